/*
 * Resolves a BPEL definition to the UML element behind it in a WSDL or XSD model, by loading it
 * from the definition's environment and checking its numeric type code, metaclass and stereotype.
 * The is* methods judge a definition by its type code alone. The getTopLevel* methods switch on
 * the same codes and call the specific getters, which all go through getWsdlXsdElement. For an
 * operation or a message part, the top-level result is the owning port type or message, not the
 * element itself. Each failed check gives null rather than an exception.
 */
package com.quadetro.aris.common.xmlsoap.aris.wsdl;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;

import java.util.List;

public final class WsdlBpelNavigation {
	private WsdlBpelNavigation() {
	}

	public static boolean isXsdElement(IArisBpelDefinition definition) {
		return isXsdElement(definition.getType());
	}

	/**
	 * True only for the two codes that getTopLevelXsdElement has cases for, so a false result
	 * means that method returns null.
	 */
	public static boolean isXsdElement(int arisBpelType) {
		if (arisBpelType == 1056 || arisBpelType == 1057) {
			return true;
		}
		return false;
	}
	
	public static boolean isWsdlElement(IArisBpelDefinition definition) {
		return isWsdlElement(definition.getType());
	}

	/**
	 * These are the same five codes as the cases in getTopLevelWsdlElement.
	 */
	public static boolean isWsdlElement(int arisBpelType) {
		if (arisBpelType == 1052 || arisBpelType == 1049 || arisBpelType == 1051 || arisBpelType == 1053 || arisBpelType == 1110) {
			return true;
		}
		return false;
	}

	public static IUmlModelElement getTopLevelXsdElement(IArisBpelDefinition definition) {
		IUmlModelElement element = null;
		switch (definition.getType()) {
		// One code can be backed by a complex type (a UML class) or a simple type (a UML data
		// type). The complex-type lookup runs first, and the simple-type lookup runs only when it
		// returns null.
		case 1057:
			element = getXsdComplexType(definition);
			if (element == null) {
				element = getXsdSimpleType(definition);
			}	
			break;
		case 1056:
			element = getXsdElement(definition);
			break;
		}
		return element;
	}

	public static IUmlModelElement getTopLevelWsdlElement(IArisBpelDefinition definition) {
		IUmlModelElement element = null;
		switch (definition.getType()) {
		// An operation resolves to its enclosing port type, not to the operation itself.
		case 1052:
			element = getWsdlPortTypeOfOperation(definition);
			break;
		case 1049:
			element = getWsdlPortType(definition);
			break;
		case 1051:
			element = getWsdlMessage(definition);
			break;
		// A message part resolves to the message that owns it.
		case 1053:
			element = getWsdlMessageOfMessagePart(definition);
			break;
		case 1110:
			element = getWsdlPartnerLinkType(definition);
			break;
		}
		return element;
	}

	/**
	 * Returns null if the definition does not load as a wsdlOperation, or if the operation's owner
	 * is not an interface stereotyped wsdlPortType.
	 */
	public static IUmlInterface getWsdlPortTypeOfOperation(IArisBpelDefinition definition) {
		IUmlOperation operation = getWsdlOperation(definition);
		if (operation != null) {
			IUmlClassifier owner = operation.getOwner();
			if (owner instanceof IUmlInterface && UmlStereotypesUtilities.hasStereotype(owner, "wsdlPortType")) {
				return (IUmlInterface) owner;
			}
		}
		return null;
	}

	public static IUmlClass getWsdlMessage(IArisBpelDefinition definition) {
		// The cast relies on getWsdlXsdElement returning only elements that passed the metaclass
		// check against IUmlClass.
		return (IUmlClass) getWsdlXsdElement(definition, 1051, UmlMetaclass.fromRuntimeInterface(IUmlClass.class), "wsdlMessage");
	}

	public static IUmlAttribute getWsdlMessagePart(IArisBpelDefinition definition) {
		return (IUmlAttribute) getWsdlXsdElement(definition, 1053, UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), "wsdlPart");
	}

	/**
	 * Same pattern as getWsdlPortTypeOfOperation: find the part, then accept its owner only if it
	 * is a class stereotyped wsdlMessage.
	 */
	public static IUmlClass getWsdlMessageOfMessagePart(IArisBpelDefinition definition) {
		IUmlAttribute messagePart = getWsdlMessagePart(definition);
		if (messagePart != null) {
			IUmlClassifier owner = messagePart.getOwner();
			if (owner instanceof IUmlClass && UmlStereotypesUtilities.hasStereotype(owner, "wsdlMessage")) {
				return (IUmlClass) owner;
			}
		}
		return null;
	}

	public static IUmlInterface getWsdlPortType(IArisBpelDefinition definition) {
		return (IUmlInterface) getWsdlXsdElement(definition, 1049, UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), "wsdlPortType");
	}

	public static IUmlClass getWsdlPartnerLinkType(IArisBpelDefinition definition) {
		return (IUmlClass) getWsdlXsdElement(definition, 1110, UmlMetaclass.fromRuntimeInterface(IUmlClass.class), "bpelPartnerLinkType");
	}

	public static IUmlOperation getWsdlOperation(IArisBpelDefinition definition) {
		return (IUmlOperation) getWsdlXsdElement(definition, 1052, UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), "wsdlOperation");
	}

	public static IUmlClass getXsdComplexType(IArisBpelDefinition definition) {
		// The two XSD type getters accept the same code and differ only in the metaclass and
		// stereotype they require.
		return (IUmlClass) getWsdlXsdElement(definition, 1057, UmlMetaclass.fromRuntimeInterface(IUmlClass.class), "xsdComplexType");
	}

	public static IUmlDataType getXsdSimpleType(IArisBpelDefinition definition) {
		return (IUmlDataType) getWsdlXsdElement(definition, 1057, UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), "xsdSimpleType");
	}

	public static IUmlClass getXsdElement(IArisBpelDefinition definition) {
		// Besides the usual code, metaclass and stereotype checks, the class must hold exactly one
		// attribute, and that attribute must be stereotyped xsdElement. For example, a class with
		// zero or two attributes gives null.
		IUmlClass xsdElement = (IUmlClass) getWsdlXsdElement(definition, 1056, UmlMetaclass.fromRuntimeInterface(IUmlClass.class), "xsdGlobalElement");
		if (xsdElement == null) {
			return null;
		}
		List attributes = xsdElement.getAttributes();
		if (attributes.size() != 1) {
			return null;
		}
		if (!UmlStereotypesUtilities.hasStereotype((IUmlAttribute) attributes.get(0), "xsdElement")) {
			return null;
		}
		return xsdElement;
	}

	private static IUmlModelElement getWsdlXsdElement(IArisBpelDefinition definition, int type, UmlMetaclass umlClass, String stereotype) {
		// The type code is checked first, so the environment never loads an element for a
		// definition of another kind.
		if (definition.getType() != type) {
			return null;
		}
		IUmlModelElement element = definition.getEnvironment().loadUmlModelElement(definition);
		if (element == null) {
			return null;
		}
		// Rejects a loaded element whose metaclass does not fit the requested UML interface, which
		// keeps the callers' casts valid.
		if (!umlClass.isAssignableFrom(element.getMetaclass())) {
			return null;
		}
		if (!UmlStereotypesUtilities.hasStereotype(element, stereotype)) {
			return null;
		}
		return element;
	}
}
