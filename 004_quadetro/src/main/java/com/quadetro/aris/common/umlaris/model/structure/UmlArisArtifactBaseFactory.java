/*
 * Supplies the UML artifact metaclass over ARIS. createElementBase makes a new object through the
 * inherited creator, and the load methods read related elements through UmlArisStructureHelper,
 * with type filters from UmlArisTypeMapping. Features and nested elements always come back empty.
 * Only the owning package or model and the implementation relationships are looked up.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.structure.base.UmlArtifactBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;

/**
 * Artefakt
 * 
 */
public class UmlArisArtifactBaseFactory extends UmlArisClassifierFactory implements UmlArtifactBaseFactory
{
    public UmlArisArtifactBaseFactory(UmlRuntimeEnvironmentImpl env)
    {
        super(env);
    }

    public UmlElementBase createElementBase()
    {
        // Passes the fixed codes 289 and 797 with false to the inherited creator, the same call
        // shape the other factories use with their own codes.
        return super.createObjectElementBase(289, false, 797);
    }

    public Iterator loadFeatures(UmlElementBase elementBase)
    {
        // Artifacts report no features; an empty iterator lets callers loop without a null check.
        return Iterators.createEmptyIterator();
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
    {
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        // Only package and model types are accepted as owners. The two-argument getArisTypeInfo
        // returns a single ArisTypeInfo, so it can fill the array, while the one-argument form
        // returns a list.
        return UmlArisStructureHelper.loadSingleRelationship(elementBase, 418,
                2,
                new ArisTypeInfo[] {
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null) });
    }

    public Iterator loadNestingsToElements(UmlElementBase elementBase)
    {
        return Iterators.createEmptyIterator();
    }

    @Override
    public UmlMetaclass getClassType()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlArtifact.class);
    }

    public Iterator loadImplementationRelationships(UmlElementBase elementBase)
    {
        // The cast on null picks the single-ArisTypeInfo overload of loadRelationShips over the
        // HashSet overload, which would otherwise be ambiguous.
        return UmlArisStructureHelper.loadRelationShips(elementBase, 366, 1,(ArisTypeInfo)null).iterator();
    }
}
