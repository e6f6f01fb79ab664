package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefListPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class creates the panel for object selection from an object list.
 */
abstract class ABrowsePanel extends AObjDefListPanel {

    private final boolean m_bMultiSelection;
    private final IObjDef[] m_objectsToIgnore;
    private final INodeId m_defaultGroup;
    private final int m_nObjType;

    private ALabel m_descLabel;
    private AToolBarButton m_addObjectBtn;

    /**
     * Contructor of the class.
     *
     * @param input Information from caller panel. Needed for panel display.
     * @param objectType the item type of the list objects
     * @param defaultGroup the group which is opened as default
     * @param objectsToIgnore the objects to ignore (for example, because they are already added in the providing panel)
     * @param multiSelection true if multi selection is allowed, false if single selection
     */
    public ABrowsePanel(IActionInput input, int objectType,
                        INodeId defaultGroup, IObjDef[] objectsToIgnore,
                        boolean multiSelection) {
        // initializeData below uses m_descLabel, which only createControls assigns. The controls
        // must therefore exist once this call returns.
        super(input);
        m_nObjType = objectType;
        m_defaultGroup = defaultGroup;
        m_objectsToIgnore = objectsToIgnore;
        m_bMultiSelection = multiSelection;

        // The boolean result is ignored. When no objects are found, the list simply stays empty.
        initializeData(objectType, objectsToIgnore);
        setSelectionMode(getSelectionMode());
    }

    //****************************************************************************
    //*                                                                          *
    //*         Abstract Methods                                                 *
    //*                                                                          *
    //****************************************************************************
    /**
     * Gets the icons for the Add-Button
     * @return the icon
     */
    protected abstract AIconType getAddIcon();

    /**
     * Get the ID for the add hint label
     * @return the string ID
     */
    protected abstract String getAddLabelID();

    /**
     * Creates new ObjDefInfo
     * @return the new object info, or null if nothing was created
     */
    protected abstract IObjDefInfo createNewObject();

    //****************************************************************************
    //*                                                                          *
    //*         Helper Methods                                                   *
    //*                                                                          *
    //****************************************************************************
    /**
     * Creates the mode of the selection for the object list.
     *
     * @return the selection mode (2 for multiple selection, 0 for single selection)
     */
    protected final int getSelectionMode() {
        return m_bMultiSelection ?
                2 :
                0;
    }

    /**
     * @return the object type of the panel.
     */
    protected final int getObjectType() {
        return m_nObjType;
    }
    /**
     * Returns the array passed to the constructor as is, which may be null.
     */
    protected final IObjDef[] getObjectToIgnore() {
        return m_objectsToIgnore;
    }
    protected final INodeId getDefaultGroup() {
        return m_defaultGroup;
    }

    //****************************************************************************
    //*                                                                          *
    //*         Controls                                                         *
    //*                                                                          *
    //****************************************************************************
    /**
     * Creates the controls of the panel. In this case it's:
     * <ul>
     *     <li>Create the header of the panel.</li>
     * </ul>
     */
    protected final void createControls() {
        super.createControls();

        m_addObjectBtn = new AToolBarButton(getAddIcon().getIcon());
        // Starts empty and is filled with the type description by initializeData.
        m_descLabel = new ALabel("");
    }

    /**
     * Creates the panel layout. In this case it's:
     * <ul>
     *     <li>Set the header</li>
     * </ul>
     */
    protected final void createPanel() {
        // The horizontally resizing empty panel pushes the hint label and add button to the right
        // edge.
        ARow addBtnRow = new ARow();
        addBtnRow.add(new APanel(), AResizing.HORIZONTAL);
        addBtnRow.add(new ALabel(getInput().getString(getAddLabelID())), AResizing.NONE);
        addBtnRow.add(m_addObjectBtn, AResizing.NONE);
        add(addBtnRow);
        ARow descriptionRow = new ARow();
        descriptionRow.add(m_descLabel, AResizing.NONE);
        add(descriptionRow);
        // Called last, so the inherited list is laid out below the add row and the description
        // row.
        super.createPanel();
    }

    /**
     * Creates the panel interaction. In this case it's:
     * <ul>
     *     <li>Register the button action to create a new object and add it to the list</li>
     * </ul>
     */
    protected final void registerListener() {
        // The inherited listeners are registered before the add button's listener.
        super.registerListener();

        m_addObjectBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                IObjDefInfo objectToAdd = ABrowsePanel.this.createNewObject();
                //Return value (new added object) is checked.
                if(null == objectToAdd || null == objectToAdd.getObjDef()) {
                    return;
                }
                // Reached only for a created object with a non-null ObjDef. Cancelled or failed
                // creation leaves the list unchanged.
                addObjDefInfos(new IObjDefInfo[]  { objectToAdd});
            }
        });
    }

    //****************************************************************************
    //*                                                                          *
    //*         Init Data                                                        *
    //*                                                                          *
    //****************************************************************************
    /**
     * Initialize the data of the dialog. Sets the description for the object type and
     * fills the list with the objects of that type.
     * @param nObjType the type of the object list items
     * @param objectsToIgnore the objects to ignore (already added to providing panel)
     * @return true if objects were found and set to the list.
     */
    private boolean initializeData(final int nObjType, final IObjDef[] objectsToIgnore) {
        // Create description of the object type (from object type and resources).
        String sTypeName = ((IExtensionDialogInput)getInput()).getArisMetaModel().ObjTypeName(nObjType);
        m_descLabel.setText(ATextHelper.FormatString(getInput().getString("BROWSE_DIALOG.LIST_DESCRIPTION.DBI"),
                sTypeName));

        // The list holds objects of the given type, minus those in objectsToIgnore, which may be
        // null.
        final IObjDef[] objects =
                AUIDataHelper.getObjectsFromType((IExtensionDialogInput)getInput(), nObjType, objectsToIgnore);
        // A null or empty result leaves the list untouched.
        if(null == objects || 0 == objects.length) {
            return false;
        }
        setObjDefInfos(objects);
        return true;
    }
}
