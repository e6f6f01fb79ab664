/*
 * Maps UML nodes onto stored objects. It creates node objects, loads their features, classifier
 * relationships, deploy relationships and owning namespace, and reports no nested elements. Each
 * load asks UmlArisTypeMapping for stored types that match UML metaclasses, then passes them with
 * fixed numeric arguments to UmlArisStructureHelper, which returns collections that are turned
 * into iterators. Several feature kinds are joined into one iterator in a fixed order.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.structure.base.UmlNodeBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.Iterator;

public class UmlArisNodeFactory extends UmlArisClassifierFactory implements UmlNodeBaseFactory
{
    public UmlArisNodeFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
    {
        super (runtimeEnv);
    }

    public UmlElementBase createElementBase ()
    {
        // Unlike the interface and operation factories, no subtype is set after creation, so the
        // element is returned as createObjectElementBase built it.
        return super.createObjectElementBase(
                24,
                false,
                805);
    }

    public Iterator loadFeatures(UmlElementBase nodeBase)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

        // All three feature loads run while the array is built. The joined iterator then yields
        // operations, attributes and receptions in that order, which is the same pattern the
        // interface factory uses.
        return Iterators.createJoinIterator(new Iterator[]
            {
            UmlArisStructureHelper.loadAssociatedElements(
                nodeBase, typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null),
                420, 2, false).iterator(),
            UmlArisStructureHelper.loadAssociatedElements(
                nodeBase, typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null),
                420, 2, false).iterator(),
            UmlArisStructureHelper.loadAssociatedElements(
                nodeBase, typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null),
                420, 2, false).iterator()
            });
    }

    @Override
    public Iterator loadClassifierRelationships(UmlElementBase nodeBase)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // The list form of getArisTypeInfo returns every stored type mapped to IUmlNodeInstance,
        // not a single entry.
        ArrayList al = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlNodeInstance.class));

        // Only logs a debug message when the count is not one; execution continues either way.
        if (al.size()!=1) ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden node:"+al.size());

        // Only the first mapped node-instance type is used, so the code expects the list to hold
        // at least one entry. If several types are mapped, the others are ignored.
        return UmlArisStructureHelper.loadRelationShips(
            nodeBase,
            419,
            2,
            (ArisTypeInfo) al.get(0)).iterator();
    }

    // nodes can be nested in packages and models
    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

        // Nodes may belong only to a package or a model, so only those two mapped types are
        // offered as possible owners.
        return UmlArisStructureHelper.loadSingleRelationship(
                elementBase,
                418,
                2,
                new ArisTypeInfo[] { typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
        typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null)
        });
   }

    public Iterator loadNestingsToElements(UmlElementBase elementBase)
    {
        // A node reports no nested elements, so callers get an empty iterator rather than null.
        return Iterators.createEmptyIterator();
    }

    /**
     * Tells the inherited classifier code that this factory serves the UML node metaclass.
     */
    @Override
    public UmlMetaclass getClassType()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlNode.class);
    }
 public Iterator loadDeployRelationships(UmlElementBase elementBase)
    {
        // The null cast selects the single-ArisTypeInfo overload of loadRelationShips with no type
        // given, unlike the typed calls elsewhere in this package.
        return UmlArisStructureHelper.loadRelationShips(elementBase, 555, 2, (ArisTypeInfo) null).iterator();
    }
}
