/*
 * Checks that BeanPopulate.populate copies values by property name into a bean, first from request
 * parameters and then from the current row of a JDBC result set. The request is a Mockito mock,
 * and the rows come from an in-memory H2 table built inside the test, so no server is needed.
 */
package com.util.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

import com.util.json.Product;

public class BeanPopulateTest {
	/**
	 * Has one setter and no getter, so a result-set row wider than the bean must still fill the
	 * one property it offers; the test reads the private field directly, which the enclosing class
	 * may do.
	 */
	static class Entry implements Serializable {
		private static final long serialVersionUID = 1L;
		private String productName;

		public void setProductName(String productName) {
			this.productName = productName;
		}
	}

	@Test
	public void fillsFromRequestParametersAndIgnoresOtherResources() throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		// Only three parameters are stubbed; an unstubbed getParameter on a Mockito mock returns
		// null, so category has no request value.
		when(request.getParameter("productName")).thenReturn("moto g2");
		when(request.getParameter("id")).thenReturn("1001");
		when(request.getParameter("price")).thenReturn("7999");
		Product p = new Product();
		p.setCategory("mobile");

		BeanPopulate.populate(request, p);
		assertEquals("moto g2", p.getProductName());
		assertEquals(1001, p.getId());
		assertEquals(7999, p.getPrice());
		// Category keeps the value set before populate, so a parameter with no value must leave
		// its property untouched.
		assertEquals("mobile", p.getCategory());

		// A plain String is neither a request nor a result set, and the name must stay as before,
		// so this call changes nothing.
		BeanPopulate.populate("productName=htc 826", p);
		assertEquals("moto g2", p.getProductName());
	}

	@Test
	public void fillsFromCurrentResultSetRow() throws Exception {
		// The H2 in-memory database lives only while this connection is open; try-with-resources
		// closes it and drops the table.
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:beans")) {
			con.createStatement().execute("CREATE TABLE product(productName VARCHAR(40), id INT, price INT, category VARCHAR(40))");
			PreparedStatement insert = con.prepareStatement("INSERT INTO product VALUES(?, ?, ?, ?)");
			insert.setString(1, "htc 826");
			insert.setInt(2, 1002);
			insert.setInt(3, 15000);
			insert.setString(4, "mobile");
			insert.executeUpdate();

			ResultSet rs = con.createStatement().executeQuery("SELECT * FROM product");
			// Moves to the only row; populate reads the current row and must not advance the
			// cursor.
			rs.next();
			Product p = new Product();
			BeanPopulate.populate(rs, p);
			assertEquals("htc 826", p.getProductName());
			assertEquals(1002, p.getId());
			assertEquals(15000, p.getPrice());
			assertEquals("mobile", p.getCategory());

			Entry entry = new Entry();
			// Same row again: the cursor is still on it, and the id, price and category columns
			// have no setter on Entry and must be skipped without error.
			BeanPopulate.populate(rs, entry);
			assertEquals("htc 826", entry.productName);
		}
	}
}
