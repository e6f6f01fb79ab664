/*
 * Dialog page where the user picks a group in a browser, can add a group under the current
 * selection, and enters a vocabulary name. The group view handler is given the New Group button
 * and the text field. A document listener on the field tracks whether it holds text and fires
 * state changes. isInValidState() combines that flag with the enabled state of both controls.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.newvocabulary;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerDefaultDialogPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerGroupViewControlHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class BRDesignerNewVocabularyPage extends ABRDesignerDefaultDialogPage
{
	private ALimitedCanonicalTextField mTextField;
	
	/**
	 * Maximum name length passed to the limited text field.
	 */
	private int mMaxTextLenght = 81;

	private AButton mNewGroupButton;

	/**
	 * Set true by any insertion and set false only when a removal leaves the field empty, so true
	 * means the field currently holds text.
	 */
	private boolean mIsTxtFieldEmpty = false;
	
	private IResourceBundle mBundle;

	
	public BRDesignerNewVocabularyPage(BRDesignerComponent pComp, INodeId pConnectedVocabularyToGroupId)
	{
		mBundle = pComp.getResourceBundle();
		// The button and the text field must exist before the browser handler is built, because
		// the handler receives both. createPagePanel runs last because it adds mBrowser.
		createNewGroupButton(pComp.getResourceBundle());
		createTextField();
		mBrowser = new ABrowserControl(pComp, new BRDesignerGroupViewControlHandler(mNewGroupButton, mTextField, this));
		setSelectedGroupIfPossible(pConnectedVocabularyToGroupId);

		createPagePanel(pComp.getResourceBundle().getString("BRDESIGNER.Dialog.NewVocabulary.InfoLineText.DBI"), pComp.getResourceBundle().getString("BRDESIGNER.Dialog.NewVocabulary.VocabularyName.DBI"));
	}	

	@Override
	public String getHelpId()
	{
		// The help id is resolved through the resource bundle rather than returned as a literal.
		return mBundle.getString("HID_DIALOG_NEW_VOCABULARY_PAGE.HLP");
	}

	public String getVocabName()
	{
		return  mTextField.getText();
	}
	
	/**
	 * True only when the New Group button and the name field are both enabled and the field holds
	 * text.
	 */
	public boolean isInValidState()
	{
		return mNewGroupButton.isEnabled() && mTextField.isEnabled() && mIsTxtFieldEmpty;
	}

	private void createNewGroupButton(IResourceBundle pBundle)
	{
		mNewGroupButton = new AButton(pBundle.getString("BRDESIGNER.WIZARD.NEW_RULETEST.SelectGroupPage.NewGroup.BTN"));
		mNewGroupButton.setMnemonic(pBundle.getMnemonic("BRDESIGNER.WIZARD.NEW_RULETEST.SelectGroupPage.NewGroup.BTN"));
		mNewGroupButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Creates the group under whatever node or group is selected at click time.
				createGroup(getSelectedNodeOrGroup());
			}
		});
	}

	private void createGroup(INodeId pParent)
	{
		ABrowserObjectHandler handler = getHandlerOfSelectedNode();
		handler.createGroup(mBrowser, pParent);
	}

	private ABrowserObjectHandler getHandlerOfSelectedNode()
	{		
		// Expects at least one selected node in the browser. Only the first selected node's
		// handler is used, even when several nodes are selected.
		return (ABrowserObjectHandler) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler();
	}

	private void createPagePanel(String pInfoLineText, String pVocabularyName)
	{
		m_Panel.add(new ALabel(pInfoLineText), AResizing.HORIZONTAL);
		m_Panel.add(mBrowser, AResizing.BOTH);
		// The New Group button goes right-aligned below the browser, and the name row follows it.
		m_Panel.add(BRDesignerGUIUtils.createRightAlignButtonRow(mNewGroupButton));

		ARow nameRow = new ARow();
		nameRow.add(new ALabel(pVocabularyName), AResizing.NONE);
		nameRow.add(mTextField, AResizing.HORIZONTAL);
		
		m_Panel.add(nameRow);
	}

	private void createTextField()
	{
		mTextField = new ALimitedCanonicalTextField(mMaxTextLenght);
		mTextField.getDocument().addDocumentListener(new BRDesignerDocumentListener());	
	}
	
	private class BRDesignerDocumentListener implements DocumentListener 
	{
		/**
		 * Attribute changes leave the text unchanged, so they do not affect the state.
		 */
		public void changedUpdate(DocumentEvent e){};
		@Override
		public void insertUpdate(DocumentEvent e) 
		{
				// Every insertion marks the field as filled and notifies listeners, even when it
				// already held text.
				mIsTxtFieldEmpty = true;
				fireStateHasChanged();
		}
		@Override
		public void removeUpdate(DocumentEvent e) 
		{
			// Only a removal that empties the field changes the state. Deleting "ab" down to "a"
			// keeps the flag true and fires nothing.
			if(mTextField.getText().length() == 0)
			{
				mIsTxtFieldEmpty = false;
				fireStateHasChanged();
			}
		}
	}
}
