/*
 * Keeps one lazily created description of the local client: user, host name, IP address and a
 * fixed client name, all combined into a semicolon-separated client text. Every field is computed
 * once when the instance is created, except getDate, which returns the current time on each call.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;

public class AClientInfo implements IClientInfo 
{
	
	    /**
	     * Created on the first getClientInfo call and reused afterwards.
	     */
	    private static IClientInfo 	m_clientInfo = null;
	
		private final String 			m_strExeName = ACommonConstants.CLIENT_STR;
		private final String 			m_strUserName = System.getProperty("user.name");
		private final String 			m_strApplicationName = "";
		private final String			m_strProcessId = "";
		private String 					m_strIPAdress;
		private String 					m_strHostName;
		private String					m_strClientText;
	
		private AClientInfo() 
		{
			initializeMember();			
		}

		
		public static IClientInfo getClientInfo() 
		{			
			if (null == m_clientInfo)
			{
				m_clientInfo = new AClientInfo();				
			}
			return m_clientInfo;
		}
		
		private void initializeMember() 
		{
			try 
			{
				//Create IP Address and body of client text
				m_strIPAdress = InetAddress.getLocalHost().getHostAddress();
				// Reverse lookup of the address just found, so the host name comes from name
				// resolution of that address.
				m_strHostName = InetAddress.getByName(m_strIPAdress).getHostName();
				
			}
			catch (UnknownHostException e) 
			{
				e.printStackTrace();
				// If the local host cannot be resolved, the loopback address and its name are used
				// instead, so neither field stays null.
				InetAddress loopback = InetAddress.getLoopbackAddress();
				m_strIPAdress = loopback.getHostAddress();
				m_strHostName = loopback.getHostName();
			}
	
			// Application name and process ID are empty, so the text reads like app=;
			// user=<user>@<host>; pid=; exe=<client name>; ip=10.0.0.5.
			m_strClientText = "app=" + getApplicationName() + "; user=" + getUserName() + "@" + m_strHostName + "; pid=" + getProcessID() + "; exe=" + getClientName() + "; ip=" + m_strIPAdress;
		}
		
		/**
		 * @return Returns the iPAdress.
		 */
		public String getIPAdress() {
			return m_strIPAdress;
		}
		/**
		 * @return Returns the hostname.
		 */
		public String getHostName() {
			return m_strHostName;
		}
		
		/**
		 * @return Returns the exeName.
		 */
		public String getClientName() {
			return m_strExeName;
		}
		/**
		 * @return Returns the userName.
		 */
		public String getUserName() {
			return m_strUserName;
		}
		/**
		 * @return Returns the applicationName.
		 */
		public String getApplicationName() {
			return m_strApplicationName;
		}
		/**
		 * @return Returns the processId.
		 */
		public String getProcessID() {
			return m_strProcessId;
		}
		/**
		 * @return Returns the clientText.
		 */
		public String getClientText() {
			return m_strClientText;
		}
		/**
		 * @return Returns the date.
		 */
		public Date getDate() {
			return new Date();
		}
	}
