/*
 * Static helpers that decide whether a UML model relationship may be made between two elements,
 * and then make it through a UmlElementFactory. Each relationship kind has a check method and a
 * create method: namespace ownership, instance ownership, resident relationship and instance-of
 * relationship. The create methods work the same way. They return an existing relationship that
 * already points at the requested target, delete one that points elsewhere, and then ask the
 * factory for a new one. The create methods test only the interface types, so the metaclass and
 * cycle rules apply only when the matching check method runs first. setNamespace runs both steps
 * for an element that has no namespace yet.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;

import java.util.Collections;
import java.util.List;

public final class UmlCommonUtilities {

    /***
     * To avoid instantiation.
     */
    private UmlCommonUtilities() {
    }

    /**
     * Puts an element that has no namespace yet into its diagram's namespace and returns the new
     * ownership. It returns null when either argument is null, when the element already has a
     * namespace, when the diagram's namespace is missing or deleted, or when
     * canCreateElementOwnership rejects the pair. Unlike createElementOwnership, it never replaces
     * an existing ownership.
     */
    public static IUmlElementOwnership setNamespace(IUmlModelElement element, IUmlDiagram diagram) {
        if (element == null || diagram == null) {
            return null;
        }
        if (element.getNamespace() != null) {
            return null;
        }
        IUmlNamespace namespace = diagram.getNamespace();
        if (namespace == null || namespace.isDeleted()) {
            return null;
        }
        if (canCreateElementOwnership(element, namespace)) {
            // The factory is taken from the diagram's runtime environment, so the ownership is
            // created in the same environment as the diagram.
            UmlElementFactory elementFactory = diagram.getRuntimeEnvironment().getElementFactory();
            return elementFactory.createElementOwnership(element, namespace);
        }
        return null;
    }

    /**
     * Checks four things in order: the element is Autonomous, the target is a namespace, the
     * target's metaclass is one the element accepts as a namespace, and the move would not make a
     * namespace cycle. The first failed check returns false.
     */
    public static boolean canCreateElementOwnership(IUmlModelElement element, IUmlModelElement namespace) {
        if (!(element instanceof Autonomous)) {
            return false;
        }
        if (!(namespace instanceof IUmlNamespace)) {
            return false;
        }
        if (!isNamespaceAllowed(((Autonomous)element), ((IUmlNamespace)namespace))) {
            return false;
        }
        if (isCreatingCycle(element, ((IUmlNamespace)namespace))) {
            return false;
        }
        return true;
    }

    /**
     * An ownership that already points at the same namespace object is returned unchanged. An
     * ownership to another namespace is deleted first. If that delete fails, the method returns
     * null, so no second ownership is created while the old one remains. The Autonomous, metaclass
     * and cycle rules are not checked here.
     */
    public static IUmlElementOwnership createElementOwnership(UmlElementFactory factory,
            IUmlModelElement element, IUmlModelElement namespace) {
        if (!(namespace instanceof IUmlNamespace)) {
            return null;
        }
        IUmlElementOwnership ownership = element.getElementOwnershipToNamespace();
        if (ownership != null) {
            if (ownership.getNamespace() == namespace) {
                return ownership;
            }
            if (!ownership.delete()) {
                return null;
            }
        }
        return factory.createElementOwnership(element, (IUmlNamespace)namespace);
    }

    /**
     * Only an element that is itself a namespace can form a cycle. A cycle is reported in three
     * cases: the target already holds a cycle, the target is the element, or the target lies
     * inside the element. For example, moving package A into its own child B would make A contain
     * itself, so it returns true.
     */
    private static boolean isCreatingCycle(IUmlModelElement element, IUmlNamespace namespace) {
        if (!(element instanceof IUmlNamespace)) {
            return false;
        }
        IUmlNamespace elementNamespace = (IUmlNamespace) element;
        if ((namespace.detectNamespaceCycle() != null) || namespace.equals(elementNamespace)
                || namespace.isInNamespace(elementNamespace)) {
            return true;
        }
        return false;
    }

    private static boolean isNamespaceAllowed(Autonomous element, IUmlNamespace namespace) {
        // Matching uses ==, so the namespace's metaclass must be the same object as one listed by
        // the element. An empty list of possible namespace classes rejects every namespace.
        UmlMetaclass[] possibleNamespaceClasses = element.getPossibleNamespaceClasses().toArray(new UmlMetaclass[0]);
        UmlMetaclass namespaceClass = namespace.getMetaclass();
        for (int i = 0; i < possibleNamespaceClasses.length; i++) {
            if (possibleNamespaceClasses[i] == namespaceClass) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only UmlElement implementations supply dependent elements. Any other IUmlElement, or null,
     * yields the shared Collections.EMPTY_LIST, which is immutable, so callers must not add to the
     * result.
     */
    public static final List getDependentElements(IUmlElement element) {
        if (element instanceof UmlElement) {
            return ((UmlElement) element).getDependentElements();
        } else {
            return Collections.EMPTY_LIST;
        }
    }


    /**
     * The instanceof test picks which elements are asked at all. Null and other IUmlModelElement
     * implementations get the immutable empty list instead of calling getAllContainedElements.
     */
    public static final List getCompositeContainedElements(IUmlModelElement element) {
        if (element instanceof UmlModelElement) {
            return element.getAllContainedElements();
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Rejects null and the four extension-mechanism metaclasses: tag definition, tagged value,
     * stereotype and profile. Every other metaclass is allowed. Each comparison uses equals
     * against a metaclass looked up from its runtime interface on every call.
     */
    public static boolean isAllowedReferenceType(UmlMetaclass metaclass) {
        if (metaclass == null) {
            return false;
        }
        if (metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlTagDefinition.class))) {
            return false;
        } else if (metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlTaggedValue.class))) {
            return false;
        } else if (metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class))) {
            return false;
        } else if (metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class))) {
            return false;
        }
        return true;
    }

    /**
     * The owner's type decides which elements it may own. Object and subsystem instances take
     * objects, data values, links and use case instances; a subsystem instance also takes other
     * subsystem instances. A component instance takes only component instances. The object test
     * runs first, so an owner that is both an object and a subsystem instance gets the object
     * rules. Any other owner gives false.
     */
    public static boolean canCreateInstanceOwnership(IUmlModelElement element, IUmlModelElement owner) {
        if (owner instanceof IUmlObject) {
            return element instanceof IUmlObject || (element instanceof IUmlDataValue)
                || (element instanceof IUmlLink) || (element instanceof IUmlUseCaseInstance);
        }
        if (owner instanceof IUmlComponentInstance) {
            return element instanceof IUmlComponentInstance;
        }
        if (owner instanceof IUmlSubsystemInstance) {
            return element instanceof IUmlObject || (element instanceof IUmlDataValue)
                || (element instanceof IUmlLink) || (element instanceof IUmlUseCaseInstance)
                || element instanceof IUmlSubsystemInstance;
        }
        return false;
    }

    /**
     * Uses the same reuse-or-replace steps as createElementOwnership, based on the element's
     * current relationship to its owner. It returns null when either side is not an IUmlInstance,
     * or when deleting the old ownership fails.
     */
    public static IUmlInstanceOwnership createInstanceOwnership(UmlElementFactory factory,
            IUmlModelElement element, IUmlModelElement owner) {
        if (element instanceof IUmlInstance && owner instanceof IUmlInstance) {
            IUmlInstanceOwnership ownership = ((IUmlInstance) element).getRelationshipToOwner();
            if (ownership != null) {
                if (ownership.getOwner() == owner) {
                    return ownership;
                }
                if (!ownership.delete()) {
                    return null;
                }
            }
            return factory.createInstanceOwnership((IUmlInstance) element, (IUmlInstance) owner);
        }
        return null;
    }

    /**
     * The container must be a node or component instance, and the resident must be an instance. A
     * node instance accepts only component instances, while a component instance accepts any
     * instance. For example, a node instance with an object resident gives false.
     */
    public static boolean canCreateResidentRelationship(IUmlModelElement container, IUmlModelElement resident) {
        if (container instanceof IUmlNodeInstance || container instanceof IUmlComponentInstance) {
            if (resident instanceof IUmlInstance) {
                if (container instanceof IUmlNodeInstance) {
                    return resident instanceof IUmlComponentInstance;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The resident's current container relationship is reused if it already points at this
     * container. Otherwise it is deleted before a new one is made, and null is returned if that
     * delete fails.
     */
    public static IUmlResidentRelationship createResidentRelationship(UmlElementFactory factory,
            IUmlModelElement container, IUmlModelElement resident) {
        if (container instanceof IUmlInstance && resident instanceof IUmlInstance) {
            IUmlResidentRelationship relationship = ((IUmlInstance) resident).getRelationshipToContainerInstance();
            if (relationship != null) {
                if (relationship.getContainerInstance() == container) {
                    return relationship;
                }
                if (!relationship.delete()) {
                    return null;
                }
            }
            return factory.createResidentRelationship((IUmlInstance) container, (IUmlInstance) resident);
        }
        return null;
    }

    /**
     * Pairs each supported classifier metaclass with the one instance metaclass that may
     * instantiate it. For example, a class takes an object, an association takes a link, and both
     * data types and enumerations take data values. Both sides are matched exactly with equals, so
     * a link object is accepted only for an association class and not for a plain association. Any
     * classifier not listed gives false.
     */
    public static boolean canCreateClassifierRelationship(IUmlModelElement instance, IUmlModelElement classifier) {
        if (!(instance instanceof IUmlInstance)) {
            return false;
        }
        if (!(classifier instanceof IUmlClassifier)) {
            return false;
        }
        UmlMetaclass classifierClass = classifier.getMetaclass();
        UmlMetaclass instanceClass = instance.getMetaclass();
        if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlClass.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlObject.class));
        } else if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class));
        } else if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class));
        } else if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlLink.class));
        } else if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class));
        } else if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class));
        } else if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlNode.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlNodeInstance.class));
        } else if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlComponent.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlComponentInstance.class));
        } else if (classifierClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class))) {
            return instanceClass.equals(UmlMetaclass.fromRuntimeInterface(IUmlSubsystemInstance.class));
        } else {
            return false;
        }
    }

    /**
     * Unlike the other create methods, this one ignores the result of deleting an old instance-of
     * relationship. A new relationship is created whether or not that delete succeeded.
     */
    public static IUmlInstanceOfRelationship createClassifierRelationship(UmlElementFactory factory,
            IUmlModelElement instance, IUmlModelElement classifier) {
        if (instance instanceof IUmlInstance && classifier instanceof IUmlClassifier) {
            IUmlInstanceOfRelationship relationship = ((IUmlInstance) instance).getRelationshipToClassifier();
            if (relationship != null) {
                if (relationship.getClassifier() == classifier) {
                    return relationship;
                }
                relationship.delete();
            }
            return factory.createInstanceOfRelationship((IUmlInstance) instance, (IUmlClassifier) classifier);
        }
        return null;
    }
}
