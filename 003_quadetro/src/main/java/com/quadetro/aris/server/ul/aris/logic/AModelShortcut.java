package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IModelShortcut;
import com.quadetro.aris.server.ul.aris.IShortcut;

/**
 * Class for access the data from a ModelShortcut object.
 *
 */
final class AModelShortcut extends AShortcut implements IModelShortcut {


	public AModelShortcut( IDBObject p_idbobject, AUserObjectNet p_auon ) {
		super( p_idbobject, p_auon);
	}

	/**
	 * Returns all model shortcuts that are in the supplied group.
	 *
	 * @param p_group  the surrounding group
	 * @return all model shortcuts that are in the group
	 * @throws AULException
	 * @see com.quadetro.aris.server.ul.aris.IGroup#getModelShortcuts()
	 */
	@Override
	protected IShortcut[] getShortCutsInGroup(IGroup p_group) throws AULException {
		return p_group.getModelShortcuts();
	}

	/**
	 * This function returns the attr_def_object this shortcut points to
	 * It is possible that the user has no permission for the target object
	 *
	 * @return the target the shortcut points to
	 * @throws AULException
	 */
	@Override
	public IAttrDefObject getTarget() throws AULException {
		try {
			// Field 4 holds the target OID. Only table ID 30 is accepted as a model target;
			// anything else raises 30602.
			IOID oidTarget = getDbObject().getOID(4);

			// target object is not a model
			if( oidTarget.getTableID() != 30 )
				throw new AULException( 30602 , null );

			// everything is okay, return the target object
			return (IAttrDefObject) (getUserObjectNet().getArisObject(oidTarget));
		} catch( OLException e ) {
			e.printStackTrace();
			throw new AULException( 30106 , e );
		}
	}

	/**
	 * This method changes the target of the shortcut. It's only possible to
	 * change targetobject to an object with the same kind.
	 *
	 * @param p_AttrDefObject  the new target of the shortcut
	 * @throws AULException if the supplied object has an incompatible table id or p_AttrDefObject is null
	 */
	@Override
	public void changeTarget( IAttrDefObject p_AttrDefObject ) throws AULException {
		ADebug.Assert( p_AttrDefObject != null );
		// Checks run in this order: null (30108), table ID (30600), then permissions (30101). The
		// stored target changes only after all of them pass.
		if( p_AttrDefObject == null )
			throw new AULException( 30108, null );
		// Does the supplied object has a compatible table id?
		if( AClassID2TableIDConverter.getTableID( p_AttrDefObject.getItemKind() ) != 30 )
			throw new AULException( 30600, null );

		// Are we allowed to write this object
		// and have we read permission for the target?
		IModel model = (IModel) p_AttrDefObject;
		// Needs write permission on the shortcut and read permission on the new target. The cast
		// above is reached only when the table ID is 30.
		if( isWriteAllowed() == false || model.isReadAllowed() == false )
			throw new AULPermissionException( 30101 , null );

		try {
			// okay, we are able to change the reference to the target
			getDbObject().setOID( 4 , model.getOID() );
		} catch( OLException e ) {
			e.printStackTrace();
			throw new AULException( 30106 , e );
		}
	}

	/**
	 * Returns the parent group
	 *
	 * @return the parent group ( it's not allowed to access the group without permission )
	 * @throws AULException
	 */
	@Override
	public IGroup getParentGroup() throws AULObjectNotInNetException, AULException {
		try {
			// Field 2 holds the parent group OID. Failures here are wrapped as 30104, not the
			// 30106 used elsewhere.
			IOID parentOID = getDbObject().getOID(2);
			return (IGroup) (getUserObjectNet().getArisObject(parentOID));
		} catch ( OLException e ) {
			e.printStackTrace();
			throw new AULException( 30104 , e );
		}
	}

	/**
	 * Returns the object id of the parent group of this shortcut.
	 *
	 * @return the object id of the parent group, or null if it cannot be read
	 */
	@Override
	public IOID getParentGroupID() {
	    try {
            return getDbObject().getOID(2);
        } catch ( OLException | AULException e ) {
            // Unlike getParentGroup this never throws, so callers must handle null.
            return null;
        }
	}

	/**
	 * Changes the parentgroup of this shortcut, after calling this method the object is situated
	 * in the new parent group.
	 *
	 * @param p_group  the new parent group
	 * @return  returns true if the operation was completed successfully<br>
	 * @throws  AULObjectNotInNetException object was not loaded with the correct net
	 * @throws  AULPermissionException  if the user has no permission to change the group
	 * @throws  AULException if other exceptions occurs in the namehandling
	 */
	@Override
	public boolean changeParentGroup(IGroup p_group)
		throws AULObjectNotInNetException, AULPermissionException, AULException
	{
		ADebug.Assert( p_group != null );
		if( p_group == null )
			throw new AULException( 30108, null );

		// Throws when permissions are missing, so nothing below runs.
		AMovePermissionHelper.canMove(getParentGroup(), p_group);
		
		// check if the new group contains objects with the same names as in the old structure
		ILanguage[] poLang = getUserObjectNet().getArisRoot().getLanguages();
		// The shortcut's name in every language must be unique within the target group. The first
		// clash stops the move and reports that language's locale.
		for( int i=0; i<poLang.length;i++ )
		{
			// isNameUnique returns false if the new name is not unique
			if( !isNameUnique( getName(poLang[i]), poLang[i], p_group ) )
			{
				throw new AULUniqueNameException( 30105, null, poLang[i].getLocaleId() );
			}
		}

		try {
			// Reached only after the permission and name checks pass. A failure here is reported
			// as 30103.
			getDbObject().changeParent(2, p_group.getOID());
		} catch( OLException e ) {
			e.printStackTrace();
			throw new AULException( 30103, e );
		}
		// Always true, because every failure is an exception.
		return true;
	}

	/**
	 * Checks if the usermethod allows the access to the target of this modelshortcut
	 * @return  true if the method allows the access to the object;<br>
	 * false, if the method filter the access
	 * @throws AULException if other exceptions occurs in the namehandling
	 */
	@Override
	protected boolean isTargetAllowedByMethodFilter() throws AULException
	{
		// The target must be an AModel instance, otherwise the cast fails.
		int targetTypeNum = ( (AModel)getTarget() ).getTypeNum();

		return getCurrentMethodInstance().getIModelMethod().isAllowedModel(targetTypeNum);
	}

	/**
	 * returns the ItemTypeNum of the target-object.<br>
	 * ItemTypeNum of a model is the modeltype
	 * @return the ItemTypeNum ( modeltype )
	 * @throws AULException if other exceptions occurs in the namehandling
	 */
	@Override
	protected int getTypeNum() throws AULException
	{
		// This is the target model's type, not a type of the shortcut itself.
		return ((IModel)getTarget()).getTypeNum();
	}

	/**
	 * return the Message Id for a UnequalTypeException
	 *
	 * @return      Message Id
	 */
	@Override
	protected int getUnequalTypeExceptionID(){
			return 30604;
	}
}
