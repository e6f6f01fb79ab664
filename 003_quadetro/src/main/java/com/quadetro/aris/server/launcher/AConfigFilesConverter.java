/*
 * Carries settings from legacy configuration files in one directory into AServerSettings' user and
 * setup configurations, then deletes the legacy files. convertOldConfigFiles drives the whole run:
 * it stops at once unless ArisLauncher.cfg exists, loads both configurations into fields that the
 * takeOver methods write into, calls those methods in a fixed order, and saves. Most takeOver
 * methods compare a legacy value with the current setting and write only when they differ, so
 * values that already match are never written out. Some read the legacy files passed in, the rest
 * read the AArisServerCfgReader singleton. The legacy files are deleted only after both saves
 * succeed.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.cfg.AConfigManager;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.cfg.AHTMGenSettings;
import com.quadetro.aris.server.common.cfg.AMailHostSettings;
import com.quadetro.aris.server.common.cfg.ANotifyMailSettings;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.common.cfg.old.AArisLauncherCfgReader;
import com.quadetro.aris.server.common.cfg.old.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.old.AProfileReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.FileConfiguration;

/**
 * Converts old server configuration files into the current server settings
 */
public class AConfigFilesConverter
{
    /**
     * Class names that identify the report and simulation server entries in the launcher service
     * lists.
     */
    private static final String S_SIMU_SERVER_LAUNCHER = "com.quadetro.aris.server.launcher.ASimuServerLauncher";
    private static final String S_REPORT_SERVER_LAUNCHER = "com.quadetro.aris.server.launcher.AReportServerLauncher";

    /**
     * Receives most converted values. The setup configuration below receives the site manager
     * location, the license data and new language tags.
     */
    private FileConfiguration m_userConfiguration;
    private FileConfiguration m_setupConfiguration;

    /**
     * For testing only
     */
    public static void main(String[] args)
    {
        // The registrar is initialised first, and the static file name of the server config reader
        // is pointed at the test directory before converting.
        new AServerRuntimeRegistrar().init();
        AArisServerCfgReader.FILE_NAME = "u:/testserverconfig" + "/ArisServer.cfg";
        AConfigFilesConverter filesConverter = new AConfigFilesConverter();
        filesConverter.convertOldConfigFiles("u:/testserverconfig");
    }

    public void convertOldConfigFiles(String sConfigDir)
    {
        // Both fields must be filled before any takeOver method runs, because every one of them
        // writes into these objects.
        m_userConfiguration = AServerSettings.getInstance().getUserConfiguration();
        m_setupConfiguration = AServerSettings.getInstance().getSetupConfiguration();
        
        File arislauncher = new File(sConfigDir, "ArisLauncher.cfg");
        // Without ArisLauncher.cfg nothing is read, written, logged or deleted.
        if (!arislauncher.exists())
        {
            return;
        }
        Logger.getLogger( "com.quadetro.aris.server.ServerOutput" ).info( "converting server config files in: " + sConfigDir );
        
        AConfigManager cfgMgrLauncher = new AConfigManager(arislauncher);
        AArisLauncherCfgReader arislauncherReader = new AArisLauncherCfgReader(cfgMgrLauncher);
        // Launch state and profiles read the same launcher config manager. The profile step also
        // reads AdminAgentLauncher.cfg.
        takeOverReportAndSimuServerLaunchState(arislauncherReader);
        
        File admagentLauncher = new File(sConfigDir, "AdminAgentLauncher.cfg");
        takeOverProfileSettings(cfgMgrLauncher, admagentLauncher);
        
        takeOverXmxVal(arislauncherReader);

        // These steps read values from the AArisServerCfgReader singleton rather than from a file
        // passed in here.
        takeOverSiterManagerLocation();
        
        takeOverLicenseKey();
        
        File arisServer = new File(sConfigDir, "ArisServer.cfg");
        takeOverHTMLGenSettings(arisServer);
        takeOverTimeOutSettings();

        takeOverAccounting();
        // Admin agent mailing runs before BO mailing, so if both write mailhost[@host], the BO
        // mailing value is the one saved.
        takeOverAdminAgentMailing();
        takeOverDbServerWatch();
        takeOverBOMailing();
        takeOverLDAPSettings();

        //take over passwords
        File adminagent = new File(sConfigDir, "adminagent.cfg");
        // Each password is copied only when the old file holds a value that differs from the
        // current one.
        takeOverPassword(adminagent, "siteadmin_pwd", "passwords.siteadmin", AServerSettings.getInstance().getSiteAdminPassword());

        File scriptadmin = new File(sConfigDir, "scriptadmin.cfg");
        takeOverPassword(scriptadmin, "scriptadmin_pwd", "passwords.scriptadmin", AServerSettings.getInstance().getScriptAdminPassword());

        //save changes
        try
        {
            // Both configurations are saved before any old file is deleted. A failed save is
            // logged and the old files are kept.
            m_userConfiguration.save();
        }
        catch (ConfigurationException e)
        {
            Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "error writing user server settings", e ); 
            return;
        }
        
        try
        {
            m_setupConfiguration.save();
        }
        catch (ConfigurationException e)
        {
            Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "error writing user server settings", e ); 
            return;
        }
        
        //delete old files
        deleteFile(arislauncher);
        deleteFile(admagentLauncher);
        deleteFile(arisServer);
        deleteFile(adminagent);
        deleteFile(scriptadmin);
        deleteFile(new File(sConfigDir, "arisjvm.cfg"));
    }

    /**
     * When the immediate delete fails, for example because the file does not exist or is still
     * open, deletion is scheduled for JVM exit instead. The log line is written in both cases.
     */
    private void deleteFile(File file)
    {
        if (!file.delete())
        {
            file.deleteOnExit();
        }
        Logger.getLogger( "com.quadetro.aris.server.ServerOutput" ).info( "delete old config file: " + file );
    }
    
    /**
     * Loads the file as Java properties and writes newKey only when oldKey is present and its
     * value differs, case-sensitively, from defaultValue. A missing or unreadable file is logged
     * and nothing is written. The finally block closes the stream even when loading fails.
     */
    private void takeOverPassword(File file, String oldKey, String newKey, String defaultValue)
    {
        Properties props = new Properties();
        try
        {
            FileInputStream stream = new FileInputStream(file);
            try
            {
                props.load(stream);
                String nu = props.getProperty(oldKey);
                if(nu != null && !nu.equals(defaultValue))
                {
                    m_userConfiguration.setProperty(newKey, nu);
                }
            }
            finally
            {
                stream.close();
            }
        }
        catch (IOException e)
        {
            Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "error writing user server settings", e ); 
        }
    }
    
    private void takeOverHTMLGenSettings(File arisServer)
    {
        AConfigManager cfgMgrServer = new AConfigManager(arisServer);
        // Only the first htmlgen node is used. When there is none, no HTML generation setting is
        // carried over.
        ICMNode nodes[] = cfgMgrServer.getRootNode().getChildNodes("htmlgen");
        if(nodes==null||nodes.length==0)
        {
            return;
        }
        ICMNode htmlNode = nodes[0];

        ICMNode appserver[] = htmlNode.getChildNodes("appserver");
        if(appserver!=null &&  appserver.length > 0)
        {
            String name1 = appserver[0].getAttributeValue("name");
            // The appserver name is written only when it differs, ignoring case, from the current
            // site manager host.
            if(!name1.equalsIgnoreCase(AServerSettings.getInstance().getSiteManagerHost()))
            {
                m_userConfiguration.setProperty("htmlgen.appserver[@name]", name1);
            }
        }
        
        
        AHTMGenSettings htmlGenSettings = AServerSettings.getInstance().getHTMLGenSettings();

        // Expects a genlist node with at least one element.
        ICMNode genfiles[] = htmlNode.getChildNodes("genlist")[0].getChildNodes("genfile");
        for (int i = 0; i < genfiles.length; i++)
        {
            String targetDir = genfiles[i].getAttributeValue("target_dir");
            String targetFile = genfiles[i].getAttributeValue("target_name");
            String database = genfiles[i].getAttributeValue("database_template");
            
            if(!find(htmlGenSettings.getGenFiles(), targetDir))
            {
                // In commons-configuration keys, "(-1)" starts a new genfile element. The next two
                // keys have no index, so they attach to that new last element. Genfiles whose
                // target_dir already exists (see find) are skipped.
                m_userConfiguration.addProperty("htmlgen.genlist.genfile(-1)[@target_dir]", targetDir);
                m_userConfiguration.addProperty("htmlgen.genlist.genfile[@target_name]", targetFile);
                m_userConfiguration.addProperty("htmlgen.genlist.genfile[@database_template]", database);
            }
        }
        
        ICMNode[] languagelists = htmlNode.getChildNodes("languagelist");
        
        String defaultLanguage = languagelists[0].getAttributeValue("default");
        if(!defaultLanguage.equalsIgnoreCase(htmlGenSettings.getDefaultLanguage()))
        {
            m_userConfiguration.setProperty("htmlgen.languagelist[@default]", defaultLanguage);
        }
        
        ICMNode[] languages = languagelists[0].getChildNodes("language");
        

        // The set removes duplicate tags. Only tags missing from the current settings are appended
        // to the setup configuration; this check is case-sensitive, unlike most other comparisons
        // here.
        Set nodes2 = new HashSet(languages.length);

        for (int i = 0; i < languages.length; i++)
        {
            String attr = languages[i].getAttributeValue("tag");
            nodes2.add(attr);
        }
        
        HashSet existingLanguages = new HashSet(Arrays.asList(htmlGenSettings.getLanguageTags()));
        Iterator iter = nodes2.iterator();
        while (iter.hasNext())
        {
            String element = (String)iter.next();
            if(!existingLanguages.contains(element))
            {
                m_setupConfiguration.addProperty("htmlgen.languagelist.language(-1)[@tag]", element);
            }
        }
        
        // Output and backup paths are compared case-sensitively, so a path that differs only in
        // letter case is still written.
        String outputpath = htmlNode.getChildNodes("outputpath")[0].getAttributeValue("path");
        if(!outputpath.equals(htmlGenSettings.getOutputpath()))
        {
            m_userConfiguration.setProperty("htmlgen.outputpath[@path]", outputpath);
        }

        String backuppath = htmlNode.getChildNodes("backuppath")[0].getAttributeValue("path");
        if(!backuppath.equals(htmlGenSettings.getBackuppath()))
        {
            m_userConfiguration.setProperty("htmlgen.backuppath[@path]", backuppath);
        }
    }

    /**
     * Linear search comparing target_dir without regard to case; an empty array gives false.
     */
    private boolean find(AHTMGenSettings.AHTMLGenFile[] genfiles, String targetDir)
    {
        for (int i = 0; i < genfiles.length; i++)
        {
            AHTMGenSettings.AHTMLGenFile genFile = genfiles[i];
            if(genFile.getTarget_dir().equalsIgnoreCase(targetDir))
            {
                return true;
            }
        }
        return false;
    }

    private void takeOverDbServerWatch()
    {
        // Only a switch to off is carried over: old watch disabled while the current one is
        // enabled writes "off".
        if(!AArisServerCfgReader.theInstance().isDbServerWatchEnabled() && AServerSettings.getInstance().isDbServerWatchEnabled())
        {
            m_userConfiguration.setProperty("adminagent[@dbserverwatch]", "off");
        }
    }

    private void takeOverBOMailing()
    {
        AMailHostSettings mailHostSettings = AServerSettings.getInstance().getMailHostSettings();
        // The mail host is carried over only when the old server name is neither "test.de" nor,
        // ignoring case, the current host. Within that branch, username and password are written
        // only when they differ from the literals "user" and "password", ignoring case.
        if(!AArisServerCfgReader.theInstance().getMailServiceServerName().equalsIgnoreCase("test.de") && 
           !AArisServerCfgReader.theInstance().getMailServiceServerName().equalsIgnoreCase(mailHostSettings.getHost()))
        {
            m_userConfiguration.setProperty("mailhost[@host]", AArisServerCfgReader.theInstance().getMailServiceServerName());
            
            if(!AArisServerCfgReader.theInstance().getMailAccount().equalsIgnoreCase("user"))
            {
                m_userConfiguration.setProperty("mailhost[@username]", AArisServerCfgReader.theInstance().getMailAccount());
            }
            
            if(!AArisServerCfgReader.theInstance().getMailPassword().equalsIgnoreCase("password"))
            {
                m_userConfiguration.setProperty("mailhost[@password]", AArisServerCfgReader.theInstance().getMailPassword());
            }
        }
    }
    
    private void takeOverLDAPSettings()
    {
        // The referral is written only when non-empty, and the page size only when non-zero.
        if(AArisServerCfgReader.theInstance().getLDAPReferral() != null && AArisServerCfgReader.theInstance().getLDAPReferral().length() > 0)
        {
            m_userConfiguration.setProperty("ldap[@referral]", AArisServerCfgReader.theInstance().getLDAPReferral());
        }
        
        if(AArisServerCfgReader.theInstance().getLDAPSearchPageSize() != 0)
        {
            m_userConfiguration.setProperty("ldap[@pagesize]", AArisServerCfgReader.theInstance().getLDAPSearchPageSize());
        }
    }
    
    private void takeOverAdminAgentMailing()
    {
        Properties notifyProps = AArisServerCfgReader.theInstance().getNotifyServiceProperties();
        // Nothing is carried over unless the old state is "on", and a missing state counts as
        // "off". Each field then falls back to a literal default when absent and is written only
        // when it differs, ignoring case, from the current notify settings.
        if(notifyProps.getProperty("state", "off").equalsIgnoreCase("on"))
        {
            m_userConfiguration.setProperty("adminagent.mailing[@state]", "on");

            ANotifyMailSettings settings = AServerSettings.getInstance().getNotifyMailSettings();
            
            String sLanguage = notifyProps.getProperty("language", "de");
            if(!sLanguage.equalsIgnoreCase(settings.getLanguage()))
            {
                m_userConfiguration.setProperty("adminagent.mailing[@language]", sLanguage);
            }

            String sWarnings = notifyProps.getProperty("warnings", "on");
            if(!sWarnings.equalsIgnoreCase(settings.getWarnings()))
            {
                m_userConfiguration.setProperty("adminagent.mailing[@warning]", sWarnings);
            }
            
            String sAddress = notifyProps.getProperty("address", "adminservice@yourcompany.com");
            if(!sAddress.equalsIgnoreCase(settings.getAddress()))
            {
                m_userConfiguration.setProperty("adminagent.mailing[@address]", sAddress);
            }

            String sHost = notifyProps.getProperty("host", "xxx.xxx.xxx.xxx");
            if(!sHost.equalsIgnoreCase(AServerSettings.getInstance().getMailHostSettings().getHost()))
            {
                m_userConfiguration.setProperty("mailhost[@host]", sHost);
            }
            // Each old recipient is appended as a new element, without checking the recipients
            // that already exist.
            for (String sRecipient : AArisServerCfgReader.theInstance().getNotifyServiceRecipients())
            {
                m_userConfiguration.addProperty("adminagent.mailing.recipient(-1)[@address]", sRecipient);
            }
        }
    }

    private void takeOverAccounting()
    {
        // Only enabling is carried over: an old enabled state with a current disabled state writes
        // "on".
        if(AArisServerCfgReader.theInstance().isAccountingEnabled() && !AServerSettings.getInstance().isAccountingEnabled())
        {
            m_userConfiguration.setProperty("accounting[@state]", "on");
        }
    }

    private void takeOverTimeOutSettings()
    {
        // Written whenever the old timer interval differs from the current timeout interval.
        if(AArisServerCfgReader.theInstance().getAppServerTimerInterval() != AServerSettings.getInstance().getAppServerTimeoutInterval())
        {
            m_userConfiguration.setProperty("appservertimer[@timeout_interval]", AArisServerCfgReader.theInstance().getAppServerTimerInterval());
        }
    }

    private void takeOverLicenseKey()
    {
        String key = AArisServerCfgReader.theInstance().getLicenseKey();
        // The key is compared ignoring case. The dongle flag is written only to switch it on.
        if(!key.equalsIgnoreCase(AServerSettings.getInstance().getLicenseKey()))
        {
            m_setupConfiguration.setProperty("licenseservice[@key]", key);
        }
        boolean useDongle = AArisServerCfgReader.theInstance().useDongle();
        if(useDongle && !AServerSettings.getInstance().useDongle())
        {
            m_setupConfiguration.setProperty("licenseservice[@use_dongle]", useDongle);
        }
    }

    private void takeOverSiterManagerLocation()
    {
        String siteManagerHostName = AArisServerCfgReader.theInstance().getSiteManagerHostName();
        // An empty old host name is skipped even though it differs from the current host.
        if(!siteManagerHostName.equalsIgnoreCase(AServerSettings.getInstance().getSiteManagerHost()) && siteManagerHostName.length() > 0)
        {
            m_setupConfiguration.setProperty("sitemanager[@location]", siteManagerHostName);
        }
    }

    /**
     * On Windows the jsl/y-server.ini file under the installation home is read when it exists;
     * otherwise, and on every other system, JVM_Xmx comes from the launcher's server properties.
     */
    private void takeOverXmxVal(AArisLauncherCfgReader arislauncherReader)
    {
        String xmxVal = null;
        if(AConstants.RUNNING_UNDER_WINDOWS)
        {
            File serverIni = new File(AServerPath.getArisHome() + 
                                        File.separator +
                                        "jsl" + 
                                        File.separator +
                                        "y-server.ini");
            
            if(!serverIni.exists())
            {
                Properties launcherProps = arislauncherReader.readServerProperties();
                xmxVal = launcherProps.getProperty("JVM_Xmx");
            }
            else
            {
                xmxVal = readyserverini(serverIni);
            }
        }
        else//unix
        {
            Properties launcherProps = arislauncherReader.readServerProperties();
            xmxVal = launcherProps.getProperty("JVM_Xmx");
        }
        
                
        if(xmxVal != null && xmxVal.length() > 0)
        {
            // Strips everything up to and including "-Xmx". For example, the ini line
            // "x=-Xmx1024m" becomes "-Xmx1024m" and then "1024m", while a property value "512m" is
            // used unchanged. The result is then compared case-sensitively with the current
            // maximum memory.
            int indexOf = xmxVal.indexOf("-Xmx");
            if(indexOf >= 0)
            {
                xmxVal = xmxVal.substring(indexOf + 4);    
            }
            
            if(!xmxVal.equals(AServerSettings.getInstance().getJREMaxMem()))
            {
                m_userConfiguration.setProperty("jre.maxMem[@server]", xmxVal);
            }
        }
    }

    /**
     * Returns the trimmed rest of the first line containing "-Xmx", or null.
     */
    private String readyserverini(File serverIni)
    {
        String xmxVal;
        String line;
        FileReader fr = null;
        try
        {
            fr = new FileReader( serverIni );
        }
        catch (FileNotFoundException e)
        {
            Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "cannot be", e ); 
        }
        BufferedReader in = new BufferedReader( fr );
        
        xmxVal = null;
        int xmxI = -1;
        
        try {
            // Reads line by line and stops at the first match. An IOException is logged and the
            // value found so far, possibly null, is returned.
            while( (line=in.readLine())!=null ) {
                xmxI = line.indexOf("-Xmx");
                if(xmxI > 0)//-1 = nicht vorhanden
                {
                    xmxVal = line.substring(xmxI).trim();
                    break;
                }
            }
        }
        catch( IOException e ) {
            Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "cannot be", e ); 
        }
        
        // The FileReader is closed here, outside any finally block. A close failure is only
        // logged.
        if( fr != null ) try { fr.close(); } catch( IOException e ) { Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "cannot be", e ); }
        return xmxVal;
    }

    private void takeOverProfileSettings(AConfigManager cfgMgrLauncher, File admagentLauncher)
    {
        // First pass over the profiles in ArisLauncher.cfg. The Public SSL port is written
        // whenever it is non-zero, without comparing it to the current value. Options for Public,
        // Private and Agent are written only when non-empty and different, ignoring case, from the
        // current profile options.
        AProfileReader readerAL = new AProfileReader(cfgMgrLauncher);
        AProfileData pds[] = readerAL.readServerProfiles().toArray(new AProfileData[0]);

        for (int i = 0; i < pds.length; i++)
        {
            AProfileData data = pds[i];
            if(data.getName().equals("Public"))
            {
                if(data.getSSLPort() != 0)
                {
                    m_userConfiguration.setProperty("profiles.public[@ssl]", data.getSSLPort());
                }

                if(data.getOptions() != null && data.getOptions().length() >0 && 
                    !data.getOptions().equalsIgnoreCase(AServerSettings.getInstance().getProfileData("Public").getOptions()))
                {
                    m_userConfiguration.setProperty("profiles.public[@options]", data.getOptions());
                }
            }
            
            if(data.getName().equals("Private"))
            {
                if(data.getOptions() != null && data.getOptions().length() >0 && 
                    !data.getOptions().equalsIgnoreCase(AServerSettings.getInstance().getProfileData("Private").getOptions()))
                {
                    m_userConfiguration.setProperty("profiles.private[@options]", data.getOptions());
                }
            }

            if(data.getName().equals("Agent"))
            {
                if(data.getOptions() != null && data.getOptions().length() >0 && 
                    !data.getOptions().equalsIgnoreCase(AServerSettings.getInstance().getProfileData("Agent").getOptions()))
                {
                    m_userConfiguration.setProperty("profiles.agent[@options]", data.getOptions());
                }
            }
        }

        // Second pass over AdminAgentLauncher.cfg, for Agent only. It runs after the first pass,
        // so when both files qualify, this file's agent options are the ones saved.
        AConfigManager cfgMgrAL = new AConfigManager(admagentLauncher);
        AProfileReader readerAAL = new AProfileReader(cfgMgrAL);
        pds = readerAAL.readServerProfiles().toArray(new AProfileData[0]);
        for (int i = 0; i < pds.length; i++)
        {
            AProfileData data = pds[i];

            if(data.getName().equals("Agent"))
            {
                if(data.getOptions() != null && data.getOptions().length() >0 &&
                    !data.getOptions().equalsIgnoreCase(AServerSettings.getInstance().getProfileData("Agent").getOptions()))
                {
                    m_userConfiguration.setProperty("profiles.agent[@options]", data.getOptions());
                }
            }
        }
    }

    private void takeOverReportAndSimuServerLaunchState(AArisLauncherCfgReader arislauncherReader)
    {
        // Records whether the old launcher file lists the report or simulation server launcher.
        AArisLauncherCfgReader.ServiceConfiguration[] lscArisLauncher = arislauncherReader.readServiceConfigurations();
        
        boolean reportExistsInArisLauncher = false;
        boolean simuExistsInArisLauncher = false;
        
        for (int i = 0; i < lscArisLauncher.length; i++)
        {
            AArisLauncherCfgReader.ServiceConfiguration sc = lscArisLauncher[i];
            if(sc.getClassName().equals(S_REPORT_SERVER_LAUNCHER))
            {
                reportExistsInArisLauncher = true;
            }
            if(sc.getClassName().equals(S_SIMU_SERVER_LAUNCHER))
            {
                simuExistsInArisLauncher = true;
            }
        }
        
        // Reads the current ArisLauncher.cfg with the newer reader class. A service listed there
        // but missing from the old file is marked inactive; for example, a current report server
        // entry with no old one writes reportserver[@active]=false.
        com.quadetro.aris.server.common.cfg.AArisLauncherCfgReader launcher = new com.quadetro.aris.server.common.cfg.AArisLauncherCfgReader("ArisLauncher.cfg");
        com.quadetro.aris.server.common.cfg.AArisLauncherCfgReader.ServiceConfiguration[] lscArisServer = launcher.readServiceConfigurations();
        for (int i = 0; i < lscArisServer.length; i++)
        {
            com.quadetro.aris.server.common.cfg.AArisLauncherCfgReader.ServiceConfiguration serviceConfiguration = lscArisServer[i];
            if(serviceConfiguration.getClassName().equals(S_REPORT_SERVER_LAUNCHER) && !reportExistsInArisLauncher)
            {
                m_userConfiguration.setProperty("reportserver[@active]", false);
            }
            if(serviceConfiguration.getClassName().equals(S_SIMU_SERVER_LAUNCHER) && !simuExistsInArisLauncher)
            {
                m_userConfiguration.setProperty("simuserver[@active]", false);
            }
        }
    }
}
