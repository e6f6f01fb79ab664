/*
 * Creates action-sequence elements in ARIS and manages the list of actions they hold.
 * createElementBase builds the object definition and tags it with a subtype number. The four
 * action-list methods work on one connection type, the one UmlArisTypeMapping returns for UML
 * operation 4, in direction 2, so loading, adding, removing and repositioning see the same
 * connections. Loading keeps only elements of eight mapped metaclasses, and action sequences are
 * among them, so a sequence can contain another sequence.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlTerminateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlUninterpretedAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionSequenceBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

import java.util.Iterator;

public class UmlArisActionSequenceFactory
  extends UmlArisActionFactory
  implements UmlActionSequenceBaseFactory
{
    public UmlArisActionSequenceFactory( UmlRuntimeEnvironmentImpl env )
    {
        super( env );
    }

    public UmlElementBase createElementBase()
    {
        UmlObjDef action = super.createObjectElementBase( 284, true, 801 );
        // The subtype is set before the element is returned, so every sequence leaves this method
        // already tagged with it.
        action.setSubTypeNum( 14 );
        return action;
    }

    public Iterator loadActions( UmlElementBase actionSeq )
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // Only elements whose ARIS type matches one of these eight entries pass the filter; an
        // action of a metaclass not listed here can still be connected by addAction but is
        // filtered out by loadActions.
        ArisTypeInfo[] aTypeInfos = {
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), null)
        };
        return UmlArisStructureHelper.loadAssociatedElements( actionSeq, aTypeInfos, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 4 ), 2, false ).iterator();
    }

    public void addAction( UmlElementBase actionSeq, UmlElementBase action )
    {
        // Uses the same connection type and direction as loadActions, so the added action is
        // returned there if its type is in the filter list.
        UmlArisStructureHelper.addAssociatedElement( actionSeq, action, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 4 ), 2, false );
    }

    public void removeAction( UmlElementBase actionSeq, UmlElementBase action )
    {
        UmlArisStructureHelper.removeAssociatedElement( actionSeq, action, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 4 ), 2 );
    }

    public void setActionPosition( UmlElementBase actionSeq, UmlElementBase action, int newPos )
    {
        // The position is stored on the connection between sequence and action and sets the order
        // loadActions follows.
        UmlArisStructureHelper.storePropertyPosition( actionSeq, action, newPos, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 4 ), 2 );
    }
}
