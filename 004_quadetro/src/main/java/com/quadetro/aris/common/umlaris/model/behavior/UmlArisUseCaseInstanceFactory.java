/*
 * Maps use-case instances onto ARIS objects for the UML runtime. Creation builds an object
 * element. Each load, add and remove method turns a UML relationship query into a
 * UmlArisStructureHelper call with a fixed connection type, a direction and a set of allowed ARIS
 * type numbers. The two static type sets are shared by all instances and are refilled by each
 * constructor. The owner and attribute-link lookups read them as filters.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUseCaseInstanceBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisUseCaseInstanceFactory
    extends UmlArisInstanceFactory
    implements UmlUseCaseInstanceBaseFactory
{

    public UmlArisUseCaseInstanceFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironmentImpl)
    {
        super(umlRuntimeEnvironmentImpl);
        // Each construction replaces both shared sets with new ones holding the same numbers, so
        // every instance sees identical contents.
        m_setOwnerInstanceTypes = new HashSet(3);
        m_setOwnerInstanceTypes.add(AIntegerFactory.create(94));
        m_setOwnerInstanceTypes.add(AIntegerFactory.create(274));
        m_setOwnerInstanceTypes.add(AIntegerFactory.create(271));
        m_setAttrLinkTypes = new HashSet(1);
        m_setAttrLinkTypes.add(AIntegerFactory.create(277));
    }

    public UmlElementBase createElementBase()
    {
        return createObjectElementBase(273, false, 784);
    }

    public UmlElementBase loadRelationshipToOwner(UmlElementBase elementbase)
    {
        // Only the first owner found is returned and any further matches are ignored. Null means
        // no related object of the three allowed types exists over connection type 525 in
        // direction 2.
        Iterator iterator = UmlArisStructureHelper.loadRelationShips(elementbase, 525, 2, m_setOwnerInstanceTypes).iterator();
        if(iterator.hasNext())
            return (UmlElementBase)iterator.next();
        else
            return null;
    }

    public Iterator loadRelationshipsToNestedInstances(UmlElementBase elementbase)
    {
        // Use-case instances report no nested instances here.
        return Iterators.createEmptyIterator();
    }

    public UmlElementBase loadClassifierRelationship(UmlElementBase elementbase)
    {
        // The classifier is looked up by the ARIS type that the mapping assigns to the use-case
        // metaclass, over connection type 419 in direction 1. The first hit wins, and an empty
        // list gives null.
        ArrayList arraylist = UmlArisStructureHelper.loadRelationShips(elementbase, 419, 1, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null));
        return arraylist.size() <= 0 ? null : (UmlElementBase)arraylist.get(0);
    }

    public Iterator loadAttributeLinks(UmlElementBase elementbase)
    {
        // Attribute links are the objects reached over the connection type for operation 3 in
        // direction 2, limited to the single type held in m_setAttrLinkTypes.
        return UmlArisStructureHelper.loadObjects(elementbase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(3), 2, m_setAttrLinkTypes).iterator();
    }

    public void addAttributeLink(UmlElementBase elementbase, UmlElementBase elementbase1)
    {
        UmlArisStructureHelper.storeRelationShip(elementbase, elementbase1, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(3), true);
    }

    public void removeAttributeLink(UmlElementBase elementbase, UmlElementBase elementbase1)
    {
        // Edges are read from the second argument's side with no type filter. The first edge whose
        // source equals the first argument has its reorg flags removed, and the loop stops there.
        // At most one edge is touched, and nothing happens if none matches.
        ArrayList arraylist = UmlArisStructureHelper.loadRelationShips(elementbase1, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(3), 1, (HashSet)null);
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

    private static HashSet m_setOwnerInstanceTypes = null;
    private static HashSet m_setAttrLinkTypes = null;

}
