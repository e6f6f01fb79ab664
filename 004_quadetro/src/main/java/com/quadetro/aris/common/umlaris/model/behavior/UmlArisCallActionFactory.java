/*
 * Creates call action elements as item type 284 with subtype 16 and links each one to an operation
 * through the connection number for operation 29. getOperation reads that link in direction 2,
 * filtered to operation types. setOperation deletes the existing helper connection of that number
 * before storing the link to the new operation.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallActionBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

/**
 * Factory class to handle UML CallAction elements.
 */
public class UmlArisCallActionFactory
    extends UmlArisActionFactory
    implements UmlCallActionBaseFactory {
    public UmlElementBase createElementBase() {
        // The subtype is set on the handle before it is returned, so callers always receive it
        // with subtype 16.
        UmlObjDef itemhandle = super.createObjectElementBase(284, true, 0x321);
        itemhandle.setSubTypeNum(16);
        return itemhandle;
    }

    public UmlElementBase getOperation(UmlElementBase elementbase) {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo aristypeinfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null);
        return UmlArisStructureHelper.loadSingleElement(elementbase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(29), 2, aristypeinfo);
    }

    /**
     * Uses the same connection number as getOperation. The old helper connection is deleted first,
     * then the relationship to umloperationbase is stored with true as the last argument.
     */
    public void setOperation(UmlElementBase elementbase, UmlElementBase umloperationbase) {
        UmlArisStructureHelper.deleteHelperCxn(elementbase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(29));
        UmlArisStructureHelper.storeRelationShip(elementbase, umloperationbase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(29), true);
    }

    public UmlArisCallActionFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
        super(umlRuntimeEnvironment);
    }
}
