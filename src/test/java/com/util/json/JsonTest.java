package com.util.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class JsonTest 
{
	static class Item implements Serializable
	{
		private static final long serialVersionUID = 1L;
		private String name = "the \"g2\" o'clock \\";
		
		public String getName()
		{
			return name;
		}
	}
	
	private static Product product(String name, int id, int price)
	{
		Product p = new Product();
		p.setProductName(name);
		p.setId(id);
		p.setPrice(price);
		p.setCategory("mobile");
		return p;
	}
	
	@Test
	public void writesObjectAndArrayOfBeans() throws Exception
	{
		Product p = product("moto g2", 1001, 7999);
		Product p1 = product("htc 826", 1002, 15000);
		
		assertEquals("{\"productName\":\"moto g2\",\"id\":\"1001\",\"price\":\"7999\",\"category\":\"mobile\"}", Json.createJsonObject(p));
		assertEquals("[\n\t{\"productName\":\"moto g2\",\"id\":\"1001\",\"price\":\"7999\",\"category\":\"mobile\"},\n"
				+ "\t{\"productName\":\"htc 826\",\"id\":\"1002\",\"price\":\"15000\",\"category\":\"mobile\"}\n]",
				Json.createJsonArray(new ArrayList<Product>(Arrays.asList(p, p1))));
	}
	
	@Test
	public void escapesQuotesAndSkipsStaticFields() throws Exception
	{
		String item = "{\"name\":\"the \\\"g2\\\" o\\u0027clock \\\\\"}";
		assertEquals(item, Json.createJsonObject(new Item()));
		assertEquals("[\n\t" + item + "\n]", Json.createJsonArray(Arrays.asList(new Item())));
	}
}
