/*
 * Maps UML data values onto repository object definitions. New elements are created from fixed
 * type numbers. The owner is found through an ownership connection, filtered by a set of source
 * object types. The classifier is found by looking for a related data type first and an
 * enumeration second. Data values keep no nested instances or attribute links, so those load
 * methods return empty iterators and the add and remove methods do nothing. Persistence, stimuli,
 * link ends and residence come from UmlArisInstanceFactory.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlDataValueBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisDataValueFactory extends UmlArisInstanceFactory implements UmlDataValueBaseFactory
{
	/**
	 * Holds the source object types that loadRelationshipToOwner accepts. Because it is static,
	 * all instances of this factory share it, and every constructor call replaces it with a new
	 * set.
	 */
	private static HashSet m_setInstanceTypes = null;


	public UmlArisDataValueFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );

		// Create set with possible source object types of ownership relationship
		m_setInstanceTypes = new HashSet( 3 );
		m_setInstanceTypes.add( AIntegerFactory.create( 94 ) );
		m_setInstanceTypes.add( AIntegerFactory.create( 274 ) );
		m_setInstanceTypes.add( AIntegerFactory.create( 271 ) );
	}

	
	public Iterator loadRelationshipsToNestedInstances( UmlElementBase umlElement )
	{
		return Iterators.createEmptyIterator();				// data values don't have nested instances
	}
	
	
	public Iterator loadAttributeLinks( UmlElementBase umlElement )
	{
		return Iterators.createEmptyIterator();				// data values don't have attribute links
	}
	
	
	/**
	 * Nothing is stored here, so loadAttributeLinks still returns no links after an add.
	 */
	public void addAttributeLink( UmlElementBase umlElement, UmlElementBase elRelatedObject )
	{
		// intentionally blank
	}
	
	
	public void removeAttributeLink( UmlElementBase umlElement, UmlElementBase elRelatedObject )
	{
		// intentionally blank
	}
	

	public UmlElementBase createElementBase()
	{
		// Builds the element through the inherited object creation method, passing fixed type
		// numbers and false for the boolean argument.
		return createObjectElementBase( 98, false, 387 );
	}


	public UmlElementBase loadRelationshipToOwner( UmlElementBase umlElement )
	{
		// Only ownership connections whose source object type is in m_setInstanceTypes are loaded,
		// so an owner of any other type is not found.
		ArrayList arlOwnership = UmlArisStructureHelper.loadRelationShips( umlElement, 525, 2,
		                                                                   m_setInstanceTypes	);
		Iterator iter = arlOwnership.iterator();
		// If several ownership connections match, the first in list order wins. If none match, the
		// result is null rather than an exception.
		return iter.hasNext()? (UmlElementBase)iter.next() : null;
	}


	public UmlElementBase loadClassifierRelationship( UmlElementBase umlElement )
	{
		ArisTypeInfo aaiDataType;
		ArisTypeInfo aaiEnumeration;
		UmlArisTypeMapping atmArisTypeMapping;

		atmArisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		// Both type infos are looked up from the shared type mapping on every call, each with null
		// as the second argument.
		aaiDataType = atmArisTypeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlDataType.class ), null );
		aaiEnumeration = atmArisTypeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlEnumeration.class ), null );

		ArrayList arlDataType = UmlArisStructureHelper.loadRelationShips( umlElement, 419, 1, aaiDataType );
		ArrayList arlEnumeration = UmlArisStructureHelper.loadRelationShips( umlElement, 419, 1, aaiEnumeration );

		// A data type takes precedence. If the value is connected to both a data type and an
		// enumeration, the data type is returned and the enumeration list goes unused. If neither
		// list has entries, the result is null.
		if( arlDataType.size() > 0 )
			return (UmlElementBase)arlDataType.get( 0 );
		if( arlEnumeration.size() > 0 )
			return (UmlElementBase)arlEnumeration.get( 0 );
		return null;
	}


}
