/*
 * Represents a shortcut to a model in the cached explorer tree and stores the target's node id.
 * Its type name is resolved lazily and kept after the first lookup: it comes from the target's
 * explorer object when the cache can supply one, otherwise from the method's model type table by
 * this shortcut's item type number. Children are loaded once through the owning cache's mapper.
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

    AModelShortcut(AExplorerCache explorerCache) {
        super(explorerCache);
        this.loadIcons("shortcut_model.gif", "shortcut_model.gif");
    }

    public INodeId getTargetID() {
        return m_targetID;
    }

    public void setTargetID(INodeId targetID) {
        m_targetID = targetID;
    }

    public String getTypeName() throws AMethodException {
        if (m_TypeName == null) {
            // falls das Sichtenziel schon geladen ist, steht der Name schon in ihm
            // Sonst holen wir ihn aus der Methode
            if (this.getExplorerCache().getExplorerObject(this.getTargetID()) != null) {
                m_TypeName = this.getExplorerCache().getExplorerObject(this.getTargetID()).getTypeName();
            } else {
                m_TypeName = this.getExplorerCache().getMethod().getModelTypeTblEntry(this.getItemTypeNum()).ModelName;
            }
        }

        return m_TypeName;
    }

    /**
     * The depth is ignored, so every depth loads the same way.
     */
    public void ensureLoaded(int nDepth) {
        ensureLoaded();
    }

    public void ensureLoaded() {
        if (!isLoaded()) {
            // The flag is set before loading, so after a ServerException the error is only logged,
            // the children stay unset and later calls don't retry.
            setLoaded(true);

            try {
                this.setChildren(getExplorerCache().getBlExplorer().loadChildren(this, 0));
            } catch (ServerException ex) {
                ADebug.println("Error while getting children of model " + getOriginalName());
                ADebug.printStackTrace(ex);
            }
        }
    }
}
