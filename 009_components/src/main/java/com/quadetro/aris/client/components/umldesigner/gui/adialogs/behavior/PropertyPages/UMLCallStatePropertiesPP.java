/*
 * A property page for a call state, built on the action-state page. The constructor turns off the
 * do and exit actions before init() runs. createEntryAction is overridden so that the entry it
 * creates is always a new call action. The new action is stored as the state's entry and mirrored
 * into the entry field, the chooser is updated, and its properties dialog opens.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.model.behavior.UmlCallState;

public class UMLCallStatePropertiesPP 
	extends UMLActionStatePropertiesPP
{
	public UMLCallStatePropertiesPP(UmlDesignerContext context, 
          UmlCallState callState,
          boolean bDeferInit,
          UMLBasePropertyDialogHandler baseDlgHandler)
	{
	    super(context, callState, true, baseDlgHandler);
		
		m_callState = callState;
		
		// the call state has neither a do nor an exit action!
		m_bHasDoAndExitAction = false;
		
		// The flag is set before init(), so the inherited setup runs with it already off.
		if(!bDeferInit)
		{
			init();
		}
	}
	
    
	@Override
	protected void createEntryAction( int nQuickBrowseButtonId ) 
	{
		// create call action
		IUmlCallAction callAction = getElementFactory().createCallAction( 
			m_Res.getString("ID_NEW.STR") + " " + 
			m_Res.getString("ID_UML_OBJTYPE_CALLACTION.STR"), null);
		
		// The action is stored on the model first and only then shown in the entry field.
		m_callState.setEntry( callAction );

		getEntryAction().setModelElement(callAction);

		// set actions in quickbrowse button
		getChooseEntry().enableAction(1, true);
		getChooseEntry().enableAction(2, true);	
		getChooseEntry().setDefaultAction(2);

		// show Properties dialog
		actionChoosed(nQuickBrowseButtonId, 2);

		return;
	}
	
	// member
	private UmlCallState m_callState;

}
