package com.quadetro.aris.client.components.businessrulesdesigner.persistence.server;

import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttrDefObject;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisBaseCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisCxnOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisLanguage;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroModel;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.exception.BRDesignerServerException;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Point;
import java.util.List;

/**
 * API for accessing the ARIS server
 */
public interface IBRDesignerServerAccessor {

	/**
	 * destroys an instance and al its references
	 */
	public void destroy();

	/**
	 * Creates a new model of type modelTypeNum in a given group 
	 * @param parentGroup the group that should contain the model
	 * @param modelName a name for the model
	 * @param modelTypeNum the desired model type, e.g. IBRDesignerArisModelTypeNum.MT_FUNC_ALLOC_DGM
	 * @return a reference to the newly created IBRDesignerArisModel 
	 * @throws BRDesignerServerException in case the model couldn't be created 
	 */
	public IBRDesignerArisModel createNewModel(final IBRDesignerArisGroup parentGroup,
			final String modelName, final int modelTypeNum) throws BRDesignerServerException;

	/**
	 * opens a given model with the default settings, a opened model
	 * has an internal thread and consumes client and server resources;
	 * the model has to be closed explicitly to free its resources.
	 * @param model model to open
	 * @param showsPopupIfOpeningFails whether a dialog should be opened or not (if not, an exception will be thrown)
	 * @return true if the model has been opened, false if the model is already open or the process was cancelled
	 * @throws BRDesignerServerException in case opening fails and no popup should be shown
	 */
	public boolean openModel(final IBRDesignerArisModel model, final boolean showsPopupIfOpeningFails) 
			throws BRDesignerServerException;

	/**
	 * Like the two-argument form, a model opened here holds an internal thread and client and
	 * server resources until closeModel is called. With showsPopupIfOpeningFails false, a failure
	 * is reported by a BRDesignerServerException instead of a dialog.
	 */
	public boolean openModel(final IBRDesignerArisModel model, final boolean usesMapping, 
			final boolean usesFolderScripts, final boolean showsPopupIfOpeningFails) 
					throws BRDesignerServerException; 
	
    /**
     * Opens the model identified by a node id and returns it instead of a boolean. The returned
     * model is still open and has to be passed to closeModel to free its resources.
     */
    public IBRDesignerArisModel openModel(final INodeId modelNodeId, final boolean negative)
            throws BRDesignerServerException;
	
	/**
	 * for the given model checks whether it's opened or not
	 * @param model model to check
	 * @return true if the model is open, otherwise false
	 * @throws BRDesignerServerException in case an error occurs 
	 */
	public boolean isModelOpened(final IBRDesignerArisModel model) throws BRDesignerServerException;

    /**
     * closes a given model, must always be called for opened models
     * to avoid unnecessary resource consumption, a call on closeModel
     * has no effect if the model is already closed.
     * @param model the open model to close
     * @throws BRDesignerServerException in case the model couldn't be closed
     */
    public void closeModel(final IBRDesignerArisModel model) throws BRDesignerServerException;

    /**
     * Saves a given model
     * 
     * @param model
     *            the model to save
     * @return true if the model was not modified at all, else false
     * @throws BRDesignerServerException
     *             if the model could not be saved
     */
    public boolean saveModel(final IBRDesignerArisModel model) throws BRDesignerServerException;

    /**
     * checks if a model is read only or not
     * @param model the model to check
     * @return true in case the model is readonly
     * @throws BRDesignerServerException in case the model state couldn't be checked
     */
    public boolean isModelReadonly(final IBRDesignerArisModel model) throws BRDesignerServerException;

    /**
     * checks whether a model is currently write-locked
     * 
     * @param modelNodeId
     *            identification of the model
     * @return <code>true</code> if the model is currently locked, otherwise <code>false</code>
     */
    public boolean isModelLocked(final INodeId modelNodeId) throws BRDesignerServerException;

    /**
     * Tests whether the user has write access to the given object by checking the attached model's read-only state
     * 
     * @param objectToAccess
     *            the business objects, which should be checked. It should be part of an loaded model, otherwise false
     *            would be always returned.
     * @return true if the user has write access, otherwise false
     */
    public boolean hasWriteAccess(final IBRDesignerArisAttrDefObject objectToAccess);

    /**
     * Creates a new definition object of the given type with the given symbol in a given group
     * 
     * @param parentGroup
     *            the group that should contain the object
     * @param objectName
     *            name for the new object
     * @param objectTypeNum
     *            the desired object type, e.g. IBRDesignerArisObjDefTypeNum.OT_FUNC
     * @param symbolTypeNum
     *            the desired symbol type of the occurrences of this def, e.g.
     *            IBRDesignerArisObjOccSymbolTypeNum.ST_FUNC
     * @return the new object definition
     * @throws BRDesignerServerException
     *             if the object couldn't be created
     */
    public IBRDesignerArisObjDef createNewObjDef(
            final IBRDesignerArisGroup parentGroup, final String objectName, final int objectTypeNum,
            final int symbolTypeNum) throws BRDesignerServerException;

    /**
     * Returns the definition object associated with the given object-occurrence
     * 
     * @param objOcc
     *            defines the object occurrence for which the definition object will be returned
     * @return the associated IBRDesignerArisObjDef or null, if no definition object can be found
     * @throws BRDesignerServerException
     *             if the objOcc is null or if the definition object could not be found
     */
    public IBRDesignerArisObjDef getObjDef(IBRDesignerArisObjOcc objOcc)
            throws BRDesignerServerException;

    /**
     * Returns a definition object of the given type associated with the given model
     * 
     * @param model
     *            defines the model within which to search for the definition object
     * @param objDefType
     *            defines the type of the definition object to return
     * @return an IBRDesignerArisObjDef with the given type found in the model
     * @throws BRDesignerServerException
     *             if the IBRDesignerArisObjDef can't be found
     */
    public IBRDesignerArisObjDef getObjDef(IBRDesignerArisModel model, int objDefType)
            throws BRDesignerServerException;

    /**
     * Returns all occurrence objects with the given type associated with the given model
     * 
     * @param model
     *            defines the model within which to search for the occurrence objects
     * @param symbolType
     *            defines the symbol type to search for
     * @return if no object can be found this method returns an empty list
     * @throws BRDesignerServerException
     *             if no object can be found look at the cause of this exception
     */
    public List<IBRDesignerArisObjOcc> getObjOcc(IBRDesignerArisModel model, int symbolType)
            throws BRDesignerServerException;

    /**
     * Returns the occurrence object of the given definition object within the given model
     * 
     * @param model
     *            defines the model within which to search for the occurrence object
     * @param objDef
     *            defines the definition object of the occurrence object to search for
     * @return the occurrence object of the given definition object
     * @throws BRDesignerServerException
     *             if no object can be found look at the cause of this exception
     */
    public IBRDesignerArisObjOcc getObjOcc(IBRDesignerArisModel model, IBRDesignerArisObjDef objDef)
            throws BRDesignerServerException;

    /**
     * Returns an attribute for an business object
     * 
     * @param model
     *            defines model in which context the business object exists
     * @param attrDefObject
     *            defines the business object for which the attribute will be returned.
     * @param attrTypNumber
     *            defines the type of the attribute
     * @param language
     *            defines the language of the attribute
     * @return the attribute for the defined business object or null
     * @throws BRDesignerServerException
     *             if no attribute can be found and the according attribute value doesn't exist, look at the cause of
     *             this exception
     */
    public IBRDesignerArisAttribute getAttribute(IBRDesignerArisModel model,
            IBRDesignerArisAttrDefObject attrDefObject, int attrTypNumber, IBRDesignerArisLanguage language)
            throws BRDesignerServerException;

    /**
     * Sets a attribute value of an business object
     * 
     * @param model
     *            defines the model in which context the business object exists
     * @param attrDefObject
     *            defines the business object whose attribute will be set
     * @param attrTypNumber
     *            defines the type of the attribute
     * @param attributeValue
     *            defines the new attribute value
     * @param language
     *            defines the language of the attribute
     * @throws BRDesignerServerException
     *             if the attribute value couldn't be set, look at the cause of this exception for further details
     */
    public void setAttribute(IBRDesignerArisModel model, IBRDesignerArisAttrDefObject attrDefObject,
            int attrTypNumber, Object attributeValue, IBRDesignerArisLanguage language)
            throws BRDesignerServerException;

    /**
     * Sets a attribute value of an business object
     * 
     * @param attrDefObject
     *            defines the business object whose attribute will be set
     * @param attrTypNumber
     *            defines the type of the attribute
     * @param attributeValue
     *            defines the new attribute value
     * @param language
     *            defines the language of the attribute
     * @throws BRDesignerServerException
     *             if the attribute value couldn't be set, look at the cause of this exception for further details
     */
    public void setAttribute(IBRDesignerArisAttrDefObject attrDefObject, int attrTypNumber,
            Object attributeValue, IBRDesignerArisLanguage language) throws BRDesignerServerException;

    /**
     * saves the given business object on the server.
     * 
     * @param attrDefObject
     *            defines the business object to save.
     * @return true if the business object has been saved successfully, otherwise false
     * @throws BRDesignerServerException
     *             if the business object couldn't be saved, look at the cause of this exception for further details
     */
    public boolean saveAttrDefObject(final IBRDesignerArisAttrDefObject attrDefObject)
            throws BRDesignerServerException;

    /**
     * Returns the GUID entry of the given business object
     * 
     * @param attrDefObject
     *            defines the business object for which the GUID will be returned.
     * @return the GUID of the given business object in curly brackets, i.e. "{...}", or null, if the used interface can
     *         not handle GUIDs.
     * @throws BRDesignerServerException
     *             if the GUID can't be returned
     */
    public String getGUIDString(final IBRDesignerArisAttrDefObject attrDefObject)
            throws BRDesignerServerException;

    /** 
     * same as {@link #getGUIDString(IBRDesignerArisAttrDefObject)} but here the given occurrence
     * is asked for its definition's guid
     */
    public String getGUIDString(final IBRDesignerArisObjOcc attrDefObject) 
            throws BRDesignerServerException;

    /**
     * Returns the corresponding macro model of the given macro object
     * 
     * @param macroObject
     *            defines the macro object for which the corresponding model will be returned.
     * @return the corresponding macro model of the given macro object
     * @throws BRDesignerServerException
     *             if the macro model can't be returned
     */
    public BRDesignerArisMacroModel getModel(final IBRDesignerArisObjOcc macroObject)
            throws BRDesignerServerException;

    /**
     * Returns the corresponding model of the given GUID or null, if the GUID respectively model can't be
     * resolved/found.
     * 
     * @param macroDatabase
     *            defines the database in which the requested model should be found.
     * @param guidString
     *            defines the GUID of the model in curly brackets, i.e. "{...}".
     * @return the corresponding model of the given GUID
     * @throws BRDesignerServerException
     *             if the model can't be return by it's GUID
     */
    public IBRDesignerArisModel getModelByGUID(final IBRDesignerArisDatabase macroDatabase,
            final String guidString) throws BRDesignerServerException;

    /**
     * Returns the first occurred definition object with the given GUID in the given database
     * 
     * @param macroDatabase
     *            defines the database in which the requested object should be found.
     * @param guidString
     *            defines the GUID of the object to find in curly brackets, i.e. "{...}".
     * @return the corresponding definition object of the given GUID
     * @throws BRDesignerServerException
     *             if the definition object can't be return by it's GUID
     */
    public IBRDesignerArisObjDef getObjDefByGUID(final IBRDesignerArisDatabase macroDatabase,
            final String guidString) throws BRDesignerServerException;

    /**
     * Returns the first occurred connection definition object with the given GUID in the given database
     * 
     * @param macroDatabase
     *            defines the database in which the requested object should be found.
     * @param guidString
     *            defines the GUID of the object to find in curly brackets, i.e. "{...}".
     * @return the corresponding connection definition object of the given GUID
     * @throws BRDesignerServerException
     *             if the connection  definition object can't be return by it's GUID
     */
	public IBRDesignerArisBaseCxnDef getCxnDefByGUID(IBRDesignerArisDatabase macroDatabase,
			String guidString) throws BRDesignerServerException;

	/**
	 * Creates an occurrence of objDef in the given model using symbolTypeNum. location is the
	 * occurrence's position in the model, and the facade always passes (0, 0).
	 */
	public IBRDesignerArisObjOcc createObjOcc(final IBRDesignerArisModel model, 
			final IBRDesignerArisObjDef objDef, final int symbolTypeNum, final Point location) 
					throws BRDesignerServerException;

	/**
	 * Creates a connection occurrence from sourceObjOcc to targetObjOcc for cxnDef. routingPoints
	 * are the points handed over for the connection's route. The facade passes two (0, 0) points
	 * with createsDefaultRoutingPoints false.
	 */
	public IBRDesignerArisCxnOcc createCxnOcc(final IBRDesignerArisModel model, 
			final IBRDesignerArisObjOcc sourceObjOcc, final IBRDesignerArisObjOcc targetObjOcc,
			final IBRDesignerArisCxnDef cxnDef, final int symbolTypeNum, 
			final Point[] routingPoints, final boolean createsDefaultRoutingPoints) 
					throws BRDesignerServerException;

	/**
	 * Removes the occurrence from the given model. The signature takes only the occurrence, not
	 * its definition.
	 */
	public void deleteObjOcc(final IBRDesignerArisModel model, 
			final IBRDesignerArisObjOcc objOcc) throws BRDesignerServerException;
	
    /**
     * get the language of the model
     * 
     * @param model
     *            to get language from
     * @return a BRDesignerArisLanguage object with defined language
     * @throws BRDesignerServerException
     *             if the language of the model can't be returned
     */
    public IBRDesignerArisLanguage getLanguage(final IBRDesignerArisModel model)
            throws BRDesignerServerException;

    /**
     * Assigns an existing Aris model to an Aris object definition (persistent).
     * 
     * @param objDefWhereToAssign
     *            defines the object definition to which the model object is assigned
     * @param modelWhichToAssgin
     *            defines the model that has to be assigned
     * @throws BRDesignerServerException
     *             if the model couldn't be assigned to the object definition, look at the cause of this exception for
     *             further details
     */
    public void createAssignmentExistingModelPersistent(final IBRDesignerArisObjDef objDefWhereToAssign,
            final IBRDesignerArisModel modelWhichToAssgin) throws BRDesignerServerException;

    /**
     * returns all assigned model of given model type.
     * 
     * @param object
     *            definition object, from which the assignments are returned
     * @param modelTypeNumber
     *            the type of the model to find
     * @return a list of all assigned models with the given type, e.g. IBRDesignerArisModelTypeNum.MT_BUSI_RULES
     * @throws BRDesignerServerException
     *             if no assignments can be found.
     */
    public List<IBRDesignerArisModel> getAssignedModels(final IBRDesignerArisObjDef object,
            final int modelTypeNumber) throws BRDesignerServerException;

    /**
     * returns all assigned model of given model type.
     * 
     * @param objOcc
     *            object occurrence, from which the assigned models will be returned.
     * @param modelTypeNumber
     *            the type of the model to find
     * @return a list of all assigned models with the given type, e.g. IBRDesignerArisModelTypeNum.MT_BUSI_RULES
     * @throws BRDesignerServerException
     *             if no assignments can be found, look at the cause of this exception for further details.
     */
    public List<IBRDesignerArisModel> getAssignedModels(final IBRDesignerArisObjOcc objOcc,
            final int modelTypeNumber) throws BRDesignerServerException;
	
    /**
     * Returns the group that contains the given business object. A failure to resolve the group is
     * reported by a BRDesignerServerException.
     */
    public IBRDesignerArisGroup getParentGroup(final IBRDesignerArisAttrDefObject attrDefObject)
            throws BRDesignerServerException;
    
    /**
     * Get the path of the model as String
     * 
     * @param model
     *            to get the path from
     * @return path of the model as string
     * @throws BRDesignerServerException
     *             if the path of the model can't be returned
     */
    public String getModelPath(final IBRDesignerArisModel model) throws BRDesignerServerException;

    /**
     * Returns the corresponding node identifier object of a business element with the given unique identifier
     * 
     * @param database
     *            in which the business element is contained
     * @param guidString
     *            of the business element
     * @param showError
     *            will display an error message, if true
     * @return the corresponding node identifier or null, if no element can be found
     * @throws BRDesignerServerException
     *             if no element can be resolved for the guidString
     */
    public INodeId getNodeIdForGUID(final IBRDesignerArisDatabase database, final String guidString, final boolean showError)
            throws BRDesignerServerException;
    
}
