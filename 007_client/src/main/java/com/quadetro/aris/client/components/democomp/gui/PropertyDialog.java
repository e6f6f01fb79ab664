/*
 * Shows a property dialog whose single page lets the user type a text and see it in lower case and
 * upper case. The constructor builds the page first, wraps it in a default property handler and
 * then creates the dialog on the container's parent frame. show returns the result of startDialog.
 * The page's preview and reset callbacks update the two labels and then notify the enclosing
 * dialog through the outer instance, so they rely on the constructor having already assigned
 * m_dialog.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

public class PropertyDialog {

    private APropertyDialog m_dialog;
    private IClientContainer m_container;
    private AContainerBundle m_bundle;

    public PropertyDialog(AContainerBundle bundle, IClientContainer container) {
        m_container = container;
        m_bundle = bundle;

        // The page is created before m_dialog exists. This works because the page touches m_dialog
        // only from callbacks that the user fires after the dialog is shown.
        MyPropertyDialogPage propertyDialogPage = new MyPropertyDialogPage("Page");
        ADefaultPropertyDialogHandler m_dialogHandler = new ADefaultPropertyDialogHandler(
                "Property Dialog",
                "ID_ABOUT_DIALOG",
                propertyDialogPage);
        m_dialog = new APropertyDialog(m_container.getParentFrame(), m_dialogHandler);

    }

    public boolean show() {
        return this.m_dialog.startDialog();
    }

    /**
     * This class is non-static so that preview and reset can reach the outer dialog. The field
     * text holds the initial value that reset restores.
     */
    public class MyPropertyDialogPage extends ADefaultPropertyAndOptionPage {

        private AInputTable myInputTable = null;
        private AAbstractTableValue[][] m_values = new AAbstractTableValue[4][2];
        private boolean dataChangedByUser = false;


        private String text = "hello world";
        private ATextField jTxt_Text;
        private ALabel upperCase;
        private ALabel lowerCase;

        public MyPropertyDialogPage(String pageName) {
            jTxt_Text = new ATextField(text);
            upperCase = new ALabel(text.toUpperCase());
            lowerCase = new ALabel(text.toLowerCase());

            ARow topLine = new ARow();
            topLine.add(new ALabel("enter a text:"), AResizing.NONE);
            topLine.add(jTxt_Text, AResizing.NONE);
            this.m_Panel.add(topLine);

            ARow lineTwo = new ARow();
            lineTwo.add(new ALabel("text lowercase: "), AResizing.NONE);
            lineTwo.add(lowerCase, AResizing.NONE);
            this.m_Panel.add(lineTwo);

            ARow lineThree = new ARow();
            lineThree.add(new ALabel("text uppercase: "), AResizing.NONE);
            lineThree.add(upperCase, AResizing.NONE);
            this.m_Panel.add(lineThree);

            m_Panel.fillGap();
        }

        /**
         * isDataChangedByUser always returns true, so preview is always offered.
         */
        public boolean canDoPreview() {
            return isDataChangedByUser();
        }

        @Override
        public boolean preview() {
            // Recomputes both labels from the field's current text, so "Ab" gives "ab" and "AB".
            // It returns false without changing anything when the field yields null.
            if (jTxt_Text.getText() != null) {
                upperCase.setText(jTxt_Text.getText().toUpperCase());
                lowerCase.setText(jTxt_Text.getText().toLowerCase());
                PropertyDialog.this.m_dialog.handlerStateHasChanged();
                return true;
            }
            return false;
        }

        public boolean isDataChangedByUser() {
            return true;
        }

        @Override
        public boolean reset() {
            // Puts the initial "hello world" back into the field and both labels. The guard always
            // passes because isDataChangedByUser returns true.
            if (isDataChangedByUser()) {
                this.jTxt_Text.setText(text);
                upperCase.setText(text.toUpperCase());
                lowerCase.setText(text.toLowerCase());
                PropertyDialog.this.m_dialog.handlerStateHasChanged();
                return true;
            }

            return false;
        }

        public String getHelpId() {
            return "HID_DEMO_COMPONENT_DUMMY.HLP";
        }
    }


}
