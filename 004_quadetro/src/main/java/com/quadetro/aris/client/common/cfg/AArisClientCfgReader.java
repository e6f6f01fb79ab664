package com.quadetro.aris.client.common.cfg;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.corba.IServerPorts;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * singleton which reads and returns all values from arisclient.cfg
 * if something is not found it returns some defined default values from interface IServerPorts
 *
 */
public class AArisClientCfgReader {
  /**
   * Created eagerly, so the file is read once, when the class is initialized. Later edits to the
   * file are not seen.
   */
  private static AArisClientCfgReader ourInstance = new AArisClientCfgReader();

  /**
   * Each port starts at its IServerPorts default. The default stays if the file is missing or
   * unreadable, or if parsing fails before that port is read.
   */
  private int m_AgentRemotePort = IServerPorts.AGENT;
  private int m_AgentLOCALPort = IServerPorts.LOCAL_AGENT;

  /**
   * Stays null unless the file is parsed. If the file has no locale elements, it is an empty
   * array.
   */
  private Locale[] m_installedLocales;
  private int m_PublicPort = IServerPorts.PUBLIC;
  private int m_PublicLOCALPort = IServerPorts.LOCAL_PUBLIC;

  public static AArisClientCfgReader getInstance() {
    return ourInstance;
  }

  private AArisClientCfgReader() {
    final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Disables external entities and external DTD loading, so parsing reads only the config file
    // itself.
    try {
      // no external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      final DocumentBuilder builder = factory.newDocumentBuilder();
      final File cfgFile = new File(AClientPath.getConfigDir(), "arisclient.cfg");
      if (cfgFile.exists() && cfgFile.canRead()) {
        final Document document = builder.parse(cfgFile);
        final NodeList targetports = document.getElementsByTagName("targetport");
        // Only the first targetport element is used. The assert runs only with assertions enabled.
        // With no such element, item(0) is null, and getPort then returns the defaults.
        assert targetports.getLength() == 1;
        final Element targetport = (Element) targetports.item(0);
        m_AgentRemotePort = getPort(targetport, "agentdefault", IServerPorts.AGENT);
        m_AgentLOCALPort = getPort(targetport, "agentlocal", IServerPorts.LOCAL_AGENT);
        m_PublicPort = getPort(targetport, "default", IServerPorts.PUBLIC);
        m_PublicLOCALPort = getPort(targetport, "local", IServerPorts.LOCAL_PUBLIC);  

        final NodeList locales = document.getElementsByTagName("locale");
        final List<Locale> locs = new ArrayList<Locale>(locales.getLength());
        for (int i = 0; i < locales.getLength(); ++i) {
          final Element node = (Element) locales.item(i);
          final String language = node.getAttribute("language");
          final String country = node.getAttribute("country");
          locs.add(new Locale(language, country));
        }
        m_installedLocales = new Locale[locs.size()];
        // toArray fills the presized array, so the installed locales keep document order.
        m_installedLocales = locs.toArray(m_installedLocales);
      }
    } catch (ParserConfigurationException e) {
      // Failures are only logged. The ports keep their defaults and the locale array stays null.
      ADebug.printStackTrace(e);
    } catch (SAXException e) {
      ADebug.printStackTrace(e);
    } catch (IOException e) {
      ADebug.printStackTrace(e);
    }
  }

  // port config
  public int getAgentRemotePort() {
    return m_AgentRemotePort;
  }

  public int getAgentLOCALPort() {
    return m_AgentLOCALPort;
  }

  public Locale[] getInstalledLocales() {
    return m_installedLocales;
  }

  // port config
  public int getPublicPort() {
    return m_PublicPort;
  }
  public int getPublicLOCALPort() {
    return m_PublicLOCALPort;
  }

  /**
   * returns the port for the given attribute, i.e. '<targetport agentlocal="45002"' will return 45002
   * @param targetport the targetport element
   * @param attribute name of attribute, i.e. agentdefault or agentlocal
   * @param defaultValue defaultvalue to return if attribute could not be found
   * @return int the read port
   */
  private int getPort(final Element targetport, final String attribute, final int defaultValue) {
    // A missing element, a missing or empty attribute, or a non-numeric value such as "abc"
    // returns defaultValue.
    String attributeValue = targetport == null ? null : targetport.getAttribute(attribute);
    if (attributeValue != null && attributeValue.length() > 0) {
      try {
        return Integer.parseInt(attributeValue);
      } catch (NumberFormatException e) {
        return defaultValue;
      }
    }
    return defaultValue;
  }

}
