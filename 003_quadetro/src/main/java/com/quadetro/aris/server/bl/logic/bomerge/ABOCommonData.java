package com.quadetro.aris.server.bl.logic.bomerge;

import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOProjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionSymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionUserTypeRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

import java.util.HashMap;

/**
 * Central structure for more than one mass data import process. Used to prefile central data object, like project rules
 * version definition.
 */
public class ABOCommonData
{
	/**
	 * Each field is set once in the constructor and never reassigned; the getters hand out these
	 * same instances, so changes a caller makes to a returned map are seen by every other user of
	 * this object.
	 */
	private IBOProjectRec m_Project;
	private IBORulesRec m_Rules;
	private HashMap m_KpiDefs;
	private HashMap m_UserTypes;
	private HashMap m_Symbols;
	private ABOMultiMap m_SymbolsToKPI;
	private ABOMultiMap m_UserTypeToKPI;

	/**
	 * Custom-ctor.
	 * 
	 * @param boDLA
	 * @exception ABOException
	 */
	public ABOCommonData(ABODLAccess boDLA) throws ABOException
	{
		super();

		try
		{
			// All seven extract steps read the one query result. A DLException from the use case
			// or from any step becomes an ABOException, so a constructed object always has had
			// every step run.
			IQueryResult result = boDLA.startUseCase("UC_GET_COMMON_DATA");
			m_Project = extractProject(result);
			m_Rules = extractRules(result);
			m_KpiDefs = extractKPIDefs(result);
			m_Symbols = extractSymbols(result);
			m_UserTypes = extractUserTypes(result);
			m_SymbolsToKPI = extractKPIDefToSymbols(result);
			m_UserTypeToKPI = extractKPIDefToUserTypes(result);
		}
		catch (DLException e)
		{
			throw new ABOException(e);
		}
	}

	/**
	 * Accesses all KPI defs. Extracted from query result.
	 * 
	 * @return hash-map with KPI defs entries.
	 */
	public HashMap getKpiDefs()
	{
		return m_KpiDefs;
	}

	/**
	 * Accesses current project (root subsolution context). Extracted from query result.
	 * 
	 * @return project record.
	 */
	public IBOProjectRec getProject()
	{
		return m_Project;
	}

	/**
	 * Accesses projects current rules version. Extracted from query result.
	 * 
	 * @return rules version record.
	 */
	public IBORulesRec getRules()
	{
		return m_Rules;
	}

	/**
	 * Accesses all symbol defs. Extracted from query result.
	 * 
	 * @return hash-map with symbol defs entries.
	 */
	public HashMap getSymbols()
	{
		return m_Symbols;
	}

	/**
	 * Accesses link of symbols to KPI definitions. Extracted from query result.
	 * 
	 * @return multi-map for the link objects mapping.
	 */
	public ABOMultiMap getSymbolsToKPI()
	{
		return m_SymbolsToKPI;
	}

	/**
	 * Accesses all user-type defs. Extracted from query result.
	 * 
	 * @return hash-map with user-type defs entries.
	 */
	public HashMap getUserTypes()
	{
		return m_UserTypes;
	}

	/**
	 * Accesses link of user types to KPI definitions. Extracted from query result.
	 * 
	 * @return multi-map for the link objects mapping.
	 */
	public ABOMultiMap getUserTypeToKPI()
	{
		return m_UserTypeToKPI;
	}

	/**
	 * Gets rules version from result set.
	 * 
	 * @param result
	 * @return rules version record.
	 * @throws DLException
	 */
	private static IBORulesRec extractRules(IQueryResult result) throws DLException
	{
		// Only the first record is used. If the result has no such records, this returns null, so
		// getRules() can return null.
		IRecord[] recs = result.getRecords(92);
		if (recs.length > 0)
		{
			return (IBORulesRec)recs[0];
		}
		return null;
	}

	/**
	 * Gets current project from result set.
	 * 
	 * @param result
	 * @return project record.
	 * @throws DLException
	 */
	private static IBOProjectRec extractProject(IQueryResult result) throws DLException
	{
		// Only the first record is used. If the result has none, this returns null, so
		// getProject() can return null.
		IRecord[] recs = result.getRecords(99);
		if (recs.length > 0)
		{
			return (IBOProjectRec)recs[0];
		}
		return null;
	}

	/**
	 * Gets KPI types definition from result set.
	 * 
	 * @param result
	 * @return hash-map with all additional definition objects.
	 * @throws DLException
	 */
	private static HashMap extractKPIDefs(IQueryResult result) throws DLException
	{
		IRecord[] recs = result.getRecords(55);
		// Keyed by the record's ID with the record as value. Records that share an ID keep only
		// the last one put. No records gives an empty map, never null.
		HashMap ret = new HashMap(recs.length);
		for (int i = 0; i < recs.length; i++)
		{
			ret.put(AArisDatatypeExtension.getArisRecord(recs[i]).getID(), recs[i]);
		}
		return ret;
	}

	/**
	 * Gets symbol types definition from result set.
	 * 
	 * @param result
	 * @return hash-map with all additional symbol definition objects.
	 * @throws DLException
	 */
	private static HashMap extractSymbols(IQueryResult result) throws DLException
	{
		IRecord[] recs = result.getRecords(18);
		// Same rule as the KPI definitions: keyed by record ID, the last record wins on a
		// duplicate ID, and the map is empty when there are no records.
		HashMap ret = new HashMap(recs.length);
		for (int i = 0; i < recs.length; i++)
		{
			ret.put(AArisDatatypeExtension.getArisRecord(recs[i]).getID(), recs[i]);
		}
		return ret;
	}

	/**
	 * Gets user-types definition from result set.
	 * 
	 * @param result
	 * @return hash-map with all additional user-type definition objects.
	 * @throws DLException
	 */
	private static HashMap extractUserTypes(IQueryResult result) throws DLException
	{
		IRecord[] recs = result.getRecords(19);
		// Same rule as the KPI definitions: keyed by record ID, the last record wins on a
		// duplicate ID, and the map is empty when there are no records.
		HashMap ret = new HashMap(recs.length);
		for (int i = 0; i < recs.length; i++)
		{
			ret.put(AArisDatatypeExtension.getArisRecord(recs[i]).getID(), recs[i]);
		}
		return ret;
	}

	/**
	 * Gets link of definition object symbols to KPI definition from result set.
	 * 
	 * @param result
	 * @return multi-map, containing links. Key is definition object. Value is link object.
	 * @throws DLException
	 */
	private static ABOMultiMap extractKPIDefToSymbols(IQueryResult result) throws DLException
	{
		IRecord[] recs = result.getRecords(57);
		// Keyed by symbol ID, so one symbol can map to several link records. The cast fails with
		// ClassCastException if a record is of another type.
		ABOMultiMap ret = new ABOMultiMap();
		for (int i = 0; i < recs.length; i++)
		{
			IKPIDefinitionSymbolRec rec = (IKPIDefinitionSymbolRec)recs[i];
			ret.add(rec.getSymbolID(), rec);
		}
		return ret;
	}

	/**
	 * Gets link of definition object user-types to KPI definition from result set.
	 * 
	 * @param result
	 * @return multi-map, containing links. Key is definition object. Value is link object.
	 * @throws DLException
	 */
	private static ABOMultiMap extractKPIDefToUserTypes(IQueryResult result) throws DLException
	{
		IRecord[] recs = result.getRecords(56);
		// Keyed by user-type ID, so one user type can map to several link records. The cast fails
		// with ClassCastException if a record is of another type.
		ABOMultiMap ret = new ABOMultiMap();
		for (int i = 0; i < recs.length; i++)
		{
			IKPIDefinitionUserTypeRec rec = (IKPIDefinitionUserTypeRec)recs[i];
			ret.add(rec.getUserTypeID(), rec);
		}
		return ret;
	}
}
