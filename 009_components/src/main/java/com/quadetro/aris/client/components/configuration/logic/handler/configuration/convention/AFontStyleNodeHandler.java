/*
 * Leaf node for one font style entry. It reuses the table, tooltip, rename and delete behaviour of
 * the convention child base and supplies only its icon, node kind and delete action id.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

import javax.swing.Icon;

public class AFontStyleNodeHandler extends AConventionChildsNodeHandler {

    public AFontStyleNodeHandler(INodeId nodeId, IInformation info, IActionInput actionInput) {
        super(nodeId, actionInput, info);
    }

    public boolean isIconEnabled() {
        return true;
    }

    /**
     * The same icon is shown whether or not the node is expanded.
     */
    public Icon getIcon(boolean expanded) {
        return AIconType.FONT_FORMATS.getIcon();
    }

    protected ANodeKind getNodeKind() {
        return ANodeKind.FONTSTYLE;
    }

    /**
     * Selects the action that the inherited delete runs.
     */
    protected AActionID getDeleteActionID() {
        return AActionID.FONTSTYLE_DELETE;
    }
}
