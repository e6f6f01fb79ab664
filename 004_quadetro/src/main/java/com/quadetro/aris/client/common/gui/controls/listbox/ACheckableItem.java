/*
 * A list item that holds a checked flag plus an undefined third state; calling setChecked always
 * clears the undefined state. Two items whose text is empty are compared by checked state only,
 * other items are compared by text ignoring case, and an argument that is not an ACheckableItem
 * compares as equal.
 */
package com.quadetro.aris.client.common.gui.controls.listbox;

import javax.swing.Icon;

/**
 * A ACheckableItem is a ListBoxItem which can hold two states: checked and unchecked.
 * 
 * 
 */
public class ACheckableItem extends AListBoxItem implements Comparable {

	private boolean m_bIsChecked;
	private boolean m_bIsUndefined;

	public ACheckableItem(String lbl) {
		this(lbl, null);
	}

	public ACheckableItem(String lbl, Icon icon) {
		super(lbl, icon);
	}

	public boolean isChecked() {
		return m_bIsChecked;
	}

	public boolean isUndefined() {
		return m_bIsUndefined;
	}

	public void setUndefined(boolean bValue) {
		m_bIsUndefined = bValue;
	}

	public void setChecked(boolean bValue) {
		m_bIsChecked = bValue;
		setUndefined(false);
	}

	@Override
	public int compareTo(Object obj) {
		if (!(obj instanceof ACheckableItem)) {
			return 0;
		}

		ACheckableItem other = (ACheckableItem) obj;

		// the checkbox column has toString "" here we compare the checked attribute only
		if ("".equals(this.toString()) && "".equals(other.toString())) {
			// Only the checked flags decide the order: unchecked against checked gives -1 and
			// checked against unchecked gives 1, so unchecked items sort first; the undefined
			// branch below gives these same results.
			if (isChecked() && other.isChecked()) {
				return 0;
			}
			if (!isChecked() && !other.isChecked()) {
				return 0;
			}
			if (isUndefined()) {
				if (other.isChecked()) {
					return -1;
				}
				return 1;
			}
			if (isChecked()) {
				return 1;
			}
			return -1;
		}

		return this.toString().compareToIgnoreCase(other.toString());
	}
}
