package com.quadetro.aris.client.serverproxy.versioning;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.versioning.cache.AVersioningProxyCache;
import com.quadetro.aris.client.serverproxy.versioning.data.AProxyHelper;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.ARevision;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.AVersioningProxyOptions;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo;
import com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements a versioning proxy.
 * 
 */
public class AVersioningProxy implements IVersioningProxy, IServerProxy, IHasDebugId {
    /**
     * holds a reference to server access handler.
     */
    private IServerAccessHandler m_ServerAccessHandler;

    /**
     * holds a reference to the server side versioning object.
     */
    private IVersioningComponentBI m_versioningBI;

    /**
     * holds a reference to the versioning proxy cache.
     */
    private final AVersioningProxyCache m_cache;


    /**
     * Constructor.
     * 
     * @param p_accessHandler
     *            an access handler
     */
    public AVersioningProxy(IServerAccessHandler p_accessHandler) {
        // store server access handler
        m_ServerAccessHandler = p_accessHandler;

        // try to initialize proxy
        try {
            // get versioning BL component
            Object versioningAdapter = m_ServerAccessHandler.getBLComponent(AServerProxyType.VERSIONING);
            // narrow
            m_versioningBI = AVersioningProxyHelper.narrow(versioningAdapter);
        } catch (ServerException se) {
            // Construction still completes when the lookup fails; m_versioningBI then stays null,
            // and the cache below is still created.
            AClientDebug.println(this, "error initializing versioning proxy");
            AClientDebug.printStackTrace(se);
        }
        // initialize caches
        m_cache = new AVersioningProxyCache();
    }


    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
     */
    public AServerProxyType getProxyType() {
        return AServerProxyType.VERSIONING;
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#getChangelistInfo(int, com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
     */
    public IChangelist getChangelistInfo(int p_iAsn, IDatabaseContext context) throws AVersioningException {
        // prepare options
        VArchivingSequenceFilter filter = AVersioningProxyOptions.createFilter();
        // Equal start and end values limit the filter to the one given ASN.
        filter.m_bASNActive = true;
        filter.m_ASNEnd = p_iAsn;
        filter.m_ASNStart = p_iAsn;
        List<IChangelist> changelistList = getChangelistInfo(filter, context);
        // Null unless the server returned exactly one changelist; zero or several matches both
        // yield null.
        return (changelistList != null && changelistList.size() == 1) ? changelistList.get(0) : null;
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#getChangelistInfo(com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter, com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
     */
    public List<IChangelist> getChangelistInfo(VArchivingSequenceFilter p_filter, IDatabaseContext context) throws AVersioningException {
        try {
            // checkDB's own AVersioningException is caught below and wrapped again, so only its
            // message reaches the caller.
            this.checkDB(context);
            // get changelist list
            List<IChangelist> resultList = this.loadChangelists(p_filter, context);
            return resultList;
        } catch (Exception se) {
            throw new AVersioningException(se);
        }
    }


    /**
     * loading helpers
     */
    private List<IChangelist> loadChangelists(VArchivingSequenceFilter p_filter, IDatabaseContext context) throws ServerException {
        // call get changelists of work with helper method
        IASNDescIteratorBI iterator = m_versioningBI.getArchivingSequenceDescriptions(this.getDBSessionId(context), p_filter);
        // new result list and asn info array
        List<IChangelist> resultList = new ArrayList<IChangelist>();
        // Batches are fetched until the iterator returns null or an empty array. That last batch
        // is still passed to createChangelistList.
        VArchivingSequenceInfo[] asnArray = null;
        try {
        do {
            // get asn array 
            asnArray = iterator.GetNextResult();
            // add asn array to result list
            resultList.addAll(AProxyHelper.createChangelistList(asnArray));
            // cancel condition: asn array empty
        } while (asnArray != null && asnArray.length > 0);
        } finally {
            // The server-side iterator is released also when reading a batch fails.
            iterator.destroy();
        }
        return resultList;
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#getLatestASN(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
     */
    public int getLatestASN(IDatabaseContext context) throws AVersioningException {
        try {
            // check database context 
            this.checkDB(context);
            // get latest asn
            return m_versioningBI.getLatestArchivingSequenceNumber(this.getDBSessionId(context));
        } catch (Exception se) {
            throw new AVersioningException(se);
        }
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#getRevisionInfos(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public List<IRevision> getRevisionInfos(INodeId p_modelId) throws AVersioningException {
        // check model id
        if (p_modelId == null || (p_modelId.getKind() != ANodeKind.MODEL && p_modelId.getKind() != ANodeKind.MODELSHORTCUT)) {
            // This check sits outside the try block, so the IllegalArgumentException reaches the
            // caller unwrapped. Shortcuts are accepted here but not in hasRevisions.
            throw new IllegalArgumentException("invalid nodeId");
        }
        try {
            // get latest asn
            int latestASN = getLatestASN(p_modelId.getDatabaseContext());
            // check cache for corresponding versionlist
            List<IRevision> resultList = m_cache.getRevisionInfosFromCache(p_modelId, latestASN);
            if (resultList != null) {
                // return revision info list from cache
                return resultList;
            }
            // get revision info iterator
            IRevisionInfoIteratorBI iterator = m_versioningBI.getRevisionInfos(getDBSessionId(p_modelId), this.createVSOID(p_modelId));
            try {
            // new resultlist
            resultList = new ArrayList<IRevision>();
            VRevisionInfo[] revisionInfoArray = null;
            // a revision limit of -1 means no limit for the revision info result list.
            boolean bNoLimit = AVersioningProxyOptions.getRevisionLimit() == -1;
            do {
                // get next revision info 
                revisionInfoArray = iterator.GetNextResult();
                // This batch would pass the limit, so only enough entries are taken to reach it
                // exactly. Example: limit 10, 8 already in the list, batch of 5 gives 13 > 10. The
                // first 2 entries are added and the list ends at 10.
                if (!bNoLimit && revisionInfoArray != null && revisionInfoArray.length + resultList.size() > AVersioningProxyOptions.getRevisionLimit()) {
                    // more than limit
                    int iIndex = 0;
                    // Once the list holds the limit, the loop condition below ends the fetching.
                    while (resultList.size() < AVersioningProxyOptions.getRevisionLimit()) {
                        // add revision infos 
                        resultList.add(new ARevision(revisionInfoArray[iIndex++]));
                    }
                } else {
                    // normal execution
                    // add next array
                    resultList.addAll(AProxyHelper.createRevisionList(revisionInfoArray));
                }
                // cancel condition: revision info array empty, or a limit is active and the revision info limit is reached.
            } while (revisionInfoArray != null && revisionInfoArray.length > 0 && (bNoLimit || AVersioningProxyOptions.getRevisionLimit() > resultList.size()));
            } finally {
                //  destroy iterator
                iterator.destroy();
            }
            //  add result list to cache
            m_cache.addRevisionInfosToCache(latestASN, p_modelId, resultList);
            // return result
            return resultList;
        } catch (Exception sE) {
            throw new AVersioningException(sE);
        }
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#archiveItems(java.util.List, java.lang.String, boolean, boolean, int, boolean)
     */
    public IVersioningProgressResultBI archiveItems(List<INodeId> p_nodeList, String i_sArchivingSequenceComment, boolean p_bSaveCheckedOut, boolean p_bCreateNewDrafts, int p_iAutomatedApprovalMode, boolean p_bRegardWorkflow)
            throws AVersioningException {

        try {
            // This holds 0 only until the first node sets the session id. Every later node is
            // compared against that value.
            long lDBSessionId = 0;

            if (p_nodeList == null || p_nodeList.isEmpty()) {
                // The IllegalArgumentExceptions in this method are thrown inside the try, so
                // callers get them wrapped in AVersioningException.
                throw new IllegalArgumentException("item list is empty or equals 'null'");
            }

            // create versioning options and vsoids
            VSOID[] vsoidArray = new VSOID[p_nodeList.size()];

            for (int iIndex = 0; iIndex < p_nodeList.size(); iIndex++) {
                INodeId nodeId = p_nodeList.get(iIndex);
                // Only models and groups can be archived. A null element fails here with
                // NullPointerException, which is wrapped as well.
                if (nodeId.getKind() != ANodeKind.MODEL && nodeId.getKind() != ANodeKind.GROUP) {
                    throw new IllegalArgumentException("illegal  node kind");
                }
                // checkDB runs only for the first node's context. The other nodes are only
                // required to resolve to the same database session id.
                if (iIndex == 0) {
                    // first number database context and dbsession id 
                    IDatabaseContext databaseContext = nodeId.getDatabaseContext();
                    // check database
                    this.checkDB(databaseContext);
                    lDBSessionId = this.getDBSessionId(databaseContext);
                } else {
                    // All nodes must belong to one database session, because the archive call
                    // below takes a single session id.
                    if (lDBSessionId != this.getDBSessionId(nodeId.getDatabaseContext())) {
                        // invalid request database sessions mixed
                        throw new IllegalArgumentException();
                    }
                }
                // add to vsoid array
                vsoidArray[iIndex] = this.createVSOID(nodeId);
            }
            // The constructor's argument order differs from this method's parameter order:
            // approval mode, new drafts, save checked out, regard workflow.
            VVersioningOptions options = new VVersioningOptions(p_iAutomatedApprovalMode, p_bCreateNewDrafts, p_bSaveCheckedOut, p_bRegardWorkflow);
            // return versioning
            return m_versioningBI.archive(lDBSessionId, vsoidArray, i_sArchivingSequenceComment, options);
        } catch (Exception se) {
            throw new AVersioningException(se);
        }
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#getArchivedItems(int, com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
     */
    public List<IRevisionItem> getArchivedItems(int p_iSeqSeq, IDatabaseContext context) throws AVersioningException {
        try {
            // check database context 
            this.checkDB(context);
            // get revision entry iterator
            IRevisionEntryIteratorBI iterator = m_versioningBI.getArchivedItems(getDBSessionId(context), p_iSeqSeq);
            // new result list and asn info array
            List<IRevisionItem> resultList = new ArrayList<IRevisionItem>();
            VRevisionEntry[] revisionEntryArray = null;
            try {
            do {
                // get next array
                revisionEntryArray = iterator.GetNextResult();
                // add entries array to list
                resultList.addAll(AProxyHelper.createRevisionItemList(revisionEntryArray));
                // cancel condition: revision entry array empty
            } while (revisionEntryArray != null && revisionEntryArray.length > 0);
            } finally {
                // destroy iterator
                iterator.destroy();
            }
            // return result
            return resultList;
        } catch (Exception se) {
            throw new AVersioningException(se);
        }
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#getArchivedItemsIterator(int, com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
     */
    public IRevisionEntryIteratorBI getArchivedItemsIterator(int locASN, IDatabaseContext context) throws AVersioningException {
        // The caller owns the returned server-side iterator. The other methods here call destroy()
        // on theirs once read.
        try {
            checkDB(context);
            return m_versioningBI.getArchivedItems(getDBSessionId(context), locASN);
        } catch (Exception e) {
            throw new AVersioningException(e);
        }
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#hasRevisions(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public boolean hasRevisions(INodeId modelNodeId) throws AVersioningException {
        try {
            // These checks throw AVersioningException directly, and the catch below does not touch
            // them.
            if (modelNodeId == null) {
                throw new AVersioningException("invalid parameter for method hasRevisions: p_modelNode = null");
            }
            // Only plain models are accepted here; model shortcuts are rejected, unlike in
            // getRevisionInfos.
            if (!modelNodeId.getKind().equals(ANodeKind.MODEL)) {
                throw new AVersioningException("invalid parameter for method hasRevisions: p_modelNode is not a model");
            }
            //  check versioning availabe
            checkDB(modelNodeId.getDatabaseContext());
            // check cache
            if (m_cache.getRevisionInfosFromCache(modelNodeId, 1) != null) {
                return true;
            }
            // get dbsessionid
            long lDBSessionId = this.getDBSessionId(modelNodeId);
            // create vsoid
            VSOID vsoid = this.createVSOID(modelNodeId);
            // return result from server
            return m_versioningBI.hasRevisions(lDBSessionId, vsoid);
        } catch (ServerException se) {
            throw new AVersioningException(se);
        }
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#reorganizeCache()
     */
    public void reorganizeCache() {
        m_cache.reorganize();
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#clearCache()
     */
    public void clearCache() {
        m_cache.clear();
    }


    /**
     * Helper method returns newly created vsoid instance.
     * @param p_nodeId a node id; permanent local object id expected.
     * @return newly created vsoid otherwise <code>null</code>.
     */
    private VSOID createVSOID(INodeId p_nodeId) {
        // Null is returned for a null id, a non-local id or a non-permanent id. A null result can
        // land in the VSOID array that archiveItems sends to the server.
        if (p_nodeId != null) {
            // normal version in shared repository
            IObjectId objectId = p_nodeId.getObjectId();
            // check object id
            if (objectId instanceof ILocalObjectId && objectId.isPermanent()) {
                return AConvertor.toVSOID(((ILocalObjectId) objectId).getOID());
            }
        }
        return null;
    }


    /**
     * get versioning sessionid of the database of the given context
     * @return dbsession id
     */
    private long getDBSessionId(IDatabaseContext context) {
        return m_ServerAccessHandler.getDatabaseAccess(context).getDBSessionId();
    }


    /**
     * get versioning sessionid of database associated to model id
     * @return dbsession id
     */
    private long getDBSessionId(INodeId p_modelNode) {
        // A null node id throws NullPointerException here.
        return getDBSessionId(p_modelNode.getDatabaseContext());
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#clearCache(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
     */
    public void clearCache(IDatabaseContext context) {
        m_cache.clear(context);
    }


    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
     */
    public String getDebugId() {
        return "versioning proxy";
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy#getProxyVisualisator(com.quadetro.utils.resource.IResourceBundle, com.quadetro.aris.client.framework.components.IClientComponent)
     */


    public IVersioningProxyVisualisator getProxyVisualisator(IResourceBundle rsrcBundle, IClientComponent clientComponent) {
        // The visualisator gets this proxy's cache instance, so clearing or reorganizing the cache
        // here also affects what it sees.
        return new AVersioningProxyVisualisator(rsrcBundle, this, clientComponent, m_cache);
    }


    /**
     * Checks that the database context is given and supports versioning.
     * @param context the database context to check
     * @throws AVersioningException if the context is <code>null</code> or does not support versioning
     */
    private void checkDB(IDatabaseContext context) throws AVersioningException {
        // The null check must come first, because the next check calls a method on the context.
        if (context == null) {
            throw new AVersioningException("invalid database context; parameter is null");
        }
        if (!context.isVersioningSupported()) {
            throw new AVersioningException("invalid database context; datatbase with versioning support required ");
        }
    }
}
