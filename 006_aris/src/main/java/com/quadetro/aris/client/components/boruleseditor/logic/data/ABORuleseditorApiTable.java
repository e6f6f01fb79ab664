/*
 * Builds five sortable two-column selection tables of API entries, for symbol, attribute, object,
 * model and connection types, from the entries that ABORuleseditorApiNameXML reads, and exposes
 * them through static getters. getInstance creates the single instance. Its constructor loads the
 * data, fills the localized column names and then builds each table. The static table getters
 * return null until getInstance has run once. Each row shows an entry's API name on the left and
 * its name on the right, sorted ascending by API name.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.util.ArrayList;
import java.util.Locale;

public class ABORuleseditorApiTable
{
	/**
	 * Created lazily by getInstance; the static table fields below are filled only as a side
	 * effect of this construction.
	 */
	private static ABORuleseditorApiTable ourInstance;
	private static ABORuleseditorApiNameXML m_ApiData;
	
	private static ASelectionTable SymbolTable;
	private static ASelectionTable ObjectTable;
	private static ASelectionTable ModelTable;
	private static ASelectionTable AttributeTable;
	private static ASelectionTable ConnectionTable;
	
	/**
	 * Placeholders that setColumnNames overwrites with the localized header texts when the
	 * instance is built; the array is static, so it is shared.
	 */
	private static String[] m_ColumnNames =
	{ 
		"", 
		""
	};

	/**
	 * @return ourInstance
	 */
	public static synchronized ABORuleseditorApiTable getInstance()
	{
		// Because the method is synchronized, two threads cannot both see null here and build the
		// tables twice.
		if (ourInstance == null)
		{
			ourInstance = new ABORuleseditorApiTable();
		}

		return ourInstance;
	}

	/**
	 * @constructor
	 */
	private ABORuleseditorApiTable()
	{
		// The API data must be set before initTables runs, because initTables reads it through
		// getApiData.
		setApiData(new ABORuleseditorApiNameXML());
		setColumnNames();
		initTables();
	}
	
	private void setColumnNames()
	{
		m_ColumnNames[0] = ABORuleseditorResourceBundle.getBundle().getString( "ABORuleseditorApiTable.ColumnName.Left" );
		m_ColumnNames[1] = ABORuleseditorResourceBundle.getBundle().getString( "ABORuleseditorApiTable.ColumnName.Right" );
	} 

	private void initTables()
	{
		setSymbolTable(getApiData().getSymbolTypes());
		setAttributeTable(getApiData().getAttributeTypes());
		setObjectTable(getApiData().getObjectTypes());
		setModelTable(getApiData().getModelTypes());
		setConnectionTable(getApiData().getConnectionTypes());
	}
	
	public static ASelectionTable getSymbolTable()
	{
		return SymbolTable;
	}	  

	/**
	 * @param table
	 * @param row
	 * @param column
	 * @return Zellwert
	 */
	public String getValue(ATable table, int row, int column)
	{
		return (String) table.getValueAt(row, column);
	}

	/**
	 * @param apiDate
	 * @return Auswahltabelle
	 */
	private ASelectionTable initTable(ArrayList apiDate)
	{
		
		// One row per entry and two columns, so three entries give a 3 by 2 array and an empty
		// list gives a table with zero rows.
		ITableValue[][] value = new ITableValue[apiDate.size()][2];
		IColumnHeader[] header = new IColumnHeader[2];
		// Both headers take their key and their localized text from the bundle, are 200 wide and
		// can be sorted alphabetically.
		header[0] = new ADefaultColumnHeader("ABORuleseditorApiTable.ColumnName.Left", ABORuleseditorResourceBundle.getBundle().getString( "ABORuleseditorApiTable.ColumnName.Left" ), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		header[1] = new ADefaultColumnHeader("ABORuleseditorApiTable.ColumnName.Right", ABORuleseditorResourceBundle.getBundle().getString( "ABORuleseditorApiTable.ColumnName.Right" ), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

		for (int i = 0; i < apiDate.size(); i++)
		{
			// The list must hold only ABORuleseditorApiElement objects, or this cast throws
			// ClassCastException. Either cell may hold null when the element's attribute was
			// missing.
			ABORuleseditorApiElement apiElement = (ABORuleseditorApiElement)apiDate.get(i);
			value[i][0] = new AStringValue(apiElement.getApiName());
			value[i][1] = new AStringValue(apiElement.getName());
		}
		ASelectionTable table = new ASelectionTable("BORuleseditor.ApiSelectionDialog");
		table.registerHandler(new ATableHandler(value, header));
		// Rows start sorted ascending by the API-name column, so entries with API names "b" and
		// "a" are shown as "a", "b".
		table.sort(0, ASortOrder.SORT_ALPHA_ASCENDING);
		return table;
	}

	/**
	 * @return m_ApiData
	 * 
	 */
	private static ABORuleseditorApiNameXML getApiData()
	{
		return m_ApiData;
	}

	/**
	 * @param api
	 * 
	 */
	private static void setApiData(ABORuleseditorApiNameXML api)
	{
		m_ApiData = api;
	}
	
	/**
	 * Liefert String[] m_ColumnName
	 * @return m_ColumnNames (String[])
	 */
	private static String[] getColumnNames()
	{
		return m_ColumnNames;
	}

	/**
	 * @param symboltable
	 */
	private void setSymbolTable(ArrayList symboltable)
	{
		SymbolTable = initTable(symboltable);
	}

	/**
	 * liefert Objecttable
	 * @return ObjectTable
	 */
	public static ASelectionTable getObjectTable()
	{
		return ObjectTable;
	}

	/**
	 * stellt ObjectTable (ASelectionTable) ein
	 * @param objecttable
	 */
	private void setObjectTable(ArrayList objecttable)
	{
		ObjectTable = initTable(objecttable);
	}

	/**
	 * liefert ModelTable
	 * @return ModelTable
	 */
	public static ASelectionTable getModelTable()
	{
		return ModelTable;
	}

	/**
	 * Stellt ModelTable (ArrayList) ein
	 * @param modeltable
	 */
	private void setModelTable(ArrayList modeltable)
	{
		ModelTable = initTable(modeltable);
	}

	/**
	 * Liefert AttributeTable
	 * @return AttributeTable
	 */
	public static ASelectionTable getAttributeTable()
	{
		return AttributeTable;
	}

	/**
	 * Stellt AttributeTable (ArrayList) ein
	 * @param attributetable
	 */
	private void setAttributeTable(ArrayList attributetable)
	{
		AttributeTable = initTable(attributetable);
	}

	/**
	 * Liefert ConnectionTable
	 * @return ConnectionTable
	 */
	public static ASelectionTable getConnectionTable()
	{
		return ConnectionTable;
	}

	/***Stellt ConnectionTable (ArrayList) ein
	 * @param connectiontable
	 */
	public void setConnectionTable(ArrayList connectiontable)
	{
		// Unlike the other table setters this one is public, so callers can replace the shared
		// connection table with one built from another list of API elements.
		ConnectionTable = initTable(connectiontable);
	}
	
	/**
	 * Liefert leere Tabelle
	 * @return leere Tabelle
	 */
	public static ATable getNullTable()
	{
		// Returns a new empty table on every call, not a shared one.
		return new ATable();
	}

	/**
	 * Handler für die ArisTabellen
	 */
	private class ATableHandler extends ADefaultTableDefHandler
	{
		public ATableHandler(ITableValue[][] values, IColumnHeader[] headers)
		{
			super(values, headers);
		}
		
		/**
		 * Supplies the locale of the editor's resource bundle to the table framework.
		 */
		public Locale getInterfaceLocale()
		{
			return ABORuleseditorResourceBundle.getLocale();
		}
	}
}
