/*
 * Builds the ruleflow's print-options page by handing the generic print options page what it needs
 * from the ruleflow. That is a settings object backed by the ruleflow's print preview model, the
 * parent frame of the component's container, and the designer document's read-only flag, passed as
 * the last argument.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.print;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.IBRDesignerDialogPageId;
import com.quadetro.aris.client.components.designerbase.propertydialogs.APrintOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerRuleflowPrintPage extends APrintOptionsPage {

    public BRDesignerRuleflowPrintPage( IResourceBundle pBundle, BRDesignerRuleflow pComponent,
            IPrintOptions pOriginalPrintOptions,
            IPrintOptions pPrintOptions ) {

        super( pBundle, pOriginalPrintOptions, pPrintOptions, 
                new BRDesignerRuleflowPrintSettings( pComponent ),
                pComponent.getBRDesignerComponent().getContainer().getParentFrame(),
                pComponent.getView().getDesignerComponent().getDesignerDocument().isReadOnly() );
    }

    /**
     * Returns the fixed identifier under which this page is known to the dialog.
     */
    public String getPageId() {

        return IBRDesignerDialogPageId.RULEFLOW_PRINT_PAGEID;
    }
}
