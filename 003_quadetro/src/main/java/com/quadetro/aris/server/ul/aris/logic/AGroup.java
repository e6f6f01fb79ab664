/*
 * Manages a group in the user object net: its child groups, models, object definitions and
 * shortcuts, each linked to the group's database object through a numbered relation. The create
 * methods check write permission, create a database object with the same getSwcv() value as this
 * group, link it, wrap it through AArisObjectFactory and create its default attributes. The model,
 * object definition and shortcut getters check read permission and then apply the method filter.
 * Access rights are database entries in relation 104, combined by bitwise OR: bit 1 allows
 * reading, bit 2 writing and bit 4 deleting. Delete checks also query for models and object
 * definitions locked by other users anywhere below this group.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IModelShortcut;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjDefShortcut;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IShortcut;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserBase;
import com.quadetro.aris.server.ul.aris.IUserGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;


final class AGroup extends ANamedObject implements IGroup, IHasParentGroup, IRename  {

	/**
	 * Query plan that selects models whose LockOwner is set and differs from :UserId, together
	 * with each model's group and every group reached from it recursively through ParentGroupId,
	 * so the loaded net holds the ancestor chain that isContainedInDescendentGroup walks.
	 */
	static final String QUERY_GET_DESCENDENT_GROUPS_HAVING_LOCKED_MODELS = 
		new StringBuilder(200).append("define plan getPermLockedModelsWithGroupPath(IOID :UserId) as ").
		append("(select * from Model where LockOwner is not null AND LockOwner != :UserId").
		append("  (select * from Group p reached by GroupId").
		append("    (select * from Group recursively reached by p.ParentGroupId)))").toString();
	
	/**
	 * Same plan as the model query but over ObjDef, feeding
	 * getDirectAnyDeletePreventingPermanentlyLockedObjDef.
	 */
	static final String QUERY_GET_DESCENDENT_GROUPS_HAVING_LOCKED_OBJDEFS = 
		new StringBuilder(200).append("define plan getPermLockedObjDefsWithGroupPath(IOID :UserId) as ").
		append("(select * from ObjDef where LockOwner is not null AND LockOwner != :UserId").
		append("  (select * from Group p reached by GroupId").
		append("    (select * from Group recursively reached by p.ParentGroupId)))").toString();
		
	public AGroup(final IDBObject dbObject, final AUserObjectNet objectNet){
		super(dbObject, objectNet);
	}
	
	/**
	 * Uses the current method instance, while createModel checks against the entire method
	 * instance, so a type can be creatable here yet hidden from getModels.
	 */
	private final boolean isModelAllowedByMethodFilter(final int modelTypeNum){
		return  this.getUserObjectManager().getCurrentMethodInstance().getIModelMethod().isAllowedModel(modelTypeNum);
	}

	private final boolean isObjDefAllowedByMethodFilter(final int objDefTypeNum){
		return this.getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().isAllowedObj(objDefTypeNum);
	}

	/**
	 * Order matters: the new group is linked into relation 101 before it is wrapped, so
	 * getChildGroups sees it, and permissions are inherited last, after its attributes exist.
	 */
	@Override
	public IGroup createChildGroup() throws AULPermissionException, AULException {
		try{
			if(!this.isWriteAllowed()){
				throw new AULPermissionException(30101L, null);
			}
			final IDBObject aris_Group = this.getObjectNet().createDBObject(20, null, this.getOID().getSwcv());
			this.getDbObject().addToRelation(101, aris_Group.getOID());
			final AGroup newGroup = (AGroup) AArisObjectFactory.createArisObject(aris_Group, this.getUserObjectNet());
			newGroup.createDefaultAttributes();
			this.inheritAccessPermissions(newGroup);
			return newGroup;
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30110L, e);
        }
	}
	
	@Override
	public IModel createModel(int modelTypeNum) throws AULPermissionException, AULException {
		return this.createModel(modelTypeNum, true);
	}

	/**
	 * Runs the permission check first, then the method check, so a caller without write rights
	 * gets AULPermissionException even for a disallowed type.
	 */
	@Override
	public IModel createModel(int modelTypeNum, boolean createLanes) throws AULPermissionException, AULException{
		try{
			if(!this.isWriteAllowed()){
				throw new AULPermissionException(30101L, null);
			}
            if(!this.getEntireMethodInstance().getIModelMethod().isAllowedModel(modelTypeNum)){
                throw new AULNotAllowedByMethodException(30051, this.getItemKind(), modelTypeNum) ;
            }
			final IDBObject aris_Model = this.getObjectNet().createDBObject(30, null, this.getOID().getSwcv());
	        // Only the low 16 bits of the type number are stored, e.g. 0x10005 is stored as 5.
	        aris_Model.setInt(3, modelTypeNum & 0xffff);
			this.getDbObject().addToRelation(102, aris_Model.getOID());
			final AModel model = (AModel) AArisObjectFactory.createArisObject(aris_Model, this.getUserObjectNet());
			// For user-defined model types the type GUID is looked up; if the lookup fails with
			// AMethodException the model is kept without a type GUID and creation still succeeds.
			if (this.getCurrentMethodInstance().getIModelMethod().isUserDefinedModel(modelTypeNum)) {				
				try {				
				model.setTypeGUID(this.getCurrentMethodInstance().getIMiscMethod().getUserDefinedModelGUID(modelTypeNum));
				}
				catch (AMethodException ex) {
					//Do nothing
				}
			}
			// Default attributes are created after the type GUID is set, and lanes only when
			// createLanes is true; createModel(int) always passes true.
			model.createDefaultAttributes();
			if(createLanes){
				model.createDefaultLanes();
			}
			return model;
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30111L, e);
        }
	}

	@Override
	public IObjDef createObjDef(int objDefTypeNum) throws AULPermissionException, AULException {
		try{
			if(!this.isWriteAllowed()){
				throw new AULPermissionException(30101L, null);
			}
            if(!this.getEntireMethodInstance().getIObjectMethod().isAllowedObj(objDefTypeNum)){
                throw new AULNotAllowedByMethodException(30051, this.getItemKind(), objDefTypeNum) ;
            }
			final IDBObject aris_ObjDef = this.getObjectNet().createDBObject(25, null, this.getOID().getSwcv());
			aris_ObjDef.setInt(3, objDefTypeNum);
			this.getDbObject().addToRelation(103, aris_ObjDef.getOID());
			AObjDef newObject = (AObjDef) AArisObjectFactory.createArisObject(aris_ObjDef, this.getUserObjectNet());
            newObject.createDefaultAttributes();
			return newObject;
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30112L, e);
		}
	}
	
	/**
	 * Reads the entries of relation 73, wraps each as a shortcut and keeps only those whose target
	 * passes the method filter. The HashSet removes duplicates, so the array's order is not fixed;
	 * without read permission an empty array is returned rather than an exception.
	 */
	@Override
	public IShortcut[] getShortcuts() throws AULException {
        if(!this.isReadAllowed()){
            return new IShortcut[0];
        }
		Collection collection = this.getRelationCollection(73);
		HashSet<IArisObject> result = new HashSet<IArisObject>();
		Iterator iterator = collection.iterator();
		final AUserObjectNet objectNet = this.getUserObjectNet();
		while(iterator.hasNext()){
			final AShortcut shortcut = (AShortcut) AArisObjectFactory.createArisObject((IDBObject)iterator.next(), objectNet);
			if(shortcut.isTargetAllowedByMethodFilter())result.add(shortcut);
		}
		IShortcut[] tmp = new IShortcut[result.size()];
		result.toArray(tmp);
		return tmp;
	}

	/**
	 * Same pattern as getShortcuts over relation 72, the relation createModelShortcut adds to.
	 */
	@Override
	public IModelShortcut[] getModelShortcuts() throws AULException {
        if(!this.isReadAllowed()){
            return new IModelShortcut[0];
        }
		Collection collection = this.getRelationCollection(72);
		HashSet<IArisObject> result = new HashSet<IArisObject>();
		Iterator iterator = collection.iterator();
		final AUserObjectNet objectNet = this.getUserObjectNet();
		while(iterator.hasNext()){
			final AModelShortcut shortcut = (AModelShortcut) AArisObjectFactory.createArisObject((IDBObject) iterator.next(), objectNet);
			if(shortcut.isTargetAllowedByMethodFilter())result.add(shortcut);
		}
		IModelShortcut[] tmp = new IModelShortcut[result.size()];
		result.toArray(tmp);
		return tmp;
	}

	/**
	 * Same pattern as getShortcuts over relation 71, the relation createObjDefShortcut adds to.
	 */
	@Override
	public IObjDefShortcut[] getObjDefShortcuts() throws AULException {
        if(!this.isReadAllowed()){
            return new IObjDefShortcut[0];
        }
		Collection collection = this.getRelationCollection(71);
		HashSet<IArisObject> result = new HashSet<IArisObject>();
		Iterator iterator = collection.iterator();
		final AUserObjectNet objectNet = this.getUserObjectNet();
		while(iterator.hasNext()){
			final AObjDefShortcut shortcut = (AObjDefShortcut) AArisObjectFactory.createArisObject((IDBObject) iterator.next(), objectNet);
			if(shortcut.isTargetAllowedByMethodFilter())result.add(shortcut);
		}
		IObjDefShortcut[] tmp = new IObjDefShortcut[result.size()];
		result.toArray(tmp);
		return tmp;
	}

	/**
	 * Needs write permission on this group and read permission on the target model. The new
	 * shortcut is linked both into this group's relation 72 and into the model's relation 70
	 * before its target is set.
	 */
	@Override
	public IModelShortcut createModelShortcut(IModel model) throws AULException {
        ADebug.Assert(model != null);
		if (model == null) {
			throw new AULException(30108L, null);
		}
		
		try{
			if(!this.isWriteAllowed() || !model.isReadAllowed()){
				throw new AULPermissionException(30101L, null);
			}
			final IDBObject aris_ModelShortcut = this.getObjectNet().createDBObject(45, null, this.getOID().getSwcv());
			this.getDbObject().addToRelation(72, aris_ModelShortcut.getOID());
			((AModel)model).getDbObject().addToRelation(70, aris_ModelShortcut.getOID());
			
			AModelShortcut shortcut = (AModelShortcut) AArisObjectFactory.createArisObject(aris_ModelShortcut, this.getUserObjectNet());
			shortcut.changeTarget(model);
            shortcut.createDefaultAttributes();
			return shortcut;
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30119L, e);
		}
	}

	/**
	 * Mirrors createModelShortcut for object definitions: write permission here, read permission
	 * on the target, links into relation 71 of this group and relation 70 of the object
	 * definition.
	 */
	@Override
	public IObjDefShortcut createObjDefShortcut(IObjDef objDef) throws AULException{
        ADebug.Assert(objDef != null);
		if (objDef == null) {
			throw new AULException(30108L, null);
		}
		try{
			if(!this.isWriteAllowed() || !objDef.isReadAllowed()){
				throw new AULPermissionException(30101L, null);
			}
			final IDBObject aris_ObjDefShortcut = this.getObjectNet().createDBObject(44, null, this.getOID().getSwcv());
			
			this.getDbObject().addToRelation(71, aris_ObjDefShortcut.getOID());
			((AObjDef)objDef).getDbObject().addToRelation(70, aris_ObjDefShortcut.getOID());
			
			AObjDefShortcut shortcut = (AObjDefShortcut) AArisObjectFactory.createArisObject(aris_ObjDefShortcut, this.getUserObjectNet());
			shortcut.changeTarget(objDef);
            shortcut.createDefaultAttributes();
			return shortcut;
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30119L, e);
		}
	}
	
	/**
	 * Returns every entry of relation 101 as a group, with no read check or method filter, so
	 * callers such as isNameUnique see all siblings.
	 */
	@Override
	public IGroup[] getChildGroups() throws AULException{
		Collection collection = this.getRelationCollection(101);
		HashSet<IGroup> result = new HashSet<IGroup>();
		Iterator iterator = collection.iterator();
		final AUserObjectNet objectNet = this.getUserObjectNet();
		while(iterator.hasNext()){
			result.add((IGroup) AArisObjectFactory.createArisObject((IDBObject) iterator.next(), objectNet));
		}
		IGroup[] tmp = new IGroup[result.size()];
		result.toArray(tmp);
		return tmp;
	}

	/**
	 * Each model is wrapped before filtering because its type number is read through the wrapper.
	 */
	@Override
	public IModel[] getModels() throws AULPermissionException, AULException {
        if(!this.isReadAllowed()){
            return new IModel[0];
        }
		Collection collection = this.getRelationCollection(102);
		HashSet<IModel> result = new HashSet<IModel>();
		Iterator iterator = collection.iterator();
		final AUserObjectNet objectNet = this.getUserObjectNet();
		while(iterator.hasNext()){
			IModel model = (IModel) AArisObjectFactory.createArisObject((IDBObject) iterator.next(), objectNet);
			if(this.isModelAllowedByMethodFilter(model.getTypeNum())){
				result.add(model);
			}
		}
		IModel[] tmp = new IModel[result.size()];
		result.toArray(tmp);
		return tmp;
	}

	/**
	 * Filters on the raw integer field 3 of each database object before wrapping, so filtered
	 * object definitions are never created as wrappers.
	 */
	@Override
	public IObjDef[] getObjDefs() throws AULPermissionException, AULException {
		try{
            if(!this.isReadAllowed()){
                return new IObjDef[0];
            }
			Collection collection = this.getRelationCollection(103);
			HashSet<IObjDef> result = new HashSet<IObjDef>();
			Iterator iterator = collection.iterator();
			final AUserObjectNet objectNet = this.getUserObjectNet();
			while(iterator.hasNext()){
				final IDBObject objdef = (IDBObject)iterator.next();
				if(this.isObjDefAllowedByMethodFilter(objdef.getInt(3))){
					result.add((IObjDef) AArisObjectFactory.createArisObject(objdef, objectNet));
				}
			}
			IObjDef[] tmp = new IObjDef[result.size()];
			result.toArray(tmp);
			return tmp;
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30115L, e);
        }
	}
	
	/**
	 * Delegates to the permission cache; getAbsolutRight(IUser) computes the same kind of value
	 * directly from the database entries.
	 */
	@Override
	public int getAbsolutRight() throws AULException {
		return this.getUserObjectManager().getPermissionCache().getAbsolutRight(this);
	}

	/**
	 * Combines the user's own entries with those of all its user groups. For example, a user entry
	 * with 1 and a user group entry with 2 yield 1 | 2 = 3. A system user always gets 135, which
	 * has bits 1, 2 and 4 set, so read, write and delete checks pass.
	 */
	@Override
	public int getAbsolutRight(IUser user) throws AULException {
        ADebug.Assert(user != null);
		if (user == null) {
			throw new AULException(30108L, null);
		}
		
		
		if(user.isSystem()){
			return 135;
		}
		IUserGroup[] groups = user.getUserGroups();
		// Slot 0 holds the user itself and slots 1..n its user groups; a user with no groups gives
		// an array of length 1.
		AUserBase[] array = new AUserBase[groups.length + 1];
		array[0] = (AUser)user;
		for(int i = 1; i < array.length ; i++){
			array[i] = (AUserGroup)groups[i-1];
		}
		return this.computeAccessRights(array);
	}

	@Override
	public int getSpecificRight() throws AULException {
		if(this.getUserObjectManager().isUserSystem()){
			return 135;
		}
		return this.getSpecificRight(this.getCurrentUser());
	}

	/**
	 * Unlike getAbsolutRight(IUser), only the given user or user group is considered, not the
	 * groups a user belongs to.
	 */
	@Override
	public int getSpecificRight(IUserBase user) throws AULException{
        ADebug.Assert(user != null);
		if (user == null) {
			throw new AULException(30108L, null);
		}
		if(user instanceof IUser && ((IUser)user).isSystem()){
			return 135;
		}
		AUserBase[] array = new AUserBase[1];
		array[0] = (AUserBase)user;
		return this.computeAccessRights(array);
	}
	
	/**
	 * Updates the first relation 104 entry whose field 3 is the user and field 2 is this group; if
	 * none exists, a new entry is created and linked. Calls for a system user (item kind 10006)
	 * are ignored, so its rights are never stored.
	 */
	@Override
	public 
	void setSpecificRight(IUserBase user, int newPermission)
		throws AULException{
        ADebug.Assert(user != null);
		if (user == null) {
			throw new AULException(30108L, null);
		}
		
		int newRight = newPermission;
		if(user.getItemKind() == 10006){
			final AUser aUser = (AUser) user;
			if(aUser != null && aUser.isSystem()){
				return;
			}
		}
		try{
			final Collection relations = this.getRelationCollection(104);
			for (Iterator iterator = relations.iterator(); iterator.hasNext();) {
                IDBObject relObject = (IDBObject) iterator.next();
				if(relObject.getOID(3).equals(user.getOID()) 
						&& relObject.getOID(2).equals(this.getOID())){
						relObject.setInt(4, newRight);
						return;					
				}
			}
			// The new entry stores this group in field 2, the user in field 3 and the permission
			// value in field 4, the fields that computeAccessRights and inheritAccessPermissions
			// read back.
			IDBObject aris_AccessRightsDirectUser = this.getObjectNet().createDBObject(21, user.getOID(), this.getOID().getSwcv());
			aris_AccessRightsDirectUser.setOID(2, this.getOID());
			aris_AccessRightsDirectUser.setOID(3, user.getOID());
			aris_AccessRightsDirectUser.setInt(4, newRight);
		
			this.getDbObject().addToRelation(104, aris_AccessRightsDirectUser.getOID());
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30117L, e);
        }
	}
	
	/**
	 * Returns the bitwise OR of field 4 over all relation 104 entries whose field 3 matches any
	 * OID in the array; with no matching entry the result is 0, so no permission bit is set.
	 */
	private final int computeAccessRights(AUserBase[] array) throws AULException{
        ADebug.Assert(array != null);
		if (array == null) {
			throw new AULException(30108L, null);
		}
		try{
			final Collection emptyrelations = this.getRelationCollection(104);
			int absoluteRight = 0x00;
			for( Iterator iter = emptyrelations.iterator(); iter.hasNext(); ){
				final IDBObject aris_AccessRigthsDirectUser = (IDBObject)iter.next();
				for(int i = 0; i< array.length;i++){
					if(aris_AccessRigthsDirectUser.getOID(3).equals(array[i].getOID())){
						absoluteRight = absoluteRight | aris_AccessRigthsDirectUser.getInt(4);
					}
				}
			}
			return absoluteRight;
		}catch(OLException e){
			e.printStackTrace();
			throw new AULPermissionException(30117L, e);
        }
	}

	/**
	 * Only attribute 1, the name, gets special handling: if a name already exists in that language
	 * it is renamed in place and the existing definition returned; otherwise the name must be
	 * unique among sibling groups or AULUniqueNameException is thrown.
	 */
	@Override
	public IAttrTextDef createAttrTextDef(int aattr, ILanguage language, String text) throws AULException {
		if(aattr == 1) {
			/* If a name is specified which already exists, take this existing name. */			
			IAttrTextDef nameDef = (IAttrTextDef)getAttrDef(1, language);

			if (nameDef != null) {
				/* The group already has a name in this language: rename it instead of creating a new one. */
				rename(language, text, false);
				return nameDef;
			}
			else if (isNameUnique(text, language)) {
				return super.createAttrTextDef(aattr, language, text);
			}
			else {
				throw new AULUniqueNameException(30118L, null, language.getLocaleId());
			}			
		}
		else {
			return super.createAttrTextDef(aattr, language, text);
		}
	}
	
	/**
	 * Returns a bitmask of what the group still contains: 1 child groups, 2 models, 4 object
	 * definitions, 0x10 shortcuts from relation 73. For example, a group holding models and
	 * shortcuts returns 2 | 0x10 = 0x12; an empty group returns 0.
	 */
	@Override
	public int canDelete() throws AULException{
		int result = 0;

		Collection collection = this.getRelationCollection(101);
		if(collection.size() > 0)result = result | 1;
		
		collection = this.getRelationCollection(102);
		if(collection.size() > 0)result = result | 2;
		
		collection = this.getRelationCollection(103);
		if(collection.size() > 0)result = result | 4;

		collection = this.getRelationCollection(73);
		if(collection.size() > 0)result = result | 0x10;
		return result;
	}

	/**
	 * Checks run in order: non-null target, existing parent (the root group can't move), no cycle,
	 * move permission, then name uniqueness in the target for the current language and every
	 * language. Only after all pass is field 2, the parent, changed.
	 */
	@Override
	public boolean changeParentGroup(IGroup targetGroup)
			throws AULObjectNotInNetException, AULPermissionException, AULException {
        ADebug.Assert(targetGroup != null);
        if(targetGroup == null) throw new AULException(30108L, null);
		AGroup oldParentGroup = (AGroup)this.getParentGroup();
		if(oldParentGroup == null) throw new AULException(30350L, null);
        if(!this.checkTargetGroup(targetGroup)) throw new AULException(30351L, null);
        AMovePermissionHelper.canMove(this.getParentGroup(), targetGroup);
		if(!this.isNameUnique(this.getName(this.getCurrentLanguage()), this.getCurrentLanguage(), targetGroup)){
			throw new AULUniqueNameException(30105L, null, this.getCurrentLanguage().getLocaleId());
		}
		
		for(ILanguage language : this.getUserObjectNet().getArisRoot().getLanguages()){
			if(!this.isNameUnique(this.getName(language),language, targetGroup)){
				throw new AULUniqueNameException(30105L, null, language.getLocaleId());
			}			
		}
		
		try{
			this.getDbObject().changeParent(2, targetGroup.getOID());
			return true;
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30103L, e);
        }
	}
	
	/**
	 * Rejects the target when it is this group or when this group is any ancestor of it, so a
	 * group can't be moved below itself or its own descendants.
	 */
	private boolean checkTargetGroup(IGroup targetGroup) throws AULException{
		final IGroup thisGroup = targetGroup;
		if(thisGroup.getOID().equals(this.getOID())){
			return false;
		}
		if(thisGroup.getParentGroup() == null){
			return true;
		}
		IGroup currentgroup = thisGroup;
		while(currentgroup.getParentGroup() != null ){
			currentgroup = currentgroup.getParentGroup();
			if(currentgroup.getOID().equals(this.getOID())){
				return false;
			}			
		}
		return true;
	}
	
	/**
	 * Field 2 holds the parent OID; null means this is a top-level group.
	 */
	@Override
	public IGroup getParentGroup() throws AULObjectNotInNetException, AULException{
		try{
			IOID parentID = this.getDbObject().getOID(2);
			if (parentID == null) {
				return null;
			}
			return 	(IGroup) this.getUserObjectNet().getArisObject(parentID);
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30104L, e);
        }
	}
	
	/**
	 * Swallows both exception types and returns null, so callers can't tell a failure from a group
	 * without parent.
	 */
	@Override
	public IOID getParentGroupID(){
		try {
			return this.getDbObject().getOID(2);
		} catch (OLException e) {
			return null;
		} catch(AULException ex) {
			return null;
		}
	}
	
	/**
	 * Builds the path from this group upward, prefixing each ancestor's name with "/": root
	 * "Main", parent "A" and this group "B" give "Main/A/B". The includeSelf argument is not read,
	 * so the own name is always included.
	 */
	@Override
	public String getPathString(final ILanguage language, boolean includeSelf) throws AULObjectNotInNetException, AULException{
        IGroup targetGroup = this;
        IGroup parentGroup = null;
		String result = this.getImprovedName(targetGroup, language);
		while( targetGroup.getParentGroup() != null ){
			parentGroup = targetGroup.getParentGroup();
			String parentName = this.getImprovedName(parentGroup, language);
			result = parentName+ "/"+ result;
			targetGroup = parentGroup;
		}
		return result;

	}
	
	/**
	 * An empty name is replaced by the localized "SERVER.untitled.STR" text for the GUI locale, so
	 * the path has no empty segments.
	 */
	private String getImprovedName(IGroup targetGroup, ILanguage language) throws AULObjectNotInNetException, AULException{
		String name = targetGroup.getName(language);
		if(name.compareTo("") == 0){
		
			name = AServerBundle.getBundle(this.getUserObjectManager().getGUILocale())
                    .getString("SERVER.untitled.STR");
		}
		return name;
	}
	
	/**
	 * The system user always has the delete right; others need bit 4 in their access permissions.
	 */
	@Override
	public boolean hasDeleteRight() throws AULException{
		if(this.getUserObjectManager().isUserSystem()){
			return true;
		}
		final int userAbsoluteRight = this.getAccessPermissions();
		if ( (userAbsoluteRight  & 4) == 0 ){
			return false;
		}
		return true;
	}
	
    /**
     * The root group can never be deleted; if the root OID can't be looked up the method also
     * answers false.
     */
    @Override
	protected boolean canDeleteThis() {
		try {
			if (!this.getUserObjectManager().getRootGroupOID().equals(this.getOID())) {
				return true;
			}
		}
		catch (AULException ex) {
			// ignore
		}
		
		return false;
	}
	
	/**
	 * Checks are ordered from cheap to costly: own delete right, then models and object
	 * definitions locked by other users below this group, then a loaded net of groups in which
	 * every group must grant the current user bit 4.
	 */
	@Override
	public boolean isDeleteAllowed() throws AULException{
		boolean deleteRight = this.hasDeleteRight();
		if(!deleteRight){
			return false;
		}
		
		if (this.hasPermanentlyLockedModels()) {
			return false;
		}
		
		if (this.hasPermanentlyLockedObjDefs()) {
			return false;
		}
		
		// The transaction id stays -1 until createTransaction succeeds, so the finally block only
		// releases a transaction that was really opened.
		long transactionId = -1;
		try {
			transactionId = this.getUserObjectManager().createTransaction(2);
			final IOID currentUserOID = this.getUserObjectManager().getCurrentUserOID();
			final AUCParam[] params = new AUCParam[2];
			params[0] = new AUCParamOID(this.getOID());
			params[1] = new AUCParamOID(currentUserOID);
			
			final IUserObjectNet objectNet = this.getUserObjectManager().loadArisObjects(
					1007, 
					params, 
					transactionId);
			
			
			final IArisObject[] groups = objectNet.getArisItemKind(10003);
			for (int i = 0; i < groups.length; i++) {
				final IGroup currentGroup = (IGroup) groups[i];
				final IUser tmpCurrentUser = (IUser) objectNet.getArisObject(this.getUserObjectManager().getCurrentUserOID());
				// A single group in the loaded net without bit 4 for the current user makes the
				// whole delete fail.
				if ((currentGroup.getAbsolutRight(tmpCurrentUser) & 4) == 0) {
					//there is a subgroup for which no delete rights are granted
					return false;
				}
			}
			return true;
		} finally {
			if(transactionId != -1){
				this.getUserObjectManager().releaseTransaction(transactionId);
			}
		}
	}

	/**
	 * Tests bit 1 of the combined rights: 3 passes, 2 does not.
	 */
	@Override
	public boolean isReadAllowed() throws AULException {
		final int preparedUserAbsoluteRight = this.getAccessPermissions();
		if ( (preparedUserAbsoluteRight  & 1) == 1 ){			
				return true;
		}
		return false;	}

	/**
	 * Tests bit 2 of the combined rights: 3 passes, 5 does not.
	 */
	@Override
	public boolean isWriteAllowed() throws AULException {
		final int preparedUserAbsoluteRight = this.getAccessPermissions();
		if ( (preparedUserAbsoluteRight & 2) == 2 ){
			return true;
		}
		return false;
	}

	@Override
	public int getAccessPermissions() throws AULException{
		return this.getAbsolutRight();
	}

	@Override
	public String getName(ILanguage language) throws AULException {
		return super.getName(language);
	}
	
	/**
	 * Always passes false for forceRename to the superclass, whatever the caller supplies.
	 */
	@Override
	public void rename(ILanguage language, String name, boolean forceRename) throws AULObjectNotInNetException, AULUniqueNameException, AULException {
		super.rename(language, name, false);
	}
	
	@Override
	public IOID getNamedObjectOID() throws AULException{
		return super.getNamedObjectOID();
	}
	
	/**
	 * The GUID is stored in field 3 of the database object; getGUID reads the same field.
	 */
	@Override
	public void setGUID(IGUID guid) throws AULException {
		try{
		this.getDbObject().setGUID(3, guid);
		}catch(OLException e){
			throw new AULException(30106L, e);
		}
	}
	
	@Override
	public IGUID getGUID() throws AULException{
		try{
		return this.getDbObject().getGUID(3);
		}catch(OLException e){
			throw new AULException(30106L, e);
		}	
	}

	/**
	 * Checks uniqueness among the children of this group's current parent; changeParentGroup uses
	 * the three-argument form with the target group instead.
	 */
	@Override
	protected boolean isNameUnique(String name, ILanguage language) throws AULObjectNotInNetException, AULPermissionException, AULException {
		return this.isNameUnique(name, language, this.getParentGroup());
	}

	/**
	 * Returns true when there is no target group or this group has no parent. Otherwise a name
	 * clashes only if a sibling in the target has the exact same non-empty text in that language;
	 * the comparison is case-sensitive and this group itself is skipped, so renaming to the
	 * current name passes.
	 */
	private boolean isNameUnique(String name, ILanguage language, IGroup targetGroup) throws AULObjectNotInNetException, AULPermissionException, AULException {
		ADebug.Assert(name != null);
		ADebug.Assert(language != null);
		
		if (name == null || language == null ) {
			throw new AULException(30108L, null);
		}
		if(targetGroup == null){
			return true;
		}
	    try {
	    	if(this.getDbObject().getOID(2) == null){
	    		return true;
	    	}
	        final IGroup[] groupArr = targetGroup.getChildGroups();
	        for (int i = 0; i < groupArr.length; i++) {
	            final IGroup next = groupArr[i];
				IAttrTextDef def = (IAttrTextDef) next.getAttrDef(1, language);
	            if(def != null){
		            final String tmpName = def.getText();
					if (	(tmpName.compareTo("") != 0) && 
							(tmpName.compareTo(name) == 0) &&
							(!getOID().equals(next.getOID()))
						) {
						return false;
					}
	            }
	        }
	        return true;
		} catch (OLException e) {
	        e.printStackTrace();
			throw new AULException(30105L, e);
		}
	}

	@Override
	public int getItemTypeNum() throws AULException {
		return 0;
	}
	
	/**
	 * Copies every direct permission entry of this group to the new group, then sets 7 (bits 1, 2
	 * and 4) for the current user, overwriting any copied value for that user so the creator can
	 * read, write and delete the new group.
	 */
	private void inheritAccessPermissions(AGroup newGroup) throws AULException {
		ADebug.Assert(newGroup != null);
		if (newGroup == null) {
			throw new AULException(30108L, null);
		}
		try{
			final Collection accessPermissionRelations = this.getRelationCollection(104);
			for(final Iterator iter = accessPermissionRelations.iterator(); iter.hasNext();){
				final IDBObject directAccesPermission = (IDBObject)iter.next();
				final IOID oid = directAccesPermission.getOID(3);
				final int permission = directAccesPermission.getInt(4);
				IUserBase target = (IUserBase)this.getUserObjectNet().getArisObject(oid);
				newGroup.setSpecificRight(target,permission);
			}
			newGroup.setSpecificRight((IUserBase)this.getUserObjectNet().getArisObject(this.getUserObjectManager().getCurrentUserOID()), 7);
		}catch(OLException e){
			e.printStackTrace();
			throw new AULPermissionException(30117L, e);
        }
	}

	@SuppressWarnings("unused")
	private boolean isCurrentUser(IOID oid) {
		return oid.equals(this.getUserObjectManager().getCurrentUserOID());
	}

	/**
	 * The last update time stamp is read from field 4 of the database object.
	 */
	@Override
	public ATimeStamp getLastUpdated() throws AULException {
		try {
			return this.getDbObject().getTimeStamp(4);
		}catch(OLException e){
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}
	
	
	/**
	 * Wraps the model lookup as a boolean for isDeleteAllowed.
	 */
	private boolean hasPermanentlyLockedModels() throws AULException {
		IModel lockerOID = this.getDirectAnyDeletePreventingPermanentlyLockedModel();
		if (lockerOID != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Runs the locked-model query for the current user in its own transaction and returns the
	 * first returned model whose ancestor chain includes this group, or null if there is none. The
	 * transaction is released in finally even when the query throws.
	 */
	private IModel getDirectAnyDeletePreventingPermanentlyLockedModel() throws AULException {
		long transactionId = -1L;
		try{
			transactionId = this.getUserObjectManager().createTransaction(1); 				
			
			final AUCParam[] params = new AUCParam[1];
			
			params[0] = new AUCParamOID(this.getUserObjectManager().getCurrentUserOID());
			
			final IUserObjectNet objectNet = this.getUserObjectManager().loadArisObjects(
					QUERY_GET_DESCENDENT_GROUPS_HAVING_LOCKED_MODELS, 
					params, 
					transactionId);
			IArisObject[] objArray = objectNet.getArisItemKind(10005);
			if(objArray == null || objArray.length == 0){
				return null;
			}
			// When this group is not in the loaded net no locked model lies below it, so the
			// per-model walk is skipped.
			if (!this.containsThisGroup(objectNet)) {
				return null;
			}
	
			for(int i = 0; i < objArray.length; i++){
					final IModel currentModel = (IModel) objArray[i];
					if(this.isContainedInDescendentGroup(currentModel)){
						return currentModel;
					}
			}	
		}finally{
			if(transactionId != -1){
				this.getUserObjectManager().releaseTransaction(transactionId);
			}
		}	
		return null;
	}
		
	/**
	 * Wraps the object definition lookup as a boolean for isDeleteAllowed.
	 */
	private boolean hasPermanentlyLockedObjDefs() throws AULException {
		IObjDef lockerOID = this.getDirectAnyDeletePreventingPermanentlyLockedObjDef();
		if (lockerOID != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Same flow as the model lookup, using the ObjDef query and item kind 10009.
	 */
	private IObjDef getDirectAnyDeletePreventingPermanentlyLockedObjDef() throws AULException{
		long transactionId = -1L;
		try{
			transactionId = this.getUserObjectManager().createTransaction(1); 				
			
			final AUCParam[] params = new AUCParam[1];
			
			params[0] = new AUCParamOID(this.getUserObjectManager().getCurrentUserOID());
			
			final IUserObjectNet objectNet = this.getUserObjectManager().loadArisObjects(
					QUERY_GET_DESCENDENT_GROUPS_HAVING_LOCKED_OBJDEFS, 
					params, 
					transactionId);
			IArisObject[] objArray = objectNet.getArisItemKind(10009);
			if(objArray == null || objArray.length == 0){
				return null;
			}
			if (!this.containsThisGroup(objectNet)) {
				return null;
			}
	
			for(int i = 0; i < objArray.length; i++){
				final IHasParentGroup currentObjDef = (IHasParentGroup) objArray[i];
				if(this.isContainedInDescendentGroup(currentObjDef)){
					return (IObjDef) currentObjDef;
				}
			}
			
		}finally{
			if(transactionId != -1){
				this.getUserObjectManager().releaseTransaction(transactionId);
			}
		}			
		return null;
	}
	
	/**
	 * Returns true only if the net holds more than one group and one of them is this group; a net
	 * with a single group always gives false.
	 */
	private boolean containsThisGroup( IUserObjectNet objectNet) throws AULException{
		IArisObject[] arisGroups = objectNet.getArisItemKind(10003);
		if(arisGroups != null && arisGroups.length > 1){
			for (int i = 0; i < arisGroups.length; i++) {
				final IArisObject currentGroup = arisGroups[i];
				if(currentGroup.getOID().equals(this.getOID())){
					return true;
				}				
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Walks the parents from the item's own group up to the top; a match at any level, including
	 * the direct parent, counts as contained.
	 */
	private <T extends IHasParentGroup> boolean isContainedInDescendentGroup(T model) throws AULException{
		IGroup current = model.getParentGroup();
		while(current != null){
			final IOID groupOID = current.getOID();
			if(groupOID.equals(this.getOID())){
				return true;
			}
			current = current.getParentGroup();		
		}
		return false;
	}

}
