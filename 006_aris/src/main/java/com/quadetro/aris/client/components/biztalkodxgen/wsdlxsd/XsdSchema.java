/*
 * Holds one schema document plus the SchemaData set it belongs to, and indexes the document's
 * top-level element declarations, complex types and include/import directives into three lists.
 * Every constructor ends by calling update(), which rebuilds those lists from the current root
 * element, so update() must be called again after the document changes. Lookups by QName search
 * these lists, and createInstance loads a schema and everything it references through
 * XsdSchemaReader before wrapping the result.
 */
package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class XsdSchema
{
  /**
   * This list and the two below are filled only by update(), only from direct children of the
   * root, and are replaced, not cleared, on each call.
   */
  private ArrayList<XsdElement> elementDeclarations;
  
  private ArrayList<XsdElement> typeDefinitions;
  
  private ArrayList<XsdElement> referencingDirectives;
  
  private XmlDocument schemaDocument;
  
  private SchemaData schemaData;
  
  /**
   * Deep copy goes through SchemaData.clone and the SchemaData constructor; any failure is logged
   * and null is returned.
   */
  public XsdSchema clone()
  {
    XsdSchema clonedSchema = null;
    try
    {
      SchemaData clonedData = this.schemaData.clone();
      clonedSchema = new XsdSchema(clonedData);
    }
    catch (Exception e)
    {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
    }
    return clonedSchema;
  }
  
  public XsdSchema(XmlDocument sdoc)
  {
    XmlElement rootElement = sdoc.getRootElement();
    Element docElement = rootElement.getElement();
    // The root DOM element is passed to Utils.addElementDeclarations before the document is
    // registered and indexed.
    Utils.addElementDeclarations(docElement);
    this.schemaData = new SchemaData();
    this.schemaData.addSchema(sdoc);
    this.schemaDocument = sdoc;
    update();
  }
  
  public XsdSchema(SchemaData data)
  {
    this.schemaData = data;
    // The first document in the set becomes the indexed one, so the set must hold at least one
    // document.
    this.schemaDocument = data.getSchemaDocuments().get(0);
    ListIterator it = data.getSchemaDocuments().listIterator();
    while (it.hasNext())
    {
      XmlDocument doc = (XmlDocument)it.next();
      XmlElement rootElement = doc.getRootElement();
      Element docElement = rootElement.getElement();
      Utils.addElementDeclarations(docElement);
    }
    update();
  }
  
  public XsdElement getComplexType(QName typeName)
  {
    XsdElement elem = null;
    
    Iterator it = this.typeDefinitions.iterator();
    while (it.hasNext())
    {
      elem = (XsdElement)it.next();
      // QName equality compares namespace URI and local part and ignores any prefix; the first
      // match in document order wins, and null means no match.
      if (elem.getQName().equals(typeName)) {
        return elem;
      }
    }
    return null;
  }
  
  public XsdElement getElementDeclaration(QName qname)
  {
    XsdElement elem = null;
    
    Iterator it = this.elementDeclarations.iterator();
    while (it.hasNext())
    {
      elem = (XsdElement)it.next();
      if (elem.getQName().equals(qname)) {
        return elem;
      }
    }
    return null;
  }
  
  public String getElementFormDefault()
  {
    // When the attribute is absent, the XSD default "unqualified" is returned.
    String form = this.schemaDocument.getRootElement().getAttributeValue("elementFormDefault");
    if (form == null) {
      form = "unqualified";
    }
    return form;
  }
  
  public XsdSchema(URI sloc, Element schemaElement)
    throws Exception
  {
    // The SchemaData here starts empty and this document is not added to it.
    this.schemaData = new SchemaData();
    
    XmlElement root = new XmlElement(schemaElement);
    this.schemaDocument = new XmlDocument(sloc, root);
    update();
  }
  
  public SchemaData getSchemaData()
  {
    return this.schemaData;
  }
  
  public XmlDocument getSchemaDocument()
  {
    return this.schemaDocument;
  }
  
  public URI getSchemaLocation()
  {
    return this.schemaDocument.getURI();
  }
  
  public String getTargetNamespace()
  {
    String tns = this.schemaDocument.getRootElement().getAttributeValue("targetNamespace");
    return tns;
  }
  
  public void update()
  {
    try
    {
      // Children are compared by local name only; redefine, simpleType and other children land in
      // none of the lists, and an exception leaves the lists partly filled and only logged.
      XmlElement root = this.schemaDocument.getRootElement();
      
      String tns = getTargetNamespace();
      
      this.elementDeclarations = new ArrayList();
      this.typeDefinitions = new ArrayList();
      this.referencingDirectives = new ArrayList();
      
      Iterator it = root.getChildElements().iterator();
      while (it.hasNext())
      {
        XmlElement child = (XmlElement)it.next();
        if (child.getName().equals("element")) {
          this.elementDeclarations.add(new XsdElement(tns, child));
        } else if (child.getName().equals("complexType")) {
          this.typeDefinitions.add(new XsdElement(tns, child));
        } else if ((child.getName().equals("include")) || (child.getName().equals("import"))) {
          this.referencingDirectives.add(new XsdElement(tns, child));
        }
      }
    }
    catch (Exception e)
    {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
    }
  }
  
  public ArrayList<XsdElement> getTypeDefinitions()
  {
    return this.typeDefinitions;
  }
  
  public ArrayList<XsdElement> getElementDeclarations()
  {
    return this.elementDeclarations;
  }
  
  public ArrayList<XsdElement> getReferencingDirectives()
  {
    return this.referencingDirectives;
  }
  
  public static XsdSchema createInstance(URI base, String loc)
    throws Exception
  {
    SchemaData data = new SchemaData();
    // The reader stores the start document before any schema it references, and the SchemaData
    // constructor then indexes the first stored document.
    XsdSchemaReader.loadSchema(loc, base, data);
    XsdSchema outerSchema = new XsdSchema(data);
    return outerSchema;
  }
  
  public String toString()
  {
    String rtn = null;
    try
    {
      // Null is returned, with the error logged, if serializing fails.
      rtn = this.schemaDocument.writeToString();
    }
    catch (Exception e)
    {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
    }
    return rtn;
  }
}
