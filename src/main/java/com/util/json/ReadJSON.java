package com.util.json;

import java.util.ArrayList;
import java.util.HashMap;

public class ReadJSON 
{
	public static void main(String[] args) 
	{
		String json = "[{'selectedItem':'GREEN SALAD','unitPrice':30,'qty':3,'selectedItemSubTotal':90,'categoryID':'1','subCategoryID':'1'},"	
				+ "{'selectedItem':'TANDOORI ROTI','unitPrice':10,'qty':11,'selectedItemSubTotal':110,'categoryID':'8','subCategoryID':'1'},"
					+ "{'selectedItem':'VEG BIRYANI','unitPrice':60,'qty':2,'selectedItemSubTotal':120,'categoryID':'7','subCategoryID':'1'}]";
		
		ArrayList<HashMap<String,String>> listOfjsonObjects = getJSON(json);
		for(HashMap<String,String> hm : listOfjsonObjects)
		{
			System.out.println(hm);
		}
	}
	
	public static ArrayList<HashMap<String,String>> getJSON(String json)
	{
		// Double quotes are turned into single ones, so both quoting styles parse alike.
		json = json.replaceAll("\"", "\'").trim();
		
		ArrayList<String> jsonObjects = new ArrayList<String>();
		
		// Without a bracket the whole text is taken as one object.
		if(json.contains("["))
		{
			int index1,index2;
			
			while(json.contains("{"))
			{
				// An object runs from the first opening brace to the first closing one, so objects
				// cannot nest.
				index1 = json.indexOf("{");
				index2 = json.indexOf("}");
				
				String jsonObject = json.substring(index1, index2 + 1);
				jsonObjects.add(jsonObject.trim());
			
				// The loop ends once no object is left, so an empty array gives an empty list.
				json = json.substring(index2 + 1).trim();
			}
		}
		else
		{
			String jsonObject = json.trim();
			jsonObjects.add(jsonObject);
		}
		
		String []pairs,keyAndValue;
		ArrayList<HashMap<String,String>> listOfjsonObjects = new ArrayList<HashMap<String,String>>();
		
		for(String s : jsonObjects)
		{
			s = s.substring(s.indexOf("{") + 1,s.indexOf("}"));
			s = s.replaceAll("'","").trim();
			// Values cannot hold commas or colons, since pairs are split on them; 'qty':3 gives
			// key qty and value "3".
			pairs = s.split(",");
			HashMap<String,String> keyValuePair = new HashMap<String,String>();
			
			for(String s1 : pairs)
			{
				keyAndValue = s1.split(":");
				// A repeated key keeps its last value.
				keyValuePair.put(keyAndValue[0].trim(), keyAndValue[1].trim());
			}
			
			listOfjsonObjects.add(keyValuePair);
		}
		
		return listOfjsonObjects;
	}
}

/*
[ 
	{
		selectedItem : GREEN SALAD,
		unitPrice : 30,
		qty : 3,
		selectedItemSubTotal : 90,
		categoryID : 1,
		subCategoryID : 1
	},

	{
		selectedItem : TANDOORI ROTI,
		unitPrice : 10,
		qty : 11,
		selectedItemSubTotal : 110,
		categoryID : 8,
		subCategoryID : 1
	},

	{
		selectedItem : VEG BIRYANI,
		unitPrice : 60,
		qty : 2,
		selectedItemSubTotal : 120,
		categoryID : 7,
		subCategoryID : 1
	}
]

{
	selectedItem : GREEN SALAD,
	unitPrice : 30,
	qty : 3,
	selectedItemSubTotal : 90,
	categoryID : 1,
	subCategoryID : 1
}
*/
