/*
 * Loads a schema document and, recursively, every schema it pulls in through xs:import, xs:include
 * or xs:redefine into one SchemaData, keyed by URI. Each document is stored before its references
 * are followed, and containsSchema is checked before loading, so cyclic or repeated references
 * load each URI only once. The public loadSchema entry points also mark the first document as a
 * start schema. Failures on a single reference are logged and do not stop its sibling references.
 */
package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

import java.net.URI;
import java.util.Iterator;
import java.util.List;

public class XsdSchemaReader
{
  public static void loadSchema(String sloc, URI contdoc, SchemaData data)
    throws Exception
  {
    // The start schema is recorded under its resolved URI, which is also returned when the URI was
    // already loaded.
    URI uri = loadSchemaInternal(sloc, contdoc, data, null);
    data.addStartSchema(uri);
  }
  
  private static URI loadSchemaInternal(String sloc, URI contdoc, SchemaData data, URI localschemadoc)
    throws Exception
  {
    URI rtn = null;
    URI refuri = Utils.createURI(contdoc, sloc);
    // An already-known URI is not read again, which also ends recursion through cyclic includes.
    if (data.containsSchema(refuri))
    {
      rtn = refuri;
    }
    else
    {
      if (localschemadoc != null)
      {
        // When a local document is given, the file is read from the location resolved against it,
        // but stored under refuri so later duplicate checks use the referenced URI.
        localschemadoc = Utils.createURI(localschemadoc, sloc);
        XmlDocument xmlDoc = new XmlDocument(localschemadoc);
        // A document that could not be read fails with a plain Exception, which processElement
        // catches and logs.
        if (xmlDoc.getDocument() == null) {
          throw new Exception();
        }
        xmlDoc.setURI(refuri);
        loadSchemaInternal(xmlDoc, data);
      }
      else
      {
        XmlDocument xmlDoc = new XmlDocument(refuri);
        if (xmlDoc.getDocument() == null) {
          throw new Exception();
        }
        loadSchemaInternal(xmlDoc, data);
      }
      rtn = refuri;
    }
    return rtn;
  }
  
  public static void loadSchema(XmlDocument doc, SchemaData data)
    throws Exception
  {
    loadSchemaInternal(doc, data);
    data.addStartSchema(doc.getURI());
  }
  
  private static void loadSchemaInternal(XmlDocument doc, SchemaData data)
    throws Exception
  {
    URI refuri = doc.getURI();
    if (!data.containsSchema(refuri))
    {
      // Storing first matters: a child that references this document back then finds it in data
      // and stops.
      storeSchemaDocument(doc, data);
      
      loadReferencedSchemas(doc, data);
    }
  }
  
  private static void loadReferencedSchemas(XmlDocument doc, SchemaData data)
  {
    try
    {
      XmlElement e = doc.getRootElement();
      if (e != null)
      {
        URI localSchemaDoc = null;
        URI contdoc;
        // Relative locations are resolved against the container document when one is set,
        // otherwise against the document's own URI.
        if (doc.getContainerDoc() != null) {
          contdoc = doc.getContainerDoc();
        } else {
          contdoc = doc.getURI();
        }
        Iterator it = e.getChildElements().iterator();
        while (it.hasNext())
        {
          XmlElement child = (XmlElement)it.next();
          processElement(contdoc, child, data, localSchemaDoc);
        }
      }
    }
    catch (Exception e)
    {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
    }
  }
  
  private static void processElement(URI contdoc, XmlElement element, SchemaData data, URI localschemadoc)
  {
    try
    {
      String ns = element.getNamespace();
      // Only children in the XML Schema namespace are followed; all other children are skipped.
      if ("http://www.w3.org/2001/XMLSchema".equals(ns))
      {
        String name = element.getName();
        if ("import".equals(name))
        {
          String sloc = element.getAttributeValue("schemaLocation");
          String iref = element.getAttributeValue("namespace");
          // schemaLocation wins; without it, the namespace attribute is tried as a location and
          // any failure is silently dropped.
          if (sloc != null) {
            loadSchemaInternal(sloc, contdoc, data, localschemadoc);
          } else if (iref != null) {
            try
            {
              loadSchemaInternal(iref, contdoc, data, localschemadoc);
            }
            catch (Exception ignored) {}
          }
        }
        else if (("include".equals(name)) || ("redefine".equals(name)))
        {
          // An include or redefine with no schemaLocation is ignored.
          String sloc = element.getAttributeValue("schemaLocation");
          if (sloc != null) {
            loadSchemaInternal(sloc, contdoc, data, localschemadoc);
          }
        }
      }
    }
    catch (Exception e)
    {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("GENERAL.errorLocation.ERR", contdoc.toString());
    }
  }
  
  public static boolean isSchemaDocument(XmlDocument doc)
  {
    return isSchemaElement(doc.getRootElement());
  }
  
  public static boolean isSchemaElement(XmlElement e)
  {
    if (e == null) {
      return false;
    }
    String name = e.getName();
    String ns = e.getNamespace();
    // True only when both the local name is "schema" and the namespace is the XML Schema
    // namespace; a null element gives false.
    if (("schema".equals(name)) && ("http://www.w3.org/2001/XMLSchema".equals(ns))) {
      return true;
    }
    return false;
  }
  
  private static void storeSchemaDocument(XmlDocument doc, SchemaData data)
    throws Exception
  {
    data.addSchema(doc);
  }
  
  public static void loadSchemas(List docs, SchemaData data)
    throws Exception
  {
    // Two passes: every listed document is stored and marked as a start schema first, so
    // references among them find each other already loaded instead of reading them again.
    Iterator it = docs.iterator();
    while (it.hasNext())
    {
      XmlDocument doc = (XmlDocument)it.next();
      storeSchemaDocument(doc, data);
      data.addStartSchema(doc.getURI());
    }
    it = docs.iterator();
    while (it.hasNext())
    {
      XmlDocument doc = (XmlDocument)it.next();
      loadReferencedSchemas(doc, data);
    }
  }
}
