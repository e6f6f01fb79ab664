package com.quadetro.aris.server.bl.logic.xmlschema.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.GeneralExportEnvironmentImpl;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A xml schema export environment base implementation. This implementation
 * holds the xml schema to export.
 */
public abstract class XMLSchemaExportEnvironmentBaseImpl extends GeneralExportEnvironmentImpl implements XMLSchemaExportEnvironment
{
	/**
	 * Starts empty, so the getter returns an empty list rather than null until a setter runs.
	 */
	private List<XSDSchema> xmlSchemaToExport = new ArrayList<XSDSchema>();

	/**
	 * Creates a new environment based on the given environment.
	 * 
	 * @param envBase   the other environment, must not be <code>null</code>
	 */
	public XMLSchemaExportEnvironmentBaseImpl(GeneralExportEnvironment envBase)
	{
		super(envBase);
	}

	/**
	 * Creates a new environment for importing or exporting into or from
	 * the specified database.
	 * 
	 * @param dbse	   the database session to use, must be open and will
	 * 				   not be closed
	 * @param resu     receives exceptions during import/export, must not be <code>null</code>
	 * @param forImport   <code>true</code> for import, <code>false</code> for export
	 * @param reader   read objects from this archive in case of import, <code>null</code> in case of export
	 * @throws AException   if a database exception occurs
	 */
	public XMLSchemaExportEnvironmentBaseImpl(IArisDbSession dbse, IWritableProgressWithResult resu, boolean forImport,
		GeneralExportArchive reader) throws AException
	{
		super(dbse, resu, forImport, reader);
	}

	/**
	 * Creates a new environment for importing or exporting into or from
	 * the specified user object manager.
	 * 
	 * @param uomg	   the user object manager to use, must be usable and will
	 * 				   not be closed
	 * @param uctx	   the ul layer context to use, must not be <code>null</code>
	 * @param resu     receives exceptions during import/export, must not be <code>null</code>
	 * @param forImport   <code>true</code> for import, <code>false</code> for export
	 * @param reader   read objects from this archive in case of import
	 * @throws AException   if a problem occurs
	 */
	protected XMLSchemaExportEnvironmentBaseImpl(IUserObjectManager uomg, IArisContext uctx, IWritableProgressWithResult resu,
		boolean forImport, GeneralExportArchive reader) throws AException
	{
		super(uomg, uctx, resu, forImport, reader);
	}

	public List<XSDSchema> getXMLSchemasToExport()
	{
		// Returns the held list itself, so changes made by the caller change what is exported.
		return xmlSchemaToExport;
	}

	public void setXMLSchemaObjDefsToExport(List<IObjDef> objDefs) throws XMLSoapException
	{
		// The schemas loaded from the given object definitions replace any earlier selection.
		xmlSchemaToExport = loadXMLSchemaToExport(objDefs);
	}
	
	public void setXMLSchemasToExport(List<XSDSchema> schemaList)
	{
		// Keeps a reference to the caller's list, so later changes to that list are seen here.
		this.xmlSchemaToExport = schemaList;
	}

	private List<XSDSchema> loadXMLSchemaToExport(List<IObjDef> objDefs) throws XMLSoapException
	{
		// The cast is unchecked. Element types are not verified here, so a non-schema element
		// would only fail with a ClassCastException when a caller reads it.
		return (List<XSDSchema>) getSOAEnvironment().loadXMLSoapElements(objDefs);
	}
}
