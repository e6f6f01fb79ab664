/*
 * Model node of the cached explorer tree. Its children are fetched once through the mapper,
 * whatever load mode is asked for, and its type name and icon come from the method by item type
 * number.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModel;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import javax.swing.Icon;

public final class AModel extends AExplorerCacheObject implements IModel {
    private String m_TypeName = null;

    AModel(AExplorerCache key) {
        super(key);
        loadIcons("prot_model.gif", "prot_model.gif");
        loadMatrixModelIcon();
    }

    public String getTypeName()
            throws AMethodException {
        IMethod method = getExplorerCache().getMethod();
        // A destroyed method yields an empty type name, and that empty name is not cached.
        if (method.isDestroyed()) {
            return "";
        }
        if (m_TypeName == null) {
            m_TypeName = getMethod().getItemTypeName(this);
        }
        return m_TypeName;
    }

    public void ensureLoaded(int loadMode) {
        ensureLoaded();
    }

    public void ensureLoaded() {
        if (!isLoaded()) {
            // Marked loaded before the fetch, so a ServerException leaves the node loaded with its
            // previous children, and it is not fetched again until it is marked unloaded.
            setLoaded(true);

            try {
                AExplorerCacheObject[] children = getExplorerCache().getBlExplorer().loadChildren(this);
                setChildren(children);
            } catch (ServerException ex) {
                ADebug.println("Error while getting children of model "
                        + getOriginalName()
                );
                ADebug.printStackTrace(ex);
            }
        }
    }

    public Icon getIcon(boolean bIncludeOverlays) {
        return AIconType.getModelIcon(getMethod(), getItemTypeNum());
    }
}
