/*
 * Switches a selected BPMN sequence flow between its initial, default and conditional variants as
 * one undoable designer command. Each of the three factory methods fixes one target variant per
 * instance. getState shows the action only for a writable sequence flow and enables it only when
 * the flow is currently one of the other two variants and its source object fits the target.
 * execute checks that state again, stores the old flow type for undo and applies the new one.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;

public class ABPMNSequenceFlowArrowheadTransformerAction extends ABPMNAbstractAction
{
    /**
     * The variant this action turns a flow into, not the variant the flow has now.
     */
    private static enum TransformType
    {
        TRANSFORM_INTO_INITIAL_SEQUENCE_FLOW,
        TRANSFORM_INTO_DEFAULT_SEQUENCE_FLOW,
        TRANSFORM_INTO_CONDITIONAL_SEQUENCE_FLOW
    }


    /**
     * Fixed at construction and read by both getState and the command's execute.
     */
    private final TransformType m_transformType;


    private ABPMNSequenceFlowArrowheadTransformerAction(IDesignerTabItemProvider _tabItem, TransformType _transformType)
    {
        super(_tabItem);
        m_transformType = _transformType;
    }


    public static IOperationHandler createABPMNTransformIntoDefaultSequenceFlow(IDesignerTabItemProvider _tabItem)
    {
        return new ABPMNSequenceFlowArrowheadTransformerAction(_tabItem, TransformType.TRANSFORM_INTO_DEFAULT_SEQUENCE_FLOW);

    }

    public static IOperationHandler createABPMNTransformIntoInitialSequenceFlow(IDesignerTabItemProvider _tabItem)
    {
        return new ABPMNSequenceFlowArrowheadTransformerAction(_tabItem, TransformType.TRANSFORM_INTO_INITIAL_SEQUENCE_FLOW);

    }

    public static IOperationHandler createABPMNTransformIntoConditionalSequenceFlow(IDesignerTabItemProvider _tabItem)
    {
        return new ABPMNSequenceFlowArrowheadTransformerAction(_tabItem, TransformType.TRANSFORM_INTO_CONDITIONAL_SEQUENCE_FLOW);

    }

    @Override
    public AGuiActionState getState(IClientEvent _clientEvent)
    {
        // A base state other than active is passed on. A missing connection, no write access or a
        // connection that is not a sequence flow hides the action, while a sequence flow that
        // cannot take this variant only disables it.
        if (super.getState(_clientEvent) != AGuiActionState.ACTIVE)
        {
            return super.getState(_clientEvent);
        }
        ACxnOcc selectedCxnOcc = getSelectedCxnOcc();
        if ((selectedCxnOcc == null) || !hasWriteAccessOnSelectedCxnDef())
        {
            return AGuiActionState.INVISIBLE;
        }
        if (!isSequenceFlow(selectedCxnOcc))
        {
            return AGuiActionState.INVISIBLE;
        }
        if ((m_transformType == TransformType.TRANSFORM_INTO_INITIAL_SEQUENCE_FLOW) && isInitialSequenceFlowAllowed(selectedCxnOcc))
        {
            return AGuiActionState.ACTIVE;
        }
        if ((m_transformType == TransformType.TRANSFORM_INTO_DEFAULT_SEQUENCE_FLOW) && isDefaultSequenceFlowAllowed(selectedCxnOcc))
        {
            return AGuiActionState.ACTIVE;
        }
        if ((m_transformType == TransformType.TRANSFORM_INTO_CONDITIONAL_SEQUENCE_FLOW) && isConditionalSequenceFlowAllowed(selectedCxnOcc))
        {
            return AGuiActionState.ACTIVE;
        }
        // Reached when the flow already has the target variant or its source does not fit. For
        // example, a default flow out of a gateway gives INACTIVE for the conditional action,
        // because the source is not an activity.
        return AGuiActionState.INACTIVE;
    }


    public void execute()
    {
        // Guards direct calls made while the action is not active; getState(null) is used because
        // no event is at hand here.
        if (getState(null) != AGuiActionState.ACTIVE)
        {
            ADebug.SoftAssert(false, getState(null).toString());
            return;
        }
        final ACxnDef cxnDef = getSelectedCxnDef();
        // Read before the command runs, so undo can restore the exact earlier type through
        // setSequenceFlowType.
        final int oldSequenceFlowType = getBPMNHelper().getSequenceFlowType(cxnDef);
        getTabItem().getModel().executeCommand(new IDesignerCommand()
        {
            public void undo()
            {
                getBPMNHelper().setSequenceFlowType(cxnDef, oldSequenceFlowType);
            }


            // Exactly one branch matches m_transformType; the command reports success in every
            // case.
            public boolean execute()
            {
                if (m_transformType == TransformType.TRANSFORM_INTO_DEFAULT_SEQUENCE_FLOW)
                {
                    getBPMNHelper().setSequenceFlowToDefault(cxnDef);
                }
                if (m_transformType == TransformType.TRANSFORM_INTO_INITIAL_SEQUENCE_FLOW)
                {
                    getBPMNHelper().setSequenceFlowToInitial(cxnDef);
                }
                if (m_transformType == TransformType.TRANSFORM_INTO_CONDITIONAL_SEQUENCE_FLOW)
                {
                    getBPMNHelper().setSequenceFlowToConditional(cxnDef);
                }
                return true;
            }
        });
    }


    private boolean isSequenceFlow(ACxnOcc _selectedCxnOcc)
    {
        int typeNum = _selectedCxnOcc.getTypeNum();
        return getBPMN2Method().isSequenceFlow(typeNum);
    }


    /**
     * Any flow that is currently default or conditional can become initial, whatever its source.
     */
    private boolean isInitialSequenceFlowAllowed(ACxnOcc _selectedCxnOcc)
    {
        return getBPMNHelper().isSequenceFlowDefault(_selectedCxnOcc.getCxnDef()) || getBPMNHelper().isSequenceFlowConditional(_selectedCxnOcc.getCxnDef());
    }


    /**
     * A default flow is possible only out of a gateway or an activity, and only when the flow is
     * currently initial or conditional.
     */
    private boolean isDefaultSequenceFlowAllowed(ACxnOcc _selectedCxnOcc)
    {
        if (!isGateway(_selectedCxnOcc.getSource()) && !isActivity(_selectedCxnOcc.getSource()))
        {
            return false;
        }
        return getBPMNHelper().isSequenceFlowInitial(_selectedCxnOcc.getCxnDef()) || getBPMNHelper().isSequenceFlowConditional(_selectedCxnOcc.getCxnDef());
    }


    /**
     * A conditional flow is possible only out of an activity, and only when the flow is currently
     * initial or default.
     */
    private boolean isConditionalSequenceFlowAllowed(ACxnOcc _selectedCxnOcc)
    {
        if (!isActivity(_selectedCxnOcc.getSource()))
        {
            return false;
        }
        return getBPMNHelper().isSequenceFlowInitial(_selectedCxnOcc.getCxnDef()) || getBPMNHelper().isSequenceFlowDefault(_selectedCxnOcc.getCxnDef());
    }


    private boolean isGateway(AObjOcc _source)
    {
        // Gateway and activity checks both use the source occurrence's symbol number, not its
        // object type.
        return getBPMN2Method().isGateway(_source.getSymbolNum());
    }


    private boolean isActivity(AObjOcc _source)
    {
        return getBPMN2Method().isActivity(_source.getSymbolNum());
    }
}
