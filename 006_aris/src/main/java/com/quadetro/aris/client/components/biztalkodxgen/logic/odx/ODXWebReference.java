package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.InputDataMgr;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.SchemaInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.WSDLImportInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.WSDLInfo;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XmlDocument;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdElement;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdSchema;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representing a WebReference in generated ODX file. Includes a special
 * transformation of the WSDL and XSD files.
 */
public class ODXWebReference {

	/** WSDL information */
	private WSDLInfo wsdlInfo;

	/** Generated reference map document */
	private Document referenceMAP;

	/** Generated ODX file */
	private ODXMetaModel referenceODX;

	/** WebReference name */
	private String webReferenceName;

	/** WebReference schema files */
	private ArrayList<SchemaInfo> referenceXSDs;

	/** Target namespace of VS module */
	private String vsTargetNamespace;

	/** Schema files referenced by this Web Reference (ReferenceMap) */
	private ArrayList<SchemaInfo> referencedSchemas;

	/** Input Data Manager */
	private InputDataMgr inputDataMgr;

	/** List of imported WSDL files */
	private ArrayList<WSDLImportInfo> importedWSDLs;

	/** Flag indicating whether this webreference 
	    needs the reference schemas like Reference.xsd */
	private boolean usesReferenceSchemas;

	public String getWebReferenceName() {
		return webReferenceName;
	}

	public WSDLInfo getWSDLInfo() {
		return wsdlInfo;
	}

	/**
	 * Set only while class names are resolved during ODX creation, so it is meaningful only after
	 * createInstance finished.
	 */
	public boolean usesReferenceSchemas() {
		return usesReferenceSchemas;
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("WebrefName: " + webReferenceName);
		buffer.append(", ReferenceSchemas: " + referenceXSDs.size());
		buffer.append(", wsdlFile: " + wsdlInfo.getLocation());
		return buffer.toString();
	}

	public Document getReferenceMap() {
		return referenceMAP;
	}

	public ArrayList<SchemaInfo> getReferenceXSDs() {
		// Returns the internal list itself, so changes made by callers affect this web reference.
		return referenceXSDs;
	}

	public ArrayList<SchemaInfo> getImportedSchemas() {
		return referencedSchemas;
	}

	public ArrayList<WSDLImportInfo> getWSDLImports() {
		return importedWSDLs;
	}

	public String getLocation() {
		return wsdlInfo.getLocation().toString();
	}

	/**
	 * The WSDL location as the project loads it: a local file as its path, any other location as
	 * its URL.
	 */
	public String getLoadableLocation() {
		java.net.URI location = wsdlInfo.getLocation();
		if ("file".equals(location.getScheme())) {
			return new java.io.File(location).getPath();
		}
		return location.toString();
	}

	public ODXMetaModel getReferenceODX() {
		return referenceODX;
	}

	/**
	 * Private; instances come from createInstance, which builds the reference map, the schemas and
	 * the ODX in that order.
	 */
	private ODXWebReference(WSDLInfo wsdlInfo, String vsTargetNamespace, InputDataMgr inputDataMgr) {
		this.wsdlInfo = wsdlInfo;
		this.webReferenceName = this.wsdlInfo.getLogicalLocation();
		this.referenceXSDs = new ArrayList<SchemaInfo>();
		this.referencedSchemas = new ArrayList<SchemaInfo>();
		this.importedWSDLs = new ArrayList<WSDLImportInfo>();
		this.vsTargetNamespace = vsTargetNamespace;
		this.inputDataMgr = inputDataMgr;
		this.usesReferenceSchemas = false;
	}

	/**
	 * create a web operation part element
	 * 
	 * @param name weboperation part name
	 * @param className framework class name
	 * @param parent parent element
	 * @return new element
	 */
	private ODXElement createWebOperationPart(String name, String className, ODXElement parent) {
		ODXElement retElement = null;
		retElement = new ODXElement(ODXConstants.WebOperationPart, Utils.createGUID(), parent);
		retElement.setParentLink("MethodMessageOperation_WebOperationPart");

		retElement.addProperty(new ODXProperty(ODXConstants.ClassName, className));
		retElement.addProperty(new ODXProperty(ODXConstants.ReportToAnalyst, "True"));
		retElement.addProperty(new ODXProperty(ODXConstants.Name, name));
		retElement.addProperty(new ODXProperty(ODXConstants.Signal, "False"));

		return retElement;
	}

	private ODXElement createMethodMessageOperation(String name, String direction, ODXElement parent) {
		ODXElement retElement = null;
		retElement = new ODXElement(ODXConstants.MethodMessageOperation, Utils.createGUID(), parent);
		retElement.setParentLink("MethodMessageType_MethodMessageOperation");

		// fill the properties of new MethodMessageOperation
		retElement.addProperty(new ODXProperty(ODXConstants.OperationName, name));
		retElement.addProperty(new ODXProperty(ODXConstants.OperationDirection, direction));
		retElement.addProperty(new ODXProperty(ODXConstants.ReportToAnalyst, "True"));
		// Joins the operation with the lowercased direction, e.g. "GetOrder_request" and
		// "GetOrder_response".
		retElement.addProperty(new ODXProperty(ODXConstants.Name, name + "_" + direction.toLowerCase()));
		retElement.addProperty(new ODXProperty(ODXConstants.Signal, "False"));

		return retElement;
	}

	/**
	 * Create the ODX document for the WSDL of this web reference
	 */
	private void createReferenceODX() {
		try {
			ODXMetaModel refODX;

			refODX = new ODXMetaModel(null);
			refODX.setMinorVersion(3);
			refODX.setMajorVersion(1);
			refODX.setCore("2b131234-7959-458d-834f-2dc0769ce683");
			refODX.setScheduleModel("66366196-361d-448d-976f-cab5e87496d2");
			refODX.setNameSpace("xmlns:om=\"http://schemas.microsoft.com/BizTalk/2003/DesignerData\"");
			// The designer data sits in an #if block whose symbol must stay undefined; the #error
			// line fires if it is defined.
			refODX.setHeader("#if __DESIGNER_DATA\n#error Do not define __DESIGNER_DATA.");
			refODX.setTrailer("#endif // __DESIGNER_DATA");
			refODX.setEncoding("utf-8");
			refODX.setHasXLangSection(true);

			// Example: namespace "Proj", web reference "Svc" and service "OrderService" give
			// "Proj.Svc.OrderService". The module name adds a trailing underscore:
			// "Proj.Svc.OrderService_".
			String proxyFullQualName = vsTargetNamespace + "." + webReferenceName + "." + wsdlInfo.getServiceName().getLocalPart();
			String moduleName = proxyFullQualName + "_";
			ODXElement moduleElement = new ODXElement(ODXConstants.Module, Utils.createGUID(), null);

			moduleElement.addProperty(new ODXProperty(ODXConstants.ReportToAnalyst, "True"));
			moduleElement.addProperty(new ODXProperty(ODXConstants.Name, moduleName));
			moduleElement.addProperty(new ODXProperty(ODXConstants.Signal, "False"));
			refODX.setModule(moduleElement);

			ODXElement messageTypeElement = createMethodMessageType(proxyFullQualName, moduleElement);
			messageTypeElement.setParentLink("Module_MessageType");
			moduleElement.addChild(messageTypeElement);

			String targetNamespace = wsdlInfo.getTargetNamespace();
			ODXElement attributeElement = new ODXElement(ODXConstants.TargetXMLNamespaceAttribute, Utils.createGUID(), moduleElement);
			attributeElement.addProperty(new ODXProperty(ODXConstants.TargetXMLNamespace, targetNamespace));
			attributeElement.addProperty(new ODXProperty(ODXConstants.Signal, "False"));
			attributeElement.setParentLink("Module_CLRAttribute");
			moduleElement.addChild(attributeElement);

			// Assigned only after the whole model is built, so any exception above leaves
			// referenceODX null.
			this.referenceODX = refODX;

		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("ODXWEBREFERENCE.errorReferenceODX.ERR", webReferenceName);
		}
	}

	private Binding determineBinding() {
		Binding retVal = null;
		try {
			Service service = wsdlInfo.getService(wsdlInfo.getServiceName());

			if (service == null) {
				LogManager.getInstance().error("ODXWEBREFERENCE.noServiceFound.ERR", wsdlInfo.getServiceName().toString());
			} else {
				Port port = null;

				// With no port the binding stays null. With several ports a warning is logged and
				// the first port yielded by the ports map iterator is used.
				switch (service.getPorts().size()) {
				case 0: {
					LogManager.getInstance().error("ODXWEBREFERENCE.noPortFound.ERR", service.getQName().toString());
					break;
				}
				case 1: {
					port = (Port) ((Map.Entry<?, ?>) service.getPorts().entrySet().iterator().next()).getValue();
					break;
				}
				default: {
					LogManager.getInstance().warning("ODXWEBREFERENCE.multiplePortsFound.ERR", service.getQName().toString());
					port = (Port) ((Map.Entry<?, ?>) service.getPorts().entrySet().iterator().next()).getValue();
				}
				}

				if (port != null) {
					retVal = port.getBinding();
				}
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
		}

		return retVal;
	}

	/**
	 * get the (maybe global) binding style.
	 * 
	 * @param binding
	 *            the binding used for detection
	 * @return
	 *         style of the global binding or null if not defined
	 */
	private String determineGlobalBindingStyle(Binding binding) {
		String retVal = null;

		try {
			// Find "binding" Element
			List<?> entries = binding.getExtensibilityElements();
			Iterator<?> it = entries.iterator();
			while (it.hasNext()) {
				Object obj = it.next();

				Element element = ((UnknownExtensibilityElement) obj).getElement();
				// Any extensibility element with local name "binding" matches, whatever its
				// namespace, and the first non-empty style wins. The result is null when none is
				// found or an exception occurs.
				if (element.getLocalName().equals("binding")) {
					String temp = element.getAttribute("style");
					if (temp != null && temp.length() > 0) {
						retVal = temp;
						break;
					}
				}
			}

		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
		}

		return retVal;
	}

	/**
	 * determines if the given element element has only simple type elements as
	 * children
	 * 
	 * @param elementName
	 *            the name of the element containing the children
	 * @return TRUE if and only if all children are "simple" types
	 */
	private boolean hasOnlySimpleElementTypes(QName elementName) {
		boolean retVal = true;
		try {
			XsdSchema schema = wsdlInfo.findSchemaForElement(elementName);
			// Only schemas with elementFormDefault "qualified" are inspected. When no schema is
			// found, the form is different, or an exception occurs, the result is true.
			if (schema != null && schema.getElementFormDefault().equals("qualified")) {
				// Every top-level element declaration of the schema is checked, not only
				// elementName.
				List<XsdElement> elements = schema.getElementDeclarations();
				Iterator<XsdElement> it = elements.iterator();
				while (it.hasNext()) {
					XsdElement element = it.next();
					QName typeName = element.getType();
					if (Utils.isSimpleXsdType(typeName)) {
						// simple type, continue
					} else {
						if (typeName == null) {
							// not found, check for own def of complexType
							Element xsdElement = Utils.getChildElement(element.getW3cElement(), "complexType");
							if (xsdElement != null) {
								if (containsComplexType(xsdElement)) {
									return false;
								}
							} else {
								LogManager.getInstance().error("ODXWEBREFERENCE.unknownDataType.ERR", element.getQName().toString());
								return false;
							}
						} else {
							// not a simple data type, check for xsd:element declaration
							XsdSchema elementSchemaInfo;
							elementSchemaInfo = wsdlInfo.findSchemaForElement(typeName);
							if (elementSchemaInfo != null) {
								// found element, check for complextType
								XsdElement complexElement = elementSchemaInfo.getComplexType(typeName);
								if (complexElement != null) {
									if (containsComplexType(complexElement.getW3cElement())) {
										return false;
									}
								} else {
									LogManager.getInstance().error("ODXWEBREFERENCE.unknownDataType.ERR", typeName.toString());
									return false;
								}
							} else {
								// not found, err
								LogManager.getInstance().error("ODXWEBREFERENCE.unknownDataType.ERR", typeName.toString());
								return false;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			LogManager.getInstance().exception(e);
		}

		return retVal;
	}

	/**
	 * Checks whether the given particle contains an element of complex type
	 * 
	 * @param element
	 *            element to check
	 * @return TRUE if a nested particle reports a complex type
	 */
	private boolean containsComplexType(Element element) {
		String nodeName = element.getNodeName();

		// endsWith matches the local part whatever the prefix, e.g. "xs:sequence" or
		// "xsd:sequence".
		if (nodeName != null && (nodeName.endsWith("sequence") || nodeName.endsWith("all") || nodeName.endsWith("group"))) {
			// for sequence, all, or group, check children
			NodeList nodes = element.getChildNodes();
			int countNodes = nodes.getLength();
			for (int i = 0; i < countNodes; i++) {
				if (nodes.item(i) instanceof Element) {
					Element subNode = (Element) nodes.item(i);
					if (containsComplexType(subNode)) {
						return true;
					}
				}
			}
		} else if (nodeName != null && nodeName.endsWith("element")) {
			// check data types
			String typeName = element.getAttribute("type");
			String prefix;
			String localName;
			QName qn;
			String namespaceURI = null;

			if (typeName != null) {
				prefix = Utils.getPrefix(typeName);
				localName = Utils.removePrefix(typeName);

				// Without a prefix, the default namespace in scope applies.
				namespaceURI = element.lookupNamespaceURI(prefix);

				if (namespaceURI != null) {
					qn = new QName(namespaceURI, localName);
				} else {
					qn = new QName(localName);
				}
				if (!Utils.isSimpleXsdType(qn)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns TRUE if and only if the web operation properties should not be
	 * generated from the messages and parameters.
	 * 
	 * @param binding
	 *            the selected binding
	 * @param operationName
	 *            name of the (server-side) operation
	 * @param inputMessage
	 *            the messages of the operation
	 * @param outputMessage
	 *            the returned messages
	 * @param style
	 *            the global binding style
	 * @return TRUE if and only if web operation properties should not be
	 *         generated automatically
	 */
	private boolean detectDocumentLiteralUnwrapping(Binding binding, String operationName, Message inputMessage, Message outputMessage, String style) {
		// Starts as true. Every rule below that fails returns false, and an exception also yields
		// false.
		boolean retVal = true;
		try {
			Iterator<BindingOperation> it;

			// Exactly one part is required on each side, so a null output message disables
			// unwrapping.
			if (inputMessage == null || inputMessage.getParts().size() != 1) {
				return false;
			}
			if (outputMessage == null || outputMessage.getParts().size() != 1) {
				return false;
			}
			// to prevent naming conflics for complex types elements: we require
			// "parameters" as the only part
			Part inputPart = inputMessage.getPart("parameters");
			Part outputPart = outputMessage.getPart("parameters");
			if ((inputPart == null) || (outputPart == null)) {
				return false;
			}

			// to prevent naming conflics for complex types elements: we require
			// that the message name is equal to the operation name
			if (inputPart.getElementName() == null || outputPart.getElementName() == null) {
				return false;
			} else {
				// Only the input element's local name is compared with the operation name; the
				// output element name is not checked.
				if (!inputPart.getElementName().getLocalPart().equals(operationName)) {
					return false;
				}
			}

			// check if all elements are simple types - otherwise it might be
			// overriden datatypes
			boolean inputSimple = hasOnlySimpleElementTypes(inputPart.getElementName());
			boolean outputSimple = hasOnlySimpleElementTypes(outputPart.getElementName());
			if (!inputSimple || !outputSimple) {
				return false;
			}

			BindingInput bindingInput;
			BindingOutput bindingOutput;
			BindingOperation bindingOperation = null;

			it = binding.getBindingOperations().iterator();
			while (it.hasNext()) {
				BindingOperation bindingOp = it.next();
				if (bindingOp.getName().equals(operationName)) {
					bindingOperation = bindingOp;
					break;
				}
			}

			if (bindingOperation == null) {
				LogManager.getInstance().error("ODXWEBREFERENCE.noBindingOperation.ERR", operationName);
				return false;
			}

			bindingInput = bindingOperation.getBindingInput();
			bindingOutput = bindingOperation.getBindingOutput();
			bindingOperation.getOperation();

			// Find "operation" Element. The element can have attribute
			// "style", which may override binding style
			List<?> entries = bindingOperation.getExtensibilityElements();
			Iterator<?> entryIt = entries.iterator();
			while (entryIt.hasNext()) {
				Object obj = entryIt.next();

				Element element = ((UnknownExtensibilityElement) obj).getElement();
				// The first SOAP 1.1 or SOAP 1.2 operation element ends the search, whether or not
				// it carries a style attribute.
				if (element.getLocalName().equals("operation") && (element.getNamespaceURI().equals("http://schemas.xmlsoap.org/wsdl/soap/") || element.getNamespaceURI().equals("http://schemas.xmlsoap.org/wsdl/soap12/"))) {
					String temp = element.getAttribute("style");
					if (temp != null && temp.length() > 0) {
						style = temp;
					}
					break;
				}
			}

			// A missing style or "rpc" disables unwrapping; any other value, such as "document",
			// goes on to the body-use check.
			if (style == null) {
				return false;
			}

			if (style.equals("rpc")) {
				return false;
			}

			// RULE: both input and output must declare a body use which is not encoded
			String inputSOAPBodyUse, outputSOAPBodyUse;
			inputSOAPBodyUse = outputSOAPBodyUse = null;

			// detect if we have a literal piece of data used
			entries = bindingInput.getExtensibilityElements();
			entryIt = entries.iterator();
			while (entryIt.hasNext()) {
				// The cast expects every extensibility element to be an
				// UnknownExtensibilityElement; any other kind raises ClassCastException, which is
				// caught below and yields false.
				UnknownExtensibilityElement extElem = (UnknownExtensibilityElement) entryIt.next();
				// Only the first extensibility element that yields a body use counts for each
				// side.
				inputSOAPBodyUse = Utils.getSOAPBodyUse(extElem);
				if (inputSOAPBodyUse != null) {
					break;
				}
			}

			entries = bindingOutput.getExtensibilityElements();
			entryIt = entries.iterator();
			while (entryIt.hasNext()) {
				UnknownExtensibilityElement extElem = (UnknownExtensibilityElement) entryIt.next();
				outputSOAPBodyUse = Utils.getSOAPBodyUse(extElem);
				if (outputSOAPBodyUse != null) {
					break;
				}
			}

			// Both sides need a declared body use, and neither may be "encoded".
			if (inputSOAPBodyUse == null || outputSOAPBodyUse == null || inputSOAPBodyUse.equals("encoded") || outputSOAPBodyUse.equals("encoded")) {
				return false;
			}

		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			retVal = false;
		}

		return retVal;
	}

	/**
	 * Create web reference method message type for the service operations
	 * 
	 * @param name
	 *            full qualified type name
	 * @param parent
	 *            parent element
	 * @return the created method message type element
	 */
	private ODXElement createMethodMessageType(String name, ODXElement parent) {
		ODXElement retElement = null;
		retElement = new ODXElement(ODXConstants.MethodMessageType, "00000000-0000-0000-0000-000000000000", parent);

		String serviceURI = wsdlInfo.getServiceURI();
		retElement.addProperty(new ODXProperty(ODXConstants.Url, serviceURI));
		retElement.addProperty(new ODXProperty(ODXConstants.TypeModifier, "Public"));
		retElement.addProperty(new ODXProperty(ODXConstants.ReportToAnalyst, "True"));
		retElement.addProperty(new ODXProperty(ODXConstants.Name, name));
		retElement.addProperty(new ODXProperty(ODXConstants.Signal, "False"));

		String serverSideOperationName = wsdlInfo.getServiceName().getLocalPart();

		final Binding binding = determineBinding();
		final String bindingStyle = determineGlobalBindingStyle(binding);

		ODXElement odxWebMsgOp;
		ODXElement odxWebOpPart;

		ArrayList<?> operations = wsdlInfo.getOperations(serverSideOperationName);

		Iterator<?> it = operations.iterator();
		Operation operation;
		while (it.hasNext()) {
			operation = (Operation) it.next();
			Input input;
			Output output;
			int partCnt = 0;
			String partName;
			String className;
			String operationName;
			Message inputMessage;
			Message outputMessage;
			Iterator<?> msgPartIt;
			HashMap<String, Integer> elementNames;

			operationName = operation.getName();

			input = operation.getInput();
			output = operation.getOutput();
			inputMessage = (input != null) ? input.getMessage() : null;
			outputMessage = (output != null) ? output.getMessage() : null;

			// Create Web Operation (input)
			odxWebMsgOp = createMethodMessageOperation(operationName, "Request", retElement);
			retElement.addChild(odxWebMsgOp);

			// Unwrapping is decided once per operation and applied to both request and response.
			boolean parameterUnwrapping = detectDocumentLiteralUnwrapping(binding, operationName, inputMessage, outputMessage, bindingStyle);
			boolean unwrapped = false;

			if (parameterUnwrapping) {
				// in to add parts of the request
				unwrapped = addUnwrappedWeboperationParts(inputMessage, odxWebMsgOp);
			}

			// Part-based naming is used when unwrapping does not apply or
			// addUnwrappedWeboperationParts returned false.
			if (!parameterUnwrapping || !unwrapped) {
				// not unwrapped, use original message type for names
				elementNames = new HashMap<String, Integer>();
				msgPartIt = inputMessage.getParts().keySet().iterator();
				while (msgPartIt.hasNext()) {
					Part inPart;

					inPart = inputMessage.getPart((String) msgPartIt.next());
					// find type to xsd mapping
					className = determineReferenceClassName(inPart);
					// find element name to create operation parts
					QName elementName = inPart.getElementName();

					if (elementName == null) {
						elementName = inPart.getTypeName();
					}

					// Repeated local names get a counter suffix: three parts named "item" become
					// "item", "item1", "item2".
					partName = elementName.getLocalPart();
					Integer cnt = elementNames.get(partName);
					if (cnt == null) {
						// new
						elementNames.put(partName, 0);
					} else {
						// repeated
						cnt++;
						elementNames.put(partName, cnt);
						partName += cnt;
					}

					odxWebOpPart = createWebOperationPart(partName, className, odxWebMsgOp);
					odxWebMsgOp.addChild(odxWebOpPart);
				}
			}

			// Create Web Operation (output)
			if (output != null) {
				// Create Web Operation Parts
				String odxPartName;
				// Reset per operation so the "Result" naming applies to the first response part of
				// each one.
				partCnt = 0;

				odxWebMsgOp = createMethodMessageOperation(operationName, "Response", retElement);
				retElement.addChild(odxWebMsgOp);

				if (parameterUnwrapping) {
					// in to add parts of the result
					unwrapped = addUnwrappedWeboperationParts(outputMessage, odxWebMsgOp);
				}

				// When unwrapping was not detected, unwrapped is still false here, so the response
				// then always uses part-based naming.
				if (!unwrapped) {
					// not unwrapped, use original message type for names
					msgPartIt = outputMessage.getParts().keySet().iterator();
					elementNames = new HashMap<String, Integer>();
					while (msgPartIt.hasNext()) {
						Part outPart;

						partCnt++;
						outPart = outputMessage.getPart((String) msgPartIt.next());
						// find type to xsd mapping
						className = determineReferenceClassName(outPart);
						// find element name to create operation parts
						QName elementName = null;

						elementName = outPart.getElementName();

						if (elementName == null) {
							elementName = outPart.getTypeName();
						}

						// The first output part is always named operationName + "Result", e.g.
						// "GetOrderResult". Its element name is still recorded with count 0, so a
						// later part with the same local name is suffixed "1".
						if (partCnt == 1) {
							// for the first part, add "Result" to the name
							partName = operationName + "Result";
							elementNames.put(elementName.getLocalPart(), 0);
						} else {
							partName = elementName.getLocalPart();

							Integer cnt = elementNames.get(partName);
							if (cnt == null) {
								elementNames.put(partName, 0);
							} else {
								// repeated
								cnt++;
								elementNames.put(partName, cnt);
								partName += cnt;
							}
						}

						odxPartName = partName;
						odxWebOpPart = createWebOperationPart(odxPartName, className, odxWebMsgOp);
						odxWebMsgOp.addChild(odxWebOpPart);
					}
				}
			}
		}

		return retElement;
	}

	/**
	 * determines the type definition element's "complexType" definition for the
	 * given element
	 * 
	 * @param xsdElement
	 *            element to analyse
	 * @return complexType defintion of the element type or null if no type def
	 *         is found
	 */
	private Element determineTypeDefElement(Element xsdElement) {
		Element retVal = null;
		try {
			String xsdType = xsdElement.getAttribute("type");
			if (xsdType != null && xsdType.length() > 0) {
				QName qn = Utils.createQName(xsdType, xsdElement, "");
				// A simple type yields a new element in the XML Schema namespace named after the
				// type, e.g. "string", instead of a complexType.
				if (Utils.isSimpleXsdType(qn)) {
					Document doc = Utils.createDocument();
					retVal = Utils.createElement(XMLConstants.W3C_XML_SCHEMA_NS_URI, qn.getLocalPart(), doc);
				} else {
					retVal = wsdlInfo.findComplexTypeElement(qn);
				}
			} else {
				// Without a type attribute, the inline complexType child is used; the result is
				// null if there is none.
				retVal = Utils.getChildElement(xsdElement, "complexType");
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
		}
		return retVal;
	}

	private boolean addUnwrappedWeboperationParts(Message inputMessage, ODXElement parent) {
		boolean retVal = true;
		try {
			// Parts are staged in this list and handed to parent.addChild only after every
			// parameter passed. An early false return therefore adds nothing here, and the caller
			// falls back to one part per message part.
			ArrayList<ODXElement> should = new ArrayList<ODXElement>();
			Part part = inputMessage.getPart("parameters");
			QName elementName = part.getElementName();
			XsdSchema schema = wsdlInfo.findSchemaForElement(elementName);
			if (schema == null) {
				LogManager.getInstance().error("ODXWEBREFERENCE.noSchemaFound.ERR", elementName.toString());
				return false;
			}

			XsdElement edecl = null;
			List<XsdElement> declarations = schema.getElementDeclarations();
			for (XsdElement dec : declarations) {
				// Matches on local name only; the namespace is not compared within the found
				// schema.
				if (dec.getQName().getLocalPart().equals(elementName.getLocalPart())) {
					edecl = dec;
					break;
				}
			}
			if (edecl != null) {
				// determine type of element
				Element typeDef = determineTypeDefElement(edecl.getW3cElement());

				ArrayList<Element> elements = new ArrayList<Element>();

				collectElements(elements, typeDef);

				// Set per parameter: true only while the current parameter maps to a simple type.
				boolean simpleTypedParameters = false;
				for (Element parameterDecl : elements) {
					simpleTypedParameters = false;
					ODXElement param = null;

					String typeAttr = parameterDecl.getAttribute("type");
					String paramName = parameterDecl.getAttribute("name");
					QName typeName = Utils.createQName(typeAttr, parameterDecl, schema.getTargetNamespace());

					String className = Utils.mapDotNetSimpleType(typeName);
					if (className == null) {
						// server type (no simple type) - create custom class type
						if (typeName != null) {
							className = determineReferenceClassName(typeName);
						} else {
							LogManager.getInstance().warning("ODXWEBREFERENCE.multipleTypeNesting.ERR", paramName);
							className = "System.Xml.XmlDocument";
						}
					} else {
						simpleTypedParameters = true;
						String nillableAttr = parameterDecl.getAttribute("nillable");
						boolean nillable = nillableAttr != null && nillableAttr.equals("true");

						// Strings are exempt. A nillable non-string simple parameter makes the
						// whole message fall back to part-based naming.
						if (!className.equals("System.String") && nillable) {
							// nillable non-string simple types can not be unwrapped
							LogManager.getInstance().warning("ODXWEBREFERENCE.nillableDataType.ERR", paramName);
							return false;
						}
					}

					param = createWebOperationPart(paramName, className, parent);
					should.add(param);

					// Optional non-string simple parameters (minOccurs="0") get an extra Boolean
					// part with a "Specified" suffix, e.g. "count" also yields "countSpecified".
					if (simpleTypedParameters && !className.equals("System.String")) {
						String minAttr = parameterDecl.getAttribute("minOccurs");
						if (minAttr != null && minAttr.equals("0")) {
							// ADD, needed for (simple typed) optional params (not for string types!)
							param = createWebOperationPart(paramName + "Specified", "System.Boolean", parent);
							should.add(param);
						}
					}
				}
			}

			if (retVal) {
				// finally add web operation parts to the odx
				for (ODXElement el : should) {
					parent.addChild(el);
				}
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			retVal = false;
		}
		return retVal;
	}

	/**
	 * Collect the xsd-elements with their xsd-references from the given
	 * container element
	 * 
	 * @param list
	 *            list to append the collected elements
	 * @param container
	 *            element to analyse
	 */
	private void collectElements(ArrayList<Element> list, Element container) {
		if (container == null) {
			return;
		}

		if (container.getLocalName().equals("element")) {
			list.add(container);
		} else {
			// check for direct element nodes
			if (container.getChildNodes().getLength() > 0) {
				// only if we have at least one element, try to get
				// it in the following order:

				// xsd:sequence
				Element particle = Utils.getChildElement(container, "sequence");
				// xsd:all
				if (particle == null) {
					particle = Utils.getChildElement(container, "all");
				}
				// xsd:group
				if (particle == null) {
					particle = Utils.getChildElement(container, "group");
				}
				// xsd:element... (all direct <xsd:element> children)
				if (particle == null) {
					particle = Utils.getChildElement(container, "element");
					if (particle != null) {
						NodeList children = container.getChildNodes();
						for (int i = 0; i < children.getLength(); i++) {
							if (children.item(i) instanceof Element && "element".equals(children.item(i).getLocalName())) {
								list.add((Element) children.item(i));
							}
						}
						return;
					}
				}

				if (particle != null) {
					collectElements(list, particle);
				} else {
					LogManager.getInstance().warning("ODXWEBREFERENCE.ignoringParticle.DBI", Utils.toString(container));
				}
			}
		}
	}

	/**
	 * determine referenced class name for the given element definition reference
	 * 
	 * @param elementName
	 *            element definition reference (entry of xsd:element)
	 * @return referenced class name
	 */
	private String determineReferenceClassName(QName elementName) {
		String retVal = null;

		try {
			// check for standard data types
			if (elementName.getNamespaceURI().equals(XMLConstants.W3C_XML_SCHEMA_NS_URI)) {
				retVal = Utils.mapDotNetSimpleType(elementName.getLocalPart());
				if (retVal != null) {
					// found a simple type, we have the result
					return retVal;
				}
			}

			// check if we can find the base64Binary reference type
			if ((elementName.getLocalPart().equals("base64Binary") || elementName.getLocalPart().equals("hexBinary")) && elementName.getNamespaceURI().equals(XMLConstants.W3C_XML_SCHEMA_NS_URI)) {
				// Only reached when the simple-type mapping above gave no result. The class name
				// ends in "Reference", the logical name of the base64 schema, e.g.
				// "Proj.Svc.Reference".
				retVal = vsTargetNamespace + "." + webReferenceName + "." + "Reference";
				// there is something to add to binding schema
				usesReferenceSchemas = true;
				return retVal;
			}

			SchemaInfo sinfo = getSchemaInfo(referenceXSDs, elementName);
			if (sinfo != null) {
				// With several element declarations in one schema the element name is appended.
				// Schema "Reference1" with element "Order" gives "Proj.Svc.Reference1.Order"; with
				// a single declaration it is just "Proj.Svc.Reference1".
				if (sinfo.getSchema().getElementDeclarations().size() > 1) {
					// more than 1 element per namespace->use xsd as name
					retVal = sinfo.getLogicalLocationName() + "." + elementName.getLocalPart();
				} else {
					// only 1 element in that namespace->take xsd name
					retVal = sinfo.getLogicalLocationName();
				}

				retVal = vsTargetNamespace + "." + webReferenceName + "." + retVal;
				// there is something to add to binding schema
				usesReferenceSchemas = true;
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("ODXWEBREFERENCE.errorClassname.ERR", elementName.toString());
		}

		// fallback
		if (retVal == null) {
			LogManager.getInstance().error("ODXWEBREFERENCE.errorClassname.ERR", elementName.toString());
			LogManager.getInstance().error("ODXWEBREFERENCE.usingStandardXMLType.DBI", "System.Xml.XmlDocument");
			retVal = "System.Xml.XmlDocument";
		}

		return retVal;
	}

	/**
	 * Determine referenced class name for the given message part
	 * 
	 * @param inPart
	 *            message part
	 * @return referenced class name
	 */
	private String determineReferenceClassName(Part inPart) {
		String retVal = null;

		try {
			QName elementName = inPart.getElementName();
			if (elementName == null) {
				elementName = inPart.getTypeName();
			}

			retVal = determineReferenceClassName(elementName);
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("ODXWEBREFERENCE.errorClassname.ERR", inPart.getName());
		}

		return retVal;
	}

	/**
	 * Get schema info for an element defined by the given qualified name
	 * 
	 * @param xsds
	 *            all imported schema files
	 * @param elementName
	 *            element defintion reference (complex type/element name)
	 * @return schema info of the imported schema file
	 */
	private SchemaInfo getSchemaInfo(ArrayList<SchemaInfo> xsds, QName elementName) {
		SchemaInfo retVal = null;

		try {
			SchemaInfo info;
			XsdSchema xsd;
			Iterator<?> it = xsds.iterator();

			while (it.hasNext()) {
				info = (SchemaInfo) it.next();
				xsd = info.getSchema();

				// The namespace is compared first, then the full qualified name of each top-level
				// declaration. The first matching schema in list order wins.
				if (xsd.getTargetNamespace().equals(elementName.getNamespaceURI())) {
					Iterator<XsdElement> it1 = xsd.getElementDeclarations().iterator();
					while (it1.hasNext()) {
						XsdElement el = it1.next();
						if (el.getQName().equals(elementName)) {
							return info;
						}
					}
				}
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
		}

		return retVal;
	}

	/**
	 * create the default reference schema declaring a base64Binary element
	 * 
	 * @return schema info of the created schema or null on error
	 */
	private SchemaInfo createBase64RefSchema() {
		SchemaInfo retSchemaInfo = null;
		try {
			String nsURI;

			nsURI = "http://" + Utils.createGUID() + "/";

			Document doc = new XmlDocument().getDocument();
			Element root = doc.createElementNS(XMLConstants.W3C_XML_SCHEMA_NS_URI, "xs:schema");
			root.setAttribute("xmlns:tns", nsURI);
			root.setAttribute("targetNamespace", nsURI);

			root.setAttribute("elementFormDefault", "qualified");

			Element element;
			element = doc.createElementNS(XMLConstants.W3C_XML_SCHEMA_NS_URI, "xs:element");
			// Allow base64Binary elements to be nullable
			element.setAttribute("nillable", "true");
			// Create a xsd global element for base64Binary
			element.setAttribute("name", "base64Binary");
			element.setAttribute("type", "xs:base64Binary");
			root.appendChild(element);

			XsdSchema xsd1 = new XsdSchema(null, root);
			// "unknown" is replaced by the caller, which sets the logical name to "Reference".
			retSchemaInfo = new SchemaInfo(xsd1, "unknown");

		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("ODXWEBREFERENCE.errorReferenceODX.ERR", webReferenceName);
		}

		return retSchemaInfo;
	}

	/**
	 * Build the reference schemas of this web reference by merging the WSDL
	 * schemas per target namespace
	 */
	private void createReferenceSchemas() {
		try {
			// Added before the merged schemas and named "Reference", which is the name
			// base64Binary and hexBinary parts resolve to in determineReferenceClassName.
			if (wsdlInfo.requriesBase64Binary()) {
				SchemaInfo sinfo = createBase64RefSchema();
				if (sinfo != null) {
					sinfo.setLogicalLocationName("Reference");
					referenceXSDs.add(sinfo);
				}
			}

			SchemaInfo info;
			XsdSchema schema;
			SchemaInfo result;
			String ns;
			HashMap<String, ArrayList<SchemaInfo>> schemasPerNamespace;

			ArrayList<XsdSchema> xschemas = wsdlInfo.getSchemaData().getSchemas();
			schemasPerNamespace = new HashMap<String, ArrayList<SchemaInfo>>();

			Iterator<XsdSchema> it = xschemas.iterator();
			while (it.hasNext()) {
				schema = it.next();
				ns = schema.getTargetNamespace();
				// ignore schemas without target namespace
				if (ns == null) {
					continue;
				}

				// Groups schemas by target namespace, so each namespace yields at most one merged
				// reference schema.
				ArrayList<SchemaInfo> schemas = schemasPerNamespace.get(ns);
				info = new SchemaInfo(schema, "not set");
				if (schemas == null) {
					schemas = new ArrayList<SchemaInfo>();
					schemas.add(info);
					schemasPerNamespace.put(ns, schemas);
				} else {
					schemas.add(info);
				}
			}

			Set<String> set = schemasPerNamespace.keySet();
			Iterator<String> itSet = set.iterator();
			while (itSet.hasNext()) {
				ns = itSet.next();
				ArrayList<SchemaInfo> schemas = schemasPerNamespace.get(ns);
				// merge the schemas with the same target namespace
				result = Utils.mergeSchemas(schemas, wsdlInfo.getBaseDir());
				if (result != null) {
					XsdSchema merged = result.getSchema();
					// clone the schema before modifying it if it has referencing directives
					if (merged.getReferencingDirectives().size() > 0) {
						merged = merged.clone();
						result.setSchema(merged);
					}
					if (merged.getElementDeclarations().size() > 0) {
						// nothing to store if there are no elements
						// transform Array types to xsd:element tags
						Utils.transformArrayType(merged);

						// remove all include elements
						Utils.removeIncludes(merged);

						String fileName;
						// create dest. filename and update merged list
						fileName = "Reference";
						// File names follow the list size: the first entry is "Reference", then
						// "Reference1", "Reference2". When the base64 schema was added first it
						// already holds "Reference", so the first merged schema becomes
						// "Reference1".
						if (referenceXSDs.size() > 0) {
							fileName += referenceXSDs.size();
						}
						result.setLogicalLocationName(fileName);
						referenceXSDs.add(result);
					}
				}
			}

			// Runs only after all reference schemas are collected, because import and include
			// locations are corrected against the complete list.
			Iterator<SchemaInfo> msIt = referenceXSDs.iterator();
			while (msIt.hasNext()) {
				SchemaInfo sinfo = msIt.next();
				Utils.correctImportIncludes(inputDataMgr.getInputDirectory(), sinfo, referenceXSDs);
			}
		} catch (Exception ex) {
			// Only the exception message is logged; referenceXSDs keeps whatever was added before
			// the failure.
			LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
			LogManager.getInstance().error("ODXWEBREFERENCE.errorReferenceMapSchema.ERR", webReferenceName);
		}
	}

	/**
	 * create a single discovery client result element to represent the contract
	 * reference for the given url
	 * 
	 * @param doc
	 *            document for elements
	 * @param fileName
	 *            filenname (without path and extension!)
	 * @param uri
	 *            uri to reference
	 * @return new discovery client result
	 */
	private Element createContractReference(Document doc, String fileName, URI uri) {
		Element retElement = null;

		try {
			retElement = doc.createElement("DiscoveryClientResult");
			retElement.setAttribute("referenceType", "System.Web.Services.Discovery.ContractReference");
			// The file name gets ".wsdl" appended, e.g. "Service" becomes "Service.wsdl".
			fileName += ".wsdl";

			// ReferenceMAP uri needs forward slashes...always! even if
			// file-url is used on windows
			retElement.setAttribute("url", Utils.ensureVSUrlFormat(uri.toString()));
			retElement.setAttribute("filename", fileName);
		} catch (Exception excp) {
			retElement = null;
			LogManager.getInstance().exception(excp);
			LogManager.getInstance().error("ODXWEBREFERENCE.errorReferenceMapSchema.ERR", webReferenceName);
		}

		return retElement;
	}

	/**
	 * Create a referencemap document for the WSDL file. Parse the WSDL
	 * for the refernced schema and imported files
	 */
	private void createReferenceMap() {
		try {
			String uniqueName;
			XmlDocument docCustom;

			docCustom = new XmlDocument();
			referenceMAP = docCustom.getDocument();

			Element root;

			root = referenceMAP.createElementNS("", "DiscoveryClientResultsFile");
			referenceMAP.appendChild(root);

			root.setAttribute("xmlns:xsi", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
			root.setAttribute("xmlns:xsd", XMLConstants.W3C_XML_SCHEMA_NS_URI);

			Element results = referenceMAP.createElement("Results");
			root.appendChild(results);

			Element contractReference = createContractReference(referenceMAP, wsdlInfo.getLogicalLocation(), wsdlInfo.getLocation());
			results.appendChild(contractReference);

			// add the imported WSDL files
			ArrayList<?> wsdlDocuments = wsdlInfo.getWsdlDocuments();
			int length = wsdlDocuments.size();
			// Starts at 1, so the first entry of getWsdlDocuments gets no entry here; the WSDL's
			// own contract reference is added above from wsdlInfo.
			for (int i = 1; i < length; i++) {
				WSDLImportInfo importInfo = inputDataMgr.getWSDLImportInfo((XmlDocument) wsdlDocuments.get(i));
				// Imports without import info are logged and left out of both the reference map
				// and importedWSDLs.
				if (importInfo == null) {
					LogManager.getInstance().error("ODXWEBREFERENCE.importNotFound.ERR", ((XmlDocument) wsdlDocuments.get(i)).getURI().toString());
					continue;
				}
				contractReference = createContractReference(referenceMAP, importInfo.getLogicalLocationName(), ((XmlDocument) wsdlDocuments.get(i)).getURI());
				results.appendChild(contractReference);
				importedWSDLs.add(importInfo);
			}

			ArrayList<?> schemas = Utils.getReferencedSchemas(wsdlInfo.getBaseDir(), wsdlInfo.getSchemaData());
			Iterator<?> it = schemas.iterator();

			HashMap<String, String> guidMap = new HashMap<String, String>();
			HashMap<String, String> namespaceGuidMap = new HashMap<String, String>();
			while (it.hasNext()) {
				XsdSchema xsd = (XsdSchema) it.next();
				SchemaInfo sinfo;
				String baseName;
				String ns;

				// Schemas with the same target namespace and logical name are skipped. The same
				// logical name under another namespace gets a numeric suffix, e.g. "types",
				// "types1", "types2".
				uniqueName = baseName = Utils.createLogicalName(xsd.getSchemaLocation().toString());
				ns = xsd.getTargetNamespace();

				// The key is the namespace string joined with the name; a null namespace becomes
				// the text "null" in the key.
				if (namespaceGuidMap.get(ns + uniqueName) != null) {
					// schema with this namespace and name already referenced
					continue;
				}

				int i = 1;

				while (guidMap.get(uniqueName) != null) {
					uniqueName = baseName + i;
					i++;
				}
				guidMap.put(uniqueName, uniqueName);
				namespaceGuidMap.put(ns + baseName, uniqueName);

				sinfo = new SchemaInfo(xsd, uniqueName);
				referencedSchemas.add(sinfo);

				Element discoveryElement = referenceMAP.createElement("DiscoveryClientResult");
				results.appendChild(discoveryElement);

				discoveryElement.setAttribute("referenceType", "System.Web.Services.Discovery.SchemaReference");
				// The schema file name is the unique logical name plus ".xsd", e.g. "types1.xsd".
				String fileName = sinfo.getLogicalLocationName() + ".xsd";
				discoveryElement.setAttribute("url", Utils.ensureVSUrlFormat(sinfo.getSchema().getSchemaLocation().toString()));
				discoveryElement.setAttribute("filename", fileName);
			}
		} catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("ODXWEBREFERENCE.errorReferenceMapSchema.ERR", webReferenceName);
		}

	}

	/**
	 * Factory method to create a full qualified WebReference object from the
	 * given WSDL file.
	 * 
	 * @param wsdlInfo
	 *            WSDL info object
	 * @param vsTargetNamespace
	 *            target namespace of VS module
	 * @param inputDataMgr
	 *            input data manager
	 * @return created WebReference object
	 */
	public static ODXWebReference createInstance(WSDLInfo wsdlInfo, String vsTargetNamespace, InputDataMgr inputDataMgr) {
		ODXWebReference retValue = null;

		try {
			// Order matters. createReferenceSchemas must fill referenceXSDs before
			// createReferenceODX runs, because message part class names are resolved against that
			// list, and usesReferenceSchemas is only set while the ODX is built. Each step catches
			// its own exceptions, so a failing step leaves its field empty or null while the
			// instance is still returned.
			retValue = new ODXWebReference(wsdlInfo, vsTargetNamespace, inputDataMgr);
			retValue.createReferenceMap();
			retValue.createReferenceSchemas();
			retValue.createReferenceODX();

		} catch (Exception excp) {
			retValue = null;
			LogManager.getInstance().error("GENERAL.exception.ERR", excp.toString());
			LogManager.getInstance().error("ODXWEBREFERENCE.errorWebReference.ERR", wsdlInfo.getServiceName().toString());
		}

		return retValue;
	}

}
