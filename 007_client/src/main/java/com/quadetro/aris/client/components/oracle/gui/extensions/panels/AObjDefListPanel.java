package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseListener;

import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;

/**
 * Control to display a list of object definitions. <br>
 * The functionality to add/remove object definitions has to be done by the
 * using class(-es).
 */
public class AObjDefListPanel extends ALabelPanel {
    /**
     * context object with all needed information to build up the dialog controls
     */
    private final IExtensionDialogInput m_input;
    /**
     * listbox to list all object definitions
     */
    private ASelectListBox                m_listObjDefs;

// PUBLIC ===============================================

    /**
     * creates a panel for displaying a list of object definitions
     * @param actionInput context with all relevant information for building up the dialog
     */
    public AObjDefListPanel(IActionInput actionInput) {
        // The bundle is read from the input before its type is checked, so a wrong type still
        // needs a working getBundle.
        super(actionInput.getBundle());
        // Only an IExtensionDialogInput is accepted; any other input type throws
        // IllegalArgumentException. The steps must run in this order because the later ones use
        // the list box that createControls builds. Subclass overrides of these hooks run here,
        // before the subclass's own field initializers.
        if (actionInput instanceof IExtensionDialogInput) {
            m_input = (IExtensionDialogInput)actionInput;
            createControls();
            registerListener();
            createPanel();
            initializeControls();
        } else {
            throw new IllegalArgumentException(
                    "wrong type for context object!");
        }
    }

// PROTECTED ============================================

    /**
     * getter for a the complete context
     * @return actual context object
     */
    protected IActionInput getInput() {
        // m_input was assigned from an IActionInput, so this cast back always holds.
        return (IActionInput)m_input;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.framework.gui.APanel#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling or disabling resets the list background to the look-and-feel text field
        // colours, which replaces any colour set through setListBackground.
        m_listObjDefs.setBackground(enabled ? UIManager.getColor("TextField.background") //$NON-NLS-1$
                : UIManager.getColor("TextField.inactiveBackground")); //$NON-NLS-1$
    }

    /**
     * sets a new background color for the listbox
     * @param background AWT color to set as background
     */
    public void setListBackground(Color background) {
        m_listObjDefs.setBackground(background);
    }

    /**
     * calculates minimum size of panel
     * @return minimum panel size
     */
    @Override
    public Dimension getMinimumSize() {
        // A fixed minimum that does not depend on how many entries the list holds.
        return IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE;
    }

    /**
     * getter for the number of current list entries
     * @return number of list entries
     */
    public int getNumEntries() {
        // Counts entries through the list model. hasItems counts them through getItems.
        return m_listObjDefs.getModel().getSize();
    }

    /**
     * getter for the index of the last selected list box item
     * @return index of selected list item
     */
    public int getSelectedIndex() {
        return m_listObjDefs.getSelectedIndex();
    }

    /**
     * adds a listener to the object list
     * @param listener listener to register
     */
    public void addListSelectionListener(ListSelectionListener listener) {
        m_listObjDefs.addListSelectionListener(listener);
    }

    /**
     * check, if the embedded list contains at least one object definition
     * @return true: is not empty; false: empty
     */
    public boolean hasItems() {
        // True as soon as the list holds one entry.
        return (0 != m_listObjDefs.getItems().length);
    }

    /**
     * check, if at least one of the object definitions is selected. It doesn't
     * matter if its more than one
     * @return true: an selection has been made; false: no selection are made
     */
    public boolean hasSelection() {
        // True for one selected entry or for several.
        return (0 != m_listObjDefs.getSelectedItems().length);
    }

    /**
     * sets the selection mode of the object definition list box
     * @param selectionMode selection mode of list box; either one selection, or
     *            multiple selection possible
     */
    public void setSelectionMode(int selectionMode) {
        m_listObjDefs.setSelectionMode(selectionMode);
    }

    /**
     * getter for all object definitions currently in the list
     * @return object definition array; never null
     */
    public IObjDefInfo[] getAllObjDefInfos() {
        return AUIDataHelper.getObjDefInfosFromList(m_listObjDefs);
    }

    /**
     * getter for all object definitions currently selected of the list
     * @return object definition array; never null
     */
    public IObjDefInfo[] getSelectedObjDefInfos() {
        return AUIDataHelper.getObjDefInfosFromList(m_listObjDefs
                .getSelectedItems());
    }

    /**
     * method to fill the list with an array of new object definitions
     * @param objDefs new array of object definitions for the list
     */
    public void setObjDefInfos(IObjDef[] objDefs) {
        AUIDataHelper.setObjDefList(m_input, m_listObjDefs, objDefs, true);
    }

    /**
     * method to set new object definition info values for the list box items
     * @param objDefs object definition info for the list items
     */
    public void setObjDefInfos(IObjDefInfo[] objDefs) {
        AUIDataHelper.setObjDefList(m_input, m_listObjDefs, objDefs, true);
    }

    /**
     * add a set of object definitions to the list
     * @param objDefsToAdd array of object definitions to add
     */
    public void addObjDefInfos(IObjDefInfo[] objDefsToAdd) {
        // A null or empty array changes nothing, so no list box items are built.
        if (null == objDefsToAdd || 0 == objDefsToAdd.length) {
            return ;
        }
        AListBoxItem[] itemsToAdd = AUIDataHelper.createListBoxItems(m_input,
                objDefsToAdd);
        m_listObjDefs.addListItems(itemsToAdd, true);
    }

    /**
     * remove a set of object definition from the list
     * @param objDefsToRemove object definitions to remove from the list
     */
    public void removeObjDefInfos(IObjDefInfo[] objDefsToRemove) {
        if (null == objDefsToRemove || 0 == objDefsToRemove.length) {
            return ;
        }
        // Removal passes newly built items, not the item objects the list already holds.
        AListBoxItem[] objDefItems = AUIDataHelper.createListBoxItems(m_input,
                objDefsToRemove);
        m_listObjDefs.removeListItems(objDefItems, false);
    }

    /**
     * removes all items from the list
     */
    public void removeAllObjDefs() {
        // Takes all current items first, then removes them in one call.
        AListBoxItem[] allObjDefItems = m_listObjDefs.getItems();

        m_listObjDefs.removeListItems(allObjDefItems, false);
    }

    /**
     * removes all selected items from the list
     */
    public void removeSelectedObjDefs() {
        // Removes exactly the entries selected at call time.
        AListBoxItem[] selectedItems = m_listObjDefs.getSelectedItems();

        m_listObjDefs.removeListItems(selectedItems, false);
    }

    public void setSelectedIndex(int index) {
        m_listObjDefs.setSelectedIndex(index);
    }

    /**
     * The listener is attached to the list box, not to the panel.
     */
    public void registerMouseListener(MouseListener listener) {
        m_listObjDefs.addMouseListener(listener);
    }

    /**
     * Registers on the embedded list box, the same as addListSelectionListener.
     */
    public void addSelectionListener(ListSelectionListener listener) {
        this.m_listObjDefs.addListSelectionListener(listener);
    }

    /**
     * creates all controls needed in panel
     */
    protected void createControls() {
        // The list uses the locale of the input's bundle.
        m_listObjDefs = new ASelectListBox(m_input.getBundle().getLocale());
    }

    /**
     * creates the panel
     */
    protected void createPanel() {
        add(createListRow(), ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE,
                ASpace.NONE);
    }

    /**
     * creates and fills the row for the list
     * @return row with the object definition list
     */
    protected ARow createListRow() {
        ARow listRow = new ARow();

        addListToRow(listRow);
        return listRow;
    }

    /**
     * adds the components for showing the list to a row
     * @param row row to add the controls to
     */
    protected void addListToRow(ARow row) {
        // The list sits in a vertical scroll pane and grows in both directions with the row.
        row.add(AUIDataHelper.createVScrollPane(m_listObjDefs),
                AResizing.BOTH);
    }

    /**
     * registers listeners for controls
     */
    protected void registerListener() {
    }

    /*
     * initializes all controls with original data
     */
    protected void initializeControls() {
    }

    /**
     * getter for a text with a specific internal key
     * @param key key for the text
     * @return found string for the given key
     */
    protected String getString(String key) {
        // Texts come from the input's bundle, the same bundle the panel was built with.
        return getInput().getBundle().getString(key);
    }

} // class AObjDefListPanel
