/*
 * Builds an ATemplate from the SAX event stream of a template document. init supplies the target
 * template and its GUID, and startDocument seeds the template with one model of type number 0.
 * startElement fills temporary holders: the info list, the open symbol or connection, and that
 * element's attribute ports and styles. endElement folds each finished Symbol or Cxn into its
 * list, and endDocument copies the lists into the template's arrays. Boolean flags track which
 * enclosing element is open, and a map keyed by attribute type number carries port display flags
 * from AttrPort entries to the AttrStyle entries of the same symbol or connection.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v2;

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

public class ATemplateReader implements ContentHandler, IUpdate, ITemplateTags{
    
    /**
     * Target of the parse; it is set by init or created at the SCSTemplate element, and it
     * receives the final arrays in endDocument.
     */
    protected ATemplate m_Template = null;
    /**
     * GUID given to the template; createGUID checks whether it is an IXIGUID to decide how the
     * GUIDs read from attributes are built.
     */
    protected IGUID m_arGuid = null;
    
    
    //temporäre Datenhalter
    private ATemplateSymbol m_tmpSymbol = null;
    /**
     * Symbol or connection currently open; only one of the two is filled between its start and end
     * tags.
     */
    private ATemplateCxn m_tmpCxn = null;
    
    /**
     * m_bSCSTemplate decides whether endDocument copies anything and m_bInfoData lets Info entries
     * through. m_bSymbol and m_bCxn decide where Graphics, AttrPort and AttrStyle data go, and
     * Symbol is checked first if both are set.
     */
    private boolean m_bSCSTemplate;
    private boolean m_bInfoData;
    private boolean m_bSymbol;
    private boolean m_bCxn;
    
    /**
     * The info, connection and symbol lists live from the SCSTemplate start until endDocument. The
     * port and style lists live only inside one Symbol or Cxn and are nulled at its end.
     */
    private ArrayList<ABaseInfo> m_alInfos = null;
    private ArrayList<ATemplateCxn> m_alCxns = null;
    private ArrayList<ATemplateSymbol> m_alSymbols = null;
    private ArrayList<AAttrPort> m_alAttrPorts = null;
    private ArrayList<AAttrStyle> m_alAttrStyles = null;
    
    /**
     * Maps an attribute type number to the display flags decoded from its AttrPort; a later port
     * with the same type number replaces an earlier one. It is cleared after each Symbol or Cxn
     * and at document end.
     */
    private Map<Integer, APortStyleContainer> m_ATN2AttrPortMap = new HashMap<Integer, APortStyleContainer>();
    
    /**
     * Must run before parsing, because startDocument writes into m_Template and would fail on
     * null. The object must be an ATemplate, or the cast throws ClassCastException.
     */
    public void init(Object obj, IGUID guid){
        m_Template = (ATemplate) obj;
        m_arGuid = guid;
    }

    // Anteile aus diversen SAX Handlern
    public void startElement(String nameSpaceURI, String localName, String name,
            Attributes atts) throws SAXException {
        
        //SCSTemplate
        if (name.equals(ITemplateTags.SCS_TEMPLATE)) {
            // Start des DefinitionTags erkannt
            m_bSCSTemplate = true;
            // Resets the nesting flags so that state left from an earlier parse does not leak into
            // this template.
            m_bInfoData = false;
            m_bSymbol = false;
            m_bCxn = false;
            
            // Keeps a template passed to init, together with the model startDocument seeded, and
            // only creates a new one when none exists.
            if (m_Template == null) {
                m_Template = new ATemplate();
            }
            m_Template.m_Guid = m_arGuid;
            
            m_alInfos = new ArrayList<ABaseInfo>();
            m_alCxns = new ArrayList<ATemplateCxn>();
            m_alSymbols = new ArrayList<ATemplateSymbol>();
        }
        
        //Infos
        else if (name.equals("InfoData")) {
            m_bInfoData = true;
        } else if (name.equals("Info") && m_bInfoData) {
            // Info is only taken inside InfoData. LocaleId is optional, Name is stored as given,
            // and Desc passes through AHelper._normalize.
            ABaseInfo info = new ABaseInfo();
            String a = "";
            if ((a = atts.getValue("LocaleId")) != null) {
                info.m_nLocaleId = AHelper.parseInt(a);
            }
            info.m_sName = atts.getValue("Name");
            info.m_sDesc = AHelper._normalize(atts.getValue("Desc"));
            m_alInfos.add(info);
            info = null;
        } 
        
        //TemplateData
        if (name.equals(ITemplateTags.TEMPLATEDATA)) {
            // This if-chain is separate from the one above, but because the element names all
            // differ, at most one branch runs for any element.
            String a="";
            if ((a = atts.getValue(ITemplateTags.BACKGROUNDCOLOR)) != null) {
                // The color lands on the model with type number 0 that startDocument created.
                setBackgroundColorForAllModels(AHelper.parseInt(a));
            } 
        }

        //Symbol
        else if (name.equals(ITemplateTags.SYMBOL)) {
            // A new Symbol gets fresh port and style lists. parseTypeNum reads SymNum, or else
            // resolves SymbolGuid with item kind 1, and yields -1 if neither resolves.
            m_bSymbol = true;
            m_tmpSymbol = new ATemplateSymbol();
            m_alAttrPorts = new ArrayList<AAttrPort>();
            m_alAttrStyles = new ArrayList<AAttrStyle>();
                //SymbolNum
                m_tmpSymbol.m_lSymbolNum = parseTypeNum(atts, SN, SYMBOLGUID, 1);
        } 
        
        //Cxn
        else if (name.equals(ITemplateTags.CXN)) {
            // Same set-up for a connection. Its type number is only read from CxnTypeNum, with no
            // GUID fallback, and it keeps its default if that attribute is absent.
            m_bCxn = true;
            m_tmpCxn = new ATemplateCxn();
            m_alAttrPorts = new ArrayList<AAttrPort>();
            m_alAttrStyles = new ArrayList<AAttrStyle>();
            String a = "";
            //CxnTypeNum
            if ((a = atts.getValue(ITemplateTags.CTN)) != null) {
                m_tmpCxn.m_nCxnTypeNum = AHelper.parseInt(a);
            }
        } 
        
        //Graphics 
        else if (name.equals(ITemplateTags.GRAPHICS)) {
            
            // Graphics belongs to whichever of Symbol or Cxn is open and is ignored otherwise.
            // Every attribute is optional; Mask uses Short.parseShort, so a value outside
            // -32768..32767 throws NumberFormatException.
            if (m_bSymbol){
                String a = "";
                if ((a = atts.getValue(ITemplateTags.MASK)) != null) {
                    m_tmpSymbol.m_lMask = Short.parseShort(a);
                }
                if ((a = atts.getValue(ITemplateTags.FILLCOLOR)) != null) {
                    m_tmpSymbol.m_lColor = AHelper.parseInt(a);
                }
                if ((a = atts.getValue(ITemplateTags.SHADE)) != null) {
                    // Shade is false only for "0"; any other text, for example "1", sets it.
                    m_tmpSymbol.m_bShade = !a.equalsIgnoreCase("0");
                }
                if ((a = atts.getValue(ITemplateTags.SIZEX)) != null) {
                    m_tmpSymbol.m_lSizeX = AHelper.parseInt(a);
                }
                if ((a = atts.getValue(ITemplateTags.SIZEY)) != null) {
                    m_tmpSymbol.m_lSizeY = AHelper.parseInt(a);
                }
                
                if ((a = atts.getValue(ITemplateTags.BORDERCOLOR)) != null) {
                    m_tmpSymbol.m_lBorderColor = AHelper.parseInt(a);
                }
                if ((a = atts.getValue(ITemplateTags.BORDERWIDTH)) != null) {
                    m_tmpSymbol.m_lBorderWidth = AHelper.parseInt(a);
                }
                if ((a = atts.getValue(ITemplateTags.BORDERSTYLE)) != null) {
                    m_tmpSymbol.m_lBorderStyle = AHelper.parseInt(a);
                }
            }
                
             else if (m_bCxn){
                 String a = "";
                 if ((a = atts.getValue(ITemplateTags.MASK)) != null) {
                     m_tmpCxn.m_lMask = Short.parseShort(a);
                 }
                 if ((a = atts.getValue(ITemplateTags.CXNCOLOR)) != null) {
                     m_tmpCxn.m_lCxnColor = AHelper.parseInt(a);
                 }
                 if ((a = atts.getValue(ITemplateTags.CXNWIDTH)) != null) {
                     m_tmpCxn.m_lCxnWidth = AHelper.parseInt(a);
                 }
                 if ((a = atts.getValue(ITemplateTags.CXNSTYLE)) != null) {
                     m_tmpCxn.m_lCxnStyle = AHelper.parseInt(a);
                 }
                 if ((a = atts.getValue(ITemplateTags.SOURCEARROW)) != null) {
                     m_tmpCxn.m_nSourceArrow = AHelper.parseInt(a);
                 }
                 if ((a = atts.getValue(ITemplateTags.TARGETARROW)) != null) {
                     m_tmpCxn.m_nTargetArrow = AHelper.parseInt(a);
                 }
             }
        } 
        
        //AttrPort
        else if (name.equals(ITemplateTags.ATTRPORT)) {
            // Ports outside a Symbol or Cxn are dropped. The attribute type comes from
            // AttrTypeNum, or else from AttrGuid with item kind 2.
            if (m_bSymbol  || m_bCxn){
                AAttrPort aAttrPort = new AAttrPort();
                String a = "";
                    //AttrTypeNum
                    aAttrPort.m_nAttrType = parseTypeNum(atts, ATN, ATTRGUID, 2);
                // AHelper splits the packed Port value into a with-name flag, an as-icon flag, an
                // alignment and a port identifier. Only the identifier stays on the port; the
                // other three wait in the map for the matching AttrStyle.
                if ((a = atts.getValue(ITemplateTags.PORT)) != null){
                    short port = AHelper.parseShort(a);
                    boolean withName = AHelper.getTemplateAttrWithName(port);
                    boolean asIcon = AHelper.getTemplateAttrAsIcon(port);
                    int align = AHelper.getTemplateAlignment(port);
                    aAttrPort.m_nPort = AHelper.getTemplatePortIdentifier(port);
                    m_ATN2AttrPortMap.put(aAttrPort.m_nAttrType, new APortStyleContainer(withName, asIcon, align));
                }
                if ((a = atts.getValue(ORDERNUM)) != null){
                    aAttrPort.m_nOrderNum = AHelper.parseInt(a);
                }
                m_alAttrPorts.add(aAttrPort);
                aAttrPort = null;
            }
        } 

        //AttrStyle
        else if (name.equals(ITemplateTags.ATTRSTYLE)) {
            // Styles receive their icon, name and alignment flags later, in
            // findAllAttrStyleProperties. So an AttrStyle may come before or after its AttrPort
            // within the same Symbol or Cxn.
            if (m_bSymbol  || m_bCxn){
                AAttrStyle aAttrStyle = new AAttrStyle();
                String a = "";
                //AttrTypeNum
                aAttrStyle.m_nAttrType = parseTypeNum(atts, ATN, ATTRGUID, 2);
                //FontGuid
                if ((a = atts.getValue(FONTGUID)) != null){
                    // FontGuid goes straight to the runtime GUID factory, without the IXIGUID
                    // handling that createGUID applies.
                    aAttrStyle.m_FontStyleSheetGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(a);
                }
                m_alAttrStyles.add(aAttrStyle);
                aAttrStyle = null;
            }
        }  
    }


    // Anteile aus diversen SAX Handlern
    public void endElement(String nameSpaceURI, String localName, String name)
            throws SAXException {

        
        //Info
        if (name.equals("InfoData")) {
            m_bInfoData = false;
        }
        
        //Symbol
        if (name.equals(SYMBOL)) {
            // Relies on the Symbol start having created both lists. The arrays are sized from the
            // lists, so a Symbol with no ports or styles gets empty arrays rather than null.
            m_alAttrPorts.trimToSize();
            m_tmpSymbol.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
            m_alAttrPorts.toArray(m_tmpSymbol.m_lstAttrPort); 
            
            m_alAttrStyles.trimToSize();
            m_tmpSymbol.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
            m_alAttrStyles.toArray(m_tmpSymbol.m_lstAttrStyle); 
            
            // The array holds the same AAttrStyle objects as the list, so the flags set here show
            // up on the symbol; the call also empties the port map.
            findAllAttrStyleProperties();
            
            m_alSymbols.add(m_tmpSymbol);
            // After this, an AttrPort or AttrStyle outside any Symbol or Cxn fails the flag checks
            // and is skipped.
            m_tmpSymbol = null;
            m_alAttrPorts = null;
            m_alAttrStyles = null;
            m_bSymbol = false;
        }
        
        //Cxn
        else if (name.equals(CXN)) {
            // Same steps as the Symbol branch, applied to the connection.
            m_alAttrPorts.trimToSize();
            m_tmpCxn.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
            m_alAttrPorts.toArray(m_tmpCxn.m_lstAttrPort);
            
            m_alAttrStyles.trimToSize();
            m_tmpCxn.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
            m_alAttrStyles.toArray(m_tmpCxn.m_lstAttrStyle); 
            
            findAllAttrStyleProperties();
            
            m_alCxns.add(m_tmpCxn);
            m_tmpCxn = null;
            m_alAttrPorts = null;
            m_alAttrStyles = null;
            m_bCxn = false;
        }
    }


    // Anteile aus diversen SAX Handlern
    public void endDocument() {

        // Only a document that opened SCSTemplate has lists to copy; otherwise the template keeps
        // the arrays it already had.
        if (m_bSCSTemplate) {
            m_alInfos.trimToSize();
            m_Template.m_lstInfo = new ABaseInfo[m_alInfos.size()];
            m_alInfos.toArray(m_Template.m_lstInfo);
            m_alInfos = null;
            
            m_alSymbols.trimToSize();
            m_Template.m_lstSymbol = new ATemplateSymbol[m_alSymbols.size()];
            m_alSymbols.toArray(m_Template.m_lstSymbol);
            m_alSymbols = null;
            
            m_alCxns.trimToSize();
            m_Template.m_lstCxn = new ATemplateCxn[m_alCxns.size()];
            m_alCxns.toArray(m_Template.m_lstCxn);
            m_alCxns = null;

            m_bSCSTemplate = false;
        }
        // Cleared in every case so that port flags never carry over into another parse.
        m_ATN2AttrPortMap.clear();
    }

    //Find out if the AttrType is a asIcon
    private void findAllAttrStyleProperties(){
        // Looks up port flags by each style's attribute type. For example, a port and a style that
        // both have type 7 inside one Symbol give the style that port's asIcon, withName and
        // alignment; styles without a port keep their defaults.
        for(AAttrStyle entry : m_alAttrStyles){
            AAttrStyle model = entry;
            APortStyleContainer container = m_ATN2AttrPortMap.get(model.m_nAttrType);
            if(container == null){
                // Styles without a port are skipped
                continue;
            }else{
                model.m_bAsIcon = container.m_bAsIcon;
                model.m_bWithName = container.m_bWithName;
                model.m_lAlign = container.m_nAlign;
            }
            
        }
        m_ATN2AttrPortMap.clear();
    }
    
    //Die lokale Methode zum setzen der Modell-Hintergrundfarben
    private void setBackgroundColorForAllModels(int lBackgroundColor){
        
        // Sets the color on the first model with type number 0 and returns. startDocument places
        // such a model at index 0.
        for (ATemplateModel model: m_Template.m_lstModel){
            if (model.m_lModelTypeNum == 0){
            model.m_lBackgroundColor = lBackgroundColor;
            return;
            }
        }
        
        //Wenn nicht per For-Schleife geladen wurde, Jokermodel hinzufügen
        m_Template.m_lstModel[m_Template.m_lstModel.length] = new ATemplateModel();
        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lModelTypeNum = 0;
        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lBackgroundColor = lBackgroundColor;
        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lModelTemplateFlagValidityVector =1;
    }
    
    
    /**
     * Returns the numeric attribute when present. Otherwise it resolves a "guid;number" value from
     * the GUID attribute through the item type number manager for the given item kind. It gives -1
     * when neither attribute exists or the lookup throws AMethodException; for example,
     * SymNum="12" returns 12 without reading SymbolGuid.
     */
    protected int parseTypeNum(Attributes atts, String tagNum, String tagGuid, int itemKind)
    {
        int ret;
        String a;
        if ((a = atts.getValue(tagNum)) != null) {
            ret = AHelper.parseInt(a);
        } else {
            String b = "";
            b = atts.getValue(tagGuid);
            if (b == null)
                return -1;
            // The part before the semicolon becomes a GUID via createGUID, and the part after it
            // is parsed as an int; both tokens must be present.
            StringTokenizer st = new StringTokenizer(b, ";");
            IGUID ag = createGUID(st.nextToken());
            int si = new Integer(st.nextToken()).intValue();
            try {
                ret = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(itemKind, si, ag);
            } catch (AMethodException e) {
                ret = -1;
                e.printStackTrace();
            }
        }
        
        return ret;
    }
    
    /**
     * When the reader's own GUID is an IXIGUID, the new GUID is built with the value
     * AXIHelper.getSWCV takes from it; otherwise the plain factory form is used.
     */
    private IGUID createGUID(String s)
    {
        if (m_arGuid instanceof IXIGUID) {
            return ((IXIGUIDFactory) AServerRuntime.theInstance().getGUIDFactory()).createGUID(s, AXIHelper.getSWCV((IXIGUID) m_arGuid));
        } else {
            return AServerRuntime.theInstance().getGUIDFactory().createGUID(s);
        }
    }
    
    /**
     * Replaces any existing model array with a single model of type number 0, which is the model
     * the background color from the template data element is written to.
     */
    public void startDocument() throws SAXException {
        
        //Damit ist es ein Singletemplate
        m_Template.m_lstModel = new ATemplateModel[1];
        m_Template.m_lstModel[0] = new ATemplateModel();
        m_Template.m_lstModel[0].m_lModelTypeNum = 0;
        
    }
    
    //Unbenutzte SAX Handler
    
    public void startPrefixMapping(String prefix, String uri) {

    }
    public void endPrefixMapping(String prefix) {

    }
    /**
     * Character content is ignored, because every value is read from element attributes.
     */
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
     * Holds the decoded port flags for one attribute type from its AttrPort until the end of the
     * enclosing Symbol or Cxn. Note that the constructor takes withName before asIcon.
     */
    private class APortStyleContainer
    {
        public boolean m_bAsIcon;
        public boolean m_bWithName;
        public int m_nAlign;
        public APortStyleContainer(boolean WithName, boolean AsIcon, int Align)
        {
            m_nAlign = Align;
            m_bAsIcon = AsIcon;
            m_bWithName = WithName;
        }
    }
}
