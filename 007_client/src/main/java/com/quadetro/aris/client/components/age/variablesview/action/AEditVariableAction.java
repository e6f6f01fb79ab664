/*
 * Action that edits one variable identified by a node id. It obtains a macro designer from the
 * component's container, loads the variable through AVariablesViewHelper and opens the edit
 * dialog. The view panel is refreshed only when the dialog reports a change. The designer is
 * destroyed in a finally block, whether loading succeeds or throws.
 */
package com.quadetro.aris.client.components.age.variablesview.action;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.variablesview.AVariablesViewComponent;
import com.quadetro.aris.client.components.age.variablesview.common.AVariablesViewHelper;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AEditVariableAction extends AGuiAction
{
    private final AVariablesViewComponent m_component;
    private final INodeId m_nodeId;

    public AEditVariableAction( AVariablesViewComponent component,
        String name, Icon icon, String description, char mnemonic, INodeId nodeId )
    {
        super(name, icon, description, mnemonic);
        this.m_component = component;
        this.m_nodeId = nodeId;
    }

    @Override
    protected void execute()
    {
        super.execute();
        
        // Without a node id the action does nothing beyond the base execute.
        if(this.m_nodeId != null)
        {
            IClientContainer container = this.m_component.getContainer();
            
            IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner( container );
            
            try
            {
                // Create an instance of the AVariable for the given nodeID.
                AVariable variable = AVariablesViewHelper.getVariable( macroDesigner, m_nodeId );
                
                // openEditVariableDialog returns true only when the dialog was confirmed and the
                // update was written, so a cancel or a failed update leaves the panel unrefreshed.
                if ( AVariablesViewHelper.openEditVariableDialog(container, m_component.getBundle(), variable) )
                {
                    // Dialog finished with OK -> Refresh panel
                    this.m_component.refreshPanel();
                }
            }
            catch ( AMacroException e )
            {
                e.printStackTrace();
            }
            finally
            {
                // Runs on both the success path and the AMacroException path, so the designer
                // obtained above is released even when loading fails.
                AMacroDesignerHelper.destroy( macroDesigner );
            }
        }

    }
}
