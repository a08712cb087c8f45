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
	@Test
	public void savesAndRenamesInsideTheFolder(@TempDir Path temp) throws Exception {
		byte[] content = { 'P', 'N', 'G', 0, 1, 2, (byte) 255 };
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"photo.png\"\r\n"
				+ "Content-Type: image/png\r\n\r\n").getBytes());
		body.write(content);
		body.write("\r\n--XyZ--\r\n".getBytes());
		ByteArrayInputStream in = new ByteArrayInputStream(body.toByteArray());

		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getContentType()).thenReturn("multipart/form-data; boundary=XyZ");
		when(request.getContentLength()).thenReturn(body.size());
		when(request.getInputStream()).thenReturn(new ServletInputStream() {
			public int read() {
				return in.read();
			}

			public boolean isFinished() {
				return in.available() == 0;
			}

			public boolean isReady() {
				return true;
			}

			public void setReadListener(ReadListener listener) {
			}
		});

		File dir = temp.resolve("up").toFile();
		FileUpload upload = new FileUpload(request);
		upload.upload(dir.getPath());
		assertArrayEquals(content, Files.readAllBytes(new File(dir, "photo.png").toPath()));
		assertEquals("photo.png", upload.getFileName("file"));

		assertTrue(upload.renameFile("x"));
		assertEquals("x.png", upload.getNewFileName());
		assertFalse(new File(dir, "photo.png").exists());
		assertArrayEquals(content, Files.readAllBytes(new File(dir, "x.png").toPath()));
	}
}
