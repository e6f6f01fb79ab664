package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PartImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.XMLSchemaImportEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImporterExporterFactory;
import com.quadetro.aris.server.bl.logic.xmlschema.data.SchemaDataLoader;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Part;
import javax.xml.namespace.QName;

/**
 * Turns a wsdl part into a public attribute of the message classifier, typed by an XSD element or
 * type.
 */
final class PartImporterImpl extends ElementImporterImpl implements PartImporter {

	/**
	 * A classifier must carry one of these stereotypes to be accepted as the type of a part in
	 * findXsdType.
	 */
	private final List xsdStereotypeNames = new ArrayList(4);

	public PartImporterImpl(WsdlImportEnvironment env, WsdlImportCache cache, ArisElementLocator elementLocator) {
		super(env, cache, elementLocator);

		this.xsdStereotypeNames.add("xsdSimpleType");
		this.xsdStereotypeNames.add("xsdComplexType");
		this.xsdStereotypeNames.add("xsdGlobalElement");
		this.xsdStereotypeNames.add("xsdDataType");
	}
	
	/** Imports a wsdl part and adds it as attribute to the classifier parameter.
	 */
	public IUmlAttribute importPart(Part part, IUmlClassifier classifier, String portType) throws WsdlImportException {
		setGroupForNewElements(classifier);
		IUmlAttribute attribute = searchOrCreateAttribute(part, classifier);
		return attribute;
	}
	
	private IUmlAttribute searchOrCreateAttribute(Part part, IUmlClassifier classifier) throws WsdlImportException {		
		// Search is by part name and the "wsdlPart" stereotype, so a re-import updates the same
		// attribute.
		IUmlAttribute attribute = getElementLocator().searchAttribute(part.getName(), "wsdlPart", classifier);

		if (attribute == null) {
			// create new attribute
			attribute = getElementFactory().createAttribute(part.getName(), null);
		} 

		// Only an attribute without an owner is attached, so a found attribute is not added to the
		// classifier a second time.
		if (attribute.getOwner() == null) {
			// attach attribute to the owning class			
			classifier.addFeature(attribute);
		}
		
		attribute.setVisibility(UmlVisibilityKind.PUBLIC);
		setDocumentation(attribute, part.getDocumentationElement());
        tagAsImported(attribute);
        setDefaultSymbol(attribute, 1053);
        setStereotype(attribute, "wsdlPart");
        
        // search type for this attribute
    	searchXsdElementOrType(part, attribute);   	
		return attribute;
	}

	private void searchXsdElementOrType(Part part, IUmlAttribute attribute) throws WsdlImportException {
	    
		IUmlClassifier clazz = null;
		// When a part has both an element name and a type name, the element name wins.
		QName name = part.getElementName() != null ? part.getElementName() : part.getTypeName();

	    if (name == null) {
		    // if element/type name is not given for part,
		    // then set type null
		    attribute.setType(null);
		    return;
		}
		
		// reuse xsd elements/type from cache
		clazz = getCache().getXsdElement(toQualifiedName(name));
		if (clazz == null) {
		    clazz = findXsdType(name);
		    if (clazz == null) {
		        // did not find type	    
		        // try to import relevant xsd into aris
		        try {
		            // Only namespaces known to the loader are imported. A FileNotFoundException is
		            // swallowed, so the second search yields null and the part gets the warning
		            // below.
		            if (SchemaDataLoader.getInstance().isNamesapceAvailable(name.getNamespaceURI())) {
		                String schemaNamespace = name.getNamespaceURI();
		                XMLSchemaImporterExporterFactory.createImporter().doImport(
	                            new XMLSchemaImportEnvironmentImpl (
	                                    getImportEnvironment(), 
	                                    getImportEnvironment().getGroup(), 
	                                    SchemaDataLoader.getInstance().getFile(schemaNamespace),
	                                    schemaNamespace, 
	                                    getImportEnvironment().getSearchGlobal()));
		            }  // if
		            
		        }  // try to import XML schema
		        catch (FileNotFoundException ex) {  // file does not exist
		            //no solution
		        }
		        
		        // search type again after XML schema import
		        clazz = findXsdType(name);
		    }
		}

		if (clazz == null) {
			// no type could be found: set type null and issue warning
			getImportEnvironment().addMessage(
			    AMsgLevel.WARNING, 
			    getResourceBundle().formatString("TYPE_NOT_FOUND.WRG", 
			    new String[] {toQualifiedName(name)}));
			// Setting null explicitly also clears a type left from an earlier import.
			attribute.setType(null);
		}
		else {
			// refresh attribute type
			attribute.setType(clazz);			
			// add newly imported xsd element to cache
			getCache().addXsdElement(clazz);
		}
	}

	/**
	 * This method is used to find a suitable xml schema element or data type for the
	 * wsdl part. Returns null
	 *
	 * <ul>
	 * <li>if namespace cannot be found </li>
	 * <li>object with given name and stereotype can not be found</li>
	 * </ul>
	 * @param name namespace and type name
	 * @throws WsdlImportException 
	 */
    private IUmlClassifier findXsdType(QName name) throws WsdlImportException {
        String namespace = name.getNamespaceURI();    		
		IUmlPackage pkg = getCache().getNamespace(namespace);

		if (pkg == null) {
		    // A null or empty namespace is looked up as an "xmlNoNamespace" package.
		    if ((namespace != null) && (namespace.length() != 0)) {
		        // namespace defined
		        boolean searchGlobal = getImportEnvironment().getSearchGlobal();
		        // for "http://www.w3.org/2001/XMLSchema" always search global true
		        if ("http://www.w3.org/2001/XMLSchema".equals(namespace)) {
		            // The XML Schema namespace is always searched globally, whatever the
		            // environment setting.
		            searchGlobal = true;
		        }
		        pkg = getElementLocator().searchPackage(namespace, "xmlNamespace", searchGlobal,
		                getImportEnvironment().getGroup());
		    }
		    else {
		        pkg = getElementLocator().searchPackage(namespace, "xmlNoNamespace", 
		                getImportEnvironment().getSearchGlobal(), getImportEnvironment().getGroup());
		    }
		}

		IUmlClassifier clazz = null;
		if (pkg != null) {
			// find suitable element/data type
	        clazz = getElementLocator().searchClassOrDataType(name.getLocalPart(), this.xsdStereotypeNames, pkg);		    
		}
        return clazz;
    }

}
