/*
 * Converts stored data for UML models during a database update step. It queries all models and
 * keeps those whose flags pass the 2048 test. For each one it rewrites the text of attribute 1706
 * from a position-based '0'/'1' mask into a DisplayOptionsMap string. It then sets or clears a
 * fixed table of hint bits on the object, connection and relation occurrences of those models.
 * update fixes the order of the work: findUMLOccs collects the model IDs and converts each
 * attribute as it goes, and the three occurrence passes run only when at least one model
 * qualified. g_arFlags is shared by the passes, and each pass commits the shared transaction after
 * its batch.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.utilities.DisplayOptionsMap;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IRelationOccRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlan;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;
import com.quadetro.utils.AFlagHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from the two static tables, so the public methods can be called separately as
 * long as each occurrence pass gets the model ID list that findUMLOccs builds.
 */
public class AUpdate24UMLOccSetFlags implements IUpdateStep {

	// set new or reset old flags
	private static final int g_arFlags[][] =
	{
			{ 0x00000002, 0 },
			{ 0x00000004, 0 },
			{ 0x00001000, 1 },
			{ 0x00020000, 0 },
			{ 0x40000000, 0 }
	};
	
	/**
	 * Marker for mask positions that have no current display option. getMapFormOldOptions skips it
	 * because it is not a UmlDisplayOptionKind, so a '1' at such a position is dropped. Entry i of
	 * oldDisplayOptionKinds is read from mask character i+1.
	 */
	private static final String REMOVED = "GIBTS_NICHT_MEHR";
	
	// bits set in default mask map to these Kinds of UmlDisplayOption 
	// if that bit is set to 1 in old mask then the corresponding Kind is set to true
	private static Object[] oldDisplayOptionKinds = new Object[] {
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			REMOVED,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES,
			REMOVED,
			UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_EXTENSION_POINTS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_LITERALS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DISCRIMINATOR,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATEMACHINES,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_TARGET,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET,

			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS,
			UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS
	};
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.dl.mapping.common.dbupdate.IUpdateStep#update(com.quadetro.dl.IDLDatabase, com.quadetro.dl.ITransaction)
	 */
	public void update(IDLDatabase db, ITransaction txn) throws DLException
	{
		
		// Filled by findUMLOccs with the IDs of qualifying models. If it stays empty, none of the
		// three hint passes run.
		List modelIOIDs = new LinkedList();
		findUMLOccs(db, txn, modelIOIDs);
		if(!modelIOIDs.isEmpty())
		{
			updateObjOcc(db, txn, modelIOIDs);
			updateCxnOcc(db, txn, modelIOIDs);
			updateRelationOcc(db, txn, modelIOIDs);
		}
	}
	
	public void findUMLOccs(IDLDatabase db, ITransaction txn, List modelIOIDs) throws DLException
	{
		IDLDatabaseAccess dbAccess = db.getDatabaseAccess();
		IQueryPlan qayAll = dbAccess.getQueryPlanEngine().createQueryPlan("define plan allModells() as (select * from Model)");
		IPreparedQueryPlan pqayAll = qayAll.prepareQueryPlan(txn);
		Map map = pqayAll.execute();
		// The models are read from key 30 of the result map. A missing entry ends the method with
		// the list untouched.
		Collection allModels = (Collection) map.get(new Integer(30));
		if(allModels == null)
			return;
		Iterator allModelsIter = allModels.iterator();
		while (allModelsIter.hasNext())
		{
			IModelRec modelRec = (IModelRec)allModelsIter.next();
			if(isThisUMLRecord(modelRec))
			{
				modelIOIDs.add(modelRec.getDLOID());
				// Converts this model's display-option attribute right away, so each qualifying
				// model commits the transaction once here, before any occurrence pass runs.
				changeAttr1706(modelRec.getDLOID(), db, txn);
			}
		}
	}
	
	
	/**
	 * Loads the model's text attribute of type 1706 and only looks at the first record returned.
	 * Nothing happens if no record comes back or if the first one is not an IAttrTextDefRec. A
	 * value that starts with '2' is left as is; any other value is parsed as an old mask and
	 * replaced.
	 */
	public void changeAttr1706(IDLOID modelID, IDLDatabase db, ITransaction txn) throws DLException
	{
		IDLDatabaseAccess dbAccess = db.getDatabaseAccess();
		IQueryPlan qayAttrs = dbAccess.getQueryPlanEngine().createQueryPlan(
				"define plan getAttr1706(IOID :ModelID, int :ATN) as " +
				"(select * from AttrTextDef<Model> where AttrTypeNum = :ATN AND ParentItemID = :ModelID)");
		
		IPreparedQueryPlan pqayAttrs = qayAttrs.prepareQueryPlan(txn);
		// Parameters are bound by position in the order of the plan's parameter list: 1 is the
		// model ID and 2 is the attribute type number.
		pqayAttrs.setDLOID(1, modelID);
		pqayAttrs.setInt(2, 1706);
		
		Map result = pqayAttrs.execute();
		
		// The matching attribute records come back under key 101 of the result map.
		Collection uml_attrs = (Collection) result.get(new Integer(101));
		
		if(uml_attrs == null)
			return;
		
		Iterator uml_attr_iter = uml_attrs.iterator();
		if (!uml_attr_iter.hasNext())
			return;
		Object current_iDlObject = uml_attr_iter.next();
		if (current_iDlObject instanceof IAttrTextDefRec)
		{
			IAttrTextDefRec attrRec = (IAttrTextDefRec) current_iDlObject;
			String sAttrValue = attrRec.getTextValue();
			char lastChar = '2';
			if (sAttrValue.startsWith(String.valueOf(lastChar)))
				return;
			// After parsing the mask, show public members is forced to true and both stereotype
			// icon options are set to their defaults, whatever the old mask said at those
			// positions.
			DisplayOptionsMap displayOptionsMap = getMapFormOldOptions(sAttrValue);
			
			displayOptionsMap.setBooleanDisplayOption(
					UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS, true);
			
			displayOptionsMap.setBooleanDisplayOption(
					UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON, 
					UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON.getDefaultValue());
			
			displayOptionsMap.setBooleanDisplayOption(
					UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON, 
					UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON.getDefaultValue());
			
			// The converted string goes back into the same record, which is written through a
			// one-record bag and committed immediately.
			attrRec.setTextValue(displayOptionsMap.optionsToString());
			
			ARecordBag recordsToUpdate = new ARecordBag();
			recordsToUpdate.addRecord(attrRec);
			dbAccess.getUpdateEngine().updateRecords(recordsToUpdate.getUpdateMap(), txn);
			txn.commit();
		}
	}
	
	/**
	 * Turns each '1' in the old mask into a true entry for the option at the same table position,
	 * offset by one character. Example: for the mask "01", index 0 reads character 1, which is
	 * '1', so SHOW_PARAMETER is set. Every later index lies past the end of the mask and sets
	 * nothing.
	 */
	private DisplayOptionsMap getMapFormOldOptions(String mask)
	{
		DisplayOptionsMap displayOptionsMap = new DisplayOptionsMap();
		for (int i = 0; i < oldDisplayOptionKinds.length; i++)
		{
			Object optionObject = oldDisplayOptionKinds[i];
			
			if (optionObject instanceof UmlDisplayOptionKind)
			{
				UmlDisplayOptionKind optionKind = (UmlDisplayOptionKind) optionObject; 
				if(optionIsSet(i, mask))
				{
					displayOptionsMap.setBooleanDisplayOption(optionKind, true);
				}
			}
		}
		return displayOptionsMap;
	}
	
	/**
	 * Returns false when the shifted index is past the end of the mask, so a short mask never
	 * throws. Any character other than '1' counts as not set. Example: for index 0 and the mask
	 * "0", the length 1 is <= 1, so the result is false.
	 */
	private boolean optionIsSet(int index, String mask)
	{
		// the first character of the mask is not an option flag
		index++;
		if (mask.length() <= index)
			return false;
		
		return (mask.charAt(index) == '1');
	}
	
	/**
	 * Sends every g_arFlags row to the hints of each object occurrence in the qualifying models.
	 * Rows whose second column is 1 go to setFlag and all others go to clearFlag. Example: for
	 * hints 0x6, rows 0, 1, 3 and 4 call clearFlag with 0x2, 0x4, 0x20000 and 0x40000000, and row
	 * 2 calls setFlag with 0x1000.
	 */
	public void updateObjOcc(IDLDatabase db, ITransaction txn, List modelIOIDs) 
		throws DLException
	{
		IDLDatabaseAccess dbAccess = db.getDatabaseAccess();
		IQueryPlan qayAll = dbAccess.getQueryPlanEngine().createQueryPlan("define plan ObjOccSetFlags(IOID[] :IOID) as (select * from ObjOcc where ModelID IN :IOID)");
		IPreparedQueryPlan pqayAll = qayAll.prepareQueryPlan(txn);
		// Converts the collected IDs into the IDLOID array that the IN parameter at position 1
		// expects.
		IDLOID[] modelIDArray = new IDLOID[modelIOIDs.size()];
		modelIDArray = (IDLOID[]) modelIOIDs.toArray(modelIDArray);
		pqayAll.setDLOIDArray(1, modelIDArray);
		Map map = pqayAll.execute();
		// Object occurrences come back under key 33. A missing entry ends the pass without an
		// update or commit.
		Collection allModelsOccs = (Collection) map.get(new Integer(33));
		if(allModelsOccs == null)
			return;
		Iterator allModelsIter = allModelsOccs.iterator();
		
		ARecordBag recordsToUpdate = new ARecordBag();
		while (allModelsIter.hasNext())
		{
			IObjOccRec objOcc = (IObjOccRec)allModelsIter.next();
			int nFlags = objOcc.getHints();
			for (int i=0; i< g_arFlags.length; i++)
			{
				if (g_arFlags[i][1] == 1)
					nFlags = AFlagHelper.setFlag (nFlags, g_arFlags[i][0]);
				else
					nFlags = AFlagHelper.clearFlag (nFlags, g_arFlags[i][0]);
			}
			objOcc.setHints(nFlags);
			recordsToUpdate.addRecord(objOcc);			
		}
		// All changed occurrences are written in one batch and then committed together.
		dbAccess.getUpdateEngine().updateRecords(recordsToUpdate.getUpdateMap(), txn);
		txn.commit();
	}
	
	/**
	 * Same as updateObjOcc but for connection occurrences, read from key 34. Row 2 of g_arFlags is
	 * skipped, so only the four clear rows are applied.
	 */
	public void updateCxnOcc(IDLDatabase db, ITransaction txn, List modelIOIDs) 
		throws DLException
	{
		IDLDatabaseAccess dbAccess = db.getDatabaseAccess();
		IQueryPlan qayAll = dbAccess.getQueryPlanEngine().createQueryPlan("define plan CxnOccSetFlags(IOID[] :IOID) as (select * from CxnOcc where ModelID IN :IOID)");
		IPreparedQueryPlan pqayAll = qayAll.prepareQueryPlan(txn);
		IDLOID[] modelIDArray = new IDLOID[modelIOIDs.size()];
		modelIDArray = (IDLOID[]) modelIOIDs.toArray(modelIDArray);
		pqayAll.setDLOIDArray(1, modelIDArray);
		Map map = pqayAll.execute();
		Collection allModelsCxns = (Collection) map.get(new Integer(34));
		if(allModelsCxns == null)
			return;
		Iterator allModelsIter = allModelsCxns.iterator();
		
		ARecordBag recordsToUpdate = new ARecordBag();
		while (allModelsIter.hasNext())
		{
			ICxnOccRec cxnOcc = (ICxnOccRec)allModelsIter.next();
			int nFlags = cxnOcc.getHints();
			for (int i=0; i< g_arFlags.length; i++)
			{
				// Skips the set row by its position. Reordering or inserting rows in g_arFlags
				// would change which bit is skipped here and in updateRelationOcc.
				if ( i==2 )// this is defined only for ObjOcc 
					continue;
				
				if (g_arFlags[i][1] == 1)
					nFlags = AFlagHelper.setFlag (nFlags, g_arFlags[i][0]);
				else
					nFlags = AFlagHelper.clearFlag (nFlags, g_arFlags[i][0]);
			}
			cxnOcc.setHints(nFlags);	
			recordsToUpdate.addRecord(cxnOcc);	
		}
		dbAccess.getUpdateEngine().updateRecords(recordsToUpdate.getUpdateMap(), txn);
		txn.commit();
	}
	
	/**
	 * Same as updateCxnOcc but for relation occurrences, read from key 62, again skipping row 2.
	 */
	public void updateRelationOcc(IDLDatabase db, ITransaction txn, List modelIOIDs) 
		throws DLException
	{
		IDLDatabaseAccess dbAccess = db.getDatabaseAccess();
		IQueryPlan qayAll = dbAccess.getQueryPlanEngine().createQueryPlan("define plan RelationOccSetFlags(IOID[] :IOID) as (select * from RelationOcc where ModelID IN :IOID)");
		IPreparedQueryPlan pqayAll = qayAll.prepareQueryPlan(txn);
		IDLOID[] modelIDArray = new IDLOID[modelIOIDs.size()];
		modelIDArray = (IDLOID[]) modelIOIDs.toArray(modelIDArray);
		pqayAll.setDLOIDArray(1, modelIDArray);
		Map map = pqayAll.execute();
		Collection allModelsOccs = (Collection) map.get(new Integer(62));
		if(allModelsOccs == null)
			return;
		Iterator allModelsIter = allModelsOccs.iterator();
		
		ARecordBag recordsToUpdate = new ARecordBag();
		while (allModelsIter.hasNext())
		{
			IRelationOccRec relationOcc = (IRelationOccRec)allModelsIter.next();
			int nFlags = relationOcc.getHints();
			for (int i=0; i< g_arFlags.length; i++)
			{
				if (i==2) // this is defined only for ObjOcc 
					continue;
				if (g_arFlags[i][1] == 1)
					nFlags = AFlagHelper.setFlag (nFlags, g_arFlags[i][0]);
				else
					nFlags = AFlagHelper.clearFlag (nFlags, g_arFlags[i][0]);
			}
			relationOcc.setHints(nFlags);
			recordsToUpdate.addRecord(relationOcc);	
		}
		dbAccess.getUpdateEngine().updateRecords(recordsToUpdate.getUpdateMap(), txn);
		txn.commit();
	}
	
	/**
	 * Decides whether a model is converted, by passing its flags and the mask 2048 to
	 * AFlagHelper.getFlag.
	 */
	private boolean isThisUMLRecord(IModelRec oMod)
	{
		return AFlagHelper.getFlag(oMod.getFlags(), 2048);
	}
}
