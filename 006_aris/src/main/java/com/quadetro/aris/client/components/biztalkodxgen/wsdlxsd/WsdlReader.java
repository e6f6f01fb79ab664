package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a WSDL document with the WSDL documents it imports and the XML schemas they hold or
 * reference.
 */
public class WsdlReader
{
  private static final String WSDL_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/";

  private WsdlReader()
  {
  }

  /**
   * Adds the WSDL document at the URI and every WSDL document it imports, directly or indirectly,
   * each once, to wsdlDocuments (the given one first), and the schemas embedded in them with all
   * they reference to schemaData. An embedded schema is stored under its WSDL document's URI with
   * a fragment naming its position; its references resolve against the WSDL document.
   */
  public static void loadWSDLDocument(URI location, ArrayList<XmlDocument> wsdlDocuments, SchemaData schemaData)
    throws Exception
  {
    List<XmlDocument> embeddedSchemas = new ArrayList<XmlDocument>();
    loadWSDL(location, wsdlDocuments, embeddedSchemas);
    XsdSchemaReader.loadSchemas(embeddedSchemas, schemaData);
  }

  private static void loadWSDL(URI location, ArrayList<XmlDocument> wsdlDocuments, List<XmlDocument> embeddedSchemas)
    throws Exception
  {
    for (XmlDocument known : wsdlDocuments) {
      if (location.equals(known.getURI())) {
        return;
      }
    }
    XmlDocument wsdl = new XmlDocument(location);
    if (wsdl.getDocument() == null) {
      throw new Exception("The WSDL document " + location + " could not be read");
    }
    wsdlDocuments.add(wsdl);

    XmlElement root = wsdl.getRootElement();
    int schemaIndex = 0;
    for (XmlElement child : root.getChildElements()) {
      if (!WSDL_NAMESPACE.equals(child.getNamespace())) {
        continue;
      }
      if ("import".equals(child.getName())) {
        String importLocation = child.getAttributeValue("location");
        if (importLocation != null) {
          loadWSDL(Utils.createURI(location, importLocation), wsdlDocuments, embeddedSchemas);
        }
      }
      else if ("types".equals(child.getName())) {
        for (XmlElement schema : child.getChildElements()) {
          if (XsdSchemaReader.isSchemaElement(schema)) {
            URI schemaURI = new URI(location.getScheme(), location.getSchemeSpecificPart(), "schema" + schemaIndex++);
            XmlDocument schemaDoc = new XmlDocument(schemaURI, schema);
            schemaDoc.setContainerDoc(location);
            embeddedSchemas.add(schemaDoc);
          }
        }
      }
    }
  }
}
