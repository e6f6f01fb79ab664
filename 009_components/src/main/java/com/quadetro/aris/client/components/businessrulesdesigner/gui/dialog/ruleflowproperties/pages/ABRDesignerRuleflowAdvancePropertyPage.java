package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ARow;

/**
 * ABRDesignerRuleflowAdvancePropertyPage provides advance property page which has functions to create 
 * Name row and to provide Enable Name row.
 */
public abstract class ABRDesignerRuleflowAdvancePropertyPage extends ABRDesignerRuleflowPropertyPage
{
    /**
     * Shared by createNameRow and getNameField, so subclasses read back what the user typed into
     * the row built here.
     */
    private ALimitedCanonicalTextField mNameField = new ALimitedCanonicalTextField(217807);
    private ACheckBox mEnableCB = new ACheckBox();
    
    /**
     * Constructs an ABRDesignerRuleflowAdvancePropertyPage working with the first of the given presentations.
     * 
     * @param title -
     *            the name of the page
     * @param presentations -
     *            the presentations, the first one is used
     * @param controller -
     *            the BusinessRulesDesignerController
     */
    protected ABRDesignerRuleflowAdvancePropertyPage(String title, Presentation[] presentations,
            BRDesignerRuleflow controller)
    {
        // Only the first presentation is used, so an empty array throws
        // ArrayIndexOutOfBoundsException. This chains to the single-presentation constructor, so
        // mPresentations stays null.
        super(title, presentations[0], controller);
    }

    protected ABRDesignerRuleflowAdvancePropertyPage(String title, Presentation presentation,
            BRDesignerRuleflow controller)
    {
        super(title, presentation, controller);
    }

    /**
     * creates general Name row using ALimitedCanonicalTextField
     * 
     * @param value - String value which has to be put into text field
     * @param labelKey - String resource key for the label
     * @return name row which has a ALimitedCanonicalTextField and label
     */
    protected ARow createNameRow(String value, String labelKey)
    {
        mNameField.setText(value);

        ARow titleRow = new ARow();
        mNameField.setText(value);

        titleRow.add(new ALabel(getBundleString(labelKey)), 0);
        titleRow.add(mNameField, 2);
        return titleRow;
    }
    
    /**
     * Builds a row with a fixed label key and the shared check box preset to value. Read the
     * user's choice back through getEnableCeckBox.
     */
    protected ARow createEnableRow(boolean value)
    {
        mEnableCB.setSelected(value);
        
        ARow enableRow = new ARow();
        enableRow.add(new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.CorticonPage.Enabled.DBI")), 0);
        enableRow.add(mEnableCB, 0);

        return enableRow;
    }
    
    public ACheckBox getEnableCeckBox()
    {
        return mEnableCB;
    }
    
    protected ALimitedCanonicalTextField getNameField()
    {
        return mNameField;
    }
}
