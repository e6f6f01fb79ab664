/*
 * Panel of three check boxes: one enables the spell checker, and two ignore options are enabled
 * only while that box is selected. Initial states come from the properties passed in, and reset
 * restores them; getSpellCheckerProperties builds a new properties object from the current
 * selections. Any user click on a box sets a shared flag that reset clears.
 */
package com.quadetro.spellchecker.engine.gui;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.spellchecker.ISpellCheckerProperties;
import com.quadetro.spellchecker.engine.ASpellCheckerController;
import com.quadetro.spellchecker.engine.impl.ASpellCheckerProperties;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

public class ASpellCheckerPropertiesPanel extends ALayoutablePanel {
	private ISpellCheckerProperties m_properties;
	private ACheckBox m_spellCheckerActive;
	private ACheckBox m_ignoreCapitalizedWords;
	private ACheckBox m_ignoreWordsWithDigits;
	private IResourceBundle m_bundle;
	/**
	 * Set by ADataChangedListener on any click, even one that returns a box to its original state;
	 * only reset clears it.
	 */
	protected boolean m_dataChangedByUser = false;
	private ADataChangedListener m_dataChangedListener = new ADataChangedListener();

	public ASpellCheckerPropertiesPanel(ISpellCheckerProperties properties) {
		m_bundle = ASpellCheckerController.getSpellCheckerController().getBundle();
		m_properties = properties;
		createGui();

		fillGap();
	}

	protected void createGui() {
		// The enable box is created first; its listener reads the two ignore boxes, which already
		// exist before any user click can fire it.
		m_spellCheckerActive = createCheckBoxForProperties("EnableSpellChecker", m_properties.isSpellCheckerActive());
		m_spellCheckerActive.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				enableCheckBoxes();
			}
		});

		add(new ARow(m_spellCheckerActive));

		m_ignoreCapitalizedWords = createCheckBoxForProperties("IgnoreCapitalizedWords", m_properties.isIgnoreCapitalizedWords());
		addOnRowWithIconSpace(m_ignoreCapitalizedWords);

		m_ignoreWordsWithDigits = createCheckBoxForProperties("IgnoreWordsWithDigits", m_properties.isIgnoreWordsWithDigits());
		addOnRowWithIconSpace(m_ignoreWordsWithDigits);

		// Sets the initial enabled state of the ignore boxes from the enable box's starting
		// selection.
		enableCheckBoxes();

	}

	private void addOnRowWithIconSpace(JComponent comp) {
		add(new ARow(comp), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
	}

	private void enableCheckBoxes() {
		// A disabled box keeps its selection, and that selection is still reported by
		// getSpellCheckerProperties.
		m_ignoreCapitalizedWords.setEnabled(m_spellCheckerActive.isSelected());
		m_ignoreWordsWithDigits.setEnabled(m_spellCheckerActive.isSelected());
	}

	protected ACheckBox createCheckBoxForProperties(String propertyName, boolean selected) {
		// Keys use the page's class name, for example
		// "ASpellCheckerPropertiesPage.EnableSpellChecker.OBTN", to supply the label and mnemonic;
		// each box also gets the shared data-changed listener.
		String key = ASpellCheckerPropertiesPage.class.getSimpleName() + "." + propertyName + ".OBTN";
		ACheckBox checkBox = (ACheckBox) AGuiFramework.createCheckBox(m_bundle.getString(key), m_bundle.getMnemonic(key), selected);
		checkBox.addActionListener(getDataChangedListner());
		return checkBox;
	}

	protected ActionListener getDataChangedListner() {
		return m_dataChangedListener;
	}

	public boolean isSpellCheckerActive() {
		return m_spellCheckerActive.isSelected();
	}

	public boolean isIgnoreCapitalizedWords() {
		return m_ignoreCapitalizedWords.isSelected();
	}

	public boolean isIgnoreWordsWithDigits() {
		return m_ignoreWordsWithDigits.isSelected();
	}

	public boolean isDataChangedByUser() {
		return m_dataChangedByUser;
	}

	public boolean reset() {
		m_ignoreCapitalizedWords.setSelected(m_properties.isIgnoreCapitalizedWords());
		m_ignoreWordsWithDigits.setSelected(m_properties.isIgnoreWordsWithDigits());
		m_spellCheckerActive.setSelected(m_properties.isSpellCheckerActive());
		// setSelected fires no action event, so the dependent boxes are updated here
		enableCheckBoxes();
		m_dataChangedByUser = false;

		return true;
	}

	public ISpellCheckerProperties getSpellCheckerProperties() {
		// The argument order is ignore-capitalized, ignore-digits, enable, matching the
		// constructor call used by the controller.
		return new ASpellCheckerProperties(isIgnoreCapitalizedWords(), isIgnoreWordsWithDigits(), isSpellCheckerActive());
	}

	/**
	 * One instance of this listener is shared by all three boxes.
	 */
	private class ADataChangedListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			m_dataChangedByUser = true;
		}
	}

}
