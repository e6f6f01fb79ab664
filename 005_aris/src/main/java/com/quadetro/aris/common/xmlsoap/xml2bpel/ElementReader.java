package com.quadetro.aris.common.xmlsoap.xml2bpel;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtensibleElements;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;
import com.quadetro.aris.common.xmlsoap.model.bpel.TCorrelationPatternType;
import com.quadetro.aris.common.xmlsoap.model.bpel.TRoles;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Copies one DOM element into a BPEL model element: attributes first, then literal text, then
 * child elements recursively, then extension data.
 */
class ElementReader {

	private final BpelElement bpelElement;
	private final Element xmlElement;
	private final IExtensionDataReader extensionDataReader;
	private final ExtensionInfo extensionInfo;
	
	ElementReader(BpelElement bpelElement, Element xmlElement, IExtensionDataReader extensionDataReader, ExtensionInfo extensionInfo) {
		this.bpelElement = bpelElement;
		this.xmlElement = xmlElement;
		this.extensionDataReader = extensionDataReader;
		this.extensionInfo = extensionInfo;
	}
	
	private ElementDescriptor getElementDescriptor() {
		return this.bpelElement.__getElementDescriptor();
	}

	private XmlSoapRuntimeEnvironment getRuntimeEnvironment() {
		return this.bpelElement.__getRuntimeEnvironment();
	}

	void read() {
		// Attributes
		NamedNodeMap attributes = this.xmlElement.getAttributes();
		int nAttrs = attributes.getLength();
		for (int attrIdx = 0; attrIdx < nAttrs; attrIdx++) {
			Node nod = attributes.item(attrIdx);
			// Namespace declarations are attributes in a namespace-aware DOM and are routed to
			// readNamespacePrefix.
			if (nod instanceof Attr) { // also check for xmlns attributes here
				readAttribute((Attr)nod);
			}
		}
		
		NodeList nodes = this.xmlElement.getChildNodes();

		int nNodes = nodes.getLength();
		
		// a single text child is the literal value of the element
		if (nNodes == 1) {
			Node theOnlyNode = nodes.item(0);
			if (theOnlyNode instanceof Text) {
				readText((Text)theOnlyNode);
			}
		}
		
		// Child elements are read in document order; text, comment and other non-element nodes are
		// ignored here.
		for (int nodeIdx = 0; nodeIdx < nNodes; nodeIdx++) {
			Node nod = nodes.item(nodeIdx);
			if (nod instanceof Element) {
				readChildElement((Element)nod);
			}
		}
		
		// Runs last, so an EPC GUID from the extension info overrides one read from the eguid
		// attribute.
		setExtensionData();
	}

	private void readText(Text text) {
		String textData = text.getData();
		this.bpelElement.__setLiteralValue(textData);
	}

	private void readAttribute(Attr attr) {
		String localName = attr.getLocalName();
		// Null for attributes of a document built without namespace awareness.
		if (localName == null || localName.length() == 0) {
			// don't set attribute since attributes without name don't make sense
			return;
		}
		String value = attr.getValue();
		String namespaceUri = attr.getNamespaceURI();
		// attributes without namespace uri are BPEL attributes
		if (namespaceUri == null || BpelReaderUtils.isBpelNamespace(namespaceUri)) {
			readBpelAttribute(localName, value);
		}
		else if (namespaceUri.equals(BpelDefines.XML_NAMESPACE)) {
			readNamespacePrefix(localName, value);
		}
		else if (namespaceUri.equals(BpelDefines.IDS_EXTENSION_NAMESPACE)) {
			// Attributes in any other namespace are dropped without notice.
			readIdsExtensionAttribute(localName, value);
		}
	}

	private void readNamespacePrefix(String localName, String value) {
		this.bpelElement.__addNamespacePrefix(localName, value);
	}

	private void readBpelAttribute(String localName, String value) {
		AttributeDescriptor attrDesc = this.getElementDescriptor().getAttributeDescriptor(localName);
		if (attrDesc == null) {
			// unknown attribute found in BPEL document
			ADebug.println("BPEL element (" + this.bpelElement.__getType() +") does not support this attribute: " + localName);
			return;
		}
		Object attrValue = null;
		String type = attrDesc.getType();
		if (type.equals("String")) {
			attrValue = value;
		}
		else if (type.equals("TBoolean")) {
			attrValue = TBoolean.valueOf(value);
		}
		else if (type.equals("TRoles")) {
			attrValue = TRoles.valueOf(value);
		}
		else if (type.equals("TCorrelationPatternType")) {
			attrValue = TCorrelationPatternType.valueOf(value);
		}
		
		this.bpelElement.__setAttribute(attrDesc, attrValue);
	}

	private void readIdsExtensionAttribute(String localName, String value) {
		if (localName.equals(BpelDefines.BPEL_GUID)) {
			this.bpelElement.__setGuid(value);
		}
		else if (localName.equals(BpelDefines.EPC_GUID)) {
			this.bpelElement.__setEpcGuid(value);
		}
	}

	protected final void readChildElement(Element childElem) {
		//read if it is a proprietary activity
		ExtensionInfo extensionInfo = extensionDataReader.readExtensionData(childElem);
		
		boolean isExtensionActivity = false;
		if(extensionInfo != null) {
			// A skipped element is dropped together with all its descendants.
			if(extensionInfo.isElementToSkip()) {
				// if it is to skip the reader has been not implemented yet or the content 
				// model is not supported by the parent element and so skipping for sure is the right way
				return;
			}
			isExtensionActivity = extensionInfo.isExtensionActivity();
		}
		
		// Elements outside the BPEL namespace are read only when the extension reader marks them
		// as extension activities.
		if (BpelReaderUtils.isBpelElement(childElem) || isExtensionActivity) {
			readBpelElement(childElem, isExtensionActivity, extensionInfo);
		}
	}

	/**
	 * Transfers the extension data and the EPC GUID of the extension info to the BPEL element.
	 */
	protected final void setExtensionData() {
		// Null when the extension reader returned nothing for this element.
		if(this.extensionInfo == null) {
			return;
		}
		// store proprietary model information
		if(this.bpelElement instanceof BpelExtensibleElements) {
			((BpelExtensibleElements)this.bpelElement).__setExtensionData(this.extensionInfo.getExtensionData());
		}
		// store epcGuid if available
		if(this.extensionInfo.getEpcGuid() != null) {
			this.bpelElement.__setEpcGuid(this.extensionInfo.getEpcGuid());
		}
	}

	private void readBpelElement(final Element childElem, final boolean isExtensionActivity, final ExtensionInfo extensionInfo) {
		String attName;
		if(isExtensionActivity) {
			// Extension activities are looked up under the "extension" descriptor whatever their
			// own local name is.
			attName = BpelDefines.BPEL_EXTENSION;
		} 
		else {
			attName = childElem.getLocalName();
		}
		AttributeDescriptor attrDesc = this.getElementDescriptor().getAttributeDescriptor(attName);
		if (attrDesc == null) {
			// unknown element found in BPEL document
			ADebug.println("BPEL element (" + this.bpelElement.__getType() +") does not support this attribute: " + attName);
			return;
		}
		// read in BPEL element (can be bpel simple type or BPEL complex type)
		String type = attrDesc.getType();
		// The descriptor type names the model type the factory creates.
		BpelElement childBpelElement = this.getRuntimeEnvironment().getBpelElementFactory().createBpelElement(type);
		
		if (childBpelElement == null) {
			// unknown element found in BPEL document
			ADebug.println("BPEL element not supported by factory: " + type);
			return;
		}
		
		// If the parent rejects the child, the child's content is not read.
		if (!this.bpelElement.__setAttribute(attrDesc, childBpelElement)) {
			return;
		}

		if(isExtensionActivity) {
			// The child's own ExtensionInfo is passed on; the extended reader takes its children
			// from that info instead of the DOM.
			new ExtendedElementReader(childBpelElement, childElem, extensionDataReader, extensionInfo).read();
		}
		else {
			new ElementReader(childBpelElement, childElem, extensionDataReader, extensionInfo).read();
		}
	}

	/**
	 * @return Returns the extensionInfo.
	 */
	protected final ExtensionInfo getExtensionInfo() {
		return extensionInfo;
	}
	
}
