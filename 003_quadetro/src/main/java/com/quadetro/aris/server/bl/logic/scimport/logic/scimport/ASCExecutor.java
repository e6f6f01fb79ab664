/*
 * Unpacks an uploaded archive into its own import directory, deletes the archive, converts the
 * extracted files into AML files through ASCConverterHandler, and imports each generated file into
 * the target group with AXMLImport. Progress messages are reported between these phases. All steps
 * share the ASCState given to the constructor. Its options supply the directory, file name and
 * group OID. Its user object manager and transaction are used to load the group and language. Its
 * exception factory turns failures into fatal exceptions. Whatever the outcome, doImport releases
 * the state's transaction and then removes everything left in the import directory.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLOptions;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.ASCProgressManager;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10.ASCConverterHandler;
import com.quadetro.aris.server.bl.logic.scimport.properties.ASCBundle;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.xmlimport.AXMLImport;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ASCExecutor
{

	// --- object variables

	private String l_sDirectory = "";

	/**
	 * This method returns the path of the import target group
	 * 
	 * @throws AULException
	 */
	public String getGroupName() throws AULException{
		// Loads the object net for the options' OID within the state's transaction, then scans the
		// items of kind 10003 for the IGroup whose OID equals that OID and returns its path in the
		// user's language.
		IUserObjectNet loadedObjectNet = m_state.getUserObjectManager().
		loadArisObjects(13401,
				new AUCParam[]{new AUCParamOID(m_state.getOptions().getOid())},
				m_state.getTransaction());
		IArisObject[] allGroupObjects = loadedObjectNet.getArisItemKind(10003);
		ILanguage lang = (ILanguage) loadedObjectNet.getArisObject(m_state.getUserObjectManager().getLanguage());
		// Stays null when no group in the loaded net carries the options' OID, so callers can
		// receive null.
		String group_path = null;
		for(int i=0; i<allGroupObjects.length; i++){
			if ((allGroupObjects[i] instanceof IGroup) && 
					(allGroupObjects[i].getOID().equals(m_state.getOptions().getOid()))){
				group_path = ((IGroup)allGroupObjects[i]).getPathString(lang, false);
				break;
			}
		}
		return group_path;
	}

	/**
	 * The session id is kept only to be handed to each XML import in doImport.
	 */
	public ASCExecutor(ASCState state, long lDBSessionId)
	{
		m_state = state;
		m_nDbSessionID = lDBSessionId;

	}

	/**
	 * Runs unzip, conversion and import in that order within one try block, so a failure in any
	 * phase skips the rest but still reaches the cleanup in the finally block.
	 */
	public void doImport() throws ASCException
	{

		try
		{

			ASCImportOptions options = m_state.getOptions();
			// Kept in a field so the finally block can clean up the same directory the archive was
			// extracted into.
			l_sDirectory = options.getDirectory();
			String sFileName = options.getFileName();
			String filepath = l_sDirectory + File.separator + sFileName;

			FileInputStream fis = new FileInputStream(filepath);

			ZipInputStream zis = new ZipInputStream(fis);
			ZipEntry entry;
			IWritableProgress progress = m_state.getProgress();

			progress.pending(
					(byte) 0,
					ASCBundle.getBundle(m_state.getLocaleGUI())
						.getString("ID_START_UNZIP.PGR").replace( '"',' ') );

			try
			{
			// unzipping the SC model file in the transfer directory
			while ((entry = zis.getNextEntry()) != null) { 
				
				// Entry names are resolved relative to the import directory, so nested paths
				// inside the archive become subdirectories of it.
				String filename = l_sDirectory + File.separator
						+ entry.getName();

				// replace slashes and backslashes with the platform separator
				StringBuffer buffer = new StringBuffer();
				// Both slash kinds become the platform separator, so archives built on either kind
				// of system map to real paths; for example "a/b\c.xml" becomes "a/b/c.xml" on a
				// system whose separator is '/'.
				for (int i = 0; i < filename.length(); i++)
				{
					if (filename.charAt(i) == '/' || filename.charAt(i) == '\\')
					{
						buffer.append(File.separatorChar);
					}
					else
					{
						buffer.append(filename.charAt(i));
					}
				}
				filename = buffer.toString();

				// skip entries that would be written outside the import directory
				if (!new File(filename).getCanonicalPath().startsWith(
						new File(l_sDirectory).getCanonicalPath() + File.separator))
				{
					// An entry whose canonical path lies outside the import directory is skipped
					// without notice; the trailing separator in the comparison keeps a sibling
					// such as "/tmp/import2" from matching "/tmp/import".
					continue;
				}

				// The message shows the text after the last backslash; after normalization that is
				// the bare file name only where the platform separator is a backslash.
				progress.pending(
						(byte) 0,
						ATextHelper.FormatString(
								ASCBundle.getBundle(
										m_state.getLocaleGUI()).getString(
												"ID_PROGRESS_UNZIP.PGR"),
								filename.substring(filename
										.lastIndexOf('\\') + 1,
										filename.length())));

				// Directory entries only create the directory and carry no data to copy.
				if (entry.isDirectory())
				{
					new File(filename).mkdirs();
					continue;
				}

				// The parent directory is created for every file, since the archive need not list
				// a directory entry before the files inside it.
				String directory = filename.substring(0,
						filename.lastIndexOf(File.separator));

				new File(directory).mkdirs();
				FileOutputStream fos = new FileOutputStream(filename);
				try
				{

				byte[] buf = new byte[2048];
				int nBytesReadCount;

				// Copies the current entry in 2048-byte chunks until read signals its end.
				while ((nBytesReadCount = zis.read(buf)) > 0)
					fos.write(buf, 0, nBytesReadCount);

				}
				finally
				{
				// Closing in finally keeps the output stream from staying open when a write fails.
				fos.close();
				}
			}
			}
			finally
			{
			zis.close();
			}
			fis.close();
			File fDelete = new File(filepath);
			// The uploaded archive is removed once it has been unpacked, so only the extracted
			// files remain for the converter.
			fDelete.delete();
			progress.pending(
							(byte) 0,
					ASCBundle.getBundle(m_state.getLocaleGUI())
						.getString("ID_FINISH_UNZIP.INF").replace( '"',' ') );
			progress.pending(
					(byte) 0,
					ASCBundle.getBundle(m_state.getLocaleGUI()).getString(
							"ID_START_TRANSFORMATION.PGR").replace( '"',' ') );

			// Generating the ARIS AML file from the converter...
			ASCProgressManager.setProgress(progress);
			// Progress and state are handed over through static setters before the converter
			// starts.
			ASCProgressManager.setState(m_state);

			// Get the codepage of the current user's language

			IUserObjectNet loadedObjectNet = m_state.getUserObjectManager().loadArisObjects(
					13401, new AUCParam[]{new AUCParamOID(m_state.getOptions().getOid())},
					m_state.getTransaction());
			IArisObject[] allGroupObjects = loadedObjectNet.getArisItemKind(10003);
			ILanguage lang = (ILanguage) loadedObjectNet.getArisObject(m_state.getUserObjectManager().getLanguage());

			// The converter reads from and writes into the same import directory, using the
			// language's locale id and code page.
			ASCConverterHandler converterHandler = new ASCConverterHandler( l_sDirectory,
																			l_sDirectory + File.separator,
																			"aml",
																			"xml",
																			lang.getLocaleIdInt(),
																			lang.getCodePage());
			
			// The converter returns the names of the generated files; an empty result ends the
			// import with an exception from the state's factory.
			Vector vSCInputFiles = converterHandler.doGenerateAML();
			if (vSCInputFiles.size() == 0)
				throw m_state.getExceptionFactory().createImportException(41803);
			progress
					.pending((byte) 0,
							ASCBundle.getBundle(
									m_state.getLocaleGUI()).getString(
									"ID_END_TRANSFORMATION.INF").replace( '"',' ') );

			progress
				.pending(
						(byte) 0,
						ASCBundle.getBundle(
								m_state.getLocaleGUI()).getString(
								"ID_START_XML_IMPORT.PGR").replace( '"',' ') );

			// Importing the generated aml file...
			// ------------------
			// read the parameters
			// ------------------

			IUserObjectManager uOM = m_state.getUserObjectManager();

			IOID idLanguage = uOM.getCurrentLanguage().getOID();

			AXMLImport xmlImport = new AXMLImport();

			// One set of model defaults is built once and reused for every generated file.
			AModelDefaults modelDefaults = new AModelDefaults(
					true,
					-1,
					(short) 2,
					(short) 50,
					(short) 1,
					(short) 100,
					(short) 100);
			
			// compute group path to import
			Map mapHashtable = new HashMap();
			StringBuilder sb = new StringBuilder("\\");
			sb.append(getGroupName());
			mapHashtable.put(new Integer(lang.getLocaleIdInt()),
					sb.toString());

							
			// Each generated file is imported in list order through the same AXMLImport instance,
			// with fresh AML and merge options per file.
			for (int i = 0; i < vSCInputFiles.size(); i++)
			{

				String inputFileName = (String) vSCInputFiles.elementAt(i);
				
				// The directory is passed with a trailing separator, so the file name can be
				// appended directly.
				AMLOptions amlOptions = new AMLOptions(
						m_state.getOptions().getOid(),
						lang.getLocaleIdInt(),
						l_sDirectory + File.separator, // import directory
						inputFileName, // input file
						modelDefaults, 
						true,
						false,
						false);

				AMergeOptions mergeOptions = new AMergeOptions(
						true,
						true,
						true,
						true,
						true,
						true,
						false,
						0,
						lang.getLocaleIdInt(),
						true,
						false,
						false);

				ILoginData arisLoginInfo = options.getArisLoginInfo();

				// Combines the per-file AML and merge options with user, database, license and
				// filter data from the user object manager and the login info, plus the client's
				// time zone offset and the session id.
				IXMLImport.AImportOptions importOptions = new IXMLImport.AImportOptions(
						amlOptions,
						lang.getLocaleIdInt(),
						uOM.getCurrentLanguage().getLocaleId(), 
						mergeOptions,
						arisLoginInfo.getFilter(),
						modelDefaults,
						progress,
						uOM.getDatabaseName(),
						options.getClientText(),
						uOM.getLicenseKey(),
						uOM.getUserName(),
						arisLoginInfo.getSystemFilters(),
						uOM.getClientTimeZone().getOffset(
								new Date().getTimezoneOffset()),
						m_nDbSessionID,
						uOM.getOEMProfile());


				xmlImport.doImport(importOptions);
			}
			progress.pending( (byte) 0, 
							  ASCBundle.getBundle(m_state.getLocaleGUI()).
							  	  getString("ID_END_XML_IMPORT.INF").
							  	  replace( '"',' ') );
		
		} catch (FileNotFoundException e)
		{
			// This catch must come before the IOException catch because FileNotFoundException is a
			// subclass; it maps a missing archive to message 41801.
			throw m_state.getExceptionFactory().createFatalException(
					41801, e);
		} catch (IOException e)
		{
			throw m_state.getExceptionFactory().createFatalException(
					41802, e);
		} catch (ASCFatalException e)
		{
			// Fatal exceptions are rethrown unchanged, so the generic catch below does not wrap
			// them a second time.
			throw e;
		} catch (Exception e)
		{
			throw m_state.getExceptionFactory().createFatalException(
					41800, e);
		} finally {
			// Runs on success and on failure: the transaction is released, then files are deleted
			// before directories, because deleteDirectories can only remove directories that are
			// already empty.
			m_state.releaseTransaction();
			deleteFiles(l_sDirectory);
			deleteDirectories(l_sDirectory);
		}
	}

	private final long m_nDbSessionID;

	private ASCState m_state = null;

	public ASCState getState()
	{
		return m_state;
	}
	
	/**
	 * Looks up the group path for an OID in the same way getGroupName does, but loads the object
	 * net through ABLExecuter within the transaction passed to its constructor.
	 */
	private static class AInternalExecuter extends ABLExecuter{
		
		private IOID m_IOID;
		private IUserObjectManager m_uom;
		
		AInternalExecuter(IUserObjectManager uom, IOID oid, int nTransaction){
			super(nTransaction);
			m_uom = uom;
			m_IOID = oid;
		}
				
		protected Object execute() throws ServerException, AULException,
			RemoveQuestionException, RemovePermissionException,
			NameCollisionException 
		{
			
			IUserObjectNet loadedObjectNet = loadObjectNet(2,
				13401,
				new AUCParam[]{new AUCParamOID(m_IOID)});
			IArisObject[] allGroupObjects = loadedObjectNet.getArisItemKind(10003);
			ILanguage lang = (ILanguage) loadedObjectNet.getArisObject(m_uom.getLanguage());
			for(int i=0; i<allGroupObjects.length; i++){
				if ((allGroupObjects[i] instanceof IGroup) && 
						(allGroupObjects[i].getOID().equals(m_IOID))){
					// Returns the path of the first IGroup whose OID matches, or null below when
					// none does.
					return ((IGroup)allGroupObjects[i]).getPathString(lang, false);
				}
			}
			return null;
		}

		
	}
	
	/**
	 * This method remove all files from a specific directory
	 * @param directory
	 */
	private void deleteFiles(String directory){
		
		// Removes the files in the directory and, through recursion, in deeper levels, but leaves
		// the subdirectories for deleteDirectories.
		File dir = new File(directory);
		if(!dir.exists() || !dir.isDirectory()){
			return;
		}
		
		File[] files = dir.listFiles();
		// A directory that is already empty is removed here.
		if(files.length==0){
			dir.delete();
		}
		for(int i=0; i < files.length; i++){
			if(files[i].isDirectory()){
				// First-level subdirectories are emptied inline; directories nested below them go
				// through the recursive call.
				File[] sub_files = files[i].listFiles();
				for(int j=0; j<sub_files.length; j++){
					if(sub_files[j].isDirectory()){
						deleteFiles(sub_files[j].getAbsolutePath());
					}
					else{
						sub_files[j].delete();
					}
				}
			}
			else{
				files[i].delete();
			}
		}
	}
	
	/**
	 * This method removes all empty subdirectories and then the directory itself
	 * @param directory
	 */
	private void deleteDirectories(String directory){
		
		// Deletes empty subdirectories at every level, then the root.
		// File.delete leaves the root in place if anything remains.
		File root_dir = new File(directory);
		if(root_dir.isDirectory()){
			File[] files = root_dir.listFiles();
			for(int i=0; i < files.length; i++){
				// Recursion reaches the deepest directories first, so each parent is empty by the
				// time its own delete runs.
				if(files[i].isDirectory()){
					deleteDirectories(files[i].getAbsolutePath());
				}
			}
		}
		root_dir.delete();
	}
}
