/*
 * Binds AOM objects to one database transaction and one session. An OID becomes an object by first
 * checking the session's loaded-object cache, and otherwise by loading records through the object
 * provider and building objects with the factory. resolveObject, resolveObjects and lookupObject
 * treat an object as absent when it is flagged deleted, marked garbage, or its record is in state
 * 4 or 0. When a loaded object's record is replaced, changeRelations first removes its OID from
 * the in-memory relations of the objects it references, then the data is swapped, then the OID is
 * added back. refreshObjects applies the same remove, reload and re-add steps to a batch and marks
 * objects whose records are gone as deleted.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.base.IHasRecord;
import com.quadetro.aris.server.arisomimpl.base.IInternalSession;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Direct Context
 *
 */
public final class ADirectContext implements IContext {
    
    /**
     * Created with the context and used only by createOrAddObj to turn a loaded record into a new
     * object.
     */
    private IObjectFactory m_ObjectFactory = new AObjectFactory();
    private IObjectProvider m_ObjectProvider;
    private IDbTransaction m_DbTA;
    private IInternalSession m_Session;
    private boolean m_isRelationReload = true;
    
	/**
	 * Filled lazily by getSchema on first use and cached afterwards; it stays null while the
	 * schema lookup keeps failing.
	 */
	private ISchema m_VSchema;

    public ADirectContext(IObjectProvider objectProvider, IDbTransaction dbTA, IInternalSession session) {
        m_ObjectProvider = objectProvider;
        m_DbTA = dbTA;
        m_Session = session;
    }
    
    IObjectProvider getObjectProvider() {
        return m_ObjectProvider;
    }
    
    IDbTransaction getTA() {
        return m_DbTA;
    }
    
    public IInternalSession getInternalSession() {
        return m_Session;
    }
    
    /**
     * Returns null for a null OID without asking the session, and does not filter deleted objects
     * the way lookupObject does.
     */
    IArisObject getLoadedObject(IOID objID) {
        if(objID == null) {
            return null;
        }
        return getInternalSession().getLoadedObject(objID);
    }
    
    public IArisObject[] getAllLoadedObjects() {
        return getInternalSession().getAllLoadedObjects();
    }
    
    /**
     * Filters with Class.isInstance, so subclasses and implementers match too; passing an
     * interface keeps every loaded object implementing it.
     */
    public IArisObject[] getAllLoadedObjects(Class objClass) {
        IArisObject[] objects = getAllLoadedObjects();
        List<IArisObject> results = new ArrayList<IArisObject>(objects.length);
        
        for (IArisObject o: objects) {
            if (objClass.isInstance(o)) {
                results.add(o);
            }
        }
        
        return results.toArray(new IArisObject[results.size()]);
    }
    
    void addModifiedObject(AArisObject object) {
        getInternalSession().addModifiedObject(object);
    }

    /**
     * Returns the AOM-Object for a given OID
     * @param oid the OID
     * @return the object, or <code>null</code> if the object is not existant
     */
    IArisObject resolveObject(IOID oid) {
    	// A cached hit is never reloaded. On a miss, one record is requested with 0 as the table
    	// argument and passed to createOrAddObj, and an empty result gives null.
    	if(oid != null) {
    		IArisObject obj = getInternalSession().getLoadedObject(oid);
    		if(obj != null) {
    			if(isDeleted(obj)){
    				return null;
    			} else {
    				return obj;
    			}
    		} else {
    			IRecord[] records = getObjectProvider().loadRecords(getTA(), new IOID[] { oid }, 0);
    			if(records.length > 0) {
    				return createOrAddObj(records[0]);
    			}
    		}
    	}
       
        return null;
    }
    
	/**
	 * Loaded, non-deleted related objects are taken from the session directly. If any OID is not
	 * loaded yet, the whole relation is loaded once, and only the records of the OIDs that were
	 * not loaded yet become objects.
	 */
	List<IArisObject> resolveObjects(ARelation relation){
		
		Set<IOID> loadedOIDs = relation.getRelatedObjects();
		
		if (loadedOIDs == null) {
			return new ArrayList<IArisObject>(0); // nothing loaded
		} else {
			// 1. Collect already loaded objects
			List<IArisObject> loadedObj = new ArrayList<IArisObject>(loadedOIDs.size());
			// A deleted cached object is dropped here and not counted as unloaded, so it is not
			// reloaded either.
			Set<IOID> unloadedOIDs = new HashSet<IOID>();
			for(IOID ioid : loadedOIDs){
				IArisObject obj = getInternalSession().getLoadedObject(ioid);
				if(obj == null){
					unloadedOIDs.add(ioid);
				}else{
					if(!isDeleted(obj)){
						loadedObj.add(obj);
					}
				}
			}
			
			// doLoad returns every record of the relation, but only records whose IDs were missing
			// from the cache become objects. For example, OIDs {A,B,C} with A cached, B cached but
			// deleted and C uncached yield [A], then C's new object, giving [A, C].
			if (unloadedOIDs.size() != 0) {
				// Load the records of the relation and add the related ones
				IRecord[] records = relation.doLoad();
				
				for(IRecord record : records){
					IArisObject obj;
					if(unloadedOIDs.contains(AArisDatatypeExtension.getArisRecord(record).getID())){
						obj = createOrAddObj(record);
						loadedObj.add(obj);
					}
					
				}
			}
			
			return loadedObj;
		}
	}
	
	/**
	 * The || chain stops at the first true test, so isGarbage is reached only when the flag and
	 * both state checks fail; the casts require the object to implement IHasRecord and extend
	 * AArisObject.
	 */
	boolean isDeleted(IArisObject obj){
		return obj.isDeleted() 
				|| ((IHasRecord)obj).getData().getState() == 4
				|| ((IHasRecord)obj).getData().getState() == 0
                || ((AArisObject) obj).isGarbage();
	}
	
	/**
	 * Returns the session's instance when one exists, so each OID maps to one object per session;
	 * a new object is created and registered only on a miss.
	 */
	IArisObject createOrAddObj(IRecord record){
		IArisObject obj = null;
		obj = getInternalSession().getLoadedObject(AArisDatatypeExtension.getArisRecord(record).getID());
		if(obj == null){
			obj = m_ObjectFactory.create(record, this);
			getInternalSession().addLoadedObject(obj);
		}else{
			// Wird er geaendert und muss dann die Referenzen updaten
			if(((AArisObject)obj).getData().getState()==1 
					&& !((AArisObject)obj).isDeleted()){
				// Removal must run before setData, because changeRelations reads the referenced
				// OIDs from the object's current record; swapping first would remove the OID from
				// the new referents instead of the old ones.
				changeRelations((AArisObject)obj, new IRelationFtor() {
	                  public void execute(ARelation relation, IOID id2remove) {
	                      relation.removeObj(id2remove);
	                  }
	            });
				
				((AArisObject)obj).setData(record);
				
				// After setData, the OID is registered with the relations of the objects that the
				// new record references.
				changeRelations((AArisObject)obj, new IRelationFtor() {
	                  public void execute(ARelation relation, IOID id2remove) {
	                      relation.addObj(id2remove);
	                  }
	            });
			}
		}
		return obj;
	}

    @Override
    public ISession getSession() {
        return m_Session.getSession();
    }

    @Override
    public IUseCaseResult execUseCase(int ucID, AUCParam[] ucParams, IUseCaseOptions options)
            throws AAOMException {
        // A fresh executor bound to this context is built for every call, so no executor state
        // carries over between use cases.
        return new AUseCaseExecutor(this).execUseCase(ucID, ucParams, options);
    }

    @Override
    public IUseCaseResult execUseCase(String ucName, AUCParam[] ucParams, IUseCaseOptions options)
            throws AAOMException {
        return new AUseCaseExecutor(this).execUseCase(ucName, ucParams, options);
    }

    @Override
    public IArisObject lookupObject(IOID oid) {
        // Unlike resolveObject, this never touches the database: an unloaded OID or a deleted
        // object both give null.
        IArisObject obj = getInternalSession().getLoadedObject(oid);
        if(obj != null){
        	if(!isDeleted(obj)){
        		return obj;
        	}else{
        		return null;
        	}
        }
        return null;
    }

	public void setRelationReload(boolean isRelationReload) {
		m_isRelationReload = isRelationReload;	
	}
	
	public void refreshObjects(IArisObject[] objects) {
		if(objects.length == 0){
			return;
		}
		Map<IOID, AArisObject> oid = new HashMap<IOID, AArisObject>(objects.length);
		Map<Integer, Set<IOID>> tableIDs= new HashMap<Integer, Set<IOID>>();
		// Requery all objects
		for(IArisObject obj_iter : objects){
			obj_iter.invalidateLoadedRelations();
			IOID getID = obj_iter.getID();
			
			// Only attribute objects get a real table key, taken from their parent's or
			// occurrence's OID; all other objects share key 0. For example, attribute defs a1 and
			// a2 with parents in table 7 plus an object o give {7:[a1,a2], 0:[o]}.
			int curTable = 0;
			if(obj_iter instanceof IAttrDef){
				curTable = ((IAttrDef)obj_iter).getParentID().getTableID();
			}
			if(obj_iter instanceof IAttrOcc){
				curTable = ((IAttrOcc)obj_iter).getOccID().getTableID();
			}
			Set<IOID> curIDs = tableIDs.get(curTable);
			if(curIDs == null){
				curIDs = new HashSet<IOID>();
				tableIDs.put(curTable, curIDs);
			}
			curIDs.add(getID);
			
			// If the session lacks the object, the instance stored under the DirectObject
			// extension is used, but it is registered in the session only when its context is this
			// one.
			AArisObject obj = (AArisObject)getInternalSession().getLoadedObject(getID);
			if(obj == null){
				if(obj_iter.getExtension("DirectObject") instanceof AArisObject){
					obj = (AArisObject)obj_iter.getExtension("DirectObject");
					// Only add, if the obj is from this context
					if(obj.getContext() == this){
						getInternalSession().addLoadedObject(obj);
					}
				}
			}
			oid.put(getID, obj);
			
			// Remove Relation
			changeRelations(obj, new IRelationFtor() {
                  public void execute(ARelation relation, IOID id2remove) {
                      relation.removeObj(id2remove);
                  }
            });
		}
		Set<IRecord> records = new HashSet<IRecord>(); 
		// Load the records table by table
		for(Map.Entry<Integer, Set<IOID>> curEntry : tableIDs.entrySet()){
			Set<IOID> curIDs = curEntry.getValue();
		
			records.addAll(Arrays.asList(getObjectProvider().loadRecords(getTA(), curIDs.toArray(new IOID[curIDs.size()]), curEntry.getKey())));
		}
		
		// Update Obj with new Records
		for(IRecord record : records){
			IOID curID = AArisDatatypeExtension.getArisRecord(record).getID();
			AArisObject obj = oid.get(curID);
			obj.setData(record);
			
			changeRelations(obj, new IRelationFtor() {
                  public void execute(ARelation relation, IOID id2remove) {
                      relation.addObj(id2remove);
                  }
            });
			oid.remove(curID);
		}
		
		// Remaining Objects are deleted
		for(AArisObject obj_iter : oid.values()){
			obj_iter.markAsGarbage();
			obj_iter.setDeleted();
		}
		
	}

	/**
	 * On failure the error is logged and null is returned; the next call tries again because
	 * m_VSchema is still null.
	 */
	private ISchema getSchema() {
        if (m_VSchema == null) {
        	try {
				m_VSchema = AArisSchemaHelper.getCurrentSchema();
			} catch (ASchemaNotFoundException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			}
        }
        
        return m_VSchema;
    }
	
	/**
	 * Walks the schema fields of the object's own table. For each OID-typed field it looks up the
	 * referenced object in the session and hands relFtor that object's relation for this table and
	 * field, together with this object's OID. Referenced objects that are not loaded are skipped,
	 * since they hold no in-memory relation to update.
	 */
	private void changeRelations(AArisObject obj, IRelationFtor relFtor){
		IOID curOID = obj.getID();
		int currentTable = curOID.getTableID();
		
		IObjectMetadata object;
		try {
			object = getSchema().getObjectMetadata(currentTable);
		} catch (AObjectMetadataNotFoundException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			// Without metadata no relation is changed; the error is logged and the object's
			// relations are left as they were.
			return;
		}
		for(IFieldMetadata field_iter : object.getFieldMetadata()){
			if(field_iter.getDatatype() == AFieldDatatype.IOID){
				int fieldID = field_iter.getFieldID();
				// Skip field 1, follow only the other OID fields
				if(fieldID != 1) {
					try {
						IOID relID = AArisDatatypeExtension.getArisRecord(obj.getData()).getID(fieldID);
						AArisObject relObj = (AArisObject)getInternalSession().getLoadedObject(relID);
						if(relObj != null){
							// getRelation maps the referencing table and field to the relation
							// that lists such objects; for example, an ADefinition returns its
							// occurrence relation for table 34, and null means no relation
							// applies.
							ARelation rel = relObj.getRelation(currentTable, fieldID);
							if(rel != null){
								relFtor.execute(rel, curOID);
							}
						}
					} catch (DLGenericAccessException e) {
						Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
					}
				}
			}
		}
	}
	
	boolean isRelationReload(){
		return m_isRelationReload;
	}
	
	/**
	 * Callback applied to each affected relation; the anonymous implementations above either
	 * remove or add the given OID.
	 */
	private interface IRelationFtor{
		public void execute(ARelation relation, IOID id2remove);
	}
}
