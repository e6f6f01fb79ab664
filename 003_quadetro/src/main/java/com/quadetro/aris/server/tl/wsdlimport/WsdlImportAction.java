package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas;
import com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImporterFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;
import com.quadetro.aris.server.common.AAction;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Imports WSDL files into the target group and reports the oids of the created elements through a
 * WsdlImportResultProgress.
 */
class WsdlImportAction extends AAction {

	/** ARIS database session identifier */
	private IArisDbSession dbSessionId;

	/** import options */
	private VImportOptions importOptions;

	/** file transfer to pull wsdl files to be imported */
	private IFileTransferBI[] importFiles;

	/** Some file uris **/
	private String[] fileURIs;

	/**
	 * If false, only objects within groups are examined, if true, objects of superior groups,
	 * too...
	 */
	private boolean searchGlobal;

	/** Container for imported XSD Schemas. */
	private VImportedXsdSchemas importedXsdSchemas;

	/**
	 * creates a new action to perform the import wsdl definitions.
	 * 
	 * @param dbSessionId
	 *            The session id identifying the ARIS database session to be used.
	 * @param importOptions
	 *            additional setting for the import. Componentes are:
	 *            <ul>
	 *            <li>groupOID: the oid of the group that should contain the newly created objects</li>
	 *            <li>modelOID: in the current implementation, the oid of the model, which should
	 *            contain the newly create objects. If you specify a model here, the model must be
	 *            located under the specified group denoted in the groupOID field. If you do not
	 *            specify the modelOID, then the group specified in the groupOID field must contain
	 *            one and only one model.</li>
	 *            <li>rootURL - the root url to be used for resolving imports in given wsdls</li>
	 *            <li>fileName - the path of the currently transferred file. the path to be used
	 *            within the final wsdl definition.</li>
	 *            </ul>
	 * @param importFiles
	 *            set of files to be imported. Each entry in the array represents a separate file
	 *            transfer session.
	 * @param progress
	 *            progress object to trace the import process.
	 * @param searchGlobal
	 *            If true, the import should also search in superior groups
	 * @param fileURIs
	 *            array of <code>String</code> containing URIs of import WSDL Files
	 * @param importedXsdSchemas
	 *            container for imported XSD Schemas
	 */
	WsdlImportAction(IArisDbSession dbSessionId, VImportOptions importOptions, IFileTransferBI[] importFiles, String[] fileURIs,
			WsdlImportResultProgress progress, boolean searchGlobal, VImportedXsdSchemas importedXsdSchemas) {
		super("wsdl-Import");
		this.dbSessionId = dbSessionId;
		this.importOptions = importOptions;
		this.importFiles = importFiles;
		this.fileURIs = fileURIs;
		this.searchGlobal = searchGlobal;
		this.importedXsdSchemas = importedXsdSchemas;

		// run() casts the progress back to WsdlImportResultProgress, so it must stay of that type.
		setProgress(progress);
	}

	/**
	 * pulls the available wsdl files and copies them to a local file. Subsequently, it performs the
	 * actual import by calling a <code>wsdl-importer</code>.
	 */
	@Override
	public void run() {
		long ts = System.currentTimeMillis();
		starting();

		VWSDLImportedElements importedElements = new VWSDLImportedElements();
		WsdlImportEnvironmentImpl importEnv = null;
		// Cleared before the try so that every exception path leaves the action failed, which
		// makes copyElementOids report no oids.
		setSuccess(false);

		try {
			
			// Creating the environment inside the try sends its failures through the same
			// handlers, with importEnv still null.
			importEnv = new WsdlImportEnvironmentImpl(dbSessionId, this, searchGlobal, importOptions, importFiles, fileURIs,
					importedXsdSchemas);
			/* create importer and perform the actual import */
			setSuccess(WsdlImporterFactory.createWsdlImporter().doImport(importEnv));
		} catch (OutOfMemoryError exc) {
			String msg = importEnv == null ? null : AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", importEnv.getGuiLocale());
			if (msg == null || msg.length() == 0)
				msg = "Business-Server out of memory";
			error(new AException(40009L, msg, null));
			return;
		} catch (Exception exc) {
			// Exceptions keep their cause; other Throwables below pass on only their message.
			error(new AException("WSDL Import error", exc));
			return;
		} catch (Throwable exc) {
			error(new AException("WSDL Import error: " + exc.getMessage()));
			return;
		} finally {

			// Runs after every return above. Temp files are deleted and oids collected while the
			// environment is still in use, before dispose().
			if (null != importEnv) {
				// delete temp files
				deleteImportFiles(importEnv);
				copyElementOids(importEnv, importedElements, isSuccessful());
				/* let environment clean up all unclosed sessions, files etc */
				importEnv.dispose();
			}

			// Duration is stored as int milliseconds. The progress then receives the element
			// container on every path, even when no environment was created.
			setDuration((int) (System.currentTimeMillis() - ts));
			((WsdlImportResultProgress) m_Progress).setImportedElements(importedElements);
			ending();
		}
	}

	/**
	 * Deletes every pulled WSDL file that still exists, then the folder of the first one, ignoring
	 * failed deletes. File.delete removes only an empty directory, so any leftover file keeps the
	 * folder.
	 */
	private void deleteImportFiles(WsdlImportEnvironmentImpl importEnv) {
		File dir = null;

		Iterator it = ((List<WsdlImportEnvironment.WsdlFile>) importEnv.getWsdlFiles()).iterator();
		while (it.hasNext()) {
			WsdlImportEnvironment.WsdlFile wsdlFile = (WsdlImportEnvironment.WsdlFile) it.next();
			File f = wsdlFile.getFile();
			if (dir == null)
				dir = f.getParentFile();

			if (f.exists())
				f.delete(); // cleanup remaining files
		}

		// remove the directory of the first file
		if (dir != null && dir.exists())
			dir.delete();
	}

	/**
	 * copy element oids from Collection<VSOID> to VSOID array
	 */
	private void copyElementOids(WsdlImportEnvironmentImpl importEnv, VWSDLImportedElements importedElements, boolean resultsValid) {
		// On failure, no oids from the environment are reported, even ones already collected.
		if (!resultsValid) {
			// set VSOIDs to empty array to avoid (potential) null pointer!
			importedElements.applicationSystemTypes = new VSOID[0];
			importedElements.wsdlMessages = new VSOID[0];
			importedElements.wsdlPortTypes = new VSOID[0];
			importedElements.wsdlServices = new VSOID[0];
			importedElements.bpelPartnerLinkTypes = new VSOID[0];

		} else {
			importedElements.applicationSystemTypes = toOidArray(importEnv.getApplicationSystemTypeOids());
			importedElements.wsdlMessages = toOidArray(importEnv.getMessageOids());
			importedElements.wsdlPortTypes = toOidArray(importEnv.getPortTypeOids());
			importedElements.wsdlServices = toOidArray(importEnv.getServiceOids());
			importedElements.wsdlBindings = toOidArray(importEnv.getBindingsOids());
			importedElements.wsdlDefinitions = toOidArray(importEnv.getDefinitionOids());
			importedElements.bpelPartnerLinkTypes = toOidArray(importEnv.getPartnerLinkTypeOids());
		}
	}

	/**
	 * convert Collection<VSOID> to array of VSOIDs
	 */
	private VSOID[] toOidArray(Collection oids) {
		// The array is sized to the collection, so toArray fills it in place; for example, 3 oids
		// give a length-3 array and an empty collection gives a length-0 array.
		VSOID[] oidArray = new VSOID[oids.size()];
		oids.toArray(oidArray);
		return oidArray;
	}

}
