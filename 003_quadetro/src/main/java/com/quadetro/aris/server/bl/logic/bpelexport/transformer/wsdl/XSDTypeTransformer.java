/*
 * Turns a modeled XSD type into a BPEL export type: a complex type, a simple or data type, or a
 * global element. The type is reached by following an outgoing type-508 connection from an object
 * occurrence or definition. transformXSDTypeToBpel picks the result class from stereotypes or
 * symbol numbers and copies the object's attributes. It then finds the containing schema class and
 * passes everything to handleImportedXSD. That method decides the import source and namespace,
 * using getContainerWsdl, checkXMLSchemaNamespace and getWsdlImportLocation. Imported namespaces
 * are registered in the WSDL definitions held by the shared TransformerEnvironment, so later types
 * from the same schema reuse that state.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl;

import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpComplexType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpSimpleType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLImport;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.XSDElement;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IRelationDef;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;

/**
 * transform XSD declared elements, types, simple types to BPEL
 * 
 */
public class XSDTypeTransformer extends ToBPELTransformerDefault
{

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault#transformToBPEL(com.quadetro.aris.server.ul.aris.IObjOcc, com.quadetro.aris.server.ul.aris.ILanguage)
     */
    @Override
    public IAsXMLRepresentable transformToBPEL(IObjOcc objOcc, ILanguage language) throws AULException, ABEBpelExportFailedException
    {
        // Only the first type-508 connection whose source is this occurrence is followed and its
        // target transformed; if there is none, null is returned.
        ICxnOcc[] cxnOccs = objOcc.getCxnOccs();

        for (int i = 0; i < cxnOccs.length; ++i)
        {
            ICxnOcc cxnOcc = cxnOccs[i];

            // The source comparison skips type-508 connections that merely end at this occurrence,
            // so only outgoing links count.
            if ((cxnOcc.getTypeNum() == 508) && (cxnOcc.getSource().equals(objOcc)))
            {
                IObjOcc messageOcc = cxnOcc.getTarget();
                IObjDef messageDef = (IObjDef) messageOcc.getDefinition();

                // The target occurrence's symbol number is passed on, so symbol 1057 or 1056 can
                // still select complex type or element when no stereotype matches.
                return this.transformXSDTypeToBpel(messageDef, messageOcc.getSymbolNum(), language);
            }

        }

        return null;
    }

    /**
     * The checks run in a fixed order and the first match wins: complex type (stereotype or symbol
     * 1057), then simple or data type, then global element (stereotype or symbol 1056). An object
     * carrying both the complex-type and global-element stereotypes therefore becomes an
     * ABEBpComplexType. When nothing matches, null is returned before any attributes or namespaces
     * are touched.
     */
    private ABEBpType transformXSDTypeToBpel(IObjDef xsdType, int symbolTypeNumber, ILanguage language) throws AULException,
            ABEBpelExportFailedException
    {

        // The name and all stereotype checks use the loaded UML object, not the argument as passed
        // in.
        IObjDef typeDef = TransformerHelper.loadUMLObject(xsdType, this.getTransformerEnvironment());
        String name = typeDef.getName(language);
        ABEBpType abeType = null;
        if (hasStereotypeObj(typeDef, XsdStereotype.xsdComplexType, language, this.getTransformerEnvironment())
                || symbolTypeNumber == 1057)
        {
            abeType = new ABEBpComplexType(name);
        }
        else if (hasStereotypeObj(typeDef, XsdStereotype.xsdSimpleType, language, this.getTransformerEnvironment())
                || hasStereotypeObj(typeDef, XsdStereotype.xsdDataType, language, this.getTransformerEnvironment()))
        {
            abeType = new ABEBpSimpleType(name);
        }
        else if (hasStereotypeObj(typeDef, XsdStereotype.xsdGlobalElement, language, this.getTransformerEnvironment())
                || symbolTypeNumber == 1056)
        {
            abeType = new XSDElement(name);
        }

        if (abeType == null)
        {
            return null;
        }

        // Attributes are copied before namespace handling, so the import source set afterwards is
        // not overwritten by this step.
        TransformerHelper.setARISAttributes(typeDef, abeType, this.getTransformerEnvironment(), language);

        // findSchemaClass can return null; handleImportedXSD then does nothing and the type keeps
        // no source.
        IObjDef xsdClass = XSDTypeTransformer.findSchemaClass(typeDef, language, this.getTransformerEnvironment());

        this.handleImportedXSD(abeType, typeDef, language, this.getTransformerEnvironment(), xsdClass);

        return abeType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault#transformToBPEL(com.quadetro.aris.server.ul.aris.IObjDef, com.quadetro.aris.server.ul.aris.ILanguage)
     */
    @Override
    public IAsXMLRepresentable transformToBPEL(IObjDef objDef, ILanguage language) throws AULException, ABEBpelExportFailedException
    {
        // The connections are read from the loaded object, but the source is compared against the
        // objDef argument as passed in.
        IObjDef objectDefinition = TransformerHelper.loadUMLObject(objDef, this.getTransformerEnvironment());
        ICxnDef[] cxnDefs = objectDefinition.getCxnDefs();

        for (int i = 0; i < cxnDefs.length; ++i)
        {
            ICxnDef cxnDef = cxnDefs[i];

            if ((cxnDef.getTypeNum() == 508) && (cxnDef.getSource().equals(objDef)))
            {
                IObjDef messageDef = cxnDef.getTarget();

                // Passing -1 matches neither 1056 nor 1057, so at definition level only
                // stereotypes decide the kind.
                return this.transformXSDTypeToBpel(messageDef, -1, language);
            }

        }
        return null;
    }

    /**
     * Returns the text after the "<tag_value>" marker in text attribute 2103 of the first type-578
     * target named like the containerDocument tag definition. For example, "a<tag_value>doc.xsd"
     * yields "doc.xsd". The search stops at that first matching connection even if it lacks the
     * attribute, and then returns null.
     */
    private String getContainerDocument(IObjDef xsdType, ILanguage language) throws AULException, ABEBpelExportFailedException
    {
        String returnValue = null;

        IObjDef typeDef = TransformerHelper.loadUMLObject(xsdType, this.getTransformerEnvironment());
        ICxnDef[] cxnDefs = typeDef.getCxnDefs();

        for (int i = 0; i < cxnDefs.length; ++i)
        {
            ICxnDef cxnDef = cxnDefs[i];
            if (cxnDef.getTypeNum() == 578 && cxnDef.getTarget().getName(language).equals(XsdTagDefinition.containerDocument.getName()))
            {
              IAttrDef attributeDef = cxnDef.getTarget().getAttrDef(2103, language);
              if (attributeDef != null)
              {
                  String value = ((IAttrTextDef) attributeDef).getText();
                  
              	  returnValue = value.substring(value.indexOf("<tag_value>")).substring("<tag_value>".length()); 
               }
               break;
            }
        }
        return returnValue;
    }
    
    /**
     * Returns whether reorg flag 1 is set; an AULException counts as not set, and the initial true
     * is always replaced.
     */
    private static boolean hasUmlReorgFlag(IConnectableDef def){
    	boolean check = true;
    	try {
			check = def.hasReorgFlag(1);
		} catch (AULException e) {
			check = false;
		}
    	return check;
    	
    }

    /**
     * True only when some type-418 connection with reorg flag 1 points to a target named exactly
     * as the W3C XML Schema namespace URI. It returns as soon as one is found; otherwise, or on an
     * AULException, it returns false.
     */
    private boolean checkXMLSchemaNamespace(IObjDef schemaClass, ILanguage language)
    { 
    	 boolean check = false;
    	 try{
    		 ICxnDef[] linkedCxns = schemaClass.getCxnDefs();
    		 for(ICxnDef currentCxn : linkedCxns){
    			// Both null checks must pass before the target name is compared, so unnamed
    			// targets are skipped.
    			if (currentCxn.getTypeNum() == 418 && currentCxn.getTarget() != null
    			        && currentCxn.getTarget().getName(language) != null)
				{
			    	if(XSDTypeTransformer.hasUmlReorgFlag(currentCxn))
			    	{
			    		if (currentCxn.getTarget().getName(language).equals("http://www.w3.org/2001/XMLSchema"))
			    			return true;
			    	}
				}
    		 }
    	 } catch(AULException err){
    		 check = false;
    	 }
        return check;
        
    }
    
    /**
     * Accepts a connection that is either type 425 with reorg flag 1 and the "wsdlImport"
     * stereotype, or any type-554 connection. It returns the first such connection's source that
     * itself has reorg flag 1 and the "wsdlDefinition" stereotype. Any exception yields null,
     * which handleImportedXSD reads as "schema not contained in a WSDL".
     */
    private static IObjDef getContainerWsdl(IObjDef xsdClass, ILanguage language, TransformerEnvironment env)
    {
        IObjDef returnValue = null;

        try
        {
        	IObjDef typeDef = TransformerHelper.loadUMLObject(xsdClass, env);
            ICxnDef[] cxnDefs = typeDef.getCxnDefs();
    
            for (ICxnDef cxnDef : cxnDefs)
            {
                boolean stereotypeok = XSDTypeTransformer.hasUmlReorgFlag(cxnDef) && (cxnDef.getTypeNum() == 425)
                        && XSDTypeTransformer.hasStereotypeCxn(cxnDef, "wsdlImport", language, env);
                if (stereotypeok || cxnDef.getTypeNum() == 554)
                {
                    if (cxnDef.getSource() != null)
                    {
                		if(XSDTypeTransformer.hasUmlReorgFlag(cxnDef.getSource())){
		                    if (hasStereotypeObj(cxnDef.getSource(), "wsdlDefinition", language, env))
		                    {
		                        returnValue = cxnDef.getSource();
		                        break;
		                    }
	                	}
                    }
                }
            }
        }
        catch (Exception err)
        {
            returnValue = null;
        }

        return returnValue;
    }

    /**
     * The location comes from text attribute 2458 on the object itself if that text is non-empty.
     * Failing that, it takes the first non-empty text attribute 2458 on a type-418 connection with
     * reorg flag 1. If neither exists it returns "", and null on an AULException.
     */
    private static String getWsdlImportLocation(IObjDef wsdlImport, ILanguage language)
    {
        String location = "";

        try
        {
            IAttrDef attributeDef = wsdlImport.getAttrDef(2458, language);

            if (attributeDef != null)
            {
                if (attributeDef instanceof IAttrTextDef)
                {
                    if (!((IAttrTextDef) attributeDef).getText().equals(""))
                    {
                        location = ((IAttrTextDef) attributeDef).getText();
                        return location;
                    }
                }
            }

            ICxnDef[] cxnDefs = wsdlImport.getCxnDefs();

            for (ICxnDef cxnDef : cxnDefs)
            {	
            	if (XSDTypeTransformer.hasUmlReorgFlag(cxnDef)){
	                if (cxnDef.getTypeNum() == 418)
	                {
	                    attributeDef = cxnDef.getAttrDef(2458, language);
	
	                    // instanceof is false for a null attribute, so connections without
	                    // attribute 2458 are skipped here.
	                    if (attributeDef instanceof IAttrTextDef)
	                    {
	                        if (!((IAttrTextDef) attributeDef).getText().equals(""))
	                        {
	                            location = ((IAttrTextDef) attributeDef).getText();
	                            return location;
	                        }
	                    }
	                }
	            }  
            }
        }
        catch (AULException err)
        {
            location = null;
        }

        return location;
    }

    /*
     * if an XSD Schema is an imported one, handle the imports and locations
     */
    private void handleImportedXSD(CanBeNestedInNamespace createdType, IObjDef xsdType, ILanguage language,
            TransformerEnvironment env, IObjDef schemaClass) throws AULException, ABEBpelExportFailedException
    {

        // Without a schema class, no import source is set for the created type.
        if (schemaClass != null)
        {

            // Only an integer value of 5 in attribute 2407 sets the imported flag; any other value
            // or a missing attribute leaves the flag as it was.
            IAttrDef attrDeff = schemaClass.getAttrDef(2407, language);
            if (attrDeff != null)
            {

                if (((IAttrLongDef) attrDeff).getInt() == 5)
                    createdType.setImported(true);

            }

            if (createdType.isImported())
            {
                // A type that already has a nesting namespace is left untouched.
                if (createdType.getNestingNamespace() == null)
                {

                    WSDLImport xsdImport = null;

                    try
                    {
                        xsdImport = TransformerHelper.getNestingNamespace(xsdType, language, this.getTransformerEnvironment());
                        if (xsdImport != null)
                        {

                            IObjDef containerWSDL = null;

                            containerWSDL = XSDTypeTransformer.getContainerWsdl(schemaClass, language, env);

                            // No containing WSDL means the schema is treated as a standalone XSD
                            // import.
                            if (containerWSDL == null)
                            {
                                xsdImport.setXSDImport(true);

                                Namespace importNs = null;

                                // For the W3C XML Schema namespace, an already registered
                                // namespace is looked up instead of adding one. No location is set
                                // and nothing is added to the created type's imported namespaces.
                                if (this.checkXMLSchemaNamespace(schemaClass, language))
                                {
                                    importNs = env.getWSDLDefinitions().findImportedNamespace(xsdImport.getNamespace());
                                    xsdImport.setNamespace(importNs);

                                }
                                else
                                {

                                    // Any other standalone schema gets its namespace registered,
                                    // and its location is the schema class name parsed as a URI.
                                    // For example, a class named "types.xsd" gives the relative
                                    // URI "types.xsd"; a malformed name raises the
                                    // URISyntaxException handled below.
                                    importNs = env.getWSDLDefinitions().addImportedNamespace(xsdImport.getNamespace());

                                    xsdImport.setLocation(new URI(schemaClass.getName(language)));

                                    xsdImport.setNamespace(importNs);
                                    createdType.addImportedNamespace(xsdImport.getNamespace());

                                }

                            }
                            else
                            {
                                // For a schema inside a WSDL, the namespace is registered, the
                                // import is marked as not an XSD import, and the location comes
                                // from the container WSDL.
                                Namespace nsext = env.getWSDLDefinitions().addImportedNamespace(xsdImport.getNamespace());
                                xsdImport.setXSDImport(false);
                                xsdImport.setLocation(new URI((XSDTypeTransformer.getWsdlImportLocation(containerWSDL, language))));
                                xsdImport.setNamespace(nsext);
                                
                                createdType.addImportedNamespace(nsext);
                               
                            }

                            // set import as source
                            createdType.setSource(xsdImport);
                        }

                    }
                    catch (URISyntaxException e)
                    {
                        // On a malformed URI a warning is logged, and the source falls back to a
                        // WSDLImport on the definitions' target namespace with no location.
                        env.addLogMessage(Level.WARNING.intValue(), "BAD_NS_URI.WRG", new String[] { e.getMessage() });
                        xsdImport = new WSDLImport(env.getWSDLDefinitions().getTargetNamespace(), null, true);
                        createdType.setSource(xsdImport);

                    }

                }

            }
            else
            {
                // local schema scenario

                try
                {
                    // Local schema: the nesting namespace becomes the source, marked as an XSD
                    // import, and no namespace is registered in the WSDL definitions.
                    WSDLImport xsdImport = TransformerHelper.getNestingNamespace(xsdType, language, this.getTransformerEnvironment());

                    xsdImport.setXSDImport(true);

                    // set import as source
                    createdType.setSource(xsdImport);
                }
                catch (URISyntaxException e)
                {
                    // Same fallback as the imported case: log a warning and use the target
                    // namespace with no location.
                    env.addLogMessage(Level.WARNING.intValue(), "BAD_NS_URI.WRG", new String[] { e.getMessage() });
                    WSDLImport xsdImport = new WSDLImport(env.getWSDLDefinitions().getTargetNamespace(), null, true);
                    createdType.setSource(xsdImport);
                }
            }
        }
    }

    /**
     * Returns the source of the first type-425 connection carrying the xsdContains stereotype, or
     * null if there is none.
     */
    private static IObjDef findSchemaClass(IObjDef messageDef, ILanguage language, TransformerEnvironment env) throws ABEBpelExportFailedException,
            AULException
    {
        IObjDef xsdClass = null;
        ICxnDef[] cxnDefs = TransformerHelper.loadUMLObject(messageDef, env).getCxnDefs();
        for (int i = 0; i < cxnDefs.length; ++i)
        {
            ICxnDef cxnDef = cxnDefs[i];
            if (cxnDef.getTypeNum() == 425 && XSDTypeTransformer.hasStereotypeCxn(cxnDef, XsdStereotype.xsdContains.toString(), language, env))
            {
                xsdClass = cxnDef.getSource();
                break;
            }
        }
        return xsdClass;
    }

    /**
     * Inspects type-576 relations of the loaded UML connection and matches the target's name
     * exactly against the stereotype name; the first match returns true.
     */
    private static boolean hasStereotypeCxn(ICxnDef interfaceCxn, String stereotypeName, ILanguage language, TransformerEnvironment env)
            throws ABEBpelExportFailedException, AULException
    {
        boolean returnValue = false;
        IRelationDef[] relationDefs = TransformerHelper.loadUMLCxn(interfaceCxn, env).getRelationDefs();
        for (int i = 0; i < relationDefs.length; ++i)
        {
            IRelationDef relationDef = relationDefs[i];

            if (relationDef.getTypeNum() == 576)
            {
                IObjDef stereotypeDef = (IObjDef) relationDef.getTarget();

                if (stereotypeDef.getName(language).equals(stereotypeName))
                {
                    returnValue = true;
                    break;
                }
            }
        }

        return returnValue;
    }

    /**
     * Matches outgoing type-576 connections of the loaded object by target name. A failure to load
     * (ABEBpelExportFailedException) reads as false, while an AULException propagates to the
     * caller.
     */
    private static boolean hasStereotypeObj(IObjDef interfaceCxn, String stereotypeName, ILanguage language, TransformerEnvironment env)
            throws AULException
    {
        boolean check = false;
        try
        {
            ICxnDef[] stereotypes = TransformerHelper.loadUMLObject(interfaceCxn, env).getCxnDefs();

            for (int i = 0; i < stereotypes.length; i++)
            {
                // relation_is_type
                if (stereotypes[i].getTypeNum() == 576)
                {
                    if ((stereotypes[i].getTarget()).getName(language).equals(stereotypeName))
                    {
                        check = true;
                        break;
                    }
                }
            }
        }
        catch (ABEBpelExportFailedException err)
        {
            check = false;
        }
        return check;
    }

    /**
     * Delegates using the enum constant's toString value as the stereotype name.
     */
    private static boolean hasStereotypeObj(IObjDef interfaceCxn, XsdStereotype stereotypeName, ILanguage language, TransformerEnvironment env)
            throws AULException
    {
        return XSDTypeTransformer.hasStereotypeObj(interfaceCxn, stereotypeName.toString(), language, env);
    }

}
