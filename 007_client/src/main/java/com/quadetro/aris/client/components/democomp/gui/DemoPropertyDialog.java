/*
 * Shows a one-page property dialog in which text typed into a field is echoed below in lower case
 * and upper case. The constructor builds the page, wraps it in a default property handler, and
 * places that in an APropertyDialog on the container's parent frame; show starts that dialog. The
 * page is an inner class because preview and reset notify the outer m_dialog through
 * handlerStateHasChanged. For the same reason, getHelpId can reach the outer container's interface
 * locale to pick the resource bundle.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.components.democomp.properties.DemoBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class DemoPropertyDialog 
{
    private APropertyDialog m_dialog;
    private IClientContainer m_container;

    public DemoPropertyDialog(IResourceBundle bundle,
                              IClientContainer container)
    {
        m_container = container;
        DemoPropertyDialogPage page = new DemoPropertyDialogPage();
        ADefaultPropertyDialogHandler handler =
              new ADefaultPropertyDialogHandler("Property Dialog",
                                                "ID_ABOUT_DIALOG",
                                                page);
        m_dialog = new APropertyDialog(container.getParentFrame(),
                                       handler);
    }

    public boolean show()
    {
        return m_dialog.startDialog();
    }

    public class DemoPropertyDialogPage extends ADefaultPropertyAndOptionPage
    {
        /**
         * This is the initial value and the value restored by reset, and both case labels are
         * derived from it. For example, "hello world" gives "HELLO WORLD" and "hello world".
         */
        private String text = "hello world";
        private ATextField jTxt_Text;
        private ALabel    upperCase;
        private ALabel    lowerCase;

        public DemoPropertyDialogPage()
        {
            jTxt_Text = new ATextField(text);
            upperCase = new ALabel(text.toUpperCase());
            lowerCase = new ALabel(text.toLowerCase());

            // The page has three rows, and only the input field in the first row may grow
            // horizontally; every label keeps its natural size.
            ARow l_row1 = new ARow();
            l_row1.add(new ALabel("enter a text:"), AResizing.NONE);
            l_row1.add(jTxt_Text, AResizing.HORIZONTAL);
            m_Panel.add(l_row1);

            ARow l_row2 = new ARow();
            l_row2.add(new ALabel("text lowercase: "), AResizing.NONE);
            l_row2.add(lowerCase, AResizing.NONE);
            m_Panel.add(l_row2);

            ARow l_row3 = new ARow();
            l_row3.add(new ALabel("text uppercase: "), AResizing.NONE);
            l_row3.add(upperCase, AResizing.NONE);
            m_Panel.add(l_row3);

            m_Panel.fillGap();
        }

        /**
         * Preview is offered exactly when the page reports user changes, which with the current
         * isDataChangedByUser is always.
         */
        public boolean canDoPreview()
        {
            return isDataChangedByUser();
        }

        /**
         * Recomputes both labels from the current field text, then tells the dialog its state
         * changed. For example, "Abc" becomes "ABC" and "abc". A null text leaves the labels
         * untouched and returns false.
         */
        public boolean preview()
        {
            if (jTxt_Text.getText()!=null)
            {
                upperCase.setText(jTxt_Text.getText().toUpperCase());
                lowerCase.setText(jTxt_Text.getText().toLowerCase());
                // m_dialog is assigned in the outer constructor only after this page is created,
                // so preview relies on being called once the dialog exists.
                m_dialog.handlerStateHasChanged();
                return true;
            }
            return false;
        }

        public boolean isDataChangedByUser()
        {
            return true;
        }

        /**
         * Restores the field and both labels to the initial text and notifies the dialog. The
         * false branch is reached only if isDataChangedByUser returns false, which it currently
         * never does.
         */
        public boolean reset()
        {
            if (isDataChangedByUser())
            {
                jTxt_Text.setText(text);
                upperCase.setText(text.toUpperCase());
                lowerCase.setText(text.toLowerCase());
                m_dialog.handlerStateHasChanged();
                return true;
            }
            return false;
        }

        /**
         * The help bundle is looked up on every call from the container's current interface
         * locale, not taken from the bundle given to the outer constructor.
         */
        public String getHelpId()
        {
            IResourceBundle rb =
              DemoBundle.getBundle(m_container.getLocaleController().
                                   getInterfaceLocale());
            return rb.getString("HID_DEMO.HLP");
        }
    }
}
