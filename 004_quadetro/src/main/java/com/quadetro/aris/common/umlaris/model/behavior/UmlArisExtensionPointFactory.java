/*
 * Creates repository objects for UML use-case extension points and keeps each one's location as a
 * single string attribute. loadLocation and storeLocation read and write that same attribute.
 * Extension points report no enclosing namespace.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExtensionPointBaseFactory;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

public class UmlArisExtensionPointFactory extends UmlArisModelElementFactory implements UmlExtensionPointBaseFactory
{

	public UmlArisExtensionPointFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase createElementBase()
	{
		return super.createObjectElementBase( 265, true, 762 );
	}


	public String loadLocation( UmlElementBase umlElement )
	{
		return UmlArisAttributeHandler.loadStringAttribute( umlElement, 1644, false );
	}


	/**
	 * The value comes before the element in this method's arguments, unlike storeCondition and
	 * storePersistence, which take the element first.
	 */
	public void storeLocation( String sValue, UmlElementBase umlElement )
	{
		UmlArisAttributeHandler.storeStringAttribute( umlElement, 1644, sValue );
	}
	
	
	public UmlElementBase loadNestingToNamespace( UmlElementBase umlElement )
	{
		return null;		
	}


}
