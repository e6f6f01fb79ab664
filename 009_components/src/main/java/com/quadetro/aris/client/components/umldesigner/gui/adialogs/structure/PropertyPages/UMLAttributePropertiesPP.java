/*
 * Adds an initial-value row to the structural-feature page for a UML attribute: a text field for
 * the expression body and an editable combo for its language. createElements fills the combo with
 * the languages UmlExpression reports for the context locale. update loads the body and the
 * language from the attribute's current initial value. saveData builds a new UmlExpression from
 * both controls and sets it only when it is not equal to the stored one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLStructuralFeaturePropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.List;

public class UMLAttributePropertiesPP extends UMLStructuralFeaturePropertiesPP
{
	public UMLAttributePropertiesPP(UmlDesignerContext context, UmlAttribute attribute, boolean dialogProvidesInit, UMLBasePropertyDialogHandler baseDialogHandler)
	{
		// The base constructor is told to skip init because createElements and update need
		// m_attribute, which is not assigned yet.
		super(context, attribute, true, baseDialogHandler);

		m_attribute = attribute;

		if (dialogProvidesInit == false)
		{
			init();
		}
	}

	@Override
	public String getPageId()
	{
		return "UmlGeneralPropertiesPage";
	}

	@Override
	public String getTabTitle()
	{
		return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB");
	}

	protected void createElements()
	{
		super.createElements();

		m_labelInitialValue = new ALabel(m_Res.getString("ID_PROPERTY_DLG_INITIAL_VALUE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelInitialValue, m_Res.getMnemonic("ID_PROPERTY_DLG_INITIAL_VALUE_LABEL.DBI"));
		m_editInitialValue = new ATextField();
		m_labelInitialValue.setLabelFor(m_editInitialValue);

		m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelLanguage, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
		m_comboLanguage = new AComboBox();
		m_labelLanguage.setLabelFor(m_comboLanguage);

		m_comboLanguage.setRenderer(new AComboBoxRenderer());
		// The combo is editable, so a language that is not in the predefined list can be typed in.
		m_comboLanguage.setEditable(true);

		// The double cast turns the raw list from getLanguages into List<String> without a check.
		// An element that is not a String would fail with ClassCastException here in the loop.
		for (String lang : (List<String>) (List) UmlExpression.getLanguages(m_context.getLocale()))
		{
			m_comboLanguage.addItem(lang);
		}
	}

	protected void update()
	{
		super.update();

		// adjust enabled state to read-only mode
		if (m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_editInitialValue.setEnabled(false);
			m_comboLanguage.setEnabled(false);
		}

		m_editInitialValue.setText(m_attribute.getInitialValue().getBody());

		String language = m_attribute.getInitialValue().getLanguage();
		m_comboLanguage.setSelectedItem(language);
		// If the stored language is not one of the listed entries, getSelectedIndex is -1. The
		// language is then appended and selected again, so it appears as a real list entry. For
		// example, a custom language saved earlier shows up as an extra item after the predefined
		// ones.
		if (m_comboLanguage.getSelectedIndex() < 0)
		{
			m_comboLanguage.addItem(language);
			m_comboLanguage.setSelectedItem(language);
		}
	}

	protected void addElements()
	{
		super.addElements();

		addExpressionRow(m_labelInitialValue, m_editInitialValue, m_labelLanguage, m_comboLanguage);
	}

	/**
	 * A null list is replaced so callers may pass null. The initial-value label is added before
	 * delegating, so the base sizing also covers this page's label.
	 */
	public void computeSizes(ArrayList list)
	{
		if(list == null)
		{
			list = new ArrayList();
		}

		list.add(m_labelInitialValue);

		super.computeSizes(list);
	}

	public void saveData()
	{
		super.saveData();

		// Because the combo is editable, getSelectedItem may be text the user typed rather than a
		// list entry. The cast to String relies on every item added above being a String.
		UmlExpression expression = UmlExpression.create(m_editInitialValue.getText(), (String) m_comboLanguage.getSelectedItem());

		if (expression.equals(m_attribute.getInitialValue()) == false)
		{
			m_attribute.setInitialValue(expression);
		}
	}

	private UmlAttribute m_attribute;

	private ALabel           m_labelInitialValue;
	private ATextField       m_editInitialValue;

	private ALabel           m_labelLanguage;
	private AComboBox        m_comboLanguage;
}
