/*
 * Exposes change-management data to report scripts by wrapping an AChangeManagementComponent. Each
 * public call resolves a database accessor and user object manager for the script item or database
 * through AScriptHelper, then reads or writes through the component. Reads of CM information and
 * of history share getAttributes. It groups raw attribute definitions by language OID and type
 * number, then asks an ICMAttributeReader callback to build one result for each non-independent
 * language that has attributes. Task and proposal lists are fetched per item kind and then merged
 * or filtered here. Several methods log failures and return false, nothing or an empty array
 * instead of throwing to the script.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILanguage;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.changemanagement.AChangeManagementComponent;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AChangeManagementScriptInterface implements IChangeManagementScriptInterface,
        IReportExtension, IAttrTypeTblNum {

    /**
     * Performs the change-management reads and writes; the anonymous readers below reach it
     * through the enclosing instance.
     */
    private final AChangeManagementComponent m_cmComponent;

    public AChangeManagementScriptInterface(AChangeManagementComponent cmComponent) {
        m_cmComponent = cmComponent;
    }

    public ITaskInformation createTaskInformation(String responsible, IProposalState state, Date date,
            IProposalPriority priority) {
        return new ITaskInformationImpl(responsible, state, date, priority);
    }

    public IProposalPriority createProposalPriority(int statusMethodNum) {
        return IProposalPriorityImpl.getPriority(statusMethodNum);
    }

    /**
     * A new array is built on each call, so a caller that modifies it does not affect later
     * results.
     */
    @Override
    public int[] getAllowedProposalStates() {
        return new int[] { 572,
                148,
                571,
                573,
                581 };
    }

    public IProposalState createProposalState(int statusMethodNum) {
        return IProposalStateImpl.getProposalState(statusMethodNum);
    }

    /**
     * The script's ILanguage is first mapped to the database's ILanguageInfo, and the entry is
     * built with that.
     */
    public ICMInformation createProposalEntry(ILanguage language, String summary, String proposal, String comment,
            ITaskInformation taskInformation) {
        return new ICMInformationImpl(getLanguageInfo(language), summary, proposal, comment, taskInformation);
    }

    /**
     * Linear search for the first database language whose locale equals the script language's
     * locale. If none matches, the current language of the user object manager is returned, so the
     * result may not have the requested locale.
     */
    private static ILanguageInfo getLanguageInfo(ILanguage language) {
        Locale localeOfLanguage = language.LocaleInfo().getLocale();

        ADatabaseAccessor databaseAccessor = AScriptHelper.getDbAccessor(language);
        IUserObjectManager userObjectManager = databaseAccessor.getObjectManager();
        ILanguageInfo[] languages = userObjectManager.getLanguages();
        for (int i = 0; i < languages.length; i++) {
            ILanguageInfo languageInfo = languages[i];
            if (languageInfo.getLocaleId().equals(localeOfLanguage)) {
                return languageInfo;
            }
        }

        return userObjectManager.getCurrentLanguage();
    }

    /**
     * Collects the CM attributes of all entries into one array and writes it in a single component
     * call with the flag false, where deleteProposals passes true. Each entry is cast to
     * ICMInformationImpl, and a failed cast is not caught. Only ServerChangemanagementException
     * becomes a false result. An empty cmInfo array still issues the write with no attributes.
     */
    public boolean setCMInformation(IItem item, ICMInformation[] cmInfo) {
        ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(item);
        IUserObjectManager userObjectManager = dbAccessor.getObjectManager();

        Collection attrs = new ArrayList();

        for (int i = 0; i < cmInfo.length; i++) {
            ICMInformationImpl cmInfoImpl = (ICMInformationImpl) cmInfo[i];
            VCMAttrDef[] cmAttrs = cmInfoImpl.getCMAttributes(userObjectManager);
            attrs.addAll(Arrays.asList(cmAttrs));
        }

        VCMAttrDef[] allAttrs = (VCMAttrDef[]) attrs.toArray(new VCMAttrDef[attrs.size()]);

        try {
            m_cmComponent.setChangeManagementAttributes(userObjectManager, dbAccessor.getOID(item), allAttrs,
                    false);
        } catch (ServerChangemanagementException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns the first per-language entry whose locale equals the requested one, or null when
     * none does, which includes the case where reading failed and an empty array came back.
     */
    public ICMInformation getCMInformation(IItem item, ILanguage language) {
        Locale locale = language.LocaleInfo().getLocale();

        ICMInformation[] cmInfo = getCMInformation(item);
        for (int i = 0; i < cmInfo.length; i++) {
            ICMInformation curInfo = cmInfo[i];
            if (curInfo.getLanguage().equals(locale)) {
                return curInfo;
            }
        }

        return null;
    }

    /**
     * Builds one ICMInformation per language through getAttributes; each entry gets its own
     * language's attributes plus the independent language's map. createCMInfoFromMap returns
     * ICMInformation, which the array cast below depends on.
     */
    public ICMInformation[] getCMInformation(IItem item) {
        Collection attrs = getAttributes(item, new ICMAttributeReader() {
            public VCMAttrDef[] readAttributes(IUserObjectManager userObjectManager, IOID objectOID)
                    throws ServerChangemanagementException {
                return m_cmComponent.getChangeManagementAttributes(userObjectManager, objectOID);
            }

            public ICMAttributeInformation createAttributeInformation(ILanguageInfo languageInfo, Map languageSpecificAttributes, Map independentAttributes) {
                return createCMInfoFromMap(languageInfo, languageSpecificAttributes, independentAttributes);
            }
        });
        return (ICMInformation[]) attrs.toArray(new ICMInformation[attrs.size()]);
    }

    private static ICMInformation createCMInfoFromMap(ILanguageInfo languageInfo, Map basicAttrMap,
            Map normalAttrMap) {
        return new ICMInformationImpl(languageInfo, basicAttrMap, normalAttrMap);
    }

    /*
     * creates a double mapping
     * OID => AttrType num => VCMAttributeDefinition
     */
    private static Map createLanguageMapping(VCMAttrDef[] allAttrs) {
        // Example: definitions (lang A, type X), (lang A, type Y) and (lang B, type X) give {A:
        // {X, Y}, B: {X}}. A later definition with the same language and type replaces the earlier
        // one.
        Map languageMap = new HashMap();
        for (int i = 0; i < allAttrs.length; i++) {
            VCMAttrDef vDef = allAttrs[i];
            // Keys are IOIDs made with the server OID factory, so getAttributes can look them up
            // with language OIDs from the user object manager; this depends on IOID equals and
            // hashCode.
            IOID langOID = AConvertor.toAOID(vDef.m_LangId.m_OID, AServerRuntime.theInstance().getOIDFactory());

            Map attrsForOID = (Map) languageMap.get(langOID);
            if (null == attrsForOID) {
                attrsForOID = new HashMap();
                languageMap.put(langOID, attrsForOID);
            }

            attrsForOID.put(new Integer(vDef.m_iAttrType), vDef);
        }

        return languageMap;
    }

    /**
     * Model tasks come first, then object tasks; the lists are joined without removing duplicates.
     */
    public ICMItem[] getTaskItems(IDatabase db) {
        ICMItem[] modelTaskItems = getModelTaskItems(db);
        ICMItem[] objectTaskItems = getObjectTaskItems(db);

        Collection allTasks = new ArrayList(Arrays.asList(modelTaskItems));
        allTasks.addAll(Arrays.asList(objectTaskItems));

        return (ICMItem[]) allTasks.toArray(new ICMItem[allTasks.size()]);
    }

    public ICMItem[] getTaskItems(IDatabase db, int itemKind, int itemType) {
        ICMItem[] unfilteredResult = getTaskItems(db);
        return filterForItemKindAndItemType(unfilteredResult, itemKind, itemType);
    }

    /**
     * Keeps, in order, the items whose kind and type number both equal the arguments; no match
     * gives an empty array, not null.
     */
    private static ICMItem[] filterForItemKindAndItemType(ICMItem[] unfilteredResult,
            int itemKind, int itemType) {
        Collection filtered = new ArrayList();

        for (int i = 0; i < unfilteredResult.length; i++) {
            ICMItem curItem = unfilteredResult[i];
            if (itemKind == curItem.getItemKind()
                    && itemType == curItem.getTypeNum()) {
                filtered.add(curItem);
            }
        }

        return (ICMItem[]) filtered.toArray(new ICMItem[filtered.size()]);
    }

    /**
     * Only the kind number differs among the four item getters: 1 and 2 for tasks here, 3 and 4
     * for proposals below.
     */
    public ICMItem[] getModelTaskItems(IDatabase db) {
        return getCMItems(db, 1);
    }

    public ICMItem[] getObjectTaskItems(IDatabase db) {
        return getCMItems(db, 2);
    }

    /**
     * Merged like getTaskItems, with model proposals first.
     */
    public ICMItem[] getProposalItems(IDatabase db) {
        ICMItem[] modelProposalItems = getModelProposalItems(db);
        ICMItem[] objectProposalItems = getObjectProposalItems(db);

        Collection allTasks = new ArrayList(Arrays.asList(modelProposalItems));
        allTasks.addAll(Arrays.asList(objectProposalItems));

        return (ICMItem[]) allTasks.toArray(new ICMItem[allTasks.size()]);
    }

    public ICMItem[] getProposalItems(IDatabase db, int itemKind, int itemType) {
        ICMItem[] unfilteredResult = getProposalItems(db);
        return filterForItemKindAndItemType(unfilteredResult, itemKind, itemType);
    }

    public ICMItem[] getModelProposalItems(IDatabase db) {
        return getCMItems(db, 3);
    }

    public ICMItem[] getObjectProposalItems(IDatabase db) {
        return getCMItems(db, 4);
    }

    /**
     * Any exception, including one from resolving the accessor, is logged at SEVERE and turned
     * into an empty array, so a script cannot tell a failure from having no items.
     */
    private ICMItem[] getCMItems(IDatabase db, int itemKind) {
        try {
            ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessorFromDb(db);
            IUserObjectManager userObjectManager = dbAccessor.getObjectManager();
            VCMItem[] items = m_cmComponent.getItems(userObjectManager, itemKind);
            return createCMItems(items);
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception!", e);
            return new ICMItem[0];
        }
    }

    /**
     * Converts each client item, in order, into a script item.
     */
    private static ICMItem[] createCMItems(VCMItem[] items) {
        Collection allCMItems = new ArrayList();

        for (int i = 0; i < items.length; i++) {
            VCMItem curItem = items[i];
            ICMItem cmItem = createCMItem(curItem);
            if (null != cmItem) {
                allCMItems.add(cmItem);
            }
        }
        return (ICMItem[]) allCMItems.toArray(new ICMItem[allCMItems.size()]);
    }

    /**
     * Client fields are passed straight through; only the id is changed into the string form of a
     * server OID.
     */
    private static ICMItem createCMItem(VCMItem item) {
        return new ICMItemImpl(getItemOIDString(item), item.m_lClassId, item.m_lTypeNum,
                item.m_sName, item.m_sIdentifier, item.m_sTypeName, item.m_sState,
                item.m_sDeadLine, item.m_sPriority, item.m_sResponsible);
    }

    /**
     * The node id is converted with the runtime's OID factory, and its toString becomes the id
     * scripts see.
     */
    private static String getItemOIDString(VCMItem item) {
        IOID id = AConvertor.toAOID(item.m_Id.m_OID, AServerRuntime.theInstance()
                .getOIDFactory());
        return id.toString();
    }

    /**
     * Stores the text, after removeCrLf, as a single proposal attribute of type 1427 for the given
     * language. Errors are only logged, so the script gets no sign of failure.
     */
    public void submitProposal(IItem item, ILanguage language, String string) {
        try {
            ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(item);
            IUserObjectManager userObjectManager = dbAccessor.getObjectManager();
            VNodeId objOid = ABLHelper.createNodeId(dbAccessor.getOID(item));

            VCMAttrTextDef attr = new VCMAttrTextDef();
            attr.m_sTextValue = ATextHelper.removeCrLf(string);
            attr.m_iAttrType = 1427;
            attr.m_LangId = ABLHelper.createNodeId(dbAccessor.getOID(language));
            m_cmComponent.setProposal(userObjectManager, objOid, new VCMAttrDef[] {
                attr,
            });
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception!", e);
        }
    }

    /**
     * Reads the current proposal attributes and passes them back to setChangeManagementAttributes
     * with the flag true. Any exception is logged and reported as false.
     */
    public boolean deleteProposals(IItem item) {
        try {
            ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(item);
            IUserObjectManager userObjectManager = dbAccessor.getObjectManager();

            VNodeId objOid = ABLHelper.createNodeId(dbAccessor.getOID(item));

            VCMAttrDef[] proposals = m_cmComponent.getProposal(userObjectManager, objOid);
            m_cmComponent.setChangeManagementAttributes(userObjectManager, dbAccessor
                    .getOID(item), proposals, true);
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception!", e);
            return false;
        }

        return true;
    }

    /**
     * Uses the same grouping as getCMInformation, but each history object gets only its
     * language-specific map; the independent-language map is not passed on.
     */
    public ICMHistory[] getHistory(IItem item) {
        Collection attrs = getAttributes(item, new ICMAttributeReader() {
            public VCMAttrDef[] readAttributes(IUserObjectManager userObjectManager, IOID objectOID)
                    throws ServerChangemanagementException {
                return m_cmComponent.getHistoryAttribute(userObjectManager, objectOID);
            }

            public ICMAttributeInformation createAttributeInformation(ILanguageInfo languageInfo, Map languageSpecificAttributes, Map independentAttributes) {
                return createCMHistoryFromMap(languageInfo, languageSpecificAttributes);
            }
        });
        return (ICMHistory[]) attrs.toArray(new ICMHistory[attrs.size()]);
    }

    /**
     * Shared read path: the reader supplies raw definitions and createLanguageMapping groups them.
     * Each database language other than the independent one then yields one result if it has at
     * least one attribute. The independent language's map, which may be null, goes to every
     * result. Any exception stops the loop and is logged, and the results collected so far are
     * returned.
     */
    private static Collection getAttributes(IItem item, ICMAttributeReader reader) {
        Collection cmAttrs = new ArrayList();

        try {
            ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(item);
            IUserObjectManager userObjectManager = dbAccessor.getObjectManager();

            IOID objOID = dbAccessor.getOID(item);

            VCMAttrDef[] allAttrs = reader.readAttributes(
                            userObjectManager, dbAccessor.getOID(item));
            Map map = createLanguageMapping(allAttrs);

            IOID independentOID = userObjectManager.getIndependantLanguage();
            Map independentMap = (Map) map.get(independentOID);

            ILanguageInfo[] objectLanguages = userObjectManager.getLanguages();
            for (int i = 0; i < objectLanguages.length; i++) {
                ILanguageInfo languageInfo = objectLanguages[i];
                IOID curLangOID = languageInfo.getOID();
                Map languageSpecificAttributes = (Map) map.get(curLangOID);
                // The independent language gets no result of its own; its attributes reach the
                // others through independentMap.
                if (!(independentOID.equals(curLangOID))) {
                    if (null != languageSpecificAttributes) {
                        // An empty per-language map counts as absent, so a language without
                        // attributes gives no entry.
                        if (0 == languageSpecificAttributes.keySet().size()) {
                            languageSpecificAttributes = null;
                        }
                    }
                    if (null != languageSpecificAttributes) {
                        ICMAttributeInformation attrInfo = reader.createAttributeInformation(
                                languageInfo, languageSpecificAttributes, independentMap);
                        cmAttrs.add(attrInfo);
                    }
                }
            }

        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception!", e);
        }

        return cmAttrs;
    }

    private static ICMHistory createCMHistoryFromMap(ILanguageInfo languageInfo, Map map) {
        return new ICMHistoryImpl(languageInfo, map);
    }

    /**
     * Callback for getAttributes: one method reads the raw definitions, the other wraps one
     * language's maps into a result.
     */
    private interface ICMAttributeReader {
        VCMAttrDef[] readAttributes(IUserObjectManager userObjectManager, IOID objectOID)
                throws ServerChangemanagementException;

        ICMAttributeInformation createAttributeInformation(ILanguageInfo languageInfo, Map languageSpecificAttributes, Map independentAttributes);
    }
}
