package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfo;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel for selection of base symbol to start configuration with
 */
public class ANewMetaSymbolPanel extends ABaseMethodObjectPanel {

	private ASelectListBox m_baseSymbolsList;

	private ASymbolInput m_symbolInput;

	private AListBoxItemFactory m_factory;
	
	private IConfigMethod m_configMethod;

	/**
	 * The list box is created in init, not here; until init runs, m_baseSymbolsList is null.
	 */
	public ANewMetaSymbolPanel(ASymbolInput symbolInput, IConfigMethod configMethod) {
		super(symbolInput);
		m_symbolInput = symbolInput;
		m_configMethod = configMethod;
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel#init()
	 */
	public void init() {

		// The factory must exist before getSymbolListItems, which uses it for every item.
		m_factory = createListboxItemFactory();

		m_baseSymbolsList = new ASelectListBox(m_symbolInput.getInterfaceLocale());
		m_baseSymbolsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_baseSymbolsList.setItems(getSymbolListItems());
		// Items are sorted by display text in the interface locale, and the first sorted entry is
		// preselected. With no items, nothing is selected.
		m_baseSymbolsList.sort(m_symbolInput.getInterfaceLocale());

		if (m_baseSymbolsList.getItems().length > 0) {
			m_baseSymbolsList.setSelectedIndex(0);
		}

		m_baseSymbolsList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
			}
		});

		// Called after the list is built, since getBaseElementControl wraps m_baseSymbolsList and
		// would otherwise wrap null.
		super.init();
		addGUIDRow();
	}

	/**
	 * Creates listbox item factory.
	 * 
	 * @return listbox item factory
	 */
	private AListBoxItemFactory createListboxItemFactory() {

		return new AListBoxItemFactory(m_symbolInput.getIClientContainer(), m_symbolInput.getInterfaceLocale(),
				m_symbolInput.getMethod(), new AConfigStyleProvider());
	}

	/**
	 * Returns list box items for the allowed symbols that are not user symbols.
	 * 
	 * @return the listbox item array
	 */
	private AListBoxItemType[] getSymbolListItems() {

		int[] typeNums = getSymbolNums();

		String[] names = new String[typeNums.length];
		for (int i = 0; i < typeNums.length; i++) {
			names[i] = m_symbolInput.getMethod().getSymbolName(typeNums[i]);
		}

		AListBoxItemType[] items = new AListBoxItemType[typeNums.length];
		for (int i = 0; i < typeNums.length; i++) {
			items[i] = createListBoxItemType(typeNums[i]);
		}

		return items;
	}

	/**
	 * Creates listbox item.
	 * 
	 * @param symbolNum
	 *            symbol number
	 * 
	 * @return listbox item
	 */
	private AListBoxItemType createListBoxItemType(int symbolNum) {

		// 30002: class id of symbols
		ATypeNameInfo typeNameInfo = m_factory.getTypeNameInfoFactory().getTypeNameInfo(30002, symbolNum);
		String toolTipText = AListBoxItemFactory.getToolTipText(typeNameInfo, symbolNum, getLocale());

		// Display text is "name (num)", for example "Task (12)". setDataToModelFromLocale reads
		// the number back from the last parentheses.
		return new AListBoxItemType(typeNameInfo.getTypeName() + " (" + symbolNum + ")", symbolNum,
				m_factory.getItemTypeIconProvider().getIcon(30002, symbolNum), toolTipText);
	}

	/**
	 * Gets the currently available symbol nums.
	 * 
	 * @return array of symbol nums.
	 */
	private int[] getSymbolNums() {

		// User symbol numbers are removed so only base symbols can be chosen as a starting point.
		Set symbolNums = m_symbolInput.getMethod().getAllowedSymbolNums();
		symbolNums.removeAll(getUserSymbols());
		
		return AArrayConverter.convertIntegerCollection(symbolNums);
	}

	/**
	 * Gets the currently available user symbols.
	 * 
	 * @return set of user symbol nums.
	 */
	private Collection getUserSymbols() {
		return AArrayConverter.convertIntArray(m_configMethod.getUserSymbolNums());
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel#getBaseElementControl()
	 */
	protected JComponent getBaseElementControl() {
		return new AScrollPane(m_baseSymbolsList);
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel#getBaseElementControlLabel()
	 */
	protected String getBaseElementControlLabel() {
		return getResourceString("ID_NEWSYMBOL_WIZARD.CONTEXTFREE.BASESYMBOL.DBI");
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel#getBaseElementControlLabelMnemonic()
	 */
	protected String getBaseElementControlLabelMnemonic() {
		return "";
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel#getPanelLabel()
	 */
	protected String getPanelLabel() {
		return getResourceString("ID_NEWSYMBOL_WIZARD.CONTEXTFREE.PANEL.LABEL.DBI");
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel#getGUIDString()
	 */
	protected String getGUIDString() {
		return null;
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel#setDataToModelFromLocale()
	 */
	public void setDataToModelFromLocale() {

		if (m_symbolInput == null)
			return;
		// init preselects the first entry. lastIndexOf picks the trailing
		// number even if the name has parentheses, so "A (b) (7)" gives 7. Without parentheses or
		// without a selected item the reference type becomes 0.
		Object[] selectedItems = m_baseSymbolsList.getSelectedItems();
		String displayName = selectedItems.length > 0 ? selectedItems[0].toString() : "";
		int index1 = displayName.lastIndexOf('(');
		int index2 = displayName.lastIndexOf(')');
		String numberString = "0";
		if (index1 != -1 && index2 != -1) {
			numberString = displayName.substring(index1 + 1, index2);
		}

		// Text between the parentheses that is not a number throws NumberFormatException here.
		m_symbolInput.getSymbolInformation().setRefTypeNum(new Integer(numberString));
		super.setDataToModelFromLocale();
	}
}
