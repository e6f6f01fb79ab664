package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALabelPanelWithControlFactory;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;

/**
 * HeaderPanel of the attrplacement dialogs. Contains the label and the type names.
 */
public abstract class AHeaderPanel extends ALabelPanelWithControlFactory {

	/**
	 * Instantiates a new a header panel.
	 * 
	 * @param ibundle
	 *            the ibundle
	 * @param sTitle
	 *            the s title
	 * @param typeNames
	 *            the type names
	 */
	public AHeaderPanel(final IResourceBundle ibundle, final String sTitle, final ArrayList typeNames) {
		super(ibundle);
		// Runs from the constructor, before any subclass constructor body.
		createPanel(sTitle, typeNames);
	}

	/**
	 * Create the panel.
	 * 
	 * @param sTitle
	 *            the s title
	 * @param typeNames
	 *            the type names
	 */
	private void createPanel(final String sTitle, final ArrayList typeNames) {
		addTextArea(sTitle, typeNames);
	}

	/**
	 * Add textarea.
	 * 
	 * @param sTitle
	 *            the s title
	 * @param typeNames
	 *            the type names
	 */
	private void addTextArea(final String sTitle, final ArrayList typeNames) {
		ATextArea textArea = createTextArea(typeNames);
		textArea.setBackground(getBackground());
		add(sTitle, ALabelPosition.LEFT, textArea);
	}

	/**
	 * Creates the text area.
	 * 
	 * @param aoccurrenceDefinitions
	 *            the aoccurrence definitions
	 * @return the a text area
	 * @throws IllegalArgumentException
	 *             if the list is empty
	 */
	@SuppressWarnings("unchecked")
	protected ATextArea createTextArea(final ArrayList aoccurrenceDefinitions) throws IllegalArgumentException {
		// An empty list throws IllegalArgumentException; a null list fails with a
		// NullPointerException on size.
		if (0 == aoccurrenceDefinitions.size()) {
			throw new IllegalArgumentException();
		}

		// sorted list from all occurrence names
		Collections.sort(aoccurrenceDefinitions);

		// all current occ names in a String, seperated through commas
		String sOccNamePure = (String) aoccurrenceDefinitions.get(0);
		// The list was sorted in place, which changes the caller's list. Element 0 is cast to
		// String, so the elements must be Strings. Example: ["Task", "Event"] gives "Event, Task".
		for (int i = 1; i < aoccurrenceDefinitions.size(); i++) {
			sOccNamePure += ", " + aoccurrenceDefinitions.get(i);
		}

		ATextArea textArea = new ATextArea();
		textArea.setText(sOccNamePure);
		textArea.setEditable(false);
		// With wrapping off, all names stay on one line.
		textArea.setLineWrap(false);
		textArea.setWrapStyleWord(false);
		textArea.setName(AConfigurationDialogElementID.TEXTAREA_SYMBOL_NAME.toString());
		return textArea;
	}
}
