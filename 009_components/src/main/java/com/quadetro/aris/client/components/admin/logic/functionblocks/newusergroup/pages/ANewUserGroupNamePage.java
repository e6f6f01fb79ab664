package com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages;

import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Wizard page that asks for the name of the new user group. Every edit of the name field notifies
 * the wizard, so it can re-evaluate its buttons.
 */
public class ANewUserGroupNamePage extends ADefaultWizardPage
{
	private IResourceBundle m_bundle;
	private ATextField m_userGroupNameField;
	
	/**
	 * Creates the name input page. Will construct all GUI elements.
	 * 
	 * @param a_pagename name of this page
	 * @param a_bundle resource bundle for the page caption and all the labels
	 */
	public ANewUserGroupNamePage(String a_pagename, IResourceBundle a_bundle)
	{
		super(a_pagename);
		m_bundle = a_bundle;
		// Must run after m_bundle is set, because the panel built here is created with m_bundle.
		initGUI();
	}
	
	/**
	 * Constructs the GUI elements
	 */
	private void initGUI() 
	{
		// The field must exist before createPanel adds it to the layout; in the reverse order the
		// panel would receive null.
		createControls();
		m_Panel = createPanel();
	}
	
	/**
	 * Creates all controls displayed on the page
	 */
	private void createControls()
	{
		m_userGroupNameField = new ATextField();
		m_userGroupNameField.setName(AAdminDialogElementID.TEXTFIELD_USER_GROUP_NAME.toString());
		installUserGroupNameFieldListener();
	}
	
	/**
	 * Creates the panel containing all of the GUI elements
	 * 
	 * @return the GUI panel
	 */
	private ALayoutablePanel createPanel()
	{		
		ALabelPanel panel = new ALabelPanel(m_bundle);
 		panel.add("ID_ADMIN_NEW_USERGROUP_USERGROUPNAME.DBI", ALabelPosition.LEFT, m_userGroupNameField, AResizing.HORIZONTAL);
		panel.fillGap();
		
		return panel;
	}
	
	/**
	 * Installs an input field listener. Used for checking button enable status.
	 */
	private void installUserGroupNameFieldListener()
	{
		// All three callbacks notify, so typing, deleting or pasting each trigger a fresh enable
		// check.
		m_userGroupNameField.getDocument().addDocumentListener(new DocumentListener()
		{
			@Override
			public void changedUpdate(DocumentEvent e) 
			{
				fireStateHasChanged();
			}
			
			@Override
			public void insertUpdate(DocumentEvent e) 
			{
				fireStateHasChanged();
			}
			
			@Override
			public void removeUpdate(DocumentEvent e) 
			{
				fireStateHasChanged();
			}
		});
	}
		
	public String getUserGroupName()
	{
		// Returns the raw text, untrimmed and possibly empty.
		return m_userGroupNameField.getText();
	}
	
	private String getResourceString(String a_resourceName)
	{
		return m_bundle.getString(a_resourceName);
	}
	
	public String getHelpId() 
	{
		return getResourceString("HID_NEW_USERGROUP_NAME_PAGE.HLP");
	}
}
