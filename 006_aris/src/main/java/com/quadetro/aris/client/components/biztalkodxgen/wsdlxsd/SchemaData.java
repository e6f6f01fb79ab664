package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

import java.net.URI;
import java.util.ArrayList;
import java.util.IdentityHashMap;

import javax.xml.namespace.QName;

/**
 * The XML schema documents read for a WSDL or schema file: the ones the reading started with and
 * all they import, include or redefine, each once by its URI.
 */
public class SchemaData
{
  private ArrayList<XmlDocument> schemaDocuments = new ArrayList<XmlDocument>();

  private ArrayList<URI> startSchemas = new ArrayList<URI>();

  /** The schema made for each document, so that every call hands out the same objects. */
  private IdentityHashMap<XmlDocument, XsdSchema> schemas = new IdentityHashMap<XmlDocument, XsdSchema>();

  public void addSchema(XmlDocument doc)
  {
    this.schemaDocuments.add(doc);
  }

  public boolean containsSchema(URI uri)
  {
    for (XmlDocument doc : this.schemaDocuments) {
      if (uri == null ? doc.getURI() == null : uri.equals(doc.getURI())) {
        return true;
      }
    }
    return false;
  }

  /** Marks a schema as one the reading started with. */
  public void addStartSchema(URI uri)
  {
    if (!this.startSchemas.contains(uri)) {
      this.startSchemas.add(uri);
    }
  }

  public ArrayList<XmlDocument> getSchemaDocuments()
  {
    return this.schemaDocuments;
  }

  /** One schema per stored document, in the order they were read. */
  public ArrayList<XsdSchema> getSchemas()
  {
    ArrayList<XsdSchema> schemas = new ArrayList<XsdSchema>();
    for (XmlDocument doc : this.schemaDocuments) {
      if (doc.getRootElement() != null) {
        XsdSchema schema = this.schemas.get(doc);
        if (schema == null) {
          schema = new XsdSchema(doc);
          this.schemas.put(doc, schema);
        }
        schemas.add(schema);
      }
    }
    return schemas;
  }

  /**
   * The schema of the element's namespace that declares it, or, if none declares it, the first
   * schema of that namespace; null if there is none.
   */
  public XsdSchema getSchemaForElement(QName qname)
  {
    XsdSchema candidate = null;
    for (XsdSchema schema : getSchemas()) {
      String tns = schema.getTargetNamespace();
      String ns = qname.getNamespaceURI();
      if (tns == null ? ns == null || ns.length() == 0 : tns.equals(ns)) {
        for (XsdElement element : schema.getElementDeclarations()) {
          if (qname.getLocalPart().equals(element.getQName().getLocalPart())) {
            return schema;
          }
        }
        if (candidate == null) {
          candidate = schema;
        }
      }
    }
    return candidate;
  }

  /** A copy holding copies of the documents, so that changes to it leave this one unchanged. */
  public SchemaData clone()
  {
    SchemaData copy = new SchemaData();
    for (XmlDocument doc : this.schemaDocuments) {
      XmlDocument docCopy = new XmlDocument();
      if (doc.getDocument() != null && doc.getDocument().getDocumentElement() != null) {
        docCopy.getDocument().appendChild(docCopy.getDocument().importNode(doc.getDocument().getDocumentElement(), true));
      }
      docCopy.setURI(doc.getURI());
      docCopy.setContainerDoc(doc.getContainerDoc());
      copy.addSchema(docCopy);
    }
    copy.startSchemas.addAll(this.startSchemas);
    return copy;
  }
}
