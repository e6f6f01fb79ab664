package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;

/**
 * Model object
 */
public interface IModel extends IHasParentGroup, IRename, IAttrDefObject, IHasTypeNum, IVariant, IHasGUID, IHasLastUpdated, IHasPermanentLock {

	/**
	* Method to copy datamembers
     * @param imodel
	* @throws AULException
	*/
	void copyDataMembers(IModel imodel) throws AULException;

	/**
	 * Method to create a comocc.
	 * @param idef
	 * @return a comocc
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IComOcc createComOcc(IComDef idef) throws AULPermissionException, AULException;

	/**
	 * Method to create a gfxobj.
	 * @return a gfxobj
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IGfxObj createGfxObj() throws AULPermissionException, AULException;

	/**
	 * Method to create a objocc.
	 * @param symbolTypeNum, the symboltype number.
	 * @param odef, the objectdefinition of the objectocccurence
	 * @return a objocc
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IObjOcc createObjOcc(int symbolTypeNum, IObjDef odef) throws AULException, AULPermissionException;

	/**
	 * Method to create a textocc.
	 * @param textdef
	 * @return a textocc
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    ITextOcc createTextOcc(ITextDef textdef) throws AULPermissionException, AULException;

	/**
	 * Method to create a union out of the given occurrences.
     * @param iocc
     * @param iunion
	 * @return
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IUnion createUnion(IOcc iocc[], IUnion iunion[]) throws AULPermissionException, AULException;

	/**
	 * get the background color of the model.
	 * @return backgroundcolor
	 * @throws AULException
	 */
    int getBgColor() throws AULException;

	/**
	 * Get all comoccs in this model.
	 * @return allcomoccs
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IComOcc[] getComOccs() throws AULPermissionException, AULException;

	/**
	 * Get a list of cxnoccs of the model.
	 * @return a list of cxnoccs
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    ICxnOcc[] getCxnOccs() throws AULPermissionException, AULException;

	/**
	 * Get a list of cxnoccs with a specific symboltypenumber.
	 * @param symbolTypeNum, the symboltype number.
	 * @return a list of greentypecxnoccs
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    ICxnOcc[] getCxnOccs(int symbolTypeNum) throws AULPermissionException, AULException;

	/**
	 * get all the graphics of the model.
	 * @return all graphics
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IGfxObj[] getGfxObjs() throws AULPermissionException, AULException;

	/**
	 * Method to getallrelationoccurencecs.
	 * @throws AULException
	 */
    IRelationOcc[] getRelationOccs() throws AULException;

	/**
	 * Method to getallrelationoccurencecs.
	 * @param Occurrencetype to filter
	 * @throws AULException
	 */
    IRelationOcc[] getRelationOccs(int OccurrenceTypeToFilter) throws AULException;

	/**
	 * Get the grid size value.
	 * @return the grid size value
	 * @throws AULException
	 */
    short getGridSize() throws AULException;

	/**
	 * get a list of all objdefs in the model.
	 * @return a list of objdefs
	 * @throws AULException
	 */
    IObjDef[] getLinkedObjDefs() throws AULException;

	/**
	 * Get a list of all objoccs in this model.
	 * @return the objoccs
	 * @throws AULObjectNotInNetException
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IObjOcc[] getObjOccs() throws AULObjectNotInNetException, AULPermissionException, AULException;

	/**
	 * get a list of greentype objoccs in this model.
	 * @param symbolTypeNum, the symboltype number
	 * @return the objoccs
	 * @throws AULObjectNotInNetException
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IObjOcc[] getObjOccs(int symbolTypeNum) throws AULObjectNotInNetException, AULPermissionException, AULException;

	/**
	 * get all occurencies of the model.
	 * @return a list of all objoccs, cxnoccs, graphicoccs and textoccs
	 * @throws AULObjectNotInNetException
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IOcc[] getOccs() throws AULObjectNotInNetException, AULPermissionException, AULException;

	/**
	 * get all occurencies of the model incl embedded objects .
	 * @return a list of all objoccs, cxnoccs, graphicoccs and textoccs
	 * @throws AULObjectNotInNetException
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IOcc[] getOccsEx() throws AULObjectNotInNetException, AULPermissionException, AULException;

	/**
	 * Get a list of all the occurrences of the model which are of the given virtual or physical type.
	 * @param viewTypeNum_or_physicalTypeNum, the virtual type or physical type.
	 * @return
	 * @throws AULObjectNotInNetException
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IOcc[] getOccs(int viewTypeNum_or_physicalTypeNum) throws AULObjectNotInNetException, AULPermissionException, AULException;

	/** get all occurencies of the model. incl embedded objects.
	 * @param viewTypeNum_or_physicalTypeNum, the virtual type or physical type.
	 * @return
	 * @throws AULObjectNotInNetException
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    IOcc[] getOccsEx(int viewTypeNum_or_physicalTypeNum) throws AULObjectNotInNetException, AULPermissionException, AULException;

	/**
	 * Get the print scale used in the model.
	 * @return the print scale as percentage
	 * @throws AULException
	 */
    short getPrintScale() throws AULException;

	/**
	 * Get the scale used in the model.
	 * @return the scale as percentage
	 * @throws AULException
	 */
    short getScale() throws AULException;

	/**
	 * get a list of textoccs of the model.
	 * @return a list of textoccs
	 * @throws AULObjectNotInNetException
	 * @throws AULPermissionException
	 * @throws AULException
	 */
    ITextOcc[] getTextOccs() throws AULObjectNotInNetException, AULPermissionException, AULException;

	/**
	 * Get a list of the toplevelunions in this model.
	 * @return a list of toplevelunions
	 * @throws AULObjectNotInNetException
	 * @throws AULException
	 */
    IUnion[] getTopLevelUnions() throws AULObjectNotInNetException, AULException;

	/**
	 * Set the background color of the model.
	 * @param bgColor
	 * @throws AULException
	 */
    void setBgColor(int bgColor) throws AULException;

	/**
	 * Set the grid size of the model.
	 * @param gridSize
	 * @throws AULException
	 */
    void setGridSize(short gridSize) throws AULException;

	/**
	 * Set the print scale of the model.
	 * @param printScale
	 * @throws AULException
	 */
    void setPrintScale(short printScale) throws AULException;

	/**
	 * Set the scale of the model.
	 * @param scale
	 * @throws AULException
	 */
    void setScale(short scale) throws AULException;

	/**
	 * Takes the complete flag value as one int; there is no per-flag setter, so read getFlags
	 * first to keep bits you do not change.
	 */
	void setFlags(int flags) throws AULException;

	int getFlags() throws AULException;

    /**
	 * Set one of the following attribute mode:
	 * MODELATTRIBUTESTATUS_MASTER
	 * MODELATTRIBUTESTATUS_DETAIL
	 * MODELATTRIBUTESTATUS_NOTHING
	 * @param attributeHandling
	 * @throws AULException
	 */
	public void setAttributeHandling(short attributeHandling) throws AULException;

	/**
	 * Get the attribute mode.
	 * @return one of the following:
	 * MODELATTRIBUTESTATUS_MASTER
	 * MODELATTRIBUTESTATUS_DETAIL
	 * MODELATTRIBUTESTATUS_NOTHING
	 * @throws AULException
	 */
    public short getAttributeHandling() throws AULException;

	/**
	 * Get the model content reference to source database 
	 * @return the GUID of the corresponding database
	 * @throws AULException
	 */
	public IGUID getReferenceGUID() throws AULException;

	/**
	 * Get the business model ID
	 * @return the OID of the corresponding business model
	 * @throws AULException
	 */
	public IOID getBizModelID() throws AULException;

	/**
	 * Pairs with getBizModelID; the OID refers to the corresponding business model.
	 */
	public void setBizModelID(IOID bizModelOID) throws AULException;

	/* lanes */
    ILane createLane(int orientation, short action) throws AULException;

    /**
     * Lanes are added through createLane; its int orientation ends up in ILane's short orientation
     * field, so it must fit a short.
     */
    ILane[] getLanes() throws AULException;

	/**
	 * Arc radius and curve radius are separate int settings with their own getters.
	 */
	public void setArcRadius(int arcRadius) throws AULException;

	public int getArcRadius() throws AULException;

	public void setCurveRadius(int curveRadius) throws AULException;

	public int getCurveRadius() throws AULException;


    /* type GUID */
	public IGUID getTypeGUID() throws AULException;

	/* set type GUID */
	public void setTypeGUID(IGUID typeGUID) throws AULException;

	/* template GUID */
	public IGUID getTemplateGUID() throws AULException;

    /* lock owner ID */
    public IOID getLockOwnerID() throws AULException;

	/**
	 * Pairs with getTemplateGUID; unlike getReferenceGUID and getLockOwnerID, the template GUID
	 * can be written.
	 */
	public void setTemplateGUID(IGUID templateGUID) throws AULException;

}
