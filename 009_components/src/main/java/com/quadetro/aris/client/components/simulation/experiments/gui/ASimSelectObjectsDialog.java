/*
 * Wraps ASimSelectObjectsDialogPage in an input dialog so the user can choose experiment objects.
 * The constructor builds the page from the wizard controller, a multiSpan flag and optional object
 * types, then wires a titled handler and parents the dialog to the controller's frame. After show
 * returns, getData reads the chosen rows from the same page instance. The button bar is relabelled
 * to Add and Close.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.AExperimentsMapping;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimSelectObjectsDialogHandler;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimSelectObjectsDialogPage;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.ArrayList;

/**
 * Dialog to select objects
 */
public class ASimSelectObjectsDialog {

    // dialog
    private AInputDialog mDialog;

    // instance variables
    private IResourceBundle mBundle;
    // the corresponding page
    private ASimSelectObjectsDialogPage mPage;

    /**
     * Object types are handed straight to the page; this class applies no filtering itself.
     */
    public ASimSelectObjectsDialog(ASimExperimentsWizardController ascontroller, boolean multiSpan, AExperimentsMapping.EObjectType[] objectTypes) {
        mBundle = ascontroller.getBundle();
        mPage = new ASimSelectObjectsDialogPage(ascontroller, multiSpan, objectTypes);
        ASimSelectObjectsDialogHandler handler = new ASimSelectObjectsDialogHandler(mBundle
                .getString("EXPERIMENTS_SELECT_OBJECTS_DLG_TITLE.DBT"), mPage);
        // The parent frame comes from the component's container.
        mDialog = new ASelectObjectsInputDialog(ascontroller.getComponent().getContainer().getParentFrame(), handler);
    }

    public ASimSelectObjectsDialog(ASimExperimentsWizardController ascontroller, boolean multiSpan) {
        // The page receives null as its object-type array, so callers needing a type restriction
        // use the three-argument constructor.
        this(ascontroller, multiSpan, null);
    }
    
    public boolean show() {
        // Blocks until the dialog ends and returns its result, which tells the caller whether to
        // use getData.
        return mDialog.startDialog();
    }

    public ArrayList<ASimObjectItemWithData> getData() {
        // Reads the page's selected table values whether or not the dialog was confirmed, so the
        // result of show decides if they count.
        return mPage.getSelectedTableValues();
    }

    /**
     * Inner class for the dialog handling
     */
    private class ASelectObjectsInputDialog extends AInputDialog {

        public ASelectObjectsInputDialog(Component parent, IInputDialogHandler handler) {
            super(parent, handler);
        }

        protected IActionButton[] getActionButtonsForButtonsPanel() {
            // Add
            ADefaultActionButton addButton = getButtonOK();
            // OK becomes the default Add button, and the text and mnemonic come from the same
            // bundle key.
            addButton.setText(mBundle.getString("EXPERIMENTS_SELECT_MODELS_ADD.BTN"));
            addButton.setMnemonic(mBundle.getMnemonic("EXPERIMENTS_SELECT_MODELS_ADD.BTN"));
            addButton.setDefault(true);
            addButton.setEnabled(true);

            // Close
            ADefaultActionButton closeButton = getButtonCancel();
            // Cancel keeps its behaviour but takes the Close button's text and mnemonic.
            closeButton.setText(getButtonClose().getText());
            closeButton.setMnemonic(getButtonClose().getMnemonic());
            closeButton.setEnabled(true);

            // Order of the array sets the button order: Add, Close, Help.
            return new IActionButton[] { addButton, closeButton, getButtonHelp() };
        }
    }
}
