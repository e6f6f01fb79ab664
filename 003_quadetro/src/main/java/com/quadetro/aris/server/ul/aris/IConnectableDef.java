/*
 * Attribute-owning item with a permission, a type number, a GUID and last-updated data that can
 * take part in relations. It lists incoming, outgoing or all relation definitions and creates a
 * relation to a target with a relation type number. It keeps reorg flags in one int, with
 * single-flag add, remove and test methods. It also links and unlinks models.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface IConnectableDef extends IAttrDefObject, IPermission, IHasTypeNum, IHasGUID, IHasLastUpdated{
	public IRelationDef[] 	getIncomingRelationDefs() throws AULException;
	public IRelationDef[] 	getOutgoingRelationDefs() throws AULException;
	public IRelationDef[] 	getRelationDefs()  		  throws AULException;
	/**
	 * The target must itself be an IConnectableDef; relTypeNum chooses the relation type.
	 */
	public IRelationDef		createRelationDef(IConnectableDef targetItem, int relTypeNum) throws AULException;
	
	public int getReorgFlags()	throws AULException;
	public boolean hasReorgFlag(int reorgFlags)	throws AULException;
	public void addReorgFlag(int reorgFlag)	throws AULException;
	public void removeReorgFlag(int reorgFlag)	throws AULException;
	public void setReorgFlags(int reorgFlags) throws AULException;
			
    /**
     * Both linked-model getters declare AULObjectNotInNetException in addition to the general
     * failure.
     */
    public IModel[] getLinkedModels() throws AULObjectNotInNetException, AULException;
    public int getLinkedModelsNum() throws AULObjectNotInNetException, AULException;
    public void linkModel(IModel model) throws AULException;
    /**
     * Same as {@link #linkModel(IModel)}, but the dirty check can be suppressed.
     * @throws AULException 
     */
    public void linkModel(IModel model, boolean suppressDirtyCheck) throws AULException;
    public void unlinkModel(IModel model) throws AULException;
}
