/*
 * Runs an XML import into a chosen target group of a database by driving the merge framework with
 * an XML source reader. doImport first works out, for each language, the chain of group keys from
 * the database root down to the import group. It then builds the import state and log, copies the
 * export DTDs and unzips the input if it is a zip. Next it runs the algorithm chain produced by
 * AXMLImportAlgorithmFactory. That state is shared by every algorithm and is read back afterwards
 * for messages, statistics and the source-to-target and XML-to-OID mappings. A finally block logs
 * statistics when a state exists, and deletes the temporary files and directories.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aml.IAMLMisc;
import com.quadetro.aris.server.bl.logic.aml.properties.AAMLBundle;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AInformationFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AMethodCheckException;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.APreviewOnlyException;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AUserAbortException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseInformationReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader.AStdMergeTargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer.AStdMergeTargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ADuration;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.plugins.core.IServerPlugin;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

public class AXMLImport implements IXMLImport, IServerPlugin
{
	/**
	 * Registers the use-case definitions from the winxmlimportusecases.xml resource once, when the
	 * class loads; any failure is only logged, so the class still loads.
	 */
	static
	{
		try
		{
			AUseCaseManager.theInstance().getRegistry()
					.register(AObjectDeleter.class.getResourceAsStream("winxmlimportusecases.xml"));
		}
		catch (Exception e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		}
	}

	/**
	 * The result's success flag is false on a user abort or on an AException while reading the
	 * group path or running the merge; a method-check or preview-only exception still yields a
	 * success result built from the state.
	 */
	public IXMLImport.AImportResult doImport(IXMLImport.AImportOptions options)
	{
		AXMLImportState state = null;
		boolean bUserAbort = false;
		long start = System.currentTimeMillis();
		File dtd = null;
		String filename = options.m_AMLOptions.getFilePath();

		/*
		locale->keypath
		*/
		Map<Integer,List<AGroupKey>> pathes = new HashMap();
		try
		{
			// The context is used only to read the group path, and its session is closed in the
			// inner finally before the merge starts; the merge itself works from the session ID
			// through loginInformation.
			IArisContext ctx = ((IArisDbSession) AArisDbSession.getDbSession(options.m_DbSessionId)).createArisContext(
					null);
			try
			{
				ILanguage[] languages = ctx.getLanguages();
				// create keys for selected group
				IUseCaseResult result = ctx.execUseCase(21007,
						new AUCParam[]{new AUCParamOID(options.m_AMLOptions.getImportgroupID()), new AUCParamInt(1)},
						new IUseCaseOptions()
				{
					public boolean shouldHandleRelationsAsCompletlyLoaded()
					{
						return true;
					}
				});


				// Only languages with a positive locale ID get an entry in pathes, and the map is
				// passed on to the source reader factory.
				for (ILanguage lang : languages)
				{
					int locale = lang.getLocaleID();
					if (locale <= 0) continue;
					IGroup parent = (IGroup) result.getInitialObjects()[0];
					List names = new ArrayList();
					// Walks upward from the import group and inserts at the front, so the list
					// ends up root-first; a group whose attribute 1 text is missing or empty is
					// represented by its GUID string.
					while (parent != null)
					{
						IAttrTextDef attr = (IAttrTextDef) parent.getAttr(1, lang);
						if (attr != null && attr.getText().length() > 0)
						{
							names.add(0, attr.getText());
						}
						else
						{
						   names.add(0, parent.getGUID().toString());

						}
						parent = parent.getParentGroup();
					}
					List<AGroupKey> keys = new ArrayList(names.size());
					for (Object name: names)
					{


						// Each key links to the key before it, so names [root GUID, Main, Sub]
						// give a root key, Main under root and Sub under Main; the last key is the
						// import group.
						AGroupKey parentKey = keys.size() > 0 ? keys.get(keys.size() - 1) : null;
						keys.add(new AGroupKey(parentKey, (String) name));
					}
					pathes.put(locale, keys);

				}
			}
			catch (AAOMException ex)
			{
				// A failure here ends the import before any state, log or DTD copy exists, so the
				// finally block only deletes the input file and directories.
				options.m_Progress.error(ex);
				return new IXMLImport.AImportResult(false, System.currentTimeMillis() - start, null, new ArrayList(0),
						new IXMLImport.AResultMapping());
			}
			finally
			{
				ctx.getSession().close();
			}

			// The state must exist before logging and before tryunzip, which reads the state's
			// resource bundle for its error message.
			state = createState(options.m_AMLOptions.isImport(), options.m_GUILocale, options.m_MergeOptions,
					options.m_Progress);
			logHeader(state.getLogfile());
			state.getOptions().log(state.getLogfile());
			// The returned first DTD copy is kept so cleanup can remove both copies later.
			dtd = copyDTD(options.m_AMLOptions.getFileDir());
			// From here filename may name the extracted zip entry rather than the uploaded file;
			// the finally block deletes both.
			filename = tryunzip(options.m_AMLOptions.getFilePath(), state);
			IMethodInstance method = AMethodFactory.create(options.m_oemProfile).queryMethod(options.m_MethodFilter,
					options.m_SystemFilters, options.m_sLicenseKey, options.m_GUILocale);
			ILoginInformation loginInformation = AInformationFactory.createLoginInformation(options.m_DbSessionId,
					method);
			ISourceReaderFactory sourceFactory = new AXMLImportSourceReaderFactory(state, loginInformation,
					options.m_AMLOptions, filename, options.m_sLicenseKey, options.m_oemProfile, pathes);
			try
			{
				// Besides building the factory, this reads the database information and stores it
				// on the state as both source and target.
				IAlgorithmFactory factory = createAlgorithmFactory(state, sourceFactory, loginInformation, options);
				IWorkingSet workingSet = new AWorkingSet(true);
				IAlgorithm algo = factory.createAlgorithm(workingSet);
				algo.execute();
			}
			catch (AUserAbortException e)
			{
				// A user abort is not reported as an error: a result is still built, but with
				// success false and no log file.
				bUserAbort = true;
			}
			catch (AMethodCheckException e)
			{
			}
			catch (APreviewOnlyException e)
			{
			}
			catch (AException e)
			{
				// Any other merge error is reported to the progress and yields a failed result
				// with an empty message list and an empty mapping.
				state.getProgress().error(e);
				return new IXMLImport.AImportResult(false, System.currentTimeMillis() - start, null,
						new ArrayList(0), new IXMLImport.AResultMapping());
			}
			// Reached after a normal run, a user abort, a failed method check or a preview-only
			// run; the messages and XML-to-OID mapping are placed on the state by
			// AXMLImportCleanUpAlgorithm when that step runs.
			IXMLImport.AResultMapping mapping = new IXMLImport.AResultMapping(
					state.getOIDManager().getSourceTargetMapping(), state.getXML2OIDMapping());
			long lDuration = System.currentTimeMillis() - start;
			addDurationMsg(options, state.getMsgs(), lDuration);
			return new IXMLImport.AImportResult(!bUserAbort, lDuration,
					bUserAbort ? null : state.getLogfile(), state.getMsgs(), mapping);
		}
		finally
		{
			long end = System.currentTimeMillis();
			// The state is null only if the failure came before createState, and then there is no
			// log to finish.
			if (state != null)
			{
				state.getStatistics().log(state.getLogfile());
				logDuration(state.getLogfile(), end - start);
				state.getLogfile().removeHandler(false);
			}
			// cleanup calls removeHandler a second time, this time passing the abort flag, and
			// deletes both DTD copies.
			cleanup(state, dtd, bUserAbort);
			new File(filename).delete();
			File f = new File(options.m_AMLOptions.getFilePath());
			if (f.exists())
			{
				f.delete();
			}
			// Deletes the import directory and then its parent; File.delete removes a directory
			// only when it is empty, so either step can leave the directory in place.
			File dir = new File(options.m_AMLOptions.getFileDir());
			if (dir.exists())
			{
				File path = dir.getParentFile();
				dir.delete();
				path.delete();
			}
		}
	}

	/**
	 * Sets one database information object as both source and target on the state, then wires the
	 * source factory with the target reader and writer factories from the protected hooks below.
	 */
	protected IAlgorithmFactory createAlgorithmFactory(IState state, ISourceReaderFactory sourceFactory,
													   ILoginInformation loginInformation,
													   IXMLImport.AImportOptions options) throws AException
	{
		IDatabaseInformation databaseInformation = new ADatabaseInformationReader(loginInformation,
				state.getExceptionFactory()).getDatabaseInformation();
		state.setSourceDatabaseInfo(databaseInformation);
		state.setTargetDatabaseInfo(databaseInformation);

		return new AXMLImportAlgorithmFactory(state, sourceFactory, createTargetReaderFactory(state, databaseInformation),
				createTargetWriterFactory(state, databaseInformation),
				databaseInformation, options.m_AMLOptions.getImportgroupID());
	}

	protected ITargetReaderFactory createTargetReaderFactory(IState state, IDatabaseInformation tgtDatabaseInformation)
	{
		return new AStdMergeTargetReaderFactory(state, tgtDatabaseInformation);
	}

	protected ITargetWriterFactory createTargetWriterFactory(IState state, IDatabaseInformation tgtDatabaseInformation)
	{
		return new AStdMergeTargetWriterFactory(state, tgtDatabaseInformation);
	}

	protected AXMLImportState createState(boolean isImport, Locale locale, IOptions options, IWritableProgress progress)
	{
		return new AXMLImportState(isImport, locale, options, progress);
	}

	private void logDuration(ILogFile logfile, long duration)
	{
		ADuration lduration = new ADuration(duration);
		logfile.writeInformation("ID_DURATION.STR",
				lduration.getHours(), lduration.getMinutes(), lduration.getSeconds());
	}

	private void logHeader(ILogFile logFile)
	{
		logFile.addLineSeparator();
		logFile.addEmptyLine();
		logFile.writeInformation("ID_LOG_XML_IMPORT.STR");

		logFile.addEmptyLine();
		logFile.addLineSeparator();
	}

	/**
	 * The second DTD is found by its fixed name beside the first, so it is removed only when the
	 * first copy exists; when the first resource was missing, dtdfile is null and neither is
	 * deleted.
	 */
	private void cleanup(IState state, File dtdfile, boolean bUserAbort)
	{
		if (state != null) state.getLogfile().removeHandler(bUserAbort);
		if (dtdfile != null)
		{
			new File(dtdfile.getParent() + File.separator + "ARIS-Export20.dtd").delete();
			dtdfile.delete();
		}
	}

	/**
	 * Returns only the first copy, or null if its resource is absent; the second copy's result is
	 * not kept.
	 */
	private static File copyDTD(String tempDir)
	{
		File dtd = copyFile("ARIS-Export.dtd", tempDir);
		copyFile("ARIS-Export20.dtd", tempDir);
		return dtd;
	}

	/**
	 * Copies a classpath resource found next to IAMLMisc into tempDir in 1024-byte chunks; returns
	 * null when the resource is absent, or after logging an IOException.
	 */
	private static File copyFile(String filename, String tempDir)
	{
		InputStream serverDtd = null;
		FileOutputStream fout = null;
		try
		{
			serverDtd = IAMLMisc.class.getResourceAsStream(filename);
			if (serverDtd == null)
			{
				return null;
			}
			File localDtd = new File(tempDir + File.separator + filename);
			fout = new FileOutputStream(localDtd);
			byte[] buffer = new byte[1024];

			int read = serverDtd.read(buffer);
			while (read != -1)
			{
				fout.write(buffer, 0, read);
				read = serverDtd.read(buffer);
			}
			serverDtd.close();
			fout.close();
			return localDtd;
		}
		catch (IOException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! (copy dtd)", e);
		}
		finally
		{
			if (fout != null)
			{
				try
				{
					fout.close();
				}
				catch (IOException e)
				{
				}
			}
			if (serverDtd != null)
			{
				try
				{
					serverDtd.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		return null;
	}

	/**
	 * Returns the path of the file to import: the input itself when it is not a zip, otherwise the
	 * first zip entry extracted next to the input. Only the first entry is read, and any further
	 * entries are ignored.
	 */
	private String tryunzip(String filename, IState state)
	{
		FileOutputStream fout = null;
		ZipInputStream zin = null;
		FileInputStream fin = null;
		try
		{
			File file = new File(filename);
			fin = new FileInputStream(filename);
			zin = new ZipInputStream(fin);
			ZipEntry ze = zin.getNextEntry();

			// ZipInputStream yields no entry when the input does not start with a zip entry
			// header, so a plain XML file takes this branch.
			if (ze == null)
			{
				// filename is plain aml
				return filename;
			}
			if (ze.isDirectory())
			{
				//error
				throw new IllegalArgumentException(getInvalidZipMessage(state));
			}
			String target = file.getParent() + File.separator + ze.getName();
			// An entry name such as ../x.xml would resolve outside the input's directory, so it is
			// rejected with the same invalid-zip message.
			if (!isInsideDirectory(file.getAbsoluteFile().getParentFile(), new File(target)))
			{
				throw new IllegalArgumentException(getInvalidZipMessage(state));
			}

			fout = new FileOutputStream(target);
			byte[] buffer = new byte[4096];
			int len;
			while ((len = zin.read(buffer, 0, buffer.length)) > 0)
			{
				fout.write(buffer, 0, len);
			}
			zin.closeEntry();
			zin.close();
			return target;
		}
		catch (ZipException e)
		{
			// A malformed zip is treated as a plain input file and imported as is.
			return filename;
		}
		catch (IOException e)
		{
			// Other I/O failures are rethrown unchecked, so they skip the AException handling in
			// doImport and only its finally block runs.
			throw new RuntimeException(e);
		}
		finally
		{
			if (fout != null)
			{
				try
				{
					fout.close();
				}
				catch (IOException e)
				{
				}
			}
			if (fin != null)
			{
				try
				{
					fin.close();
				}
				catch (IOException e)
				{
				}
			}


		}
	}

	/**
	 * Falls back to a fixed English text when the bundle has no entry for the key.
	 */
	private static String getInvalidZipMessage(IState state)
	{
		try
		{
			return state.getResourceBundle().getString("AML.import.invalid.zifile.ERR");
		}
		catch (MissingResourceException e1)
		{
			return "invalid .zip file. File was not created by XML-Export.";
		}
	}

	/**
	 * Compares canonical paths, which resolves .. and symbolic links. The trailing separator stops
	 * /tmp/a from accepting /tmp/ab/x, which only shares the prefix. A null directory always gives
	 * false.
	 */
	private static boolean isInsideDirectory(File dir, File target) throws IOException
	{
		if (dir == null)
		{
			return false;
		}
		String dirPath = dir.getCanonicalPath();
		if (!dirPath.endsWith(File.separator))
		{
			dirPath = dirPath + File.separator;
		}
		return target.getCanonicalPath().startsWith(dirPath);
	}

	/**
	 * Adds a localized duration message with code 0 to msgs. If looking up the bundle or key
	 * fails, an English pattern is used, whose placeholders %1 to %4 are filled with days, hours,
	 * minutes and seconds.
	 */
	private void addDurationMsg(IXMLImport.AImportOptions options, List<APair<Integer, String>> msgs,
								long lDuration)
	{
		String msg;
		try
		{
			msg = AAMLBundle.getBundle(options.m_GUILocale).getString("AML.import.duration.STR");
		}
		catch (Exception e)
		{
			msg = "Duration: %1 day(s), %2 hour(s), %3 minute(s), %4 second(s).";
		}
		msg = ATextHelper.FormatString(msg, getDurationResult(lDuration));
		msgs.add(new APair(Integer.valueOf(0), msg));
	}

	/**
	 * Splits milliseconds into day, hour, minute and second strings and drops the sub-second part.
	 * For example, 90061500 ms becomes 90061 s: 1 day leaves 3661, 1 hour leaves 61, and 1 minute
	 * leaves 1 second.
	 */
	private static String[] getDurationResult(long lDuration)
	{
		long seconds, minutes, hours, days;

		lDuration /= 1000;

		seconds = lDuration;
		days = seconds / 86400L;
		seconds -= days * 86400L;

		hours = seconds / 3600L;
		seconds -= hours * 3600L;

		minutes = seconds / 60L;
		seconds -= minutes * 60L;

		String[] results = new String[4];
		results[0] = Long.toString(days);
		results[1] = Long.toString(hours);
		results[2] = Long.toString(minutes);
		results[3] = Long.toString(seconds);

		return results;
	}
}
