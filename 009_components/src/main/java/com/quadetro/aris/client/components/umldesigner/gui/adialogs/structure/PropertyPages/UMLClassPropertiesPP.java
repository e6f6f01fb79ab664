/*
 * Extends the classifier property page with an "active" check box for a UML class. The box is
 * built in createElements, re-synced and locked for read-only dialogs in update, and laid out as a
 * check row in addElements. Its state is written to the class in saveData only when it differs
 * from isActive.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;

public class UMLClassPropertiesPP extends UMLClassifierPropertiesPP
{
	public UMLClassPropertiesPP(UmlDesignerContext context, UmlClass umlClass, boolean dialogProvidesInit, UMLBasePropertyDialogHandler baseDialogHandler)
	{
		// Passing true keeps the base from running init before m_class is set. createElements
		// reads m_class, so initializing earlier would use a null field.
		super(context, umlClass, true, baseDialogHandler);

		m_class = umlClass;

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

		m_checkActive = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ACTIV.DBI"));
		m_checkActive.setSelected(m_class.isActive());
        AGuiHelper.setMnemonic(m_checkActive, m_Res.getMnemonic("ID_PROPERTY_DLG_ACTIV.DBI"));
	}

	protected void update()
	{
		super.update();

		// adjust enabled state to read-only mode
		if (m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_checkActive.setEnabled(false);
		}

		m_checkActive.setSelected(m_class.isActive());
	}

	protected void addElements()
	{
		super.addElements();

		addCheckRow(m_checkActive);
	}

	/**
	 * No label is added to the list, since the check box carries its own text.
	 */
	public void computeSizes(ArrayList list)
	{
		super.computeSizes(list);
	}

	public void saveData()
	{
		super.saveData();

		// Calls setActive only on a real change.
		if (m_checkActive.isSelected() != m_class.isActive())
		{
			m_class.setActive(m_checkActive.isSelected());
		}
	}

	private UmlClass m_class;

	private ACheckBox m_checkActive;
}
