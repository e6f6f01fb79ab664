/*
 * Defines the data management operations that the static startMerge and other callers need beyond
 * a plain client component: tree selections, the refresh flag, hit testing at a point, sheet
 * checks, mouse release handling, GUI access updates and setting a base object.
 */
package com.quadetro.aris.client.components.bodatamanagement;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Point;

public interface IBODataManagement extends IClientComponent, ISelectionHandler{

    public abstract INodeId getLastTreeSelection();

    public abstract INodeId getSourceTreeSelection();

    public abstract boolean isRefreshEnabled();

    public abstract void setRefreshEnabled(boolean refreshEnabled);

    public abstract INodeId getIdAt(Point point);

    public abstract boolean canEnableSheets();

    public abstract boolean containsDisabledSheet(INodeId ids[]);

    public abstract void handleMouseReleased(Point point, boolean firstFlag, boolean secondFlag);

    public abstract void updateGuiAccess(INodeId ids[]);

    public abstract void setBaseObject(INodeId id);
}
