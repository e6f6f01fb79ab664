/*
 * Options-dialog page that edits the spell checker's properties through an
 * ASpellCheckerPropertiesPanel held in the inherited m_Panel. initializePage must run before reset
 * or isDataChangedByUser, because both cast m_Panel directly; apply writes the panel's values back
 * to the controller's spell checker.
 */
package com.quadetro.spellchecker.engine.gui;

import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.spellchecker.ISpellCheckerProperties;
import com.quadetro.spellchecker.engine.ASpellCheckerController;

import java.util.Locale;

public class ASpellCheckerPropertiesPage extends ADefaultPropertyAndOptionPage {
	private Locale m_guiLocale;

	public ASpellCheckerPropertiesPage(Locale guiLocale) {
		// The title and the help id come from the controller's bundle, not from the guiLocale
		// argument.
		setTitle(ASpellCheckerController.getSpellCheckerController().getBundle().getString("ASpellCheckerPropertiesPage.Title.DBI"));
		m_guiLocale = guiLocale;
	}

	protected ASpellCheckerPropertiesPanel getSpellCheckerPanel() {
		// The panel starts from the spell checker's current properties, so a reset restores the
		// values seen when the page was initialized.
		return new ASpellCheckerPropertiesPanel(ASpellCheckerController.getSpellCheckerController().getSpellChecker().getSpellCheckerProperties());
	}

	@Override
	public void initializePage() {
		m_Panel = getSpellCheckerPanel();
	}

	@Override
	public boolean reset() {
		return ((ASpellCheckerPropertiesPanel) m_Panel).reset();
	}

	@Override
	public boolean apply() {
		// If the panel was never built, nothing is written, but apply still reports success.
		if (m_Panel instanceof ASpellCheckerPropertiesPanel) {
			ISpellCheckerProperties spellCheckerProperties = ((ASpellCheckerPropertiesPanel) m_Panel).getSpellCheckerProperties();

			ASpellCheckerController.getSpellCheckerController().getSpellChecker().setSpellCheckerProperties(spellCheckerProperties);
		}

		return true;
	}

	@Override
	public String getHelpId() {
		return ASpellCheckerController.getSpellCheckerController().getBundle().getString("HID_SPELLCHECKER_OPTIONS.HLP");
	}

	@Override
	public boolean canDoPreview() {
		return false;
	}

	@Override
	public boolean isDataChangedByUser() {
		return ((ASpellCheckerPropertiesPanel) m_Panel).isDataChangedByUser();
	}

	public Locale getGuiLocale() {
		return m_guiLocale;
	}

}
