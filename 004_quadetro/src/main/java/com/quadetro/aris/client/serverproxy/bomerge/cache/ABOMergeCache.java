/*
 * Caches business-object merge data so repeated requests for the same node avoid server calls.
 * Dimensions are fetched once per session id and converted into per-node containers of first and
 * second dimension infos, while matrix contents are built per node from the sheet sets the server
 * returns. Server calls happen only while the node's database context is connected; otherwise the
 * getters give an empty array or null. refresh drops all three maps, so the next request reads
 * from the server again.
 */
package com.quadetro.aris.client.serverproxy.bomerge.cache;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bomerge.ABODimensionInfo;
import com.quadetro.aris.client.serverproxy.bomerge.ABOMergeMatrixContent;
import com.quadetro.aris.client.serverproxy.bomerge.ABOMergeProxy;
import com.quadetro.aris.client.serverproxy.bomerge.IBOMergeProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI;
import com.quadetro.aris.cltech.common.core.bomerge.VBODimension;
import com.quadetro.aris.cltech.common.core.bomerge.VBODimensions;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.HashMap;

public class ABOMergeCache {
    private final IBOMergeBI m_mergeBl;
    /**
     * Keyed by the string form of the session id, so node ids that share a session share one
     * server fetch.
     */
    private final HashMap m_BlDimensionsMap = new HashMap(); //<String sessionGuid,VBODimensions>
    private final IDatabaseContext m_DbContext;
    private final HashMap m_contentsMap = new HashMap(); //<INodeId, ABOMergeMatrixContent>
    private final IBOMergeProxy m_proxy;
    private HashMap m_dimContainerMap = new HashMap(); //<INodeId, ADimensionContainer>

    public ABOMergeCache(final IBOMergeBI mergeData, final IBOMergeProxy proxy, IDatabaseContext dbContext) {
        m_proxy = proxy;
        m_mergeBl = mergeData;
        m_DbContext = dbContext;
    }

    /**
     * Nothing is refilled here; each map fills again lazily on the next getter call.
     */
    public void refresh() {
        m_contentsMap.clear();
        m_BlDimensionsMap.clear();
        m_dimContainerMap.clear();
    }

    /**
     * Reuses the session-level server result if present, otherwise fetches and stores it when
     * connected, and returns null without caching anything when disconnected. In both the cached
     * and fetched cases a new container is built and stored under this node id.
     */
    private ADimensionContainer cacheDimensions(final INodeId iNodeId) throws AServerAccessException {
        VBODimensions result = null;
        ADimensionContainer container = null;
        final String sessionGuid = String.valueOf(ABOMergeProxy.getSessionId(iNodeId));
        final Object resultObj = m_BlDimensionsMap.get(sessionGuid);
        if (resultObj != null) {
            result = (VBODimensions)resultObj;
        }
        else if (iNodeId.getDatabaseContext().isConnected()) {
            try {
                result = m_mergeBl.getDimensions(ABOMergeProxy.getSessionId(iNodeId));
                m_BlDimensionsMap.put(sessionGuid, result);
            }
            catch (ServerException e) {
                // Carries over the server error code and message, keeping the original exception
                // as the cause.
                throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
            }
        }
        else {
            return null;
        }
        container = new ADimensionContainer(result.m_Dimension1, result.m_Dimension2);
        m_dimContainerMap.put(iNodeId, container);
        return container;
    }

    private INodeId createINodeId(final VNodeId vDimNodeId, final IDatabaseContext dbContext) {
        return ANodeIdFactory.createNodeId(vDimNodeId, ANodeKind.BO_DIMENSION, dbContext);
    }

    /**
     * Builds the container on first use; when disconnected with nothing cached it returns an empty
     * array, not null. getSecondDimensions follows the same path.
     */
    public ABODimensionInfo[] getFirstDimensions(final INodeId iNodeId) throws AServerAccessException {
        Object value = m_dimContainerMap.get(iNodeId);
        if (value == null) {
            value = cacheDimensions(iNodeId);
        }
        return (value == null) ? new ABODimensionInfo[0] : ((ADimensionContainer)value).getFirstDims();
    }

    public ABODimensionInfo[] getSecondDimensions(final INodeId iNodeId) throws AServerAccessException {
        Object value = m_dimContainerMap.get(iNodeId);
        if (value == null) {
            value = cacheDimensions(iNodeId);
        }
        return (value == null) ? new ABODimensionInfo[0] : ((ADimensionContainer)value).getSecondDims();
    }

    /**
     * A null from createContent is stored too, but a stored null reads like a missing key, so the
     * next call asks the server again. Returns null when disconnected with nothing cached.
     */
    public ABOMergeMatrixContent getContentForSelection(final INodeId iNodeId) throws AServerAccessException {
        ABOMergeMatrixContent content = null;
        final Object contentObj = m_contentsMap.get(iNodeId);
        if (contentObj != null) {
            content = (ABOMergeMatrixContent)contentObj;
        }
        else if (iNodeId.getDatabaseContext().isConnected()) {
            content = createContent(iNodeId);
            m_contentsMap.put(iNodeId, content);
        }
        return content;
    }

    /**
     * Only analysis-group nodes (sheets of that set) and database nodes (all sheets and sets)
     * query the server; other kinds, like a null or empty result, yield null.
     */
    private ABOMergeMatrixContent createContent(final INodeId iNodeId) throws AServerAccessException {
        VBOSetDefData[] sets = null;
        if (iNodeId.getKind() == ANodeKind.BO_ANALYSISGRP) {
            try {
                sets = m_mergeBl.getSheetsForSet(ABOMergeProxy.getSessionId(iNodeId), ANodeIdFactory.createVNodeId(iNodeId));
            }
            catch (ServerException e) {
                throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
            }
        }
        else if (iNodeId.getKind() == ANodeKind.DATABASE) {
            try {
                sets = m_mergeBl.getSheetsAndSetsForDB(ABOMergeProxy.getSessionId(iNodeId));
            }
            catch (ServerException e) {
                throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
            }
        }
        return (sets != null && sets.length != 0) ? new ABOMergeMatrixContent(iNodeId, sets, m_proxy) : null;
    }

    /**
     * Non-static so it can use the cache's own database context for dimension node ids, not the
     * requesting node's context.
     */
    private class ADimensionContainer
    {
        private ABODimensionInfo[] m_firstDims;
        private ABODimensionInfo[] m_secondDims;

        public ADimensionContainer(final VBODimension[] first, final VBODimension[] second) {
            createDims(first, second);
        }

        /**
         * Keeps input order, pairing each dimension name with a BO_DIMENSION node id made from its
         * subcategory id; both arrays must be non-null.
         */
        private void createDims(final VBODimension[] firstDims, final VBODimension[] secondDims) {
            m_firstDims = new ABODimensionInfo[firstDims.length];
            for (int i = 0; i < firstDims.length; ++i) {
                final VBODimension dim = firstDims[i];
                m_firstDims[i] = new ABODimensionInfo(dim.m_Name, createINodeId(dim.m_SubCategoryId, m_DbContext));
            }
            m_secondDims = new ABODimensionInfo[secondDims.length];
            for (int i = 0; i < secondDims.length; ++i) {
                final VBODimension dim = secondDims[i];
                m_secondDims[i] = new ABODimensionInfo(dim.m_Name, createINodeId(dim.m_SubCategoryId, m_DbContext));
            }
        }

        public ABODimensionInfo[] getFirstDims() {
            return m_firstDims;
        }

        public ABODimensionInfo[] getSecondDims() {
            return m_secondDims;
        }
    }
}
