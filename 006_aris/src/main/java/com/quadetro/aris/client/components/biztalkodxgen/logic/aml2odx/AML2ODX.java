package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.AMLDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXConstants;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXCorrelationTypeInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXElement;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXMetaModel;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXPortInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXPortTypeInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXProperty;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXServiceInfo;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXUtils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.InputDataMgr;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.MessageInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.VariableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.xml.namespace.QName;

public class AML2ODX {
	private String solutionNamespace;

	private ArisGraph graph;

	private ObjectManager om;

	private ODXUtils odxUtils;

	private HashMap<String, ODXPortInfo> portInfos;

	private ArrayList<ODXCorrelationTypeInfo> correlationTypeInfos;

	private HashMap<String, VariableInfo> variableInfos;

	private InputDataMgr inputDataMgr;

	private int undefinedPortCounter = 1;

	private int undefinedMsgCounter = 1;

	private int transactionCounter = 1;

	private int unknownProcessCounter = 1;

	private String processName;

	/**
	 * Looks up the AML by location and builds the graph. graph stays null if the locale is null or
	 * no AML matches the location, and createOrchestration then returns an empty list.
	 */
	public AML2ODX(String modelLocation, String localeID,
			String solutionNamespace, InputDataMgr dataMgr) {
		this.solutionNamespace = solutionNamespace;
		variableInfos = new HashMap<String, VariableInfo>();
		odxUtils = new ODXUtils(dataMgr, solutionNamespace, variableInfos,
				"BPMN");
		portInfos = new HashMap<String, ODXPortInfo>();
		correlationTypeInfos = new ArrayList<ODXCorrelationTypeInfo>();
		inputDataMgr = dataMgr;

		// get the aml from store
		AMLDocument.AML aml = null;
		// The first AMLInfo whose location equals modelLocation wins.
		for (AMLInfo info : dataMgr.getAMLInfos()) {
			if (info.getLocation().equals(modelLocation)) {
				aml = info.getAML();
				break;
			}
		}
		String processLocale = determineLocaleID(localeID);
		if (processLocale == null) {
			LogManager
					.getInstance()
					.error(
							"AML2ODX.unknownAmlLocaleID.DBI",
							localeID);
		} else {
			if (aml != null) {
				om = new ObjectManager(aml, processLocale);
				graph = new ArisGraph(om);
				graph.buildNodes();
			} else {
				LogManager.getInstance().error(
										"AML2ODX.fileLoadError.ERR",
										modelLocation);
			}
		}		
	}

	/**
	 * Maps the five known locale codes to the numeric IDs handed to ObjectManager. Any other
	 * non-null value is passed through unchanged, and null gives null.
	 */
	private String determineLocaleID(String localeID) {
		String processLocale = null;
		if (localeID != null) {
			if (localeID.equals("USen"))
				processLocale = "1033";
			else if (localeID.equals("DEde"))
				processLocale = "1031";
			else if (localeID.equals("FRfr"))
				processLocale = "1036";
			else if (localeID.equals("ESes"))
				processLocale = "1034";
			else if (localeID.equals("JPja"))
				processLocale = "1041";
			else
				processLocale = localeID;
		}		
		return processLocale;
	}

	/**
	 * Builds one meta model per process start node. Start nodes whose conversion fails are left
	 * out, so the list can be shorter than the number of starts.
	 */
	public ArrayList<ODXMetaModel> createOrchestration() {
		ArrayList<ODXMetaModel> metaModel = new ArrayList<ODXMetaModel>();
		if (graph != null) {
			ArrayList<Node> starts = graph.getProcessStartNodes();
			if (starts.size() == 0)
				LogManager.getInstance().error(
										"AML2ODX.noProcessStartFound.DBI");
			else {
				for (Node start : starts) {
					ODXMetaModel m = createOrchestration(start);
					if (m != null)
						metaModel.add(m);
				}
			}
		}
		return metaModel;
	}

	private ODXMetaModel createOrchestration(Node start) {
		ODXMetaModel metaModel = null;
		try {
			// the process name is taken from the pool object
			Node root = start.getPool();
			// processName is a field because handleTerminateEvent reads it while the tree is
			// built, so it must be set before createODXTree runs.
			processName = root.getAttribute(AMLConstant.AT_BPMN_PROC_NAME);
			if (processName == null) {
				LogManager.getInstance().warning(
						"AML2ODX.noProcessName.ERR", "UnknownProcess");
				// A missing process name gets a warning and a generated name such as
				// "UnknownProcess1".
				processName = "UnknownProcess" + unknownProcessCounter++;
			} else {
				processName = Utils.replaceSpecialChars(processName, '_');
			}
			processName = ODXUtils.ensureCorrectProcessName(processName,
					solutionNamespace);
			root.getExprLang();
			// create a new ODXMetaModel containing the ODXElement tree
			metaModel = odxUtils.createMetaModel(processName);
			// Any exception in this method drops only this start node's model; the other start
			// nodes are still converted.
			ODXElement module = createODXTree(processName, start);
			if (module != null)
				metaModel.setModule(module);
			else
				metaModel = null;
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error(
					"GENERAL.errorLocationNode.ERR", start.getName());
			metaModel = null;
		}
		return metaModel;
	}

	/**
	 * Registers the pool's HAS properties and its ASSIGN parameters as global variables. Each is
	 * keyed by "<service declaration OID>.<name>", so with OID "abc" the variable "order" is
	 * stored under "abc.order". Any failure is logged, and the variables registered up to that
	 * point stay in place.
	 */
	private void determineGlobalVariables(Node orchestration,
			ODXElement serviceDecl) {
		// search for the orchestration parameters of the 'BizTalk orchestration
		// definition'
		// and add them as global variables. They will be used later in the
		// orchestration
		try {
			ArrayList<PropertyInfo> props = orchestration
					.getProperties(Node.PROPERTY_RELATION.HAS);
			for (PropertyInfo prop : props) {
				String name = prop.name;
				QName type;
				// A prefixed type like "ns1:Order" with namespaces {ns1 -> urn:x} becomes
				// {urn:x}Order. If the prefix is not declared, the type has no namespace.
				String prefix = Utils.getPrefix(prop.type);
				if (prefix != null) {
					String namespace = prop.namespaces.get(prefix);
					String localName = Utils.removePrefix(prop.type);
					if (namespace != null)
						type = new QName(namespace, localName);
					else
						type = new QName(localName);
				} else {
					// An unprefixed type takes the namespace only when exactly one namespace is
					// declared; otherwise it has none.
					if (prop.namespaces.size() == 1) {
						prefix = prop.namespaces.keySet().iterator().next();
						String namespace = prop.namespaces.get(prefix);
						type = new QName(namespace, prop.type);
					} else {
						type = new QName(prop.type);
					}
				}
				// create a graphObjectID based on the service declaration and
				// the name of the variable
				String graphObjectID = serviceDecl.getOID() + "." + name;
				VariableInfo varInfo = new VariableInfo(name, graphObjectID);
				varInfo.setTypeName(type);
				variableInfos.put(graphObjectID, varInfo);
			}
			// search for the orchestration parameters of the orchestration task
			// and add them as global variables, too. They will be used later in
			// the orchestration
			props = orchestration
					.getProperties(Node.PROPERTY_RELATION.ASSIGN);
			for (PropertyInfo prop : props) {
				String name = prop.name;
				QName type;
				String prefix = Utils.getPrefix(prop.type);
				if (prefix != null) {
					String namespace = prop.namespaces.get(prefix);
					String localName = Utils.removePrefix(prop.type);
					if (namespace != null)
						type = new QName(namespace, localName);
					else
						type = new QName(localName);
				} else {
					// Unlike the HAS properties above, an unprefixed ASSIGN type never takes a
					// namespace.
					type = new QName(prop.type);
				}
				// create a graphObjectID based on the service declaration and
				// the name of the variable
				String graphObjectID = serviceDecl.getOID() + "." + name;
				VariableInfo varInfo = new VariableInfo(name, graphObjectID);
				varInfo.setTypeName(type);
				// if the variable starts with 'out' we know it's only used as
				// output parameter (OUT)
				// otherwise it's used as input parameter (IN)
				if (name.startsWith("out"))
					varInfo.setOrchestrationParamStatus(VariableInfo.ORCH_PARAM_STATUS.OUT);
				else
					varInfo.setOrchestrationParamStatus(VariableInfo.ORCH_PARAM_STATUS.IN);
				// The key format is the same as for the HAS properties, so an ASSIGN parameter
				// with the same name replaces the earlier entry. The "out" test is case-sensitive,
				// so "Output" is an IN parameter.
				variableInfos.put(graphObjectID, varInfo);
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error(
					"GENERAL.errorLocationNode.ERR",
					orchestration.getName());
		}
	}

	private ODXElement createODXTree(String name, Node startNode) {
		ODXElement root = null;
		try {
			// cleanup
			portInfos.clear();
			// The maps and counters are fields reused for every start node, so they are reset per
			// module. Generated names such as "UNDEFINED1Port", "Message_1" and "Transaction_1"
			// therefore restart in each module.
			correlationTypeInfos.clear();
			variableInfos.clear();
			undefinedPortCounter = 1;
			undefinedMsgCounter = 1;
			transactionCounter = 1;
			undefinedMsgCounter = 1;

			ODXProperty reportToAnalyst = new ODXProperty();
			reportToAnalyst.setName(ODXConstants.ReportToAnalyst);
			reportToAnalyst.setValue("True");

			ODXProperty signal = new ODXProperty();
			signal.setName(ODXConstants.Signal);
			signal.setValue("False");

			// the top element in an ODX file is a module
			root = new ODXElement(ODXConstants.Module, Utils.createGUID(), null);
			// Get the pool object, if this is a BPMN diagram
			Node orchestration = startNode.getPool();			
			ODXProperty nameP = new ODXProperty(ODXConstants.Name,
					solutionNamespace);
			root.addProperty(reportToAnalyst);
			root.addProperty(nameP);
			root.addProperty(signal);
			// create a ODXServiceDeclaration, adding all minimal required
			// properties
			ODXElement serviceDecl = odxUtils.createServiceDeclaration(root,
					name);
			root.addChild(serviceDecl);

			// determine global variables
			determineGlobalVariables(orchestration, serviceDecl);

			// create a ODXServiceBody, adding all minimal required properties
			ODXElement body = new ODXElement(ODXConstants.ServiceBody, Utils
					.createGUID(), serviceDecl);
			body.addProperty(signal);
			serviceDecl.addChild(body);
			boolean processSuccessfully;
			// Global variables were put into variableInfos just above, before the flow is
			// analysed. odxUtils was built with the same map, so lookups made during analysis can
			// see them.
			processSuccessfully = addODXElements(body, serviceDecl, graph,
					startNode);
			// A failed flow analysis discards the whole module. Port, variable, message type and
			// post-processing steps run only for a complete tree.
			if (!processSuccessfully) {
				root = null;
				LogManager.getInstance().info(
										"AML2ODX.buildingODXFailed.ERR");
			} else {
				// route ids and ports ids together
				odxUtils.createPortInformation(root, serviceDecl, portInfos);
				// add variables to serviceDeclaration
				odxUtils.addVariableDeclarations(serviceDecl);
				// Message type declarations are added only after ports and variables are in place,
				// and post-processing runs last on the finished tree.
				odxUtils.addOrchestrationParameters(serviceDecl);
				// as soon as the whole ODXOOM tree is built including port
				// information, create the
				// MessageType declarations...
				odxUtils.addMessageTypeDeclarations(root);
				// ...and run the post processing
				odxUtils.doPostProcessing(root);
				odxUtils.setOrchestrationTransactionType(serviceDecl);
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			root = null;
		}
		return root;
	}

	/**
	 * Finds the pool a message goes to or comes from. Without a message object, only a single
	 * message-flow partner that is itself a pool counts; zero partners, several partners or a
	 * non-pool partner give null. With a message object, its inbound ('I') or outbound message is
	 * used.
	 */
	private Node determinePartnerPool(Node commInfoProvider, Node node,
			char messageDirection) {
		Node partnerPool = null;
		if (commInfoProvider == null) {
			// get the interface name by analyzing the message flow between the
			// provided activities/events and other activities/events
			// a message flow has to exist between a (send/receive) activity and
			// an activity/event of another pool
			// if more than one include another pool were found the interface
			// name cannot be detected
			ArrayList<Node> partnerNodes = node
					.getMsgFlowPartners(messageDirection);
			if (partnerNodes.size() == 1) {
				Node partner = partnerNodes.get(0);
				if (partner.isPool())
					partnerPool = partner;
			}
		} else {
			try {
				if (messageDirection == 'I')
					partnerPool = commInfoProvider.getInboundMessage();
				else
					partnerPool = commInfoProvider.getOutboundMessage();
			} catch (Exception ex) {
				LogManager.getInstance().exception(ex);
				if (commInfoProvider != null)
					LogManager.getInstance()
							.error(
									"GENERAL.errorLocationNode.ERR",
									commInfoProvider.getName());
			}
		}
		return partnerPool;

	}

	/**
	 * Collects port, interface, operation and message type for a send or receive. Direction 'I'
	 * reads the node's inbound message and any other value reads the outbound one. Returns null if
	 * anything throws.
	 */
	private MessageInfo extractMessageInfo(Node node, char messageDirection,
			ODXElement scope) {
		MessageInfo messageInfo = null;
		try {
			// get the 'bpmn implementation' attribute
			boolean webServiceMessage = false;
			String bpmnImplementationAttribute = node
					.getAttribute(AMLConstant.AT_BPMN_IMPLEMENTATION);
			if (bpmnImplementationAttribute != null) {
				if (bpmnImplementationAttribute
						.equals(AMLConstant.AVT_BPMN_IMPL_WS.toString()))
					webServiceMessage = true;
			}
			String messageName = null;
			String bizTalkMessageType = null;
			Node commInfoProvider = null;
			if (messageDirection == 'I')
				commInfoProvider = node.getInboundMessage();
			else
				commInfoProvider = node.getOutboundMessage();
			// first, get the port information from the task object
			bizTalkMessageType = "System.Xml.XmlDocument";
			CommunicationInfo commInfo = CommunicationInfo
					.create(node, graph);
			if (commInfo == null) {
				// try to determine the communication info from the message flow
				// -> this has to exist between an activity and an event belonging
				// to another pool
				// if exactly one partner pool is found the partner link name is
				// equal to the name of the pool
				// the operation name is called 'execute'
				QName interfaceName = new QName("default");
				String operationName = "execute";
				Node partnerPool = determinePartnerPool(commInfoProvider, node, messageDirection);
				String partnerLinkName = null;
				if (partnerPool != null)
					partnerLinkName = partnerPool.getName();
				else
					// port counter has to be incremented as well to ensure unique names
					partnerLinkName = "UNDEFINED" + undefinedPortCounter++;
				// Without communication info, a default interface and the "execute" operation are
				// used. The partner link is named after the partner pool, or "UNDEFINED<n>" when
				// no pool is found.
				LogManager.getInstance().warning("AML2ODX.noCommunicationInfo.DBI", 
						node.getName(), 
						interfaceName.getLocalPart(),
						operationName);
				// create comm info
				commInfo = new CommunicationInfo(interfaceName, operationName, partnerLinkName);
			}

			if (commInfoProvider != null) {
				// get the message object from the object definition
				String refObjDef = commInfoProvider.getName();
				// assign a generic name to the message because the message
				// variable doesn't have to exist here
				messageName = refObjDef;
				ArrayList<Part> messageParts = new ArrayList<Part>();
				// try to determine the variable reference - but this may not
				// exist here at all - this is expected in this case
				VariableInfo varInfo = odxUtils.findVariableInfo(
						messageName, scope);
				QName typeName = null;
				String partnerLinkName = null;
				if (commInfo != null) {
					// The port name is the partner link name plus "Port". It is also the key into
					// portInfos, so messages with the same partner link share a port.
					partnerLinkName = commInfo.getPartnerLinkName()
							+ "Port";
					if (varInfo == null) {
						LogManager.getInstance().warning("AML2ODX.noMessageDeclaration.ERR", 
								refObjDef);
						// A message with no declared variable gets an XmlDocument placeholder in
						// the current scope, so a declaration can still be emitted for it.
						String key = scope.getOID() + "." + messageName;
						varInfo = createDummyMsgVariable(key, messageName);
						variableInfos.put(key, varInfo);
					} else {
						Message inputSet = inputDataMgr.getMessage(varInfo.getTypeName());
						if (inputSet != null)
							messageParts = odxUtils.determineMessageParts(inputSet, varInfo.getTypeName());
					}
				} else {
					partnerLinkName = "UNDEFINED" + undefinedPortCounter++
							+ "Port";
				}
				if (!webServiceMessage) {
					if (varInfo != null) {
						typeName = varInfo.getTypeName();
						bizTalkMessageType = odxUtils.createBizTalkTypeName(typeName);
					} else {
						bizTalkMessageType = "System.Xml.XmlDocument";
						LogManager.getInstance()
								.error(
										"AML2ODX.unknownType.ERR",
										varInfo.getName());
					}
				}
				MessageInfo msgInfo = new MessageInfo(messageName, commInfo.getInterfaceName(), 
						commInfo.getOperationName(), partnerLinkName, bizTalkMessageType,
						webServiceMessage);
				msgInfo.setMessageDirection(messageDirection);
				msgInfo.setMessageParts(messageParts);
				messageInfo = msgInfo;
			} else {
				// make up a partner link name and message name
				String partnerLinkName = "UNDEFINED_" + undefinedPortCounter++ + "Port";
				// Without a message object, a port "UNDEFINED_<n>Port" (note the underscore) and a
				// message "Message_<n>" are generated. The placeholder variable is registered only
				// when a service declaration is found for the scope.
				messageName = "Message_" + undefinedMsgCounter++;
				LogManager.getInstance()
						.warning(
								"AML2ODX.noMessageObject.DBI",
								node.getName(), messageName,
								bizTalkMessageType);
				MessageInfo msgInfo = new MessageInfo(messageName, commInfo.getInterfaceName(), 
						commInfo.getOperationName(), partnerLinkName, bizTalkMessageType,
						false);
				msgInfo.setMessageDirection(messageDirection);
				// add an entry to the list of global variables such that the variable
				// can be created later
				ODXElement serviceDecl = odxUtils.getServiceDecl(scope);
				if (serviceDecl != null) {
					// do this only for global variables
					String varIdentificationValue = serviceDecl.getOID() + "." + messageName;
					VariableInfo varInfo = createDummyMsgVariable(varIdentificationValue,
							messageName);
					variableInfos.put(varIdentificationValue, varInfo);
				}
				messageInfo = msgInfo;
			}

		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error(
										"GENERAL.errorLocationNode.ERR",
										node.getName());
			messageInfo = null;
		}
		return messageInfo;
	}

	// this methods can be used internally if the declaration is (for some
	// reason) missing
	private VariableInfo createDummyMsgVariable(String key, String dummyName) {
		VariableInfo varInfo = new VariableInfo(dummyName, key);
		varInfo.setTypeName(new QName("System.Xml.XmlDocument"));
		return varInfo;
	}

	/**
	 * Declares the node's HAS properties as IN variables of element. Types that cannot be mapped
	 * to a .NET simple type fall back to XmlDocument and are logged as errors.
	 */
	private void addVariableDeclarations(ODXElement element, Node node) {
		ArrayList<PropertyInfo> props = node
				.getProperties(Node.PROPERTY_RELATION.HAS);
		for (PropertyInfo prop : props) {
			String name = prop.name;
			String type = Utils.mapDotNetSimpleType(prop.type);
			if (type == null) {
				type = "System.Xml.XmlDocument";
				LogManager.getInstance()
						.error("AML2ODX.unknownType.ERR", name);
			}
			element.addChild(odxUtils.createVariableDeclaration(name,
					type, element, ODXConstants.In));
		}
	}

	private boolean addODXElements(ODXElement parentElement,
			ODXElement declElement, ArisGraph graph, Node startNode) {
		boolean noErrorsFound = true;
		try {
			Node finalNode = analyseProcess(startNode, parentElement,
					declElement);
			// A non-null end node at the top level means the flow stopped at a gateway instead of
			// an end, so the process counts as failed.
			if (finalNode != null) {
				noErrorsFound = false;
				LogManager.getInstance().error("AML2ODX.inconsistentFlowEnd.ERR", 
						finalNode.getName());
			}
		} catch (Exception ex) {
			// exception occurred
			LogManager.getInstance().exception(ex);
			noErrorsFound = false;
		}

		return noErrorsFound;
	}

	/**
	 * Walks one sequence flow from curNode and returns where it stopped. Null means the flow ended
	 * cleanly at an end event, at a terminate event or at a node with no successors. A non-null
	 * result is a gateway the walk could not pass. Callers use this: branch handlers expect every
	 * branch to return the same join gateway, and the top level treats any non-null result as an
	 * inconsistent flow end. Null is also returned after the combined fork/join and one-in/one-out
	 * errors.
	 */
	private Node analyseProcess(Node curNode, ODXElement parentElement,
			ODXElement declElement) {
		while (curNode != null) {
			ArrayList<Node> successors = curNode.getSuccessors();
			AMLConstant symbolType = curNode.getSymbolType();
			// handle "start events"
			// START EVENT does not take additional responsibility
			// if there are outgoing sequences but no "incoming" sequences
			if (symbolType == AMLConstant.ST_BPMN_START_EV) {
				// A start event with no successor ends the walk. With several successors only the
				// first one is followed.
				switch (successors.size()) {
				case 0:
					LogManager.getInstance()
							.warning("AML2ODX.startEventWithoutSuccessor.ERR",
									curNode.getName());
					// stopping analysis
					curNode = null;
					break;
				case 1:
					curNode = successors.get(0);
					break;
				default:
					// for the BizTalk mapping only 1 pass is supported
					LogManager.getInstance()
							.warning("AML2ODX.startEventmultipleSuccessors.ERR", 
									curNode.getName());
					curNode = successors.get(0);
					LogManager.getInstance()
							.warning("AML2ODX.choosingArbitrarySuccessor.ERR", 
									curNode.getName());
					break;
				}
			} else if (symbolType == AMLConstant.ST_BPMN_END_EV) {
				// Reaching an end event ends this flow cleanly, with a null result.
				curNode = null;
				break;
				// handle "throw events"
			} else if (symbolType == AMLConstant.ST_BPMN_ERROR_IE
					|| symbolType == AMLConstant.ST_BPMN_ERROR_EE) {
				curNode = handleErrorEvent(curNode, parentElement);
			} else if (symbolType == AMLConstant.ST_BPMN_TERMINATE_EE) {
				handleTerminateEvent(curNode, parentElement);
				// stop analysis
				curNode = null;
			} else if (symbolType == AMLConstant.ST_BPMN_COMPENSATION_EE
					|| symbolType == AMLConstant.ST_BPMN_COMPENSATION_IE) {
				curNode = handleCompensateEndEvent(curNode, parentElement);
			} else if (curNode.isSubprocess()) {
				curNode = handleSubprocess(curNode, parentElement);
			} else if (symbolType == AMLConstant.ST_FUNC) {
				curNode = handleFunction(curNode, parentElement,
						declElement);
			} else if (symbolType == AMLConstant.ST_BPMN_TIMER_IE) {
				curNode = handleTimerEvent(curNode, parentElement);
			} else if (symbolType == AMLConstant.ST_BPMN_RULE
					|| symbolType == AMLConstant.ST_BPMN_RULE_XOR_1
					|| symbolType == AMLConstant.ST_BPMN_RULE_AND) {
				// process the gateway node
				boolean xor = true;
				boolean and = false;
				// get the 'bpmn gateway type' attribute
				String origin = curNode
						.getAttribute(AMLConstant.AT_BPMN_GATEWAY_TYPE
								.toString());
				// A gateway counts as parallel only if it has the AND symbol, or the generic
				// symbol with the gateway type attribute set to AND. Every other case, including
				// the XOR symbol and a generic symbol with no type attribute, is handled as
				// exclusive.
				if (symbolType == AMLConstant.ST_BPMN_RULE_AND
						|| (symbolType == AMLConstant.ST_BPMN_RULE
								&& origin != null && origin
								.equals(AMLConstant.AVT_BPMN_GWAY_TYPE_AND
										.toString()))) {
					xor = false;
					and = true;
				}
				// depending on the count of sequence in/out flows
				// process the alternatives
				int inflowCount = curNode.getInboundSequence().size();
				int outFlowCount = curNode.getOutboundSequence().size();
				// Classification by sequence flow counts. For example, 1 in and 3 out gives a fork
				// (a decision or a parallel block), and 2 in and 1 out gives a join.
				if (inflowCount > 1 && outFlowCount > 1) {
					// combined fork/join gateway not supported
					LogManager.getInstance().error("AML2ODX.combinedForkJoin.ERR", 
							curNode.getName());
					return null;
				} else if (inflowCount == 1 && outFlowCount == 1) {
					LogManager.getInstance().error("AML2ODX.oneInOneOut.ERR", 
							curNode.getName());
					return null;
				} else if (inflowCount == 1 && outFlowCount > 1 && xor) {
					curNode = handleXOR(curNode, parentElement, declElement);
				} else if (inflowCount == 1 && outFlowCount > 1 && and) {
					curNode = handleAND(curNode, parentElement, declElement);
				} else if (inflowCount > 1 && outFlowCount == 1) {
					// Several incoming flows and one outgoing flow make a join. The walk stops
					// here and returns this gateway, so handleAND/handleXOR can check that all
					// branches meet at the same join and then carry on after it.
					break;
				} else {
					// Any other in/out combination stops the walk on this gateway, for example no
					// incoming flows or exactly one incoming and no outgoing. The returned node is
					// non-null, so at the top level the process is reported as failed.
					LogManager.getInstance().error("AML2ODX.unhandledGateway.ERR", 
							curNode.getName());
					break;
				}
			} else {
				// Unknown symbols produce no element; the walk goes on with the first successor,
				// if there is one.
				LogManager.getInstance()
						.warning("AML2ODX.ignoringUnknownSymbol.ERR", 
								curNode.getName());
				// ignore and try to use first outboundElem, if available
				if (successors.size() > 0)
					curNode = successors.get(0);
				else
					curNode = null;
			}
		}
		return curNode;
	}

	/**
	 * Emits a throw of "General Exception" and continues with the first successor, so error events
	 * are not treated as flow ends.
	 */
	private Node handleErrorEvent(Node curNode, ODXElement parentElement) {
		ODXElement throwElement = odxUtils.createThrow(curNode.getName(),
				"General Exception", parentElement);
		parentElement.addChild(throwElement);
		ArrayList<Node> successors = curNode.getSuccessors();
		if (successors.size() > 0)
			return successors.get(0);
		else
			return null;
	}

	private void handleTerminateEvent(Node curNode, ODXElement parentElement) {
		ODXElement terminateElement = odxUtils.createTerminate(curNode
				.getName(), processName, parentElement);
		parentElement.addChild(terminateElement);
	}

	/**
	 * Finds the activity to compensate. It is the source of the first CAN_TRIGGER connection into
	 * the trigger node whose GUID matches this event's compensation attribute. A blank attribute
	 * uses the event's own object definition GUID. If several triggers match, the last one wins;
	 * if none match, the name stays null.
	 */
	private Node handleCompensateEndEvent(Node curNode, ODXElement parentElement) {
		String compensationName = null;
		ArrayList<Node> compensationTriggers = graph
				.getCompensationTriggerNodes();
		String assignedTriggerEventID = curNode
				.getAttribute(AMLConstant.AT_BPMN_COMPENSATION);
		if (assignedTriggerEventID == null
				|| assignedTriggerEventID.trim().length() == 0)
			assignedTriggerEventID = curNode.getObjDef().getGUID();
		for (Node triggerNode : compensationTriggers) {
			String guid = triggerNode.getObjDef().getGUID();
			if (guid.equals(assignedTriggerEventID)) {
				ArrayList<Edge> cxns = triggerNode.getInboundOther();
				for (Edge cxn : cxns) {
					if (cxn.getCxnType().equals(AMLConstant.CT_BPMN_CAN_TRIGGER)) {
						Node sourceNode = cxn.getSourceNode();
						compensationName = sourceNode.getName();
						break;
					}
				}
			}
		}
		ODXElement compensateElement = odxUtils.createCompensate(curNode
				.getName(), compensationName, parentElement);
		parentElement.addChild(compensateElement);
		// determine successor
		if (curNode.getSuccessors().size() > 0)
			return curNode.getSuccessors().get(0);
		else
			return null;
	}

	/**
	 * The timer attribute becomes the seconds argument of System.TimeSpan(days, hours, minutes,
	 * seconds, milliseconds). For example "30" gives "new System.TimeSpan(0,0,0,30,0);". An empty
	 * or missing attribute gives a comment line with a localized hint.
	 */
	private Node handleTimerEvent(Node curNode, ODXElement parentElement) {
		String timeCycleAttribute = curNode
				.getAttribute(AMLConstant.AT_BPMN_TIMECYCLE);
		String condition = null;
		if (timeCycleAttribute == null || timeCycleAttribute.length() == 0) {
			condition = "//"
					+ ABizTalkOdxgenComponent.getResourceBundle().getString(
							"AML2ODX.createTimerTask.DBI");
		} else {
			condition = "new System.TimeSpan(0,0,0," + timeCycleAttribute
					+ ",0);";
		}
		// create a delay element
		ODXElement delayElement = odxUtils.createDelay(curNode.getName(),
				condition, parentElement);
		ODXUtils.setDescription(delayElement, curNode.getDescription());
		parentElement.addChild(delayElement);
		// determine successor
		if (curNode.getSuccessors().size() > 0)
			return curNode.getSuccessors().get(0);
		else
			return null;
	}

	private Node handleFunction(Node curNode,
			ODXElement parentElement, ODXElement serviceDecl) {
		// get the task type of the function
		AMLConstant taskType = AMLUtils.getAsAMLConstant(curNode
				.getAttribute(AMLConstant.AT_BPMN_TASK_TYPE));
		ODXElement elementForActivity = null;
		// scope still needs to be used -> otherwise you can't catch errors
		ODXElement scope = null;
		// An exception handler takes precedence over a compensation handler; only one of them is
		// analysed for a task.
		Node exceptionHandler = curNode.getExceptionHandler();
		if (exceptionHandler == null)
			exceptionHandler = curNode.getCompensationHandler();
		if (exceptionHandler != null) {
			// in this case a scope needs to be created
			scope = createODXScope(curNode, parentElement);
			if (scope != null) {
				parentElement.addChild(scope);
				elementForActivity = scope;
				ArrayList<ODXElement> children = scope.getChildren();
				ODXElement parentElement2 = null;
				// The handler flow goes into the first Catch or Compensation child of the scope.
				// createODXScope adds the catch before the compensation block, so with an
				// exception handler the catch is picked.
				for (ODXElement child : children) {
					if (child.getType() == ODXConstants.Compensation
							|| child.getType() == ODXConstants.Catch) {
						parentElement2 = child;
						break;
					}
				}
				Node curNode2 = analyseProcess(exceptionHandler, parentElement2,
						scope);
				if (curNode2 != null) {
					LogManager.getInstance().error(
											"AML2ODX.inconsistentFlowEnd.ERR", 
											curNode2.getName());					
					LogManager.getInstance().error(
										"GENERAL.errorLocationNode.ERR", 
										curNode.getName());
				}
			}
		}
		// elementForActivity is the scope used for variable lookups: the new scope if one was
		// created, otherwise the service declaration.
		if (elementForActivity == null)
			// no scope created - let's use the service declaration
			elementForActivity = serviceDecl;
		else
			// let the activity be a child of the scope element
			parentElement = scope;
		// Dispatch by task type. Send is outbound and receive is inbound. A service task does
		// both. A script task with IO rules becomes a transform, and without them a script.
		// Anything else, including no task type, becomes a plain task.
		if (taskType != null && taskType.equals(AMLConstant.AVT_BPMN_TASK_TYPE_SEND))
			processSendReceiveTask(curNode, parentElement,
					elementForActivity, 'O', "Request");
		else if (taskType != null
				&& taskType.equals(AMLConstant.AVT_BPMN_TASK_TYPE_RECEIVE))
			processSendReceiveTask(curNode, parentElement,
					elementForActivity, 'I', "Request");
		else if (taskType != null
				&& taskType.equals(AMLConstant.AVT_BPMN_TASK_TYPE_SERVICE))
			processServiceTask(curNode, parentElement,
					elementForActivity);
		else if (taskType != null
				&& taskType.equals(AMLConstant.AVT_BPMN_TASK_TYPE_SCRIPT)
				&& curNode.hasIORules())
			processTransformTask(curNode, parentElement);
		else if (taskType != null
				&& taskType.equals(AMLConstant.AVT_BPMN_TASK_TYPE_SCRIPT))
			processScriptTask(curNode, parentElement, parentElement);
		else
			processOtherTask(curNode, parentElement);

		// determine successor
		if (curNode.getSuccessors().size() > 0)
			return curNode.getSuccessors().get(0);
		else
			return null;
	}

	private void processOtherTask(Node curNode, ODXElement parentElement) {
		try {
			// create a task because this msg type is currently not supported
			// by
			// the export process
			ODXElement taskElement = new ODXElement(ODXConstants.Task, Utils
					.createGUID(), parentElement);
			taskElement
					.addProperty(new ODXProperty(
							ODXConstants.ReportToAnalyst,
							"True"));
			taskElement.addProperty(new ODXProperty(ODXConstants.Name,
					curNode.getName()));
			taskElement.addProperty(new ODXProperty(ODXConstants.Signal,
					"False"));
			// With a script attribute the description reads "<script>: <description>".
			String script = curNode.getAttribute(AMLConstant.AT_BPMN_SCRIPT);
			if (script != null) {
				if (curNode.getDescription() != null)
					script += ": " + curNode.getDescription();
				ODXUtils.setDescription(taskElement, script);
			}
			else
				ODXUtils.setDescription(taskElement, curNode
					.getDescription());									
			parentElement.addChild(taskElement);
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("GENERAL.errorLocationNode.ERR", 
					curNode.getName());
		}
	}

	/**
	 * Finds message variables assigned by the script. For each line, the text before the first "="
	 * is cut at its first "." and kept if it resolves to a variable. For example "msgOrder.Total =
	 * 5" yields "msgOrder". Lines starting with "=" are skipped, and duplicates collapse. The
	 * result follows map order, not script order.
	 */
	private ArrayList<String> determineConstructedMessages(String script,
			ODXElement scope) {
		ArrayList<String> messages = new ArrayList<String>();
		HashMap<String, String> messageSet = new HashMap<String, String>();
		try {
			StringTokenizer scriptTokens = new StringTokenizer(script, "\n");
			while (scriptTokens.hasMoreTokens()) {
				String statement = scriptTokens.nextToken();
				int eqIdx = statement.indexOf("=");
				if (eqIdx > 0) {
					String variableName = statement.substring(0, eqIdx).trim();
					int dotIdx = variableName.indexOf(".");
					if (dotIdx > 0)
						variableName = variableName.substring(0, dotIdx);
					VariableInfo varInfo = odxUtils.findVariableInfo(variableName,
							scope);
					if (varInfo != null)
						messageSet.put(variableName, variableName);
				}
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
		}
		for (String key : messageSet.keySet())
			messages.add(key);
		return messages;
	}

	private void processTransformTask(Node curNode,
			ODXElement parentElement) {
		try {
			// Only the first IO rule of the task is turned into a transform.
			IORuleInfo ioRuleInfo = curNode.getIORules().get(0);
			ODXElement constructMessages = odxUtils.createConstructMessage(
					curNode.getName(), parentElement);
			ODXElement transform = odxUtils.createMessageTransform(
					ioRuleInfo.getName(), ioRuleInfo.getInputSet(), ioRuleInfo
							.getOutputSet(), constructMessages);
			if (transform != null) {
				ODXUtils.setDescription(transform, curNode.getDescription());				
				constructMessages.addChild(transform);
			}
			parentElement.addChild(constructMessages);
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error(
										"GENERAL.errorLocationNode.ERR",
										curNode.getName());
		}
	}

	private void processScriptTask(Node curNode, ODXElement parentElement,
			ODXElement scope) {
		try {
			String script = curNode.getAttribute(AMLConstant.AT_BPMN_SCRIPT);
			if (script == null)
				script = "n/a";
			ArrayList<String> messageNames = determineConstructedMessages(
					script, scope);
			// A script that assigns no known message is emitted as a plain expression. Otherwise a
			// construct-message block gets one reference per assigned message, followed by the
			// assignment.
			if (messageNames.size() == 0) {
				ODXElement assignTask = odxUtils
						.createVariableAssignment(curNode.getName(), script,
								null, parentElement);
				ODXUtils.setDescription(assignTask, curNode.getDescription());				
				parentElement.addChild(assignTask);
			} else {
				ODXElement constructMessages = odxUtils
						.createConstructMessage(curNode.getName(), parentElement);
				ODXUtils.setDescription(constructMessages, curNode.getDescription());				
				for (String messageName : messageNames) {
					constructMessages.addChild(odxUtils
							.createMessageAssignRef(messageName, constructMessages));
				}
				constructMessages.addChild(odxUtils.createMessageAssignment(
						curNode.getName(), script, parentElement));
				parentElement.addChild(constructMessages);
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error(
										"GENERAL.errorLocationNode.ERR", 
										curNode.getName());
		}
	}

	/**
	 * Emits the outbound request before the inbound response. The port usage counter relies on
	 * this order to label them Request and Response.
	 */
	private void processServiceTask(Node curNode, ODXElement parentElement,
			ODXElement scope) {
		processSendReceiveTask(curNode, parentElement, scope, 'O', "Request");
		processSendReceiveTask(curNode, parentElement, scope, 'I', "Response");
	}

	private void processSendReceiveTask(Node curNode, ODXElement parentElement,
			ODXElement scope, char messageDirection, String msgName) {
		ODXElement sendRecvElement = null;
		try {
			// find out if receive activity has an instantiate rules attached
			boolean instantiate = false;
			String instantiateAttr = curNode
					.getAttribute(AMLConstant.AT_BPMN_TASK_INSTANTIATE);
			// Only an inbound activity can instantiate, and only when the attribute is "true" in
			// any case.
			if (messageDirection == 'I' && instantiateAttr != null)
				if (instantiateAttr.toLowerCase().equals("true"))
					instantiate = true;
			// extract all necessary information for a send resp. receive
			// activity
			MessageInfo messageInfo = extractMessageInfo(curNode,
					messageDirection, scope);
			boolean webServiceMessage = false;
			String portName = null;
			String operationName = null;
			QName interfaceName = null;
			String messageName = null;
			String operationMessageName = msgName;

			if (messageInfo != null) {
				interfaceName = messageInfo.getInterfaceName();
				portName = messageInfo.getPortName();
				operationName = messageInfo.getOperationName();
				messageName = messageInfo.getMessageName();
				VariableInfo varInfo = odxUtils
						.findVariableInfo(messageName, parentElement);
				if (varInfo != null) {
					varInfo.setMessageInfo(messageInfo);
				}
				webServiceMessage = messageInfo.isWebServiceMessage();
			} else {
				messageName = "Message";
				portName = "UNDEFINED";
				operationName = "execute";
				interfaceName = new QName("default");
			}
			// determine the ODX service info of the interface
			ODXServiceInfo odxServiceInfo = odxUtils
					.determineODXServiceInfo(interfaceName);
			// determine the partner link reference
			ODXPortInfo portInfo = portInfos.get(portName);
			if (portInfo == null) {
				String portTypeName = null;
				String serviceURI = null;
				ODXConstants portType = null;
				// Port kind. A web-service message with known service info gets a web port named
				// after the service. A plain message without service info gets "<port>PT", a
				// receive port for 'I' and a send port otherwise. The mixed cases fall back to
				// "UnknownPortType" as a receive port.
				if (webServiceMessage && odxServiceInfo != null) {
					portTypeName = odxServiceInfo.getServiceName();
					portType = ODXConstants.WEB_PORT;
					serviceURI = odxServiceInfo.getServiceURI();
				} else if (!webServiceMessage && odxServiceInfo == null) {
					portTypeName = portName + "PT";
					if (messageDirection == 'I') {
						portType = ODXConstants.RECEIVE_PORT;
					} else {
						portType = ODXConstants.SEND_PORT;
					}
				} else {
					portTypeName = "UnknownPortType";
					portType = ODXConstants.RECEIVE_PORT;
				}
				// create a new port type info object for the portTypeTable
				ODXPortTypeInfo portTypeInfo = new ODXPortTypeInfo(portTypeName);
				portInfo = new ODXPortInfo(portTypeInfo, portName, portType,
						serviceURI);
				// The first use of a new port starts the usage counter at 1.
				portInfo.setUsageCounter(1);
				portInfos.put(portName, portInfo);
			} else {
				// the portReference has to be set for the odxServiceReference
				// instance of the send/receive activity
				// if a valid port information already exists then the
				// references of the parent mumc:declaration node can be reused
				// if the usage counter is odd then the useage should be
				// "response"
				int useageCounter = portInfo.getUsageCounter();
				// Alternates the operation message per port name. Use 1 creates the port with
				// counter 1 and keeps msgName. Use 2 sees 1 (odd), switches to "Response" and
				// stores 2. Use 3 sees 2 (even) and keeps msgName. So a service task's outbound
				// call followed by its inbound call on the same port gives Request, then Response.
				boolean even = ((useageCounter % 2) == 0);
				useageCounter++;
				portInfo.setUsageCounter(useageCounter);
				// the first usage is "request"
				if (!even)
					operationMessageName = "Response";
			}
			if (messageInfo != null)
				messageInfo.setOperationMessageName(operationMessageName);
			// the portInfo has to be added also to the portTypeReference
			ODXPortTypeInfo portTypeInfo = portInfo.getPortTypeInfo();
			// Web-service messages are not added to the port type's message table.
			if (portTypeInfo != null && !webServiceMessage) {
				// there is no need to distuingish between call and call-back
				// services
				portTypeInfo.setMessageInfo(messageInfo, messageDirection);
			}

			String description = curNode.getDescription();
			if (messageDirection == 'I')
				sendRecvElement = odxUtils.createReceive(instantiate, curNode
						.getName(), portName, messageName, operationName,
						operationMessageName, description, parentElement);
			else
				sendRecvElement = odxUtils.createSend(curNode.getName(),
						portName, messageName, operationName,
						operationMessageName, description, parentElement);

			// Register the ODXService reference for later usage.
			if (webServiceMessage) {
				// Marks the service's WSDL as required and gives the message a type name built
				// from service, operation and operation message name.
				if (odxServiceInfo != null) {
					// register service for automatic reference creation
					String serviceName = odxServiceInfo.getServiceName();
					odxServiceInfo.getWSDLInfo().setRequired(true);
					// create a BizTalk MessageType name ...
					String bizTalkMessageTypeName = odxUtils
							.createODXMessageTypeName(solutionNamespace,
									serviceName, operationName,
									operationMessageName);
					// ... and provide it to the message info
					messageInfo
							.setBizTalkMessageType(bizTalkMessageTypeName);
				} else {
					LogManager.getInstance()
							.warning(
									"GENERAL.noInterfaceInformation.ERR",
									interfaceName.toString());
				}
			}
			parentElement.addChild(sendRecvElement);
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error(
										"GENERAL.errorLocationNode.ERR", 
										curNode.getName());
		}
	}
	
	/**
	 * Returns the source of the first non-sequence inbound connection that is a start event, or
	 * null.
	 */
	private Node determineStartEvent(Node curNode) {
		Node start = null;
		ArrayList<Edge> inbounds = curNode.getInboundOther();
		for (Edge cxn : inbounds) {
			Node source = cxn.getSourceNode();
			if (source.isStartEvent()) {
				start = source;
				break;
			}
		}
		return start;
	}

	/**
	 * Compares the branch end nodes by identity against the first entry. Examples: [J, J, J] is
	 * true, [J, K] is false, and [J, null] is false with an inconsistent-join error. A
	 * single-entry list is always true. The list must not be empty, because index 0 is read
	 * without a check.
	 */
	private boolean allNodesEqual(ArrayList<Node> nodes) {
		Node first = nodes.get(0);
		boolean equal = true;
		boolean nullNodesPresent = false;
		for (int i = 1; i < nodes.size(); i++) {
			if (nodes.get(i) == null) {
				nullNodesPresent = true;
				break;
			} else if (nodes.get(i) != first) {
				equal = false;
				break;
			}
		}
		if (nullNodesPresent) {
			LogManager.getInstance()
					.error("AML2ODX.inconsistentJoin.ERR");
			equal = false;
		}
		return equal;
	}

	/**
	 * A subprocess is always wrapped in a scope, with an optional loop inside it. Its HAS
	 * properties become scope variables, and its handlers go into the catch or compensation
	 * blocks. An independent subprocess becomes a call to another orchestration; an embedded one
	 * is walked in place.
	 */
	private Node handleSubprocess(Node curNode,
			ODXElement parentElement) {
		ODXElement scope = null;
		ODXElement parentOfConstruct = null;
		// in any case wrap a subprocess activity within a mumc:scope activity
		scope = createODXScope(curNode, parentElement);
		if (scope != null) {
			parentElement.addChild(scope);
			parentOfConstruct = scope;
		} else {
			parentOfConstruct = parentElement;
		}

		// add all properties for this subprocess container
		addVariableDeclarations(scope, curNode);

		// The parent element for the child activities
		// starts always with the scope. A subproc. can be wrapped by a loop.
		ODXElement parentElement2 = parentOfConstruct;

		// determine exception/compensation handling
		Node exceptionHandler = curNode.getExceptionHandler();
		// Unlike a task, a subprocess may have both handlers, and each is analysed into its own
		// block.
		Node compensationHandler = curNode.getCompensationHandler();
		if (exceptionHandler != null || compensationHandler != null) {
			// find the catch element and the compensation element
			ODXElement catchElement = null;
			ODXElement compensationElement = null;
			ArrayList<ODXElement> siblings = scope.getChildren();
			for (ODXElement sibling : siblings) {
				if (sibling.getType() == ODXConstants.Compensation)
					compensationElement = sibling;
				if (sibling.getType() == ODXConstants.Catch)
					catchElement = sibling;
			}

			// work on the exception handling (if present) - attached to the
			// catch node
			if (exceptionHandler != null) {
				Node curNode2 = analyseProcess(exceptionHandler, catchElement, scope);
				if (curNode2 != null) {
					// exception handling was not properly ended
					LogManager.getInstance().error(
											"AML2ODX.inconsistentFlowEnd.ERR",
											curNode2.getName());
					LogManager.getInstance().error("GENERAL.errorLocationNode.ERR",
										exceptionHandler.getName());
				}
			}

			// work on the compensation handling (if present) - attached to the
			// compensation node
			if (compensationHandler != null) {
				Node curNode2 = analyseProcess(compensationHandler, compensationElement,
						scope);
				if (curNode2 != null) {
					// compensation handling was not properly ended
					LogManager.getInstance().error(
											"AML2ODX.inconsistentFlowEnd.ERR",
											curNode2.getName());
					LogManager.getInstance().error("GENERAL.errorLocationNode.ERR", 
							compensationHandler.getName());
				}
			}
		}

		// check if a loop needs to be created
		ODXElement loopElement = createODXLoop(curNode, parentElement2);
		// When a loop is created, the subprocess content goes inside it.
		if (loopElement != null) {
			parentElement2.addChild(loopElement);
			parentElement2 = loopElement;
		}

		// check if we deal with a independent subprocess
		// in this case use the information from the subprocess info object
		// i.e. the invoked process name and all IN/OUT parameters
		SubprocInfo subprocInfo = curNode.getSubprocessInfo();
		// Missing subprocess info yields a plain task named like the subprocess, so the flow still
		// has an element here.
		if (subprocInfo == null) {
			LogManager.getInstance().warning(
					"AML2ODX.noSubprocessInfo.ERR", curNode.getName());
			// for consistency reasons create a dummy task, informing that
			// the subproc. info couldn't be processed
			ODXElement taskElement = new ODXElement(ODXConstants.Task, Utils
					.createGUID(), parentElement2);
			taskElement
					.addProperty(new ODXProperty(
							ODXConstants.ReportToAnalyst,
							"True"));
			taskElement.addProperty(new ODXProperty(ODXConstants.Name,
					curNode.getName()));
			taskElement.addProperty(new ODXProperty(ODXConstants.Signal,
					"False"));
			parentElement2.addChild(taskElement);
		} else {
			if (subprocInfo.isIndependent()) {
				LogManager.getInstance()
						.info(
								"AML2ODX.foundIndependentSubprocess.DBI",
								curNode.getName());
				// The call is asynchronous when the description starts with "async" in any case;
				// otherwise it is synchronous.
				String executionStyle = curNode.getAttribute(AMLConstant.AT_DESC);
				String invokedProcess = subprocInfo.getInvokeeName();
				String orchName = null;
				if (invokedProcess != null)
					orchName = ODXUtils.ensureCorrectProcessName(invokedProcess,
							solutionNamespace);
				else {
					orchName = "UnknownProcess";
					LogManager.getInstance().warning(
											"AML2ODX.noInvokee.DBI",
											curNode.getName());
				}
				ODXElement callElement = null;
				// provide the asycnc/sync flag depending on the given execution
				// style
				if (executionStyle != null
						&& executionStyle.toLowerCase().startsWith("async"))
					callElement = odxUtils.createCallOrchestration(orchName,
							true, parentElement2);
				else
					callElement = odxUtils.createCallOrchestration(orchName,
							false, parentElement2);
				parentElement2.addChild(callElement);
				// if parameters exist then create parameter elements for them
				if (subprocInfo.getParameters().size() > 0) {
					for (Param prm : subprocInfo.getParameters()) {
						ODXElement paramElement = new ODXElement(
								ODXConstants.Parameter, Utils.createGUID(),
								callElement);
						// Parameter direction 'I' becomes "In"; any other value becomes "Out".
						String direction = "Out";
						if (prm.getDirection() == 'I')
							direction = "In";
						paramElement.addProperty(new ODXProperty(
								ODXConstants.Direction, direction));
						paramElement.addProperty(new ODXProperty(
								ODXConstants.Name, prm.getName()));
						paramElement.addProperty(new ODXProperty(
								ODXConstants.Type, prm.getType()));
						callElement.addChild(paramElement);
					}
				}

			} else {
				// this is not an independent subprocess
				// - so start working on its child elements from here on
				Node startNode = subprocInfo.getStartNode();
				// The embedded subprocess content is walked with the subprocess scope as its
				// declaration scope.
				Node curNode2 = analyseProcess(startNode, parentElement2, scope);
				if (curNode2 != null) {
					// subprocess was not properly ended
					LogManager.getInstance().error(
						"AML2ODX.inconsistentFlowEnd.ERR", curNode2.getName());
					LogManager.getInstance().error("GENERAL.errorLocationNode.ERR", 
							startNode.getName());
				}
			}
		}

		// determine successor
		if (curNode.getSuccessors().size() > 0)
			return curNode.getSuccessors().get(0);
		else
			return null;
	}

	/**
	 * Only a standard loop yields a loop element. A multi-instance loop is logged as unsupported,
	 * and both it and any other loop type return null.
	 */
	private ODXElement createODXLoop(Node curNode,
			ODXElement parentElement) {
		ODXElement loopElement = null;
		// get the loop characteristics
		AMLConstant loopType = AMLUtils.getAsAMLConstant(curNode.getAttribute(AMLConstant.AT_BPMN_LOOP_TYPE));
		if (loopType == AMLConstant.AVT_BPMN_STANDARD_LOOP) {
			// get the loop condition
			String condition = curNode
					.getAttribute(AMLConstant.AT_BPMN_LOOP_CONDITION);
			String name = curNode.getName();
			loopElement = odxUtils.createLoop(name, condition,
					parentElement);
		} else if (loopType == AMLConstant.AVT_BPMN_MULTI_INSTANCE_LOOP) {
			LogManager.getInstance()
					.error("AML2ODX.unsupportedMI.ERR", curNode.getName());
		}
		return loopElement;
	}

	// special handling for BPMN transactions which imply the creation of a
	// scope
	private ODXElement createODXScope(Node node, ODXElement parentElement) {
		// Always returns a scope. The name gets a "_Scope" suffix unless the node is a subprocess.
		ODXElement scope = null;
		scope = new ODXElement(ODXConstants.Scope, Utils.createGUID(),
				parentElement);
		// add basic properties
		scope.addProperty(new ODXProperty(ODXConstants.ReportToAnalyst,
				"True"));
		if (!node.isSubprocess()) {
			// distinguish between task/event and subprocess objects
			scope.addProperty(new ODXProperty(ODXConstants.Name, node.getName() + "_Scope"));
		} else {
			// name the scope exactly like the subprocess
			scope.addProperty(new ODXProperty(ODXConstants.Name, node.getName()));
		}
		ODXUtils.setDescription(scope, node.getDescription());		
		scope.addProperty(new ODXProperty(
				ODXConstants.InitializedTransactionType, "True"));
		scope.addProperty(new ODXProperty(ODXConstants.IsSynchronized,
				"False"));
		scope.addProperty(new ODXProperty(ODXConstants.Signal, "False"));

		// With an exception handler the scope gets a long-running transaction and a catch block.
		// The transaction counter is shared by all scopes of a module, so the first is
		// "Transaction_1".
		if (node.getExceptionHandler() != null) {
			// add the transaction information holding a default
			// transaction info object
			scope.addChild(odxUtils.createLongRunningTransaction(
					"Transaction_" + transactionCounter++, scope));
			// add a catch block for the exception handler
			ODXElement catchElement = new ODXElement(ODXConstants.Catch,
					Utils.createGUID(), scope);
			// add catch block properties
			catchElement.addProperty(new ODXProperty(
					ODXConstants.ReportToAnalyst, "True"));
			catchElement.addProperty(new ODXProperty(ODXConstants.Name,
					"Catch_" + node.getName()));
			catchElement.addProperty(new ODXProperty(
					ODXConstants.IsFaultMessage, "False"));
			catchElement.addProperty(new ODXProperty(
					ODXConstants.Signal, "False"));
			// let's check if a mapping for the exception info object exists
			// both, the exception name and the exception type can be assigned
			PropertyInfo exceptionNameProp = node.getExceptionHandler()
					.getProperty(ODXConstants.ExceptionName.toString(),
							Node.PROPERTY_RELATION.ASSIGN);
			PropertyInfo exceptionTypeProp = node.getExceptionHandler()
					.getProperty(ODXConstants.ExceptionType.toString(),
							Node.PROPERTY_RELATION.ASSIGN);
			// Exception name and type are copied only when both are assigned; otherwise the catch
			// handles "General Exception".
			if (exceptionNameProp != null && exceptionTypeProp != null) {
				catchElement.addProperty(new ODXProperty(
						ODXConstants.ExceptionName, exceptionNameProp.value));
				catchElement.addProperty(new ODXProperty(
						ODXConstants.ExceptionType, exceptionTypeProp.value));
			} else {
				catchElement.addProperty(new ODXProperty(
						ODXConstants.ExceptionType, "General Exception"));
			}
			// add this catch block to the scope
			scope.addChild(catchElement);
		}

		// A compensation handler without an exception handler gets an atomic transaction instead.
		// Both cases get fixed transaction attributes and a compensation block.
		if (node.getCompensationHandler() != null) {
			// scope had no transaction info added
			if (node.getExceptionHandler() == null) {
				// in this case use an atomic transaction info object
				scope.addChild(odxUtils.createAtomicTransaction("Transaction_"
						+ transactionCounter++, scope));
			}
			// add transaction attributes
			ODXElement transAttrElement = new ODXElement(
					ODXConstants.TransactionAttribute, Utils.createGUID(), scope);
			// set default transaction attribute values
			transAttrElement.addProperty(new ODXProperty(
					ODXConstants.Batch, "True"));
			transAttrElement.addProperty(new ODXProperty(
					ODXConstants.Retry, "True"));
			transAttrElement.addProperty(new ODXProperty(
					ODXConstants.Timeout, "60"));
			transAttrElement.addProperty(new ODXProperty(
					ODXConstants.Isolation, "Serializable"));
			transAttrElement.addProperty(new ODXProperty(
					ODXConstants.Signal, "False"));
			scope.addChild(transAttrElement);

			// add the compensation block
			ODXElement compElement = new ODXElement(ODXConstants.Compensation,
					Utils.createGUID(), scope);
			// add properties
			compElement.addProperty(new ODXProperty(
					ODXConstants.IsCustom, "True"));
			compElement.addProperty(new ODXProperty(
					ODXConstants.ReportToAnalyst, "True"));
			compElement.addProperty(new ODXProperty(ODXConstants.Name,
					"Compensation_" + node.getCompensationHandler().getName()));
			compElement.addProperty(new ODXProperty(ODXConstants.Signal,
					"False"));
			scope.addChild(compElement);
		}
		return scope;
	}

	/**
	 * Builds a parallel block with one branch per successor, named "ParallelBranch_0" to
	 * "ParallelBranch_<n-1>". All branches must stop at the same join, and the walk continues with
	 * that join's single successor. Null is returned on a mismatch, on a join with several
	 * outgoing flows, or when the join has no successor.
	 */
	private Node handleAND(Node curNode, ODXElement parentElement,
			ODXElement scope) {

		ArrayList<Node> results = new ArrayList<Node>();
		ArrayList<Node> successors = curNode.getSuccessors();
		// create a container in which parallel branches
		// are used.
		ODXElement parallelElement = new ODXElement(
				ODXConstants.Parallel, Utils.createGUID(), parentElement);
		parallelElement.addProperty(new ODXProperty(
				ODXConstants.ReportToAnalyst, "True"));
		parallelElement.addProperty(new ODXProperty(ODXConstants.Name,
				"Fork"));
		parallelElement.addProperty(new ODXProperty(ODXConstants.Signal,
				"False"));
		// use the description assigned to the gateway here 
		String description = curNode.getDescription();
		if (description != null)
			ODXUtils.setDescription(parallelElement, description);
		else
			ODXUtils.setDescription(parallelElement, ABizTalkOdxgenComponent.getResourceBundle()
				.getString("ODXUTILS.forkPoint.DBI"));
		parentElement.addChild(parallelElement);

		// new nodes are pointed to the parallel element
		parentElement = parallelElement;

		// every successor flow starts with a parallel branch
		Node tempNode = null;
		for (int i = 0; i < successors.size(); i++) {
			ODXElement parallelBranch = new ODXElement(
					ODXConstants.ParallelBranch, Utils.createGUID(), parentElement);
			parallelBranch.addProperty(new ODXProperty(
					ODXConstants.IsGhostBranch, "True"));
			parallelBranch.addProperty(new ODXProperty(
					ODXConstants.ReportToAnalyst, "True"));
			parallelBranch.addProperty(new ODXProperty(
					ODXConstants.Name, "ParallelBranch_" + i));
			parallelBranch.addProperty(new ODXProperty(
					ODXConstants.Signal, "False"));
			parallelElement.addChild(parallelBranch);

			// recursively process all successors with the given
			// activity/decision point
			tempNode = analyseProcess(successors.get(i), parallelBranch, scope);
			// Each branch result is the join gateway where that branch stopped. A branch that
			// ended at an end event contributes null.
			results.add(tempNode);
		}
		// all branches have to end in the same point
		if (!allNodesEqual(results)) {
			LogManager.getInstance().error(
									"AML2ODX.errorSubflowAnalysis.ERR", 
									curNode.getName());
			return null;
		}
		tempNode = results.get(0);

		// The common join may have only one outgoing flow; that flow is where the walk continues
		// after the parallel block.
		if (tempNode.getSuccessors().size() > 1) {
			LogManager.getInstance().error("AML2ODX.multipleOutgoing.ERR", 
					tempNode.getName());
			return null;
		}
		if (tempNode.getSuccessors().size() > 0)
			return tempNode.getSuccessors().get(0);
		else
			return null;
	}

	private Node handleXOR(Node curNode, ODXElement parentElement,
			ODXElement scope) {
		Node tempNode = null;
		try {
			ArrayList<Node> results = new ArrayList<Node>();
			ArrayList<Node> successors = curNode.getSuccessors();
			// create a decision for every success flow
			ODXElement decisionElement = new ODXElement(
					ODXConstants.Decision, Utils.createGUID(),
					parentElement);
			// add properties
			decisionElement.addProperty(new ODXProperty(
					ODXConstants.ReportToAnalyst, "True"));
			decisionElement.addProperty(new ODXProperty(
					ODXConstants.Name, curNode.getName()));
			decisionElement.addProperty(new ODXProperty(
					ODXConstants.Signal, "False"));
			if (curNode.getDescription() != null) 
				ODXUtils.setDescription(decisionElement, curNode.getDescription());				
			else
				ODXUtils.setDescription(decisionElement, ABizTalkOdxgenComponent.getResourceBundle()
					.getString("ODXUTILS.decisionPoint.DBI"));
			parentElement.addChild(decisionElement);
			for (int i = 0; i < successors.size(); i++) {
				// Pairs the i-th successor with the i-th outbound sequence edge, so both lists are
				// assumed to share the same order and length.
				Edge cxn = curNode.getOutboundSequence().get(i);
				ODXElement branchElement = new ODXElement(
						ODXConstants.DecisionBranch, Utils.createGUID(),
						decisionElement);
				// add basic properties
				branchElement.addProperty(new ODXProperty(
						ODXConstants.IsGhostBranch, "True"));
				branchElement.addProperty(new ODXProperty(
						ODXConstants.ReportToAnalyst, "True"));
				branchElement.addProperty(new ODXProperty(
						ODXConstants.Signal, "False"));
				// differentiate between the default flow and other output flows
				if (cxn.isDefaultFlow()) {
					// The default flow becomes the "Else" branch and gets no expression. Every
					// other flow becomes a "Condition" branch that carries its condition
					// expression.
					branchElement.addProperty(new ODXProperty(
							ODXConstants.Name, "Else"));
				} else {
					branchElement.addProperty(new ODXProperty(
							ODXConstants.Name, "Condition"));
					// determine the condition for every output flow
					String condition = cxn.getAttributes().get(
							AMLConstant.AT_BPMN_CONDITION_EXPRESSION.toString());
					// A missing condition is written as "n/a" so the branch still has an
					// expression property; a warning points to the gateway.
					if (condition == null) {
						condition = "n/a";
						LogManager.getInstance().warning(
									"AML2ODX.missingCondition.ERR", 
									curNode.getName());
					}
					branchElement.addProperty(new ODXProperty(
							ODXConstants.Expression, condition));
				}
				decisionElement.addChild(branchElement);
				// recursively handle all successors
				tempNode = analyseProcess(successors.get(i), branchElement, scope);
				results.add(tempNode);
			}
			// all flows have to end in the same point
			if (!allNodesEqual(results)) {
				LogManager.getInstance().error(
										"AML2ODX.errorSubflowAnalysis.ERR", 
										curNode.getName());
				LogManager.getInstance().error("AML2ODX.differentJoinGateways.ERR");
				return null;
			}

			tempNode = results.get(0);
			// Same rule as for the parallel join: the join must have exactly one continuation.
			if (tempNode.getSuccessors().size() > 1) {
				LogManager.getInstance().error(
											"AML2ODX.multipleOutgoing.ERR",
											tempNode.getName());
				return null;
			}
		} catch (RuntimeException ex) {
			// Any runtime failure while building the decision aborts this gateway with null, which
			// stops the caller's walk.
			LogManager.getInstance().error("GENERAL.exception.ERR");
			return null;
		}
		return tempNode.getSuccessors().get(0);
	}
}
