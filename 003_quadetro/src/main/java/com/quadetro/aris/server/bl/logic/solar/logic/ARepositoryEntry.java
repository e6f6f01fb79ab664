package com.quadetro.aris.server.bl.logic.solar.logic;

/**
 * Wraps a function path.
 *  all elements have a name and an related ID,
 *   FreeElements are special elements that can be used as
 *   anchor elements in the functiontree.
 *  Functions are 'codes' elements that come with an 'product'
 *   and an 'repository' all of them with attached IDs.
 */
public final class ARepositoryEntry
{
	private final boolean m_bFreeElement;
	private final String m_sName;
	private final String m_sRepositoryId;
	private final String m_sAreaId;
	private final String m_sProductName;
	private final String m_sProductId;
	/* Pre node informations for FreeElements */
	private final String m_sPreNode;
	
	public ARepositoryEntry(String name, String solarIdKey, String repos, 
		String prodName, String prodKey)
	{
		this( false, name, solarIdKey, repos, prodName, prodKey, null );
	}
	
	/* Constructor for FreeElements (which don't have an repos etc but preNodes) */
	public ARepositoryEntry(String name, String solarIdKey, String preNode)
	{
		// Free elements never have a repository or product, so their getters for those fields
		// return null.
		this( true, name, solarIdKey, null, null, null, preNode );
	}
	
	
	/**
	 * Builds a regular, non-free function entry that still keeps pre-node information.
	 */
	public ARepositoryEntry(String name, String solarIdKey, String repos, 
		String prodName, String prodKey, String preNode)
	{
		this( false, name, solarIdKey, repos, prodName, prodKey, preNode );
	}
	
	/**
	 * solarIdKey is stored as the area ID and reposName as the repository ID, so the parameter
	 * names do not match the getters. Free elements carry null repository and product fields.
	 */
	public ARepositoryEntry( boolean freeElement, String name, String solarIdKey, 
		String reposName, String prodName, String prodKey, String preNode )
	{
		m_bFreeElement = freeElement;
		m_sName = name;
		m_sRepositoryId = reposName;
		m_sAreaId = solarIdKey;
		m_sProductName = prodName;
		m_sProductId = prodKey;
		m_sPreNode = preNode;
	}

	/**
	 * @return Returns the m_sProductName.
	 */
	public String getProductName()
	{
		return m_sProductName;
	}
	/**
	 * @return Returns the m_sProductId.
	 */
	public String getProductId()
	{
		return m_sProductId;
	}
	/**
	 * @return Returns the m_sAreaId.
	 */
	public String getAreaId()
	{
		return m_sAreaId;
	}
	/**
	 * @return Returns the m_sName.
	 */
	public String getName()
	{
		return m_sName;
	}
	/**
	 * @return Returns the m_sRepositoryId.
	 */
	public String getRepositoryId()
	{
		return m_sRepositoryId;
	}

	public String getPreNode()
	{
		return m_sPreNode;
	}

	public boolean isFreeElement()
	{
		return m_bFreeElement;
	}

}
