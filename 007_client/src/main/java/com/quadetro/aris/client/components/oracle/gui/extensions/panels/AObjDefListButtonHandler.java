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
 * Provides add and remove buttons that control an {@link AObjDefListPanel}.
 */
public class AObjDefListButtonHandler
{
    /**
     * Protected so subclasses that override the add listener can reach the controlled list.
     */
    protected final AObjDefListPanel m_objDefPanel;

    private final APanel m_buttonPanel;

    private final AButton m_addButton;

    private final AButton m_removeButton;


    /**
     * Creates a new AObjDefListButtonHandler
     * 
     * @param bundle the ResourceBundle
     * @param dataHandler the DataHandler for adding an object
     * @param objDefPanel the {@link AObjDefListPanel} that is controlled by this object
     * @param addDialogTitle Title of the ObjDef-Dialog, the resource id
     * @param addDialogIcon ObjDef Icon of the objects that should be added
     * @param canAddMultiple Enables to add multiple objects
     */
    public AObjDefListButtonHandler(IResourceBundle bundle, IGUIDataHandler dataHandler,
            AObjDefListPanel objDefPanel, String addDialogTitle, int addDialogIcon,
            boolean canAddMultiple)
    {
        m_objDefPanel = objDefPanel;
        // createAddButton is overridable and runs during construction, so an override cannot rely
        // on subclass fields being initialized yet.
        m_addButton = createAddButton(bundle);
        m_removeButton = new AButton(bundle.getString("BUTTON_DELETE.BTN"));
        // Both buttons must exist before this call, since createButtonPanel attaches the listeners
        // to them.
        m_buttonPanel = createButtonPanel(bundle, dataHandler, addDialogTitle, addDialogIcon,
                canAddMultiple);
    }


    /**
     * Creates the add button
     * 
     * @param bundle the ResourceBundle
     * @return the add button
     */
    protected AButton createAddButton(IResourceBundle bundle)
    {
        return new AButton(bundle.getString("BUTTON_ADD_DOT.BTN"));
    }


    /**
     * Creates the ActionListener for the add button.
     * May be overwritten
     * 
     * @param p_bundle the ResourceBundle
     * @param p_dataHandler the DataHandler for adding an object
     * @param p_dialogTitle Title of the ObjDef-Dialog, the resource id
     * @param p_objType ObjDef Icon of the objects that should be added
     * @param p_bCanAddMultiple Enables to add multiple objects
     * @return ActionListener for the add button
     */
    protected ActionListener createAddButtonListener(final IResourceBundle p_bundle,
            final IGUIDataHandler p_dataHandler, final String p_dialogTitle, final int p_objType,
            final boolean p_bCanAddMultiple)
    {
        return new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Overriding createAddButtonListener replaces this delegation entirely, so
                // addObjDef is skipped.
                addObjDef(p_bundle, p_dataHandler, p_dialogTitle, p_objType, p_bCanAddMultiple);
            }
        };
    }


    /**
     * @return the created button panel
     */
    public APanel getButtonPanel()
    {
        return m_buttonPanel;
    }


    /**
     * Creates the button panel
     * 
     * @param bundle the ResourceBundle
     * @param dataHandler the DataHandler for adding an object
     * @param addDialogTitle Title of the ObjDef-Dialog, the resource id
     * @param addDialogIcon ObjDef Icon of the objects that should be added
     * @param canAddMultiple Enables to add multiple objects
     */
    private APanel createButtonPanel(IResourceBundle bundle, final IGUIDataHandler dataHandler,
            final String addDialogTitle, final int addDialogIcon, final boolean canAddMultiple)
    {
        ALabelPanel panel = new ALabelPanel(bundle);

        m_addButton.addActionListener(createAddButtonListener(bundle, dataHandler, addDialogTitle,
                addDialogIcon, canAddMultiple));

        m_removeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                removeObjDefs();
            }
        });

        // Each button gets its own non-resizing row with line spacing above and to the sides.
        panel.add(new ARow(m_addButton, AResizing.NONE), ASpace.LINESPACE, ASpace.LINESPACE,
                ASpace.LINESPACE, ASpace.NONE);
        panel.add(new ARow(m_removeButton, AResizing.NONE), ASpace.LINESPACE, ASpace.LINESPACE,
                ASpace.LINESPACE, ASpace.NONE);

        return panel;
    }


    private void addObjDef(IResourceBundle bundle, IGUIDataHandler dataHandler,
            String addDialogTitle, int addDialogIcon, boolean canAddMultiple)
    {
        // With canAddMultiple true, an empty array is passed, so the dialog is not given the
        // current entries. With false, it gets the whole list.
        IObjDefInfo[] newObjDefs = dataHandler.getExistingObjDefs(addDialogTitle, addDialogIcon,
                canAddMultiple ? new IObjDefInfo[0] : m_objDefPanel.getAllObjDefInfos());

        // A null or empty result leaves the list and the remove button as they were.
        if (null != newObjDefs && 0 != newObjDefs.length)
        {
            m_objDefPanel.addObjDefInfos(newObjDefs);
            setRemoveButtonState();
        }

    }


    private void removeObjDefs()
    {
        m_objDefPanel.removeSelectedObjDefs();
        // After removal the list may be empty or have no selection, so the remove button is
        // recomputed.
        setRemoveButtonState();
    }


    /**
     * Sets the buttons enabled states
     * 
     * @param addButtonEnabled add button enabled state
     * @param removeButtonEnabled remove button enabled state
     */
    public void setButtonStates(boolean addButtonEnabled, boolean removeButtonEnabled)
    {
        setAddButtonState(addButtonEnabled);
        // The requested state is combined with the list state: true enables the remove button only
        // if the list has items and a selection.
        m_removeButton.setEnabled(removeButtonEnabled && canEnableRemoveButton());
    }


    /**
     * Sets the buttons enabled state
     * 
     * @param enabled add button enabled state
     */
    public void setAddButtonState(boolean enabled)
    {
        m_addButton.setEnabled(enabled);
    }


    /**
     * updates the state of the contained remove button for the controlled
     * object list
     */
    protected void setRemoveButtonState()
    {
        m_removeButton.setEnabled(canEnableRemoveButton());
    }


    private boolean canEnableRemoveButton()
    {
        // Both conditions are needed. Items without a selection, or an empty list, keep the remove
        // button disabled.
        return m_objDefPanel.hasItems() && m_objDefPanel.hasSelection();
    }
}
