/*
 * Property page listing an element's tagged values in a UMLTaggedValuesTable, using the table page
 * from UMLBaseTablePP with an info text and a help id from the resource bundle. The Browse, Up and
 * Down buttons are kept disabled after init and after every selection change. Properties is
 * enabled only for a selected tagged value whose type is null. stateHasChanged passes state
 * changes on through fireStateHasChanged.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlTaggedValue;

import javax.swing.event.ListSelectionEvent;

public class UMLTaggedValuesPP extends UMLBaseTablePP
{

	public UMLTaggedValuesPP(UmlDesignerContext context,IUmlModelElement parentElement, UMLBasePropertyDialogHandler dialogHandler)
	{
		super(context, 
			  context.getResourceBundle().getString("ID_TAGGEDVALUES_DIALOG_INFOTEXT_LABEL.DBI"),
			  new UMLTaggedValuesTable(context,parentElement,dialogHandler),
			  dialogHandler);

		setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_MODELELEMENT_TAGGEDVALUES.HLP"));		
	}

	public String getTabTitle()
	{
		return m_Res.getString("UMLTAGGEDVALUESDIALOG.Tabtitle.TAB");
	}

	public void init() 
	{
		super.init();
		// Runs after super.init so these buttons end up disabled even if the base class enabled
		// them.
		getButtonBrowse().setEnabled(false);
		getButtonDown().setEnabled(false);
		getButtonUp().setEnabled(false);
		getButtonProperties().setEnabled(false);
	}

	public void valueChanged(ListSelectionEvent event)
	{
		// The base class updates the buttons first; the lines below then override its choices.
		super.valueChanged(event);
		getButtonBrowse().setEnabled(false);
		getButtonDown().setEnabled(false);
		getButtonUp().setEnabled(false);
		// The cast assumes every table row is a UmlTaggedValue; the selection check comes first,
		// so the cast runs only when a row is selected.
		if (!(m_table.getSelectionModel().isSelectionEmpty()) && (((UmlTaggedValue)m_table.getSelectedElement()).getType() == null))
			getButtonProperties().setEnabled(true);
		else
			getButtonProperties().setEnabled(false);
	}

	public void stateHasChanged()
	{
		fireStateHasChanged();
	}

}
