/*
 * Persists a batch of client-sent action objects in one save. It converts them to server action
 * objects and gathers the OIDs they touch into typed sets. It then loads one net holding those
 * objects, locks what must be locked, deletes, creates or modifies each object and saves the net.
 * save drives the whole sequence: the typed OID sets, the unique-connection sets and the
 * action-object map are filled first and read by the net loaders, which set m_ModelNet and
 * m_ArisRootObject that getULObject and the later steps depend on. Model and group names are made
 * unique beforehand, each in its own short-lived transaction, and per-object failures go into the
 * caller's locked map instead of aborting the save.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.dlcustom.schema.aris.IArisConstants;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IHasTypeNum;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * None of the sets or maps below are ever cleared, so everything collected in one save call stays
 * in the instance and feeds any later load.
 */
public class AActionObjectCollection implements IBLErrorCodes, IArisConstants
{
		
	/**
	 * Maps each action object id to the server action object built from it in save; getULObject
	 * reads it to create temporary objects, so it must be filled before any lookup.
	 */
	private final HashMap<VActionObjectId, ASActionObject>	m_ActionObjectHash = new HashMap<>();
	/**
	 * Cache of resolved UL objects per action object id, filled by getULObject; a stored null
	 * reads back as null, so that id is looked up again on the next call.
	 */
	private final HashMap<VActionObjectId, IArisObject>	m_ULObjectHash = new HashMap<>();
	/**
	 * Set by loadNetForSaveModel or loadNetForSaveDefinition and null until then, so getULObject,
	 * lockObjects and the final save need one of the loads to have run.
	 */
	private IUserObjectNet m_ModelNet = null;

	final AWebDbSession		m_dbSession;
	/**
	 * Set only on the model load path from modelId; the definition load resets it to null.
	 */
	VActionObjectId			m_ModelActionObjectId = null;
	/**
	 * Root of the loaded net, read by getDefaultFontStyleSheet.
	 */
	IArisRoot				m_ArisRootObject = null;
	
	/**
	 * OID sets filled by addToParamList according to table ID; each set is passed as one array
	 * parameter of a net load, so an OID missing from its set is not loaded into the net.
	 */
	private final Set<IOID>			m_ModelAttrList = new HashSet<>();
	private final Set<IOID>			m_ObjDefAttrList = new HashSet<>();
	private final Set<IOID>			m_CxnDefAttrList = new HashSet<>();
	private final Set<IOID>			m_RelDefAttrList = new HashSet<>();
	private final Set<IOID>			m_GroupAttrList = new HashSet<>();
	private final Set<IOID>			m_FSSAttrList = new HashSet<>();
	private final Set<IOID>			m_UserAttrList = new HashSet<>();
	private final Set<IOID>			m_UserGroupAttrList = new HashSet<>();
	private final Set<IOID>			m_TextDefAttrList = new HashSet<>();
	private final Set<IOID>			m_ComDefAttrList = new HashSet<>();
	private final Set<IOID>			m_LaneAttrList = new HashSet<>();
    
    /**
     * Source and target definitions of new connections of kind 10008 with a unique type, collected
     * in addToParamList and passed to both net loads.
     */
    private final Set<IOID>         m_uniqueCxnSources = new HashSet<>();
    private final Set<IOID>         m_uniqueCxnTargets = new HashSet<>();
    /**
     * Uniqueness per connection type number, filled lazily by isUniqueCxnDef; failed lookups are
     * not stored.
     */
    private final HashMap<Integer, Boolean> m_cxnUniquenesCache = new HashMap<>();
	
	public AActionObjectCollection(AWebDbSession dbSession)
	{
		m_dbSession = dbSession;
	}
	
	/**
	 * Resolves the UL object for an action object id: permanent ids come from m_ModelNet, with
	 * null when the object is not in the net, and other ids are created through their action
	 * object from m_ActionObjectHash. m_ModelNet must be loaded and the action object registered
	 * before this runs.
	 */
	IArisObject getULObject(VActionObjectId objectId) throws
        AULException
	{
		IArisObject	uLObject = m_ULObjectHash.get(objectId);
		
		if(uLObject==null)
		{
			// temporär hinzugefügte Objekte haben eine ActionObjectId, aber noch keinen UL-Objekt-Verweis
			if (objectId.isPermanent())
			{
				try
				{
					// The cast requires every permanent id that reaches this point to be a
					// VNodeId.
					uLObject = m_ModelNet.getArisObject(ABLHelper.createOID((VNodeId)objectId));
				}
				catch (AULObjectNotInNetException e)
				{
					uLObject = null;
				}
			}
			else
			{
				ASActionObject actionObject = m_ActionObjectHash.get(objectId);
				// Creation goes through this collection, and the reference it leaves on the action
				// object becomes the cached result.
				actionObject.create(this);
				uLObject = actionObject.getULObjectReference();
		    }
		    
			m_ULObjectHash.put(objectId, uLObject);
		}
		
		return uLObject;
	}
	
	/**
	 * Saves all action objects and returns those processed without error, in input order. locked
	 * is both input and output: ids already in it are skipped, and each lock or change failure
	 * adds the id with a message. A null modelId loads only definitions (use case 2019); otherwise
	 * the model net (2018) is loaded and the model touched. AULException is rethrown through the
	 * exception factory, any other exception as error 40302.
	 */
	public ArrayList<ASActionObject> save(long dbSessionId, VNodeId modelId,
            VActionObject[] vActionObjects, Map<VActionObjectId, String> locked, IResourceBundle bundle) throws
        ServerException
	{
		try
		{
			// Runs first because it rewrites m_sTextValue of the client objects before they are
			// converted below.
			makeModelOrGroupNameUnique(vActionObjects);
			
			ArrayList<ASActionObject> recentlyChanged = new ArrayList<>(vActionObjects.length);
			
			Set<IOID>	groupIds = new HashSet<>();
			
			// store all objects in the hash
			ASActionObject[] actionObjects = new ASActionObject[vActionObjects.length];
			// Each object is registered in m_ActionObjectHash and its OIDs go into the parameter
			// sets; both must be complete before the net load and getULObject run. A repeated id
			// replaces the earlier map entry.
			for(int i=0 ; i<vActionObjects.length ; i++)
			{
				actionObjects[i] = AActionObjectFactory.getActionObject(vActionObjects[i]);
				m_ActionObjectHash.put(vActionObjects[i].m_ID, actionObjects[i]);
				addToParamList(actionObjects[i]);
				
				// Group ids are kept apart and passed as their own parameter to either load.
				VNodeId groupId = actionObjects[i].getGroupID();
				if (groupId != null)
				{
					groupIds.add(getOID(groupId));
				}
			}
			
			// eigene Arbeitsliste zur wiederholten Ermittlung der Connection-Enden
			collectConnectionEnds();
			
			// load nets, including all recently created objects
			if(modelId==null)
				loadNetForSaveDefinition(groupIds, dbSessionId);
			else
				loadNetForSaveModel(groupIds, dbSessionId, modelId, actionObjects);
			
			// dies  muss sein, da das Net möglicherweise nur readonly geladen worden ist (Modelloptionen) bzw. die
			// ObjOcc vor dem save erzeugt wurden
			// und die ausgelesene SymbolNum evtl. nicht der SymbolNum im palette object entspricht 
			setObjOccSymbolNums(vActionObjects);
			
			// now get the current UL-Object references
			IArisObject[] uLObjects = new IArisObject[actionObjects.length];
			// uLObjects keeps the order of actionObjects, so index i links each action object to
			// its UL object in the loops below.
			for(int i=0 ; i<actionObjects.length ; i++)
			{
				// in case of temporary objects this retrieves the UL-Objekt (temporary) and stores
				// it in this.ULObjectHash, otherwise it returns the UL-Object from  the UL-Net
				uLObjects[i] = getULObject(actionObjects[i].getActionObjectId());
				actionObjects[i].setULObject(uLObjects[i]);
				// A missing UL object is only logged, and attribute definitions are not even
				// logged since type 2 ones are created further down; the object still goes through
				// locking and the change loop.
				if(uLObjects[i]==null && !(actionObjects[i] instanceof ASAttrDefActionObject))
				{
					long id = getDbSessionId();
					ABLHelper.printUnexpectedException( new Exception("Warning: object not found in UL net. ID: " +
						actionObjects[i].getActionObjectId()), id);
				}
			}
			
			// lock object before first modifications, error handling per object
			lockObjects(actionObjects, dbSessionId, locked, bundle);
			
			// modify objects created by the user
			for(int i=0 ; i<actionObjects.length ; i++)
			{
				try
				{
					// Ids in locked, whether put there by the caller or by lockObjects, are
					// skipped entirely and are not returned.
					if (!locked.containsKey(actionObjects[i].getActionObjectId()))
					{
						// find out whether to create or modify the object 
						// or whether it is possible to delete the object
						short actionType = actionObjects[i].getActionType();
						
						// if there is an object in the net and it is marked as deleted
						// => delete object then check to modify or create
						if(uLObjects[i]!=null && actionType==4)
						{
							// Action type 4 takes this delete path; the object is then only added
							// to the result, because both create and modify below exclude type 4.
							uLObjects[i].delete();
							actionObjects[i].deleted();
						}
						
						// component definitions are outside of the model net for that reason 
						// they must be created here
						if (uLObjects[i] == null && actionType == 2 && actionObjects[i]
                                instanceof ASAttrDefActionObject)
						{
							// Only type 2 attribute definitions without a UL object are created
							// here; other temporary objects were already created by getULObject.
							actionObjects[i].create(this);
						}
						
						// ensure that this object is not deleted
						// and is either modified or created
						if ((uLObjects[i] != null || actionType != 4) && actionType != 4)
						{
							// The condition holds for every action type except 4, so each
							// non-deleted object, including one created just above, is modified.
							actionObjects[i].modify(this);
						}
                        
						// Reached only without an exception, so a failing object is reported
						// through locked instead of the result.
						recentlyChanged.add(actionObjects[i]);
					}
				}
				catch(Exception e)
				{
					// A failure affects only this object: it is logged, recorded in locked with
					// the generic message, and the loop goes on.
					ABLHelper.printUnexpectedException(e, getDbSessionId());
					locked.put(actionObjects[i].getActionObjectId(), createUnknownErrorMessage(actionObjects[i]
							.getActionObjectId(), e, bundle));
				}
			}
			
			// modification date of model changes now
			if(modelId!=null)
			{
				// Touching the model makes its modification date follow this save.
				IArisObject modelObject = m_ModelNet.getArisObject(ABLHelper.createOID(modelId));
				((IModel)modelObject).touch();
			}

			// Writes all changes of the net at once; objects that failed earlier were left
			// unchanged, so the rest are still saved.
			m_ModelNet.save();
			
			return recentlyChanged;
		}
		catch (AULException e)
		{
			ABLHelper.printUnexpectedException(e, getDbSessionId());
			throw AWebExceptionFactory.createException(e, m_dbSession.getDbSessionId());
		}
		catch (Exception e)
		{
			ABLHelper.printUnexpectedException(e, getDbSessionId());
			throw AWebExceptionFactory.createServerException(40302, 
					"ACTIONOBJECTCOLLECTION.SaveModelAborted.STR", m_dbSession.getDbSessionId(), e);
		}
	}
	
	/**
	 * Dies muss gemacht werden, da bei den OCC Header Tables bei den temporary objecttypes, bsp.: DIMENSION die
	 * SymbolNum der Tabelle ModelDef.DB TypeNum ist und der falsche Symbol num im UL net ankommt. Deshalb
	 * wird dies auf der Action Ebene nachgezogen.
	 * Bsp: Dimension, clipboard paste 
	 */
	private void setObjOccSymbolNums(VActionObject[] p_vActionObjects)
	{
		try
		{
			// Only object occurrences with action type 2 and a VNodeId id are checked, and the
			// client's symbol number overrides the one in the net. Any exception is logged and
			// ends the loop, leaving later occurrences unchanged.
			for(VActionObject vActionObject : p_vActionObjects)
			{
				if (vActionObject instanceof VObjOccActionObject && vActionObject.m_shActionType == 2
                        && vActionObject.m_ID instanceof VNodeId)
				{
					IArisObject arisObject = m_ModelNet.getArisObject(ABLHelper.createOID((VNodeId)vActionObject.m_ID));
					
					if (arisObject instanceof IObjOcc)
					{
						IObjOcc objOcc = (IObjOcc)arisObject;
						int symbolNum = ((VObjOccActionObject)vActionObject).m_iSymbolNum;
						if(objOcc.getSymbolNum()!=symbolNum)
							objOcc.setSymbolNum(symbolNum);
					}
				}
			}
		}
		catch(Exception e)
		{
			ABLHelper.printUnexpectedException(e);
		}
	}

	/**
	 * Returns -1 when there is no session, so logging calls still get an id.
	 */
	private long getDbSessionId()
	{
		return m_dbSession==null? -1 : m_dbSession.getDbSessionId();
	}
	
	/**
	 * Collects name attributes (attribute type 1) with action type 2 or 3 whose parent id is a
	 * VNodeId; a parent with table ID 30 puts the attribute in the model list, table ID 20 in the
	 * group list. Each collected attribute is then renamed in place if its name clashes.
	 */
	private void makeModelOrGroupNameUnique(VActionObject[] p_vActionObjects)
	{
		ArrayList<VAttrTextDefActionObject>	listOfModelNameAttrs = new ArrayList<>();
		ArrayList<VAttrTextDefActionObject>	listOfGroupNameAttrs = new ArrayList<>();
		for(VActionObject vActionObject : p_vActionObjects)
		{
			short actionType = vActionObject.m_shActionType;
			if (actionType == 2 || actionType == 3)
			{
				if (vActionObject instanceof VAttrTextDefActionObject)
				{
					VAttrTextDefActionObject attrActionObj = (VAttrTextDefActionObject)vActionObject;
					if (attrActionObj.m_iAttrType == 1 && attrActionObj.m_ParentID instanceof VNodeId)
					{
						IOID attrParentId = ABLHelper.createOID((VNodeId)attrActionObj.m_ParentID);
						if (attrParentId.getTableID() == 30)
						{
							listOfModelNameAttrs.add(attrActionObj);
						}
						if (attrParentId.getTableID() == 20)
						{
							listOfGroupNameAttrs.add(attrActionObj);
						}
					}
				}
			}
		}
		
		// für die anderen Objekttypen gibt es bereits eine Unique-Prüfung in den Typmethoden
		IUserObjectManager userObjectManager = m_dbSession.getUserObjectManager();
		// Models are handled before groups, and each call opens and releases its own transaction.
		for(VAttrTextDefActionObject attDef : listOfModelNameAttrs)
		{
			makeModelOrGroupNameUnique(attDef, userObjectManager, true);
		}
		for(VAttrTextDefActionObject attDef : listOfGroupNameAttrs)
		{
			makeModelOrGroupNameUnique(attDef, userObjectManager, false);
		}
	}

	/**
	 * Loads the parent's net with use case 2061 for models or 2062 for groups, gathers the texts
	 * of items of kind 20007 there whose owner has the same model type, and writes a unique plain
	 * text back through the styled document. If the parent is not in that net or a UL call fails,
	 * the attribute stays unchanged.
	 */
	private static void makeModelOrGroupNameUnique(VAttrTextDefActionObject p_attrTextDefActionObject,
			IUserObjectManager userObjectManager, boolean isModel)
	{
		// Zero marks that no transaction exists yet, so finally releases only one that was
		// created.
		long transactionId = 0;
		try
		{		
			AUCParam[] params = new AUCParam[2];
			try
			{
				// beide Parameter sind bei Modellen und Groups gleich
				params[0] = new AUCParamOID(ABLHelper.createOID((VNodeId)p_attrTextDefActionObject.m_ParentID));
				params[1] = new AUCParamOID(ABLHelper.createOID(p_attrTextDefActionObject.m_LangId));
				
				transactionId = userObjectManager.createTransaction(1);
				IUserObjectNet	net = userObjectManager.loadArisObjects(isModel ? 2061 :
                        2062, params, transactionId);
				IAttrDefObject attrDefObject = null;
				try
				{
					attrDefObject = (IAttrDefObject)net.getArisObject(ABLHelper.createOID((VNodeId)
                        p_attrTextDefActionObject.m_ParentID));
				}
				catch(AULObjectNotInNetException e)
				{
					return;
				}
				
				// zunächst den Modeltyp ermitteln
				int modelType = getModelTypeFromAttrDefObject(attrDefObject);
				
				// alle Model-Name und Model-Group Attribute im Net des Vaters durchsuchen
				IArisObject[] possibleSiblings = net.getArisItemKind(20007);
				Set<String>	nameList = new HashSet<>();
				for(IArisObject curSibling : possibleSiblings)
				{
					IAttrTextDef sibling = (IAttrTextDef)curSibling;
					
					// das eigene Attribut der ActionObject wird ignoriert:
					// falls es nach einem Create nochmal gespeichert wird
					if (attrDefsHaveSameOID(sibling, p_attrTextDefActionObject))
					{
						continue;
					}
					
					// Attribute sind egal von welchem Typ
					// Modelle dürfen sich untereinander dürfen sich nur dann nichts
					// wegnehmen, wenn sie vom gleichen Typ sind 
					if (modelType == getModelTypeFromAttrDefObject(sibling.getAttrDefObject()))
					{
						nameList.add(sibling.getText());
					}
				}
				
				// 1000 remains when the attribute type table lookup throws.
				int maxLength = 1000;
				try
				{
					// bei Fehler bleibt die Standardlänge
					maxLength = userObjectManager
						.getCurrentMethodInstance()
						.getIAttributeMethod()
						.getAttrTypeTblEntry(1)
						.AttrTypeLen;
				}
				catch (Exception e)
				{
					ADebug.printStackTrace(e);
				}
				
				// Namen für Model bzw. Group eindeutig machen
				AStyledDocument oldNameDoc = AStyledDocument.fromBinaryFormat(p_attrTextDefActionObject.m_sTextValue);
				String newDefName = makeStringUnique(oldNameDoc.getPlainText(), nameList, maxLength);
				p_attrTextDefActionObject.m_sTextValue = oldNameDoc.replaceByPlainText(newDefName).toBinaryFormat();
			}
			catch (AULException e)
			{
				ABLHelper.printUnexpectedException(e);
				return;
			}
		}
		finally
		{
			if (transactionId != 0)
			{
				try
				{
					userObjectManager.releaseTransaction(transactionId);
				}
				catch (AULException e)
				{
					// it don't matter
				}
			}
		}
	}

	/**
	 * OIDs are compared only when the action object's id is a VNodeId; any other id never matches,
	 * so its name is checked against every sibling.
	 */
	private static boolean attrDefsHaveSameOID(IAttrTextDef curSibling, VAttrTextDefActionObject attrTextDefActionObject)
			throws
            AULException
	{
		if (attrTextDefActionObject.m_ID instanceof VNodeId)
		{
			return curSibling.getOID().equals(ABLHelper.createOID((VNodeId)attrTextDefActionObject.m_ID));
		}
		return false;
	}

	/**
	 * Appends "(n)" with n counting up from 1 until the result is not in nameList, always starting
	 * from the original text, and shortens that text so the total stays within maxLength. Example:
	 * "Plan" with nameList {"Plan", "Plan(1)"} gives "Plan(2)"; "Process" in nameList with
	 * maxLength 6 needs 7 plus 3 characters, so it is cut to "Pro" and gives "Pro(1)". A text not
	 * in nameList is returned unchanged.
	 */
	private static String makeStringUnique(String textValue, Set<String> nameList, int maxLength)
	{
		String newTextValue = textValue;
		
		for (int countSibling = 1; nameList.contains(newTextValue); countSibling++)
		{
			String newNameTo = "(" + countSibling + ")";
			
			if (textValue.length() + newNameTo.length() > maxLength)
			{
				String shortTextValue = textValue.substring(0, maxLength - newNameTo.length());
				newTextValue = shortTextValue + newNameTo;
			}
			else
			{
				newTextValue = textValue + newNameTo;
			}
		}
		return newTextValue;
	}
	
	/**
	 * ermittelt die Model-Typ-Nummer aus einem Model
	 * @param attrDefObject
	 * @return Typnummer des Modells oder -1, wenn es kein Model ist
	 * @throws AULException
	 */
	private static int getModelTypeFromAttrDefObject(IAttrDefObject attrDefObject) throws
        AULException
	{
		if (attrDefObject instanceof IModel)
		{
			return ((IHasTypeNum)attrDefObject).getTypeNum();
		}
		return -1;
	}
	
	/**
	 * Only VNodeId ids have an OID; any other id adds nothing.
	 */
	private void addToParamList(VActionObjectId objectId)
	{
		if (objectId instanceof VNodeId)
		{
			addToParamList(getOID((VNodeId)objectId));
		}
	}
	
	/**
	 * Files an OID into the parameter set for its table ID; an OID with any other table ID is
	 * dropped, and sets ignore duplicates.
	 */
	private void addToParamList(IOID oid)
	{
		switch (oid.getTableID())
		{
			case 25 :
				m_ObjDefAttrList.add(oid);
				break;
			case 26 :
				m_CxnDefAttrList.add(oid);
				break;
			case 27 :
				m_ComDefAttrList.add(oid);
				break;
			case 28 :
				m_TextDefAttrList.add(oid);
				break;
			case 29 :
				m_RelDefAttrList.add(oid);
				break;
			case 30 :
				m_ModelAttrList.add(oid);
				break;
			case 20 :
				m_GroupAttrList.add(oid);
				break;
			case 12 :
				m_FSSAttrList.add(oid);
				break;
			case 14 :
				m_UserAttrList.add(oid);
				break;
			case 15 :
				m_UserGroupAttrList.add(oid);
				break;
			case 40 :
				m_LaneAttrList.add(oid);
				break;
		}
	}
	
	/**
	 * Without relation definitions nothing is queued; otherwise the known connection, relation and
	 * object definitions seed the seen-set so they are not added twice.
	 */
	private void collectConnectionEnds()
	{
		if (m_RelDefAttrList.isEmpty())
		{
			// ohne relation defs kann es keine zusätzlichen Cxn-Defs (mehr) geben
			return;
		}
		Set<IOID> beforeLoadingAgain = new HashSet<>();
		beforeLoadingAgain.addAll(m_CxnDefAttrList);
		beforeLoadingAgain.addAll(m_RelDefAttrList);
		beforeLoadingAgain.addAll(m_ObjDefAttrList);
		collectConnectionEnds(new HashSet<>(m_RelDefAttrList), beforeLoadingAgain);
	}

	/**
	 * Each round loads use case 2065 for the connection and relation definitions in toLoadAgain,
	 * adds every unseen item of kinds 10008, 10021 and 10009 to the parameter sets, and queues the
	 * unseen 10008 and 10021 items for the next round. beforeLoadingAgain only grows and only
	 * unseen OIDs are queued, so the loop ends once a round finds nothing new.
	 */
	private void collectConnectionEnds(Set<IOID> toLoadAgain, Set<IOID> beforeLoadingAgain)
	{
		while (!toLoadAgain.isEmpty())
		{			
			IUserObjectManager manager = m_dbSession.getUserObjectManager();
			AUCParam[] params = new AUCParam[] {new AUCParamOIDArray(extractCxnDefOIDs(toLoadAgain)),
                    new AUCParamOIDArray(extractRelationDefOIDs(toLoadAgain))};
			// Cleared once the parameters are built so this round's results refill it; a load that
			// fails before any result is read queues nothing and ends the loop.
			toLoadAgain.clear();
			
			Long l = null;
			try{
				// Each round uses its own transaction, released in finally even when the load
				// fails.
				l = manager.createTransaction(1);
				IUserObjectNet net = manager.loadArisObjects(2065, params, l);
				int[] iks = new int[] {10008, 10021, 10009};
				for (int ik : iks)
				{
					IArisObject[] targets = net.getArisItemKind(ik);
					for (IArisObject target : targets)
					{
						IOID targetId = target.getOID();
						if (!beforeLoadingAgain.contains(targetId))
						{
							beforeLoadingAgain.add(targetId);
							addToParamList(targetId);							
							if (ik == 10021 || ik == 10008)
							{
								toLoadAgain.add(targetId);
							}
						}
					}
				}
			}
			catch (AULException e)
			{
				ABLHelper.printUnexpectedException(e, getDbSessionId());
			}
			finally{
				if (l != null) {
					try{
						manager.releaseTransaction(l);
					}
					catch (AULException e)
					{
						// nicht so schlimm
					}
					l = null;
				}
			}
		}
	}

	/**
	 * Keeps only OIDs with table ID 26, the ones addToParamList files as connection definitions.
	 */
	private IOID[] extractCxnDefOIDs(Set<IOID> list)
	{
		List<IOID> named = new ArrayList<>();
		for (IOID id : list)
		{
			if (id.getTableID() == 26)
			{
				named.add(id);
			}
		}
		return named.toArray(new IOID[named.size()]);
	}

	/**
	 * Keeps only OIDs with table ID 29, the ones addToParamList files as relation definitions.
	 */
	private IOID[] extractRelationDefOIDs(Set<IOID> list)
	{
		List<IOID> named = new ArrayList<>();
		for (IOID id : list)
		{
			if (id.getTableID() == 29)
			{
				named.add(id);
			}
		}
		return named.toArray(new IOID[named.size()]);
	}
	
	/**
	 * Loads, through use case 2086 with the node and a type number, the items of kinds 10008 and
	 * 10021 and returns their OIDs; on a UL failure it returns what was collected before it.
	 */
	private Set<IOID> loadEdgesOfType(VNodeId vNodeId, int typeNum)
	{
		IUserObjectManager manager = m_dbSession.getUserObjectManager();
		Set<IOID>	ret = new HashSet<>();
		Long l = null;
		try{
			l = manager.createTransaction(1);
			IUserObjectNet net = manager.loadArisObjects(2086,
					new AUCParam[] {new AUCParamOID(ABLHelper.createOID(vNodeId)), new AUCParamInt(typeNum)}, l);
			int[] iks = new int[] {10008, 10021};
			for (int ik : iks)
			{
				IArisObject[] targets = net.getArisItemKind(ik);
				for (IArisObject target : targets)
				{
					ret.add(target.getOID());
				}
			}
		}
		catch (AULException e)
		{
			ABLHelper.printUnexpectedException(e, getDbSessionId());
		}
		finally{
			if (l != null) {
				try{
					manager.releaseTransaction(l);
				}
				catch (AULException e)
				{
					// nicht so schlimm
				}
				l = null;
			}
		}
		return ret;
	}

	/**
	 * Adds the OIDs one action object needs in the net. Attribute definitions add only their
	 * parent; attribute-carrying objects add their original id and then continue into the
	 * item-kind switch.
	 */
	private void addToParamList(ASActionObject actionObj)
	{
		if (actionObj instanceof ASAttrDefActionObject)
		{
			addToParamList(actionObj.getParentId(this));
			return;
		}
		if (actionObj instanceof ASAttrDefObjectActionObject)
		{
			addToParamList(((ASAttrDefObjectActionObject)actionObj).getOriginalID());
		}
		
		// For both connection kinds the source, the target and the connection itself are added.
		switch (actionObj.getItemKind())
		{
			case 10008 :
			case 10021 :
				ASCxnDefBaseActionObject cxnOccBase = (ASCxnDefBaseActionObject)actionObj;
				VActionObjectId sourceDefActionObjectId = cxnOccBase.getSourceDef();
				VActionObjectId targetDefActionObjectId = cxnOccBase.getTargetDef();
				addToParamList(sourceDefActionObjectId);
				addToParamList(targetDefActionObjectId);

				addToParamList(cxnOccBase.getActionObjectId());
				// A new connection between two permanent definitions with a unique type also needs
				// the existing edges: kind 10008 puts its ends into the unique sets, kind 10021
				// loads the edges of that type at its source and expands them with an empty
				// seen-set.
				if (!cxnOccBase.getActionObjectId().isPermanent() && sourceDefActionObjectId.isPermanent()
						&& targetDefActionObjectId.isPermanent())
				{
					if (isUniqueCxnDef(cxnOccBase.getTypeNum()))
					{
						if (actionObj.getItemKind() == 10008)
						{
							m_uniqueCxnSources.add(getOID((VNodeId)sourceDefActionObjectId));
							m_uniqueCxnTargets.add(getOID((VNodeId)targetDefActionObjectId));
						}
						else
						{
							collectConnectionEnds(loadEdgesOfType((VNodeId)sourceDefActionObjectId,
									cxnOccBase.getTypeNum()), new HashSet<IOID>());
						}
					}
				}
				break;
			// These occurrence kinds add their definition rather than their own id.
			case 30001 :
			case 30002 :
			case 30003 :
			case 30004 :
			case 30005 :
				addToParamList(((ASOccActionObject)actionObj).getDefinition());
				break;
			// These kinds add their own id.
			case 10005 :
			case 10009 :
			case 10010 :
			case 10012 :
				addToParamList(actionObj.getActionObjectId());
				break;
		}
	}

	/**
	 * Loads the model net with use case 2018, using dbSessionId as transaction id. The parameters
	 * are an ordered array, so adding or reordering one changes what each position means. The
	 * language set holds the session language, the independent language, the language family and
	 * every language an action object names.
	 */
	private void loadNetForSaveModel(Set<IOID> groupIds, long dbSessionId, VNodeId modelId, ASActionObject[] actionObjects) throws
        ServerException, AULException
	{
		IUserObjectManager manager = m_dbSession.getUserObjectManager();
		
		Set<IOID> toLoadAsSessionLanguages = new HashSet<>();
		toLoadAsSessionLanguages.add(manager.getLanguage());
		toLoadAsSessionLanguages.add(manager.getIndependantLanguage());
		toLoadAsSessionLanguages.add(manager.getLanguageFamily());
		for (ASActionObject vActionObject : actionObjects)
		{
			VNodeId langID = vActionObject.getIdForLanguage();
			if(langID!=null)
				toLoadAsSessionLanguages.add(ABLHelper.createOID(langID));
		}
		
		IOID[] occIDs = getOccIDs(actionObjects);
		IOID oid = ABLHelper.createOID(modelId);
		AUCParam[] params = new AUCParam[] { 
				new AUCParamOID(oid), 
				new AUCParamOIDArray(occIDs),
				new AUCParamOIDArray(ABLHelper.copyListToParam(groupIds)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_CxnDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_RelDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_ObjDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_TextDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_ComDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_ModelAttrList)),
                new AUCParamOIDArray(ABLHelper.copyListToParam(m_uniqueCxnSources)),
                new AUCParamOIDArray(ABLHelper.copyListToParam(m_uniqueCxnTargets)),
				new AUCParamOID(manager.getCurrentUserOID()), 
				new AUCParamOID(manager.getLanguage()),
				new AUCParamOIDArray(ABLHelper.copyListToParam(toLoadAsSessionLanguages)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(findFontStyleSheets(actionObjects)))
		};
		try {
		  // On success the model's action id is rebuilt from modelId; AULObjectNotInNetException
		  // becomes error 40007.
		  m_ModelNet = manager.loadArisObjects(2018, params, dbSessionId);
		  m_ArisRootObject = m_ModelNet.getArisRoot();
		  m_ModelActionObjectId = null; 
		  if(modelId!=null)
			m_ModelActionObjectId = ABLHelper.createActionObjectId(modelId);
		}
		catch (AULObjectNotInNetException e)
		{
			throw AWebExceptionFactory.createServerException(40007, "NET.ObjectNotFound.STR", m_dbSession.getDbSessionId(), e);
		}
	}

	/**
	 * Gathers occurrence OIDs from the action objects: a union's own and parent union id, a
	 * connection occurrence's from and to ids, and an attribute occurrence's m_OccId. Duplicates
	 * merge in the set.
	 */
	private IOID[] getOccIDs(ASActionObject[] actionObjects)
	{
		Set<IOID> occIDSet = new HashSet<>();
		for (ASActionObject nextActionObject : actionObjects)
		{
			VActionObject actionObject = nextActionObject.getActionObject();
			if(actionObject instanceof VHasUnionActionObject)
			{
				VHasUnionActionObject hasUnionActionObject = (VHasUnionActionObject) actionObject; 
				// m_ID
				addPermanentID(occIDSet, hasUnionActionObject.m_ID);
				
				// m_ParentUnionId
				addPermanentID(occIDSet, hasUnionActionObject.m_ParentUnionId);
				
				if(actionObject instanceof VCxnOccBaseActionObject)
				{
					VCxnOccBaseActionObject cxnOcc = (VCxnOccBaseActionObject)hasUnionActionObject; 
					// m_FromObjOccID
					addPermanentID(occIDSet, cxnOcc.m_FromObjOccID);
					
					// m_ToObjOccID
					addPermanentID(occIDSet, cxnOcc.m_ToObjOccID);
				}
			}
			else if(actionObject instanceof VAttrOccActionObject)
			{
				// m_OccId
				VAttrOccActionObject attrOccActionObject = (VAttrOccActionObject)actionObject;
				addPermanentID(occIDSet, attrOccActionObject.m_OccId);
				
			}
		}				
		return occIDSet.toArray(new IOID[occIDSet.size()]);
	}
	
	/**
	 * Ids that are not VNodeId, null included, are skipped.
	 */
	private void addPermanentID(Set<IOID> occIDSet, VActionObjectId id)
	{
		if(id instanceof VNodeId)
			occIDSet.add(getOID((VNodeId)id));
	}

	/**
	 * Takes m_Font from attribute occurrences and the own id of font style nodes, keeping only
	 * VNodeId ids.
	 */
	private Set<IOID> findFontStyleSheets(ASActionObject[] actionObjects)
	{
		Set<IOID> fontStyleSheets = new HashSet<>();
		for (ASActionObject actionObject : actionObjects)
		{
			VActionObjectId id = null;
			VActionObject origObject = actionObject.getActionObject();
			if(origObject instanceof VAttrOccActionObject)
				id = ((VAttrOccActionObject) origObject).m_Font;
			else if(origObject instanceof VFontStyleNodeActionObject)
			{
				id = ((VFontStyleNodeActionObject) origObject).m_ID;
			}
			if(id instanceof VNodeId)
			{
				fontStyleSheets.add(ABLHelper.createOID((VNodeId) id));
			}
		}
		return fontStyleSheets;
	}

	/**
	 * Loads definitions only through use case 2019, with its own parameter order that differs from
	 * loadNetForSaveModel, and leaves m_ModelActionObjectId null.
	 */
	private void loadNetForSaveDefinition(Set<IOID> groupIds, long dbSessionId) throws
        ServerException, AULException
	{
		IUserObjectManager manager = m_dbSession.getUserObjectManager();
	    
		AUCParam[] params = new AUCParam[] { 
				new AUCParamOIDArray(ABLHelper.copyListToParam(groupIds)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_ModelAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_ObjDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_CxnDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_RelDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_GroupAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_ComDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_LaneAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_TextDefAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_UserAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_UserGroupAttrList)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(m_FSSAttrList)),
                new AUCParamOIDArray(ABLHelper.copyListToParam(m_uniqueCxnSources)),
                new AUCParamOIDArray(ABLHelper.copyListToParam(m_uniqueCxnTargets)),
				new AUCParamOID(manager.getCurrentUserOID())
		};
		try {
		  m_ModelNet = manager.loadArisObjects(2019, params, dbSessionId);
		  m_ArisRootObject = m_ModelNet.getArisRoot();
		  m_ModelActionObjectId = null; 
		}
		catch (AULObjectNotInNetException e)
		{
			throw AWebExceptionFactory.createServerException(40007, "NET.ObjectNotFound.STR", m_dbSession.getDbSessionId(), e);
		}
	}
	
	/**
	 * Sperrt alle Objekte, die beim Speichern gesperrt werden müssen.
	 */
	private void lockObjects(ASActionObject[] actionObjects, long transactionId, Map<VActionObjectId, String> locked,
			IResourceBundle bundle)
	{
		// zunächst blockweise sperren; schlägt das fehl, wird jedes Objekt einzeln gesperrt
		try
		{
			// Only objects that report needsLockingOnSave and have a UL object are locked: action
			// type 4 gets lock type DX, all others UX, each group in one request. The
			// transactionId argument is the dbSessionId passed in by save.
			ArrayList<IArisObject> dxLockAr = new ArrayList<>(actionObjects.length);
			ArrayList<IArisObject> uxLockAr = new ArrayList<>(actionObjects.length);
			for (ASActionObject actionObject : actionObjects)
			{
				if (actionObject.needsLockingOnSave())
				{
					IArisObject object = actionObject.getULObjectReference();
					if (object != null)
					{
						if (actionObject.getActionType() == 4)
						{
							dxLockAr.add(object);
						}
						else
						{
							uxLockAr.add(object);
						}
					}
				}
			}
			
			// An empty group sends no request.
			if (!dxLockAr.isEmpty())
			{
				AUCParam[] dxParams = createParamsForLock(ALockType.DX, dxLockAr);
				m_ModelNet.getManager().loadArisObjects(2021, dxParams, transactionId);
			}
			if (!uxLockAr.isEmpty())
			{
				AUCParam[] uxParams = createParamsForLock(ALockType.UX, uxLockAr);
				m_ModelNet.getManager().loadArisObjects(2021, uxParams, transactionId);
			}
		}
		catch (AULException e)
		{
			// The fallback records each object's failure under its own id in locked; objects
			// already locked by a successful batch are requested again.
			for (ASActionObject actObject : actionObjects)
			{
				if (actObject.needsLockingOnSave())
				{
					lockObject(actObject, transactionId, locked, bundle);
				}
			}
		}
	}
	
	/**
	 * Builds the 16 parameters of use case 2021: the lock type, seven OID lists by the object's
	 * own table ID, then eight lists of attribute definitions by their owner's table ID. An OID
	 * whose table ID fits no case appears in no list.
	 */
	private AUCParam[] createParamsForLock(ALockType lockType, ArrayList<IArisObject> listObjects) throws
        AULException
	{
		List<IOID> oaModels = new ArrayList<>();
		List<IOID> oaObjDefs = new ArrayList<>();
		List<IOID> oaCxnDefs = new ArrayList<>();
		List<IOID> oaRelDefs = new ArrayList<>();
		List<IOID> oaComDefs = new ArrayList<>();
		List<IOID> oaTextDefs = new ArrayList<>();
		List<IOID> oaLanes = new ArrayList<>();
		
		List<IOID> oaGroupAttrs = new ArrayList<>();
		List<IOID> oaModelAttrs = new ArrayList<>();
		List<IOID> oaObjDefAttrs = new ArrayList<>();
		List<IOID> oaCxnDefAttrs = new ArrayList<>();
		List<IOID> oaRelDefAttrs = new ArrayList<>();
		List<IOID> oaComDefAttrs = new ArrayList<>();
		List<IOID> oaTextDefAttrs = new ArrayList<>();
		List<IOID> oaLaneAttrs = new ArrayList<>();
		
		for(IArisObject arisObject : listObjects)
		{
			IOID id = arisObject.getOID();
			switch(id.getTableID())
			{
				case 30 :
					oaModels.add(id);
					break;
				case 25 :
					oaObjDefs.add(id);
					break;
				case 26 :
					oaCxnDefs.add(id);
					break;
				case 27 :
					oaComDefs.add(id);
					break;
				case 28 :
					oaTextDefs.add(id);
					break;
				case 29 :
					oaRelDefs.add(id);
					break;
				case 40 :
					oaLanes.add(id);
					break;
			}
			
			if (arisObject instanceof IAttrDef)
			{
				IAttrDefObject attrDefObject = ((IAttrDef)arisObject).getAttrDefObject();
				switch (attrDefObject.getOID().getTableID())
				{
					case 20 :
						oaGroupAttrs.add(id);
						break;
					case 25 :
						oaObjDefAttrs.add(id);
						break;
					case 26 :
						oaCxnDefAttrs.add(id);
						break;
					case 27 :
						oaComDefAttrs.add(id);
						break;
					case 28 :
						oaTextDefAttrs.add(id);
						break;
					case 29 :
						oaRelDefAttrs.add(id);
						break;
					case 30 :
						oaModelAttrs.add(id);
						break;
					case 40 :
						oaLaneAttrs.add(id);
						break;
				}
			}
		}
		AUCParam[] params = new AUCParam[] { 
				new AUCParamLockType(lockType),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaModels)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaObjDefs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaCxnDefs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaRelDefs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaComDefs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaTextDefs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaLanes)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaGroupAttrs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaModelAttrs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaObjDefAttrs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaCxnDefAttrs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaRelDefAttrs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaComDefAttrs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaTextDefAttrs)),
				new AUCParamOIDArray(ABLHelper.copyListToParam(oaLaneAttrs))
		};
		return params;
	}
	
	/**
	 * Locks the object represented by the ActionObject
	 */
	private void lockObject(ASActionObject actObject, long transactionId, Map<VActionObjectId, String> locked,
			IResourceBundle bundle)
	{
		// Locks one object with DX for action type 4, UX otherwise; an object without UL object is
		// not locked. A record-lock conflict stores a message naming the holder, any other UL
		// failure a generic message with the exception text.
		try
		{
			IArisObject object = actObject.getULObjectReference();
			if (object != null)
			{
				ArrayList<IArisObject> list = new ArrayList<>();
				list.add(object);
				AUCParam[] params = createParamsForLock(actObject.getActionType() == 4 ?
                        ALockType.DX : ALockType.UX, list);
				m_ModelNet.getManager().loadArisObjects(2021, params, transactionId);
			}
		}
		catch (AULRecordLockedException e)
		{
			String message = createLockedMessage(bundle, e);
			locked.put(actObject.getActionObjectId(), message);
		}
		catch (AULException e)
		{
			String msg = createUnknownErrorMessage(actObject.getActionObjectId(), e, bundle);
			locked.put(actObject.getActionObjectId(), msg);
		}
	}
	
	/**
	 * Depends on a loaded net, since only the load methods set m_ArisRootObject; returns null when
	 * there is no default sheet or the lookup fails.
	 */
	public IFontStyleSheet getDefaultFontStyleSheet()
	{
		try
		{
			IFontStyleSheet fontStyleSheet = m_ArisRootObject.getDefaultFontStyleSheet();
			if (fontStyleSheet == null)
			{
				ADebug.println("Default fontstyle sheet is  null");
			}
			return fontStyleSheet;
		}
		catch (AULException e)
		{
			ABLHelper.printUnexpectedException(e, getDbSessionId());
		}
		return null;
	}
	
	/**
	 * Wrapper over ABLHelper.createOID used by the OID-collecting methods.
	 */
	public IOID getOID(VNodeId vNodeId)
	{
		return ABLHelper.createOID(vNodeId);
	}
	
	/**
	 * Reads the UniqueStyle flag of the connection type from the current method and caches it per
	 * type number; a failed lookup returns false without caching, so the next call tries again.
	 */
	public boolean isUniqueCxnDef(int pTypeNum)
	{
		Integer key = pTypeNum;
		Boolean ret = m_cxnUniquenesCache.get(key);
		if (ret == null)
		{
			try
			{
				IUserObjectManager manager = m_dbSession.getUserObjectManager();
				ret = (manager.getCurrentMethodInstance().getIConnectionMethod().getCxnBaseTypeTblEntry(pTypeNum)
						.UniqueStyle) ? Boolean.TRUE : Boolean.FALSE;
				m_cxnUniquenesCache.put(key, ret);
			}
			catch (AMethodException e)
			{
				ADebug.printStackTrace(e);
				ret = Boolean.FALSE;
			}
		}
		return ret.booleanValue();
	}
	
	/**
	 * Fills the unknown-error template with the exception message and the action object id, in
	 * that order.
	 */
	private static String createUnknownErrorMessage(VActionObjectId actionObjectId, Exception e, IResourceBundle bundle)
	{
		String error = bundle.getString("ITEM.UnknownError.STR");
		return ATextHelper.FormatString(error, e.getMessage(), actionObjectId.toString());
	}
	
	/**
	 * Appends the lock holder to the record-locked text: server name, colon and client name when a
	 * non-empty server name is present, otherwise just the client name. Example: server "srv1" and
	 * client "c1" give the text followed by " srv1: c1".
	 */
	public static String createLockedMessage(IResourceBundle bundle, AULRecordLockedException e)
	{
		StringBuffer buffer = new StringBuffer(bundle.getString("ITEM.RecordLocked.STR"));
		if(e.getAppServerName()!=null && !"".equals(e.getAppServerName()))
		{
			buffer.append(" ").append(e.getAppServerName());
			buffer.append(": ").append(e.getClientName());
		}
		else
		{
			buffer.append(" ").append(e.getClientName());
		}
		return buffer.toString();
	}
	
}
