/*
 * Declares the lookups the WSDL import runs to find content that already exists in ARIS: UML model
 * elements of many kinds and ARIS groups and object definitions. Most searches take the wanted
 * element's name or namespace and the container to look in, such as a group, package, classifier
 * or operation. Every method declares WsdlImportException. ArisElementLocatorFactory in the same
 * package supplies ArisElementLocatorImpl as the implementation.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;

/**
 * Interface for elements's location in ARIS
 *
 */
public interface ArisElementLocator {

	// Elements of base UML metamodel

	public IUmlPackage searchPackage(String packageName, String namespace, boolean fromModelRoot, IGroup group) throws WsdlImportException;

	/**
	 * Looks up a subgroup by name under the given ARIS group rather than a UML element.
	 */
	public IGroup searchSubGroup(IGroup group, String subgroupName) throws WsdlImportException;

	/**
	 * The component is identified by both a component ID and a WSDL ID, searched within the given
	 * package and namespace.
	 */
	public IUmlComponent searchComponent(String componentID, String wsdlID, IUmlPackage package_, String namespace) throws WsdlImportException;

	/**
	 * Unlike the search methods, this is driven by a parsed javax.wsdl Definition rather than by
	 * names, and returns a map that pairs UML components with ARIS object definitions.
	 */
	public Map<IUmlComponent, IObjDef> getARIS702WSDLComponentsToASTs(Definition wsdl, IUmlPackage package_) throws WsdlImportException;

	/**
	 * Goes from a UML component to an ARIS object definition instead of from a name.
	 */
	public IObjDef searchApplicationSystemType(IUmlComponent component) throws WsdlImportException;

	public IUmlClass searchClass(String className, String namespace, IUmlPackage package_) throws WsdlImportException;

	public IUmlDataType searchDataType(String className, String namespace, IUmlPackage package_) throws WsdlImportException;

	/**
	 * Takes a raw list of namespaces instead of a single one and returns IUmlClassifier, the
	 * common supertype of the class and data type lookups above.
	 */
	public IUmlClassifier searchClassOrDataType(String className, List namespaces, IUmlPackage package_) throws WsdlImportException;

	public IUmlInterface searchInterface(String interfaceName, String wsdlID, IUmlPackage package_) throws WsdlImportException;

	public IUmlAttribute searchAttribute(String attributeName, String namespace, IUmlClassifier classifier) throws WsdlImportException;

	public IUmlOperation searchOperation(String operationName, String namespace, String soapActionURI, IUmlClassifier classifier)
			throws WsdlImportException;

	/**
	 * Besides the name, it takes the interface operation that the binding operation is searched
	 * against.
	 */
	public IUmlOperation searchBindingOperation(String operationName, IUmlOperation interfaceOperation, IUmlClassifier classifier)
			throws WsdlImportException;

	/**
	 * Input and output parameters are looked up by separate methods, each by message part name
	 * within the operation.
	 */
	public IUmlParameter searchInputParameter(String messagePartName, IUmlOperation operation) throws WsdlImportException;

	public IUmlParameter searchOutputParameter(String messagePartName, IUmlOperation operation) throws WsdlImportException;

	public IUmlException searchException(String exceptionName, String namespace, IUmlOperation operation) throws WsdlImportException;

	/**
	 * Matches a usage only by its client and supplier; the overload below also takes a binding
	 * name.
	 */
	public IUmlUsage searchUsage(IUmlModelElement client, IUmlModelElement supplier) throws WsdlImportException;

	public IUmlUsage searchUsage(IUmlModelElement client, IUmlModelElement supplier, String bindingName) throws WsdlImportException;

	/**
	 * Adds a protocol string to the client and supplier match.
	 */
	public IUmlDependency searchDependency(IUmlModelElement client, IUmlModelElement supplier, String protocol) throws WsdlImportException;

	/**
	 * This overload skips the dependencies in excluded, so it finds the next one between the same
	 * client and supplier.
	 */
	public IUmlDependency searchDependency(IUmlModelElement client, IUmlModelElement supplier, String protocol, Collection<IUmlDependency> excluded) throws WsdlImportException;

	/**
	 * The tag is given as a profile TagDefinitionBase, together with a namespace, for the given
	 * element.
	 */
	public IUmlTaggedValue searchTaggedValue(IUmlModelElement element, String namespace, TagDefinitionBase tag)
			throws WsdlImportException;
}
