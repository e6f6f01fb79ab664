package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IRelationDef;

/**
 * Base for definitions that relations can connect. Relation work is delegated to
 * ARelationDefHelper and model linking to AConnectableDefHelper.
 */
abstract class AConnectableDef extends ANamedObjectBase implements IConnectableDef {

	/** attributes that are not copied */
	private static int[] listNoCopyAttributes;

	static {
		// Attribute type numbers left out when a definition is copied. The getter hands out this
		// shared array itself, so changing the returned array changes it for every instance.
		listNoCopyAttributes = new int[] {
			1009,
			1290,
			1008,
			1175,
			55
		};
	}

AConnectableDef(IDBObject dbObject, AUserObjectNet entireUserObjectNet) {
	super(dbObject, entireUserObjectNet);
}

/**
 * Get all ingoing RelationDefs of this object
 * 
 * @return IRelationDef[] all ingoing RelationDefs
 * @throws AULException
 */
@Override
public IRelationDef[] getIncomingRelationDefs() throws AULException {
    return new ARelationDefHelper(this).getIncomingRelationDefs();
}

/**
 * Get all outgoing RelationDefs of this object
 * 
 * @return IRelationDef[] all outgoing RelationDefs
 * @throws AULException
 */
@Override
public IRelationDef[] getOutgoingRelationDefs() throws AULException {
    return new ARelationDefHelper(this).getOutgoingRelationDefs();
}

/**
 * Get all (from or to) RelationDefs of this object
 * 
 * @return IRelationDef[] all RelationDefs
 * @throws AULException
 */
@Override
public IRelationDef[] getRelationDefs() throws AULException {
    return new ARelationDefHelper(this).getRelationDefs();
}

/**
 * @see IConnectableDef#createRelationDef(IConnectableDef, int)
 */
@Override
public IRelationDef createRelationDef(IConnectableDef connectableDef, int relDefType) throws AULException {
    return new ARelationDefHelper(this).createRelationDef(connectableDef, relDefType);
	
}

int[] getListNoCopyAttributes() {
	return listNoCopyAttributes;
}

/**
 * 
 * @see IReorgItemCore#hasReorgFlag(int)
 */
@Override
public boolean hasReorgFlag(int flag) throws AULException {
	// True only if every bit of flag is set. For example, stored 0b0110 with flag 0b0100 gives
	// true, but flag 0b0101 gives false. Flag 0 always gives true.
	return (getReorgFlags() & flag) == flag;
}

/**
 * 
 * @see IReorgItemCore#addReorgFlag(int)
 */
@Override
public void addReorgFlag(int flag) throws AULException {
	// Other bits are kept; adding a bit that is already set writes the same value back.
	setReorgFlags(getReorgFlags() | flag);
}

/**
 * 
 * @see IReorgItemCore#removeReorgFlag(int)
 */
@Override
public void removeReorgFlag(int flag) throws AULException {
	// Only the given bits are cleared. For example, stored 0b0110 with flag 0b0100 leaves 0b0010,
	// and removing an unset bit writes the value back unchanged.
	setReorgFlags(getReorgFlags() & ~flag);
}

@Override
public abstract boolean isReadAllowed() throws AULException;
@Override
public abstract boolean isWriteAllowed() throws AULException;
@Override
public abstract boolean isDeleteAllowed() throws AULException;
@Override
public abstract int getAccessPermissions() throws AULException;

/** @see IConnectableDef#getLinkedModelsNum() */
@Override
public int getLinkedModelsNum() throws AULObjectNotInNetException, AULException {
	return AConnectableDefHelper.getLinkedModelsNum(this);
}

/**
 * @see IConnectableDef#linkModel(IModel)
 */
@Override
public void linkModel(IModel model) throws AULException {
	AConnectableDefHelper.linkModel(this, model);
}

/** @see IConnectableDef#linkModel(IModel, boolean) */
@Override
public void linkModel(IModel model, boolean flag) throws AULException {
	AConnectableDefHelper.linkModel(this, model, flag);
}

/** @see IConnectableDef#unlinkModel(IModel) */
@Override
public void unlinkModel(IModel model) throws AULException {
	AConnectableDefHelper.unlinkModel(this, model);
}

/** @see IConnectableDef#getLinkedModels() */
@Override
public IModel[] getLinkedModels() throws AULObjectNotInNetException, AULException {
	return AConnectableDefHelper.getLinkedModels(this);
}

}
