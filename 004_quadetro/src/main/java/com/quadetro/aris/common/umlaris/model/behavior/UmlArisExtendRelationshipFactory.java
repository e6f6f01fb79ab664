/*
 * Represents a UML extend relationship as a repository connection rather than an object. Its
 * extension points are associated elements linked through connection type 514. The load, add,
 * remove and position methods all pass that type with the value 2, so they act on one set of
 * connections. The condition expression is split over two string attributes, one for its body and
 * one for its language, which loadCondition and storeCondition read and write as a pair.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExtendRelationshipBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

import java.util.Iterator;

public class UmlArisExtendRelationshipFactory extends UmlArisRelationshipFactory implements UmlExtendRelationshipBaseFactory
{

	public UmlArisExtendRelationshipFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase loadNestingToNamespace( UmlElementBase umlElement )
	{
		return null;
	}


	public UmlElementBase createElementBase()
	{
		return super.createCxnElementBase( 489, false );
	}


	public Iterator loadExtensionPoints( UmlElementBase umlElement )
	{
		// Only associated objects of the repository type mapped to IUmlExtensionPoint are
		// returned, as one iterator over the loaded list.
		return UmlArisStructureHelper.loadAssociatedElements( umlElement,
		        UmlArisTypeMapping.getTypeMapping().getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlExtensionPoint.class ), null ), 514, 2, false ).iterator();
	}


	public void addExtensionPoint( UmlElementBase umlElement, UmlElementBase elRelatedObject )
	{
		UmlArisStructureHelper.addAssociatedElement( umlElement, elRelatedObject, 514, 2, false );
	}


	public void removeExtensionPoint( UmlElementBase umlElement, UmlElementBase elRelatedObject )
	{
		UmlArisStructureHelper.removeAssociatedElement( umlElement, elRelatedObject, 514, 2 );
	}


	public void storeExtensionPointPosition( UmlElementBase umlElement, UmlElementBase elRelatedObject, int nPosition )
	{
		UmlArisStructureHelper.storePropertyPosition( umlElement, elRelatedObject, nPosition, 514, 2 );
	}


	public UmlExpression loadCondition( UmlElementBase umlElement )
	{
		// The body attribute is read with true as the last argument and the language attribute
		// with false; together the two rebuild one UmlExpression.
		return UmlExpression.create( UmlArisAttributeHandler.loadStringAttribute( umlElement, 1193, true ),
		                             UmlArisAttributeHandler.loadStringAttribute( umlElement, 1699, false ) );
	}


	public void storeCondition( UmlElementBase umlElement, UmlExpression value )
	{
		// value must be non-null, since its body and language are read directly. Both attributes
		// are written on every call, keeping them in step for loadCondition.
		UmlArisAttributeHandler.storeStringAttribute( umlElement, 1193, value.getBody() );
		UmlArisAttributeHandler.storeStringAttribute( umlElement, 1699, value.getLanguage() );
	}


}
