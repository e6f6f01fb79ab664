/*
 * Base for variant actions that builds label, tooltip and mnemonic from one resource key and
 * installs a subclass handler during construction. The action starts ACTIVE, and its input and
 * selection stay fixed for its lifetime.
 */
package com.quadetro.aris.client.components.variants.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

abstract class AVariantAction extends AGuiAction {
    private IVariantActionInput m_Input;
    private INodeId[] m_SelectedNodes;

    public AVariantAction( IVariantActionInput input, INodeId[] selectedNodes, String resKey) {
        this( input, selectedNodes, resKey, null);
    }
    
    public AVariantAction( IVariantActionInput input, INodeId[] selectedNodes, String resKey, Icon icon) {
        // Example: the key ID_VARIANTS_COMPONENT.Remove.BTN gives its label and mnemonic, while
        // the tooltip comes from ID_VARIANTS_COMPONENT.Remove.BTN.TTP. The input must be non-null
        // because its bundle is read first.
        super( input.getBundle().getString( resKey), icon, input.getBundle().getString( resKey + ".TTP"), 
            input.getBundle().getMnemonic( resKey), 1100, AGuiActionState.ACTIVE, null);
        m_Input = input;
        m_SelectedNodes = selectedNodes;
        // The fields are assigned before createHandler runs, so subclasses can read them there.
        // Fields declared in subclasses are not yet initialised at this point.
        setHandler( createHandler());
    }
    
    protected abstract IOperationHandler createHandler();

    /**
     * @return the input
     */
    protected IVariantActionInput getInput() {
        return m_Input;
    }

    /**
     * @return the selectedNodes
     */
    protected INodeId[] getSelectedNodes() {
        return m_SelectedNodes;
    }
}
