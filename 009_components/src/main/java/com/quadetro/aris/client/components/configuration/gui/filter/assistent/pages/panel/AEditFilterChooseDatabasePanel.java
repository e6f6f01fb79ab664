/*
 * Extends the database choice page of the edit-filter wizard with two radio buttons: one replaces
 * the filter's current content with the database content, the other adds to it. replaceContent
 * reports the user's choice. Replace is selected by default.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

import javax.swing.ButtonGroup;

/**
 * Panel to choose the database for the edit filter.
 *
 */
public class AEditFilterChooseDatabasePanel extends AChooseDatabasePagePanel
{
	private ARadioButton m_replaceContent;
	private ARadioButton m_addToContent;
	
	/**
	 * Create a panel to choose the database.
	 * @param input the filter definition input.
	 */
	public AEditFilterChooseDatabasePanel( AFilterInput input )
	{
		super( input );
		
		// The buttons must exist before the add calls below, which use the fields.
		createRadioButtons();
		
		add( m_replaceContent, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE );
		// Line spacing above the first button and below the second keeps the pair together as one
		// block.
		add( m_addToContent, AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE );
	}
	
	/**
	 * @return true for replace current content, false for add to current content.
	 */	
	public boolean replaceContent()
	{
		// Both buttons are in one ButtonGroup, so false here means the add option is selected.
		return m_replaceContent.isSelected();
	}
	
	protected String getRequestID()
	{
		return "ID_EDITFILTER_WIZARD.ChooseDatabasePage.Request.DBI";	//$NON-NLS-1$
	}
	
	private void createRadioButtons()
	{
		m_replaceContent = createRadioButton( "ID_EDITFILTER_WIZARD.ChooseDatabasePage.ReplaceContent.DBI", true );
		// The element IDs give each button a fixed component name, so it can be found by that
		// name.
		m_replaceContent.setName(AConfigurationDialogElementID.FILTER_OVERWRITE_CONTENTS_RADIOBUTTON.toString());
		m_addToContent = createRadioButton( "ID_EDITFILTER_WIZARD.ChooseDatabasePage.AddContent.DBI", false );
		m_addToContent.setName(AConfigurationDialogElementID.FILTER_ADD_CONTENTS_RADIOBUTTON.toString());
		
		// The group makes the two buttons exclusive: selecting one deselects the other.
		ButtonGroup resetGroup = new ButtonGroup();
		resetGroup.add( m_replaceContent );
		resetGroup.add( m_addToContent );
	}
	
	private ARadioButton createRadioButton( String mnemonicRef, boolean defaultState )
	{
		// One resource ID supplies both the button label and its mnemonic.
		ARadioButton button = new ARadioButton( getResourceString( mnemonicRef ) );
		AGuiHelper.setMnemonic( button, getMnemonicString( mnemonicRef ) );
		button.setSelected( defaultState );
		
		return button;
	}
}
