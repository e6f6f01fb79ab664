package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
* 
* This class is the interface for connectable objects.
* (i.e. object or connection definitions).
* 
*/
@Arishelp
@ReportDesigner
public interface IConnectableDef extends IItem
{

    /**
    * 
    * Returns an array of models that contain an occurrence of this object.
    * <br>
    * 
    * @return IModel[]: array of assigned models 
    * 
    */
    public IModel[] AssignedModels() throws AArisReportObjectException;

    /**
    * 
    * Returns an array of models that contain an occurrence of this object and that match to the model type filter.<br>
    * 
    * @param int ModelType: Model type filter code value
    *
    * @return IModel[]: Array of assigned models of the specifications model type.
    * 
    * @see com.quadetro.aris.common.annotations <UserConstants>MODEL</UserConstant>
    *
    */    
    public IModel[] AssignedModels(@ArisType(ArisType.Type.MTN) int ModelType) throws AArisReportObjectException;
    
    /**
    * 
    * Returns an array of models that contain an occurrence of this object and that match to the model type filter.<br>
    * 
    * @param int ModelType: Model type filter code value array
    *
    * @return IModel[]: Array of assigned models of the specifications model type.
    * 
    * @see com.quadetro.aris.common.annotations <UserConstants>MODEL</UserConstant>
    *
    */    
    @ReportDesigner
        public IModel[] AssignedModels(@ArisType(ArisType.Type.MTN) int[] ModelType) throws AArisReportObjectException;

    /**
    *
    * Generates an assignment between object definition and model.
    *
    * @param Model IModel object that provides the target for the object definition to assign; NULL is not allowed<br>
    *
    * @return boolean: Is the assignment created successfully? 
    *
    */
    public boolean CreateAssignment(IModel Model) throws AArisReportObjectException;

    /**
    *
    * Generates an assignment between object definition and model.
    *
    * @param model IModel object that provides the target for the object definition to be assigned; NULL is not allowed<br>
    * @param allowDuplicates If set to TRUE, existing occurrences are duplicated; If set to FALSE, existing occurrences are linked.<br>
    *
    * @return boolean: Is the occurrence successfully created?
    *
    */
    public boolean CreateAssignment(IModel model, boolean allowDuplicates) throws AArisReportObjectException;

    /**
    *
    * Removes an assignment between object definition and model.
    *
    * @param model IModel object that is assigned to the object definition to remove.; NULL is not allowed<br>
    *
    * @return boolean: Is the assignment successfully removed?
    *
    */
    public boolean DeleteAssignment(IModel model) throws AArisReportObjectException;

    /**
    * 
    * Returns the type of the object definition. <br>
    * 
    */
    public int TypeNum() throws AArisReportObjectException;

    /**
    * 
    * Returns the output connections of the object definition.
    * 
    */
    public IExtCxnDef[] fromExtCxnDefs() throws AArisReportObjectException;

    /**
    * 
    * Returns the input connections of the object definition.
    * 
    */
    public IExtCxnDef[] toExtCxnDefs() throws AArisReportObjectException;

    /**
     * 
     * Returns the method (or reorg status) for reorganization of the object definition. <br>
     * This status specifies the method for elimination of duplicates during reorganization: <br>
     * Value, Meaning <br>
     * 1, Object duplicates are reorganized with decloning-up. <br>
     * 2, Object duplicates are reorganized with declining-down. <br>
     * 3, No reorganization. <br>
     * 
     * @return Method for reorganization of the object definition
     *  
     */
    public int GetReorgMark() throws AArisReportObjectException;

    /**
     * 
     * Returns the method (or reorg status) for reorganization of the object definition. <br>
     * This status specifies the method for elimination of duplicates during reorganization: <br>
     * Value, Meaning <br>
     * 1, Object duplicates are reorganized with decloning-up. <br>
     * 2, Object duplicates are reorganized with declining-down. <br>
     * 3, No reorganization. <br>
     * 
     * @return Method for reorganization of the object definition
     *  
     */
    public int getReorgMark() throws AArisReportObjectException;
    
    /**
     * 
     * Sets the method (or reorg status) for reorganization of the object definition. <br>
     * This status specifies the method for elimination of duplicates during reorganization: <br>
     * Value, Meaning <br>
     * 1, Object duplicates are reorganized with decloning-up. <br>
     * 2, Object duplicates are reorganized with declining-down. <br>
     * 3, No reorganization. <br>
     * 
     * @param ReorgMark Method for reorganization of the object definition.
     *  
     */
    public boolean SetReorgMark(int ReorgMark) throws AArisReportObjectException;

    /**
     * 
     * Sets the method (or reorg status) for reorganization of the object definition. <br>
     * This status specifies the method for elimination of duplicates during reorganization: <br>
     * Value, Meaning <br>
     * 1, Object duplicates are reorganized with decloning-up. <br>
     * 2, Object duplicates are reorganized with declining-down. <br>
     * 3, No reorganization. <br>
     * 
     * @param reorgMark Method for reorganization of the object definition.
     *  
     */
    public boolean setReorgMark( int reorgMark ) throws AArisReportObjectException;

}
