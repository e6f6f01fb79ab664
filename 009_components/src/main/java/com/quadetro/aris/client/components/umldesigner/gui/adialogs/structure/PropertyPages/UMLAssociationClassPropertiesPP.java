/*
 * Extends the association property page with an "active" check box for a UML association class.
 * The check box is created in createElements, refreshed and locked for read-only dialogs in
 * update, and placed as a check row in addElements. saveData writes it back to the association
 * class only when its state differs from the model.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLAssociationPropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;

public class UMLAssociationClassPropertiesPP extends UMLAssociationPropertiesPP
{
	public UMLAssociationClassPropertiesPP(UmlDesignerContext context, UmlAssociationClass associationClass, boolean dialogProvidesInit, UMLBasePropertyDialogHandler baseDialogHandler)
	{
		// Passing true tells the base constructor to skip init, because createElements reads
		// m_associationClass, which is only assigned on the next line. Init then runs here unless
		// the dialog calls it itself.
		super(context, associationClass, true, baseDialogHandler);

		m_associationClass = associationClass;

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
		m_checkActive.setSelected(m_associationClass.isActive());
        AGuiHelper.setMnemonic(m_checkActive, m_Res.getMnemonic("ID_PROPERTY_DLG_ACTIV.DBI"));
	}

	protected void update()
	{
		super.update();

		// adjust enabled state to read-only mode
		if (m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			// Only disables the check box; nothing in this class enables it again.
			m_checkActive.setEnabled(false);
		}

		m_checkActive.setSelected(m_associationClass.isActive());
	}

	protected void addElements()
	{
		super.addElements();

		addCheckRow(m_checkActive);
	}

	public void computeSizes(ArrayList list)
	{
		super.computeSizes(list);
	}

	public void saveData()
	{
		super.saveData();

		// The comparison skips setActive when nothing changed, so an unchanged dialog leaves the
		// model untouched.
		if (m_checkActive.isSelected() != m_associationClass.isActive())
		{
			m_associationClass.setActive(m_checkActive.isSelected());
		}
	}

	private UmlAssociationClass m_associationClass;

	private ACheckBox           m_checkActive;
}
