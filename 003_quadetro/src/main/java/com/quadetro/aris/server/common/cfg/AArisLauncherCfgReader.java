/*
 * Parses an XML launcher resource into an ordered array of ServiceConfiguration objects, each
 * holding a launcher class name, a profile name and the name/value properties listed under that
 * launcher. The constructor only opens the stream; readServiceConfigurations parses it, closes it,
 * and keeps each ArisLauncher element that the current state, server role, OEM profile, server
 * mode and platform allow. Any parse or I/O failure yields a shared empty array instead of an
 * exception.
 */
package com.quadetro.aris.server.common.cfg;

import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads launcher configuration from XML file.
 *
 * 
 */
public class AArisLauncherCfgReader {
   private InputStream m_LauncherCfg;
   /**
    * A zero-length array has no elements to change, so this one instance is returned on every
    * failure path.
    */
   private static final ServiceConfiguration[] EMPTY_SERVICE_CONFIGURATION = new ServiceConfiguration[0];

   public static class ServiceConfiguration {
      private String m_ClassName;
      private String m_ProfileName;
      private Properties m_Properties;

      private ServiceConfiguration(String className, String profileName) {
         m_ClassName = className;
         m_ProfileName = profileName;
         m_Properties = new Properties();
      }

      public String getClassName() {
         return m_ClassName;
      }

      public String getProfileName() {
         return m_ProfileName;
      }

      /**
       * Returns the held Properties object itself, so a caller's changes are seen by anyone else
       * holding this configuration.
       */
      public Properties getProperties() {
         return m_Properties;
      }

      private void addProperty(String name, String value) {
         m_Properties.setProperty(name, value);
      }
   }

   public AArisLauncherCfgReader(String resourceName) {
      // getResourceAsStream resolves the name relative to this class's package unless it starts
      // with a slash, and returns null when nothing is found.
      m_LauncherCfg = getClass().getResourceAsStream(resourceName);
   }

   public ServiceConfiguration[] readServiceConfigurations() {
      ServerMode serverMode = AServerSettings.getInstance().getServerMode();
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      Document doc = null;
      try {
         // external entities are never resolved
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         DocumentBuilder builder = factory.newDocumentBuilder();
         // DocumentBuilder.parse rejects a null stream with IllegalArgumentException, which is why
         // that exception is caught along with the parser and I/O failures.
         doc = builder.parse(m_LauncherCfg);
      } catch (ParserConfigurationException ex) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex);
         return EMPTY_SERVICE_CONFIGURATION;
      } catch (SAXException ex) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex);
         return EMPTY_SERVICE_CONFIGURATION;
      } catch (IOException ex) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex);
         return EMPTY_SERVICE_CONFIGURATION;
      } catch (IllegalArgumentException ex) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex);
         return EMPTY_SERVICE_CONFIGURATION;
      } finally {
         // The stream is closed whether parsing succeeded or not, so one reader instance parses
         // its resource only once.
         if (m_LauncherCfg != null) {
            try {
               m_LauncherCfg.close();
            } catch (IOException ex) {
               // nothing more to do with the stream
            }
         }
      }
      // Matches ArisLauncher elements at any depth in document order, and that order carries into
      // the returned array.
      NodeList launcherNl = doc.getElementsByTagName("ArisLauncher");
      LinkedList<ServiceConfiguration> cfgs = new LinkedList<ServiceConfiguration>();
      for (int i = 0; i < launcherNl.getLength(); ++i) {
         Element launcherE = (Element) launcherNl.item(i);
         String state = launcherE.getAttribute("state");
         String ignored = launcherE.getAttribute("ignored");
         // A missing attribute comes back as an empty string, which Boolean.valueOf turns into
         // false, so a launcher without a native attribute runs on any platform.
         Boolean isnative = Boolean.valueOf(launcherE.getAttribute("native"));
         String ignoreModes = launcherE.getAttribute("ignoremode");
         Set<AOEMProfile> ignoredOEMProfile = ACfgFileUtils.getOEMProfiles(ignored);
         Set<ServerRole> activeServerRoles = ACfgFileUtils.getServerRoles(launcherE.getAttribute("activeinrole"));
         Set<ServerMode> ignoredServerModes = ACfgFileUtils.getServerModes(ignoreModes);
         // Passes when the activeinrole list holds the current server role or when any state
         // attribute is present; with no state attribute, a role match is required.
         if (activeServerRoles.contains(AArisServerCfgReader.theInstance().getServerRole())
               || !"".equalsIgnoreCase(state)) {
            // A state of off in any letter case drops the launcher even when its role matches. It
            // is also dropped when the current OEM profile or server mode is listed as ignored,
            // and a native launcher is kept only under Windows.
            if ((state == null || !"off".equalsIgnoreCase(state))
                  && (!ignoredOEMProfile.contains(AServerRuntime.theInstance().getOEMProfile())
                  && !ignoredServerModes.contains(serverMode))
                  && (!isnative.booleanValue() || AConstants.RUNNING_UNDER_WINDOWS)) {
               String profile = launcherE.getAttribute("profile");
               String className = launcherE.getAttribute("classname");
               ServiceConfiguration cfg = new ServiceConfiguration(className, profile);
               readServiceConfigurations(cfg, launcherE);
               // The agent launcher is skipped when it defines aris.start.mode and this server
               // runs as STANDARDSRV outside DEV mode; in DEV mode or any other role it is kept.
               if (("com.quadetro.aris.server.launcher.AArisAgentLauncher".equals(className)
                     && cfg.getProperties().getProperty("aris.start.mode") != null)
                     && (AServerSettings.getInstance().getServerRole().equals(ServerRole.STANDARDSRV)
                     && !AServerSettings.getInstance().getServerMode().equals(ServerMode.DEV))) {
                  continue;
               }
               // The DB event consumer is skipped only when its eventdispatcher property names the
               // custom event class and custom DB events are off in the server settings.
               if ("com.quadetro.aris.server.launcher.ADbEventConsumerLauncher".equals(className)
                     && "com.quadetro.aris.server.tools.customdbevent.ACustomDbEvent".equals(cfg.getProperties().getProperty("eventdispatcher"))
                     && !AServerSettings.getInstance().isCustomDbEventEnabled()) {
                  continue;
               }
               cfgs.addLast(cfg);
            }
         }
      }
      return cfgs.toArray(new ServiceConfiguration[cfgs.size()]);
   }

   private void readServiceConfigurations(ServiceConfiguration cfg, Element launcherE) {
      // Read all properties:
      NodeList propertiesNl = launcherE.getElementsByTagName("properties");
      if (propertiesNl == null || propertiesNl.getLength() == 0) {
         return;
      }
      // Only the first properties element under the launcher is read. Property elements with an
      // empty name or value are skipped, and a repeated name keeps its last value because
      // setProperty overwrites.
      NodeList nl = ((Element) propertiesNl.item(0)).getElementsByTagName("property");
      for (int i = 0; i < nl.getLength(); ++i) {
         Element propertyE = (Element) nl.item(i);
         String name = propertyE.getAttribute("name");
         String value = propertyE.getAttribute("value");
         if (name == null || value == null || name.length() == 0 || value.length() == 0) {
            continue;
         }
         cfg.addProperty(name, value);
      }
   }

}
