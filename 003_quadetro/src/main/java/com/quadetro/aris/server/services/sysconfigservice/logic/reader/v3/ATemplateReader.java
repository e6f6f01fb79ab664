package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v3;

import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IXIGUID;
import com.quadetro.aris.common.datatypes.IXIGUIDFactory;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * This class reads the instantiated template XML file imported into the configuration file.
 *  Use of SAX to read the file.
 *
 *
 */
public class ATemplateReader implements ContentHandler, IUpdate, ITemplateTags
{

    //
    //  member variables
    //
    private ATemplate m_Template      = null;   // root object
    /**
     * Set as the template's GUID, and its SWCV is used when GUIDs are created from an IXIGUID
     * caller.
     */
    private IGUID     m_arGuid        = null;   // caller's arguid

    private ATemplateSymbol          m_tmpSymbol           = null;   // temp symbol object
    private ATemplateCxn             m_tmpCxn              = null;   // temp cxn object
    /**
     * The flags track which element is open, so nested elements are applied to the right object.
     */
    private boolean                  m_bSCSTemplate        = false;  // template document is active
    private boolean                  m_bInfoData           = false;  // template language data active
    private boolean                  m_bSymbol             = false;  // symbol is active
    private boolean                  m_bCxn                = false;  // cxn is active
    /**
     * These lists become arrays only at endDocument, and only if an SCSTemplate element was seen.
     */
    private ArrayList<ABaseInfo>            m_alInfos             = null;   // here the Info objects are stored temp.
    private ArrayList<ATemplateCxn>         m_alCxns              = null;   // here the Cxn objects are stored temp.
    private ArrayList<ATemplateSymbol>      m_alSymbols           = null;   // here the Symbol objects are stored temp.
    private ArrayList<AAttrPort>            m_alAttrPorts         = null;   // symbol or cxn attrport coll.
    private ArrayList<AAttrStyle>           m_alAttrStyles        = null;   // symbol or cxn attrstyle coll.
    /**
     * Keyed by attribute type number and used by findAllAttrStyleProperties to override AsIcon,
     * WithName and Align on matching styles.
     */
    private Map<Integer,APortStyleContainer> m_ATN2AttrPortMap     = new HashMap<Integer,APortStyleContainer>();

    //
    //  definitions
    //
    private class APortStyleContainer {

        public boolean          m_bWithName;
        public boolean          m_bAsIcon;
        public int                m_nAlign;
        
        public APortStyleContainer(boolean withName, boolean asIcon, int align)
        {
            m_nAlign      = align;
            m_bAsIcon     = asIcon;
            m_bWithName   = withName;
        }
    }

    public ATemplateReader()
    {
    }

    /**
    * Used to initialize the attribute "m_Template" and "m_arGuid".<br> "Template" contains the instantiated template when parsing is done.<br> "m_arGuid" is the GUID of the template to be instantiated.
    *
    * @param tem A template object which might have some information already.
    * @param guid The passed GUID is used to initialize unknown guids due to import of a template.
    *
    */

    public void init(Object tem, IGUID guid)
    {
        // This cast throws ClassCastException unless the object is an ATemplate; null passes the
        // cast.
        m_Template = (ATemplate)tem;
        m_arGuid   = guid;
    }

    /**
    * SAX method receiving all start element tags passed to the parser
    * and creating the output data structure out of it.
    *
    * @param uri
    * @param localName
    * @param qName
    * @param attrs
    * @throws org.xml.sax.SAXException
    *
    */

    public void startElement(java.lang.String uri, java.lang.String localName, java.lang.String qName, Attributes attrs) throws SAXException
    {

        //
        //  instantiated template format
        //
        if ( qName.equals(SCS_TEMPLATE) ) {

             m_bSCSTemplate     = true;
             m_bInfoData        = false;
             m_bSymbol          = false;
             m_bCxn             = false;

             if ( m_Template == null )
                 m_Template   = new ATemplate();

             // The caller's GUID from init always replaces any GUID the template already had.
             m_Template.m_Guid = m_arGuid;

             // Lists are created only here, so Info, Symbol and Cxn elements are collected only
             // after an SCSTemplate element has started.
             m_alInfos         = new ArrayList<ABaseInfo>();
             m_alCxns          = new ArrayList<ATemplateCxn>();
             m_alSymbols       = new ArrayList<ATemplateSymbol>();

        } else if ( qName.equals("InfoData") ) {          // template language data

             // Info elements are read only while this flag is set, which endElement clears on the
             // closing InfoData tag.
             m_bInfoData        = true;

        } else if ( ( qName.equals("Info") ) && ( m_bInfoData == true ) ) {
            
            String localeid = attrs.getValue("LocaleId");
            ABaseInfo  tmpinfo = null;
            
            // Without LocaleId the entry stays null but is still added, so m_lstInfo can contain
            // null elements.
            if ( localeid != null )         
                 tmpinfo = new ABaseInfo(attrs.getValue("Name"),
                                         AHelper._normalize(attrs.getValue("Desc")),
                                         AHelper.parseInt(localeid));
                 
            m_alInfos.add(tmpinfo);
            
        }       
       
        //
        //  template data
        //
        if ( qName.equals(TEMPLATEDATA) ) {

             String backgroundcolor = attrs.getValue(BACKGROUNDCOLOR);
             
             if ( backgroundcolor != null )
                  setBackgroundColorForAllModels(AHelper.parseInt(backgroundcolor));             

        } else if (  qName.equals(SYMBOL) ) {

             m_bSymbol                 = true;
             m_tmpSymbol               = new ATemplateSymbol();
             m_alAttrPorts             = new ArrayList<AAttrPort>();
             m_alAttrStyles            = new ArrayList<AAttrStyle>();

             // The item type passed for symbols is 1; attribute ports and styles pass 2.
             m_tmpSymbol.m_lSymbolNum  = parseTypeNum(attrs,SN,SYMBOLGUID,1);

        } else if (  qName.equals(CXN) ) {

             String cxntypenum = null;

             m_bCxn            = true;
             m_tmpCxn          = new ATemplateCxn();
             m_alAttrPorts     = new ArrayList<AAttrPort>();
             m_alAttrStyles    = new ArrayList<AAttrStyle>();

             cxntypenum        = attrs.getValue(CTN);

             // Without CxnTypeNum the cxn keeps the type number ATemplateCxn starts with; there is
             // no GUID fallback as for symbols.
             if (cxntypenum != null)
                 m_tmpCxn.m_nCxnTypeNum = AHelper.parseInt(cxntypenum);

        //
        //  graphics
        //
        } else if ( qName.equals(GRAPHICS) ) {

             //
             //  symbol graphics values
             //
             if ( m_bSymbol ) {

                  String tmpvalue = attrs.getValue(MASK);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lMask = Short.parseShort(tmpvalue);

                  tmpvalue = attrs.getValue(FILLCOLOR);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lColor = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(FILLCOLOR2);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lColor2 = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(BRUSHTYPE);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lBrushType = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(SHADE);

                  // Only "0" (case-insensitive) turns shade off; any other text, such as "false",
                  // turns it on.
                  if ( tmpvalue != null )
                       m_tmpSymbol.m_bShade = ! tmpvalue.equalsIgnoreCase("0");

                  tmpvalue = attrs.getValue(SIZEX);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lSizeX = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(SIZEY);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lSizeY = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(BORDERCOLOR);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lBorderColor= AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(BORDERWIDTH);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lBorderWidth= AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(BORDERSTYLE);

                  if ( tmpvalue != null )
                       m_tmpSymbol.m_lBorderStyle= AHelper.parseInt(tmpvalue);

            //
            //  cxn graphics values
            //
             } else if ( m_bCxn ) {

                  String tmpvalue = attrs.getValue(MASK);

                  if ( tmpvalue != null )
                       m_tmpCxn.m_lMask = Short.parseShort(tmpvalue);

                  tmpvalue = attrs.getValue(CXNCOLOR);

                  if ( tmpvalue != null )
                       m_tmpCxn.m_lCxnColor = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(CXNWIDTH);

                  if ( tmpvalue != null )
                       m_tmpCxn.m_lCxnWidth = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(CXNSTYLE);

                  if ( tmpvalue != null )
                       m_tmpCxn.m_lCxnStyle = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(SOURCEARROW);

                  if ( tmpvalue != null )
                       m_tmpCxn.m_nSourceArrow = AHelper.parseInt(tmpvalue);

                  tmpvalue = attrs.getValue(TARGETARROW);

                  if ( tmpvalue != null )
                       m_tmpCxn.m_nTargetArrow = AHelper.parseInt(tmpvalue);
             }

        //
        //  common attrport values
        //
        } else if ( qName.equals(ATTRPORT) ) {

           // AttrPort elements outside a Symbol or Cxn are dropped, since m_alAttrPorts exists
           // only while one is open.
           if ( ( m_bSymbol == true ) || ( m_bCxn ) ) {

               AAttrPort tmpAttrPort = new AAttrPort();

               tmpAttrPort.m_nAttrType = parseTypeNum(attrs,ATN,ATTRGUID,2);
            
               String tmpvalue = attrs.getValue(PORT);

               if ( tmpvalue != null )
                    tmpAttrPort.m_nPort = AHelper.parseShort(tmpvalue);

               tmpvalue = attrs.getValue(ORDERNUM);

               if ( tmpvalue != null )
                    tmpAttrPort.m_nOrderNum = AHelper.parseInt(tmpvalue);

               m_alAttrPorts.add(tmpAttrPort);
           }

        //
        //  common attrstyles values
        //
        } else if ( qName.equals(ATTRSTYLE) ) {

           // As with AttrPort, styles are collected only inside a Symbol or Cxn.
           if ( ( m_bSymbol == true ) || ( m_bCxn == true ) ) {

               AAttrStyle tmpAttrStyle = new AAttrStyle();
              
               tmpAttrStyle.m_nAttrType = parseTypeNum(attrs,ATN,ATTRGUID,2);

               String tmpvalue = attrs.getValue(FONTGUID);

               if ( tmpvalue != null )
                   tmpAttrStyle.m_FontStyleSheetGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(tmpvalue);

               tmpvalue = attrs.getValue(ATTRSTYLE_ALIGN);

               if ( tmpvalue != null )
                    tmpAttrStyle.m_lAlign = AHelper.parseInt(tmpvalue);

               tmpvalue = attrs.getValue(ATTRSTYLE_ASICON);

               // Only the value 1 yields true; 0, 2 or any other number yields false. The same
               // applies to WithName and PreferFSS below.
               if ( tmpvalue != null )
                    tmpAttrStyle.m_bAsIcon = ( AHelper.parseInt(tmpvalue) == 1 );

               tmpvalue = attrs.getValue(ATTRSTYLE_WITHNAME);

               if ( tmpvalue != null )
                    tmpAttrStyle.m_bWithName = ( AHelper.parseInt(tmpvalue) == 1 );

               tmpvalue = attrs.getValue(ATTRSTYLE_XOFFSET);

               if ( tmpvalue != null )
                    tmpAttrStyle.m_lXOffset = AHelper.parseInt(tmpvalue);

               tmpvalue = attrs.getValue(ATTRSTYLE_YOFFSET);

               if ( tmpvalue != null )
                    tmpAttrStyle.m_lYOffset = AHelper.parseInt(tmpvalue);

               tmpvalue = attrs.getValue(ATTRSTYLE_WIDTH);

               if ( tmpvalue != null )
                    tmpAttrStyle.m_lWidth = AHelper.parseInt(tmpvalue);

               tmpvalue = attrs.getValue(ATTRSTYLE_HEIGHT);

               if ( tmpvalue != null )
                    tmpAttrStyle.m_lHeight = AHelper.parseInt(tmpvalue);

               tmpvalue = attrs.getValue(ATTRSTYLE_PREFERFONTSTYLESHEET);

               if ( tmpvalue != null )
                    tmpAttrStyle.m_bPreferFontStyleSheet = (AHelper.parseInt(tmpvalue)==1);

               m_alAttrStyles.add(tmpAttrStyle);
          }

       }
    }

    /**
    * Converts the collected attrports and attrstyles into arrays of the current symbol or cxn,
    * appends it to its collection and clears the temp objects.
    *
    * @param uri
    * @param localName
    * @param qName
    *
    * @throws org.xml.sax.SAXException
    */

    public void endElement(java.lang.String uri, java.lang.String localName, java.lang.String qName) throws SAXException
    {

        if ( qName.equals("InfoData") ) {

             m_bInfoData  = false;
       
        }        
        
        //
        //  symbol tag complete
        //
        if ( qName.equals(SYMBOL) ) {

            //
            //  create array of attrports and styles for symbol
            //
            m_alAttrPorts.trimToSize();
            m_tmpSymbol.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
            m_alAttrPorts.toArray(m_tmpSymbol.m_lstAttrPort);

            m_alAttrStyles.trimToSize();
            m_tmpSymbol.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
            m_alAttrStyles.toArray(m_tmpSymbol.m_lstAttrStyle);

            // This must run before m_alAttrStyles is nulled below. The array holds the same style
            // objects, so changes made here show up in m_lstAttrStyle.
            findAllAttrStyleProperties();

            //
            //  append symbol to symbol collection
            //
            m_alSymbols.add(m_tmpSymbol);

            // Resetting the flag makes Graphics, AttrPort and AttrStyle elements after this symbol
            // be ignored until the next Symbol starts.
            m_tmpSymbol     = null;
            m_alAttrPorts   = null;
            m_alAttrStyles  = null;
            m_bSymbol       = false;

        //
        //  cxn tag complete
        //
        } else if ( qName.equals(CXN) ) {

            //
            //  create array of attrports and styles for cxn
            //
            m_alAttrPorts.trimToSize();
            m_tmpCxn.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
            m_alAttrPorts.toArray(m_tmpCxn.m_lstAttrPort);

            m_alAttrStyles.trimToSize();
            m_tmpCxn.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
            m_alAttrStyles.toArray(m_tmpCxn.m_lstAttrStyle);

            findAllAttrStyleProperties();

            //
            //  append cxn to cxn collection
            //
            m_alCxns.add(m_tmpCxn);

            // As for symbols, clearing state here makes later Graphics, AttrPort and AttrStyle
            // elements be ignored outside a Cxn.
            m_tmpCxn      = null;
            m_alAttrPorts = null;
            m_alAttrStyles = null;
            m_bCxn         = false;

        }

    }

    /**
    * Pushes the information of the Template document instantiated, memorized during startElement calls into the Template object.
    *
    */
    public void endDocument()
    {
        //
        //  save new SCSTemplate (= the whole doc)
        //
        if ( m_bSCSTemplate ) {

            //
            //  create array of info obj for object
            //
            m_alInfos.trimToSize();
            m_Template.m_lstInfo = new ABaseInfo[m_alInfos.size()];
            m_alInfos.toArray(m_Template.m_lstInfo);

            m_alInfos = null;

            //
            //  create array of symbol for object
            //
            m_alSymbols.trimToSize();
            m_Template.m_lstSymbol = new ATemplateSymbol[m_alSymbols.size()];
            m_alSymbols.toArray(m_Template.m_lstSymbol);

            m_alSymbols = null;

            //
            //  create array of cxn for object
            //
            m_alCxns.trimToSize();
            m_Template.m_lstCxn = new ATemplateCxn[m_alCxns.size()];
            m_alCxns.toArray(m_Template.m_lstCxn);

            m_alCxns = null;
            m_bSCSTemplate = false;
        }

        //
        // Cleanup map.
        //
        m_ATN2AttrPortMap.clear();
    }

    /**
    *Makes sure all attributes contain the values set by tool and not by instantiated template.
    *
    */

    private void findAllAttrStyleProperties()
    {
        // A style is overridden only when its attribute type has an entry in the map; all other
        // styles keep the values read from the XML.
        for ( AAttrStyle attrstyle : m_alAttrStyles ) {

             AAttrStyle      tmpobj = attrstyle;
             APortStyleContainer   tmpportstylecontainer = m_ATN2AttrPortMap.get(tmpobj.m_nAttrType);

             if (tmpportstylecontainer == null)
                 continue;

             tmpobj.m_bAsIcon      = tmpportstylecontainer.m_bAsIcon;
             tmpobj.m_bWithName    = tmpportstylecontainer.m_bWithName;
             tmpobj.m_lAlign       = tmpportstylecontainer.m_nAlign;

         }

         //
         // Cleanup map.
         //
         m_ATN2AttrPortMap.clear();
    }

    /**
    * Set the specified background color for all models of the template.
    *
    * @param lBackgroundColor specify the backgroundcolor
    *
    */

    private void setBackgroundColorForAllModels(int lBackgroundColor)
    {
        // there have to be at least one element
        for (ATemplateModel tmpmodel : m_Template.m_lstModel) {
            // Only the first model with type number 0 receives the colour. The loop returns there,
            // so later type-0 models keep their own colour.
            if ( (tmpmodel).m_lModelTypeNum == 0 ) {
                (tmpmodel).m_lBackgroundColor = lBackgroundColor;
             return;
            }
        }

        // but if not we have to create a new entry!
        m_Template.m_lstModel[m_Template.m_lstModel.length]                            = new ATemplateModel();
        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lModelTypeNum            = 0;
        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lBackgroundColor         = lBackgroundColor;
        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lModelTemplateFlagValidityVector = 0x0001;
    }

    /**
    * Parses the specified attribute value in attrs that might reference the number directly or might be not specified at all.<br> In this cases the number is retrieved using the ItemTypeManager.
    *
    * @param   attrs       The atttributes passed by the SAX handler.
    * @param   numtag      The tagname of the attribute containing the number itself.
    * @param   guidtag     The tagname of the attribute containing the reference to retrieve the number using the ItemTypeManager.
    * @param   item_type   The item type of the number to be retrieved.
    *
    * @return              Returns the parsed (or the retrieved) number.
    */

    protected int parseTypeNum(Attributes attrs, String numtag, String guidtag, int item_type)
    {
        // Stays -1 when the type manager lookup throws AMethodException.
        int returnval = -1;

        //
        //  parse number
        //
        String tmpvalue = attrs.getValue(numtag);

        // A number attribute takes precedence; the GUID attribute is read only when the number
        // attribute is absent.
        if (tmpvalue != null) {
            returnval = AHelper.parseInt(tmpvalue);
        } else {

           //
           //  get GUID, no number is defined
           //
           tmpvalue  = attrs.getValue(guidtag);
           if (tmpvalue == null)
               return returnval;
           // The GUID attribute is split at ';': the first token becomes the GUID and the second
           // must be a decimal id, so "X;12" looks up id 12. A missing token throws
           // NoSuchElementException and a non-numeric id throws NumberFormatException. Neither is
           // caught here; only AMethodException is.
           StringTokenizer tokenizer = new StringTokenizer(tmpvalue, ";");

           IGUID guid = createGUID(tokenizer.nextToken());
           String id = tokenizer.nextToken();

           try {
                returnval = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(item_type, new Integer(id).intValue(), guid);
           } catch (AMethodException pE) {
                returnval = -1;
                pE.printStackTrace();
           }
        }

        return returnval;
    }

    private IGUID createGUID(String guid)
    {
        // For an IXIGUID caller the GUID is created with the caller's SWCV; otherwise a plain GUID
        // is created.
        if (m_arGuid instanceof IXIGUID)
            return ((IXIGUIDFactory)AServerRuntime.theInstance().getGUIDFactory()).createGUID(guid, AXIHelper.getSWCV((IXIGUID)m_arGuid));
        else
            return AServerRuntime.theInstance().getGUIDFactory().createGUID(guid);
    }

    // not used ContentHandler Methods

    public void endPrefixMapping(String prefix) {
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    }

    public void processingInstruction(String target, String data) throws SAXException {
    }

    public void setDocumentLocator(Locator locator) {
    }

    public void skippedEntity(String name) {
    }

    /**
    * Initializes the template object root.
    *
    * @throws org.xml.sax.SAXException
    */

    public void startDocument() throws SAXException
    {
        //
        //   the Template object is always present!!!
        //
        m_Template.m_lstModel         = new ATemplateModel[1];
        m_Template.m_lstModel[0]      = new ATemplateModel();
        // This type-0 model is the entry that a BackgroundColor in the template data is written
        // to.
        m_Template.m_lstModel[0].m_lModelTypeNum = 0;         // global template
    }

    public void startPrefixMapping(String prefix, String uri) {
    }

}
