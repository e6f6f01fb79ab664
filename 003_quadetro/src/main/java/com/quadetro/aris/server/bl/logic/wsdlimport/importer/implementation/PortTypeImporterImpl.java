/*
 * Maps a WSDL portType to a UML interface stereotyped "wsdlPortType" in the package for its
 * namespace, importing that package when the cache lacks it. A port type that is only referenced
 * and not defined in the document yields null and changes nothing. The interface is found by local
 * name and stereotype, or created, then tagged, owned, cached together with its source port type,
 * and its OID is reported to the environment. Pairs of operations with the same name and the same
 * effective input and output names are rejected with an exception. Otherwise the interface is
 * refreshed, deleteAllFeatures is called on it, and each operation is passed to the operation
 * importer in list order.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.NamespaceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.OperationImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PortTypeImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.wsdl.Operation;
import javax.wsdl.PortType;

final class PortTypeImporterImpl extends ElementImporterImpl implements PortTypeImporter {

	/**
	 * Used only when the cache has no package for the port type's namespace URI.
	 */
	private NamespaceImporter namespaceImporter;
	/**
	 * Receives each WSDL operation together with the target interface.
	 */
	private OperationImporter operationImporter;

	PortTypeImporterImpl(WsdlImportEnvironment env, WsdlImportCache cache, ArisElementLocator elementLocator, NamespaceImporter namespaceImporter, OperationImporter operationImporter) {
		super(env, cache, elementLocator);
		this.namespaceImporter = namespaceImporter;
		this.operationImporter = operationImporter;
	}

	/** Imports a portType.
	 *
	 * @param portType
	 */
	public IUmlInterface importPortType(PortType portType, String location) throws WsdlImportException {

		// WSDL4J marks a port type undefined when it is referenced but has no definition in the
		// document, so there is nothing to import.
		if (portType.isUndefined()) {
		    return null;
		}
		
		IUmlPackage namespace = getCache().getNamespace(portType.getQName().getNamespaceURI());
		
		if (namespace == null) {
			// namespace does not exist. Lookup namespace
			namespace = namespaceImporter.importNamespace(portType.getQName().getNamespaceURI());
		}
		
		IUmlInterface portTypeInterface = searchOrCreateInterface(portType, namespace);
		
	    setLocation(portTypeInterface, location);
		setElementResidence(portTypeInterface);
		
		// check wsdl document for duplicate operation	    
	    checkDuplicateOperations(portType);
		// Runs after the duplicate check, so a rejected port type reaches neither
		// deleteAllFeatures nor the operation importer.
		importOperations(portType, portTypeInterface);
		
		return portTypeInterface;
	}

	/** If document contains an operation twice and without distinct input/output name,
	 *  then throw exception.
	 *  WSDL Example:
		 <wsdl:definitions ...>
		   <wsdl:portType name="duplicateoperation">
		     <wsdl:operation name="duplicateoperation">
		       <wsdl:input/>
		       <wsdl:output/>
		     </wsdl:operation>
		     <wsdl:operation name="duplicateoperation">
		       <wsdl:input/>
		       <wsdl:output/>
		     </wsdl:operation>
		   </wsdl:portType>
		 </wsdl:definitions>
	 */
    private void checkDuplicateOperations(PortType portType)
            throws WsdlImportException {
        List operations = portType.getOperations();
        // Starting j at i+1 compares each unordered pair of operations once; with n operations
        // that is n*(n-1)/2 comparisons.
        for (int i = 0 ; i < operations.size() ; i++) {
            Operation outterLoopO = (Operation)operations.get(i);
            for (int j = i+1; j < operations.size() ; j++) {
                Operation innerLoopO  = (Operation)operations.get(j);
                // Same-named operations are allowed as overloads if their input or output names
                // differ; only then are the names below worked out.
                if (innerLoopO.getName().equals(outterLoopO.getName())) {
                    String apiInputName  = null;
                    // determine API name
                    if (innerLoopO.getInput() != null) {
                        // Unnamed inputs get the same default that ParameterImporterImpl gives
                        // parameters: two request-response operations "getQuote" with unnamed
                        // inputs both yield "getQuoteRequest", so they count as equal.
                        apiInputName = innerLoopO.getInput().getName() == null ? 
                                 ParameterImporterImpl.getDefaultInputName(innerLoopO) : innerLoopO.getInput().getName(); 
                    }
                    // Input name of the outer operation, compared with apiInputName of the inner
                    // one.
                    String apiI2Name = null;
                    // determine API name
                    if (outterLoopO.getInput() != null) {
                        apiI2Name = outterLoopO.getInput().getName() == null ? 
                                ParameterImporterImpl.getDefaultInputName(outterLoopO) : outterLoopO.getInput().getName(); 
                   }
                    // Output name of the inner operation; unnamed outputs of request-response
                    // operations default to the name plus "Response".
                    String apiO1Name = null;
                    // determine API name
                    if (innerLoopO.getOutput() != null) {
                        apiO1Name = innerLoopO.getOutput().getName() == null ? 
                                ParameterImporterImpl.getDefaultOutputName(innerLoopO) : innerLoopO.getOutput().getName(); 
                    }
                    // Output name of the outer operation, compared with apiO1Name.
                    String api02Name = null;
                    // determine API name
                    if (outterLoopO.getOutput() != null) {
                        api02Name = outterLoopO.getOutput().getName() == null ? 
                                ParameterImporterImpl.getDefaultOutputName(outterLoopO) : outterLoopO.getOutput().getName(); 
                    }
                    // operations without input or output have null names here
                    if (Objects.equals(apiInputName, apiI2Name) && Objects.equals(apiO1Name, api02Name)) {
                        // The message names the operation and the port type's QName; ERROR level
                        // stops the import of this port type.
                        throw new WsdlImportException(getResourceBundle().formatString("DUPLICATE_OPERATION.ERR", new String[] {outterLoopO.getName(),portType.getQName().toString()}), AMsgLevel.ERROR);
                    }
                }
            }
        }
    } 

	private IUmlInterface searchOrCreateInterface(PortType portType, IUmlPackage namespace) throws WsdlImportException {

		String portTypeName = portType.getQName().getLocalPart();
		// Search is limited to the namespace package and the "wsdlPortType" stereotype, so a
		// same-named interface with another stereotype is not reused.
		IUmlInterface portTypeInterface = getElementLocator().searchInterface(portTypeName, "wsdlPortType", namespace);

		// New interfaces take the group of the namespace for elements created next; a reused
		// interface supplies its own group.
		if (portTypeInterface == null) {
			// create new interface
			setGroupForNewElements(namespace);
			portTypeInterface = getElementFactory().createInterface(portTypeName, null);
		} 
		else {
			setGroupForNewElements(portTypeInterface);	
		}
				
		setDocumentation(portTypeInterface, portType.getDocumentationElement());
		tagAsImported(portTypeInterface);
		setDefaultSymbol(portTypeInterface, 1049);
		// Ownership is set for reused interfaces too, attaching them to the current namespace
		// package.
		createElementOwnership(portTypeInterface, namespace);
		setStereotype(portTypeInterface, "wsdlPortType");
			
		// The cache keeps the WSDL port type next to its interface.
		getCache().addPortType(portTypeInterface, portType);
		getImportEnvironment().addPortTypeOID(getOID(portTypeInterface));

		return portTypeInterface;
	}

	private void importOperations(PortType portType, IUmlInterface portTypeInterface) throws WsdlImportException {
		// The interface is refreshed before deleteAllFeatures is called on it, and operations are
		// imported only after that.
		portTypeInterface.refresh();
		deleteAllFeatures(portTypeInterface);
		
		Iterator operations = portType.getOperations().iterator();
		
		while(operations.hasNext()) {
			operationImporter.importOperation((Operation)operations.next(), portTypeInterface);
		}
	}
	
}
