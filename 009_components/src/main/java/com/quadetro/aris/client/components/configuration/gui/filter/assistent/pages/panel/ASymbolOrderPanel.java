/*
 * Orders the symbols of each model type in the filter wizard. The constructor caches one list item
 * per allowed symbol number, and getCurrentItems reuses items from that cache or creates new ones.
 * activate fetches the model-to-symbol map from the filter meta information, rebuilds the panels,
 * applies the read-only state and hands the map to the ordering panel. deactivate copies edits
 * back through updateData and stores the map again. The left panel lists model types with single
 * selection and has a reset dialog that restores order numbers for the selected type or for all
 * types, then rebuilds.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.dialog.AResetOrderNumTypes;
import com.quadetro.aris.client.components.configuration.gui.dialog.AResetSymbolOrderNumPage;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ASymbolOrderPanel extends AOrderPanel {

	/**
	 * Null until activate; it is shared with the ordering panel and written back in deactivate.
	 */
	private AModelSymbolMap m_modelSymbolMap;
	private String          m_label;
	/**
	 * Symbol number to list item, with Integer keys; filled from the allowed symbols and extended
	 * on demand.
	 */
	private HashMap         m_SymbolToItem;
	private Frame           m_Frame;
	/**
	 * Kept here as well as in the superclass, because updateState and the user-input panel read
	 * this copy.
	 */
	private boolean m_readOnly;

	
	public ASymbolOrderPanel(AFilterInput _input, String _label) {
		super(_input);
		
		m_label          = _label;
		m_modelSymbolMap = null;
		
		m_Frame = _input.getParentFrame();

		m_SymbolToItem = new HashMap();
		Set allowedSymbolNums = _input.getFilterInformation().getMethod().getAllowedSymbolNums();
		for (Iterator i = allowedSymbolNums.iterator(); i.hasNext();) {
			Integer symbolNum = (Integer)i.next();
			AListBoxItemType[] items = getFactory().createSymbolListBoxItemTypes(new int[] {symbolNum.intValue()});
			m_SymbolToItem.put(symbolNum, items[0]);
		}
	}


	protected AListBoxItemType[] getCurrentItems(int[] _typeNums) {
		ArrayList result = new ArrayList();
		AListBoxItemType item;
		for (int i = 0; i < _typeNums.length; i++) {
			// The int is autoboxed, so it matches the Integer keys stored by the constructor.
			if (m_SymbolToItem.containsKey(_typeNums[i])) {
				item = (AListBoxItemType)m_SymbolToItem.get(_typeNums[i]);
			}
			else {
				AListBoxItemType[] items = getFactory().createSymbolListBoxItemTypes(new int[] { _typeNums[i] });
				item = items[0];
				m_SymbolToItem.put(_typeNums[i], item);
			} 
			result.add(item);
		}
		return (AListBoxItemType[])result.toArray(new AListBoxItemType[0]);
	}


	public void activate() {
		m_modelSymbolMap = getFilterMetaInformation().getModelObjOccMap();

		updateState();
	}


	private void updateState() {
		// Rebuilding creates new panels, so read-only state has to be applied to their components
		// again before the map is handed over.
		removeAll();
		createPanels(m_label);
		updateUI();

		IHasReadOnlyState[] components = getReadOnlyComponents();
		for (int i = 0; i < components.length; i++) {
			components[i].setReadOnly(m_readOnly);
		}
		activateSelection();
	}

	
	public void setReadOnly(boolean _readOnly) {
		super.setReadOnly(_readOnly);
		m_readOnly = _readOnly;
	}

	
	
	private void activateSelection() {
		super.activate(m_modelSymbolMap);

		setFirstSelection();
	}

	
	public void deactivate() {
		// updateData runs first so the list's current order reaches m_modelSymbolMap before it is
		// stored back.
		updateData();

		getFilterMetaInformation().setModelObjOccMap(m_modelSymbolMap);
	}

	@Override
	protected String getOrderListBoxHeaderID() {
		return "ID_FILTER_WIZARD.OrderSymbolPage.ListHeader.DBI";
	}

	
	@Override
	protected ADataSourcePanel createDataSourcePanel() {
		return new ALeftSymbolOrderPanel(getBundle());
	}


	protected AListBoxItemType[] getAllItems() {
		return getFactory().createModelListBoxItemTypes(getFilterMetaInformation().getModelTypes());
	}

	
	protected void updateDataFromUserInputPanel(int[] _types, Object _data) {
		// With no selected type, or the empty map that update produces for other than one type,
		// stored symbols are left unchanged; otherwise non-null contents replace the collection
		// for the first type.
		if ( (_types.length == 0) || ((AIntObjectMap)_data).isEmpty()) {
			return;
		}

		Object[] values = ((AIntObjectMap)_data).getValues();
		
		ACloneableCollection collection = new ACloneableCollection();
		for (int i=0; i < values.length; i++) {
			if (values[i] != null) {
				collection.add((ACloneable)values[i]);
			}
		}
		
		m_modelSymbolMap.setSymbolNums(_types[0], collection);
	}

	
	@Override
	protected ALabelPanel createPanelForUserInput() {

		return new AUpdateableOrderPanel(getBundle(), getOrderListBoxHeaderID()) {

			public void update(int[] _types) {
				super.update(_types);
				// When editable, the ordering panel is disabled if any selected model type is not
				// allowed by the method; the loop stops at the first disallowed one.
				if (! m_readOnly) {
					boolean isAllowed = true;
					for (int i=_types.length-1; (i >= 0) && isAllowed; i--) {
						isAllowed = m_input.getMethod().isAllowedModel(_types[i]);
					}
					getPanelForUserInput().setEnabled(isAllowed);
				}
			}
		};
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents() {
		IHasReadOnlyState[] componentsSuper = super.getReadOnlyComponents();
		IHasReadOnlyState[] componentsDataSource = ((ALeftSymbolOrderPanel)getDataSourcePanel()).getReadOnlyComponents();
		IHasReadOnlyState[] result = new IHasReadOnlyState[componentsSuper.length + componentsDataSource.length];

		// Returns the ordering panel's Up and Down buttons followed by the reset button.
		return (IHasReadOnlyState[]) AArrayHelper.concat(componentsSuper, componentsDataSource, result);
	}


	private class ALeftSymbolOrderPanel extends AMethodListBoxLeftPanel {
		
		private AButton m_resetButton;


		ALeftSymbolOrderPanel(IResourceBundle _bundle) {
			super(_bundle, "ID_FILTER_WIZARD.OrderSymbolPage.ModelTypes.DBI");
			setSingleSelection();

			m_resetButton = AControlFactory.createButton(getResourceString("ID_FILTER_WIZARD.OrderPage.Reset.BTN"), getMnemonicString("ID_FILTER_WIZARD.OrderPage.Reset.BTN"));
			
			m_resetButton.setName(AConfigurationDialogElementID.BUTTON_RESET_ORDER.toString());

			add(m_resetButton, AResizing.NONE);
			
			m_resetButton.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					AResetSymbolOrderNumPage page = new AResetSymbolOrderNumPage(getBundle());

					ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(getBundle().getString("ID_FILTER_DIALOG.SymbolOrderReset.DialogTitle.DBT"), "ID_FILTER_DIALOG.SymbolOrderReset.DialogTitle.DBT", page, true);
					AActionDialog dialog = new AActionDialog(m_Frame, dialogHandler);

					// Order numbers are reset only when the dialog returns true.
					if (dialog.startDialog(AConfigurationDialogID.RESET_ORDER_DIALOG.toString())) {
						resetSymbolOrderNums(page.getResetType());
					}
				}
			});
						
		}


		private void resetSymbolOrderNums(AResetOrderNumTypes _resetType) {
			// SELECTION resets the types selected on the left and MODELTYPES resets the whole map;
			// for any choice updateState rebuilds the panels.
			if (_resetType == AResetOrderNumTypes.SELECTION) {
				resetCurrentSelection();
			}
			else if (_resetType == AResetOrderNumTypes.MODELTYPES) {
				getFilterMetaInformation().resetSymbolOrderNumMap(m_modelSymbolMap );
			}

			updateState();
		}

		
		private void resetCurrentSelection() {
			int[] selectedType = getSelectedTypes();

			for (int i=0; i < selectedType.length; i++) {
				ACloneableCollection cloneableCollection = m_modelSymbolMap.getSymbolNums(selectedType[i]);				
				// The fetched collection is reset and then stored again under the same type.
				getFilterMetaInformation().resetSymbolOrderNumCollection(selectedType[i], cloneableCollection);
				m_modelSymbolMap.setSymbolNums(selectedType[i], cloneableCollection);
			}
		}


		public IHasReadOnlyState[] getReadOnlyComponents() {
			return new IHasReadOnlyState[] {m_resetButton};
		}
	}
	
}
