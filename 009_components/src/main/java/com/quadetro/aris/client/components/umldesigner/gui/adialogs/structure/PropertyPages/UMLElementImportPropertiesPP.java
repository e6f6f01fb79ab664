/*
 * Adds three controls to the model-element page for a UML element import: an alias text field, a
 * visibility combo and a specification check box. Visibility values are shown as locale-specific
 * wrapper objects: createElements fills the combo with them, update selects the wrapper for the
 * import's visibility, and saveData unwraps the selected item back into a UmlVisibilityKind.
 * saveData writes each of the three values to the import only when it differs from the model.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.structure.UmlElementImport;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLElementImportPropertiesPP extends UMLModelElementPropertiesPP
{
	public UMLElementImportPropertiesPP(UmlDesignerContext context, UmlElementImport elementImport, boolean dialogProvidesInit, UMLBasePropertyDialogHandler baseDialogHandler)
	{
		// True makes the base skip init until m_elementImport is assigned, because update reads
		// it.
		super(context, elementImport, true, baseDialogHandler);

		m_elementImport = elementImport;

		if (dialogProvidesInit == false)
		{
			init();
		}
	}

	protected void createElements()
	{
		super.createElements();

		m_labelAlias = new ALabel(m_Res.getString("ID_PROPERTY_DLG_ALIAS_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelAlias, m_Res.getMnemonic("ID_PROPERTY_DLG_ALIAS_LABEL.DBI"));
		m_editAlias = new ATextField();
		m_labelAlias.setLabelFor(m_editAlias);

		m_labelVisibility = new ALabel(m_Res.getString("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelVisibility, m_Res.getMnemonic("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI"));
		m_comboVisibility = new AComboBox();
		m_comboVisibility.setRenderer(new AComboBoxRenderer());
		// The combo items are wrapper objects, not UmlVisibilityKind values. Anything that reads
		// the selection has to unwrap it.
		Iterator iterator = UmlVisibilityKind.getWrappedInstances(m_context.getLocale()).iterator();
		while (iterator.hasNext())
		{
			m_comboVisibility.addItem(iterator.next());
		}
		m_labelVisibility.setLabelFor(m_comboVisibility);

		m_checkSpecification = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_SPECIFICATION_LABEL.DBI"));
        AGuiHelper.setMnemonic(m_checkSpecification, m_Res.getMnemonic("ID_PROPERTY_DLG_SPECIFICATION_LABEL.DBI"));
	}

	protected void update()
	{
		super.update();

		// adjust enabled state to read-only mode
		if (m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			// All three of this page's controls are locked in read-only mode; they are never
			// re-enabled here.
			m_checkSpecification.setEnabled(false);

			m_editAlias.setEnabled(false);
			m_comboVisibility.setEnabled(false);
		}

		m_editAlias.setText(m_elementImport.getAlias());

		UmlVisibilityKind visibility = m_elementImport.getVisibility();
		// The selection works only if the wrapper from getWrapper matches one of the items added
		// in createElements. Both use the same context locale.
		m_comboVisibility.setSelectedItem(visibility.getWrapper(m_context.getLocale()));

		m_checkSpecification.setSelected(m_elementImport.isSpecification());
	}

	protected void addElements()
	{
		super.addElements();

		// Rows appear in this order below the rows added by the base page.
		addEditRow(m_labelAlias, m_editAlias);
		addComboRow(m_labelVisibility, m_comboVisibility);
		addCheckRow(m_checkSpecification);
	}

	public void computeSizes(ArrayList list)
	{
		if(list == null)
		{
			list = new ArrayList();
		}

		// Both labels go into the size list, so the shared layout can take their widths into
		// account.
		list.add(m_labelAlias);
		list.add(m_labelVisibility);

		super.computeSizes(list);
	}

	public void saveData()
	{
		super.saveData();

		if (m_editAlias.getText().equals(m_elementImport.getAlias()) == false)
		{
			m_elementImport.setAlias(m_editAlias.getText());
		}

		// The cast relies on the selected item being one of the wrappers added in createElements.
		// The combo is not made editable, so no other value is expected.
		UmlVisibilityKind visibility = (UmlVisibilityKind) ((EnumerationBase.Wrapper)m_comboVisibility.getSelectedItem()).getEnumerationInstance();
		if (visibility.equals(m_elementImport.getVisibility()) == false)
		{
			m_elementImport.setVisibility(visibility);
		}

		// The specification flag is written only when it changed, like alias and visibility above.
		if (m_checkSpecification.isSelected() != m_elementImport.isSpecification())
		{
			m_elementImport.setSpecification(m_checkSpecification.isSelected());
		}
	}

	private UmlElementImport m_elementImport;

	private ALabel        m_labelAlias;
	private ATextField    m_editAlias;

	private ALabel        m_labelVisibility;
	private AComboBox     m_comboVisibility;

	private ACheckBox m_checkSpecification;
}
