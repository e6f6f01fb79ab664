/*
 * Handles direct editing with a browse button for tests: every element may be reused, and simple
 * input dialogs over the environment's parent frame let the user name an element to reuse or enter
 * a new name. Each result is a DefaultDirectEditValue wrapping a styled document, and a cancelled
 * dialog gives null instead.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Implementing IWithBrowseButtonHandler is what lets a DirectEditEditorWithBrowseButton call
 * browse and getTooltipForBrowseButton on this handler.
 */
public class TestDefaultDirectEditEditorHandler extends DefaultDirectEditEditorHandler implements DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler {

	/**
	 * Used only by getFrame, to find the parent frame for the dialogs.
	 */
	private final Presentation m_presentation;

	/**
	 * Constructor
	 * 
	 * @param presentation
	 */
	public TestDefaultDirectEditEditorHandler(Presentation presentation) {
		super(presentation);
		m_presentation = presentation;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditorHandler#canReuseElement(com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem,
	 * boolean, com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
	 */
	public boolean canReuseElement(IDirectEditableItem elem, boolean bAlertIfFalse, AStyledDocument styledDocument) {
		// Always true, whatever element, flag or document is given, so bAlertIfFalse has no effect
		// here.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditorHandler#getElementToReuse(com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem,
	 * com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
	 */
	public IDirectEditValue getElementToReuse(IDirectEditableItem elem, AStyledDocument doc) {
		// By default the typed text itself is the value; for example, typing Order gives a value
		// whose text is Order.
		String sValue = doc.getPlainText();
		// Only the word reuse, in any letter case such as REUSE or Reuse, opens a dialog; any
		// other text skips it.
		if ("reuse".equalsIgnoreCase(doc.getPlainText())) {
			// The dialog has no preset choices and no initial text, so the user types the name
			// freely.
			Object result = JOptionPane.showInputDialog(getFrame(), "Bitte Namen zum wiederverwenden.", "Name wiederverwenden", JOptionPane.QUESTION_MESSAGE, null, null, null);
			// Cancelling the dialog returns null here instead of a value.
			if (result == null)
				return null;
			// The entered name replaces the word reuse as the value.
			sValue = result.toString();
		}
		return new DefaultDirectEditValue(new AStyledDocument(sValue));
	}

	/**
	 * Returns the parent frame of the environment editor component
	 * 
	 * @return the parent frame of the environment editor component
	 */
	private Component getFrame() {
		// The frame is reached through the presentation's designer pane, its document and the
		// environment controller; JOptionPane shows the dialogs over it.
		return m_presentation.getDesignerPane().getDesignerDocument().getEnvironmentController().getParentFrame();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler#browse(com.quadetro.aris.client.basecomponents .basedesigner.directedit.IDirectEditableItem, java.lang.String)
	 */
	public IDirectEditValue browse(final IDirectEditableItem elem, final String content) {
		// The current content is the dialog's initial text, so confirming without changes returns
		// the same name.
		Object result = JOptionPane.showInputDialog(getFrame(), "Bitte neuen Namen eingeben.", "Neuer Name", JOptionPane.QUESTION_MESSAGE, null, null, content);

		// if result undefined return otherwise return directEditValue
		return (result == null) ? null : new DefaultDirectEditValue(new AStyledDocument(result.toString()));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler#getTooltipForBrowseButton(com.quadetro.aris.client
	 * .basecomponents.basedesigner.directedit.IDirectEditableItem)
	 */
	public String getTooltipForBrowseButton(IDirectEditableItem elem) {
		// No tooltip text is given for any element.
		return null;
	}

}
