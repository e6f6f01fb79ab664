/*
 * Update step that removes font style nodes repeating a font style sheet and language combination
 * already seen. It loads all nodes, keys each by its sheet and language object IDs in DL form,
 * keeps the first node met per key, deletes every later one, then writes the deletions and
 * commits.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IFontStyleNodeRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class AUpdate24EliminateDuplicateFSNodes implements IUpdateStep
{

	/**
	 * Value key for a sheet and language pair; equals and hashCode use both IDs in a fixed order,
	 * so two nodes count as duplicates only when both IDs match.
	 */
	private static class AFSSheetLanguagePair
	{
		private final IDLOID m_oidFSSheet;
		private final IDLOID m_oidLanguage;

		AFSSheetLanguagePair(IDLOID m_oidFSSheet, IDLOID m_oidLanguage)
		{
			this.m_oidFSSheet = m_oidFSSheet;
			this.m_oidLanguage = m_oidLanguage;
		}

		public boolean equals(Object obj)
		{
			if (obj == this)
				return true;
			if (obj == null)
				return false;
			if (obj instanceof AFSSheetLanguagePair == false)
				return false;

			AFSSheetLanguagePair rhs = (AFSSheetLanguagePair) obj;
			return m_oidFSSheet.equals(rhs.m_oidFSSheet) && m_oidLanguage.equals(rhs.m_oidLanguage);
		}

		public int hashCode()
		{
			// With sheet hash 2 and language hash 5 this gives 2 * 53 + 5 = 111, while the swapped
			// pair gives 5 * 53 + 2 = 267, so the two roles are not interchangeable.
			return m_oidFSSheet.hashCode() * 53 + m_oidLanguage.hashCode();
		}
	}

	public void update(IDLDatabase database, ITransaction tx) throws DLException
	{
		IDLDatabaseAccess dbaccess = database.getDatabaseAccess();

		String strQueryPlan = "define plan getAllFSNodes() as (select * from FontStyleNode)";

		IPreparedQueryPlan prepPlan = dbaccess.getQueryPlanEngine().createQueryPlan(strQueryPlan).prepareQueryPlan(tx);

		// 13 is the table ID of the font style node records
		Collection clFSNodes = (Collection) prepPlan.execute().get(13);
		if (clFSNodes == null)
			return;

		IFontStyleNodeRec[] arrayFSNodes = (IFontStyleNodeRec[]) clFSNodes.toArray(new IFontStyleNodeRec[clFSNodes.size()]);

		ARecordBag bagUpdate = findDuplicateFSNodes(arrayFSNodes);

		dbaccess.getUpdateEngine().updateRecords(bagUpdate.getUpdateMap(), tx);

		tx.commit();
	}

	private ARecordBag findDuplicateFSNodes(IFontStyleNodeRec[] arrFSNodes)
	{
		ARecordBag bagUpdate = new ARecordBag();

		Set setPairs = new HashSet();

		for (int i = 0; i < arrFSNodes.length; i++)
		{
			IFontStyleNodeRec fsNode = arrFSNodes[i];

			AFSSheetLanguagePair pair = new AFSSheetLanguagePair(ADLOIDConversion.toDL(fsNode.getFontStyleSheetID()),
					ADLOIDConversion.toDL(fsNode.getLanguageID()));

			// Which node of a group survives depends on the order the query returned them in; only
			// the first to reach this check is kept.
			if (setPairs.contains(pair))
			{
				fsNode.delete();
				bagUpdate.addRecord(fsNode);
			}
			else
			{
				setPairs.add(pair);
			}
		}

		return bagUpdate;
	}

}
