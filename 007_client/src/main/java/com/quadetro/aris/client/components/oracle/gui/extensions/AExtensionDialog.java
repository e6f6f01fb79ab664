/*
 * Shows the extension dialog's pages and extra buttons and passes their actions to an
 * IExtensionDialogHandler. prepareData reads the handler's option tree, installs either one page
 * or a two-page tabbed set, then activates it and sets the title. The properties, delete and reset
 * buttons are created on first access and cached, so prepareData and the button panel work on the
 * same instances. closeDialogByOk first runs the handler's validity check when the handler
 * implements IModelState and keeps the dialog open if that check fails.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.oracle.gui.controls.ATabbedPages;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class AExtensionDialog extends ABaseDialog {

    private final IExtensionDialogHandler m_handler;
    private final IExtensionDialogInput m_input;
    private final boolean m_readOnly;

    private ADefaultActionButton m_buttonProperties = null;
    private ADefaultActionButton m_buttonDelete = null;
    private ADefaultActionButton m_buttonReset = null;


    public AExtensionDialog(IExtensionDialogInput input, IExtensionDialogHandler dialogHandler, boolean readOnly) {
        super(input.getParentFrame(), dialogHandler);
        m_input = input;
        m_handler = dialogHandler;
        m_readOnly = readOnly;
    }

    /**
     * Help is enabled in every mode. OK is enabled only when editable; in read-only mode the
     * delete, reset and properties buttons are disabled instead, which also creates them through
     * their getters.
     */
    protected void prepareData() {
        getButtonHelp().setEnabled(true);
        if (!isReadOnly()) {
            getButtonOK().setEnabled(true);
        } else {
            getButtonDelete().setEnabled(false);
            getButtonReset().setEnabled(false);
            getButtonProperties().setEnabled(false);
        }

        IOptionTreeNode rootNode = m_handler.getRootNode();
        IOptionTreeNode[] childNodes = rootNode.getChildren();

        // if no child nodes are available, there is nothing to do
        if (childNodes.length < 1) {
            // With no child nodes the method returns here, so no page is set or activated and the
            // title is not taken from the handler.
            return;
        }

        // check for child pages
        IOptionTreeNode[] grandchildren;
        grandchildren = childNodes[0].getChildren();

        // if only one page is available, don't use tabs...
        if (grandchildren.length < 1) {
            // Only the first child node is looked at; when it has no children of its own, its page
            // is shown alone.
            setPage(childNodes[0].getPage());
        } else {
            // ...else create pageset with tabs
            IPage[] pages =
                    new IPage[]{childNodes[0].getPage(), grandchildren[0].getPage()};
            // At most two tabs are built, from the first child's page and its first grandchild's
            // page. For a child A with grandchildren B and C the tabs are A and B, and C is not
            // shown.
            ATabbedPages set = new ATabbedPages(pages);
            // Switching tabs changes the visible page, so the dialog is told that its help ID has
            // changed.
            set.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    AExtensionDialog.this.helpIdHasChanged();
                }
            });
            setPage(set);
        }

        // calling activate of first page
        getActualPage().activate();

        // set TabName from handler
        getPagePanel().setTitle(m_handler.getDialogTitle());
    }

    /**
     * Sets the order of the buttons in the panel: properties, OK, cancel, delete, reset, help.
     */
    protected IActionButton[] getActionButtonsForButtonsPanel() {
        return new IActionButton[]{getButtonProperties(), getButtonOK(), getButtonCancel(), getButtonDelete(), getButtonReset(), getButtonHelp()};
    }

    /**
     * Creates the button once and returns the same instance afterwards; getButtonDelete and
     * getButtonReset follow the same rule.
     */
    protected ADefaultActionButton getButtonProperties() {
        if (null == m_buttonProperties) {
            m_buttonProperties = createPropertiesButton();
        }
        return m_buttonProperties;
    }

    protected ADefaultActionButton getButtonDelete() {
        if (null == m_buttonDelete) {
            m_buttonDelete = createDeleteButton();
        }
        return m_buttonDelete;
    }

    protected ADefaultActionButton getButtonReset() {
        if (null == m_buttonReset) {
            m_buttonReset = createResetButton();
        }
        return m_buttonReset;
    }

    private ADefaultActionButton createPropertiesButton() {
        ADefaultActionButton b = new ADefaultActionButton(m_input.getString("EXTENSION_DIALOG.PROPERTIES.BTN"), m_input.getMnemonic("EXTENSION_DIALOG.PROPERTIES.BTN"), false, true) {

            public void actionPerformed(ActionEvent e) {
                m_handler.propertiesButtonPressed();
            }
        };
        return b;
    }

    private ADefaultActionButton createDeleteButton() {
        ADefaultActionButton b = new ADefaultActionButton(m_input.getString("EXTENSION_DIALOG.DELETE.BTN"), m_input.getMnemonic("EXTENSION_DIALOG.DELETE.BTN"), false, true) {

            public void actionPerformed(ActionEvent e) {
                m_handler.deleteButtonPressed();
            }
        };
        return b;
    }

    private ADefaultActionButton createResetButton() {
        ADefaultActionButton b = new ADefaultActionButton(m_input.getString("EXTENSION_DIALOG.RESET.BTN"), m_input.getMnemonic("EXTENSION_DIALOG.RESET.BTN"), false, true) {

            public void actionPerformed(ActionEvent e) {
                // Expects the current page to be an IPropertyAndOptionPage; the cast fails for any
                // other page.
                m_handler.handleReset((IPropertyAndOptionPage) getActualPage());
            }
        };
        return b;
    }

    @Override
    public boolean closeDialogByOk() {
        // Only handlers that implement IModelState are checked; all others close through the base
        // behaviour directly.
        if (m_handler instanceof IModelState) {
            try {
                ((IModelState) m_handler).checkValidity();
            } catch (NotValidException e) {
                // The exception message is used as a resource key, and returning false leaves the
                // dialog open after the error box.
                String message = m_input.getString(e.getMessage());
                String title = m_input.getString("ERROR.DBT");
                AOptionPane.showMessageDialog((Component) getDialogWindow(), message, title, 0);
                return false;
            }

        }
        return super.closeDialogByOk();
    }

    public boolean isReadOnly() {
        return m_readOnly;
    }
}
