/*
 * Connects to the administration agent over CORBA for a given host and port. createAdminLogin
 * fills a client profile, looks the servant up through AServantLocator and narrows the result to
 * IAdminAgentBI. If any step fails, a plain TCP socket is opened to the same address so the
 * failure can be reported as a specific localized hostname, port or network error. If that socket
 * connects, the original failure is wrapped with a generic message naming the host and port. A
 * lazily created singleton serves all callers.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * This factory class creates a login instance (an AdminAgent reached via CORBA)
 *  
 */
public final class ACorbaAdminLoginFactory extends AAdminLoginFactory
{
	private static ACorbaAdminLoginFactory instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ACorbaAdminLoginFactory getInstance()
    {
        if (instance == null)
            instance = new ACorbaAdminLoginFactory();

        return instance;
    }
    
    /**
     * Creates a login-instance
     * <p>
     * An instance of <code>IAdminAgentBI</code> is returned.
     * 
     * @return  Returns the created instance
     * 
     * @exception AAdminToolException Raise in case of an error
     * 
     */
    @Override
    public IAdminAgentBI createAdminLogin(String sServerName, int iPort, ASite oSuperSite) throws AAdminToolException
    {
        try 
        {
            // These checks throw inside the try, so the caller never sees the
            // IllegalArgumentException itself. It is caught below and ends as an
            // AAdminToolException after the socket probe.
            if (sServerName == null)
                throw new IllegalArgumentException("The argument 'sServerName' must not be null!");

            if (sServerName.length() == 0)
                throw new IllegalArgumentException("The argument 'sServerName' must not be empty!");

            AClientProfileData profileData = new AClientProfileData();
            // The profile identifies the servant by key, host and port, and AServantLocator.lookup
            // reads it.
            profileData.setKey("ArisAdminAgent");
            profileData.setHost(sServerName);
            profileData.setPort(iPort);
            profileData.setCLMode(ACLMode.CORBA);
            
            return IAdminAgentHelper.narrow(AServantLocator.lookup(profileData));
		} 
        catch (Exception e) 
        {
            // probe the address with a plain socket to report a more specific cause
        	try{
            	Socket socket = new Socket(sServerName, iPort);
    			socket.getLocalPort();
    			socket.getPort();
    			socket.getInetAddress().getHostName();
    			try {
    				socket.close();
    			}
    			catch (IOException closeEx) {
    				// the probe is done, a failing close does not matter
    			}
        	}
			catch (IllegalArgumentException ilE) {
                // The Socket constructor rejects a port outside 0 to 65535, for example 70000,
                // with a message starting with this text. Any other IllegalArgumentException is
                // reported as a bad hostname.
                if (ilE.getMessage().startsWith("port out of range:"))
                	throw new AAdminToolException(AAdminToolBundle.getBundle().getString("LOGIN_FACTORY.MESSAGES.ERROR_INVALID_PORTNUMBER.ERR"));
                else
                	throw new AAdminToolException(AAdminToolBundle.getBundle().getString("LOGIN_FACTORY.MESSAGES.ERROR_INVALID_HOSTNAME.ERR"));
            } 
			catch (UnknownHostException ex) {
            	throw new AAdminToolException(AAdminToolBundle.getBundle().getString("LOGIN_FACTORY.MESSAGES.ERROR_INVALID_HOSTNAME.ERR"));
            } 
			catch(NoRouteToHostException nrthex) {
				throw new AAdminToolException(AAdminToolBundle.getBundle().getString("LOGIN_FACTORY.MESSAGES.ERROR_NETWORK_FAILURE.ERR"));
			} 
			catch (ConnectException content) {
				// ConnectException means the host answered but nothing accepted the connection on
				// that port, so it is reported as a port problem.
				throw new AAdminToolException(AAdminToolBundle.getBundle().getString("LOGIN_FACTORY.MESSAGES.ERROR_INVALID_PORTNUMBER.ERR"));
			} 
			catch (IOException e1) {
				// Any other I/O failure is reported as a network failure. This catch must stay
				// after its IOException subclasses above, or they could not be reached.
				throw new AAdminToolException(AAdminToolBundle.getBundle().getString("LOGIN_FACTORY.MESSAGES.ERROR_NETWORK_FAILURE.ERR"));
			}
			
        	// Reached only when the probe socket connected, so the address is reachable but the
        	// CORBA lookup still failed. The original exception is kept as the cause, and its type
        	// picks the error code.
        	String sMsg = AAdminToolBundle.getBundle().formatString("LOGIN_FACTORY.MESSAGES.UNKNOWN_LOGIN_ERROR.ERR", new String[] {sServerName, new Integer(iPort).toString() });
        	throw new AAdminToolException(sMsg, e);
		}
    }
    
    /**
     * Being private, the constructor can only run through getInstance.
     */
    private ACorbaAdminLoginFactory() 
	{
    	if (AAdminToolConfig.getInstance().isSecurityActive()) {
    		// nothing is set up for active security
    	}
	}
}
