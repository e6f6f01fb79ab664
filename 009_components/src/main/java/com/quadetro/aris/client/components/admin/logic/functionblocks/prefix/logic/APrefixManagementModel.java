/*
 * Holds the list of prefixes shown in the management dialog and a log of every change made through
 * it. Each add, rename, default change and removal updates the list entry and then appends an
 * APrefixHistory with the resulting name and default flag, so the history keeps the order of the
 * edits. setPrefixes must be called before any other list operation, because the list starts
 * unset.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import java.util.ArrayList;
import java.util.Iterator;

public class APrefixManagementModel {

	private ArrayList<APrefixManagementInfo> m_prefixes;

	private ArrayList<APrefixHistory> m_History = new ArrayList<APrefixHistory>();

	private void addToHistory(APrefixManagementInfo p_prefix, String p_newName, boolean p_isDefault, int p_type) {
		APrefixHistory aPrefixHistory = new APrefixHistory(p_prefix, p_newName, p_isDefault, p_type);
		m_History.add(aPrefixHistory);
	}

	public void printHistory(){
		System.out.println("----------------");
		for (int i = 0; i < m_History.size(); i++) {
			System.out.println(i+": "+m_History.get(i).toString());
		}
	}
	public ArrayList<APrefixHistory> getHistory() {
		return m_History;
	}

	public ArrayList getPrefixes() {
		return m_prefixes;
	}

	public void setPrefixes(ArrayList<APrefixManagementInfo> p_prefixes) {
		m_prefixes = p_prefixes;
	}

	public void addPrefix(APrefixManagementInfo p_newPrefix) {
		m_prefixes.add(p_newPrefix);
		addToHistory(p_newPrefix, p_newPrefix.getName(), p_newPrefix.isDefault(), APrefixHistory.TYPE_NEW);
	}

	/**
	 * Rows are indexes into the list as the table shows it; a row out of range throws before
	 * anything is logged.
	 */
	public void setName(int p_row, String p_newName) {
		APrefixManagementInfo prefix = m_prefixes.get(p_row);
		prefix.setPrefixName(p_newName);
		addToHistory(prefix, p_newName, prefix.isDefault(), APrefixHistory.TYPE_EDIT);
	}

	public void setDefault(int p_row, boolean p_default) {
		APrefixManagementInfo prefix = m_prefixes.get(p_row);
		prefix.setPrefixDefault(p_default);
		addToHistory(prefix, prefix.getName(), p_default, APrefixHistory.TYPE_EDIT);
	}

	public void removePrefix(int p_row) {
		APrefixManagementInfo prefix = m_prefixes.get(p_row);
		// Removes by object rather than by index, and the history entry keeps the removed object,
		// so its stored prefix stays reachable for the deletion.
		m_prefixes.remove(prefix);
		addToHistory(prefix, prefix.getName(), prefix.isDefault(), APrefixHistory.TYPE_DELETE);
	}

	/**
	 * Names are compared ignoring case, so "abc" matches an existing "ABC".
	 */
	public boolean isNameAlreadyExisting(String p_prefixName) {
		Iterator<APrefixManagementInfo> iterator = m_prefixes.iterator();
		while (iterator.hasNext()) {
			APrefixManagementInfo prefix = iterator.next();
			if (prefix.getName().equalsIgnoreCase(p_prefixName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike setDefault, this changes the flags without adding any history entries.
	 */
	public void clearDefault() {
		Iterator<APrefixManagementInfo> iterator = m_prefixes.iterator();
		while (iterator.hasNext()) {
			APrefixManagementInfo prefix = iterator.next();
			if (prefix.isDefault()) {
				prefix.setPrefixDefault(false);
			}
		}
	}
}
