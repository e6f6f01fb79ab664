/*
 * Loads three configurations on first use and caches them: the component config from
 * "component.cfg", the per-user "user.cfg" in the profile directory, and the client config
 * "arisclient.cfg". From these it serves the progress icon, server ports, per-pattern server
 * lists, installed locales and the setup license key. A config file is accepted only when the
 * "file" attribute of its first "version" node equals "2". The user config falls back from the
 * profile file, to a template fetched from the code base URL, to a copy from the jar. Loading it
 * also merges the setup license key into the user registry, and destroy writes it back.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.images.AIconBase;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.data.AComponentConfigFileProvider;
import com.quadetro.aris.client.container.data.AConfigFileProvider;
import com.quadetro.aris.client.container.data.AConfigFileReader;
import com.quadetro.aris.client.container.data.component.ADocument;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.images.AContainerIcon;
import com.quadetro.aris.client.container.logic.AClientPluginManagerConfig;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.AConfigManager;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.ImageIcon;

public class AConfigController implements IConfigController, IHasDebugId {
   
    /**
     * Supplies the environment, GUI pattern and locale controllers that the lookups below depend
     * on.
     */
    final private IClientContainer m_container;

    
    /**
     * Holds the code base URL text, always ending in "/", once getCodeBase has filled it.
     */
    private String m_codeBase = null;
    /**
     * Lazily loaded. The field stays null after a failed read, so the next call tries again.
     */
    private ADocument m_configComponent = null;
    private IConfigManager m_configUser = null;
    /**
     * Stays null when the loaded client config fails the version check, so every getClientConfig
     * call reloads it until it succeeds.
     */
    private IConfigManager m_configClient = null;
    /**
     * Filled together with m_localPort from the first targetport node. While it is null, each
     * getServerPort call re-reads the config.
     */
    private String m_serverPort = null;
    private String m_localPort = null;
    
    
    public AConfigController(IClientContainer container)
    {
        m_container = container;
    }

    
    
    
    /**
     * gets the component config
     */
    public ADocument getComponentConfig() throws AFinalizeException
    {
        ensureComponentConfigLoaded();
        return m_configComponent;
    }
    


    private void ensureComponentConfigLoaded() throws AFinalizeException
    {
        if (m_configComponent == null)
        {
            try
            {
                // An IOException is logged and rethrown as AFinalizeException. No partial document
                // is cached.
                m_configComponent = AComponentConfigFileProvider.readConfig("component.cfg");
            }
            catch (IOException e)
            {
                ADebug.printStackTrace(e);
                throw new AFinalizeException(e);
            }
        }
    }
        
    
    /**
     * gets the user profile config file
     */
    public IConfigManager getUserConfig() throws AFinalizeException
    {
        ensureUserConfigLoaded();
        return m_configUser;
    }


    private void ensureUserConfigLoaded() throws AFinalizeException
    {
        if (m_configUser == null)
        {
            // The merge runs only here, so it happens once, when the user config is first created
            // for this controller.
            m_configUser = createUserConfigManager("user.cfg");
            mergeUserConfig();
        }
    }


    private void mergeUserConfig()
    {
        // Example: stored setup key "A", user key "X", setup now gives "A", so nothing changes and
        // the user's own key is kept. If setup gives "B", both LICENSEKEY and LICENSEKEY_SETUP
        // become "B".
        ARegistry registry = new ARegistry(m_configUser);
        String arisclientCfg_LicenseKey = registry.getStringProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY, null);
        // allways assume that arisclientCfg_LicenseKey should be replaced by setup if users_LicenseKey_Stored is not set
        String users_LicenseKey_Stored = registry.getStringProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY_SETUP, ""); 
        
        String setup_LicenseKey = getLicenseKeyFromSetup();
        // getLicenseKeyFromSetup returns "" rather than null on failure, so a missing setup key
        // leaves the registry untouched.
        if (isEmpty(setup_LicenseKey))
            return;
         
        if (!users_LicenseKey_Stored.equals(setup_LicenseKey) || isEmpty(arisclientCfg_LicenseKey))
        {
            registry.setProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY, setup_LicenseKey);
            registry.setProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY_SETUP, setup_LicenseKey);
        }
    }


    private static boolean isEmpty(String s)
    {
        return s == null || s.length() == 0;
    }
    
    
    
    public AIconBase getProgressBG()
    {
        try
        {
            // Any failure, including one while building the icon, is logged and reported as a null
            // result.
            return new AContainerIcon(getProgressIconName());
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    
    public ImageIcon getFCSImage()
    {
        return null;
    }

    
    
    private String getProgressIconName()
    {
        try
        {
            // The current pattern mode is matched case-insensitively against each GUI pattern
            // name, and the first match's splash screen is used.
            List gps = getComponentConfig().getGuiPatterns();
            String selectedGuiPattern = getEnvironmentController().getGuiPatternMode().getPatternName();
            
            for (Iterator it = gps.iterator(); it.hasNext();)
            {
                AGuiPattern gp = (AGuiPattern)it.next();
                if (gp.getName().equalsIgnoreCase(selectedGuiPattern))
                    return gp.getSplashScreen();
            }
            // Used when no pattern matches or the component config cannot be loaded.
            return "standard.arisprogressbg.gif";

        }
        catch (AFinalizeException e)
        {
            return "standard.arisprogressbg.gif";
        }
    }
    

    private IEnvironmentController getEnvironmentController()
    {
        return m_container.getEnvironmentController();
    }

    
    /**
     * Creates a config file manager for the config file in the user profile directory.
     * If that file is missing or outdated, the config template from the code base is copied
     * over it; if this fails too, the copy from the jar is used.
     */
    private IConfigManager createUserConfigManager(String configFileName) throws AFinalizeException
    {
        final File userProfileFile = new File(AARISClientContainer.getUserProfileDir() + File.separator + configFileName);

        
        // A zero-length profile file is handled like a missing one and goes straight to the
        // template copy.
        if (userProfileFile.exists() && userProfileFile.length() != 0 )
        {
            //
            // try to open user specific config file
            //
            try 
            {
                // Both a parse exception and a wrong version fall through. The template copy below
                // then overwrites this file.
                IConfigManager config = new AConfigManager(userProfileFile);
                if (checkFileVersion(config))
                    return config;
            }
            catch (Exception e) {}
        }
            
        
        //
        // no readable user config file found 
        // try update file from config directory and return read / writable file
        //
        try
        {
            // Copies the code base template over the profile file and opens it. A wrong version or
            // an IOException moves on to the jar copy.
            IConfigManager config = createConfigFileFromConfigDir(configFileName, userProfileFile);
            if (checkFileVersion(config))
                return config;
            
            // in this case something went wrong .. try backup solution from jar
        }
        catch(IOException e) {}
        
        
        // something went terrible wrong - we will try to copy the user.cfg from jar into profile directory
        // if this fails we have to give up
        try
        {
            // The jar copy is returned without a version check. Only an IOException here ends in
            // AFinalizeException.
            return createConfigFileFromJar(configFileName, userProfileFile);
        }
        catch(IOException e)
        {
            ADebug.printStackTrace(e);
            throw new AFinalizeException(e);
        }
    }


    /**
     * Can be used for any config file type.
     * Creates a config file manager, that will open and/or will update a writable config file ("userProfile")
     * with the most current config template from configDir.
     * Will try to open a config file from jar, if no other option worked and allows only reading the file in this case.
     */
    private IConfigManager createConfigManager(String configFileName) throws AFinalizeException
    {
        final File userProfileFile = new File(AARISClientContainer.getUserProfileDir() + File.separator + configFileName);
        // The copy below cannot write over a file that exists but is not writable, so that file is
        // deleted first.
        if (isReadOnly(userProfileFile))
        {
            // delete read-only file to create writable again
            userProfileFile.delete();
        }
        try
        {
            // Unlike the user config, any existing profile file is always replaced here by the
            // template from the code base.
            IConfigManager config = createConfigFileFromConfigDir(configFileName, userProfileFile);
            if (checkFileVersion(config))
                return config;
            
            // in this case something went wrong .. try backup solution from jar
        }
        catch(IOException e) {}

        
        try
        {
            // The final fallback reads straight from the jar and writes nothing to the profile
            // directory.
            return createReadonlyConfigManager(configFileName);
        }
        catch(IOException e)
        {
            ADebug.printStackTrace(e);
            throw new AFinalizeException(e);
        }
    }
    
    
    private static boolean isReadOnly(final File userProfileFile)
    {
        return userProfileFile.exists() && !userProfileFile.canWrite();
    }

    
    
    private IConfigManager createConfigFileFromConfigDir(String configFileName, final File userProfileFile) throws IOException
    {
        InputStream input = getFileTemplate(configFileName);
        return createConfigFileFrom(input, userProfileFile);
    }
    
    private IConfigManager createConfigFileFromJar(String configFileName, final File userProfileFile) throws IOException
    {
        InputStream input = AConfigFileProvider.getConfigFile(configFileName);
        return createConfigFileFrom(input, userProfileFile);
    }
    
    
    private static IConfigManager createConfigFileFrom(InputStream input, final File userProfileFile) throws IOException
    {
        // The profile file is overwritten before parsing, so a broken source still replaces the
        // old file.
        copyFileTo(input, userProfileFile);
        return new AConfigManager(userProfileFile);
    }

    
    private IConfigManager createReadonlyConfigManager(String configFileName) throws IOException
    {
        // Built directly from the jar stream, so no writable profile copy exists in this case.
        return new AConfigFileReader(AConfigFileProvider.getConfigFile(configFileName));
    }
    
    
    
    
    private static final String VERSION_TAG = "version";
    private static final String VERSION_FILE_ATTR = "file";
    /**
     * The only version value accepted by checkFileVersion. Any other value, including an absent
     * version node, rejects the file.
     */
    private static final String VERSION_FILE_CURRENT = "2";
    
    
    private static boolean checkFileVersion(IConfigManager config)
    {
        String version = getAttributeValue(config, VERSION_TAG, VERSION_FILE_ATTR);
        // getAttributeValue yields null when no version node exists, and equalsIgnoreCase(null) is
        // false, so such files are rejected.
        return VERSION_FILE_CURRENT.equalsIgnoreCase(version);
    }
    
    
    private static boolean equals(ICMNode node, String attribute, String expected)
    {
        String value = node.getAttributeValue(attribute);
        // A missing attribute counts as not equal. The comparison ignores case, so "TRUE" matches
        // "true".
        return value != null && value.equalsIgnoreCase(expected);
    }

    
    
    
    
    /**
     * Opens the config template with the given fileName from the config directory of the code base.
     * 
     * @throws IOException
     */
    private InputStream getFileTemplate(String fileName) throws IOException
    {
        return getFileTemplateURL(fileName).openStream();
    }

    
    private URL getFileTemplateURL(String fileName) throws MalformedURLException
    {
        // The cached code base already ends with "/", so a base "…/client/" yields
        // "…/client/config/user.cfg".
        return new URL(getCodeBase() + "config" + "/" + fileName);
    }
    
    
    
    
    /**
     * Copies the stream in 4096-byte chunks until read returns -1. The output is closed first,
     * then the input, even when writing fails. The caller's stream is consumed and closed here.
     */
    private static void copyFileTo(InputStream input, File outputFile) throws IOException
    {
        try
        {
            BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(outputFile));
            try
            {
                byte[] buffer = new byte[4096];
                for (;;)
                {
                    int read = input.read(buffer);
                    if (read < 0)
                        break;
                    output.write(buffer, 0, read);
                }
            }
            finally
            {
                output.close();
            }
        }
        finally
        {
            input.close();
        }
    }
    

    private static String prepareCodeBase(URL codeBase)
    {
        String base = codeBase.toExternalForm();
        // The slash is appended only when missing, so the concatenation in getFileTemplateURL
        // never doubles it.
        if (!base.endsWith("/"))
            base += "/";
        return base;
    }

    
    private String getCodeBase()
    {
        // prepareCodeBase - endswith("/")
        if (m_codeBase == null)
            m_codeBase = prepareCodeBase(getEnvironmentController().getCodeBase());
        return m_codeBase;
    }
    
    
    private static final String LOCALELIST = "locales";
    private static final String LOCALE = "locale";
    private static final String LANGUAGE = "language";
    private static final String COUNTRY = "country";
    private static final String PRODUCT_TAG = "product";
    private static final String PRODUCT_GUIPATTERN_ATTR = "guipattern";
    private static final String PRODUCT_LOCALSERVER_TAG = "localserver";
    private static final String PRODUCT_ENABLED_ATTR = "enabled";
    private static final String TARGETPORT_TAG = "targetport";
    private static final String TARGETPORT_DEFAULT_ATTR = "default";
    private static final String TARGETPORT_LOCAL_ATTR = "local";
    public static final String PRODUCTKEY_TAG = "productkey";
    private static final String PRODUCTKEY_SETUP_ATTR = "setup";
    
    
    
    /**
     * 
     * @return true if the first localserver node of the product node has enabled = true
     */
    private static boolean isLocalServerEnabled(ICMNode productnode)
    {
        // Only the first localserver child is checked. Further ones are ignored.
        ICMNode[] local = productnode.getChildNodes(PRODUCT_LOCALSERVER_TAG);
        if (local == null || local.length == 0 )
            return false;
        boolean enabled = equals(local[0],PRODUCT_ENABLED_ATTR,"true");
        return enabled;
    }
    
    
    /**
     * gets the configured server port, or the local port if justLocalPort is set
     */
    public String getServerPort(boolean justLocalPort)
    {
        ensureServerPortsLoaded();
        return justLocalPort ? m_localPort : m_serverPort;
    }

    
    private void ensureServerPortsLoaded()
    {
        if (m_serverPort == null)
        {
            try
            {
                // Only the first targetport node is read, and either attribute may be absent,
                // which gives a null port. A config load failure is swallowed and leaves both
                // ports null.
                ICMNode targetport[] = getClientConfig().getNodeList(null,TARGETPORT_TAG);
                if (targetport != null && targetport.length != 0)
                {// skip loop, we only can deal with one target port attribute, must use first hit
                    m_serverPort = targetport[0].getAttributeValue(TARGETPORT_DEFAULT_ATTR);
                    m_localPort  = targetport[0].getAttributeValue(TARGETPORT_LOCAL_ATTR);
                }
            }
            catch (AFinalizeException e) { }
        }
    }

    
    
    public String[] getServerList()
    {
        return getServerList(AServerMode.STANDARD);
    }

    
    public String[] getServerList(AServerMode mode)
    {
        // ESR mode reads the ESR_SERVERS list. Every other mode reads SERVER_NAME.
        AUserPropertyType propertyType = isESRServer(mode) ? AUserPropertyType.ESR_SERVERS 
                                                           : AUserPropertyType.SERVER_NAME;
        
        String[] server = ARegistry.getInstance().getListProperty(getServerSection(), propertyType);
        // The synthetic entry is added only for non-ESR modes when the current pattern's product
        // enables localserver. Example: ["a","b"] becomes ["LOCAL","a","b"].
        if (isLocalEnabled() && !isESRServer(mode))
            server = insertLOCAL(server);
        return server;
    }


    
    private boolean isESRServer(AServerMode mode)
    {
        return mode == AServerMode.ESR;
    }
    

    /**
     * Determine whether "localserver" is contained enabled="true" within the product 
     * node with the current gui pattern.
     */
    private boolean isLocalEnabled()
    {
        try
        {
            // The pattern comes from the GUI pattern controller here, whereas getServerSection
            // uses the environment controller's pattern mode.
            String currentGuiPattern = m_container.getGuiPatternController().getCurrentPattern().getName();
            
            ICMNode[] nodeListProduct = getClientConfig().getNodeList(null,PRODUCT_TAG);
            // The first product node whose guipattern equals the current name exactly,
            // case-sensitively, decides the result. Later nodes are never consulted.
            for (int i=0; i<nodeListProduct.length; i++)
            {
                String guiPattern = nodeListProduct[i].getAttributeValue(PRODUCT_GUIPATTERN_ATTR);
                if (guiPattern == null || !guiPattern.equals(currentGuiPattern))
                    continue;
                
                return isLocalServerEnabled(nodeListProduct[i]);
            }
        }
        catch(AFinalizeException e)
        {
        }
        return false;
    }


    private String[] insertLOCAL(String[] server)
    {
        // Shifts every entry up by one and puts "LOCAL" at index 0.
        String[] list = new String[server.length + 1];
        System.arraycopy(server, 0, list, 1, server.length);
        list[0] = "LOCAL";
        return list;
    }


    /**
     * Changes a list of servers and updates the registry
     * 
     */
    public void saveServerList(String[] server)
    {
        saveServerList(server, AServerMode.STANDARD);
    }

    
    public void saveServerList(String[] servers, AServerMode mode)
    {
        AUserPropertyType propertyType = isESRServer(mode) ? AUserPropertyType.ESR_SERVERS : AUserPropertyType.SERVER_NAME;
        // "LOCAL" is stripped before storing, so the entry that getServerList inserts is never
        // persisted into the registry.
        ARegistry.getInstance().setListProperty(getServerSection(), propertyType, removeLOCAL(servers));
    }

    
    private static String[] removeLOCAL(String[] servers)
    {
        List serverList = new ArrayList();
        for (int i = 0; i < servers.length; i++)
        {
            // The match ignores case, so "local" or "Local" are dropped too.
            if (!isLOCAL(servers[i]))
                serverList.add(servers[i]);
        }
        return (String[])serverList.toArray(new String[serverList.size()]);
    }

    
    private static boolean isLOCAL(String server)
    {
        return server.equalsIgnoreCase("LOCAL");
    }

    
    private AUserSectionType getServerSection()
    {
        // The server section is suffixed with the current pattern name, so each GUI pattern keeps
        // its own server lists.
        AUserSectionType section = AUserSectionType.SERVER.concatSuffix(getEnvironmentController().getGuiPatternMode().getPatternName());
        return section;
    }

    
    public Locale[] getInstalledLocales()
    {
        try
        {
            // Only the first "locales" node is used. Each of its "locale" children becomes
            // Locale(language, country).
            ICMNode[] locales = getClientConfig().getNodeList(null, LOCALELIST);
            if (isEmpty(locales))
                return createDefaultLocales();
            
            ICMNode[] list = locales[0].getChildNodes(LOCALE);
            if (isEmpty(list))
                return createDefaultLocales();
            
            Locale[] locale = new Locale[list.length];
            for (int i = 0; i < list.length; i++)
            {
                locale[i] = new Locale(list[i].getAttributeValue(LANGUAGE), list[i].getAttributeValue(COUNTRY));
            }
            return locale;
        }
        catch (AFinalizeException e)
        {
        }
        return createDefaultLocales();
    }
    

    private static boolean isEmpty(ICMNode[] list)
    {
        return list == null || list.length == 0;
    }

    
    private Locale[] createDefaultLocales()
    {
        // The fallback is a single-element array holding the current interface locale.
        return new Locale[]{m_container.getLocaleController().getInterfaceLocale()};
    }

    
    
    private IConfigManager getClientConfig() throws AFinalizeException
    {
        ensureClientConfigLoaded();
        return m_configClient;
    }

    
    /**
     * A failing version check leaves the field null, and getClientConfig then returns null.
     */
    private void ensureClientConfigLoaded() throws AFinalizeException
    {
        if (m_configClient == null)
        {
            IConfigManager config = createClientFileManager();
            if (checkFileVersion(config))
                m_configClient = config;
        }
    }

    
    private IConfigManager createClientFileManager() throws AFinalizeException
    {
        // First try to load from installation dir using the file so the file could be edited if needed
        // this could be a readonly file after a readonly installation
        File arisclientCfg = new File(AClientPath.getConfigDir() + "/" + "arisclient.cfg");
        // The installation copy is preferred so that it can be edited. An exception is logged,
        // while a wrong version falls through silently to the jar copy.
        if (arisclientCfg.exists())
        {
            try
            {
                IConfigManager config = new AConfigManager(arisclientCfg);
                if (checkFileVersion(config))
                    return config;
            }
            catch(Exception x) 
            {
                ADebug.println("the arisclient.cfg file from installation directory is corrupt!");
                ADebug.printStackTrace(x);
            }
        }
        
        // as a last resort we load this file from the jar file
        try
        {
            // The jar copy gets a read-only reader and is not copied to the profile directory.
            return createReadonlyConfigManager("arisclient.cfg");
        }
        catch(IOException e)
        {
            ADebug.printStackTrace(e);
            throw new AFinalizeException(e);
        }

    }

    
    private String getLicenseKeyFromSetup()
    {
        try
        {
            // The node name holding the setup key is supplied by the container adaption plugin.
            // The key is read from its "setup" attribute.
            IContainerAdaptionPlugin plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
            String licenseKey = getAttributeValue(getClientConfig(), plugin.getProductKeyTagForArisClientCFG(), PRODUCTKEY_SETUP_ATTR);
            if (isEmpty(licenseKey))
                return "";
            return licenseKey;
        }
        catch (AFinalizeException e)
        {
        }
        return "";
    }
    

    
    private static String getAttributeValue(IConfigManager config, String node, String attribute)
    {
        String value = null;
        // Only the first matching node is used. The result is null when the node or the attribute
        // is absent.
        ICMNode[] list = config.getNodeList(null, node);
        if (list == null || list.length == 0)
            return value;

        value = list[0].getAttributeValue(attribute);
        
        return value;
    }

    
    public IPluginManagerConfig getPluginManagerConfig()
    {
        // A new config object is built on every call. Nothing is cached.
        return new AClientPluginManagerConfig(m_container);
    }

    
    

    public void destroy()
    {
        // The user config is written only if it was loaded during this session. Registry changes
        // made through it are saved to the profile file.
        if (m_configUser != null)
        {    // save all changes on shutdown
             // this will write to the profile directory
            m_configUser.writeToFile();
        }
    }
    

    public String getDebugId()
    {
        return "config";
    }

    public boolean showInfoAboutFakeObjects()
    {
        return false;
    }



}
