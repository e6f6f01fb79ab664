/*
 * Test double for a single modeler object whose type, display names and key all follow from the
 * prefix of its id string. getKey and getAttributes run parallel if-else chains over the same
 * prefixes, so an id picks one branch in each: ic_01 gets type 956 and the richest attribute map,
 * while any id matching no prefix becomes type 964 named Update Rule. The chunit, chtime, ch, kpi,
 * trr, trc and tr types take their external key from the key of the optional owning object. The
 * lifecycle methods do nothing and getChildren returns null.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.test;

import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ABITestObject implements IBIObject
{
	/**
	 * Its prefix alone selects the branch in getKey and getAttributes; the whole string is carried
	 * into the key unchanged.
	 */
	private String m_sId;
	/**
	 * Copied into every key this object returns.
	 */
	private BIVersion m_version;

	/**
	 * Optional owner; when set, the key types that consult it use the GUID of the owner's own key
	 * as external key, and all other types ignore it.
	 */
	private ABITestObject m_belongsTo;
	
	/**
	 * Package-private, so only classes in this test package create instances.
	 */
	ABITestObject(String sId, BIVersion version, ABITestObject belongsTo)
	{
		m_sId = sId;
		m_version = version;
		m_belongsTo = belongsTo;
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#create()
	 */
	@Override
	public void create() throws ABIException
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#update(com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject)
	 */
	@Override
	public void update(IBIObject pbiobject) throws ABIException
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#save()
	 */
	@Override
	public void save() throws ABIException
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#read()
	 */
	@Override
	public void read() throws ABIException
	{
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#getChildren()
	 */
	@Override
	public Collection<IBIModel> getChildren() throws ABIException
	{
		// Null rather than an empty collection, since test objects own no models.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#getAttributes()
	 */
	@Override
	public Map<AAttrLanguageKey, Object> getAttributes()
	{
		// A new map on each call, so callers may change it without affecting later results.
		Map<AAttrLanguageKey, Object> map = new HashMap<AAttrLanguageKey, Object>();
		
		// attribute 1 holds the name
		if(m_sId.startsWith("ods"))
		{
			// ODS ids get the name in three languages; most other prefixes set only CURRENT and
			// ENGLISH.
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "ODS-Object");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "ODS-Object");
			map.put(new AAttrLanguageKey(1, BILanguage.GERMAN), "ODS-Object");
		}
		else if(m_sId.startsWith("ic"))
		{
			// The French and German names differ from the English one, so a lookup in a given
			// language returns a value that shows which language was picked.
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Info Cube EN");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Info Cube EN");
			map.put(new AAttrLanguageKey(1, BILanguage.FRENCH), "Info Cube FR");
			map.put(new AAttrLanguageKey(1, BILanguage.GERMAN), "Info Cube DE");
			
			// These language-independent values are boxed as Integer, so a reader casting them to
			// Long would get a ClassCastException.
			map.put(new AAttrLanguageKey(2612, BILanguage.INDEPENDENT), 5);
			map.put(new AAttrLanguageKey(2235, BILanguage.INDEPENDENT), 1414);
			
			map.put(new AAttrLanguageKey(3637, BILanguage.ENGLISH), "DW_IA4");
			map.put(new AAttrLanguageKey(1235, BILanguage.ENGLISH), "mkd");

			map.put(new AAttrLanguageKey(28, BILanguage.ENGLISH), "FULL NAME");
			map.put(new AAttrLanguageKey(2237, BILanguage.ENGLISH), "DESCRIPTION");
			map.put(new AAttrLanguageKey(2238, BILanguage.ENGLISH), "RESPONSABLE");
			map.put(new AAttrLanguageKey(2239, BILanguage.ENGLISH), "REL");
		
			// The CURRENT entries repeat the ENGLISH ones, so CURRENT lookups resolve to the
			// English texts.
			map.put(new AAttrLanguageKey(3637, BILanguage.CURRENT), "DW_IA4");
			map.put(new AAttrLanguageKey(1235, BILanguage.CURRENT), "mkd");

			map.put(new AAttrLanguageKey(28, BILanguage.CURRENT), "FULL NAME");
			map.put(new AAttrLanguageKey(2237, BILanguage.CURRENT), "DESCRIPTION");
			map.put(new AAttrLanguageKey(2238, BILanguage.CURRENT), "RESPONSABLE");
			map.put(new AAttrLanguageKey(2239, BILanguage.CURRENT), "REL");
			
			// Stored as a String of digits, not as a number or date object.
			map.put(new AAttrLanguageKey(1236, BILanguage.INDEPENDENT), "20081010101010");
		
		}
		
		else if(m_sId.startsWith("ds"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Data Source");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Data Source");
		}
		else if(m_sId.startsWith("is"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Info Source");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Info Source");
		}
		else if(m_sId.startsWith("qu"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Query");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Query");
		}
		else if(m_sId.startsWith("ag"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Aggregate");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Aggregate");
		}
		else if(m_sId.startsWith("mp"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Multi Provider");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Multi Provider");
		}
		else if(m_sId.startsWith("chunit"))
		{
			// chunit and chtime are tested before ch; moved after it, they would be caught by the
			// ch branch and named plain characteristic.
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "unit characteristic");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "unit characteristic");
		}
		else if(m_sId.startsWith("chtime"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "time characteristic");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "time characteristic");
		}
		else if(m_sId.startsWith("ch"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "characteristic");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "characteristic");
		}
		else if(m_sId.startsWith("dtp"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Data Transfer Process");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Data Transfer Process");
		}
		else if(m_sId.startsWith("tc"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Transactional Cube");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Transactional Cube");
		}
		else if(m_sId.startsWith("rc"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Remote Cube");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Remote Cube");
		}
		else if(m_sId.startsWith("r3"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Application R3");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Application R3");
		}
		else if(m_sId.startsWith("log"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Application Log");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Application Log");
		}
		else if(m_sId.startsWith("kpi"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "KPI");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "KPI");
		}
		else if(m_sId.startsWith("file"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Application File");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Application File");
		}		
		else if(m_sId.startsWith("fact"))
		{
			// fact and dim ids appear in ABITestDFModel only as owners of structure models, never
			// in its content list.
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Fact Table");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Fact Table");
		}		
		else if(m_sId.startsWith("dim"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Dimension");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Dimension");
		}		
		else if(m_sId.startsWith("cs"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Comm Structure");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Comm Structure");
		}		
		else if(m_sId.startsWith("ts"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Transfer Structure");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Transfer Structure");
		}		
		else if(m_sId.startsWith("trr"))
		{
			// Likewise trr and trc come before tr, so trc_01 is named Transfer Constant, not
			// Transfer Rule.
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Transfer Routine");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Transfer Routine");
		}		
		else if(m_sId.startsWith("trc"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Transfer Constant");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Transfer Constant");
		}		
		else if(m_sId.startsWith("tr"))
		{
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Transfer Rule");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Transfer Rule");
		}		
		else
		{
			// Reached by any id matching no prefix above, such as ur_01 or ur_02.
			map.put(new AAttrLanguageKey(1, BILanguage.CURRENT), "Update Rule");
			map.put(new AAttrLanguageKey(1, BILanguage.ENGLISH), "Update Rule");
		}
			
		// Every branch sets attribute 1 under CURRENT, so a name lookup in the current language
		// always finds a value.
		return map;
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject#getKey()
	 */
	@Override
	public ABIKey getKey()
	{
		// The prefix order mirrors getAttributes, so an id's type and name agree; kpi and file
		// swap places here, which changes nothing since neither prefix starts the other.
		if(m_sId.startsWith("ods"))
		{
			return new ABIKey(969, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("ic"))
		{
			return new ABIKey(956, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("ds"))
		{
			return new ABIKey(1321, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("is"))
		{
			return new ABIKey(966, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("qu"))
		{
			return new ABIKey(1019, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("ag"))
		{
			return new ABIKey(1067, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("mp"))
		{
			return new ABIKey(958, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("chunit"))
		{
			// With owner ic_01 the external key is the GUID of ic_01's type 956 key; with no owner
			// it is null. The owner's key comes from this same method, so owners can nest.
			return new ABIKey(961, m_sId, m_version, "BI7.0", (m_belongsTo == null) ? null : m_belongsTo.getKey().toGUID());
		}
		else if(m_sId.startsWith("chtime"))
		{
			return new ABIKey(974, m_sId, m_version, "BI7.0", (m_belongsTo == null)? null : m_belongsTo.getKey().toGUID());
		}
		else if(m_sId.startsWith("ch"))
		{
			return new ABIKey(968, m_sId, m_version, "BI7.0", (m_belongsTo == null)? null : m_belongsTo.getKey().toGUID());
		}
		else if(m_sId.startsWith("dtp"))
		{
			// ds is tested before dtp, but dtp_01 does not start with ds, so the order between
			// them has no effect.
			return new ABIKey(1320, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("tc"))
		{
			return new ABIKey(963, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("rc"))
		{
			return new ABIKey(957, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("r3"))
		{
			return new ABIKey(972, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("log"))
		{
			return new ABIKey(970, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("file"))
		{
			return new ABIKey(971, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("kpi"))
		{
			return new ABIKey(967, m_sId, m_version, "BI7.0", (m_belongsTo == null)? null : m_belongsTo.getKey().toGUID());
		}
		
		else if(m_sId.startsWith("fact"))
		{
			return new ABIKey(962, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("dim"))
		{
			return new ABIKey(960, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("cs"))
		{
			return new ABIKey(579, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("ts"))
		{
			return new ABIKey(583, m_sId, m_version, "BI7.0", null);
		}
		else if(m_sId.startsWith("trr"))
		{
			// trr and trc precede tr here as well, so trr_01 gets type 982 rather than 975.
			return new ABIKey(982, m_sId, m_version, "BI7.0", (m_belongsTo == null)? null : m_belongsTo.getKey().toGUID());
		}
		else if(m_sId.startsWith("trc"))
		{
			return new ABIKey(984, m_sId, m_version, "BI7.0", (m_belongsTo == null)? null : m_belongsTo.getKey().toGUID());
		}
		else if(m_sId.startsWith("tr"))
		{
			return new ABIKey(975, m_sId, m_version, "BI7.0", (m_belongsTo == null)? null : m_belongsTo.getKey().toGUID());
		}
		else
		{
			// Fallback type 964, the symbol number AUpdateRule reports, with no external key even
			// when an owner is set.
			return new ABIKey(964, m_sId, m_version, "BI7.0", null);
		}
	}
}
