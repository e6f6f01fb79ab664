/*
 * Wraps a database object as an object definition in the user object net, reading and writing its
 * fields and relations by numeric index and turning each OLException into an AULException. Access
 * rights come from the permission cache for the parent group in field 4, cut down to the read bit
 * while another user holds the permanent lock; the read, write and delete checks and every
 * filtered query build on that result. Connection definitions hang off relation 133 on their
 * source and 132 on their target, and the listing methods keep only those that are readable and
 * that the current method allows. consolidateObjDef moves occurrences, connections and relation
 * definitions onto another definition of the same type, and variants point to their master through
 * the GUID stored in field 5.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.IHasPermanentLock;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IVariant;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class AObjDef extends ANamedObject implements IHasParentGroup, IObjDef, IRename,
		IConnectableDef, IVariant, IHasPermanentLock, IPermission {

	public AObjDef(IDBObject dbObject_, AUserObjectNet parent_net) {
		super(dbObject_, parent_net);
	}

	public boolean changeParentGroup(IGroup newParent_) throws AULException {
		// The explicit null check after the assertion still rejects null if ADebug.Assert lets
		// execution continue; the same pattern guards the other public entry points.
		ADebug.Assert(newParent_ != null);
		if (newParent_ == null)
			throw new AULException(30108L,
					null);

		// Any exception thrown by AMovePermissionHelper.canMove stops the move before field 4 is
		// rewritten, so the parent stays unchanged.
		AMovePermissionHelper.canMove(isWriteAllowed(), isDeleteAllowed(),
				newParent_);

		try {
			getDbObject().changeParent(4,
					newParent_.getOID());
			// Success is the only way to get a result; a database failure surfaces as AULException
			// 30103, never as false.
			return true;
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);

			throw new AULException(30103L, ole);
		}
	}

	/**
	 * The result is a bit mask tested by isReadAllowed (1), isWriteAllowed (2) and isDeleteAllowed
	 * (4); for example a cached right of 7 with a foreign lock becomes 7 & 1 = 1, leaving only
	 * read.
	 */
	public int getAccessPermissions() throws AULException {
		int permissions = getUserObjectManager()
				.getPermissionCache().getAbsolutRight(getParentGroupID());

		// a lock held by another user leaves only the read right
		if (isPermanentLockedByOtherUser())
			permissions = permissions & 1;

		return permissions;
	}

	public boolean isPermanentLockedByOtherUser() throws AULException {
		// True only when a current user is known, a lock owner is stored in field 11, and the two
		// differ, so an unlocked object or an unknown user never counts as locked by someone else.
		return (getUserObjectManager().getCurrentUserOID() != null
				&& getLockOwnerID() != null && !getLockOwnerID().equals(
				getUserObjectManager().getCurrentUserOID()));
	}

	public IGroup getParentGroup() throws AULException {
		try {
			IOID oid = getDbObject().getOID(4);
			return (IGroup) getUserObjectNet().getArisObject(oid);
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30104L, ole);
		}
	}

	/**
	 * Unlike getParentGroup, failures give null instead of an exception, and getAccessPermissions
	 * passes that null on to the permission cache unchanged.
	 */
	public IOID getParentGroupID() {
		try {
			return getDbObject().getOID(4);
		} catch (OLException ole) {
			return null;
		} catch (AULException aule) {
			return null;
		}
	}

	public String getPathString(ILanguage language_, boolean bContainsRoot_)
			throws AULException {
		// The parent path is always requested with its root; the flag here only decides whether
		// this definition's own name is appended, e.g. parent path P and name N give "P/N" when
		// true and just P when false.
		String pathString = getParentGroup().getPathString(language_, true);
		if (bContainsRoot_) {
			pathString += "/" + getName(language_);
		}
		return pathString;
	}

	@Override
	public boolean isDeleteAllowed() throws AULException {
		return (getAccessPermissions() & 4) == 4;
	}

	@Override
	public boolean isReadAllowed() throws AULException {
		return (getAccessPermissions() & 1) == 1;
	}

	@Override
	public boolean isWriteAllowed() throws AULException {
		return (getAccessPermissions() & 2) == 2;
	}

	public void copyDataMembers(IObjDef objDef_) throws AULException {
		ADebug.Assert(objDef_ != null);
		if (objDef_ == null)
			throw new AULException(30108L,
					null);

		// setSymbolNum recomputes fields 8 and 9 from the copied number, so the symbol GUID is
		// derived again rather than copied field by field.
		setSubTypeNum(objDef_.getSubTypeNum());
		setReorgFlags(objDef_.getReorgFlags());
		setSymbolNum(objDef_.getSymbolNum());
		try {
			// The last-updated time in field 10 is taken over from the source, unlike touch, which
			// stamps the current time.
			getDbObject().setTimeStamp(10,
					objDef_.getLastUpdated());
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30106L, ole);
		}

	}

	public ICxnDef createCxnDef(IObjDef target_, int typeNum_)
			throws AULException {
		ADebug.Assert(target_ != null);
		if (target_ == null)
			throw new AULException(30108L,
					null);

		// Checks run in order null, rights, method rules, so nothing is created in the database
		// until all three pass.
		if (!isReadAllowed())
			throw new AULPermissionException(0L, null);

		if (!getEntireMethodInstance().getIConnectionMethod()
				.isAllowedCxn(getItemKind(), getTypeNum(),
						target_.getItemKind(), target_.getItemTypeNum(),
						typeNum_)) {
			// For example source type 5, target type 9 and connection type 12 give "
			// SourceObjTypeNum: 5, DestObjTypeNum: 9, CxnBaseTypeNum: 12" as exception info.
			String info = " SourceObjTypeNum: " + getTypeNum()
					+ ", DestObjTypeNum: " + target_.getItemTypeNum()
					+ ", CxnBaseTypeNum: " + typeNum_;

			throw new AULNotAllowedByMethodException(
					30051L, info);
		}

		try {
			// The new connection is created with kind 26 in the same swcv as this definition's
			// OID, and its type is written to field 3, the same field getTypeNum reads here.
			IDBObject db = getObjectNet().createDBObject(
					26, null, getOID().getSwcv());
			db.setInt(3, typeNum_);
			ACxnDef cxnDef = (ACxnDef) AArisObjectFactory.createArisObject(db,
					getUserObjectNet());

			// Both ends are linked: relation 133 on this source and 132 on the target, which are
			// the relations getOutgoingCxns and getIncomingCxns later read; the cast means the
			// target must be an AObjDef.
			getDbObject().addToRelation(133,
					db.getOID());
			((AObjDef) target_).getDbObject().addToRelation(
					132, db.getOID());

			// Default attributes are created only after both relation links exist.
			cxnDef.createDefaultAttributes();

			return cxnDef;
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30150L, ole);
		}
	}

	public ICxnDef[] getCxnDefs() throws AULException {
		Collection outgoing = getRelationCollection(133);
		Collection incoming = getRelationCollection(132);

		AUserObjectNet net = getUserObjectNet();
		Set cxnDefsFound = new HashSet();
		Set filteredCxnDefs = new HashSet();

		// Both directions are merged into one set, so a connection present in both collections
		// collapses to one entry as far as IDBObject equality allows.
		cxnDefsFound.addAll(outgoing);
		cxnDefsFound.addAll(incoming);

		Iterator iter = cxnDefsFound.iterator();
		while (iter.hasNext()) {
			IDBObject db = (IDBObject) iter.next();
			ICxnDef cxnDef = (ICxnDef) AArisObjectFactory.createArisObject(db,
					net);
			// Both tests are evaluated for every connection; the method filter takes source and
			// target from the connection itself, not from this object.
			boolean b1 = cxnDef.isReadAllowed();
			boolean b2 = isCxnDefAllowedByMethodFilter(cxnDef, cxnDef
					.getSource(), cxnDef.getTarget());
			if (b1 && b2)
				filteredCxnDefs.add(cxnDef);
		}

		// The result order follows the HashSet and is not stable; an object with no visible
		// connections yields an empty array.
		ICxnDef[] cxnDefs = new ICxnDef[filteredCxnDefs.size()];
		filteredCxnDefs.toArray(cxnDefs);
		return cxnDefs;
	}

	public ICxnDef[] getOutgoingCxns() throws AULException {
		// Same filtering as getCxnDefs, restricted to relation 133, the link createCxnDef sets on
		// the source side.
		Collection col = getRelationCollection(133);

		AUserObjectNet net = getUserObjectNet();
		Set filteredCxnDefs = new HashSet();

		Iterator iter = col.iterator();
		while (iter.hasNext()) {
			IDBObject db = (IDBObject) iter.next();
			ICxnDef cxnDef = (ICxnDef) AArisObjectFactory.createArisObject(db,
					net);
			boolean b1 = cxnDef.isReadAllowed();
			boolean b2 = isCxnDefAllowedByMethodFilter(cxnDef, cxnDef
					.getSource(), cxnDef.getTarget());
			if (b1 && b2)
				filteredCxnDefs.add(cxnDef);
		}

		ICxnDef[] cxnDefs = new ICxnDef[filteredCxnDefs.size()];
		filteredCxnDefs.toArray(cxnDefs);
		return cxnDefs;
	}

	public ICxnDef[] getIncomingCxns() throws AULException {
		// Same filtering as getCxnDefs, restricted to relation 132, the link createCxnDef sets on
		// the target side.
		Collection col = getRelationCollection(132);

		AUserObjectNet net = getUserObjectNet();
		Set filteredCxnDefs = new HashSet();

		Iterator iter = col.iterator();
		while (iter.hasNext()) {
			IDBObject db = (IDBObject) iter.next();
			ICxnDef cxnDef = (ICxnDef) AArisObjectFactory.createArisObject(db,
					net);
			boolean b1 = cxnDef.isReadAllowed();
			boolean b2 = isCxnDefAllowedByMethodFilter(cxnDef, cxnDef
					.getSource(), cxnDef.getTarget());
			if (b1 && b2)
				filteredCxnDefs.add(cxnDef);
		}

		ICxnDef[] cxnDefs = new ICxnDef[filteredCxnDefs.size()];
		filteredCxnDefs.toArray(cxnDefs);
		return cxnDefs;
	}

	public IVirtualCxnDef[] getVirtualCxnDefs() throws AULException {
		return new AVirtualCxnDefHelper(this).getVirtualCxnDefs();
	}

	/**
	 * Checks whether the current method allows a connection of the type of
	 * the given cxn between the given source and target definitions.
	 */
	private boolean isCxnDefAllowedByMethodFilter(ICxnDef cxn_,
			IObjDef virtualFrom, IObjDef virtualTo)
		throws AULException {
		// This filter asks the current method instance, while createCxnDef asks
		// getEntireMethodInstance.
		boolean allowed = getUserObjectManager()
				.getCurrentMethodInstance().getIConnectionMethod().isAllowedCxn(
				virtualFrom.getItemKind(), virtualFrom.getTypeNum(),
				virtualTo.getItemKind(), virtualTo.getTypeNum(),
				cxn_.getTypeNum());
		return allowed;
	}

	public IGUID getGUID() throws AULException {
		try {
			return getDbObject().getGUID(2);
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30106L, ole);
		}

	}

	public IModel[] getLinkedModels() throws AULException {
		return AConnectableDefHelper.getLinkedModels(this);
	}

	public int getLinkedModelsNum() throws AULException {
		return AConnectableDefHelper.getLinkedModelsNum(this);
	}

	public IObjOcc[] getObjOccs() throws AULException {
		// Each occurrence in relation 131 is kept only when its model is readable, the model type
		// passes the method filter for this definition, and the occurrence's symbol is allowed for
		// this type in that model type; every occurrence loads its model.
		Collection outgoing = getRelationCollection(131);

		Set objOccs = new HashSet();
		Iterator iter = outgoing.iterator();
		AUserObjectNet net = getUserObjectNet();

		while (iter.hasNext()) {
			IDBObject db = (IDBObject) iter.next();
			IObjOcc objOcc = (IObjOcc) AArisObjectFactory.createArisObject(db,
					net);
			IModel model = objOcc.getModel();
			int actModelTypeNum = model.getTypeNum();
			if (model.isReadAllowed()
					&& AConnectableDefHelper.isModelAllowedByMethodFilter(this,
							actModelTypeNum)) {
				if (AModel.isObjOccAllowedByMethodFilter(
						getCurrentMethodInstance(), objOcc.getSymbolNum(),
						actModelTypeNum, this.getTypeNum()))
					objOccs.add(objOcc);
			}
		}

		IObjOcc[] retArray = new IObjOcc[objOccs.size()];
		objOccs.toArray(retArray);
		return retArray;
	}

	public void linkModel(IModel model_) throws AULException {
		AConnectableDefHelper.linkModel(this, model_);
	}

	public void linkModel(IModel model_, boolean bAllowMultipleLink_)
			throws AULException {
		AConnectableDefHelper.linkModel(this, model_, bAllowMultipleLink_);
	}

	public void unlinkModel(IModel model_) throws AULException {
		AConnectableDefHelper.unlinkModel(this, model_);
	}

	@Override
	public int canDelete() throws AULException {
		int reason = 0;

		// Reasons are OR-ed bits and 0 means no reason was found; occurrences in 131 and entries
		// in 511 together give 0x20 | 0x100 = 0x120. The counts here are unfiltered, unlike
		// getObjOccs.
		if (getRelationCollection(131).size() > 0) {
			reason |= 0x20;
		}

		if (getRelationCollection(511).size() > 0) {
			reason |= 0x100;
		}

		return reason;
	}

	@Override
	public String getName(ILanguage language_) throws AULException {
		return super.getName(language_);
	}

	@Override
	public void rename(ILanguage language_, String name_, boolean bAllowEqualName_)
		throws AULException {
		super.rename(language_, name_, bAllowEqualName_);
	}

	@Override
	public IOID getNamedObjectOID() throws AULException {
		return super.getNamedObjectOID();
	}

	@Override
	protected boolean isNameUnique(String name_, ILanguage language_)
			throws AULException {
		ADebug.Assert(name_ != null);
		ADebug.Assert(language_ != null);
		if (name_ == null || language_ == null)
			throw new AULException(30108L,
					null);

		long tx = -1;
		boolean retVal = false;
		try {
			// The query runs in its own transaction, which the finally block releases whenever one
			// was obtained, also on the early returns below.
			tx = getUserObjectManager().createTransaction(1);
			AUCParam[] params = new AUCParam[] { new AUCParamString(name_),
					new AUCParamInt(this.getTypeNum()),
					new AUCParamOID(getUserObjectManager().getCurrentUserOID()),
					new AUCParamOID(language_.getOID()),
					new AUCParamInt(1) };
			// Query 1003 is given name, type number, current user, language and the constant 1,
			// and only results of the item kind derived from class 25 are compared.
			IArisObject[] defs = getUserObjectManager().loadArisObjects(
					1003, params, tx)
					.getArisItemKind((int) AClassID2TableIDConverter
							.getClassID(25L));

			if (defs.length == 0) {
				retVal = true;
			} else {
				// the name is still unique if the only match is this object
				try {
					// Two or more matches, or one match that is another object, give false; an
					// exception while comparing falls through with retVal still false.
					if (defs.length != 1 || !defs[0].getOID().equals(getOID()))
						return retVal;
					else
						return true;
				} catch (Exception e) {
				}

			}
		} finally {
			try {
				if (tx != -1)
					getUserObjectManager().releaseTransaction(tx);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return retVal;
	}

	public int getTypeNum() throws AULException {
		try {
			return getDbObject().getInt(3);
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30106L, ole);
		}
	}

	public void setGUID(IGUID guid_) throws AULException {
		ADebug.Assert(guid_ != null);
		if (guid_ == null)
			throw new AULException(30108L,
					null);

		try {
			getDbObject().setGUID(2, guid_);
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30106L, ole);
		}
	}

	public com.quadetro.aris.common.datatypes.IGUID getReferenceGUID()
			throws AULException {
		try {
			return getDbObject().getGUID(5);
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30106L, ole);
		}
	}

	private void setReferenceGUID(IGUID guid_) throws AULException {
		try {
			getDbObject().setGUID(5, guid_);
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30106L, ole);
		}
	}

	@Override
	public IAttrTimeStampDef getChangeTimeStamp() throws AULException {
		if (isAttrTypeNumAllowedByMethodFilter(1175))
			return null;

		// The timestamp attribute is looked up in the language whose OID getIndependantLanguage
		// returns, passing false to getAttrDef.
		IOID ilanguageOID = getUserObjectManager().getIndependantLanguage();
		IAttrTimeStampDef def = (IAttrTimeStampDef) getAttrDef(
				1175,
				(ILanguage) getUserObjectNet().getArisObject(ilanguageOID),
				false);
		return def;
	}

	public int getItemTypeNum() throws AULException {
		return getTypeNum();
	}

	public IRelationDef[] getIncomingRelationDefs() throws AULException {
		return new ARelationDefHelper(this).getIncomingRelationDefs();
	}

	public IRelationDef[] getOutgoingRelationDefs() throws AULException {
		return new ARelationDefHelper(this).getOutgoingRelationDefs();
	}

	public IRelationDef[] getRelationDefs() throws AULException {
		return new ARelationDefHelper(this).getRelationDefs();
	}

	public IRelationDef createRelationDef(IConnectableDef target_, int typeNum_)
			throws AULException {
		return new ARelationDefHelper(this).createRelationDef(target_, typeNum_);
	}

	public int getReorgFlags() throws AULException {
		try {
			return getDbObject().getInt(6);
		} catch (OLException olException) {
			olException.printStackTrace();
			throw new AULException(30106L,
					olException);
		}
	}

	public void setReorgFlags(int i) throws AULException {
		try {
			getDbObject().setInt(6, i);
		} catch (OLException olException) {
			throw new AULException(30106L,
					olException);
		}
	}

	public boolean hasReorgFlag(int i) throws AULException {
		// All requested bits must be set: with flags 0b0101, hasReorgFlag(0b0100) is true and
		// hasReorgFlag(0b0110) is false.
		return ((getReorgFlags() & i) == i);
	}

	public void addReorgFlag(int i) throws AULException {
		// Read-modify-write on field 6; removeReorgFlag clears bits the same way, e.g. 0b0111 &
		// ~0b0010 = 0b0101.
		setReorgFlags(getReorgFlags() | i);
	}

	public void removeReorgFlag(int i) throws AULException {
		setReorgFlags(getReorgFlags() & ~i);
	}

	public int getSubTypeNum() throws AULException {
		try {
			return getDbObject().getInt(7);
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30106L, ole);
		}
	}

	public void setSubTypeNum(int subtypenum_) throws AULException {
		try {
			getDbObject().setInt(7, subtypenum_);
		} catch (OLException ole) {
			ADebug.printStackTrace(ole);
			throw new AULException(30106L, ole);
		}
	}

	public int getSymbolNum() throws AULException {
		try {
			// Field 8 holds only the low 16 bits; when field 9 has a symbol GUID, the method maps
			// it back to the full number, and the value then passes through checkUserDefined.
			int defSymNum = getDbObject().getInt(8);
			com.quadetro.aris.common.datatypes.IGUID symbolGUID = getDbObject()
					.getGUID(9);
			if (symbolGUID != null) {
				try {
					defSymNum = getCurrentMethodInstance().getIMiscMethod()
							.getUserDefinedSymbolNum(symbolGUID);
				} catch (AMethodException AME) {
					// keep the stored symbol number
				}
			}
			return checkUserDefined(defSymNum);
		} catch (OLException olException) {
			olException.printStackTrace();
			throw new AULException(30106L,
					olException);

		}
	}

	public int getDefSymbolNum() throws AULException {
		try {
			// Returns field 8 raw, without the GUID lookup or checkUserDefined that getSymbolNum
			// applies.
			return getDbObject().getInt(8);
		} catch (OLException olException) {
			olException.printStackTrace();
			throw new AULException(30106L,
					olException);

		}
	}

	public IGUID getSymbolGUID() throws AULException {
		try {
			return getDbObject().getGUID(9);
		} catch (OLException olException) {
			olException.printStackTrace();
			throw new AULException(30106L,
					olException);
		}
	}

	public void setSymbolNum(int i) throws AULException {
		try {
			// For example 0x1000A keeps 0x000A in field 8 and looks up a GUID, while 0x0042 equals
			// its masked value and needs no GUID.
			int symbolNumShort = i & 0xFFFF;

			// symbol numbers beyond 16 bits are user defined and stored by GUID
			com.quadetro.aris.common.datatypes.IGUID symbolGUID = null;
			if (i != symbolNumShort) {
				try {
					symbolGUID = getCurrentMethodInstance().getIMiscMethod()
							.getUserDefinedSymbolGUID(i);
				} catch (AMethodException AME) {
					// no symbol GUID is stored then
				}
			}

			getDbObject().setInt(8, symbolNumShort);
			// Field 9 is always overwritten, so setting a 16-bit number, or a failed GUID lookup,
			// clears any GUID stored before.
			getDbObject().setGUID(9, symbolGUID);
		} catch (OLException olException) {
			olException.printStackTrace();
			throw new AULException(30106L,
					olException);

		}
	}

	public boolean consolidateObjDef(IObjDef target_) {
		try {
			// Definitions of different types are never merged, and neither are definitions locked
			// by two different owners.
			if (this.getTypeNum() != target_.getTypeNum())
				return false;

			if (target_.getLockOwnerID() != null && this.getLockOwnerID() != null
					&& !target_.getLockOwnerID().equals(this.getLockOwnerID()))
				return false;

			// A lock held by the current user on this definition is handed to an unlocked target
			// before anything is moved.
			if (target_.getLockOwnerID() == null && this.getLockOwnerID() != null
					&& this.getLockOwnerID().equals(getUserObjectManager().getCurrentUserOID()))
				((AObjDef) target_).setLockOwnerID(this.getLockOwnerID());

			// Only occurrences returned by getObjOccs are moved, so occurrences hidden by rights
			// or method filters stay with this definition.
			IObjOcc[] occs = getObjOccs();
			int occsCount = occs.length;
			for (int i = 0; i < occsCount; i++) {
				AObjOcc occurrence = (AObjOcc) occs[i];
				// Each occurrence's field 4 is pointed at the target, and relation 131 is moved
				// from this definition to the target so both sides agree.
				occurrence.getDbObject().setOID(
						4,
						target_.getOID());

				getDbObject().removeFromRelation(
						131, occurrence.getOID());
				((AObjDef) target_).getDbObject().addToRelation(
						131, occurrence.getOID());
			}

			ICxnDef[] cxnDefs = getCxnDefs();
			int defsCount = cxnDefs.length;
			for (int i = 0; i < defsCount; i++) {
				ACxnDef definition = (ACxnDef) cxnDefs[i];
				// Every moved connection gets a fresh GUID in field 2; a connection from this
				// definition to itself matches both checks below and is moved at both ends.
				definition.getDbObject().setGUID(
						2,
						AGUIDGenerator.theInstance().createNewGUID());

				if (definition.getSource().getOID().equals(this.getOID())) {
					// The source end lives in field 4 and relation 133, the target end in field 5
					// and relation 132, matching createCxnDef.
					definition.getDbObject().setOID(
							4,
							target_.getOID());
					getDbObject().removeFromRelation(
							133,
							definition.getOID());
					((AObjDef) target_).getDbObject().addToRelation(
							133,
							definition.getOID());
				}

				if (definition.getTarget().getOID().equals(this.getOID())) {
					definition.getDbObject().setOID(
							5,
							target_.getOID());
					getDbObject().removeFromRelation(
							132,
							definition.getOID());
					((AObjDef) target_).getDbObject().addToRelation(
							132,
							definition.getOID());
				}

			}

			IRelationDef[] relationDefs = getRelationDefs();
			int relationDefCount = relationDefs.length;
			for (int i = 0; i < relationDefCount; i++) {
				ARelationDef definition = (ARelationDef) relationDefs[i];
				// Relation definitions are moved the same way, using relations 174 for the source
				// side and 173 for the target side.
				definition.getDbObject().setGUID(
						2,
						AGUIDGenerator.theInstance().createNewGUID());

				if (definition.getSource().getOID().equals(this.getOID())) {
					definition.getDbObject().setOID(
							4,
							target_.getOID());
					getDbObject().removeFromRelation(
							174,
							definition.getOID());
					((AObjDef) target_).getDbObject().addToRelation(
							174,
							definition.getOID());
				}

				if (definition.getTarget().getOID().equals(this.getOID())) {
					definition.getDbObject().setOID(
							5,
							target_.getOID());
					getDbObject().removeFromRelation(
							173,
							definition.getOID());
					((AObjDef) target_).getDbObject().addToRelation(
							173,
							definition.getOID());
				}

			}
			return true;
		} catch (OLException found) {
			return false;
		} catch (AULException found) {
			return false;
		}
	}

	/**
	 * Implementation of IVariant
	 */
	public IVariant getMaster() throws AULException {
		// The first item of kind 10009 whose GUID equals this reference GUID is the master; null
		// results when no reference is stored or nothing matches, and an unreadable master throws
		// instead of being skipped.
		IArisObject[] defs = getNet().getArisItemKind(10009);
		IGUID masterGuid = this.getReferenceGUID();

		if (masterGuid == null)
			return null;

		for (int i = 0; i < defs.length; i++) {
			IObjDef def = (IObjDef) defs[i];
			IGUID def_guid = def.getGUID();
			if (def_guid != null && def_guid.equals(masterGuid)) {
				// Do we have read rights?
				if (def.isReadAllowed())
					return def;
				else
					throw new AULPermissionException(
							30100L, null);
			}

		}
		return null;
	}

	public IVariant[] getVariants() throws AULException {
		Set variantReadable = new HashSet();

		IGUID guid = this.getGUID();

		IArisObject[] defs = getNet().getArisItemKind(10009);

		// The reverse of getMaster: every item of kind 10009 whose reference GUID equals this GUID
		// is a variant, and unreadable ones are left out silently.
		for (int i = 0, limit = defs.length; i < limit; i++) {
			IObjDef def = (IObjDef) defs[i];
			if (def != null) {
				IGUID refguid = def.getReferenceGUID();

				if (refguid != null && refguid.equals(guid)) {
					if (def.isReadAllowed())
						variantReadable.add(def);
				}
			}
		}

		return (IVariant[]) variantReadable
				.toArray(new IVariant[variantReadable.size()]);
	}

	public com.quadetro.aris.common.datatypes.IGUID getMasterGUID()
			throws AULException {
		return getReferenceGUID();
	}

	public void setMaster(IVariant master_) throws AULException {
		// A null master fails the instanceof test too and gets the same AULException; this path
		// checks neither write rights nor cycles.
		if (master_ instanceof IObjDef)
			setReferenceGUID(((IObjDef) master_).getGUID());
		else
			throw new AULException(0L, new AException(
					"Master is not of IObjDef type!"));
	}

	public void setMasterGUID(com.quadetro.aris.common.datatypes.IGUID guid_)
			throws AULException {
		// Without write rights the call returns with no change and no exception.
		if (!isWriteAllowed())
			return;
		
		AVariantCycleChecker checker = new AVariantCycleChecker(
				10009, 1009,
				getUserObjectManager());
		// The cycle check runs before the write, so if checkVariantCycle throws, field 5 keeps its
		// old value.
		checker.checkVariantCycle(getGUID(), guid_);
		this.setReferenceGUID(guid_);
	}

	public ATimeStamp getLastUpdated() throws AULException {
		try {
			// Field 10 is written by touch and copyDataMembers.
			return getDbObject().getTimeStamp(10);
		} catch (OLException ole) {
			ole.printStackTrace();
			throw new AULException(30106L, ole);
		}
	}

	public IOID getLockOwnerID() throws AULException {
		try {
			// Field 11 holds the lock owner, compared by isPermanentLockedByOtherUser and
			// consolidateObjDef.
			return getDbObject().getOID(11);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	/**
	 * Package-private; consolidateObjDef calls it to hand a lock over to the target definition.
	 */
	void setLockOwnerID(IOID oid_) throws AULException {
		try {
			getDbObject().setOID(11, oid_);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}

	}

	@Override
	public void touch() throws AULException {
		// If the superclass touch throws, field 10 is not updated; otherwise it gets the current
		// time in milliseconds.
		super.touch();
		try {
			getDbObject().setTimeStamp(10,
					new ATimeStamp(System.currentTimeMillis()));
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}
}
