/*
 * Converts one BPEL process file into an ODX metamodel. createOrchestration parses the XML,
 * settles the process name and asks ODXUtils for a model; createODXTree then builds a Module,
 * ServiceDeclaration and ServiceBody and feeds the BPEL root's children to addODXElements.
 * addODXElements dispatches on each element's name to a process method, which creates ODX elements
 * through ODXUtils and recurses into nested activities, passing along the nearest service
 * declaration or scope as the home for declarations. Instance state fills up during the walk:
 * partner links fill the port maps that receive, invoke and reply later look up, variables fill
 * the variable map, and correlation sets fill the correlation type list. None of this state is
 * ever cleared, so a second createOrchestration call would still see the ports, counters and types
 * from the first.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.bpel2odx;

import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.BPELCopyInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.DotNetExpression;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXConstants;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXCorrelationTypeInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXElement;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXMetaModel;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXPortInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXPortTypeInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXProperty;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXServiceInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXUtils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.InputDataMgr;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.MessageInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.SchemaInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.VarTypeInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.VariableInfo;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public class BPEL2ODX {

	/**
	 * Placeholder variable, operation and port names used when a receive, invoke or reply lacks
	 * its operation or variable attribute, so a Send or Receive shape is still emitted.
	 */
	private final static String UNDEFINED_VAR = "undefinedVariable";
	private final static String UNDEFINED_OP = "undefinedOperation";
	private final static String UNDEFINED_PORT = "undefinedPort";
	/**
	 * Passed to createCorrelationType together with each correlation type's properties when the
	 * correlation types are emitted after the tree walk.
	 */
	private final static String PROPERTY_SCHEMA = "PropertySchema";
	/**
	 * Prefix for generated correlation type names, numbered from 1 in creation order, e.g.
	 * CorrelationType_1, CorrelationType_2.
	 */
	private final static String CORRELATION_TYPENAME = "CorrelationType_";

	private Document bpelDoc = null;
	private String solutionNamespace = null;
	private String bpelFilename;
	/**
	 * Suffix for long running transaction names created by processCompensationHandler;
	 * post-incremented, so names run Transaction_0, Transaction_1 and so on.
	 */
	private int transactionCounter = 0;

	/**
	 * Keyed by partner link name concatenated with the port type QName's string form, e.g.
	 * "buyer{urn:x}OrderPT"; filled by processPartnerLinks and read by receive, invoke and reply.
	 */
	private HashMap<String, ODXPortInfo> portInfos;	
	/**
	 * One entry per distinct correlation set properties string; processCorrelationSets reuses a
	 * matching entry instead of adding a duplicate.
	 */
	private ArrayList<ODXCorrelationTypeInfo> correlationTypeInfos;	
	/**
	 * Uses the same keys as portInfos and holds the same ODXPortTypeInfo objects that each
	 * ODXPortInfo was built with.
	 */
	private HashMap<String, ODXPortTypeInfo> portTypeInfos;
	/**
	 * Keyed by the OID of the declaring service declaration or scope plus "." plus the variable
	 * name; this same map is handed to ODXUtils in the constructor.
	 */
	private HashMap<String, VariableInfo> variableInfos;
	/**
	 * Port of the last receive with createInstance="yes"; processReply uses its name when no port
	 * is found for the reply's own key. It can be null if that receive's port was not found.
	 */
	private ODXPortInfo initialReceivePort;
	private ODXUtils odxUtils;

	private String processName;

	private InputDataMgr inputDataMgr;

	private int undefinedMsgCounter = 1;
	
	
	/**
	 * Only stores its arguments and creates empty maps; no file is read until createOrchestration
	 * runs.
	 */
	public BPEL2ODX(String bpelFilename, String solutionNamespace,
				    InputDataMgr inputDataMgr) {
		this.bpelFilename = bpelFilename;
		this.solutionNamespace = solutionNamespace;
		portInfos = new HashMap<String, ODXPortInfo>();
		correlationTypeInfos = new ArrayList<ODXCorrelationTypeInfo>();
		portTypeInfos = new HashMap<String, ODXPortTypeInfo>();
		variableInfos = new HashMap<String, VariableInfo>();
		this.inputDataMgr = inputDataMgr;
		// The "BPEL" argument and the shared variable map are given to ODXUtils, which both this
		// class and ODXUtils use for variable lookups.
		odxUtils = new ODXUtils(inputDataMgr, solutionNamespace, variableInfos, "BPEL");
	}
	
	/**
	 * Returns the finished model, or null if any exception escapes parsing or model creation;
	 * errors are reported through LogManager rather than thrown.
	 */
	public ODXMetaModel createOrchestration() {
		ODXMetaModel odxModel = null;
		try {
			File file = new File(bpelFilename);
			SAXBuilder builder = new SAXBuilder();
			// do not resolve external entities
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Both SAX features are switched off before build, so general and parameter entities
			// declared in the BPEL file are not fetched from outside it.
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			bpelDoc = builder.build(file);
			// The process name comes from the root element's name attribute and becomes the model
			// name.
			processName = bpelDoc.getRootElement().getAttributeValue("name");
			if (processName == null) {
				LogManager.getInstance().warning("BPEL2ODX.noProcessName.ERR",
										         "UnknownProcess");
				processName = "UnknownProcess"; // ensures that ODX model always has a name
			}
			else {
				// Special characters are replaced by '_', then ensureCorrectProcessName adjusts
				// the result against the solution namespace.
				processName = Utils.replaceSpecialChars(processName, '_');
			}
			processName = ODXUtils.ensureCorrectProcessName(processName,
														    solutionNamespace);			
			odxModel = odxUtils.createMetaModel(processName);
			ODXElement pmc = createODXTree();
			odxModel.setModule(pmc);
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
					   					   ex.toString());
			odxModel = null;
		}
		
		return odxModel;
	}
	
	/**
	 * Creates the main ODX element tree, consisting of a Root Element
	 * that represents the whole ODX model, a ServiceDeclaration 
	 * element, and finally a ServiceBody element which serves
	 * as container for all orchestration elements needed to
	 * describe the BPEL process
	 * @return ODXElement if successful.
	 * 		   null if something went wrong during creation.
	 */
	private ODXElement createODXTree() {
		// Stays null when an unsupported top-level element is found, so the caller gets no module
		// in that case.
		ODXElement rootElement = null;
		try {			
			/*
			 * first create root element and root element properties which
			 * are *fixed* and do not depend on the BPEL element content!
			 */			
			String oid = Utils.createGUID();
			// The Module element has no parent; the ServiceDeclaration and ServiceBody below are
			// chained beneath it.
			rootElement = new ODXElement(ODXConstants.Module, oid, null);

			ODXProperty p1 = new ODXProperty();
			p1.setName(ODXConstants.ReportToAnalyst);
			p1.setValue("True");
			
			ODXProperty p2 = new ODXProperty();
			p2.setName(ODXConstants.Signal);
			p2.setValue("False");			
			
			ODXProperty p3 = new ODXProperty(ODXConstants.Name,
											 solutionNamespace);
			
			// Properties are added in the order ReportToAnalyst, Name, Signal; the same Signal
			// property object is attached to the service body as well.
			rootElement.addProperty(p1);
			rootElement.addProperty(p3);
			rootElement.addProperty(p2);		

			// The service declaration is the container that later receives variable, correlation
			// and fault-handling elements, while activities go into the service body.
			ODXElement serviceDecl = odxUtils.createServiceDeclaration(
					                     rootElement, processName);
			rootElement.addChild(serviceDecl);

			ODXElement serviceBody = new ODXElement(ODXConstants.ServiceBody,
		            								Utils.createGUID(),
		            								serviceDecl);
			serviceBody.addProperty(p2);
			serviceDecl.addChild(serviceBody);
			
			// Only results of these top-level calls stop the loop; the first false halts
			// processing of the remaining root children. Results from nested calls, such as those
			// made inside a sequence, are discarded.
			List<?> children = bpelDoc.getRootElement().getChildren();
			Iterator<?> it = children.iterator();
			boolean result = true;
			while (it.hasNext() && result) {
				Element element = (Element)it.next();
				result = addODXElements(serviceBody, element, serviceDecl);
			}
			if (result == true) {
				/*
				 * NOTE: createPortInformation as well as addVariableDeclarations
				 *       *RELY* on that the ODX tree is already built
				 */
				odxUtils.createPortInformation(rootElement, serviceDecl, portInfos);
				odxUtils.addVariableDeclarations(serviceDecl);
				odxUtils.addMessageTypeDeclarations(rootElement);
			    // Runs after the walk because correlationTypeInfos is only complete once every
			    // correlationSets element, including those inside scopes, has been processed.
			    createCorrelationTypes(rootElement);
			    odxUtils.doPostProcessing(rootElement);
				odxUtils.setOrchestrationTransactionType(serviceDecl);
			}
			else {
				LogManager.getInstance().info("BPEL2ODX.buildingODXFailed.ERR");
				rootElement = null;
			}
			
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
		}
		
		return rootElement;
	}

	/**
	 * Emits one correlation type element per collected correlation type info and adds it to the
	 * module root; a null result from createCorrelationType is skipped silently.
	 */
	private void createCorrelationTypes(ODXElement BizTalkODXRoot) {
		try {
			for (ODXCorrelationTypeInfo correlTypeInfo : correlationTypeInfos) {
				String corrTypeName = correlTypeInfo.getName();
				String propertyName = correlTypeInfo.getProperties();
				ODXElement corrType = odxUtils.createCorrelationType(corrTypeName, propertyName, 
																	PROPERTY_SCHEMA, BizTalkODXRoot);
				if (corrType != null) {
					BizTalkODXRoot.addChild(corrType);
				}
			}
		}
		catch(Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());			
		}
	}
	
	/**
	 * Walks recursively through the BPEL DOM, and creates for each element
	 * we support an ODX counterpart
	 * @param parent Current ODX element, the parent of a newly created element
	 * @param element The current BPEL element we're working
	 * @return true if successful; false if something failed 
	 * 		   during ODX structure creation.
	 */
	private boolean addODXElements(ODXElement parent, Element element, 
									ODXElement serviceDecl) {
		// False only for an unsupported element name or an exception thrown here; the process
		// methods catch their own exceptions, so their failures still leave this true.
		boolean result = true;
		try {
			String elementType = element.getName();

			// Check if given element is a bpelx extension
			if (element.getNamespacePrefix().equals("bpelx") || 
				elementType.equals("bpelx")) {
				processExtension(element, parent);
			}
			else if (elementType.equals("variables")) {
				// Variables and the elements below them are attached to serviceDecl, the nearest
				// service declaration or scope, not to the activity parent.
				processVariables(element, serviceDecl);
			}
			else if (elementType.equals("correlationSets")) {
				processCorrelationSets(element, parent);
			}
			else if (elementType.equals("scope")) {
				processScope(element, parent, serviceDecl);
			}
			else if (elementType.equals("faultHandlers")) {
				processFaultHandlers(element, serviceDecl);
			}
			else if (elementType.equals("compensationHandler")) {
				processCompensationHandler(element, serviceDecl);
			}
			else if (elementType.equals("compensate")) {
				processCompensate(element, serviceDecl);
			}
			else if (elementType.equals("sequence")) {			
				// A sequence creates no ODX element of its own; its children are added to the same
				// parent in document order.
				List<?> children = element.getChildren();
				Iterator<?> it = children.iterator();
				while (it.hasNext()) {
					Element child = (Element)it.next();
					addODXElements(parent, child, serviceDecl);
				}
			}			
			else if (elementType.equals("receive")) {			
				processReceive(element, parent, serviceDecl);
			}		
			else if (elementType.equals("invoke")) {			
				processInvoke(element, parent, serviceDecl);
			}
			else if (elementType.equals("reply")) {			
				processReply(element, parent, serviceDecl);
			}
			else if (elementType.equals("switch")) {			
				processSwitch(element, parent, serviceDecl);
			}
			else if (elementType.equals("flow")) {			
				processFlow(element, parent, serviceDecl);
			}
			else if (elementType.equals("empty")) {			
				processEmpty(element, parent);
			}
			else if (elementType.equals("partnerLinks")) {			
				// Port information is gathered into portInfos here; the ODX argument passed is the
				// grandparent of the current parent.
				processPartnerLinks(element, parent.getParent());
			}
			else if (elementType.equals("assign")) {			
				processAssign(element, parent, serviceDecl);
			}
			else if (elementType.equals("throw")) {			
				processThrow(element, serviceDecl);
				
			}
			else if (elementType.equals("wait")) {			
				processWait(element, parent);
			}
			else if (elementType.equals("catch")) {			
				processCatch(element, serviceDecl);
			}
			else if (elementType.equals("catchAll")) {			
				processCatchAll(element, serviceDecl);
			}
			else if (elementType.equals("terminate")) {			
				processTerminate(element, parent); 
			}
			else if (elementType.equals("while")) {			
				processWhile(element, parent, serviceDecl);
			}
			else {
				LogManager.getInstance().error("BPEL2ODX.unsupportedElementFound.ERR",
											   elementType);
				result = false;
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
			result = false;
		}
		
		return result;
	} 

	
	/**
	 * Builds a Delay shape from the for attribute, which createDotNetTimeSpan turns into a .NET
	 * TimeSpan construct; the name defaults to "Delay".
	 */
	private void processWait(Element element, ODXElement parent) {
		
		String name = null;
		try {
			name = element.getAttributeValue("name");
			String durationExp = element.getAttributeValue("for");
			if (name == null) {
				name = "Delay";
			}
		    String dotNetConstruct =
		    	odxUtils.createDotNetTimeSpan(durationExp);
		    ODXElement delayElement = odxUtils.createDelay(name, 
		 		   								  		   dotNetConstruct,
		 		   								  		   parent);

			parent.addChild(delayElement);
		}
		catch (Exception ex) {

			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		
		}
								
	}

	/**
	 * Adds a throw shape to the service declaration, not to the activity parent. Without a name
	 * the exception name is built from fault and variable, e.g. faultName "tns:err" and no
	 * faultVariable give "Catch_tns:err_".
	 */
	private void processThrow(Element element, ODXElement serviceDecl) {

		String name = null;
		try {
			name = element.getAttributeValue("name");
			String exceptionName = name;
			String fault = element.getAttributeValue("faultName");
			String faultVariable = element.getAttributeValue("faultVariable");
			if (fault == null) fault = "";
			if (faultVariable == null) faultVariable = "";
			if (exceptionName == null) {
				exceptionName = "Catch_" + fault + "_" + faultVariable;
			}
			ODXElement throwElement =
					odxUtils.createThrow(exceptionName, "General Exception", serviceDecl);
					
			serviceDecl.addChild(throwElement);					
		}
		catch (Exception ex) {

			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		
		}
						
	}

	/**
	 * Allows one catch element of this type per service declaration or scope; a second catchAll is
	 * logged and its children are not converted.
	 */
	private void processCatchAll(Element element, ODXElement serviceDecl) {
		String name = null;
		try {
			String catchName = element.getAttributeValue("name");
			// The catch is built for System.Exception with the variable name "exc", then its BPEL
			// children are converted into it.
			ODXElement catchAll =
					  odxUtils.createCatch(catchName, "exc", "System.Exception", false, serviceDecl);
			// hasChild checks by element type, so any existing catch of the same type blocks this
			// one.
			if (!serviceDecl.hasChild(catchAll.getType())) {
				serviceDecl.addChild(catchAll);
				
				List<?> children = element.getChildren();
				Iterator<?> it = children.iterator();
				while (it.hasNext()) {
					Element child = (Element)it.next();
					addODXElements(catchAll, child, serviceDecl);
				}
			}
			else {
				LogManager.getInstance().error("BPEL2ODX.hasAlreadyCatch.ERR",
											   serviceDecl.getProperty(ODXConstants.Name).toString());
				
			}
			
		}
		catch (Exception ex) {
	
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}	

	}

	private void processCatch(Element element, ODXElement serviceDecl) {
		// not yet supported
		
		LogManager.getInstance().warning("BPEL2ODX.unsupportedCatch.ERR");
	}

	/**
	 * Has no ODX element of its own; each handler child (catch, catchAll) is converted directly
	 * under serviceDecl.
	 */
	private void processFaultHandlers(Element element, ODXElement serviceDecl) {
		String name = null;
		try {
			List<?> children = element.getChildren();
			Iterator<?> it = children.iterator();
			name = element.getAttributeValue("name");
			while (it.hasNext()) {										
				Element child = (Element)it.next();
				addODXElements(serviceDecl, child, serviceDecl);
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}
		
	}

	/**
	 * The compensation element goes under serviceDecl, and a long running transaction is added
	 * there if none exists yet. The name is the element's local name, normally
	 * "compensationHandler".
	 */
	private void processCompensationHandler(Element element, ODXElement serviceDecl) {
		String name = null;
		try {
			name = element.getName();
			if (name == null) {
				name = "Compensation Handler"; // should never be the case
			}
			ODXElement compensation = 
				odxUtils.createCompensation(name, serviceDecl);				
			
			serviceDecl.addChild(compensation);
			// Only one long running transaction is created per service declaration or scope,
			// however many compensation handlers it has.
			if (serviceDecl.getChild(ODXConstants.LongRunningTransaction) == null) {
				// ensure that a long running transaction exists
				ODXElement longTrans = odxUtils.createLongRunningTransaction(
										"Transaction_" + transactionCounter++, serviceDecl);				
				serviceDecl.addChild(longTrans);
			}
			
			List<?> children = element.getChildren();
			Iterator<?> it = children.iterator();
			while (it.hasNext()) {										
				Element child = (Element)it.next();
				addODXElements(compensation, child, serviceDecl);
			}			
		}
		catch (Exception ex) {

			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}
	}

	/**
	 * Creates a compensate shape aimed at the scope attribute; without it the placeholder
	 * "no_scopename_given" is used and an error is logged.
	 */
	private void processCompensate(Element element, ODXElement serviceDecl) {
		
		String name = null;
		String scopeName = null;
		try {
			// This is the element's local name, "compensate", not a name attribute.
			name = element.getName();
			if (name == null) {
				name = "Compensate"; // if no name is given, we assume "Compensate"
			}
			scopeName = element.getAttributeValue("scope");
			if (scopeName == null) {
				LogManager.getInstance().error("BPEL2ODX.noTargetScope.ERR", name);
				scopeName = "no_scopename_given";
			}
			ODXElement compensate = 
				odxUtils.createCompensate(name, scopeName, serviceDecl);				
			if (compensate != null) {
				serviceDecl.addChild(compensate);
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}		
	}

	/**
	 * Collects the assign's copy children in order and turns them into one or more ODX shapes that
	 * are added to the parent in the same order.
	 */
	private void processAssign(Element element, ODXElement parent, ODXElement serviceDecl) {

		String name = null;
		try {
			name = element.getAttributeValue("name");

			List<?> children = element.getChildren();
			Iterator<?> it = children.iterator();
			ArrayList<BPELCopyInfo> assignments = new ArrayList<BPELCopyInfo>();
			// Counts every copy child, including ones determineCopyInfo rejects, so positions can
			// skip a number, e.g. 0 and 2 when the middle copy fails.
			int index = 0;
			while(it.hasNext()) {
				Element copyElement = (Element)it.next();
				String childname = copyElement.getName();
				if (childname.equals("copy")) {
					BPELCopyInfo info = determineCopyInfo(copyElement, serviceDecl, index++);
					if (info != null) {
						assignments.add(info);
					}
				}
			}

			ArrayList<ODXElement> odxElements = createAssignments(name, assignments, 
																  parent, serviceDecl);
			Iterator<?> itODX = odxElements.iterator();
			while (itODX.hasNext()) {
				ODXElement odxElem = (ODXElement)itODX.next();
				parent.addChild(odxElem);
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}
		
	}

	/**
	 * Splits the copies into runs of neighbouring entries with the same constructMessage flag and
	 * emits one shape per run. Flags T,T,F,T give Construct(2 copies), Assign(1), Construct(1).
	 */
	private ArrayList<ODXElement> createAssignments(String name, 
												   ArrayList<BPELCopyInfo> assignments,
												   ODXElement parent, ODXElement serviceDecl) {
		
		ArrayList<ODXElement> odxElements = new ArrayList<ODXElement>();
		// An assign with no usable copies still produces a single Construct Message shape, built
		// from the empty list.
		if (assignments.size() == 0) {
			LogManager.getInstance().warning("BPEL2ODX.noCopyElements.INF",
					                         name);
			ODXElement constructMess = 
				odxUtils.createConstructMessage("Construct messages", assignments, parent, serviceDecl);
            odxElements.add(constructMess);				
			return odxElements;
		}
		BPELCopyInfo info = null; 
		try {
			
			ArrayList<BPELCopyInfo> group = new ArrayList<BPELCopyInfo>();
			int i = 0;
			info = assignments.get(i);
			group.add(info);
			while (true) {
				// Reached when the current entry is the last one; the pending group is flushed and
				// the loop ends. With one copy this happens on the first pass.
				if (i + 1 == assignments.size()) {
					ODXElement odxElem = null;
					BPELCopyInfo infoTmp = group.get(0);
					if (infoTmp.constructMessage) {
						// create ODX Construct Message Activity
						odxElem = 
							odxUtils.createConstructMessage("Construct messages", group, parent, serviceDecl);
					}
					else {
						// ODX Variable Assignment Activity
						odxElem = 
							odxUtils.createVariableAssignments("Assign variables", group, parent, serviceDecl);					
					}
					
					if (odxElem != null) {
						odxElements.add(odxElem);
					}
					break;
				}
				BPELCopyInfo nextInfo = assignments.get(++i);
				// The next entry joins the group while the flag matches; a change in the flag
				// flushes the current group and starts a new one.
				if (info.constructMessage == nextInfo.constructMessage) {
					group.add(nextInfo);
				}
				else {
					ODXElement odxElem = null;
					BPELCopyInfo infoTmp = 
						group.get(0);
					if (infoTmp.constructMessage) {
						odxElem = 
							odxUtils.createConstructMessage("Construct messages", group, parent, serviceDecl);
					}
					else {
						odxElem =
							odxUtils.createVariableAssignments("Assign variables", group, parent, serviceDecl);					
					}
					
					if (odxElem != null) {
						odxElements.add(odxElem);
					}
					// The same list object is cleared and reused for the next run after it has
					// been passed to odxUtils.
					group.clear();
					group.add(nextInfo);
				}
				info = nextInfo;
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			// If the exception occurs before the first entry is read, info is still null when this
			// line runs.
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", info.name);
		}
		
		return odxElements;
	}

	/**
	 * Reads one copy element into a BPELCopyInfo, or returns null when the target variable is
	 * unknown or an exception occurs, e.g. when from or to is absent.
	 */
	private BPELCopyInfo determineCopyInfo(Element assignElement, ODXElement serviceDecl, int index) {
		
		BPELCopyInfo assignElem = new BPELCopyInfo();
		assignElem.position = index;
		String name = null;
		try {			
			assignElem.name = 
				assignElement.getAttributeValue("name");

			name = assignElem.name;
			if (assignElem.name == null) {
				assignElem.name = "copy";		
			}
			
			// Determine value of <from> element
			Element childElement = 
				assignElement.getChild("from", null);
			// The from source is tried in three forms in order: variable attribute, expression
			// attribute, then exactly one child element serialized as text. A from with two or
			// more child elements leaves fromExpression null.
			assignElem.fromName = 
				childElement.getAttributeValue("variable");			
 			if (assignElem.fromName == null) {
				// Try expression and then subelement, in that order
				// <from> could contain just an expression text
				assignElem.fromExpression = 
					childElement.getAttributeValue("expression");
				// <from> could also contain a subexpression
				if (assignElem.fromExpression == null) {
					List<?> children = childElement.getChildren();
					if (children.size() == 1) {
						Element expressionElement = 
							(Element)childElement.getChildren().get(0);
						assignElem.fromExpression = 
							Utils.toString(expressionElement, true);						
					}	
				}				
			}
			assignElem.fromPart = 
				childElement.getAttributeValue("part");
			assignElem.fromQuery = 
				childElement.getAttributeValue("query");
			
			// Determine value of <to> element
			childElement = assignElement.getChild("to", null);
			assignElem.toName = childElement.getAttributeValue("variable");
			String toVarName = assignElem.toName;
			assignElem.toPart = childElement.getAttributeValue("part");
			assignElem.toQuery = childElement.getAttributeValue("query");
				
			// Namespaces are gathered for the from and to queries so that later query conversion
			// can resolve their prefixes.
			assignElem.namespaces = 
				Utils.determineNamespaces(assignElement, assignElem.fromQuery, 
										  assignElem.toQuery);
			
			// The target must have been declared through processVariables; a target variable with
			// message info makes this copy part of a Construct Message rather than a variable
			// assignment.
			VariableInfo varInfo = odxUtils.findVariableInfo(toVarName, serviceDecl);
			if (varInfo == null) {
				LogManager.getInstance().error("BPEL2ODX.noVariableDeclaration.ERR", toVarName);
				assignElem = null;
			}
			else {
				MessageInfo messInfo = varInfo.getMessageInfo();
				if (messInfo != null) { // Assignment has to be a MessageConstructor
					assignElem.constructMessage = true;
				}
			}
				
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
			assignElem = null;
		}		
		
		return assignElem;
	}

	/**
	 * Converts a while into a loop shape with its condition changed to a .NET expression; a
	 * missing or empty condition becomes "n/a" and is logged.
	 */
	public void processWhile(Element whileElement, ODXElement parent, 
							 ODXElement serviceDecl) {
		String name = null;
		try {
			name = whileElement.getAttributeValue("name");
 	
			String condition = whileElement.getAttributeValue("condition");
			if ((condition == null) || (condition.length() == 0)) {
				condition = "n/a";				
				LogManager.getInstance().warning("BPEL2ODX.noLoopCondition.INF", name);				
			}
			else {
				HashMap namespaces = 
					Utils.determineNamespaces(whileElement, condition);
				DotNetExpression expTransformer = 
					new DotNetExpression(namespaces, serviceDecl, odxUtils);
				condition = expTransformer.transform(condition);				
			}
			
			ODXElement loopElement = 
					odxUtils.createLoop(name, condition, parent);
			if (loopElement != null) {
				parent.addChild(loopElement);
				// Only the first child is converted into the loop body; any further children of
				// the while are ignored.
				if (whileElement.getChildren().size() > 0) {
					// There should be at least one child (e.g. a sequence)
					Element child = (Element)whileElement.getChildren().get(0);
					addODXElements(loopElement, child, serviceDecl);
				}
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}

	}

	/**
	 * Creates a parallel shape with one branch per BPEL child, named flowName_Branch_1, _Branch_2
	 * and so on; with no name attribute the prefix is the string "null".
	 */
	private void processFlow(Element flowElement, ODXElement parent, 
							 ODXElement serviceDecl) {
		
		String flowName = null;
		try {
			flowName = flowElement.getAttributeValue("name");
			ODXElement parallelElem = 
					odxUtils.createParallel(parent, flowName, null);
			
			parent.addChild(parallelElem);
			
			List<?> children = flowElement.getChildren();
			Iterator<?> it = children.iterator();
			int pCounter = 1;
			while (it.hasNext()) {
				// one parallel branch per child
				Element bpelElem = (Element)it.next();
				ODXElement paraBranch = 
					odxUtils.createParallelBranch(parallelElem, flowName+"_Branch_"+pCounter);
						
				parallelElem.addChild(paraBranch);					
				addODXElements(paraBranch, bpelElem, serviceDecl);
				pCounter++;
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
					   					   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", flowName);
		}
		
	}
	
	/**
	 * Creates a scope with fixed properties and converts its children with the scope itself as
	 * serviceDecl. Variables, correlation sets and handlers inside it therefore attach to the
	 * scope and are keyed by the scope's OID.
	 */
	private void processScope(Element bpelScopeElement, ODXElement parent, 
								ODXElement serviceDecl) {
		String name = null;
		try {
			name = bpelScopeElement.getAttributeValue("name");
			// The name is run through createValidVariableName so the scope carries a name usable
			// as an identifier.
			name = odxUtils.createValidVariableName(name);
			String oid = Utils.createGUID();
			ODXElement scopeElement = new ODXElement(ODXConstants.Scope, 
													 oid, 
													 parent);
			
			ODXProperty p1 = 
				new ODXProperty(ODXConstants.InitializedTransactionType, "True");
			ODXProperty p2 = 
				new ODXProperty(ODXConstants.IsSynchronized, "False");
			ODXProperty p3 = 
				new ODXProperty(ODXConstants.ReportToAnalyst, "True");
			ODXProperty p4 =
				new ODXProperty(ODXConstants.Name, name);
			ODXProperty p5 =
				new ODXProperty(ODXConstants.Signal, "False");

			scopeElement.addProperty(p1);
			scopeElement.addProperty(p2);
			scopeElement.addProperty(p3);
			scopeElement.addProperty(p4);
			scopeElement.addProperty(p5);		
			parent.addChild(scopeElement);					
			List<?> children = bpelScopeElement.getChildren();
			Iterator<?> it = children.iterator();
			while (it.hasNext()) {										
				Element child = (Element)it.next();
				addODXElements(scopeElement, child, scopeElement);
			}
		}		
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}
	}

	/**
	 * A BPEL extension is not converted; it becomes an Empty shape containing a variable
	 * assignment whose text is a comment from the resource bundle, marking where the extension
	 * stood.
	 */
	private void processExtension(Element bpelxElement, ODXElement parent) {
		String name = null;
		try {
			name = bpelxElement.getAttributeValue("name");
			if (name == null) {
				name = bpelxElement.getName();
			}
			ODXElement empty = odxUtils.createEmpty(parent, "BPEL Extension:" + name);
			// The "//" prefix makes the bundle message a comment line in the generated assignment.
			String desc = "//" + LogManager.getInstance().getBundle().
							getString("BPEL2ODX.bpelxFound.INF");
			ODXElement va = 
				odxUtils.createVariableAssignment(name, desc, "", empty);
			empty.addChild(va);
			parent.addChild(empty);				
		}		
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}

	}


	private void processEmpty(Element emptyElement, ODXElement parent) {
		String name = null;
		try {
			name = emptyElement.getAttributeValue("name");
			if (name == null) {
				name = "Empty instruction";		
			}
			ODXElement empty = odxUtils.createEmpty(parent, name);
			parent.addChild(empty);				
		}		
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}

	}

	/**
	 * Adds a terminate shape named "Terminate" unless a name is given; the process name is passed
	 * along as well.
	 */
	private void processTerminate(Element element, ODXElement parent) {
		String name = null;
		try {
			name = element.getAttributeValue("name");
			if (name == null) {
				name = "Terminate";		
			}
			ODXElement terminate = odxUtils.createTerminate(name, processName,
														     parent);
			parent.addChild(terminate);
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}

	}

	/**
	 * Turns a switch into a decision with one branch per case child, converting each condition to
	 * .NET. An otherwise child gets a null condition, and a switch with only one child gets an
	 * added empty "Else" branch.
	 */
	private void processSwitch(Element switchElement, ODXElement parent, 
								ODXElement serviceDecl) {
		String name = null;
		try {
			name = switchElement.getAttributeValue("name");
			ODXElement decisionElem = 
					odxUtils.createDecision(parent, name, null);
			parent.addChild(decisionElem);
			List<?> children = switchElement.getChildren();
			Iterator<?> it = children.iterator();
			int counter = 0;
			while (it.hasNext()) {
				Element child = (Element)it.next();
				String condition = child.getAttributeValue("condition");
				HashMap namespaces = 
						Utils.determineNamespaces(child, condition);
				counter++;
				if (condition == null) {
					condition = "n/a";
				}
				else {				
					DotNetExpression expTransformer = 
						new DotNetExpression(namespaces, serviceDecl, odxUtils);
					condition = expTransformer.transform(condition);
				}
				
				// When the expression cannot be transformed, the branch keeps the original BPEL
				// condition behind a comment marker so it can be converted by hand.
				if (condition == null) {
					condition = "// convert this to .NET expression: " + child.getAttributeValue("condition");
				}
				String decisionName = "Condition";
				// The otherwise check comes after the transform, so its condition always ends up
				// null regardless of any attribute.
				if (child.getName().equals("otherwise")) {
					condition = null;
				}
				
				ODXElement decisionBranch =
					odxUtils.createDecisionBranch(decisionElem, decisionName, condition);				
				decisionElem.addChild(decisionBranch);
				
				Iterator<?> itChildren = child.getChildren().iterator();
				while (itChildren.hasNext()) {
					Element switchChild = (Element)itChildren.next();
					addODXElements(decisionBranch, switchChild, serviceDecl);
				}
			}
			if (counter == 1) { 
				LogManager.getInstance().warning("BPEL2ODX.oneBranchSwitch.INF", name);
				ODXElement decisionBranch =
					odxUtils.createDecisionBranch(decisionElem, "Else", null);				
				decisionElem.addChild(decisionBranch);				
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}
		
	}	
	
	/**
	 * Resolves a prefixed name such as "tns:OrderPT" to a QName using the namespaces in scope at
	 * element; with xmlns:tns="urn:x" this gives {urn:x}OrderPT. An unknown prefix logs an error
	 * and returns null.
	 */
	private QName createQName(String qName, Element element) {

		Namespace ns = null;
		QName qnameObj = null;
		try {
			String prefix = Utils.getPrefix(qName);
			String localPart = Utils.getLocalPart(qName);
			ns = null;
			if (prefix != null) {
				ns = element.getNamespace(prefix);
				if (ns == null) {
					LogManager.getInstance().error("BPEL2ODX.unknownPrefix.ERR",
												   qName);
					return qnameObj;
				}
			}
			else {
				// Without a prefix, the element's own namespace is used.
				ns = element.getNamespace();
			}
			qnameObj = new QName(ns.getURI(), localPart);
		}
		catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("GENERAL.errorLocationName.ERR",
										   qName);
			qnameObj = null;
		}
		
		return qnameObj;		
	} 

	/**
	 * Converts a receive into a Receive shape tied to the port for its partner link and port type.
	 * It updates that port's request/response counter, attaches correlations and records message
	 * type information on the receive variable.
	 */
	private void processReceive(Element bpelElement, ODXElement parent, 
								ODXElement serviceDecl) {

		String name = null;
		try {
			String createInstance = bpelElement.getAttributeValue("createInstance");
			name = bpelElement.getAttributeValue("name");
			String operation = bpelElement.getAttributeValue("operation");
			String receiveVar = bpelElement.getAttributeValue("variable");
			receiveVar = odxUtils.createValidVariableName(receiveVar);
			String linkedPartnerLink = 
				bpelElement.getAttributeValue("partnerLink");
			String portType =
				bpelElement.getAttributeValue("portType");
			// Without operation or variable, a placeholder Receive named "Receive_"+name with the
			// undefined port is emitted and no port, correlation or message info is touched.
			if ((operation == null) || (receiveVar == null)) {
				LogManager.getInstance().error("BPEL2ODX.incompleteData.ERR", name);
				if (receiveVar == null) {
					receiveVar = UNDEFINED_VAR;
				}
				if (operation == null) {
					operation = UNDEFINED_OP;
				}
				boolean validParams = false;
				String type = "Request";
				String portName = UNDEFINED_PORT;
				ODXElement receiveODX = 
					odxUtils.createReceive(validParams, "Receive_" + name, portName, 
										   receiveVar, operation, type, null, parent);
				parent.addChild(receiveODX);
				return;				
			}

			// To identify which ODXPortInfo to use, we need to create a QName
			QName qName = createQName(portType, bpelElement);
			int request_response = 0;
			
			boolean createInstanceAttr = false;
			if ((createInstance != null) && createInstance.equals("yes")) {
				createInstanceAttr = true;
			}
										   
			// Find out which port we're working on
			boolean isWebPort = false;
			// A port type that cannot be resolved gives the key "UnknownPortType", which no entry
			// from processPartnerLinks has.
			String portKey = (qName != null) ? linkedPartnerLink+qName.toString() : "UnknownPortType";
			ODXPortInfo portInfo = portInfos.get(portKey);
			String portName = "UnknownPort";
			String type = "Request";
			// Get counter value and set type (Request / Response)
			if (portInfo != null) {
				int request_response_counter = portInfo.getUsageCounter();
				// Each port's usage counter alternates roles: an even count means this receive is
				// a Request, odd a Response. A first receive on a fresh port sees 0 and is a
				// Request, and the counter becomes 1.
				if ((request_response_counter % 2) == 0) {
					request_response = 0;
					type = "Request";
				}
				else {
					request_response = 1;
					type = "Response";
				}
				request_response_counter++;
				portInfo.setUsageCounter(request_response_counter);
				isWebPort = portInfo.getPortMode().equals(ODXConstants.WEB_PORT);
				portName = portInfo.getName();
			}
			
			// Overwritten by every later receive with createInstance="yes", so the last such
			// receive wins.
			if (createInstanceAttr) {
				// remember as initial port - we need that later when we 
				// encounter an opaque reply
				initialReceivePort = portInfo;
			}
			ODXElement receiveODX = 
				odxUtils.createReceive(createInstanceAttr, name, portName, 
						               receiveVar, operation, type, null, parent);

			parent.addChild(receiveODX);
			
			// Evaluate correlation elements (<correlations> child)
			createCorrelationRefs(serviceDecl, receiveODX, bpelElement, true);

			// Look for BizTalk message type based on partnerLink+port
			String bizTalkMessageType = determineBizTalkMessageType(serviceDecl, receiveVar, operation, type, qName);
	        // Update variable info with these things
			VariableInfo varInfo = 
				odxUtils.findVariableInfo(receiveVar, serviceDecl);
			if (varInfo == null) {
				LogManager.getInstance().error("BPEL2ODX.noVariableDeclaration.ERR", receiveVar);				
			}
			else {
				MessageInfo messageInfo = varInfo.getMessageInfo();
				if (messageInfo != null) {					
					messageInfo.update(operation, bizTalkMessageType, type, (request_response != 0), 
							           portName, 'I', isWebPort);
				}
				// The message info, which may be null, is also stored on the port type with
				// direction 'I' for inbound.
				if ((portInfo != null) && (portInfo.getPortTypeInfo() != null)) {
					portInfo.getPortTypeInfo().setMessageInfo(messageInfo, 'I');
				}
			}
			
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", name);
		}
		
	}

	/**
	 * Builds the same partner link plus port type key as the activity handlers, but from the
	 * element's portType attribute, and looks it up in portTypeInfos.
	 */
	private ODXPortTypeInfo getPortTypeInfo(String portKey, Element element) {
		String portType = element.getAttributeValue("portType");
		String prefix = Utils.getPrefix(portType);
		Namespace ns = element.getNamespace(prefix);
		QName qName = 
			new QName(ns.getURI(), Utils.removePrefix(portType));
		String keyVal = portKey + qName.toString();
		return portTypeInfos.get(keyVal);
	}
	
	/**
	 * Chooses the BizTalk message type name: if a WSDL service is known for the port type, a name
	 * is built from namespace, service, operation and lowercased type, and the WSDL is marked as
	 * required. Otherwise the variable's saved message info is used, and "UnknownType" is returned
	 * when none exists.
	 */
	private String determineBizTalkMessageType(ODXElement serviceDecl, String variable,
			                                   String operation, String type, QName qName) {
        
		String bizTalkMessageTypeName = "UnknownType";
		try {
	        // To get BizTalk service info, -> PortTypeInfo className corresponding to WSDL porttype
			ODXServiceInfo wsdlServiceInfo = odxUtils.determineODXServiceInfo(qName);
			if (wsdlServiceInfo == null) {
				LogManager.getInstance().info("BPEL2ODX.noServiceInformationForPortType.INF",
						                      qName.toString());
			}			
			
			// Message type info
			VariableInfo varInfo = 
				odxUtils.findVariableInfo(variable, serviceDecl);
			if (wsdlServiceInfo != null) {
				// we found the WSDL - therefore set "required" flag
				String serviceName = wsdlServiceInfo.getServiceName();
				// For example operation "submit" with type "Request" passes "request" as the last
				// part of the name.
				bizTalkMessageTypeName = 
					odxUtils.createODXMessageTypeName(solutionNamespace, 
													  serviceName, operation, type.toLowerCase());
				wsdlServiceInfo.getWSDLInfo().setRequired(true);
			}
			else {
				// no WSDL, so just take the MessageType info 
				// we saved when we encountered
				// variable declarations
				MessageInfo messageInfo = varInfo.getMessageInfo();
				if (messageInfo != null) {
					bizTalkMessageTypeName = messageInfo.getBizTalkMessageType();					
				}
				else {
					LogManager.getInstance().error("BPEL2ODX.noMsgTypeInfo.ERR", 
												   variable);
					bizTalkMessageTypeName = "UnknownType";
				}
			}
			
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationVariable.ERR", 
										   variable);
		}
		
		return bizTalkMessageTypeName;		
	}	

	
	/**
	 * Reads each partnerLink child, resolves its prefixed partnerLinkType through inputDataMgr,
	 * and for each role matching myRole or partnerRole creates an ODXPortInfo and ODXPortTypeInfo
	 * stored under partner link name plus port type QName.
	 */
	private void processPartnerLinks(Element partnerLinksElement, ODXElement parent) {
		
		ArrayList<PortType> portTypes = null;
		PartnerLinkType partnerLinkType = null;
		String name = null;
		// Local to one partnerLinks element, so port name uniqueness is only checked among links
		// declared together.
		HashMap portnameList = new HashMap();
		try {
			List<?> children = partnerLinksElement.getChildren();
			Iterator<?> it = children.iterator();
			while (it.hasNext()) {
				Element child = (Element)it.next();
				name = child.getAttributeValue("name");
				String partnerLinkTypePrefixed = 
					child.getAttributeValue("partnerLinkType");			
				int index = partnerLinkTypePrefixed.indexOf(':');
				// An unprefixed partnerLinkType, or one starting with ':', is not resolved and is
				// only logged.
				if (index > 0) {
					String prefix = partnerLinkTypePrefixed.substring(0, index);
					Namespace ns = child.getNamespace(prefix);
					String localName = partnerLinkTypePrefixed.substring(index+1);
					QName qName = new QName(ns.getURI(), localName, prefix);
					String myRole = 
						child.getAttributeValue("myRole");
					String partnerRole =
						child.getAttributeValue("partnerRole");
					portTypes = new ArrayList<PortType>();
					partnerLinkType = inputDataMgr.getPartnerLinkType(qName);
					if (partnerLinkType == null) {
						LogManager.getInstance().error("BPEL2ODX.noPartnerLinkType.ERR",
												       qName.toString());
						// A link type unknown to inputDataMgr skips this partner link; no ports
						// are created for it.
						continue;
					}
					else {
						List<?> roles = partnerLinkType.getRoles();
						Iterator<?> it2 = roles.iterator();
						while (it2.hasNext()) {
						  Role role = (Role)it2.next();
						  if (role.getName().equals(myRole) ||
							  role.getName().equals(partnerRole)) {
							  portTypes.add(role.getPortType());
						  }
						}
					}
					Iterator<?> itPortTypes = portTypes.iterator();
					while (itPortTypes.hasNext()) {
						PortType portType = (PortType)itPortTypes.next();

						ODXServiceInfo wsdlServiceInfo = 
							odxUtils.determineODXServiceInfo(portType);
						
						String serviceName = null;
						String serviceURI = null;
						if (wsdlServiceInfo != null) {
							serviceName = wsdlServiceInfo.getServiceName();
							serviceURI = wsdlServiceInfo.getServiceURI();
							wsdlServiceInfo.getWSDLInfo().setRequired(true);
						}
						
						StringBuilder portNameBuilder = new StringBuilder();

						// Handle multiple ports of the same partner link --- append a number until the port name is unique
						portNameBuilder.append(name + "Port");
						// Digits are appended to what is already there, not swapped: the first
						// clash turns "buyerPort" into "buyerPort2", a second clash into
						// "buyerPort23". The loop ends at the first name not yet in the map.
						for (int i=2; i>0; i++) {
							if (portnameList.get(portNameBuilder.toString()) == null) {
								portnameList.put(portNameBuilder.toString(), portType.getQName().getLocalPart());
								break;
							}							   
							portNameBuilder.append(String.valueOf(i));
						}
						
						ODXPortInfo portInfo = null;
						ODXConstants portMode = null;
						ODXPortTypeInfo portTypeInfo = null;	
						String portTypeName = null;
						
						// Without WSDL service information the port is a receive port with type
						// name port name plus "PT"; with it the port is a web port named after the
						// service.
						if (serviceName == null) {
							// nothing found: 
							portMode = ODXConstants.RECEIVE_PORT; // is the default
							portTypeName = portNameBuilder.toString() + "PT";
						}
						else {
							portMode = ODXConstants.WEB_PORT;
							// for web service: take WSDL service name as port type name							
							portTypeName = serviceName;
							
						}
						portTypeInfo = new ODXPortTypeInfo(portTypeName);
						portInfo = new ODXPortInfo(portTypeInfo, portNameBuilder.toString(), 
											       portMode, serviceURI);
												   						
						// The key is built from the resolved port type's QName, so an activity's
						// partnerLink and portType must resolve to the same namespace URI to find
						// this entry.
						String portKey = name + portType.getQName().toString();
						portInfos.put(portKey, portInfo);
						portTypeInfos.put(portKey, portTypeInfo);
					}
				}
				else {
					LogManager.getInstance().error("BPEL2ODX.unqualifiedLinkType.ERR", 
												   name);
				}
				
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
					                       ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationLink.ERR", 
					                       name);			
			
		}
	}


	/**
	 * Converts an invoke into a Send shape and, when outputVariable is present, a following
	 * Receive shape for the response. Both use the same port, whose counter advances once per
	 * shape, e.g. from 0 to 2 for a two-way call.
	 */
	private void processInvoke(Element bpelElement, ODXElement parent, 
							   ODXElement serviceDecl) {

		String name = null;
		try {
			name = bpelElement.getAttributeValue("name");
			String operation = bpelElement.getAttributeValue("operation");
			String inputVariable = bpelElement.getAttributeValue("inputVariable");
			inputVariable = odxUtils.createValidVariableName(inputVariable);
			String outputVariable = bpelElement.getAttributeValue("outputVariable");
			outputVariable = odxUtils.createValidVariableName(outputVariable);
			// When inputVariable is absent the plain variable attribute is used; that value is not
			// passed through createValidVariableName until inputVarValid below.
			if (inputVariable == null) {
				inputVariable = bpelElement.getAttributeValue("variable");
			}
			
			if ((operation == null) || (inputVariable == null)) {
				LogManager.getInstance().error("BPEL2ODX.incompleteData.ERR", name);
				if (inputVariable == null) {
					inputVariable = UNDEFINED_VAR;
				}
				if (operation == null) {
					operation = UNDEFINED_OP;
				}
				String type = "Request";
				String portName = UNDEFINED_PORT;
				ODXElement sendODX = odxUtils.createSend("Send_" + name, portName, 
									inputVariable, operation, type, null, parent);
				parent.addChild(sendODX);
				return;				
			}
			
			String inputVarValid = 
				odxUtils.createValidVariableName(inputVariable);
			String linkedPartnerLink =
				bpelElement.getAttributeValue("partnerLink");
			String portType =
				bpelElement.getAttributeValue("portType");

			QName qName = createQName(portType, bpelElement); 
			
			// Search for corresponding port using partner link and port type
			String portKey = "UnknownPortType";
			if (qName != null) {
				portKey = linkedPartnerLink+qName.toString();
			}
			
			// Find out which port we're working on
			ODXPortInfo portInfo = 
				portInfos.get(portKey);
			String type = "Request";
			String portName = "UnknownPort";
			boolean isWebPort = false;
			boolean isResponse = false;
			if (portInfo != null) {
				isWebPort = portInfo.getPortMode().equals(ODXConstants.WEB_PORT);
				int request_response_counter = portInfo.getUsageCounter();
				// An odd counter marks this send as a response on the port; the Send shape's type
				// argument still stays "Request".
				if ((request_response_counter % 2) != 0) {
					isResponse = true;
				}
				// Increase counter
				portInfo.setUsageCounter(request_response_counter + 1);
				portName = portInfo.getName();
			}
			// A non-web port that this invoke sends a request to becomes a send port, overriding
			// the receive-port default set in processPartnerLinks.
			if ((portInfo != null) && !isWebPort && !isResponse) {
				portInfo.setPortMode(ODXConstants.SEND_PORT);
			}
			ODXElement receiveODX = null;
			ODXElement sendODX = odxUtils.createSend("Send_" + name, portName, 
							  						 inputVarValid, operation, type, null, parent);
						
			parent.addChild(sendODX);
	        // Update variable info with these things			
			String bizTalkMessageType = 
				determineBizTalkMessageType(serviceDecl, inputVarValid, operation, type, qName);
			VariableInfo varInfo = 
				odxUtils.findVariableInfo(inputVarValid, serviceDecl);
			if (varInfo == null) {
				LogManager.getInstance().error("BPEL2ODX.noVariableDeclaration.ERR", inputVarValid);				
			}
			else {
				MessageInfo messageInfo = varInfo.getMessageInfo();
				if (messageInfo != null) {
					messageInfo.update(operation, bizTalkMessageType, type, isResponse, portName, 
									   'O', isWebPort);					
				}
				if ((portInfo != null) && (portInfo.getPortTypeInfo() != null)) {
					portInfo.getPortTypeInfo().setMessageInfo(messageInfo, 'O');
				}
			}
			
			// Now create receive part (outputVariable from BPEL)
			if (outputVariable != null) {
				// Invoke has a response message				
				String outputVarValid = 
					odxUtils.createValidVariableName(outputVariable);
				
				// The counter advances for the response as well, keeping the port's even/odd
				// pattern in step for later activities on it.
				if (portInfo != null) {
					// now get type value for subsequent response
					int counter = portInfo.getUsageCounter();
					portInfo.setUsageCounter(counter + 1);
				}
				receiveODX = 
					odxUtils.createReceive(false, "Receive_" + name, portName, outputVarValid, 
										   operation, "Response", null, parent);								
				parent.addChild(receiveODX);					
				
		        // Update variable info with these things			
				String message_type = 
					determineBizTalkMessageType(serviceDecl, outputVarValid, operation, "Response", qName);
				VariableInfo varInfo_2 = 
					odxUtils.findVariableInfo(outputVarValid, serviceDecl);
				if (varInfo_2 == null) {
					LogManager.getInstance().error("BPEL2ODX.noVariableDeclaration.ERR", outputVarValid);				
				}
				else {
					MessageInfo messageInfo = varInfo_2.getMessageInfo();
					if (messageInfo != null) {
						messageInfo.update(operation, message_type, "Response", true, 
								           portName, 'I', isWebPort);
					}
					if ((portInfo != null) && (portInfo.getPortTypeInfo() != null)) {
						portInfo.getPortTypeInfo().setMessageInfo(messageInfo, 'I');						
					}
				}				
			}

			// Evaluate correlation elements; for a one way invoke there is only the send side
			createCorrelationRefs(serviceDecl, sendODX, bpelElement, true);
			// receiveODX is null for a one-way invoke, in which case createCorrelationRefs returns
			// at once.
			createCorrelationRefs(serviceDecl, receiveODX, bpelElement, false);
				
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
					   					   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR",
										   name);
		}
		
	}

	/**
	 * Attaches the activity to each correlation set named in the first correlations child of the
	 * BPEL element by adding a StatementRef under the matching declaration. A missing declaration
	 * is logged and skipped.
	 */
	private void createCorrelationRefs(ODXElement serviceDecl,
			                           ODXElement odxElement, Element bpelElement,
									   boolean isSend) {
		// Create correlation data element so that we can attach
		// the correlation sets used in this activity
		// Correlations only on invokes, replies and receives		
		String name = null;
		try {
			if (odxElement == null) {
				return; // no ODX element, no "correlations" possible
			}
			List<?> children = bpelElement.getChildren();
			Iterator<?> it = children.iterator();
			Element correlations = null;
			while (it.hasNext()) {
				Element child = (Element)it.next();
				String item = child.getName();
				if (item.equals("correlations")) {
			  	    // Correlations found
					correlations = child;
					break;
				}				
			}
			if (correlations == null) return; // no correlations found
			List<?> correlationsList = correlations.getChildren();
			it = correlationsList.iterator();
			while (it.hasNext()) {
				Element activeCorrelation = (Element)it.next();
				
				name = activeCorrelation.getAttributeValue("name");
				String initValue = "False";
				String attrValue = activeCorrelation.getAttributeValue("initiate");
				// The correlation is marked as initializing only when initiate is "yes" and isSend
				// is true; any other value, or a null attribute, leaves "False".
				if ("yes".equals(attrValue) && isSend) {
					initValue = "True";	
				}				
				String corrSetName = 
					activeCorrelation.getAttributeValue("set");
				// Find correlation data declaration that matches name
				ODXElement correlationSetRef = 
						findCorrelationDeclaration(serviceDecl, corrSetName);
								
				if (correlationSetRef != null) {
					// Found ODX Set with given name
					String oid = odxElement.getOID();
					// References are numbered by how many children the declaration already has, so
					// the first becomes StatementRef_1.
					int i = correlationSetRef.getChildren().size() + 1;
					ODXElement statementRef = odxUtils.createStatementRef("StatementRef_" + i, initValue, 
									                                      oid, odxElement);
					correlationSetRef.addChild(statementRef);
				}
				else {
					LogManager.getInstance().error("BPEL2ODX.noCorrelationDeclaration.ERR", 
							                  	   corrSetName);
				}
				activeCorrelation.getAttributeValue("pattern");
			}
		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
					   					   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR", 
										   name);				
		}
	}
	

	/**
	 * Searches the given container's children for a correlation declaration with this name, then
	 * repeats on each ancestor up to the root; returns null when none matches.
	 */
	private ODXElement findCorrelationDeclaration(ODXElement serviceDecl, String statementDeclName) {
		// Look for correlation declaration, searching upwards from serviceDecl
		if (serviceDecl == null) {
			return null;
		}
		ArrayList<?> declarations = serviceDecl.getChildren();
		Iterator<?> it2 = declarations.iterator();
		ODXElement correlationDecl = null;
		ODXElement declMatchingName = null;
		while (it2.hasNext()) {
			correlationDecl = (ODXElement)it2.next();
			if (correlationDecl.getType() == ODXConstants.CorrelationDeclaration &&
			    correlationDecl.getProperty(ODXConstants.Name).getValue().equals(statementDeclName)) {				
				declMatchingName = correlationDecl;
				break;
			}
		}
		if (declMatchingName == null) {
			// Go up further in hierarchy
			declMatchingName = 
				findCorrelationDeclaration(serviceDecl.getParent(), statementDeclName);
		}
		return declMatchingName;
	}


	/**
	 * Converts a reply into a Send shape on the port found for its partner link and port type, or
	 * on the initial receive port's name when none is found. The same parity rule as receive
	 * decides Request or Response.
	 */
	private void processReply(Element bpelElement, ODXElement parent, 
							  ODXElement serviceDecl) {

		String name = null;
		try {
			name = bpelElement.getAttributeValue("name");
			String operation = bpelElement.getAttributeValue("operation");
			String replyVar = bpelElement.getAttributeValue("variable");
			replyVar = odxUtils.createValidVariableName(replyVar);

			// Without operation or variable, a placeholder Send using "unknownPort" is emitted and
			// nothing else is updated.
			if ((operation == null) || (replyVar == null)) {
				LogManager.getInstance().error("BPEL2ODX.incompleteData.ERR", name);
				if (operation == null) {
					operation = UNDEFINED_OP;
				}
				if (replyVar == null) {
					replyVar = UNDEFINED_VAR;
				} 
				String portName = "unknownPort";
				String type = "Response";
				ODXElement sendODX = odxUtils.createSend("Send_"+name, portName, replyVar,
												         operation, type, null, parent);

				parent.addChild(sendODX);												
				return;				
			}
			
			String linkedPartnerLink = 
					bpelElement.getAttributeValue("partnerLink");
			String portType =
					bpelElement.getAttributeValue("portType");									
			QName qName = createQName(portType, bpelElement);

			// Search for corresponding port using partner link and port type
			String portKey = (qName != null) ? linkedPartnerLink+qName.toString() : "UnknownPortType";
			
			String portName = "UnknownPort"; // Set to "initialReceivePort" if not found
			if (initialReceivePort != null) {
				portName = initialReceivePort.getName(); 
			}
			
			// Find out which port we're working on
			ODXPortInfo portInfo = 
				portInfos.get(portKey);
			String type = "Request"; // default: request = send
			boolean isResponse = false;
			boolean isWebPort = false;
			if (portInfo != null) {
				int counter = portInfo.getUsageCounter();				
				// After a receive has set the counter to 1, the reply sees an odd count and
				// becomes a Response, then raises the counter to 2.
				if ((counter % 2) != 0) {
					isResponse = true;
					type = "Response";
				}		
				
				// Increase the counter
 				portInfo.setUsageCounter(++counter);
 				portName = portInfo.getName();
			}
	
			if (isResponse) {
				type = "Response";
			}
			
			// A reply that is not a response marks the port as send-only before the web-port
			// check, so isWebPort is read after this change.
			if (!isResponse && (portInfo != null)) {
				portInfo.setPortMode(ODXConstants.SEND_PORT); // we only *SEND* to this port!
			}
            if (portInfo != null) {
            	isWebPort = portInfo.getPortMode().equals(ODXConstants.WEB_PORT);
            }			
			ODXElement sendODX = odxUtils.createSend("Send_"+name, portName, replyVar, 
												     operation, type, null, parent);
			parent.addChild(sendODX);

	        // Update variable info with these things
			String bizTalkMessageType = determineBizTalkMessageType(serviceDecl, replyVar, operation, type, qName);			
			VariableInfo varInfo = 
				odxUtils.findVariableInfo(replyVar, serviceDecl);
			if (varInfo == null) {
				LogManager.getInstance().error("BPEL2ODX.noVariableDeclaration.ERR", replyVar);				
			}
			else {
				MessageInfo messageInfo = varInfo.getMessageInfo();
				if (messageInfo != null) {
					messageInfo.update(operation, bizTalkMessageType, type, isResponse, portName, 
							           'O', isWebPort);
				}
				if ((portInfo != null) && (portInfo.getPortTypeInfo() != null)) {
					portInfo.getPortTypeInfo().setMessageInfo(messageInfo, 'O');
				}
			}		
			
			// isSend is false, so correlations on a reply never get the initializing flag.
			createCorrelationRefs(serviceDecl, sendODX, bpelElement, false);

		}
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("BPEL2ODX.errorLocationBPELElement.ERR",
										   name);
		}
		
	}
	
	/**
	 * Registers each variable under parent OID plus name and gives it a type and, where possible,
	 * message info. Variables with neither type, element nor messageType default to
	 * System.Xml.XmlDocument with a default message.
	 */
	private void processVariables(Element bpelElement, ODXElement parent) {
		String name = null;
		try {
			List<?> children = bpelElement.getChildren();
			Iterator<?> it = children.iterator();
		
			while (it.hasNext()) {
				Element child = (Element)it.next();
				name = child.getAttributeValue("name");
				name = odxUtils.createValidVariableName(name);
				String relativeParentOID = parent.getOID(); // Fully qualified OID needed	
				String keyValue = relativeParentOID + "." + name;
				VariableInfo varInfo = new VariableInfo(name, keyValue);				
				variableInfos.put(keyValue, varInfo);	
				QName typeName = null;
				ODXElement defVal = null;
				boolean hasType_Element = false;
				boolean hasMessageType = false;
				if (child.getAttributeValue("type") != null ||
					child.getAttributeValue("element") != null) {
					hasType_Element = true;
				}
					
				if (child.getAttributeValue("messageType") != null) {
					hasMessageType = true;
				}
				
				// With no type information at all the variable still gets a message info, so later
				// assignments to it are treated as message construction.
				if (!hasType_Element && !hasMessageType) {
					LogManager.getInstance().error("BPEL2ODX.noVariableType.ERR", name, "System.Xml.XmlDocument");
					typeName = new QName("System.Xml.XmlDocument");
					variableInfos.get(keyValue).setTypeName(typeName);
					// create default message
					QName partName = new QName("default");
					MessageInfo msgInfo = new MessageInfo(name, partName, "execute", "UNDEFINED",
														  "System.Xml.XmlDocument", false);
					variableInfos.get(keyValue).setMessageInfo(msgInfo);
					continue;
				}
				else if (hasType_Element && !hasMessageType) {
					// If we do not have a schema (it is allowed in BPEL world to
					// specify a type that only a client can use) we simply assume
					// it is an XMLDocument
				    String tempName = child.getAttributeValue("type");
				    if (tempName == null) {
				    	tempName = "System.Xml.XmlDocument";
				    	LogManager.getInstance().warning("BPEL2ODX.unknownTypeForVariable.ERR",
				    									 name, tempName);
				    }
				    else {
				    	tempName = Utils.removePrefix(tempName);
				    	if (tempName == null) {
				    		tempName = "System.Xml.XmlDocument";
					    	LogManager.getInstance().warning("BPEL2ODX.unknownTypeForVariable.ERR",
					    									 name, tempName);		    		
				    	}
				    }
					typeName = new QName(tempName);								
					variableInfos.get(keyValue).setTypeName(typeName);
				}
				else {
					// A messageType variable gets its type and schema from inputDataMgr; if that
					// lookup fails the variable stays registered without a type and the loop moves
					// on.
					VarTypeInfo varTypeInfo = Utils.determineVarTypeInfo(odxUtils.getInputDataMgr(), 
																	           	    child);
					if (varTypeInfo == null) {
						LogManager.getInstance().error("BPEL2ODX.errorvariableType.ERR", name);
						continue;
					} 

					typeName = varTypeInfo.getTypeName();
					variableInfos.get(keyValue).setTypeName(varTypeInfo.getTypeName());
					SchemaInfo schemaInfo = varTypeInfo.getSchema();
					if (schemaInfo != null) {
						variableInfos.get(keyValue).setSchema(schemaInfo);
					}	
					
					// Message parts come from the resolved type, and the BizTalk type name from
					// createBizTalkTypeName, both stored in the new message info.
					ArrayList msgParts = odxUtils.determineMessageParts(varTypeInfo);
					String typeNameSimple = odxUtils.createBizTalkTypeName(varTypeInfo.getTypeName());
					QName partName = new QName("default"); 
					MessageInfo msgInfo = new MessageInfo(name, partName, "execute", "UNDEFINED", typeNameSimple, false);
					msgInfo.setMessageParts(msgParts);
					variableInfos.get(keyValue).setMessageInfo(msgInfo);					

				}					
			    parent.addChild(defVal);
			}
		}		
		catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR",
					   					   ex.toString());
			LogManager.getInstance().error("GENERAL.errorLocationName.ERR",
										   name);
		}
		
	}
	
	/**
	 * Creates a correlation declaration for each correlation set, mapping sets with an identical
	 * properties string onto one shared correlation type. Two sets with properties "tns:orderId"
	 * both use CorrelationType_1.
	 */
	private void processCorrelationSets(Element bpelElement, ODXElement parent) {
		
		String name = null;
		try {
			List<?> children = bpelElement.getChildren();
			Iterator<?> it = children.iterator();			
			while (it.hasNext()) {
				// Try to find existing corresponding correlation set
				// If not found, create a new one
				Element child = (Element)it.next();
				name = child.getAttributeValue("name");
				String properties = child.getAttributeValue("properties");
				String correlationTypeName = null;
				int nrCorrelationTypes = correlationTypeInfos.size();
				for (int i=0; i<nrCorrelationTypes; i++) {
					ODXCorrelationTypeInfo corrInfo = correlationTypeInfos.get(i);
					// The match is an exact string comparison, so the same properties in a
					// different order or with other prefixes produce a separate type.
					if (corrInfo.getProperties().equals(properties)) {
						// Found corresponding ODX correlation type
						correlationTypeName = corrInfo.getName();
						break;
					}
				}
				
				if (correlationTypeName == null) {
					// Nothing found: Create new type info
					// and create corr type
					int corrTypeCount = correlationTypeInfos.size() + 1;
					correlationTypeName = CORRELATION_TYPENAME + String.valueOf(corrTypeCount);
					ODXCorrelationTypeInfo corrInfo = 
						new ODXCorrelationTypeInfo(correlationTypeName, properties);
					 correlationTypeInfos.add(corrInfo);
				}
				
				// Now create the corresponding Correlation Declaration
				correlationTypeName = solutionNamespace + "." + correlationTypeName;
				ODXElement child_2 = 
						odxUtils.createCorrelationDeclaration(name, correlationTypeName, parent);
				parent.addChild(child_2);
			}		
		}
		catch (Exception ex) {

			LogManager.getInstance().error("GENERAL.exception.ERR",
										   ex.toString());
			LogManager.getInstance().error("GENERAL.errorLocationName.ERR",
										   name);
		}
		
	}

}
