/*
 * Test double for a model of key type 185 that serves a fixed sample graph instead of stored data.
 * getContent returns sixteen ABITestObjects, getCxns links ten pairs of them by their keys, and
 * getChildren wraps eight ids in transformation or structure test models. Every call builds new
 * instances from the version given to the constructor. The lifecycle methods do nothing, read
 * reports false, and getAttributes and getParent return null, so callers see only this model's
 * key, contents, connections and children.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.test;

import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ABITestDFModel implements IBIModel
{
	/**
	 * Object id placed in this model's key; the contained objects use their own hard-coded ids,
	 * not this one.
	 */
	private String m_sId;
	/**
	 * Passed unchanged to the key, each child model and each content object this model creates.
	 */
	private BIVersion m_version;
	public ABITestDFModel(String sId,BIVersion version)
	{
		m_sId = sId;
		m_version = version;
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
		// Returns false without touching any data, since the stub holds nothing to read.
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getChildren()
	 */
	@Override
	public Collection<IBIModel> getChildren() throws ABIException
	{
		// The first four ids become transformation models and the next four structure models;
		// fact_01 and dim_01 have no counterpart in getContent.
		Collection<IBIModel> collec = new ArrayList<IBIModel>();

		collec.add(new ABITestTransformationModel(m_version, new ABITestObject("qu_01", m_version, null)));
		collec.add(new ABITestTransformationModel(m_version, new ABITestObject("ods_01", m_version, null)));
		collec.add(new ABITestTransformationModel(m_version, new ABITestObject("ch_01", m_version, null)));
		collec.add(new ABITestTransformationModel(m_version, new ABITestObject("is_01", m_version, null)));
		
		collec.add(new ABITestStructureModel(m_version, new ABITestObject("ic_01", m_version, null)));
		collec.add(new ABITestStructureModel(m_version, new ABITestObject("mp_01", m_version, null)));
		collec.add(new ABITestStructureModel(m_version, new ABITestObject("fact_01", m_version, null)));
		collec.add(new ABITestStructureModel(m_version, new ABITestObject("dim_01", m_version, null)));
		
		return collec;
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getContent()
	 */
	@Override
	public Collection<IBIObject> getContent()
	{
		// Ids ur_01 and ur_02 match no prefix in ABITestObject.getKey, so they fall through to
		// type 964, the same symbol number AUpdateRule reports.
		Collection<IBIObject> collec = new ArrayList<IBIObject>();

		collec.add(new ABITestObject("ods_01", m_version, null));
		collec.add(new ABITestObject("ic_01", m_version, null));
		collec.add(new ABITestObject("ur_01", m_version, null));
		collec.add(new ABITestObject("ds_01", m_version, null));
		collec.add(new ABITestObject("is_01", m_version, null));
		collec.add(new ABITestObject("ur_02", m_version, null));
		collec.add(new ABITestObject("qu_01", m_version, null));
		collec.add(new ABITestObject("ch_01", m_version, null));
		collec.add(new ABITestObject("ag_01", m_version, null));
		collec.add(new ABITestObject("mp_01", m_version, null));
		collec.add(new ABITestObject("dtp_01", m_version, null));
		collec.add(new ABITestObject("rc_01", m_version, null));
		collec.add(new ABITestObject("tc_01", m_version, null));
		collec.add(new ABITestObject("r3_01", m_version, null));
		collec.add(new ABITestObject("log_01", m_version, null));
		collec.add(new ABITestObject("file_01", m_version, null));
		
		return collec;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getCxns()
	 */
	@Override
	public Collection<IBICxn> getCxns()
	{
		// Endpoints come from the keys of freshly built ABITestObjects, so each connection depends
		// only on id and version. Traced, they form the path ds_01 to is_01 to ur_02 to ods_01 to
		// ur_01 to ic_01 to qu_01, with side branches from ur_02 to ch_01, from ic_01 to ag_01 and
		// mp_01, and from ds_01 to dtp_01. The first edge, for example, runs from a type 1321 key
		// to a type 966 key, while rc_01, tc_01, r3_01, log_01 and file_01 get no connection.
		Collection<IBICxn> collec = new ArrayList<IBICxn>();

		collec.add(new ABICxn(new ABITestObject("ds_01", m_version, null).getKey(), new ABITestObject("is_01", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("is_01", m_version, null).getKey(), new ABITestObject("ur_02", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("ur_02", m_version, null).getKey(), new ABITestObject("ods_01", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("ods_01", m_version, null).getKey(), new ABITestObject("ur_01", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("ur_01", m_version, null).getKey(), new ABITestObject("ic_01", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("ic_01", m_version, null).getKey(), new ABITestObject("qu_01", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("ur_02", m_version, null).getKey(), new ABITestObject("ch_01", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("ic_01", m_version, null).getKey(), new ABITestObject("ag_01", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("ds_01", m_version, null).getKey(), new ABITestObject("dtp_01", m_version, null).getKey(), 0));
		collec.add(new ABICxn(new ABITestObject("ic_01", m_version, null).getKey(), new ABITestObject("mp_01", m_version, null).getKey(), 0));
		
		return collec;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getAttributes()
	 */
	@Override
	public Map<Integer, Object> getAttributes()
	{
		// Returns null rather than an empty map, so callers must check before iterating.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#getKey()
	 */
	@Override
	public ABIKey getKey()
	{
		// The system id BI7.0 matches the one ABITestObject puts in every key, and the external
		// key is null.
		return new ABIKey(185, m_sId, m_version, "BI7.0", null);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel#getParent()
	 */
	@Override
	public IBIObject getParent()
	{
		// No owning object is stored, unlike ABITestMPMappingModel, which returns its parent here.
		return null;
	}

}
