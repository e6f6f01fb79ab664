/*
 * Builds an APSchema object model from an XML model document. read parses the URL with a
 * validating DOM parser and takes the schema name and version from the root element's NAME and
 * VERSION attributes. It then walks every table element below the first physical element. For each
 * table it registers the APTable in the schema before reading, in order, its columns (with their
 * check and foreign-key specs), indexes, table-level checks and nm-delete-dependency entries.
 * Later steps resolve names against what earlier steps built, so index column references need the
 * table's columns, and foreign-key and dependency targets need their tables already in the schema.
 * The parsed document and the schema under construction travel together in an AReaderContext, and
 * problems found by the checks are raised as AMetadataMappingReaderException.
 */
package com.quadetro.dl.logic.metadata;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APIndex;
import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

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

/** Liest das Schema aus einem Model-XML-Dokument und baut das Java-Modell auf
 * 
 *
 */
public class APSchemaReader {


	public APSchemaReader() {
	}

	/** Liest ein Schema und erzeugt das Java-Modell.
	 * 
	 * @param pURLSchema URL des Schema-XML-Dokuments
	 * @return Das Schema-Objekt
	 */
	public APSchema read(URL pURLSchema) throws AMetadataMappingReaderException {
		AReaderContext oContext = createReaderContext(pURLSchema);
		// Tables are read only once the context holds the empty schema, because each table
		// registers itself there and later lookups by name (foreign-key targets, dependency
		// tables) go through that schema.
		readAllPhysicalTables(oContext); 
		return oContext.m_schemaPhysical;
	}

	private AReaderContext createReaderContext(URL pURLSchema) throws AMetadataMappingReaderException {
		Document document = null;

		try {
			DocumentBuilderFactory oBuilderFactory = DocumentBuilderFactory.newInstance();

			// With validation on, the document is checked against its declared DTD, and the error
			// handler below turns every validation error into an exception that stops the parse.
			oBuilderFactory.setValidating(true);
			DocumentBuilder oBuilder = oBuilderFactory.newDocumentBuilder();
			// The handler decides how parse problems surface: fatal errors and validation errors
			// are rethrown and end the parse, while warnings are only printed and parsing
			// continues.
			oBuilder.setErrorHandler(new ErrorHandler() {
				// rethrow fatal errors
				public void fatalError(SAXParseException exception) throws SAXException {
	                throw exception;
	            }

	            // treat validation errors as fatal
	            public void error(SAXParseException e) throws SAXParseException {
	            	// Location and message go to standard output before the rethrow, so the
	            	// problem is visible on the console even though the exception is wrapped
	            	// later.
	            	System.out.println("** Error, line " + e.getLineNumber() + ", uri " + e.getSystemId());
	            	System.out.println("   " + e.getMessage() );
	                throw e;
	            }

	            // dump warnings too
	            public void warning(SAXParseException err) throws SAXParseException {
	            	System.out.println("** Warning, line " + err.getLineNumber() + ", uri " + err.getSystemId());
	            	System.out.println("   " + err.getMessage() );
	            }
			});
			// External entities the parser meets (for example the DTD used for validation) are
			// looked up through AMMDEntityResolver instead of the parser's default lookup.
			oBuilder.setEntityResolver(new AMMDEntityResolver());

			// Passing the URL as a string makes it the document's system id, so relative
			// references inside the document resolve against that URL.
			document = oBuilder.parse( pURLSchema.toString() );
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			// Appending "" turns a null exception message into the string "null", so the wrapped
			// exception always has some message text.
			throw new AMetadataMappingReaderException( e.getMessage() + "", e );
		} catch (SAXParseException e) {
			e.printStackTrace();
			StringBuffer oBuffer = new StringBuffer(100);
			oBuffer.append("error at line ");
			oBuffer.append( e.getLineNumber() );
			oBuffer.append(": ");
			oBuffer.append( e.getMessage() );
			String sMessage = oBuffer.toString();
			throw new AMetadataMappingReaderException( sMessage, e );
		} catch (SAXException e) {
			e.printStackTrace();
			throw new AMetadataMappingReaderException( e.getMessage() + "", e );
		} catch (IOException e) {
			e.printStackTrace();
			throw new AMetadataMappingReaderException( e.getMessage() + "", e );
		}

		// read schema name and version from the root element
		NamedNodeMap attributes = document.getDocumentElement().getAttributes();
		// The root element's NAME and VERSION attributes identify the schema; together they form
		// the ASchemaVersion stored in the new APSchema.
		String sSchemaName = attributes.getNamedItem("NAME").getNodeValue();
		// VERSION must be a decimal integer; a non-numeric value throws NumberFormatException,
		// which is not wrapped in AMetadataMappingReaderException.
		int nVersion = Integer.parseInt( attributes.getNamedItem("VERSION").getNodeValue() );
		APSchema schema = new APSchema(new ASchemaVersion( sSchemaName, nVersion));
		AReaderContext oContext = new AReaderContext( schema, document);
		return oContext;
	}
	
	private void readAllPhysicalTables(AReaderContext pContext) throws AMetadataMappingReaderException {
		// Only the first physical element in the document is used; getElementsByTagName searches
		// all descendants of the root, not just its direct children.
		Element physical = (Element) pContext.m_rootElement.getElementsByTagName("physical").item(0);
		// Tables are returned in document order, so each table sees only the tables before it
		// (plus itself) when it resolves foreign keys and delete dependencies.
		NodeList tables = physical.getElementsByTagName("table");
		int nLength = tables.getLength();
		for (int i = 0; i < nLength; i++) {
			Element tableInput = (Element) tables.item(i);
			readPhysicalTable( pContext, tableInput );
		}
	}
	
	private void readPhysicalTable( AReaderContext pContext, Element pTableInput ) throws AMetadataMappingReaderException {
		NamedNodeMap oAttributes = pTableInput.getAttributes();
		String sTableName = oAttributes.getNamedItem("NAME").getNodeValue();
		APTable tableDescriptionPhysical = new APTable(sTableName);
		tableDescriptionPhysical.setArchivedEnabled( isArchivedEnabled( oAttributes ) );
		// The table is added before its columns are read, so a foreign key on one of its columns
		// can point back at this same table.
		pContext.m_schemaPhysical.addTable(tableDescriptionPhysical);

		// Columns must come before indexes and delete dependencies, because both look up columns
		// of this table by name.
		readPhysicalColumns( pContext, pTableInput, tableDescriptionPhysical );
		readPhysicalIndexes( pContext, pTableInput, tableDescriptionPhysical );
		readPhysicalTableCheckConstraints( pContext, pTableInput, tableDescriptionPhysical );
		readPhysicalNMDeleteDependency( pContext, pTableInput, tableDescriptionPhysical );
	}
	
	private boolean isArchivedEnabled( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		// Accepted values are enable and disable, compared case-insensitively; for example
		// "Enable" gives true and "off" throws.
		String sValue = oAttributes.getNamedItem("ARCHIVING").getNodeValue();
		if (sValue == null || sValue.equalsIgnoreCase( "disable")) {
			return false;
		}
		if (sValue.equalsIgnoreCase( "enable")) {
			return true;
		}
		throw new AMetadataMappingReaderException( "invalid value for ARCHIVING attribute: " + sValue, null);
	}
	
	private void readPhysicalColumns( AReaderContext pContext, Element pTableInput, APTable pTableDescriptionPhysical ) throws AMetadataMappingReaderException {
		// This list holds every column element anywhere below the table, in document order, and
		// columns are added to the table in that order.
		NodeList listColumns = pTableInput.getElementsByTagName("column");
		int nCount = listColumns.getLength();
		for (int i = 0; i < nCount; i++) {
			Element columnElement = (Element) listColumns.item(i);
			APColumn column = readPhysicalColumn( pContext, columnElement, pTableDescriptionPhysical );
			pTableDescriptionPhysical.addColumn( column );
		}
	}
	
	private APColumn readPhysicalColumn( AReaderContext pContext, Element pColumnElement, APTable pTableDescriptionPhysical ) throws AMetadataMappingReaderException {
		NamedNodeMap oAttributes = pColumnElement.getAttributes();
		String sColumnName = oAttributes.getNamedItem("NAME").getNodeValue();
		APDatatype datatype = readPhysicalColumnDatatype( oAttributes );
		int nLength = readPhysicalColumnLength( oAttributes );
		// A column without LENGTH gets length 0 from readPhysicalColumnLength.
		APColumn columnDescriptionPhysical = new APColumn( pTableDescriptionPhysical, sColumnName, datatype, nLength);
		boolean bNotNull = readPhysicalColumnNotNull( oAttributes );
		if (bNotNull) {
			columnDescriptionPhysical.setNotNull();
		}
		boolean bPrimaryKey = readPhysicalColumnPrimaryKey( oAttributes );
		// A primary key column is always also marked not-null, even when NOT-NULL is absent or
		// false.
		if (bPrimaryKey) {
			columnDescriptionPhysical.setNotNull();
			columnDescriptionPhysical.setPrimaryKey();
		}
		String sDefaultValue = getPhysicalColumnDefault( oAttributes );
		// A missing DEFAULT and one given as an empty string both yield "", so neither sets a
		// default.
		if (sDefaultValue.length() > 0) {
			columnDescriptionPhysical.setDefault( sDefaultValue );
		}
		String sCE =  getComputedExpression( oAttributes );
		// As with the default, an absent or empty COMPUTED-EXPRESSION leaves the column without a
		// computed expression.
		if (sCE.length() > 0) {
			columnDescriptionPhysical.setComputedExpression( sCE );
		}
		
		// Check and foreign-key specs are read after the column exists, because both are attached
		// to the column object.
		readPhysicalColumnCheckConstraints( pContext, pColumnElement, columnDescriptionPhysical );
		readPhysicalColumnForeignKeyConstraint( pContext, pColumnElement, columnDescriptionPhysical );
		
		return columnDescriptionPhysical;
	}

	private APDatatype readPhysicalColumnDatatype( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		Node node = oAttributes.getNamedItem("DATATYPE");
		if (node == null) {
			throw new AMetadataMappingReaderException( "no datatype", null );
		}
		String sType = node.getNodeValue();
		// The lookup upper-cases the attribute, so "varchar" and "VarChar" both map to VARCHAR; a
		// name missing from the map, such as "INTEGER", throws.
		APDatatype value = g_mapTypeNameToTypeValue.get( sType.toUpperCase() );
		if (value == null) {
			throw new AMetadataMappingReaderException( "unknown datatype: " + sType, null );
		}
		return value;
	}
	
	private int readPhysicalColumnLength( NamedNodeMap oAttributes ) {
		Node node = oAttributes.getNamedItem("LENGTH");
		if (node == null) {
			return 0;
		}
		// LENGTH must be a decimal integer; "20" gives 20, and a non-numeric value throws
		// NumberFormatException.
		return Integer.parseInt( node.getNodeValue() );
	}
	
	private boolean readPhysicalColumnNotNull( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		return readBooleanValue( oAttributes, "NOT-NULL");
	}
	
	private boolean readPhysicalColumnPrimaryKey( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		return readBooleanValue( oAttributes, "PRIMARY-KEY");
	}
	
	/**
	 * Shared parser for yes/no flags: an absent attribute means false, yes or true (any case)
	 * means true, no or false means false, and anything else such as "1" throws.
	 */
	private boolean readBooleanValue( NamedNodeMap oAttributes, String sAttributeName) throws AMetadataMappingReaderException {
		Node node = oAttributes.getNamedItem( sAttributeName );
		if (node == null) {
			return false;
		}
		String sValue = node.getNodeValue();
		if (sValue.equalsIgnoreCase("yes") || sValue.equalsIgnoreCase("true")) {
			return true;
		}
		if (sValue.equalsIgnoreCase("no") || sValue.equalsIgnoreCase("false")) {
			return false;
		}
		throw new AMetadataMappingReaderException( "invalid value for " + sAttributeName + ": " + sValue, null);
	}
	
	private String getPhysicalColumnDefault( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		Node node = oAttributes.getNamedItem( "DEFAULT" );
		if (node == null) {
			return "";
		}
		return node.getNodeValue();
	}
	
	private String getComputedExpression( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		Node node = oAttributes.getNamedItem("COMPUTED-EXPRESSION");
		if (node == null) {
			return "";
		}
		return node.getNodeValue();
	}
	
	private void readPhysicalIndexes( AReaderContext pContext, Element pTableInput, APTable pTableDescriptionPhysical ) throws AMetadataMappingReaderException {
		NodeList listIndexes = pTableInput.getElementsByTagName("index");
		int nCount = listIndexes.getLength();
		for (int i = 0; i < nCount; i++) {
			Element indexElement = (Element) listIndexes.item(i);
			APIndex index = readPhysicalIndex( pContext, indexElement, pTableDescriptionPhysical );
			pTableDescriptionPhysical.addIndex( index );
		}
	}
	
	private APIndex readPhysicalIndex( AReaderContext pContext, Element pIndexElement, APTable pTableDescriptionPhysical ) throws AMetadataMappingReaderException {
		NamedNodeMap oAttributes = pIndexElement.getAttributes();
		// The index name is required; uniqueness defaults to false when UNIQUE is absent.
		String sName = oAttributes.getNamedItem("NAME").getNodeValue();
		boolean bUnique = readPhysicalIndexUnique( oAttributes );
		APIndex indexDescriptionPhysical = new APIndex( sName, bUnique );
		readPhysicalIndexColumnRefs( pContext, pIndexElement, indexDescriptionPhysical, pTableDescriptionPhysical );
		return indexDescriptionPhysical;
	}
	
	private boolean readPhysicalIndexUnique( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		return readBooleanValue( oAttributes, "UNIQUE" );
	}
	
	private void readPhysicalIndexColumnRefs( AReaderContext pContext, Element pIndexInput, APIndex pIndexDescriptionPhysical, APTable pTableDescriptionPhysical ) throws AMetadataMappingReaderException {
		// col-ref elements are taken in document order, which becomes the column order of the
		// index.
		NodeList listColRefs = pIndexInput.getElementsByTagName("col-ref");
		int nCount = listColRefs.getLength();
		for (int i = 0; i < nCount; i++) {
			Element colRefInput = (Element) listColRefs.item(i);
			APColumn colRefPhysical = readPhysicalIndexColumnRef( pContext, colRefInput, pIndexDescriptionPhysical, pTableDescriptionPhysical );
			pIndexDescriptionPhysical.addColumn( colRefPhysical );
		}
	}
	
	private APColumn readPhysicalIndexColumnRef( AReaderContext pContext, Element pColRefInput, APIndex pIndexDescriptionPhysical, APTable pTableDescriptionPhysical ) throws AMetadataMappingReaderException {
		NamedNodeMap oAttributes = pColRefInput.getAttributes();
		String sColumnName = oAttributes.getNamedItem("NAME").getNodeValue();
		// Index columns are resolved only within the owning table, so a col-ref must name a column
		// declared in the same table element.
		APColumn columnDescriptionPhysical = pTableDescriptionPhysical.getColumn(sColumnName);
		if (columnDescriptionPhysical == null) {
			throw new AMetadataMappingReaderException( "column " + sColumnName + " not found for index " + pIndexDescriptionPhysical.getName() + " in table " + pTableDescriptionPhysical.getName(), null);
		}
		return columnDescriptionPhysical;
	}
	
	private void readPhysicalTableCheckConstraints( AReaderContext pContext, Element pTableInput, APTable pTableDescriptionPhysical ) throws AMetadataMappingReaderException {
		NodeList listCheckConstraints = pTableInput.getElementsByTagName("check");
		int nCount = listCheckConstraints.getLength();
		for (int i = 0; i < nCount; i++) {
			Element checkConstraint = (Element) listCheckConstraints.item(i);
			// getElementsByTagName also returns check elements nested inside column elements; this
			// parent test keeps those for the columns and leaves only table-level checks here.
			Element parentNode = (Element) checkConstraint.getParentNode();
			// only check constraints directly below the table element belong to the table
			if (!parentNode.getTagName().equals( "table" )) {
				continue;
			}
			// The same EXPRESSION reader serves table and column checks, so both use identical
			// attribute handling.
			String sCE = readPhysicalColumnCheckConstraints( pContext, checkConstraint );
			pTableDescriptionPhysical.addCheckConstraint( sCE );
		}
	}
	
	private void readPhysicalColumnForeignKeyConstraint( AReaderContext pContext, Element pColumnElement, APColumn pColumn ) throws AMetadataMappingReaderException {
		// At most one foreign-key element may appear below a column; none means the column has no
		// foreign key, and two or more throw.
		NodeList listForeignKeys = pColumnElement.getElementsByTagName("foreign-key");
		int nCount = listForeignKeys.getLength();
		if (nCount == 0) {
			return;
		}
		if (nCount > 1) {
			throw new AMetadataMappingReaderException( "too many fk specs for column " + pColumn.getName(), null );
		}
		Element fkElement = (Element) listForeignKeys.item(0);
		NamedNodeMap oAttributes = fkElement.getAttributes();
		// The target table is looked up in the schema built so far, so it must be declared earlier
		// in the document or be the table being read.
		APTable tableTo = readPhysicalColumnForeignKeyConstraintTable( pContext, oAttributes );
		APForeignKeyOnDeleteConstraintType type = readPhysicalColumnForeignKeyConstraintType( pContext, oAttributes );
		String sName = readPhysicalColumnForeignKeyConstraintName( pContext, oAttributes );
		// Unlike the table-level ARCHIVING reader, this one treats a null value as an error
		// instead of as disabled.
		boolean bIsArchivedEnabled = isColumnArchivedEnabled( oAttributes );
		boolean bClusterIndex = isClusterIndex( oAttributes );
		pColumn.addForeignKeySpec( sName, tableTo, type, bIsArchivedEnabled, bClusterIndex );
	}
	
	private void readPhysicalNMDeleteDependency( AReaderContext pContext, Element pTableInput, APTable pTableDescriptionPhysical ) throws AMetadataMappingReaderException {
		// only nm-delete-dependency tags that are direct children of the table element are read,
		// so the parent has to be checked as well.
		
		NodeList listNMDeleteDependencies = pTableInput.getElementsByTagName("nm-delete-dependency");
		int nCount = listNMDeleteDependencies.getLength();
		for (int i = 0; i < nCount; i++) {
			Element nmDeleteDepElement = (Element) listNMDeleteDependencies.item(i);
			Element parentNode = (Element) nmDeleteDepElement.getParentNode();
			if (!parentNode.getTagName().equals( "table" )) {
				continue;
			}
			NamedNodeMap oAttributes = nmDeleteDepElement.getAttributes();
			// FROM, TO, FROM-COLUMN and TO-COLUMN are all read by name before any is resolved.
			String sFromTableName = oAttributes.getNamedItem("FROM").getNodeValue();
			String sToTableName = oAttributes.getNamedItem("TO").getNodeValue();
			String sFromColumnName = oAttributes.getNamedItem("FROM-COLUMN").getNodeValue();
			String sToColumnName = oAttributes.getNamedItem("TO-COLUMN").getNodeValue();
			// FROM and TO tables are resolved against the schema, so they must appear earlier in
			// the document or be the current table.
			APTable tableFrom = pContext.m_schemaPhysical.getTable( sFromTableName );
			if (tableFrom == null) {
				throw new AMetadataMappingReaderException( "FROM table not found: " + sFromTableName, null);
			}
			APTable tableTo = pContext.m_schemaPhysical.getTable( sToTableName );
			if (tableTo == null) {
				throw new AMetadataMappingReaderException( "TO table not found: " + sToTableName, null);
			}
			// Both FROM-COLUMN and TO-COLUMN are resolved in the current table, not in the FROM or
			// TO tables.
			APColumn colFrom = pTableDescriptionPhysical.getColumn( sFromColumnName );
			if (colFrom == null) {
				throw new AMetadataMappingReaderException( "FROM-COLUMN column not found: " + sFromColumnName, null);
			}
			APColumn colTo = pTableDescriptionPhysical.getColumn(sToColumnName);
			if (colTo == null) {
				throw new AMetadataMappingReaderException( "TO-COLUMN column not found: " + sToColumnName, null);
			}
			// The dependency ties the owning table to the resolved from/to tables and columns and
			// is stored on the owning table.
			APNMDeleteDependency dep = new APNMDeleteDependency( pTableDescriptionPhysical, tableFrom, tableTo, colFrom, colTo );
			pTableDescriptionPhysical.setNMDeleteDependency(dep);
		}
	}
	
	private boolean isColumnArchivedEnabled( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		String sValue = oAttributes.getNamedItem("ARCHIVING").getNodeValue();
		if (sValue == null) {
			throw new AMetadataMappingReaderException( "invalid value for ARCHIVING attribute: Was null.", null);
		}
		if (sValue.equalsIgnoreCase( "disable")) {
			return false;
		}
		if (sValue.equalsIgnoreCase( "enable")) {
			return true;
		}
		throw new AMetadataMappingReaderException( "invalid value for ARCHIVING attribute: " + sValue, null);
	}
	
	private boolean isClusterIndex( NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		// CLUSTER accepts only yes or no (any case); unlike readBooleanValue, true and false are
		// rejected.
		String sValue = oAttributes.getNamedItem("CLUSTER").getNodeValue();
		if (sValue == null) {
			throw new AMetadataMappingReaderException( "invalid value for CLUSTER attribute: Was null.", null);
		}
		if (sValue.equalsIgnoreCase( "no")) {
			return false;
		}
		if (sValue.equalsIgnoreCase( "yes")) {
			return true;
		}
		throw new AMetadataMappingReaderException( "invalid value for CLUSTER attribute: " + sValue, null);
	}
	
	private String readPhysicalColumnForeignKeyConstraintName( AReaderContext pContext, NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		// The foreign-key name is optional and becomes an empty string when absent.
		Node node = oAttributes.getNamedItem("NAME");
		if (node == null) {
			return "";
		}
		return node.getNodeValue();
	}
	
	private APTable readPhysicalColumnForeignKeyConstraintTable( AReaderContext pContext, NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		String sTable = oAttributes.getNamedItem("TO").getNodeValue();
		APTable tablePhysical = pContext.m_schemaPhysical.getTable(sTable);
		if (tablePhysical == null) {
			throw new AMetadataMappingReaderException( "TO table not found: " + sTable, null);
		}
		return tablePhysical;
	}
	
	private APForeignKeyOnDeleteConstraintType readPhysicalColumnForeignKeyConstraintType( AReaderContext pContext, NamedNodeMap oAttributes ) throws AMetadataMappingReaderException {
		String sType = oAttributes.getNamedItem("ON-DELETE").getNodeValue();
		// ON-DELETE mapping, case-insensitive: cascade gives CASCADE, "set null" and "set_null"
		// give SET_NULL, restricted gives RESTRICTED, and any other value throws.
		if (sType == null || sType.equalsIgnoreCase("cascade")) {
			return APForeignKeyOnDeleteConstraintType.CASCADE;
		}
		if (sType.equalsIgnoreCase("set null") || sType.equalsIgnoreCase("set_null")) {
			return APForeignKeyOnDeleteConstraintType.SET_NULL;
		}
		if (sType.equalsIgnoreCase("restricted")) {
			return APForeignKeyOnDeleteConstraintType.RESTRICTED;
		}
		throw new AMetadataMappingReaderException( "unknown fk option: " + sType, null);
	}
	
	private void readPhysicalColumnCheckConstraints( AReaderContext pContext, Element pColumnElement, APColumn pColumn ) throws AMetadataMappingReaderException {
		// Every check element below the column element is collected, in document order, as a check
		// spec of that column.
		NodeList listCheckConstraints = pColumnElement.getElementsByTagName("check");
		int nCount = listCheckConstraints.getLength();
		for (int i = 0; i < nCount; i++) {
			Element checkConstraint = (Element) listCheckConstraints.item(i);
			String sCE = readPhysicalColumnCheckConstraints( pContext, checkConstraint );
			pColumn.addCheckConstraintSpec(sCE);
		}
	}
	
	/**
	 * Returns the raw EXPRESSION text unchanged; no check is made on the expression's syntax.
	 */
	private String readPhysicalColumnCheckConstraints( AReaderContext pContext, Element pCheckConstraint ) {
		NamedNodeMap attributes = pCheckConstraint.getAttributes();
		Node node = attributes.getNamedItem("EXPRESSION");
		String sExpression = node.getNodeValue();
		return sExpression;
	}
	
	/**
	 * Maps upper-case type names from the DATATYPE attribute to APDatatype values; it is filled
	 * once when the class loads and shared by all readers.
	 */
	static HashMap<String, APDatatype> g_mapTypeNameToTypeValue = new HashMap<String, APDatatype>();
	static {
		g_mapTypeNameToTypeValue.put("CHAR", APDatatype.CHAR);	
		g_mapTypeNameToTypeValue.put("VARCHAR", APDatatype.VARCHAR);	
		g_mapTypeNameToTypeValue.put("NUMBER", APDatatype.NUMBER);	
		g_mapTypeNameToTypeValue.put("RAW", APDatatype.RAW);	
		g_mapTypeNameToTypeValue.put("BLOB", APDatatype.BLOB);	
		g_mapTypeNameToTypeValue.put("CLOB", APDatatype.CLOB);	
		g_mapTypeNameToTypeValue.put("DOUBLE", APDatatype.DOUBLE);	
	}

	
	
	/**
	 * Carries the state one read call shares between steps: the schema being filled and the parsed
	 * document it comes from.
	 */
	private static class AReaderContext {
		private APSchema m_schemaPhysical;
		private Document m_document;
		private Element m_rootElement;
		
		public AReaderContext( APSchema pSchemaPhysical, Document pDocument ) {
			m_schemaPhysical = pSchemaPhysical;
			m_document = pDocument;
			// The root element is cached so table lookup starts from it without asking the
			// document again.
			m_rootElement = m_document.getDocumentElement();
		}
	}
}
