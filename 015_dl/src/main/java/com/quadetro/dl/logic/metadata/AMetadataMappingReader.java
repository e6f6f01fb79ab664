package com.quadetro.dl.logic.metadata;

import com.quadetro.dl.logic.metadata.mapping.AHorizontalTableMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.ASchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Metadata Mapping reader. This class parses metadata mapping file
 * consisting of one or several virtual / physical object and column mapping definitions.
 * The resulting SchemaMap object can be used for the DataLog Logic layer to map
 * physical database objects to virtual DataLog metadata objects.
 * 
 * The mapping file is validated against the DTD stored next to the virtual schema classes.
 * If the file was not valid a MetadataMappingReaderException will be thrown.
 */
public class AMetadataMappingReader
{
  /**
   * class to hold the context while analyzing the metadata
   * mapping file.
   */
  private static class AReaderContext
  {
    /**
     * The physical schema, virtual schema and root element are taken once here, so all read
     * methods share the same instances.
     */
    public AReaderContext(ASchemaMap schema, IColumnMapFactory factory, Document document)
    {
      m_schema = schema;
      m_schemaPhysical = schema.getPSchema();
      m_columnMapFactory = factory;
      m_document = document;
      
      m_schemaVirtual = schema.getSchema();
      m_rootElement = m_document.getDocumentElement();
    }
    
    private Document m_document;
    private Element  m_rootElement;
    private ASchemaMap m_schema;
    private APSchema   m_schemaPhysical;
    private ISchema    m_schemaVirtual;
    private IColumnMapFactory m_columnMapFactory;
  }
  

  /**
   * reads the metadata mapping information
   * 
   * @param urlMapping - url of the metadata mapping file
   * @param schema     - virtual metadata schema
   * @param factory    - factory for getting the column mapping classes
   * @return new schema mapping object
   * @throws AMetadataMappingReaderException
   */
  public ISchemaMap read(URL urlMapping, ISchema schema, IColumnMapFactory factory) throws AMetadataMappingReaderException
  {
    // read the physical schema information
    final APSchemaReader reader = new APSchemaReader();
    // The physical schema is read from the same URL before the DOM parse. The table maps below
    // look up physical tables in it by name.
    final APSchema       schemaPhysical = reader.read(urlMapping);
    
    final ASchemaMap schemaMap = new ASchemaMap(schema, schemaPhysical, factory);
    
    // read dom document
    Document document = null;
    try
    {
      DocumentBuilderFactory domFac = DocumentBuilderFactory.newInstance();
      // With validation on, the document must declare the DTD. AMMDEntityResolver supplies it from
      // the classpath by its public id.
      domFac.setValidating(true);
      // the DTD is still needed for validation, but external general entities are not resolved
      domFac.setFeature("http://xml.org/sax/features/external-general-entities", false);
      
      DocumentBuilder builder = domFac.newDocumentBuilder();
      
      // override error handler to throw uncaught exceptions
      builder.setErrorHandler( new ErrorHandler() { public void fatalError(SAXParseException epase) throws SAXException
                                                              {
                                                                throw epase;
                                                              } 
      
                                                    // Validity errors are rethrown, so a file that
                                                    // breaks the DTD aborts the read instead of
                                                    // producing a partly checked document.
                                                    public void error(SAXParseException epase) throws SAXParseException
                                                     {
                                                       System.out.println("** Error, line " + epase.getLineNumber()
                                                           + ", uri " + epase.getSystemId());
                                                       System.out.println("   " + epase.getMessage());
                                                       
                                                       throw epase;
                                                     }

                                                     // Warnings are only printed and do not stop parsing.
                                                     public void warning(SAXParseException epase) throws SAXParseException
                                                     {
                                                       System.out.println("** Warning, line " + epase.getLineNumber()
                                                           + ", uri " + epase.getSystemId());
                                                       System.out.println("   " + epase.getMessage());
                                                     }
                   });

      // override entity resolver to load DTD from JAR for validation
      builder.setEntityResolver(new AMMDEntityResolver());
      
      // Parsing by URI string gives the document a system id, which the error handler prints with
      // each problem.
      document = builder.parse(urlMapping.toString());
    }
    catch (ParserConfigurationException e)
    {
      e.printStackTrace();
      // The "" prefix turns a null message into the text "null" rather than passing null on.
      throw new AMetadataMappingReaderException(""+e.getMessage(), e);
    }
    catch (SAXParseException e)
    {
      e.printStackTrace();
      
      // This catch must stay ahead of the one for SAXException, its superclass. The message gains
      // the line, e.g. "error at line 12: ...".
      StringBuffer message = new StringBuffer(100);
      message.append("error at line "); 
      message.append(e.getLineNumber());
      message.append(": ");
      message.append(e.getMessage());
      
      throw new AMetadataMappingReaderException(message.toString(), e);
    }
    catch (SAXException e)
    {
      e.printStackTrace();
      throw new AMetadataMappingReaderException(""+e.getMessage(), e);
    } 
    catch (IOException e)
    {
      e.printStackTrace();
      throw new AMetadataMappingReaderException(""+e.getMessage(), e);
    }    
    
    // create context object
    final AReaderContext context = new AReaderContext(schemaMap, factory, document);

    // analyze document
    readMetaInfo(context);
    // Meta info is checked first, so a name or version mismatch fails before any table map is
    // added to schemaMap.
    readAllTableMapping(context);
    
    // calculate archiving information. If the concrete tables of one physical table
    // disagree about archiving an exception will be thrown
    updateArchivedEnabledProperty(schemaMap);
    
    // return schema mapping object
    return schemaMap;
  }

  /** updates the archiving status flag of all PTables. If one physical table is used by 
   * more than one concrete table and one of the concrete tables has archiving while
   * another does not have archiving an exception will be thrown */
  private void updateArchivedEnabledProperty(ASchemaMap schemaMapping) throws AMetadataMappingReaderException
  {
    // use all concrete tables
    Map physTableToConcreteTableMap = schemaMapping.getPhysTableToConcreteTableMap(null, null);
    
    // Each entry maps one physical table to the set of concrete table maps that use it.
    Iterator i = physTableToConcreteTableMap.entrySet().iterator();
    while(i.hasNext() == true)
    {
      // get list of concrete tables for the current PTable
      Map.Entry entry = (Map.Entry)i.next();
      APTable physTable = (APTable)entry.getKey();
      Set setTables = (Set)entry.getValue();
      
      // count concrete tables using archiving and count other tables (not using archiving)
      int countArchiving = 0;
      int countOthers    = 0;
      // Example: two archiving maps plus one without archiving throw. Two archiving and none
      // without mark the table archived. Maps with no archiving set it to false.
      Iterator j = setTables.iterator();
      while(j.hasNext() == true)
      {
        ATableMap tableMap = (ATableMap)j.next();
        
        // count archiving status
        if(tableMap.getVTable().isArchiveEnabled(tableMap.getVOwner()) == true)
          countArchiving++;
        else
          countOthers++;
      }
      
      // error handling
      if(countArchiving > 0 && countOthers > 0)
        throw new AMetadataMappingReaderException("inconsistent ARCHIVING specification", null);
      
      // the physical table supports archiving if its concrete tables use archiving
      physTable.setArchivedEnabled(countArchiving > 0);
    }
  }
  
  /** read meta-info */
  private void readMetaInfo(AReaderContext context) throws AMetadataMappingReaderException
  {
    // get attributes. version and name determined of the metadate being mapped
    NamedNodeMap map = context.m_rootElement.getAttributes();
    
    // NAME and VERSION are read from the root element. A VERSION that is not a decimal integer
    // makes parseInt throw NumberFormatException, which leaves read unwrapped.
    final String schemaName = map.getNamedItem("NAME").getNodeValue();
    final int    schemaVersion = Integer.parseInt(map.getNamedItem("VERSION").getNodeValue());

    final String virtualName = context.m_schema.getSchema().getName();
    final int    virtualVersion = context.m_schema.getSchema().getVersion();
    
    // verify name / version
    if( schemaName.equals(virtualName) == false || schemaVersion != virtualVersion)
    {
      // Example: "metadata mapping error: found X (2), expected X (3)" when the file names version
      // 2 but the virtual schema has version 3.
      StringBuffer message =  new StringBuffer(100);
      message.append("metadata mapping error: found ");
      message.append(schemaName);
      message.append(" (");
      message.append(schemaVersion);
      message.append("), expected ");
      message.append(virtualName);
      message.append(" (");
      message.append(virtualVersion);
      message.append(")");
      
      throw new AMetadataMappingReaderException(message.toString(), null);
    }
  }
  
  
  /** read all table mapping information */
  private void readAllTableMapping(AReaderContext context) throws AMetadataMappingReaderException
  {
    // mapping section
    Node mappingNode = context.m_rootElement.getElementsByTagName("mapping").item(0);

    // Only the first mapping element is used. Text and comment children are skipped, and elements
    // other than the two table map kinds are ignored.
    NodeList list = mappingNode.getChildNodes();
    for (int i = 0, iMax = list.getLength(); i < iMax; i++)
    {
      Node nodeTable = list.item(i);
      if (nodeTable.getNodeType() != Node.ELEMENT_NODE)
        continue;

      String subName = nodeTable.getNodeName();
      Element elementTable = (Element) nodeTable;
      
      // get table mapping of some kind
      if ("h-table-map".equals(subName))
        readHorizontalTableMapping(context, elementTable);
      else if ("one-table-map".equals(subName))
        readOneTableTableMapping(context, elementTable);
    }
  }

  
  /** read all horizontal table mapping */
  private void readHorizontalTableMapping(AReaderContext context, Element elementTableMap) throws AMetadataMappingReaderException
  {
    NamedNodeMap map = elementTableMap.getAttributes();
  
    IObjectMetadata mdPrimary; // primary metadata table
    APTable pPrimary; // physical primary table
    
    final String virtualName = map.getNamedItem("VIRTUAL").getNodeValue();
    final String physicalName = map.getNamedItem("PHYSICAL").getNodeValue();
  
    // get primary object metadata
    try
    {
      mdPrimary = context.m_schemaVirtual.getObjectMetadata(virtualName);
    }
    catch (AObjectMetadataNotFoundException e)
    {
      throw new AMetadataMappingReaderException("virtual table not found " + virtualName, e);
    }
  
    // mapping per logical schema user
    if(physicalName.length() == 0)
    {
      // An empty PHYSICAL attribute means one table map per owner-map entry, each on its own
      // physical table. Only the first owner-map-list is read.
      Element elementOwnerList = (Element) elementTableMap.getElementsByTagName("owner-map-list").item(0);
      NodeList listOwner = elementOwnerList.getElementsByTagName("owner-map");
      for (int iOwner = 0, iOwnerMax = listOwner.getLength(); iOwner < iOwnerMax; iOwner++)
      {
        Element elementOwner = (Element) listOwner.item(iOwner);
        map = elementOwner.getAttributes();
  
        final String virtualOwner  = map.getNamedItem("VIRTUAL").getNodeValue();
        final String physicalOwner = map.getNamedItem("PHYSICAL").getNodeValue();
  
        // get table object metadata of owner table
        IObjectMetadata mdOwner = null;
        // The owner name "null", in any letter case, stands for no owner table, so mdOwner stays
        // null.
        if (virtualOwner.equalsIgnoreCase("null") == false)
        {
          try
          {
            mdOwner = context.m_schemaVirtual.getObjectMetadata(virtualOwner);
          }
          catch (AObjectMetadataNotFoundException e)
          {
            throw new AMetadataMappingReaderException("virtual table not found " + virtualOwner, e);
          }
        }
  
        // get physical table information
        pPrimary = context.m_schemaPhysical.getTable(physicalOwner);
        
        // create table map and read column map at the moment
        // in order to preserve the order of the defined column maps!
        final AHorizontalTableMap tableMap = new AHorizontalTableMap(mdPrimary, mdOwner, pPrimary);
        // The map is registered before its columns are read. Column maps are then added to the
        // registered object in document order.
        context.m_schema.addTableMap(mdPrimary, mdOwner, tableMap);
        
        // The column elements of the same table map element are read again for every owner, so
        // each owner map gets its own column maps.
        readColumnMappings(context, tableMap, elementTableMap);
      }
    }
    // mapping for schema to physical table (no generic user mapping necessary)
    else
    {
      // get physical table
      pPrimary = context.m_schemaPhysical.getTable(physicalName);
      
      // create new table map and read column map at the moment
      // in order to preserve the order of the defined column maps!
      final AHorizontalTableMap tableMap = new AHorizontalTableMap(mdPrimary, null, pPrimary);
      context.m_schema.addTableMap(mdPrimary, null, tableMap);
      
      readColumnMappings(context, tableMap, elementTableMap);
    }
  }
  
  /** read all one table table mapping */
  private void readOneTableTableMapping(AReaderContext context, Element elementTableMap) throws AMetadataMappingReaderException
  {
    // get all attributes
    NamedNodeMap map = elementTableMap.getAttributes();
    final String virtualName = map.getNamedItem("VIRTUAL").getNodeValue();
    final String physicalName = map.getNamedItem("PHYSICAL").getNodeValue();
    // DISCRIMINATOR-VALUE must be a decimal integer, e.g. "3" gives 3. It is parsed once and
    // shared by every owner map of this element.
    final int discriminatorValue = Integer.parseInt(map.getNamedItem("DISCRIMINATOR-VALUE").getNodeValue());

    IObjectMetadata mdPrimary;
    APTable pPrimary; 
    APColumn pColumnDisc; // physical discriminator column
    
    // get default object metadata
    try
    {
      mdPrimary = context.m_schemaVirtual.getObjectMetadata(virtualName);
    }
    catch (AObjectMetadataNotFoundException e)
    {
      throw new AMetadataMappingReaderException("virtual table not found " + virtualName, e);
    }
  
    // generic use user mapping 
    if(physicalName.length() == 0)
    {
      Element elementOwnerList = (Element) elementTableMap.getElementsByTagName("owner-map-list").item(0);
      NodeList listOwner = elementOwnerList.getElementsByTagName("owner-map");
      for (int iOwner = 0, iOwnerMax = listOwner.getLength(); iOwner < iOwnerMax; iOwner++)
      {
        Element elementOwner = (Element) listOwner.item(iOwner);
        map = elementOwner.getAttributes();
  
        final String virtualOwner  = map.getNamedItem("VIRTUAL").getNodeValue();
        final String physicalOwner = map.getNamedItem("PHYSICAL").getNodeValue();
  
        // get table object metadata of owner table
        IObjectMetadata mdOwner = null;
        if (virtualOwner.equalsIgnoreCase("null") == false)
        {
          try
          {
            mdOwner = context.m_schemaVirtual.getObjectMetadata(virtualOwner);
          }
          catch (AObjectMetadataNotFoundException e)
          {
            throw new AMetadataMappingReaderException("virtual table not found " + virtualOwner, e);
          }
        }
  
        // physical table information
        pPrimary = context.m_schemaPhysical.getTable(physicalOwner);
        if (pPrimary == null)
        {
          throw new AMetadataMappingReaderException("physical table not found: " + physicalOwner, null);
        }
        // The discriminator column is always looked up by the fixed name DISCRIMINATOR in the
        // owner's physical table.
        pColumnDisc = pPrimary.getColumn("DISCRIMINATOR");
        
        // create table map and read column map at the moment
        // in order to preserve the order of the defined column maps!
        final AOneTableTableMap tableMap = new AOneTableTableMap(mdPrimary, mdOwner, pPrimary, pColumnDisc, discriminatorValue);
        context.m_schema.addTableMap(mdPrimary, mdOwner, tableMap);
        
        readColumnMappings(context, tableMap, elementTableMap);
      }
    }
    // concrete mapping
    else
    {
      pPrimary = context.m_schemaPhysical.getTable(physicalName);
      if (pPrimary == null)
      {
        throw new AMetadataMappingReaderException("physical table not found: " + physicalName, null);
      }
      // The discriminator column comes from the same physical table as pPrimary, looked up by the
      // same name.
      pColumnDisc = context.m_schemaPhysical.getTable(physicalName).getColumn("DISCRIMINATOR");  
      
      // create new table map and read column map at the moment
      // in order to preserve the order of the defined column maps!
      final AOneTableTableMap tableMap = new AOneTableTableMap(mdPrimary, null, pPrimary, pColumnDisc, discriminatorValue);
      context.m_schema.addTableMap(mdPrimary, null, tableMap);
      
      readColumnMappings(context, tableMap, elementTableMap);
    }
  }

  /** read column mapping in the scope of the current table mapping */
  private void readColumnMappings(AReaderContext context, ATableMap tableMap, Element elementTableMap) throws AMetadataMappingReaderException
  {
    // Only direct children are scanned, so member-col-map elements nested inside complex-col-map
    // are not taken as columns here. Child order sets the order of the column maps.
    NodeList list = elementTableMap.getChildNodes();
    for (int i = 0, iMax = list.getLength(); i < iMax; i++)
    {
      Node nodeColumn = list.item(i);
      if (nodeColumn.getNodeType() != Node.ELEMENT_NODE)
        continue;

      String subName = nodeColumn.getNodeName();
      Element elementColumn = (Element) nodeColumn;
  
      // get column mapping of some kind
      if ("col-map".equals(subName))
        readSimpleColumnMapping(context, tableMap, elementColumn);
      else if ("complex-col-map".equals(subName))
        readComplexColumnMapping(context, tableMap, elementColumn);
    }
  }

  /** read simple column mapping for the current table mapping */
  private void readSimpleColumnMapping(AReaderContext context, ATableMap tableMap, Element elementColumn) throws AMetadataMappingReaderException
  {
    IFieldMetadata mdField;
    
    // get attributes
    NamedNodeMap map = elementColumn.getAttributes();
    final String virtualName = map.getNamedItem("VIRTUAL").getNodeValue();
    final String physicalName = map.getNamedItem("PHYSICAL").getNodeValue();
    final String columnMapType = map.getNamedItem("TYPE").getNodeValue();
  
    // try to get virtual schema field
    try
    {
      mdField = tableMap.getVTable().getFieldMetadata(virtualName);
    }
    catch (AFieldNotFoundException e)
    {
      throw new AMetadataMappingReaderException("field not found: " + virtualName, e);
    }
  
    // try to get physical field
    if( tableMap.getPTable() == null)
    {
      throw new AMetadataMappingReaderException("physical table not found for virtual table: " + tableMap.getVTable().getName(), null);
    }
    
    // A missing physical column fails the read instead of leaving a null column in the map.
    APColumn pXColumn = tableMap.getPTable().getColumn(physicalName);
    if (pXColumn == null)
    {
      throw new AMetadataMappingReaderException("physical column not found: " + physicalName, null);
    }
    
    // A simple mapping is passed as a one-element column array, so simple and complex mappings use
    // the same factory call.
    final APColumn[] pcolumns = new APColumn[]{ pXColumn };
  
    // create and add column map
    tableMap.addColumnMap(context.m_columnMapFactory.createColumnMap(columnMapType, mdField, pcolumns));
  }

  /** read complex column mapping for the current table mapping */
  private void readComplexColumnMapping(AReaderContext context, ATableMap tableMap, Element elementColumn) throws AMetadataMappingReaderException
  {
    IFieldMetadata mfField;
  
    // get attributes
    NamedNodeMap map = elementColumn.getAttributes();
    final String virtualName = map.getNamedItem("VIRTUAL").getNodeValue();
    final String columnType  = map.getNamedItem("TYPE").getNodeValue();
  
    // try to get vitual schema field
    try 
    {
      mfField = tableMap.getVTable().getFieldMetadata(virtualName);
    }
    catch (AFieldNotFoundException e)
    {
      // for a virtual field not found a problem exists. simply pass up the exception
      throw new AMetadataMappingReaderException("field not found: " + virtualName, e);
    }
  
    // gather member column maps
    NodeList nodeList = elementColumn.getElementsByTagName("member-col-map");
    // getElementsByTagName searches all descendants in document order, e.g. two members give
    // pcolumns[0] and pcolumns[1]. With no members the array is empty.
    final int memberCount = nodeList.getLength();
    
    final APColumn[] pcolumns = new APColumn[memberCount];
    
    for(int idx = 0; idx < memberCount; idx++)
    {
      // get attributes 
      Element    tempElement = (Element)nodeList.item(idx);
      map = tempElement.getAttributes();

      final String physicalName = map.getNamedItem("PHYSICAL").getNodeValue();
      
      // try to get physical field
      if( tableMap.getPTable() == null)
      {
        throw new AMetadataMappingReaderException("physical table not found for virtual table: " + tableMap.getVTable().getName(), null);
      }
      APColumn pxField = tableMap.getPTable().getColumn(physicalName);
      if (pxField == null)
      {
        throw new AMetadataMappingReaderException("physical column not found: " + physicalName, null);
      }
  
      pcolumns[idx] = pxField;
    }
    
    // create and add column map
    tableMap.addColumnMap(context.m_columnMapFactory.createColumnMap(columnType, mfField, pcolumns));
  }
}
