/*
 * Static helpers that convert client node ids into server VSOIDs and back for merge calls, and
 * that read languages and session ids. A node id only becomes a VSOID when its object id is a
 * permanent local id. The set and array builders throw on any id that cannot be converted, while
 * the OID mapping helpers quietly drop pairs they cannot convert. The language helpers cast a
 * database context's login info to IArisLoginInfo and read its available or database language.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.merge.VSOIDPair;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AMergeHelper
{

    /**
     * Returns null for a null id, for an object id that is not an ILocalObjectId, and for one that
     * is not permanent, so every caller must handle null.
     */
    public static VSOID createVSOID(INodeId id)
    {
        IObjectId oid;
        if (id != null && ((oid = id.getObjectId()) instanceof ILocalObjectId) &&
                oid.isPermanent())
            return AConvertor.toVSOID(((ILocalObjectId) oid).getOID());
        return null;
    }

    /**
     * Fails fast: a null array or any id that createVSOID cannot convert throws
     * IllegalArgumentException, so the set holds a VSOID for every input id. Equal VSOIDs are kept
     * only once.
     */
    public static Set createVSOIDSet(INodeId[] ids)
    {
        Set set = new HashSet();
        if (ids == null)
            throw new IllegalArgumentException();
        for (int i = 0; i < ids.length; i++)
        {
            VSOID vsoid = createVSOID(ids[i]);
            if (vsoid == null)
                throw new IllegalArgumentException();
            set.add(vsoid);
        }

        return set;
    }

    /**
     * The array length is the number of distinct VSOIDs, so it can be shorter than ids, and its
     * order follows HashSet iteration rather than the input order.
     */
    public static VSOID[] createVSOIDs(INodeId[] ids)
    {
        Set set = createVSOIDSet(ids);
        VSOID vsoids[] = new VSOID[set.size()];
        set.toArray(vsoids);
        return vsoids;
    }

    /**
     * Every pair is built with item kind 0. An entry whose target cannot be converted is dropped,
     * but a source that cannot be converted still gets a pair with a null source VSOID. For
     * example, a map {A->B, C->null} gives exactly one pair, (A, B).
     */
    public static VSOIDPair[] createOIDMapping(ICreateVariantInfo createVariantInfo)
    {
        List oidMap = new ArrayList(createVariantInfo.getOIDMap().size());
        INodeId sourceId;
        for (Iterator it = createVariantInfo.getOIDMap().keySet().iterator(); it.hasNext();) {
            sourceId = (INodeId) it.next();
            VSOID sourceVsoid = createVSOID(sourceId);
            VSOID targetVsoid = createVSOID((INodeId) createVariantInfo.getOIDMap().get(sourceId));
            if (null != targetVsoid) {
                oidMap.add(new VSOIDPair(0, sourceVsoid, targetVsoid));
            }
            
        }
        VSOIDPair[] retValue = new VSOIDPair[oidMap.size()];
        // The array passed in already has the exact size, so toArray fills that same array and
        // returns it.
        return (VSOIDPair[]) oidMap.toArray(retValue);
    }

    /**
     * Rebuilds source and target node ids in the given databases from each pair's VSOIDs and item
     * kind. Any pair that getNodeId rejects, or whose conversion throws, is left out, so the map
     * can have fewer entries than the array. A later pair with an equal source id replaces the
     * earlier entry.
     */
    public static Map getOIDMapping(VSOIDPair[] oidMapping, IDatabaseContext sourceDatabase,
            IDatabaseContext targetDatabase) {
        Map map = new HashMap();
        for (int i=0; i<oidMapping.length;i++) {
            VSOIDPair pair = oidMapping[i];
            INodeId sourceId;
            INodeId targetId;
            try {
                sourceId = getNodeId(pair.m_sourceOID, pair.m_nItemKind, sourceDatabase);
                targetId = getNodeId(pair.m_targetOID, pair.m_nItemKind, targetDatabase);
                map.put(sourceId, targetId);
            }
            catch (Exception e) {
                // Keine gültige INodeId - Paar wird übersprungen
            }
            
            
        }
        return map;
    }

    /**
     * Accepts only the four kind ids listed below and throws IllegalArgumentException for any
     * other, which getOIDMapping catches and treats as a pair to skip.
     */
    private static INodeId getNodeId(VSOID oid, int kindId, IDatabaseContext databaseContext)
    {
        ANodeKind kind;
        switch (kindId) {
            case 10003:
            case 10005:
            case 10008:
            case 10009:
                kind = ANodeKind.getFromClassIDConstant(kindId);
                break;

            default:
                throw new IllegalArgumentException();
        }
        return (ANodeIdFactory.
                createNodeId(oid, kind, databaseContext));
    }

    /**
     * Reads only the first node's database, so an empty array throws
     * ArrayIndexOutOfBoundsException and the other nodes are not consulted.
     */
    public static Locale[] getLocalesFromNodes(INodeId[] nodeIds)
    {
        return getLocalesFromDbContext(nodeIds[0].getDatabaseContext());
    }

    /**
     * Returns one Locale per available language, in the order the login info lists them. An empty
     * language list gives an empty array.
     */
    public static Locale[] getLocalesFromDbContext(IDatabaseContext databaseContext)
    {
        IArisLoginInfo loginInfo = (IArisLoginInfo) databaseContext.getLoginInfo();
        VLangInfo[] langs = loginInfo.getAvailableLanguages();
        Locale[] result = new Locale[langs.length];
        for (int i = 0; i < langs.length; i++) {
            result[i] = ALocaleConverter.getLocale(langs[i].m_localeId);
        }

        return result;
    }

    public static long getDbSessionId(IServerAccessHandler serverHandler, INodeId indexValue)
    {
        return getDbSessionId(serverHandler, indexValue.getDatabaseContext());
    }

    public static long getDbSessionId(IServerAccessHandler serverHandler, IDatabaseContext database)
    {
        return serverHandler.getDatabaseAccess(database).getDBSessionId();
    }

    /**
     * Same contract as the proxy base class: a ServerException is printed and turned into 0.
     */
    public static long getSessionId(IServerAccessHandler serverHandler)
    {
        try {
            return serverHandler.getSession().getSessionId();
        }
        catch (ServerException e) {
            ADebug.printStackTrace(e);
            return 0;
        }
    }

    public static int getDbLanguageId(IDatabaseContext sourceDatabaseload)
    {
        // Returns the locale id of the database language recorded in the context's login info;
        // getDbLanguage maps that id to a Locale.
        return getArisLoginInfo(sourceDatabaseload).getDbLanguage().m_localeId;
    }

    public static Locale getDbLanguage(IDatabaseContext sourceDatabaseload)
    {

        return ALocaleConverter.getLocale(getDbLanguageId(sourceDatabaseload));

    }

    private static IArisLoginInfo getArisLoginInfo(IDatabaseContext sourceDatabaseload)
    {
        return (IArisLoginInfo) sourceDatabaseload.getLoginInfo();
    }

    /**
     * mergeLanguages must hold Locale values, because membership is tested with the Locale
     * converted from the language's locale id.
     */
    private static boolean existLanguage(VLangInfo language, Set mergeLanguages)
    {
        return mergeLanguages.contains(ALocaleConverter.getLocale(language.m_localeId));
    }

    /**
     * Returns the node VSOIDs together with the language OIDs of each language that is available
     * in the first node's database and whose Locale is in mergeLanguages. For example, nodes {N1,
     * N2} with available de and en and mergeLanguages {en} give N1, N2 and en's OID. It throws
     * like createVSOIDSet on a null or unconvertible id, and the result order is unspecified.
     */
    public static VSOID[] getMergeItemsAndLanguages(INodeId[] nodeIds, Set mergeLanguages)
    {
        Set resultSet = new HashSet(AMergeHelper.createVSOIDSet(nodeIds));
        IArisLoginInfo loginInfo = (IArisLoginInfo) nodeIds[0].getDatabaseContext().getLoginInfo();

        VLangInfo[] langs = loginInfo.getAvailableLanguages();
        for (int i = 0; i < langs.length; i++) {
            if (existLanguage(langs[i], mergeLanguages)) {
                resultSet.add(langs[i].m_langId.m_OID);
            }
        }
        VSOID[] resultArray = new VSOID[resultSet.size()];
        resultSet.toArray(resultArray);
        return resultArray;


    }
}
