/*
 * Inserts one or more lanes into a BPMN pool or lane, in five variants chosen by ActionType
 * through static factories. One variant targets the selected pool or lane itself; the other four
 * place lanes beside a selected lane that is embedded in a pool or lane, chosen by the lane's
 * orientation. getState layers the base BPMN check, write access, selection, and orientation
 * tests, then downgrades an ACTIVE result to INACTIVE when the selection directly embeds flow
 * objects. execute shows a dialog, computes an insertion index from the variant and the dialog
 * answer, and passes the lane count and index to the helper's insertLanes for the relevant
 * container.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling.ABPMNObjectNode;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.dialogs.addlanedialog.ABPMNAddLaneDialog;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.dialogs.addlanedialog.ABPMNAddLaneDialogInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.containerhandlling.AEmbeddedContainerIterator;

public final class ABPMNAddLaneAction extends ABPMNAbstractAction
{
    /**
     * ABOVE and BELOW are the horizontal lane variants, LEFT and RIGHT the vertical ones; these
     * four all act relative to an embedded lane inside its parent.
     */
    enum ActionType
    {
        ADD_LANE_TO_BPMN_CONTAINER,
        ADD_LANE_ABOVE_LANE,
        ADD_LANE_BELOW_LANE,
        ADD_LANE_LEFT_OF_LANE,
        ADD_LANE_RIGHT_OF_LANE
    }
    
    private final ActionType m_actionType;

    /**
     * The constructor is private, so these factories are the only way to obtain each variant.
     */
    public static IOperationHandler createABPMNAddLaneToBpmnContainerAction(final IDesignerTabItemProvider tabItemProvider)
    {
        return new ABPMNAddLaneAction(tabItemProvider, ActionType.ADD_LANE_TO_BPMN_CONTAINER);
    }

    public static IOperationHandler createABPMNAddLaneAboveLaneAction(final IDesignerTabItemProvider tabItemProvider)
    {
        return new ABPMNAddLaneAction(tabItemProvider, ActionType.ADD_LANE_ABOVE_LANE);
    }

    public static IOperationHandler createABPMNAddLaneBelowLaneAction(final IDesignerTabItemProvider tabItemProvider)
    {
        return new ABPMNAddLaneAction(tabItemProvider, ActionType.ADD_LANE_BELOW_LANE);
    }

    public static IOperationHandler createABPMNAddLaneLeftLaneAction(final IDesignerTabItemProvider tabItemProvider)
    {
        return new ABPMNAddLaneAction(tabItemProvider, ActionType.ADD_LANE_LEFT_OF_LANE);
    }

    public static IOperationHandler createABPMNAddLaneRightLaneAction(final IDesignerTabItemProvider tabItemProvider)
    {
        return new ABPMNAddLaneAction(tabItemProvider, ActionType.ADD_LANE_RIGHT_OF_LANE);
    }

    private ABPMNAddLaneAction( IDesignerTabItemProvider tabItemProvider, ActionType actionType ) 
    {
        super(tabItemProvider);
        m_actionType = actionType;
    }
    
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        // For example, a selected pool that directly embeds a task would be ACTIVE here but is
        // returned as INACTIVE.
        final AGuiActionState currentState = getStateInternal(event);
        if (currentState == AGuiActionState.ACTIVE && containsFlowObjects( getSelectedObjOcc() ))
        {
            return AGuiActionState.INACTIVE;
        }
        else
            return currentState;
    }
    
    private AGuiActionState getStateInternal( IClientEvent event )
    {
        if (super.getState(event) != AGuiActionState.ACTIVE)
            return super.getState(event);
        
        // A read-only tab or an empty selection hides every variant.
        if (!hasWriteAccessOnModel() || getSelectedObjOcc() == null)
            return AGuiActionState.INVISIBLE;
        if (m_actionType == ActionType.ADD_LANE_TO_BPMN_CONTAINER)
        {
            // Selecting a pool or lane enables the container variant directly.
            if (getBPMNHelper().isPoolOrLane(getSelectedObjOcc()))
                return AGuiActionState.ACTIVE;
            
            // For the container variant, getActionStateForLane ends in INVISIBLE, because
            // isActionforEmbeddedLane is false for it.
            return getActionStateForLane();
        }
        else 
        {
            return getActionStateForLane();
        }
    }
    
    /**
     * @return the state of the lane actions: ACTIVE if the selected lane fits the action's orientation,
     * otherwise INVISIBLE or INACTIVE
     */
    private AGuiActionState getActionStateForLane ()
    {
        // A left-to-right lane counts as horizontal and accepts only ABOVE or BELOW; any other
        // lane counts as vertical and accepts only LEFT or RIGHT; a mismatch hides the action.
        if( isActionforEmbeddedLane() )
        {
            if (isEmbeddedLane( getSelectedObjOcc() ))
            {
                if(isVerticalLaneAction() && isVerticalLane( getSelectedObjOcc()))
                    return AGuiActionState.ACTIVE;
                else if(isHorizontalLaneAction() && isHorizontalLane( getSelectedObjOcc()))
                    return AGuiActionState.ACTIVE;
                else
                    return AGuiActionState.INVISIBLE;
            }
            else if (getBPMNHelper().isLane(getSelectedObjOcc()))
            {
                return AGuiActionState.INACTIVE;
            }
        }
        return AGuiActionState.INVISIBLE;
    }
    
    private boolean isHorizontalLaneAction()
    {
        return m_actionType == ActionType.ADD_LANE_ABOVE_LANE || 
        m_actionType == ActionType.ADD_LANE_BELOW_LANE;
    }
    
    private boolean isVerticalLaneAction()
    {
        return m_actionType == ActionType.ADD_LANE_LEFT_OF_LANE || 
            m_actionType == ActionType.ADD_LANE_RIGHT_OF_LANE;
    }

    private boolean isVerticalLane(final AObjOcc laneObjOcc)
    {
        return !getBPMNHelper().isLeftToRightOrientation( laneObjOcc );
    }
    
    private boolean isHorizontalLane(final AObjOcc laneObjOcc)
    {
        return getBPMNHelper().isLeftToRightOrientation( laneObjOcc );
    }

    /**
     * Embedded here means the occurrence is a lane whose direct parent is itself a pool or lane.
     */
    private boolean isEmbeddedLane(final AObjOcc selectedObjOcc)
    {
        if (!getBPMNHelper().isLane( selectedObjOcc ))
            return false;
        final AObjOcc parentObjOcc = selectedObjOcc.getParent();
        if (!getBPMNHelper().isPoolOrLane( parentObjOcc ))
            return false;
        return true;
    }
    
    private boolean isActionforEmbeddedLane()
    {
        return m_actionType == ActionType.ADD_LANE_ABOVE_LANE || 
            m_actionType == ActionType.ADD_LANE_BELOW_LANE ||
            m_actionType == ActionType.ADD_LANE_LEFT_OF_LANE ||
            m_actionType == ActionType.ADD_LANE_RIGHT_OF_LANE;
    }

    /**
     * Unlike the checkbox actions, this execute method sends no document change event itself and
     * leaves that to the helper's insert.
     */
    public void execute()
    {
        if (getState(null) != AGuiActionState.ACTIVE)
        {
            ADebug.SoftAssert(false, getState(null).toString());
            return;
        }
        
        final ABPMNAddLaneDialogInfo addLaneInfo = createAddLaneDialog().getAddLaneInfoFromDialog();
        // A cancelled dialog leaves the model untouched.
        if ( addLaneInfo.m_addLaneType == ABPMNAddLaneDialogInfo.AddLaneType.Cancelled)
            return;
        // The index is computed against the container's current children before any lane is
        // inserted.
        final int index = calculateIndex(addLaneInfo);
        
        // For the lane variants the lanes go into the selected lane's parent, and for the
        // container variant they go into the selection itself.
        getBPMNHelper().insertLanes( getLaneOrPoolRelevantForAction(), addLaneInfo.m_numberOfLanes, index );
    }

    private ABPMNAddLaneDialog createAddLaneDialog()
    {
        final AObjOcc laneOrPoolRelevantForAction = getLaneOrPoolRelevantForAction();
        // Only the container variant offers the top/bottom chooser, whose answer drives
        // calculateIndexForAddToContainer.
        if (isActionforEmbeddedLane())
            return ABPMNAddLaneDialog.createABPMNAddLaneDialog( getTabItem().getADesignerComponent().getParentFrame(), getTabItem().getBundle(), laneOrPoolRelevantForAction );
        else
            return ABPMNAddLaneDialog.createABPMNAddLaneDialogWithTopBottomChooser( getTabItem().getADesignerComponent().getParentFrame(), getTabItem().getBundle(), laneOrPoolRelevantForAction );
    }

    private AObjOcc getLaneOrPoolRelevantForAction()
    {
        if (isActionforEmbeddedLane())
        {
            final AObjOcc lane = getSelectedObjOcc();
            final AObjOcc relevantAction = lane.getParent();
            
            // getState has already ensured this lane/parent relationship when the action is
            // ACTIVE; these assertions document that precondition.
            ADebug.Assert( getBPMNHelper().isLane( lane ) );
            ADebug.Assert( relevantAction != null && getBPMNHelper().isPoolOrLane(relevantAction) );
            
            return relevantAction;
        }
        else
            return getSelectedObjOcc();
    }

    /**
     * Worked example: if a parent holds lanes A, B and C and B is selected, ABOVE or LEFT yields 1
     * and BELOW or RIGHT yields 2.
     */
    private int calculateIndex( final ABPMNAddLaneDialogInfo addLaneInfo )
    {
        int result = 0;
        switch (m_actionType)
        {
            case ADD_LANE_TO_BPMN_CONTAINER:
                result = calculateIndexForAddToContainer( addLaneInfo, getSelectedObjOcc() );
                break;
            case ADD_LANE_ABOVE_LANE:
            case ADD_LANE_LEFT_OF_LANE:
                result = calculateIndexForAddLane( getSelectedObjOcc(), true );
                break;
            case ADD_LANE_BELOW_LANE:
            case ADD_LANE_RIGHT_OF_LANE:
                result = calculateIndexForAddLane( getSelectedObjOcc(), false );
                break;
            default:
                throw new RuntimeException();
        }
        return result;
    }

    private int calculateIndexForAddLane(final AObjOcc selectedObjOcc, final boolean insertBefore)
    {
        // A selection that is not embedded in a pool or lane is rejected here, matching the
        // embedded-lane precondition checked by getState.
        if ( selectedObjOcc.getParent() == null || !getBPMNHelper().isPoolOrLane( selectedObjOcc.getParent() ) ) 
            throw new IllegalArgumentException();
        int index;
        final AEmbeddedContainerIterator embeddedContainerIterator = createEmbeddedContainerIterator( selectedObjOcc.getParent() );
        // The position is taken from the parent's embedded containers, not from the raw child
        // list.
        index = embeddedContainerIterator.indexOf( ABPMNObjectNode.createNode( selectedObjOcc ) );
        if (insertBefore)
        {
            //nothing to do
        }
        else
        {
            // Adding one places the new lanes directly after the selected lane.
            index += 1;
        }
        
        return index;
    }

    /**
     * Depending on the dialogs return-value (side top or bottom) and the emptyness of the bpmnContainer, the new lanes will be added at index 0 or at the end. 
     */
    private int calculateIndexForAddToContainer(ABPMNAddLaneDialogInfo addLaneInfo, final AObjOcc bpmnContainer)
    {
        int index;
        // An empty container or a top choice inserts at 0; a bottom choice appends at the current
        // count, so three existing lanes give index 3.
        if ( addLaneInfo.m_addLaneType == ABPMNAddLaneDialogInfo.AddLaneType.BpmnContainerIsEmpty || 
                addLaneInfo.m_addLaneType == ABPMNAddLaneDialogInfo.AddLaneType.TopAddLaneType )
        {
            index = 0;
        }
        else if ( addLaneInfo.m_addLaneType == ABPMNAddLaneDialogInfo.AddLaneType.BottomAddLaneType )
        {   
            if ( addLaneInfo.m_addLaneType == ABPMNAddLaneDialogInfo.AddLaneType.BottomAddLaneType )
            {
                index = createEmbeddedContainerIterator( bpmnContainer ).getEmbeddedContainers().size();
            }
            else
                throw new IllegalArgumentException();
        }
        else
            throw new IllegalArgumentException();
        return index;
    }
    
    private AEmbeddedContainerIterator createEmbeddedContainerIterator( final AObjOcc bpmnContainer )
    {
        return ABPMNClientHelper.createEmbeddedContainerIterator(bpmnContainer);
    }
    
    /**
     * Returns true if the given pool or lane directly embeds flow objects
     */
    private boolean containsFlowObjects(AObjOcc pool)
    {
        boolean result = false;
        if (pool != null)
        {
            int length = getBPMNHelper().getDirectEmbeddedFlowObjects( pool ).length;
            result = length > 0;
        }

        return result;
    }
}
