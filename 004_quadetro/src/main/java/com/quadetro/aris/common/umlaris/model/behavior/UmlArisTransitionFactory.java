/*
 * Stores UML transitions as connections of type 459 and keeps their parts as related elements.
 * Guard, effect and trigger each use the connection type that getCxnTypeNumForUmlOperation returns
 * for operation codes 35, 36 and 39. Each reader loads one element in direction 2 and accepts only
 * the listed mapped types. Each setter first clears the existing connection of that type and then
 * stores the new one. Usage kind is kept in long attribute 2125 of the connection. It is read or
 * written only when the source or target is an object of type 153 and subtype 13.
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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlUsageKind;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTransitionBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

public class UmlArisTransitionFactory extends UmlArisRelationshipFactory implements UmlTransitionBaseFactory {
    public UmlArisTransitionFactory(UmlRuntimeEnvironmentImpl runtime) {
        super(runtime);
    }

    @Override
    public UmlElementBase createElementBase() {
        // A transition is a connection, not an object, so it is built by the connection helper
        // with type 459 and flag false.
        return createCxnElementBase(459, false);
    }

    @Override
    public UmlElementBase loadGuard(UmlElementBase element) {
        UmlArisTypeMapping myUmlTypeMapping = UmlArisTypeMapping.getTypeMapping();
        // The connection type for operation 35 is resolved at run time, not fixed here. The lookup
        // accepts one element in direction 2 whose type matches the mapping for IUmlConstraint.
        return UmlArisStructureHelper.loadSingleElement(element, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(35), 2, myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlConstraint.class), null));
    }

    @Override
    public void setGuard(UmlElementBase umlElementGuarded, UmlElementBase guard) {
        // The old guard connection is deleted first so that the new guard replaces it instead of
        // sitting beside it. Keep this order: deleting after the store would remove the new link
        // too.
        UmlArisStructureHelper.deleteHelperCxn(umlElementGuarded, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(35));
        UmlArisStructureHelper.storeRelationShip(umlElementGuarded, guard, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(35), true);
    }

    @Override
    public UmlElementBase getEffect(UmlElementBase element) {
        UmlArisTypeMapping myUmlTypeMapping = UmlArisTypeMapping.getTypeMapping();
        // An effect may be any of eight action kinds: action sequence, create, call, return, send,
        // terminate, uninterpreted or destroy. A target of any other mapped type is not returned.
        return UmlArisStructureHelper.loadSingleElement(element, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(36), 2, new ArisTypeInfo[]{myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), null)});
    }

    @Override
    public void setEffect(UmlElementBase UmlElementEffected, UmlElementBase effekt) {
        // Works like setGuard, but for operation code 36. The existing effect link is cleared
        // before the new one is stored.
        UmlArisStructureHelper.deleteHelperCxn(UmlElementEffected, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(36));
        UmlArisStructureHelper.storeRelationShip(UmlElementEffected, effekt, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(36), true);
    }

    @Override
    public UmlElementBase getTrigger(UmlElementBase element) {
        UmlArisTypeMapping myUmlTypeMapping = UmlArisTypeMapping.getTypeMapping();
        // A trigger is accepted only as a signal, time, call or change event. Other connected
        // elements of the same connection type are passed over.
        return UmlArisStructureHelper.loadSingleElement(element, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(39), 2, new ArisTypeInfo[]{myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class), null)});
    }

    @Override
    public void setTrigger(UmlElementBase UmlElementValued, UmlElementBase trigger) {
        // The same delete-then-store order as the other setters, using operation code 39.
        UmlArisStructureHelper.deleteHelperCxn(UmlElementValued, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(39));
        UmlArisStructureHelper.storeRelationShip(UmlElementValued, trigger, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(39), true);
    }

    @Override
    public UmlElementBase loadNestingToNamespace(UmlElementBase umlElementBase) {
        // A transition is given no enclosing namespace here, so callers always get null.
        return null;
    }

    @Override
    public UmlUsageKind loadUsage(UmlElementBase umlElementUsingBase) {
        // The element must be a UmlCxnDefBase, because it is cast without a check. Usage applies
        // only when at least one end passes isObjectFlowState.
        if (isObjectFlowState(((UmlCxnDefBase) umlElementUsingBase).getConnectableSource()) || isObjectFlowState(((UmlCxnDefBase) umlElementUsingBase).getConnectableTarget())) {
            // A missing attribute 2125 means no usage was ever stored, so UNDEFINED is returned.
            UmlAttrDef attrDef = ((UmlCxnDefBase) umlElementUsingBase).getLongAttr(2125);
            if (attrDef == null) {
                return UmlUsageKind.UNDEFINED;
            }
            // Mirrors storeUsage. A stored value of 1333 reads back as USES, 1334 as MODIFIES, and
            // any other value as UNDEFINED.
            switch (attrDef.getLongAttrValue()) {
                case 1333:
                    return UmlUsageKind.USES;
                case 1334:
                    return UmlUsageKind.MODIFIES;
                default:
                    return UmlUsageKind.UNDEFINED;
            }
        }
        // When neither end qualifies, the attribute is not even read, so any value on the
        // connection is ignored.
        return UmlUsageKind.UNDEFINED;
    }

    @Override
    public void storeUsage(UmlElementBase umlElementUsingBase, UmlUsageKind usage) {
        // When neither end qualifies, nothing is written or deleted. A later loadUsage then still
        // returns UNDEFINED.
        if (isObjectFlowState(((UmlCxnDefBase) umlElementUsingBase).getConnectableSource()) || isObjectFlowState(((UmlCxnDefBase) umlElementUsingBase).getConnectableTarget())) {
            // USES writes 1333 and MODIFIES writes 1334. Any other value, including UNDEFINED or
            // null, deletes attribute 2125, and loadUsage then reads that back as UNDEFINED.
            if (usage == UmlUsageKind.USES) {
                ((UmlCxnDefBase) umlElementUsingBase).setLongAttrValue(2125, 1333);
            } else if (usage == UmlUsageKind.MODIFIES) {
                ((UmlCxnDefBase) umlElementUsingBase).setLongAttrValue(2125, 1334);
            } else {
                ((UmlCxnDefBase) umlElementUsingBase).deleteAttribute(2125);
            }
        }
    }

    /**
     * Returns true only for a UmlObjDef with type 153 and subtype 13. A null end fails the
     * instanceof test and yields false.
     */
    private boolean isObjectFlowState(UmlElementBase element) {
        if (!(element instanceof UmlObjDef) || ((UmlObjDef) element).getTypeNum() != 153 || ((UmlObjDef) element).getSubTypeNum() != 13) {
            return false;
        }
        return true;
    }
}
