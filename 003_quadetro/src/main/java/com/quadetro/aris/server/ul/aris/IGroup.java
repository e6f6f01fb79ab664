package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;

/**
 * Group object
 */
public interface IGroup extends IHasParentGroup, IRename, IAttrDefObject, IHasGUID, IHasLastUpdated {

    /**
     * Create a child group.
     * @return the created group.
     * @throws AULPermissionException
     * @throws AULException
     */
    IGroup createChildGroup() throws AULPermissionException, AULException;

    /**
     * Create a model.
     * @param {@link IVariant.VARIANTTYPE_MODEL}
     * @return the created model.
     * @throws AULPermissionException
     * @throws AULException
     */
    IModel createModel(int modelType) throws AULPermissionException, AULException;

    /**
     * Create a model.
     * @param {@link IVariant.VARIANTTYPE_MODEL}
     * @param boolean moveExpandableNodes
     * @return the created model.
     * @throws AULPermissionException
     * @throws AULException
     */
    IModel createModel(int modelType, boolean moveExpandableNodes) throws AULPermissionException, AULException;

	/**
     * Create an objdef.
     * @param {@link IObjDef}
     * @return the created objectdefinition
     * @throws AULPermissionException
     * @throws AULException
     */
 	IObjDef createObjDef(int objType) throws AULPermissionException, AULException;

	/**
	 * Return absolut right for this group
	 * @return
	 * @throws AULException
	 */
	public int getAbsolutRight() throws AULException;

	/**
	 * Return whether this group may be deleted
	 * @return true for delete right
	 * @throws AULException
	 */
	boolean hasDeleteRight() throws AULException;

	/**
	 * Return absolut right of the given user for this group
	 * @param user given
	 * @return
	 * @throws AULException
	 */
	int getAbsolutRight(IUser user) throws AULException;

    /**
     * Return all children groups.
     * @return the children.
     * @throws AULException
     */
    IGroup[] getChildGroups() throws AULException;

    /**
     * Return all models.
     * @return the models available.
     * @throws AULPermissionException
     * @throws AULException
     */
    IModel[] getModels() throws AULPermissionException, AULException;

	/**
	 * Return all objdefs in this group.
	 * @return the objdefs available.
	 * @throws AULPermissionException
	 * @throws AULException
	 */
	IObjDef[] getObjDefs() throws AULPermissionException, AULException;

    /**
	 * Return specified right
	 * @return specified right
	 * @throws AULException
	 */
    int getSpecificRight() throws AULException;

	/**
	 * Return specified right for user
	 * @param user given
	 * @return specified right
	 * @throws AULException
	 */
    int getSpecificRight(IUserBase user) throws AULException;

	/**
	 * Set specified right for user
	 * @param user and specified right
	 * @throws AULException
	 */
    void setSpecificRight(IUserBase user, int specificAccess) throws AULException;

    /**
     * Get the group shortcuts
     */
    public IShortcut[] getShortcuts() throws AULException;

    /**
     * Get the group modelshortcuts
     */
    public IModelShortcut[] getModelShortcuts() throws AULException;

    /**
     * Get the group objdefshortcuts
     */
    public IObjDefShortcut[] getObjDefShortcuts() throws AULException;

    /**
     * Create group modelshortcut
     */
    public IModelShortcut createModelShortcut(IModel model) throws AULException;

    /**
     * Create group objdefshortcut
     */
    public IObjDefShortcut createObjDefShortcut(IObjDef objdef) throws AULException;

}
