/*
 * Read-only view of a client: IP address, host, client and user names, application, process ID, a
 * text and a date.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.util.Date;

public interface IClientInfo
{
	String getIPAdress();
	String getHostName();
	String getClientName();	
	String getUserName();
	String getApplicationName();	
	String getProcessID();	
	String getClientText();	
	Date getDate();
}
