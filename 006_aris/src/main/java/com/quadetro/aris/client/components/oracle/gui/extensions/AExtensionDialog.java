/*
 * Shows the pages described by an extension handler's option tree in a dialog that has extra
 * Properties, Delete and Reset buttons. prepareData enables the buttons that match the read-only
 * flag. It then takes the root's first child as the page; if that child has children of its own,
 * the child and its first grandchild are shown as two tabs. The extra buttons are created on first
 * use and send their clicks to the handler. closeDialogByOk first runs the handler's validity
 * check when the handler supports one.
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

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dialog for showing information concerning a passed IExtensionDialogHandler.
 *
 */
public final class AExtensionDialog extends ABaseDialog
{
    /**
     * Supplies the option tree, the dialog title and the actions of the extra buttons.
     */
    private final IExtensionDialogHandler m_handler;
    private final IExtensionDialogInput m_input;
    private final boolean m_readOnly;

    /**
     * These three buttons are created the first time their getter is called and are kept from then
     * on.
     */
    private ADefaultActionButton m_buttonProperties = null;
    private ADefaultActionButton m_buttonDelete = null;
    private ADefaultActionButton m_buttonReset = null;

    /**
     * C'tor of AExtensionDialog, holds a reference to passed parameters.<br/>
     * 
     * @param input
     *            {@link IExtensionDialogInput} SPI input
     * @param handler
     *            dataholder handler for setting data into dialog and getting the data to hold it
     */
    public AExtensionDialog(IExtensionDialogInput input, IExtensionDialogHandler handler, boolean readOnly)
    {
        super(input.getParentFrame(), handler);
        m_input = input;
        m_handler = handler;
        m_readOnly = readOnly;
    }

    /**
     * Set page(s) which belongs to the dialog according to the handler's root node
     * and sets the dialog title
     */
    protected void prepareData()
    {
        // Help is enabled in both modes.
        getButtonHelp().setEnabled(true);

        // In editable mode only OK is enabled here; the extra buttons keep the state they were
        // created with.
        if ( !isReadOnly() )
        {
            getButtonOK().setEnabled(true);
        }

        else // disable buttons if dialog is readonly
        {
            // In read-only mode the getters create any extra button that does not exist yet and
            // then disable it.
            getButtonDelete().setEnabled(false);
            getButtonReset().setEnabled(false);
            getButtonProperties().setEnabled(false);
        }

        // Holds the root node's children; only the first one is used below.
        IOptionTreeNode[] rootNode = m_handler.getRootNode().getChildren();
        if ( rootNode.length < 1 )
        {
            // Returns without setting a page, activating it or setting the title when the root has
            // no children.
            return;
        }

        IOptionTreeNode[] grandChildren = rootNode[0].getChildren();
        if ( grandChildren.length < 1 )
        {
            setPage(rootNode[0].getPage());
        }
        else
        {
            // Only the first grandchild is used. For example, a child A with grandchildren B and C
            // gives tabs A and B, and C is not shown.
            IPage[] pages =
            { rootNode[0].getPage(), grandChildren[0].getPage() };
            ATabbedPages tabbedPages = new ATabbedPages(pages);
            // update the help id whenever the selected tab changes
            tabbedPages.addChangeListener(new ChangeListener()
            {
                public void stateChanged(ChangeEvent changeEvent)
                {
                    helpIdHasChanged();
                }
            });
            setPage(tabbedPages);
        }

        // Activates the page that was just set, whether it is the single page or the tabbed group.
        getActualPage().activate();
        getPagePanel().setTitle(m_handler.getDialogTitle());
    }

    protected IActionButton[] getActionButtonsForButtonsPanel()
    {
        // The buttons appear in this order; the getters create the extra buttons if needed.
        return new IActionButton[] { getButtonProperties(), getButtonOK(), getButtonCancel(), getButtonDelete(), getButtonReset(), getButtonHelp() };
    }

    protected ADefaultActionButton getButtonProperties()
    {
        if ( null == m_buttonProperties )
        {
            m_buttonProperties = createPropertiesButton();
        }
        return m_buttonProperties;
    }

    protected ADefaultActionButton getButtonDelete()
    {
        if ( null == m_buttonDelete )
        {
            m_buttonDelete = createDeleteButton();
        }
        return m_buttonDelete;
    }

    protected ADefaultActionButton getButtonReset()
    {
        if ( null == m_buttonReset )
        {
            m_buttonReset = createResetButton();
        }
        return m_buttonReset;
    }

    private ADefaultActionButton createPropertiesButton()
    {
        return new ADefaultActionButton(m_input.getString("EXTENSION_DIALOG.PROPERTIES.BTN"), m_input.getMnemonic("EXTENSION_DIALOG.PROPERTIES.BTN"), false, true)
        {
            public void actionPerformed(ActionEvent e)
            {
                m_handler.propertiesButtonPressed();
            }
        };
    }

    private ADefaultActionButton createDeleteButton()
    {
        return new ADefaultActionButton(m_input.getString("EXTENSION_DIALOG.DELETE.BTN"), m_input.getMnemonic("EXTENSION_DIALOG.DELETE.BTN"), false, true)
        {
            public void actionPerformed(ActionEvent e)
            {
                m_handler.deleteButtonPressed();
            }
        };
    }

    private ADefaultActionButton createResetButton()
    {
        return new ADefaultActionButton(m_input.getString("EXTENSION_DIALOG.RESET.BTN"), m_input.getMnemonic("EXTENSION_DIALOG.RESET.BTN"), false, true)
        {
            public void actionPerformed(ActionEvent e)
            {
                // The current page must implement IPropertyAndOptionPage; an ATabbedPages group
                // does.
                m_handler.handleReset((IPropertyAndOptionPage) getActualPage());
            }
        };
    }

    @Override
    public boolean closeDialogByOk()
    {
        // start consistence check
        if ( this.m_handler instanceof IModelState )
        {
            try
            {
                ((IModelState) this.m_handler).checkValidity();
            }
            catch (NotValidException e)
            {
                // The exception message is used as a resource key to look up the text that is
                // shown.
                AOptionPane.showMessageDialog((Component) this.getDialogWindow(), m_input.getString(e.getMessage()), m_input.getString("ERROR.DBT"), JOptionPane.ERROR_MESSAGE);
                // Returning false skips the base close step, so the dialog stays open for the user
                // to correct the data.
                return false;
            }
        }
        return super.closeDialogByOk();
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }

}
