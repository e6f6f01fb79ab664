/*
 * Base of the cached explorer tree nodes. It holds the owning AExplorerCache, a name wrapper and a
 * server VNodeId. The INodeId is resolved lazily from the VNodeId through the cache's mapper, and
 * it is dropped again on rename or refresh so that it is recomputed. Deletion, renaming and cache
 * clearing also change the parent node's children or its loaded state.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.Locale;

abstract class AExplorerCacheObject extends AExplorerObject {
    private ANameWrapper m_NameWrapper = null;

    private AExplorerCache m_ExplorerCache = null;
    private String m_TypeName = "";
    private VNodeId m_vNodeId;


    protected AExplorerCacheObject(AExplorerCache key) {
        m_ExplorerCache = key;
    }

    public String toString() {
        return getOriginalName();
    }

    /**
     * Reads the m_nodeId field rather than calling getNodeId, so the tree description suffix
     * appears only once the id has been resolved; without a wrapper the name part is empty.
     */
    public String getDisplayableName() {
        String name = (m_NameWrapper != null ? m_NameWrapper.getName() : "");
        name = name + (m_nodeId != null ?
                m_nodeId.getServerContext().getContainer().getCommandController().getAdditionalNodeDescriptionOfNodeIDForTree(m_nodeId) : "");
        return name;
    }

    public Locale getLocaleForEditing() {
        return m_NameWrapper.getLocaleForEditing();
    }

    public String getNameForRename() {
        return m_NameWrapper.getNameForRename();
    }

    public String getOriginalName() {
        return m_NameWrapper.getOriginalName();
    }

    public IMethod getMethod() {
        return getExplorerCache().getMethod();
    }

    void setNameWrapper(ANameWrapper newWrapper) {
        m_NameWrapper = newWrapper;
    }

    public void setVNodeId(VNodeId newNodeID) {
        m_vNodeId = newNodeID;
    }

    /**
     * The conversion uses kind, type and original name, and the result is kept until setName or
     * refresh clears it.
     */
    public INodeId getNodeId() {
        if (m_nodeId == null && m_vNodeId != null) {
            m_nodeId = getExplorerCache().getBlExplorer().getINodeIdForVNodeId(m_vNodeId, getItemKindNum(), getItemTypeNum(), getOriginalName());
        }
        return m_nodeId;
    }

    protected AExplorerCache getExplorerCache() {
        return m_ExplorerCache;
    }

    /**
     * The server removal runs first, so if it throws, the child stays in the parent's list. The
     * parent must be an AExplorerCacheObject.
     */
    public boolean delete(int deleteMode, boolean confirm)
            throws AExplorerProxyException {
        m_ExplorerCache.getBlExplorer().remove(new INodeId[]{getNodeId()}, deleteMode);
        ((AExplorerCacheObject) getParent()).removeChild(this);
        return true;
    }

    boolean setName(String name)
            throws AExplorerProxyException {
        m_nodeId = null;

        // An empty name is not stored; instead the parent's children are reloaded from the server,
        // and only if that fails is this node set to untitled.
        if (name.length() > 0) {
            m_NameWrapper.setName(name, m_NameWrapper.getDBMaintainanceLangID());
        } else {
            if (getParent() instanceof AExplorerCacheObject) {
                try {
                    AExplorerCache explorer = m_ExplorerCache;
                    explorer.getBlExplorer().loadChildren((AExplorerCacheObject) getParent());
                } catch (ServerException ex) {
                    m_NameWrapper.setToUntitled();
                }
            }
        }
        // The parent's children are re-sorted after every rename, whichever branch ran.
        if ((getParent() instanceof AExplorerCacheObject)) {
            ((AExplorerCacheObject) getParent()).sortChildren();
        }
        return true;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AExplorerCacheObject)) {
            return false;
        }
        AExplorerCacheObject expObjectB = (AExplorerCacheObject) obj;
        if ((getNodeId() == null) || (!(getNodeId().equals(expObjectB.getNodeId())))) {
            return false;
        }
        ADebug.Assert(false, "Zwei verschiedene Objekte im Speicher m\u00fcssen verschieden sein!!!");
        return true;
    }

    /**
     * Matches equals, which compares node ids; every object without an id hashes to 0.
     */
    public int hashCode() {
        return getNodeId() != null ? getNodeId().hashCode() : 0;
    }

    public String getTypeName() throws AMethodException {
        return m_TypeName;
    }

    /**
     * Marks the parent unloaded as well (for an AGroup parent this also empties its children),
     * then unloads this subtree.
     */
    public void clearCache() {
        if ((getParent() != null) && ((getParent() instanceof AExplorerCacheObject))) {
            ((AExplorerCacheObject) getParent()).setLoaded(false);
        }
        unloadObject(this);
    }

    /**
     * Depth-first: children are unloaded before their parent, because unloading an AGroup empties
     * its children and would cut off the recursion. Subtrees that are already unloaded are
     * skipped.
     */
    private void unloadObject(AExplorerObject object) {
        if (!(object.isLoaded())) {
            return;
        }

        for (int i = 0; i < object.getChildren().length; i++) {
            unloadObject((AExplorerObject) object.getChildren()[i]);
        }
        object.setLoaded(false);
    }

    public void refresh(AExplorerCacheObject drawingObject) {
        m_nodeId = null;
    }
}
