/*
 * Runs one XML schema import as a server action: the constructor stores the inputs and the
 * progress object, and run builds an import environment from them, hands it to the importer and
 * reports the outcome. Whatever happens, the finally block deletes the uploaded schema files,
 * copies the imported schema OIDs into a result, disposes the environment, records the duration
 * and stores the result on the progress object. Failures become AException errors rather than
 * being propagated, so the result reaches the progress object even after a failure.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImporterExporterFactory;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.aris.server.common.AAction;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a single xml schema import process.
 */
class XMLSchemaImportAction extends AAction
{
	private final String[] schemaURLs;

	private final VXMLSchemaData[] schemaData;

	/**
	 * Despite its name this holds the database session itself, which is handed to the import
	 * environment.
	 */
	private final IArisDbSession dbSessionID;

	private final VImportOptions importOptions;

	private final boolean searchGlobal;

	XMLSchemaImportAction(final String[] schemaURLs, final VXMLSchemaData[] schemaData,
						  IArisDbSession dbSessionID, final VImportOptions importOptions,
						  final XMLSchemaResultProgress progress, final boolean searchGlobal)
	{
		super("xml schema import");

		this.schemaURLs = schemaURLs;
		this.schemaData = schemaData;
		this.dbSessionID = dbSessionID;
		this.importOptions = importOptions;
		this.searchGlobal = searchGlobal;

		// run later casts m_Progress to XMLSchemaResultProgress to hand over the import result,
		// which matches the type accepted here.
		setProgress(progress);
	}


	public void run()
	{
		final long start = System.currentTimeMillis();
		starting();

		final VXMLSchemaImportResult result = new VXMLSchemaImportResult();

		// Starts as failed so that any exception path leaves isSuccessful false, which makes
		// copyElementOids report an empty OID array.
		setSuccess(false);

		XMLSchemaImportEnvironmentImpl xmlSchemaImportEnv = null;
		try
		{
			xmlSchemaImportEnv = new XMLSchemaImportEnvironmentImpl(dbSessionID, this, searchGlobal, importOptions,
					schemaURLs, schemaData);

			xmlSchemaImportEnv.getUmlRuntimeEnvironment().getDispatcher().disable();
			xmlSchemaImportEnv.getContext().setRelationReload(false);
			
			boolean success = XMLSchemaImporterExporterFactory.createImporter().doImport(xmlSchemaImportEnv);
			setSuccess(success);
		}
		catch (final OutOfMemoryError e)
		{
			// The environment is null if its constructor failed, and then no locale is available,
			// so the fixed English message is used; an empty localized message falls back to it
			// too.
			String message = xmlSchemaImportEnv == null ? null
					: AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", xmlSchemaImportEnv.getGuiLocale());
			if (message == null || message.length() == 0)
				message = "Business-Server out of memory";
			error(new AException(40009L, message, e));
		}
		catch (final Exception e)
		{
			error(new AException("XML Schema Import error", e));
		}
		catch (final Throwable e)
		{
			e.printStackTrace();
			error(new AException("XML Schema Import error: " + e.getMessage(), e));
		}
		finally
		{
			if (xmlSchemaImportEnv != null)
			{					
				deleteImportFiles(xmlSchemaImportEnv);
				// Must run before dispose because it reads the OIDs collected in the environment.
				copyElementOids(xmlSchemaImportEnv, result, this.isSuccessful());
				xmlSchemaImportEnv.dispose();
			}

			setDuration((int) (System.currentTimeMillis() - start));

			((XMLSchemaResultProgress) m_Progress).setImportResult(result);

			ending();
		}
	}

	/**
	 * Deletes every existing schema file of the import, then the parent directory of the first
	 * file visited. File.delete removes only empty directories, so that last step succeeds only
	 * when nothing else remains there, and HashMap iteration order decides which file's directory
	 * is taken.
	 */
	private void deleteImportFiles(final XMLSchemaImportEnvironmentImpl wsdlImportEnv)
	{
		File uploadDirectory = null;
		for (Iterator iterator = wsdlImportEnv.getAllSchemaDocuments().iterator(); iterator.hasNext();)
		{
			final XMLSchemaImportEnvironment.SchemaDocument schemaDocument = (XMLSchemaImportEnvironment.SchemaDocument) iterator.next();

			final File documentFile = schemaDocument.getFile();

			if (uploadDirectory == null)
				uploadDirectory = documentFile.getParentFile();

			if (documentFile.exists())
				documentFile.delete();
		}


		if (uploadDirectory != null && uploadDirectory.exists())
			uploadDirectory.delete();
	}

	/**
	 * Copies the element OIDs from the given import environment into the given import result
	 */
	private void copyElementOids(final XMLSchemaImportEnvironmentImpl wsdlImportEnv,
								 final VXMLSchemaImportResult result, final boolean success)
	{
		if (!success)
		{
			result.schemaElements = new VSOID[0];
		}
		else
		{
			result.schemaElements = toOidArray(wsdlImportEnv.getSchemaOIDs());
		}
	}

	/**
	 * Converts each IOID in order to a VSOID, so an empty list yields an empty array.
	 */
	private VSOID[] toOidArray(final List list)
	{
		final int size = list.size();
		final VSOID[] oidArray = new VSOID[size];
		
		for (int i = 0; i < size; i++)
		{
			oidArray[i] = AConvertor.toVSOID((IOID) list.get(i));
		}
		return oidArray;
	}

}
