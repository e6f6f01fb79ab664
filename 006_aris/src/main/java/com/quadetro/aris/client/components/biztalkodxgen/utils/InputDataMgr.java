/*
 * Scans one input directory for XSD, WSDL, BPEL and XML (AML) files and wraps each parsed file in
 * an info object. It then builds flat lists of distinct schemas and WSDL imports, each given a
 * logical name that is unique within its parent. The constructor fixes the order: XSD and WSDL
 * files are loaded before extractSchemas and extractWSDLImports read them, and WSDL logical
 * locations are set during loading because import names are nested under them. Lookups such as
 * getVarTypeInfo, getMessage, getSchemaForElement, determineClassName and getPartnerLinkType mark
 * the matching schema or WSDL as required, so getRequiredSchemas reflects only lookups already
 * made. All failures are logged through the LogManager singleton, which must be created before
 * this class is used.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XmlDocument;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdElement;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdSchema;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

public class InputDataMgr {
    private File inputDir;	
    private ArrayList<WSDLInfo> wsdlInfos;
    private ArrayList<XSDInfo> xsdInfos;
    private ArrayList<BPELInfo> bpelInfos;
    private ArrayList<AMLInfo> amlInfos;
    private String solutionNamespace;
    /**
     * Names already handed out, keyed first by parent and then by name. Parents seen here are
     * "Schemas", the solution namespace and each WSDL's logical location; createLogicalLocation
     * uses this map to keep names unique within one parent.
     */
    private HashMap<String,HashMap<String, String>> logicalLocations;
    /**
     * Distinct schemas, first from standalone XSD files and then from WSDLs that declare a
     * service. Lookups search in this order, so a schema from an XSD file is found before a
     * WSDL-embedded one that declares the same element.
     */
    private ArrayList<SchemaInfo> allSchemas;
    /**
     * Documents imported by WSDLs, meaning every entry after the first in each WSDL's document
     * list, with one entry per location and namespace pair.
     */
    private ArrayList<WSDLImportInfo> allWSDLImports;
    
    public InputDataMgr(String inputdir, String solnNamespace) {
        // An exception escaping any step skips the remaining steps; it is logged, and the instance
        // keeps whatever lists were filled up to that point.
        try {
	        inputDir = new File(inputdir);
	        solutionNamespace = solnNamespace;

	        allSchemas = new ArrayList<SchemaInfo>();
	        allWSDLImports = new ArrayList<WSDLImportInfo>();
	        wsdlInfos = new ArrayList<WSDLInfo>();
	        xsdInfos = new ArrayList<XSDInfo>();
	        // xsdInfos and wsdlInfos must exist before the loaders run, because loadXSDInfos and
	        // loadWSDLInfos add to them without creating them, unlike the BPEL and AML loaders.
	        logicalLocations = new HashMap<String,HashMap<String, String>>();
	
	        loadXSDInfos(); 
	        loadWSDLInfos();
	        loadBPELInfos();
	        loadAMLInfos();
	        
	        extractSchemas(); //after loading all Schema information from the XSD and WSDL files
	        extractWSDLImports(); //after loading all WSDL information from the WSDL files
        }catch(Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
        
    }

    
    /**
     * Returns the schemas that have been marked as required during the CDM generation
     * together with the schemas they reference
     */
    public ArrayList<SchemaInfo> getRequiredSchemas() {
    	ArrayList<SchemaInfo> requiredSchemas = new ArrayList<SchemaInfo>();
    	// Keyed by schema location string, so a schema that is both marked required and referenced
    	// by another required schema appears only once.
    	HashMap<String, SchemaInfo> map = new HashMap<String,SchemaInfo>();
    	
    	//Add all the schemas that have been set as required during the CDM generation
    	for(SchemaInfo sinfo : allSchemas) {
    		if(sinfo.isRequired() == true) {
    			map.put(sinfo.getSchemaLocation().toString(), sinfo);
    			// Adds only the schemas this one references directly; their own references are
    			// added only if those schemas are themselves marked required.
    			determineRequiredSchemas(sinfo, map);
    		}
    	}
    	
    	//Add the requirement schemas to the list
        for(String location : map.keySet()) {
        	// Result order follows HashMap iteration, not the order of allSchemas.
        	requiredSchemas.add(map.get(location));
        }
    	
    	return requiredSchemas;
    }
    
    /**
     * Returns the input processing directory
     */
    public File getInputDirectory() {
    	return inputDir;
    }

    /**
     * Resolves each referencing directive's schemaLocation attribute against inputDir and adds the
     * matching known schema to map under the resolved URI string. A location matching nothing in
     * allSchemas is logged as missing and skipped. Matching relies on the resolved URI string
     * equalling the schema's own location string exactly, as compared in getSchemaInfo.
     */
    private void determineRequiredSchemas(SchemaInfo sinfo, HashMap<String, SchemaInfo> map) {
    	try {
	    	ArrayList<XsdElement> refDrvs = sinfo.getSchema().getReferencingDirectives();
	    	for(XsdElement drv : refDrvs) {
	    		String schemaLocation = drv.getW3cElement().getAttribute("schemaLocation");
	    		URI schemaLocationURI = Utils.createLocationURI( inputDir, schemaLocation);
    			SchemaInfo referencedSchema = getSchemaInfo(schemaLocationURI.toString());
    			if(referencedSchema != null) {
    				map.put(schemaLocationURI.toString(), referencedSchema);
    			}else {
    				LogManager.getInstance().error("INPUTDATAMGR.missingSchema.ERR", schemaLocationURI.toString());
    			}
	    	}
    	}catch(Exception ex) {
    		LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
    	}
    }

    /**
     * Linear search by exact string equality on each schema's location URI; returns the first
     * match or null.
     */
    public SchemaInfo getSchemaInfo(String schemaLocation) {
    	SchemaInfo sinfo = null;
    	for(SchemaInfo info : allSchemas) {
    		if(info.getSchemaLocation().toString().equals(schemaLocation)) {
    			sinfo = info;
    			break;
    		}
    	}
    	return sinfo;
    }
    /**
     * Builds one WSDLImportInfo per distinct imported document across all WSDLs. The key joins
     * location and target namespace with " - ", so a file imported by two WSDLs yields one entry,
     * named under whichever WSDL was loaded first, plus a warning for each repeat. The duplicate
     * map is local to each call, so it removes repeats only within one call.
     */
    public void extractWSDLImports() {
        try {
        	HashMap<String,String> map = new HashMap<String,String>();
        	for(WSDLInfo info : wsdlInfos) {
        		ArrayList<XmlDocument> wsdlDocs = info.getWsdlDocuments();
        		int size = wsdlDocs.size();
        	//index 0 has the contents of the main wsdl so start at 1
	        	for(int i = 1; i < size ; i++) {
	        		String wsdlImportLocation = wsdlDocs.get(i).getURI().toString();
	        		String wsdlImportNamespace = wsdlDocs.get(i).getTargetNamespace();
	        		String key = wsdlImportLocation + " - " + wsdlImportNamespace;
	        		if(map.get(key) == null) {
	        			map.put(key, "done");
	        			// The name comes from the import's URI string, with the importing WSDL's
	        			// logical location as parent, so imports of different WSDLs can share a
	        			// base name without suffixes.
	        			String logicalLocation = createLogicalLocation(info.getLogicalLocation(), wsdlImportLocation);
	        			WSDLImportInfo wiInfo = new WSDLImportInfo(wsdlDocs.get(i), logicalLocation);
	    				allWSDLImports.add(wiInfo);
	        		}else {
	        			//Same import location and namespace already seen
	        			LogManager.getInstance().warning("INPUTDATAMGR.ignoringMultipleImport.ERR", key);
	        		}
	        	}
        	}
        }catch(Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
    	
    }

    /**
     * Runs two passes over one shared key map: first the schema documents of XSD files, then the
     * schemas embedded in WSDLs. A schema already seen in the first pass is therefore not added
     * again from a WSDL.
     */
    private void extractSchemas() {
        try {
        	HashMap<String,String> map = new HashMap<String,String>();
        	for(XSDInfo info : xsdInfos) {
        		ArrayList<XmlDocument> schemas = info.getSchemaData().getSchemaDocuments();
        		
        		for(XmlDocument doc : schemas) {
        			String schemaNamespace = doc.getRootElement().getAttributeValue("targetNamespace");	
            		String schemaLocation = doc.getURI().toString();
            		// Location and namespace are joined with no separator; for example,
            		// "file:/in/a.xsd" and "urn:a" give the key "file:/in/a.xsdurn:a".
            		String key = schemaLocation + schemaNamespace;
            		if(map.get(key) == null) {
            			map.put(key, "done");
            			String logicalLocation = createLogicalLocation("Schemas", schemaLocation);
            			XsdSchema xsdSchema = new XsdSchema(doc);
            			SchemaInfo sinfo = new SchemaInfo(xsdSchema, logicalLocation);
            			allSchemas.add(sinfo );
            		}        		
        		}
        	}

        	for(WSDLInfo info : wsdlInfos) {
        		//if there is no service defined in the WSDL ... ignore the whole thing.
        		if(info.getServiceName() == null) {
        			continue;
        		}
        		ArrayList<XsdSchema> schemas = info.getSchemas();
        		for(XsdSchema xsdSchema : schemas) {
        			String schemaNamespace = xsdSchema.getTargetNamespace();	
            		String schemaLocation = xsdSchema.getSchemaLocation().toString();
            		String key = schemaLocation + schemaNamespace;
            		if(map.get(key) == null) {
            			map.put(key, "done");
            			// Every WSDL-embedded schema gets its name from the fixed string
            			// "GenSchema", so these schemas differ only by suffix. The first gets the
            			// base name, the next "_1", then "_2", and so on.
            			String logicalLocation = createLogicalLocation("Schemas", "GenSchema");
            			SchemaInfo sinfo = new SchemaInfo(xsdSchema, logicalLocation);
            			allSchemas.add(sinfo );
            		}
        		}
        	}
        }catch(Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
        }
    }
    
    public ArrayList<SchemaInfo> getAllSchemas() {
    	return allSchemas;
    }

    /**
     * Searches schema element declarations first and WSDL messages second; the first match wins
     * and is marked required. A QName that is both an element and a message therefore resolves to
     * the schema, and null is returned when neither matches.
     */
    public VarTypeInfo getVarTypeInfo(QName qname) {
    	VarTypeInfo result = null;
    	
    	//Search through schemas first
    	for(SchemaInfo info : allSchemas) {
    		XsdElement element = info.getElementDeclaration(qname);
    		if(element != null) {
    			info.setRequired(true);
    			result = new VarTypeInfo(info, element);
    			break;
    		}
    	}
    	
    	//Search through messages from WSDL    	
    	if(result == null) {
    		for(WSDLInfo info : wsdlInfos) {
    			Message msg = info.getMessage(qname);
    			if(msg != null) {
    				result = new VarTypeInfo(info.getLogicalLocation(), msg);
    				info.setRequired(true);
    				break;
    			}
    		}
    	}
    	
    	return result;
    }
    
    /**
     * Compares by identity, so only the exact XmlDocument instance taken from a WSDLInfo's
     * document list matches. An equal but separately parsed document returns null.
     */
    public WSDLImportInfo getWSDLImportInfo(XmlDocument doc) {
    	WSDLImportInfo result = null;
    	try {
	    	for(WSDLImportInfo info : allWSDLImports) {
	    		if(info.getWsdlDocument() == doc) {
	    			result = info;
	    			break;
	    		}
	    	}
    	}catch(Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
    	}
    	
        return result;
    }

    
    /**
     * Returns the message describer identified by the QName
     */
    public Message getMessage(QName msgName) {
	// Returns the message from the first WSDL, in load order, that defines it and marks that WSDL
	// required. Returns null when no WSDL defines it or when an exception occurs before a match.
	Message msg = null;
    	try {
	    	for(WSDLInfo info : wsdlInfos){    		
				msg = info.getMessage(msgName);
				if (msg != null){
					info.setRequired(true);
					return msg;
				}		
			}
    	}catch(Exception ex) {
    		LogManager.getInstance().exception(ex);	
    	}
    	return msg;
    	
    }
    
    /**
     * Scans only the top level of inputDir for non-directory files whose names end in ".xml",
     * matched case-sensitively. If listFiles returns null, for example when inputDir is not a
     * directory, the loop throws, the outer catch logs it, and the list stays empty.
     */
    private void loadAMLInfos() {
        amlInfos = new ArrayList<AMLInfo>();

        try {
            File[] files = inputDir.listFiles();

            for(File file : files) {
            	if(!file.isDirectory() && file.getName().endsWith(".xml")) {
                    try {
                        String amlPath = file.getCanonicalPath();
                        // A null result is logged against the file path and skipped; an exception
                        // for one file is logged and the scan moves on to the next file.
                        AMLInfo amlInfo =  AMLInfo.createInstance(amlPath);
                        if(amlInfo != null) {
                        	amlInfos.add(amlInfo);
                        }
                        else {
                            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", file.getCanonicalPath());                               
                        }
                    }catch(Exception ex) {
                        LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
                        LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", file.getCanonicalPath());                               
                    }

            	}
            }
        }catch(Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
        }
        
    }

    /**
     * Same scan as the AML loader, but for files ending in ".bpel"; this method also creates its
     * own list before scanning.
     */
    private void loadBPELInfos() {
        bpelInfos = new ArrayList<BPELInfo>();
        
        try {
            File[] files = inputDir.listFiles();

            for(File file : files) {
            	if(!file.isDirectory() && file.getName().endsWith(".bpel")) {
                    try {
                        String bpelPath = file.getCanonicalPath();
                        BPELInfo bpelinfo = BPELInfo.createInstance(bpelPath);
                        if(bpelinfo != null) {
                            bpelInfos.add(bpelinfo);
                        }
                        else {
                            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", file.getCanonicalPath());                               
                        }
                    }catch(Exception ex) {
                        LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
                        LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", file.getCanonicalPath());                               
                    }
            	}
            }
        }catch(Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
        }
        
    }
    
    /**
     * Same top-level scan for ".xsd" files, adding to the list the constructor created before this
     * call.
     */
    private void loadXSDInfos() {
    
        try {
            File[] files = inputDir.listFiles();

            for(File file : files) {
            	if(!file.isDirectory() && file.getName().endsWith(".xsd")) {
                    try {
                    	XSDInfo xsdinfo = XSDInfo.createInstance(inputDir, file.getCanonicalPath());
                        if(xsdinfo != null) {
                        	xsdInfos.add(xsdinfo );
                        }
                        else {
                            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", file.getCanonicalPath());                               
                        }
                    }catch(Exception ex) {
                        LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
                        LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", file.getCanonicalPath());                               
                    }
            	}
            }
        }catch(Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
        }
        
    }

    
    /**
     * Returns the Schema where the element with elemQName is defined
     * @param elemQName   QName of the element to be searched
     */
    public SchemaInfo getSchemaForElement(QName elemQName) {
        
    	for (SchemaInfo info : allSchemas) {
			XsdElement elem = info.getElementDeclaration(elemQName);
			if(elem != null) {
				info.setRequired(true);
				return info;
			}
        }
    	return null;
    }
 

    private void loadWSDLInfos() {
        try {
            File[] files = inputDir.listFiles();

            for(File file : files) {
            	if(!file.isDirectory() && file.getName().endsWith(".wsdl")) {
                    try {
                        String path = file.getCanonicalPath();
                        WSDLInfo wsdlinfo = WSDLInfo.createInstance(inputDir, path);
                        if(wsdlinfo != null) {
                        	wsdlInfos.add(wsdlinfo);
                        	// The logical name is built from the WSDL's location under the
                        	// solution namespace as parent. extractWSDLImports later uses it as
                        	// the parent for import names, and determineClassName uses it in
                        	// message class names.
                        	wsdlinfo.setLogicalLocation(createLogicalLocation(solutionNamespace, wsdlinfo.getLocation().toString()));
                        }
                        else {
                            LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", file.getCanonicalPath());                               
                        }
                    }catch(Exception ex) {
                        LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
                        LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", file.getCanonicalPath());                               
                    }
            	}
            }
        }catch(Exception ex) {
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
        }
    }

    /**
     * Example: if Utils.createLogicalName(name) gives N, the first call for a parent returns N,
     * the second returns N_1 and the third N_2. Each returned name is recorded so that later calls
     * skip it, and separate parents never collide with each other.
     */
    private String createLogicalLocation(String parent, String name) {
    	String logicalLocation = null;
    	int counter = 1;
    	
    	logicalLocation = Utils.createLogicalName(name);
    	
		HashMap<String, String> map = logicalLocations.get(parent);
		if(map == null) {
			map = new HashMap<String, String>();
			logicalLocations.put(parent, map);
		}

		while(map.get(logicalLocation) != null) {
			// The suffix is always appended to the freshly built base name, so candidates run N_1,
			// N_2 and so on, rather than stacking into N_1_2.
			logicalLocation = Utils.createLogicalName(name) + "_" + counter;
			counter++;
		}
		map.put(logicalLocation, logicalLocation);
    	
    	return logicalLocation;
    }
    
    /**
     * Matches on QName equality (namespace and local part) across WSDLs in load order, marks the
     * owning WSDL required and returns the first hit. Returns null when there is no match or an
     * exception occurs.
     */
    public PartnerLinkType getPartnerLinkType(QName qname) {
		
    	PartnerLinkType partType = null;
    	try {
	    	for(WSDLInfo info : wsdlInfos) {
	    		ArrayList<PartnerLinkType> partlinkTypes = info.getPartnerLinkTypes();
				for(PartnerLinkType partnerLT : partlinkTypes) {
					if(partnerLT.getQName().equals(qname)) {
						partType = partnerLT;
						info.setRequired(true);
						return partType;
					}
				}
	    	}
    	}catch(Exception ex) {
    		LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());                               
    	}
    	return partType;
    }
    

    /**
     * Example with solution namespace "MySolution" and a schema whose logical location name is
     * "Order": if the schema declares only the element, the class is "MySolution.Schemas.Order";
     * if it declares two or more elements, a QName with local part "PO" gives
     * "MySolution.Schemas.Order.PO".
     */
    public String determineClassName(QName qname) {
        String classname = null;

	      try {
		        for(SchemaInfo info : allSchemas) {
		        	XsdElement elem = info.getElementDeclaration(qname);
		        	if(elem == null) 
		        		continue;
		        	// The count of element declarations decides whether the element maps to the
		        	// schema's class itself or to a class nested under it.
		        	int cnt = info.getSchema().getElementDeclarations().size();
		        	
		        	classname = solutionNamespace + "." + "Schemas" + "." + info.getLogicalLocationName();
        		
		        	if(cnt > 1) {
		        		classname += "." + qname.getLocalPart();
		        	}
		        	info.setRequired(true);
		        	break;
		        }

		        if(classname == null) {
			        for(WSDLInfo info : wsdlInfos) {
			        	Message msg = info.getMessage(qname);
			        	if(msg != null) {
			        		// For WSDL messages the class is the solution namespace, the WSDL's
			        		// logical location, "_" and the local part, for example
			        		// "MySolution.W_Msg".
			        		classname = solutionNamespace + "." + info.getLogicalLocation() + "_" + qname.getLocalPart();
			        		info.setRequired(true);
			        		break;
			        	}			
					}
			        
		        }
		        
		        // The local part "System.Xml.XmlDocument" passes through without an error being
		        // logged.
		        if(classname == null && qname.getLocalPart().equals("System.Xml.XmlDocument")) {
		        	classname = "System.Xml.XmlDocument";
		        }
		        
		        // Any other unresolved QName is logged as an error and still receives the default
		        // class name.
		        if(classname == null) {
	        		LogManager.getInstance().error("INPUTDATAMGR.errorClassname.ERR", qname.toString());
		        	classname = "System.Xml.XmlDocument";
		        }
	    } catch (Exception ex) {
    		// After an exception, classname may be null or may hold a value already built, and
    		// that value is what gets returned.
    		LogManager.getInstance().exception(ex);	
    		LogManager.getInstance().error("GENERAL.errorLocation.ERR", qname.toString());
    	}
        
        return classname;
    }    

    /**
     * Returns the field itself rather than a copy, so changes made by a caller are seen by this
     * manager's lookups.
     */
    public ArrayList<WSDLInfo> getWSDLInfos() {
        return wsdlInfos;
    }
    
    public ArrayList<AMLInfo> getAMLInfos() {
    	return amlInfos;
    }

    public ArrayList<BPELInfo> getBPELInfos() {
        return bpelInfos;
    }

    public ArrayList<XSDInfo> getXSDInfos() {
        return xsdInfos;
    }    


}
