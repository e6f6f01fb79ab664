/*
 * Holds a column's ID, position and per-locale names. clone copies the name map into a new
 * HashMap, so later setColumnName calls on the copy leave the original unchanged.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ASEColumnShortInfo implements ISEColumnShortInfo, Cloneable {

	private Map<Locale,String> columnNames = new HashMap<>();
	private int m_columnID;
	/**
	 * Stays 0 when built with the public constructor until setPosition is called.
	 */
	private int m_position;

	public ASEColumnShortInfo(int columnID){
		this.m_columnID = columnID;
	}

	/**
	 * Stores the given map itself rather than a copy, which is why clone builds its own map before
	 * calling this.
	 */
	ASEColumnShortInfo(int columnID, int position, Map<Locale,String> columnNames){
		this.m_columnID = columnID;
		this.m_position = position;
		this.columnNames = columnNames;
	}

	/**
	 * @return the columnNames
	 */
	public Map<Locale,String> getColumnNames() {
		return columnNames;
	}

	public void setColumnName(Locale loc, String name) {
		this.columnNames.put(loc, name);
	}

	/**
	 * @return the columnID
	 */
	public int getColumnID() {
		return this.m_columnID;
	}

	@Override
	public int getPosition() {
		return m_position;
	}

	public void setPosition(int position) {
		this.m_position = position;
	}

	@Override
	public ASEColumnShortInfo clone(){

		Map<Locale, String> newColumnNames = new HashMap<>();
		for(Locale loc: this.columnNames.keySet()){
			newColumnNames.put(loc, this.columnNames.get(loc));
		}

		return new ASEColumnShortInfo(this.getColumnID(), this.m_position, newColumnNames);
	}
}
