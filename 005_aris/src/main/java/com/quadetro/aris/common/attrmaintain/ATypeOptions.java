/*
 * Holds three int arrays of model, object and connection type numbers, set at construction and
 * returned by reference without copying.
 */
package com.quadetro.aris.common.attrmaintain;

public class ATypeOptions implements ITypeOptions
{

	protected int[] m_modelTyps;
	protected int[] m_objectTyps;
	protected int[] m_cxnTyps;
	
	public ATypeOptions()
	{
		// Defaults to empty arrays, so a default instance never returns null from its getters.
		this(new int[0], new int[0], new int[0]);
	}

	public ATypeOptions(int[] modelTyps, int[] objectTyps,
			int[] cxnTyps)
	{
		m_cxnTyps = cxnTyps;
		m_modelTyps = modelTyps;
		m_objectTyps = objectTyps;
	}



	public int[] getCxnTyps()
	{
		return m_cxnTyps;
	}

	public int[] getModelTyps()
	{
		return m_modelTyps;
	}

	public int[] getObjectTyps()
	{
		return m_objectTyps;
	}

}
