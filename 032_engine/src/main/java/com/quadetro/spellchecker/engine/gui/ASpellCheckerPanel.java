/*
 * Layout panel for the spell-check dialog that takes its resource bundle from the current
 * controller. It then builds, in order, the wrong-word area, the suggestion list area and a column
 * of labelled buttons, and finally fills the remaining space.
 */
package com.quadetro.spellchecker.engine.gui;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerEngine;
import com.quadetro.spellchecker.engine.ASpellCheckerController;
import com.quadetro.spellchecker.engine.SpellCheckerGuiActions;
import com.quadetro.utils.resource.IResourceBundle;

public class ASpellCheckerPanel extends ALayoutablePanel {

	private ISpellCheckerEngine m_spellCheckerEngine;
	private ISpellChecker m_spellChecker;
	private IResourceBundle m_bundle;

	public ASpellCheckerPanel(ISpellChecker spellChecker, ISpellCheckerEngine spellCheckerEngine) {
		m_spellChecker = spellChecker;
		m_spellCheckerEngine = spellCheckerEngine;
		// Before the controller has been created, this falls back to the English bundle of the
		// do-nothing controller.
		m_bundle = ASpellCheckerController.getSpellCheckerController().getBundle();

		createGui();
	}

	private void createGui() {
		createWrongWordPanel();
		createSuggentionsListPanel();
		createButtons();
		fillGap();
	}

	private void createButtons() {
		add(new ARow(createButtonForAction(SpellCheckerGuiActions.Ignore)));
		add(new ARow(createButtonForAction(SpellCheckerGuiActions.IgnoreAll)));
		add(new ARow(createButtonForAction(SpellCheckerGuiActions.AddToDictionary)));
		// Empty rows act as vertical spacers between the button groups.
		add(new ARow());
		add(new ARow(createButtonForAction(SpellCheckerGuiActions.Change)));
		add(new ARow());
		add(new ARow());
		add(new ARow(createButtonForAction(SpellCheckerGuiActions.Options)));

	}

	private AButton createButtonForAction(SpellCheckerGuiActions action) {
		// The key joins the class name, the enum constant name and a suffix, for example
		// "ASpellCheckerPanel.Ignore.BTN"; the same key yields both the label and the mnemonic.
		final String buttonName = ASpellCheckerPanel.class.getSimpleName() + "." + action + ".BTN";
		final AButton actionButton = new AButton(m_bundle.getString(buttonName));
		actionButton.setMnemonic(m_bundle.getMnemonic(buttonName));

		return actionButton;
	}

	private void createSuggentionsListPanel() {

	}

	private void createWrongWordPanel() {

	}

}
