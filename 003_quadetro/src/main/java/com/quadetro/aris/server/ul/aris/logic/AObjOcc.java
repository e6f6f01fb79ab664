/*
 * Implements an object occurrence on top of a database record, reading and writing its pen, brush,
 * position, size, flags, symbol and other fields by field number and wrapping each OLException in
 * an AULException. Connection occurrences are held as database relations 152 (outgoing) and 151
 * (incoming); the readers filter them by read permission of their definitions and by the current
 * method's connection rules, and createCxnOcc writes both relations plus the model and definition
 * links. Naming is delegated to the object definition. Embedding is modelled with unions: a union
 * whose flags have bit 1 set holds an embedding parent, marked by flag 0x10 or by being its
 * largest object occurrence, together with the embedded occurrences, and setEmbeddingParent and
 * setParent restructure those unions and flag the parent connections. Deleting may first release
 * the definition's lock owner after querying other locked models.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IUnion;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AObjOcc extends AConnectableOcc implements IObjOcc, IRename {
	/**
	 * Shared zero-length results, returned when there is nothing to report so callers get an array
	 * rather than null; EMPTY and EMPTY_UNION_LIST also seed the empty union created in
	 * setEmbeddingParent.
	 */
	private static final ICxnOcc[] EMPTY_CXNOCCS = new ICxnOcc[0];
	private static final IObjOcc[] EMPTY = new IObjOcc[0];
	private static final IUnion[] EMPTY_UNION_LIST = new IUnion[0];
	/**
	 * Named query plan used by getPermanentlyLockedModels: it takes the definition OID as
	 * :ObjDefId, selects the object occurrences of that definition and, through their ModelId, the
	 * models whose LockOwner is set.
	 */
	static final String QUERY_GET_LOCKED_MODELS = new StringBuilder(200)
			.append("define plan getPermLockedModels(IOID :ObjDefId) as ")
			.append("(select * from ObjOcc where DefinitionID = :ObjDefId")
			.append("    (select * from Model reached by ModelId where LockOwner is not null))")
			.toString();

	public AObjOcc(IDBObject dbObject, AUserObjectNet userObjectNet) {
		super(dbObject, userObjectNet);
	}

	/**
	 * Copies the occurrence's own fields after the inherited ones. setFlags runs before setActive
	 * and setShaded, which read the flags back and change only bit 1 and bit 4, so the copied flag
	 * word stays consistent; setSymbolNum validates the symbol against this occurrence's object
	 * type and can throw, in which case brush, shaded and hints are not copied.
	 */
	public void copyDataMembers(IObjOcc origObjOcc) throws AULException {
		super.copyDataMembers(origObjOcc);
		// fields
		setZOrder(origObjOcc.getZOrder());
		setPen(origObjOcc.getPen());
		setFlags(origObjOcc.getFlags());
		setActive(origObjOcc.getActive());
		setPosition(origObjOcc.getPosition());
		setSize(origObjOcc.getSize());
		setSymbolNum(origObjOcc.getSymbolNum());
		setBrush(origObjOcc.getBrush());
		setShaded(origObjOcc.getShaded());
		setHints(origObjOcc.getHints());
	}

	/**
	 * Creates a connection occurrence from this occurrence to target for an existing connection
	 * definition. The method must allow the connection type between the two symbols in this model,
	 * and the definition must run from this occurrence's definition to the target's; any other
	 * definition is logged and rejected with code -1. On success one database object of type 34 is
	 * created, linked to the model, the definition, this occurrence and the target, and wrapped by
	 * the factory.
	 */
	public ICxnOcc createCxnOcc(IObjOcc target, ICxnDef definition) throws AULException {
		ADebug.Assert(target != null);
		if (target == null)
			throw new AULException(30108L, null);
		if (!getEntireMethodInstance().getIConnectionMethod().isAllowedCxn(this.getModel().getTypeNum(),
				definition.getTypeNum(), this.getSymbolNum(), target.getSymbolNum())) {
			throw new AULNotAllowedByMethodException(30051L);
		}
		IObjDef defLeft = definition.getSource();
		IObjDef defRight = definition.getTarget();
		IObjDef defThis = (IObjDef) this.getDefinition();
		IObjDef defOther = (IObjDef) target.getDefinition();

		// Direction matters: a definition running from target's definition to this one's fails
		// here and falls through to the rejection below.
		if (defLeft.getOID().equals(defThis.getOID())) {
			if (defRight.getOID().equals(defOther.getOID())) {
				IDBObject result = null;
				try {
					result = this.getObjectNet().createDBObject(34, null,
							this.getOID().getSwcv());
					((AModel) this.getModel()).getDbObject().addToRelation(112,
							result.getOID());
					((ACxnDef) definition).getDbObject().addToRelation(171, result.getOID());
					// Relation 152 is what getOutgoingCxns reads and relation 151 on the target is
					// what getIncomingCxns reads, so both links are needed for the connection to
					// be seen from either end.
					this.getDbObject().addToRelation(152, result.getOID());
					((AObjOcc) target).getDbObject().addToRelation(151, result.getOID());
					return (ICxnOcc) AArisObjectFactory.createArisObject(result, this.getUserObjectNet());
				} catch (OLException e1) {
					e1.printStackTrace();
					throw new AULException(30160L, e1);
				}
			}
		}
		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "createCxnOcc with wrong Definitions");
		throw new AULException(-1L, null);
	}

	// ================================================================================================================
	// I Connectable
	// ================================================================================================================

	/**
	 * @see com.quadetro.aris.server.ul.aris.IConnectable#getTypeNum()
	 */
	@Override
	public int getTypeNum() throws AULException {
		// The type comes from the definition, not from this record; getDefinition resolves field 4
		// on each call.
		return ((IObjDef) getDefinition()).getTypeNum();
	}

	// ================================================================================================================
	// I ObjOcc
	// ================================================================================================================

	public boolean getActive() throws AULException {
		// Bit 1 of the flags marks the occurrence as inactive, so the result is true when the bit
		// is clear; flags 5, for example, read as inactive and shaded.
		return (this.getFlags() & 1) != 1;
	}

	public APen getPen() throws AULException {
		try {
			return this.getDbObject().getPen(6);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public ABrush getBrush() throws AULException {
		try {
			return this.getDbObject().getBrush(12);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * Merges outgoing (152) and incoming (151) relations into one set before wrapping, so a record
	 * found in both, such as a connection from this occurrence to itself, is wrapped once when the
	 * two collections return equal objects. Each connection is kept only if its definition is
	 * readable and the method filter allows it; the array order follows the HashSet and is not
	 * defined.
	 */
	public ICxnOcc[] getCxnOccs() throws AULException {
		Collection cxnOccs = getRelationCollection(152);
		Collection cxnOccs2 = getRelationCollection(151);
		AUserObjectNet userObjectNet = getUserObjectNet();
		HashSet cxnOccSet = new HashSet();
		HashSet allowedCxnOccs = new HashSet();
		cxnOccSet.addAll(cxnOccs);
		cxnOccSet.addAll(cxnOccs2);
		Iterator iter = cxnOccSet.iterator();
		while (iter.hasNext()) {
			IDBObject object = (IDBObject) iter.next();
			ICxnOcc arisObj = (ICxnOcc) AArisObjectFactory.createArisObject(object, userObjectNet);
			boolean readAllowed = ((ICxnDef) arisObj.getDefinition()).isReadAllowed();
			boolean allowedByMethod = isCxnOccAllowedByMethodFilter(arisObj);
			if (readAllowed && allowedByMethod)
				allowedCxnOccs.add(arisObj);
		}
		ICxnOcc[] cxnsArr = new ICxnOcc[allowedCxnOccs.size()];
		allowedCxnOccs.toArray(cxnsArr);
		return cxnsArr;
	}

	/**
	 * Same filtering as getCxnOccs, limited to relation 152, the relation createCxnOcc fills on
	 * the source side.
	 */
	public ICxnOcc[] getOutgoingCxns() throws AULException {
		Collection col = getRelationCollection(152);
		AUserObjectNet userObjectNet = getUserObjectNet();
		HashSet allowedCxns = new HashSet();
		for (Iterator it = col.iterator(); it.hasNext();) {
			IDBObject object = (IDBObject) it.next();
			ICxnOcc arisObj = (ICxnOcc) AArisObjectFactory.createArisObject(object, userObjectNet);
			boolean readAllowed = ((ICxnDef) arisObj.getDefinition()).isReadAllowed();
			boolean allowedByMethod = isCxnOccAllowedByMethodFilter(arisObj);
			if (readAllowed && allowedByMethod)
				allowedCxns.add(arisObj);
		}
		ICxnOcc[] cxnsArr = new ICxnOcc[allowedCxns.size()];
		allowedCxns.toArray(cxnsArr);
		return cxnsArr;
	}

	/**
	 * Same filtering as getCxnOccs, limited to relation 151, the relation createCxnOcc fills on
	 * the target side.
	 */
	public ICxnOcc[] getIncomingCxns() throws AULException {
		Collection col = getRelationCollection(151);
		AUserObjectNet userObjectNet = getUserObjectNet();
		HashSet allowedCxns = new HashSet();
		for (Iterator it = col.iterator(); it.hasNext();) {
			IDBObject object = (IDBObject) it.next();
			ICxnOcc arisObj = (ICxnOcc) AArisObjectFactory.createArisObject(object, userObjectNet);
			boolean readAllowed = ((ICxnDef) arisObj.getDefinition()).isReadAllowed();
			boolean allowedByMethod = isCxnOccAllowedByMethodFilter(arisObj);
			if (readAllowed && allowedByMethod)
				allowedCxns.add(arisObj);
		}
		ICxnOcc[] cxnsArr = new ICxnOcc[allowedCxns.size()];
		allowedCxns.toArray(cxnsArr);
		return cxnsArr;
	}

	/**
	 * Asks whether the connection's type is allowed between its source and target symbols in this
	 * occurrence's model type. It uses getCurrentMethodInstance, while createCxnOcc and
	 * setSymbolNum check against getEntireMethodInstance.
	 */
	private boolean isCxnOccAllowedByMethodFilter(ICxnOcc cxn) throws AULException {
		int sourceSymClass = cxn.getSource().getSymbolNum();
		int targetSymClass = cxn.getTarget().getSymbolNum();
		int cxnClass = ((ICxnDef) cxn.getDefinition()).getTypeNum();
		int modelClass = getModel().getTypeNum();
		return getUserObjectManager().getCurrentMethodInstance().getIConnectionMethod()
				.isAllowedCxn(modelClass, cxnClass, sourceSymClass, targetSymClass);
	}

	public APosition getPosition() throws AULException {
		try {
			return this.getDbObject().getPosition(8);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * Bit 4 of the flags; setShaded sets and clears only this bit.
	 */
	public boolean getShaded() throws AULException {
		return ((this.getFlags() & 4) == 4);
	}

	/**
	 * Size is stored as an APosition in field 9 (position uses field 8); getLargest compares the X
	 * and Y of these sizes.
	 */
	public APosition getSize() throws AULException {
		try {
			return this.getDbObject().getPosition(9);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#getFlags()
	 */
	public int getFlags() throws AULException {
		try {
			// Raw flag word in field 7. This class reads bit 1 as inactive, bit 4 as shaded and
			// 0x10 as the embedding parent mark.
			return this.getDbObject().getInt(7);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#getSymbolNum()
	 */
	public int getSymbolNum() throws AULException {
		try {
			// The stored number in field 10 is returned unless field 11 holds a GUID that the
			// current method maps to a user-defined symbol number; a GUID the method does not know
			// keeps the stored number. Either value passes through checkUserDefined. This reverses
			// setSymbolNum, which stores the lower 16 bits plus the GUID.
			int oldSymNum = this.getDbObject().getInt(10);
			IGUID guid = this.getDbObject().getGUID(11);
			int symNum = oldSymNum;
			if (guid != null) {
				try {
					symNum = this.getCurrentMethodInstance().getIMiscMethod().getUserDefinedSymbolNum(guid);
				} catch (AMethodException methodExc) {
					/*
					 * the GUID is not known as a user defined symbol; keep the stored symbol number.
					 */
				}
			}
			return checkUserDefined(symNum);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public int getDefSymbolNum() throws AULException {
		try {
			// Returns field 10 unchanged, that is the lower 16 bits written by setSymbolNum,
			// without the GUID lookup done in getSymbolNum.
			return this.getDbObject().getInt(10);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public IGUID getSymbolGUID() throws AULException {
		try {
			return this.getDbObject().getGUID(11);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#setActive(boolean)
	 */
	public void setActive(boolean bActive) throws AULException {
		// Sets bit 1 to deactivate and clears it to activate, matching the inverted reading in
		// getActive; all other bits are kept by the read-modify-write.
		int flags = getFlags();
		if (!bActive) {
			flags = flags | 1;
		} else {
			flags = flags & ~1;
		}
		setFlags(flags);
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#setFlags(int)
	 */
	public void setFlags(int flags) throws AULException {
		try {
			// Overwrites the whole flag word, including the inactive, shaded and 0x10 bits that
			// the specific setters manage one at a time.
			this.getDbObject().setInt(7, flags);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public void setPen(APen pen) throws AULException {
		try {
			this.getDbObject().setPen(6, pen);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public void setBrush(ABrush brush) throws AULException {
		try {
			this.getDbObject().setBrush(12, brush);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public void setPosition(APosition position) throws AULException {
		// A null position is rejected with code 30108 instead of being stored.
		ADebug.Assert(position != null);
		if (position == null)
			throw new AULException(30108L, null);
		try {
			this.getDbObject().setPosition(8, position);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	public void setShaded(boolean bShaded) throws AULException {
		int flags = getFlags();
		if (bShaded) {
			flags = flags | 4;
		} else {
			flags = flags & ~4;
		}
		setFlags(flags);
	}

	public void setSize(APosition position) throws AULException {
		// A null size is rejected with code 30108 instead of being stored.
		ADebug.Assert(position != null);
		if (position == null)
			throw new AULException(30108L, null);
		try {
			this.getDbObject().setPosition(9, position);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#setSymbolNum(int)
	 */
	public void setSymbolNum(int symNum) throws AULException {
		/*
		 * the plain symbol number is kept in the lower 16 bits of the passed parameter.
		 */
		int symClass = symNum & 0xffff;
		// objTypeNum stays -1 when the occurrence is not in an object net; validation is then
		// skipped and the symbol is stored unchecked.
		int objTypeNum = -1;
		try {
			objTypeNum = this.getTypeNum();
		} catch (AULObjectNotInNetException e) {
			objTypeNum = -1;
		}
		if (objTypeNum != -1) {
			Set symbolList = this.getEntireMethodInstance().getIObjectMethod().getAllowedSymbolsToObj(objTypeNum);
			// The symbol passes if either the full value or its lower 16 bits is allowed for the
			// object type. Example: symNum 0x10005 gives symClass 5, so an allowed set containing
			// 5 accepts it even without 0x10005.
			if ((!symbolList.contains(new Integer(symNum))) && (!symbolList.contains(new Integer(symClass)))) {
				throw AMethodExceptionFactory.createException(this.getEntireMethodInstance(), this.getItemKind(),
						objTypeNum, symNum);
			}
		}

		try {
			IGUID guid = null;
			// Only a value with bits above the lower 16 gets a user-defined symbol GUID; for a
			// plain number such as 5, symNum equals symClass and the GUID stays null.
			if (symNum != symClass) {
				try {
					guid = this.getCurrentMethodInstance().getIMiscMethod().getUserDefinedSymbolGUID(symNum);
				} catch (AMethodException methodExc) {
					/*
					 * no user defined symbol found; the GUID stays empty.
					 */
				}
			}
			/*
			 * always set the GUID, also when it is empty.
			 */
			this.getDbObject().setInt(10, symClass);
			// Writing a null GUID clears any GUID left by an earlier user-defined symbol, so
			// getSymbolNum does not map this occurrence back to that old symbol.
			this.getDbObject().setGUID(11, guid);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#getBizOccID()
	 */
	public IOID getBizOccID() throws AULException {
		try {
			return this.getDbObject().getOID(13);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#setBizOccID(com.quadetro.aris.common.datatypes.IOID)
	 */
	public void setBizOccID(IOID bizOccID) throws AULException {
		try {
			this.getDbObject().setOID(13, bizOccID);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#setHints(int)
	 */
	public void setHints(int hints) throws AULException {
		try {
			// Hints, external GUID and sequence number use fields 14, 15 and 16 and wrap the
			// failure as 30106 without printing the stack trace.
			this.getDbObject().setInt(14, hints);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#getHints()
	 */
	public int getHints() throws AULException {
		try {
			return this.getDbObject().getInt(14);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#getExternalGUID()
	 */
	public IGUID getExternalGUID() throws AULException {
		try {
			return this.getDbObject().getGUID(15);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#setExternalGUID(com.quadetro.aris.common.datatypes.IGUID)
	 */
	public void setExternalGUID(IGUID externalGUID) throws AULException {
		try {
			this.getDbObject().setGUID(15, externalGUID);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#getSequenceNumber()
	 */
	public int getSequenceNumber() throws AULException {
		try {
			return this.getDbObject().getInt(16);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IObjOcc#setSequenceNumber(int)
	 */
	public void setSequenceNumber(int sequenceNumber) throws AULException {
		try {
			this.getDbObject().setInt(16, sequenceNumber);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}
	}

	// ================================================================================================================
	// I IRename
	// ================================================================================================================

	/**
	 * @see com.quadetro.aris.server.ul.aris.IRename#getCurrentName()
	 */
	public String getCurrentName() throws AULException {
		// Naming is delegated to the definition, so renaming through one occurrence changes the
		// name every object occurrence of that definition reads here.
		return ((IObjDef) getDefinition()).getCurrentName();
	}

	public IAttrTextDef getCurrentNameAttrDef() throws AULException {
		return ((IObjDef) getDefinition()).getCurrentNameAttrDef();
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IRename#getName(com.quadetro.aris.server.ul.aris.ILanguage)
	 */
	public String getName(ILanguage lang) throws AULException {
		return ((IObjDef) getDefinition()).getName(lang);
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IRename#rename(com.quadetro.aris.server.ul.aris.ILanguage, java.lang.String, boolean)
	 */
	public void rename(ILanguage lang, String text, boolean useDefaultLanguage) throws AULException {
		((IObjDef) getDefinition()).rename(lang, text, useDefaultLanguage);
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IRename#getNamedObjectOID()
	 */
	public IOID getNamedObjectOID() throws AULException {
		// The named object is the definition, so its OID is returned rather than this
		// occurrence's.
		IAttrDefObject definition = this.getDefinition();
		return definition.getOID();
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IRename#getNameAttrDef(com.quadetro.aris.server.ul.aris.ILanguage)
	 */
	public IAttrTextDef getNameAttrDef(ILanguage language) throws AULException {
		return ((IObjDef) getDefinition()).getNameAttrDef(language);
	}

	// ================================================================================================================
	// I ConnectableOcc
	// ================================================================================================================

	@Override
	public IAttrDefObject getDefinition() throws AULException {
		try {
			// Field 4 holds the definition OID, resolved through the user object net; a read
			// failure maps to 30109, not the 30106 used by the field accessors.
			IOID oid = getDbObject().getOID(4);
			return (IAttrDefObject) this.getUserObjectNet().getArisObject(oid);
		} catch (OLException e) {
			e.printStackTrace();
			throw new AULException(30109L, e);
		}
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.logic.AConnectableOcc#getUnionFieldID()
	 */
	@Override
	protected int getUnionFieldID() {
		// These four overrides hand the superclass the field and relation numbers of an object
		// occurrence record: union reference field 5, model field 2, z-order field 3 and union
		// relation 402.
		return 5;
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.logic.AConnectableOcc#getColumnModelID()
	 */
	@Override
	protected int getColumnModelID() {
		return 2;
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.logic.AConnectableOcc#getColumnZOrder()
	 */
	@Override
	protected int getColumnZOrder() {
		return 3;
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.logic.AConnectableOcc#getUnionRelationId()
	 */
	@Override
	protected int getUnionRelationId() {
		return 402;
	}

	/**
	 * The definition's lock owner is cleared only when this occurrence's model has a lock owner,
	 * the model has flag 32768 set, and no other model with that flag still holds a locked
	 * occurrence of the same definition. By short-circuit evaluation the query runs only when the
	 * first two checks pass, and all of it is done before super.delete.
	 */
	@Override
	public void delete() throws AULException {
		/*
		 * 1. check whether the model has the lock ... 2. check feature attribute 3. check if there is any object occs
		 * referend the obj def which is in another locked model --> if yes, then do nothing
		 */
		if (isModelPermanentlyLocked() && mustTakeCareOfPermanentlyLockedObjDefs()
				&& (!isObjDefPermanentlyLockedByOtherModel())) {
			((AObjDef) getDefinition()).setLockOwnerID(null);
		}
		super.delete();
	}

	// ================================================================================================================
	// I Embeddable
	// ================================================================================================================

	public void setEmbeddingParent(IObjOcc parent) throws AULException {
		// Moves this occurrence under parent, or out of its current embedding when parent is null.
		// An occurrence that is itself an embedding parent moves with its whole union, so its own
		// embedded children follow it.
		IUnion pu = null;
		IObjOcc currentEmbeddingParent = this.getEmbeddingParent();
		/*
		 * The current parent is the same as the future. In this case do nothing!
		 */
		if ((currentEmbeddingParent != null) && (parent != null) && currentEmbeddingParent.getOID().equals(parent.getOID())) {
			return;
		}
		// Covers the case where both are null: an occurrence that is not embedded and is asked to
		// disembed returns here, so the null branch below always has a current parent.
		if ((currentEmbeddingParent == parent)) {
			return;
		}
		/*
		 * If the current parent exists then reset the parent flags of the Cxn's to it
		 */
		if (currentEmbeddingParent != null) {
			// Connections to the old parent that carry 0x10 lose both 0x10 and 2, the pair
			// setParent sets on parent connections; other connections keep their flags.
			ICxnOcc[] cxns = this.getCxnOccs();
			for (int i = 0; i < cxns.length; i++) {
				if (((cxns[i].getFlags() & 0x10) != 0)
						&& (cxns[i].getSource().getOID().equals(currentEmbeddingParent.getOID()) || cxns[i].getTarget().getOID().equals(
								currentEmbeddingParent.getOID()))) {
					cxns[i].setFlags(cxns[i].getFlags() & ~0x10);
					cxns[i].setFlags(cxns[i].getFlags() & ~2);
				}
			}
		}
		/*
		 * The parent is null. Disembed from the current parent.
		 */
		if (parent == null) {
			/*
			 * If this occurrence is itself an embedding parent then move its union.
			 */
			if (isEmbeddingParent(this)) {
				getParentUnion().setParentUnion(null);
			} else {
				/*
				 * If the current occurence is not embedded into a parent union, then just move itself.
				 */
				this.setParentUnion(null);
			}
			// When the old parent has no embedded occurrences left its union is dissolved; gpu is
			// read before pu is deleted and is then used as the old parent's new union.
			if (currentEmbeddingParent.getEmbeddedObjOccs().length == 0) {
				pu = currentEmbeddingParent.getParentUnion();
				IUnion gpu = pu.getParentUnion();
				// disembed the current embedded parent
				pu.setFlags(pu.getFlags() & ~1);
				/*
				 * delete the parent union and move the former parent to the grandparent union
				 */
				pu.delete();
				// The old parent's own 0x10 mark is cleared along with the union flag and the
				// union itself.
				currentEmbeddingParent.setFlags(currentEmbeddingParent.getFlags() & ~0x10);
				currentEmbeddingParent.setParentUnion(gpu);
			}
			return;
		}

		/*
		 * If the parent is not embedded then create a parent union for the parent
		 */
		if (!isEmbeddingParent(parent)) {
			// A parent that is not yet an embedding parent gets a new empty union flagged with bit
			// 1, placed in the union the parent was in; the parent is then moved into it and
			// marked 0x10.
			IModel model = parent.getModel();
			/*
			 * Create Parent Union for the parent
			 */
			IObjOcc temp[] = EMPTY;
			IUnion nu = model.createUnion(temp, EMPTY_UNION_LIST);
			nu.setFlags(1);
			/*
			 * set it into the parent union of the future parent.
			 */
			nu.setParentUnion(parent.getParentUnion());
			/*
			 * set the parent union of the future parent. This occurence will be embedded to the union.
			 */
			parent.setParentUnion(nu);
			parent.setFlags(parent.getFlags() | 0x10);
		}
		/*
		 * If THIS occurrence is already embedded as a parent. then move also its parent union.
		 */
		if (isEmbeddingParent(this)) {
			// Using parent.getParentUnion() is right in both branches because after the block
			// above the parent sits in its embedding union.
			getParentUnion().setParentUnion(parent.getParentUnion());
		} else {
			/*
			 * This occurrence is not an embedding parent. So set simply the new parent union.
			 */
			this.setParentUnion(parent.getParentUnion());
		}
	}

	/**
	 * An occurrence is an embedding parent when its parent union has bit 1 set and either its own
	 * flags carry 0x10 or getLargest picks it from that union; outside any union, or in a union
	 * without bit 1, it never is.
	 */
	private boolean isEmbeddingParent(IObjOcc occ) throws AULException {
		// .. there is a parent union
		if ((occ.getParentUnion() == null) || ((occ.getParentUnion().getFlags() & 1) == 0)) {
			return false;
		}
		if ((occ.getFlags() & 0x10) != 0) {
			return true;
		}
		IObjOcc maxOcc = getLargest(occ.getParentUnion().getIncludedOccs());
		if ((maxOcc != null) && (maxOcc.getOID().equals(occ.getOID()))) {
			return true;
		}
		return false;
	}

	public IObjOcc getEmbeddingParent() throws AULException {
		IUnion pu;
		// An embedding parent's own union holds its children, so its parent is searched one union
		// up; any other occurrence searches the union it sits in. In both cases only a union with
		// bit 1 set counts.
		if (isEmbeddingParent(this)) {
			pu = getParentUnion().getParentUnion();
			if ((pu == null) || ((pu.getFlags() & 1) == 0)) {
				return null;
			}
			return getEmbeddedObjOcc(pu);
		} else {
			pu = getParentUnion();
			if ((pu == null) || ((pu.getFlags() & 1) == 0)) {
				return null;
			}
			return getEmbeddedObjOcc(pu);
		}
	}

	public IObjOcc[] getEmbeddedObjOccs() throws AULException {
		// Collects the other object occurrences directly in this parent's union plus, for each
		// nested union with bit 1, that union's parent, so a child that is itself an embedding
		// parent is reported once and its own children are not included.
		if (!isEmbeddingParent(this)) {
			return EMPTY;
		}

		Set ret = new HashSet();
		// Get the parent directly containing occurrence
		IOcc[] occs = getParentUnion().getIncludedOccs();
		for (int j = 0; j < occs.length; j++) {
			if ((!occs[j].getOID().equals(this.getOID())) && (occs[j] instanceof IObjOcc)) {
				ret.add((IObjOcc) occs[j]);
			}
		}
		// Get the Unions
		IUnion[] unions = getParentUnion().getIncludedUnions();
		for (int j = 0; j < unions.length; j++) {
			if ((unions[j].getFlags() & 1) == 1) {
				IObjOcc emb = getEmbeddedObjOcc(unions[j]);
				if (emb != null) {
					ret.add(emb);
				}
			}
		}

		IObjOcc[] tmp = new IObjOcc[ret.size()];
		return (IObjOcc[]) ret.toArray(tmp);
	}

	/**
	 * Picks the union's parent: the first object occurrence flagged 0x10, or else the largest;
	 * null when pu is null or holds no object occurrence.
	 */
	private IObjOcc getEmbeddedObjOcc(IUnion pu) throws AULException {
		if (pu == null) {
			return null;
		}
		IOcc[] occs = pu.getIncludedOccs();
		for (int j = 0; j < occs.length; j++) {
			if ((occs[j] instanceof IObjOcc) && (((IObjOcc) occs[j]).getFlags() & 0x10) != 0) {
				return (IObjOcc) occs[j];
			}
		}
		return getLargest(occs);
	}

	/**
	 * Walks the occurrences in order and replaces the result when the next object occurrence is at
	 * least as large in both X and Y. Example: sizes (10,10), (20,5), (10,10) give the third,
	 * because (20,5) loses on Y and the tie goes to the later one; non-object occurrences are
	 * skipped.
	 */
	private IObjOcc getLargest(IOcc[] occs) throws AULException {
		IObjOcc result = null;
		for (int j = 0; j < occs.length; j++) {
			if (occs[j] instanceof IObjOcc) {
				IObjOcc tmp = (IObjOcc) occs[j];
				if (result == null) {
					result = tmp;
				} else {
					APosition resultSize = result.getSize();
					APosition size = tmp.getSize();
					if ((size.getX() >= resultSize.getX()) && (size.getY() >= resultSize.getY())) {
						result = tmp;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns this parent's connections carrying both 0x10 and 2 whose source or target is one of
	 * the occurrences from getEmbeddedObjOccs, so connections to children of nested parents are
	 * not included.
	 */
	public ICxnOcc[] getEmbeddedCxnOccs() throws AULException {
		if (!isEmbeddingParent(this)) {
			return EMPTY_CXNOCCS;
		}
		IObjOcc[] occs = getEmbeddedObjOccs();
		Set set = new HashSet(Arrays.asList(occs));
		ICxnOcc[] cxns = getCxnOccs();
		Set cxnResult = new HashSet();
		for (int i = 0; i < cxns.length; i++) {
			if (((cxns[i].getFlags() & 0x10) != 0) && (cxns[i].getFlags() & 2) != 0) {
				if (set.contains(cxns[i].getSource()) || set.contains(cxns[i].getTarget())) {
					cxnResult.add(cxns[i]);
				}
			}
		}

		ICxnOcc[] ret = new ICxnOcc[cxnResult.size()];
		return (ICxnOcc[]) cxnResult.toArray(ret);
	}

	/**
	 * Embeds this occurrence under parent and ensures one parent connection for each requested
	 * type: outCxnTypes from parent to this, inCxnTypes from this to parent. Matching existing
	 * connection occurrences are flagged and removed from the sets first, and only the rest are
	 * created with flags 18, which is 0x10 | 2. Example: outCxnTypes {3, 7} with an existing type
	 * 3 connection from parent to this flags that one and creates type 7 only. A null parent
	 * throws NullPointerException at parent.getOutgoingCxns.
	 */
	public void setParent(IObjOcc parent, int[] outCxnTypes, int[] inCxnTypes) throws AULException {
		setEmbeddingParent(parent);
		Set<Integer> outTypes = fillSet(outCxnTypes);
		Set<Integer> inTypes = fillSet(inCxnTypes);
		handleExistingCxns(parent, outTypes, inTypes);
		// create the missing connections, flagged as parent connections (0x10 | 2)
		for (Iterator it = outTypes.iterator(); it.hasNext();) {
			Integer cxnType = (Integer) it.next();
			// parent is the source and this the target, so the definition must run from the
			// parent's definition to this one's, which getExistingOrCreateOutCxnDef provides.
			parent.createCxnOcc(this, getExistingOrCreateOutCxnDef(cxnType, parent)).setFlags(18);
		}
		for (Iterator it = inTypes.iterator(); it.hasNext();) {
			Integer cxnType = (Integer) it.next();
			// Reverse direction: this occurrence is the source, and the definition runs from this
			// definition to the parent's.
			createCxnOcc(parent, getExistingOrCreateInCxnDef(cxnType, parent)).setFlags(18);
		}
	}

	/**
	 * Only connections between exactly these two occurrences match: the parent's outgoing ones
	 * must target this, its incoming ones must come from this. The lists come from the filtered
	 * getters, so a connection hidden by read rights or the method filter is not reused and a new
	 * one is created.
	 */
	private void handleExistingCxns(IObjOcc parent, Set<Integer> outTypes, Set<Integer> inTypes) throws AULException {
		ICxnOcc[] outCxns = parent.getOutgoingCxns();
		for (int i = 0; i < outCxns.length; i++) {
			int cxnType = outCxns[i].getDefinition().getItemTypeNum();
			if (outTypes.contains(cxnType) && outCxns[i].getTarget().getOID().equals(this.getOID())) {
				resuseCxnOcc(outTypes, outCxns[i], cxnType);
			}
		}
		ICxnOcc[] inCxns = parent.getIncomingCxns();
		for (int i = 0; i < inCxns.length; i++) {
			int cxnType = inCxns[i].getDefinition().getItemTypeNum();
			if (inTypes.contains(cxnType) && inCxns[i].getSource().getOID().equals(this.getOID())) {
				resuseCxnOcc(inTypes, inCxns[i], cxnType);
			}
		}
	}

	/**
	 * Adds flags 2 and 0x10 while keeping the other bits, then drops the type; if two connections
	 * of one type match, only the first found is flagged because the type is gone for the second.
	 */
	private void resuseCxnOcc(Set<Integer> types, ICxnOcc cxn, int cxnType) throws AULException {
		cxn.setFlags(cxn.getFlags() | 2);
		cxn.setFlags(cxn.getFlags() | 0x10);
		types.remove(cxnType);
	}

	/**
	 * Duplicate values collapse into one type, so each type yields at most one connection; a null
	 * array throws NullPointerException at values.length.
	 */
	private Set<Integer> fillSet(int[] values) {
		Set<Integer> ret = new HashSet<Integer>(values.length);
		for (int j = 0; j < values.length; j++) {
			ret.add(values[j]);
		}
		return ret;
	}

	/**
	 * Reuses the first outgoing definition of the parent's definition with this type that targets
	 * this occurrence's definition, otherwise creates one from the parent's definition to this
	 * one's.
	 */
	private ICxnDef getExistingOrCreateOutCxnDef(Integer cxnType, IObjOcc parent) throws AULException {
		IObjDef parentDef = (IObjDef) parent.getDefinition();
		ICxnDef[] cxnDefs = parentDef.getOutgoingCxns();
		IObjDef defThis = (IObjDef) this.getDefinition();
		for (int i = 0; i < cxnDefs.length; i++) {
			if (cxnDefs[i].getTypeNum() == cxnType.intValue() && cxnDefs[i].getTarget().getOID().equals(defThis.getOID())) {
				return cxnDefs[i];
			}
		}
		return parentDef.createCxnDef(defThis, cxnType);
	}

	/**
	 * Reuses the first incoming definition of the parent's definition with this type whose source
	 * is this occurrence's definition, otherwise creates one from this definition to the parent's.
	 */
	private ICxnDef getExistingOrCreateInCxnDef(Integer cxnType, IObjOcc parent) throws AULException {
		IObjDef parentDef = (IObjDef) parent.getDefinition();
		ICxnDef[] cxnDefs = parentDef.getIncomingCxns();
		IObjDef defThis = (IObjDef) this.getDefinition();
		for (int i = 0; i < cxnDefs.length; i++) {
			if (cxnDefs[i].getTypeNum() == cxnType.intValue() && cxnDefs[i].getSource().getOID().equals(defThis.getOID())) {
				return cxnDefs[i];
			}
		}
		return defThis.createCxnDef(parentDef, cxnType);
	}

	private boolean isModelPermanentlyLocked() throws AULException {
		IModel model = this.getModel();
		// A model counts as locked when it has any lock owner.
		return (model.getLockOwnerID() != null);
	}

	private boolean mustTakeCareOfPermanentlyLockedObjDefs() throws AULException {
		return mustTakeCareOfPermanentlyLockedObjDefs(this.getModel());
	}

	/**
	 * Static so it can also be asked of the other models in isObjDefPermanentlyLockedByOtherModel;
	 * it tests flag 32768 of the model's flags.
	 */
	private static boolean mustTakeCareOfPermanentlyLockedObjDefs(IModel model) throws AULException {
		// check the lock flag of the model
		return AFlagHelper.getFlag(model.getFlags(), 32768);
	}

	/**
	 * True only if the definition has a lock owner and some other model holding an occurrence of
	 * it has flag 32768 set and still has a lock owner; the current model is skipped by OID
	 * comparison.
	 */
	private boolean isObjDefPermanentlyLockedByOtherModel() throws AULException {
		// if the object definition is not permanently locked, then do nothing
		AObjDef objDef = (AObjDef) this.getDefinition();
		if (objDef.getLockOwnerID() == null) {
			return false;
		}

		IOID currentModelOID = this.getModel().getOID();

		List locked = getPermanentlyLockedModels(objDef.getOID());
		Iterator it = locked.iterator();
		while (it.hasNext()) {
			AModel tm = (AModel) it.next();
			if (tm.getOID().equals(currentModelOID))
				continue;
			/*
			 * do we have to take care?
			 */
			boolean mustTakeCare = mustTakeCareOfPermanentlyLockedObjDefs(tm);
			if (mustTakeCare == false)
				continue;
			/*
			 * still locked?
			 */
			if (tm.getLockOwnerID() != null)
				return true;
		}
		return false;
	}

	/**
	 * Runs QUERY_GET_LOCKED_MODELS in its own transaction with the definition OID as parameter and
	 * returns the loaded objects of item kind 10005 cast to IModel; a null or empty result gives
	 * an empty list. The finally block releases the transaction on every path, including the early
	 * return, once createTransaction has replaced the initial -1.
	 */
	private List getPermanentlyLockedModels(IOID id) throws AULException {
		long tid = -1;

		try {
			tid = getUserObjectManager().createTransaction(1);
			IUserObjectNet net = getUserObjectManager().loadArisObjects(QUERY_GET_LOCKED_MODELS, new AUCParam[] { new AUCParamOID(id) },
					tid);

			List ret = new ArrayList();
			IArisObject[] tmpArr = net.getArisItemKind(10005);
			if (tmpArr == null || tmpArr.length == 0) {
				return ret;
			}
			for (int j = 0; j < tmpArr.length; j++) {
				ret.add((IModel) tmpArr[j]);
			}
			return ret;
		} finally {
			if (tid != -1) {
				getUserObjectManager().releaseTransaction(tid);
			}
		}
	}
}
