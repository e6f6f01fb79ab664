/*
 * Command-line tool that writes the state of a server's administration services to a log file. The
 * constructor loads server, admin port, license and password from serviceinfo.cfg in the client
 * config directory. main then calls execute, which gets the data from getSystemStates and writes
 * serviceinfo.log in the client log directory. getSystemStates reaches the admin agent through a
 * CORBA corbaloc URL, opens a session with client info built by createClientInfo, reads the system
 * states through the session's service and then destroys the session. The client id sent with the
 * session is cached in a static field and kept in cid.bin under the user profile directory.
 */
package com.quadetro.aris.client.components.siteadmin.tools.tools;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHelper;
import com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

public class AServiceInfo  {
    /**
     * Loads the config before anything else, so a missing or unreadable serviceinfo.cfg makes the
     * constructor throw and main never reaches execute.
     */
    private AServiceInfo() throws IOException
    {
        super();
        this.load();
    }
    
    public static void main(String[] args)
    {
        try
        {
            new AServiceInfo().execute();
            // Reached only on success; a failed execute exits with status 1 itself, and after a
            // failed load main returns normally once the trace is printed.
            System.exit(0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    

    private void execute()
    {
        try
            {
                AClientPath.makeDirs(AClientPath.getLogDir());
                // The stream is opened without append, so each run replaces the previous log.
                String filename = AClientPath.getLogDir()+File.separator+LOGFILE;
                FileOutputStream fos = new FileOutputStream(filename);
                PrintWriter pw = new PrintWriter(fos);
                
                pw.println("ARIS Administration Service");
                pw.println("(c) 2003 Example Software");
                pw.println();
                pw.println();
                
                
                
                // An empty array, which getSystemStates returns after any connection error, leaves
                // a log holding just the header lines.
                VSystemState[] oSystemStates = getSystemStates();
                
                for (int i = 0; i < oSystemStates.length; i++)
                    {
                        pw.print("ARIS Server@"+oSystemStates[i].HostName);
                        pw.println(" ("+oSystemStates[i].IPAddress+") ");
                        pw.println();
                        
                        VServiceState[] oServiceStates = oSystemStates[i].ServiceStates;
                        for (int j = 0; j < oServiceStates.length; j++)
                            {
                                pw.println(oServiceStates[j].Name);
                                
                                ValuePair[] oValuePairs = oServiceStates[j].ValuePairs;
                                for (int k = 0; k < oValuePairs.length; k++)
                                    {
                                        // getValue turns StartTime values into readable dates and
                                        // passes every other value through unchanged.
                                        pw.println(oValuePairs[k].key+"="+this.getValue(oValuePairs[k]));
                                    }
                                
                                pw.println();
                            }
                        
                        pw.println();
                    }
                pw.flush();
                pw.close();
            }
        catch (Exception ex)
            {
                ex.printStackTrace();
                // Any failure while writing ends the process with status 1, so the exit(0) in main
                // is never reached.
                System.exit(1);
            }
      
    }
    
    private VSystemState[] getSystemStates()
    {
        VSystemState[] oVSystemStates;
        
        
        try
            {
                // With server srv1 and adminport 1234 this builds
                // corbaloc::srv1:1234/ArisAdminAgent. A key absent from the file makes its getter
                // return null, which StringBuffer appends as the text null.
                StringBuffer szCorbaloc = new StringBuffer();
                szCorbaloc.append("corbaloc::");
                szCorbaloc.append(getServer());
                szCorbaloc.append(":");
                szCorbaloc.append(getPort());
                szCorbaloc.append("/");
                szCorbaloc.append("ArisAdminAgent");
                
                IAdminAgentBI iAgentLookup = IAdminAgentHelper.narrow(AServantLocator.lookup(szCorbaloc.toString()));
                
                VSessionInfo oVSessionInfo = new VSessionInfo();
                // The session is opened with the client id, license, password and profile
                // assembled in createClientInfo.
                oVSessionInfo.setCLIENT(createClientInfo(iAgentLookup));
                ISessionBI iSessionBI = iAgentLookup.createSession(oVSessionInfo);
                
                // The session is destroyed in finally, so it is released whether fetching the
                // states succeeds or throws.
                try
                    {
                        oVSystemStates = ISiteAdminHelper.narrow(iSessionBI.getService()).getSystemState();
                    }
                finally
                    {
                        iSessionBI.destroy();
                    }
            }
        catch (Exception ex)
            {
                // Errors are only printed to standard output, and returning an empty array lets
                // execute still write a log.
                System.out.println("There habe been ERRORS: "+ex.getMessage());
                oVSystemStates = new VSystemState[0];
            }
        
        return oVSystemStates;
    }
    
    private int getLocaleID()
    {
    	return ALocaleConverter.getLocaleId(new Locale("en", "US"));
    }
    
    private String getValue(ValuePair oValuePair)
    {
        // Only StartTime, compared ignoring case, is read as milliseconds since the epoch and
        // printed as a date in the default time zone. A value that does not parse as a long falls
        // through and is returned as it is.
        if (oValuePair.key.equalsIgnoreCase("StartTime"))
            {
                try {
                    return new Date(Long.parseLong(oValuePair.value)).toString();
                } catch(Exception ex) {}
            }
        
        return oValuePair.value;
    }

    
    
    /**
     * Reads serviceinfo.cfg from the client config directory into m_oProps and closes the stream
     * in finally. A failure to open or parse the file propagates to the constructor.
     */
    private void load() throws IOException
    {
        StringBuffer szFileName = new StringBuffer();
        szFileName.append(AClientPath.getConfigDir());
        szFileName.append(File.separator);
        szFileName.append(PROPS_FILE_NAME);
        
        FileInputStream oInStream = null;
        
        try {
            oInStream = new FileInputStream(szFileName.toString());
            m_oProps = new Properties();
            m_oProps.load(oInStream);
        }
        finally {
            if (oInStream != null)
                try { oInStream.close(); } catch (IOException ioe){}
        }
    }

    /**
     * Each getter yields an empty string when no properties were loaded and null when its key is
     * absent from the file.
     */
    private String getLicenseKey() { return (m_oProps == null) ? "" : m_oProps.getProperty(PROPS_KEY_LICENSE); }
    private String getPassword() { return (m_oProps == null) ? "" : m_oProps.getProperty(PROPS_KEY_PWD); }
    private String getServer() { return (m_oProps == null) ? "" : m_oProps.getProperty(PROPS_KEY_SERVER); }
    private String getPort() { return (m_oProps == null) ? "" : m_oProps.getProperty(PROPS_KEY_PORT); }

    private Properties m_oProps = null;

    /**
     * Config file name and the keys the getters above read from it.
     */
    private static String PROPS_FILE_NAME = "serviceinfo.cfg";
    private static String PROPS_KEY_SERVER = "server";
    private static String PROPS_KEY_PORT = "adminport";
    private static String PROPS_KEY_LICENSE = "license";
    private static String PROPS_KEY_PWD = "password";
    
    
    

    private VAgentClientInfo createClientInfo(IAdminAgentBI oAgentLookup)
    {
        // No component versions are reported, and the client presents itself with a fixed name and
        // the en_US locale.
        VComponentVersion[] aVCVs = new VComponentVersion[0];
        
        String szClientName = "ARIS 7 Site Administrator";
        
        VClientInfo aClient = AClientInfoCreater.createClientInfo(getClientGUID(oAgentLookup),
                new Locale("en", "US"),
                getLicenseKey(),
                aVCVs,
                szClientName,
                AOEMProfile.getCurrentProfile()
                );

        // The password from the config is carried alongside the client info rather than inside it.
        return new VAgentClientInfo(aClient, getPassword());
    }
    
    /**
     * Returns the cached id when there is one. Otherwise it reads the id from cid.bin in the user
     * profile directory, or asks the agent for a new one and stores it there. When the file cannot
     * be opened or read, or no agent is given, a dummy id is returned without being cached, so a
     * later call tries again.
     */
    private static VCommonGUID getClientGUID(IAdminAgentBI oAgentLookup)
    {
        if(null==m_ClientGUID)
            {
                new java.io.File(com.quadetro.aris.client.container.common.AARISClientContainer.getUserProfileDir()).mkdirs();
                String szFir = com.quadetro.aris.client.container.common.AARISClientContainer.getUserProfileDir()+"/cid.bin";
                File oClientIdFile = new File(szFir);
                if (null != oClientIdFile && oClientIdFile.exists())
                    {
                        try
                            {
                                FileInputStream aIn   = new FileInputStream(oClientIdFile);
                                // The whole file is read in one call sized by available(), and
                                // those bytes become the id.
                                byte aData[] = new byte[aIn.available()];
                                aIn.read(aData);
                                m_ClientGUID = new VCommonGUID(aData);
                                aIn.close();
                            }
                        catch (Exception ex)
                            {
                                return new VCommonGUID(AClientInfoCreater.createDummyVGUID().m_Data);
                            }
                    }
                else if (oAgentLookup != null)
                    {
                        VCommonGUID aGUID = (VCommonGUID)null;
                        // The new id is cached before it is written. If writing cid.bin fails,
                        // this call returns a dummy id, but later calls return the agent's id from
                        // the cache.
                        m_ClientGUID = oAgentLookup.createNewClientID();
                        try
                            {
                                FileOutputStream aOut = new FileOutputStream(oClientIdFile);
                                aOut.write(m_ClientGUID.m_Data);
                                aOut.close();
                            }
                        catch (Exception ex)
                            {
                                return new VCommonGUID(AClientInfoCreater.createDummyVGUID().m_Data);
                            }
                        
                    }
                else
                    {
                        return new VCommonGUID(AClientInfoCreater.createDummyVGUID().m_Data);
                    }
           
            }

        return m_ClientGUID;
    }

    /**
     * Static, so one client id is shared by all instances and kept for the life of the process
     * once set.
     */
    private static VCommonGUID   m_ClientGUID  = null;
    
    private static String LOGFILE = "serviceinfo.log";

}
