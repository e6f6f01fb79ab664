/*
 * Fills an AChartDef from a chart definition XML stream as a SAX ContentHandler. init must run
 * first to give the target object and GUID. startElement sets defaults at SCSChartDef and collects
 * Info entries and mapped column attribute type numbers into temporary lists. It also stores the
 * object type, chart type and sort settings from ChartDefData and its children. Between a
 * ChartTemplate start and end tag, characters appends text to the template. endDocument copies
 * both lists into arrays on the chart def and releases them.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.arismethod.contenthelper.ADeleteTable;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class AChartDefReader implements ContentHandler, IChartDefTags, IUpdate
{
  // Variablen fuer den Content
  private boolean m_bSCSChartDef;
  /**
   * Set at a ChartDefData start tag and never cleared here, so Column, Sorting, Charttype and
   * ChartTemplate count only after ChartDefData has appeared.
   */
  private boolean m_bChartDefData;
  /**
   * True only from a ChartTemplate start tag to its end tag, and only inside ChartDefData;
   * characters() reads text only while it is set.
   */
  private boolean m_bIsChartDefTemplate;

  /**
   * Created at SCSChartDef and set to null in endDocument, so an Info before SCSChartDef throws
   * NullPointerException.
   */
  private ArrayList<ABaseInfo> m_alLanguages;
  /**
   * Holds mapped attribute type numbers of accepted Column elements, in document order.
   */
  private ArrayList<Integer> m_alColumn;
  
  //AChartDef
  private AChartDef m_ChartDef = null;
  /**
   * GUID from init, written onto the chart def when SCSChartDef starts.
   */
  private IGUID m_arGuid = null;

  //init-Methode für das Objekt
  public void init(Object ro, IGUID arGuid)
  {
    // Any object that is not an AChartDef throws ClassCastException here; null is allowed, and
    // SCSChartDef then creates a fresh AChartDef.
    m_ChartDef = (AChartDef)ro;
    m_arGuid = arGuid;
  }

  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
  {
    // The type-number mapping can throw AMethodException, which the catch rethrows as a
    // SAXException with the cause kept, ending the parse.
    try
    {
//  <SCSChartDef>
      if(name.equals("SCSChartDef"))
      {
        m_alLanguages = new ArrayList<ABaseInfo>(30);
        m_bSCSChartDef = true;

        if(null == m_ChartDef)
          m_ChartDef = new AChartDef();

        m_ChartDef.m_Guid = m_arGuid;

        //Defaultwerte für gewisse Felder im ChartDef
        m_ChartDef.m_shSortAttribut = (short)-1;
        // Starts empty so characters() can append chunks; a document without ChartTemplate keeps
        // "".
        m_ChartDef.m_sChartTemplate = "";

        m_alColumn = new ArrayList<Integer>(30);
      }

//  <Info>
      else if(name.equals("Info"))
      {
        ABaseInfo info = new ABaseInfo();
        info.m_nLocaleId = AHelper.parseInt(attributes.getValue("LocaleId"));
        info.m_sName = attributes.getValue("Name");
        info.m_sDesc = AHelper._normalize(attributes.getValue("Desc"));
        m_alLanguages.add(info);
      }
//  <ChartDefData>
      else if(name.equals("ChartDefData"))
      {
        m_bChartDefData = true;
        m_ChartDef.m_nObjTypeNum = AHelper.parseInt(attributes.getValue("ObjTypeNum"));
      }

//  <Column> Tag
      else if(name.equals("Column"))
      {
        if(m_bChartDefData)
        {
          int n = AHelper.parseInt(attributes.getValue("AttrTypeNum"));
          // Input numbers are mapped before the table lookup, so both the stored and the checked
          // value are the mapped number.
          n = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(2, n);
          // A column is kept only if getAttrTypeTbl does not return -1, and the mapped number
          // itself is stored. Example: mapped 120 with table value 5 adds 120.
          if(-1 != ADeleteTable.getAttrTypeTbl(n))
            m_alColumn.add(Integer.valueOf(n));
        }
      }
//  <ChartTemplate>
      else if(name.equals("ChartTemplate"))
      {
        if(m_bChartDefData)
          m_bIsChartDefTemplate = true;
      }
      //  <Charttype>
      else if(name.equals("Charttype"))
      {
        if(m_bChartDefData)
          m_ChartDef.m_shChartType = (short)AHelper.parseInt(attributes.getValue("value"));
      }
//  <Sorting>
      else if(name.equals("Sorting"))
      {
        if(m_bChartDefData)
        {
          int n = AHelper.parseInt(attributes.getValue("AttrTypeNum"));
          n = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(2, n);
          // Unlike Column, Sorting keeps the table value: mapped 120 with table value 5 stores 5.
          n = ADeleteTable.getAttrTypeTbl(n);
          if(-1 != n)
          {
            // With -1 the sort attribute keeps its default of -1 and m_shSorting stays unchanged.
            m_ChartDef.m_shSortAttribut = (short)n;
            m_ChartDef.m_shSorting = (short)AHelper.parseInt(attributes.getValue("Asscending"));
          }
        }
      }
    }
    catch(AMethodException me){throw new SAXException(me.getLocalizedMessage(),me);}
  }

  /**
   * Only a ChartTemplate end tag matters; it stops text collection.
   */
  public void endElement(String uri, String localName, String name)
  {
    //  </ChartTemplate>
    if(false == name.equals("ChartTemplate"))
      return;
    if(m_bChartDefData)
      m_bIsChartDefTemplate = false;
  }

  public void characters(char[] ch, int start, int length)
  {
    if(m_bIsChartDefTemplate)
    {
      // Der Parser kann den Text in mehreren Teilen liefern
      String strChartTemplate = new String(ch, start, length);
      // Chunks are joined in arrival order, so a template split into "ab" and "cd" becomes "abcd".
      m_ChartDef.m_sChartTemplate = m_ChartDef.m_sChartTemplate + strChartTemplate;
    }
  }

  //Execution des MethodendefContent
  public void endDocument() throws SAXException
  {
    //Initialisierungen
    //Languages
    m_alLanguages.trimToSize();
    // The array is sized exactly, so toArray below fills it in place instead of making a new one.
    m_ChartDef.m_lstInfo = new ABaseInfo[m_alLanguages.size()];

    //ColumnAttrs
    m_ChartDef.m_lstAttrTypeNum = AHelper.convertIntegerArrayList2IntArray(m_alColumn);

    m_alLanguages.toArray(m_ChartDef.m_lstInfo);

    //Lese einen neuen MethodendefContent ein
    m_bSCSChartDef = false;
    //Temporaere Listen zurücksetzen
    m_alLanguages = null;
    // Both lists become null, so the next document needs a new SCSChartDef before any Info or
    // Column.
    m_alColumn = null;
  }

  //Methoden der ContentHandler-Schnittstelle
  public void setDocumentLocator(Locator locator){}
  /**
   * No reset happens here; per-document state is set at SCSChartDef instead.
   */
  public void startDocument(){}
  public void startPrefixMapping(String prefix, String uri){}
  public void endPrefixMapping(String prefix){}
  public void ignorableWhitespace(char[] ch, int start, int length){}
  public void processingInstruction(String target, String data){}
  public void skippedEntity(String name){}
}
