package com.quadetro.aris.client.xi;

import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.ejb.AClientContext;

import javax.naming.Context;

/**
 * This Class is a helper for the xi server data, it stores information about the connection settings from the server and the server side context content
 */
public abstract class AXIInformationExchangeHelper 
{
    /**
     * if the client code is running inside the XI-Server
     */
    private static boolean g_bClientRunsInXI = false; 
    
    /**
     * servername the XI-Server is running on
     */
    private static String g_strServername = null;    
    
    /**
     * port where the XI-Server is listening
     */
    private static String g_strPort = null;
    
    /**
     * logged in display language
     */
    private static String g_strLoginLanguage = null;
    
    /**
     * switch on/off the test client mode of the framework via system property
     * @param bValue = true to set the ClientMode.TEST/false to set the ClientMode.EJB
     */
	public static void setXIServerlessTestmode(boolean bValue)
    {
		// sysprop des ClientModes setzen 
		System.setProperty(ACLMode.KEY_MODE, bValue ? ACLMode.TEST.toString() : ACLMode.EJB.toString());
    }
    
	/**
     * checks if the Test mode for the client is installed
     * @return mode (true if testmode is installed)
     */
    public static boolean getXIServerlessTestmode()
    {
        // The mode is decided by ACLMode, not by a field here. setXIServerlessTestmode only writes
        // the system property ACLMode.KEY_MODE.
        return ACLMode.isTest();
    }
    
    
    /**
     * returns the information of running on java client or server environment 
     * @return mode (true if environment is on server side)
     */
    public static boolean getClientRunsInXI() 
    {
        // The static fields here are shared by every caller in this class loader and are not
        // synchronized. They stay false or null until a setter runs.
        return g_bClientRunsInXI;
    }

    /**
     *  stores the information of this environment is running on client or server
     * @param bClientRunsInXI (true if environment is running on server side)
     */
    public static void setClientRunsInXI(boolean bClientRunsInXI)
    {
        AXIInformationExchangeHelper.g_bClientRunsInXI = bClientRunsInXI;
    }

    /**
     * gets the jndi context from XI-server
     * @return jndi context
     */
    public static Context getCtxFromXI()
    {
        // The context lives in AClientContext, not in this class, so it is shared with every other
        // user of AClientContext.
        return AClientContext.getContext();
    }

    /**
     * sets the jndi context from XI-server
     * @param ctx jndi context
     */
    public static void setCtxFromXI(Context ctx)
    {
        AClientContext.setContext(ctx);
    }

    /**
     * gets the port where the XI-Server is listening
     * @return port name
     */
    public static String getPort()
    {
        // The port is kept as a string with no format check, and it stays null until setPort is
        // called.
        return g_strPort;
    }

    /**
     *  sets the port where the XI-Server is listening
     */
    public static void setPort(String strPort)
    {
        AXIInformationExchangeHelper.g_strPort = strPort;
    }

    /**
     * gets the hostname the XI-Server is running on
     * @return hostname
     */
    public static String getServername()
    {
        return g_strServername;
    }

    /**
     * sets the hostname the XI-Server is running on
     */
    public static void setServername(String strServername)
    {
        AXIInformationExchangeHelper.g_strServername = strServername;
    }

    public static String getDisplayLanguage()
    {
        // There is no default. This stays null until setDisplayLanguage is called.
        return g_strLoginLanguage;
    }

    public static void setDisplayLanguage(String strLanguage)
    {
        AXIInformationExchangeHelper.g_strLoginLanguage = strLanguage;
    }
}
