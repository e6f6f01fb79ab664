/*
 * Opens the rule activity selection dialog. It builds the single selection page from the
 * component, the optional element and the model id, and passes that page with the title key to the
 * base dialog view.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.selectruleactivity;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerDialogView;
import com.quadetro.aris.client.framework.identification.INodeId;

public class BRDesignerRuletestSelectRuleActivityDialogView extends ABRDesignerDialogView {

    /**
     * pModelId is used by the page only when the element is null.
     */
    public BRDesignerRuletestSelectRuleActivityDialogView( BRDesignerComponent pComponent, ABRDesignerElementWithAssignedVocabulary pBRDElementWithAssignedVocabulary, INodeId pModelId ) {

        super( pComponent, new BRDesignerRuletestSelectRuleActivityPage(
                pComponent, pBRDElementWithAssignedVocabulary, pModelId ),
                "BRDESIGNER.Dialog.SelectRuleActivity.Title.DBT" );
    }

}
