/*
 * Edits a time event's "when" expression, with a text field for its body and an editable combo box
 * for its language. createElements builds the widgets and fills the combo with the locale's known
 * languages. update loads the event's current expression into them, and addElements places all
 * four on one expression row. saveData builds a new expression from the two widgets and writes it
 * to the event only when it differs from the stored one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlTimeEvent;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.List;

public class UMLTimeEventPropertiesPP extends UMLModelElementPropertiesPP {
	private UmlTimeEvent m_timeEvent;
	private ALabel m_labelEventTime;
	private ATextField m_editEventTime;
	private ALabel m_labelLanguage;
	private AComboBox m_comboLanguage;

	public UMLTimeEventPropertiesPP(UmlDesignerContext context, UmlTimeEvent timeEvent, boolean bDummy,
			UMLBasePropertyDialogHandler baseHandler) {
		super(context, timeEvent, true, baseHandler);
		m_timeEvent = timeEvent;

		// When bDummy is true, init is not called here, so this constructor leaves the widget
		// fields null.
		if (!bDummy) {
			init();
		}
	}

	protected void createElements() {
		super.createElements();
		m_labelEventTime = new ALabel(m_Res.getString("ID_PROPERTY_DLG_EVENTTIME_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelEventTime, m_Res.getMnemonic("ID_PROPERTY_DLG_EVENTTIME_LABEL.DBI"));

		m_editEventTime = new ATextField();
		m_labelEventTime.setLabelFor(m_editEventTime);

		m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelLanguage, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));

		m_comboLanguage = new AComboBox();
		m_labelLanguage.setLabelFor(m_comboLanguage);

		m_comboLanguage.setRenderer(new AComboBoxRenderer());
		// Being editable lets the user type a language that is not in the predefined list.
		m_comboLanguage.setEditable(true);

		for (String language : UmlExpression.getLanguages(m_context.getLocale())) {
			m_comboLanguage.addItem(language);
		}

	}

	protected void update() {
		super.update();

		// A read-only dialog disables both editors; nothing here re-enables them otherwise.
		if (m_baseHandler.getAdditionalData().m_bReadOnly) {
			m_editEventTime.setEnabled(false);
			m_comboLanguage.setEnabled(false);
		}

		m_editEventTime.setText(m_timeEvent.when().getBody());
		String language = m_timeEvent.when().getLanguage();
		m_comboLanguage.setSelectedItem(language);
		// If the stored language is not among the listed ones, selecting it leaves the index at
		// -1, so it is appended and selected again to give it a real list entry.
		if (m_comboLanguage.getSelectedIndex() < 0) {
			m_comboLanguage.addItem(language);
			m_comboLanguage.setSelectedItem(language);
		}
	}

	protected void addElements() {
		super.addElements();

		addExpressionRow(m_labelEventTime, m_editEventTime, m_labelLanguage, m_comboLanguage);
	}

	public void computeSizes(ArrayList list) {
		// A null list is replaced so this page's label can still be added before the base class
		// measures the labels.
		if (list == null) {
			list = new ArrayList();
		}
		list.add(m_labelEventTime);
		super.computeSizes(list);
	}

	public void saveData() {
		super.saveData();

		// For an editable combo, the selected item can be text the user typed, so any language
		// string may end up in the expression.
		UmlExpression expression = UmlExpression.create(m_editEventTime.getText(),
				(String) m_comboLanguage.getSelectedItem());
		// An unchanged expression is not written back, so saving without edits leaves the event
		// untouched.
		if (!expression.equals(m_timeEvent.when())) {
			m_timeEvent.setWhen(expression);
		}
	}
}
