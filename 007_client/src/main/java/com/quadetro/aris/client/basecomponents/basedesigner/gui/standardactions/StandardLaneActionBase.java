/*
 * Base for standard actions that work on lanes of one orientation. Each constructor passes its
 * other arguments on to StandardActionBase and then stores the orientation. getLanes looks lanes
 * up with that stored orientation. The header-control and selected-lane helpers take the
 * orientation as an argument, so a subclass can also reach lanes of the other orientation. Every
 * lookup goes through the designer document's lane controllers on each call, so results follow the
 * document's current state.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.KeyStroke;

/**
 * Base class for all lane actions.
 */
public abstract class StandardLaneActionBase extends StandardActionBase {
    /**
     * Stored exactly as passed to the constructor, including null; nothing here checks it.
     */
    private LaneOrientation m_orientation;

    /**
     * Constructor with minimum parameters.
     */
    public StandardLaneActionBase(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle, LaneOrientation laneOrientation, String name) {
        super(designerComponentAccess, resourceBundle, name);
        setLaneOrientation(laneOrientation);
    }

    /**
     * Constructor with name and icon type.
     */
    public StandardLaneActionBase(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle, LaneOrientation laneOrientation, String name, AIconType iconType) {
        super(designerComponentAccess, resourceBundle, name, iconType);
        setLaneOrientation(laneOrientation);
    }

    /**
     * Constructor with all mandatory parameters.
     */
    public StandardLaneActionBase(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle, LaneOrientation laneOrientation, String name, String toolTipResource,
            String mnemonicResource, String iconResourcePrefix, KeyStroke accelerator) {
        super(designerComponentAccess, resourceBundle, name, toolTipResource, mnemonicResource, iconResourcePrefix, accelerator);
        setLaneOrientation(laneOrientation);
    }

    /**
     * Private and called only from the constructors, so the orientation cannot change after
     * construction.
     */
    private void setLaneOrientation(LaneOrientation orientation) {
        m_orientation = orientation;
    }

    /**
     * @return all lanes of current orientation
     */
    protected final ILane[] getLanes() {
        // Uses the stored orientation, so a horizontal action only gets horizontal lanes.
        return getDesignerDocument().getLaneAdministrationController().getLanes(getOrientation());
    }

    /**
     * @return the header control for the given orientation
     * @pre NONE
     */
    protected final LaneHeaderControl getHeaderControl(LaneOrientation orientation) {
        return getDesignerDocument().getLaneHeaderController().getHeaderControl(orientation);
    }

    /**
     * @return all selected lanes for the given orientation
     * @pre NONE
     */
    protected final ILane[] getSelectedLanes(LaneOrientation orientation) {
        // Asks the lane controller on each call, so the selection is never cached here.
        return getDesignerDocument().getLaneController().getSelectedLanes(orientation);
    }

    /**
     * @return orientation
     * @pre NONE
     */
    public final LaneOrientation getOrientation() {
        return m_orientation;
    }
}
