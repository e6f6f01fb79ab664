/*
 * Builds the import form as rows: name, service URI with a browse button, group with a browse
 * button, category, capabilities and description. A custom focus policy gives Tab and Shift+Tab a
 * fixed cycle through these controls that wraps from the description back to the name. The URI
 * browse button writes its choice into the URI text field. The group browse button writes its
 * choice into the data model and the group path field. writeUIDataToModel copies the URI text into
 * the import data model along with the base fields.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.AImportBrowseDialog;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AImportServicePanel extends AServicePanel {

	/**
	 * These controls are created by the row builders called from createGUI, so they are null until
	 * createGUI has run. The focus policy compares against them.
	 */
	private ATextField m_serviceURI;
	private AButton m_browseURI;
	private AButton m_browseGroup;

	public AImportServicePanel(IActionInput input, IServiceDataModel dataModel) {
		super(input, dataModel);
	}

	protected void createGUI() {
		ImportServicePanelFocusTraversalPolicy focusTraversalPolicy = new ImportServicePanelFocusTraversalPolicy();

		// The row order here sets the visual order. The focus policy below lists the controls
		// separately and has to be kept in step by hand.
		this.add(createNameRow());
		this.add(createServiceURIRow());
		this.add(createGroupRow());
		this.add(createCategoryRow());
		this.add(createCapabilitiesRow());
		this.add(createDescriptionRow());

		// Making the panel a focus cycle root is what makes the policy apply to traversal inside
		// it.
		this.setFocusTraversalPolicy(focusTraversalPolicy);
		this.setFocusCycleRoot(true);
		this.setFocusTraversalKeysEnabled(true);
	}

	protected ARow createNameRow() {
		ARow row = super.createNameRow();
		// Adds an empty, non-resizing panel after the base row's controls. This gives the row a
		// trailing cell, like the URI and group rows, which end with a browse button.
		row.add(new APanel(), AResizing.NONE);
		return row;
	}

	protected ARow createCategoryRow() {
		ARow row = super.createCategoryRow();
		row.add(new APanel(), AResizing.NONE);
		return row;
	}

	protected ARow createDescriptionRow() {
		ARow row = super.createDescriptionRow();
		row.add(new APanel(), AResizing.NONE);
		return row;
	}

	protected ARow createGroupRow() {
		ARow row = super.createGroupRow();
		// Kept in a field because the focus policy refers to it.
		m_browseGroup = createBrowseGroupButton();
		row.add(m_browseGroup, AResizing.NONE);
		return row;
	}

	private AButton createBrowseGroupButton() {
		AButton browse =
		        new AButton(
		                    getResourceString("SERVICE_DESCRIPTION.BROWSE_GROUP_PATH.BTN"));
		browse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				browseForGroup();
			}
		});
		return browse;
	}

	protected ARow createServiceURIRow() {
		ALabel uriLabel =
		        AControlFactory.createLabelFromText(getResourceString("SERVICE_DESCRIPTION.SERVICE_URI.DBI"),
		                                            getMnemonicString("SERVICE_DESCRIPTION.SERVICE_URI.DBI"));
		m_serviceURI =
		        AControlFactory.createTextField(uriLabel, "");
		ARow uriRow = new ARow();
		uriRow.add(uriLabel, AResizing.NONE);
		uriRow.add(m_serviceURI, AResizing.HORIZONTAL);

		m_browseURI = createBrowseURIButton();
		uriRow.add(m_browseURI, AResizing.NONE);

		return uriRow;
	}

	private AButton createBrowseURIButton() {
		AButton browse =
		        new AButton(
		                    getResourceString("SERVICE_DESCRIPTION.BROWSE_SERVICE_URI.BTN"));
		browse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A null result leaves the current URI text untouched.
				String selectedURI = new AImportBrowseDialog(getInput()).startDialog();
				if (null != selectedURI)
					m_serviceURI.setText(selectedURI);

			}
		});
		return browse;
	}

	/**
	 * Opens a group browser that starts at the model's current group. Only when the dialog returns
	 * true are the group id, its path name and the visible path field updated, and they are
	 * updated together so the model and the display agree.
	 */
	private void browseForGroup() {
		ABrowseGroupPage browsePage =
		        new ABrowseGroupPage((IExtensionDialogInput) this.getInput(), "",
		                             getResourceString("HID.SEARCH_FOR_GROUP.HLP"),
		                             getDataModel().getServiceGroup());
		ADefaultActionDialogHandler dialogHandler =
		        new ADefaultActionDialogHandler(
		                                        getResourceString("BROWSE_DIALOG.GROUP.DBT"),
		                                        "BROWSEFORASTGROUP", browsePage);

		boolean chosen = new AActionDialog(getInput().getParentFrame(), dialogHandler).startDialog();

		if (chosen) {
			getDataModel().setServiceGroup(browsePage.getGroup());
			getDataModel().setServiceGroupName(browsePage.getGroupPath());
			getGroupPath().setText(browsePage.getGroupPath());
		}
	}

	public void setFocusToURIField() {
		m_serviceURI.requestFocus();
	}

	public void writeUIDataToModel() {
		// Base fields are written first, then the URI from the text field is stored in the import
		// model.
		super.writeUIDataToModel();
		((IImportServiceDataModel) getDataModel()).setServiceURI(m_serviceURI.getText());
	}

	/**
	 * Both directions walk the same nine controls in mirrored order, and any component outside
	 * that list gives null. The group path field is not part of the cycle. The capabilities list
	 * panel itself is one stop.
	 */
	private class ImportServicePanelFocusTraversalPolicy extends FocusTraversalPolicy {

		public Component getComponentAfter(Container container, Component component) {
			if (component == getNameField()) {
				return m_serviceURI;
			}
			else if (component == m_serviceURI) {
				return m_browseURI;
			}
			else if (component == m_browseURI) {
				return m_browseGroup;
			}
			else if (component == m_browseGroup) {
				return getCategoryField();
			}
			else if (component == getCategoryField()) {
				return getCapabilitiesListPanel();
			}
			else if (component == getCapabilitiesListPanel()) {
				return getCapabilitiesAddButton();
			}
			else if (component == getCapabilitiesAddButton()) {
				return getCapabilitiesDeleteButton();
			}
			else if (component == getCapabilitiesDeleteButton()) {
				return getServiceDescription();
			}
			else if (component == getServiceDescription()) {
				// Wraps from the description back to the name, closing the forward cycle.
				return getNameField();
			}

			return null;
		}

		public Component getComponentBefore(Container container, Component component) {
			if (component == getServiceDescription()) {
				return getCapabilitiesDeleteButton();
			}
			else if (component == getCapabilitiesDeleteButton()) {
				return getCapabilitiesAddButton();
			}
			else if (component == getCapabilitiesAddButton()) {
				return getCapabilitiesListPanel();
			}
			else if (component == getCapabilitiesListPanel()) {
				return getCategoryField();
			}
			else if (component == getCategoryField()) {
				return m_browseGroup;
			}
			else if (component == m_browseGroup) {
				return m_browseURI;
			}
			else if (component == m_browseURI) {
				return m_serviceURI;
			}
			else if (component == m_serviceURI) {
				return getNameField();
			}
			else if (component == getNameField()) {
				// Wraps from the name back to the description, closing the backward cycle.
				return getServiceDescription();
			}

			return null;
		}

		public Component getFirstComponent(Container container) {
			return getNameField();
		}

		public Component getLastComponent(Container container) {
			return getServiceDescription();
		}

		public Component getDefaultComponent(Container container) {
			// No default component is named, so null is returned.
			return null;
		}
	}
}
