/*
 * Maps UML associations onto ARIS objects. The association is an object whose kind and binary flag
 * are coded as long attribute values, and its ends are the type-456 connections attached to it.
 * Reading features hides ends whose source and target are the same ARIS item. Namespace and
 * classifier lookups restrict related objects to the ARIS types mapped from given UML metaclasses.
 * Attribute methods first check that the element is a UmlAttrDefObject; otherwise they pass a
 * message to ADebug.println and return a default or do nothing.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UmlArisAssociationFactory
    extends UmlArisClassifierFactory
    implements UmlAssociationBaseFactory
{

    public UmlArisAssociationFactory(UmlRuntimeEnvironmentImpl umlruntimeenvironmentimpl)
    {
        super(umlruntimeenvironmentimpl);
    }

    public UmlElementBase createElementBase()
    {
        return super.createObjectElementBase(87, true, 146);
    }

    public UmlAssociationKind loadAssociationType(UmlElementBase elementbase)
    {
        // A wrong element type or a missing attribute both give ASSOCIATION, so callers receive a
        // kind in every case.
        if(!(elementbase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisAssociationFactory::loadAssociationType: falscher Typ Parameter associationBase!");
            return UmlAssociationKind.ASSOCIATION;
        }
        UmlAttrDef umlattrdef = ((UmlAttrDefObject)elementbase).getLongAttr(1648);
        if(umlattrdef == null)
            return UmlAssociationKind.ASSOCIATION;
        // 408 gives COMPOSITION, 409 gives AGGREGATION and 649 gives ASSOCIATION. Any other value
        // leaves the switch and also ends as ASSOCIATION. storeAssociationType writes the same
        // three codes, so both methods must change together.
        switch(umlattrdef.getLongAttrValue())
        {
        case 408:
            return UmlAssociationKind.COMPOSITION;

        case 409:
            return UmlAssociationKind.AGGREGATION;

        case 649:
            return UmlAssociationKind.ASSOCIATION;
        }
        ADebug.println("UmlArisAssociationFactory::loadAssociationType: hier d\u00fcrfen wir nicht landen!");
        return UmlAssociationKind.ASSOCIATION;
    }

    public void storeAssociationType(UmlElementBase elementbase, UmlAssociationKind umlassociationkind)
    {
        if(!(elementbase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisAssociationFactory::storeAssociationType: falscher Typ Parameter associationBase!");
            return;
        }
        UmlAttrDefObject umlattrdefobject = (UmlAttrDefObject)elementbase;
        // Kinds are compared by identity, so only the three constants are written. Any other
        // value, including null, leaves attribute 1648 unchanged.
        if(umlassociationkind == UmlAssociationKind.AGGREGATION)
            umlattrdefobject.setLongAttrValue(1648, 409);
        else
        if(umlassociationkind == UmlAssociationKind.ASSOCIATION)
            umlattrdefobject.setLongAttrValue(1648, 649);
        else
        if(umlassociationkind == UmlAssociationKind.COMPOSITION)
            umlattrdefobject.setLongAttrValue(1648, 408);
        else
            ADebug.println("UmlArisAssociationFactory::storeAssociationType: hier d\u00fcrfen wir nicht landen!");
    }

    public Iterator loadFeatures(UmlElementBase elementbase)
    {
        // All type-456 connections in direction 1 are loaded with no type filter. These are the
        // edges the association-end factory creates.
        List arraylist = UmlArisStructureHelper.loadAssociatedElements(elementbase, (ArisTypeInfo)null, 456, 1, true);
        return filterAssociationEndsForAssociationClassPresentation(arraylist.iterator());
    }

    /**
     * Copies the kept elements into a new list, so the returned iterator no longer depends on the
     * source iterator.
     */
    private Iterator filterAssociationEndsForAssociationClassPresentation(Iterator iterator)
    {
        ArrayList arraylist = new ArrayList();
        do
        {
            if(!iterator.hasNext())
                break;
            UmlElementBase umlelementbase = (UmlElementBase)iterator.next();
            if(!isAssociationEndForAssociationClassPresentation(umlelementbase))
                arraylist.add(umlelementbase);
        } while(true);
        return arraylist.iterator();
    }

    private boolean isAssociationEndForAssociationClassPresentation(UmlElementBase elementbase)
    {
        if(elementbase instanceof UmlCxnDefBase)
        {
            UmlCxnDefBase umlcxndefbase = (UmlCxnDefBase)elementbase;
            // An end is dropped when both sides of its edge are the same ARIS item. An edge
            // between two different objects is kept. Other edge types and non-edges are never
            // dropped.
            if(umlcxndefbase.getTypeNum() == 456)
                return umlcxndefbase.getConnectableSource().areArisItemEquals(umlcxndefbase.getConnectableTarget());
        }
        return false;
    }

    public Iterator loadNestingsToElements(UmlElementBase elementbase)
    {
        // Associations report no nested elements here.
        return Iterators.createEmptyIterator();
    }

    public Iterator loadClassifierRelationships(UmlElementBase elementbase)
    {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        // The link and link-object metaclasses are each expected to map to exactly one ARIS type.
        // A different count is only reported, and the first entry is used regardless.
        ArrayList arraylist = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLink.class));
        if(arraylist.size() != 1)
            ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden class1:" + arraylist.size());
        ArisTypeInfo aristypeinfo = (ArisTypeInfo)arraylist.get(0);
        arraylist = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class));
        if(arraylist.size() != 1)
            ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden class2:" + arraylist.size());
        ArisTypeInfo aristypeinfo1 = (ArisTypeInfo)arraylist.get(0);
        // Links and link objects are both reached over connection type 419 in direction 2. The two
        // result lists are then combined into one iterator.
        Iterator iterator = UmlArisStructureHelper.loadRelationShips(elementbase, 419, 2, aristypeinfo).iterator();
        Iterator iterator1 = UmlArisStructureHelper.loadRelationShips(elementbase, 419, 2, aristypeinfo1).iterator();
        return Iterators.createJoinIterator(new Iterator[] {
            iterator, iterator1
        });
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase elementbase)
    {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        // The owning namespace is the single object over connection type 418 in direction 2 whose
        // type is mapped from package, model, subsystem, class, interface, data type, enumeration
        // or association class.
        return UmlArisStructureHelper.loadSingleRelationship(elementbase, 418, 2, new ArisTypeInfo[] {
            umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null), umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null), umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null), umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null), umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null), umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null), umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null), umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)
        });
    }

    public UmlMetaclass getClassType()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class);
    }

    public boolean loadIsBinary(UmlElementBase elementbase)
    {
        if(!(elementbase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisAssociationFactory::loadIsBinary: falscher Typ Parameter associationBase!");
            return false;
        }
        // Only the value 1266 means binary. A missing attribute, any other value or a wrong
        // element type all read as false.
        UmlAttrDef umlattrdef = ((UmlAttrDefObject)elementbase).getLongAttr(2084);
        if(umlattrdef == null)
            return false;
        else
            return umlattrdef.getLongAttrValue() == 1266;
    }

    public void storeIsBinary(UmlElementBase elementbase, boolean flag)
    {
        if(!(elementbase instanceof UmlAttrDefObject))
        {
            ADebug.println("UmlArisAssociationFactory::storeIsBinary: falscher Typ Parameter associationBase!");
        } else
        {
            UmlAttrDefObject umlattrdefobject = (UmlAttrDefObject)elementbase;
            // true writes 1266 and false writes 1265, so a stored false reads back as false
            // through the equals-1266 test in loadIsBinary.
            umlattrdefobject.setLongAttrValue(2084, flag ? 1266 : 1265);
        }
    }
}
