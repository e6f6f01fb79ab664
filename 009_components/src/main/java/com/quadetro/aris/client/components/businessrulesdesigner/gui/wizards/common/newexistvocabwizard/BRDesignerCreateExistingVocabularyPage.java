/*
 * Builds the wizard page where the user picks between two mutually exclusive radio buttons, shown
 * under a caption line, and reports the choice as an int code. The constructor lays out the radio
 * buttons before it stores the help id. getSelected turns the button states into NEW_VOCABULARY,
 * EXISTING_VOCABULARY or NONE. BRDesignerInsertVocabularyWizardHandler switches on that code to
 * decide which panel the next page shows.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;

public class BRDesignerCreateExistingVocabularyPage extends ABRDesignerWizardPage {
    /**
     * These codes are used as case labels in the handler's switch, so they must stay compile-time
     * constants with distinct values.
     */
    public static final int NEW_VOCABULARY = 0;
    public static final int EXISTING_VOCABULARY = 1;
    /**
     * Returned when neither button is selected; the handler then refuses to move to the next page.
     */
    public static final int NONE = -1;
    private ARadioButton mNewVocabulary;
    private ARadioButton mExistingVocab;
    private String mHelpId;

    public BRDesignerCreateExistingVocabularyPage(BRDesignerComponent component, String title, String newVoc,
                                                  String existingVoc, String lineText, String helpId) {
        super(title);
        // addCheckboxes assigns mNewVocabulary and mExistingVocab, so getSelected can only be
        // called once the constructor has finished.
        addCheckboxes(newVoc, existingVoc, lineText, component.getResourceBundle());
        mHelpId = helpId;
    }

    public String getHelpId() {
        return mHelpId;
    }

    private void addCheckboxes(String newVoc, String existingVoc, String lineText, IResourceBundle resources) {
        ALabelPanel panel = new ALabelPanel(resources);
        ButtonGroup buttonGroup = new ButtonGroup();
        mNewVocabulary = new ARadioButton(newVoc);
        mExistingVocab = new ARadioButton(existingVoc);
        buttonGroup.add(mNewVocabulary);
        buttonGroup.add(mExistingVocab);
        // Preselects the new-vocabulary button, so a page shown for the first time yields
        // NEW_VOCABULARY; the ButtonGroup keeps at most one of the two selected.
        buttonGroup.setSelected(mNewVocabulary.getModel(), true);
        panel.add(new ALabel(lineText));
        panel.add(mNewVocabulary);
        panel.add(mExistingVocab);
        panel.fillGap();
        setPanel(panel);
    }

    /**
     * Returns the selected radio button.
     *
     * @return NEW_VOCABULARY, EXISTING_VOCABULARY or NONE if nothing is selected.
     */
    public int getSelected() {
        // Because the group allows only one selected button, the order of these checks does not
        // change the result.
        if (mNewVocabulary.isSelected()) {
            return NEW_VOCABULARY;
        } else if (mExistingVocab.isSelected()) {
            return EXISTING_VOCABULARY;
        }

        return NONE;
    }
}
