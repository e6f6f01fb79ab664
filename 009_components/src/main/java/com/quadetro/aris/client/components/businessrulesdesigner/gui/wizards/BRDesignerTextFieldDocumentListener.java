package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.framework.gui.ATextField;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The document listener, that controls the text fields in the Designer wizard pages.
 * 
 */
public class BRDesignerTextFieldDocumentListener implements DocumentListener
{

	/** The parent page */
	private ABRDesignerWizardPage mPage;

	/** The panel, that uses the document / text field */
	private ABRDesignerWizardPagePanel mPagePanel;

	// ////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * Constructs an instance of BRDesignerTextFieldDocumentListener and sets class attributes
	 * 
	 * @param page
	 * @param pagePanel
	 */
	public BRDesignerTextFieldDocumentListener(ABRDesignerWizardPage page, ABRDesignerWizardPagePanel pagePanel)
	{
		// The panel's flag is set before the page is notified, so the page reads the updated
		// state.
		mPage = page;
		mPagePanel = pagePanel;
	}

	/**
	 * Constructs an instance of BRDesignerTextFieldDocumentListener
	 * 
	 * @param page
	 */
	public BRDesignerTextFieldDocumentListener(ABRDesignerWizardPage page)
	{
		mPage = page;
		mPagePanel = null;
	}

	// ////////////////////////////////////////////////////////////////////////
	// METHODS
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * called when an attribute of the document changes. Nothing to do here.
	 */
	@Override
	public void changedUpdate(DocumentEvent e)
	{
		// not needed for text fields
	}

	/**
	 * called on each insert key press. We have to check whether the OK button must be enabled or not.
	 */
	@Override
	public void insertUpdate(DocumentEvent e)
	{
		// Any insertion marks the panel valid; the content is not checked.
		mPagePanel.setValidState(true);
		mPage.fireStateChanged();
	}

	/**
	 * called on each delete key press. We have to check whether the OK button must be disabled or not.
	 */
	@Override
	public void removeUpdate(DocumentEvent e)
	{
		// The cast requires the panel's getItem to return an ATextField.
		String text = ((ATextField) mPagePanel.getItem()).getText();
		// Only emptying the field invalidates it. Deleting "c" from "abc" leaves "ab", and the
		// state does not change.
		if (text.length() == 0)
		{
			mPagePanel.setValidState(false);
			mPage.fireStateChanged();
		}
	}
}
