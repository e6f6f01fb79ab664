/*
 * Returns fixed, in-memory content and connections chosen by the prefix of the parent object's id.
 * getContent and getCxns read the object id from m_parent's key on every call and take the first
 * matching branch ("fact", "mp", "ic", "dim"). They return newly built ABITestObject instances and
 * ABICxn links between keys of such objects, and any other prefix yields an empty list. The
 * lifecycle methods do nothing, and the model's own key copies the parent's key fields.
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

public class ABITestStructureModel implements IBIModel {

	/**
	 * Passed to every ABITestObject built by getContent and getCxns, so all returned objects share
	 * this version.
	 */
	private BIVersion m_version;
	/**
	 * Supplies the id prefix that selects a branch and the fields copied into getKey; a null
	 * parent makes getContent, getCxns and getKey throw NullPointerException.
	 */
	private IBIObject m_parent;

	public ABITestStructureModel(BIVersion ver, IBIObject parent) {
		m_version = ver;
		m_parent = parent;
	}

	public void create() throws ABIException {

	}

	public void delete() {

	}

	public void update(IBIModel model) throws ABIException {

	}

	public void save() throws ABIException {

	}

	/**
	 * Always reports false; no state is loaded.
	 */
	public boolean read() throws ABIException {
		return false;
	}

	public Collection<IBIModel> getChildren() throws ABIException {
		// Returns null rather than an empty collection, so callers must check before iterating.
		return null;
	}

	public Collection<IBIObject> getContent() {

		// A new list and new objects are built on each call, so repeated calls give equal ids but
		// distinct instances.
		Collection<IBIObject> arr = new ArrayList<IBIObject>();

		// Tests run in order and only the first match applies; e.g. parent id "dim_07" fails the
		// first three tests and yields five objects: dim_01, ch_02, chtime_01, chunit_01, kpi_02.
		if (m_parent.getKey().getObjectId().startsWith("fact")) {

			arr.add(new ABITestObject("fact_01", m_version, null));
			arr.add(new ABITestObject("kpi_02", m_version, null));

		} else if (m_parent.getKey().getObjectId().startsWith("mp")) {
			arr.add(new ABITestObject("mp_01", m_version, null));
			arr.add(new ABITestObject("fact_01", m_version, null));
			arr.add(new ABITestObject("dim_01", m_version, null));
		} else if (m_parent.getKey().getObjectId().startsWith("ic")) {
			arr.add(new ABITestObject("ic_01", m_version, null));
			arr.add(new ABITestObject("fact_01", m_version, null));
			arr.add(new ABITestObject("dim_01", m_version, null));
		} else if (m_parent.getKey().getObjectId().startsWith("dim")) {
			arr.add(new ABITestObject("dim_01", m_version, null));
			arr.add(new ABITestObject("ch_02", m_version, null));
			arr.add(new ABITestObject("chtime_01", m_version, null));
			arr.add(new ABITestObject("chunit_01", m_version, null));
			arr.add(new ABITestObject("kpi_02", m_version, null));
		}

		return arr;
	}
		
	public Collection<IBICxn> getCxns() {

		Collection<IBICxn> arr = new ArrayList<IBICxn>();

		// Uses the same prefix order as getContent, but "fact" and "mp" parents get no
		// connections, so an "mp" parent has three objects and an empty connection list.
		if (m_parent.getKey().getObjectId().startsWith("fact")) {
		} 
		else if (m_parent.getKey().getObjectId().startsWith("mp")) {
		}
		else if (m_parent.getKey().getObjectId().startsWith("ic")) {
			
			// Each connection joins the key of a newly made ABITestObject to another such key with
			// 0 as third argument; the ids match those getContent returns for the same branch.
			arr.add(new ABICxn(new ABITestObject("ic_01", m_version, null)
					.getKey(), new ABITestObject("dim_01", m_version, null)
					.getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("ic_01", m_version, null)
					.getKey(), new ABITestObject("fact_01", m_version,
					null).getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("fact_01", m_version, null)
					.getKey(), new ABITestObject("dim_01", m_version, null)
					.getKey(), 0));

		} 
		else if (m_parent.getKey().getObjectId().startsWith("dim")) {
		
			arr.add(new ABICxn(new ABITestObject("dim_01", m_version, null)
					.getKey(), new ABITestObject("ch_02", m_version, null)
					.getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("dim_01", m_version, null)
					.getKey(), new ABITestObject("chtime_01", m_version,
					null).getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("dim_01", m_version, null)
					.getKey(), new ABITestObject("chunit_01", m_version,
					null).getKey(), 0));

			
			 // This second group starts at ch_02 rather than dim_01, giving six connections in all
			 // for a "dim" parent.
			 arr.add(new ABICxn(new ABITestObject("ch_02", m_version, null)
			 .getKey(), new ABITestObject("chtime_01", m_version,
			 null).getKey(), 0));
			 
			 arr.add(new ABICxn(new ABITestObject("ch_02", m_version, null)
			 .getKey(), new ABITestObject("chunit_01", m_version,
			 null).getKey(), 0));
			
			 arr.add(new ABICxn(new ABITestObject("ch_02", m_version, null)
			 .getKey(), new ABITestObject("kpi_02", m_version,
			 null).getKey(), 0));
	
		}

		return arr;
		
	}

	public Map<Integer, Object> getAttributes() {
		return null;
	}

	public IBIObject getParent() {
		return m_parent;
	}

	public ABIKey getKey() {
		// Builds a new key on each call with 191 as first argument and null as last, copying
		// object id, version and system id from the parent's key.
		return new ABIKey(191, m_parent.getKey()
				.getObjectId(), m_parent.getKey().getVersion(), m_parent
				.getKey().getSystemmId(), null);
	}
}
