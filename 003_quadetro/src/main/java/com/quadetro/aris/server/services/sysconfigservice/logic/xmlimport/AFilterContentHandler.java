package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AMatrixFilterEnricher;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handler for a filter import or re-import
 * 
 */
final class AFilterContentHandler extends ABaseContentHandler {
    /** the filter collector collects the filter data */
    private final AFilterCollector m_FilterCollector;

    /** the method extension collector collects the method extension data */
    private final AMethodExtCollector m_MethodExtCollector;

    /** collects the symbol data from the imported file */
    private AUserDefSymbolCollector m_SymbolCollector;

    /**
     * collects the user defined model data from the imported file will be created with user defined tag
     */
    private AUserDefModelCollector m_ModelCollector;

    /** collects the user defined attribute data from the imported file will be created with user defined tag */
    private AUserDefAttrCollector m_AttrCollector;

    /** collects the user defined attribute value data from the imported file will be created with user defined tag */
    private AUserDefAttrValueCollector m_AttrValueCollector;

    /** collects the attribute icons mapping */
    private AIconAttrAssignmentCollector m_IconAttrAssignmentCollector;

    /** to get state of for the sub arismetafiles */
    private boolean m_bUserDefSymbol = false;

    /**
     * to get state of for the user defined model the flag is true if an user defined model can be found will be created within the user defined
     * tag
     */
    private boolean m_bUserDefModel = false;

    /** to get state of for the user defined attributes the flag is true if an user defined attributes can be found */
    private boolean m_bUserDefAttr = false;

    /**
     * to get state of for the user defined attribute values the flag is true if an user defined attribute values can be found
     */
    private boolean m_bUserDefAttrValue = false;

    /** flag indicates, whether the current readed node expects a new Icon for a attribute */
    private boolean m_bIsIconAttrAssignment = false;

    /**
     * to collect the actual used context to set the context informations for the model, the object, the connection definition and cxn
     * occurence
     */
    private final Stack<AFilterContext> m_stackContexts = new Stack<AFilterContext>();

    /**
     * Version string handed to the matrix filter enricher in endDocument; it is not used anywhere
     * else.
     */
    private String m_sVersion;

    /**
     * basic constructor. Creates new handler and configure it, if necessary
     */
    AFilterContentHandler(String sVersion) {
        // initialise the fields
        this.m_sVersion = sVersion;
        // These two collectors are created up front because endDocument reads them even when the
        // document holds no filter or extension tags. The others are created only at their start
        // tags, so their end tags assume the start tag came first.
        m_FilterCollector = new AFilterCollector(this);
        m_MethodExtCollector = new AMethodExtCollector(this);
    }

    /**
     * Sets Infos (item names, descriptions to correct filter). Overwrites method in super class.
     * 
     * @param a_Infos
     *            infos holds the item names and descriptions Note: This method does not check whether the parameter is null.
     */
    @Override
    void setInfos(ABaseInfo[] a_Infos) {
        // Precedence is symbol, model, attribute value, attribute, then filter. A Value nests
        // inside a UserAttr, so both flags are true at once; checking the value flag first keeps
        // the value's infos from landing on the attribute.
        if (m_bUserDefSymbol) {
            m_SymbolCollector.addInfo(a_Infos);
        } else if (m_bUserDefModel) {
            m_ModelCollector.addInfo(a_Infos);
        } else if (m_bUserDefAttrValue) {
            m_AttrValueCollector.setInfo(a_Infos);
        } else if (m_bUserDefAttr) {
            m_AttrCollector.setInfo(a_Infos);
        } else {
            m_FilterCollector.setInfo(a_Infos);
        }
    }

    /**
     * sets guid of one item (model, cxn definition, attribute) to correct filter. Overwrites method in super class.
     * 
     * @param a_Guid
     *            guid the guid of the one item Note: This method does not check whether the parameter is null.
     */
    @Override
    void setGuid(IGUID a_Guid) {
        // Same precedence as setInfos, so a guid goes to the innermost open user-defined element,
        // or to the filter when none is open.
        if (m_bUserDefSymbol) {
            m_SymbolCollector.addGuid(a_Guid);
        } else if (m_bUserDefModel) {
            m_ModelCollector.addGuid(a_Guid);
        } else if (m_bUserDefAttrValue) {
            m_AttrValueCollector.setGuid(a_Guid);
        } else if (m_bUserDefAttr) {
            m_AttrCollector.setGuid(a_Guid);
        } else {
            m_FilterCollector.setGuid(a_Guid);
        }
    }

    /**
     * Receive notification of the start of an element. Overwritten.
     * 
     * @exception SAXException
     *                In case a parsing error occurs.
     **/
    @Override
    public void startElement(String uri, String localName, String a_sRawName, Attributes attributes) throws SAXException {
        // parse the start element
        if (a_sRawName.equals("EntireMethod")) { // filter export
            // add collectors filter informations
            m_FilterCollector.setbFullMethod(true);
            // set the filter type as integer value
            m_FilterCollector.setFilerType(attributes);
            // set the guid as string value
            m_FilterCollector.setKey(attributes);
        } else if (a_sRawName.equals("FilterData")) { // filter re-export
            // add collectors filter informations
            m_FilterCollector.setbFullMethod(false);
            // set the filter type as integer value
            m_FilterCollector.setFilerType(attributes);
            // set the guid as string value
            m_FilterCollector.setKey(attributes);
        } else if (a_sRawName.equals("CxnOcc")) { // CxnOcc from Filter
            // set the current context to a CxnOcc context
            setContext(AFilterContext.CXNOCC);
            // set the CxnBaseType as integer value
            setTypeNumFromAttributeToContext(attributes, "CxnBaseTypeNum");
            // Starts collecting character data, which endElement reads via getPCDATA at the
            // matching end tag.
            preparePCDATA();
        } else if (a_sRawName.equals("Symbols")) { // Symbols
            preparePCDATA();
        } else if (a_sRawName.equals("Attributes")) { // Attributes
            preparePCDATA();
        } else if (a_sRawName.equals("NCAttributes")) { // NCAttributes
            preparePCDATA();
        } else if (a_sRawName.equals("Model")) { // Model from Filter
            // set the current context to a Model context
            setContext(AFilterContext.MODEL);
            // set the ModelType as integer value
            setTypeNumFromAttributeToContext(attributes, "ModelTypeNum");
            // add item type num to model list in collector
            m_FilterCollector.addModelTypeNum(getCurrentContext());
        } else if (a_sRawName.equals("Object")) { // Object from Filter
            // set the current context to a Object context
            setContext(AFilterContext.OBJECT);
            // set the ObjType as integer value
            setTypeNumFromAttributeToContext(attributes, "ObjTypeNum");
            // add item type num to object list in collector
            m_FilterCollector.addObjTypeNum(getCurrentContext());
        } else if (a_sRawName.equals("CxnDef")) { // CxnDef from Filter
            // set the current context to a CxnDef context
            setContext(AFilterContext.CXNDEF);
            // set the CxnDefBaseType as integer value
            setTypeNumFromAttributeToContext(attributes, "CxnBaseTypeNum");
            // add item type num to cxn definition list in collector
            m_FilterCollector.addCxnDef(getCurrentContext());
        } else if (a_sRawName.equals("Assigns")) { // Assigns
            preparePCDATA();
        } else if (a_sRawName.equals("Rename")) { // Rename
            m_MethodExtCollector.addRename(attributes);
        } else if (a_sRawName.equals("Reassign")) { // Reassign
            m_MethodExtCollector.addReassign(attributes);
        } else if (a_sRawName.equals("ModelList")) { // ModelList
            // nothing to do
        } else if (a_sRawName.equals("CxnDefList")) { // CxnDefList
            // nothing to do
        } else if (a_sRawName.equals("ObjectList")) { // ObjectList
            // nothing to do
        } else if (a_sRawName.equals("UserModel")) { // UserModel
            // create new collector
            m_ModelCollector = new AUserDefModelCollector(this);
            // Each UserModel gets a fresh collector. The flag is raised only after the type
            // numbers are read, so infos and guids that follow are routed to this model.
            m_ModelCollector.addRefModelTypeNum(attributes);
            m_ModelCollector.addNewModelTypeNum(attributes);
            m_bUserDefModel = true;
        } else if (a_sRawName.equals("UserAttr")) { // UserAttr
            // create new collector
            m_AttrCollector = new AUserDefAttrCollector(this);
            // A fresh collector per UserAttr; the values inside it are added to this collector in
            // endElement.
            m_AttrCollector.setRefAttrTypeNum(attributes);
            m_AttrCollector.setNewAttrTypeNum(attributes);
            m_AttrCollector.setAttrGroupTypeNum(attributes);
            m_AttrCollector.setMaxValueIndex(attributes);
            m_bUserDefAttr = true;
        } else if (a_sRawName.equals("Values")) { // Values
            // nothing to do
        } else if (a_sRawName.equals("Value")) { // Value
            // create new collector
            m_AttrValueCollector = new AUserDefAttrValueCollector(this);
            // A fresh collector per Value. Because m_bUserDefAttrValue wins over m_bUserDefAttr,
            // infos and guids go here until the Value ends.
            m_AttrValueCollector.setOrderNum(attributes);
            m_AttrValueCollector.setTypeNum(attributes);
            m_bUserDefAttrValue = true;
        } else if (a_sRawName.equals("ArisMetaFile") || a_sRawName.equals("Icon")) { // ArisMetaFile or Icon
            // create new collector
            m_SymbolCollector = new AUserDefSymbolCollector(this);
            m_SymbolCollector.addSize(attributes);
            if (a_sRawName.equals("ArisMetaFile")) {
                m_SymbolCollector.addNewSymbolNum(attributes);
                m_SymbolCollector.addRefSymbolNum(attributes);
                // The boolean passed to addAMF matches setIsIcon: true only for Icon.
                m_SymbolCollector.addAMF(attributes, false);
                m_SymbolCollector.setIsIcon(false);
            } else if (a_sRawName.equals("Icon")) {
                m_SymbolCollector.addNewIconNum(attributes);
                m_SymbolCollector.addRefIconNum(attributes);
                m_SymbolCollector.addAMF(attributes, true);
                m_SymbolCollector.setIsIcon(true);
            } else {
                m_SymbolCollector.addNewSymbolNum(attributes);
                m_SymbolCollector.addRefSymbolNum(attributes);
                m_SymbolCollector.addAMF(attributes, false);
                m_SymbolCollector.setIsIcon(false);
            }
            m_bUserDefSymbol = true;
        } else if (a_sRawName.equals("CompressedData")) { // CompressedData
            // The collected text is handed to the current symbol collector at the end tag, so
            // CompressedData must sit inside an ArisMetaFile or Icon.
            preparePCDATA();
        } else {
            // Unlike the tags above, AttrIcons and ValueIcons are also passed on to the base
            // handler after being handled here.
            if (a_sRawName.equals("AttrIcons")) { // AttrIcons
                m_IconAttrAssignmentCollector = new AIconAttrAssignmentCollector(this);
                m_IconAttrAssignmentCollector.setAttrTypeNum(attributes);
                m_bIsIconAttrAssignment = true;
            } else if (a_sRawName.equals("ValueIcons")) { // ValueIcons
                // A ValueIcons element outside an AttrIcons is ignored here.
                if (m_bIsIconAttrAssignment) {
                    m_IconAttrAssignmentCollector.addIconAttrMapping(attributes);
                }
            }
            // pass all other element tags through
            super.startElement(uri, localName, a_sRawName, attributes);
        }
    }

    /**
     * enriches the collected filter, fixes the attribute value order numbers and hands the filter and the method extension over as ready
     * data.
     */
    @Override
    public void endDocument() throws SAXException {
        // add a export filter enricher to get all model objects and cxn definitions
        AFilter enrichFilter = AMatrixFilterEnricher.getInstance().getEnrichedFilter(m_FilterCollector.getFilter(), m_sVersion);
        // renumber the user defined attribute values
        fixingAttrValueOrderNumProblems();
        // The filter is enriched and the attribute values are renumbered before anything is handed
        // over, so the method extension passed next already carries the new order numbers.
        addReadyData(enrichFilter, (short) 6);
        addReadyData(m_MethodExtCollector.getMethodExtension(), (short) 2);
    }

    /**
     * renumbers the values of all user defined attributes in the order of their list. THIS METHOD HAVE TO BE CALLED IN THE ENDDOCUMENT.
     */
    private void fixingAttrValueOrderNumProblems() {
        // Raw list; every element is expected to be an AUserDefAttr, and anything else fails the
        // cast below.
        ArrayList lstUserDefAttrs = m_MethodExtCollector.getLstUserDefAttrs();
        // Nothing to renumber when there are no user-defined attributes.
        if ((lstUserDefAttrs == null) || (lstUserDefAttrs.size() <= 0)) {
            return;
        }

        for (Object lstUserDefAttr : lstUserDefAttrs) {
            AUserDefAttr attr = (AUserDefAttr) lstUserDefAttr;

            // Order numbers are reassigned as 0..n-1 in array order, replacing the imported ones.
            // For example, values read with OrderNum 5, 2, 9 become 0, 1, 2.
            AUserDefAttrValue[] valid = attr.m_lstValues;
            int nCount = 0;
            for (AUserDefAttrValue anAValid : valid) {
                AUserDefAttrValue aLoopValue = anAValid;
                aLoopValue.m_nOrderNum = nCount;
                nCount++;
            }
        }
        // The values were changed in place; the same list is stored back on the collector.
        m_MethodExtCollector.setLstUserDefAttrs(lstUserDefAttrs);
    }

    /**
     * Receive notification of the end of an element. Overwritten.
     * 
     * @exception SAXException
     *                In case a parsing error occurs.
     **/
    @Override
    public void endElement(String a_sUri, String a_sLocalName, String a_sName) throws SAXException {
        // parse the end element
        if (a_sName.equals("Model") || a_sName.equals("Object") || a_sName.equals("CxnDef")) {
            // Leaving a context element pops it, and popping also resets its item type to -1.
            removeCurrentContext();
        } else if (a_sName.equals("CxnOcc")) {
            // The CxnOcc type must be read before the pop because the pop resets it to -1. After
            // the pop, the current context is the enclosing Model, Object or CxnDef, which
            // receives the occurrence.
            int nContextItemType = getCurrentContext().getContextItemType();
            removeCurrentContext();
            m_FilterCollector.addCxnOccs(getPCDATA(), getCurrentContext(), nContextItemType);

        } else if (a_sName.equals("Attributes")) {
            // Attached to whatever context is on top of the stack. Outside any Model, Object or
            // CxnDef, peek on the empty stack throws EmptyStackException.
            m_FilterCollector.addAttributs(getPCDATA(), getCurrentContext());
        } else if (a_sName.equals("NCAttributes")) {
            m_FilterCollector.addNCAttributs(getPCDATA(), getCurrentContext());
        } else if (a_sName.equals("Symbols")) {
            m_FilterCollector.addSymbols(getPCDATA(), getCurrentContext());
        } else if (a_sName.equals("Assigns")) {
            m_FilterCollector.addAssigns(getPCDATA(), getCurrentContext());
        } else if (a_sName.equals("ModelList")) {
            // nothing to do
        } else if (a_sName.equals("CxnDefList")) {
            // nothing to do
        } else if (a_sName.equals("ObjectList")) {
            // nothing to do
        } else if (a_sName.equals("ArisMetaFile") || a_sName.equals("Icon")) {
            // A symbol or icon is handed over as ready data at its own end tag, not in
            // endDocument.
            addReadyData(m_SymbolCollector.getSymbol(), (short) 7);
            m_bUserDefSymbol = false;
        } else if (a_sName.equals("UserModel")) {
            m_MethodExtCollector.addUserModel(m_ModelCollector.getModel());
            m_bUserDefModel = false;
        } else if (a_sName.equals("Values")) {
            // nothing to do
        } else if (a_sName.equals("Value")) {
            // The finished value is added to the enclosing UserAttr's collector, so a Value must
            // sit inside a UserAttr.
            m_AttrCollector.addValue(m_AttrValueCollector.getAttrValue());
            m_bUserDefAttrValue = false;
        } else if (a_sName.equals("UserAttr")) {
            m_MethodExtCollector.addUserAttr(m_AttrCollector.getAttr());
            m_bUserDefAttr = false;
        } else if (a_sName.equals("CompressedData")) {
            // Reads the buffer collected since the CompressedData start tag directly instead of
            // via getPCDATA.
            m_SymbolCollector.addCompressedEmf(m_sbPCDATA.toString());
        } else if (a_sName.equals("Rename")) {
            // nothing to do
        } else if (a_sName.equals("Reassign")) {
            // nothing to do
        } else if (a_sName.equals("AttrIcons")) {
            // getAssignment turns the collected pairs into the array at this point, so ValueIcons
            // read after this end tag are not included.
            m_MethodExtCollector.addIconAttrAssignment(m_IconAttrAssignmentCollector.getAssignment());
            m_bIsIconAttrAssignment = false;
            // pass the element through
            super.endElement(a_sUri, a_sLocalName, a_sName);
        } else if (a_sName.equals("ValueIcons")) {
            // make sure the maintained icons are never null
            if (m_IconAttrAssignmentCollector.getAssignment().m_MaintainedIcons == null) {
                m_IconAttrAssignmentCollector.getAssignment().m_MaintainedIcons = new AIconAttrPair[0];
            }
        } else {
            // pass the element through
            super.endElement(a_sUri, a_sLocalName, a_sName);
        }
    }

    /**
     * sets a new contex to the context
     * 
     * @param a_AFilterContext
     *            a_AFilterContext context to hold informations about Model, Object, CxnDef or CxnOcc
     */
    private void setContext(AFilterContext a_AFilterContext) {
        // Contexts are the shared static instances of AFilterContext, so the stack holds
        // references to those, not copies.
        m_stackContexts.push(a_AFilterContext);
    }

    /**
     * cancels the actual context
     */
    private void removeCurrentContext() {
        // Resetting the shared instance on pop keeps a type from one element from leaking into the
        // next element of the same kind.
        m_stackContexts.pop().resetItemType();

    }

    /**
     * gets actual context
     * 
     * @return AFilterContext actual context
     */
    private AFilterContext getCurrentContext() {
        // Throws EmptyStackException when no context element is open.
        return m_stackContexts.peek();
    }

    /**
     * reads the type number from the given element attribute and sets it to the current context. A missing attribute is logged.
     * 
     * @param a_Attrs
     *            a_Attrs Attributes with element attributes
     * @param a_sAttrName
     *            a_sAttrName String attributename to search in the Attributes
     */
    private void setTypeNumFromAttributeToContext(Attributes a_Attrs, String a_sAttrName) {
        // A missing attribute does not stop the import. It is only logged, and the context keeps
        // type -1 from its last reset.
        String sAttrVal = a_Attrs.getValue(a_sAttrName);
        if (sAttrVal != null) {
            getCurrentContext().setContextItemType(AHelper.parseInt(sAttrVal));
        } else {
            try {
                // The exception is thrown and caught at once only so that the log record carries a
                // stack trace.
                throw new ASysConfigXMLImportException("No value found for key" + a_sAttrName);
            } catch (ASysConfigXMLImportException ex) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
            }
        }
    }

    /**
     * get the ids of all user defined free attributes
     * 
     * @return ArrayList with Integer ids of all free attributes
     */
    public ArrayList<Integer> getUserDefinedFreeAttributes() {
        // Delegates to the filter collector; the result reflects only the elements parsed so far.
        return m_FilterCollector.getUserDefinedFreeAttributes();
    }

}
