/*
 * Builds the filter-wizard page for choosing model types: a house panel of five room buttons
 * narrows which model types a checkable list shows, and a combo box filters that list further.
 * When the house buttons change, reactOfSelectedHouseButtons gathers fixed room numbers for each
 * selected button, asks the method which model types those rooms allow, and rebuilds the list from
 * those types plus the currently checked ones. Check events pass through actionPerformed into
 * reactOfSelectedListItem, which keeps the checked set that getCheckedTypes returns. List items
 * are cached per model type num, so rebuilds reuse the same item objects.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.house.AArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.house.IArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ATypePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AArrayConverter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.border.EmptyBorder;

public class AModelTypePanel
        extends ATypePanel
        implements ActionListener, IArisHousePanel {

    /**
     * Created in the constructor after the list box and check listener are set up; stays null
     * until then.
     */
    private AArisHousePanel m_ArisHouse;

    private AListBoxItemFactory m_ListBoxItemFactory;

    private ATypeCheckListBox m_TypeListBox;

    /**
     * The five room collections are created lazily by their getters and then kept for the panel's
     * lifetime.
     */
    private Collection m_DatRoomNums;

    private Collection m_FuncRoomNums;

    private Collection m_OrgRoomNums;

    private Collection m_PerforRoomNums;

    private Collection m_ProcRoomNums;
    private IMethod m_Method;

    // Item types created so far, keyed by model type num.
    // Items for user-defined model types are created up front.
    private HashMap<Integer,ACheckableItemType> m_ModelToItem;
    
    // Stores for a model type num whether it was checked in the filter
    private HashMap<Integer, Boolean> m_ModelToChecked;
    
    // The set of all modeltypenums that are currently checked.
    private Set m_TypeNumsSet;

    /**
     * Method to inititialize the model type panel
     */
    public AModelTypePanel(AFilterInput filter, String title) {
        super(filter);

        m_Method = filter.getMethod();
        m_TypeListBox = getTypeList();
        // Must exist before initUserDefModelItems, which fills it.
        m_ModelToItem = new HashMap();
        
        initUserDefModelItems();
        
        // Store the model types already checked in the filter
        m_ModelToChecked = new HashMap();
        // Each model type already in the filter is recorded as checked; getModelItems uses this
        // map to set the check state of cached items.
        int[] modelTypeNums = filter.getFilterInformation().getModelTypes();
        for(int cType = modelTypeNums.length -1; cType >= 0; cType--)
        {
        	m_ModelToChecked.put(modelTypeNums[cType], Boolean.TRUE);
        }
        
        registerCheckListener(this);

        ALabel label = new ALabel(getBundle().getString(
                "ID_FILTER_WIZARD.ModelTypePage.Request.DBI"));
        add(label);

        ARow row = new ARow();
        // The house panel gets this panel as its IArisHousePanel, so its button changes can lead
        // back to reactOfSelectedHouseButtons.
        m_ArisHouse = new AArisHousePanel(this);
        row.add(m_ArisHouse,
                AResizing.NONE,
                AAnchor.CENTER);

        ALayoutablePanel housePanel = new ALayoutablePanel();
        housePanel.add(row);

        // A second row places the house panel beside the label panel that holds the type list and
        // its filter combo box.
        row = new ARow();
        row.add(housePanel,
                AResizing.NONE);

        ALabelPanel labelPanel = new ALabelPanel(getBundle());
        labelPanel.add("ID_FILTER_WIZARD.ModelTypePage.ModelTypes.DBI",
                ALabelPosition.ABOVE,
                new AScrollPane(getTypeList()),
                AResizing.BOTH);

        AComboBox comboBox = m_TypeListBox.getFilterListComboBox();
        labelPanel.add("ID_FILTER_WIZARD.ModelTypePage.ModelTypes.Filter.DBI",
                ALabelPosition.LEFT,
                comboBox,
                AResizing.HORIZONTAL);

        row.add(labelPanel,
                AResizing.BOTH);

        ALayoutablePanel panel = new ALayoutablePanel();
        panel.add(row);
        // negative insets remove the surrounding gap
        panel.setBorder(new EmptyBorder(-10, -10, -10, -10));

        add(panel, AResizing.BOTH, ASpace.NONE, ASpace.NONE);
    }

    
    /**
     * Creates and caches an item for each allowed model type that the method marks as
     * user-defined, so later rebuilds reuse those items instead of creating new ones.
     */
    private void initUserDefModelItems()
    {
    	Collection modelNums = m_Method.getAllowedModelTypeNums();
    	
    	for(Iterator itModelNums = modelNums.iterator(); itModelNums.hasNext();)
    	{
    		int currModelNum = ((Integer)itModelNums.next()).intValue();
    		if(m_Method.isUserDefinedModel(currModelNum))
    		{
    			// The factory takes an int array, so the single num is wrapped and the first
    			// returned item is kept.
    			int[] currModelNumAsArr = new int[1];
    			currModelNumAsArr[0] = ((Integer) currModelNum).intValue();
    			
    			ACheckableItemType[] currItemTypes = getListBoxItemFactory().createModelCheckableItemTypes(currModelNumAsArr);
    			m_ModelToItem.put(currModelNum,currItemTypes[0]);
    		}
    	}
    }
    
    
    /**
     * When the list box itself fires, every item is re-read, so the checked set follows each
     * item's current state; any other source is treated as a single item, and sources that are not
     * ACheckableItemType are ignored downstream.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        Object obj = actionEvent.getSource();
        if (obj instanceof ATypeCheckListBox) {
            AListBoxItem[] itemtypes = ((ATypeCheckListBox) obj).getItems();
            for (int count = 0, max = itemtypes.length; count < max; count++) {
                AListBoxItem itemtype = itemtypes[count];
                reactOfSelectedListItem(itemtype);
            }
        } else {
            reactOfSelectedListItem(obj);
        }
    }

    /**
     * Replaces the checked set with the given nums, then rebuilds the list for the house buttons
     * currently selected.
     */
    public void activate(int[] modelTypeNums) {
        m_TypeNumsSet = AArrayConverter.getSet(modelTypeNums);

        reactOfSelectedHouseButtons();
    }

    /**
     * The array order follows the set's iteration order, not the order in which types were
     * checked.
     */
    public int[] getCheckedTypes() {
        return AArrayConverter.convertIntegerCollection(getTypeNumsSet());
    }

    /**
     * Example: with the org and proc buttons selected, the room set is {1, 5, 9, 3, 7, 11}; with
     * no button selected it is empty and the list holds only checked types.
     */
    public void reactOfSelectedHouseButtons() {
        // Guards calls that arrive before the house panel has been assigned in the constructor.
        if (m_ArisHouse == null)
            return;

        Set selectedRoomNums = new HashSet();
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getOrgButton()))
            selectedRoomNums.addAll(getOrgRoomNums());
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getDatButton()))
            selectedRoomNums.addAll(getDatRoomNums());
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getProcButton()))
            selectedRoomNums.addAll(getProcRoomNums());
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getFuncButton()))
            selectedRoomNums.addAll(getFuncRoomNums());
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getPerforButton()))
            selectedRoomNums.addAll(getPerforRoomNums());

        updateListItems(selectedRoomNums);
        m_TypeListBox.filterList();
    }

    /**
     * Adding to and removing from a set makes repeated events for the same item harmless.
     */
    public void reactOfSelectedListItem(Object obj) {
        if (obj instanceof ACheckableItemType) {
            ACheckableItemType itemtype = (ACheckableItemType) obj;
            Integer modelNum = new Integer(itemtype.getTypeNum());
            if (itemtype.isChecked()) {
                getTypeNumsSet().add(modelNum);
            } else {
                getTypeNumsSet().remove(modelNum);
            }
        }
    }

    /**
     * Each room getter follows the same pattern: build the fixed collection on first use and
     * return the cached one afterwards.
     */
    private Collection getDatRoomNums() {
        if (m_DatRoomNums == null) {
            m_DatRoomNums = AArrayConverter.convertIntArray(new int[]{
                2,
                6,
                10
                });
        }
        return m_DatRoomNums;
    }

    private Collection getFuncRoomNums() {
        if (m_FuncRoomNums == null) {
            m_FuncRoomNums = AArrayConverter.convertIntArray(new int[]{
                4,
                8,
                12
                });
        }
        return m_FuncRoomNums;
    }

    /**
     * Created on first use, which is already during construction through initUserDefModelItems.
     */
    private AListBoxItemFactory getListBoxItemFactory() {
        if (m_ListBoxItemFactory == null) {
            m_ListBoxItemFactory = createListboxItemFactory();
        }
        return m_ListBoxItemFactory;
    }

    private Collection getOrgRoomNums() {
        if (m_OrgRoomNums == null) {
            m_OrgRoomNums = AArrayConverter.convertIntArray(new int[]{
                1,
                5,
                9
                });
        }
        return m_OrgRoomNums;
    }

    private Collection getPerforRoomNums() {
        if (m_PerforRoomNums == null) {
            m_PerforRoomNums = AArrayConverter.convertIntArray(new int[]{
                100,
                101,
                102
                });
        }
        return m_PerforRoomNums;
    }

    private Collection getProcRoomNums() {
        if (m_ProcRoomNums == null) {
            m_ProcRoomNums = AArrayConverter.convertIntArray(new int[]{
                3,
                7,
                11
                });
        }
        return m_ProcRoomNums;
    }

    /**
     * Returns the field once activate has set it; otherwise a new empty set is returned on each
     * call and not stored.
     */
    private Set getTypeNumsSet() {
        return (m_TypeNumsSet == null)
                ? new HashSet() : m_TypeNumsSet;
    }

    /**
     * The list shows the union of the types the selected rooms allow and the checked types, so a
     * checked type stays visible after its room is deselected. Example: rooms allow {10, 20} and
     * {30} is checked, so the list holds 10, 20 and 30, with 30 checked.
     */
    private void updateListItems(Set selectedRoomNums) {
        int[] modelTypeNums1 = AArrayConverter.convertIntegerCollection(
                m_Method.getAllowedModelTypesByRoomNum(selectedRoomNums));
        int[] modelTypeNums2 = AArrayConverter.convertIntegerCollection(
                getTypeNumsSet());
        Set typeNumsSet = new HashSet();
        for (int count = modelTypeNums1.length - 1; count >= 0; count--) {
            typeNumsSet.add(modelTypeNums1[count]);
        }
        for (int count = modelTypeNums2.length - 1; count >= 0; count--) {
            typeNumsSet.add(modelTypeNums2[count]);
        }

        ACheckableItemType[] types = getModelItems(typeNumsSet);
        m_TypeListBox.setItems(types);
        // Checking runs after setItems so it applies to the newly set items, overriding the check
        // states getModelItems applied.
        m_TypeListBox.checkTypes(modelTypeNums2);

        // Types the method does not allow stay listed, for instance because they are checked, but
        // are disabled.
        for (int count = types.length - 1; count >= 0; count--) {
            ACheckableItemType type = types[count];
            if (!m_Method.isAllowedModel(type.getTypeNum())) {
                type.setEnabled(false);
            }
        }

        m_TypeListBox.activate(true);
    }

    /**
     * Mehod returning the ACheckableItemTypes for a given itemTypeNums HashSet.
     * Items already created are reused.
     */
    private ACheckableItemType[] getModelItems(Set itemTypeNums)
    {
    	ArrayList relModelItems = new ArrayList();
    	
    	for(Iterator itItemsTypeNums = itemTypeNums.iterator(); itItemsTypeNums.hasNext();)
    	{
    		Integer currItemTypeNum = (Integer) itItemsTypeNums.next();
    		
    		if(m_ModelToItem.containsKey(currItemTypeNum))
    		{
    			ACheckableItemType currItemType = (ACheckableItemType)m_ModelToItem.get(currItemTypeNum);
    			boolean isChecked = false;
    			if(m_ModelToChecked.containsKey(currItemTypeNum))
    			{
    				// The map holds only the types checked in the filter when the panel was built,
    				// so a cached item gets that check state, or false if its type is absent.
    				isChecked = ((Boolean)m_ModelToChecked.get(currItemTypeNum)).booleanValue();
    			}
    			currItemType.setChecked(isChecked);
    			
    			relModelItems.add(currItemType);
    		}
    		else
    		{
    			// create a new item type and store it in the map
    			int[] currItemTypeNumAsArr = new int[1];
    			currItemTypeNumAsArr[0] = ((Integer) currItemTypeNum).intValue();
    			ACheckableItemType[] currItemTypes = getListBoxItemFactory().createModelCheckableItemTypes(currItemTypeNumAsArr);
    			// New items start unchecked and are cached so the next rebuild reuses them.
    			currItemTypes[0].setChecked(false);
    			relModelItems.add(currItemTypes[0]);
    			m_ModelToItem.put(currItemTypeNum,currItemTypes[0]);
    		}
    	}
    	return (ACheckableItemType[])relModelItems.toArray(new ACheckableItemType[0]);
    }
    

}
