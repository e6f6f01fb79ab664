/*
 * Shows a non-modal, resizable dialog with an AObjectInformationPage for an object model
 * definition, plus an insert button that puts the page's generated string into the current script
 * at the caret. The page receives this dialog, and closeDialogByDoubleClick inserts the string and
 * then closes the dialog through OK. Both paths go through insertString, which writes into
 * whichever script panel is selected at the time of the action, not the one that was open when the
 * dialog was built.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AObjectInformationDialog {

    private AActionDialog m_dialog;
    private AObjectInformationPage m_page;
    private AScriptActionHandler m_scriptHandler;
    private IResourceBundle m_bundle;

    /**
     *
     * @param scriptHandler
     *            handler
     * @param definition
     *            definition of an object model
     *
     */
    public AObjectInformationDialog(AScriptActionHandler scriptHandler, AObjectModelDefinition definition) {
        super();
        m_scriptHandler = scriptHandler;
        // The bundle must be set before the handler below is created, because the handler's
        // constructor reads the title from it.
        m_bundle = AScriptEditorBundle.getBundle(m_scriptHandler.getInterfaceLocale());
        m_page = new AObjectInformationPage(m_scriptHandler, definition, this);
        m_dialog = new AActionDialog(m_scriptHandler.getParentFrame(), new AFindUsageResultDialogHandler(m_page));
    }

    public boolean showDialog() {
        return m_dialog.startDialog();
    }

    public boolean closeDialogByDoubleClick(){
        insertString();
        return m_dialog.closeDialogByOk();
    }

    /**
     * Requires the selected panel to be an AScriptCanvas, or the cast throws ClassCastException;
     * the string is inserted into the buffer at the current caret position, and no existing text
     * is replaced.
     */
    private void insertString(){
        AScriptCanvas panel = (AScriptCanvas)m_scriptHandler.getSelectedScriptPanel();
        panel.getTextArea().getBuffer().insert(panel.getTextArea().getCaretPosition(), m_page.createStringToInsert());

    }

    private class AFindUsageResultDialogHandler extends ADefaultActionDialogHandler {

        protected AFindUsageResultDialogHandler(IPage page) {
            super(m_bundle.getString("ID_OBJECT_INFORMATION_TITLE.DBT"),
                    "OBJECT_INFORMATION", page);
        }

        public boolean isModal() {
            return false;
        }

        public boolean isResizeable() {
            return true;
        }

        /**
         * Only the insert button is returned, and its listener calls insertString.
         */
        public IActionButton[] getButtons() {
            char mnemonic = m_bundle.getMnemonic("ID_OBJECT_INFORMATION.INSERT.BTN");
            String text = m_bundle.getString("ID_OBJECT_INFORMATION.INSERT.BTN");
            ADefaultActionButton button = new ADefaultActionButton(text, mnemonic, true, true, new AInsertObjectListener(), true);
            return new IActionButton[] { button };
        }

        private class AInsertObjectListener implements ActionListener {
            public void actionPerformed(ActionEvent e) {
                insertString();
            }
        }
    }



}
