package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;

import javax.swing.Icon;

/**
 * Labels are ordered by their text. The collator passed in is used, or ATextHelper.compareStrings
 * when it is null. toString returns the same text.
 */
public class ATextWithIcon extends ALabel implements Comparable
{
	/** The collator used to compare objects. */
	private final Collator m_collator;


	/**
	 * Constructor specifying text and icon.
	 * @param text the text
	 * @param icon the icon
	 * @param coll the collator used to compare objects
	 */
	public ATextWithIcon(String text, Icon icon, Collator coll)
	{
		super(text, icon);

		m_collator = coll;
	}


	/**
	 * Returns the text stored.
	 * @return the text stored
	 */
	public String toString()
	{
		return getText();
	}


	/**
	 * Returns the collator used to compare objects.
	 * @return the collator used to compare objects
	 */
	protected Collator getCollator()
	{
		return m_collator;
	}


	// ==== interface Comparable ==============================================

	/**
	 * Compare this object to <code>o</code>. If <code>o</code> equals <code>null</code> or has different class than <code>this</code>
	 * the return value is -1. If <code>o</code> contains the same text the return value is 0. Otherwise it can be -1 or 1 based of the
	 * collator used.
	 * @param o the object to compare this object to
	 * @return 0 if <code>o</code> contains the same text as this object; -1 if <code>o</code> equals <code>null</code> or has a different
	 * 		class or the collator compares this object with smaller value than <code>o</code>; 1 if the collator compares this object with
	 * 		bigger value than <code>o</code>
	 */
	public int compareTo(Object o)
	{
		if (this == o)
		{
			return 0;
		}
		if (o == null)
		{
			return -1;
		}
		// The classes must match exactly. A subclass and a base instance get -1 in both
		// directions, so they never compare as 0.
		if (o.getClass() != this.getClass())
		{
			return -1;
		}

		ATextWithIcon text = (ATextWithIcon) o;
		// This object's collator decides, not the other object's. So two items built with
		// different collators can order differently depending on which side calls.
		return (m_collator == null)
				? ATextHelper.compareStrings(getText(), text.getText())
				: m_collator.compare(getText(), text.getText());
	}
}
