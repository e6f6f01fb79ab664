/*
 * Adds a visibility combo to the model-element page for a UML element residence. The combo holds
 * locale-specific wrappers of the UmlVisibilityKind values. update selects the wrapper for the
 * residence's visibility and locks the combo in read-only mode. saveData unwraps the selected
 * wrapper and sets the visibility only when it differs from the stored one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.structure.UmlElementResidence;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLElementResidencePropertiesPP extends UMLModelElementPropertiesPP
{
	public UMLElementResidencePropertiesPP(UmlDesignerContext context, UmlElementResidence elementResidence, boolean dialogProvidesInit, UMLBasePropertyDialogHandler baseDialogHandler)
	{
		// True prevents the base from running init before m_elementResidence is set. update
		// depends on that field.
		super(context, elementResidence, true, baseDialogHandler);

		m_elementResidence = elementResidence;

		if (dialogProvidesInit == false)
		{
			init();
		}
	}

	protected void createElements()
	{
		super.createElements();

		m_labelVisibility = new ALabel(m_Res.getString("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelVisibility, m_Res.getMnemonic("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI"));
		m_comboVisibility = new AComboBox();
		m_comboVisibility.setRenderer(new AComboBoxRenderer());
		// Each added item is a wrapper for the context locale. This matches the wrapper that
		// update asks for, so the selection can find it.
		Iterator iterator = UmlVisibilityKind.getWrappedInstances(m_context.getLocale()).iterator();
		while (iterator.hasNext())
		{
			m_comboVisibility.addItem(iterator.next());
		}
		m_labelVisibility.setLabelFor(m_comboVisibility);
	}

	protected void update()
	{
		super.update();

		// adjust enabled state to read-only mode
		if (m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_comboVisibility.setEnabled(false);
		}

		UmlVisibilityKind visibility = m_elementResidence.getVisibility();
		// If no item matches the wrapper from getWrapper, the selection does not move to it.
		// saveData would then unwrap whichever item is selected.
		m_comboVisibility.setSelectedItem(visibility.getWrapper(m_context.getLocale()));
	}

	protected void addElements()
	{
		super.addElements();

		addComboRow(m_labelVisibility, m_comboVisibility);
	}

	public void computeSizes(ArrayList list)
	{
		if(list == null)
		{
			list = new ArrayList();
		}

		// The visibility label is added before delegating, so the base sizing includes it. A null
		// list is replaced first.
		list.add(m_labelVisibility);

		super.computeSizes(list);
	}

	public void saveData()
	{
		super.saveData();

		// The selected item is unwrapped through EnumerationBase.Wrapper. The cast fails if the
		// selection is anything other than one of the wrappers added in createElements.
		UmlVisibilityKind visibility = (UmlVisibilityKind) ((EnumerationBase.Wrapper)m_comboVisibility.getSelectedItem()).getEnumerationInstance();
		if (visibility.equals(m_elementResidence.getVisibility()) == false)
		{
			m_elementResidence.setVisibility(visibility);
		}
	}

	private UmlElementResidence m_elementResidence;

	private ALabel        m_labelVisibility;
	private AComboBox     m_comboVisibility;
}
