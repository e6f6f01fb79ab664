/*
 * Writes one stored query, and every query it references, as ARIS query XML, by overriding the
 * hook methods of AExportEngine. The query data is dispatched on its runtime type to overloads of
 * insertQuery. These write the type lists and also gather user-defined models, attributes,
 * attribute icon assignments and icons into four sets. Nested queries register the queries they
 * point to as addons, and exportAddons then loads and exports each unexported addon in turn.
 * finishExport writes the gathered sets as a MethodExtData block, so that block only has content
 * after query data has been written.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.IExportEngine;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AGroupQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIOQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToObjQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AStorageNotFoundException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefAttributelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefModelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefSymbolDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.AHexString;
import com.quadetro.utils.compress.AObjectCompress;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This engine exports a query and its addons in ARIS XML.
 */
final class AQueryExportEngine extends AExportEngine implements IExportEngine {
    /**
     * The query currently being written. notDone replaces it with each loaded addon, and it is
     * null when no usable query is loaded, which the getters and startDataExport check.
     */
    private ABaseQuery m_Data;
    /**
     * Model type numbers that AHelper.isUserDefined flags for kind 5, gathered while writing
     * queries; as a HashSet, a number met in several lists is written once.
     */
    private final Set<Integer> m_setUserDefModelNums;
    /**
     * Attribute type numbers to write in MethodExtData: user-defined attribute types plus the
     * group numbers found for them or for standard attributes.
     */
    private final Set<Integer> m_setUserDefAttrNums;
    /**
     * Icon assignments found for attribute types listed in a query, written as AttrIcons entries.
     */
    private final Set<AIconAttrAssignment> m_setStandardAttrWithIconAssignment;
    /**
     * User-defined symbols referenced by those icon assignments, written as Icon entries with
     * their compressed data.
     */
    private final Set<AUserDefSymbol> m_setUserDefIcons;
    /**
     * GUIDs of queries already exported or taken for export; notDone compares it with the addon
     * set to find the next query and to decide when to stop.
     */
    Set<IGUID> setExportedQueries = new HashSet<IGUID>();

    /**
     * The collection sets start empty and are only filled on the insertQuery path, so one engine
     * collects across the main query and all its addons.
     */
    public AQueryExportEngine(AStorageFile sf, String asnInfo, ASysConfigServiceImpl parent) throws IOException {
        super(sf, asnInfo, parent);
        m_setUserDefModelNums = new HashSet<Integer>();
        m_setUserDefAttrNums = new HashSet<Integer>();
        m_setStandardAttrWithIconAssignment = new HashSet<AIconAttrAssignment>();
        m_setUserDefIcons = new HashSet<AUserDefSymbol>();
    }

    @Override
    protected void initData(final AStorageFile sf) {
        Object o_Data = sf.getContentData();
        if (o_Data instanceof ABaseQuery) {
            m_Data = (ABaseQuery) o_Data;
        }
    }

    @Override
    protected Object getData() {
        return m_Data;
    }

    /**
     * Same type check as initData, but for content loaded by GUID in notDone; because notDone
     * clears m_Data first, non-query content leaves it null.
     */
    protected void initQuery(Object o_Data) {
        if (o_Data instanceof ABaseQuery) {
            m_Data = (ABaseQuery) o_Data;
        }
    }

    @Override
    protected ABaseInfo[] getInfos() {
        if (m_Data != null) {
            return m_Data.m_lstInfo;
        } else {
            return new ABaseInfo[] {};
        }
    }

    @Override
    protected void exportData() throws IOException {
        if (m_Data != null) {
            insertQueryData();
        }
    }

    /**
     * Writes the four collected sets in a fixed order: models, attributes, icon assignments,
     * icons. A failure on one entry is logged and skipped, so the rest of the block is still
     * written. Iteration order within each set follows the HashSet and is unspecified.
     */
    private void insertMethodExtData() throws IOException {
        getWriter()
                .append("   <").append("MethodExtData").append(">").append(NL);

        for (Integer elem : m_setUserDefModelNums) {
            Integer nModelNum = elem;
            try {
                insertUserModel(nModelNum);
            } catch (AUserDefModelDoesNotExistException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e); // NOI18N
            } catch (IOException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e); // NOI18N
            }
        }

        for (Integer elem : m_setUserDefAttrNums) {
            Integer nAttrNum = elem;
            try {
                insertUserAttribute(nAttrNum);
            } catch (AUserDefAttributelDoesNotExistException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e); // NOI18N
            } catch (IOException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e); // NOI18N
            }
        }
        // Null entries are skipped before writing.
        for (AIconAttrAssignment elem : m_setStandardAttrWithIconAssignment) {
            AIconAttrAssignment aIconAttrAssignment = elem;
            try {
                if (aIconAttrAssignment != null) {
                    insertStandardAttrWithIconAssign(aIconAttrAssignment);
                }
            } catch (IOException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e); // NOI18N
            }
        }
        for (AUserDefSymbol elem : m_setUserDefIcons) {
            AUserDefSymbol aUserDefSymbol = elem;
            try {
                insertIcon(aUserDefSymbol);
            } catch (IOException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e); // NOI18N
            }
        }

        getWriter().append("   </").append("MethodExtData").append('>').append(NL);
    }

    @Override
    protected String getMainTag() {
        return "ArisQuery";
    }

    /**
     * Null when no query is loaded; exportAddons records this value as already exported.
     */
    @Override
    protected IGUID getGuid() {
        if (m_Data != null) {
            return m_Data.m_Guid;
        } else {
            return null;
        }
    }

    @Override
    protected void beforeDataExport() throws IOException {
        getWriter().append("   <").append("Query").append('>').append(NL);
    }

    @Override
    protected void afterDataExport() throws IOException {
        getWriter().append("   </").append("Query").append('>').append(NL);
    }

    /**
     * Picks the QueryType attribute and the insertQuery overload from the runtime class; the first
     * matching instanceof check wins.
     */
    private void insertQueryData() throws IOException {
        if (m_Data instanceof AGroupQuery) {
            insertQueryDataStartTag("GROUP");
            insertQuery((AGroupQuery) m_Data);
        } else if (m_Data instanceof ANestedQuery) {
            insertQueryDataStartTag("NESTED");
            insertQuery((ANestedQuery) m_Data);
        } else if (m_Data instanceof AModelQuery) {
            insertQueryDataStartTag("MODEL");
            insertQuery((AModelQuery) m_Data);
        } else if (m_Data instanceof AObjToObjQuery) {
            insertQueryDataStartTag("OBJ2OBJ");
            insertQuery((AObjToObjQuery) m_Data);
        } else if (m_Data instanceof AObjToModelQuery) {
            insertQueryDataStartTag("OBJ2MODEL");
            insertQuery((AObjToModelQuery) m_Data);
        }

        getWriter().append("   </").append("QueryData").append('>').append(NL);
    }

    private void insertQueryDataStartTag(String queryType) throws IOException {
        getWriter()
                .append("   <").append("QueryData").append(' ')
                .append("QueryType").append("=\"")
                .append(queryType).append("\" >")
                .append(NL);
    }

    /**
     * The cast selects the AQuery overload; without it the call would resolve to this method again
     * and recurse.
     */
    private void insertQuery(AGroupQuery query) throws IOException {
        insertQuery((AQuery) query);
    }

    /**
     * Each referenced query GUID is added as an addon, so exportAddons later writes that query
     * too; a null GUID writes neither the tag nor the addon.
     */
    private void insertQuery(ANestedQuery query) throws IOException {
        if (query.m_guidFirstQuery != null) {
            addAddon(query.m_guidFirstQuery);
            insertTag(
                    "FirstQueryId",
                    "Guid",
                    query.m_guidFirstQuery.toString(),
                    "      ");
        }
        if (query.m_guidSecondQuery != null) {
            addAddon(query.m_guidSecondQuery);
            insertTag(
                    "SecondQueryId",
                    "Guid",
                    query.m_guidSecondQuery.toString(),
                    "      ");
        }
    }

    /**
     * Writes the shared input and output fields, then the single connection type as a ModelToObj
     * tag.
     */
    private void insertQuery(AModelQuery query) throws IOException {
        insertIOQuery(query);
        insertTag(
                "ModelToObj",
                "Connection",
                query.m_nConnectionType,
                "      ");
    }

    private void insertQuery(AObjToModelQuery query) throws IOException {
        insertIOQuery(query);
        insertTag(
                "ObjToModel",
                "Connection",
                query.m_nConnectionType,
                "      ");
    }

    /**
     * Unlike the model variants, writes a list of connection type numbers; a null list writes no
     * CxnTypeNumList.
     */
    private void insertQuery(AObjToObjQuery query) throws IOException {
        insertIOQuery(query);
        insertTagList(
                "CxnTypeNumList",
                "Item",
                "Value", query.m_lstCxnTypeNums,
                "      ");
    }

    /**
     * An AIOQuery argument resolves to the AQuery overload, which writes the common fields first.
     * Input types are checked as user-defined models only when the source kind is 10005. Attribute
     * types are checked again when the destination is an attribute kind; repeated checks only
     * re-add to sets.
     */
    private void insertIOQuery(AIOQuery query) throws IOException {
        insertQuery(query);
        insertTagList(
                "InputTypeNumList",
                "Item",
                "Value",
                query.m_lstInputTypeNums,
                "      ");
        if (query.m_nSrcItemKindNum == 10005) {
            checkForUserDefModels(query.m_lstInputTypeNums);
        }
        if (isAttributeKind(query.m_nDestItemKindNum)) {
            checkForUserDefAttrs(query.m_lstAttrTypeNums);
        }
    }

    /**
     * Writes the kinds and the attribute and output lists, then collects extension data. Output
     * types count as models when the destination kind is 10005. The final unconditional call sends
     * every attribute type to checkForUserDefAttrs, so m_lstAttrTypeNums must be non-null here.
     */
    private void insertQuery(AQuery query) throws IOException {
        insertTagWith2Attr(
                "ItemKind",
                "Src",
                query.m_nSrcItemKindNum,
                "Dest",
                query.m_nDestItemKindNum,
                "      ");
        insertTagList(
                "AttrTypeNumList",
                "Item",
                "Value",
                query.m_lstAttrTypeNums,
                "      ");
        insertTagList(
                "OutputTypeNumList",
                "Item",
                "Value",
                query.m_lstOutputTypeNums,
                "      ");

        if (query.m_nDestItemKindNum == 10005) {
            checkForUserDefModels(query.m_lstOutputTypeNums);
        }
        if (isAttributeKind(query.m_nDestItemKindNum)) {
            checkForUserDefAttrs(query.m_lstAttrTypeNums);
        }

        checkForUserDefAttrs(query.m_lstAttrTypeNums);
    }

    /**
     * The range is inclusive: 20001 and 29999 are attribute kinds, 30000 is not.
     */
    private boolean isAttributeKind(int itemKind) {
        return ((itemKind >= 20001) && (itemKind <= 29999));
    }

    /**
     * A user-defined attribute type is added, plus its attribute group if shouldExportGroup
     * agrees; a standard type may still pull in a user-defined group. Apart from that split, any
     * icon assignment for the type is added along with the user-defined symbols it names: the
     * not-maintained icon and each maintained value icon. Symbols not found in the method
     * extension are skipped. attrTypes must not be null because its length is read.
     */
    private void checkForUserDefAttrs(int[] attrTypes) {
        for (int i = 0; i < attrTypes.length; i++) {
            int type = attrTypes[i];
            if (AHelper.isUserDefined(type, 2)) {
                m_setUserDefAttrNums.add(type);
                if (shouldExportGroup(type, false)) {
                    // The group number is read from the loaded attribute definition, so
                    // loadUserDefAttribute must find the type just flagged as user-defined.
                    int attrGroup = this.loadUserDefAttribute(type).m_Attr.m_UserAttr.m_nAttrGroupTypeNum;
                    m_setUserDefAttrNums.add(attrGroup);
                }
            } else { // type standard
                shouldExportGroupForStandardAttr(type);
            }
            AIconAttrAssignment iconAssign = this.getAIconAttrAssignment(type);
            if (iconAssign != null) {
                m_setStandardAttrWithIconAssignment.add(iconAssign);
                if (AHelper.isUserDefined(iconAssign.m_IconTypeNumNotMaintained, 1)) {
                    AUserDefSymbol userDefSymbolNotMain = getAUserDefSymbol(iconAssign.m_IconTypeNumNotMaintained);
                    if (userDefSymbolNotMain != null) {
                        m_setUserDefIcons.add(userDefSymbolNotMain);
                    }

                }
                for (AIconAttrPair pair : iconAssign.m_MaintainedIcons) {
                    if (AHelper.isUserDefined(pair.m_IconTypeNum, 1)) {
                        AUserDefSymbol userDefSymbol = getAUserDefSymbol(pair.m_IconTypeNum);
                        if (userDefSymbol != null) {
                            m_setUserDefIcons.add(userDefSymbol);
                        }
                    }
                }

            }
        }
    }

    /**
     * Only types flagged user-defined for kind 5 are kept.
     */
    private void checkForUserDefModels(int[] modelTypes) {
        for (int i = 0; i < modelTypes.length; i++) {
            int type = modelTypes[i];
            if (AHelper.isUserDefined(type, 5)) {
                m_setUserDefModelNums.add(type);
            }
        }
    }

    private void insertTag(String tag, String attr, int value, String indent) throws IOException {
        getWriter().append(indent).append('<').append(tag).append(' ')
                .append(attr).append("=\"").append(value).append("\" ")
                .append("/>")
                .append(NL);
    }

    private void insertTag(String tag, String attr, String value, String indent) throws IOException {
        getWriter().append(indent).append('<').append(tag).append(' ')
                .append(attr).append("=\"").append(value).append("\" ")
                .append("/>")
                .append(NL);
    }

    private void insertTagWith2Attr(String tag, String attr, int value, String attr_, int value_, String indent) throws IOException {
        getWriter().append(indent).append('<').append(tag).append(' ')
                .append(attr).append("=\"").append(value).append("\" ")
                .append(attr_).append("=\"").append(value_).append("\" ")
                .append("/>")
                .append(NL);
    }

    /**
     * A null list writes nothing, while an empty one writes an opening and closing tag with no
     * items. Example: tag AttrTypeNumList, values {5, 7} and an indent of six spaces give the list
     * tags at six spaces and two Item tags, Value 5 and Value 7, at nine spaces.
     */
    private void insertTagList(String tag, String subTag, String attr, int[] values, String indent) throws IOException {
        if (values == null) {
            return;
        }
        String indent2 = indent + "   "; // NOI18N
        getWriter().append(indent).append('<').append(tag).append('>').append(NL);
        for (int value : values) {
            insertTag(subTag, attr, value, indent2);
        }
        getWriter().append(indent).append("</").append(tag).append('>').append(NL);
    }

    @Override
    protected String getDtdName() {
        return "ArisQueryExport.dtd";
    }

    @Override
    protected void startDataExport() throws IOException {
        // Refuses to export without a query, before the base class runs; exportAddons catches this
        // when an addon failed to load.
        if (m_Data == null) {
            throw new IOException();
        }
        super.startDataExport();
    }

    /**
     * The main query's GUID goes into both sets first, so it counts as done and is not exported
     * again. Each loop pass lets notDone load the next addon, then writes it. Writing a nested
     * query may add more addons, which later passes pick up. Failures are logged and the loop
     * moves on.
     */
    @Override
    protected void exportAddons() {
        setExportedQueries.add(getGuid());
        this.addAddon(getGuid());
        while (this.notDone()) {
            try {
                startDataExport();
            } catch (Exception e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e); // NOI18N
            }
        }
    }

    /**
     * Returns false when all addons are done, comparing set sizes first and then searching for an
     * addon not yet exported. Otherwise it marks the found GUID done before loading, so a failed
     * load still counts and is not picked again. It returns true even if loading failed, leaving
     * m_Data null.
     */
    private boolean notDone() {
        Set<IGUID> ids = this.getAddons();
        if (ids.size() == setExportedQueries.size()) {
            return false;
        }
        IGUID idToExport = null;
        for (IGUID guid : ids) {
            if (!setExportedQueries.contains(guid)) {
                idToExport = guid;
                break;
            }
        }
        if(idToExport == null) {
            return false;
        }
        setExportedQueries.add(idToExport);
        // Cleared so a failed or non-query load does not leave the previous query in place to be
        // exported a second time.
        m_Data = null;
        try {
            // Loads the stored item by GUID and keeps it only if it is an ABaseQuery.
            this.initQuery(this.loadData(idToExport, (short) 12));
        } catch (AStorageNotFoundException ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ex); // NOI18N
        } catch (AUserDefSymbolDoesNotExistException ex) {
        }
        return true;
    }

    /**
     * The first ValueIcons entry writes value type -1 with m_IconTypeNumNotMaintained. After it
     * comes one entry per maintained value with its icon number.
     */
    private void insertStandardAttrWithIconAssign(AIconAttrAssignment assign) throws IOException {
        getWriter()
                .append("\t\t\t\t\t  <").append("AttrIcons")
                .append(' ').append("AttrTypeNum").append("=\"")
                .append(assign.m_AttrTypeNum).append("\"")
                .append(">")
                .append(NL);

        getWriter().append("\t\t\t\t\t\t  <").append("ValueIcons")
                .append(' ').append("ValueTypeNum").append("=\"")
                .append(-1).append("\" ").append("IconNum").append("=\"")
                .append(assign.m_IconTypeNumNotMaintained).append("\"")
                .append("/>")
                .append(NL);

        for (AIconAttrPair elem : assign.m_MaintainedIcons) {
            AIconAttrPair aIconAttrPair = elem;
            getWriter().append("\t\t\t\t\t\t  <").append("ValueIcons")
                    .append(' ').append("ValueTypeNum").append("=\"")
                    .append(aIconAttrPair.m_AttrValueTypeNum).append("\" ")
                    .append("IconNum").append("=\"")
                    .append(aIconAttrPair.m_IconTypeNum).append("\"")
                    .append("/>")
                    .append(NL);
        }

        getWriter()
                .append("\t\t\t\t\t  <").append("/AttrIcons>")
                .append(NL);
    }

    /**
     * Writes the symbol's numbers, its localized names, its GUID and its image data as one Icon
     * element.
     */
    private void insertIcon(AUserDefSymbol aUserDefSymbol) throws IOException {
        getWriter()
                .append("\t\t\t\t\t  <").append("Icon")
                .append(' ').append("NewIconNum").append("=\"")
                .append(aUserDefSymbol.m_lNewSymbolNum).append("\" ")
                .append("RefIconNum").append("=\"")
                .append(aUserDefSymbol.m_nRefSymbolNum).append("\" ")
                .append("Size").append("=\"")
                .append(aUserDefSymbol.m_lSize).append("\"")
                .append(">")
                .append(NL);

        getWriter()
                .append("\t\t\t\t\t\t  <").append("InfoData")
                .append(">").append(NL);
        // Only names whose item type equals the symbol's new item number are written, one Info per
        // entry; each name passes through AHelper.normalize before going into the attribute.
        for (ANameStruct elem : getUserDefinedNames()) {
            ANameStruct aNameStruct = elem;
            if (aNameStruct.m_lItemTypeNum == aUserDefSymbol.getNewItemNum()) {
                getWriter()
                        .append("\t\t\t\t\t\t\t  <").append("Info")
                        .append(' ').append("LocaleId").append("=\"")
                        .append(aNameStruct.m_nLocaleId).append("\" ")
                        .append("Name").append("=\"")
                        .append(AHelper.normalize(aNameStruct.m_sName)).append("\"")
                        .append("/>")
                        .append(NL);
            }
        }

        getWriter()
                .append("\t\t\t\t\t\t  <").append("/InfoData>")
                .append(NL);

        getWriter()
                .append("\t\t\t\t\t\t  <").append("Guid")
                .append(">").append(aUserDefSymbol.m_guid.toString())
                .append("<").append("/Guid>")
                .append(NL);

        // Opened without a newline, so the hex text and the closing tag sit on the same line.
        getWriter()
                .append("\t\t\t\t\t\t  <").append("CompressedData")
                .append(">");
        zipAndInsertSymbolData(aUserDefSymbol.m_CompressedEmf);
        getWriter()
                .append("<").append("/CompressedData>")
                .append(NL);

        getWriter()
                .append("\t\t\t\t\t  <").append("/Icon>")
                .append(NL);

    }

    /**
     * The collected sets are written before the base class finishing step, so this must run after
     * all query data and addons have been exported.
     */
    @Override
    protected void finishExport() throws IOException {
        insertMethodExtData();
        super.finishExport();
    }

    /**
     * The stored bytes are zipped with AObjectCompress.zipObject and written as the hex text
     * produced by AHexString.bufferToHex.
     */
    private void zipAndInsertSymbolData(byte[] m_CompressedEmf) throws IOException {
        byte[] zipVal = AObjectCompress.zipObject(m_CompressedEmf);
        String SYMBOL_DATA = AHexString.bufferToHex(zipVal);
        getWriter().append(SYMBOL_DATA);
    }

    /**
     * Adds the new item number of the loaded group definition, not the group number read from the
     * user attribute entry. Nothing is added if no user-defined group is found or loading it
     * returns null.
     */
    void shouldExportGroupForStandardAttr(int attrType) {
        AUserAttr groupAttr = this.getUserDefGroupForStandardAttr(attrType);
        ACompleteUserDefAttr group = groupAttr != null ? this.loadUserDefAttribute(groupAttr.m_nAttrGroupTypeNum) : null;
        if (group != null) {
            m_setUserDefAttrNums.add(group.m_Attr.getNewItemNum());
        }
    }

    /**
     * Returns the first user attribute entry in the method extension for m_asnInfo that matches
     * the type and has a group flagged user-defined for kind 2, else null.
     */
    AUserAttr getUserDefGroupForStandardAttr(int attrType) {
        for (AUserAttr elem : this.getSysConfig().getMethodExtention(m_asnInfo).m_lstUserAttr) {
            AUserAttr aUserAttribute = elem;
            if (aUserAttribute.m_nAttrTypeNum == attrType && AHelper.isUserDefined(aUserAttribute.m_nAttrGroupTypeNum, 2)) {
                return aUserAttribute;
            }
        }
        return null;
    }

    /**
     * Linear search for the first assignment with this attribute type; null when none exists.
     */
    AIconAttrAssignment getAIconAttrAssignment(int attrType) {
        for (AIconAttrAssignment elem : this.getSysConfig().getMethodExtention(m_asnInfo).m_lstIconAttrAssign) {
            AIconAttrAssignment aIconAttrAssignment = elem;
            if (aIconAttrAssignment.m_AttrTypeNum == attrType) {
                return aIconAttrAssignment;
            }
        }
        return null;
    }

    /**
     * Matches on the symbol's new item number, the number the icon assignment stores; null if no
     * symbol has it.
     */
    AUserDefSymbol getAUserDefSymbol(int symbolType) {
        for (AUserDefSymbol elem : this.getSysConfig().getMethodExtention(m_asnInfo).m_lstUserSymbol) {
            AUserDefSymbol aUserDefSymbol = elem;
            if (aUserDefSymbol.getNewItemNum() == symbolType) {
                return aUserDefSymbol;
            }
        }
        return null;
    }
}
