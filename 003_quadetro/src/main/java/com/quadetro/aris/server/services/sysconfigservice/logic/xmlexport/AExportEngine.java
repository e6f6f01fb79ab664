/*
 * Writes one sysconfig storage item to an XML export file through an AFileWriter. The constructor
 * opens the writer, loads the method extension for the item's archive sequence, and then calls the
 * subclass's initData. createExportFile then writes, in order: the XML declaration, the DOCTYPE
 * and root tag, the GUID, the InfoData block, the subclass's data, the hook outputs and the
 * closing tag. It then hands getData() to the writer and closes it. Subclasses supply the tag
 * names, DTD, GUID, infos and data. They write user-defined models, attributes and symbols with
 * the protected insert helpers, which all resolve against the same method extension and archive
 * sequence info.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport;

import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioninfo.AInternalVersionInfoProvider;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.AGuidStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.IExportEngine;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AStorageNotFoundException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefAttributelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefModelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefSymbolDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AFileWriter;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.AHexString;
import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;
import com.quadetro.utils.compress.AObjectCompress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AExportEngine implements IExportEngine {
    /**
     * The file name is appended to the work directory with no separator added, so the directory
     * string must already end with one.
     */
    public static final String g_FileName = "export.xml";
    private AFileWriter m_Writer = null;
    private ASysConfigServiceImpl m_SysConfig;
    /**
     * GUIDs collected through addAddon; the set collapses duplicates, and only subclasses
     * overriding exportAddons or reading getAddons make use of them.
     */
    private Set<IGUID> m_setAddons = null;

    protected IMethodExtensionData m_methodExtensionData;
    protected AMethodExtension m_methodExtension;
    /**
     * Lazily filled cache from attribute type number to group type number; it is built on the
     * first call to getRenamedAttributeGroupTypeNums and reused for the engine's lifetime.
     */
    private Map<Integer, Integer> m_AttrTypeTbl2AttrGroup;
    /**
     * Built from the storage item's GUID, and passed to every model and symbol load so that all
     * lookups read the same archive sequence.
     */
    protected final IArchiveSequenceInfo m_asnInfo;

    /**
     * The base must be an AGuidStorageFile or the cast throws ClassCastException. initData runs
     * inside this constructor, before the subclass's own field initializers and constructor body
     * have run.
     */
    protected AExportEngine(AStorageFile base, String strWorkDir, ASysConfigServiceImpl sysconfig)
            throws IOException {
        // getEncryption is called here, during super construction, so an override cannot rely on
        // subclass instance fields.
        m_Writer = new AFileWriter(strWorkDir + g_FileName, getEncryption());
        m_SysConfig = sysconfig;
        m_setAddons = new HashSet<IGUID>();
        
        // set up access to method extension
        m_asnInfo = new AArchiveSequenceInfo(AXIHelper.getSWCV(((AGuidStorageFile)base).getGuid()), 3);
        m_methodExtensionData = getSysConfig().getMethodExtentionData(m_asnInfo);
        
        // The helpers below read this object's lists directly (user attributes, names, symbols,
        // attribute assignments), so it must be fetched before initData runs.
        m_methodExtension = (AMethodExtension) m_methodExtensionData.getContentData();
        m_methodExtensionData.setContentData(m_methodExtension, false);
        
        initData(base);
    }

    protected abstract void initData(AStorageFile base);

    protected abstract Object getData();

    protected abstract ABaseInfo[] getInfos();

    public String getExportFileName() {
        return g_FileName;
    }

    /**
     * The writer is closed in the finally block even when writing fails; in that case setContent
     * is skipped. setContent receives the subclass data only after the closing root tag has been
     * written and flushed.
     */
    public void createExportFile() throws IOException {
        try {
            beginExport();
            startDataExport();
            finishExport();

            m_Writer.setContent(getData());
        } finally {
            m_Writer.close();
        }
    }

    /**
     * Fixed order: beforeDataExport runs before the GUID and InfoData, afterDataExport runs after
     * exportData, and exportAddons comes last, still inside the root element.
     */
    protected void startDataExport() throws IOException {
        beforeDataExport();

        exportGuid();
        exportInfos();
        
        exportData();
        afterDataExport();

        exportAddons();
    }

    protected void beforeDataExport() throws IOException {
        // nothing to do
    }

    protected void afterDataExport() throws IOException {
        // nothing to do
    }

    /**
     * A null GUID writes no Guid element at all; the element otherwise sits at three spaces of
     * indentation directly under the root.
     */
    private void exportGuid() throws IOException {
        IGUID guid = getGuid();
        if (guid == null) {
            return;
        }
        m_Writer.append("   <").append("Guid").append('>');
        m_Writer.append(guid.toString());
        m_Writer.append("</").append("Guid").append('>');
        m_Writer.append(NL);
    }

    /**
     * getMainTag is called here, in getDtdLine and in finishExport, so it must return the same
     * value each time or the opening and closing tags will not match.
     */
    private void beginExport() throws IOException {
        m_Writer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        m_Writer.append(NL);

        getDtdLine();

        m_Writer.append("<").append(getMainTag());
        m_Writer.append(' ').append("version").append("=\"").append("1.0");
        m_Writer.append("\" ").append("arisversion").append("=\"");
        m_Writer.append(AInternalVersionInfoProvider.getInternalVersionInfo());
        m_Writer.append("\">").append(NL);
    }

    /**
     * Writes, rather than returns, the DOCTYPE line naming the root tag and the subclass's DTD.
     */
    private void getDtdLine() throws IOException {
        m_Writer.append("<!DOCTYPE ").append(getMainTag()).append(" SYSTEM \"").append(getDtdName()).append("\">");
        m_Writer.append(NL);
    }

    protected abstract String getDtdName();

    protected abstract IGUID getGuid();

    protected abstract void exportData() throws IOException;

    protected abstract String getMainTag();

    protected void exportAddons() throws IOException {
        // nothing to do
    }

    protected void finishExport() throws IOException {
        // Flushing here makes the closing tag reach the writer before createExportFile calls
        // setContent.
        m_Writer.append("</").append(getMainTag()).append('>').append(NL);
        m_Writer.flush();
    }

    protected void addAddon(IGUID guid) {
        m_setAddons.add(guid);
    }

    protected Set getAddons() {
        return m_setAddons;
    }

    /**
     * Name and Desc pass through AHelper.normalize before being placed in attribute quotes; the
     * locale ID is written as is.
     */
    private void insertInfoTag(ABaseInfo Info) throws IOException {
        m_Writer.append("      <").append("Info");
        m_Writer.append(' ').append("LocaleId");
        m_Writer.append("=\"").append(Info.m_nLocaleId).append("\" ");
        m_Writer.append("Name").append("=\"");
        m_Writer.append(AHelper.normalize(Info.m_sName)).append("\" ").append("Desc");
        m_Writer.append("=\"").append(AHelper.normalize(Info.m_sDesc)).append("\"/>").append(NL);
    }

    /**
     * The InfoData element is written even when getInfos returns null, giving an empty element.
     */
    private void exportInfos() throws IOException {
        ABaseInfo[] infos = getInfos();
        beginInfoDataTag();
        if (infos != null)
            for (ABaseInfo Info : infos)
                insertInfoTag(Info);
        endInfoDataTag();
    }

    protected AFileWriter getWriter() {
        return m_Writer;
    }

    /**
     * Default is an unencrypted writer; see the constructor note on overriding it.
     */
    protected boolean getEncryption() {
        return false;
    }

    /**
     * Type codes 8 to 12 load a query, 5 loads a font and 7 loads a user-defined symbol by GUID.
     * Any other code returns null, so callers must handle null.
     */
    protected Object loadData(IGUID guid, short nType) throws AStorageNotFoundException, AUserDefSymbolDoesNotExistException {
        switch (nType) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return m_SysConfig.getQuery(guid);
            case 5:
                return m_SysConfig.getFont(guid);
            case 7:
                return m_SysConfig.getUserDefSymbol(guid, m_asnInfo);
            default:
                return null;
        }
    }

    protected ACompleteUserDefModel loadUserDefModel(int nModel) throws AUserDefModelDoesNotExistException {
        return m_SysConfig.getUserDefModel(nModel, m_asnInfo);
    }

    /**
     * Unlike models and symbols, attributes come from the method extension rather than the
     * sysconfig service. A missing number logs a warning and returns null, so insertUserAttribute
     * then writes nothing instead of throwing.
     */
    protected ACompleteUserDefAttr loadUserDefAttribute(int nAttr) {
        AUserDefAttr attributeExt = m_methodExtensionData.getUserAttr(nAttr);
        if (attributeExt == null) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "user defined attribute '" + nAttr + "' not found");
        	return null;
        }
		return new ACompleteUserDefAttr(attributeExt, attributeExt.m_lstNames);
    }

    protected ACompleteUserDefSymbol loadUserDefSymbol(int nSymbol) throws AUserDefSymbolDoesNotExistException {
        return m_SysConfig.getUserDefSymbol(nSymbol, m_asnInfo);
    }

    protected void insertArisMetaFile(int nSymbol) throws IOException, AUserDefSymbolDoesNotExistException {
        insertArisMetaFile(loadUserDefSymbol(nSymbol));
    }

    protected void insertUserModel(int nModel) throws IOException, AUserDefModelDoesNotExistException {
        insertUserDefModel(loadUserDefModel(nModel));
    }

    protected void insertUserAttribute(int nAttr) throws AUserDefAttributelDoesNotExistException, IOException {
        insertUserDefAttr(loadUserDefAttribute(nAttr));
    }

    /**
     * Returns true only when the attribute exists, its group type counts as user-defined, and some
     * user-defined attribute in the extension has that group number as its new item number. When
     * bPrint is set, the group's own UserAttr element is written before returning, whether or not
     * it is available. For example, an attribute whose group 900 passes isUserDefined but matches
     * no entry returns false, and printing then only logs a warning. Exceptions while printing are
     * logged and yield false.
     */
    protected boolean shouldExportGroup(int nAttr, boolean bPrint) {
        ACompleteUserDefAttr userDefAttr = loadUserDefAttribute(nAttr);
        if (userDefAttr == null) {
            return false;
        }
        int groupType = userDefAttr.m_Attr.m_UserAttr.m_nAttrGroupTypeNum;
        if (AHelper.isUserDefined(groupType, 2)) {
            final boolean bAvailable = userDefinedGroupAvailable(groupType);
            try {
                if (bPrint) {
                    insertUserAttribute(groupType);
                }
                return bAvailable;
            } catch (AUserDefAttributelDoesNotExistException e) {
                Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "user defined attribute '" + nAttr + "' not found");
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "user defined attribute '" + nAttr + "' not found");
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Linear scan of the extension's user-defined attributes by new item number; an empty list
     * yields false.
     */
    boolean userDefinedGroupAvailable(int groupType) {
        for (AUserDefAttr attr : m_methodExtension.m_lstUserDefAttr) {
            if (attr.getNewItemNum() == groupType) {
                return true;
            }
        }
        return false;
    }

    private void endInfoDataTag() throws IOException {
        getWriter().append("               </").append("InfoData");
        getWriter().append('>').append(NL);
    }

    private void beginInfoDataTag() throws IOException {
        getWriter().append("               <").append("InfoData").append('>').append(NL);
    }

    /**
     * Null entries are skipped; unlike insertInfoTag, this writes only LocaleId and Name, nested
     * deeper inside an InfoData block.
     */
    private void insertNameStruct(ANameStruct struct) throws IOException {
        if (struct == null) {
            return;
        }
        getWriter().append("                  <").append("Info");
        getWriter().append(' ').append("LocaleId");
        getWriter().append("=\"").append(struct.m_nLocaleId).append("\" ");
        getWriter().append("Name").append("=\"");
        getWriter().append(AHelper.normalize(struct.m_sName)).append("\"/>");
        getWriter().append(NL);
    }

    /**
     * A null GUID writes nothing, so these elements may lack a Guid child.
     */
    private void insertGUID(IGUID guid) throws IOException {
        if (guid == null) {
            return;
        }
        getWriter().append("               <").append("Guid").append('>');
        getWriter().append(guid.toString()).append("</").append("Guid");
        getWriter().append('>').append(NL);
    }

    /**
     * Layout: a UserModel element with the new and reference type numbers as attributes, then
     * InfoData holding the names, then the optional Guid.
     */
    private void insertUserDefModel(ACompleteUserDefModel model) throws IOException {

        if (model == null) {
            return;
        }
        getWriter().append("            <").append("UserModel");
        getWriter().append(' ').append("NewModelTypeNum").append("=\"");
        getWriter().append(model.m_Model.m_nNewModelTypeNum).append("\"");
        getWriter().append(' ').append("RefModelTypeNum").append("=\"");
        getWriter().append(model.m_Model.m_nRefModelTypeNum).append("\"");
        getWriter().append('>').append(NL);

        beginInfoDataTag();

        for (ANameStruct struct : model.m_lstNames)
            insertNameStruct(struct);
        endInfoDataTag();

        insertGUID(model.m_Model.m_guid);

        getWriter().append("            </").append("UserModel").append('>').append(NL);
    }

    /**
     * Size is the length of the stored compressed EMF array, not of the re-zipped hex text. For
     * example, a 100-byte array gives Size="100" while CompressedData holds the hex of zipObject's
     * output.
     */
    protected void insertArisMetaFile(ACompleteUserDefSymbol symbol) throws IOException {
        if (symbol == null) {
            return;
        }
        getWriter().append("            <").append("ArisMetaFile");
        getWriter().append(' ').append("NewSymbolNum").append("=\"");
        getWriter().append(symbol.m_Symbol.m_lNewSymbolNum).append("\"");
        getWriter().append(' ').append("AMF").append("=\"");
        getWriter().append(symbol.m_Symbol.m_bAmf ? "yes" : "no").append("\"");
        getWriter().append(' ').append("Size").append("=\"");
        getWriter().append(symbol.m_Symbol.m_CompressedEmf.length).append("\"");
        getWriter().append(' ').append("RefSymbolNum").append("=\"");
        getWriter().append(symbol.m_Symbol.m_nRefSymbolNum).append("\"");
        getWriter().append('>').append(NL);

        beginInfoDataTag();

        for (ANameStruct struct : symbol.m_lstNames)
           insertNameStruct(struct);
        endInfoDataTag();

        insertGUID(symbol.m_Symbol.m_guid);

        //The symbol data
        getWriter().append("               <").append("CompressedData").append('>');
        zipAndInsertSymbolData(symbol.m_Symbol.m_CompressedEmf);
        getWriter().append("</").append("CompressedData").append('>').append(NL);

        getWriter().append("            </").append("ArisMetaFile").append('>').append(NL);

    }

    /**
     * The Values block is written only when the attribute has at least one value; InfoData and
     * Guid follow the same pattern as models.
     */
    private void insertUserDefAttr(ACompleteUserDefAttr Attr) throws IOException {
        if (Attr == null) {
            return;
        }
        getWriter().append("            <").append("UserAttr").append(" ").append("NewAttrTypeNum");
        getWriter().append("=\"").append(Attr.m_Attr.getNewItemNum()).append("\" ").append("RefAttrTypeNum");
        getWriter().append("=\"").append(Attr.m_Attr.getRefItemNum()).append("\" ").append("GroupTypeNum");
        getWriter().append("=\"").append(Attr.m_Attr.m_UserAttr.m_nAttrGroupTypeNum).append("\" ").append("MaxValueIndex");
        getWriter().append("=\"").append(Attr.m_Attr.m_nMaxValueIndex).append("\">").append(NL);

        beginInfoDataTag();
        for (ANameStruct struct : Attr.m_lstNames)
            insertNameStruct(struct);
        endInfoDataTag();

        insertGUID(Attr.getGuid());

        if (Attr.m_Attr.m_lstValues.length > 0) {
            beginValuesTag();
            for (AUserDefAttrValue Value : Attr.m_Attr.m_lstValues)
                insertValue(Value);
            endValuesTag();
        }
        getWriter().append("            </").append("UserAttr").append('>').append(NL);
    }

    private void endValuesTag() throws IOException {
        getWriter().append("               </").append("Values").append('>').append(NL);
    }

    private void beginValuesTag() throws IOException {
        getWriter().append("               <").append("Values").append('>').append(NL);
    }

    /**
     * Both branches write an InfoData element, empty when the value has no names, so each Value
     * has an InfoData child.
     */
    private void insertValue(AUserDefAttrValue Value) throws IOException {
        if (Value == null) {
            return;
        }
        getWriter().append("                  <").append("Value");
        getWriter().append(" ").append("OrderNum").append(" =\"").append(Value.m_nOrderNum).append("\" ");
        getWriter().append("TypeNum").append("=\"").append(Value.m_nTypeNum).append("\">").append(NL);

        if (Value.m_ValueNames.length > 0) {
            beginInfoDataTag();
            for (ANameStruct struct : Value.m_ValueNames)
                insertNameStruct(struct);
            endInfoDataTag();
        } else {
            beginInfoDataTag();
            endInfoDataTag();
        }
        insertGUID(Value.m_guid);

        getWriter().append("</").append("Value").append('>').append(NL);
    }

    /**
     * Zips the byte array and hex-encodes the result so that the binary symbol data can sit as
     * text inside the XML element.
     */
    private void zipAndInsertSymbolData(byte[] data) throws IOException {
        byte[] Zipped = AObjectCompress.zipObject(data);
        getWriter().append(AHexString.bufferToHex(Zipped));
    }
    
    protected ANameStruct[] getUserDefinedNames() {
        return m_methodExtension.m_lstName;
    }
    
    protected AUserAttr[] getUserDefinedAttrAssigns() {
        return m_methodExtension.m_lstUserAttr;
    }
    
    protected AIconAttrAssignment[] getUserDefinedIconAttrAssignments() {
    	return m_methodExtension.m_lstIconAttrAssign;
    }
    
    /**
     * Keeps extension order and returns only the symbols flagged isIcon; it returns an empty array
     * when there are none.
     */
    protected AUserDefSymbol[] getUserDefinedIcons() {
        List symbols = new ArrayList();
        for(int i=0; i<m_methodExtension.m_lstUserSymbol.length; i++){
            AUserDefSymbol symbol = m_methodExtension.m_lstUserSymbol[i];
            if(symbol.isIcon){
                symbols.add(symbol);
            }
        }
        return (AUserDefSymbol[])symbols.toArray(new AUserDefSymbol[symbols.size()]);
    }
    
    ASysConfigServiceImpl getSysConfig() {
    	return m_SysConfig;
    }


    // Returns the GroupType Nums of the specified attribute, which has been renamed.
    protected Set getRenamedAttributeGroupTypeNums(int attrNum) {
    	// The result holds at most one group number, since the map has one value per key; it is
    	// empty when the attribute is not in the map.
    	Set groups = new HashSet();
    	if (m_AttrTypeTbl2AttrGroup == null) {
            m_AttrTypeTbl2AttrGroup = new HashMap<Integer,Integer>();
            // The current user defined groups
            for (int i = m_methodExtension.m_lstUserDefAttr.length-1; i>=0; i--) {
                // Iterating from the end means that, for duplicate attribute type numbers, the
                // earliest list entry is put last and wins. For example, [0] type 5 to group 10
                // and [1] type 5 to group 11 leaves 5 mapped to 10.
                m_AttrTypeTbl2AttrGroup.put(m_methodExtension.m_lstUserDefAttr[i].m_UserAttr.m_nAttrTypeNum,
                        m_methodExtension.m_lstUserDefAttr[i].m_UserAttr.m_nAttrGroupTypeNum);
            }

            // The definitive standard groups (from AMethodFactory)
            ParentAttrTypeTbl[] parentAttrTypeTbl = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile()).getMethodTables(null).getParentAttrTypeTbl();
            // For each standard parent attribute type that has a name entry of item kind 2, the
            // number is mapped to itself. This overrides any user-defined mapping for the same
            // key.
            for (ParentAttrTypeTbl el: parentAttrTypeTbl) {
                // see if there is standard attributegroup matching the current parentAttr
                for (ANameStruct name: m_methodExtension.m_lstName) {
                    if (name.m_nItemKind == 2 &&
                        name.m_lItemTypeNum == el.ParentAttrTypeNum)
                    {
                        m_AttrTypeTbl2AttrGroup.put(name.m_lItemTypeNum, el.ParentAttrTypeNum);
                    }
                }
            }
        }

        if (m_AttrTypeTbl2AttrGroup.containsKey(attrNum)) {
        	groups.add(m_AttrTypeTbl2AttrGroup.get(attrNum));
        }

        return groups;
    }

    // Returns the GroupTypeNums of the specified attribute,
    // which uses user defined grouptypes.
    protected Integer[] getUserDefinedGroupForStandardAttribute(int attrNum) {
        // Returns an empty array for an attribute that is itself user-defined. Otherwise it
        // collects the distinct user-defined group numbers assigned to it in the extension's
        // attribute assignments, in HashSet order.
        Set groups = new HashSet();
        if (AHelper.isUserDefined(attrNum, 2)) {
        	return new Integer[0];
        }

        for (AUserAttr ua: m_methodExtension.m_lstUserAttr) {
            if (ua.m_nAttrTypeNum == attrNum
                && AHelper.isUserDefined(ua.m_nAttrGroupTypeNum, 2))
            {
                groups.add(ua.m_nAttrGroupTypeNum);
            }
        }
        return (Integer[]) groups.toArray(new Integer[groups.size()]);
    }

}
