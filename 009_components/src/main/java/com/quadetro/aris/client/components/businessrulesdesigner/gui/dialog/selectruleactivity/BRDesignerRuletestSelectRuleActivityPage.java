/*
 * Builds the dialog page on which a rule activity is picked from a model browser. The constructor
 * first picks the database context for the browser. It then creates the browser with a filtering
 * handler tied to the same optional element. Finally it stacks an info label above the browser in
 * a label panel that goes into the inherited page panel.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.selectruleactivity;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerDefaultDialogPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerRuletestSelectRuleActivityPage extends ABRDesignerDefaultDialogPage {

    private BRDesignerComponent mBRDComponent;

    /**
     * When the element is null, pModelId must not be null, because its database context is read;
     * otherwise pModelId is not used.
     */
    public BRDesignerRuletestSelectRuleActivityPage( BRDesignerComponent pBRDComponent, ABRDesignerElementWithAssignedVocabulary pBRDElementWithAssignedVocabulary, INodeId pModelId ) {

        mBRDComponent = pBRDComponent;

        // the browser uses the database context of the given element, or of the model if there is none
        if ( null == pBRDElementWithAssignedVocabulary ) {
            // The handler gets the null element as well; mBrowser and m_Panel are fields inherited
            // from the base page.
            mBrowser = new ABrowserControl(pBRDComponent, new BRDesignerRuletestSelectRuleActivityBrowserHandler(
                    this, pBRDElementWithAssignedVocabulary), pModelId.getDatabaseContext());
        } else {
            mBrowser = new ABrowserControl(pBRDComponent, new BRDesignerRuletestSelectRuleActivityBrowserHandler(
                    this, pBRDElementWithAssignedVocabulary),
                    pBRDElementWithAssignedVocabulary.getNodeID().getDatabaseContext() );
        }

        IResourceBundle lResourceBundle = pBRDComponent.getResourceBundle();

        ALabelPanel lPanel = new ALabelPanel(lResourceBundle);

        // The label stretches only horizontally, while the browser added next grows in both
        // directions and takes the remaining space.
        lPanel.add( new ALabel( lResourceBundle.getString( "BRDESIGNER.Dialog.SelectRuleActivity.InfoLineText.DBI" ) ), AResizing.HORIZONTAL );
        lPanel.add( mBrowser, AResizing.BOTH );
        m_Panel.add(lPanel);
    }

    public BRDesignerComponent getBRDComponent() {

        return mBRDComponent;
    }

    @Override
    public String getHelpId() {

        return "HID_SELECT_RULE_ACTIVITY_PAGE.HLP";
    }
}
