/*
 * Holds the document-level settings (header, trailer, encoding, version numbers, core and
 * schedule-model values, namespace text) and the root module element. toString assembles the
 * output in order: header, XML declaration, an om:MetaModel element wrapping the module markup,
 * trailer and, when enabled, a generated module text section. That section comes from walking the
 * module's message-type children, their operation children and those operations' part children,
 * with createXLANGPortType pairing operations into port-type entries. setModule must be called
 * before toString, and the tree must carry every property the walk reads.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;

import java.util.ArrayList;
import java.util.HashMap;

public class ODXMetaModel {
	private String header;
	private String trailer;
	private String encoding;
	private String processName;
	private boolean hasXLangSection;
	private String nameSpace;

	private Object _core;
	private long _majorVersion;
	/**
	 * The has flags are set by the setters and cleared by the delete methods, but toString never
	 * reads them, so the stored numbers are printed either way.
	 */
	private boolean _has_majorVersion;
	private long _minorVersion;
	private boolean _has_minorVersion;
	private Object _scheduleModel;

	private ODXElement _module;

	public ODXMetaModel(String processName) {
		this.processName = processName;
		hasXLangSection = false;
	}

	public String getProcessName() {
		return processName;
	}

	public void setHasXLangSection(boolean hasXLang) {
		this.hasXLangSection = hasXLang;
	}

	public void setNameSpace(String nameSpace) {
		this.nameSpace = nameSpace;
	}

	public String getNameSpace() {
		return this.nameSpace;
	}

	public void setEncoding(String enc) {
		this.encoding = enc;
	}

	public String getEncoding() {
		return this.encoding;
	}

	public void deleteMajorVersion() {
		_has_majorVersion = false;
	}

	public void deleteMinorVersion() {
		_has_minorVersion = false;
	}

	public Object getCore() {
		return _core;
	}

	public ODXElement getModule() {
		return _module;
	}

	public long getMajorVersion() {
		return _majorVersion;
	}

	public long getMinorVersion() {
		return _minorVersion;
	}

	public Object getScheduleModel() {
		return _scheduleModel;
	}

	public boolean hasMajorVersion() {
		return _has_majorVersion;
	}

	public boolean hasMinorVersion() {
		return _has_minorVersion;
	}

	public void setCore(Object value) {
		_core = value;
	}

	public void setModule(ODXElement value) {
		_module = value;
	}

	public void setMajorVersion(long value) {
		_majorVersion = value;
		_has_majorVersion = true;
	}

	public void setMinorVersion(long value) {
		_minorVersion = value;
		_has_minorVersion = true;
	}

	public void setScheduleModel(Object value) {
		_scheduleModel = value;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setTrailer(String trailer) {
		this.trailer = trailer;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(header + "\n");

		sb.append("<?xml version=\"1.0\" encoding=\"" + encoding + "\" standalone=\"yes\"?>\n");
		sb.append("<om:MetaModel MajorVersion=\"" + _majorVersion + "\" MinorVersion=\"" + _minorVersion + "\" ");
		// nameSpace is inserted as raw attribute text, so it must hold a complete name="value"
		// pair.
		sb.append("Core=\"" + _core + "\" ScheduleModel=\"" + _scheduleModel + "\" " + nameSpace + ">\n");

		// Dereferences _module without a check and outside any try, so a missing module throws
		// here.
		sb.append(_module.toString(2));
		sb.append("</om:MetaModel>\n");
		sb.append(trailer + "\n");

		if (hasXLangSection) {
			sb.append(createXLANGSection());
		}

		return sb.toString();
	}

	/**
	 * Any exception, such as a missing Name property, is logged and null is returned, which
	 * toString then appends as the text null.
	 */
	private String createXLANGSection() {
		String section = null;
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("[Microsoft.XLANGs.BaseTypes.BPELExportable(true)]\n");

			// Only the first TargetXMLNamespaceAttribute child is used, and without one the
			// namespace attribute line is skipped.
			ODXElement module = _module.getChild(ODXConstants.TargetXMLNamespaceAttribute);
			if (module != null) {
				String targetNameSpace = module.getProperty(ODXConstants.TargetXMLNamespace).getValue();
				sb.append("[Microsoft.XLANGs.BaseTypes.TargetXmlNamespaceAttribute(\"" + targetNameSpace + "\")]\n");
			}

			String moduleName = _module.getProperty(ODXConstants.Name).getValue();
			sb.append("module " + moduleName + "\n");
			sb.append("{\n");

			ArrayList<ODXElement> typeMsgElements = _module.getChildren(ODXConstants.MethodMessageType);
			for (ODXElement typeMsgElement : typeMsgElements) {
				String messageType = typeMsgElement.getProperty(ODXConstants.Name).getValue();
				ArrayList<ODXElement> operationElements = typeMsgElement.getChildren(ODXConstants.MethodMessageOperation);
				for (ODXElement opElement : operationElements) {
					String operationName = opElement.getProperty(ODXConstants.OperationName).getValue();
					String messageDirection = opElement.getProperty(ODXConstants.OperationDirection).getValue();
					String messageName = opElement.getProperty(ODXConstants.Name).getValue();

					// The direction value is appended after the letter e, so a direction of
					// Request yields EXLangSMessageInfo.eRequest.
					sb.append("[Microsoft.XLANGs.BaseTypes.WebPortBinding(typeof(" + messageType + ")");
					sb.append(", \"" + operationName + "\", Microsoft.XLANGs.BaseTypes.EXLangSMessageInfo.e"
							+ messageDirection + ")]\n");
					sb.append("public messagetype " + messageName + "\n{\n");

					ArrayList<ODXElement> messageParts = opElement.getChildren(ODXConstants.WebOperationPart);
					int noOfMessageParts = messageParts.size();
					// The word body precedes only the first part: parts (A x) and (B y) give "body
					// A x;" then "B y;" on separate lines. With no parts, the message type block
					// is empty.
					for (int i = 0; i < noOfMessageParts; i++) {
						if (i == 0) {
							sb.append("body ");
						}
						String messagePartClass = messageParts.get(i).getProperty(ODXConstants.ClassName).getValue();
						String messagePartName = messageParts.get(i).getProperty(ODXConstants.Name).getValue();
						sb.append(messagePartClass + " " + messagePartName + ";\n");
					}
					sb.append("};\n");
				}
				// The proxy attribute and port type are written once per message type, after all
				// of that type's message types.
				sb.append("[Microsoft.XLANGs.BaseTypes.WSDLProxyName(typeof(" + messageType + "))]\n");
				sb.append(createXLANGPortType(messageType, operationElements));
			}

			sb.append("}\n");
			section = sb.toString();
		} catch (Exception e) {
			LogManager.getInstance().exception(e);
		}

		return section;
	}

	private String createXLANGPortType(String fullMessageType, ArrayList<ODXElement> operationElements) {
		StringBuilder sb = new StringBuilder();
		try {
			// Keeps the text after the last dot, so a.b.Svc gives Svc. With no dot, lastIndexOf
			// returns -1 and the whole name is kept.
			String messageType = fullMessageType.substring(fullMessageType.lastIndexOf('.') + 1);
			sb.append("public porttype " + messageType + "\n{\n");
			// Keys are ODXElement instances, which keep Object's hashCode and equals, so two
			// operations with equal properties are still tracked separately.
			HashMap<ODXElement, Object> visited = new HashMap<ODXElement, Object>();
			for (ODXElement operation : operationElements) {
				if (visited.get(operation) != null) {
					continue;
				}
				String operationName = operation.getProperty(ODXConstants.OperationName).getValue();
				String operationDirection = operation.getProperty(ODXConstants.OperationDirection).getValue();
				String operationMessageName = operation.getProperty(ODXConstants.Name).getValue();
				// Marked before the search below, so an operation cannot pair with itself.
				visited.put(operation, "");

				//search for another, not yet visited operation with the same name
				int operationElementsSize = operationElements.size();
				ODXElement secondOperation = null;
				// Takes only the first unvisited match, so a third operation with the same name
				// later becomes its own request entry.
				for (int i = 0; i < operationElementsSize; i++) {
					ODXElement candidate = operationElements.get(i);
					if (candidate.getProperty(ODXConstants.OperationName).getValue().equals(operationName)
							&& visited.get(candidate) == null) { //found same name, but not yet visited operation
						visited.put(candidate, ""); //mark the second operation as visited
						secondOperation = candidate;
						break;
					}
				}

				if (secondOperation != null) { //found two messages for the same operation -> RequestResponse operation
					sb.append("requestresponse " + operationName + "\n{\n");
					// The Request message is listed first. Example with full type a.Svc:
					// Get/Response named R, then Get/Request named Q, gives "a.Svc_.Q, a.Svc_.R".
					if (operationDirection.equals(ODXStatics.REQUEST_MESSAGE)) {
						String secondMessageName = secondOperation.getProperty(ODXConstants.Name).getValue();
						sb.append(fullMessageType + "_." + operationMessageName + ", ");
						sb.append(fullMessageType + "_." + secondMessageName + "\n");
					} else {
						String secondMessageName = secondOperation.getProperty(ODXConstants.Name).getValue();
						sb.append(fullMessageType + "_." + secondMessageName + ", ");
						sb.append(fullMessageType + "_." + operationMessageName + "\n");
					}
					sb.append("};\n");
				} else { //only one message per operation (either in or out -> request in xlang)
					sb.append("request " + operationName + "\n{\n");
					sb.append(fullMessageType + "_." + operationMessageName + "\n");
					sb.append("};\n");
				}
			}
			sb.append("};\n");

		} catch (Exception e) {
			LogManager.getInstance().exception(e);
		}
		return sb.toString();
	}
}
