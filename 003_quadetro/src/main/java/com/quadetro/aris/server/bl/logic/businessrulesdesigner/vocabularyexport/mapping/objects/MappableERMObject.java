/*
 * Wraps an ERM object definition under the fixed model type number 6 and sorts it, by its object
 * type number through ObjectIdentifier, into entity, enumeration or cluster. getMapper uses these
 * checks to build the matching mapper with this object as its source, and toString names the same
 * kind. The container looks up connections and ancestors only for objects that this class reports
 * as entities.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects;

import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMCluster2EObjectsMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMEntity2EClassMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMEnumeration2EEnumMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;

/**
 * MappableERMObject represents an IObjDef of an ERM model
 */
public class MappableERMObject extends AMappableArisObject
{
	public MappableERMObject( IObjDef arisObject )
	{	
		super( 6, arisObject );
	}
	
	/**
	 * The container builds this with visible false for a connected target entity that it does not
	 * hold. Because equals and hashCode include the flag, a hidden wrapper and a visible wrapper
	 * of the same object are not equal.
	 */
	public MappableERMObject( IObjDef arisObject, boolean visible )
	{	
		super( 6, arisObject, visible );
	}
	
	public boolean isERMCluster()
	{
		return ObjectIdentifier.isERMorIECluster( mObjTypeTblNum );
	}
	
	public boolean isERMEntity()
	{
		return ObjectIdentifier.isERMorIEEntity( mObjTypeTblNum );
	}
	
	public boolean isERMEnumeration()
	{
		return ObjectIdentifier.isERMEnumeration( mObjTypeTblNum );
	}
	
	
	/**
	 * Each call creates a new mapper. The checks run entity, then enumeration, then cluster, and
	 * the first match wins, so null means that none of the three accepts the object type number.
	 */
	@Override
	public AArisObject2EObjectMapper getMapper( BaseMapper baseMapper, AArisObject2EObjectMapper parentMapper )
	{
		//Since we have an ERM Entity, return the ERMEntity2EClassMapper
		if (isERMEntity())
		{
			return new ERMEntity2EClassMapper( baseMapper, this, parentMapper );
		}
		//Since we have an ERM Enumeration, return the ERMEnumeration2EEnumMapper
		else if (isERMEnumeration())
		{
			return new ERMEnumeration2EEnumMapper( baseMapper, this, parentMapper );
		}
		//Since we have an ERM Cluster, return the ERMCluster2EObjectsMapper
		else if (isERMCluster())
		{
			return new ERMCluster2EObjectsMapper( baseMapper, this, parentMapper );
		}
		//Otherwise there is no mapper
		else
		{
			return null;
		}
	}
	
	@Override
	public String toString()
	{
		if (isERMEntity() == true)
		{
			return "ERM Entity";
		}
		else if (isERMCluster() == true)
		{
			return "ERM Cluster";
		}
		else if (isERMEnumeration() == true)
		{
			return "ERM Enumeration";
		}

		return "Unknown ERM Model Element";
	}
}
