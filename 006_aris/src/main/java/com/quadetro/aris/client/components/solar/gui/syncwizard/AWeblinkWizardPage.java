/*
 * Builds and runs the wizard page for web-link transfer settings. The constructor loads checkbox,
 * radio and text values from the passed transfer options and the global model options, wires
 * listeners, lays out the panel and sets which controls are enabled. Each checkbox or radio click
 * goes through toggleControls to refresh which fields are editable. Both the test button and apply
 * call isValid first. testUrl builds a URL from the prefix, test GUID and optional suffix and
 * opens it, while apply writes the fields back into the transfer options and the model options.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

/**
 * WebLink Page of the Synchronisation Wizard
 */
public class AWeblinkWizardPage extends ADefaultWizardPage implements ISolarWizardPage
{
	/**
	 * Supplies the resource bundle, the parent frame for dialogs and the container used to find
	 * the designer component in testUrl.
	 */
	private ASolarComponent		m_parent		= null;

	private IResourceBundle		m_resourceBundle = null;
	
	private ACheckBox			m_btnTransferWebLink = new ACheckBox();
	private ACheckBox			m_btnDeleteWebLink	 = new ACheckBox();
	
	/** Controls of the sub radio panel **/
	private ARadioButton		m_rbWebPublisher = new ARadioButton();
	private ARadioButton		m_rbBusinessPublisher = new ARadioButton();
	private ATextField			m_tfPrefix			 = new ATextField();
	private ATextField			m_tfSuffix			 = new ATextField();
	private ATextField			m_tfModelGuid		 = new ATextField();
	private AButton				m_btnTest			 = new AButton();
	
	/**
	 * Transfer options are read in the constructor and written only by apply, so edits stay on the
	 * page until apply succeeds.
	 */
	ATransferOption				m_options = null;
	
	/**
	 * Holds the GUID field and the test button so they can be placed as one labelled row and
	 * enabled together.
	 */
	private ALayoutablePanel	m_pnlTestGuid = new ALayoutablePanel();
		
	/**
	 * Groups the two publisher radio buttons so that at most one is selected.
	 */
	private ButtonGroup			m_group = new ButtonGroup();
	
	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param options
	 */
	public AWeblinkWizardPage(ASolarComponent parent, ATransferOption options)
	{
		super();
		m_parent = parent;
		m_resourceBundle =  parent.getBundle();
		m_options = options;
		
		super.setTitle(m_resourceBundle.getString("SOLAR.SYNCHDLG.GROUP_WEBLINK.DBI"));

		m_btnTransferWebLink.setSelected(options.isTransferWebLink());
		m_btnTransferWebLink.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TRANSFERWEBLINK.DBI"));
		m_btnTransferWebLink.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TRANSFERWEBLINK.DBI"));
		
		// Transfer and delete are mutually exclusive: checking one clears the other, but both may
		// be unchecked.
		m_btnTransferWebLink.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				if (m_btnTransferWebLink.isSelected()) 
					m_btnDeleteWebLink.setSelected(false);
					
				toggleControls();
			}
		});
		
		m_btnDeleteWebLink.setSelected(options.isDeleteUrl());
		m_btnDeleteWebLink.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.WEBLINKDELETE.DBI"));
		m_btnDeleteWebLink.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.WEBLINKDELETE.DBI"));
		
		m_btnDeleteWebLink.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				if (m_btnDeleteWebLink.isSelected())
					m_btnTransferWebLink.setSelected(false);
					
				toggleControls();
			}
		});
		

		
		m_rbBusinessPublisher.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.BUSINESSPUBLISHER.DBI"));
		m_rbBusinessPublisher.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.BUSINESSPUBLISHER.DBI"));
		// The publisher choice comes from the global model options, not from the transfer options,
		// and apply saves it back there.
		m_rbBusinessPublisher.setSelected(AModelOption.getOptions().isUseBusinessPublisher());
		m_rbBusinessPublisher.addActionListener(new ActionListener()
		{
				public void actionPerformed(ActionEvent evt)
				{
					buttonBusinessPublisherPressed();
				}
		});
		
		
		
		m_rbWebPublisher.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.WEBPUBLISHER.DBI"));
		m_rbWebPublisher.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.WEBPUBLISHER.DBI"));
		m_rbWebPublisher.setSelected(!AModelOption.getOptions().isUseBusinessPublisher());
		m_rbWebPublisher.addActionListener(new ActionListener()
		{
				public void actionPerformed(ActionEvent evt)
				{
					buttonWebPublisherPressed();
				}
		});
		
		m_group.add(m_rbBusinessPublisher);
		m_group.add(m_rbWebPublisher);
		
		
		
		m_tfPrefix.setText(options.getWebLinkPrefix());
		m_tfSuffix.setText(options.getWebLinkSuffix());
		
		// The test GUID is used only to build the test URL and is kept in the global model
		// options.
		m_tfModelGuid.setText(AModelOption.getOptions().getTestWebLinkGUID());
		
		m_btnTest.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.WEBLINKTEST.BTN"));
		m_btnTest.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.WEBLINKTEST.BTN"));
		m_btnTest.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				testUrl();
			}
		});
		
		setPanel(getPanel());
		
		// Runs last so that the initial enabled state matches the values loaded above.
		toggleControls();
	}
	
   /**
    * Business publisher pressed
    */
	private void buttonBusinessPublisherPressed()
	{
		// The other radio is cleared explicitly, on top of the button group, before the enabled
		// state is recomputed.
		m_rbWebPublisher.setSelected(false);
		toggleControls();
	}
	
   /**
    * Web publisher pressed
    */
	private void buttonWebPublisherPressed()
	{
		m_rbBusinessPublisher.setSelected(false);
		toggleControls();
	}
	
	/**
	 * @return help id of this page
	 */
	public String getHelpId()
	{
		return m_resourceBundle.getString("HID.SOLAR.SYNCHDLG.GROUP_WEBLINK.HLP");
	}
	
	/**
	 * Creates the panel
	 * 
	 * @return resulting panel
	 */
	private ALayoutablePanel getPanel()
	{
		// The upper panel holds the question, the two checkboxes and the two publisher radios, one
		// group per row.
		ALayoutablePanel panel = new ALayoutablePanel();
		
		ARow row = new ARow();
		
		row.add(new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.WEBLINKQUESTION.DBI")), AResizing.NONE);
		
		panel.add(row);
				
		row = new ARow();
		row.add(m_btnTransferWebLink, AResizing.HORIZONTAL);
		row.add(m_btnDeleteWebLink, AResizing.HORIZONTAL);
		panel.add(row);
		
		row = new ARow();
		row.add(m_rbBusinessPublisher, AResizing.HORIZONTAL);
		row.add(m_rbWebPublisher, AResizing.HORIZONTAL);
		panel.add(row);
		
		
		// The lower panel puts labels from bundle keys to the left of the prefix field, the suffix
		// field and the combined GUID and test row.
		ALabelPanel pnlTop = new ALabelPanel(m_resourceBundle);
		
		pnlTop.add("SOLAR.SYNCHDLG.WEBLINKPREFIX.DBI", ALabelPosition.LEFT, m_tfPrefix, AResizing.HORIZONTAL);
		pnlTop.add("SOLAR.SYNCHDLG.WEBLINKSUFFIX.DBI", ALabelPosition.LEFT, m_tfSuffix, AResizing.HORIZONTAL);
		
		row = new ARow();
		row.add(m_tfModelGuid, AResizing.HORIZONTAL);
		row.add(m_btnTest, AResizing.NONE);
		
		m_pnlTestGuid.add(row, ASpace.NONE, ASpace.NONE);
		m_pnlTestGuid.setBorder(BorderFactory.createEmptyBorder(0, -5, 0, -5));
		
		pnlTop.add("SOLAR.SYNCHDLG.WEBLINKTESTADVICE.DBI", ALabelPosition.LEFT, m_pnlTestGuid, AResizing.HORIZONTAL);	
		
		// The outer panel stacks the upper and lower panels in two rows.
		ALayoutablePanel temp = new ALayoutablePanel();
		
		row = new ARow();
		row.add(panel, AResizing.HORIZONTAL);
		temp.add(row);
		
		row = new ARow();
		row.add(pnlTop, AResizing.HORIZONTAL);
		temp.add(row);
		
		// fill the gap 
		temp.fillGap();
		
		return temp;
	}
	
	/**
	 * Enables/Disables controls 
	 */
	private void toggleControls()
	{
		// The prefix is needed for both transfer and delete, so it is enabled when either box is
		// checked. The suffix matters only for transfer through WebPublisher. The GUID, the test
		// button and the publisher radios matter only for transfer. For example, checking delete
		// alone enables only the prefix field.
		boolean slc = m_btnTransferWebLink.isSelected() || m_btnDeleteWebLink.isSelected();
		
		m_tfPrefix.setEnabled(slc);
		m_tfSuffix.setEnabled(m_btnTransferWebLink.isSelected() && m_rbWebPublisher.isSelected());
				
		m_tfModelGuid.setEnabled(m_btnTransferWebLink.isSelected());
		m_btnTest.setEnabled(m_btnTransferWebLink.isSelected());
		m_pnlTestGuid.setEnabled(m_btnTransferWebLink.isSelected()); 
		
		m_rbBusinessPublisher.setEnabled(m_btnTransferWebLink.isSelected()); 
		m_rbWebPublisher.setEnabled(m_btnTransferWebLink.isSelected());
	}

	/**
	 * Tests generated URL 
	 */
	private void testUrl()
	{
		// isValid shows an error dialog itself when a required field is empty, so the test stops
		// after that dialog without opening anything.
		if (isValid())
		{			
			String prefix	= m_tfPrefix.getText();
			String suffix	= m_tfSuffix.getText();
			String guid		= m_tfModelGuid.getText();
		
			// Example: prefix P, GUID G and suffix S give PGS with WebPublisher selected and PG
			// with BusinessPublisher. This matches apply, which stores an empty suffix for
			// BusinessPublisher.
			String url = new StringBuffer(prefix).append(guid).toString ();
			
			if (m_rbWebPublisher.isSelected())
			{
				url = url + suffix;
			}
					
			// A non-null result signals failure. It is appended to STARTLINKDIALOG.ID_ to look up
			// the warning text in the designer component's bundle.
			String rc = ANativeAPIAccess.shellExecute(url, null);
			
			if (rc != null)
			{
				ADesignerComponent dc = ADesignerComponent.getDesignerComponent(m_parent.getContainer());
							
				AMessageDialog.showWarningDialog(m_parent.getParentFrame(),
												 dc.getBundle().getString ("STARTLINKDIALOG.ID_" + rc));
			}
		}
	}	
	
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#apply()
	 */
	public boolean apply()
	{
		// When validation fails, nothing is written and the wizard gets false.
		if (isValid())
		{
			m_options.setTransferWebLink(m_btnTransferWebLink.isSelected());
			m_options.setWebLinkPrefix	(m_tfPrefix.getText());
			// BusinessPublisher stores an empty suffix even if the field still holds text.
			m_options.setWebLinkSuffix	(m_rbBusinessPublisher.isSelected() ? "" :
				 							m_tfSuffix.getText());
			
			m_options.setDeleteUrl(m_btnDeleteWebLink.isSelected());
			
			// The GUID and the publisher choice go to the global model options, kept apart from
			// the per-transfer settings.
			AModelOption.getOptions().setTestWebLinkGUID(m_tfModelGuid.getText());
			
			AModelOption.getOptions().setUseBusinessPublisher(m_rbBusinessPublisher.isSelected());
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * @return validation result
	 */
	public boolean isValid()
	{
		// Later checks overwrite msg, so only the last failing check is shown. For example,
		// transfer with WebPublisher and both prefix and suffix empty reports the missing suffix.
		String msg = "";
		
		// check if everything is ok
		if (m_btnTransferWebLink.isSelected())
		{
			// no empty string allowed for prefix
			if (m_tfPrefix.getText().trim().length() == 0)
				msg = m_parent.getBundle().getString("SOLAR.SYNCHDLG.ERR.MISSING_PREFIX.TXT");
				
			// suffix must be filled in for 'WebPublisher'
			if (m_rbWebPublisher.isSelected())
				if (m_tfSuffix.getText().trim().length() == 0)
					msg = m_parent.getBundle().getString("SOLAR.SYNCHDLG.ERR.MISSING_SUFFIX.TXT");
		}
		
		// Deleting also needs a prefix, but no suffix, whichever publisher is selected.
		if (m_btnDeleteWebLink.isSelected())
		{
			// no empty string allowed for all cases
			if (m_tfPrefix.getText().trim().length() == 0)
				msg = m_parent.getBundle().getString("SOLAR.SYNCHDLG.ERR.MISSING_PREFIX.TXT");
		}
		
		// show msg
		if (msg.length() > 0)
		{
			AMessageDialog.showErrorDialog(m_parent.getParentFrame(), msg);			
			return false;
		}

		return true;
	}

	public boolean cancel()
	{
		return true;
	}

	/**
	 * Marks the page as applying only to syncing toward Solar, not toward ARIS.
	 */
	public boolean canBeUsedToARIS()
	{
		return false;
	}

	public boolean canBeUsedToSolar()
	{
		return true;
	}

	
}
