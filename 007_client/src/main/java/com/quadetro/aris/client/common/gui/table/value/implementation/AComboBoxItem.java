/*
 * Holds a combo entry's type number, label and order number, and orders entries by order number
 * and then by label.
 */
package com.quadetro.aris.client.common.gui.table.value.implementation;

/**
 * Item used to store possible values in the combobox
 */
public class AComboBoxItem implements Comparable {
	
	private String m_sLabel;
	private int m_nType;
	private int m_nOrderNum;
	
	public AComboBoxItem(int nType, String sLabel, int nOrderNum) {
		m_nOrderNum = nOrderNum;
		m_nType = nType;
		m_sLabel = sLabel;
	}
	
	public String toString() {
		return m_sLabel;
	}
	
	/**
	 * For example, (order 1, "Z") sorts before (order 2, "A"), and with equal orders the labels
	 * decide. Against null or an object of another class, this item sorts first.
	 */
	public int compareTo(Object other) {
		if (this == other) {
			return 0;
		}
		if (other == null) {
			return -1;
		}
		if (other.getClass() != this.getClass()) {
			return -1;
		}
		AComboBoxItem o = (AComboBoxItem) other;
		if (m_nOrderNum == o.m_nOrderNum) {
			return this.m_sLabel.compareTo(o.m_sLabel);
		} else {
			return (m_nOrderNum < o.m_nOrderNum) ? -1 : 1; 
		}
	}

	/**
	 * Equality follows compareTo, so the type number is ignored.
	 */
	public boolean equals(Object other) {
		return compareTo(other) == 0;
	}
	
	public int hashCode() {
		return m_sLabel.hashCode() + m_nOrderNum;
	}
	
	public int getType() {
		return m_nType;
	}
	
	public int getOrderNum() {
		return m_nOrderNum;
	}

	public String getLabel() {
		return m_sLabel;
	}
	
}
