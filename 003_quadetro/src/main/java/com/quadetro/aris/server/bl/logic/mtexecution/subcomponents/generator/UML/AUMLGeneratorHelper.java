/*
 * Static helpers that build UML model elements through the element factory of the matcher
 * environment's UML runtime, and map between ARIS objects and UML elements. Each create method
 * fetches the factory and returns null when it is absent. Most of them then point the factory's
 * create context at the target package before creating, and may add a stereotype loaded from an
 * ARIS object. getUmlElement and getArisObject convert in both directions through the
 * ArisElementBase and ArisItem wrappers. The link methods attach features or parameters that the
 * create methods produced.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator.UML;

import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.umlaris.arisom.ArisItem;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;

public class AUMLGeneratorHelper {

    /**
     * Loads the group's UML element and makes it the create context, so the package is created
     * under the group with the TOP_LEVEL stereotype; returns null when there is no factory or
     * creation fails.
     */
    public static IUmlPackage createNamespace(String namespaceName, IGroup group, AMatcherEnviromentBase environment) {
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if (factory == null) return null;
        IUmlElement elem = getUmlElement(group, environment);
        factory.setCreateContext(elem);
        IUmlPackage ipack = factory.createPackage(namespaceName, UmlPredefinedStereotypeKind.TOP_LEVEL);
        if (ipack == null) return null;
        return ipack;
    }

    /**
     * Sets pack as the create context, creates the interface and records pack as its owner. If obj
     * is given, obj's UML element is loaded and added as a stereotype; obj must map to a
     * stereotype element or the cast throws ClassCastException. A null factory or a failed
     * creation yields null, and a null stereotype leaves the interface without one.
     */
    public static IUmlInterface createInterface(String interFaceName, IUmlPackage pack, IArisObject obj, AMatcherEnviromentBase environment) {
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if (factory == null) return null;

        factory.setCreateContext(pack);
        IUmlInterface face = factory.createInterface(interFaceName, null);
        if (face == null) return null;
        factory.createElementOwnership(face, pack);
        if (obj == null) return face;
        IUmlStereotype sert = (IUmlStereotype) getUmlElement(obj, environment);

        if (sert == null) return face;
        face.addStereotype(sert);
        return face;
    }

    /**
     * Unlike the other create methods, this sets no create context before creating.
     */
    public static IUmlStereotype createStereotype(String stereoTypeName, AMatcherEnviromentBase environment){
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if (factory == null) return null;

        IUmlStereotype stereoType = factory.createStereotype(stereoTypeName, null);
        return stereoType;
    }

    /**
     * Same sequence as createInterface, for a class: create context, creation, ownership by pack,
     * then an optional stereotype from obj.
     */
    public static IUmlClass createClass(String className, IUmlPackage pack, IArisObject obj, AMatcherEnviromentBase environment){
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if (factory == null) return null;

        factory.setCreateContext(pack);
        IUmlClass clazz = factory.createClass(className, null);
        if (clazz == null) return null;
        factory.createElementOwnership(clazz, pack);
        if (obj == null) return clazz;
        IUmlStereotype sert = (IUmlStereotype) getUmlElement(obj, environment);

        if (sert == null) return clazz;
        clazz.addStereotype(sert);
        return clazz;
    }

    /**
     * Same sequence as createInterface, for a component.
     */
    public static IUmlComponent createComponent(String componentName, IUmlPackage pack, IArisObject obj, AMatcherEnviromentBase environment){
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if (factory == null) return null;

        factory.setCreateContext(pack);
        IUmlComponent component = factory.createComponent(componentName, null);
        if (component == null) return null;
        factory.createElementOwnership(component, pack);
        if (obj == null) return component;
        IUmlStereotype sert = (IUmlStereotype) getUmlElement(obj, environment);

        if (sert == null) return component;
        component.addStereotype(sert);
        return component;
    }

    /**
     * Sets pack as the create context but records no ownership, so the operation is tied to a
     * container only by a later call such as setOperationToInterface. Visibility is applied before
     * the optional stereotype from obj.
     */
    public static IUmlOperation createOperation(String operationName, IUmlPackage pack, IArisObject obj, AMatcherEnviromentBase environment, UmlVisibilityKind visibilityKind){
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if (factory == null) return null;

        factory.setCreateContext(pack);
        IUmlOperation operation = factory.createOperation(operationName, null);
        operation.setVisibility(visibilityKind);
        if(obj == null) return operation;
        IUmlStereotype stereotype = (IUmlStereotype) getUmlElement(obj,environment);
        if (stereotype == null) return operation;
        operation.addStereotype(stereotype);
        return operation;
    }

    /**
     * Built like createOperation, so no ownership is recorded; setAttributeToClass is what places
     * the attribute in a class.
     */
    public static IUmlAttribute createAttribute(String attributeName, IUmlPackage pack, IArisObject obj, AMatcherEnviromentBase environment, UmlVisibilityKind visibilityKind){
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if (factory == null) return null;

        factory.setCreateContext(pack);
        IUmlAttribute attribute = factory.createAttribute(attributeName, null);
        attribute.setVisibility(visibilityKind);
        if(obj == null) return attribute;
        IUmlStereotype stereotype = (IUmlStereotype) getUmlElement(obj,environment);
        if (stereotype == null) return attribute;
        attribute.addStereotype(stereotype);
        return attribute;
    }

    public static void setOperationToInterface(IUmlOperation operation, IUmlInterface umlInterface){
        umlInterface.addFeature(operation);
    }

    /**
     * Returns false and leaves the class unchanged when the attribute already has an owner;
     * otherwise adds it as a feature and returns true.
     */
    public static boolean setAttributeToClass(IUmlAttribute attribute, IUmlClass umlClass){
        if(attribute.getOwner() != null) return false;
        umlClass.addFeature(attribute);
        return true;
    }

    /**
     * A null factory returns before anything is done. A null parameter returns after pack has been
     * set as the create context but without adding anything to the operation.
     */
    public static void setParameterForOperation(IUmlOperation operation, IUmlParameter parameter, IUmlPackage pack, AMatcherEnviromentBase environment){
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if(factory == null) return;
         factory.setCreateContext(pack);
        if(parameter == null) return;
        operation.addParameter(parameter);
    }

    /**
     * Creates a parameter in pack's context, then sets directionKind as its direction and umlClass
     * as its type. Returns null when the factory is missing or creation fails.
     */
    public static IUmlParameter createParameter(String parameterName, IUmlPackage pack, IUmlClass umlClass, UmlParameterDirectionKind directionKind, AMatcherEnviromentBase environment){
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        if(factory == null) return null;

        IUmlClass type = umlClass;
        factory.setCreateContext(pack);
        IUmlParameter parameter = factory.createParameter(parameterName, null);
        if(parameter == null) return null;
        parameter.setDirection(directionKind);
        parameter.setType(type);
        return parameter;
    }

    /**
     * Wraps the ARIS object in an ArisItem bound to the environment's ARIS environment, wraps that
     * in an ArisElementBase, and asks the factory to load the matching UML element.
     */
    public static IUmlElement getUmlElement(IArisObject arisObject, AMatcherEnviromentBase environment){
        ArisElementBase elementBase = ArisElementBase.create(ArisItemFactory.create(arisObject, environment.getArisEnvironment()), environment.getArisEnvironment());
        UmlElementFactory factory = environment.getUmlRuntimeEnvironment().getElementFactory();
        IUmlElement element = factory.loadElement(elementBase);
        return element;
    }

    /**
     * Reverse of getUmlElement: unwraps the element's base and item to reach the ARIS object. The
     * element must be backed by an ArisElementBase holding an ArisItem, or the casts throw
     * ClassCastException.
     */
    public static IArisObject getArisObject(IUmlElement element){
        ArisElementBase elementBase = (ArisElementBase) element.getElementBase();
        ArisItem item = (ArisItem) elementBase.getArisItem();
        IArisObject arisObject = item.getArisObject();
        return arisObject;
    }

}
