/*
 * Builds and reads UML association ends, each held in ARIS as a connection whose source is the
 * classifier and whose target is the association. Creation has two phases: setClassifier and
 * setAssociation record the endpoints in instance fields, and createElementBase then consumes them
 * to create one edge. The factory's state is therefore shared across these calls and must be set
 * again before each creation. The other methods map end properties onto boolean attributes and
 * onto related objects reached through UmlArisStructureHelper, using connection types from
 * UmlArisTypeMapping.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationEndBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisAssociationEndFactory
    extends UmlArisStructuralFeatureFactory
    implements UmlAssociationEndBaseFactory
{

    public UmlArisAssociationEndFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironmentImpl)
    {
        // Both endpoint flags start cleared, so createElementBase builds nothing until both
        // setters have succeeded.
        super(umlRuntimeEnvironmentImpl);
        m_bSourceSet = false;
        m_bTargetSet = false;
    }

    public UmlElementBase createElementBase()
    {
        if(m_bSourceSet && m_bTargetSet)
        {
            // The flags are cleared before the edge is built. Each setClassifier and
            // setAssociation pair therefore yields at most one edge, and a second call without new
            // setters goes to the else branch.
            m_bSourceSet = false;
            m_bTargetSet = false;
            // Connection type 456 is the same type the association factory loads as its features.
            // The false argument means no reorg flags are added.
            UmlCxnDefBase umlcxndefbase = createCxnDefBase(456, false);
            // A stereotype is attached only when the edge was created and a stereotype kind is
            // set.
            if(umlcxndefbase != null && getStereotypeKind() != null)
                addPredefinedStereotype(umlcxndefbase, getStereotypeKind());
            return umlcxndefbase;
        } else
        {
            // This is reached only when at least one endpoint is missing, so the asserted
            // condition is false here and the caller gets null.
            ADebug.Assert(m_bSourceSet && m_bTargetSet, "UmlArisAssociationEndFactory::createElementBase: Source und/oder Target nicht gesetzt!");
            return null;
        }
    }

    public void setAssociation(UmlElementBase elementbase)
    {
        // Anything that is not a UmlConnectableDef is rejected without changing state, because
        // createCxnDefBase later casts both endpoints to that type.
        if(!(elementbase instanceof UmlConnectableDef))
        {
            ADebug.println("UmlArisAssociationEndFactory::setAssociation: falscher Typ Parameter associationBase!");
            return;
        } else
        {
            // The association becomes the edge target, which loadOwner later returns.
            m_targetElementBase = elementbase;
            m_bTargetSet = true;
            return;
        }
    }

    public void setClassifier(UmlElementBase elementbase)
    {
        if(!(elementbase instanceof UmlConnectableDef))
        {
            ADebug.println("UmlArisAssociationEndFactory::setClassifier: falscher Typ Parameter classifierBase!");
            return;
        } else
        {
            // The classifier becomes the edge source, which loadType later returns.
            m_sourceElementBase = elementbase;
            m_bSourceSet = true;
            return;
        }
    }

    protected int getNameAttrTypeNum()
    {
        return 1362;
    }

    public boolean loadIsNavigable(UmlElementBase elementbase)
    {
        return UmlArisAttributeHandler.loadBoolAttribute(elementbase, 1012);
    }

    public void storeIsNavigable(UmlElementBase elementbase, boolean flag)
    {
        UmlArisAttributeHandler.storeBoolAttribute(elementbase, 1012, flag);
    }

    public Iterator loadQualifiers(UmlElementBase elementbase)
    {
        // Qualifiers are attribute-typed objects linked over the connection type for operation 5
        // in direction 2. Add, remove and position use the same type and direction, so all four
        // act on the same set.
        return UmlArisStructureHelper.loadAssociatedElements(elementbase, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null), UmlArisTypeMapping.getCxnTypeNumForUmlOperation(5), 2, false).iterator();
    }

    public void addQualifier(UmlElementBase elementbase, UmlElementBase elementbase1)
    {
        UmlArisStructureHelper.addAssociatedElement(elementbase, elementbase1, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(5), 2, false);
    }

    public void removeQualifier(UmlElementBase elementbase, UmlElementBase elementbase1)
    {
        UmlArisStructureHelper.removeAssociatedElement(elementbase, elementbase1, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(5), 2);
    }

    public void storeQualifierPosition(UmlElementBase elementbase, UmlElementBase elementbase1, int i)
    {
        UmlArisStructureHelper.storePropertyPosition(elementbase, elementbase1, i, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(5), 2);
    }

    public UmlElementBase loadOwner(UmlElementBase elementbase)
    {
        // If the assertion does not stop execution, a non-connection argument makes the cast below
        // throw ClassCastException.
        ADebug.Assert(elementbase instanceof UmlCxnDefBase, "Das Assoziationsende muss eine Kante sein!");
        return ((UmlCxnDefBase)elementbase).getConnectableTarget();
    }

    protected UmlCxnDefBase createCxnDefBase(int i, boolean flag)
    {
        // Both endpoint fields are cast without checks; the setters only store UmlConnectableDef
        // instances. The flag decides whether reorg flags are added to a non-null edge.
        UmlCxnDefBase umlcxndefbase = UmlCxnDefBase.create((UmlConnectableDef)m_sourceElementBase, (UmlConnectableDef)m_targetElementBase, i);
        if(flag && umlcxndefbase != null)
            umlcxndefbase.addReorgFlags();
        return umlcxndefbase;
    }

    public UmlElementBase loadType(UmlElementBase elementbase)
    {
        ADebug.Assert(elementbase instanceof UmlCxnDefBase, "Das Assoziationsende muss eine Kante sein!");
        return ((UmlCxnDefBase)elementbase).getConnectableSource();
    }

    public void storeType(UmlElementBase elementbase, UmlElementBase elementbase1)
    {
    }

    public Iterator loadSpecifications(UmlElementBase elementbase)
    {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        // The actor metaclass may map to several ARIS types, so all of them are copied first and
        // the ten single-type metaclasses follow. With two actor types, for example, the array has
        // 12 slots: 0 and 1 hold actors and 2 to 11 hold class through node.
        ArrayList arraylist = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActor.class));
        int i = arraylist.size();
        ArisTypeInfo aaristypeinfo[] = new ArisTypeInfo[i + 10];
        for(int j = 0; j < i; j++)
            aaristypeinfo[j] = (ArisTypeInfo)arraylist.get(j);

        aaristypeinfo[i] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null);
        aaristypeinfo[i + 1] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null);
        aaristypeinfo[i + 2] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), null);
        aaristypeinfo[i + 3] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlException.class), null);
        aaristypeinfo[i + 4] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null);
        aaristypeinfo[i + 5] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null);
        aaristypeinfo[i + 6] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null);
        aaristypeinfo[i + 7] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null);
        aaristypeinfo[i + 8] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null);
        aaristypeinfo[i + 9] = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlNode.class), null);
        // Specifications are objects of any of these types reached over connection type 518 in
        // direction 2.
        return UmlArisStructureHelper.loadObjects(elementbase, 518, 2, aaristypeinfo).iterator();
    }

    public void addSpecification(UmlElementBase elementbase, UmlElementBase elementbase1)
    {
        UmlArisStructureHelper.storeRelationShip(elementbase, elementbase1, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(11), true);
    }

    public void removeSpecification(UmlElementBase elementbase, UmlElementBase elementbase1)
    {
        // Edges are read from the second argument's side with no type filter. The first edge whose
        // source equals the first argument has its reorg flags removed, and the loop ends. If
        // nothing matches, nothing changes.
        ArrayList arraylist = UmlArisStructureHelper.loadRelationShips(elementbase1, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(11), 1, (HashSet)null);
        Iterator iterator = arraylist.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            UmlCxnDefBase umlcxndefbase = (UmlCxnDefBase)iterator.next();
            if(umlcxndefbase.getConnectableSource().equals(elementbase))
            {
                umlcxndefbase.removeReorgFlags();
                break;
            }
        } while(true);
    }

    public boolean loadIsStatic(UmlElementBase elementbase)
    {
        return UmlArisAttributeHandler.loadBoolAttribute(elementbase, 1518);
    }

    public void storeIsStatic(UmlElementBase elementbase, boolean flag)
    {
        UmlArisAttributeHandler.storeBoolAttribute(elementbase, 1518, flag);
    }

    /**
     * These fields hold endpoint state for the next createElementBase call. Each flag says whether
     * its field was set since the last creation, and the element fields themselves are never
     * cleared.
     */
    protected boolean m_bSourceSet;
    protected boolean m_bTargetSet;
    protected UmlElementBase m_sourceElementBase;
    protected UmlElementBase m_targetElementBase;
}
