/*
 * Stateless static helpers that classify UML model elements as WSDL kinds and inspect WSDL
 * definitions. Most is-checks pair a UML class with stereotypes, both taken from one WSDLTypes
 * constant. canWSDLObjectBeLoaded works the other way, going from each stereotype name through
 * WSDLTypes.typesMap to the expected class. getTagDefinition relies on getStereotype to find a
 * stereotype among the assignable ones before it matches that stereotype's tags.
 * definesAbstractParts and definesConcretePart sort a definition by its content, and the filter
 * method keeps only the definitions that pass the first of these.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class WSDLOMUtils {
	/**
	 * A wsdl element should in principle be loaded as a node of the type that
	 * cooresponds to its wsdl element. to do this this metohd provides the
	 * check that the type named by the wsdl element matches the type of the uml
	 * element which defines the node.
	 */
	public static boolean canWSDLObjectBeLoaded(IUmlModelElement umlElement) {
		XMLSoapTypes type = null;
		List<? extends IUmlStereotype> stereotypes = umlElement.getStereotypes();
		// A null stereotype list yields false instead of failing in the loop below.
		if (stereotypes == null)
			return false;
		// Stereotypes are tried in list order and the first mapped one whose UML class accepts the
		// element returns true. With two stereotypes where only the second is mapped, the first is
		// skipped and the second decides.
		for (IUmlStereotype stereotype : stereotypes) {
			type = WSDLTypes.typesMap.get(stereotype.getName());
			if (type != null && type.getUmlModelElementClass().isInstance(umlElement))
				return true;
		}
		return false;
	}

	/**
	 * Uses a fixed stereotype name on a usage instead of a WSDLTypes entry.
	 */
	public static boolean isRole(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlUsage && UmlStereotypesUtilities.hasStereotype(umlElement, "bpelRole");
	}

	public static boolean isWsdlImport(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlDependency && UmlStereotypesUtilities.hasStereotype(umlElement, "wsdlImport");
	}

	/**
	 * This check and those down to isWsdlFault share one rule: the element must be an instance of
	 * the UML class of the WSDLTypes constant, and hasStereotype must accept it for that
	 * constant's stereotypes. Either condition alone gives false.
	 */
	public static boolean isWsdlService(IUmlModelElement umlElement) {
		return WSDLTypes.Service.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.Service.getUmlStereoTypes());
	}

	public static boolean isWsdlPort(IUmlModelElement umlElement) {
		return WSDLTypes.Port.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.Port.getUmlStereoTypes());
	}

	public static boolean isWsdlBinding(IUmlModelElement umlElement) {
		return WSDLTypes.Binding.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.Binding.getUmlStereoTypes());
	}

	public static boolean isWsdlBindingOperation(IUmlModelElement umlElement) {
		return WSDLTypes.BindingOperation.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.BindingOperation.getUmlStereoTypes());
	}

	public static boolean isWsdlBindingOperationParam(IUmlModelElement umlElement) {
		return WSDLTypes.BindingParam.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.BindingParam.getUmlStereoTypes());
	}

	public static boolean isWsdlBindingOperationFault(IUmlModelElement umlElement) {
		return WSDLTypes.BindingFault.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.BindingFault.getUmlStereoTypes());
	}

	public static boolean isWsdlPortType(IUmlModelElement umlElement) {
		return WSDLTypes.PortType.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.PortType.getUmlStereoTypes());
	}

	public static boolean isPartnerLinkType(IUmlModelElement umlElement) {
		return WSDLTypes.PartnerLinkType.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.PartnerLinkType.getUmlStereoTypes());
	}

	public static boolean isWsdlDefinition(IUmlModelElement umlElement) {
		return WSDLTypes.Definition.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.Definition.getUmlStereoTypes());
	}

	public static boolean isWsdlMessage(IUmlModelElement umlElement) {
		return WSDLTypes.Message.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.Message.getUmlStereoTypes());
	}

	public static boolean isWsdlPart(IUmlModelElement umlElement) {
		return WSDLTypes.MessagePart.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.MessagePart.getUmlStereoTypes());
	}

	public static boolean isWsdlOperation(IUmlModelElement umlElement) {
		return WSDLTypes.Operation.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.Operation.getUmlStereoTypes());
	}

	public static boolean isWsdlParameter(IUmlModelElement umlElement) {
		return WSDLTypes.Param.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.Param.getUmlStereoTypes());
	}

	public static boolean isWsdlFault(IUmlModelElement umlElement) {
		return WSDLTypes.Fault.getUmlModelElementClass().isInstance(umlElement)
				&& UmlStereotypesUtilities.hasStereotype(umlElement, WSDLTypes.Fault.getUmlStereoTypes());
	}

	/**
	 * Like isRole and isWsdlImport, this uses a fixed stereotype name, here on an attribute, with
	 * no WSDLTypes entry.
	 */
	public static boolean isWsdlFaultMessage(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlAttribute && UmlStereotypesUtilities.hasStereotype(umlElement, "wsdlFaultMessage");
	}
	

	/**
	 * Tag names are compared exactly, while the stereotype name is matched ignoring case by
	 * getStereotype. Null comes back if the stereotype is missing, if no tag has the name, or if
	 * none of the same-named tags has the type. With two same-named tags of different types, the
	 * one whose type equals tagDefinition.getTagType() wins. If several match, the first in
	 * getAllDefinedTags order wins.
	 */
	public static IUmlTagDefinition getTagDefinition(IUmlModelElement umlElement, String stereotypeName, TagDefinitionBase tagDefinition) throws Exception {
		IUmlStereotype stereotype = getStereotype(umlElement, stereotypeName);
		if (stereotype == null) {
			return null;
		}
		IUmlTagDefinition definitionCandidate = null;
		List<IUmlTagDefinition> definitionCandidates = new ArrayList<IUmlTagDefinition>();
		for (IUmlTagDefinition candidate :stereotype.getAllDefinedTags()) {
			if (tagDefinition.getName().equals(candidate.getName())) {
				definitionCandidates.add(candidate);
			}
		}
		// Exits early when no name matches; the type loop below would also leave null.
		if (definitionCandidates.size() == 0) {
			return null;
		}
		for (IUmlTagDefinition candidate : definitionCandidates) {
			if (tagDefinition.getTagType().equals(candidate.getTagType())) {
				definitionCandidate = candidate;
				break;
			}
		}
		return definitionCandidate;
	}
	
	/**
	 * Searches the stereotypes that could be assigned, not only those already applied, and returns
	 * the first whose name equals stereotypeName ignoring case, or null when none does.
	 */
	public static IUmlStereotype getStereotype(IUmlModelElement umlElement, String stereotypeName) throws Exception {
		for (IUmlStereotype candidate : umlElement.getAssignableStereotypes()) {
			if (candidate.getName().equalsIgnoreCase(stereotypeName)) {
				return candidate;
			}
		}
		return null;
		
	}
	
	/**
	 * Evaluation short-circuits, so getPortTypes runs only when there are no messages, and
	 * getPartnerLinkTypes only when both earlier lists are empty. A definition holding only
	 * bindings and services gives false. Only the plain getters are used, not the getAll forms.
	 */
	public static boolean definesAbstractParts(WSDLDefinition wsdlDefinition) throws WSDLOMException {
		if (	wsdlDefinition.getMessages().isEmpty() &&
				wsdlDefinition.getPortTypes().isEmpty() &&
				wsdlDefinition.getPartnerLinkTypes().isEmpty()
			) {
			return false;
		}
		return true;
	}
	
	/**
	 * True when the definition has any binding or any service. getServices is called only when the
	 * bindings list is empty.
	 */
	public static boolean definesConcretePart(WSDLDefinition wsdlDefinition) throws WSDLOMException {
		if (wsdlDefinition.getBindings().isEmpty() && wsdlDefinition.getServices().isEmpty()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Keeps input order and returns a new list, empty when nothing matches or the input is empty.
	 * The first WSDLOMException thrown by definesAbstractParts ends the whole call.
	 */
	public static List <WSDLDefinition> filterAbstractWsdlsDefiningAbstractParts(List <WSDLDefinition> wsdlDefinitions) throws WSDLOMException {
		List<WSDLDefinition> abstractWsdlDefinition = new LinkedList<WSDLDefinition>();
		for (WSDLDefinition definition : wsdlDefinitions) {
			if (definesAbstractParts(definition)) {
				abstractWsdlDefinition.add(definition);
			}
		}
		return abstractWsdlDefinition;
	}
}
