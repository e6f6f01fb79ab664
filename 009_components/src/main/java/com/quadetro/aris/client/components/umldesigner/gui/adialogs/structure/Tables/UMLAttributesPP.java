/*
 * Attributes tab of a classifier's property dialog. It places a UMLAttributesAsFeaturesTable for
 * the classifier inside the base table page, with an info text label and a help id taken from the
 * context's resource bundle.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;

public class UMLAttributesPP extends UMLBaseTablePP
{

    public UMLAttributesPP(UmlDesignerContext context, UmlClassifier pObj, UMLBasePropertyDialogHandler baseHandler)
    {
        // Strings come from context.getResourceBundle() because the inherited m_Res cannot be read
        // before the superclass constructor has run.
        super(context, context.getResourceBundle().getString("ID_ATTRIBUTES_TYPE_DIALOG_INFOTEXT_LABEL.DBI"), new UMLAttributesAsFeaturesTable(context, pObj, baseHandler), baseHandler);
        setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_CLASSIFIER_ATTRIBUTE.HLP"));
    }

    public String getTabTitle()
    {
        return m_Res.getString("UMLATTRIBUTESTYPEDIALOG.Tabtitle.TAB");
    }
}
