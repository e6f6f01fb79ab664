/*
 * Creates call events as item type 18 with subtype 6 and links each one to an operation through
 * the connection number for operation 38. getOperation reads that link in direction 2, filtered to
 * operation types. setOperation deletes the existing helper connection of that number before
 * storing the new one. The change event factory creates the same item type 18 and differs only by
 * subtype 8.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallEventBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

/**
 * Factory class to handle UML CallEvents.
 */
public class UmlArisCallEventFactory
    extends UmlArisEventFactory
    implements UmlCallEventBaseFactory {
    public UmlArisCallEventFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
        super(umlRuntimeEnvironment);
    }

    /**
     * Reads over the connection number for operation 38, the same number setOperation deletes and
     * writes.
     */
    public UmlElementBase getOperation(UmlElementBase elementbase) {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo aristypeinfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null);
        return UmlArisStructureHelper.loadSingleElement(elementbase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(38), 2, aristypeinfo);
    }

    public void setOperation(UmlElementBase elementbase, UmlElementBase umloperationbase) {
        UmlArisStructureHelper.deleteHelperCxn(elementbase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(38));
        UmlArisStructureHelper.storeRelationShip(elementbase, umloperationbase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(38), true);
    }

    /**
     * Subtype 6 separates call events from other events created with item type 18, such as change
     * events with subtype 8.
     */
    public UmlElementBase createElementBase() {
        UmlObjDef itemhandle = super.createObjectElementBase(18, true, 1);
        itemhandle.setSubTypeNum(6);
        return itemhandle;
    }
}
