package com.quadetro.aris.client.components.converter.dma;

import javax.swing.Icon;

/**
 * Implementation for IEvaluationGuiInfo.
 */
public class AEvaluationGuiInfo
		implements	IEvaluationGuiInfo
{
	/* Member */
	private final String m_strName;
	private final Icon m_icon;
	private final Icon m_iconExpanded;
	/**
	 * Starts at 0. The helper treats state 1 as selected.
	 */
	private int	m_nState = 0;
	
	/**
	 * Constructor
	 * @param strName The displayed name.
	 * @param icon The icon.
	 * @param iconExpanded The icon when expanded.
	 */
	public AEvaluationGuiInfo(String strName,
			Icon icon,
			Icon iconExpanded)
	{
		m_strName = strName;
		m_icon = icon;
		m_iconExpanded = iconExpanded;
	}

	@Override
	public String getName()
	{
		return m_strName;
	}

	@Override
	public Icon getIcon()
	{
		return m_icon;
	}

	@Override
	public Icon getExpandedIcon()
	{
		return m_iconExpanded;
	}

	@Override
	public int getState()
	{
		return m_nState;
	}

	public void setState(
			int nState)
	{
		m_nState = nState;
	}

	@Override
	public int hashCode()
	{
		String strName = getName();
		int nHash = 0;
		// By code point, folded as equalsIgnoreCase folds them, so names equal ignoring case hash alike.
		for(int i = 0; i < strName.length(); i += Character.charCount(strName.codePointAt(i)))
		{
			nHash = 31 * nHash + Character.toLowerCase(Character.toUpperCase(strName.codePointAt(i)));
		}
		return nHash;
	}
	
	/**
	 * Compares the given Object to this.
	 */
	@Override
	public boolean equals(Object compareWith)
	{
		// Equal to any IEvaluationGuiInfo with the same name ignoring case. State and icons are
		// ignored. getName() must not be null.
		if(!(compareWith instanceof IEvaluationGuiInfo))
		{
			return false;
		}
		IEvaluationGuiInfo compareToEI = (IEvaluationGuiInfo)compareWith;
		return getName().equalsIgnoreCase(compareToEI.getName());
	}
}
