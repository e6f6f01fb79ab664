/*
 * Selects or deselects all lanes of one orientation in the designer document; the mode is fixed by
 * the selectAction flag given at construction. The orientation comes from StandardLaneActionBase
 * via getOrientation, and LaneHelper does the lane counting and selection. In select mode the
 * lanes of the inverted orientation are deselected first. After this action, selected lanes
 * therefore belong only to this orientation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardLaneActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class SetAllLanesSelectionAction extends StandardLaneActionBase implements IBaseDesignerStandardAction {
    /**
     * Decides between select and deselect mode. In the short constructor it also picks the key
     * base SYMBOL.SELECTALL_LANES or SYMBOL.UNSELECTALL_LANES.
     */
    private final boolean m_selectAction;

    public SetAllLanesSelectionAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle, LaneOrientation laneOrientation, boolean selectAction) {
        super(designerComponentAccess, resourceBundle, laneOrientation, selectAction ? "SYMBOL.SELECTALL_LANES" : "SYMBOL.UNSELECTALL_LANES");
        m_selectAction = selectAction;
    }

    public SetAllLanesSelectionAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle m_resourceBundle, LaneOrientation laneOrientation, boolean selectAction, String name, String mnemonic, String tooltiptext, String icon, KeyStroke acceleratorKeyStroke) {
        super(designerComponentAccess, m_resourceBundle, laneOrientation, name, mnemonic, tooltiptext, icon, acceleratorKeyStroke);
        m_selectAction = selectAction;
    }

    /**
     * The action is enabled only when this orientation has at least one lane; a count of 0 gives
     * DISABLED.
     */
    @Override
    public ActionState getState() {
        return ActionState.getActionState(0 < LaneHelper.getLanesCount(getDesignerDocument(), getOrientation()));
    }

    /**
     * Acts only when a header control exists for the inverted orientation; otherwise the click is
     * ignored.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        LaneOrientation orientation = getOrientation();
        if (getHeaderControl(orientation.invert()) != null) {
            // Order matters here. The inverted orientation is cleared with false before this
            // orientation is set with true, so lanes of both orientations are never left selected
            // together by this call.
            if (isSelectAction()) {
                LaneHelper.setAllLanesSelection(getDesignerDocument(), orientation.invert(), false, true);
                LaneHelper.setAllLanesSelection(getDesignerDocument(), orientation, true, true);
            } else {
                LaneHelper.setAllLanesSelection(getDesignerDocument(), orientation, false, true);
            }
        }
    }

    public final boolean isSelectAction() {
        return m_selectAction;
    }
}
