/*
 * Turns a WSDL4J Binding into a UML class stereotyped wsdlBinding inside the package for the
 * binding's namespace URI, reusing a class the locator finds or creating one. The class is linked
 * by a dependency to the port type interface looked up in the cache, so port types must be cached
 * before their bindings are imported; when none is found a warning is logged instead. The class's
 * features are then deleted and each binding operation is passed to the BindingOperationImporter
 * together with the class and the port type, which may be null.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.xmlsoap.aris.profile.WsdlTagDefinition;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.BindingImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.BindingOperationImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.NamespaceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import java.util.Iterator;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;

public class BindingImporterImpl extends ElementImporterImpl implements BindingImporter {

	/**
	 * Used only when the cache holds no package for the binding's namespace URI.
	 */
	private final NamespaceImporter namespaceImporter;
	/**
	 * Called once per binding operation, after the class's features have been deleted.
	 */
	private final BindingOperationImporter bindingOperationImporter;

	protected BindingImporterImpl(WsdlImportEnvironment env, WsdlImportCache cache, ArisElementLocator elementLocator,
			NamespaceImporter namespaceImporter,
			BindingOperationImporter bindingOperationImporter) {
		super(env, cache, elementLocator);
		this.namespaceImporter = namespaceImporter;
		this.bindingOperationImporter = bindingOperationImporter;
	}

	public IUmlClass importBinding(Binding binding, String sourceLocation) throws WsdlImportException {
		// The cache is checked first so that a namespace already imported is not imported a second
		// time.
		IUmlPackage namespace = getCache().getNamespace(binding.getQName().getNamespaceURI());
		if (namespace == null) {
			namespace = namespaceImporter.importNamespace(binding.getQName().getNamespaceURI());
		}

		IUmlClass clazz = searchOrCreateClass(binding, namespace);
		removeElementDepedencies(clazz);
		setLocation(clazz, sourceLocation);
		setElementResidence(clazz);
		
		// Stays null when the binding names no port type or the cache has no interface for its
		// qualified name; both cases take the warning branch, and null is passed on to the
		// operation import.
		IUmlInterface portType = binding.getPortType() != null
				? getCache().getPortType(toQualifiedName(binding.getPortType().getQName())) : null;
		if (binding.getPortType() == null || portType == null) {
			getImportEnvironment().addMessage(AMsgLevel.WARNING,
					getResourceBundle().formatString("NO_BINDING_TYPE_FOUND.WRG",
							new String[] { binding.getQName().getLocalPart(), clazz.getQualifiedDisplayName() }));
		} else {
			// A dependency already found between the class and the interface is kept, so importing
			// the same binding again does not add a second one.
			IUmlDependency dependency = getElementLocator().searchDependency(clazz, portType, null);
			if (dependency == null) {
				dependency = getElementFactory().createDependency(binding.getQName().getLocalPart(), 
						clazz, portType,
						null);
			}
		}

		importBindingOperation(binding, clazz, portType);

		return clazz;
	}

	private void importBindingOperation(Binding binding, IUmlClass clazz, IUmlInterface portType) throws WsdlImportException {
		// Features are deleted before the loop so the operation importer rebuilds them from the
		// current binding operations; with no binding operations the loop does nothing.
		deleteAllFeatures(clazz);
		// The WSDL4J list is untyped, which is why each element is cast.
		Iterator operationIter = binding.getBindingOperations().iterator();
		while (operationIter.hasNext()) {
			BindingOperation bindingOperation = (BindingOperation) operationIter.next();
			bindingOperationImporter.importBindingOperation(bindingOperation, binding, clazz, portType);
		}
	}

	private IUmlClass searchOrCreateClass(Binding binding, IUmlPackage namespace) throws WsdlImportException {
		IUmlClass clazz = null;
		String name = binding.getQName().getLocalPart();

		// The lookup uses the local name and the wsdlBinding stereotype within the namespace
		// package.
		clazz = getElementLocator().searchClass(name, "wsdlBinding", namespace);

		if (clazz == null) {
			// A new class is grouped under the namespace package, while a found class becomes the
			// group for new elements itself.
			setGroupForNewElements(namespace);
			clazz = getElementFactory().createClass(name, null);
		} else {
			setGroupForNewElements(clazz);
		}

		setDocumentation(clazz, binding.getDocumentationElement());
		tagAsImported(clazz);
		createElementOwnership(clazz, namespace);
		setStereotype(clazz, "wsdlBinding");
		// The tagged value is written only when the binding carries extensibility elements.
		if (binding.getExtensibilityElements().size() != 0) {
			searchOrSetStringTaggedValue(clazz, "wsdlBinding", WsdlTagDefinition.extensibilityElement,
					extractExtention(binding));
		}
		// Found and created classes alike are registered in the cache, and their OID is recorded
		// in the environment.
		getCache().addBinding(clazz);
		getImportEnvironment().addBindingOID(getOID(clazz));
		return clazz;
	}

}
