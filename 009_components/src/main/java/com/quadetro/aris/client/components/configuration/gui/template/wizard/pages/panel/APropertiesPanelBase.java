/*
 * Keeps the working map of type numbers to properties for a symbol or connection properties page.
 * activate narrows the template's symbol or connection types to the chosen ones, then fills a new
 * map with the existing properties for those types. getPropertiesMap first applies pending panel
 * edits through updateData and then returns that map.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.APropertiesBaseMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("serial")
abstract class APropertiesPanelBase extends APropertiesDataUpdatePanel
{
	protected ATemplateInput m_Input;

	private APropertiesBaseMap m_mapTypesToProperties;

	// ctor
	public APropertiesPanelBase(ATemplateInput input)
	{
		super(input.getBundle());
		m_Input = input;
	}

	/**
	 * Activate the panel. The current map should be passed to create a logical copy for internal usage.
	 * 
	 * @param types
	 *            the selected type nums
	 * @param currentMap
	 *            the current map
	 */
	public void activate(HashSet<Integer> types, APropertiesBaseMap currentMap)
	{
		APropertiesBaseMap map;
		// The runtime class of currentMap decides the branch; any map other than
		// ASymbolPropertiesMap takes the connection branch.
		if (currentMap instanceof ASymbolPropertiesMap )
		{
			// set the types to the property map
			map = new ASymbolPropertiesMap();
			int[] symbolTimep = m_Input.getTemplateInformation().getSymbols();
			Set<Integer> newSymbolTypes = new HashSet<Integer>();
			// Keeps only template types that are also in types. For example, template symbols {5,
			// 7, 9} and types {7, 9, 11} give {7, 9}. Type 11 is dropped because the template does
			// not hold it, and duplicates collapse in the set.
			for (int i = symbolTimep.length - 1; i >= 0; i--)
			{
				if (types.contains(symbolTimep[i]))
				{
					newSymbolTypes.add(symbolTimep[i]);
				}
			}
			// The array follows the HashSet's iteration order, not the order of the template's
			// original array.
			int[] newPreSelSymbols = new int[newSymbolTypes.size()];
			Iterator<Integer> iter = newSymbolTypes.iterator();
			for (int i = 0; iter.hasNext(); i++)
			{
				newPreSelSymbols[i] = iter.next();
			}
			m_Input.getTemplateInformation().setSymbols(newPreSelSymbols);
		}
		else
		{
			// set the types
			map = new ACxnPropertiesMap();
			int[] cxnTimep = m_Input.getTemplateInformation().getCxnTypes();
			Set<Integer> newCxnTypes = new HashSet<Integer>();
			for (int i = cxnTimep.length - 1; i >= 0; i--)
			{
				if (types.contains(cxnTimep[i]))
				{
					newCxnTypes.add(cxnTimep[i]);
				}
			}
			int[] newPreSelCxnTypes = new int[newCxnTypes.size()];
			Iterator<Integer> iter = newCxnTypes.iterator();
			for (int i = 0; iter.hasNext(); i++)
			{
				newPreSelCxnTypes[i] = iter.next();
			}
			m_Input.getTemplateInformation().setCxnTypes(newPreSelCxnTypes);
		}

		// copy the properties for preselection
		for (Iterator<Integer> iter = types.iterator(); iter.hasNext();)
		{
			Integer typeNum = iter.next();
			ACloneable properties = currentMap.getContent(typeNum);
			if (properties != null)
			{
				map.setContent(typeNum, properties);
			}
		}
		// set the temp map
		m_mapTypesToProperties = map;
		// The map must be assigned before the first selection is set, because later updates read
		// their content from it.
		setFirstSelection();
	}

	public APropertiesBaseMap getPropertiesMap()
	{
		// Writes back the edits still pending in the user-input panel so that the returned map
		// includes them.
		updateData();
		return m_mapTypesToProperties;
	}

	/**
	 * @return the input data
	 */
	protected ATemplateInput getTemplateInput()
	{
		return m_Input;
	}

	protected AListBoxItemFactory createListboxItemFactory()
	{
		return m_Input.createListboxItemFactory();
	}
}
