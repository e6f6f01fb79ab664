/*
 * Keeps the parameters of an abstract UML event as associated elements of the event's repository
 * object. Every parameter method uses the connection type that the type mapping returns for
 * argument 9. Loading, adding, removing and positioning all pass that connection type with the
 * value 2, so they read and write the same set of connections. Events report no enclosing
 * namespace.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlEventBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

import java.util.Iterator;

public abstract class UmlArisEventFactory extends UmlArisModelElementFactory implements UmlEventBaseFactory
{


	public UmlArisEventFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase loadNestingToNamespace( UmlElementBase umlElement )
	{
		return null;
	}


	public Iterator loadParameters( UmlElementBase umlElement )
	{
		// Only associated objects of the repository type mapped to IUmlParameter are returned, so
		// connected objects of any other type are left out.
		return UmlArisStructureHelper.loadAssociatedElements( umlElement,
		        UmlArisTypeMapping.getTypeMapping().getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlParameter.class ), null ),
		        UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 9 ), 2, false ).iterator();
	}


	public void addParameter( UmlElementBase umlElement, UmlElementBase umlPartElement )
	{
		// Creates the same kind of connection that loadParameters reads back and that
		// removeParameter and setParameterPosition act on.
		UmlArisStructureHelper.addAssociatedElement( umlElement, umlPartElement, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 9 ),
		        2, false );
	}


	public void removeParameter( UmlElementBase umlElement, UmlElementBase umlPartElement )
	{
		UmlArisStructureHelper.removeAssociatedElement( umlElement, umlPartElement, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 9 ),
		        2 );
	}


	public void setParameterPosition( UmlElementBase umlElement, UmlElementBase umlPartElement, int nPosition )
	{
		// Stores nPosition for the connection between the event and this parameter, which is the
		// connection that addParameter created.
		UmlArisStructureHelper.storePropertyPosition( umlElement, umlPartElement, nPosition,
		        UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 9 ), 2 );
	}


}
