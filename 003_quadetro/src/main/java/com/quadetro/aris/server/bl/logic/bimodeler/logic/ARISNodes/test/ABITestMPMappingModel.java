/*
 * Test double for a mapping model attached to a parent test object, with key type 207. Its key
 * borrows the parent's object id, version and system id. getContent returns mp_01 and ic_01 only
 * when the parent's id starts with "mp", and otherwise an empty list. The lifecycle methods do
 * nothing, getChildren and getAttributes return null, and getCxns returns a new empty list.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.test;

import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ABITestMPMappingModel implements IBIModel
{

	/**
	 * Handed to the content objects only; the key takes its version from the parent instead.
	 */
	private BIVersion m_version;
	/**
	 * Must be non-null, because getContent and getKey dereference it without a check.
	 */
	private IBIObject m_parent;

	public ABITestMPMappingModel(BIVersion version, IBIObject p)
	{
		m_version = version;
		m_parent = p;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#create()
	 */
	@Override
	public void create() throws ABIException
	{
		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#delete()
	 */
	@Override
	public void delete()
	{
		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#update(com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel)
	 */
	@Override
	public void update(IBIModel pbimodel) throws ABIException
	{
		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#save()
	 */
	@Override
	public void save() throws ABIException
	{
		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#read()
	 */
	@Override
	public boolean read() throws ABIException
	{
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getChildren()
	 */
	@Override
	public Collection<IBIModel> getChildren() throws ABIException
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getContent()
	 */
	@Override
	public Collection<IBIObject> getContent()
	{
		Collection<IBIObject> subClusters = new ArrayList<IBIObject>();

		// A parent with id mp_01 yields two objects, one of type 958 and one of type 956, while a
		// parent ic_01 yields none.
		if(m_parent.getKey().getObjectId().startsWith("mp"))
		{
			subClusters.add(new ABITestObject("mp_01", m_version, null));
			subClusters.add(new ABITestObject("ic_01", m_version, null));
		}
		
		return subClusters;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getCxns()
	 */
	@Override
	public Collection<IBICxn> getCxns()
	{
		// A fresh empty list on each call, never null, so callers may iterate it or add to it.
		Collection<IBICxn> cxns = new ArrayList<IBICxn>();
		
		return cxns;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getAttributes()
	 */
	@Override
	public Map<Integer, Object> getAttributes()
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#getKey()
	 */
	@Override
	public ABIKey getKey()
	{
		// Same object id, version and system as the parent but type 207 and no external key, so
		// the two keys differ only in those two fields.
		return new ABIKey(207, m_parent.getKey().getObjectId(), m_parent.getKey().getVersion(), m_parent.getKey().getSystemmId(), null);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getParent()
	 */
	@Override
	public IBIObject getParent()
	{
		return m_parent;
	}

}
