package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.versioning.AASNHelper;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ol.OLRecordLockedException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.ISearch;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Documentation see IUserObjectNet.
 */
final class AUserObjectNet implements IUserObjectNet, ISearch
{
	private IObjectNet		   m_ObjectNet            = null ;
	private AUserObjectManager m_UserObjectManager    = null ;
	
	/**
	 * Wraps an object-layer net for one user object manager.
	 */
	public AUserObjectNet(AUserObjectManager om, IObjectNet objectNet) 
	{
		m_ObjectNet = objectNet;
		m_UserObjectManager = om;
	}

	public final IObjectNet getObjectNet() 
	{
		return m_ObjectNet;
	}

	public final AUserObjectManager getUserObjectManager() 
	{
	  return m_UserObjectManager;
	}
		
	/**
	 * Finds all Aris objects of a specific type.
	 * 
	 * @param itemTypNum the Aris object type
	 * @return all Aris objects of a specific type 
	 */
	public final IArisObject[] getArisItemKind(int itemTypNum) throws AULException 
	{
	    try
	    {
	      // Callers pass a class ID; the object net is queried by table ID.
	      int objectTypId = (int)AClassID2TableIDConverter.getTableID(itemTypNum);
	      Collection dboColl = this.getObjectNet().getDBObjects(objectTypId);
		
	      // Each element of the collection fills one slot, so the array has no null entries; an
	      // empty collection gives an empty array.
	      IArisObject result[] = new IArisObject[dboColl.size()];
		
	      int i = 0;
	      IDBObject dbo = null;
	      for (Iterator itDBO = dboColl.iterator(); itDBO.hasNext();) 
	      {
	    	dbo = (IDBObject)itDBO.next();
	    	result[i++] = AArisObjectFactory.createArisObject(dbo, this);
	      }

	      return result;
	    }
	    catch(OLException olex)
	    {
	        // Any object-layer failure is reported as a not-in-net exception.
	        throw new AULObjectNotInNetException(30440L, olex);
	    }
	}
	
	/**
	 * Returns the Aris object with a specific OID.
	 * 
	 * @param oid OID of the Aris object to return.
	 * @return the Aris object with a specific OID
	 */
	public final IArisObject getArisObject(IOID oid) throws AULException 
	{
	    // A null OID gets the same error code as a failed lookup, with its own cause.
	    if (oid==null)
	    {
	        throw new AULObjectNotInNetException(30441L, new AException(0L, "illegal argument: null oid not allowed", null));
	    }
	    try
	    {
	        IDBObject dbo = this.getObjectNet().getDBObject(oid);
	        return AArisObjectFactory.createArisObject(dbo, this);
	    }
	    catch(OLException olex)
	    {
	        throw new AULObjectNotInNetException(30441L, olex);
	    }
	}
	
	
	/**
	 * Creates the ArisRoot object.
	 * @return the ArisRoot object
	 */
	public final IArisRoot getArisRoot()
	{
		// Each call builds a new root wrapper over this net.
		return (IArisRoot)new AArisRoot(this);
	}
	
	
	/**
	 * Saves all changes since state before edit reservation.
	 * @throws AULException for any error
	 */
	public final void save() throws AULException 
	{
		int iCurrentASN = getManager().getASInfo().getASN() ;
		
		// don't save outside of the working area
		if ( AASNHelper.isWorkingArea( iCurrentASN ) == false )
		{
			// Checked before touching the object net, so nothing is saved outside the working
			// area.
			throw new AULPermissionException ( 30101L , null ) ;
		}
		
		try 
		{
			this.getObjectNet().save();
			// The manager is notified only after the object net has saved without an exception.
			this.getUserObjectManager().notifySave();
			return;
		} 
		catch(OLRecordLockedException e) 
		{
		  // Lock conflicts keep a record-locked exception type; other object-layer errors become
		  // the generic AULException below.
		  throw new AULRecordLockedException(30443L, e);
		} 
		catch (OLException e) 
		{
		  throw new AULException(30442L, e);
		}
	}
	
	public String toString() {
	  return getObjectNet().toString();
	}
	
	
    /**
     * @see com.quadetro.aris.server.ul.aris.ISearch#getManager()
     */
    public IUserObjectManager getManager()
    {
        return this.getUserObjectManager();
    }
	
    /**
     * {@inheritDoc This implementation takes the current filter
     * into account. For that reason the returned Obj-Defs are different from
     * those returned by {@link #getArisItemKind(int)}.
     * @see com.quadetro.aris.server.ul.aris.ISearch#getSearchedObjDefs()
     */
	public IObjDef[] getSearchedObjDefs() throws AULException
	{
        // Table ID 25 is converted to a class ID because getArisItemKind converts back to a table
        // ID.
        IArisObject[] allObjDefs = this.getArisItemKind((int) AClassID2TableIDConverter.getClassID(25L)) ;
        HashSet myObjectsSet = new HashSet() ;
        AObjDef objDef = null ;
        int iLength = allObjDefs.length ;

        // An object is kept only if the method filter and the read permission both allow it; the
        // filter is checked first.
        for ( int i = 0 ; i < iLength ; i++ )
        {
            // We have to adapt the OID in order to always have an AObjDef
            objDef = (AObjDef)AArisObjectFactory.createArisObject( ((AArisObject)allObjDefs[i]).getDbObject(), this ) ;

            // always add ObjDef, if filter doesn't prohibit it
            if ( isObjDefAllowedByMethodFilter( objDef ) )
            {
                if ( objDef.isReadAllowed() )
                {
                    myObjectsSet.add( objDef ) ;
                }
            }
        }

		// Sized to the set, so the array is exactly filled; element order is unspecified.
		IObjDef[] result = new IObjDef[myObjectsSet.size()];
		myObjectsSet.toArray(result);
		
		return result;
	}
	
    /**
     * {@inheritDoc This implementation takes the current filter
     * into account. For that reason the returned Cxn-Defs are different from
     * those returned by {@link #getArisItemKind(int)}.
     * @see com.quadetro.aris.server.ul.aris.ISearch#getSearchedCxnDefs()
     */
	public ICxnDef[] getSearchedCxnDefs() throws AULException
	{
        // Same scheme as getSearchedObjDefs, using table ID 26 and the connection method filter.
        IArisObject[] allCxnDefs = this.getArisItemKind((int) AClassID2TableIDConverter.getClassID(26L)) ;
        HashSet myObjectsSet = new HashSet() ;
        ACxnDef cxnDef = null ;
        int iLength = allCxnDefs.length ;
        
        for ( int i = 0 ; i < iLength ; i++ )
        {
            // We have to adapt the OID in order to always have an ACxnDef
            cxnDef = (ACxnDef)AArisObjectFactory.createArisObject( ((AArisObject)allCxnDefs[i]).getDbObject(), this ) ;

            // always add CxnDef, if filter doesn't prohibit it
            if ( isCxnDefAllowedByMethodFilter( cxnDef ) )
            {
                if ( cxnDef.isReadAllowed() )
                {
                    myObjectsSet.add( cxnDef ) ;
                }
            }
        }

		ICxnDef[] result = new ICxnDef[myObjectsSet.size()];
		myObjectsSet.toArray(result);
		
		return result;
	}
	
    /**
     * {@inheritDoc This implementation takes the current filter
     * into account. For that reason the returned Models are different from
     * those returned by {@link #getArisItemKind(int)}.
     * 
     * @see com.quadetro.aris.server.ul.aris.ISearch#getSearchedModels()
     */
	public IModel[] getSearchedModels() throws AULException
	{
        // Same scheme as getSearchedObjDefs, using table ID 30 and the model method filter.
        IArisObject[] allModels = this.getArisItemKind((int) AClassID2TableIDConverter.getClassID(30L)) ;
        HashSet myObjectsSet = new HashSet() ;
        AModel model = null ;
        int iLength = allModels.length ;
        
        for ( int i = 0 ; i < iLength ; i++ )
        {
            // We have to adapt the OID in order to always have an AModel
            model = (AModel)AArisObjectFactory.createArisObject( ((AArisObject)allModels[i]).getDbObject(), this ) ;

            // always add Model, if filter doesn't prohibit it
            if ( isModelAllowedByMethodFilter( model ) )
            {
                if ( model.isReadAllowed() )
                {
                    myObjectsSet.add( model ) ;
                }
            }
        }

		IModel[] result = new IModel[myObjectsSet.size()];
		myObjectsSet.toArray(result);
		
		return result;
	}
	
    /**
     * {@inheritDoc This implementation takes the current filter into account. 
     * 
     * @see com.quadetro.aris.server.ul.aris.ISearch#getModel(IGUID)
     */
	public IModel getModel(IGUID guidModel) throws AULException
	{
        // Unlike getSearchedModels, the net objects are cast directly and not re-created through
        // the factory.
        IArisObject[] allModels = this.getArisItemKind((int) AClassID2TableIDConverter.getClassID(30L)) ;
        int iLength = allModels.length ;
        IModel model = null ;
        
        for ( int i = 0 ; i < iLength ; i++ )
        {
            model = (IModel)allModels[i] ;
            // A GUID match that fails the read or filter check does not stop the scan; null is
            // returned when no match passes.
            if ( model.getGUID().equals ( guidModel ) )
            {
                if ( model.isReadAllowed() && this.isModelAllowedByMethodFilter( model ) )
                {
                    return model ;
                }
            }
        }
        
        return null ;
	}
    
    /**
     * {@inheritDoc Since we need to know the root Group we search for it ourselves here.
     * 
     * @see com.quadetro.aris.server.ul.aris.ISearch#getRootGroup()
     */
    public IGroup getRootGroup() throws AULException
    {
        // Returns the first root group in collection order, or null if the net holds none.
        IArisObject[] allGroups = this.getArisItemKind( (int) AClassID2TableIDConverter.getClassID( 20L )) ;
        int iLength = allGroups.length ;
        IGroup group = null ;
        
        for ( int i = 0 ; i < iLength ; i++ )
        {
            group = (IGroup) allGroups[i] ;
            if ( this.isRootGroup ( group ) )
            {
                return group ;
            }
        }
        
        return null ;
    }
    
    /**
     * Tell from a given IGroup if it is a root group: its parent OID must be null or all zero
     * @param group
     * @return
     */
    private boolean isRootGroup ( IGroup group )
    {
        IOID oidParent = group.getParentGroupID() ;
        if ( oidParent == null || ( ( oidParent.getHVal() == 0 ) && ( oidParent.getLVal() == 0 ) && ( oidParent.getSwcv() ==0 ) ) )
        {
            return true ;
        }
        
        return false ;
    }
    
    /**
     * Any AException raised while resolving the current method is rethrown as AULException with
     * code 0; the two methods below do the same.
     */
    private boolean isObjDefAllowedByMethodFilter(IObjDef objDef) throws AULException
    {
        try
        {
            return this.getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().isAllowedObj(objDef.getTypeNum()) ;
        }
        catch(com.quadetro.aris.common.AException e)
        {
            throw new AULException( 0L, e );
        }
    }

    private boolean isCxnDefAllowedByMethodFilter(ICxnDef cxnDef) throws AULException
    {
        try
        {
            return this.getUserObjectManager().getCurrentMethodInstance().getIConnectionMethod().isAllowedCxn(cxnDef.getTypeNum()) ;
        }
        catch(com.quadetro.aris.common.AException e)
        {
            throw new AULException( 0L, e );
        }
    }

    private boolean isModelAllowedByMethodFilter(IModel model) throws AULException
    {
        try
        {
            return this.getUserObjectManager().getCurrentMethodInstance().getIModelMethod().isAllowedModel(model.getTypeNum()) ;
        }
        catch(com.quadetro.aris.common.AException e)
        {
            throw new AULException( 0L, e );
        }
    }

}
