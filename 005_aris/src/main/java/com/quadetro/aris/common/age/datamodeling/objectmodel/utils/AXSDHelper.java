/*
 * Reads an XML Schema file with the Apache XmlSchema library and lists the qualified names it
 * declares at top level. readXsd parses a file into an XmlSchema, and getElementNamesFromSchema
 * turns such a schema into one list of the names of its global elements followed by the names of
 * its global types.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.IOUtils;
import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaObjectTable;

public class AXSDHelper {

  public static XmlSchema readXsd(File xsdFile) throws FileNotFoundException {
    // A missing file throws here, before the try block, so nothing needs closing in that case.
    final FileInputStream in = new FileInputStream(xsdFile);
    try {
      final StreamSource xsd = new StreamSource(in);
      final XmlSchemaCollection collection = new XmlSchemaCollection();
      return collection.read(xsd, null);
    } finally {
      // The stream is closed even when parsing throws, and any error while closing is ignored.
      IOUtils.closeQuietly(in);
    }
  }

  public static List<QName> getElementNamesFromSchema(XmlSchema xmlSchema) {
    final XmlSchemaObjectTable elements = xmlSchema.getElements();
    final Iterator elementNames = elements.getNames();
    // Sized for the elements only; the list grows as the type names are added after them.
    final List<QName> result = new ArrayList<QName>(elements.getCount());
    while (elementNames.hasNext()) {
      result.add((QName) elementNames.next());
    }
    final XmlSchemaObjectTable schemaTypes = xmlSchema.getSchemaTypes();
    final Iterator typeNames = schemaTypes.getNames();
    // Types follow elements without removing duplicates, so a QName used by both an element and a
    // type appears twice.
    while (typeNames.hasNext()) {
      result.add((QName) typeNames.next());
    }

    return result;
  }

}
