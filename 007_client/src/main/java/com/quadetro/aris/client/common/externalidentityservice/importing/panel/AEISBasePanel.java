package com.quadetro.aris.client.common.externalidentityservice.importing.panel;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IImportActionInput;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * Base for the panels shown on the import wizard pages. The page passes validity checks, saving
 * and activation on to its panel.
 */
public abstract class AEISBasePanel extends ALayoutablePanel
{
	//------------------------------------------------------------------------
	
	private final IImportActionInput m_actionInput;
	
	//------------------------------------------------------------------------
	
	/**
	 * Constructor
	 * @param actionInput The user import action input.
	 */
	public AEISBasePanel(final IImportActionInput actionInput)
	{
		// The constructor does not call createControls or createGUI. Subclasses call them after
		// super(...), once their own state is ready.
		m_actionInput = actionInput;
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * Creates all UI components
	 */
	protected abstract void createControls();
	
	//------------------------------------------------------------------------
	
	/**
	 * Creates the final GUI.
	 */
	protected abstract void createGUI();
	
	//------------------------------------------------------------------------
	
	/**
	 * @return True if the current panel state is valid.
	 */
	public abstract boolean isInValidState();
	
	//------------------------------------------------------------------------
	
	/**
	 * Whether saving the user selection is necessary and where the user selection is saved.
	 */
	public abstract void saveUserSelection();
	
	//------------------------------------------------------------------------
	
	/**
	 * @return The action input object.
	 */
	protected IImportActionInput getActionInput()
	{
		// Subclasses cast this to the concrete action input type they were built with.
		return m_actionInput;
	}

	//------------------------------------------------------------------------
	
	/**
	 * Method that is called when the page containing the panel is activated.
	 */
	public void activate()
	{
		// empty by default
	}
	
	//------------------------------------------------------------------------
}
