/*
 * Provides the property page for a change event, adding one row with a text field for the change
 * expression's body and an editable combo box for its language. The combo is filled with the
 * languages UmlExpression reports for the context locale. createElements builds the widgets,
 * addElements places them through addExpressionRow, and update copies the event's current
 * expression into them. saveData builds a new expression from both widgets and stores it on the
 * event only when it differs from the one already there.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlChangeEvent;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UMLChangeEventPropertiesPP extends UMLModelElementPropertiesPP {

// ----------------------------------------------------------------------------
// private Membervariablen
// ----------------------------------------------------------------------------

	private UmlChangeEvent m_changeEvent;

	private ALabel m_labelChangeExpression;
	private ATextField m_editChangeExpression;
	private ALabel m_labelLanguage;
	private AComboBox m_comboLanguage;

// ----------------------------------------------------------------------------
// public Konstruktoren
// ----------------------------------------------------------------------------

	public  UMLChangeEventPropertiesPP(UmlDesignerContext context,
										UmlChangeEvent changeEvent, boolean bInitialize,
										UMLBasePropertyDialogHandler baseHandler) {
		// True is passed to the superclass, and init is run here only when bInitialize is false,
		// after m_changeEvent has been assigned. When bInitialize is true, the caller must
		// initialise the page itself.
		super(context, changeEvent, true, baseHandler);
		m_changeEvent = changeEvent;
		if (!bInitialize)
			init();
	}

// ----------------------------------------------------------------------------
// private und protected Methoden
// ----------------------------------------------------------------------------

	protected void createElements() {
		super.createElements();
		m_labelChangeExpression = new ALabel(m_Res.getString("ID_PROPERTY_DLG_CHANGE_EXPRESSION_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelChangeExpression, m_Res.getMnemonic("ID_PROPERTY_DLG_CHANGE_EXPRESSION_LABEL.DBI"));
		m_editChangeExpression = new ATextField();
		m_labelChangeExpression.setLabelFor(m_editChangeExpression);
		m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelLanguage, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
		m_comboLanguage = new AComboBox();
		m_labelLanguage.setLabelFor(m_comboLanguage);
		m_comboLanguage.setRenderer(new AComboBoxRenderer());
		// Editable so that a language missing from the predefined list can be typed in and then
		// saved through getSelectedItem.
		m_comboLanguage.setEditable(true);

		// The language list depends on the context locale, so the same page can offer different
		// entries to different users.
		List languages = UmlExpression.getLanguages(m_context.getLocale());
		for (Iterator iter = languages.iterator(); iter.hasNext(); ) {
			String language = (String) iter.next();
			m_comboLanguage.addItem(language);
		}
	}

// ----------------------------------------------------------------------------

	protected void update() {
		super.update();
		// Read-only mode only ever disables the editors here and never re-enables them.
		if (m_baseHandler.getAdditionalData().m_bReadOnly) {
			m_comboLanguage.setEnabled(false);
			m_editChangeExpression.setEnabled(false);
		}

		m_editChangeExpression.setText(m_changeEvent.getChangeExpression().getBody());
		String language = m_changeEvent.getChangeExpression().getLanguage();
		m_comboLanguage.setSelectedItem(language);
		// An index below zero means the stored language is not among the combo entries. It is
		// appended and then selected again, so it shows up as a real entry and is saved back
		// unchanged.
		if (m_comboLanguage.getSelectedIndex() < 0) {
			m_comboLanguage.addItem(language);
			m_comboLanguage.setSelectedItem(language);
		}
	}

// ----------------------------------------------------------------------------

	protected void addElements() {
		super.addElements();
		addExpressionRow(m_labelChangeExpression, m_editChangeExpression,
					m_labelLanguage, m_comboLanguage);
	}

// ----------------------------------------------------------------------------

	public void computeSizes(ArrayList components) {
		// A null list is replaced by a new one, so this page can start the size computation itself
		// as well as add to a subclass's list.
		if (components == null) {
			components = new ArrayList();
		}
		components.add(m_labelChangeExpression);
		super.computeSizes(components);
	}

// ----------------------------------------------------------------------------
// public Methoden
// ----------------------------------------------------------------------------

	public void saveData() {
		super.saveData();
		// The selected item may be free text, because the combo is editable. The equals check
		// keeps an unchanged expression from being set on the event again.
		UmlExpression changeExpression = UmlExpression.create(m_editChangeExpression.getText(), (String)m_comboLanguage.getSelectedItem());
		if (!changeExpression.equals(m_changeEvent.getChangeExpression()))
			m_changeEvent.setChangeExpression(changeExpression);
	}
}
