package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;

/**
 * Changes the symbol of the selected object occurrence to the symbol provided to this action.<br>
 * <b>You have to call setSymbol before you use this action.</b><br>
 * <br>
 * Use createABPMNSymbolChangeGenericAction to create new instances of this class.
 * 
 */
public class ABPMNSymbolChangeGenericAction extends ABPMNAbstractAction
{
	// --------------------------------
	// Attributes
	// --------------------------------
	private ASymbol m_aSymbol;

	// --------------------------------
	// Constructors
	// --------------------------------
	private ABPMNSymbolChangeGenericAction(IDesignerTabItemProvider tabItemProvider)
	{
		super(tabItemProvider);
	}

	// --------------------------------
	// Public methods / inherited methods
	// --------------------------------
	/**
	 * Factory method.
	 * @param tabItemProvider provider for the tab item where this action is used. Must not be null.
	 */
	public static IOperationHandler createABPMNSymbolChangeGenericAction(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNSymbolChangeGenericAction(tabItemProvider);
	}
	
	/**
	 * Checks run in a fixed order: inherited state, selection, write access, the call activity
	 * restriction, initialization, then the symbol's own flag. Each failing check returns at once,
	 * so later checks can assume the earlier ones passed.
	 */
	@Override
	public AGuiActionState getState(IClientEvent event_p)
	{
		// check super class
		if (super.getState(event_p) != AGuiActionState.ACTIVE)
		{
			// Any state from the superclass other than ACTIVE (for example INACTIVE or INVISIBLE)
			// is passed through unchanged.
			return super.getState(event_p);
		}
		
		// check object occurrence
		AObjOcc aObjOcc = getSelectedObjOcc();
		if (aObjOcc == null)
		{
			return AGuiActionState.INVISIBLE;
		}
		
		// check permissions
		if (!hasWriteAccessOnSelectedObjDef())
		{
			return AGuiActionState.INVISIBLE;
		}
		
		// check if the symbol of this call activity may be changed
		if (getBPMNHelper().isCallActivity(getSelectedObjDef()))
		{
			// For call activities, the helper decides per occurrence whether the user may change
			// the symbol. When it says no, the action is hidden.
			if (!getBPMNHelper().isCallActivityUserCanChangeSymbol(aObjOcc))
			{
				return AGuiActionState.INVISIBLE;
			}
		}
		
		// check is this action initialized
		if (!isInitialized())
		{
			// Until setSymbol has been called, the action stays hidden. This keeps hasActiveSymbol
			// from reading a null symbol.
			return AGuiActionState.INVISIBLE;
		}

		// check if the symbol of this action is active
		if(hasActiveSymbol())
		{
			return AGuiActionState.ACTIVE;
		}
		
		// the symbol of this action is not active
		if(!hasActiveSymbol())
		{
			return AGuiActionState.INACTIVE;
		}

		return AGuiActionState.INVISIBLE;
	}

	public void execute()
	{
		// The state is computed again here with a null event, so execute only changes the symbol
		// in exactly the case where getState reports ACTIVE.
		if (getState(null) != AGuiActionState.ACTIVE)
		{
			ADebug.SoftAssert(false, getState(null).toString());
			return;
		}
		changeSymbol();
	}

	// --------------------------------
	// Private methods
	// --------------------------------
	
	private void changeSymbol()
	{
		// The symbol change is bracketed by begin and finish of a multiple command.
		// finishMultipleCommand must run after changeObjOccSymbol to close the bracket.
		beginMultipleCommand();
		AObjOccSymbolChanger aObjOccSymbolChanger = AObjOccSymbolChanger.createSymbolChanger(getSelectedObjOcc(), m_aSymbol, true);
		aObjOccSymbolChanger.changeObjOccSymbol();
		finishMultipleCommand();
	}

	/**
	 * Callers must make sure m_aSymbol is non-null. getState checks isInitialized before calling
	 * this.
	 */
	private boolean hasActiveSymbol()
	{
		return m_aSymbol.isActive;
	}

	private boolean isInitialized()
	{
		return m_aSymbol != null;
	}

	// --------------------------------
	// Getter / Setter
	// --------------------------------
	/**
	 * Sets the symbol applied by this action.
	 * @param symbol must not be null.
	 */
	public synchronized void setSymbol(ASymbol symbol)
	{
		// Replaces the symbol applied by later calls to execute. The same instance can be reused
		// for another symbol.
		m_aSymbol = symbol;
	}
}
