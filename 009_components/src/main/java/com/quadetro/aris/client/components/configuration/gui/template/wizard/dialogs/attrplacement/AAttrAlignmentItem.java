package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;

/**
 * The Class AAttrAlignmentItem.
 */
class AAttrAlignmentItem
{
	/** The m_s item name. */
	private String m_sItemName = "";

	/** The m_attribute alignment. */
	private AAttributeAlignment m_attributeAlignment = null;

	/**
	 * Instantiates a new a attr alignment item.
	 *
	 * @param sItemName the s item name
	 * @param attributeAlignment the attribute alignment
	 */
	public AAttrAlignmentItem(final String sItemName, final AAttributeAlignment attributeAlignment)
	{
		// No null check here; a null alignment makes equals throw when it is called on this item.
		m_sItemName = sItemName;
		m_attributeAlignment = attributeAlignment;
	}

	/**
	 * Gets the attribute alignment.
	 *
	 * @return the attribute alignment
	 */
	public AAttributeAlignment getAttributeAlignment()
	{
		return m_attributeAlignment;
	}

	/**
	 * Gets the item name.
	 *
	 * @return the item name
	 */
	public String getItemName()
	{
		return m_sItemName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// The name is the display text, so the alignment itself never shows where the item is
		// rendered through toString.
		return getItemName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (obj instanceof AAttrAlignmentItem)
		{
			// Equality depends on the alignment alone: items with different names but the same
			// alignment are equal.
			return this.getAttributeAlignment().equals(((AAttrAlignmentItem) obj).getAttributeAlignment());
		}
		else
		{
			return false;
		}
	}

}
