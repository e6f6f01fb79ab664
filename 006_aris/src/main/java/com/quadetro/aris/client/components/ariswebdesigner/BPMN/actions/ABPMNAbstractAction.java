/*
 * Narrows the inherited handler state so that BPMN actions only appear on BPMN 2 models, or also
 * on conversation models when the constructor flag asks for it. It also gives subclasses shortcuts
 * that read the current tab item's model: the BPMN 2 method, the client helper, write-access
 * checks, and a begin/finish pair for multiple commands. The selection helpers dereference the
 * selected occurrence directly, so they need a current selection and throw a NullPointerException
 * without one.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.ADesignerOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;

abstract class ABPMNAbstractAction extends ADesignerOperationHandler
{
    /**
     * When true, getState returns ACTIVE for conversation models before the BPMN 2 model test is
     * reached.
     */
    private final boolean m_enableForConversationDiagram;

    /**
     * @param enableForConversationDiagram true if the action should be enabled 
     * for diagrams of type Conversation Diagram.
     */
    protected ABPMNAbstractAction(IDesignerTabItemProvider tabItemProvider, boolean enableForConversationDiagram)
    {
        super( tabItemProvider );
        m_enableForConversationDiagram = enableForConversationDiagram;
    }

    protected ABPMNAbstractAction(IDesignerTabItemProvider tabItemProvider)
    {
        // Defaults to keeping the action hidden on conversation models unless they also pass the
        // BPMN 2 model test.
        this(tabItemProvider, false);
    }

    @Override
    public AGuiActionState getState(IClientEvent event)
    {
        // Any inherited state other than ACTIVE wins unchanged; super.getState is evaluated a
        // second time to return it.
        if (super.getState(event) != AGuiActionState.ACTIVE)
            return super.getState(event);
        if (m_enableForConversationDiagram && ABPMNHelper.isBPMNConversationModel(getTabItem().getModel()))
        {
            return AGuiActionState.ACTIVE;
        }
        // Every remaining model that is not BPMN 2 hides the action rather than greying it out.
        if (!ABPMNHelper.isBPMN2Model(getTabItem().getModel()))
        {
            return AGuiActionState.INVISIBLE;
        }

        return AGuiActionState.ACTIVE;
    }

    protected final ABPMN2Method getBPMN2Method()
    {
        return ABPMN2Method.getBPMNMethod(getTabItem().getModel());
    }

    protected final ABPMNClientHelper getBPMNHelper()
    {
        return ABPMNClientHelper.getBPMNHelper(getTabItem().getModel());
    }

    protected final boolean hasWriteAccessOnSelectedObjDef()
    {
        return getSelectedObjOcc().getDef().hasWriteAccess();
    }

    protected final boolean hasWriteAccessOnSelectedCxnDef()
    {
        return getSelectedCxnOcc().getDef().hasWriteAccess();
    }
    
    /**
     * Not final, unlike the other helpers, so subclasses may substitute their own write check.
     */
    protected boolean hasWriteAccessOnModel()
    {
        return !getTabItem().isReadonly();
    }
    
    /**
     * Both bracket calls go to the model of the currently selected occurrence, so the selection
     * must resolve to the same model between begin and finish.
     */
    protected final void finishMultipleCommand()
    {
        getSelectedObjOcc().getModel().finishMultipleCommand();
    }
    
    protected final void beginMultipleCommand()
    {
        getSelectedObjOcc().getModel().beginMultipleCommand();
    }

}
