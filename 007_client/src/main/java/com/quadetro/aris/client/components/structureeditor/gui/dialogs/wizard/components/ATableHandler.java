/*
 * Keeps a list of domain objects next to the table values built from them. Each change to the list
 * is followed by rebuilding all values through the subclass's getTableValues and passing them to
 * the inherited setData.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components;

import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("serial")
public abstract class ATableHandler<T> extends ADefaultTableDefHandler {
		protected List<T> m_data = new ArrayList<T>();
		public ATableHandler(IColumnHeader[] colHeaders) {
			super(new ITableValue[0][0], colHeaders);
		}

		/**
		 * Replaces the list contents with the collection's elements, in its iteration order, and
		 * then rebuilds the table values.
		 */
		public void setData(Collection<T> data) {
			this.m_data.clear();
			this.m_data.addAll(data);
			setData(getTableValues());
		}

		/**
		 * Returns the handler's own list rather than a copy, so changing it skips the table
		 * rebuild.
		 */
		public  List<T> getCustomData(){
			return this.m_data;
		}

		public void removeRow(T cxnToRemove) {
			this.m_data.remove(cxnToRemove);		
			setData(getTableValues());
		}

		public void removeRows(Collection<T> cxnToRemove) {
			this.m_data.removeAll(cxnToRemove);		
			setData(getTableValues());
		}

		/**
		 * Null and objects already in the list, compared by equals, are skipped, but the table
		 * values are rebuilt either way.
		 */
		public void addCustomDataRow(T row){
			if ((row != null) && (m_data.contains(row) == false)) {
				this.m_data.add(row);		
			}
			setData(getTableValues());
		}

		/**
		 * Skips duplicates but, unlike addCustomDataRow, does not skip null.
		 */
		public void addCustomDataRows(Collection<T> rows){
			for (T row : rows) {
				if (m_data.contains(row) == false) {
					this.m_data.add(row);		
				}
			}
			setData(getTableValues());
		}

		public void refresh(){
			setData(getTableValues());
		}

		@Override
		public void clear() {
			this.m_data.clear();
			setData(getTableValues());
		}

		abstract public ITableValue[][] getTableValues() ;
	}
