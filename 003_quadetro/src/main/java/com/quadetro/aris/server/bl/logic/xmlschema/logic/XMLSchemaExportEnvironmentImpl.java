package com.quadetro.aris.server.bl.logic.xmlschema.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.properties.XMLSchemaResourceBundle;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Concrete export environment. Its constructors only forward to the base class, and it adds a
 * locale-dependent resource bundle lookup.
 */
public class XMLSchemaExportEnvironmentImpl extends XMLSchemaExportEnvironmentBaseImpl
{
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
	public XMLSchemaExportEnvironmentImpl(IArisDbSession dbse, IWritableProgressWithResult resu, boolean forImport,
		GeneralExportArchive reader) throws AException
	{
		super(dbse, resu, forImport, reader);
	}

	/**
	 * Creates a new environment based on the given environment.
	 * 
	 * @param envBase   the other environment, must not be <code>null</code>
	 */
	public XMLSchemaExportEnvironmentImpl(GeneralExportEnvironment envBase)
	{
		super(envBase);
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
	public XMLSchemaExportEnvironmentImpl(IUserObjectManager uomg, IArisContext uctx, IWritableProgressWithResult resu,
		boolean forImport, GeneralExportArchive reader) throws AException
	{
		super(uomg, uctx, resu, forImport, reader);
	}

	
	/**
	 * Returns the {@link IResourceBundle} for the GUI locale of the context,
	 * or for the default GUI locale if none is set.
	 * @return The bundle instance.
	 */
	public final IResourceBundle getResourceBundle() {
	    // Uses the context's GUI locale when one is set and the default GUI locale otherwise. For
	    // example, a context with no GUI locale gets the bundle for the default locale. The method
	    // is final, so subclasses cannot change this choice.
	    return XMLSchemaResourceBundle.getBundle( getUmlArisContext().getGuiLocale() != null ? getUmlArisContext().getGuiLocale() : ALocaleHelper.getDefaultGUILocale()); 
	}
	
}
