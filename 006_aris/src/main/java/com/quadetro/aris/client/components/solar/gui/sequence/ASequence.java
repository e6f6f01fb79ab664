/*
 * Pairs one occurrence with a display name, symbol, icon and sequence number, and orders itself by
 * that number. Only the sequence number can change after construction, through setSequence.
 */
package com.quadetro.aris.client.components.solar.gui.sequence;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

import javax.swing.Icon;

/**
 * Hold the sequence for one occurence on the link diagram
 */
public class ASequence implements Comparable
{
	private final IObjOcc m_IObjOcc;
	private final String m_sName;
	private final String m_sSymbol;
	private int m_nSequence;
	private final Icon m_icon;
	

	public ASequence(IObjOcc iObjOcc, String sName, int nSequence,Icon icon, String sSymbol)
	{
		m_IObjOcc = iObjOcc;
		m_sName = sName;
		m_nSequence = nSequence;
		m_icon = icon;
		m_sSymbol = sSymbol;
	}
	public IObjOcc getOcc()
	{
		return m_IObjOcc;
	}
	/**
	 * get the name of the ocurance
	 * @return
	 */
	public String getName()
	{
		return this.m_sName;
	}
	public String getSymbol()
	{
		return this.m_sSymbol;
	}
	public int getSequence()
	{
		return this.m_nSequence;
	}
	public void setSequence(int no)
	{
		this.m_nSequence = no;
	}
	public Icon getIcon()
	{
		return m_icon;
	}
	/**
	 * Equal numbers fall back to name order; otherwise 0 sorts after any other number and the rest
	 * ascend. Example: this = 3, other = 0 returns -1, so 3 comes first. A non-ASequence argument
	 * compares as equal.
	 */
	@Override
	public int compareTo(Object o)
	{
		if (o instanceof ASequence){
			int nSeqDiff = getSequence() - ((ASequence)o).getSequence();
			if (nSeqDiff == 0)
				return getName().compareTo(((ASequence)o).getName());
			// items without a sequence (0) are sorted to the end
			if (getSequence() == 0)
				return 1;
			if (((ASequence)o).getSequence() == 0)
				return -1;
			return getSequence() - ((ASequence)o).getSequence();
		}	
		return 0;
	}

}
