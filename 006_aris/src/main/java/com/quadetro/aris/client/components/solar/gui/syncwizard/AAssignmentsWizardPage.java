/*
 * Wizard page that edits the assignment choices of an ATransferOption with three transfer check
 * boxes and three matching delete check boxes. The constructor loads all six boxes from the
 * options, builds the layout and then calls toggleControls so each delete box agrees with its
 * transfer box. Each transfer box reruns toggleControls when clicked, and apply writes all six
 * states back to the options. bDownload picks the title and hides the delete boxes, while the help
 * id depends on the options' operation type.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AAssignmentsWizardPage extends ADefaultWizardPage implements ISolarWizardPage
{

	/**
	 * Each transfer box controls whether the delete box of the same kind below can be used.
	 */
	private ACheckBox m_btnTransferDocumetation;
	private ACheckBox m_btnTransferMasterData;
	private ACheckBox m_btnTransferOrgUnits;
	
	private ACheckBox m_btnDeleteDocumetation;
	private ACheckBox m_btnDeleteMasterData;
	private ACheckBox m_btnDeleteOrgUnits;
	
	private IResourceBundle m_resourceBundle = null;
	
	/**
	 * Read in the constructor and written only in apply, so cancel leaves it unchanged.
	 */
	private ATransferOption m_Options;
	
	public AAssignmentsWizardPage(ASolarComponent component, ATransferOption options, boolean  bDownload)
	{
	
		m_btnTransferDocumetation = new ACheckBox();
		m_btnTransferMasterData = new ACheckBox();
		m_btnTransferOrgUnits = new ACheckBox();
		m_btnDeleteDocumetation = new ACheckBox();
		m_btnDeleteMasterData = new ACheckBox();
		m_btnDeleteOrgUnits =	new ACheckBox();
		
		
		m_resourceBundle = component.getBundle();
		m_Options = options;
		// bDownload selects between two title keys; the mnemonics below come from the same keys as
		// the texts.
		super.setTitle(m_resourceBundle.getString(bDownload ? "SOLAR.SYNCH_DOWNLOADDLG.GROUP_ASSIGNMENT.DBI":"SOLAR.SYNCHDLG.GROUP_ASSIGNMENT.DBI" ) );
		m_btnTransferDocumetation.setSelected(m_Options.isTransferDocumentation());
		m_btnTransferDocumetation.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TRANSFERDOCUMENTATION.DBI"));
		m_btnTransferDocumetation.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TRANSFERDOCUMENTATION.DBI"));
		// Only transfer boxes get listeners, because only their state affects other controls.
		m_btnTransferDocumetation.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e)
			{
				toggleControls();
			}});
		
		m_btnTransferMasterData.setSelected(m_Options.isTransferMasterdata());
		m_btnTransferMasterData.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TRANSFERMASTERDATA.DBI"));
		m_btnTransferMasterData.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TRANSFERMASTERDATA.DBI"));
		m_btnTransferMasterData.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e)
			{
				toggleControls();
			}});
		
		m_btnTransferOrgUnits.setSelected(m_Options.isTransferOrgunits());
		m_btnTransferOrgUnits.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TRANSFERORGUNITS.DBI"));
		m_btnTransferOrgUnits.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TRANSFERORGUNITS.DBI"));
		m_btnTransferOrgUnits.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e)
			{
				toggleControls();
			}});
		
		// This value from the options may still be cleared by toggleControls at the end of the
		// constructor.
		m_btnDeleteDocumetation.setSelected(m_Options.isDeleteDocumentation());
		m_btnDeleteDocumetation.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TRANSFER_DELETED_DOCUMENTATION.DBI"));
		m_btnDeleteDocumetation.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TRANSFER_DELETED_DOCUMENTATION.DBI"));
		
		m_btnDeleteMasterData.setSelected(m_Options.isDeleteMasterData());
		m_btnDeleteMasterData.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TRANSFER_DELETED_MASTERDATA.DBI"));
		m_btnDeleteMasterData.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TRANSFER_DELETED_MASTERDATA.DBI"));
		
		
		m_btnDeleteOrgUnits.setSelected(m_Options.isDeleteOrgUnit());
		m_btnDeleteOrgUnits.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TRANSFER_DELETED_ORGUNITS.DBI"));
		m_btnDeleteOrgUnits.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TRANSFER_DELETED_ORGUNITS.DBI"));
		
		setPanel( getPanel(bDownload));
		
		// Brings the loaded values into line. Example: options with delete documentation true but
		// transfer documentation false show the delete box cleared and disabled, and apply would
		// then write false.
		toggleControls();
		
	}

	

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
	 */
	public String getHelpId()
	{
		// Tests the bit with value 2 of the operation type: e.g. type 3 gives the download help
		// id, type 1 the other one.
		if ((m_Options.getOperationType() & 2) == 2)
			return m_resourceBundle.getString("HID.SOLAR.DOWNLOADDLG.GROUP_ASSIGNMENT.HLP");
		return m_resourceBundle.getString("HID.SOLAR.SYNCHDLG.GROUP_ASSIGNMENT.HLP");
	}

	
	
	/**
	 * In download mode the delete section is left out; its boxes still exist and apply still
	 * writes their states.
	 */
	private ALayoutablePanel getPanel(boolean  bDownload){
		ALayoutablePanel panel = new ALayoutablePanel();
		
		ARow row = new ARow();
		row.add(new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.ASSIGNMENTQUESTION.DBI")),  AResizing.HORIZONTAL);
		panel.add(row);
		
		ARow row1 = new ARow();
		row1.add(m_btnTransferDocumetation,  AResizing.HORIZONTAL);
		panel.add(row1);
		
		ARow row2 = new ARow();
		row2.add(m_btnTransferMasterData,  AResizing.HORIZONTAL);
		panel.add(row2 );
		
		ARow row3 = new ARow();
		row3.add(m_btnTransferOrgUnits,  AResizing.HORIZONTAL);
		panel.add(row3 );
		if (!bDownload){
		
			ARow row4 = new ARow();
			row4.add(new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.ASSIGNMENTQUESTIONDELETE.DBI")),  AResizing.HORIZONTAL);
			panel.add(row4);
			
			ARow row5 = new ARow();
			row5.add(m_btnDeleteDocumetation,  AResizing.HORIZONTAL);
			panel.add(row5);
			
			ARow row6 = new ARow();
			row6.add(m_btnDeleteMasterData,  AResizing.HORIZONTAL);
			panel.add(row6 );
			
			ARow row7 = new ARow();
			row7.add(m_btnDeleteOrgUnits,  AResizing.HORIZONTAL);
			panel.add(row7 );
		}
		
		
		panel.fillGap();
		return panel;
	}
	 
	/**
	 * A delete box is enabled only while its transfer box is selected, and is cleared when the
	 * transfer box is cleared. Re-selecting the transfer box does not restore the earlier delete
	 * choice.
	 */
	private void toggleControls(){
		m_btnDeleteDocumetation.setEnabled(m_btnTransferDocumetation.isSelected());
		m_btnDeleteMasterData.setEnabled( m_btnTransferMasterData.isSelected());
		m_btnDeleteOrgUnits.setEnabled( m_btnTransferOrgUnits.isSelected()) ;
		m_btnDeleteDocumetation.setSelected( m_btnTransferDocumetation.isSelected() && m_btnDeleteDocumetation.isSelected() );
		m_btnDeleteMasterData.setSelected( m_btnTransferMasterData.isSelected() && m_btnDeleteMasterData.isSelected());
		m_btnDeleteOrgUnits.setSelected( m_btnTransferOrgUnits.isSelected() && m_btnDeleteOrgUnits.isSelected()) ;
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#apply()
	 */
	public boolean apply()
	{
		// Writes all six boxes, including delete boxes that were not shown in download mode.
		m_Options.setTransferDocumentation(m_btnTransferDocumetation.isSelected());
		m_Options.setTransferMasterdata(m_btnTransferMasterData.isSelected());
		m_Options.setTransferOrgunits( m_btnTransferOrgUnits.isSelected());
		
		m_Options.setDeleteDocumentation(m_btnDeleteDocumetation.isSelected());
		m_Options.setDeleteMasterData(m_btnDeleteMasterData.isSelected());
		m_Options.setDeleteOrgUnit(m_btnDeleteOrgUnits.isSelected());
		
		
		return true;
	}

	
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#cancel()
	 */
	public boolean cancel()
	{
		return true;
	}



	
	/**
	 * Both answers are constant and ignore the options and bDownload.
	 */
	public boolean canBeUsedToARIS()
	{
		return true;
	}


	public boolean canBeUsedToSolar()
	{
		return false;
	}

}
