/*
 * Copies one DOM element into a WSIL model element, guided by the element descriptor that the
 * model element carries. read handles attributes first, then a lone text child, then each child
 * element. A child in the WSIL namespace becomes a new model element built by the runtime
 * environment's factory, and a fresh reader fills that child, so the copy follows the DOM tree
 * depth first. A foreign child element is stored raw. An unknown name, or a type the factory
 * cannot build, is logged through ADebug and skipped rather than raised.
 */
package com.quadetro.aris.common.xmlsoap.xml2wsil;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

class WsilElementReader {

    /**
     * Target model object; every value read here is stored into it through __setAttribute or
     * __addNamespacePrefix.
     */
    private final WsilElement wsilElement;
    private final Element xmlElement;

    WsilElementReader(WsilElement wsilElement, Element xmlElement) {
        this.wsilElement = wsilElement;
        this.xmlElement = xmlElement;
    }

    private ElementDescriptor getElementDescriptor() {
        return wsilElement.__getElementDescriptor();
    }

    private XmlSoapRuntimeEnvironment getRuntimeEnvironment() {
        return wsilElement.__getRuntimeEnvironment();
    }

    final void read() {
        // attributes
        NamedNodeMap namedNodeMap = xmlElement.getAttributes();
        int numAttributes = namedNodeMap.getLength();
        // Only Attr nodes are passed on; the loop reads them in the order the DOM map returns
        // them.
        for (int i = 0; i < numAttributes; ++i) {
            Node node = namedNodeMap.item(i);
            if (node instanceof Attr)
                readAttribute((Attr) node);
        }

        // xml content
        NodeList children = xmlElement.getChildNodes();
        int numChildren = children.getLength();
        // Simple content is recognised only when the text is the sole child: <x>abc</x> stores
        // "abc", but <x>abc<y/></x> has two children and its text is not stored. A lone CDATA
        // section also counts, since CDATASection extends Text.
        if (numChildren == 1) {
            // simpleContent?
            Node n = children.item(0);
            if (n instanceof Text)
                readText((Text) n);
        }

        // child elements
        for (int i = 0; i < numChildren; ++i) {
            Node node = children.item(i);
            if (node instanceof Element)
                readChildElement((Element) node);
        }
    }

    private void readAttribute(Attr xmlAttribute) {
        String name = xmlAttribute.getLocalName();
        // DOM gives a null local name for nodes created without namespace support, so with such a
        // parser every attribute is skipped here.
        if (name == null || name.length() == 0)
            return;
        String value = xmlAttribute.getValue();

        String namespace = xmlAttribute.getNamespaceURI();
        // Unprefixed attributes have no namespace in DOM, so they are read as WSIL attributes;
        // attributes in any other namespace, apart from xmlns declarations, are dropped without a
        // message.
        if (namespace == null || WsilReaderUtils.isWsilNamespace(namespace)) {
            readWsilAttribute(name, value);
        } else if (namespace.equals("http://www.w3.org/2000/xmlns/")) {
            // For xmlns:wsdl="..." the local name is the prefix "wsdl"; a default declaration
            // xmlns="..." arrives with the local name "xmlns".
            readNamespacePrefix(name, value);
        }
    }

    private void readNamespacePrefix(String prefix, String value) {
        wsilElement.__addNamespacePrefix(prefix, value);
    }

    private void readWsilAttribute(String name, String value) {
        // The attribute's local name must match a descriptor of this element's type; otherwise it
        // is logged and skipped.
        AttributeDescriptor attributeDescriptor = getElementDescriptor().getAttributeDescriptor(name);
        if (attributeDescriptor == null) {
            // TODO: Fehlerbehandlung?
            ADebug.println("WSIL element (" + wsilElement.__getType() + ") does not support this attribute: " + name);
            return;
        }

        String strValue = null;
        // Only String-typed descriptors receive the raw text; for any other descriptor type the
        // value stored is null.
        String type = attributeDescriptor.getType();
        if (type.equals("String"))
            strValue = value;
        wsilElement.__setAttribute(attributeDescriptor, strValue);
    }

    private void readChildElement(Element xmlElement) {
        if (WsilReaderUtils.isWsilElement(xmlElement))
            readWsilElement(xmlElement);
        else
            readExtensiblityElement(xmlElement);
    }

    private void readWsilElement(Element xmlElement) {
        String name = xmlElement.getLocalName();

        // A WSIL child is modelled as a descriptor entry named after the child's local name; that
        // descriptor's type then names the model class the factory must build.
        AttributeDescriptor attributeDescriptor = getElementDescriptor().getAttributeDescriptor(name);
        if (attributeDescriptor == null) {
            // TODO: Fehlerbehandlung
            ADebug.println("WSIL element (" + wsilElement.__getType() + ") does not support this attribute: " + name);
            return;
        }

        String type = attributeDescriptor.getType();
        WsilElement childElement = getRuntimeEnvironment().getWsilElementFactory().createWsilElement(type);
        if (childElement == null) {
            // TODO: Fehlerbehandlung
            ADebug.println("WSIL element not supported by factory: " + type);
            return;
        }

        // The child is attached before its own content is read, and it is not read at all when the
        // parent rejects it.
        if (!wsilElement.__setAttribute(attributeDescriptor, childElement))
            return;

        WsilElementReader elementReader = new WsilElementReader(childElement, xmlElement);
        elementReader.read();
    }

    private void readExtensiblityElement(Element xmlElement) {
        // Every non-WSIL child shares the single descriptor named extensibilityElement and is
        // stored as the DOM Element itself, not converted.
        AttributeDescriptor attributeDescriptor = getElementDescriptor().getAttributeDescriptor("extensibilityElement");
        if (attributeDescriptor == null) {
            // TODO: Fehlerbehandlung
            ADebug.println("WSIL element (" + wsilElement.__getType() + ") does not support an extensibility element");
            return;
        }

        wsilElement.__setAttribute(attributeDescriptor, xmlElement);
    }

    private void readText(Text text) {
        String content = text.getData();

        // The text is stored unmodified under the descriptor named content, surrounding whitespace
        // included.
        AttributeDescriptor attributeDescriptor = getElementDescriptor().getAttributeDescriptor("content");
        if (attributeDescriptor == null) {
            // TODO: Fehlerbehandlung
            ADebug.println("WSIL element (" + wsilElement.__getType() + ") does not support simpleContent");
            return;
        }

        wsilElement.__setAttribute(attributeDescriptor, content);
    }
}
