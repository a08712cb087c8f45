/*
 * Reads sender credentials and one or more receiver addresses from standard input, then sends the
 * default mail to all of them through the shared Mail instance.
 */
package com.util.mail;

import java.util.ArrayList;
import java.util.Scanner;

public class Test 
{
	public static void main(String args[]) throws Exception
	{
		ArrayList<String> receivers = new ArrayList<String>();
		Scanner sc = new Scanner(System.in);
		
		System.out.print("Enter Sender Mail ID : ");
		String senderMailID = sc.next();
		
		System.out.print("Enter Sender Password : ");
		String password = sc.next();
		
		int status;
		
		do
		{
			String emailID;
			
			System.out.print("Enter Receiver Mail ID : ");
			emailID = sc.next();
			receivers.add(emailID);
			System.out.print("Do u want to continue (1-->yes,0-->no) : ");
			// Entering any number but 0 reads another receiver, so the list always holds at least
			// one.
			status = sc.nextInt();
		}
		while(status != 0);
		
		Mail mail = Mail.getInstance();
		mail.setSenderCredentials(senderMailID,password);
		mail.sendMail(receivers);
	}	
}
