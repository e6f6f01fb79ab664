/*
 * Runs XML exports for report scripts and builds the option objects they pass in. Both start
 * methods cast the options to AXMLExportOptionsWrapper, open an accessor on its database, create
 * the engine from a snapshot of its properties, and look up the id of the accessor's initial
 * session. Before the export they swap the session's version registry entry through
 * switchOperationType and restore the saved entries in a finally block, whether the export returns
 * or throws. startExport reads the exported file into bytes, while startExport2 returns the file
 * itself.
 */
package com.quadetro.aris.server.tl.xmlexport.scriptinterface;

import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.aml.writer.ADuplicatedGroupException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLAbortException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLArisExportEngine;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.swcversion.ASwcVersionRegistry;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AXMLExportScriptInterface implements IReportExtension, IXMLExportScriptInterface {

	public IXMLExportResultWrapper startExport(IXMLExportOptionsWrapper aXMLExportProperties) {
		// Filled by whichever catch block runs; only the failure return at the end uses it.
		String[] aMessages = new String[1];

		ADatabaseAccessor dbAccess = new ADatabaseAccessor(((AXMLExportOptionsWrapper) aXMLExportProperties)
				.getDatabase());
		// getExportOptions is called once here, so options changed afterwards do not reach this
		// engine.
		AXMLArisExportEngine engine = new AXMLArisExportEngine(((AXMLExportOptionsWrapper) aXMLExportProperties)
				.getExportOptions(), new AProgress());
		// Stays null until the registry swap has run, so the finally block restores only entries
		// that were actually read.
		Collection<VSwcVersionInfo> aSwcVersion = null;
		AArisDbSession aSession = (AArisDbSession) AArisDbSession.getDbSession(dbAccess.getInitialDbSessionId());
		long lSessionId = aSession.getSession().getSessionId();
		try {
			// Done before the engine starts, so the export runs while the temporary version entry
			// is registered.
			aSwcVersion = switchOperationType(lSessionId);

			engine.startExport(dbAccess.getObjectManager());

			// The success flag comes from the engine rather than being assumed true; the finally
			// block still runs before this result reaches the caller.
			return new AXMLExportResultWrapper(engine.getSuccess(), read(engine.getExportFile()), new String[0], engine
					.getDuration());

		} catch (ADuplicatedGroupException aProblem) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, aProblem.getCause().getMessage());
			aMessages[0] = aProblem.getCause().getMessage();
		}
		catch (AXMLAbortException aProblem) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, aProblem.getCause().getMessage());
			aMessages[0] = aProblem.getCause().getMessage();
		}
		catch (AULException aProblem) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, aProblem.getCause().getMessage());
			aMessages[0] = aProblem.getCause().getMessage();
		}
		catch (IOException aProblem) {
			// Uses the cause's message when there is a cause, otherwise the exception's own
			// message.
			Throwable aReason = aProblem.getCause() != null ? aProblem.getCause() : aProblem;
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, aReason.getMessage());
			aMessages[0] = aReason.getMessage();
		}
		finally {
			if (aSwcVersion != null) {
				// Restores the entries listed before the swap; an empty list is written back as
				// well, since only null skips this.
				ASwcVersionRegistry.set(lSessionId, aSwcVersion); 
			}
		}
		// Failure result with no bytes and the caught message; the success flag still reflects
		// whatever the engine reports.
		return new AXMLExportResultWrapper(engine.getSuccess(), new byte[0], aMessages, engine.getDuration());
	}

	public IXMLExportOptionsWrapper createDefaultXMLExportOptions(IArisObject[] objects, int[] aLocales) {
		return new AXMLExportOptionsWrapper(objects, aLocales);
	}

	public IXMLExportOptionsWrapper createDefaultXMLExportRootOptions(IGroup objects, int[] aLocales) {
		// An IGroup is passed as a single object, so this uses the one-object constructor and the
		// options select just that group.
		return new AXMLExportOptionsWrapper(objects, aLocales);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportScriptInterface#createDefaultXMLExportOptions(com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject, int[])
	 */
	public IXMLExportOptionsWrapper createDefaultXMLExportOptions(IArisObject object, int[] aEnabledLocales) {
		return new AXMLExportOptionsWrapper(object, aEnabledLocales);
	}

	public IXMLExportResultWrapper2 startExport2(IXMLExportOptionsWrapper aXMLExportProperties) {
		String[] aMessages = new String[1];

		ADatabaseAccessor dbAccess = new ADatabaseAccessor(((AXMLExportOptionsWrapper) aXMLExportProperties)
				.getDatabase());
		AXMLArisExportEngine engine = new AXMLArisExportEngine(((AXMLExportOptionsWrapper) aXMLExportProperties)
				.getExportOptions(), new AProgress());
		Collection<VSwcVersionInfo> aSwcVersion = null;
		AArisDbSession aSession = (AArisDbSession) AArisDbSession.getDbSession(dbAccess.getInitialDbSessionId());
		long lSessionId = aSession.getSession().getSessionId();
		try {
			aSwcVersion = switchOperationType(lSessionId);

			engine.startExport(dbAccess.getObjectManager());

			// Unlike startExport, the file is handed back without being read, so the caller
			// receives the engine's export file.
			return new AXMLExportResultWrapper2(engine.getSuccess(), engine.getExportFile(), new String[0], engine
					.getDuration());

		} catch (ADuplicatedGroupException aProblem) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, aProblem.getCause().getMessage());
			aMessages[0] = aProblem.getCause().getMessage();
		}
		catch (AXMLAbortException aProblem) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, aProblem.getCause().getMessage());
			aMessages[0] = aProblem.getCause().getMessage();
		}
		catch (AULException aProblem) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, aProblem.getCause().getMessage());
			aMessages[0] = aProblem.getCause().getMessage();
		}
		finally {
			if (aSwcVersion != null) {
				ASwcVersionRegistry.set(lSessionId, aSwcVersion); 
			}
		}
		// On failure the result carries an empty-path file instead of the export file.
		return new AXMLExportResultWrapper2(engine.getSuccess(), new File(""), aMessages, engine.getDuration());
	}

	/**
	 * Reads the stream until its end. The stream is closed even when reading
	 * throws.
	 */
	private byte[] read(File f) throws IOException {

		try (InputStream is = new FileInputStream(f)) {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Copies in 8192-byte chunks; read returns -1 only at end of file, and each pass
			// writes just the n bytes actually read.
			byte bytes[] = new byte[8192];
			int n;
			while ((n = is.read(bytes)) != -1) {
				out.write(bytes, 0, n);
			}

			return out.toByteArray();
		}
	}

	private Collection<VSwcVersionInfo> switchOperationType(long aSessionId) {
		// The registry may return null or an empty list; both skip the swap and are returned as
		// they are.
		Collection<VSwcVersionInfo> aSwcVersion = ASwcVersionRegistry.list(aSessionId);
		// registers a copy of the first version entry with type 203 for the export;
		// the caller restores the returned original entries afterwards
		if (aSwcVersion != null && !aSwcVersion.isEmpty()) {
			Iterator<VSwcVersionInfo> iter = aSwcVersion.iterator();
			VSwcVersionInfo aFirstItem = iter.next();
			VSwcVersionInfo aTmpVersionInfo = new VSwcVersionInfo();
			aTmpVersionInfo.m_VersionNr = aFirstItem.m_VersionNr;
			aTmpVersionInfo.m_Type = 203;
			aTmpVersionInfo.m_Edit = aFirstItem.m_Edit;
			ASwcVersionRegistry.set(aSessionId, aTmpVersionInfo);
		}
		return aSwcVersion;
	}

}
