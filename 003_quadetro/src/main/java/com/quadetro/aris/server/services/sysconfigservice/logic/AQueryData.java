/*
 * Holds one stored query configuration, read from XML through SAX callbacks into a single
 * ABaseQuery whose concrete subclass is picked from the storage type code (8 to 12). startElement,
 * endElement and endDocument fill that object: Info elements always collect localized names and
 * descriptions, while the elements inside QueryData (type-number lists, item kinds, nested-query
 * GUIDs, connection types) are read only when a full instance is loaded rather than just its info.
 * Type numbers of a list gather in one shared scratch list and become an int array at the list's
 * closing tag, so the opening tag's scope flag must be set first. Accessors call loadInfo or
 * loadAll before reading m_Query; the delete methods edit the lists in place and save once only if
 * something was removed.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AGroupQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIOQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToObjQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AQuery;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Die Klasse speichert einen Query (eine Abfrage)
 */
public final class AQueryData extends AGuidStorageFile implements IQueryTags {
    /**
     * The query being edited; its concrete class follows getType(), and createContentObject
     * replaces it at the start of every parse.
     */
    protected ABaseQuery m_Query = null;

    /**
     * Source item kind from the ItemKind element, kept here so getCorrectedTypeNum can resolve
     * later Item entries of an input list while parsing is still running.
     */
    private int m_nSrcItemKindNum;
    private int m_nDestItemKindNum;
    /**
     * Scratch list of type numbers for whichever list element is open; cleared at each list's
     * closing tag and dropped at document end.
     */
    private ArrayList<Integer> m_lstDummy;
    /**
     * Localized infos of the current parse, copied into m_Query.m_lstInfo by endDocument.
     */
    private ArrayList<ABaseInfo> m_lstInfos;
    /**
     * Set by the SCSQuery root element; while it is false, every element makes startElement report
     * an outdated format.
     */
    private boolean m_bSCSQuery;
    /**
     * True from the QueryData opening tag on; the four list flags below are only set inside it,
     * and they decide which item kind getCorrectedTypeNum uses.
     */
    private boolean m_bScopeQueryData;
    private boolean m_bScopeAttrList;
    private boolean m_bScopeCxnList;
    private boolean m_bScopeInputList;
    private boolean m_bScopeOutputList;
    /**
     * Set by the two removal helpers when a list shrinks, so deleteUserModels and
     * deleteUserAttributes save once per call rather than once per number.
     */
    private boolean m_hasChanged;

    public AQueryData(String filename, short shType) {
        super(filename, shType);
        // Builds the query object matching the type right after super; for a type outside 8 to 12
        // m_Query stays null.
        createContentObject();
    }

    public AQueryData(String filename, short shType, IGUID guid,
                      ADataHandler handler, String parameter) {
        super(filename, shType, guid, handler, parameter);
        createContentObject();
    }

    AQueryData(short shType) {
        super(shType);
        createContentObject();
    }

    /**
     * Only the info part is loaded. Returns null when the type has no configuration type or no
     * info array exists; if no entry matches locid, the result carries a blank ABaseInfo for
     * locid, e.g. infos for 1031 and 1033 with locid 1036 give an empty name and description for
     * 1036.
     */
    @Override
    public AInfo getInfo(int locid) {
        if (!isLoadedInfo())
            loadInfo();
        AInfo rc = new AInfo();
        rc.m_Guid = m_Query.m_Guid;
        rc.m_shType = getConfigurationType();
        if (rc.m_shType == -1)
            return null;

        rc.m_Info = new ABaseInfo("", "", locid);
        if (m_Query.m_lstInfo == null)
            return null;

        for (ABaseInfo baseInfo : m_Query.m_lstInfo) {
            if (baseInfo.m_nLocaleId == locid) {
                rc.m_Info = baseInfo;
                break;
            }
        }

        return rc;
    }

    /**
     * Maps storage type codes 8 to 12 onto configuration types 5 to 9 (each minus 3, so 10 gives
     * 7); any other code gives -1, which getInfo turns into a null result.
     */
    private short getConfigurationType() {
        switch (getType()) {
            case 8:
                return 5;
            case 9:
                return 6;
            case 10:
                return 7;
            case 11:
                return 8;
            case 12:
                return 9;
            default:
                return -1;
        }
    }

    @Override
    public ABaseInfo[] getBaseInfo() {
        return m_Query.m_lstInfo;
    }

    @Override
    protected void setBaseInfo(ABaseInfo[] value) {
        m_Query.m_lstInfo = value;
    }

    @Override
    public void deleteLanguage(int nLocId) {
        // The full instance is loaded before editing because the rebuilt info array is written
        // back through save().
        if (!isLoadedAll())
            loadAll();

        if (m_Query != null && m_Query.m_lstInfo != null) {
            ArrayList<ABaseInfo> lstInfos = new ArrayList<>(m_Query.m_lstInfo.length);
            boolean bFound = false;
            for (ABaseInfo inf : m_Query.m_lstInfo) {
                if (inf.m_nLocaleId != nLocId)
                    lstInfos.add(inf);
                else
                    bFound = true;
            }
            // Saving happens only when an entry was dropped, so an unknown locale id leaves the
            // stored file untouched; a save failure is logged and not passed to the caller.
            if (bFound) {
                // Buffer bereinigen, Info-Array enthaelt eingetragenes Locid nicht mehr
                m_Query.m_lstInfo = new ABaseInfo[lstInfos.size()];
                lstInfos.toArray(m_Query.m_lstInfo);
                try {
                    save();
                } catch (Exception ex) {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ex);
                }
            }
        }
    }

    @Override
    public Object getContentData() {
        // Returns the live query object after a full load, so a caller's changes act directly on
        // this instance.
        if (!isLoadedAll())
            loadAll();
        return m_Query;
    }

    @Override
    public Object getRestoreContentData() {
        // Passes m_Query to the constructor of its own subclass, chosen by type, using the
        // in-memory state as it stands; types outside 8 to 12 give null.
        switch (getType()) {
            case 8:
                return new ANestedQuery((ANestedQuery) m_Query);
            case 9:
                return new AGroupQuery((AGroupQuery) m_Query);
            case 10:
                return new AObjToModelQuery((AObjToModelQuery) m_Query);
            case 11:
                return new AObjToObjQuery((AObjToObjQuery) m_Query);
            case 12:
                return new AModelQuery((AModelQuery) m_Query);
            default:
                return null;
        }
    }

    @Override
    public void setContentData(Object content, boolean saveImmediately) {

        // Null content is rejected with an exception, while non-null content that is not an
        // ABaseQuery is ignored without notice.
        if (content == null)
            throw new NullPointerException();

        // The new query takes this file's GUID and is marked fully loaded so later accessors use
        // it instead of rereading storage; with saveImmediately it is written and then read back
        // by loadAll.
        if (content instanceof ABaseQuery) {
            ((ABaseQuery) content).m_Guid = m_arGuid;
            m_Query = (ABaseQuery) content;
            loadedAll();
            if (saveImmediately) {
                save();
                loadAll();
            }
        }
    }

    @Override
    public void close() {
    }

    boolean canExecute(int nKind, int[] arTypeNums, IStorageManager manager) {
        if (!isLoadedAll())
            loadAll();
        boolean rc = false;
        // Any query that is not an AQuery is handled as a nested query: the check is passed on to
        // its first query, which may nest again, and any failure on the way, such as a missing
        // entry or a different class, yields false.
        if (!(m_Query instanceof AQuery)) {
            // Nested Query
            try {
                AQueryData query = (AQueryData) manager.getStorageData(((ANestedQuery) m_Query).m_guidFirstQuery);
                return query.canExecute(nKind, arTypeNums, manager);
            } catch (Throwable t) {
                return rc;
            }
        }

        // True when the source item kind equals nKind; for input/output queries AHelper.contains
        // must also accept the input type list against arTypeNums. Example: source kind 5, nKind 5
        // and a non-IO query gives true.
        if (((AQuery) m_Query).m_nSrcItemKindNum == nKind) {
            rc = true;
            if ((m_Query instanceof AIOQuery) && !AHelper.contains(((AIOQuery) m_Query).m_lstInputTypeNums, arTypeNums)) {
                rc = false;
            }
        }

        return rc;
    }

    int[] getAttributes() {
        if (!isLoadedAll())
            loadAll();
        if (m_Query instanceof AQuery)
            return ((AQuery) m_Query).m_lstAttrTypeNums;
        // Queries without attribute lists yield an empty array, not null.
        return new int[0];
    }

    private void createContentObject() {
        // Types outside 8 to 12 leave m_Query as it was.
        switch (getType()) {
            case 8:
                m_Query = new ANestedQuery();
                break;
            case 9:
                m_Query = new AGroupQuery();
                break;
            case 10:
                m_Query = new AObjToModelQuery();
                break;
            case 11:
                m_Query = new AObjToObjQuery();
                break;
            case 12:
                m_Query = new AModelQuery();
                break;
        }
    }

    @Override
    Object getData() {
        // Builds the query object on demand when no constructor managed to create one.
        if (m_Query == null)
            createContentObject();
        return m_Query;
    }

    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        try {

            if (qName.equals("SCSQuery")) {
                m_bSCSQuery = true;
                String version = attributes.getValue("version");
                // Only version "2" is accepted; any other version goes to throwUpdate, which may
                // abort the parse with an AMethodException.
                if (!version.equals("2"))
                    throwUpdate(version);
                // A fresh info list and a fresh query object per parse keep data of an earlier
                // load out of this one; the query takes the file's GUID.
                m_lstInfos = new ArrayList<>(30);
                createContentObject();
                m_Query.m_Guid = m_arGuid;
                // Scope flags and the scratch list are reset only for a full load, since in
                // info-only mode no QueryData content is read.
                if (!isLoadInfo()) {
                    // Rohdaten nur laden, wenn vollstaendige Instanz aufgebaut wird
                    m_lstDummy = new ArrayList<>(100);
                    m_bScopeQueryData = false;
                    m_bScopeAttrList = false;
                    m_bScopeCxnList = false;
                    m_bScopeInputList = false;
                    m_bScopeOutputList = false;
                }
            } else if (qName.equals("Info")) {
                // Info entries are read in both modes; the description is normalized here, the
                // name later in replaceCharacters.
                ABaseInfo toAdd = new ABaseInfo();
                toAdd.m_nLocaleId = AHelper.parseInt(attributes.getValue("LocaleId"));
                toAdd.m_sName = attributes.getValue("Name");
                toAdd.m_sDesc = AHelper._normalize(attributes.getValue("Desc"));
                m_lstInfos.add(toAdd);
            }

            if (!isLoadInfo()) {
                // Wir laden eine vollstaendige Instanz, Rohdaten muessen auch geladen werden
                if (qName.equals("QueryData")) {
                    m_bScopeQueryData = true;
                } else if (qName.equals("AttrTypeNumList")) {
                    if (m_bScopeQueryData)
                        m_bScopeAttrList = true;
                } else if (qName.equals("CxnTypeNumList")) {
                    if (m_bScopeQueryData)
                        m_bScopeCxnList = true;
                } else if (qName.equals("InputTypeNumList")) {
                    if (m_bScopeQueryData)
                        m_bScopeInputList = true;
                } else if (qName.equals("OutputTypeNumList")) {
                    if (m_bScopeQueryData)
                        m_bScopeOutputList = true;
                } else if (qName.equals("Item")) {
                    // Items without a Value are skipped; the number is resolved against the list
                    // whose scope flag is currently set.
                    if (m_bScopeQueryData) {
                        String value = attributes.getValue("Value");
                        if (value != null)
                            m_lstDummy.add(getCorrectedTypeNum(value));
                    }
                } else if (qName.equals("ItemKind")) {
                    // The kinds go both into the fields, for resolving later Items of input and
                    // output lists, and into the query; a missing attribute puts 0 into the query
                    // but leaves the field unchanged. For a query that is not an AQuery the cast
                    // fails and is only logged.
                    if (m_bScopeQueryData) {
                        String value = attributes.getValue("Src");
                        int nTempsrc = 0;
                        int nTempdest = 0;
                        if (value != null) {
                            nTempsrc = AHelper.parseInt(value);
                            m_nSrcItemKindNum = nTempsrc;
                        }
                        value = attributes.getValue("Dest");
                        if (value != null) {
                            nTempdest = AHelper.parseInt(value);
                            m_nDestItemKindNum = nTempdest;
                        }
                        try {
                            AQuery q = (AQuery) m_Query;
                            q.m_nDestItemKindNum = nTempdest;
                            q.m_nSrcItemKindNum = nTempsrc;
                        } catch (Exception e) {
                            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                        }
                    }
                } else if (qName.equals("FirstQueryId")) {
                    // Both nested-query GUIDs follow the same path: a present Guid attribute is
                    // turned into an IGUID, and a bad value or a query that is not nested is only
                    // logged.
                    if (m_bScopeQueryData) {
                        String sTemp = attributes.getValue("Guid");
                        if (sTemp != null) {
                            try {
                                IGUID g = AServerRuntime.theInstance().getGUIDFactory().createGUID(sTemp);
                                ((ANestedQuery) m_Query).m_guidFirstQuery = g;
                            } catch (Exception e) {
                                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                            }
                        }
                    }
                } else if (qName.equals("SecondQueryId")) {
                    if (m_bScopeQueryData) {
                        String sTemp = attributes.getValue("Guid");
                        if (sTemp != null) {
                            try {
                                IGUID g = AServerRuntime.theInstance().getGUIDFactory().createGUID(sTemp);
                                ((ANestedQuery) m_Query).m_guidSecondQuery = g;
                            } catch (Exception ex) {
                                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", ex);
                            }
                        }
                    }
                } else if (qName.equals("ObjToModel")) {
                    // The connection number is stored only in an AObjToModelQuery, and ModelToObj
                    // only in an AModelQuery; other classes make the cast fail, which is logged.
                    if (m_bScopeQueryData) {
                        String sConn = attributes.getValue("Connection");
                        if (sConn != null) {
                            try {
                                ((AObjToModelQuery) m_Query).m_nConnectionType = AHelper.parseInt(sConn);
                            } catch (Exception ex) {
                                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", ex);
                            }
                        }
                    }
                } else {
                    if (qName.equals("ModelToObj")) {
                        if (m_bScopeQueryData) {
                            String sConn = attributes.getValue("Connection");
                            if (sConn != null) {
                                try {
                                    ((AModelQuery) m_Query).m_nConnectionType = AHelper.parseInt(sConn);
                                } catch (Exception ex) {
                                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", ex);
                                }
                            }
                        }
                    }
                }
            }

            // Runs after handling the element, so an element seen before any SCSQuery root reports
            // format "0" through throwUpdate.
            if (!m_bSCSQuery) {
                throwUpdate("0");
            }
        } catch (AMethodException e) {
            // Wrapped because the SAX callback may only throw SAXException; this ends the parse.
            throw new SAXException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Korrigiere TypeNums mit Hilfe von Locale ID und GUID
     */
    private Integer getCorrectedTypeNum(String value) throws AMethodException {
        // Item kind for a lookup: the input list uses the source kind, the output list the
        // destination kind, the attribute list the fixed kind 2, and any other list, such as the
        // connection list, 0. Input is checked before output before attributes.
        int nItemKind = 0;

        if (m_bScopeInputList) {
            nItemKind = convertItemKind(m_nSrcItemKindNum);
        } else if (m_bScopeOutputList) {
            nItemKind = convertItemKind(m_nDestItemKindNum);
        } else if (m_bScopeAttrList) {
            nItemKind = 2;
        }

        int ntypeNum;
        // A plain integer is returned as is, e.g. "17" gives 17; otherwise the value is split at
        // ';' into a GUID and a locale id, and the type number manager resolves kind, locale and
        // GUID to a number.
        try {
            ntypeNum = AHelper.parseInt(value);
        } catch (NumberFormatException eTemp) {
            StringTokenizer st = new StringTokenizer(value, ";");
            IGUID g = AServerRuntime.theInstance().getGUIDFactory().createGUID(st.nextToken());
            int nLocId = new Integer(st.nextToken());
            ntypeNum = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(nItemKind, nLocId, g);
        }
        return ntypeNum;
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // Each list's closing tag turns the scratch list into the matching int array, then clears
        // the list and resets its flag so the next list starts empty. Nothing happens unless the
        // list's flag was set inside QueryData during a full load.
        super.endElement(uri, localName, qName);

        // Listen zu Integer-Arrays umwandeln
        if (qName.equals("AttrTypeNumList")) {
            if (m_bScopeQueryData) {
                if (m_bScopeAttrList) {
                    try {
                        ((AQuery) m_Query).m_lstAttrTypeNums = AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
                    } catch (Exception e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                    }
                    // Cleared even when the cast failed, so these Items never leak into the next
                    // list.
                    m_lstDummy.clear();
                    m_bScopeAttrList = false;
                }
            }
        } else if (qName.equals("InputTypeNumList")) {
            if (m_bScopeQueryData) {
                if (m_bScopeInputList) {
                    try {
                        ((AIOQuery) m_Query).m_lstInputTypeNums = AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
                    } catch (Exception e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                    }
                    m_lstDummy.clear();
                    m_bScopeInputList = false;
                }
            }
        } else if (qName.equals("OutputTypeNumList")) {
            if (m_bScopeQueryData) {
                if (m_bScopeOutputList) {
                    try {
                        ((AQuery) m_Query).m_lstOutputTypeNums = AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
                    } catch (Exception e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                    }
                    m_lstDummy.clear();
                    m_bScopeOutputList = false;
                }
            }
        } else if (qName.equals("CxnTypeNumList")) {
            // The connection list is stored only in an AObjToObjQuery.
            if (m_bScopeQueryData) {
                if (m_bScopeCxnList) {
                    try {
                        ((AObjToObjQuery) m_Query).m_lstCxnTypeNums = AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
                    } catch (Exception e) {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
                    }
                    m_lstDummy.clear();
                    m_bScopeCxnList = false;
                }
            }
        }
    }

    @Override
    public void endDocument() throws SAXException {
        // Only a parse that met an SCSQuery root is finished here: names are normalized, the
        // collected infos become the query's info array, and all parse state is released for the
        // next load.
        if (m_bSCSQuery) {
            replaceCharacters();

            m_lstInfos.trimToSize();
            m_Query.m_lstInfo = new ABaseInfo[m_lstInfos.size()];
            m_lstInfos.toArray(m_Query.m_lstInfo);

            if (!isLoadInfo()) {
            }
            m_bSCSQuery = false;
            m_lstInfos = null;
            m_lstDummy = null;
        }
    }

    /**
     * @return true if the currently loaded query is of type 'nested'
     * and is the nest father of the guid passed in.
     */
    public boolean isNestFatherOf(IGUID childGuid) {

        // Only type 8 holds a nested query; the info level is enough to answer, and every other
        // type answers false.
        if (getType() == 8) {
            if (!isLoadedInfo())
                loadInfo();

            return ((ANestedQuery) m_Query).isNestFatherOf(childGuid);
        }

        return false;
    }

    /**
     * true if the queries does not contain a user defined
     * item (defined by the given typeNum)
     */
    public boolean canDeleteUserModel(int typeNum) {
        // Blocks the deletion when typeNum is in the output list with destination kind 10005 or in
        // the input list with source kind 10005; the lists are read as they are in memory, without
        // loading.
        if (m_Query instanceof AQuery) {
            AQuery q = (AQuery) m_Query;
            if ((q.m_nDestItemKindNum == 10005)
                    && AHelper.contains(typeNum, q.m_lstOutputTypeNums)) {
                return false;
            }
        }

        if (m_Query instanceof AIOQuery) {
            AIOQuery q = (AIOQuery) m_Query;
            if ((q.m_nSrcItemKindNum == 10005)
                    && AHelper.contains(typeNum, q.m_lstInputTypeNums)) {
                return false;
            }
        }

        return true;
    }

    public void deleteUserModels(int[] arModelTypeNums) {
        if (arModelTypeNums == null)
            return;

        if (arModelTypeNums.length == 0)
            return;

        // Reset first so only removals from this call decide whether to save.
        m_hasChanged = false;

        if (!isLoadedAll())
            loadAll();

        // Each number is removed from the output list of an AQuery and from the input list of an
        // AIOQuery.
        for (int modelTypeNum : arModelTypeNums) {
            if (m_Query instanceof AQuery) {
                AQuery q = (AQuery) m_Query;
                q.m_lstOutputTypeNums = deleteUseDefModelNumFromLists(q.m_nDestItemKindNum, q.m_lstOutputTypeNums, modelTypeNum);
            }

            if (m_Query instanceof AIOQuery) {
                AIOQuery q = (AIOQuery) m_Query;
                q.m_lstInputTypeNums = deleteUseDefModelNumFromLists(q.m_nSrcItemKindNum, q.m_lstInputTypeNums, modelTypeNum);
            }
        }

        if (m_hasChanged) {
            save();
            m_hasChanged = false;
        }
    }

    private int[] deleteUseDefModelNumFromLists(int nItemKind, int[] arTypeNums, int modelTypeNum) {

        // Lists whose item kind is not 10005 are returned unchanged.
        if (nItemKind != 10005) {
            return arTypeNums;
        }

        // Elemente entfernen
        ArrayList<Integer> lstHelp = new ArrayList<>();
        // Drops every occurrence: [100, 200, 100] without 100 gives [200] and marks the query
        // changed; if nothing matches, the same array comes back and the flag is left as it was.
        for (int typeNum : arTypeNums) {
            if (typeNum != modelTypeNum)
                lstHelp.add(typeNum);
        }

        // Wurde was entfernt?
        if (lstHelp.size() != arTypeNums.length) {

            int[] arNewTypeNums = AHelper.convertIntegerArrayList2IntArray(lstHelp);
            m_hasChanged = true;

            // A list emptied this way, e.g. [100] without 100, is given the single number
            // AHelper.getOrgItemTypeNum(modelTypeNum, 5) so it never ends up empty.
            if (arNewTypeNums.length == 0) {
                // Leere Liste durch den Original-Typ ersetzen
                int originalTypeNum = AHelper.getOrgItemTypeNum(modelTypeNum, 5);
                arNewTypeNums = new int[]{originalTypeNum};
            }

            return arNewTypeNums;
        }

        return arTypeNums;
    }

    public boolean canDeleteUserAttribute(int attrTypeNum) {
        // False when attrTypeNum is in the attribute list of an AQuery or an AIOQuery; like
        // canDeleteUserModel it reads the in-memory lists without loading.
        if ((m_Query instanceof AQuery) && AHelper.contains(attrTypeNum, ((AQuery) m_Query).m_lstAttrTypeNums)) {
            return false;
        }

        if ((m_Query instanceof AIOQuery) && AHelper.contains(attrTypeNum, ((AIOQuery) m_Query).m_lstAttrTypeNums)) {
            return false;
        }

        return true;
    }

    public void deleteUserAttributes(int[] udAttrNums) {
        if (udAttrNums == null)
            return;

        if (udAttrNums.length == 0)
            return;

        // Same flow as deleteUserModels, but for attribute lists and with no item-kind condition.
        m_hasChanged = false;

        if (!isLoadedAll())
            loadAll();

        for (int udAttrNum : udAttrNums) {
            if (m_Query instanceof AQuery) {
                AQuery q = (AQuery) m_Query;
                q.m_lstAttrTypeNums = deleteUserDefAttrNumFromLists(q.m_lstAttrTypeNums, udAttrNum);
            }

            if (m_Query instanceof AIOQuery) {
                AIOQuery q = (AIOQuery) m_Query;
                q.m_lstAttrTypeNums = deleteUserDefAttrNumFromLists(q.m_lstAttrTypeNums, udAttrNum);
            }
        }

        if (m_hasChanged) {
            save();
            m_hasChanged = false;
        }
    }

    private int[] deleteUserDefAttrNumFromLists(int[] arAttrTypeNums, int udAttrNum) {

        // Elemente entfernen
        ArrayList<Integer> lstHelp = new ArrayList<>();
        // Removes every occurrence of udAttrNum; unlike the model helper there is no item-kind
        // check, and an emptied list gets AHelper.getOrgItemTypeNum(udAttrNum, 2) as its only
        // entry.
        for (int attrTypeNum : arAttrTypeNums) {
            if (attrTypeNum != udAttrNum)
                lstHelp.add(attrTypeNum);
        }

        // Wurde was entfernt?
        if (lstHelp.size() != arAttrTypeNums.length) {

            int[] arNewAttrTypeNums = AHelper.convertIntegerArrayList2IntArray(lstHelp);
            m_hasChanged = true;

            if (arNewAttrTypeNums.length == 0) {
                // Leere Liste durch den Original-Typ ersetzen
                int originalTypeNum = AHelper.getOrgItemTypeNum(udAttrNum, 2);
                arNewAttrTypeNums = new int[]{originalTypeNum};
            }

            return arNewAttrTypeNums;
        }

        return arAttrTypeNums;
    }

    /**
     * Normalisiert die Namen der gelesenen Infos.
     */
    void replaceCharacters() {

        // Runs from endDocument; with no collected infos there is nothing to normalize.
        if (m_lstInfos == null || m_lstInfos.size() <= 0)
            return;

        for (Object entry : m_lstInfos) {
            ABaseInfo inf = (ABaseInfo) entry;
            inf.m_sName = AHelper._normalize(inf.m_sName);
        }
    }
}
