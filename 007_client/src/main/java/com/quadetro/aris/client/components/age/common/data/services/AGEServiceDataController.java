package com.quadetro.aris.client.components.age.common.data.services;

import com.quadetro.age.common.wsdl.AWSDLJar;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

/**
 * Provides functionality to create, update, load, delete SST (Systemservice-Objekttyp)
 * objects according to the given AGE data model. 
 */
public class AGEServiceDataController {

    /**
     * Constant for SST model type
     */
    public static final int SERVICE_MODEL_TYPE = 21;
    
    /**
     * Constant for SSTO model type
     */
    public static final int OPERATION_MODEL_TYPE = 16;
    
    /** Attribute type of the name. */
    private static final int ATTR_NAME = 1;
    
    
    /**
     * Writes the given AGE data model to an ARIS objects.
     * This is, a new object is created of not already existing
     * and all necessary SSTOs.
     * @param container Context for the creation of the model
     * @param database Database for the creation of the model
     * @param databaseContext Database context for the creation of the model
     * @param serviceFolder Folder to store the service model
     * @param newService Data model of a AGE service
     * @param openInEdit If true and the creation is successful, the model will be opened in edit mode.
     * @return True on success.
     * @throws AMacroException In case of a macro API error. 
     */
    public static boolean createModelAndObjDefs(IClientContainer container, IDatabase database, 
    		IDatabaseContext databaseContext, IGroup serviceFolder, AGEService newService, boolean openInEdit) throws AMacroException {
        
        IMacroExplorer macroExplorer = AMacroDesignerHelper.getMacroExplorer(container.getComponentController());
        // This designer must be destroyed; the outer finally does that on every exit, including
        // the early false returns for missing write rights.
        IDesigner macroDesigner =  AMacroDesignerHelper.getMacroDesigner(container);
        
        // Layout anchor: the service occurrence sits at (100,50), operations start 300 to the
        // right and each further one goes 200 lower, so the third operation lands at (400,450).
        final Point modelPoint = new Point(100,50);
        
        try {
            // Checked before anything is created, so a folder without write permission leaves the
            // database unchanged.
            if ( !ensureGroupIsWriteable(container, macroExplorer, serviceFolder) ) {
                return false;
            }
        
            final IObjDef serviceObjDef = createOrGetSST(container, databaseContext, newService, serviceFolder, 
                    macroDesigner, macroExplorer); //create Service/Script object definition
            // The definition must be on the data model before createOrGetModel, which finds
            // existing occurrences through newService.getObjDef().
            newService.setObjDef(serviceObjDef);
            if (!AGEUtil.UI.reportIfObjectIsNotWriteable(container, macroExplorer, macroDesigner, serviceObjDef)) {
                return false;
            }
    		AWSDLJar wsdlJar = newService.getWsdl();
            macroDesigner.setDefaultSymbol(serviceObjDef, 1274);
            // Either an existing service model with all its occurrences deleted or a new one; in
            // both cases the content below is rebuilt from scratch.
            IModel sstModel = createOrGetModel(serviceFolder, newService, macroDesigner, macroExplorer); //create SST-model
            //open model
            macroDesigner.openModel(sstModel, false, false, true);
            try {
                IObjOcc sstObjOcc = macroDesigner.createObjOcc(sstModel, serviceObjDef, 1274, modelPoint); //creation of the occurrence
                macroDesigner.setAttribute(sstModel, serviceObjDef, 9, newService.getDescription(), null);
                // Attribute 3724 holds the service type: 5824 for a web service, 5825 for a
                // script; retrieveDataModel and getAutomationObjects read the same values.
                if (newService.isScript()) { //set type of script or webservice
                    macroDesigner.setAttribute(sstModel, serviceObjDef, 3724, 5825, null);
                } else {
                    macroDesigner.setAttribute(sstModel, serviceObjDef, 3724, 5824, null);
                }
                // Services whose technical name equals ARIS_SCRIPT_SERVICE_QNAME get no address
                // attribute 3720.
                if (! newService.getTechnicalServiceName().equals(ADFMethod.ARIS_SCRIPT_SERVICE_QNAME) ) { 
                    //set service url of webservice (and not for script)
                    macroDesigner.setAttribute(sstModel, serviceObjDef, 3720, newService.getServiceAddress(), null);
                }
                // Written only when true; a false flag leaves attribute 3723 of a reused
                // definition as it is.
                if (newService.isWorkflowRelevant()) { //if set, then set the attribute
                    macroDesigner.setAttribute(sstModel, serviceObjDef, 3723, true, null);
                }
                
                // Stored on the definition itself; retrieveDataModel restores the jar from these
                // bytes with AWSDLJar.restoreWSDLJar.
                if (wsdlJar != null) {
                    macroDesigner.setAttributePersistent(serviceObjDef, 3297, wsdlJar.getArchiveBlob(), null);
                }
                modelPoint.setLocation(modelPoint.getX() + 300, modelPoint.getY()); //shift position of the Systemservice occ
                IGroup rootGroup = macroExplorer.getMainGroup(database);
                // Each operation gets a definition, an occurrence and a type 155 connection from
                // the service occurrence; retrieveDataModel rebuilds the operation list by
                // following exactly these connections.
                for (AGEServiceOperation op : newService.getOperations()) { //for all operations create corresponding SSTOs
                    // Searched from the database root group, not just the service folder, so an
                    // operation definition stored anywhere is reused.
                    IObjDef operationObjDef = createOrGetSSTO(container, op, rootGroup, serviceFolder, macroExplorer);
                    op.setObjDef(operationObjDef);
                    // Returning here leaves the model partly filled; the inner finally still sets
                    // it read-only and saves it.
                    if (!AGEUtil.UI.reportIfObjectIsNotWriteable(container, macroExplorer, macroDesigner, operationObjDef)) {
                        return false;
                    }
                    macroDesigner.setDefaultSymbol(operationObjDef, 1275);
                    macroDesigner.setAttribute(sstModel, operationObjDef, 3679, op.getXPath(), null);
                    macroDesigner.createCxnOccAndDefinition(sstModel, sstObjOcc,
                            macroDesigner.createObjOcc(sstModel, operationObjDef, 1275, modelPoint), 
                            155, //create connection between both occurrences 
                            null, true); //= connection for each - operation
                    modelPoint.setLocation(modelPoint.getX(), modelPoint.getY() + 200); 
                }
                macroDesigner.beautify(sstModel);
            } finally {
                // Runs on exceptions and early returns too, so the model is always saved
                // read-only; only the closeModel call below is skipped then.
                macroDesigner.setReadonlyFlag(sstModel, true);
                macroDesigner.save(sstModel);
            }
            //close the model and open it finally
            macroDesigner.closeModel(sstModel);
            if (openInEdit) {
                macroDesigner.openModel(sstModel, false, true, false); //open in edit mode
            }
            return true;
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }

    /**
     * Checks if current user has writing permission for selected service group
     * @param client Context information
     * @param explorer  Current explorer
     * @param group Group to be checked
     * @return True if creating a service object is possible.
     */
    private static boolean ensureGroupIsWriteable(IClientContainer client, IMacroExplorer explorer, IGroup group) {
        try {
            IResourceBundle bundle =  AGEBundleProvider.getCommonBundle(client.getLocaleController().getInterfaceLocale());
            // Bit value 2 of the permission mask means write: a mask of 3 passes, a mask of 5 does
            // not.
            int accessPermission = (Integer)explorer.getAccessPermissions(new IGroup[] {group}).get(group);
            if ((accessPermission & 2) != 0) { // write permission
                return true;
            }            
            AMessageDialog.showError(client.getParentFrame(), bundle.getString("AGE.MESSAGE.NO_RIGHTS_FOR_GROUP.WRG"),
                    bundle.getString("AGE.MESSAGE.NO_RIGHTS_FOR_GROUP.DBT") + " - " 
                    + explorer.getGroupPathWithLanguageFallback(group));
            return false;
        } catch (AMacroException exc) {
            AGEUtil.UI.printStackTrace(exc);
            return false;
        }
    }

    /**
     * Returns an existing or creates a new systemservice object.
     * @param client Reference to the client container, for example for macro handler
     * @param modelContext Context information for querying the masterdata.
     * @param newService  new service description
     * @param serviceFolder  Group where the newService should be stored
     * @param macroDesigner  Macro API of the designer
     * @param macroExplorer  Macro API of the explorer
     * @return If found then returns existing services otherwise new created service.
     * @throws AMacroException In case of a macro API error. 
     */
    private static IObjDef createOrGetSST(IClientContainer client, IDatabaseContext modelContext, AGEService newService, IGroup serviceFolder, IDesigner macroDesigner, IMacroExplorer macroExplorer) throws AMacroException {
        // Only web-service objects (type value 5824) from the server master data are candidates;
        // script objects are never matched here.
        List<IObjDef> services = getAllWebServiceObjects(client, modelContext);
        for (IObjDef iObjDef : services) {
            // A candidate's technical name comes from the reference path of its first operation.
            AGEService service = retrieveDataModel(macroDesigner, iObjDef, false); //load the SST-service
            QName serviceName = newService.getTechnicalServiceName(); 
            if ( service.getTechnicalServiceName().equals(serviceName) ) { //check for the same service
                return iObjDef; //found
            } 
            // A match on the local part alone also counts, e.g. {urn:a}Orders and {urn:b}Orders
            // resolve to the same object.
            if (service.getTechnicalServiceName().getLocalPart().equals(serviceName.getLocalPart())) {
                // not the same service -> but the same local name of service
                return iObjDef;   // also found
            }
        }
        // Object type 6 with symbol 1274; retrieveDataModel only accepts type 6 definitions.
        IObjDef def = macroExplorer.createObjDef(serviceFolder, newService.getServiceName(), 
                6, 1274); //create if it doesn't exist
        return def;
    }
    
    /**
     * Returns the reference to an existing or newly created systemservice operation object.
     * @param client Reference to the client container, for example for macro handler
     * @param newOperation Data model of the operation
     * @param rootGroup Reference to the root group for searching the operation object 
     * @param defaultGroup Reference to the group to store the new operation object within.
     * @param macroExplorer Connector to the Common Application Layer
     * @return The ARIS object definition of the SSTO.
     * @throws AMacroException In case of a macro API error.
     */
    private static IObjDef createOrGetSSTO(IClientContainer client, AGEServiceOperation newOperation, IGroup rootGroup, IGroup defaultGroup, IMacroExplorer macroExplorer) throws AMacroException {
        // The search interface and this separate designer are both released in the finally block,
        // before any new definition is created.
        IMacroHandler handler = getMacroHandler(client);
        ISearchMacroInterface searchInterface = (ISearchMacroInterface) handler.getInterface();
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(client);
        try {
            String refPath = newOperation.getXPath();
            // Exact reference path first, then the same path with namespace parts removed.
            IObjDef objDef = searchOperationByXPath(macroDesigner, searchInterface, rootGroup, refPath);
            if (objDef != null) {
                return objDef;
            }
            // retry without the namespace parts in curly braces
            refPath = refPath.replaceAll("\\{[^\\}]*\\}", "");
            objDef = searchOperationByXPath(macroDesigner, searchInterface, rootGroup, refPath);
            if (objDef != null) {
                return objDef;
            }
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
            if (searchInterface!=null) {
                handler.destroy(searchInterface);
            }
        }
        // Reached only when both searches fail; the new type 105 definition goes into the service
        // folder, not the root group.
        return macroExplorer.createObjDef(defaultGroup, 
                newOperation.getName(), 105, 1275);
    }
    
    /**
     * Performs a Search Macro in specified folder. Searches all SST-Operations with a specified reference Path
     * @param macroDesigner Reference to the macro API of the designer
     * @param searchInterface Reference o the macro object of the search macro interface
     * @param root Root folder
     * @param refPath Reference Path of the Operation
     * @return Service operation object with a given reference Path.
     * @throws AMacroException In case of a macro API error.
     */
    private static IObjDef searchOperationByXPath(IDesigner macroDesigner, ISearchMacroInterface searchInterface, IGroup root, String refPath) throws AMacroException {
        IObjDef[] objDefs = searchInterface.searchObjects(root, new int[] {105}, "*", 
                12, -1L, -1L, true, 
                1, new int[] { 2 }, 
                new int[] { 3679}, 
                new String[] { refPath});
            // Hits are rechecked against attribute 3679 with an exact, case-sensitive comparison;
            // the first exact hit wins, and null means none matched.
            for (IObjDef def : objDefs) {
                IAttribute attribute = macroDesigner.getAttribute(def, 3679, null);
                if (attribute != null && attribute.getValue().equals(refPath)) {
                   return def;
                }
            }
         return null;
    }

    /**
     * Creates and return a model with type SERVICE_MODEL_TYPE (SST). If the specified service already exists, the method
     * looks for the model and cleans the occurrences.
     * @param serviceFolder  Group of the new model
     * @param newService  Data model of the service
     * @param macroDesigner  Reference to the macro API of the designer
     * @param macroExplorer  Reference to the macro API of the explorer
     * @return Model of the web service
     * @throws AMacroException In case of a macro API error.
     */
    private static IModel createOrGetModel(IGroup serviceFolder, AGEService newService, IDesigner macroDesigner, IMacroExplorer macroExplorer) throws AMacroException {
        // Only the first SERVICE_MODEL_TYPE model holding an occurrence of the service definition
        // is reused; further ones are left untouched.
        IConnectableOcc[] occurrences = macroDesigner.getOccs(newService.getObjDef()); //look for occurrences on the object
        for (IConnectableOcc iConnectableOcc : occurrences) { 
            IModel model = macroDesigner.getModel(iConnectableOcc);// look for the model in occurrences
            if (model.getType() == SERVICE_MODEL_TYPE) { //if model type conforms then model was  found
                // The initial state decides whether the model is closed again afterwards.
                boolean isClosed = ! macroDesigner.isOpen(model);
                if (isClosed) { //open the model if it is closed
                    macroDesigner.openModel(model, false, false, true);
                }
                // createModelAndObjDefs leaves the model read-only, so the flag is cleared before
                // occurrences are deleted.
                macroDesigner.setReadonlyFlag(model, false); // make the model writeable
                IOcc[] allOccurrences = macroDesigner.getAllOccs(model);
                // Every occurrence is removed, including ones not created from the service data;
                // the caller rebuilds the content.
                for (IOcc iOcc : allOccurrences) { //delete all occurrences
                    macroDesigner.deleteOcc(model, iOcc);
                }
                macroDesigner.save(model);
                if (isClosed) {
                    macroDesigner.closeModel(model);
                }
                return model;
            }
        }
        // Named after the service and created in serviceFolder only when no existing service model
        // was found.
        IModel newModel = macroExplorer.createModel(serviceFolder, newService.getServiceName(), SERVICE_MODEL_TYPE); //create model if it doesnt exist
        return newModel;
    }

    /**
     * Returns the macro handler for the macro interface search.
     * @param container Reference to the client container
     * @return Reference to the IMacroHandler
     */
    private static IMacroHandler getMacroHandler(IClientContainer container) {
        // The caller must destroy the interface obtained from this handler.
        IMacroHandler handler = AMacroBase.getMacroComponent(container.getComponentController().
                getClientComponent(15).getContainer().getComponentController(),
                AMacroInterfaceId.SEARCH);
        return handler;
    }
    
    /**
     * Retrieves the AGE data model.
     * @param macroDesigner  Reference to the macro API of the designer
     * @param definition Definition of the service object definition
     * @return The service object instance or <code>null</code> if the provided object definition is
     * not of the service object type.
     * @throws AMacroException In case of a macro API error.
     */
    public static AGEService retrieveDataModel(IDesigner macroDesigner, IObjDef definition) throws AMacroException {
        return retrieveDataModel(macroDesigner, definition, false);
    }
    
    /**
     * Retrieves the AGE data model.
     * 
     * @param macroDesigner Reference to the designer macro API
     * @param definition  Definition of the service object definition
     * @param preferScriptOnException prefer Script instead of WebService on Exception.
     * @return The service object instance or {@code null} if the provided object definition is not of the service object type.
     * @throws AMacroException In case of a macro API error. 
     */
    public static AGEService retrieveDataModel(IDesigner macroDesigner, IObjDef definition, boolean preferScriptOnException) throws AMacroException {
    	// Any definition other than type 6 yields null instead of an exception.
    	if (definition.getType() != 6) {
    		return null;
    	}

    	final AGEService service = new AGEService(preferScriptOnException);
    	service.setObjDef(definition);

    	//set service name
    	service.setServiceName(getAttribute(macroDesigner, definition, ATTR_NAME, "???"));


    	// If attribute 3724 is missing, getValue throws inside this block and the catch marks the
    	// service as script; the workflow flag is then not set.
    	try {
    		//check if its a script or a webservice
    		boolean isWebService = false;
    		IAttribute attribute = macroDesigner.getAttribute(definition, 3724, null);
    		final Object serviceTypeValue = attribute.getValue();
    		// Only the number 5824 means web service; any other number or a non-numeric value
    		// makes the service a script.
    		if (serviceTypeValue instanceof Number) {
    			isWebService =  ((Number)serviceTypeValue).intValue() == 5824;
    		}
    		service.setScript(!isWebService);

    		//if service is for the workflow
    		attribute = macroDesigner.getAttribute(definition, 3723, null);
    		// Anything but a Boolean, including a missing attribute, counts as not workflow
    		// relevant.
    		final Object relevantValue = attribute != null ? attribute.getValue() : null;
    		if (relevantValue instanceof Boolean) {
    			service.setWorkflowRelevant((Boolean)relevantValue);
    		} else {
    			service.setWorkflowRelevant(false);
    		}
    	} catch (Exception e) {
    		//if the type attribute cannot be read, the service is treated as script
    		service.setScript(true);
    	}
    	
    	//get the wsdl content as byte-array and restore the wsdl-jar
    	IAttribute attribute = macroDesigner.getAttribute(definition, 3297, null);

    	if (attribute != null) {
    		final Object value = attribute.getValue();
    		// Attribute 3297 holds a WSDL archive for web services and UTF-8 script text for
    		// scripts; the type read above decides which decoding is used.
    		if (value instanceof byte[]) {
    			byte[] data = (byte[]) value;
    			if (!service.isScript()) {
    				try {
    					AWSDLJar wsdljar = AWSDLJar.restoreWSDLJar(data);
    					service.setWsdl(wsdljar);
    				}
    				catch (WSDLException e) {
    					e.printStackTrace();
    					service.setWsdl(null);
    				}
    			} else {
    				try {
    					String scriptContent = new String(data, "UTF-8");
    					service.setScript(scriptContent);
    				} catch (UnsupportedEncodingException e) {
    					e.printStackTrace();
    					service.setWsdl(null);
    				}
    			}
    		}
    	}
    	

    	// Only the first type 155 connection to a type 105 target sets the technical service name;
    	// the order of getOutgoingCxns decides which one that is.
    	boolean first = true;
    	//collect all operations from outgoing connections
    	IBaseCxnDef[] connections = macroDesigner.getOutgoingCxns(definition);
    	for (IBaseCxnDef iBaseCxnDef : connections) { 
    		if (iBaseCxnDef.getType() == 155) { //check if it is a systemservice operation
    			IConnectableDef target = macroDesigner.getTarget(iBaseCxnDef);
    			if (target.getType() == 105) {
    				AGEServiceOperation operation = new AGEServiceOperation();
    				operation.setService(service);
    				operation.setName(getAttribute(macroDesigner, target, ATTR_NAME, "???"));
    				operation.setXPath(getAttribute(macroDesigner, target, 3679, ""));
    				//The technical service name is taken from the first operation's reference path
    				if (first) {
    					first = false;
    					service.setTechnicalServiceName(ADFMethod.getServiceOfOperationXPath(operation.getXPath()));
    				} 
    				
    				// Targets that are not IObjDef are still added, but carry no definition
    				// reference.
    				if (target instanceof IObjDef) {
    					operation.setObjDef((IObjDef) target); //add the objdef reference to operation data model
					} 
    				service.addOperation(operation);
    			}
    		}
    	}
    	macroDesigner.clearCache();
    	return service;
    }

    /**
     * Returns all SST webservices that are referenced in the database directly or indirectly.
     * @param client Reference to the client container
     * @param modelContext Context information of the database where the model is located
     * @return List of all existing services.
     */
	public static List<IObjDef> getAllWebServiceObjects(IClientContainer client, IDatabaseContext modelContext) {
		return getAutomationObjects(client, modelContext, 5824);
	}

	/**
	 * Returns for a given object (SSTO) its corresponding SST object.
	 * @param macroDesigner Reference to the macro API 
	 * @param definition Specific SST
	 * @return Reference to the SST object.
	 */
    public static IObjDef getServiceFromOperation(IDesigner macroDesigner, IObjDef definition) {
        if (macroDesigner == null || definition == null) {
            return null;
        }
        // Inverse of the link built in createModelAndObjDefs: the first incoming type 155
        // connection whose source is a type 6 definition wins; null when none exists.
        IBaseCxnDef[] incomingCxns = macroDesigner.getIncomingCxns(definition);
        for (IBaseCxnDef cxn : incomingCxns) {
            if (cxn.getType() == 155) {
                IConnectableDef source = macroDesigner.getSource(cxn);
                if (source instanceof IObjDef && source.getType() == 6) {
                    return (IObjDef) source;
                }
            }
        }
        return null;
    }

    /**
     * Returns the attribute value of an ARIS object.
     *
     * @param macroDesigner Reference to the designer-macro api
     * @param obj Attribute object
     * @param attributeType Integer constant to define the attribute
     * @param defaultValue Return value if the attribute cannot be read
     * @return String value of an attribute
     */
	private static String getAttribute(IDesigner macroDesigner, IAttrDefObject obj, int attributeType, String defaultValue) {
	    String retrieveddAttribute;
        // Any failure of the read returns defaultValue, e.g. "" for the reference path.
        try {
            retrieveddAttribute = macroDesigner.getAttributeWithFallbackAndLanguageSuffix(obj, attributeType, null);
        } catch (Exception e) {
            // Catch all exceptions
            return defaultValue;
        }
        if (retrieveddAttribute == null) {
            return "???";
        }
		return retrieveddAttribute.toString();
	}
	
	/**
	 * Checks if a safe delete on a given service object is possible.
	 * This is not the case if the object is used elsewhere except in operation models
	 * @param client Reference to the client container
	 * @param service Reference to the service object
	 * @return <code>true</code>  if a safe delete is possible (no references elsewhere)
	 */
	public static boolean isSafeDeletePossible(IClientContainer client, AGEService service) {
	    if (service == null) {
	        return false;
	    }
	    IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(client);
        try {
            IConnectableOcc[] occurrences = macroDesigner.getOccs(service.getObjDef());
            // The one allowed occurrence is the one in the service model; a second occurrence
            // blocks deletion.
            if (occurrences.length > 1) {
                return false;
            }
            for (AGEServiceOperation ageServiceOperation : service.getOperations()) {
                // Counts occurrences outside OPERATION_MODEL_TYPE models; the occurrence in the
                // service model is one, so two or more block deletion.
                int countAssignedModels = 0;
                IConnectableOcc[] allOccs = macroDesigner.getOccs(ageServiceOperation.getObjDef());
                for (IConnectableOcc iBaseOcc : allOccs) {
                    IModel model = macroDesigner.getModel(iBaseOcc);
                    if (model.getType() != OPERATION_MODEL_TYPE) {
                        countAssignedModels++;
                    }
                }
                if (countAssignedModels > 1) {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
	    return true;
	}
	
	/**
	 * Deletes a service model and the corresponding objects from the database.
	 * @param client Reference to the client container
	 * @param service Reference of a service
	 * @return true on success.
	 */
    public static boolean deleteService(IClientContainer client, AGEService service) {
        if (service == null || service.getObjDef() == null) {
            return false;
        }
        IMacroExplorer explorer = AMacroDesignerHelper.getMacroExplorer(client.getComponentController());
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(client);
        try {
            IModel sstModel = null;
            // Uses the first occurrence lying in a SERVICE_MODEL_TYPE model; if none exists,
            // sstModel stays null and only the definition and operation models are removed.
            IConnectableOcc[] occurrences = macroDesigner.getOccs(service.getObjDef());
            for (IConnectableOcc occurrence : occurrences) {
                sstModel = macroDesigner.getModel(occurrence);
                if (sstModel.getType() == AGEServiceDataController.SERVICE_MODEL_TYPE) {
                    break;
                }
                // Reset so that a model of another type from the last iteration is not taken as
                // the service model.
                sstModel = null;
            }
            for (AGEServiceOperation ageServiceOperation : service.getOperations()) {
                // Only assigned models of OPERATION_MODEL_TYPE are removed; the operation
                // definitions themselves are not deleted here.
                IModel[] allModels = macroDesigner.getAssignedModels(ageServiceOperation.getObjDef());
                for (IModel model : allModels) {
                    if (model.getType() == AGEServiceDataController.OPERATION_MODEL_TYPE) {
                        if (macroDesigner.isOpen(model)) {
                            macroDesigner.closeModel(model);
                        }
                        macroDesigner.clearCache();
                        explorer.removeModel(model, true);
                    }
                }
            }
            // The service model was located above while its occurrence still existed; after this
            // removal it could no longer be found through getOccs.
            explorer.removeObjDef(service.getObjDef());
            if (sstModel != null) {
                if (macroDesigner.isOpen(sstModel)) {
                    macroDesigner.closeModel(sstModel);
                }
                explorer.removeModel(sstModel, true);
            }
            return true;
        } catch (AMacroException e) {
            AMessageDialog.showErrorDialog(client.getParentFrame(), e.getLocalizedMessage());
            return false;
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }

    /**
     * Write script code or wsdl program into the object.
     * @param macroDesigner Reference to the macro designer
     * @param object Reference to the object
     * @param wsdlContent Script code or wsdl program
     * @return <code>true</code> on success.
     */
	public static boolean writeWsdlContent(IDesigner macroDesigner, IObjDef object, String wsdlContent) {
		try {
			// UTF-8 bytes in attribute 3297, matching the UTF-8 decoding in retrieveDataModel; any
			// failure, including null content, returns false.
			macroDesigner.setAttributePersistent(object, 3297, wsdlContent.getBytes("UTF-8"), null); //write script
			return true;
		} catch (Exception e) {
			return false;
		} 
	}

	/**
	 * Returns all SST script objects that are referenced in the database directly or indirectly.
     * @param client Reference to the client container
     * @param modelContext Context information of the database where the model is located
	 * @return List of all script services objects.
	 */
	public static List<IObjDef> getAllScriptObjects(IClientContainer client, IDatabaseContext modelContext){
		return getAutomationObjects(client, modelContext, 5825);
	}
	
	/**
	 * Returns all automation objects of type Web service or all automation objects
     * of type script (SST Objects)
     * @param client Reference to the client container
     * @param context Context information of the database where the model is located 
     * @param objectType Value of the service type attribute (web service or script)
     * @return List of all existing services.
	 */
	private static List<IObjDef> getAutomationObjects(IClientContainer client, IDatabaseContext context, int objectType) {
		ArrayList<IObjDef> services = new ArrayList<IObjDef>();
		try {
			// Any failure, including a missing orchestration service, yields an empty or partial
			// list instead of an exception.
			IOrchestrationBI orchestrationBI = AGECommon.getAGEOrchestrationBI(context.getServerContext(), client);
			if (orchestrationBI != null) {
				// The context must also be an IDatabaseAccessHandler; otherwise the cast fails and
				// the list comes back empty.
				VNodeId[] automationObjects = orchestrationBI.getMasterData().getAutomationObjects((((IDatabaseAccessHandler) context).getDBSessionId()), objectType);
				for (VNodeId vNodeId : automationObjects) {
					// Every hit is wrapped as an object definition of type 6.
					IObjDef operationObject = (IObjDef) AMacroObjectFactory.createObject(
	                        ANodeIdFactory.createNodeId(vNodeId, ANodeKind.OBJDEF, 6, "", context));
					services.add(operationObject);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return services;
	}

}
