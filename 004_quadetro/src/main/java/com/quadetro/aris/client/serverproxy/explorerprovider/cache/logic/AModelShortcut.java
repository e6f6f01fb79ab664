/*
 * Model shortcut node of the cached explorer tree. It stores a target node id set through
 * setTargetID and, unlike AModel, reads its type name from the method's model type table using its
 * item type number.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModelShortcut;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;

public final class AModelShortcut extends AExplorerCacheObject implements IModelShortcut {
    private String m_TypeName = null;
    private INodeId m_targetID = null;

    AModelShortcut(AExplorerCache key) {
        super(key);
        loadIcons("shortcut_model.gif", "shortcut_model.gif");
    }

    public INodeId getTargetID() {
        return m_targetID;
    }

    public void setTargetID(INodeId id) {
        m_targetID = id;
    }

    public String getTypeName()
            throws AMethodException {
        // Looked up once and cached; the item type number is used directly as a model type number.
        if (m_TypeName == null) {
            m_TypeName = getExplorerCache().getMethod().getModelTypeTblEntry(getItemTypeNum()).ModelName;
        }
        return m_TypeName;
    }

    public void ensureLoaded(int loadMode) {
        ensureLoaded();
    }

    public void ensureLoaded() {
        if (!isLoaded()) {
            // Marked loaded before fetching with load mode 0, so a failed fetch is not retried
            // until the node is marked unloaded.
            setLoaded(true);

            try {
                AExplorerCacheObject[] children = getExplorerCache().getBlExplorer().loadChildren(this, 0);
                setChildren(children);
            } catch (ServerException ex) {
                ADebug.println("Error while getting children of model "
                        + getOriginalName()
                );
                ADebug.printStackTrace(ex);
            }
        }
    }
}
