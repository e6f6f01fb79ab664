package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.BitSet;
import java.util.LinkedList;

/**
 * This class implements the component IConnectableDef of the ARIS API. 
 */
abstract class AConnectableDef extends AItem implements IConnectableDef {    

    AConnectableDef(com.quadetro.aris.server.arisom.aris.IConnectableDef conn, AArisReportRoot root) {
		super(conn, root);
	}

	/**
     * Creates a new ExtCxnDef Object and connects this definition with the 
     * specified target definition. 
     * 
     * @param target consider this definition as target for the connection
     * @param type specifies the type of the connection to be established
     * @return an IExtCxnDef that represents the established connection
     */
    public IExtCxnDef CreateExtCxnDef(IConnectableDef target, int type) throws AArisReportObjectException {
        
        // An invalid definition yields a wrapper around null rather than null or an exception, so
        // callers always receive an object.
        if (!IsValid()) {
            return new AExtCxnDef(null, getArisReportRoot());
        }
        
        try {
            com.quadetro.aris.server.arisom.aris.IConnectableDef trgt = 
                (com.quadetro.aris.server.arisom.aris.IConnectableDef) ((AArisObject) target).getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IExtCxnDef extCxnDef = getMyDelegationObject().createExtCxnDef(trgt, type);
            AExtCxnDef ret = new AExtCxnDef(extCxnDef, getArisReportRoot());
            // The connection already exists in the delegate at this point; if saving fails, the
            // wrapper is dropped and an empty one is returned instead.
            if (!getArisReportRoot().saveModifiedObjects()) {
                return new AExtCxnDef(null, getArisReportRoot());
            }
            return ret;
        } catch (Throwable e) {
            // If handleError returns instead of throwing, execution falls through to the empty
            // wrapper below.
            handleError("ConnectableDef.CreateExtCxnDef(target," + type +  ")", e, true, true);
        }
        return new AExtCxnDef(null, getArisReportRoot());
    }

    /**
     * Gathers all outgoing external connections of this ConnectableDef
     * @return an array of ExtCxnDefs which have this ConnectableDef as source
     */
    public IExtCxnDef[] fromExtCxnDefs() throws AArisReportObjectException {
        // An invalid definition gives an empty array, never null.
        if (!IsValid())
            return new IExtCxnDef[0];
    
        try {
            com.quadetro.aris.server.arisom.aris.IExtCxnDef[] outgoingExtCxns = getMyDelegationObject().getOutgoingExtCxns();
            IExtCxnDef[] defs = new IExtCxnDef[outgoingExtCxns.length];
            // One wrapper per delegate connection, in the order the delegate returns them.
            for (int i = 0; i < outgoingExtCxns.length; i++) {
                defs[i] = new AExtCxnDef(outgoingExtCxns[i], getArisReportRoot());
            }
            return defs;
        } catch (Throwable e) {
            handleError("ConnectableDef.fromExtCxnDefs()", e, true, true);
        }
        return new IExtCxnDef[0];
    }

    /**
     * Gathers all incoming external connections of this ConnectableDef
     * @return an array of ExtCxnDefs which have this ConnectableDef as target
     */
    public IExtCxnDef[] toExtCxnDefs() throws AArisReportObjectException {
        if (!IsValid())
            return new IExtCxnDef[0];

        try {
            com.quadetro.aris.server.arisom.aris.IExtCxnDef[] incomingExtCxns = getMyDelegationObject().getIncomingExtCxns();
            IExtCxnDef[] defs = new IExtCxnDef[incomingExtCxns.length];
            for (int i = 0; i < incomingExtCxns.length; i++) {
                defs[i] = new AExtCxnDef(incomingExtCxns[i], getArisReportRoot());
            }
            return defs;
        } catch (Throwable e) {
            handleError("ConnectableDef.toExtCxnDefs()", e, true, true);
        }
        return new IExtCxnDef[0];
    }

    /**
     * Gets the reorganization mark for this ConnectableDef. 
     * @return reorg mark as int
     */
    public int getReorgMark() throws AArisReportObjectException {
        // -1 signals an invalid object or a failed read; it lies outside the range 0 to 3 that
        // setReorgMark accepts.
        if (!IsValid())
            return -1;

        try {
            return getMyDelegationObject().getReorgFlag();
        } catch (Throwable e) {
            handleError("ConnectableDef.getReorgMark()", e, true, true);
        }
        return -1;
    }
    /**
     * Capitalized alias that only delegates to getReorgMark.
     */
    public int GetReorgMark() throws AArisReportObjectException {
        return getReorgMark();
    }

    /**
     * Sets the reorganization mark for this ConnectableDef.
     * 
     * @param mark the mark value, allowed values are 0 ... 3
     * @return true, if the mark could be set and saved
     */
    public boolean setReorgMark(int mark) throws AArisReportObjectException {
        if (!IsValid())
            return false;

        // The range is checked before the delegate is touched, so values such as -1 or 4 never
        // reach setReorgFlag.
        if ((mark < 0) || (mark > 3)) {
            handleError("ConnectableDef.setReorgMark(" + mark + ")", "Incorrect parameter value. Allowed values: 0 ... 3.", true);
            return false;
        }
        try {
            getMyDelegationObject().setReorgFlag(mark);
            // The result reflects the save, not just the set: if the flag is set but saving fails,
            // this returns false.
            return getArisReportRoot().saveModifiedObjects();
        } catch (Throwable e) {
            handleError("ConnectableDef.setReorgMark(" + mark + ")", e, true, true);
        }
        return false;
    }
    /**
     * Capitalized alias that only delegates to setReorgMark.
     */
    public boolean SetReorgMark(int mark) throws AArisReportObjectException {
        return setReorgMark(mark);
    }

    /**
     * Returns the TypeNum of the ConnectableDef.
     * @return the TypeNum of the ConnectableDef
     */
    public int TypeNum() throws AArisReportObjectException {
        // -1 signals an invalid object or a failed read.
        if (!IsValid())
            return -1;
          
        try {
            return getMyDelegationObject().getTypeNum();
        } catch (Throwable e) {
            handleError("ConnectableDef.TypeNum()", e, true, true);
        } 
        return -1;
    }

	/**
	 * Helper method to avoid casting of delegation object.
	 */
	private com.quadetro.aris.server.arisom.aris.IConnectableDef getMyDelegationObject() {
		return (com.quadetro.aris.server.arisom.aris.IConnectableDef) getDelegationObject();
	}
	

    /**
     * A null array returns every occurrence of the definition directly; a non-null array, even an
     * empty one, goes through the model filter with one OID per model. Each element must be an
     * AArisObject.
     */
    protected IOcc[] getOccListInternal(IModel[] modelarray) throws AArisReportObjectException{
        if (IsValid()) {
            try {
                IOcc[] systemOccs = ((IDefinition)getDelegationObject()).getOccs();
                if (modelarray == null){                    
                    return systemOccs;
                } else {
                    IOID[] modelOIDList = new IOID[modelarray.length];
                    // Model OIDs keep the order of the given array.
                    for (int i = 0; i<modelarray.length; i++){
                        modelOIDList[i] = ((AArisObject)modelarray[i]).getDelegationObject().getID();
                    }
                    return getOccListInModels(modelOIDList);
                }                
            }catch (Throwable e) {   
                if (modelarray == null) {
                    handleError("CxnDef.OccList()", e, true, true);
                } else {
                    handleError("CxnDef.OccList(IModel[])", e, true, true);
                }
            }
        }
        return new IOcc[0];
    }
    
    /**
     * Parameter order is fixed: this definition's OID first, then the model OID array.
     */
    protected IOcc[] getOccListInModels(IOID[] modelIDs){
        AUCParam[] params = new AUCParam[2];
        params[0] = new AUCParamOID(getDelegationObject().getID());
        params[1] = new AUCParamOIDArray(modelIDs);
        // use case: occurrences of this definition in the given models
        IArisObject[] result = getArisReportRoot().executeUseCase(31043, params);
        IOcc[] retOccs = new IOcc[result.length];
        // Each result is cast to IOcc; any other type throws ClassCastException, which is not
        // caught here and reaches the caller.
        for (int i = 0; i<retOccs.length; i++){
            retOccs[i] = (IOcc)result[i];
        }
        return retOccs;
    }
    
    /**
     * Gets all assigned Models of this ConnectableDef
     * @return an array of assigned Models
     */
    public IModel[] AssignedModels() throws AArisReportObjectException {
        // Null means no type filter, so every assigned model is returned.
        return AssignedModels((int[]) null);
    }

	/**
	 * Searches for assigned models of ceratain type
     * @return an array of assigned models using the matching modelTypeNum
	 */
	public IModel[] AssignedModels(int modelTypeNum) throws AArisReportObjectException {		
		return AssignedModels(new int[] {modelTypeNum});
	}  
	
    /**
     * Searches for assigned Models
     * @param modelTypeNums as int[] type numbers
     * @return an array of assigned Models using one of the matching modelTypeNums
     */
    public IModel[] AssignedModels(int[] modelTypeNums) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                // A null or empty filter leaves the set null, meaning no filtering. Duplicates
                // collapse: {5, 5, 7} sets bits 5 and 7. A negative type number makes BitSet
                // throw, and this is reported by the catch below.
                BitSet modelTypeNumSet = null;
                if ((modelTypeNums != null) && (modelTypeNums.length > 0)) {
                    modelTypeNumSet = new BitSet();
                    for (int i = 0; i < modelTypeNums.length; i++) {
                        modelTypeNumSet.set(modelTypeNums[i]);
                    }
                }
                com.quadetro.aris.server.arisom.aris.IModel[] models = getMyDelegationObject().getAssignedModels();
                if (modelTypeNumSet == null) {
                    IModel[] ret = new IModel[models.length];
                    for (int i = 0; i < models.length; i++) {
                        ret[i] = new AModel(models[i], getArisReportRoot());
                    }
                    return ret;
                } else {
                    LinkedList modelList = new LinkedList();
                    for (int i = 0; i < models.length; i++) {
                        // A model is kept when the bit for its type number is set; the delegate's
                        // order is preserved.
                        if (modelTypeNumSet.get(models[i].getTypeNum())) {
                            modelList.add(new AModel(models[i], getArisReportRoot()));
                        }
                    }
                    return (IModel[]) modelList.toArray(new IModel[modelList.size()]);
                }
            }catch (Throwable e) {
                handleError("ConnectableDef.AssignedModels()", e, true, true);
            } 
        }
        return new IModel[0];
    }

    /**
     * Create an ObjectAssignment between this ConnectableDef and the specified Model. 
     * Assigned Model is placed into model by method.
     * @param model the Model which should be used for the assignment
     * @return true, if the assignment could be created successfully
     */
    public boolean CreateAssignment(IModel model) throws AArisReportObjectException {
        // By default an occurrence is placed according to the method.
        return CreateAssignment(model, true);
    }
    
    /**
     * Create an ObjectAssignment between this ConnectableDef and the specified Model. 
     * @param model the Model which should be used for the assignment
     * @param placeOcc if set to true an occurrence is placed according to the method, otherwise none is placed
     * @return true, if the assignment could be created successfully
     */
    public boolean CreateAssignment(IModel model, boolean placeOcc) throws AArisReportObjectException {
        if (!IsValid()) {
            return false;
        }
        // Null and invalid models are reported and rejected before the delegate is touched.
        if (model == null) {
            handleError("ConnectableDef.CreateAssignment(model)", "Parameter element is null!", false);
            return false;
        }
        if (!model.IsValid()) {
            handleError("ConnectableDef.CreateAssignment(model)", "Parameter element is invalid!", false);
            return false;
        }
        try {
            com.quadetro.aris.server.arisom.aris.IModel modelDO = (com.quadetro.aris.server.arisom.aris.IModel) ((AModel) model).getDelegationObject();
            if (placeOcc) {
                getMyDelegationObject().assignModel(modelDO, com.quadetro.aris.server.arisom.aris.IConnectableDef.OccPlacementBehaviour.PLACE_OCC_ACCORDING_METHOD);
            } else {
                getMyDelegationObject().assignModel(modelDO, com.quadetro.aris.server.arisom.aris.IConnectableDef.OccPlacementBehaviour.PLACE_NO_OCC);
            }
            return getArisReportRoot().saveModifiedObjects();
        } catch (AAOMMethodException e) {
            handleError("ConnectableDef.CreateAssignment(model)", "Assignment not allowed by ARIS Metamodel.", false);
        } catch (AAOMException e) {
            handleError("ConnectableDef.CreateAssignment(model)", e, true, true);
        } catch (Throwable e) {
            handleError("ConnectableDef.CreateAssignment(model)", e, true, true);
        }
        return false;
    }

    /**
     * Delete the ObjectAssignment between this ConnectableDef and the specified Model. 
     * @param model the Model to which the assignment to this ConnectableDef should be deleted
     * @return true, if the assignment could be deleted successfully
     */
    public boolean DeleteAssignment(IModel model) throws AArisReportObjectException {
        if (!IsValid()) {
            return false;
        }
        if (model == null) {
            handleError("ConnectableDef.DeleteAssignment(model)", "Parameter element is null!", false);
            return false;
        }
        if (!model.IsValid()) {
            handleError("ConnectableDef.DeleteAssignment(model)", "Parameter element is invalid!", false);
            return false;
        }
        try {
            com.quadetro.aris.server.arisom.aris.IModel modelDO = (com.quadetro.aris.server.arisom.aris.IModel) ((AModel) model).getDelegationObject();
            getMyDelegationObject().unassignModel(modelDO);
            return getArisReportRoot().saveModifiedObjects();
        } catch (AAOMException e) {
            // AAOMException is reported with a different last flag than other failures.
            handleError("ConnectableDef.DeleteAssignment(model)", e, true, false);
        } catch (Throwable e) {
            handleError("ConnectableDef.DeleteAssignment(model)", e, true, true);
        }
        return false;
    }    
}
