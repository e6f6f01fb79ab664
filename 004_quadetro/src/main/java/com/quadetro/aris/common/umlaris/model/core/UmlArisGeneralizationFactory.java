/*
 * Maps UML generalizations onto connections of type 415 whose direction is reversed against the
 * UML view: the setters store the UML source as connection target and the UML target as connection
 * source, and the loaders swap them back. Discriminator text sits in string attribute 1673. The
 * power type is held as a separate helper connection to a class-typed element. The enclosing
 * namespace is looked up through a type-418 relationship limited to ten container kinds.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.base.UmlGeneralizationBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlExtCxnDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

/**
 * Factory für den Repräsentationstyp von Generalisierungen
 */
public class UmlArisGeneralizationFactory
        extends UmlArisRelationshipFactory
        implements UmlGeneralizationBaseFactory
{
    /**
     * Konstruktor
     *
     * @param   runtimeEnvironment Laufzeitumgebung
     */
    public UmlArisGeneralizationFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
    {
        super(runtimeEnvironment);
    }

    public UmlElementBase createElementBase()
    {
        // Type 415 and the false flag go to the inherited createCxnElementBase, and its result,
        // possibly null, is returned without further steps.
        return super.createCxnElementBase(415, false);
    }

    public void setSourceElement(UmlElementBase sourceElementBase)
    {
        // Bei Generalisierungen ist das Ziel ein Kindelement, und die Quelle, also das 'Grundlagen'-Element, ein
        // Superelement.
        ADebug.Assert(sourceElementBase instanceof UmlConnectableDef, "UmlArisRelationshipFactory::setSourceElement: falscher Typ Parameter elementBase!");
        // Example: setSourceElement(A) followed by setTargetElement(B) leaves m_targetElementBase
        // = A and m_sourceElementBase = B. The flags m_bSourceSet and m_bTargetSet follow the UML
        // side, not the field written.
        m_targetElementBase = sourceElementBase;
        m_bSourceSet = true;
    }

    public void setTargetElement(UmlElementBase targetElementBase)
    {
        // Bei Generalisierungen ist das Ziel ein Kindelement, und die Quelle, also das 'Grundlagen'-Element, ein
        // Superelement.
        ADebug.Assert(targetElementBase instanceof UmlConnectableDef, "UmlArisRelationshipFactory::setTargetElement: falscher Typ Parameter elementBase!");
        m_sourceElementBase = targetElementBase;
        m_bTargetSet = true;
    }

    public UmlElementBase loadSourceElement(UmlElementBase featureBase)
    {
        // Bei Generalisierungen ist das Ziel ein Kindelement, und die Quelle, also das 'Grundlagen'-Element, ein
        // Superelement.
        ADebug.Assert(featureBase instanceof UmlCxnDef || featureBase instanceof UmlExtCxnDef, "UmlArisRelationshipFactory::loadSourceElement: falscher Typ Parameter elementBase!");
        // The cast throws ClassCastException if featureBase is not a UmlCxnDefBase, whatever the
        // assertion reports. Continuing the setter example, a connection from B to A yields A
        // here, which is the element passed to setSourceElement.
        return ((UmlCxnDefBase)featureBase).getConnectableTarget();
    }

    public UmlElementBase loadTargetElement(UmlElementBase featureBase)
    {
        // Bei Generalisierungen ist das Ziel ein Kindelement, und die Quelle, also das 'Grundlagen'-Element, ein
        // Superelement.
        ADebug.Assert(featureBase instanceof UmlCxnDef || featureBase instanceof UmlExtCxnDef, "UmlArisRelationshipFactory::loadTargetElement: falscher Typ Parameter elementBase!");
        // Mirror of loadSourceElement: the connection source, B in the setter example, comes back
        // as the UML target.
        return ((UmlCxnDefBase)featureBase).getConnectableSource();
    }

    public String loadDiscriminator(UmlElementBase featureBase)
    {
        // The false argument is passed unchanged to UmlArisAttributeHandler, and
        // storeDiscriminator writes the same attribute 1673.
        return UmlArisAttributeHandler.loadStringAttribute(featureBase, 1673, false);
    }

    public void storeDiscriminator(UmlElementBase featureBase, String discriminator)
    {
        UmlArisAttributeHandler.storeStringAttribute(featureBase, 1673, discriminator);
    }

    public UmlElementBase loadPowerType(UmlElementBase connectionBase)
    {
        UmlArisTypeMapping staticInstance = UmlArisTypeMapping.getTypeMapping();
        // The connection type comes from operation 40 of UmlArisTypeMapping, and the lookup is
        // restricted to the ARIS type info for UML Class.
        return UmlArisStructureHelper.loadSingleElement(connectionBase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(40), 2, staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null));
    }

    public void storePowerType(UmlElementBase connectionBase, UmlElementBase powerType)
    {
        // Deletion runs before storing, and both calls use the same operation-40 connection type,
        // so the delete targets the kind of link the store then writes.
        UmlArisStructureHelper.deleteHelperCxn(connectionBase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(40));
        UmlArisStructureHelper.storeRelationShip(connectionBase, powerType, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(40), true);
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
    {
        UmlArisTypeMapping staticInstance = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo targetTypeInfo[];
        // The ten accepted namespace kinds are package, model, subsystem, class, interface, data
        // type, enumeration, association class, collaboration and profile. The array is rebuilt
        // from the type mapping on every call.
        targetTypeInfo = (new ArisTypeInfo[]{
            staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class), null), staticInstance.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class), null)
        });
        // Connection type 418 is the one UmlArisElementOwnershipFactory creates, so the namespace
        // is found through an ownership link of the generalization connection itself.
        return UmlArisStructureHelper.loadSingleRelationship(elementBase, 418, 2, targetTypeInfo);
    }
}
