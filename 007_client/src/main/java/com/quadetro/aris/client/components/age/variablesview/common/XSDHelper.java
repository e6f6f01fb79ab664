/*
 * Static helpers that read an XML Schema file with Apache XmlSchema and list the qualified names
 * of the types it declares. getSchema parses a file into an XmlSchema and returns null on any
 * failure. elementsAsStringList accepts that result directly and treats null as an empty schema.
 * The returned list holds QName objects taken from the schema's type table.
 */
package com.quadetro.aris.client.components.age.variablesview.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaObjectTable;

class XSDHelper
{
    private XSDHelper()
    {
        // Not intended
    }
    
    /**
     * Holt das Schema aus einer XSD-Datei
     * 
     * @param file - Eine valide XSD-Datei
     * 
     * @return Ein {@link XmlSchema} Objekt oder null
     */
    public static XmlSchema getSchema(File file)
    {
        InputStream streamSource = null;
        try
        {
            streamSource = new FileInputStream( file );
            XmlSchemaCollection schemaCollection = new XmlSchemaCollection();
            // Parsing errors of any kind reach the generic catch, which yields null after the
            // stream is closed in finally.
            return schemaCollection.read(new StreamSource(streamSource), null);
        }
        catch ( FileNotFoundException e )
        {
            e.printStackTrace();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
        finally
        {
            // The null check covers the case where opening the file itself threw, which leaves
            // nothing to close.
            if(streamSource != null)
            {
                try
                {
                    streamSource.close();
                }
                catch ( IOException e )
                {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    
    public static List<QName> elementsAsStringList(XmlSchema schemaFile)
    {
        List<QName> elementNames = new ArrayList<QName>();
        if(schemaFile != null)
        {
            XmlSchemaObjectTable schemaTypes = schemaFile
                .getSchemaTypes();
            if(schemaTypes != null)
            {
                // Names that are not QName instances are skipped, and a schema without a type
                // table gives an empty list.
                Iterator schemaTypeNames = schemaTypes.getNames();
                while ( schemaTypeNames.hasNext() )
                {
                    Object qname = schemaTypeNames.next();
                    if(qname instanceof QName)
                        elementNames.add((QName)qname);
                }
            }
        }
        return elementNames;
    }
}
