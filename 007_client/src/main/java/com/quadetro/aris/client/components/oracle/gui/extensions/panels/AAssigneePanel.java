/*
 * Builds an editable panel for a workflow pattern object, with a combo box for the pattern type,
 * an ordered list of participant objects and a remark text area. The constructor copies any given
 * IObjDefWPInfo into a private working object, builds the controls, fills them from that object
 * and then lays them out. The order matters because initializeData and createPanel use the
 * controls that createControls makes. The add, delete, up and down buttons edit the list in place
 * and keep their enabled states matched to the number of entries. validateData checks the entries,
 * and writeDataToIObjDefWPInfo copies the controls back into the working object, first creating a
 * new object when none is set; callers then read the result through getObjDefWPInfo.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefAssigneePInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefAssigneePInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ACreateNewObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Creates a panel that allows to choose an assignee (participant) type
 * and a set of participants.
 */
public class AAssigneePanel extends ALabelPanel {
    
    /**
     * Cast to IExtensionDialogInput in the add listener, initializeData and
     * writeDataToIObjDefWPInfo, so the input passed in must also implement that interface.
     */
    private final IActionInput m_input;
    /**
     * Supplies the participants offered by the Add button, and the object whose parent group
     * receives a newly created object on write-back.
     */
    private final IExtensionDataHandler m_assigneeDataHandler;
    /**
     * Working object that the controls are read from and written to; for a fresh panel it starts
     * with null fields and pattern type -1.
     */
    private IObjDefWPInfo m_objDefWPInfo;
    private AComboBox m_wpTypeCombo;
    private AButton m_assigneeAddButton;
    private AButton m_assigneeUpButton;
    private AButton m_assigneeDownButton;
    private AButton m_assigneeDeleteButton;
    private ASelectListBox m_assigneeListBox;
    private ATextArea m_remarkArea;
    
    public AAssigneePanel(IActionInput input,
                          IObjDefWPInfo objDefWPInfo,
                          IExtensionDataHandler assigneeDataProvider) {
        super(input.getBundle());
        m_input = input;
        m_assigneeDataHandler = assigneeDataProvider;
        // Starting from a new empty object means the info passed to the constructor is only read,
        // and its values are copied in below.
        m_objDefWPInfo = new IObjDefWPInfoImpl(null, null, null, null, -1);
        // These overridable hooks run from the constructor, before any subclass field initializers
        // have run, so overrides must not rely on subclass fields being set.
        createControls();
        if(null != objDefWPInfo)
            readDataFromIObjDefWPInfo(objDefWPInfo);
        // Needs both the controls and the copied data, so it must follow createControls and
        // readDataFromIObjDefWPInfo.
        initializeData();
        createPanel();
    }
    
    /**
     * Function to create and initialize all controls.
     * Override this if you want to add fields and/or alter behaviour.
     */
    protected void createControls() {
        m_wpTypeCombo = new AComboBox();
        m_assigneeListBox = new ASelectListBox(getBundle().getLocale());
        // allows to erase single assignees
        m_assigneeListBox.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        m_remarkArea = new ATextArea(2, 37);
        
        createButtons();
    }
    
    /**
     * Function to create and initialize the add, del, up, and down
     * buttons.
     * Override this if you want to change one of these to your needs.
     * They are needed to change asignees via the add and del option.
     * The up and down parts change the assignee order.
     * In case you override one functionality in the listeners, make sure
     * to adapt the enabled state of all related buttons.
     */
    protected void createButtons() {
        m_assigneeAddButton = createButton("BUTTON_ADD.BTN");
        m_assigneeUpButton = createButton("BUTTON_MOVE_UP.BTN");
        m_assigneeDownButton = createButton("BUTTON_MOVE_DOWN.BTN");
        m_assigneeDeleteButton = createButton("BUTTON_DELETE.BTN");
        
        // Listeners are attached here, so an override of createButtons that does not call this
        // version must attach its own.
        addAssigneeDialogButtonListener();
    }
    
    private void addAssigneeDialogButtonListener() {
        m_assigneeAddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The current list entries are passed as ones to ignore, so the handler can leave
                // them out of its choice.
                IObjDefInfo[] objDefs = m_assigneeDataHandler.getExistingAssignees("PARTICIPANTS.DBI", getAssigneesToIgnore());
                // When nothing is chosen, the list and the button states stay as they were.
                if(null == objDefs
                   || 0 == objDefs.length) {
                    return;
                }
                AUIDataHelper.addObjDefList((IExtensionDialogInput) m_input, m_assigneeListBox, objDefs, false);
                // At least one entry exists after adding, so Delete has something to act on.
                m_assigneeDeleteButton.setEnabled(true);
                // reordering only makes sense with more than one assignee
                if(1 < m_assigneeListBox.getItems().length) {
                    m_assigneeDownButton.setEnabled(true);
                    m_assigneeUpButton.setEnabled(true);
                }
            }
        });
        
        m_assigneeUpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveListElementUp(m_assigneeListBox);
            }
        });
        
        m_assigneeDownButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveListElementDown(m_assigneeListBox);
            }
        });
        
        m_assigneeDeleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Single selection mode means each click removes at most one entry.
                AListBoxItem[] assignees = m_assigneeListBox.getSelectedItems();
                m_assigneeListBox.removeListItems(assignees, false);
                // For example, with 3 entries a delete leaves 2 and reordering stays on; the next
                // leaves 1 and disables up and down; deleting the last one also disables Delete.
                if(2 > m_assigneeListBox.getItems().length) {
                    m_assigneeDownButton.setEnabled(false);
                    m_assigneeUpButton.setEnabled(false);
                    if(0 == m_assigneeListBox.getItems().length)
                        m_assigneeDeleteButton.setEnabled(false);
                }
            }
        });
    }
    
    /**
     * Converts the current list entries to info objects.
     */
    private IObjDefInfo[] getAssigneesToIgnore() {
        return AUIDataHelper.getObjDefInfosFromList(m_assigneeListBox);
    }
    
    /**
     * Function to draw the panel.
     */
    protected void createPanel() {
        add(createWorkflowPatternRow());
        add(createAssigneeLabelRow(), ASpace.LINESPACE, ASpace.NONE);
        add(createAssigneesAndRemarkRow(), ASpace.LINESPACE, ASpace.NONE);
    }
    
    /**
     * Initializes the controls with the current data.
     * Make sure that the createControls function is called before
     */
    protected void initializeData() {
        // Null here means no assignees are known yet, as for a fresh panel.
        IObjDefAssigneePInfo[] objDefs = m_objDefWPInfo.getObjDefAssigneePInfos();
        if (null != objDefs) {
        	AListBoxItem[] items = AUIDataHelper.createListBoxItems((IExtensionDialogInput)m_input, objDefs);
            AUIDataHelper.setObjDefList(m_input.getBundle(), m_assigneeListBox, items, false);
            // A single entry cannot be reordered, so only Delete stays enabled.
            if(1 == m_assigneeListBox.getItems().length) {
                m_assigneeDownButton.setEnabled(false);
                m_assigneeUpButton.setEnabled(false);
            }
        } else {
            // With no entries there is nothing to delete or reorder.
            m_assigneeDeleteButton.setEnabled(false);
            m_assigneeDownButton.setEnabled(false);
            m_assigneeUpButton.setEnabled(false);
        }
        m_remarkArea.setText(m_objDefWPInfo.getRemark());
        // fill the workflow pattern combo from the value types of attribute 3292
        AUIDataHelper.fillComboBox(AUIDataHelper.getAttrValueTypeToValueMapping(
                ((IExtensionDialogInput) m_input).getArisMetaModel(), 3292), m_wpTypeCombo, m_objDefWPInfo.getWPType());
    }
    
    /**
     * Copies field by field into the working object; a null argument leaves it unchanged.
     */
    protected void readDataFromIObjDefWPInfo(IObjDefWPInfo objDefWPInfo) {
        if(null != objDefWPInfo) {
            m_objDefWPInfo.setWPType(objDefWPInfo.getWPType());
            m_objDefWPInfo.setRemark(objDefWPInfo.getRemark());
            m_objDefWPInfo.setName(objDefWPInfo.getName());
            m_objDefWPInfo.setObjDefAssigneeInfo(objDefWPInfo.getObjDefAssigneePInfos());
            m_objDefWPInfo.setObjDef(objDefWPInfo.getObjDef());
        }
    }
    
    /**
     * Function to write the changed data back into the datastructure.
     * Override this if you want to add fields and/or alter behaviour.
     */
    public void writeDataToIObjDefWPInfo() {
        // With no object yet, a new one is created in the parent group of the data handler's
        // object. If creation throws, the exception is rethrown unchecked and no field is written.
        if(null == m_objDefWPInfo.getObjDef()) {
            // The handler's object is used only to find the parent group in which the new object
            // is created.
            IObjDef objDef = m_assigneeDataHandler.getObjDef();
            IExtensionDialogInput input = (IExtensionDialogInput) m_input;
            try {
                // create a new object of type 361 in the group of the handler's object
                IObjDefInfo objDefInfo = ACreateNewObjDef.createNewObjectInGroup(
                		input,
                		AObjectAccessor.getNodeId(input.getDesigner().getParentGroup(objDef)),
                		input.getArisMetaModel().ObjTypeName(361),
                		361);
                // Only the object reference is taken from the created info; its name and type are
                // set from the combo below.
                m_objDefWPInfo.setObjDef(objDefInfo.getObjDef());
            } catch (AMacroException e) {
                throw new IllegalStateException(e);
            }
        }
        // Only AVTCBItem selections carry a value type; anything else, including no selection
        // (null fails instanceof), leaves type and name unchanged.
        Object object = m_wpTypeCombo.getSelectedItem();
        if(object instanceof AVTCBItem) {
            int wpType = ((AVTCBItem) object).getValueTypeValue();
            m_objDefWPInfo.setWPType(wpType);
            // store the value in name
            String name = ((AVTCBItem) object).getValue();
            m_objDefWPInfo.setName(name);
        }
        m_objDefWPInfo.setRemark(m_remarkArea.getText());
        // Positions follow the list order starting at 1, e.g. entries A, B, C become positions 1,
        // 2 and 3, so the up and down buttons decide the stored order.
        IObjDefInfo[] objDefs = AUIDataHelper.getObjDefInfosFromList(m_assigneeListBox);
        IObjDefAssigneePInfoImpl[] defs = new IObjDefAssigneePInfoImpl[objDefs.length];
        for(int i = 0; i < objDefs.length; i++) {
            defs[i] = new IObjDefAssigneePInfoImpl(objDefs[i].getObjDef(), objDefs[i].getName(), i + 1);
        }
        m_objDefWPInfo.setObjDefAssigneeInfo(defs);
    }
    
    protected ARow createWorkflowPatternRow() {
        ARow row = new ARow();
        row.add(new ALabel(getResourceString("WORKFLOW_PATTERN.DBI") + ":"), AResizing.NONE);
        row.add(m_wpTypeCombo, AResizing.NONE);
        return row;
    }
    
    protected ARow createAssigneeLabelRow() {
        ARow row = new ARow();
        row.add(new ALabel(getResourceString("HT_PARTICIPANTS.DBI")), AResizing.NONE);
        return row;
    }
    
    protected ARow createAssigneesAndRemarkRow() {
        ALayoutablePanel subPanel = new ALayoutablePanel();
        
        ARow row = new ARow();
        // The list and remark panel stretches both ways, while the button column stretches only
        // vertically and keeps its width.
        row.add(createAssigneesRemarkControlPanel(), AResizing.BOTH);
        row.add(createButtonPanel(), AResizing.VERTICAL);
        subPanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        
        row = new ARow();
        row.add(subPanel, AResizing.BOTH);
        return row;
    }
    
    protected ALayoutablePanel createButtonPanel() {
        ALayoutablePanel buttonPanel = new ALayoutablePanel();

        ARow row = new ARow();
        row.add(m_assigneeAddButton, AResizing.NONE);
        buttonPanel.add(row, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE);

        row = new ARow();
        row.add(m_assigneeDeleteButton, AResizing.NONE);
        buttonPanel.add(row, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE);
        
        row = new ARow();
        // An empty label row works as a spacer between the add and delete pair and the up and down
        // pair.
        row.add(new ALabel(""), AResizing.NONE);
        buttonPanel.add(row, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE);
        
        row = new ARow();
        row.add(m_assigneeUpButton, AResizing.NONE);
        buttonPanel.add(row, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE);

        row = new ARow();
        row.add(m_assigneeDownButton, AResizing.NONE);
        buttonPanel.add(row, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE);

        buttonPanel.fillGap();
        
        return buttonPanel;
    }
    
    protected ALayoutablePanel createAssigneesRemarkControlPanel() {
        ALayoutablePanel controlPanel = new ALayoutablePanel();
        ARow row;
        
        row = new ARow();
        final AScrollPane scrAssigneeListBox = new AScrollPane(m_assigneeListBox, 20, 30);
        row.add(scrAssigneeListBox, AResizing.HORIZONTAL);
        // Keeps the list from shrinking below 337 by 114 pixels when the dialog gets smaller.
        scrAssigneeListBox.setMinimumSize(new Dimension(337, 114));
        controlPanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
        
        row = new ARow();
        row.add(new ALabel(getResourceString("HT_ASSIGNEE_REMARK.DBI")), AResizing.HORIZONTAL);
        controlPanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
        
        row = new ARow();
        // The remark area takes the remaining space in both directions.
        row.add(new AScrollPane(m_remarkArea, 22, 30), AResizing.BOTH);
        controlPanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
        
        return controlPanel;
    }
    
    /**
     * The label and the mnemonic come from the same resource key.
     */
    protected AButton createButton(String resourceString) {
        AButton button = new AButton(getResourceString(resourceString));
        button.setMnemonic(getMnemonicString(resourceString));
        return button;
    }
    
    private static void moveListElementUp(final ASelectListBox listBox) {
        moveListElements(listBox, true);
    }

    private static void moveListElementDown(final ASelectListBox listBox) {
    	moveListElements(listBox, false);
    }

    /**
     * Swaps the selected entry with its neighbour; e.g. items A, B, C with index 1 selected,
     * moving down gives newIndex 2 and the list A, C, B.
     */
    private static void moveListElements(final ASelectListBox listBox, final boolean upwards) {
    	if(null == listBox) {
            return;
        }
        // With fewer than two items there is nothing to swap.
        final AListBoxItem[] userObjects = listBox.getItems();
        if(null != userObjects
           && 2 <= userObjects.length) {
            final int selectedIndex = listBox.getSelectedIndex();
            if(-1 == selectedIndex) {
                return;
            }
            // At the edges the new index falls outside the list: moving index 0 up gives -1 and
            // moving the last index down gives the length, and both return unchanged.
            final int newIndex = upwards ? selectedIndex - 1 : selectedIndex + 1;
            if(-1 == newIndex)
                return;
            if(userObjects.length <= newIndex)
                return;
            final AListBoxItem tmp = userObjects[selectedIndex];
            userObjects[selectedIndex] = userObjects[newIndex];
            userObjects[newIndex] = tmp;
            // The selection is set again after replacing the items, so it follows the moved entry
            // and repeated clicks keep moving the same one.
            listBox.setItems(userObjects);
            listBox.setSelectedIndex(newIndex);
        }
    }

	/**
	 * This method validates the data in the panel
	 * @return true if the data is validated false if not
	 */
	public boolean validateData() {

		// check if the assignee listbox is empty
		int assigneeListBoxSize = getAssigneeListBox().getItems().length;

		// An empty participant list fails validation and the dialog names the missing field.
		if (0 == assigneeListBoxSize) {
			// empty list box
			String firstString = getResourceString("HT_NOT_ALL_REQUIRED_FIELDS_SET.WRG");
			// The message is the warning text followed by a new line with a dash and the
			// participants label.
			String text = firstString + "\n- "
					+ getResourceString("PARTICIPANTS.DBI");

			AOptionPane.showMessageDialog(m_input.getParentFrame(), text);

			return false;

		} else {
			// the list box isn't empty

			// check for multiple assignees with a pattern that allows only one
			AVTCBItem item = (AVTCBItem) m_wpTypeCombo.getSelectedItem();
			// Read from the combo's selected AVTCBItem to compare against the pattern types that
			// allow only one assignee.
			final int selectedType = item.getValueTypeValue();
			
			// For example, 2 entries with type 5550 or 5532 fail, while 1 entry with either type
			// or 2 entries with any other type pass.
			if (assigneeListBoxSize > 1 && 
					(selectedType == 5532 || selectedType == 5550)){

				String text = getResourceString("HT_TOO_MANY_ASSIGNEES.WRG");
				AOptionPane.showMessageDialog(m_input.getParentFrame(), text);

				return false;
			} 
		}
		
		return true;
	}
    
    /**
     * Returns the working object, whose values reflect the controls only after
     * writeDataToIObjDefWPInfo has run.
     */
    public IObjDefWPInfo getObjDefWPInfo() {
        return m_objDefWPInfo;
    }

    /**
     * Replaces the working object without refreshing the controls, so later write-backs go into
     * the new object.
     */
    public void setObjDefWPInfo(IObjDefWPInfo objDefWPInfo) {
        m_objDefWPInfo = objDefWPInfo;
    }

    public AComboBox getWPTypeCombo() {
        return m_wpTypeCombo;
    }

    /**
     * The control setters only replace the field; the listeners, validation and write-back read
     * the fields, so they switch to the new control while the one already laid out stays on
     * screen.
     */
    public void setWPTypeCombo(AComboBox patternCombo) {
        m_wpTypeCombo = patternCombo;
    }

    public AButton getAssigneeAddButton() {
        return m_assigneeAddButton;
    }

    public void setAssigneeAddButton(AButton assigneeAddButton) {
        m_assigneeAddButton = assigneeAddButton;
    }

    public AButton getAssigneeUpButton() {
        return m_assigneeUpButton;
    }

    public void setAssigneeUpButton(AButton assigneeUpButton) {
        m_assigneeUpButton = assigneeUpButton;
    }

    public AButton getAssigneeDownButton() {
        return m_assigneeDownButton;
    }

    public void setAssigneeDownButton(AButton assigneeDownButton) {
        m_assigneeDownButton = assigneeDownButton;
    }

    public AButton getAssigneeDeleteButton() {
        return m_assigneeDeleteButton;
    }

    public void setAssigneeDeleteButton(AButton assigneeDelButton) {
        m_assigneeDeleteButton = assigneeDelButton;
    }

    public ASelectListBox getAssigneeListBox() {
        return m_assigneeListBox;
    }

    /**
     * Add, delete, move, validation and write-back all read this field, so after a replacement
     * they act on the new list box.
     */
    public void setAssigneeListBox(ASelectListBox assigneeListBox) {
        m_assigneeListBox = assigneeListBox;
    }

    public ATextArea getRemarkArea() {
        return m_remarkArea;
    }

    public void setRemarkArea(ATextArea remarkArea) {
        m_remarkArea = remarkArea;
    }
}
