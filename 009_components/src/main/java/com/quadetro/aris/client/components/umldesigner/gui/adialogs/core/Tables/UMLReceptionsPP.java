/*
 * Property page that wraps a receptions table for a classifier featuring receptions, taking its
 * info text, help id and tab title from resource bundles. Apart from the tab title, it keeps the
 * base page's button behaviour unchanged.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;

public class UMLReceptionsPP extends UMLBaseTablePP
{
	public UMLReceptionsPP(UmlDesignerContext context,
	                       IUmlClassifierFeaturingReceptions elem,
	                       UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, context.getResourceBundle().getString(
				"ID_RECEPTION_TYPE_DIALOG_INFOTEXT_LABEL.DBI"),
				new UMLReceptionsTable(context, elem, baseHandler), baseHandler);
		setHelpId(context.getResourceBundle().getString(
				"HID_UMLDES_TAB_CLASSIFIER_RECEPTION.HLP"));
	}
	
	public String getTabTitle()
	{
		return m_Res.getString("UMLRECEPTIONSTYPEDIALOG.Tabtitle.TAB");
	}
}
