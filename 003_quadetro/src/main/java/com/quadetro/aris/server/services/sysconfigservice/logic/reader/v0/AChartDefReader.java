/*
 * SAX content handler that fills an AChartDef from a chart definition document. init supplies the
 * target object and its GUID before parsing. The CPSChartDef element creates the object when none
 * was given, sets defaults and creates the lists, so it must come before the other elements. Info
 * elements collect language entries, and elements met after ChartDefData set object type, columns,
 * chart type and sorting. ChartTemplate text is gathered through characters while its flag is set.
 * endDocument turns the lists into arrays on the chart definition and drops them.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v0;

import com.quadetro.aris.common.datatypes.IGUID;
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

public class AChartDefReader implements ContentHandler, ITags, IUpdate {
    
    private AChartDef m_ChartDef = null;
    private IGUID m_arGuid = null;
    
    private ArrayList<ABaseInfo> m_alLanguages;
    private ArrayList<Integer> m_alColumn;
    
    /**
     * Set by ChartDefData and gates Column, ChartTemplate, Charttype and Sorting; nothing in this
     * class sets it back to false.
     */
    private boolean m_bChartDefData;
    /**
     * True between the start and end of a ChartTemplate element, the only time characters appends
     * text to the template.
     */
    private boolean m_bIsChartDefTemplate;
    
    
    /** object that can keep the data of the file */
    public void init(Object obj, IGUID guid) {
        // obj must be an AChartDef or null; with null, CPSChartDef creates a new one.
        m_ChartDef = (AChartDef) obj;
        m_arGuid = guid;
    }
    
    /**
     * element start eg. &lt;element&gt;
     * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (qName.equals("CPSChartDef")) {

            m_alLanguages = new ArrayList<ABaseInfo>(30);

            if( null == m_ChartDef ) {
                m_ChartDef = new AChartDef();
            }
            m_ChartDef.m_Guid = m_arGuid;

            // The sort attribute stays -1 unless a Sorting element with an attribute type that
            // ADeleteTable maps to something other than -1 replaces it.
            m_ChartDef.m_shSortAttribut = -1;
            m_ChartDef.m_sChartTemplate = "";
            m_alColumn = new ArrayList<Integer>(30);
        }
        else if( qName.equals( "Info" ) ) {
            //languages
            ABaseInfo nls = new ABaseInfo();
            nls.m_nLocaleId = AHelper.parseInt( attributes.getValue("LocalId") );
            nls.m_sName = attributes.getValue("Name");
            nls.m_sDesc = AHelper._normalize( attributes.getValue("Desc"));
            m_alLanguages.add(nls);
        }
        else if( qName.equals( "ChartDefData" ) ) {
            m_bChartDefData = true;
            m_ChartDef.m_nObjTypeNum = AHelper.parseInt( attributes.getValue( "ObjTypeNum" ) );
        } else if( qName.equals( "Column" ) ) {
            if( m_bChartDefData ) {
                int nAttrTypeNum = AHelper.parseInt( attributes.getValue( "AttrTypeNum" ) );
                // Columns whose attribute type ADeleteTable maps to -1 are dropped; otherwise the
                // number read from the document is kept, not the mapped one.
                int n = ADeleteTable.getAttrTypeTbl( nAttrTypeNum );
                if (n != -1) {
                    m_alColumn.add(nAttrTypeNum);
                }
                
            }
        } else if ( qName.equals( "ChartTemplate" ) ) {
            if( m_bChartDefData ) {
                m_bIsChartDefTemplate = true;
                // Emptying the template at each start means a later ChartTemplate element replaces
                // the text of an earlier one instead of adding to it.
                m_ChartDef.m_sChartTemplate = "";
            }
        } else if( qName.equals( "Charttype" ) ) {
            if( m_bChartDefData ) {
                m_ChartDef.m_shChartType = AHelper.parseInt( attributes.getValue( "value" ) );
            }
        } else if( qName.equals( "Sorting" ) ) {
            if( m_bChartDefData ) {
                int nAttrTypeNum = AHelper.parseInt( attributes.getValue( "AttrTypeNum" ) );
                int n = ADeleteTable.getAttrTypeTbl( nAttrTypeNum );
                if( n != -1 ) {
                    // Unlike Column, Sorting stores the mapped attribute type n, and the direction
                    // from the Asscending attribute is set only together with it.
                    m_ChartDef.m_shSortAttribut = n;
                    m_ChartDef.m_shSorting = AHelper.parseInt( attributes.getValue("Asscending" ));
                }
            }
        }
    }
    
    /**
     * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    public void endElement(String uri, String localName, String qName) {
        if( qName.equals( "ChartTemplate" ) ) {
            if( m_bChartDefData ) {
                m_bIsChartDefTemplate = false;
            }
        }
    }
    
    /**
     * characterdata of an element
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
     */
    public void characters(char[] ch, int start, int length)
    {
        if( m_bIsChartDefTemplate ) {
            // SAX may split one text node across several calls, so the chunks are concatenated.
            m_ChartDef.m_sChartTemplate += new String( ch, start, length );
        }
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#startDocument()
     */
    public void startDocument() {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
     */
    public void startPrefixMapping(String prefix, String uri) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
     */
    public void endPrefixMapping(String prefix) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
     */
    public void ignorableWhitespace(char[] ch, int start, int length) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
     */
    public void processingInstruction(String target, String data) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
     */
    public void setDocumentLocator(Locator locator) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
     */
    public void skippedEntity(String name) {
    }
    
    
    public void endDocument() throws SAXException {
        
        // The lists are set to null afterwards, so parsing another document with this handler
        // needs a CPSChartDef element first to recreate them.
        m_alLanguages.trimToSize();
        m_ChartDef.m_lstInfo = new ABaseInfo[m_alLanguages.size()];
        m_alLanguages.toArray( m_ChartDef.m_lstInfo );
        
        m_ChartDef.m_lstAttrTypeNum = AHelper.convertIntegerArrayList2IntArray(m_alColumn);
        m_alLanguages = null;
        m_alColumn = null;
        
        
    }
}
