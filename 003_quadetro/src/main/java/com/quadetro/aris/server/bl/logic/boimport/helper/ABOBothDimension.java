/*
 * Holds a first and a second array of sub-category records through plain accessors; each stays
 * null until its setter runs and is stored by reference, not copied.
 */
package com.quadetro.aris.server.bl.logic.boimport.helper;

import com.quadetro.aris.server.bl.logic.boimport.IBOBothDimension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;

public class ABOBothDimension implements IBOBothDimension
{
	private ISubCategoryRec[]	m_First;
	private ISubCategoryRec[]	m_Second;

	public ISubCategoryRec[] getFirst()
	{
		return this.m_First;
	}

	public ISubCategoryRec[] getSecond()
	{
		return this.m_Second;
	}

	public void setFirst(ISubCategoryRec[] first)
	{
		this.m_First = first;
	}

	public void setSecond(ISubCategoryRec[] second)
	{
		this.m_Second = second;
	}
}
