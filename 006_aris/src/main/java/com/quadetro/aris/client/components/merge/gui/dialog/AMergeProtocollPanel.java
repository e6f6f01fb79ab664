/*
 * Builds the merge wizard's protocol page: a three-way choice of protocol detail, a path field
 * with a browse button for the protocol file, and a checkbox for overwriting an existing protocol.
 * The constructor wires one listener to the radio buttons, the browse button and the checkbox,
 * then init copies the current options into the widgets. The listener acts only on the browse
 * button, opening a save dialog and writing the chosen absolute path into the text field.
 * deactivate maps the selected button back onto the detailed-protocol and preview-only flags, and
 * stores the path and the overwrite choice.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;

/**
 * Panel for the protocol page.
 *
 */
public class AMergeProtocollPanel extends AMergeBasePanel
{

	//--------------------------------------------------------------------------
	// Instance variables
	//--------------------------------------------------------------------------
	private ARadioButton		 m_btOnlyErrorWarning;

	private ARadioButton		 m_btDetailedInfo;

	private ARadioButton		 m_btMergePreview;

	private ATextBrowseButton 	 m_fileChooser;

	private ATextField			 m_txPath;

	private ARow				 m_row1;

	private ACheckBox		 m_cmbOverrideProtocol;

	private ButtonGroup	 m_btgProtoFile;

	/**
	 * Attached to the radio buttons, the browse button and the checkbox, though it reacts only to
	 * the browse button.
	 */
	private AMergeProtocollPanelListener protocolPanelListener;

	/**
	 * Created once in the constructor and reused by every browse.
	 */
	private AFileChooser	fileChooser;

	//--------------------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------------------
	/**
	 * Creates an AMergeProtocollPanel instance.
	 * @param p_mergeAssistentInput com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput
	 */
	public AMergeProtocollPanel(AMergeAssistentInput p_mergeAssistentInput)
	{
		super(p_mergeAssistentInput);

		m_btOnlyErrorWarning = new ARadioButton(
			m_mergeAssistentInput.getString("ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.OnlyErrorAndWarning.DBI"));
		m_btOnlyErrorWarning.setMnemonic(
			m_mergeAssistentInput.getMnemonic("ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.OnlyErrorAndWarning.DBI"));

		m_btDetailedInfo = new ARadioButton(
			m_mergeAssistentInput.getString("ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.DetailedInfo.DBI"));
		m_btDetailedInfo.setMnemonic(
			m_mergeAssistentInput.getMnemonic("ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.DetailedInfo.DBI"));

		m_btMergePreview = new ARadioButton(
			m_mergeAssistentInput.getString("ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.MergePreview.DBI"));
		m_btMergePreview.setMnemonic(
			m_mergeAssistentInput.getMnemonic("ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.MergePreview.DBI"));

		// The group keeps at most one of the three detail buttons selected; deactivate compares
		// its selection with each button's model.
		m_btgProtoFile = new ButtonGroup();
		m_btgProtoFile.add(m_btOnlyErrorWarning);
		m_btgProtoFile.add(m_btDetailedInfo);
		m_btgProtoFile.add(m_btMergePreview);

		protocolPanelListener = new AMergeProtocollPanelListener();

			// add listener to radio buttons
		m_btOnlyErrorWarning.addActionListener(protocolPanelListener);
		m_btDetailedInfo.addActionListener(protocolPanelListener);
		m_btMergePreview.addActionListener(protocolPanelListener);

		// add detail protocol
		add(new ALabel(m_mergeAssistentInput.getString("ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.DBI")));
		add(m_btOnlyErrorWarning, ASpace.LINESPACE, ASpace.NONE);
		add(m_btDetailedInfo, ASpace.NONE, ASpace.NONE);
		add(m_btMergePreview, ASpace.NONE, ASpace.LINESPACE);

		// add protocol file
		add(new ALabel(m_mergeAssistentInput.getString("ID_MERGE_WIZARD.ProtocollPage.ProtoLogFile.DBI")));
		m_txPath = new ATextField();
		m_txPath.setEditable(true);
		// The browse control wraps m_txPath; deactivate reads the path through
		// m_fileChooser.getTextField() rather than through m_txPath.
		m_fileChooser = new ATextBrowseButton(m_txPath);
		m_fileChooser.getBrowseButton().addActionListener(protocolPanelListener);
		add(m_fileChooser);

		// add overwrite protocol information
		m_cmbOverrideProtocol = new ACheckBox(
			m_mergeAssistentInput.getString("ID_MERGE_WIZARD.ProtocollPage.OverwriteFile.DBI"));
		m_cmbOverrideProtocol.setMnemonic(
			m_mergeAssistentInput.getMnemonic("ID_MERGE_WIZARD.ProtocollPage.OverwriteFile.DBI"));
		m_cmbOverrideProtocol.addActionListener(protocolPanelListener);
		m_row1 = new ARow();
		m_row1.add(m_cmbOverrideProtocol, AResizing.NONE);
		add(m_row1);

		// init file chooser
		fileChooser = new AFileChooser();

		// init runs only after every widget exists, since it sets each of them.
		init();

		fillGap();
	}


	/**
	 * initialize panel
	 */
	private void init()
	{
		// Each button is cleared first, and the group then gets at most one selection from the
		// option flags below.
		m_btOnlyErrorWarning.setSelected(false);
		m_btDetailedInfo.setSelected(false);
		m_btMergePreview.setSelected(false);

		// The flags map to buttons as follows: neither set gives errors and warnings, detailed
		// alone gives detailed info, and both set gives preview. Preview-only without detailed
		// matches none of the tests, so no button is selected.
		if ( !getOptions().isPreviewOnly() && !getOptions().isDetailedProtocol() )
			m_btgProtoFile.setSelected(m_btOnlyErrorWarning.getModel(), true);

		if ( !getOptions().isPreviewOnly() && getOptions().isDetailedProtocol() )
			m_btgProtoFile.setSelected(m_btDetailedInfo.getModel(), true);

		if ( getOptions().isPreviewOnly() && getOptions().isDetailedProtocol() )
			m_btgProtoFile.setSelected(m_btMergePreview.getModel(), true);

		// The stored path is shown as it is; the field is editable, so a path can also be typed
		// without browsing.
		m_txPath.setText(getOptions().getProtocolFile());
		if ( getOptions().isOverwriteExistingProtocol() )
			m_cmbOverrideProtocol.setSelected(true);
		else
			m_cmbOverrideProtocol.setSelected(false);
	}


	//--------------------------------------------------------------------------
	// Panel listener
	//--------------------------------------------------------------------------
	/**
	 * Panel listener.
	 */
	private class AMergeProtocollPanelListener implements ActionListener
	{

		/**
		 * Panel listener
		 * @param p_evtEvent java.awt.event.ActionEvent
		 */
		public void actionPerformed(ActionEvent p_evtEvent)
		{
			// Radio-button and checkbox events also arrive here but are ignored; their state is
			// read in deactivate.
			if ( p_evtEvent.getSource() == m_fileChooser.getBrowseButton() )
				startFileBrowser();
		}


		/**
		 * start file browser
		 */
		private void startFileBrowser()
		{
			// Before each showing, the chooser is set up as a save dialog that accepts files only.
			fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			// Cancelling or closing the dialog leaves the current path unchanged.
			if ( fileChooser.showSaveDialog(getParent()) == JFileChooser.APPROVE_OPTION )
			{
				String sFile = fileChooser.getSelectedFile().getAbsolutePath();
				m_txPath.setText(sFile);
			}
		}
	}


	/**
	 * deactivate panel
	 */
	public void deactivate()
	{
		// The three tests exclude each other, so at most one branch runs; preview always stores
		// detailed as true, which is the case init maps back to the preview button. If no button
		// is selected, both flags keep their previous values.
		if ( m_btgProtoFile.getSelection() == m_btOnlyErrorWarning.getModel() )
		{
			getOptions().setDetailedProtocol(false);
			getOptions().setPreviewOnly(false);
		}

		if ( m_btgProtoFile.getSelection() == m_btDetailedInfo.getModel() )
		{
			getOptions().setDetailedProtocol(true);
			getOptions().setPreviewOnly(false);
		}

		if ( m_btgProtoFile.getSelection() == m_btMergePreview.getModel() )
		{
			getOptions().setPreviewOnly(true);
			getOptions().setDetailedProtocol(true);
		}

		// The text is stored as typed, including an empty string; the path is not checked here.
		getOptions().setProtocolFile(m_fileChooser.getTextField().getText());
		getOptions().setOverwriteExistingProtocol(m_cmbOverrideProtocol.isSelected());
	}

}
