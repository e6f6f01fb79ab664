/*
 * Shows the applied profiles of a root model as a property page built on the base table page, with
 * an info text, a UMLAppliedProfilesTable for that model, and the shared dialog handler. On every
 * selection change the base handling runs first, and then the up and down buttons are switched
 * off, so this page never offers row reordering.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables.UMLAppliedProfilesTable;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;

import javax.swing.event.ListSelectionEvent;

public class UMLAppliedProfilesPropertiesPP extends UMLBaseTablePP {

	public UMLAppliedProfilesPropertiesPP(UmlDesignerContext context, IUmlModel rootModel, UMLBasePropertyDialogHandler baseDialogHandler) {
		super(context, 
				context.getResourceBundle().getString("ID_APPLIED_PROFILES_DIALOG_INFOTEXT_LABEL.DBI"), 
				new UMLAppliedProfilesTable(context, rootModel, baseDialogHandler),
				baseDialogHandler);
		// The help id is read from the resource bundle instead of being given as a literal.
		setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_MODEL_APPLIEDPROFILES.HLP"));
	}

	@Override
	public void valueChanged(ListSelectionEvent paramListSelectionEvent) {
		super.valueChanged(paramListSelectionEvent);
		// These calls run after super.valueChanged, so they override whatever enabled state the
		// base computed for the new selection.
		getButtonDown().setEnabled(false);
		getButtonUp().setEnabled(false);
	}

	@Override
	public String getTabTitle()
	{
		return m_Res.getString("UML_APPLIED_PROFILES_PAGE.Tabtitle.TAB");
	}


}
