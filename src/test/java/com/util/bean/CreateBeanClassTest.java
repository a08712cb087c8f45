/*
 * Runs the bean source generator on a two-entry map of field name to type, then compares the
 * OrderedBean.java it writes to the working directory with the exact expected text.
 */
package com.util.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;

import org.junit.jupiter.api.Test;

public class CreateBeanClassTest {
	@Test
	public void writesFieldsSettersAndGettersInMapOrder() throws Exception {
		// LinkedHashMap keeps insertion order, so fields, setters and getters must all list regno
		// first, then name.
		LinkedHashMap<String, String> variables = new LinkedHashMap<String, String>();
		variables.put("regno", "long");
		variables.put("name", "String");
		CreateBeanClass.generateBeanClass("OrderedBean", variables);

		// Only the first letter of the field name is capitalized: regno becomes setRegno and
		// getRegno.
		assertEquals("public class OrderedBean{\n"
				+ "\tprivate long regno;\n\tprivate String name;\n\n"
				+ "\tpublic void setRegno(long regno){this.regno=regno;}\n"
				+ "\tpublic void setName(String name){this.name=name;}\n\n"
				+ "\tpublic long getRegno(){return regno;}\n"
				+ "\tpublic String getName(){return name;}\n}",
				new String(Files.readAllBytes(Paths.get("OrderedBean.java"))));
	}
}
