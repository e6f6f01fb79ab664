/*
 * Builds the UML feature controls of a property page: an owner field, a localized visibility combo
 * and a static checkbox. It fills them from the feature, lays them out as rows and writes
 * visibility and static back on save. Each hook calls the superclass version first, so the
 * inherited elements are created, refreshed, placed and saved before these. The combo holds locale
 * wrappers, so update selects a wrapper and saveData unwraps the selection back to a
 * UmlVisibilityKind; the owner field is displayed but never written back.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.UmlFeature;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class UMLFeaturePropertiesPP extends UMLModelElementPropertiesPP
{
	
	public UMLFeaturePropertiesPP(UmlDesignerContext umldesignercontext, UmlFeature umlfeature, boolean flag,
			UMLBasePropertyDialogHandler umlbasepropertydialoghandler)
	{
		// Always passes true to the superclass and runs init here only when flag is false;
		// m_feature is assigned first so it is set before init builds the controls.
		super(umldesignercontext, umlfeature, true, umlbasepropertydialoghandler);
		m_feature = umlfeature;
		if (!flag)
			init();
	}
	
	protected void createElements()
	{
		super.createElements();
		m_labelOwner = new ALabel(m_Res.getString("ID_PROPERTY_DLG_OWNER_LABEL.DBI"));
		m_editOwner = new UMLTextField(m_feature.getElementOwner(), m_Res.getString("ID_APROPERTY_DIALOG_FEATURE_NO_OWNER.STR"), m_baseHandler);
		m_labelVisibility = new ALabel(m_Res.getString("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelVisibility, m_Res.getMnemonic("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI"));
		m_comboVisibility = new AComboBox();
		m_labelVisibility.setLabelFor(m_comboVisibility);
		m_comboVisibility.setRenderer(new AComboBoxRenderer());
		// the combo holds the localized wrappers of the visibility kinds
		Object wrappedvisibility;
		// The increment clause adds each wrapper after the body has fetched it, so the combo lists
		// the wrappers in the order getWrappedInstances returns them.
		for (Iterator iterator = UmlVisibilityKind.getWrappedInstances(m_context.getLocale()).iterator(); iterator.hasNext(); m_comboVisibility.addItem(wrappedvisibility))
			wrappedvisibility = iterator.next();
		
		m_checkStatic = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_STATIC.DBI"));
		m_checkStatic.setSelected(m_feature.isStatic());
		AGuiHelper.setMnemonic(m_checkStatic, m_Res.getMnemonic("ID_PROPERTY_DLG_STATIC.DBI"));
	}
	
	protected void update()
	{
		super.update();
		// In read-only mode the controls are disabled but still filled with the feature's current
		// values below.
		if (m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_checkStatic.setEnabled(false);
			m_editOwner.setEnabled(false);
			m_comboVisibility.setEnabled(false);
		}
		m_editOwner.setModelElement(m_feature.getElementOwner());
		m_checkStatic.setSelected(m_feature.isStatic());
		// The wrapper is fetched for the same locale used to fill the combo, so it can match one
		// of the added items.
		m_comboVisibility.setSelectedItem(m_feature.getVisibility().getWrapper(m_context.getLocale()));
	}
	
	protected void addElements()
	{
		super.addElements();
		addEditRow(m_labelOwner, m_editOwner);
		addComboRow(m_labelVisibility, m_comboVisibility);
		addCheckRow(m_checkStatic);
	}
	
	public void computeSizes(ArrayList arraylist)
	{
		// A null list is replaced so this page's labels are still handed to the superclass.
		if (arraylist == null)
			arraylist = new ArrayList();
		arraylist.add(m_labelOwner);
		arraylist.add(m_labelVisibility);
		super.computeSizes(arraylist);
	}
	
	public void saveData()
	{
		super.saveData();
		// Unwraps the selected wrapper back to its visibility kind.
		UmlVisibilityKind umlvisibilitykind = (UmlVisibilityKind)((EnumerationBase.Wrapper)m_comboVisibility.getSelectedItem()).getEnumerationInstance();
		// Setters run only on a real change, so an unchanged page leaves the feature untouched.
		if (!umlvisibilitykind.equals(m_feature.getVisibility()))
			m_feature.setVisibility(umlvisibilitykind);
		if (m_checkStatic.isSelected() != m_feature.isStatic())
			m_feature.setStatic(m_checkStatic.isSelected());
	}
	
	private UmlFeature m_feature;
	private ALabel m_labelOwner;
	private UMLTextField m_editOwner;
	private ALabel m_labelVisibility;
	private AComboBox m_comboVisibility;
	private ACheckBox m_checkStatic;
}
