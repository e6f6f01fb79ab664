package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;

import java.io.StringWriter;
import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A namespace-aware XML document (WSDL or XML schema) with the URI it was read from. A schema
 * embedded in a WSDL document is held as a document of its own; its container is the WSDL
 * document, against which its references resolve.
 */
public class XmlDocument
{
  private static final String XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";

  private Document document;

  private URI uri;

  private URI containerDoc;

  /** An empty document. */
  public XmlDocument()
  {
    try {
      this.document = newFactory().newDocumentBuilder().newDocument();
    }
    catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
    }
  }

  /** Reads the document at the URI; if that fails, the error is logged and getDocument() is null. */
  public XmlDocument(URI uri)
  {
    this.uri = uri;
    try {
      this.document = newFactory().newDocumentBuilder().parse(uri.toString());
    }
    catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", String.valueOf(uri));
    }
  }

  /**
   * A document of its own for the given element (e.g. a schema inside a WSDL document), with the
   * namespace declarations in scope at the element, so that its prefixes keep their meaning.
   */
  public XmlDocument(URI uri, XmlElement root) throws Exception
  {
    this.uri = uri;
    this.document = newFactory().newDocumentBuilder().newDocument();
    Element source = root.getElement();
    Element copy = (Element)this.document.importNode(source, true);
    for (Node parent = source.getParentNode(); parent instanceof Element; parent = parent.getParentNode()) {
      NamedNodeMap attributes = parent.getAttributes();
      for (int i = 0; i < attributes.getLength(); i++) {
        Attr attr = (Attr)attributes.item(i);
        if (XMLNS_NAMESPACE.equals(attr.getNamespaceURI()) && !copy.hasAttributeNS(XMLNS_NAMESPACE, attr.getLocalName())
            && !(attr.getPrefix() == null && copy.hasAttribute("xmlns"))) {
          copy.setAttributeNS(XMLNS_NAMESPACE, attr.getName(), attr.getValue());
        }
      }
    }
    this.document.appendChild(copy);
  }

  private static DocumentBuilderFactory newFactory()
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory;
  }

  public Document getDocument()
  {
    return this.document;
  }

  /** The document element, null if there is no document or it is empty. */
  public XmlElement getRootElement()
  {
    if (this.document == null || this.document.getDocumentElement() == null) {
      return null;
    }
    return new XmlElement(this.document.getDocumentElement());
  }

  public URI getURI()
  {
    return this.uri;
  }

  public void setURI(URI uri)
  {
    this.uri = uri;
  }

  /** The document holding this one (a WSDL document for an embedded schema), else null. */
  public URI getContainerDoc()
  {
    return this.containerDoc;
  }

  void setContainerDoc(URI containerDoc)
  {
    this.containerDoc = containerDoc;
  }

  /** The targetNamespace of the document element, null if it has none. */
  public String getTargetNamespace()
  {
    XmlElement root = getRootElement();
    return root == null ? null : root.getAttributeValue("targetNamespace");
  }

  /** The encoding that the document declares, null if it declares none. */
  public String getXmlEncoding()
  {
    return this.document == null ? null : this.document.getXmlEncoding();
  }

  /** The document as XML text, with a declaration of its encoding. */
  public String writeToString() throws Exception
  {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    String encoding = getXmlEncoding();
    transformer.setOutputProperty(OutputKeys.ENCODING, encoding == null ? "UTF-8" : encoding);
    StringWriter writer = new StringWriter();
    transformer.transform(new DOMSource(this.document), new StreamResult(writer));
    return writer.toString();
  }
}
