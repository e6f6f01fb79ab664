/*
 * Rejects an update partition that would create a group record with no master group, unless the
 * same partition also creates a root record. The constructor resolves the "Group" and "ArisRoot"
 * object types of the "aris" schema into metadata keys once. check uses these keys to look up new
 * groups and new roots in the partition's NEW map. acceptsSchema accepts only a schema named
 * exactly "aris".
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IUpdateRecordPartition;
import com.quadetro.dl.IUpdateRecordPartitionConstraint;
import com.quadetro.dl.util.ASpecializedObjectMetadataKey;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.Iterator;
import java.util.Set;

class ANoDoubleMaingroupUpdateRecordPartitionConstraint implements IUpdateRecordPartitionConstraint
{
    /**
     * Keys built once, so every check looks up the group and root sets in the partition maps under
     * the same metadata.
     */
    private final ASpecializedObjectMetadataKey m_keyGroups;
    private final ASpecializedObjectMetadataKey m_keyArisRoot;

    ANoDoubleMaingroupUpdateRecordPartitionConstraint()
        throws DLException
    {
        // Construction throws DLException if the "aris" schema or either object type is missing,
        // so a constraint never holds an unresolved key.
        m_keyGroups = new ASpecializedObjectMetadataKey( getObjType( "Group" ), null );
        m_keyArisRoot = new ASpecializedObjectMetadataKey( getObjType( "ArisRoot" ), null );
    }

    private static IObjectMetadata getObjType( final String _sObjType )
        throws DLException
    {
        try {
            // A missing schema and a missing object type are wrapped the same way, with the type
            // name in the message.
            return ASchemaManager.theInstance().getSchema( "aris" ).getObjectMetadata( _sObjType );
        } catch( AObjectMetadataNotFoundException x ) {
            throw new DLException( 0, "Could not find obj type " + _sObjType, x );
        } catch( ASchemaNotFoundException x2 ) {
            throw new DLException( 0, "Could not find obj type " + _sObjType, x2 );
        }
    }

    public boolean acceptsSchema( final ISchema _schema )
    {
        return _schema.getName().equals( "aris" );
    }

    public void check( final IUpdateRecordPartition _partition )
        throws DLException
    {
        // Only newly inserted groups are examined.
        checkInsertDuplicateMainGroup( _partition );
    }


    private void checkUpdateGroup( final IUpdateRecordPartition _partition )
        throws DLException
    {
        Set groups = (Set)_partition.getUpdateMap4CHANGED().get( m_keyGroups );
        if( groups == null || groups.isEmpty() )
            return;

        for( Iterator iter = groups.iterator(); iter.hasNext(); )
        {
        	IRecord group = (IRecord)iter.next();
            IDLOID masterOID = group.getDLOID( 2 );

            // a group without a master group is a main group
            if(masterOID == null) {
            	throw new DLException( 0, "Detected an attempt to create a second main group!", null );
            }
        }
    }

    /**
     * True when the NEW map holds at least one root record. A missing entry and an empty set both
     * count as none.
     */
    private boolean isArisRootToBeInsertedToo(IUpdateRecordPartition _partition)
	{
    	Set arisRoots = (Set)_partition.getUpdateMap4NEW().get( m_keyArisRoot );
    	if( arisRoots == null || arisRoots.isEmpty() )
    		return false;
    	
		return true;
	}
    
    /**
     * Example: a partition with one new group whose master is null and no new root throws. Adding
     * one new root lets it pass, even with several masterless groups. New groups that have a
     * master pass either way.
     */
    private void checkInsertDuplicateMainGroup( final IUpdateRecordPartition _partition )
        throws DLException
    {
        Set groups = (Set)_partition.getUpdateMap4NEW().get( m_keyGroups );
        if( groups == null || groups.isEmpty() )
            return;

        for( Iterator iter = groups.iterator(); iter.hasNext(); )
        {
        	IRecord group = (IRecord)iter.next();
            // The variable name marks reference 2 of a group record as its master group.
            IDLOID masterOID = group.getDLOID( 2 );

            // a new main group is only allowed together with a new ArisRoot
            if(masterOID == null && isArisRootToBeInsertedToo(_partition) == false)
            	throw new DLException( 0, "Detected an attempt to create a second main group!", null );
        }

    }
}
