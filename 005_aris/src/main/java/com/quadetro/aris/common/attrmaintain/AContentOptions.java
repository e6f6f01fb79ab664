/*
 * Options that say which kinds of content are included (groups, models, objects, connections),
 * plus arrays of model, object and connection type numbers. Every constructor ends in the
 * seven-argument one, which keeps the four flags and wraps the three arrays in a new ATypeOptions.
 * The three type getters delegate to that object.
 */
package com.quadetro.aris.common.attrmaintain;

public class AContentOptions implements IContentOptions
{

	protected boolean m_bGroups;
	protected boolean m_bModels;
	protected boolean m_bObjects;
	protected boolean m_bCxns;
	
	protected ITypeOptions m_typeOptions;


	/**
	 * Takes a snapshot of another instance's flags; later changes to the source's flags are not
	 * seen here, while its type arrays are shared by reference.
	 */
	public AContentOptions(IContentOptions contentOptions)
	{
		this(contentOptions.isGroups(), contentOptions.isModels(),
				contentOptions.isObjects(), contentOptions.isCxns(),
				contentOptions.getModelTyps(), contentOptions.getObjectTyps(),
				contentOptions.getCxnTyps());
	}

	/**
	 * Unpacks typeOptions into its three arrays, so the given object itself is not kept.
	 */
	public AContentOptions(boolean bGroups, boolean bModels,
			boolean bObjects, boolean bCxns, ITypeOptions typeOptions)
	{
		this(bGroups, bModels, bObjects, bCxns, typeOptions.getModelTyps(), typeOptions.getObjectTyps(), typeOptions.getCxnTyps());
	}

	public AContentOptions(boolean bGroups, boolean bModels,
			boolean bObjects, boolean bCxns, int[] modelTyps, int[] objectTyps,
			int[] cxnTyps)
	{
		m_bGroups = bGroups;
		m_bModels = bModels;
		m_bObjects = bObjects;
		m_bCxns = bCxns;

		// The arrays are stored as given, including null, and the getters return those same array
		// objects.
		m_typeOptions = new ATypeOptions(modelTyps, objectTyps, cxnTyps);
	}

	/**
	 * @see com.quadetro.aris.common.attrmaintain.IContentOptions#isGroups()
	 */
	public boolean isGroups()
	{
		return m_bGroups;
	}

	/**
	 * @see com.quadetro.aris.common.attrmaintain.IContentOptions#isModels()
	 */
	public boolean isModels()
	{
		return m_bModels;
	}

	/**
	 * @see com.quadetro.aris.common.attrmaintain.IContentOptions#isObjects()
	 */
	public boolean isObjects()
	{
		return m_bObjects;
	}

	/**
	 * @see com.quadetro.aris.common.attrmaintain.IContentOptions#isCxns()
	 */
	public boolean isCxns()
	{
		return m_bCxns;
	}

	/**
	 * @see com.quadetro.aris.common.attrmaintain.IContentOptions#getCxnTyps()
	 */
	public int[] getCxnTyps()
	{
		return m_typeOptions.getCxnTyps();
	}

	/**
	 * @see com.quadetro.aris.common.attrmaintain.IContentOptions#getModelTyps()
	 */
	public int[] getModelTyps()
	{
		return m_typeOptions.getModelTyps();
	}

	/**
	 * @see com.quadetro.aris.common.attrmaintain.IContentOptions#getObjectTyps()
	 */
	public int[] getObjectTyps()
	{
		return m_typeOptions.getObjectTyps();
	}
}
