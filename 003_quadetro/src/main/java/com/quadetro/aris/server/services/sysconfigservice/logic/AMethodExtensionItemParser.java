/*
 * Reads one method-extension configuration document with a SAX reader and assembles an
 * AMethodExtension from it. A parse call registers this object as the content handler.
 * startElement then hands each known tag to a helper that either builds a pending symbol, model,
 * attribute or value, or appends a name or an attribute group; endElement moves the pending items
 * into lists. Every element helper except the one for SCSMethodExtension does nothing until that
 * root tag has switched the parser on. endDocument turns the lists into the arrays of the result
 * that getData returns. Type numbers for new items come from the content data factory's item type
 * number manager, looked up by item kind, reference type number and GUID.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IXIGUID;
import com.quadetro.aris.common.datatypes.IXIGUIDFactory;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.helper.AMethodExtensionAttributeConsistencyChecker;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Class for one MethodExtension Instance
 *
 */
public final class AMethodExtensionItemParser implements ContentHandler, IMethodExtensionTags {

    /**
     * Upper bound in bytes (2 × 1024 × 1024, which the log message calls 2MB) for a symbol's
     * declared size; a symbol of this size or larger gets a dummy symbol instead of its stored
     * data.
     */
    private final int MAXSYMBOLMETAFILESIZE = 2097152;
    private XMLReader m_XMLReader;
    private String m_sFileName;
    /**
     * Created when SCSMethodExtension starts and replaced by a fresh instance in endDocument; it
     * stays null if the root tag never appears.
     */
    protected AMethodExtension m_Data = null;
    /**
     * Collector lists, allocated only by parseMethodExtension; endDocument copies them into the
     * arrays of m_Data and then drops them.
     */
    private ArrayList<ANameStruct> m_alUserDefName = null;
    private ArrayList<AUserDefSymbol> m_alUserDefSymbol = null;
    private ArrayList<AUserDefModel> m_alUserDefModel = null;
    private ArrayList<AUserAttr> m_alAttrGroup = null;
    private ArrayList<AUserDefAttr> m_alUserDefAttr = null;
    /**
     * Items still being built: each is filled by a start tag and added to its list by the matching
     * end tag, except the attribute, which waits for the end of the root element.
     */
    private AUserDefSymbol m_tmpSymbol = null;
    private AUserDefModel m_tmpModel = null;
    private AUserDefAttr m_tmpUserDefAttr = null;
    private AUserDefAttrValue m_tmpUserDefAttrValue = null;
    private ArrayList<AUserDefAttrValue> m_tmpUserDefAttrValues = null;
    private ArrayList<ANameStruct> m_tmpUserDefAttrValueNames = null;
    /**
     * Gate for all element helpers: set by the SCSMethodExtension start tag and reset in
     * endDocument.
     */
    private boolean m_bSCSMethExt;
    /**
     * A SAXException carrying exactly this message ends internalParse quietly instead of being
     * rethrown.
     */
    protected static final String EX_TERMINATE = "terminate_sax_parser";
    /**
     * Kind, GUID and reference type number of the symbol, model, attribute or value opened last;
     * parseUserDefName falls back on them when a name has no ItemTypeNum.
     */
    private IGUID m_nCurrentlyParsedGuid;
    private int m_nCurrentlyParsedRefTypeNum;
    private int m_nCurrentlyParsedItemKind;
    /**
     * GUID whose scheme createGUID copies; the parse overloads replace it, mapping null to the
     * NULL GUID.
     */
    private IGUID m_guid = null;
    /**
     * When false, symbols get no compressed EMF bytes at all.
     */
    private boolean m_bWithSymbolEMF = true;
    /**
     * Filled on first use by casting the general GUID factory, and only when the current GUID is
     * an XI GUID.
     */
    private IXIGUIDFactory m_xiguidfac = null;
    private IGUIDFactory m_guidfac = AServerRuntime.theInstance().getGUIDFactory();

    public AMethodExtensionItemParser(String fileName) {
        // Starts with the NULL GUID, so parseUserDefSymbol takes each symbol's GUID from its own
        // attribute.
        this(fileName, AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
    }

    public AMethodExtensionItemParser(String m_sFileName, IGUID m_guid) {
        this.m_guid = m_guid;
        this.m_sFileName = m_sFileName;
        try {
            // If creating the reader fails, the error is only logged and m_XMLReader stays null.
            m_XMLReader = AXMLFactory.getXMLReader();
            m_XMLReader.setErrorHandler(new AErrorHandler());
        } catch (SAXException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Error creating XMLReader !!", e);
        }
    }

    public AMethodExtensionItemParser(String m_sFileName, IGUID m_guid, XMLReader m_XMLReader) {
        this.m_guid = m_guid;
        this.m_sFileName = m_sFileName;
        this.m_XMLReader = m_XMLReader;
        // A supplied reader gets the AStorageFile error handler rather than the nested one in this
        // class.
        this.m_XMLReader.setErrorHandler(new AStorageFile.AErrorHandler());
    }

    public void parse(InputSource source) throws SAXException {
        parse(source, m_guidfac.getNULLGUID());
    }

    public void parse(InputSource source, IGUID guid) throws SAXException {
        parse(source, guid, true);
    }

    public void parse(InputSource source, IGUID guid, boolean withSymbolEMF) throws SAXException {
        // Both settings last until the next parse call, because every element helper reads these
        // fields.
        this.m_guid = guid == null ? m_guidfac.getNULLGUID() : guid;
        this.m_bWithSymbolEMF = withSymbolEMF;
        internalParse(source);
    }

    public void parse() throws SAXException {
        InputSource source = null;
        try {
            // A load failure is only logged; the null source is still handed to internalParse.
            source = load(m_sFileName);
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "parsing error for " + m_sFileName + ".cpf", e);
        }

        internalParse(source);
    }

    private void internalParse(InputSource source) throws SAXException {
        try {
            // Registering this handler before parsing routes every SAX callback into the methods
            // below.
            m_XMLReader.setContentHandler(this);
            m_XMLReader.parse(source);
        } catch (SAXParseException e) {
            String s = "Parsing ERROR, file: " + m_sFileName + ".cpf, line: " + e.getLineNumber() + ", uri: " + e.getSystemId() + ", message: " + e.getMessage();
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.SEVERE, s, e);
        } catch (SAXException e) {
            // An UpdateException is logged at INFO and then rethrown, like every other
            // SAXException that is not the terminate signal.
            if (e.getMessage().equals(EX_TERMINATE)) {
                return;
            } else if (e instanceof AStorageFile.UpdateException) {
                Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, "Updating sysconfig file " + m_sFileName + ".cpf.");
            }
            throw e;
        } catch (Throwable e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "parsing error for " + m_sFileName + ".cpf", e);
        }
    }

    public AMethodExtension getData() {
        return m_Data;
    }

    /**
     * loads the SysConfigFile and returns a InputSource
     * @param xmlFileName file name without the ".cpf" extension
     * @return the UTF-8 input source of the file
     * @throws FileNotFoundException
     */
    private InputSource load(String xmlFileName) throws FileNotFoundException {
        StringBuffer buffer = new StringBuffer();
        //Build complete path to file. But take care of old entries, that leads to exception
        try {
            // When the name parses as a GUID, the sysconfig directory and separator are prepended;
            // otherwise the exception is ignored and the name is used as given, so a name "X" that
            // is not a GUID opens "X.cpf".
            AServerRuntime.theInstance().getGUIDFactory().createGUID(xmlFileName);
            buffer.append(AHelper.getSysConfigDir()).append(System.getProperty("file.separator"));
        } catch (Exception e) {
        }
        buffer.append(xmlFileName).append(".cpf");
        InputSource source = new InputSource(new FileInputStream(buffer.toString()));
        // The stream is read as UTF-8 whatever the document declares.
        source.setEncoding("UTF-8");
        return source;
    }

    public void startElement(String namespace, String sName, String qName, Attributes attributes) throws SAXException {
        try {
            // An AMethodException from any helper becomes a SAXException below; this stops the
            // parse and, unless its message is the terminate signal, reaches the caller of parse.
            if (qName.equals("SCSMethodExtension")) {
                parseMethodExtension();
            } else if (qName.equals("UserDefName")) {
                parseUserDefName(attributes);
            } else if (qName.equals("AttrGroup")) {
                parseAttrGroup(attributes);
            } else if (qName.equals("UserDefAttr")) {
                parseUserDefAttr(attributes);
            } else if (qName.equals("UserAttrValue")) {
                parseUserAttrValue(attributes);
            } else if (qName.equals("ValueName")) {
                parseUserAttrValueName(attributes);
            } else if (qName.equals("MetaFile")) {
                parseUserDefSymbol(attributes);
            } else if (qName.equals("UserModel")) {
                parseUserDefModel(attributes);
            } else if (qName.equals("MiniSymbolsAssignment")) {
            }
            if (!m_bSCSMethExt) {
                return;
            }
        } catch (AMethodException e) {
            throw new SAXException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * parses the MethodExtension tag, and initializes all helper members
     */
    private void parseMethodExtension() {
        // Switching the gate on first lets all later element helpers act.
        m_bSCSMethExt = true;
        m_Data = new AMethodExtension();
        // An initial capacity of 30 only sizes the lists; they grow as needed.
        m_alUserDefName = new ArrayList<ANameStruct>(30);
        m_alAttrGroup = new ArrayList<AUserAttr>(30);
        m_alUserDefSymbol = new ArrayList<AUserDefSymbol>(30);
        m_alUserDefModel = new ArrayList<AUserDefModel>(30);
        m_alUserDefAttr = new ArrayList<AUserDefAttr>(30);
        m_tmpUserDefAttrValueNames = new ArrayList<ANameStruct>(30);
        m_tmpUserDefAttrValues = new ArrayList<AUserDefAttrValue>(30);
    }

    private void parseUserDefModel(Attributes attributes) throws AMethodException {
        if (m_bSCSMethExt == true) {
            // Element GUIDs follow the scheme of the document GUID through createGUID.
            IGUID guid = createGUID(attributes.getValue("Guid"));
            m_tmpModel = new AUserDefModel();
            m_tmpModel.m_guid = guid;
            m_tmpModel.m_nRefModelTypeNum = AHelper.parseInt(attributes.getValue("RefMTN"));
            // Kind 5 with the reference model type number and GUID yields the new type number; the
            // same triple becomes the current item for following names.
            m_tmpModel.m_nNewModelTypeNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(5, m_tmpModel.m_nRefModelTypeNum, guid);
            m_nCurrentlyParsedItemKind = 5;
            m_nCurrentlyParsedGuid = guid;
            m_nCurrentlyParsedRefTypeNum = m_tmpModel.m_nRefModelTypeNum;
        }
    }

    /**
     * Creates a GUID in the same scheme as the current GUID; for an XI GUID
     * the SWCV of the current GUID is used.
     * @param guidStr textual GUID
     * @return the created GUID
     */
    private IGUID createGUID(String guidStr) {
        // For an XI document GUID, the new GUID reuses that GUID's SWCV; every other GUID is built
        // from the string alone.
        if (m_guid instanceof IXIGUID) {
            if (m_xiguidfac == null) {
                m_xiguidfac = (IXIGUIDFactory) m_guidfac;
            }
            return m_xiguidfac.createGUID(guidStr, AXIHelper.getSWCV((IXIGUID) m_guid));
        } else {
            return m_guidfac.createGUID(guidStr);
        }
    }

    private void parseUserDefSymbol(Attributes attributes) throws AMethodException {
        if (m_bSCSMethExt == true) {
            // The symbol's own Guid attribute is read only when no document GUID is set (null or
            // the NULL GUID); otherwise every symbol takes the document GUID. This path uses the
            // factory directly, not createGUID.
            IGUID guid = m_guid == null || m_guid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) ? AServerRuntime.theInstance().getGUIDFactory().createGUID(attributes.getValue("Guid")) : m_guid;
            String s_amf = attributes.getValue("Amf");
            m_tmpSymbol = new AUserDefSymbol();
            m_tmpSymbol.m_guid = guid;
            // By default set to false
            m_tmpSymbol.isIcon = false;
            // No SymbolType leaves the symbol a plain one; 1 marks an icon; 0 keeps it plain; any
            // other value throws AMethodException, which ends the parse through startElement.
            if (attributes.getValue("SymbolType") != null) {
                if (Integer.parseInt(attributes.getValue("SymbolType")) == 1) {
                    m_tmpSymbol.isIcon = true;
                } else if ((Integer.parseInt(attributes.getValue("SymbolType")) == 1) || Integer.parseInt(attributes.getValue("SymbolType")) == 0) {
                } else {
                    throw new AMethodException("Unknown SymbolType." + "The current Symbol will be used as default Symbol.");
                }
            }
            m_tmpSymbol.m_nRefSymbolNum = AHelper.parseInt(attributes.getValue("RefSN"));
            // Icons ask the manager for kind 11 and plain symbols for kind 1.
            m_tmpSymbol.m_lNewSymbolNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(m_tmpSymbol.isIcon ? 11 : 1, m_tmpSymbol.m_nRefSymbolNum, guid);
            m_tmpSymbol.m_lSize = AHelper.parseInt(attributes.getValue("size"));
            m_tmpSymbol.m_bAmf = s_amf != null && s_amf.equalsIgnoreCase("true");
            // The current item kind is recorded as 1 even for icons.
            m_nCurrentlyParsedItemKind = 1;
            m_nCurrentlyParsedGuid = guid;
            m_nCurrentlyParsedRefTypeNum = m_tmpSymbol.m_nRefSymbolNum;
            // A declared size of 2097151 loads the stored symbol, while 2097152 gets a dummy
            // symbol and a log entry. If loading fails, only a debug line is printed and the EMF
            // stays unset.
            if (m_tmpSymbol.m_lSize < MAXSYMBOLMETAFILESIZE) {
                try {
                    ASymbolData sd = new ASymbolData(guid);
                    if (m_bWithSymbolEMF) {
                        m_tmpSymbol.m_CompressedEmf = sd.getSymbol(m_tmpSymbol.m_lSize);
                    }
                } catch (Exception ex) {
                    ADebug.println("Could not loadFilesForSysConfigRepairTool symbol data: " + guid);
                }
            } else {
                ASymbolData sd = new ASymbolData(guid);
                if (m_bWithSymbolEMF) {
                    m_tmpSymbol.m_CompressedEmf = sd.getDummySymbol();
                }
                Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, "The size of the symbol with the Guid " + m_tmpSymbol.m_guid + " exceeds the limit of 2MB.");
            }
        }
    }

    private void parseUserAttrValueName(Attributes attributes) {
        if (m_bSCSMethExt == true) {
            int nLocaleId = AHelper.parseInt(attributes.getValue("LocaleId"));
            String sName = attributes.getValue("Name");
            // Value names build up in the shared temporary list until the enclosing UserAttrValue
            // closes.
            m_tmpUserDefAttrValueNames.add(new ANameStruct(3, 0, nLocaleId, sName));
        }
    }

    private void parseUserAttrValue(Attributes attributes) throws AMethodException {
        if (m_bSCSMethExt == true) {
            int nOrderNum = AHelper.parseInt(attributes.getValue("OrderNum"));
            int nTypeNum = AHelper.parseInt(attributes.getValue("ValueTypeNum"));
            IGUID guid = createGUID(attributes.getValue("Guid"));
            m_tmpUserDefAttrValue = new AUserDefAttrValue();
            m_tmpUserDefAttrValue.m_guid = guid;
            m_tmpUserDefAttrValue.m_nOrderNum = nOrderNum;
            m_tmpUserDefAttrValue.m_nTypeNum = nTypeNum;
            m_nCurrentlyParsedItemKind = 3;
            m_nCurrentlyParsedGuid = guid;
            // Values record reference type number 0, so a following UserDefName without
            // ItemTypeNum is looked up with kind 3 and reference 0.
            m_nCurrentlyParsedRefTypeNum = 0;
        }
    }

    private void parseUserDefAttr(Attributes attributes) throws AMethodException {
        if (m_bSCSMethExt == true) {
            int nRefAttrTypeNum = AHelper.parseInt(attributes.getValue("AttrRefTypeNum"));
            // The group type number is read directly when given, or otherwise resolved from
            // AttrGroupGuid with kind 2 through parseTypeNum.
            int nAttrGroupTypeNum = parseTypeNum(attributes, "AttrGroupTypeNum", "AttrGroupGuid", 2);
            int m_nMaxValueIndex = AHelper.parseInt(attributes.getValue("MaxValueIndex"));
            IGUID guid = createGUID(attributes.getValue("Guid"));
            m_tmpUserDefAttr = new AUserDefAttr();
            m_tmpUserDefAttr.m_nMaxValueIndex = m_nMaxValueIndex;
            m_tmpUserDefAttr.m_GUID = guid;
            m_tmpUserDefAttr.m_nRefAttrTypeNum = nRefAttrTypeNum;
            // The attribute's new type number is looked up with kind 2, its reference type number
            // and its GUID.
            m_tmpUserDefAttr.m_UserAttr = new AUserAttr(AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(2, nRefAttrTypeNum, guid), nAttrGroupTypeNum);
            m_nCurrentlyParsedItemKind = 2;
            m_nCurrentlyParsedGuid = guid;
            m_nCurrentlyParsedRefTypeNum = m_tmpUserDefAttr.m_nRefAttrTypeNum;
        }
    }

    private void parseAttrGroup(Attributes attributes) {
        if (m_bSCSMethExt == true) {
            AUserAttr userAttr = new AUserAttr();
            userAttr.m_nAttrTypeNum = AHelper.parseInt(attributes.getValue("AttrTypeNum"));
            userAttr.m_nAttrGroupTypeNum = AHelper.parseInt(attributes.getValue("AttrGroupTypeNum"));
            // Attribute groups are stored just as read; no lookup is made.
            m_alAttrGroup.add(userAttr);
        }
    }

    private void parseUserDefName(Attributes attributes) throws AMethodException {
        if (m_bSCSMethExt == true) {
            ANameStruct udn = new ANameStruct();
            udn.m_nItemKind = AHelper.parseInt(attributes.getValue("KindNum"));
            String s = attributes.getValue("ItemTypeNum");
            // Without ItemTypeNum the name belongs to the item whose start tag came last, so such
            // a name must follow that tag; before any item the fields still hold kind 0, reference
            // 0 and a null GUID.
            if (s == null) {
                udn.m_lItemTypeNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(getCurrentlyParsedItemKind(), getCurrentlyParsedRefTypeNum(), getCurrentlyParsedGuid());
            } else {
                udn.m_lItemTypeNum = AHelper.parseInt(s);
            }
            udn.m_nLocaleId = AHelper.parseInt(attributes.getValue("LocaleId"));
            udn.m_sName = attributes.getValue("Name");
            m_alUserDefName.add(udn);
        }
    }

    private int getCurrentlyParsedItemKind() {
        return m_nCurrentlyParsedItemKind;
    }

    private int getCurrentlyParsedRefTypeNum() {
        return m_nCurrentlyParsedRefTypeNum;
    }

    private IGUID getCurrentlyParsedGuid() {
        return m_nCurrentlyParsedGuid;
    }

    public void endElement(String namespace, String sName, String qName) throws SAXException {
        // Closing tags add the pending item built by the matching start tag; if a start tag was
        // skipped because the gate was off, the add uses whatever the field still holds.
        if (qName.equals("MetaFile")) {
            m_alUserDefSymbol.add(m_tmpSymbol);
        } else if (qName.equals("UserModel")) {
            m_alUserDefModel.add(m_tmpModel);
        } else if (qName.equals("UserAttrValue")) {
            // The names are copied into an array in document order, and the list is then cleared
            // so the next value starts with no names.
            m_tmpUserDefAttrValue.m_ValueNames = m_tmpUserDefAttrValueNames.toArray(new ANameStruct[m_tmpUserDefAttrValueNames.size()]);
            m_tmpUserDefAttrValues.add(m_tmpUserDefAttrValue);
            m_tmpUserDefAttrValueNames.clear();
        } else if (qName.equals("UserDefAttr")) {
        } else if (qName.equals("SCSMethodExtension")) {
            // At the end of the root, the attribute from the latest UserDefAttr start tag, if any,
            // is checked against all collected values and names; the checker's result is the one
            // stored.
            if (m_tmpUserDefAttr != null) {
                AMethodExtensionAttributeConsistencyChecker checker = new AMethodExtensionAttributeConsistencyChecker();
                m_tmpUserDefAttr = checker.getCheckedAttribute(m_tmpUserDefAttr, m_tmpUserDefAttrValues, m_alUserDefName);
                m_alUserDefAttr.add(m_tmpUserDefAttr);
            }
        }
    }

    public void characters(char[] values, int i, int j) throws SAXException {
    }

    public void endDocument() throws SAXException {
        if (m_bSCSMethExt) {
            // A new result object replaces the one created at the root start tag.
            m_Data = new AMethodExtension();
            // Each list is trimmed and copied into an exactly sized array on the result.
            m_alUserDefName.trimToSize();
            m_Data.m_lstName = new ANameStruct[m_alUserDefName.size()];
            m_alUserDefName.toArray(m_Data.m_lstName);
            m_alAttrGroup.trimToSize();
            m_Data.m_lstUserAttr = new AUserAttr[m_alAttrGroup.size()];
            m_alAttrGroup.toArray(m_Data.m_lstUserAttr);
            m_alUserDefSymbol.trimToSize();
            m_Data.m_lstUserSymbol = new AUserDefSymbol[m_alUserDefSymbol.size()];
            m_alUserDefSymbol.toArray(m_Data.m_lstUserSymbol);
            m_alUserDefModel.trimToSize();
            m_Data.m_lstUserModel = new AUserDefModel[m_alUserDefModel.size()];
            m_alUserDefModel.toArray(m_Data.m_lstUserModel);
            m_alUserDefAttr.trimToSize();
            m_Data.m_lstUserDefAttr = new AUserDefAttr[m_alUserDefAttr.size()];
            m_alUserDefAttr.toArray(m_Data.m_lstUserDefAttr);
            // Turning the gate off makes any later element tags ignored.
            m_bSCSMethExt = false;
        }
        // The collectors are released, while the two temporary value lists are only cleared.
        m_tmpSymbol = null;
        m_alUserDefName = null;
        m_alAttrGroup = null;
        m_alUserDefSymbol = null;
        m_alUserDefModel = null;
        m_tmpUserDefAttrValueNames.clear();
        m_tmpUserDefAttrValues.clear();
    }

    public void endPrefixMapping(String s) throws SAXException {
    }

    public void ignorableWhitespace(char[] values, int i, int j) throws SAXException {
    }

    public void processingInstruction(String s, String s1) throws SAXException {
    }

    public void setDocumentLocator(Locator locator) {
    }

    public void skippedEntity(String s) throws SAXException {
    }

    public void startDocument() throws SAXException {
    }

    public void startPrefixMapping(String s, String s1) throws SAXException {
    }

    /**
     * The number comes from attr_typenum when present; otherwise attr_guid must hold
     * "guid;refTypeNum", for example "<guid>;12", which is resolved with createGUID, reference 12
     * and kind typenum_jc.
     */
    protected int parseTypeNum(Attributes attributes, String attr_typenum, String attr_guid, int typenum_jc) throws AMethodException {
        String value = attributes.getValue(attr_typenum);
        int nValueTypeNum;
        if (value != null) {
            nValueTypeNum = AHelper.parseInt(value);
        } else {
            String sReferenceGuid = attributes.getValue(attr_guid);
            // A value with no ";" makes the second nextToken throw NoSuchElementException, and a
            // non-numeric second part throws NumberFormatException.
            StringTokenizer refGuidSt = new StringTokenizer(sReferenceGuid, ";");
            IGUID guid = createGUID(refGuidSt.nextToken());
            int nRefTypeNum = new Integer(refGuidSt.nextToken()).intValue();
            nValueTypeNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(typenum_jc, nRefTypeNum, guid);
        }
        return nValueTypeNum;
    }

    /**
     * Exception handler that throws an exception during parsing
     * on a warning or error.
     */
    static final class AErrorHandler extends DefaultHandler {

        /**
         * Throws an exception during parsing on a warning.
         */
        public void warning(SAXParseException e) throws SAXParseException {
            // Warnings and errors stop the parse like fatal errors, which DefaultHandler already
            // rethrows; internalParse then logs them as SAXParseExceptions.
            throw e; //treat warnings as errors
        }

        /**
         * Throws an exception during parsing on an error.
         */
        public void error(SAXParseException e) throws SAXParseException {
            throw e;
        }
    }
}
