/*
 * Plain mutable bean with a getter and setter for each of its four fields: name, numeric id,
 * integer price and category; the tests in this document fill products and read them back only
 * through these accessors.
 */
package com.util.json;

public class Product 
{
	private String productName;
	private int id;
	private int price;
	private String category;
	
	public String getProductName()
	{
		return productName;
	}
	
	public void setProductName(String productName)
	{
		this.productName = productName;
	}
	
	public int getId()
	{
		return id;
	}
	
	public void setId(int id)
	{
		this.id = id;
	}
	
	public int getPrice()
	{
		return price;
	}
	
	public void setPrice(int price)
	{
		this.price = price;
	}
	
	public String getCategory()
	{
		return category;
	}
	
	public void setCategory(String category)
	{
		this.category = category;
	}
}
