/*
 * Runs Mail against a local GreenMail SMTP server: first it must refuse to send without valid
 * credentials, then the console program must send one HTML mail with an attachment to two
 * receivers.
 */
package com.util.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.mail.AuthenticationFailedException;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

// Mail is a singleton that keeps credentials once set, so the test without them runs first.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class MailTest 
{
	/**
	 * One server is shared by both tests, so received messages build up; the first test checks
	 * that none arrived before the second counts two.
	 */
	private static GreenMail greenMail;
	
	@BeforeAll
	public static void startServer() throws Exception
	{
		new File("D:").mkdirs();
		// The attachment the sender reads from this fixed path; its name and content are checked
		// on the received mail.
		Files.write(Paths.get("D:/Student.accdb"), "student records".getBytes());
		greenMail = new GreenMail(ServerSetupTest.SMTP);
		// The only account the server accepts; its password is the one the console input supplies.
		greenMail.setUser("sender@localhost", "sender@localhost", "secret");
		greenMail.start();
	}
	
	@AfterAll
	public static void stopServer()
	{
		greenMail.stop();
	}
	
	@Test
	@Order(1)
	public void refusesWithoutOrWithWrongCredentials() throws Exception
	{
		Mail mail = Mail.getInstance();
		// No credentials have been set yet on the shared instance, so sending fails with this
		// message.
		NullPointerException e = assertThrows(NullPointerException.class, () -> mail.sendMail("alice@localhost"));
		assertTrue(e.getMessage().startsWith("Sender credentials not found"));
		
		mail.setSenderCredentials("sender@localhost", "wrong");
		assertThrows(AuthenticationFailedException.class, () -> mail.sendMail("alice@localhost"));
		// The failed login must leave no message on the server.
		assertEquals(0, greenMail.getReceivedMessages().length);
	}
	
	@Test
	@Order(2)
	public void consoleSendsToEveryReceiver() throws Exception
	{
		InputStream stdin = System.in;
		// Console input: sender address, password, then two receiver addresses, each followed by a
		// number, the last being 0.
		System.setIn(new ByteArrayInputStream("sender@localhost\nsecret\nalice@localhost\n1\nbob@localhost\n0\n".getBytes()));
		try
		{
			com.util.mail.Test.main(new String[0]);
		}
		finally
		{
			System.setIn(stdin);
		}
		
		// GreenMail stores one copy per recipient, so one mail to two addresses gives two messages
		// and one in each inbox.
		MimeMessage[] messages = greenMail.getReceivedMessages();
		assertEquals(2, messages.length);
		for(String receiver : new String[] {"alice@localhost", "bob@localhost"})
		{
			GreenMailUser user = greenMail.getUserManager().getUserByEmail(receiver);
			assertEquals(1, greenMail.getManagers().getImapHostManager().getInbox(user).getMessageCount());
		}
		
		MimeMessage message = messages[0];
		assertEquals("sender@localhost", message.getFrom()[0].toString());
		assertEquals(2, message.getRecipients(Message.RecipientType.TO).length);
		assertEquals("Sending mail from java app", message.getSubject());
		MimeMultipart multipart = (MimeMultipart) message.getContent();
		assertTrue(((String) multipart.getBodyPart(0).getContent()).startsWith("<h1>Hello world</h1>"));
		// The attachment name is the full path string, not just the file name.
		assertEquals("D:/Student.accdb", multipart.getBodyPart(1).getFileName());
		assertEquals("student records", new String(multipart.getBodyPart(1).getInputStream().readAllBytes()));
	}
}
