/*
 * Checkbox action that shows whether the selected pool's definition is flagged as multi instance
 * and flips that flag when run. The state check first defers to the superclass, then requires
 * write access and a pool symbol on the selected occurrence. Running the action reads the current
 * flag once, so the submitted command can restore it on undo.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;

/**
 * Checkbox action toggling the multi instance flag of the selected pool.
 * 
 */
public class ABPMNTogglePoolMultiInstanceAction extends ABPMNAbstractCheckboxAndRadioAction
{

	// --------------------------------
	// Constructors
	// --------------------------------
	/**
	 * @param tabItemProvider must not be null.
	 */
	public static ABPMNTogglePoolMultiInstanceAction createAction(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTogglePoolMultiInstanceAction(tabItemProvider);
	}

	private ABPMNTogglePoolMultiInstanceAction(IDesignerTabItemProvider tabItemProvider)
	{
		super(tabItemProvider, true);
	}

	// --------------------------------
	// Public methods / inherited methods
	// --------------------------------

	@Override
	protected STATE getStateInternal(IClientEvent event)
	{

		STATE state = super.getStateInternal(event);

		if (!state.isEnabled()) return state;

		// Write access is tested first, so the occurrence's symbol is read only for writable
		// selections; every other selection stays invisible.
		if (hasWriteAccessOnSelectedObjDef() && getBPMN2Method().isPool(getSelectedObjOcc().getSymbolNum()))
		{
			boolean isSelected = getBPMNHelper().isPoolMultiInstance(getSelectedObjDef());
			return isSelected ? ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_SELECTED : ABPMNAbstractCheckboxAndRadioAction.STATE.ENABLED_NOT_SELECTED;
		}

		return STATE.INVISIBLE;
	}

	@Override
	protected void executeInternal()
	{
		final AObjDef def = getSelectedObjDef();
		// Because this value is captured before the command is built, execute always writes its
		// inverse and undo restores it, even if execute runs again on redo.
		final boolean oldState = getBPMNHelper().isPoolMultiInstance(def);
		getTabItem().getModel().executeCommand(new IDesignerCommand()
		{
			public void undo()
			{
				getBPMNHelper().setPoolMultiInstance(def, oldState);
			}

			public boolean execute()
			{
				getBPMNHelper().setPoolMultiInstance(def, !oldState);

				return true;
			}
		});
	}

}
