/*
 * Resizes one fixed image to fit 400 by 300 pixels and writes it to a new file.
 */
package com.util.image;

import java.io.File;
import java.io.IOException;

import net.coobird.thumbnailator.Thumbnails;

public class Thumbnail
{
	public static void main(String args[]) throws IOException
	{
		Thumbnails.of(new File("D:/nature.jpg")).size(400, 300).toFile(new File("D:/thumbnail.jpg"));
	}
}
