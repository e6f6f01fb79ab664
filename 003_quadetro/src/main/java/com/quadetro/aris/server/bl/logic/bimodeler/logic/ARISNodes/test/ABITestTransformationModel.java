/*
 * Returns fixed content and connections chosen by the prefix of the parent object's id, following
 * the same pattern as the structure model but with the prefixes "qu", "ods", "ch_" and "is_".
 * getContent and getCxns read m_parent's key on every call and build new ABITestObject and ABICxn
 * instances, and unmatched prefixes give empty lists. The content for "is_" includes objects built
 * with another ABITestObject as third argument, and the connections for "is_01" are built from
 * objects made the same way. The lifecycle methods do nothing, and getKey copies the parent's key
 * fields with 190 as first argument.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.test;

import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ABITestTransformationModel implements IBIModel {

	/**
	 * Shared by every object built in getContent and getCxns.
	 */
	private BIVersion m_version;
	/**
	 * Supplies the id whose prefix picks a branch; getContent, getCxns and getKey all dereference
	 * it, so it must not be null.
	 */
	private IBIObject m_parent;

	public ABITestTransformationModel(BIVersion ver, IBIObject parent) {
		m_version = ver;
		m_parent = parent;
	}

	public void create() throws ABIException {

	}

	public void update(IBIModel model) throws ABIException {

	}

	public void delete() {

	}

	public void save() throws ABIException {

	}

	public boolean read() throws ABIException {
		// Always false; nothing is read.
		return false;
	}

	public Collection<IBIModel> getChildren() throws ABIException {
		// Returns null, not an empty collection.
		return null;
	}

	public Collection<IBIObject> getContent() {

		Collection<IBIObject> arr = new ArrayList<IBIObject>();

		// Only the first matching prefix counts; e.g. "ods_05" gives five objects and "x_01" gives
		// an empty list.
		if (m_parent.getKey().getObjectId().startsWith("qu")) {

			arr.add(new ABITestObject("qu_01", m_version, null));
			arr.add(new ABITestObject("ch_01", m_version, null));
			arr.add(new ABITestObject("kpi_01", m_version, null));

		} else if (m_parent.getKey().getObjectId().startsWith("ods")) {
			arr.add(new ABITestObject("ods_01", m_version, null));
			arr.add(new ABITestObject("ch_01", m_version, null));
			arr.add(new ABITestObject("kpi_01", m_version, null));
			arr.add(new ABITestObject("chtime_01", m_version, null));
			arr.add(new ABITestObject("chunit_01", m_version, null));
		} else if (m_parent.getKey().getObjectId().startsWith("ch_")) {
			arr.add(new ABITestObject("ch_01", m_version, null));
			arr.add(new ABITestObject("ch_02", m_version, null));
			arr.add(new ABITestObject("kpi_01", m_version, null));
			arr.add(new ABITestObject("chtime_01", m_version, null));
			arr.add(new ABITestObject("chunit_01", m_version, null));
		} else if (m_parent.getKey().getObjectId().startsWith("is_")) {

			// This branch returns 20 objects: seven here, four suffixed _02, three tr ids, then
			// ch_03, ch_04 and four objects built with a third argument.
			arr.add(new ABITestObject("is_01", m_version, null));
			arr.add(new ABITestObject("cs_01", m_version, null));
			arr.add(new ABITestObject("ts_01", m_version, null));
			arr.add(new ABITestObject("kpi_01", m_version, null));
			arr.add(new ABITestObject("ch_01", m_version, null));
			arr.add(new ABITestObject("chtime_01", m_version, null));
			arr.add(new ABITestObject("chunit_01", m_version, null));

			arr.add(new ABITestObject("kpi_02", m_version, null));
			arr.add(new ABITestObject("ch_02", m_version, null));
			arr.add(new ABITestObject("chtime_02", m_version, null));
			arr.add(new ABITestObject("chunit_02", m_version, null));

			arr.add(new ABITestObject("tr_01", m_version, null));
			arr.add(new ABITestObject("trc_01", m_version, null));
			arr.add(new ABITestObject("trr_01", m_version, null));

			// ch_03 and ch_04 each appear twice: here with null as third argument, and below with
			// a same-id ABITestObject as third argument; getCxns references both forms.
			arr.add(new ABITestObject("ch_03", m_version, null));
			arr.add(new ABITestObject("ch_04", m_version, null));

			arr.add(new ABITestObject("ch_03", m_version, new ABITestObject(
					"ch_03", m_version, null)));

			arr.add(new ABITestObject("ch_04", m_version, new ABITestObject(
					"ch_04", m_version, null)));

			// tr_03 is added twice, once with a ch_03 object and once with a ch_04 object as third
			// argument; getCxns builds its tr_03 endpoints in the same two ways.
			arr.add(new ABITestObject("tr_03", m_version, new ABITestObject(
					"ch_03", m_version, null)));
			arr.add(new ABITestObject("tr_03", m_version, new ABITestObject(
					"ch_04", m_version, null)));
		}

		return arr;
	}

	public Collection<IBICxn> getCxns() {

		Collection<IBICxn> arr = new ArrayList<IBICxn>();

		// A "qu" parent gets three objects and no connections.
		if (m_parent.getKey().getObjectId().startsWith("qu")) {
		} else if (m_parent.getKey().getObjectId().startsWith("ods")) {

			
			// Kept in a local so an attribute can be set before it is added; all four "ods"
			// connections run from a member object to ods_01.
			ABICxn cxn = new ABICxn(new ABITestObject("ch_01", m_version,
					null).getKey(), new ABITestObject("ods_01", m_version,
					null).getKey(), 0);
			
			// Sets attribute 2613 under BILanguage.INDEPENDENT to 5 on this connection only; the
			// other three get no attribute here.
			cxn.setAttribute(new AAttrLanguageKey(2613, BILanguage.INDEPENDENT), 5);
			
			arr.add(cxn);

			arr.add(new ABICxn(new ABITestObject("kpi_01", m_version, null)
					.getKey(), new ABITestObject("ods_01", m_version, null)
					.getKey(), 0));
			
			arr.add(new ABICxn(new ABITestObject("chtime_01", m_version, null)
					.getKey(), new ABITestObject("ods_01", m_version, null)
					.getKey(), 0));
			
			arr.add(new ABICxn(new ABITestObject("chunit_01", m_version, null)
					.getKey(), new ABITestObject("ods_01", m_version, null)
					.getKey(), 0));
			
		} else if (m_parent.getKey().getObjectId().startsWith("ch_01")) {

			// Matches only ids starting with "ch_01", so "ch_01x" matches but "ch_02" does not;
			// this branch yields six connections.
			arr.add(new ABICxn(new ABITestObject("ch_01", m_version, null)
					.getKey(), new ABITestObject("ch_02", m_version, null)
					.getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("ch_01", m_version, null)
					.getKey(), new ABITestObject("kpi_01", m_version, null)
					.getKey(), 0));
			
			arr.add(new ABICxn(new ABITestObject("ch_01", m_version, null)
					.getKey(), new ABITestObject("chtime_01", m_version, null)
					.getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("ch_01", m_version, null)
					.getKey(), new ABITestObject("chunit_01", m_version, null)
					.getKey(), 0));
			
			// Repeats the ch_01 to chtime_01 and ch_01 to chunit_01 endpoints from above with 613
			// instead of 0 as third argument, so each pair appears twice with different values.
			arr.add(new ABICxn(new ABITestObject("ch_01", m_version, null)
			.getKey(), new ABITestObject("chtime_01", m_version, null)
			.getKey(), 613));

			arr.add(new ABICxn(new ABITestObject("ch_01", m_version, null)
			.getKey(), new ABITestObject("chunit_01", m_version, null)
			.getKey(), 613));			
		
		
		} else if (m_parent.getKey().getObjectId().startsWith("is_01")) {
			
			// Only ids starting with "is_01" reach here, so "is_02" gets 20 objects but no
			// connections; these endpoints use the two-argument forms from getContent, ch_03 and
			// tr_03 each built with a ch_03 object.
			arr.add(new ABICxn(new ABITestObject("ch_03", m_version,
					new ABITestObject("ch_03", m_version, null)).getKey(),
					new ABITestObject("tr_03", m_version, new ABITestObject(
							"ch_03", m_version, null)).getKey(), 0));
			
			// Links tr_03 back to the ch_03 made with null as third argument and passes 50, while
			// the matching ch_04 link below passes 0.
			arr.add(new ABICxn(new ABITestObject("tr_03", m_version,
					new ABITestObject("ch_03", m_version, null)).getKey(),
					new ABITestObject("ch_03", m_version, null).getKey(), 50));

			// ts_01 targets the ch_03 built with a ch_03 argument, while cs_01 below targets the
			// one built with null.
			arr.add(new ABICxn(new ABITestObject("ts_01", m_version,
					null).getKey(),
					new ABITestObject("ch_03", m_version, new ABITestObject(
							"ch_03", m_version, null)).getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("cs_01", m_version,
					null).getKey(),
					new ABITestObject("ch_03", m_version, null).getKey(), 0));
		
			// Repeats the ch_03 pattern for ch_04, giving eight connections in all for an "is_01"
			// parent.
			arr.add(new ABICxn(new ABITestObject("ch_04", m_version,
					new ABITestObject("ch_04", m_version, null)).getKey(),
					new ABITestObject("tr_03", m_version, new ABITestObject(
							"ch_04", m_version, null)).getKey(), 0));
			
			arr.add(new ABICxn(new ABITestObject("tr_03", m_version,
					new ABITestObject("ch_04", m_version, null)).getKey(),
					new ABITestObject("ch_04", m_version, null).getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("ts_01", m_version,
					null).getKey(),
					new ABITestObject("ch_04", m_version, new ABITestObject(
							"ch_04", m_version, null)).getKey(), 0));

			arr.add(new ABICxn(new ABITestObject("cs_01", m_version,
					null).getKey(),
					new ABITestObject("ch_04", m_version, null).getKey(), 0));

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
		// Builds a new key on each call with 190 as first argument and null as last, copying
		// object id, version and system id from the parent's key; the structure model passes 191
		// with the same parent fields.
		return new ABIKey(190,
				m_parent.getKey().getObjectId(), m_parent.getKey().getVersion(),
				m_parent.getKey().getSystemmId(), null);
	}
}
