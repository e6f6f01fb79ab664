/*
 * Maps the common UML action properties onto ARIS attributes and connections of the element passed
 * in. Flags and expressions are read and written through UmlArisAttributeHandler by fixed
 * attribute numbers. Each expression is split into two string attributes, body and language, and
 * is rebuilt by UmlExpression.create on load. Actual arguments are kept as associated elements
 * through UmlArisStructureHelper. No element is created here; concrete subclasses such as the
 * action sequence factory add createElementBase.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

import java.util.Iterator;

/**
 * Abstraktes UML-Action Model
 */
public abstract class UmlArisActionFactory
  extends UmlArisModelElementFactory
  implements UmlActionBaseFactory
{
    public UmlArisActionFactory( UmlRuntimeEnvironmentImpl env )
    {
        super( env );
    }

    public boolean getIsAsynchronous( UmlElementBase action )
    {
        return UmlArisAttributeHandler.loadBoolAttribute( action, 1684 );
    }

    public void setIsAsynchronous( UmlElementBase action, boolean value )
    {
        UmlArisAttributeHandler.storeBoolAttribute( action, 1684, value );
    }

    public UmlExpression getRecurrence( UmlElementBase action )
    {
        // The body is loaded with true as third argument and the language with false; recurrence,
        // script and target all follow this same pair pattern, each with its own two attribute
        // numbers.
        String name = UmlArisAttributeHandler.loadStringAttribute( action, 1685, true );
        String language = UmlArisAttributeHandler.loadStringAttribute( action, 1686, false );
        return UmlExpression.create( name, language);
    }

    public void setRecurrence( UmlElementBase action, UmlExpression value )
    {
        // value must not be null, because getBody is called on it directly; body and language are
        // written by two separate calls.
        UmlArisAttributeHandler.storeStringAttribute( action, 1685, value.getBody() );
        UmlArisAttributeHandler.storeStringAttribute( action, 1686, value.getLanguage() );
    }

    public UmlExpression getScript( UmlElementBase action )
    {
        String name = UmlArisAttributeHandler.loadStringAttribute( action, 1687, true );
        String language = UmlArisAttributeHandler.loadStringAttribute( action, 1688, false );
        return UmlExpression.create( name, language);
    }

    public void setScript( UmlElementBase action, UmlExpression value )
    {
        UmlArisAttributeHandler.storeStringAttribute( action, 1687, value.getBody() );
        UmlArisAttributeHandler.storeStringAttribute( action, 1688, value.getLanguage() );
    }

    public UmlExpression getTarget( UmlElementBase action )
    {
        String name = UmlArisAttributeHandler.loadStringAttribute( action, 1689, true );
        String language = UmlArisAttributeHandler.loadStringAttribute( action, 1690, false );
        return UmlExpression.create( name, language);
    }

    public void setTarget( UmlElementBase action, UmlExpression value )
    {
        UmlArisAttributeHandler.storeStringAttribute( action, 1689, value.getBody() );
        UmlArisAttributeHandler.storeStringAttribute( action, 1690, value.getLanguage() );
    }

    public Iterator loadActualArguments( UmlElementBase action )
    {
        // Loads the elements linked by the connection type that UmlArisTypeMapping returns for UML
        // operation 10, in direction 2, and keeps only those of the ARIS type mapped for the
        // Argument metaclass. The add, remove and position methods below use the same connection
        // type and direction, so all four must change together.
        return UmlArisStructureHelper.loadAssociatedElements( action, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlArgument.class ), null ), UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 10 ), 2, false ).iterator();
    }

    public void addActualArgument( UmlElementBase old, UmlElementBase argument )
    {
        UmlArisStructureHelper.addAssociatedElement( old, argument, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 10 ), 2, false );
    }

    public void removeActualArgument( UmlElementBase old, UmlElementBase argument )
    {
        UmlArisStructureHelper.removeAssociatedElement( old, argument, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 10 ), 2 );
    }

    public void setActualArgumentPosition( UmlElementBase old, UmlElementBase argument, int newPos )
    {
        // Stores the argument's new position on that same connection, which sets the order in
        // which loadActualArguments returns the arguments.
        UmlArisStructureHelper.storePropertyPosition( old, argument, newPos, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 10 ), 2 );
    }

    // Action hat keinen Namespace
    public UmlElementBase loadNestingToNamespace(UmlElementBase nestedElementBase)
    {
        return null;
    }
}
