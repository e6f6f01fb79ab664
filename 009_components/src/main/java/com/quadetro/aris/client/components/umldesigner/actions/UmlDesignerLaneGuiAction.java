/*
 * Base class for actions on swim-lane headers. The component is resolved only through a
 * UmlDesignerLaneHeaderComponent, so a selection inside a plain diagram component gives no
 * component, and the action is then inactive. From the owning UmlDesignerComponent it reaches the
 * designer document's command handler, and it turns the working-set items into ILane objects.
 * Unlike the component actions, the active check here does not look at whether the diagram is
 * read-only.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerLaneItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerLaneHeaderComponent;

import java.util.ArrayList;
import java.util.List;

public abstract class UmlDesignerLaneGuiAction extends UmlDesignerBaseAction {

    protected UmlDesignerLaneGuiAction(IUmlDesignerContainer designerContainer, String actionKey,
            ActionConfig config, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, actionKey, config, workingSet);
    }
    
    /**
     * Unwraps the lane header to its owning UmlDesignerComponent; any other component type, or no
     * working set, gives null.
     */
    protected final UmlDesignerComponent getUmlDesignerComponent() {
        IUmlDesignerComponent designerComponent = getDesignerComponent();
        if (designerComponent instanceof UmlDesignerLaneHeaderComponent) {
            return ((UmlDesignerLaneHeaderComponent)designerComponent).getUmlDesignerComponent();
        }
        return null;
    }

    /**
     * Returns the lane header itself, or null when the working set's component is not a lane
     * header.
     */
    protected final UmlDesignerLaneHeaderComponent getLaneHeaderComponent() {
        IUmlDesignerComponent designerComponent = getDesignerComponent();
        if (!(designerComponent instanceof UmlDesignerLaneHeaderComponent)) {
            return null;
        }
        return (UmlDesignerLaneHeaderComponent)designerComponent;
    }

    /**
     * Null when no lane header component is selected; otherwise follows the owning component's
     * designer document to its command handler.
     */
    protected final ICommandHandler getCommandHandler() {
        UmlDesignerComponent unifiedDesignerComponent = getUmlDesignerComponent();
        if (unifiedDesignerComponent == null) {
            return null;
        }
        return unifiedDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandHandler();
    }
    
    /**
     * Keeps only lane items, in working-set order; no working set gives an empty array rather than
     * null.
     */
    protected final ILane[] getLanes() {
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        if (workingSet == null) {
            return new ILane[0];
        }
        List<ILane> lanes = new ArrayList<ILane>();
        for (IUmlDesignerItem item : workingSet.items()) {
            ILane lane = getLane(item);
            if (lane != null) {
                lanes.add(lane);
            }
        }
        return lanes.toArray(new ILane[lanes.size()]);
    }

    private ILane getLane(IUmlDesignerItem item) {
        if (item instanceof IUmlDesignerLaneItem) {
            IUmlDesignerLaneItem laneItem = (IUmlDesignerLaneItem)item;
            return laneItem.getLane();
        }
        return null;
    }

    
    @Override
    final public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isActive() {
        return getUmlDesignerComponent() != null;
    }

}
