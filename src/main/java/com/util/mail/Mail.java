/*
 * Sends HTML mail through the JavaMail API from one shared instance, whose session settings come
 * from a classpath properties file loaded when that instance is first created. Callers must get
 * the instance and then call setSenderCredentials before any sendMail overload, since each
 * overload throws if no sender property is present. The shorter overloads fill in a default
 * subject and body and pass a one-element list to the four-argument sendMail. That method builds
 * an authenticated session and a message, then hands both to sendAttachment for delivery. The
 * sender and password live in the same static Properties object that configures the session.
 */
package com.util.mail;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class Mail
{
	/**
	 * Shared by every caller; it holds both the session settings from the file and the sender and
	 * password keys set later.
	 */
	private static Properties gmailProperties = null;
	private static Mail mail = null;
	private static String DEFAULT_SUBJECT = "Sending mail from java app";
	private static String DEFAULT_MESSAGE_BODY = "<h1>Hello world</h1><br/><h3><a href='http://www.sample-site.example'>www.sample-site.example</a></h3>";
	
	/**
	 * Private so that instances come only from getInstance; each construction replaces
	 * gmailProperties, which drops any credentials set before it.
	 */
	private Mail() throws Exception
	{
		gmailProperties = new Properties();
		loadProperties();
	}
	
	public void sendMail(String receiver) throws Exception
	{
		if(gmailProperties.getProperty("sender") == null)
		{
			throw new NullPointerException("Sender credentials not found.Invoke setSenderCredentials()");
		}
		
		ArrayList<String> emails = new ArrayList<String>();
		emails.add(receiver);
		this.sendMail(emails,Mail.DEFAULT_SUBJECT,Mail.DEFAULT_MESSAGE_BODY);
	}
	
	public void sendMail(String receiver,String subject,String messageBody) throws Exception
	{
		if(gmailProperties.getProperty("sender") == null)
		{
			throw new NullPointerException("Sender credentials not found.Invoke setSenderCredentials()");
		}
		
		ArrayList<String> emails = new ArrayList<String>();
		emails.add(receiver);
		this.sendMail(emails,subject,messageBody);
	}
	
	public void sendMail(ArrayList<String> emails) throws Exception
	{
		if(gmailProperties.getProperty("sender") == null)
		{
			throw new NullPointerException("Sender credentials not found.Invoke setSenderCredentials()");
		}
		
		this.sendMail(emails,Mail.DEFAULT_SUBJECT,Mail.DEFAULT_MESSAGE_BODY);
	}
	
	public void sendMail(ArrayList<String> emails,String subject,String messageBody) throws Exception
	{
		if(gmailProperties.getProperty("sender") == null)
		{
			throw new NullPointerException("Sender credentials not found.Invoke setSenderCredentials()");
		}
		
		// A null list is rejected, but a null subject or body is sent as an empty string.
		if(emails == null)
		{
			throw new NullPointerException("Please Specify Receiver(s) Mail ID");
		}
		
		if(subject == null)
		{
			subject = "";
		}
		
		if(messageBody == null)
		{
			messageBody = "";
		}
		
		System.out.println("Sending Mail....");
		
		// The authenticator reads the sender and password from the properties when the session
		// asks for them, not when the session is built.
		Session session = Session.getInstance(gmailProperties,
							new Authenticator() 
							{
								protected PasswordAuthentication getPasswordAuthentication() 
								{
									return new PasswordAuthentication(Mail.gmailProperties.getProperty("sender"),Mail.gmailProperties.getProperty("password"));
								}
							}
						);
		
		// Each address is parsed in list order; a malformed one makes the InternetAddress
		// constructor throw before anything is sent.
		InternetAddress[] toEmails = new InternetAddress[emails.size()];
		int i = 0;
		
		for(String s : emails)
		{
			toEmails[i] = new InternetAddress(s);
			i++;
		}
		
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(gmailProperties.getProperty("sender")));
		message.addRecipients(Message.RecipientType.TO,toEmails);
		message.setSubject(subject);
		// Delivery goes through sendAttachment, so every mail carries the file below as well as
		// the HTML body.
		this.sendAttachment(message,messageBody);
	}
	
	public void setSenderCredentials(String senderMailID,String senderPassword) throws Exception
	{
		gmailProperties.setProperty("sender",senderMailID);
		gmailProperties.setProperty("password",senderPassword);
	}
	
	private void loadProperties() throws Exception
	{
		try (InputStream in = this.getClass().getClassLoader().getResourceAsStream("com/util/mail/gmail.properties"))
		{
			gmailProperties.load(in);
		}
	}
	
	/**
	 * Creates the instance and loads the properties on the first call only; later calls return the
	 * same object.
	 */
	public static Mail getInstance() throws Exception
	{
		if(mail == null)
		{
			mail = new Mail();
		}
		
		return mail;
	}
	
	/**
	 * Sends the body as the only part of a related multipart.
	 */
	private void sendHTMLMail(MimeMessage message,String messageBody) throws Exception
	{
		MimeMultipart multipart = new MimeMultipart("related");
	    BodyPart messageBodyPart = new MimeBodyPart();
	    messageBodyPart.setContent(messageBody,"text/html");
	    
	    multipart.addBodyPart(messageBodyPart);
	    message.setContent(multipart);
	    Transport.send(message);
	    System.out.println("Mail Sent successfully....");
	}
	
	private void sendInlineImage(MimeMessage message,String messageBody) throws Exception
	{
		MimeMultipart multipart = new MimeMultipart("related");
	    
	    // first part (the html)
	    BodyPart messageBodyPart = new MimeBodyPart();
	    // The cid:image reference points at the part whose Content-ID header is <image>, so the
	    // picture shows inside the HTML rather than as a separate file.
	    String htmlText = messageBody + "<img src=\"cid:image\">";
	    messageBodyPart.setContent(htmlText,"text/html");
	    // add it
	    multipart.addBodyPart(messageBodyPart);

	    // second part (the image)
	    messageBodyPart = new MimeBodyPart();
	    DataSource fds = new FileDataSource("D:/animal.jpg");
	    messageBodyPart.setDataHandler(new DataHandler(fds));
	    messageBodyPart.setHeader("Content-ID","<image>");
	    
	    // add image to the multipart
	    multipart.addBodyPart(messageBodyPart);
	    
	    // put everything together
	    message.setContent(multipart);
	    Transport.send(message);
	    System.out.println("Mail Sent successfully....");
	}
	
	private void sendAttachment(MimeMessage message,String messageBody) throws Exception
	{
		MimeMultipart multipart = new MimeMultipart("related");
	    BodyPart messageBodyPart = new MimeBodyPart();
	    messageBodyPart.setContent(messageBody,"text/html");
	    
	    multipart.addBodyPart(messageBodyPart);
	    
	    // second part (the file attachment)
	    messageBodyPart = new MimeBodyPart();
	    String filename = "D:/Student.accdb";
	    DataSource source = new FileDataSource(filename);
	    messageBodyPart.setDataHandler(new DataHandler(source));
	    // The whole path string is given as the attachment's file name.
	    messageBodyPart.setFileName(filename);
	    
	    multipart.addBodyPart(messageBodyPart);
	    
	    message.setContent(multipart);
	    Transport.send(message);
	    System.out.println("Mail Sent successfully....");
	}
}
