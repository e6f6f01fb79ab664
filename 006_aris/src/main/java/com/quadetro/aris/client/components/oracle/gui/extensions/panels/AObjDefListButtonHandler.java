/*
 * Provides an add and a remove button for an AObjDefListPanel, stacked in a labeled button panel.
 * The add button asks the IGUIDataHandler for existing object definitions of one type through a
 * selection dialog and appends whatever comes back; the remove button deletes the selected
 * entries. After either action, and on every setButtonStates call, the remove button is enabled
 * only while the list has items and a selection. Subclasses can replace the add button and its
 * listener through the protected factory methods.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IGUIDataHandler;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Add and remove buttons for an AObjDefListPanel.
 */
public class AObjDefListButtonHandler
{
    private final APanel     m_buttonPanel;
    /**
     * Protected so subclasses, such as custom add listeners, can act on the same list.
     */
    protected final AObjDefListPanel m_objDefPanel;
    private final AButton    m_addButton;
    private final AButton    m_removeButton;

    // ****************************************
    public AObjDefListButtonHandler(IResourceBundle bundle, IGUIDataHandler dataHandler, AObjDefListPanel objDefPanel,
                                    String sDialogTitle, int iObjType, boolean bCanAddMultiple)
    {
        m_objDefPanel = objDefPanel;

        // Both buttons must exist before createButtonPanel attaches listeners and places them;
        // createAddButton and createAddButtonListener are called from this constructor, so an
        // override runs before any subclass fields are assigned.
        m_addButton = createAddButton(bundle);
        m_removeButton = new AButton(bundle.getString("BUTTON_DELETE.BTN"));

        m_buttonPanel = createButtonPanel(bundle, dataHandler, sDialogTitle, iObjType, bCanAddMultiple);
    }

    protected AButton createAddButton(IResourceBundle bundle)
    {
        return new AButton(bundle.getString("BUTTON_ADD_DOT.BTN"));
    }
    
    /**
     * Create an ActionListener for the add button.
     * 
     * The ActionListener is called when the user clicks on the add button. 
     * Hook point for subsequently added listeners on the AButton created by createAddButton().
     *  
     * @param p_bundle            the active resource bundle
     * @param p_dataHandler       data handler used by the GUI component
     * @param p_dialogTitle       title for the (existing) Modell Object selection dialog
     * @param p_objType           type of model objects to choose from in the selection dialog
     * @param p_bCanAddMultiple   can multiple object be added in one step (i.e. in one selection dialog)
     */
    protected ActionListener createAddButtonListener(final IResourceBundle p_bundle, final IGUIDataHandler p_dataHandler, 
                                                     final String p_dialogTitle, final int p_objType, final boolean p_bCanAddMultiple)
    {
        return new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Delegates to addObjDef with the values captured when the panel was built.
                addObjDef(p_bundle, p_dataHandler, p_dialogTitle, p_objType, p_bCanAddMultiple);
            }
        };
    }
    
    // ****************************************
    public APanel getButtonPanel()
    {
        return m_buttonPanel;
    }

    // ****************************************
    public void setButtonStates(boolean bAddEnabled, boolean bRemoveEnabled)
    {
        m_addButton.setEnabled(bAddEnabled);
        // Remove is enabled only when the caller allows it and the list has items and a selection;
        // setButtonStates(true, true) on an empty list still leaves remove disabled.
        m_removeButton.setEnabled(bRemoveEnabled && canEnableRemoveButton());
    }
    
    // ########################################
    private APanel createButtonPanel(IResourceBundle bundle, IGUIDataHandler dataHandler, String sDialogTitle, int iObjType,
                                     boolean bCanAddMultiple)
    {
        ALabelPanel buttonPanel = new ALabelPanel(bundle);

        // Goes through the overridable hook, so a subclass listener replaces the default add
        // behaviour.
        m_addButton.addActionListener(createAddButtonListener(bundle, dataHandler, sDialogTitle, iObjType, bCanAddMultiple));

        m_removeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                removeObjDefs();
            }
        });

        // Each button sits in its own non-resizing row, with line spacing on three sides and none
        // on the last.
        buttonPanel.add(new ARow(m_addButton, AResizing.NONE), ASpace.LINESPACE, ASpace.LINESPACE,
                        ASpace.LINESPACE, ASpace.NONE);
        buttonPanel.add(new ARow(m_removeButton, AResizing.NONE), ASpace.LINESPACE, ASpace.LINESPACE,
                        ASpace.LINESPACE, ASpace.NONE);
        return buttonPanel;
    }

    // ****************************************
    private void addObjDef(IResourceBundle bundle, IGUIDataHandler dataHandler, String sDialogTitle, int iObjType,
                           boolean bCanAddMultiple)
    {
        // When multiple adds are allowed, an empty array is passed instead of the current entries;
        // otherwise the dialog receives the definitions already in the list.
        IObjDefInfo[] result = dataHandler.getExistingObjDefs(sDialogTitle, iObjType,
                                                              bCanAddMultiple ? new IObjDefInfo[0] : m_objDefPanel
                                                                      .getAllObjDefInfos());

        // A null or empty result leaves both the list and the remove button unchanged.
        if (null != result && 0 != result.length) {
            m_objDefPanel.addObjDefInfos(result);
            // Re-evaluates the remove button because the list now has items, even though there may
            // be no selection yet.
            setRemoveButtonState();
        }
    }

    // ****************************************
    private void removeObjDefs()
    {
        m_objDefPanel.removeSelectedObjDefs();
        // After removal the list may be empty or have no selection, which disables remove.
        setRemoveButtonState();
    }

    // ****************************************
    protected void setRemoveButtonState()
    {
        m_removeButton.setEnabled(canEnableRemoveButton());
    }

    // ****************************************
    private boolean canEnableRemoveButton()
    {
        // Both conditions are required: a list with items but nothing selected keeps remove
        // disabled.
        return (m_objDefPanel.hasItems() && m_objDefPanel.hasSelection());
    }
}
