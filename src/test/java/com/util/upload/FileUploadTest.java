/*
 * Checks FileUpload on hand-built multipart bodies sent through a mocked request: saving a file
 * part byte for byte, reporting each part's file name, renaming the saved file while keeping its
 * extension, and refusing a rename when no file was chosen.
 */
package com.util.upload;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FileUploadTest {
	/**
	 * Mocks a request with boundary XyZ and a content length equal to the body, whose input stream
	 * reads that body one byte at a time.
	 */
	private static HttpServletRequest request(byte[] body) throws Exception {
		ByteArrayInputStream in = new ByteArrayInputStream(body);
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getContentType()).thenReturn("multipart/form-data; boundary=XyZ");
		when(request.getContentLength()).thenReturn(body.length);
		when(request.getInputStream()).thenReturn(new ServletInputStream() {
			public int read() {
				return in.read();
			}

			public boolean isFinished() {
				// Finished once every body byte has been read.
				return in.available() == 0;
			}

			public boolean isReady() {
				return true;
			}

			public void setReadListener(ReadListener listener) {
			}
		});
		return request;
	}

	@Test
	public void savesAndRenamesInsideTheFolder(@TempDir Path temp) throws Exception {
		// Includes 0 and 255 to show binary data is saved unchanged; 255 needs a cast because Java
		// bytes are signed.
		byte[] content = { 'P', 'N', 'G', 0, 1, 2, (byte) 255 };
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"photo.png\"\r\n"
				+ "Content-Type: image/png\r\n\r\n").getBytes());
		body.write(content);
		// Each later boundary follows a CRLF, and the closing one ends with two dashes.
		body.write(("\r\n--XyZ\r\nContent-Disposition: form-data; name=\"notes\"; filename=\"notes.txt\"\r\n"
				+ "Content-Type: text/plain\r\n\r\nhello\r\n--XyZ--\r\n").getBytes());

		// The up folder does not exist yet, so upload has to create it.
		File dir = temp.resolve("up").toFile();
		FileUpload upload = new FileUpload(request(body.toByteArray()));
		upload.upload(dir.getPath());
		assertArrayEquals(content, Files.readAllBytes(new File(dir, "photo.png").toPath()));
		assertEquals("notes.txt", upload.getFileName("notes"));
		assertEquals("photo.png", upload.getFileName("file"));

		// Rename keeps the .png extension and moves photo.png, not notes.txt, to x.png in the same
		// folder.
		assertTrue(upload.renameFile("x"));
		assertEquals("x.png", upload.getNewFileName());
		assertFalse(new File(dir, "photo.png").exists());
		assertArrayEquals(content, Files.readAllBytes(new File(dir, "x.png").toPath()));
	}

	@Test
	public void renameFailsWhenNoFileWasChosen(@TempDir Path temp) throws Exception {
		// An empty filename means no file was chosen, so there is nothing to rename.
		FileUpload upload = new FileUpload(request(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"\"\r\n"
				+ "Content-Type: application/octet-stream\r\n\r\n\r\n--XyZ--\r\n").getBytes()));
		upload.upload(temp.toString());
		assertFalse(upload.renameFile("x"));
	}
}
