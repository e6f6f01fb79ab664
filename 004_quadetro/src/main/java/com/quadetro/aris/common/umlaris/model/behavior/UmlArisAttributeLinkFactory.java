/*
 * Creates attribute link elements and reads or replaces their links to an owning instance, a link
 * end, an attribute and a value. Each read asks UmlArisStructureHelper for a single element over
 * one connection type, with type infos from the mapping limiting which kinds of element may sit on
 * the far end. Each store first calls deleteHelperCxn for the same connection number and then
 * stores the relationship to the new child. The instance and link-end reads share connection type
 * 0x212 in direction 1. The attribute and value links use numbers from
 * getCxnTypeNumForUmlOperation.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlAttributeLinkBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

/**
 * Factory class to handle UML AttributeLink elements.
 */
public class UmlArisAttributeLinkFactory
    extends UmlArisModelElementFactory
    implements UmlAttributeLinkBaseFactory {
    public UmlArisAttributeLinkFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
        super(umlRuntimeEnvironment);
    }

    public UmlElementBase createElementBase() {
        return createObjectElementBase(0x115, true, 788);
    }

    /**
     * Always null, so attribute links are never resolved to a namespace.
     */
    public UmlElementBase loadNestingToNamespace(UmlElementBase parent) {
        return null;
    }

    /**
     * The instance may be a link object, an object or a use case instance. All three type infos
     * are passed to one lookup, so whichever of them is connected is returned.
     */
    public UmlElementBase loadInstance(UmlElementBase child) {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo linkObjectTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), null);
        ArisTypeInfo objectTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), null);
        ArisTypeInfo useCaseInstanceTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class), null);
        ArisTypeInfo instanceTypeInfos[] = {
                                           linkObjectTypeInfo, objectTypeInfo, useCaseInstanceTypeInfo
                                       };
        return UmlArisStructureHelper.loadSingleElement(child, 0x212, 1, instanceTypeInfos);
    }

    /**
     * Uses the same connection type 0x212 and direction 1 as loadInstance but filters on link-end
     * types, so the two reads differ only in the accepted element kind.
     */
    public UmlElementBase loadLinkEnd(UmlElementBase child) {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo aristypeinfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLinkEnd.class), null);
        return UmlArisStructureHelper.loadSingleElement(child, 0x212, 1, aristypeinfo);
    }

    /**
     * Reads in direction 2 over the connection number for operation 41, the same number
     * storeAttribute writes with.
     */
    public UmlElementBase loadAttribute(UmlElementBase child) {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo aristypeinfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null);
        return UmlArisStructureHelper.loadSingleElement(child, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(41), 2, aristypeinfo);
    }

    /**
     * Deletes the helper connection of this type from parent first and only then stores the link
     * to child, passing true as the last argument.
     */
    public void storeAttribute(UmlElementBase parent, UmlElementBase child) {
        UmlArisStructureHelper.deleteHelperCxn(parent, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(41));
        UmlArisStructureHelper.storeRelationShip(parent, child, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(41), true);
    }

    /**
     * The value may be a data value, an object, a link object or an enumeration literal. All four
     * are passed to one lookup over the connection number for operation 42, which storeValue also
     * uses.
     */
    public UmlElementBase loadValue(UmlElementBase child) {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo dataValueTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class), null);
        ArisTypeInfo objectTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), null);
        ArisTypeInfo linkObjectTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), null);
        ArisTypeInfo enumerationLiteralTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumerationLiteral.class), null);
        ArisTypeInfo valueTypeInfos[] = {
                                           dataValueTypeInfo, objectTypeInfo, linkObjectTypeInfo, enumerationLiteralTypeInfo
                                       };
        return UmlArisStructureHelper.loadSingleElement(child, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(42), 2, valueTypeInfos);
    }

    /**
     * Follows the same delete-then-store order as storeAttribute, with connection number 42 in
     * place of 41.
     */
    public void storeValue(UmlElementBase parent, UmlElementBase child) {
        UmlArisStructureHelper.deleteHelperCxn(parent, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(42));
        UmlArisStructureHelper.storeRelationShip(parent, child, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(42), true);
    }
}
