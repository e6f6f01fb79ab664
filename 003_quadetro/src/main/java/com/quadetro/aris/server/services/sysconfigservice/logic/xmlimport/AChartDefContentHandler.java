/*
 * Builds one AChartDef from a chart definition document through SAX callbacks. A ChartDefData
 * start tag enables handling of the Column, ChartTemplate, Charttype and Sorting tags. All other
 * tags go to the base handler, which fills infos and the GUID through setInfos and setGuid. Column
 * attribute type numbers are collected in a list, and template text is joined in characters while
 * inside ChartTemplate. endDocument turns the column list into an int array and only then
 * registers the object as ready data.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * @see ABaseContentHandler
 */
final class AChartDefContentHandler extends ABaseContentHandler
{
  private final AChartDef m_Data = new AChartDef();
  /**
   * Set true on the first ChartDefData tag and never reset, so the four tags are ignored before it
   * and handled everywhere after it.
   */
  private boolean m_bChartDefData;

  //indicate that the code is right between TAG ChartTemplate and TAG /ChartTemplate
  private boolean m_bIsChartDefTemplate;
  /**
   * Integer attribute type numbers, one per Column tag, in document order with duplicates kept.
   */
  private ArrayList m_alColumn = new ArrayList();

  AChartDefContentHandler()
  {
    m_bChartDefData = false;
    m_bIsChartDefTemplate = false;
    // -1 means no sort attribute and stays if no Sorting tag appears.
    m_Data.m_shSortAttribut = -1;
  }

  //ABaseContentHandler
  void setInfos( ABaseInfo[] arrInfo )
  {
    m_Data.m_lstInfo = arrInfo;
  }

  //ABaseContentHandler
  void setGuid( IGUID GUID )
  {
    m_Data.m_Guid = GUID;
  }

  /**
   *
   * @return void
   * @param uri java.lang.String
   * @param localName java.lang.String
   * @param qName java.lang.String
   * @param attributes org.xml.sax.Attributes
   */
  public void startElement( String uri, String localName, String qName, Attributes attributes )
      throws SAXException
  {
    if( qName.equals( "ChartDefData" ) )
    {
      m_bChartDefData = true;
      m_Data.m_nObjTypeNum = AHelper.parseInt( attributes.getValue( "ObjTypeNum" ) );
    }
    else
    if( qName.equals( "Column" ) )
    {
      if( m_bChartDefData )
      {
        int nATN = AHelper.parseInt( attributes.getValue( "AttrTypeNum" ) );
        m_alColumn.add( new Integer( nATN ) );
      }
    }
    else
    if( qName.equals( "ChartTemplate" ) )
    {
      if( m_bChartDefData )
      {
        m_bIsChartDefTemplate = true;
        // Cleared so that characters starts the text fresh. A second ChartTemplate replaces the
        // earlier text instead of extending it.
        m_Data.m_sChartTemplate = null;
      }
    }
    else
    if( qName.equals( "Charttype" ) )
    {
      if( m_bChartDefData )
        m_Data.m_shChartType = AHelper.parseInt( attributes.getValue( "Value" ) );
    }
    else
    if( qName.equals( "Sorting" ) )
    {
      if( m_bChartDefData )
      {
        int AttrTypeNum = AHelper.parseInt( attributes.getValue( "AttrTypeNum" ) );
        m_Data.m_shSortAttribut = AttrTypeNum;
        m_Data.m_shSorting = AHelper.parseInt( attributes.getValue( "Asscending" ) );
      }
    }
    else
      super.startElement( uri, localName, qName, attributes );
  }

  public void endElement( String uri, String localName, String qName )
      throws SAXException
  {
    // Only the template end is handled here. InfoData and Guid ends still go to the base class,
    // which sets the infos and GUID.
    if( qName.equals( "ChartTemplate" ) )
    {
      if( m_bChartDefData )
        m_bIsChartDefTemplate = false;
    }
    else
      super.endElement( uri, localName, qName );
  }

  public void characters( char[] ch, int start, int length )
      throws SAXException
  {
    // Inside ChartTemplate each characters call appends its fragment to m_sChartTemplate.
    if( m_bIsChartDefTemplate )
    {
      String sTemplate = new String( ch, start, length );
      // SAX may split one text run over several calls, for example "ab" then "c" giving "abc". The
      // null check lets the first fragment start the string.
      m_Data.m_sChartTemplate = m_Data.m_sChartTemplate == null ? sTemplate : m_Data.m_sChartTemplate + sTemplate;
    }
    else
    {
      // Outside a template the base keeps text only while a Guid element is open.
      super.characters( ch, start, length );
    }
  }

  public void endDocument()
      throws SAXException
  {
    // Clearing the list means a repeated endDocument would set an empty array and register the
    // object a second time.
    m_Data.m_lstAttrTypeNum = AHelper.convertIntegerArrayList2IntArray( m_alColumn );
    m_alColumn.clear();
    super.endDocument();
    // The result set read by getResultIterator stays empty until this point.
    addReadyData( m_Data, ( short )3 );
    System.out.println( "enddoc" );
  }
}
