/*
 * Property page that wraps a UMLAttributesAsQualifierTable for an association end and supplies its
 * own info text, tab title and help id from the context's resource bundle.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;

import javax.swing.event.ListSelectionEvent;

public class UMLQualifierPP extends UMLBaseTablePP
{
	public UMLQualifierPP(UmlDesignerContext context,
	                      UmlAssociationEnd elem,
	                      UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, context.getResourceBundle().getString(
				"ID_QUALIFIER_DIALOG_INFOTEXT_LABEL.DBI"),
				new UMLAttributesAsQualifierTable(context, elem, baseHandler),
				baseHandler);
		setHelpId(context.getResourceBundle().getString(
				"HID_UMLDES_TAB_ASSOEND_ATTRIBUTE.HLP"));
	}
	
	public String getTabTitle()
	{
		return m_Res.getString("UMLQUALIFIERDIALOG.Tabtitle.TAB");
	}
	
	/**
	 * Unlike the parameter pages, init is not overridden. Browse is therefore disabled only after
	 * the base selection handling, from the first selection change on.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		super.valueChanged(e);
		getButtonBrowse().setEnabled(false);
	}
}
