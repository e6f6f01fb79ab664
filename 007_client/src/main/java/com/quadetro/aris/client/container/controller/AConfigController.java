/*
 * Supplies the client's configuration from three sources, each loaded lazily on first use and
 * cached: the component configuration from component.cfg, the per-user configuration in the user
 * profile directory, and the client configuration arisclient.cfg. Server ports, installed locales,
 * the splash image name and the setup license key are derived from these sources; ports and
 * locales are cached in fields. Server lists are stored through ARegistry in a section whose name
 * carries the current GUI pattern as a suffix; a LOCAL entry is added when a list is read and
 * removed when it is saved. destroy writes the user configuration back to its file.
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
import com.quadetro.aris.client.container.IClientSettingsPlugin;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.ImageIcon;

public class AConfigController implements IConfigController, IHasDebugId {
   private final IClientContainer m_container;
   /**
    * Code base URL text ending in '/', built once by getCodeBase.
    */
   private String m_codeBase;
   private ADocument m_configComponent;
   private IConfigManager m_configUser;
   /**
    * Stays null when the loaded client file fails the version check, so loading is tried again on
    * the next access.
    */
   private IConfigManager m_configClient;
   private static final String VERSION_TAG = "version";
   private static final String VERSION_FILE_ATTR = "file";
   /**
    * checkFileVersion accepts a file only when the version node's file attribute equals this
    * value, ignoring case.
    */
   private static final String VERSION_FILE_CURRENT = "2";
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
    * Both ports come from the first targetport node; only this field is tested to decide whether
    * they still need loading.
    */
   private String m_serverPort;
   private String m_localPort;
   /**
    * Cached result of getInstalledLocales, including the fallback to the interface locale.
    */
   private Locale[] m_installedLocales;

   public AConfigController(IClientContainer container) {
      m_codeBase = null;
      m_configComponent = null;
      m_configUser = null;
      m_configClient = null;
      m_serverPort = null;
      m_localPort = null;
      m_container = container;
   }

   public ADocument getComponentConfig() throws AFinalizeException {
      ensureComponentConfigLoaded();
      return m_configComponent;
   }

   /**
    * component.cfg is read once; an IOException is logged and rethrown as AFinalizeException, and
    * the field stays null so a later call tries again.
    */
   private void ensureComponentConfigLoaded() throws AFinalizeException {
      if (m_configComponent == null) {
         try {
            m_configComponent = AComponentConfigFileProvider.readConfig("component.cfg");
         } catch (IOException e) {
            ADebug.printStackTrace(e);
            throw new AFinalizeException(e);
         }
      }

   }

   public IConfigManager getUserConfig() throws AFinalizeException {
      ensureUserConfigLoaded();
      return m_configUser;
   }

   /**
    * The license merge runs once, right after the user configuration manager is created.
    */
   private void ensureUserConfigLoaded() throws AFinalizeException {
      if (m_configUser == null) {
         m_configUser = createUserConfigManager("user.cfg");
         mergeUserConfig();
      }

   }

   // takes over the setup's license key when it changed or the user has none
   private void mergeUserConfig() {
      ARegistry settings = new ARegistry(m_configUser);
      // A null default keeps a missing user key apart from a stored one; isEmpty treats null and
      // "" alike.
      String userSetupLicensekey = settings.getStringProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY, (String)null);
      String oldSetupLicenseKey = settings.getStringProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY_SETUP, "");
      String currentSetupLicenseKey = getLicenseKeyFromSetup();
      // Example: setup key A, remembered setup key A and a user key present means nothing changes;
      // setup key B replaces both the user key and the remembered setup key with B, so a key the
      // user entered is kept until the setup key changes. An empty setup key never overwrites
      // anything.
      if (!isEmpty(currentSetupLicenseKey)) {
         if (!oldSetupLicenseKey.equals(currentSetupLicenseKey) || isEmpty(userSetupLicensekey)) {
            settings.setProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY, currentSetupLicenseKey);
            settings.setProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY_SETUP, currentSetupLicenseKey);
         }

      }
   }

   private static boolean isEmpty(String s) {
      return s == null || s.length() == 0;
   }

   /**
    * Any failure while building the icon is logged and yields null.
    */
   public AIconBase getProgressBG() {
      try {
         return new AContainerIcon(this.getProgressIconName());
      } catch (Exception e) {
         ADebug.printStackTrace(e);
         return null;
      }
   }

   public ImageIcon getFCSImage() {
      return null;
   }

   /**
    * Uses the splash screen of the GUI pattern whose name matches the current pattern mode,
    * ignoring case; with no match, or when the component configuration cannot be loaded, the
    * standard image name is returned.
    */
   private String getProgressIconName() {
      try {
         List guiPatterns = this.getComponentConfig().getGuiPatterns();
         String pattern = this.getEnvironmentController().getGuiPatternMode().getPatternName();
         Iterator iterator = guiPatterns.iterator();

         while(iterator.hasNext()) {
            AGuiPattern p = (AGuiPattern)iterator.next();
            if (p.getName().equalsIgnoreCase(pattern)) {
               return p.getSplashScreen();
            }
         }

         return "standard.arisprogressbg.gif";
      } catch (AFinalizeException e) {
         return "standard.arisprogressbg.gif";
      }
   }

   private IEnvironmentController getEnvironmentController() {
      return m_container.getEnvironmentController();
   }

   /**
    * Tries three sources in order: an existing non-empty user file with the current version; a
    * template from the code base's config directory, when the settings plugin allows downloading
    * it; the template bundled in the jar. The second and third sources overwrite the user file.
    * Failures of the first two are swallowed and fall through; only a failing bundled copy raises
    * AFinalizeException, and that copy is returned without a version check.
    */
   private IConfigManager createUserConfigManager(String filename) throws AFinalizeException {
      File userCFG = new File(AARISClientContainer.getUserProfileDir() + File.separator + filename);
      IConfigManager configManager;
      if (userCFG.exists() && userCFG.length() != 0L) {
         try {
            configManager = new AConfigManager(userCFG);
            if (checkFileVersion(configManager)) {
               return configManager;
            }
         } catch (Exception e) {
            ;
         }
      }

      if (AClientRuntime.getPlugin(IClientSettingsPlugin.class).downloadUserCFG_Template()) {
         try {
            configManager = createConfigFileFromConfigDir(filename, userCFG);
            if (checkFileVersion(configManager)) {
               return configManager;
            }
         } catch (IOException e) {
            ;
         }
      }

      try {
         return createConfigFileFromJar(filename, userCFG);
      } catch (IOException e) {
         ADebug.printStackTrace(e);
         throw new AFinalizeException(e);
      }
   }

   private IConfigManager createConfigFileFromConfigDir(String filename, File file) throws IOException {
      return createConfigFileFrom(getFileTemplate(filename), file);
   }

   private IConfigManager createConfigFileFromJar(String filename, File file) throws IOException {
      return createConfigFileFrom(AConfigFileProvider.getConfigFile(filename), file);
   }

   /**
    * Copies the template over the target file and then parses the written file, so the returned
    * manager works on the copy on disk.
    */
   private static IConfigManager createConfigFileFrom(InputStream from, File file) throws IOException {
      copyFileTo(from, file);
      return new AConfigManager(file);
   }

   /**
    * The bundled file is read straight from the stream and never written to disk.
    */
   private IConfigManager createReadonlyConfigManager(String filename) throws IOException {
      InputStream stream = AConfigFileProvider.getConfigFile(filename);
      return new AConfigFileReader(stream);
   }

   /**
    * A missing version node gives null, which fails the comparison.
    */
   private static boolean checkFileVersion(IConfigManager config) {
      String value = getAttributeValue(config, "version", "file");
      return "2".equalsIgnoreCase(value);
   }

   /**
    * value is the receiver, so a missing attribute (null) gives false instead of an exception.
    */
   private static boolean equals(ICMNode node, String attributeName, String value) {
      return value.equalsIgnoreCase(node.getAttributeValue(attributeName));
   }

   private InputStream getFileTemplate(String filename) throws IOException {
      URL template = getFileTemplateURL(filename);
      return template.openStream();
   }

   /**
    * Joins the code base, which getCodeBase guarantees ends in '/', with "config/" and the file
    * name.
    */
   private URL getFileTemplateURL(String filename) throws MalformedURLException {
      return new URL(this.getCodeBase() + "config" + "/" + filename);
   }

   /**
    * Copies in 4096-byte blocks until read returns -1. The nested finally blocks close the output
    * before the input, and the input is closed even when opening the output fails.
    */
   private static void copyFileTo(InputStream from, File to) throws IOException {
      try {
         BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(to));
         try {
            byte[] buffer = new byte[4096];

            while(true) {
               int len = from.read(buffer);
               if (len < 0) {
                  return;
               }

               os.write(buffer, 0, len);
            }
         } finally {
            os.close();
         }
      } finally {
         from.close();
      }
   }

   /**
    * Appends '/' when it is missing, so path parts can be concatenated directly.
    */
   private static String prepareCodeBase(URL codebase) {
      String s = codebase.toExternalForm();
      if (!s.endsWith("/")) {
         s = s + "/";
      }

      return s;
   }

   private String getCodeBase() {
      if (m_codeBase == null) {
         this.m_codeBase = prepareCodeBase(this.getEnvironmentController().getCodeBase());
      }

      return m_codeBase;
   }

   /**
    * Only the first localserver child counts, and its enabled attribute must be "true", ignoring
    * case.
    */
   private static boolean isLocalServerEnabled(ICMNode node) {
      ICMNode[] localServerNodes = node.getChildNodes("localserver");
      return localServerNodes != null && localServerNodes.length != 0 && equals(localServerNodes[0], "enabled", "true");
   }

   /**
    * Either port can be null when arisclient.cfg has no targetport node or cannot be loaded.
    */
   public String getServerPort(boolean isLocal) {
      this.ensureServerPortsLoaded();
      return isLocal?m_localPort:m_serverPort;
   }

   /**
    * Load errors are swallowed, which leaves m_serverPort null so the next call tries again.
    */
   private void ensureServerPortsLoaded() {
      if (m_serverPort == null) {
         try {
            ICMNode[] nodes = this.getClientConfig().getNodeList((String)null, "targetport");
            if (nodes != null && nodes.length != 0) {
               m_serverPort = nodes[0].getAttributeValue("default");
               m_localPort = nodes[0].getAttributeValue("local");
            }
         } catch (AFinalizeException e) {
            ;
         }
      }

   }

   public String[] getServerList() {
      return this.getServerList(AServerMode.STANDARD);
   }

   /**
    * ESR mode reads the ESR server property and never gets LOCAL; other modes read SERVER_NAME and
    * get LOCAL prepended when the current GUI pattern enables the local server.
    */
   public String[] getServerList(AServerMode mode) {
      AUserPropertyType property = isESRServer(mode)?AUserPropertyType.ESR_SERVERS:AUserPropertyType.SERVER_NAME;
      String[] serverNames = ARegistry.getInstance().getListProperty(this.getServerSection(), property);
      return this.isLocalEnabled() && !isESRServer(mode)?insertLOCAL(serverNames):serverNames;
   }

   private boolean isESRServer(AServerMode mode) {
      return mode == AServerMode.ESR;
   }

   /**
    * Takes the first product node whose guipattern attribute equals the current pattern name
    * exactly (case-sensitive) and reads its localserver setting; no match or a load failure means
    * disabled.
    */
   private boolean isLocalEnabled() {
      try {
         String patternName = m_container.getGuiPatternController().getCurrentPattern().getName();

         ICMNode[] nodes = this.getClientConfig().getNodeList((String)null, "product");

         for(int i = 0; i < nodes.length; ++i) {
            String name = nodes[i].getAttributeValue("guipattern");
            if (name != null && name.equals(patternName)) {
               return isLocalServerEnabled(nodes[i]);
            }
         }

         return false;
      } catch (AFinalizeException e) {
         return false;
      }
   }

   /**
    * Example: [a, b] becomes [LOCAL, a, b].
    */
   private String[] insertLOCAL(String[] nameList) {
      String[] list = new String[nameList.length + 1];
      System.arraycopy(nameList, 0, list, 1, nameList.length);
      list[0] = "LOCAL";
      return list;
   }

   public void saveServerList(String[] nameList) {
      this.saveServerList(nameList, AServerMode.STANDARD);
   }

   /**
    * LOCAL entries are removed before storing because getServerList adds one back when reading.
    */
   public void saveServerList(String[] serverlist, AServerMode mode) {
   	AUserPropertyType property = isESRServer(mode)?AUserPropertyType.ESR_SERVERS:AUserPropertyType.SERVER_NAME;
      ARegistry.getInstance().setListProperty(this.getServerSection(), property, removeLOCAL(serverlist));
   }

   /**
    * Keeps the order and drops every entry equal to LOCAL, ignoring case; for example [local, a]
    * becomes [a].
    */
   private static String[] removeLOCAL(String[] serverlist) {
      ArrayList list = new ArrayList();
      String[] servers = serverlist;
      int count = serverlist.length;

      for(int i = 0; i < count; ++i) {
         String s = servers[i];
         if (!isLOCAL(s)) {
            list.add(s);
         }
      }

      return (String[])list.toArray(new String[list.size()]);
   }

   private static boolean isLOCAL(String serverName) {
      return serverName.equalsIgnoreCase("LOCAL");
   }

   /**
    * Server lists are kept per GUI pattern: the SERVER section name gets the current pattern name
    * as a suffix.
    */
   private AUserSectionType getServerSection() {
      return AUserSectionType.SERVER.concatSuffix(this.getEnvironmentController().getGuiPatternMode().getPatternName());
   }

   /**
    * Builds a locale from each locale node's language and country and collects them in a set, so
    * duplicates collapse and the order of the result is unspecified. With no locales node, no
    * locale children or a failing client configuration, the interface locale alone is used; every
    * outcome is cached.
    */
   public Locale[] getInstalledLocales() {
      if (m_installedLocales == null) {
         try {
            IConfigManager config = this.getClientConfig();
            ICMNode[] locales = config.getNodeList((String)null, "locales");
            if (isEmpty(locales)) {
               m_installedLocales = this.createDefaultLocales();
               return m_installedLocales;
            }

            ICMNode[] localeNodes = locales[0].getChildNodes("locale");
            if (isEmpty(localeNodes)) {
               m_installedLocales = this.createDefaultLocales();
               return m_installedLocales;
            }

            Set set = new HashSet();
            int count = localeNodes.length;

            for(int i = 0; i < count; ++i) {
               ICMNode n = localeNodes[i];
               Locale l = new Locale(n.getAttributeValue("language"), n.getAttributeValue("country"));
               set.add(l);
            }

            m_installedLocales = (Locale[])set.toArray(new Locale[set.size()]);
         } catch (AFinalizeException e) {
            m_installedLocales = this.createDefaultLocales();
         }
      }

      return m_installedLocales;
   }

   private static boolean isEmpty(ICMNode[] nodes) {
      return nodes == null || nodes.length == 0;
   }

   /**
    * A one-element array holding the locale controller's interface locale.
    */
   private Locale[] createDefaultLocales() {
      return new Locale[]{m_container.getLocaleController().getInterfaceLocale()};
   }

   private IConfigManager getClientConfig() throws AFinalizeException {
      ensureClientConfigLoaded();
      return m_configClient;
   }

   private void ensureClientConfigLoaded() throws AFinalizeException {
      if (m_configClient == null) {
         IConfigManager clientConfig = createClientFileManager();
         if (checkFileVersion(clientConfig)) {
            m_configClient = clientConfig;
         }
      }

   }

   // prefers the installation's arisclient.cfg, falls back to the bundled one
   private IConfigManager createClientFileManager() throws AFinalizeException {
      IConfigManager config = null;
      File clientConfigFile = new File(AClientPath.getConfigDir() + "/" + "arisclient.cfg");
      if (clientConfigFile.exists()) {
         try {
            config = new AConfigManager(clientConfigFile);
            // A file with an outdated version is passed over silently, unlike a file that fails to
            // parse, which is logged as corrupt.
            if (checkFileVersion(config)) {
               return config;
            }
         } catch (Exception e) {
            ADebug.println("the arisclient.cfg file from installation directory is corrupt!");
            ADebug.printStackTrace(e);
         }
      }

      try {
         return createReadonlyConfigManager("arisclient.cfg");
      } catch (IOException e) {
         ADebug.printStackTrace(e);
         throw new AFinalizeException(e);
      }
   }

   /**
    * The adaption plugin supplies the node name, and that node's setup attribute holds the key. A
    * missing key or a load failure gives "", which mergeUserConfig treats as having no setup key.
    */
   private String getLicenseKeyFromSetup() {
      try {
         IContainerAdaptionPlugin plugin = (IContainerAdaptionPlugin)AClientRuntime.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
         IConfigManager config = getClientConfig();
         String key = getAttributeValue(config, plugin.getProductKeyTagForArisClientCFG(), "setup");
         return isEmpty(key)?"":key;
      } catch (AFinalizeException e) {
         return "";
      }
   }

   /**
    * Only the first node with the given name is read; a missing node gives null.
    */
   private static String getAttributeValue(IConfigManager config, String nodeName, String attrName) {
      ICMNode[] nodes = config.getNodeList((String)null, nodeName);
      return nodes != null && nodes.length != 0?nodes[0].getAttributeValue(attrName):null;
   }

   public boolean showInfoAboutFakeObjects() {
      return false;
   }

   public IPluginManagerConfig getPluginManagerConfig() {
      return new AClientPluginManagerConfig(m_container);
   }

   /**
    * Only a user configuration that was loaded is written back; the client and component
    * configurations are not saved here.
    */
   public void destroy() {
      if (m_configUser != null) {
         m_configUser.writeToFile();
      }

   }

   public String getDebugId() {
      return "config";
   }
}
