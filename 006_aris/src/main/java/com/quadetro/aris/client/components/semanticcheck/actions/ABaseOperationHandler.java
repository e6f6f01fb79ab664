package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.AProfileRuleNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Shared base for semantic check actions. It holds the nodes an action works on, which subclasses
 * may replace or clear whenever their state is queried.
 */
abstract class ABaseOperationHandler extends AOperationHandler
{
	/**
	 * basisknoten
	 */
	protected INodeId[] m_aSelNodes;
	
	
	public ABaseOperationHandler(AResourceProvider resourceProvider, INodeId[] selNodes)
	{
		super(resourceProvider);
		m_aSelNodes = selNodes;
	}
	
  /**
   * @return true, wenn Item Eigenschaften editierbar
   */
  protected boolean isPropertiesEnabled (IClientEvent evt)
  {
  	// Only a single selection can be edited; an empty or multiple selection yields false.
  	if (evt.getSelectedNodes().length == 1)
  	{
      // nur für ein ausgewähltes Element, wenn kind == profile oder rule
  		ANodeKind kind = evt.getSelectedNodes()[0].getKind();
  		// Profiles, semantic checks and rules qualify; every other kind falls through to false.
  		if (kind == ANodeKind.SEMANTICCHECK_PROFILE || kind == ANodeKind.SEMANTICCHECK || kind == ANodeKind.SEMANTICCHECK_RULE)
  		{
        // falls Item ein Regel-Ast von Profil-Item, dann kein Editieren (in neuer Ansicht)
  			if (evt.getSelectedNodes()[0] instanceof AProfileRuleNodeId)
  				return false;				
  			else
  				return true;  				
  		}
  	}
    return false;
  }
}
