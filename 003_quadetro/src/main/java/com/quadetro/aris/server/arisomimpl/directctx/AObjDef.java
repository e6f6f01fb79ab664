/*
 * Wraps an object definition record and keeps its links in two forms at once: as IDs or GUIDs in
 * the record, and as in-memory relation objects. Getters read the record cast from getData(), and
 * setters write it and then call addModifiedObject. Methods that change a link also update the
 * relations on the other side, as createCxnDef, setGroup and setVariantMaster do. Connection
 * readers load one or more relations and copy them into arrays, merging several through a HashSet.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AObjDef
    extends AConnectableDef
    implements IObjDef
{
	/**
	 * createCxnDef fills these two relations: the new connection goes into the outgoing relation
	 * of the source and the incoming relation of the target.
	 */
	private ARelation	m_OutgoingCxns;
	private ARelation	m_IncomingCxns;
	/**
	 * Holds the definitions whose variant master is this one; setVariantMaster on another instance
	 * changes this field directly.
	 */
	private ARelation	m_Variants;
	
	/**
	 * Each relation is built with this object as its owner; m_Occs, the external connection
	 * relations and m_AssignedModels are inherited fields that get relation types specific to
	 * object definitions here.
	 */
	AObjDef( IObjDefRec data, ADirectContext ctx )
	{
		super( data, ctx );
		
		m_Occs = new ARelationObjDefOccs( this );
		m_OutgoingCxns = new ARelationObjDefSourceCxns( this );
		m_IncomingCxns = new ARelationObjDefTargetCxns( this );
		m_OutgoingExtCxns = new ARelationObjDefSourceExtCxns( this );
		m_IncomingExtCxns = new ARelationObjDefTargetExtCxns( this );
		m_AssignedModels = new ARelationObjDefAssignedModels( this );
		m_Variants = new ARelationObjDefVariants( this );
	}

	/**
	 * Adds both connection relations to the parent's list; the variants relation is not added.
	 */
	@Override
	List<ARelation> getDeleteDependentRelations()
	{
		List<ARelation> ret = super.getDeleteDependentRelations();
		
		ret.add( m_OutgoingCxns );
		ret.add( m_IncomingCxns );
		
		return ret;
	}
	
	@Override
	List<ARelation> getAllRelations()
	{
		// Adds the variants relation and both connection relations to the parent's
		// delete-dependent list.
		List<ARelation> ret = super.getDeleteDependentRelations();
		ret.add( m_OutgoingCxns );
		ret.add( m_IncomingCxns );
		ret.add( m_Variants );
		return ret;
	}

	/**
	 * Type 26 with relation 4 gives the outgoing connections and 5 the incoming ones; any other
	 * pair, including type 26 with another number, goes to the parent.
	 */
	@Override
	ARelation getRelation( int typenum, int relnum )
	{
		switch( typenum )
		{
		case 26:
			if (relnum == 4)
                return m_OutgoingCxns;
			else if (relnum == 5)
                return m_IncomingCxns;
		}
		return super.getRelation( typenum, relnum );
	}

	public IGroup getGroup()
    {
    	return (IGroup)getContext().resolveObject( getGroupID() );
    }

	public IOID getGroupID()
	{
		return ((IObjDefRec)getData()).getGroupID();
	}

	public IGUID getGUID()
    {
    	return ((IObjDefRec)getData()).getGlobalID();
    }

	public void setGUID( IGUID newguid )
			throws AAOMException
    {
		((IObjDefRec)getData()).setGlobalID( newguid );
		addModifiedObject();
    }

	@Override
	public int getTypeNum()
    {
    	return ((IObjDefRec)getData()).getTypeNum();
    }

	public ICxnDef createCxnDef( IObjDef target, int typenum )
			throws AAOMException
    {
    	// Delegates with a fresh GUID from the object provider.
    	return createCxnDef( getObjectProvider().createGUID(), target, typenum );
    }

	public ICxnDef createCxnDef( IGUID guid, IObjDef target, int typenum )
			throws AAOMException
    {
    	// The connection record is created in this object's transaction and with the swcv of this
    	// definition's ID, with reorg 0 and this definition as source.
    	ICxnDefRec data = (ICxnDefRec)getObjectProvider().createRecord( getTA(), 26, getID().getSwcv() );
    	data.setReorg( 0 );
    	data.setToObjDefID( target.getID() );
    	data.setFromObjDefID( getID() );
    	data.setTypeNum( typenum );
    	data.setGlobalID( guid );
    	// The record is wrapped through the context before it is marked modified and linked, so
    	// the ID passed to the relations below belongs to a registered object.
    	ACxnDef cxndef = (ACxnDef)getContext().createOrAddObj( data );
    	cxndef.addModifiedObject();
    	// Both ends are updated in memory, so neither side needs a reload to see the new
    	// connection. The target must be an AObjDef, or the cast throws ClassCastException.
    	m_OutgoingCxns.addObj(cxndef.getID() );
    	((AObjDef)target).m_IncomingCxns.addObj(cxndef.getID() );
    	return cxndef;
    }

	public int getDefaultSymbolNum()
    {
    	return ((IObjDefRec)getData()).getDefSymbolNum();
    }

	public ICxnDef[] getOutgoingCxns()
    {
    	List<ACxnDef> tmp = m_OutgoingCxns.load();
    	return tmp.toArray( new ICxnDef[tmp.size()] );
    }

	public int getSubTypeNum()
    {
    	return ((IObjDefRec)getData()).getSubTypeNum();
    }

	public IGUID getDefaultSymbolGUID()
    {
    	return ((IObjDefRec)getData()).getSymbolGUID();
    }

	public ICxnDef[] getIncomingCxns()
    {
		List<ACxnDef> tmp = m_IncomingCxns.load();
		return tmp.toArray( new ICxnDef[tmp.size()] );
    }

	public void setDefaultSymbolNum( int defaultsymbolnum )
    {
		((IObjDefRec)getData()).setDefSymbolNum( defaultsymbolnum );
		addModifiedObject();
    }

	public void setSubTypeNum( int subtypenum )
    {
    	((IObjDefRec)getData()).setSubTypeNum( subtypenum );
    	addModifiedObject();
    }

	public void setDefaultSymbolGUID( IGUID defaultsymbolguid )
    {
		((IObjDefRec)getData()).setSymbolGUID( defaultsymbolguid );
		addModifiedObject();
    }

	public int getReorgFlag()
    {
    	return ((IObjDefRec)getData()).getReorg();
    }

	public void setReorgFlag( int reorgflag )
    {
    	((IObjDefRec)getData()).setReorg( reorgflag );
    	addModifiedObject();
    }

	/**
	 * Returns null when no master GUID is stored, and also when no record of type 25 carries that
	 * GUID.
	 */
	public IVariant getVariantMaster()
	{
		if (getVariantMasterGUID() == null)
			return null;

		// here we cannot use resolveObject because the reference is
		// GUID-typed, so we have to load manually using GUID index

		IRecord data = getObjectProvider().getObjectWithGUID(
				getTA(), getVariantMasterGUID(), 25 );

		if (data != null)
			return (IVariant)getContext().createOrAddObj( data );
		return null;
	}

	public IGUID getVariantMasterGUID()
	{
		return ((IObjDefRec)getData()).getRefGlobalID();
	}

	public IVariant[] getVariants()
	{
		List<IVariant> tmp = m_Variants.load();
		return tmp.toArray( new IVariant[tmp.size()] );
	}

	/**
	 * The old master is fetched before the GUID is overwritten, because getVariantMaster finds it
	 * through the stored GUID. Done afterwards, the lookup would return the new master. Masters
	 * are cast to AObjDef.
	 */
	public void setVariantMaster( IVariant newVariantMaster )
	  {
	    AObjDef oldVariantMaster = (AObjDef)getVariantMaster();
	    if (oldVariantMaster != null)
	      oldVariantMaster.m_Variants.removeObj( getID() );

	    // A null master only clears the stored GUID, after the old master has been unlinked.
	    if (newVariantMaster != null)
	    {
	      ((AObjDef)newVariantMaster).m_Variants.addObj( getID() );
	      setVariantMasterGUID( newVariantMaster.getGUID() );
	    }
	    else
	      setVariantMasterGUID( null );
	  }

	public void setVariantMasterGUID( IGUID variantMasterGUID )
	{
		((IObjDefRec)getData()).setRefGlobalID( variantMasterGUID );
		addModifiedObject();
	}
	
	/**
	 * A null group throws before anything changes. The old group is fetched with getLoadedObject
	 * rather than resolveObject, and when that returns null no old relation is updated.
	 */
	public void setGroup( IGroup newgroup )
    {
    	if (newgroup == null)
    		throw new IllegalArgumentException( "IObjDef.setGroup group may not be null" );

    	AGroup oldgrp = (AGroup)getContext().getLoadedObject(getGroupID() );
    	if (oldgrp != null)
    		oldgrp.m_ObjDefs.removeObj(getID() );

    	((IObjDefRec)getData()).setGroupID( newgroup.getID() );
    	addModifiedObject();

    	((AGroup)newgroup).m_ObjDefs.addObj(getID() );
    }

	/**
	 * All four relations are loaded and merged in a HashSet. Entries that equal each other appear
	 * once, for example a connection that is both outgoing and incoming for a definition linked to
	 * itself. Array order is unspecified, and the result is an empty array when every relation is
	 * empty.
	 */
	public ICxnDefBase[] getCxnBases()
    {
		List<ACxnDef> out = m_OutgoingCxns.load();
		List<ACxnDef> in = m_IncomingCxns.load();
		List<AExtCxnDef> extin = m_IncomingExtCxns.load();
		List<AExtCxnDef> extout = m_OutgoingExtCxns.load();

    	// collect into a set to drop duplicates
		Set<ICxnDefBase> ret = new HashSet<ICxnDefBase>( out );
		ret.addAll( in );
		ret.addAll( extin );
		ret.addAll( extout );
		
		return ret.toArray( new ICxnDefBase[ret.size()] );
    }

	/**
	 * Merges incoming internal and external connections the same way, leaving outgoing ones out.
	 */
	public ICxnDefBase[] getIncomingCxnBases()
    {
		List<ACxnDef> in = m_IncomingCxns.load();
		List<AExtCxnDef> extin = m_IncomingExtCxns.load();
    	
		Set<ICxnDefBase> ret = new HashSet<ICxnDefBase>( in );
		ret.addAll( extin );
		
		return ret.toArray( new ICxnDefBase[ret.size()] );
    }

	public ICxnDefBase[] getOutgoingCxnBases()
    {
		List<ACxnDef> out = m_OutgoingCxns.load();
		List<AExtCxnDef> extout = m_OutgoingExtCxns.load();
    	
		Set<ICxnDefBase> ret = new HashSet<ICxnDefBase>( out );
		ret.addAll( extout );
		
		return ret.toArray( new ICxnDefBase[ret.size()] );
    }

    /**
     * Covers internal connection definitions only; the external relations are not read.
     */
    public ICxnDef[] getCxns()
    {
		List<ACxnDef> out = m_OutgoingCxns.load();
		List<ACxnDef> in = m_IncomingCxns.load();
    	
    	// collect into a set to drop duplicates
		Set<ICxnDef> ret = new HashSet<ICxnDef>( out );
		ret.addAll( in );
		
		return ret.toArray( new ICxnDef[ret.size()] );
    }

	public ATimeStamp getLastUpdated()
	  {
	    return ((IObjDefRec)getData()).getLastUpdated();
	  }

	public void setLastUpdated( ATimeStamp newlastupdated )
	  {
	    ((IObjDefRec)getData()).setLastUpdated( newlastupdated );
	    addModifiedObject();
	  }

	public IUser getLockOwner()
			throws AAOMException
	  {
	    return (IUser)getContext().resolveObject( getLockOwnerID() );
	  }

	private IOID getLockOwnerID()
	{
		return ((IObjDefRec)getData()).getLockOwner();
	}

	public void setLockOwner( IUser newlockowner )
			throws AAOMException
	  {
	    ((IObjDefRec)getData()).setLockOwner( newlockowner != null ? newlockowner.getID() : null );
	    addModifiedObject();
	  }
}
