package com.util.json;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;

public class Json 
{
	public static void main(String[] args) throws Exception
	{
		Product p = new Product();
		p.setProductName("moto g2");
		p.setId(1001);
		p.setPrice(7999);
		p.setCategory("mobile");
		
		String s = Json.createJsonObject(p);
		System.out.println(s);
		
		Product p1 = new Product();
		p1.setProductName("htc 826");
		p1.setId(1002);
		p1.setPrice(15000);
		p1.setCategory("mobile");

		ArrayList<Product> products = new ArrayList<Product>();
		products.add(p);
		products.add(p1);
		String s1 = Json.createJsonArray(products);
		System.out.println(s1);
	}
	
	public static String createJsonObject(Object bean) throws Exception
	{
		String jsonObject = "{";
		
		Class c = bean.getClass();
		Field[] allFields = c.getDeclaredFields();
		String fieldName = "";
		String fieldValue = "";
		
		for(Field f : allFields)
		{
			if(Modifier.isStatic(f.getModifiers()))
			{
				continue;
			}
			fieldName = f.getName();
			// Field names must start with a lowercase ASCII letter; subtracting 32 gives its
			// capital, so "productName" leads to "getProductName".
			String fieldNameWithInitialCapital = fieldName.replaceFirst("" + fieldName.charAt(0),"" + (char) (fieldName.charAt(0) - 32));
			String getterMethodName = "get" + fieldNameWithInitialCapital;
			// Each declared non-static field needs a no-argument getter declared on the same class, else
			// this throws.
			Method m = c.getDeclaredMethod(getterMethodName);
			fieldValue = (m.invoke(bean) + "").replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\u0027");
			
			// Every value is written as a string, so id 1001 comes out as "id":"1001".
			jsonObject = jsonObject + "'" + fieldName + "':'" + fieldValue + "',";
		}
		
		// Drops the trailing comma; a bean with no declared fields has no comma here and this
		// throws.
		jsonObject = jsonObject.substring(0, jsonObject.lastIndexOf(","));
		jsonObject = jsonObject + "}";
		// Single quotes become double quotes only at the end; quotes in values were escaped above.
		jsonObject = jsonObject.replaceAll("'", "\"");
		
		return jsonObject;
	}
	
	public static String createJsonArray(Collection objects) throws Exception
	{
		String jsonArray = "[\n";
		
		Class c = null;
		Field[] allFields = null;
		String fieldName = "";
		String fieldValue = "";
		
		for(Object bean : objects)
		{
			c = bean.getClass();
			allFields = c.getDeclaredFields();
		
			jsonArray = jsonArray + "\t{";
			
			for(Field f : allFields)
			{
				if(Modifier.isStatic(f.getModifiers()))
				{
					continue;
				}
				fieldName = f.getName();
				String fieldNameWithInitialCapital = fieldName.replaceFirst("" + fieldName.charAt(0),"" + (char) (fieldName.charAt(0) - 32));
				String getterMethodName = "get" + fieldNameWithInitialCapital;
				Method m = c.getDeclaredMethod(getterMethodName);
				fieldValue = (m.invoke(bean) + "").replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\u0027");
				
				jsonArray = jsonArray + "'" + fieldName + "':'" + fieldValue + "',";
			}
			
			jsonArray = jsonArray.substring(0, jsonArray.lastIndexOf(","));
			jsonArray = jsonArray + "},\n";
		}
		
		// An empty collection leaves no comma here, so this throws.
		jsonArray = jsonArray.substring(0, jsonArray.lastIndexOf(","));
		jsonArray = jsonArray + "\n]";
		jsonArray = jsonArray.replaceAll("'", "\"");
		
		return jsonArray;
	}
}
