/*
 * Caches the prefixes of one database. The web admin interface and session ID are taken once, at
 * construction. The prefix array is loaded lazily by getPrefixes. reloadPrefixes rebuilds it after
 * each create, remove, rename or default change, and also rebuilds a map from server node ID to
 * APrefix that resolves per-user prefix lists. Server errors become AAdminException; auto-ID and
 * user assignments are passed through without being cached.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.prefix;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.logic.ICache;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;
import com.quadetro.aris.cltech.common.core.webadministrator.VPrefix;

import java.util.HashMap;

public class APrefixCache implements ICache {

    private IDatabaseContext m_db;

    private APrefixAccessHandler m_handler;

    private IPrefix[] m_prefixes = null;

    /** map VNodeId -> APrefix */
    private HashMap m_prefixMap = new HashMap();

    private IWebAdministratorBI m_BI;

    /**
     * Stays at 0 if the lookup in the constructor failed, because that failure is only printed and
     * every later call uses this value.
     */
    private long m_dbSessionId;

    public APrefixCache(IDatabaseContext db, APrefixAccessHandler prefixAccessHandler) {

        m_db = db;
        m_handler = prefixAccessHandler;

        m_BI = m_handler.getWebAdmin();

        try {
            m_dbSessionId = m_handler.getDbSessionID(m_db);
        }
        catch (AAdminException e) {
            e.printStackTrace();
        }

    }

    /**
     * The server returns the created prefix, and the list is reloaded so getPrefixes includes it.
     * The returned APrefix is built separately, so it is a different instance from the one in the
     * array but equal to it by node ID.
     */
    public IPrefix createPrefix(IPrefixInfo prefixInfo) throws AAdminException {

        VPrefix vPrefix = convertInfo2VPrefix(prefixInfo);
        try {
            vPrefix = m_BI.createPrefix(m_dbSessionId, vPrefix);
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }

        reloadPrefixes();

        return createPrefix(vPrefix);
    }

    private VPrefix convertInfo2VPrefix(IPrefixInfo prefixInfo) {

        VPrefix vPrefix = initVPrefix(prefixInfo);

        // A new prefix has no node yet, so the ID field gets the handler's createDummyVNodeId
        // value. The VPrefix returned by the server carries the real ID.
        vPrefix.m_Id = m_handler.createDummyVNodeId();

        return vPrefix;
    }

    private VPrefix convertInfo2VPrefix(IPrefix prefix) {

        VPrefix vPrefix = initVPrefix(prefix);

        // An existing prefix keeps its node ID so that editPrefix acts on that object.
        vPrefix.m_Id = m_handler.toVNodeId(prefix.getId());

        return vPrefix;
    }

    private VPrefix initVPrefix(IPrefixInfo prefixInfo) {

        VPrefix vPrefix = new VPrefix();

        vPrefix.m_PrefixValue = prefixInfo.getName();
        // The server's standard flag is filled from isDefaultPrefix.
        vPrefix.m_IsStandard = prefixInfo.isDefaultPrefix();
        return vPrefix;
    }

    public IPrefix[] getPrefixes() throws AAdminException {

        // Loads once. After that the array changes only through the reloads in the mutating
        // methods or through refresh.
        if (m_prefixes == null) {
            reloadPrefixes();
        }
        return m_prefixes;

    }

    private void reloadPrefixes() throws AAdminException {

        VPrefix[] vPrefixes = null;
        try {
            vPrefixes = m_BI.getAllPrefixes(m_dbSessionId);
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }

        // The array and map are rebuilt only after the server call succeeds. If the call throws,
        // both keep their previous contents.
        m_prefixes = new IPrefix[vPrefixes.length];
        m_prefixMap.clear();
        for (int i = 0; i < vPrefixes.length; i++) {
            m_prefixes[i] = createPrefix(vPrefixes[i]);
            m_prefixMap.put(vPrefixes[i].m_Id, m_prefixes[i]);
        }
    }

    private APrefix createPrefix(VPrefix vPrefix) {

        // VPrefix gives no node kind, so UNKNOWN is used for every prefix node.
        return new APrefix(vPrefix.m_PrefixValue, vPrefix.m_IsStandard, ANodeIdFactory
                .createNodeId(vPrefix.m_Id, ANodeKind.UNKNOWN, m_db), m_handler);
    }

    public void removePrefix(IPrefix prefix) throws AAdminException {

        try {
            m_BI.removeObject(m_dbSessionId, new VNodeId[] { m_handler.toVNodeId(prefix.getId()) });
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }

        reloadPrefixes();
    }

    public void renamePrefix(IPrefix prefix, String newName) throws AAdminException {

        // A rename is sent as a full edit: the current standard flag plus the new value.
        VPrefix vPrefix = convertInfo2VPrefix(prefix);
        vPrefix.m_PrefixValue = newName;

        try {
            m_BI.editPrefix(m_dbSessionId, vPrefix);
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }

        reloadPrefixes();
    }

    public void setAutoId(boolean b) throws AAdminException {

        try {
            m_BI.setAutoId(m_dbSessionId, b);
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }
    }

    public boolean getAutoId() throws AAdminException {

        try {
            return m_BI.getAutoId(m_dbSessionId);
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }
    }

    public void setDefaultPrefix(IPrefix prefix) throws AAdminException {
        // An object already flagged as default needs no server call. The flag is read from the
        // given object, not from a fresh load.
        if (prefix.isDefaultPrefix()) {
            return;
        }

        VPrefix vPrefix = convertInfo2VPrefix(prefix);
        // Only the chosen prefix is edited. The reload afterwards shows the flags as the server
        // then holds them for all prefixes.
        vPrefix.m_IsStandard = true;
        try {
            m_BI.editPrefix(m_dbSessionId, vPrefix);
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }

        reloadPrefixes();
    }

    public void setUserIdentifier(IUserBase user, IPrefix[] prefixes) throws AAdminException {

        try {
            m_BI.setPrefixesForUserBase(m_dbSessionId, m_handler.toVNodeId(user.getId()),
                    getVNodesFromPrefixes(prefixes));
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }
    }
    
    public IPrefix[] getUserIdentifier(IUserBase user) throws AAdminException {

        VNodeId[] vIds;
        try {
            vIds = m_BI.getPrefixesForUserBase(m_dbSessionId, m_handler.toVNodeId(user.getId()));
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }

        // Ids missing from m_prefixMap give null entries. The map is filled only by a reload, so
        // it is loaded here if that has not happened yet.
        getPrefixes();
        IPrefix[] prefixes = new IPrefix[vIds.length];
        for (int i = 0; i < vIds.length; i++) {
            prefixes[i] = (IPrefix) m_prefixMap.get(vIds[i]);
        }

        return prefixes;
    }

    private VNodeId[] getVNodesFromPrefixes(IPrefix[] prefixes) {

        // A null array sends an empty node list to the server.
        if (prefixes == null) {
            return new VNodeId[0];
        }
        VNodeId[] vNodeIds = new VNodeId[prefixes.length];
        for (int i = 0; i < vNodeIds.length; i++) {
            vNodeIds[i] = m_handler.toVNodeId(prefixes[i].getId());
        }
        return vNodeIds;
    }

    public void refresh() {

        try {
            reloadPrefixes();
        }
        catch (AAdminException e) {
            // ignored; the previously cached prefixes stay in place
        }
    }
}
