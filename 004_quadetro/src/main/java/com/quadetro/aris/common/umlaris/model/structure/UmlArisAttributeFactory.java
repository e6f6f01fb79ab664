/*
 * Maps UML attributes onto ARIS. It creates the element, reads and writes the static flag and the
 * initial value as stored attributes, and finds the owning classifier and the association end
 * through relationship queries. All reads and writes go through UmlArisAttributeHandler and
 * UmlArisStructureHelper, with type filters from the shared UmlArisTypeMapping. The owner lookup
 * builds an array of every classifier kind an attribute may belong to, with the actor types first.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.structure.base.UmlAttributeBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisStructuralFeatureFactory;

import java.util.ArrayList;

public class UmlArisAttributeFactory extends UmlArisStructuralFeatureFactory
        implements UmlAttributeBaseFactory
{

    public UmlArisAttributeFactory(UmlRuntimeEnvironmentImpl env)
    {
        super(env);
    }

    public UmlElementBase createElementBase()
    {
        // Unlike the class and association class factories, this passes true as the second
        // argument.
        return super.createObjectElementBase(19, true, 155);
    }

    @Override
    public boolean loadIsStatic(UmlElementBase elementBase)
    {
        // Overrides the inherited static flag to read attribute code 1523, the code storeIsStatic
        // writes.
        return UmlArisAttributeHandler.loadBoolAttribute(elementBase, 1523);
    }

    @Override
    public void storeIsStatic(UmlElementBase elementBase, boolean isStatic)
    {
        UmlArisAttributeHandler.storeBoolAttribute(elementBase, 1523, isStatic);
    }

    public UmlExpression loadInitialValue(UmlElementBase elementBase)
    {
        // The body is read from code 973 and the language from 1703, both with false. These are
        // the codes storeInitialValue writes.
        return UmlExpression.create(UmlArisAttributeHandler.loadStringAttribute(
                elementBase, 973, false), UmlArisAttributeHandler
                .loadStringAttribute(elementBase, 1703, false));
    }

    public void storeInitialValue(UmlElementBase elementBase, UmlExpression value)
    {
        // Writes the body and the language separately to the two codes loadInitialValue reads. A
        // null value throws NullPointerException at getBody.
        UmlArisAttributeHandler.storeStringAttribute(elementBase, 973,
                value.getBody());
        UmlArisAttributeHandler.storeStringAttribute(elementBase, 1703,
                value.getLanguage());
    }

    public UmlElementBase loadOwner(UmlElementBase elementBase)
    {

        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

        // The one-argument lookup returns every ARIS type mapped to actor, so the size of that
        // list sets the array length.
        ArrayList typeInfoActor = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActor.class));

        int nIndex = typeInfoActor.size();

        // Nine fixed slots follow the actor types. With 2 actor types, for example, the array has
        // 11 entries: actors at 0–1 and class through interface at 2–10.
        ArisTypeInfo[] typeInfos = new ArisTypeInfo[9 + nIndex];

        // es kann mehrere verschiedene Aktoren - Typen im Impexer geben
        for (int i = 0; i < nIndex; i++)
        {
            typeInfos[i] = (ArisTypeInfo) typeInfoActor.get(i);
        }

        // nIndex is the first free slot after the copied actor types; the fixed types fill nIndex
        // to nIndex + 8 in this order.
        typeInfos[nIndex] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                null));
        typeInfos[nIndex + 1] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class),
                null));
        typeInfos[nIndex + 2] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class),
                null));
        typeInfos[nIndex + 3] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlException.class),
                null));
        typeInfos[nIndex + 4] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                null));
        typeInfos[nIndex + 5] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class),
                null));
        typeInfos[nIndex + 6] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class),
                null));
        typeInfos[nIndex + 7] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlNode.class),
                null));
        typeInfos[nIndex + 8] = (typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                null));
        // Code 420 is the one the class factories' loadFeatures pass with 2 when listing
        // attributes. Here it is used with 1 and the owner types, and a single element is
        // returned.
        return UmlArisStructureHelper.loadSingleElement(elementBase,
                420, 1, typeInfos);
    }

    public UmlElementBase loadAssociationEnd(UmlElementBase elementBase)
    {
        ArisTypeInfo ti = UmlArisTypeMapping.getTypeMapping()
                .getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class),
                        null);
        // The association end is looked up by code 515 with argument 1 and one type info.
        return UmlArisStructureHelper.loadSingleElement(elementBase, 515,
                1, ti);
    }
}
