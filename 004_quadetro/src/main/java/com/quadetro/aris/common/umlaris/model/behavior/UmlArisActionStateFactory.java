/*
 * Maps UML action states onto ARIS objects. It creates the object definition with its subtype,
 * keeps the dynamic flag, dynamic arguments and dynamic multiplicity as attributes, and collects
 * incoming and outgoing transitions. Transitions come from five relationship queries: one filtered
 * by a set of target type numbers and four by the mapped type of a given state metaclass. These
 * are joined into one iterator. The type-number set is a static field filled in the constructor,
 * so every instance shares it and each new factory replaces it.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionStateBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.HashSet;
import java.util.Iterator;

/**
 * UML-ActionState Model
 */
public class UmlArisActionStateFactory
  extends UmlArisStateFactory
  implements UmlActionStateBaseFactory
{
    // Die Transition-Typen, die eine Aktivität/einen
    // Aktivitäten-Status verlassen / betreten können
    private static HashSet  setTransitionTypes  = null;

    public UmlArisActionStateFactory( UmlRuntimeEnvironmentImpl env )
    {
        super( env );
        // A new set is made on every construction and assigned to the static field, replacing the
        // set any earlier instance used; the capacity of 1 is only a starting size, and the set
        // still holds all three values.
        setTransitionTypes = new HashSet(1);
        setTransitionTypes.add( AIntegerFactory.create( 153 ) );
        setTransitionTypes.add( AIntegerFactory.create( 50 ) );
        setTransitionTypes.add( AIntegerFactory.create( 22 ) );
    }

    @Override
    public UmlElementBase createElementBase()
    {
        // Object type 22 with false as second argument, unlike the action sequence, which passes
        // true; the subtype is set right after creation.
        UmlObjDef action = super.createObjectElementBase( 22, false, 456 );
        action.setSubTypeNum( 24 );
        return action;
    }

    public boolean getIsDynamic( UmlElementBase action )
    {
        return UmlArisAttributeHandler.loadBoolAttribute( action, 1695 );
    }

    public void setIsDynamic( UmlElementBase action, boolean newValue )
    {
        UmlArisAttributeHandler.storeBoolAttribute( action, 1695, newValue );
    }

    public UmlExpression getDynamicArguments( UmlElementBase action )
    {
        // Both body and language are loaded with false here, whereas the action expressions in
        // UmlArisActionFactory load their body with true.
        String name = UmlArisAttributeHandler.loadStringAttribute( action, 1693, false );
        String language = UmlArisAttributeHandler.loadStringAttribute( action, 1694, false);
        return UmlExpression.create( name, language);
    }

    public void setDynamicArguments( UmlElementBase action, UmlExpression expression )
    {
        // expression must not be null, since getBody is called on it before anything is stored.
        UmlArisAttributeHandler.storeStringAttribute( action, 1693, expression.getBody() );
        UmlArisAttributeHandler.storeStringAttribute( action, 1694, expression.getLanguage() );
    }

    public UmlMultiplicity getDynamicMultiplicity( UmlElementBase action )
    {
        // Loading passes the factory's current locale to the handler, while setDynamicMultiplicity
        // stores without one.
        return UmlArisAttributeHandler.loadMultiplicity( action, getLocale(), false );
    }

    public void setDynamicMultiplicity( UmlElementBase action, UmlMultiplicity newValue )
    {
        UmlArisAttributeHandler.storeMultiplicity( action, newValue, false );
    }

    @Override
    public Iterator loadOutgoingTransitions( UmlElementBase action )
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        Iterator allOutgoingTransitions = null;

        // Iteration order follows the array: type-set matches first, then action states, call
        // states, object flow states and pseudostates. Outgoing queries use direction 2 with
        // connection numbers 459, 118, 118, 50 and 116, while loadIncomingTransitions uses
        // direction 1 with 459, 118, 118, 49 and 43. The object-flow and pseudostate numbers
        // differ per direction, so both methods must be edited together.
        allOutgoingTransitions = Iterators.createJoinIterator( new Iterator[]
            {
                    UmlArisStructureHelper.loadRelationShips( action, 459, 2, setTransitionTypes ).iterator(),
                    UmlArisStructureHelper.loadRelationShips( action, 118, 2, typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlActionState.class ), null ) ).iterator(),
                    UmlArisStructureHelper.loadRelationShips( action, 118, 2, typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlCallState.class ), null ) ).iterator(),
                    UmlArisStructureHelper.loadRelationShips( action, 50, 2, typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlObjectFlowState.class ), null ) ).iterator(),
                    UmlArisStructureHelper.loadRelationShips( action, 116, 2, typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlPseudoState.class ), null ) ).iterator()
            } );
        return allOutgoingTransitions;
    }

    @Override
    public Iterator loadIncomingTransitions( UmlElementBase action )
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        Iterator allIncomingTransitions = null;

        // Mirrors loadOutgoingTransitions in the same order, but uses direction 1 and the incoming
        // connection numbers for object flow states and pseudostates.
        allIncomingTransitions = Iterators.createJoinIterator( new Iterator[]
            {
                    UmlArisStructureHelper.loadRelationShips( action, 459, 1, setTransitionTypes ).iterator(),
                    UmlArisStructureHelper.loadRelationShips( action, 118, 1, typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlActionState.class ), null ) ).iterator(),
                    UmlArisStructureHelper.loadRelationShips( action, 118, 1, typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlCallState.class ), null ) ).iterator(),
                    UmlArisStructureHelper.loadRelationShips( action, 49, 1, typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlObjectFlowState.class ), null ) ).iterator(),
                    UmlArisStructureHelper.loadRelationShips( action, 43, 1, typeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlPseudoState.class ), null ) ).iterator()
            } );
        return allIncomingTransitions;
    }
}
