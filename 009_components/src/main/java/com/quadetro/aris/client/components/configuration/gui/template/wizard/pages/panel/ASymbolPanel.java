/*
 * Shows a checkable, filterable list of symbol types for the template. activate fills the list
 * with the allowed symbols, checks the preselected types, and enables only symbols that some
 * allowed model accepts. The constructor builds the list and its filter combo box once, and
 * getCheckedTypes reads the user's choice back. The list is the only component reported for the
 * read-only state.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.swing.JScrollPane;

@SuppressWarnings("serial")
public class ASymbolPanel extends ALabelPanel
{

	private String m_labelId;

	private ATemplateInput m_templateInput;
	private ATypeCheckListBox m_SymbolListBox;

	// ctor
	public ASymbolPanel(ATemplateInput input, String labelId)
	{
		super(input.getBundle());
		m_templateInput = input;
		m_labelId = labelId;
		addSymbolList();
	}

	/**
	 * Activate the panel. All pre-selected types are passed and should be marked in the list.
	 * 
	 * @param typeNums
	 *         the preselected type numbers
	 */
	public void activate(int[] typeNums)
	{
		// get all allowed symbol types
		AListBoxItemFactory factory = createListboxItemFactory();
		// Items are built from the template's allowed symbols, not its current symbols, so symbols
		// that are not preselected can still be checked.
		ACheckableItemType[] items = factory.createSymbolCheckableItemTypes(AArrayConverter.getSet(m_templateInput
				.getTemplateInformation().getAllowedSymbols()));

		m_SymbolListBox.setItems((AListBoxItem[])(Object)items);
		// Check marks are set after setItems, because they apply to the items that are loaded.
		m_SymbolListBox.checkTypes(typeNums);

		// allowed model types
		Set allowedModelTypeNums = m_templateInput.getMethod().getAllowedModelTypeNums();
		// de / activate symbol types
		for (int i = items.length - 1; i >= 0; i--)
		{
			// set default to disabled
			boolean enabled = false;
			// Stops at the first allowed model that accepts the symbol. If no model type
			// qualifies, or the set is empty, the item stays disabled.
			for (Iterator iter = allowedModelTypeNums.iterator(); iter.hasNext() && !enabled;)
			{
				Integer modelType = (Integer)iter.next();
				if (m_templateInput.getMethod().isAllowedModel(modelType))
				{
					enabled = m_templateInput.getMethod().isAllowedSymbol(items[i].getTypeNum(), modelType);
				}
			}
			// A disabled item remains in the list; its checked state from checkTypes is not
			// changed here.
			items[i].setEnabled(enabled);
		}
		// Called last, after the items, checks and enabled states are all set.
		m_SymbolListBox.activate(true);
	}

	/*
	 * Return the checked symbol types
	 */
	public int[] getCheckedTypes()
	{
		return m_SymbolListBox.getCheckedTypes();
	}

	private void addSymbolList()
	{
		Locale local = getBundle().getLocale();

		// list box to the left for item selection
		{
			m_SymbolListBox = new ATypeCheckListBox(local);
			m_SymbolListBox.setName(AConfigurationDialogElementID.LISTBOX_TEMPLATE_SYMBOLS.toString());
			// The sort is set in the constructor, before any items exist, so that it applies to
			// items loaded later by activate.
			m_SymbolListBox.sort(local);
			// A null label id adds the list without a caption; otherwise the text for that id is
			// placed above the list.
			if (m_labelId == null)
			{
				// add list to panel
				add(new JScrollPane(m_SymbolListBox), AResizing.BOTH);
			}
			else
			{
				// add list to panel
				add(m_labelId, ALabelPosition.ABOVE, new JScrollPane(m_SymbolListBox), AResizing.BOTH);
			}
			// The filter combo box belongs to the list box; this panel only names it and adds it
			// below the list with a label on its left.
			AComboBox filterListComboBox = m_SymbolListBox.getFilterListComboBox();
			filterListComboBox.setName(AConfigurationDialogElementID.COMBOBOX_TEMPLATE_FILTER_SYMBOLS.toString());

			add("ID_NEWTEMPLATE_WIZARD.SymbolPage.Filter.DBI", ALabelPosition.LEFT,
				filterListComboBox, AResizing.HORIZONTAL);
		}
	}

	/**
	 * Create the item factory.
	 */
	private AListBoxItemFactory createListboxItemFactory()
	{
		return m_templateInput.createListboxItemFactory();
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		// Only the symbol list is reported, so the filter combo box is not part of the read-only
		// handling.
		IHasReadOnlyState[] result = { m_SymbolListBox };
		return result;
	}
}
