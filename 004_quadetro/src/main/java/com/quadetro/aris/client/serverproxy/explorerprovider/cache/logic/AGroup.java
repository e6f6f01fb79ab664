/*
 * Group node of the cached explorer tree whose children are loaded in parts, tracked by the bit
 * mask m_loadMode. ensureLoaded works out which requested bits are still missing, fetches children
 * for that mode through the mapper and merges them in. setLoaded(false) resets the mask and
 * empties the children, so the next call fetches again.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;

import javax.swing.Icon;

public final class AGroup extends AExplorerCacheObject implements IGroup {
    AGroup(AExplorerCache key) {
        super(key);
    }

    public IExplorerObject[] getChildren() {
        return m_children;
    }

    /**
     * Bit mask of load modes already requested; 0 means not loaded, and a -1 request sets every
     * bit.
     */
    private int m_loadMode = 0;

    public void ensureLoaded(int loadMode) {
        int modeToLoad;
        // A -1 request on an unloaded group is passed to the server as -1. Otherwise only bits not
        // yet loaded are asked for, and if none remain the call returns without a fetch.
        if (loadMode == -1 && m_loadMode == 0) {
            modeToLoad = -1;
        } else {
            modeToLoad = getModeToLoad(loadMode);
            if (modeToLoad == -1) {
                return;
            }
        }
        try {
            AExplorerCacheObject[] children = getExplorerCache().getBlExplorer().loadChildren(this, modeToLoad);
            // After an earlier load, group children are dropped from the new batch.
            if (m_loadMode != 0) {
                children = filterGroups(children);
            }
            removeChild(children);
            addChild(children);
            m_loadMode |= loadMode;
        } catch (ServerException ex) {
            ADebug.println("Error while getting children of group "
                    + getOriginalName()
            );
            ADebug.printStackTrace(ex);
        }
    }

    private int getModeToLoad(int loadMode) {
        // Keeps the requested bits 1 and 2 that m_loadMode lacks, minus one. Example: m_loadMode 1
        // and loadMode 3 give 2 - 1 = 1; m_loadMode 3 gives 0 - 1 = -1, meaning there is nothing
        // to load.
        int modeToLoad = ~m_loadMode & loadMode & 3;
        return modeToLoad - 1;
    }

    private AExplorerCacheObject[] filterGroups(AExplorerCacheObject[] children) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            if (children[i].getNodeId().getKind() != ANodeKind.GROUP) {
                list.add(children[i]);
            }
        }
        return (AExplorerCacheObject[]) (AExplorerCacheObject[]) list.toArray(new AExplorerCacheObject[list.size()]);
    }

    public void ensureLoaded() {
        ensureLoaded(3);
    }

    public boolean isLoaded() {
        return m_loadMode != 0;
    }

    public void setLoaded(boolean isLoaded) {
        if (!isLoaded) {
            m_loadMode = 0;

            setChildren(new AExplorerCacheObject[0]);
        }
    }

    public String getDebugId() {
        return "explorer provider";
    }

    public Icon getIcon(boolean bIncludeOverlays) {
        return bIncludeOverlays ? AIconType.FOLDER_OPENED.getIcon() : AIconType.FOLDER_CLOSED.getIcon();
    }

    public void refresh(AExplorerCacheObject drawingObject) {
        super.refresh(drawingObject);
        ADebug.Assert(drawingObject instanceof AGroup);
        setItemTypeNum(((AGroup) drawingObject).getItemTypeNum());
    }
}
