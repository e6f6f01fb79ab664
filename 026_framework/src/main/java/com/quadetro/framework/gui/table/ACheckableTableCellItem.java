package com.quadetro.framework.gui.table;

import javax.swing.Icon;

/**
 * <p>
 * A CheckableTableCellItem is an add-on for the incapable
 * ATableCellItem
 * </p>
 */
public class ACheckableTableCellItem extends ATableCellItem
{

	/**
	 * New items are unchecked and not undefined. setUndefined always sets the checked flag too, so
	 * an undefined item also reports isChecked() as true.
	 */
	private boolean m_bIsChecked;
	private boolean m_bIsUndefined;

	/**
	 * <p>
	 * Creates a CheckableTableCellItem with an initial value.
	 * </p>
	 *
	 * @param strInitialText
	 *            is the initial {@link java.lang.String String}
	 * @see #setText
	 */
	public ACheckableTableCellItem(String strInitialText)
	{
		this(strInitialText, null);
	}

	/**
	 * <p>
	 * Creates a CheckableTableCellItem with an initial value and an Icon.
	 * </p>
	 *
	 * @param strInitialText
	 *            is the initial {@link java.lang.String String}
	 * @param icon
	 *            an {@link javax.swing.Icon Icon} to be displayed
	 * @see #setText
	 */
	private ACheckableTableCellItem(String strInitialText, Icon icon)
	{
		super(strInitialText, icon);
	}

	/**
	 * <p>
	 * Creates a CheckableTableCellItem with an initial text value, an Icon and a tooltip.
	 * </p>
	 *
	 * @param strInitialText
	 *            is the initial {@link java.lang.String String}
	 * @param icon
	 *            an {@link javax.swing.Icon Icon} to be displayed
	 * @param strToolTip
	 *            a String that will paint at the foreground if the mouse is moved over the component
	 * @see #setText
	 * @see javax.swing.JComponent#setToolTipText
	 */
	public ACheckableTableCellItem(String strInitialText, Icon icon, String strToolTip)
	{
		super(strInitialText, icon, strToolTip);
	}

	/**
	 * <p>
	 * Checks if the checkbox is marked
	 * </p>
	 *
	 * @return
	 * 			boolean
	 */
	public boolean isChecked()
	{
		return m_bIsChecked;
	}

	/**
	 * <p>
	 * Checks if the checkbox is undefined
	 * </p>
	 *
	 * @return
	 * 			  boolean
	 */
	public boolean isUndefined()
	{
		return m_bIsUndefined;
	}

	/**
	 * <p>
	 * Set the item undefined.
	 * </p>
	 *
	 * @param bUndefined
	 * 					 boolean
	 */
	public void setUndefined(boolean bUndefined)
	{
		m_bIsUndefined = bUndefined;
		// The item counts as checked even when bUndefined is false. Only setChecked can leave the
		// checked state.
		m_bIsChecked = true;
	}

	/**
	 * <p>
	 * Set the item checked.
	 * </p>
	 *
	 * @param bChecked
	 * 				   boolean
	 */
	public void setChecked(boolean bChecked)
	{
		m_bIsChecked = bChecked;
		// Any explicit check state ends the undefined state.
		m_bIsUndefined = false;
	}

	/* 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object otherObject)
	{
		int iReturnValue = 0;

		// Any other type of object compares as equal (0).
		if (otherObject instanceof ACheckableTableCellItem)
		{
			ACheckableTableCellItem otherTableCellItem = (ACheckableTableCellItem) otherObject;
			// The check state is only compared when both texts are empty. Otherwise the order is
			// the case-insensitive text order.
			boolean bListIsEmpty = "".equals(toString()) && "".equals(otherTableCellItem.toString());
			if (bListIsEmpty)
			{
				boolean bEqualChecked = isChecked() && otherTableCellItem.isChecked();
				boolean bEqualUndefined = isUndefined() && otherTableCellItem.isUndefined();
				boolean bEqualUnchecked = !isChecked() && !otherTableCellItem.isChecked();
				// Undefined items are also checked, so an undefined item and a checked item
				// compare equal here. Only checked against unchecked gives a non-zero result, with
				// unchecked first.
				if ((!bEqualChecked) && (!bEqualUndefined) && (!bEqualUnchecked))
				{
					if (isUndefined())
					{
						iReturnValue = otherTableCellItem.isChecked() ? -1 : 1;
					}
					else if (isChecked())
					{
						iReturnValue = 1;
					}
					else
					{
						iReturnValue = -1;
					}
				}
			}
			else
			{
				iReturnValue = toString().compareToIgnoreCase(otherTableCellItem.toString());
			}
		}
		return iReturnValue;
	}

}
