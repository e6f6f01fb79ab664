/*
 * Update step that fills gaps in the font style nodes. update collects the sheet and language
 * pairs already covered by existing nodes, then createMissingFSNodesRecords walks every font style
 * sheet against every language with a positive locale ID and builds a node for each pair not in
 * that set. All new records go into one bag, are written through the update engine and committed,
 * even when the bag is empty.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ILanguageRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/*
 * Creates a font style node for every pair of font style sheet and language with a locale ID
 * that has no such node yet.
 */

class AUpdate24FixLostFSNodes implements IUpdateStep
{

	/**
	 * Same key as in the duplicate elimination step: both IDs compared in order, hash is sheet
	 * hash times 53 plus language hash.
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
			return m_oidFSSheet.hashCode() * 53 + m_oidLanguage.hashCode();
		}
	}

	public void update(IDLDatabase database, ITransaction tx) throws DLException
	{
		Collection clFSNodes = getAllFontStyleNodes(database, tx);
		Set setPairs = getFoundFSSheetLanguagePairs(clFSNodes);

		ARecordBag bagUpdate = createMissingFSNodesRecords(database, tx, setPairs);
		database.getDatabaseAccess().getUpdateEngine().updateRecords(bagUpdate.getUpdateMap(), tx);

		tx.commit();
	}

	private ARecordBag createMissingFSNodesRecords(IDLDatabase database, ITransaction tx, Set setPairs) throws DLException
	{
		ARecordBag bagUpdate = new ARecordBag();

		Collection clFSSheets = getAllFontStyleSheets(database, tx);
		Collection clAllLanguages = getAllTrueLanguages(database, tx);

		// Candidates are the cross product of sheets and languages: 2 sheets and 3 languages give
		// 6 pairs, and if 4 of them already have nodes, 2 records are created. Existing nodes
		// whose language has no positive locale ID are never candidates and stay untouched.
		for (Iterator itFSS = clFSSheets.iterator(); itFSS.hasNext();)
		{
			IFontStyleSheetRec fontStyle = (IFontStyleSheetRec) itFSS.next();

			for (Iterator itL = clAllLanguages.iterator(); itL.hasNext();)
			{
				ILanguageRec lang = (ILanguageRec) itL.next();

				// Keys come from the records' own DL object IDs, the same form
				// getFoundFSSheetLanguagePairs produces with ADLOIDConversion.toDL, so existing
				// and candidate pairs compare alike.
				AFSSheetLanguagePair pair = new AFSSheetLanguagePair(fontStyle.getDLOID(), lang.getDLOID());

				// setPairs is not extended with new pairs, so each candidate is checked only
				// against nodes that existed before this step.
				if (setPairs.contains(pair) == false)
				{
					IFontStyleNodeRec newFSNode = createFSNodeRecord(database, fontStyle, lang);
					bagUpdate.addRecord(newFSNode);
				}

			}
		}

		return bagUpdate;
	}

	private IFontStyleNodeRec createFSNodeRecord(IDLDatabase database, IFontStyleSheetRec fontStyle, ILanguageRec lang) throws DLException
	{
		// 13 is the table ID of the font style node records
		IFontStyleNodeRec newFSNode = (IFontStyleNodeRec) database.getDatabaseAccess().getRecordFactory()
				.createNewRecord(13, (short) 0);

		// The IDs are converted back to IOID form because the node setters take that form.
		newFSNode.setFontStyleSheetID(ADLOIDConversion.toARIS(fontStyle.getDLOID()));
		newFSNode.setLanguageID(ADLOIDConversion.toARIS(lang.getDLOID()));
		newFSNode.setFont(lang.getDefaultFont());
		return newFSNode;
	}

	private Set getFoundFSSheetLanguagePairs(Collection clFSNodes)
	{
		// Sized to the node count as initial capacity; duplicate pairs collapse to one entry.
		Set setPairs = new HashSet(clFSNodes.size());
		for (Iterator it = clFSNodes.iterator(); it.hasNext();)
		{
			IFontStyleNodeRec fsNode = (IFontStyleNodeRec) it.next();
			setPairs.add(new AFSSheetLanguagePair(ADLOIDConversion.toDL(fsNode.getFontStyleSheetID()), ADLOIDConversion.toDL(fsNode.getLanguageID())));
		}
		return setPairs;
	}

	private Collection getAllFontStyleNodes(IDLDatabase database, ITransaction tx) throws DLException
	{
		String strQueryPlan = "define plan getAllFSNodes() as (select * from FontStyleNode)";

		IPreparedQueryPlan prepPlan = database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(strQueryPlan).prepareQueryPlan(tx);

		Collection clFSNodes = (Collection) prepPlan.execute().get(13);
		// An empty list replaces a missing result entry so callers iterate without null checks;
		// the two loaders below do the same.
		return (clFSNodes != null ? clFSNodes : new ArrayList(0));
	}

	private Collection getAllFontStyleSheets(IDLDatabase database, ITransaction tx) throws DLException
	{
		String strQueryPlan = "define plan getAllFSSheets() as (select * from FontStyleSheet)";
		IPreparedQueryPlan prepPlan = database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(strQueryPlan).prepareQueryPlan(tx);
		// 12 is the table ID of the font style sheet records
		Collection clFSSheets = (Collection) prepPlan.execute().get(12);
		return (clFSSheets != null ? clFSSheets : new ArrayList(0));
	}

	private Collection getAllTrueLanguages(IDLDatabase database, ITransaction tx) throws DLException
	{
		String strQueryPlan = "define plan getAllTrueLanguages() as (select * from Language where localeid > 0)";
		IPreparedQueryPlan prepPlan = database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(strQueryPlan).prepareQueryPlan(tx);
		// 11 is the table ID of the language records
		Collection clLangs = (Collection) prepPlan.execute().get(11);
		return (clLangs != null ? clLangs : new ArrayList(0));
	}

}
