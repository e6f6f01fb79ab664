/*
 * Lets the user reorder one type's ordered collection in a list box by swapping order numbers
 * instead of moving list entries. The outer abstract panel gets its list header key and list items
 * from subclass hooks. The inner panel receives a map from type number to collection through
 * activate. On each update it takes the collection for the single selected type and indexes its
 * AOrderedContent by type number. It then fills the list and sorts it by order number, and Up and
 * Down swap order numbers of adjacent items, re-sort and shift the selection. activate must come
 * before update, or the list stays empty.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeSelectListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class AOrderPanel extends ADefinitionPanel {

	/**
	 * Taken from the input at construction and handed to subclasses through
	 * getFilterMetaInformation.
	 */
	private IFilterMetaInformation m_IFilterMetaInformation;

	/**
	 * Receives the type numbers of the shown collection in iteration order; update casts the
	 * returned array to AListBoxItem[].
	 */
	protected abstract AListBoxItemType[] getCurrentItems(int[] _typeNums);
	
	protected abstract String getOrderListBoxHeaderID();

	/**
	 * Read by enableButtons: while true, Up and Down stay disabled even when the selection could
	 * move.
	 */
	private boolean m_readOnly = false;


	public AOrderPanel(AFilterInput _input) {
		super(_input);
		
		m_IFilterMetaInformation = _input.getFilterInformation();
		
	}


	@Override
	protected ALabelPanel createPanelForUserInput() {
		// activate and getReadOnlyComponents cast getPanelForUserInput back to
		// AUpdateableOrderPanel, so overrides must return this class or a subclass of it.
		return new AUpdateableOrderPanel(getBundle(), getOrderListBoxHeaderID());
	}


	protected IFilterMetaInformation getFilterMetaInformation() {
		return m_IFilterMetaInformation;
	}


	/**
	 * Only stores the map; the list is filled on the next update.
	 */
	public void activate(AIntCloneableCollectionMap _orderedItemMap) {
		AUpdateableOrderPanel updateableOrderPanel = ((AUpdateableOrderPanel)getPanelForUserInput());

		updateableOrderPanel.activate(_orderedItemMap);
	}


	public IHasReadOnlyState[] getReadOnlyComponents() {
		AUpdateableOrderPanel updateableOrderPanel = ((AUpdateableOrderPanel)getPanelForUserInput());
		return updateableOrderPanel.getReadOnlyComponents();
	}
	

	public void setReadOnly(boolean _readOnly) {
		m_readOnly = _readOnly;
	}

	protected class AUpdateableOrderPanel extends ALabelPanel implements IUpdateableTypePanel {

		/**
		 * Type number to collection of ordered contents; while null, update leaves the list as it
		 * is and only refreshes the buttons.
		 */
		private AIntCloneableCollectionMap m_orderedItemMap = null;
		private ATypeSelectListBox         m_orderedListBox = new ATypeSelectListBox(getBundle().getLocale());
		private AButton			           m_buttonUp;
		private AButton			           m_buttonDown;
		/**
		 * Type number to AOrderedContent of the shown collection; the comparator and the swaps
		 * read and write order numbers through it, and getData returns it, so swaps alter the
		 * contents it holds.
		 */
		private AIntObjectMap              m_intMap;

		
		AUpdateableOrderPanel(IResourceBundle _bundle, String _headerID) {
			super(_bundle);

			// A single interval keeps the selected indices contiguous, which the button handlers
			// rely on when they shift every index by one and reselect from first to last.
			m_orderedListBox.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

			m_buttonUp   = AControlFactory.createButton(getResourceString("ID_FILTER_WIZARD.OrderPage.Up.BTN"),   getMnemonicString("ID_FILTER_WIZARD.OrderPage.Up.BTN"));
			m_buttonDown = AControlFactory.createButton(getResourceString("ID_FILTER_WIZARD.OrderPage.Down.BTN"), getMnemonicString("ID_FILTER_WIZARD.OrderPage.Down.BTN"));

			add(_headerID, ALabelPosition.ABOVE, AControlFactory.createScrollPane(m_orderedListBox, new Dimension(10, 10)), AResizing.BOTH);
			
			ARow row = new ARow();
			row.add(m_buttonUp, AResizing.NONE);
			row.add(m_buttonDown, AResizing.NONE);

			add(row);

			addButtonListener();
			addSelectionListener();
			setTestIDs();
		}


		/**
		 * {@inheritDoc}
		 */
		public void setEnabled(boolean _enabled) {
			// Up is off while the list box reports the first element selected and Down while it
			// reports the last, so neither can step past an end.
			m_orderedListBox.setEnabled(_enabled);
			m_buttonUp.setEnabled(!m_orderedListBox.isFirstElementSelected() && _enabled);
			m_buttonDown.setEnabled(!m_orderedListBox.isLastElementSelected() && _enabled);
			super.setEnabled(_enabled);
		}

		public void activate(AIntCloneableCollectionMap _orderedItemMap) {
			m_orderedItemMap = _orderedItemMap;
		}


		public Object getData() {
			return m_intMap;
		}


		public void update(int[] _types) {

			// No types, or more than one type, empties both the list and the map, so getData then
			// returns an empty map.
			if ( (_types == null) || (_types.length != 1)) {
				m_intMap = new AIntObjectMap();
				m_orderedListBox.setItems(new AListBoxItem[0]);
				enableButtons();
				return;
			}

			if (m_orderedItemMap != null) {

				ACloneableCollection col = m_orderedItemMap.getCollection(_types[0]);

				m_intMap = createMap(col);

				// One item per content in collection order; sortList then reorders them, e.g.
				// contents with order numbers 3, 1, 2 appear as 1, 2, 3.
				AListBoxItemType[] items = getCurrentItems(getTypeNumsToShow(col));
				m_orderedListBox.setItems((AListBoxItem[]) items);

				sortList();

				if (col.size() > 0) {
					// Selecting the first entry fires the selection listener, which updates the
					// buttons.
					m_orderedListBox.setSelectedIndex(0);
				}
			}

			enableButtons();
		}
		

		AIntObjectMap createMap(ACloneableCollection _collection) {
			AIntObjectMap intMap = new AIntObjectMap(_collection.size());

			for (Iterator iter = _collection.iterator(); iter.hasNext();) {
				AOrderedContent orderedContent = (AOrderedContent) iter.next();
				// A later content with the same type number replaces the earlier one.
				intMap.put(orderedContent.getTypeNum(), orderedContent);
			}

			return intMap;
		}


		protected int[] getSelectedTypes() {
			return m_orderedListBox.getSelectedTypes();
		}


		private void addButtonListener() {
			m_buttonUp.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Pairs are taken from positions before any swap. With A, B, C at indices 0 to
					// 2 and 1 to 2 selected, the pairs are (A,B) and (B,C).
					int[] selectedIndices = m_orderedListBox.getSelectedIndices();
					ArrayList list = new ArrayList();
					for (int i = 0; i < selectedIndices.length; i++) {
						AListBoxItemType item1 = m_orderedListBox.getElementAt(selectedIndices[i] - 1);
						AListBoxItemType item2 = m_orderedListBox.getElementAt(selectedIndices[i]);
						list.add(new ASwapPair(item1, item2));
					}
					
					// Swapping last pair first, B/C then A/B, leaves B, C, A after sorting, so the
					// selected block moves up and A drops below it.
					for (int i = list.size() - 1; i >= 0 ; i--) {
						ASwapPair swapPair = (ASwapPair) list.get(i);
						swapPair.swap();
					}
					
					sortList();
					// The new indices follow the moved block; reselecting first to last restores
					// the same interval one place higher.
					for (int i = 0; i < selectedIndices.length; i++) {
						selectedIndices[i] = selectedIndices[i] - 1;
					}
					setSelectionInterval(selectedIndices);
				}
			});
			m_buttonDown.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					int[] selectedIndices = m_orderedListBox.getSelectedIndices();
					ArrayList list = new ArrayList();
					for (int i = 0; i < selectedIndices.length; i++) {
						AListBoxItemType item1 = m_orderedListBox.getElementAt(selectedIndices[i]);
						AListBoxItemType item2 = m_orderedListBox.getElementAt(selectedIndices[i] + 1);
						list.add(new ASwapPair(item1, item2));
					}
					
					// Swapping first pair first: with A, B selected, A/B then B/C gives C, A, B
					// after sorting, so the block moves down and C rises above it.
					for (int i = 0; i < list.size(); i++) {
						ASwapPair swapPair = (ASwapPair) list.get(i);
						swapPair.swap();
					}

					sortList();
					for (int i = 0; i < selectedIndices.length; i++) {
						selectedIndices[i] = selectedIndices[i] + 1;
					}
					setSelectionInterval(selectedIndices);
				}
			});
		}


		private void setSelectionInterval(int[] _selectedIndices) {
			// An empty selection is left unchanged.
			if (_selectedIndices.length > 0) {
				m_orderedListBox.getSelectionModel().setSelectionInterval(_selectedIndices[0], _selectedIndices[_selectedIndices.length - 1]);
			}
		}


		private void setTestIDs() {
			m_orderedListBox.setName(AConfigurationDialogElementID.LISTBOX_ATTR_TYPES.toString());
			m_buttonUp.setName(AConfigurationDialogElementID.BTN_ATTR_ORDER_UP.toString());
			m_buttonDown.setName(AConfigurationDialogElementID.BTN_ATTR_ORDER_DOWN.toString());
		}


		private void addSelectionListener() {

			m_orderedListBox.addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					// Ignores intermediate events while the selection is still being dragged.
					if (! e.getValueIsAdjusting()) {
						enableButtons();
						m_orderedListBox.ensureSelectionIsVisible();
					}
				}
			});
			
		}


		private void enableButtons() {
			// An empty list has nothing to move.
			if (m_orderedListBox.getModel().getSize() == 0) {
				m_buttonUp.setEnabled(false);
				m_buttonDown.setEnabled(false);
			}
			else {
				m_buttonUp.setEnabled(! m_orderedListBox.isFirstElementSelected() && !m_readOnly);
				m_buttonDown.setEnabled(! m_orderedListBox.isLastElementSelected() && !m_readOnly);
			}
		}


		private void sortList() {
			m_orderedListBox.sort(new AItemOrderNumComparator());
		}


		private class AItemOrderNumComparator implements Comparator {

			/**
			 * Orders by the order number held in m_intMap; equal numbers compare as 0.
			 */
			public int compare(Object _obj1, Object _obj2) {
				int orderNum1 = getOrderNum((AListBoxItemType)_obj1);
				int orderNum2 = getOrderNum((AListBoxItemType)_obj2);

				if (orderNum1 == orderNum2) {
					return 0;
				}
			
				if (orderNum1 < orderNum2) {
					return -1;
				}
				
				return 1;
			}
			
		}
		

		private class ASwapPair {
			
			AListBoxItemType m_Item1; 
			AListBoxItemType m_Item2;

			ASwapPair(AListBoxItemType _Item1, AListBoxItemType _Item2) {
				m_Item1 = _Item1;
				m_Item2 = _Item2;
			}

			/**
			 * Exchanges the numbers in the contents themselves; list positions change only when
			 * sortList runs afterwards.
			 */
			void swap() {
				AOrderedContent orderedContent1 = getOrderedContent(m_Item1);
				AOrderedContent orderedContent2 = getOrderedContent(m_Item2);

				int orderNum = orderedContent1.getOrderNum();
				orderedContent1.setOrderNum(orderedContent2.getOrderNum());
				orderedContent2.setOrderNum(orderNum);
			}
		}


		/**
		 * Keeps the collection's iteration order, so items line up with the contents.
		 */
		private int[] getTypeNumsToShow(ACloneableCollection _collection) {
			int[] result = new int[_collection.size()];
			Iterator iterator = _collection.iterator();
			int i = 0;
			while (iterator.hasNext()) {
				AOrderedContent orderedContent = (AOrderedContent) iterator.next();
				result[i] = orderedContent.getTypeNum();
				i++;
			}
			return result;
		}


		private int getOrderNum(AListBoxItemType _item) {			
			return getOrderedContent(_item).getOrderNum();
		}

		private AOrderedContent getOrderedContent(AListBoxItemType _item) {
			return (AOrderedContent) m_intMap.get(_item.getTypeNum());
		}

		public IHasReadOnlyState[] getReadOnlyComponents() {
			// The two buttons are the only components returned; the list box is not among them.
			return new IHasReadOnlyState[] {m_buttonUp, m_buttonDown};
		}
	}
}
