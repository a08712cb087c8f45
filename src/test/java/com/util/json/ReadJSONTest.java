/*
 * Checks that ReadJSON.getJSON turns a JSON array, or a lone object, into a list of string maps,
 * one per object.
 */
package com.util.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

public class ReadJSONTest 
{
	@Test
	public void readsArrayOfObjects()
	{
		// Keys and values may use single or double quotes, and numbers come back as strings such
		// as "3".
		ArrayList<HashMap<String,String>> list = ReadJSON.getJSON("[{'selectedItem':'GREEN SALAD','qty':3},{\"selectedItem\":\"VEG BIRYANI\",\"qty\":2}]");
		
		assertEquals(2, list.size());
		assertEquals("GREEN SALAD", list.get(0).get("selectedItem"));
		assertEquals("3", list.get(0).get("qty"));
		assertEquals("VEG BIRYANI", list.get(1).get("selectedItem"));
		assertEquals("2", list.get(1).get("qty"));
		// An empty array gives an empty list.
		assertTrue(ReadJSON.getJSON("[]").isEmpty());
	}
	
	@Test
	public void readsLoneObject()
	{
		// A lone object without brackets still yields a list of one map.
		ArrayList<HashMap<String,String>> list = ReadJSON.getJSON("{\"categoryID\":\"8\",\"unitPrice\":10}");
		
		assertEquals(1, list.size());
		assertEquals("8", list.get(0).get("categoryID"));
		assertEquals("10", list.get(0).get("unitPrice"));
	}
}
