/*
 * Carries XML-import data on top of the general merge state. A flag fixed at construction says
 * whether this run is an import. An XML-to-OID map and a message list start out null and are
 * filled only through the setters.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This is the state which drives an XML import
 */
public class AXMLImportState extends AState
{
  private boolean m_isImport;

  /**
   * Stays null until setXML2OIDMapping is called. The getter returns the stored reference
   * unchanged.
   */
  private Map<String, IOID> m_xml2OIDMapping;

  private List m_Msgs;

  public AXMLImportState( boolean isImport, Locale locale, IOptions options, IWritableProgress progressMonitor )
  {
    super( locale, options, progressMonitor );
    m_isImport = isImport;
  }

  public boolean isImport()
  {
    return m_isImport;
  }

  public Map<String, IOID> getXML2OIDMapping()
  {
    return m_xml2OIDMapping;
  }

  public List getMsgs()
  {
    return m_Msgs;
  }

  public void setXML2OIDMapping( Map<String, IOID> xml2OIDMapping )
  {
    m_xml2OIDMapping = xml2OIDMapping;
  }

  public void setMsgs( List msgs )
  {
    m_Msgs = msgs;
  }

}
