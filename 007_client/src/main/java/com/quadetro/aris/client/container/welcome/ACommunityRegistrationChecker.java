/*
 * Sends a user name and password to a community server by XML-RPC and turns the answer into one of
 * three statuses. checkUser builds a new client for each call, passes the two strings as
 * positional parameters to the registration method and reads a Boolean reply.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.aris.client.common.logic.AClientDebug;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * Checks the user credentials against the community server via XML-RPC
 */

public class ACommunityRegistrationChecker
{
	private static final String RPC_COMMUNITY = "https://www.portal.example/xmlrpc.php";
	private static final String REGISTRATIONAPI_REGISTER = "registrationapi.register";

	/**
	 * OK and FAILED come from a true or false reply from the server; NO_CONNECTION covers any
	 * XmlRpcException, so a server-side fault is reported the same way as a network failure.
	 */
	public static enum CommunityCheckStatus
	{
		OK, FAILED, NO_CONNECTION;
	}

	/**
	 * Private constructor, so the class is used only through its static method.
	 */
	private ACommunityRegistrationChecker()
	{

	}

	public static CommunityCheckStatus checkUser(String userName, String password)
	{
		XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
		try
		{
			config.setServerURL(new URL(RPC_COMMUNITY));
		}
		catch (MalformedURLException e)
		{
			AClientDebug.printStackTrace(e);
		}
		XmlRpcClient client = new XmlRpcClient();
		client.setConfig(config);
		Vector params = new Vector();
		params.addElement(userName);
		params.addElement(password);
		try
		{
			if ((Boolean) client.execute(REGISTRATIONAPI_REGISTER, params))
			{
				return CommunityCheckStatus.OK;
			}
			else
			{
				return CommunityCheckStatus.FAILED;
			}
		}
		catch (XmlRpcException e)
		{
			AClientDebug.println("[community] " + e.getMessage());
			return CommunityCheckStatus.NO_CONNECTION;
		}
	}

}
