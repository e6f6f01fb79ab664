/*
 * Parses an older XML template export with SAX and builds three kinds of configuration objects
 * from it: one template with its symbols and connections, user-defined symbols with their names
 * and picture data, and fonts with their styles. startElement and endElement set flags (metafile,
 * font, symbol, connection) that tell nested elements such as Guid, Graphics, AttrPort, AttrStyle,
 * FontStyle and LOGFONT which object they belong to. Each flag-bearing element's data goes to one
 * of three inner collectors, and endDocument moves the finished results into one set, tagged with
 * a type code. Callers read that set through getResultIterator after parsing. A missing required
 * attribute calls endDocument first and then throws, so partial results are also in the set.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigObject;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ALogFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.container.AIntegerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class AOldTemplateContentHandler implements ContentHandler, IOldImportTags, IResultHandler {
    /**
     * Results in ASysConfigObject wrappers, filled by addReadyData from endDocument (also from
     * stopParser before an exception) and read through getResultIterator.
     */
    private Set<ASysConfigObject> m_setReadyData = new HashSet<ASysConfigObject>();

    /**
     * Scratch map from attribute type number to the display flags decoded from an AttrPort.
     * addAttrPort fills it inside a Symbol or Cxn, and findAllAttrStyleProperties empties it when
     * that element closes. Each instance of this handler has its own map.
     */
    private Map<Integer, APortStyleContainer> m_ATN2AttrPortMap = new HashMap<Integer, APortStyleContainer>();

    /**
     * Text buffer; it stays null until preparePCDATA, and characters() only appends while it is
     * non-null, so text outside Guid and metafile data elements is dropped.
     */
    private StringBuffer m_sbPCDATA = null;

    /**
     * True from MetaFile start to end; while set, setGuid gives Guid text to the current user
     * symbol instead of the font or the template.
     */
    private boolean m_bMetafile;

    private final ATemplateImportData m_TemplateData;

    private final AUserSymbolImportData m_UserSymbolData;

    private final AFontImportData m_FontData;

    /**
     * True inside a Font element; FontStyle and LOGFONT are ignored unless it is set, and setGuid
     * sends GUIDs to the font collector while it is set and no metafile is open.
     */
    private boolean m_bFont;

    /**
     * True inside a Symbol element; Graphics, AttrPort and AttrStyle only apply while this or
     * m_bCxn is set, and Graphics checks this flag first.
     */
    private boolean m_bSymbol;

    private boolean m_bCxn;


    AOldTemplateContentHandler() {
        m_bMetafile = false;
        m_TemplateData = new ATemplateImportData();
        m_UserSymbolData = new AUserSymbolImportData();
        m_FontData = new AFontImportData();

        m_bSymbol = false;

        m_bCxn = false;
    }


    /**
     * Dispatches on the qualified element name only; namespace and local name are ignored, and
     * unknown elements, including Desc, do nothing. getValue throws the import exception when a
     * required attribute is missing.
     */
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
        // The GUID comes as element text, so the buffer is started here and handed to setGuid in
        // endElement.
        if (qName.equals("Guid")) {
            preparePCDATA();
        } else if (qName.equals("Desc"))
            ;
        else if (qName.equals("TemplInfo")) {
            // Desc is read directly because it is optional; addNameAndDesc turns null into an
            // empty string, while LocaleID and Name are required.
            String sLocaleID = getValue("LocaleID", atts);
            String sName = getValue("Name", atts);
            String sDesc = atts.getValue("Desc");
            m_TemplateData.addNameAndDesc(sLocaleID, sName, sDesc);
        } else if (qName.equals("UserDefName")) {
            String sItemTypeNum = getValue("ItemTypeNum", atts);
            String sItemKindNum = getValue("ItemKindNum", atts);
            String sLocaleID = getValue("LocaleID", atts);
            String sName = getValue("Name", atts);
            m_UserSymbolData.addUserDefName(sItemKindNum, sItemTypeNum, sLocaleID, sName);
        }
        else if (qName.equals("MetaFile")) {
            // Starts a user symbol; the flag lets a nested Guid element be applied to this symbol.
            m_bMetafile = true;
            String sNewSymbolNum = getValue("NewSymbolNum", atts);
            String sRefSymbolNum = getValue("RefSymbolNum", atts);
            String sSize = getValue("size", atts);
            m_UserSymbolData.addUserSymbol(sNewSymbolNum, sRefSymbolNum, sSize);
        } else if (qName.equals("MetaFileData")) {
            preparePCDATA();
        } else if (qName.equals("CompressedMetaFileData")) {
            preparePCDATA();
        } else if (qName.equals("BackgroundColor")) {
            // The value is parsed with AHelper.parseInt and written into the template model list
            // by setBackgroundColorForAllModels.
            String sValue = getValue("value", atts);
            m_TemplateData.setBackgroundColor(sValue);
        } else if (qName.equals("Symbol")) {
            String sSymTypeNum = getValue("SymTypeNum", atts);
            m_TemplateData.addTemplateSymbol(sSymTypeNum);
            // addTemplateSymbol has just made fresh port and style lists; the flag makes the
            // nested Graphics and AttrPort/AttrStyle elements write to this symbol.
            m_bSymbol = true;
        } else if (qName.equals("Cxn")) {
            String sCxnTypeNum = getValue("CxnTypeNum", atts);
            m_TemplateData.addTemplateCxn(sCxnTypeNum);
            m_bCxn = true;
        } else if (qName.equals("Graphics")) {
            // A Graphics element outside any Symbol or Cxn is ignored; the attribute set differs
            // for symbols and connections.
            if (m_bSymbol) {
                // The mask attribute is accepted as either "Mask" or "mask".
                String sMask = getValue("Mask", "Mask".toLowerCase(), atts);
                String sFillColor = getValue("FillColor", atts);
                String sShade = getValue("Shade", atts);
                String sSizeX = getValue("SizeX", atts);
                String sSizeY = getValue("SizeY", atts);
                String sBorderColor = getValue("BorderColor", atts);
                String sBorderWidth = getValue("BorderWidth", atts);
                String sBorderStyle = getValue("BorderStyle", atts);
                m_TemplateData.addSymbolGraphics(sMask, sFillColor, sShade, sSizeX, sSizeY, sBorderColor, sBorderWidth, sBorderStyle);
            } else if (m_bCxn) {
                String sMask = getValue("Mask", "Mask".toLowerCase(), atts);
                String sCxnColor = getValue("CxnColor", atts);
                String sCxnWidth = getValue("CxnWidth", atts);
                String sCxnStyle = getValue("CxnStyle", atts);
                m_TemplateData.addCxnGraphics(sMask, sCxnColor, sCxnWidth, sCxnStyle);
            }
        } else if (qName.equals("AttrPort") || qName.equals("AttrPorts")) {
            // Both the singular and plural tag names are accepted, and the attribute type may be
            // named AttrTypeNum or AttrType.
            if (m_bSymbol || m_bCxn) {
                String sAttrTypeNum = getValue("AttrTypeNum", "AttrType", atts);
                String sPort = getValue("Port", atts);
                // OrderNum is optional: a missing attribute makes getValue throw, the catch
                // swallows it, and addAttrPort then leaves the port's order number unset.
                String sOrderNum = null;
                try {
                    sOrderNum = getValue("OrderNum", atts);
                } catch (Exception e) {
                }
                m_TemplateData.addAttrPort(sAttrTypeNum, sPort, sOrderNum);
            }
        } else if (qName.equals("AttrStyle") || qName.equals("AttrStyles")) {
            if (m_bSymbol || m_bCxn) {
                String sAttrTypeNum = getValue("AttrTypeNum", "AttrType", atts);
                // The font GUID may be named FontGuid or FontStyleSheetGUID.
                String sFontGuid = getValue("FontGuid", "FontStyleSheetGUID", atts);
                // A style whose font GUID string equals the factory's null GUID string is not
                // recorded, so the element has no effect.
                if (!sFontGuid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toString())) {
                    m_TemplateData.addAttrStyle(sAttrTypeNum, sFontGuid);
                }
            }
        } else if (qName.equals("Font")) {
            m_bFont = true;
            // The attribute GUID is lowercased and, with m_bFont now set, setGuid starts a new
            // font in the font collector.
            final String sGuid = getValue("Guid", atts).toLowerCase();
            setGuid(sGuid);
        } else if (qName.equals("FontStyle")) {
            if (m_bFont) {
                m_FontData.addFontStyleAttributes(atts);
            }
        } else if (qName.equals("LOGFONT")) {
            if (m_bFont) {
                m_FontData.addLogFontAttributesToFontStyle(atts);
            }
        }
    }

    /**
     * Closing tags finish the object opened by the matching start tag and clear its flag, so
     * elements later in the document no longer attach to it.
     */
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        try {
            if (qName.equals("Guid")) {
                // Passes the text gathered since the Guid start tag to setGuid, then sets the
                // buffer to null so later text is not collected.
                setGuid(m_sbPCDATA.toString());
                m_sbPCDATA = null;
            } else if (qName.equals("MetaFile"))
            {
                m_bMetafile = false;
            } else if (qName.equals("MetaFileData")) {
                // Plain metafile text is turned into bytes as is; the compressed variant below is
                // also uncompressed.
                m_UserSymbolData.addMetaFileData(getPCDATA(), false);
            } else if (qName.equals("CompressedMetaFileData")) {
                m_UserSymbolData.addMetaFileData(getPCDATA(), true);
            } else if (qName.equals("Symbol")) {
                // finished copies the collected ports and styles into the symbol and adds it to
                // the template list; only then is the flag cleared.
                m_TemplateData.finished(qName);
                m_bSymbol = false;
            } else if (qName.equals("Cxn")) {
                m_TemplateData.finished(qName);
                m_bCxn = false;
            } else if (qName.equals("Font")) {
                m_FontData.finished();
                m_bFont = false;
            }
        } catch (IOException ex) {
            throwException("ID_IMPORT_UNKOWN_ERROR.ERR", null, " " + qName + ": " + ex.getMessage());
        }
    }

    /**
     * Routes one GUID by priority: an open metafile first, then an open font, otherwise the
     * template itself. A Guid outside both therefore sets or overwrites the template GUID.
     */
    private void setGuid(String sGuid) {
        if (m_bMetafile) {
            m_UserSymbolData.addUserSymbolGuid(sGuid);
        } else if (m_bFont) {
            m_FontData.addFont(sGuid);
        } else {
            m_TemplateData.setTemplateGuid(sGuid);
        }
    }

    public ContentHandler getContentHandler() {
        return this;
    }

    /**
     * Adds the template, then every collected user symbol, then every font, each with its own type
     * code; the result set is a HashSet, so this order is not kept when it is read.
     */
    public void endDocument() throws SAXException {
        addReadyData(m_TemplateData.getTemplate(), (short) 4);

        Iterator it = m_UserSymbolData.getCompleteUserSymbols();
        while (it.hasNext()) {
            addReadyData(it.next(), (short) 7);
        }

        it = m_FontData.getFonts();
        while (it.hasNext()) {
            addReadyData(it.next(), (short) 5);
        }

    }

    public void setDocumentLocator(Locator locator) {
    }

    public void startDocument() throws SAXException {

    }

    public void startPrefixMapping(String prefix, String uri) throws SAXException {
    }

    public void endPrefixMapping(String prefix) throws SAXException {
    }

    /**
     * Text may come in several chunks for one element, so chunks are appended rather than
     * replacing the buffer.
     */
    public void characters(char[] chars, int start, int length) throws SAXException {
        if (m_sbPCDATA != null) {
            m_sbPCDATA.append(chars, start, length);
        }
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    }

    public void processingInstruction(String target, String data) throws SAXException {
    }

    public void skippedEntity(String name) throws SAXException {
    }


    /**
     * Wraps one result object with its type code and adds it to the result set.
     */
    protected void addReadyData(Object oData, short nType) {
        m_setReadyData.add(new ASysConfigObject(oData, nType));
    }

    public Iterator getResultIterator() {
        return m_setReadyData.iterator();
    }

    /**
     * Starts a new, empty text buffer and drops any earlier text.
     */
    protected void preparePCDATA() {
        m_sbPCDATA = new StringBuffer();
    }

    protected String getPCDATA() {
        return m_sbPCDATA.toString();
    }

    /**
     * Calls stopParser before throwing, so the data collected so far is already in the result set
     * when the exception propagates.
     */
    protected void throwException(String sRBKey, String sAttribute, String sDetail) throws ASysConfigXMLImportException {
        stopParser();
        throw new ASysConfigXMLImportException(sRBKey, sAttribute, sDetail);
    }

    protected void throwException(String sRBKey, String sAttribute) throws ASysConfigXMLImportException {
        stopParser();
        throw new ASysConfigXMLImportException(sRBKey, sAttribute);
    }


    /**
     * Runs endDocument to publish partial results; a SAXException from it is only logged, so the
     * caller's exception is still thrown.
     */
    private void stopParser() {
        try {
            endDocument();
        } catch (SAXException se) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", se);
        }
    }

    /**
     * Returns the attribute value, or throws the import exception naming the attribute when it is
     * missing; an empty string counts as present.
     */
    private String getValue(String sAttributeName, Attributes atts) throws ASysConfigXMLImportException {
        String sResult = atts.getValue(sAttributeName);
        if (sResult == null) {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttributeName);
        }
        return sResult;
    }

    /**
     * Tries the first name and then the second; if both are missing, the error names only the
     * first, for example "AttrTypeNum" when neither AttrTypeNum nor AttrType exists.
     */
    private String getValue(String sAttributeName, String sAttributeNameNull, Attributes atts) throws ASysConfigXMLImportException {
        String sResult = atts.getValue(sAttributeName);
        if (sResult == null) {
            sResult = atts.getValue(sAttributeNameNull);
            if (sResult == null) {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", sAttributeName);
            }
        }
        return sResult;
    }

    /**
     * Called from finished after the style list has been copied into the element's array; the
     * array holds the same AAttrStyle objects, so the flags set here also show up there.
     */
    private void findAllAttrStyleProperties() {
        for (Iterator itNewASymbol = m_TemplateData.m_alAttrStyles.iterator(); itNewASymbol.hasNext();) {
            final AAttrStyle attributeTmp = (AAttrStyle) itNewASymbol.next();
            AAttrStyle attribute = attributeTmp;

            // Pairs styles and ports by attribute type; a style with no port of that type keeps
            // its defaults. If two ports share a type, the map holds only the last one.
            APortStyleContainer component = m_ATN2AttrPortMap.get(attribute.m_nAttrType);
            if (component != null) {
                attribute.m_bAsIcon = component.m_bAsIcon;
                attribute.m_bWithName = component.m_bWithName;
                attribute.m_lAlign = component.m_nAlign;
            }

        }
        // Cleared so the port flags of one Symbol or Cxn cannot apply to the next.
        m_ATN2AttrPortMap.clear();
    }

    /**
     * Sets the color on the first non-null model with model type 0 and stops there. Example:
     * models of types 3 and 0 get the color only on the type-0 model; with a null array or no
     * type-0 model, the array is replaced by one new type-0 model whose validity vector is 1.
     */
    private void setBackgroundColorForAllModels(int lBackgroundColor) {
        boolean bNewModel = true;
        if (null != m_TemplateData.m_Template.m_lstModel) {
            for (ATemplateModel model : m_TemplateData.m_Template.m_lstModel) {
                if (null != model && model.m_lModelTypeNum == 0) {
                    model.m_lBackgroundColor = lBackgroundColor;
                    bNewModel = false;
                    break;
                }
            }
        }
        if (bNewModel) {
            m_TemplateData.m_Template.m_lstModel = new ATemplateModel[1];
            m_TemplateData.m_Template.m_lstModel[0] = new ATemplateModel();
            m_TemplateData.m_Template.m_lstModel[0].m_lModelTypeNum = 0;
            m_TemplateData.m_Template.m_lstModel[0].m_lBackgroundColor = lBackgroundColor;
            m_TemplateData.m_Template.m_lstModel[0].m_lModelTemplateFlagValidityVector = 1;
        }
    }

    /**
     * Collects fonts: addFont starts one with its GUID and an empty style set, FontStyle and
     * LOGFONT elements fill that set, and finished builds the AFont.
     */
    private class AFontImportData {
        AFontStyle m_tmpFontStyle;
        HashSet<AFontStyle> m_tmpFontStyles;

        HashSet<AFont> m_Fonts = new HashSet<AFont>();
        IGUID m_GUID;

        AFontImportData() {
        }

        /**
         * Replaces the current GUID and style set; styles of an earlier font that was never
         * finished are dropped.
         */
        void addFont(String sGUID) {
            m_GUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUID);
            m_tmpFontStyles = new HashSet<AFontStyle>();
        }

        Iterator getFonts() {
            return m_Fonts.iterator();
        }

        /**
         * Builds the AFont from the current GUID and styles; m_Fonts is a HashSet, so the font and
         * style order is not kept.
         */
        void finished() {
            final AFont font = new AFont(m_GUID, m_tmpFontStyles.toArray(new AFontStyle[m_tmpFontStyles.size()]));
            m_Fonts.add(font);
        }

        /**
         * All three attributes are required, and missing ones throw the import exception; the
         * style joins the set right away and waits in m_tmpFontStyle for its LOGFONT.
         */
        private void addFontStyleAttributes(Attributes atts) throws ASysConfigXMLImportException {
            m_tmpFontStyle = new AFontStyle();

            String sTemp = atts.getValue("LocaleId");
            if (sTemp != null) {
                m_tmpFontStyle.m_nLocaleId = AHelper.parseInt(sTemp);
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "LocaleID");
            }

            sTemp = atts.getValue("Name");
            if (sTemp != null) {
                m_tmpFontStyle.m_sName = sTemp;
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Name");
            }

            sTemp = atts.getValue("ColorRef");
            if (sTemp != null) {
                m_tmpFontStyle.m_lColor = AHelper.parseInt(sTemp);
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "ColorRef");
            }

            // Added before its LOGFONT is read; addLogFontAttributesToFontStyle later changes this
            // same object in place.
            m_tmpFontStyles.add(m_tmpFontStyle);
        }

        /**
         * Reads every field of a LOGFONT-shaped record as a required attribute, then attaches it
         * to the pending font style. Each font style takes at most one LOGFONT.
         */
        void addLogFontAttributesToFontStyle(Attributes atts) throws ASysConfigXMLImportException {
            final ALogFont logFont = new ALogFont();

            String sTemp = atts.getValue("lfHeight");
            if (sTemp != null) {
                logFont.m_lHeight = AHelper.parseInt(sTemp);
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfHeight");
            }

            sTemp = atts.getValue("lfWidth");
            if (sTemp != null) {
                logFont.m_lWidth = AHelper.parseInt(sTemp);
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfWidth");
            }

            sTemp = atts.getValue("lfEscapement");
            if (sTemp != null) {
                logFont.m_lEscapement = AHelper.parseInt(sTemp);
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfEscapement");
            }

            sTemp = atts.getValue("lfOrientation");
            if (sTemp != null) {
                logFont.m_lOrientation = AHelper.parseInt(sTemp);
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfOrientation");
            }

            sTemp = atts.getValue("lfWeight");
            if (sTemp != null) {
                logFont.m_lWeight = AHelper.parseInt(sTemp);
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfWeight");
            }

            sTemp = atts.getValue("lfItalic");
            if (sTemp != null) {
                // The flag-like fields are parsed as short and cast to byte, so values above 127
                // wrap, for example 200 becomes -56; a value beyond the short range throws
                // NumberFormatException.
                logFont.m_byItalic = (byte) (Short.parseShort(sTemp));
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfItalic");
            }

            sTemp = atts.getValue("lfUnderline");
            if (sTemp != null) {
                logFont.m_byUnderline = (byte) (Short.parseShort(sTemp));
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfUnderline");
            }

            sTemp = atts.getValue("lfStrikeOut");
            if (sTemp != null) {
                logFont.m_byStrikeOut = (byte) (Short.parseShort(sTemp));
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfStrikeOut");
            }

            sTemp = atts.getValue("lfCharSet");
            if (sTemp != null) {
                logFont.m_byCharSet = (byte) (Short.parseShort(sTemp));
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfCharSet");
            }

            sTemp = atts.getValue("lfOutPrecision");
            if (sTemp != null) {
                logFont.m_byOutPrec = (byte) Short.parseShort(sTemp);
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfOutPrecision");
            }

            sTemp = atts.getValue("lfClipPrecision");
            if (sTemp != null) {
                logFont.m_byClipPrec = (byte) (Short.parseShort(sTemp));
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfClipPrecision");
            }

            sTemp = atts.getValue("lfQuality");
            if (sTemp != null) {
                logFont.m_byQuality = (byte) (Short.parseShort(sTemp));
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfQuality");
            }

            sTemp = atts.getValue("lfPitchAndFamily");
            if (sTemp != null) {
                logFont.m_byPitchAndFam = (byte) (Short.parseShort(sTemp));
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfPitchAndFamily");
            }

            sTemp = atts.getValue("lfFaceName");
            if (sTemp != null) {
                logFont.m_sFaceName = sTemp;
            } else {
                throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "lfFaceName");
            }

            // Attaches the record to the last FontStyle, copies that style's color into it, and
            // clears the pending style; a second LOGFONT for the same style then takes the error
            // branch.
            if (m_tmpFontStyle != null) {
                m_tmpFontStyle.m_LogFont = logFont;
                m_tmpFontStyle.m_LogFont.m_lColor = m_tmpFontStyle.m_lColor;
                m_tmpFontStyle = null;
            } else {
                throwException("ID_IMPORT_ERROR_FOUND_LOGFONT_WITHOUT_FONTSTYLE.ERR", "");
            }
        }

    }

    /**
     * Holds the display flags and alignment that addAttrPort decodes from a port value, until
     * findAllAttrStyleProperties copies them onto styles.
     */
    private static class APortStyleContainer {
        public int m_nAlign;
        public boolean m_bWithName;
        public boolean m_bAsIcon;

        public APortStyleContainer(boolean bWithName, boolean bAsIcon, int nAlign) {
            m_nAlign = nAlign;
            m_bAsIcon = bAsIcon;
            m_bWithName = bWithName;
        }

    }

    /**
     * Collects the template: Symbol and Cxn elements fill m_tmpSymbol or m_tmpCxn and the shared
     * port and style lists, finished moves them into m_alSymbols or m_alCxns, and getTemplate
     * copies all lists into the ATemplate arrays.
     */
    private class ATemplateImportData {
        private final ATemplate m_Template;
        private ATemplateSymbol m_tmpSymbol = null;
        private ATemplateCxn m_tmpCxn = null;
        private ArrayList<ATemplateCxn> m_alCxns = null;
        private ArrayList<ATemplateSymbol> m_alSymbols = null;
        private ArrayList<AAttrPort> m_alAttrPorts = null;
        private ArrayList<AAttrStyle> m_alAttrStyles = null;
        private ArrayList<ABaseInfo> m_lstInfos = new ArrayList<ABaseInfo>();

        ATemplateImportData() {
            m_Template = new ATemplate();
            m_alSymbols = new ArrayList<ATemplateSymbol>();
            m_alCxns = new ArrayList<ATemplateCxn>();
        }

        /**
         * Each call rebuilds the info, symbol and connection arrays from the current lists, so
         * calling it again after more data has been read gives the newer contents.
         */
        ATemplate getTemplate() {
            m_Template.m_lstInfo = new ABaseInfo[m_lstInfos.size()];
            m_lstInfos.toArray(m_Template.m_lstInfo);
            m_Template.m_lstSymbol = new ATemplateSymbol[m_alSymbols.size()];
            m_alSymbols.toArray(m_Template.m_lstSymbol);
            m_Template.m_lstCxn = new ATemplateCxn[m_alCxns.size()];
            m_alCxns.toArray(m_Template.m_lstCxn);
            return m_Template;
        }

        /**
         * LocaleID must be a decimal integer, or Integer.parseInt throws NumberFormatException; a
         * null description is stored as an empty string.
         */
        public void addNameAndDesc(String sLocaleID, String sName, String sDesc) {
            int nLocaleID = Integer.parseInt(sLocaleID);
            m_lstInfos.add(new ABaseInfo(sName, sDesc != null ? sDesc : "", nLocaleID));
        }

        public void setBackgroundColor(String sValue) {
            setBackgroundColorForAllModels(AHelper.parseInt(sValue));
        }

        /**
         * The port and style lists are shared by symbols and connections, so each opening element
         * replaces them; they are valid only until its finished call.
         */
        public void addTemplateSymbol(String sSymbolTypeNum) {
            m_tmpSymbol = new ATemplateSymbol();
            m_tmpSymbol.m_lSymbolNum = AHelper.parseInt(sSymbolTypeNum);
            m_alAttrPorts = new ArrayList<AAttrPort>();
            m_alAttrStyles = new ArrayList<AAttrStyle>();
        }

        public void addTemplateCxn(String sCxnTypeNum) {
            m_tmpCxn = new ATemplateCxn();
            m_tmpCxn.m_nCxnTypeNum = AHelper.parseInt(sCxnTypeNum);
            m_alAttrPorts = new ArrayList<AAttrPort>();
            m_alAttrStyles = new ArrayList<AAttrStyle>();
        }

        /**
         * Precondition: the matching addTemplateSymbol or addTemplateCxn ran, or the lists are
         * null. Both branches copy ports and styles into arrays, apply the port flags to the
         * styles, store the element and reset the scratch state.
         */
        public void finished(String sElement) {
            if (sElement.equals("Symbol")) {
                m_alAttrPorts.trimToSize();
                m_tmpSymbol.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
                m_alAttrPorts.toArray(m_tmpSymbol.m_lstAttrPort);
                m_alAttrStyles.trimToSize();
                m_tmpSymbol.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
                m_alAttrStyles.toArray(m_tmpSymbol.m_lstAttrStyle);
                // The style array is already filled, but findAllAttrStyleProperties changes the
                // same objects, so the array gets the port flags too.
                findAllAttrStyleProperties();
                m_alSymbols.add(m_tmpSymbol);
                m_alAttrPorts = null;
                m_alAttrStyles = null;
                m_tmpSymbol = null;
            } else if (sElement.equals("Cxn")) {
                m_alAttrPorts.trimToSize();
                m_tmpCxn.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
                m_alAttrPorts.toArray(m_tmpCxn.m_lstAttrPort);
                m_alAttrStyles.trimToSize();
                m_tmpCxn.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
                m_alAttrStyles.toArray(m_tmpCxn.m_lstAttrStyle);
                findAllAttrStyleProperties();
                m_alCxns.add(m_tmpCxn);
                m_alAttrPorts = null;
                m_alAttrStyles = null;
                m_tmpCxn = null;
            }
        }

        /**
         * Does nothing if no symbol is open. The mask must fit a short; each other value goes
         * through AHelper.parseInt.
         */
        public void addSymbolGraphics(String sMask, String sFillColor, String sShade, String sSizeX, String sSizeY,
                String sBorderColor, String sBorderWidth, String sBorderStyle) {
            if (m_tmpSymbol != null) {
                m_tmpSymbol.m_lMask = Short.parseShort(sMask);
                m_tmpSymbol.m_lColor = AHelper.parseInt(sFillColor);
                // Shading is off only for the exact text "0"; any other value, such as "1" or
                // "00", turns it on.
                m_tmpSymbol.m_bShade = !sShade.equalsIgnoreCase("0");
                m_tmpSymbol.m_lSizeX = AHelper.parseInt(sSizeX);
                m_tmpSymbol.m_lSizeY = AHelper.parseInt(sSizeY);
                m_tmpSymbol.m_lBorderColor = AHelper.parseInt(sBorderColor);
                m_tmpSymbol.m_lBorderWidth = AHelper.parseInt(sBorderWidth);
                m_tmpSymbol.m_lBorderStyle = AHelper.parseInt(sBorderStyle);
            }
        }

        public void addCxnGraphics(String sMask, String sCxnColor, String sCxnWidth, String sCxnStyle) {
            if (m_tmpCxn != null) {
                m_tmpCxn.m_lMask = Short.parseShort(sMask);
                m_tmpCxn.m_lCxnColor = AHelper.parseInt(sCxnColor);
                m_tmpCxn.m_lCxnWidth = AHelper.parseInt(sCxnWidth);
                m_tmpCxn.m_lCxnStyle = AHelper.parseInt(sCxnStyle);
            }
        }

        /**
         * One port value packs several settings: AHelper decodes the with-name flag, the as-icon
         * flag, the alignment and the port identifier from it. Only the identifier, attribute type
         * and optional order number go into the AAttrPort; the rest waits in the per-element map.
         */
        public void addAttrPort(String sAttrTypeNum, String sPort, String sOrderNum) {
            final AAttrPort attrPort = new AAttrPort();
            short nPort = AHelper.parseShort(sPort);
            final boolean withName = AHelper.getTemplateAttrWithName(nPort);
            final boolean asIcon = AHelper.getTemplateAttrAsIcon(nPort);
            final int align = AHelper.getTemplateAlignment(nPort);
            attrPort.m_nPort = AHelper.getTemplatePortIdentifier(nPort);
            attrPort.m_nAttrType = AHelper.parseInt(sAttrTypeNum);
            if (sOrderNum != null) {
                attrPort.m_nOrderNum = AHelper.parseInt(sOrderNum);
            }

            // Keyed by attribute type for findAllAttrStyleProperties; a later port of the same
            // type replaces the earlier entry.
            m_ATN2AttrPortMap.put(attrPort.m_nAttrType, new APortStyleContainer(withName, asIcon, align));
            m_alAttrPorts.add(attrPort);
        }

        /**
         * Turns the font GUID string into an IGUID through the runtime's GUID factory and appends
         * the style to the current element's list.
         */
        public void addAttrStyle(String sAttrTypeNum, String sFontGuid) {
            final AAttrStyle attrStyle = new AAttrStyle();
            attrStyle.m_nAttrType = AHelper.parseInt(sAttrTypeNum);
            attrStyle.m_FontStyleSheetGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sFontGuid);
            m_alAttrStyles.add(attrStyle);
        }

        public void setTemplateGuid(String sGuid) {
            m_Template.m_Guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid);
        }
    }

    /**
     * Collects user-defined symbols keyed by new symbol number; names and the symbol itself may
     * come in any order, since both go through getCompleteUserSymbol.
     */
    private static class AUserSymbolImportData {
        private final Map<Integer, ACompleteUserDefSymbol> m_mapUserSymbol = new HashMap<Integer, ACompleteUserDefSymbol>();

        private AUserDefSymbol m_tmpUserSymbol;

        /**
         * Returns the entry for this number, creating and storing an empty one on first use, so a
         * name read before its MetaFile still lands on the same object.
         */
        ACompleteUserDefSymbol getCompleteUserSymbol(int newItemTypeNum) {
            final Integer oNewItemTypeNum = AIntegerFactory.create(newItemTypeNum);
            ACompleteUserDefSymbol completeUserDefSymbol = m_mapUserSymbol.get(oNewItemTypeNum);

            if (completeUserDefSymbol == null) {
                completeUserDefSymbol = new ACompleteUserDefSymbol();
                m_mapUserSymbol.put(oNewItemTypeNum, completeUserDefSymbol);
            }

            return completeUserDefSymbol;
        }

        AUserSymbolImportData() {
        }

        /**
         * All three numbers must be decimal integers; the parsed name is kept only when its item
         * kind is 1 and AHelper.isUserDefined accepts the type and kind, and is otherwise dropped.
         */
        public void addUserDefName(String sItemKindNum, String sItemTypeNum, String sLocaleID, String sName) {
            final ANameStruct anameStruct;
            anameStruct = new ANameStruct();
            anameStruct.m_nItemKind = Integer.parseInt(sItemKindNum);
            anameStruct.m_lItemTypeNum = Integer.parseInt(sItemTypeNum);
            anameStruct.m_nLocaleId = Integer.parseInt(sLocaleID);
            anameStruct.m_sName = sName;
            if (anameStruct.m_nItemKind == 1 && AHelper.isUserDefined(anameStruct.m_lItemTypeNum,
                    anameStruct.m_nItemKind)) {
                addSymbolName(anameStruct);
            }
        }

        /**
         * Grows the name array by one on each call; for example, a symbol with 2 names gets a new
         * 3-element array with the new name last.
         */
        private void addSymbolName(ANameStruct anameStruct) {
            final ACompleteUserDefSymbol completeUserDefSymbol = getCompleteUserSymbol(anameStruct.m_lItemTypeNum);
            int nNameCount = (completeUserDefSymbol.m_lstNames == null) ? 0 : completeUserDefSymbol.m_lstNames.length;
            final ANameStruct[] lstNames = new ANameStruct[nNameCount + 1];
            if (nNameCount > 0) {
                System.arraycopy(completeUserDefSymbol.m_lstNames, 0, lstNames, 0, completeUserDefSymbol.m_lstNames.length);
            }
            lstNames[nNameCount] = anameStruct;

            completeUserDefSymbol.m_lstNames = lstNames;
        }

        /**
         * The new symbol becomes the target of later Guid and metafile data, and it replaces any
         * symbol already stored under the same new symbol number.
         */
        public void addUserSymbol(String sNewSymbolNum, String sRefSymbolNum, String sSize) {
            m_tmpUserSymbol = new AUserDefSymbol();
            m_tmpUserSymbol.m_bAmf = false;
            m_tmpUserSymbol.m_lNewSymbolNum = Integer.parseInt(sNewSymbolNum);
            m_tmpUserSymbol.m_nRefSymbolNum = Integer.parseInt(sRefSymbolNum);
            m_tmpUserSymbol.m_lSize = Integer.parseInt(sSize);

            final ACompleteUserDefSymbol completeUserDefSymbol = getCompleteUserSymbol(m_tmpUserSymbol.m_lNewSymbolNum);
            completeUserDefSymbol.m_Symbol = m_tmpUserSymbol;

        }

        public void addUserSymbolGuid(String sGuid) {
            if (m_tmpUserSymbol != null) {
                m_tmpUserSymbol.m_guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid);
            }
        }

        /**
         * Does nothing until a MetaFile has opened a symbol; the decoded bytes are uncompressed
         * only when the flag is true, and both cases write the same field.
         */
        public void addMetaFileData(String sData, boolean b) throws IOException {
            if (m_tmpUserSymbol != null) {
                byte[] data = getUserDefSymbolData(sData);
                if (b)
                {
                	data = AByteArrayCompress.uncompress(data);
                }
                m_tmpUserSymbol.m_CompressedEmf = data;
            }
        }

        /**
         * Reads space-separated decimal byte values; a value is stored only when a space follows
         * it, and a space at index 0 is skipped. Example: " 1 2 3 " gives a 3-byte array {1, 2,
         * 3}.
         */
        private byte[] getUserDefSymbolData(String sData) {
            final int length = getLength(sData);
            int nAry = 0;
            final byte[] data = new byte[length];
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < sData.length(); ++i) {
                char c = sData.charAt(i);
                if (c != ' ') {
                    buffer.append(c);
                } else if (i > 0) {
                    // The parsed int is cast to byte, so values from 128 to 255 are stored as
                    // negative bytes, for example 255 as -1.
                    data[nAry++] = (byte) AHelper.parseInt(buffer.toString());
                    buffer = new StringBuffer();
                }
            }
            return data;
        }

        /**
         * Counts characters at or below the space character, ignoring the last character; for " 1
         * 2 3 " that is the spaces at indexes 0, 2 and 4, giving 3.
         */
        private static int getLength(String sData) {
            int nLength = 0;
            for (int i = 0; i < sData.length(); ++i) {
                char c = sData.charAt(i);
                if (c <= ' ' && i + 1 != sData.length()) {
                    ++nLength;
                }
            }
            return nLength;
        }

        /**
         * Returns every entry, including those that only received names and never a MetaFile.
         */
        Iterator getCompleteUserSymbols() {
            return m_mapUserSymbol.values().iterator();
        }
    }
}
