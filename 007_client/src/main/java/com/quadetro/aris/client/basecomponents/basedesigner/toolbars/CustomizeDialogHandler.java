/*
 * Handler for the modal, fixed-size customize dialog: it supplies the title and a single add
 * button. It registers itself with the page when built and unregisters on finish or cancel. The
 * add button starts disabled and the page enables it through setEnabledAddButton. Pressing it
 * inserts the item of every selected page button into the toolbar, removes those buttons from the
 * page, then disables itself.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.testid.ABaseDialogElementID;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;

import java.awt.event.ActionEvent;

public class CustomizeDialogHandler extends ADefaultActionDialogHandler {

    private BaseSymbolToolBar m_toolBar;

    /**
     * Panel
     */
    private final CustomizeDialogPage m_page;

    private ADefaultActionButton m_addButton;

    public CustomizeDialogHandler(BaseSymbolToolBar toolBar, CustomizeDialogPage page) {
        super(toolBar.getDesignerResourceBundle().getString("CUSTOMIZEDIALOG.Title.DBT"), //$NON-NLS-1$
              "CUSTOMIZE_TOOLBAR",//$NON-NLS-1$
              page, 
              false,
              toolBar.getDesignerPane().getDesignerDocument().getEnvironmentController().getDialogConfigAccess());
        m_toolBar = toolBar;
        m_page = page;
        // Registration lets the page reach this handler to enable or disable the add button.
        m_page.setDialogHandler(this);
    }

    public boolean isResizeable() {
        return false;
    }
    
    /**
     * the dialog is modal
     */
    public boolean isModal() {
        return true;
    }
               
    public boolean handleFinish() {
        boolean res = super.handleFinish();
        // The page is detached only after the superclass has handled finish, so it can't reach a
        // closed dialog.
        m_page.setDialogHandler(null);
        return res;
    }

    public boolean handleCancel() {
        boolean res = super.handleCancel();
        m_page.setDialogHandler(null);
        return res;
    }

    /**
     * Each call creates a new add button and replaces m_addButton, so setEnabledAddButton acts on
     * the latest one. The mnemonic is the first char of its resource string, which must not be
     * empty.
     */
    public IActionButton[] getButtons() {
        String strBuf = m_toolBar.getDesignerResourceBundle().getString("SYMBOLBAR.ADDBUTTON.DBI"); //$NON-NLS-1$
        char mne = m_toolBar.getDesignerResourceBundle().getString("SYMBOLBAR.ADDBUTTON.DBI.MNE").charAt(0); //$NON-NLS-1$ 
        m_addButton = new ADefaultActionButton(strBuf, mne, false, true) {

            public void actionPerformed(ActionEvent e) {
                // add selected buttons to toolbar
                CustomizeDialogButton[] sel = m_page.getButtons();
                int count = sel.length;
                for (int i = 0; i < count; i++) {
                    if (sel[i].isSelected()) {
                        m_toolBar.insertSymbolIntoToolbar(sel[i].getSymbolToolBarItem());
                        m_page.removeButton(sel[i]);
                    }
                }
                // Disabled because every selected button has just left the page.
                setEnabled(false);
            }
            
        };
        m_addButton.setTestID(ABaseDialogElementID.ADD_SYMBOL.toString()); 
        m_addButton.setEnabled(false);
        return new IActionButton[] {m_addButton};
    }

    /**
     * enable the add button
     * @param enable if true, the add button will be enabled, disabled otherwise
     */
    public void setEnabledAddButton(boolean enable) {
        // The call is ignored while getButtons has not yet run and no add button exists.
        if (m_addButton != null) {
            m_addButton.setEnabled(enable);
        }
    }
    /**
     * @return the page
     */
    CustomizeDialogPage getPage() {
        return m_page;
    }
}
