/*
 * Keeps one shared macro designer in a static field, created on first request and destroyed on
 * demand.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ABizTalkOdxgenMacroDesignerHelper {

    private static IDesigner designer;

    private ABizTalkOdxgenMacroDesignerHelper() {
        // prevents instantiation of this helper class
    }
    
    /**
     * Created only on the first call; later calls return the cached designer and ignore the
     * container passed in.
     */
    public static IDesigner getDesigner(IClientContainer container) {
        if (null == designer) {
            designer = AMacroDesignerHelper.getMacroDesigner(container);
        }
        return designer;
    }
    
    /**
     * Clearing the field after destroy lets the next getDesigner call create a new designer.
     */
    public static void terminateDesigner() {
        if (null != designer) {
            AMacroDesignerHelper.destroy(designer);
            designer = null;
        }
    }

    /**
     * Does nothing until a designer exists; the undo stack is cleared through the container and
     * node id, not through the stored designer.
     */
    public static void clearUndoStack(IClientContainer container, INodeId nodeId) {
        if(null != designer) {
            AMacroDesignerHelper.clearUndoStack(container, nodeId);
        }
    }
}
