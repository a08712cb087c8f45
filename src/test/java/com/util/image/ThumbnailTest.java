/*
 * Writes an 800 by 200 JPEG where Thumbnail.main reads its input, runs it, and expects a 400 by
 * 100 result, both sides halved so the 4:1 ratio holds.
 */
package com.util.image;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

public class ThumbnailTest
{
	@Test
	public void scalesToFitKeepingAspect() throws Exception
	{
		// Creates the folder behind the fixed D: paths that Thumbnail.main uses.
		new File("D:").mkdirs();
		ImageIO.write(new BufferedImage(800, 200, BufferedImage.TYPE_INT_RGB), "jpg", new File("D:/nature.jpg"));
		
		Thumbnail.main(new String[0]);
		
		BufferedImage thumbnail = ImageIO.read(new File("D:/thumbnail.jpg"));
		assertEquals(400, thumbnail.getWidth());
		assertEquals(100, thumbnail.getHeight());
	}
}
