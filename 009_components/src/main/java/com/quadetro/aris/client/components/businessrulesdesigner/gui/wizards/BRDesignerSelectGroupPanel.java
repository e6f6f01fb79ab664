package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The panel for choosing or creating a group
 */
public class BRDesignerSelectGroupPanel extends ABRDesignerWizardPagePanel {

	/** The browser themodel */
	private ABrowserControl mBrowser;

	/** The text field for the name */
	private ALimitedCanonicalTextField mTextField;

	/** The maximal length of the text field */
	private int mMaxTextLenght = 81;

	/** The button for creating a new group */
	private AButton mNewGroupButton;

	// /////////////////////////////////////////////////////////////////
	// CONSTUCTORS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creates an instance of the class
	 * 
	 * @param resourceBundle
	 *            string resources
	 * @param component
	 *            the designer component
	 * @param page
	 *            the parent page
	 * @param buttonText
	 *            the text to put on the create group button
	 * @param mnemonic
	 *            the mnemonic of the button
	 * @param labelKey
	 *            id of the page label in the string resources
	 * @param buttonLabelKey
	 *            id of the button label in the string resources
	 * @param nameLabelKey
	 *            id of the name label in the string resources
	 */
	public BRDesignerSelectGroupPanel(IResourceBundle resourceBundle, IClientComponent component,
			ABRDesignerWizardPage page, String buttonText, char mnemonic, String labelKey, String buttonLabelKey, String nameLabelKey) {
		super(resourceBundle);

		// text field
		mTextField = BRDesignerGUIUtils.createLimitedCanonicalTextField(page, this, mMaxTextLenght);

		// create group button
		createNewGroupButton(buttonText, mnemonic);

		// browser view
		mBrowser = new ABrowserControl(component, new BRDesignerGroupViewControlHandler(mNewGroupButton, mTextField,page));

		// displays
		add(new ALabel(resourceBundle.getString(labelKey)));
		// The order of the adds sets the layout: label, browser, button row, name row.
		add(mBrowser, AResizing.BOTH);

		ARow actionsFlow = new ARow();
		actionsFlow.add(new ALabel(resourceBundle.getString(buttonLabelKey)), AResizing.NONE, AAnchor.WEST);
		actionsFlow.add(mNewGroupButton, AResizing.NONE, AAnchor.EAST);
		add(actionsFlow);

		add(BRDesignerGUIUtils.createNameRow(resourceBundle.getString(nameLabelKey), mTextField));
	}

	// /////////////////////////////////////////////////////////////////
	// PUBLIC METHODS
	// /////////////////////////////////////////////////////////////////

	/** Gets the id of the selected group */
	public INodeId getSelectedGroup() {
		// Uses the first selected node and throws if none is selected. The cast expects the node
		// handler's id to be an INodeId.
		return (INodeId) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0]
				.getNodeHandler().getID();
	}

	/**
	 * Sets the id of the selected group
	 * 
	 * @param groupId
	 */
	public void setSelectedGroup(INodeId groupId) {
		mBrowser.selectNode(groupId);
	}

	/** Notify of the finish-button click in the wizard */
	public void finish() {
	}

	/** Get the text field */
	public ATextField getItem() {
		return mTextField;
	}

	// /////////////////////////////////////////////////////////////////
	// PRIVATE METHODS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creates the new group button
	 * 
	 * @param text
	 *            text to put on the button
	 * @param mnemonic
	 *            the mnemonic (shortcut) of the button
	 */
	private void createNewGroupButton(String text, char mnemonic) {
		mNewGroupButton = new AButton(text);
		mNewGroupButton.setMnemonic(mnemonic);
		// The button is enabled only while a group is selected, so the selection read here is the
		// parent of the new group.
		mNewGroupButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent actionEvent) {
				INodeId nodeId = getSelectedGroup();
				createGroup(nodeId);
			}

		});
	}

	/**
	 * Creates a new group
	 * 
	 * @param parentGroupId
	 *            parent group
	 */
	private void createGroup(INodeId parentGroupId) {
		// Creation is handed to the selected node's handler, working on mBrowser.
		ABrowserObjectHandler handler = getHandlerOfSelectedNode();
		handler.createGroup(mBrowser, parentGroupId);
	}

	/**
	 * Get the node handler of the selected explorer node
	 * 
	 * @return
	 */
	private ABrowserObjectHandler getHandlerOfSelectedNode() {
		// The cast expects the selected node's handler to be an ABrowserObjectHandler.
		return (ABrowserObjectHandler) mBrowser.getExplorerComp().getControl().getSelectionController()
				.getSelectedNodes()[0].getNodeHandler();
	}
}
