/*
 * Menu form of the consolidation action. Each update event recomputes the nodes that can be
 * consolidated from the selection and enables the action only when some remain. execute then runs
 * on that cached set.
 */
package com.quadetro.aris.client.components.consolidation.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AConsolidationMenuAction extends AConsolidationAction {

    /**
     * Starts empty, so execute does nothing until updateState has run at least once.
     */
    private INodeId[] m_validNodes = new INodeId[]{};

	public AConsolidationMenuAction(String label, char mnemonic, AConsolidationComponent component) 
	{
		super(label, AMenuActionConfig.EDIT_GENERATEMODEL, component);
		setMnemonic(mnemonic);
	}

	protected void execute() 
	{
		if(m_validNodes.length>0)
	        super.execute(m_validNodes);
	}
	

	public int[] getEventsForUpdate() 
	{
		return new int[] { 3000, 6210 };
	}

	public void updateState(IClientEvent event) 
	{

        m_validNodes = getValidNodes(event);
        
        setState( m_validNodes.length==0 ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE);
    }
}
