/*
 * Shows a modal dialog where the user picks import options for the import wizard. An info pane
 * names the first two dimensions, a checkbox chooses whether the structure is refreshed, and three
 * grouped radio buttons choose how KPIs are merged. Building the content page creates all the
 * controls, and that happens inside startDialog. Call getStrategy and isOnlyKPI only after
 * startDialog, because the control fields stay null until then. All texts, mnemonics and the help
 * key come from the wizard's resources.
 */
package com.quadetro.aris.client.components.bofreezer.gui;

import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;

public class AImportOptionsDialog 
{
	private final AImportWizard m_wizard;
	
	public AImportOptionsDialog(AImportWizard wizard)
	{
		m_wizard = wizard;
	}
	
	private AImportWizard getWizard()
	{
		return m_wizard;
	}
	
	public boolean startDialog()
	{
		// The wizard's freezer component supplies the parent frame, and the dialog's boolean
		// result is passed straight back to the caller.
		AActionDialog dialog = new AActionDialog( getWizard().getFreezerComp().getParentFrame(), createDialogHandler() );
		return dialog.startDialog();
	}
	
	private ADefaultActionDialogHandler createDialogHandler()
	{
		// Creating the AContentPage here is what builds the controls that getStrategy and
		// isOnlyKPI later read.
		return new ADefaultActionDialogHandler( getString("ImportWizard.Options", "DBT"), "EdgeFilter", new AContentPage() );
	}
	
	private class AContentPage extends ADefaultPage
	{
		private AContentPage()
		{
			// The UI is built in the constructor, so the option fields are set as soon as the
			// handler exists.
			initUI();
		}
		private void initUI()
		{
			ALayoutablePanel guiPanel = (ALayoutablePanel)getGuiPanel();
			// The info pane only stretches sideways, while the options pane takes the remaining
			// space in both directions.
			guiPanel.add(createInfoPane(), AResizing.HORIZONTAL);
			guiPanel.add(createOptionsPane(), AResizing.BOTH);
		}

		public String getHelpId()
		{
			String helpKey = getBundle().getString( "HID_IMPORT_OPTIONS_DIALOG.HLP" );
			return helpKey;
		}
	};
	
	private AInfoPane createInfoPane()
	{
		// The sheet text is put into the formatted info string.
		return new AInfoPane( ATextHelper.FormatString( getString("ImportOptions.InfoPane", "STR"), getSheet() ) );
	}
	
	// Names of the first two dimensions, separated by a blank
	private String getSheet()
	{
		VBOItem[] dimensions = getWizard().getDimensions();
		// At least two dimensions are needed. For example, names "Region" and "Year" give "Region
		// Year".
		return dimensions[0].m_name + ' ' + dimensions[1].m_name;
	}
	
    private JComponent createOptionsPane()
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        ALabel lbl;

        lbl = new ALabel( getString("ImportOptions.RefreshStruct", "LBL") );

        m_cbRefreshStruct = new ACheckBox( getString("ImportOptions.RefreshStruct", "DBI") );
        AGuiHelper.setMnemonic(m_cbRefreshStruct, getMnemonic("ImportOptions.RefreshStruct", "DBI"));
        // Preselected, so isOnlyKPI returns false unless the user clears the box.
        m_cbRefreshStruct.setSelected(true);

        ALabel lbl2 = new ALabel( getString("ImportOptions.RefreshKPI", "LBL") );

        m_rbReplaceKPI = new ARadioButton( getString("ImportOptions.ReplaceKPI", "DBI") );
        AGuiHelper.setMnemonic( m_rbReplaceKPI, getMnemonic("ImportOptions.ReplaceKPI", "DBI"));
        // Replace is the default KPI choice.
        m_rbReplaceKPI.setSelected( true );

        m_rbOverwriteKPI = new ARadioButton( getString("ImportOptions.OverwriteKPI", "DBI") );
        AGuiHelper.setMnemonic( m_rbOverwriteKPI, getMnemonic("ImportOptions.OverwriteKPI", "DBI") );

        m_rbAddOnlyNewKPI = new ARadioButton( getString("ImportOptions.AddOnlyNewKPI", "DBI") );
        AGuiHelper.setMnemonic( m_rbAddOnlyNewKPI, getMnemonic("ImportOptions.AddOnlyNewKPI", "DBI") );

        // Grouping makes the three KPI choices mutually exclusive.
        ButtonGroup rg = new ButtonGroup();
        rg.add( m_rbReplaceKPI );
        rg.add( m_rbOverwriteKPI );
        rg.add( m_rbAddOnlyNewKPI );
        
        panel.add(lbl, AResizing.NONE);
        addSecondaryComp(panel, m_cbRefreshStruct);
        panel.add(lbl2, AResizing.NONE);
        addSecondaryComp(panel, m_rbReplaceKPI);
        addSecondaryComp(panel, m_rbOverwriteKPI);
        addSecondaryComp(panel, m_rbAddOnlyNewKPI);
        panel.fillGap();
        return panel;
    }

    private static void addSecondaryComp( ALayoutablePanel panel, JComponent comp )
    {
    	ARow row = new ARow();
    	// Each option goes into its own row at position 1, unlike the two labels, which are added
    	// to the panel directly.
    	row.add(1, comp, AResizing.NONE);
    	panel.add(row);
    }
    
	private IResourceBundle getBundle()
	{
		return getWizard().getBundle();
	}
	private String getString( String key, String type )
	{
		return getWizard().getString( key, type );
	}
	private char getMnemonic( String key, String type )
	{
		return getWizard().getMnemonic(key, type);
	}
	
	/**
	 * Set in createOptionsPane; null until the dialog page has been built.
	 */
	private ACheckBox m_cbRefreshStruct = null;
	private ARadioButton m_rbReplaceKPI = null;
	private ARadioButton m_rbOverwriteKPI = null;
	private ARadioButton m_rbAddOnlyNewKPI = null;
	
	public eCMStrategy getStrategy()
	{
		// Maps replace to REPLACE, overwrite to SOURCE_WIN and add-only-new to TARGET_WIN. If
		// nothing is selected, it falls back to REPLACE.
		if( m_rbReplaceKPI.isSelected() )
		{
			return eCMStrategy.REPLACE;
		}
		else if( m_rbOverwriteKPI.isSelected() )
		{
			return eCMStrategy.SOURCE_WIN;
		}
		else if( m_rbAddOnlyNewKPI.isSelected() )
		{
			return eCMStrategy.TARGET_WIN;
		}
		return eCMStrategy.REPLACE;		// should never happen
	}
	
	public boolean isOnlyKPI()
	{
		// True when the user cleared the structure-refresh checkbox.
		return ! m_cbRefreshStruct.isSelected();
	}
}
