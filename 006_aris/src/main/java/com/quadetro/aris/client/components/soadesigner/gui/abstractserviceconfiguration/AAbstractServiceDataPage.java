/*
 * Assigns data elements to an abstract service and tags each assignment with a usage type: input,
 * output or owner. On activate, the three selected lists from the page data are wrapped with their
 * usage type and shown next to the available data. On deactivate, the selected list is split by
 * usage type and written back. The panel radio buttons set the type a newly assigned item gets,
 * while the popup menu on the selected list retypes one existing item. Both paths convert between
 * button models and usage type strings through two shared maps.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.ASOABaseElementAssignItemPage;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.DataAssignItemWrapper;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.ADataUtil;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JMenuItem;

public class AAbstractServiceDataPage extends ASOABaseElementAssignItemPage
{
	private IResourceBundle m_bunlde;
	private AbstractServiceDataPageData m_pageData;

	private final ARadioButton m_inputModeSelector;

	private final ARadioButton m_outputModeSelector;

	private final ARadioButton m_ownerModeSelector;
	
	/**
	 * Popup items are created in getSelectedListPopupMenuItems, not in the constructor. These
	 * fields have no initializer, so items created before the constructor body runs are kept; an
	 * explicit = null would run after the super constructor and discard them.
	 */
	private ARadioButtonMenuItem m_PopupMenuInputModeSelector;
	
	private ARadioButtonMenuItem m_PopupMenuOutputModeSelector;
	
	private ARadioButtonMenuItem m_PopupMenuOwnerModeSelector;
	
	/**
	 * Holds at most one selected popup item; showSelectedListPopupMenu sets it to the clicked
	 * item's usage type.
	 */
	private final ButtonGroup m_SelectedPopupMenuGroup;

	private final ButtonGroup m_buttonGroup;
	
	// holds the last selected item in the right list
	private DataAssignItemWrapper m_selectedListItem = null;

	/**
	 * Maps all six button models, three panel radio buttons and three popup items, to usage type
	 * strings. The strings are the bundle values of INPUT_STR, OUTPUT_STR and OWNER_STR, so
	 * wrapping and unwrapping must use those same values.
	 */
	private final Map<ButtonModel, String> m_ButtonModelToDataType = new HashMap<ButtonModel, String>();
	
	/**
	 * Reverse lookup covering only the popup items, used to preselect the entry matching an item's
	 * usage type.
	 */
	private final Map<String, ButtonModel> m_DataTypeToButtonModel = new HashMap<String, ButtonModel>();
	
	/**
	 * Resource keys; the usage type is the string the bundle returns for each key, not the key
	 * itself.
	 */
	public static final String INPUT_STR ="ABSTRACT_SERVICE_DATA_PAGE_SELECTED_ITEM_INPUT.STR";
	public static final String OUTPUT_STR ="ABSTRACT_SERVICE_DATA_PAGE_SELECTED_ITEM_OUTPUT.STR";
	public static final String OWNER_STR ="ABSTRACT_SERVICE_DATA_PAGE_SELECTED_ITEM_OWNER.STR";

	
	public AAbstractServiceDataPage(IClientComponent component, AbstractServiceDataPageData modelAdapter)
	{
		// The base page is seeded with the unwrapped available data and selected input data;
		// activate later replaces both lists with wrapped items of all three types.
		super(component, SoaDesignerUtils.getBundle(component).getString("ABSTRACT_SERVICE_DATA_PAGE.DBI"), modelAdapter.getAvailableData(),modelAdapter.getSelectedInputData());
		m_pageData = modelAdapter;
		
		m_bunlde = SoaDesignerUtils.getBundle(component);
		
		m_inputModeSelector = new ARadioButton();
		m_inputModeSelector.setText(m_bunlde.getString("ABSTRACT_SERVICE_DATA_PAGE_INPUT_RADIO.OBTN"));
		m_inputModeSelector.setMnemonic(m_bunlde.getMnemonic("ABSTRACT_SERVICE_DATA_PAGE_INPUT_RADIO.OBTN"));
		m_ButtonModelToDataType.put(m_inputModeSelector.getModel(),m_bunlde.getString(INPUT_STR));

		m_outputModeSelector = new ARadioButton();
		m_outputModeSelector.setText(m_bunlde.getString("ABSTRACT_SERVICE_DATA_PAGE_OUTPUT_RADIO.OBTN"));
		m_outputModeSelector.setMnemonic(m_bunlde.getMnemonic("ABSTRACT_SERVICE_DATA_PAGE_OUTPUT_RADIO.OBTN"));
		m_ButtonModelToDataType.put(m_outputModeSelector.getModel(),m_bunlde.getString(OUTPUT_STR));

		m_ownerModeSelector = new ARadioButton();
		m_ownerModeSelector.setText(m_bunlde.getString("ABSTRACT_SERVICE_DATA_PAGE_OWNER_RADIO.OBTN"));
		m_ownerModeSelector.setMnemonic(m_bunlde.getMnemonic("ABSTRACT_SERVICE_DATA_PAGE_OWNER_RADIO.OBTN"));
		m_ButtonModelToDataType.put(m_ownerModeSelector.getModel(),m_bunlde.getString(OWNER_STR));

		m_buttonGroup = new ButtonGroup();

		m_inputModeSelector.setSelected(true); //select the input mode by default

		m_SelectedPopupMenuGroup = new ButtonGroup();

		// The popup items are used here without being created, so getSelectedListPopupMenuItems
		// must already have run; otherwise these calls throw NullPointerException.
		m_PopupMenuInputModeSelector.setText(m_bunlde.getString("ABSTRACT_SERVICE_DATA_PAGE_INPUT_RADIO.OBTN"));
		m_DataTypeToButtonModel.put(m_bunlde.getString(INPUT_STR), m_PopupMenuInputModeSelector.getModel());
		m_ButtonModelToDataType.put(m_PopupMenuInputModeSelector.getModel(), m_bunlde.getString(INPUT_STR));
		m_SelectedPopupMenuGroup.add(m_PopupMenuInputModeSelector);
		
		m_PopupMenuOutputModeSelector.setText(m_bunlde.getString("ABSTRACT_SERVICE_DATA_PAGE_OUTPUT_RADIO.OBTN"));
		m_DataTypeToButtonModel.put(m_bunlde.getString(OUTPUT_STR), m_PopupMenuOutputModeSelector.getModel());
		m_ButtonModelToDataType.put(m_PopupMenuOutputModeSelector.getModel(), m_bunlde.getString(OUTPUT_STR));
		m_SelectedPopupMenuGroup.add(m_PopupMenuOutputModeSelector);

		m_PopupMenuOwnerModeSelector.setText(m_bunlde.getString("ABSTRACT_SERVICE_DATA_PAGE_OWNER_RADIO.OBTN"));
		m_DataTypeToButtonModel.put(m_bunlde.getString(OWNER_STR), m_PopupMenuOwnerModeSelector.getModel());
		m_ButtonModelToDataType.put(m_PopupMenuOwnerModeSelector.getModel(), m_bunlde.getString(OWNER_STR));
		m_SelectedPopupMenuGroup.add(m_PopupMenuOwnerModeSelector);

		// One listener serves all three popup items; it reads the group selection, not the event
		// source.
		PopupDataTypeListener aListener = new PopupDataTypeListener();
		m_PopupMenuInputModeSelector.addActionListener(aListener);
		m_PopupMenuOutputModeSelector.addActionListener(aListener);
		m_PopupMenuOwnerModeSelector.addActionListener(aListener);
		
		addDataTypeSelector();
	}

	@Override
	public JMenuItem[] getSelectedListPopupMenuItems() {
		// Each item is created only while null, so later calls return the same instances with
		// their text, group and listener intact.
		if (m_PopupMenuInputModeSelector == null)
		{
			m_PopupMenuInputModeSelector = new ARadioButtonMenuItem();
		}
		if (m_PopupMenuOutputModeSelector == null)
		{
			m_PopupMenuOutputModeSelector = new ARadioButtonMenuItem();
		}
		if (m_PopupMenuOwnerModeSelector == null)
		{
			m_PopupMenuOwnerModeSelector = new ARadioButtonMenuItem();
		}
		
		JMenuItem[] returnArray = {m_PopupMenuInputModeSelector,m_PopupMenuOutputModeSelector,m_PopupMenuOwnerModeSelector};
		return returnArray;
	}
	
	public String getHelpId() {
		return m_bunlde.getString("HID_ABSTRACT_SERVICE_DATA_PAGE.HLP");
	}

	/**
	 * Grouping the three panel buttons allows only one active usage type; fillGap follows them in
	 * buttonsPanel.
	 */
	private void addDataTypeSelector()
	{
		m_buttonGroup.add(m_inputModeSelector);
		m_buttonGroup.add(m_outputModeSelector);
		m_buttonGroup.add(m_ownerModeSelector);
		
		buttonsPanel.add(m_inputModeSelector,AResizing.NONE);
		buttonsPanel.add(m_outputModeSelector,AResizing.NONE);
		buttonsPanel.add(m_ownerModeSelector,AResizing.NONE);
		buttonsPanel.fillGap();
	}
	
	@Override
	public void activate()
	{
		List alreadySelectedItems = new ArrayList();
		if (m_pageData.getSelectedInputData() != null)
		{
			alreadySelectedItems.addAll(ADataUtil.wrapData(m_pageData.getSelectedInputData(),m_bunlde.getString(INPUT_STR)));			
		}
		
		if (m_pageData.getSelectedOutputData() != null)
		{
			alreadySelectedItems.addAll(ADataUtil.wrapData(m_pageData.getSelectedOutputData(),m_bunlde.getString(OUTPUT_STR)));			
		}
		
		if (m_pageData.getSelectedOwnedData() != null)
		{
			alreadySelectedItems.addAll(ADataUtil.wrapData(m_pageData.getSelectedOwnedData(),m_bunlde.getString(OWNER_STR)));			
		}
		
	    // Available items carry an empty usage type. When the available data is null the lists
	    // keep their content, but super.activate still runs.
	    if (m_pageData.getAvailableData() != null)
	    	this.setSelectedAndAlreadySelectedItems(ADataUtil.wrapData(m_pageData.getAvailableData(), ""), alreadySelectedItems);
		super.activate();
	}
	
	@Override
	public void deactivate()
	{
		// Groups the raw elements by usage type string. A type with no selected items may have no
		// entry, so an empty list is stored instead of null.
		Map unwrappedData = ADataUtil.unwrapData(this.getSelectedItems());
		
		// input elements
		List elements = (List) unwrappedData.get(m_bunlde.getString(INPUT_STR));
		if (elements == null)
		{
			elements = new ArrayList();
		}
		
		m_pageData.setSelectedInputData(elements);
		
		//output elements
		elements = (List) unwrappedData.get(m_bunlde.getString(OUTPUT_STR));
		if (elements == null)
		{
			elements = new ArrayList();
		}
		
		m_pageData.setSelectedOutputData(elements);

		//Owners
		elements = (List) unwrappedData.get(m_bunlde.getString(OWNER_STR));
		if (elements == null)
		{
			elements = new ArrayList();
		}

		m_pageData.setSelectedOwnedData(elements);
		super.deactivate();
	}
	
	@Override
	protected String getSelectedItemDisplayString(Object item) {
		return ((DataAssignItemWrapper)item).getSelectedName();
	}

	@Override
	protected String getAvailableItemDisplayString(Object item) {
		return ((DataAssignItemWrapper)item).getName();
	}
	
	/**
	 * Description, node id and icons come from the wrapped element, so they are the same whatever
	 * the usage type.
	 */
	@Override
	protected String getItemDesciption(Object item) {
		return ((DataAssignItemWrapper)item).getWrappedElement().getDescription();
	}

	@Override
	protected INodeId getItemNodeId(Object item) throws SOAException
	{
		DataAssignItemWrapper data = (DataAssignItemWrapper) item;
		return m_pageData.getSOAEnvironment().getNodeId(data.getWrappedElement());
	}

	@Override
	protected Icon getSelectedItemDisplayIcon(Object item) {
		return super.getSelectedItemDisplayIcon(((DataAssignItemWrapper)item).getWrappedElement());
	}

	@Override
	protected Icon getAvailableItemDisplayIcon(Object item) {
		return super.getAvailableItemDisplayIcon(((DataAssignItemWrapper)item).getWrappedElement());
	}

	/**
	 * Each assignment creates a new wrapper typed by the selected panel button. With the default
	 * input button, an item assigned without touching the buttons becomes input data.
	 */
	@Override
	protected Object assignItem(Object item) {
		return ADataUtil.createWrappedItem(((DataAssignItemWrapper)item).getWrappedElement(),
										   m_ButtonModelToDataType.get(m_buttonGroup.getSelection()));
	}
	
	@Override
	public boolean removeItemByAssigning() {
		return false;
	}

	/**
	 * Preselects the popup entry for the item's usage type and remembers the item for
	 * PopupDataTypeListener. An unknown type maps to null, and ButtonGroup then keeps its previous
	 * selection.
	 */
	@Override
	protected Object showSelectedListPopupMenu(Object item) {
		DataAssignItemWrapper assignItem = (DataAssignItemWrapper)item;
		m_SelectedPopupMenuGroup.setSelected(m_DataTypeToButtonModel.get(assignItem.getUsageType()), true);
		m_selectedListItem = assignItem;
		return item;
	}
	
	/**
	 * Retypes m_selectedListItem, which showSelectedListPopupMenu must have set beforehand.
	 */
	private class PopupDataTypeListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Candidate with the same element and the chosen type, used only to test whether that
			// combination is already selected.
			DataAssignItemWrapper item = ADataUtil.createWrappedItem(m_selectedListItem.getWrappedElement(),
					   m_ButtonModelToDataType.get(m_SelectedPopupMenuGroup.getSelection()));
			
			if(getSelectedItems().contains(item))
			{
				// If the combination already exists, the clicked item is dropped instead of
				// retyped, so no duplicate results. For example, with X selected as input and as
				// output, switching the input entry to output removes it and leaves one X as
				// output.
				if(!m_selectedListItem.getUsageType().equals(m_ButtonModelToDataType.get(m_SelectedPopupMenuGroup.getSelection())))
				{
					List newSelectedItems = getSelectedItems();
					newSelectedItems.remove(m_selectedListItem);
					setSelectedAndAlreadySelectedItems(ADataUtil.wrapData(m_pageData.getAvailableData(),""),newSelectedItems);
				}
			}
			else
			{
				// No clash: the wrapper is retyped in place, so X as input becomes X as output.
				m_selectedListItem.setUsageType(m_ButtonModelToDataType.get(m_SelectedPopupMenuGroup.getSelection()));
			}
		}
	}
}
