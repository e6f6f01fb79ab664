/*
 * Runs one XMI export. The constructor wires up the properties, progress, logger, writer, counters
 * and a config provider. It passes them to collaborators through an anonymous IInterfaceProvider
 * that mostly hands back this engine, which is also their logger, progress stepper and indent
 * manager. startExport exports the selected model diagram and object package, then repeatedly
 * post-exports elements referenced by ID, and finishes by closing the writer. Abort is
 * cooperative: abort() only sets a flag, which checkAbort() turns into AXMIAbortException between
 * phases. Every startExport ends in shutdown, which closes the log handler and config provider and
 * nulls most references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBaseFactory;
import com.quadetro.aris.server.bl.logic.xmi.export.AXMIAbortException;
import com.quadetro.aris.server.bl.logic.xmi.export.IConfigProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.IDataLoader;
import com.quadetro.aris.server.bl.logic.xmi.export.IIndentManager;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.ILogger;
import com.quadetro.aris.server.bl.logic.xmi.export.IProgressStepper;
import com.quadetro.aris.server.bl.logic.xmi.export.ISelection;
import com.quadetro.aris.server.bl.logic.xmi.export.IUmlElementCollector;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIExportEngine;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIExporter;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIExporterSetHolderFiller;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIWriter;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.AXmiProxyFactory;
import com.quadetro.aris.server.bl.logic.xmi.properties.AXMIBundle;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IDocumentVersion;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.datainfoprovider.logic.ADebugOutput;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class AXMIExportEngine implements IXMIExportEngine, ILogger,
		IProgressStepper, IIndentManager {

	private IInterfaceProvider m_InterfaceProvider = null;

	private AConfigProvider m_ConfigProvider = null;

	private AXMIProperties m_Properties = null;

	private IWritableProgress m_Progress = null;

	private AXMIWriter m_Writer = null;

	private AXMIItemCounter m_ItemCounter = null;

	private FileHandler m_FileHandler = null;

	private Logger m_Logger = null;

	private IResourceBundle m_Bundle = null;

	private IDataLoader m_DataLoader = null;

	private ISelection m_Selection = null;

	private IUserObjectManager m_UOM = null;

	/**
	 * Nesting depth read by the exporters through IIndentManager; startExport resets it to a base
	 * of 1 or 3 at phase boundaries.
	 */
	private int m_nIndent = 0;

	/**
	 * Set by abort() or by a refused progress update; it has no effect until the next
	 * checkAbort().
	 */
	private boolean m_bAbort = false;

	private boolean m_bSuccess = false;

	/**
	 * Taken in the constructor, so getDuration includes setup time as well as the export itself.
	 */
	private long m_lStartTime = 0;

	/**
	 * Only set when startExport succeeds; until then getDuration returns the negative start time.
	 */
	private long m_lEndTime = 0;

	private IXMIExporter m_XMIExporter = null;

	/**
	 * Pseudo percentage that cycles from 1 to 99 and then 0, because the total amount of work is
	 * not known in advance.
	 */
	private byte m_ProgressIndex = 0;

	private AXMIExporterSetProvider m_ExporterSetProvider = null;

	private String m_sLogfileName;

	private AExportVolume m_ExportVolume = null;

	private Locale m_Locale;

	private IArisContext m_arisContext;

	/**
	 * The order matters here. The logger comes first so later steps can log. The interface
	 * provider must exist before initExportFormat, which reads the config through it. getSelection
	 * also needs the interface provider, because ASelection is built from it.
	 */
	public AXMIExportEngine(AXMIProperties properties,
			IWritableProgress progress, Locale locale,
			IUserObjectManager userObjectManager, IArisContext arisContext) {
		m_lStartTime = System.currentTimeMillis();
		m_Progress = progress;
		m_Properties = properties;
		m_UOM = userObjectManager;
		m_arisContext = arisContext;

		m_Locale = locale;
		initLogger();
		m_Writer = new AXMIWriter();

		m_Bundle = getBundle(m_Locale);
		m_ItemCounter = new AXMIItemCounter();
		m_ExporterSetProvider = new AXMIExporterSetProvider();
		m_ExportVolume = getProperties().getExportVolume();
		// Most accessors here delegate back to the engine. Fields such as m_ConfigProvider are
		// read at call time, so callers see the provider that initExportFormat installs last.
		m_InterfaceProvider = new IInterfaceProvider() {

			public IIndentManager getIndentManager() {
				return AXMIExportEngine.this;
			}

			public ILogger getLogger() {
				return AXMIExportEngine.this;
			}

			public IProgressStepper getProgressStepper() {
				return AXMIExportEngine.this;
			}

			public IDataLoader getDataLoader() {
				return AXMIExportEngine.this.getDataLoader();
			}

			public AXMIProperties getProperties() {
				return AXMIExportEngine.this.getProperties();
			}

			public IXMIWriter getWriter() {
				return AXMIExportEngine.this.getWriter();
			}

			public AXMIItemCounter getItemCounter() {
				return m_ItemCounter;
			}

			// Returns the bundle cached on first use; the locale argument only matters for that
			// first load.
			public IResourceBundle getBundle() {
				return AXMIExportEngine.this.getBundle(m_Locale);
			}

			public void checkUserAbort() throws AXMIAbortException {
				checkAbort();
			}

			public IConfigProvider getConfigProvider() {
				return m_ConfigProvider;
			}

			public IXMIExporterSetHolderFiller getExporterSetHolderFiller() {
				return m_ExporterSetProvider;
			}

			// Builds a new item base on every call, always for the fixed XMI 1.1 / UML 1.4
			// document version declared inline.
			public AXmiItemBase getXmiItemBase() {
				return AXmiItemBaseFactory
						.createXmiItemBase(new IDocumentVersion() {

                            public static final int XMI_VERSION_11 = 1;

                            public static final int UML_VERSION_14 = 4;

                            public static final int XMI_11_UML_14 = 5;

                            public int getXMIVersion() {
                                return XMI_VERSION_11;
                            }

                            public int getXmiUmlVersion() {
                                return XMI_11_UML_14;
                            }

                            public int getUMLVersion() {
                                return UML_VERSION_14;
                            }
                        });
			}

			// Creates the exporter lazily if it does not exist yet, via getXMIExporter.
			public IUmlElementCollector getUmlElementCollector() {
				return getXMIExporter().getUmlElementCollector();
			}
		};

		initExportFormat();

		// Progress reporting starts at 0% with the localized start message; later updates come
		// through stepProgress.
		m_Progress.starting();
		m_Progress.pending((byte) 0, getBundle(m_Locale).getString(
				"XMI.export.startingexport.STR"));

		m_Selection = getSelection();
		m_DataLoader = getDataLoader();
	}

	/**
	 * Chooses between open tag, embedded, or both for attributes. A temporary provider with both
	 * enabled is used only to read the config flags; it is then closed and replaced by a provider
	 * built from the resulting bitmask.
	 */
	private void initExportFormat() {
		AExportFormat exportFormat = AExportFormat.EXPORT_AS_OPENTAG_AND_EMBEDDED;
		String targetFormat = getProperties().getExportConfiguration().getExportFormatFromConfigFile().getFormatName();
		exportFormat.setExportTargetFormat(targetFormat);
		m_ConfigProvider = new AConfigProvider(exportFormat ,m_Locale);

		boolean allAttributesAllowedInOpentag = getInterfaceProvider()
				.getConfigProvider().areAllAttributesAllowedAsOpenTag();
		boolean allAttributesAllowedInEmbedded = getInterfaceProvider()
				.getConfigProvider().areAllAttributesAllowedAsEmbedded();
		boolean embeddedTagEnabled = getInterfaceProvider().getConfigProvider()
				.isEmbeddedTagEnabled(
						targetFormat);
		boolean openTagEnabled = getInterfaceProvider().getConfigProvider()
				.isOpenTagEnabled(
						targetFormat);
		boolean exportAttributesAsEmbedded = getProperties()
				.getExportConfiguration().isExportAttributesAsEmbedded();
		boolean exportAttributesAsOpenTag = getProperties()
				.getExportConfiguration().isExportAttributesAsOpenTag();

		// bit 1: open tag, bit 2: embedded
		int exportAttributes = 0;

		// The temporary provider must be closed before a new one is assigned, so it is released
		// here once its flags are read.
		m_ConfigProvider.close();
		m_ConfigProvider = null;

		// USE CONFIGURATION
		if ((!openTagEnabled) && allAttributesAllowedInOpentag)
			exportAttributes |= 1;
		if ((!embeddedTagEnabled) && allAttributesAllowedInEmbedded)
			exportAttributes |= 2;

		// USE PROPERTY EXPORT CONFIGURATION IF TAG IS ENABLED
		if (openTagEnabled && exportAttributesAsOpenTag)
			exportAttributes |= 1;
		if (embeddedTagEnabled && exportAttributesAsEmbedded)
			exportAttributes |= 2;
		// TAG DISABLED VIA PROPERTIES CONFIGURATION
		if (openTagEnabled && !exportAttributesAsOpenTag)
			exportAttributes &= ~1;
		if (embeddedTagEnabled && !exportAttributesAsEmbedded)
			exportAttributes &= ~2;

		switch (exportAttributes) {
		case 1:
			exportFormat = AExportFormat.EXPORT_AS_OPENTAG;
			exportFormat.setExportTargetFormat(targetFormat);
			m_ConfigProvider = new AConfigProvider(exportFormat, m_Locale);
			return;
		case 2:
			exportFormat = AExportFormat.EXPORT_AS_EMBEDDED;
			exportFormat.setExportTargetFormat(targetFormat);
			m_ConfigProvider = new AConfigProvider(exportFormat, m_Locale);
			return;
		case 3:
			exportFormat = AExportFormat.EXPORT_AS_OPENTAG_AND_EMBEDDED;
			exportFormat.setExportTargetFormat(targetFormat);
			m_ConfigProvider = new AConfigProvider(exportFormat, m_Locale);
			return;
		// Value 0 falls back to open tag only, so a provider is always installed.
		default:
			exportFormat = AExportFormat.EXPORT_AS_OPENTAG;
			exportFormat.setExportTargetFormat(targetFormat);
			m_ConfigProvider = new AConfigProvider(exportFormat, m_Locale);
		}
	}

	private Logger getLogger() {
		return m_Logger;
	}

	private AXMIProperties getProperties() {
		return m_Properties;
	}

	private AXMIWriter getWriter() {
		return m_Writer;
	}

	private IInterfaceProvider getInterfaceProvider() {
		return m_InterfaceProvider;
	}

	/**
	 * Created lazily from the user object manager's current method instance, GUI locale and user
	 * OID; the constructor triggers it, so m_UOM must be set before.
	 */
	private IDataLoader getDataLoader() {
		if (m_DataLoader == null) {
			m_DataLoader = new ADataLoader2(new ArisOmEnvironment(m_arisContext,
                    m_UOM.getCurrentMethodInstance(), m_UOM.getGUILocale()), m_UOM
                    .getCurrentUserOID());
		}
		return m_DataLoader;
	}

	private ISelection getSelection() {
		if (m_Selection == null) {
			m_Selection = new ASelection(getInterfaceProvider());
		}
		return m_Selection;
	}

	/**
	 * Caches the first bundle loaded; later calls return it whatever locale they pass.
	 */
	private IResourceBundle getBundle(Locale locale) {
		if (m_Bundle != null) {
			return m_Bundle;
		}
		m_Bundle = AXMIBundle.getBundle(locale);
		return m_Bundle;
	}

	public void startExport() throws AXMIAbortException, Exception {
		long lExportStartTime = System.currentTimeMillis();
		try {
			getLogger().log(Level.INFO, "starting XMI Export");

			getXMIExporter().prepareExport();
			// A non-null result means an enclosing model tag is written, which adds two levels, so
			// the base indent becomes 3 instead of 1.
			Object headerPathToWrite = getInterfaceProvider()
					.getConfigProvider().mustWriteSurroundingModelTag();
			if (headerPathToWrite == null) {
				m_nIndent = 1;
			} else {
				m_nIndent = 3;
			}

			checkAbort();

			IOID oid = getSelection().getSelectedModelOID();
			if (oid != null) {
				IUmlDiagram modelDiagram = getDataLoader().getModelAsUmlDiagram(oid);
				if (modelDiagram != null) {
					getXMIExporter().doExportDiagram(modelDiagram);
				}
			}

			checkAbort();

			oid = getSelection().getSelectedObjDefOID();
			if (oid != null) {
				IUmlPackage umlPackage = getDataLoader()
						.getObjectAsUmlPackage(oid);
				if (umlPackage != null) {
					getXMIExporter().doExportPackage(umlPackage);
				}
			}

			checkAbort();

			// Restores the base indent in case the diagram or package export left it changed.
			if (headerPathToWrite == null) {
				m_nIndent = 1;
			} else {
				m_nIndent = 3;
			}
			// Post-export can itself reference new elements, so the ID refs are fetched again
			// after each round.
			Iterator idRefsIterator = getXMIExporter()
					.getExportedElementsSetHolder().getUmlElementIDRefs();
			int i = 0;
			try {
				while (idRefsIterator.hasNext()) {
					// Caps the rounds at 10; on the 11th pass the loop logs a severe message and
					// stops, leaving any remaining refs unexported.
					if (++i > 10) {
						getLogger().log(Level.SEVERE,
								"Number of following cyclic Exports exceeds 10!");
						break;
					}
					Set elementList = getDataLoader()
							.getIdRefsAsUmlElements(idRefsIterator);

					getXMIExporter().doPostExport(elementList.iterator());

					idRefsIterator = getXMIExporter()
							.getExportedElementsSetHolder().getUmlElementIDRefs();
					checkAbort();
				}
			} catch (RuntimeException e) {
				getLogger().log(Level.SEVERE, e.getMessage(), e);
				Logger.getLogger(
						"com.quadetro.aris.server.Exceptions").log(
						Level.SEVERE, e.getMessage(), e);
				ADebugOutput.printStackTrace(e);
			}

			checkAbort();

			// Closing tags are written one level deeper than the base: 2 without the model tag, 4
			// with it.
			if (headerPathToWrite == null) {
				m_nIndent = 2;
			} else {
				m_nIndent = 4;
			}
			getXMIExporter().finishExport();
			
			m_Writer.close(false);
			m_bSuccess = true;
			m_lEndTime = System.currentTimeMillis();
		} catch (AXMIAbortException e) {
			log(Level.INFO, "XMI export aborted by user", e);
			m_Writer.close(true);
		} catch (Exception e) {
			e.printStackTrace();
			log(Level.SEVERE, "Exception in " + getClass().toString(), e);
			m_Writer.close(true);
			throw e;
		} finally {
			getLogger().log(
					Level.INFO,
					"finishing XMI Export - Duration: "
							+ (System.currentTimeMillis() - lExportStartTime)
							+ "ms\n");
			shutdown();
		}
	}

	public void abort() {
		m_bAbort = true;
	}

	public File getXMIFile() {
		return getWriter().getFile();
	}

	public boolean hasSucceeded() {
		return m_bSuccess;
	}

	public long getDuration() {
		return m_lEndTime - m_lStartTime;
	}

	public AXMIItemCounter getItemCounter() {
		return m_ItemCounter;
	}

	public String getLogFileName() {
		return m_sLogfileName;
	}

	public void logMessage(String msg) {
		getLogger().info(msg);
	}

	public void logWarning(String msg) {
		getLogger().warning(msg);
	}

	public void logError(String msg) {
		getLogger().log(Level.SEVERE, msg);
	}

	public void log(Level level, String msg, Throwable tr) {
		getLogger().log(level, msg, tr);
	}

	/**
	 * If the progress sink refuses the update, this only sets the abort flag; the exception comes
	 * from the next checkAbort().
	 */
	public void stepProgress(String text) {
		if (!m_Progress.pending(getProgressPercent(), text)) {
			abort();
		}
	}

	public void checkAbort() throws AXMIAbortException {
		if (m_bAbort) {
			throw new AXMIAbortException("User abort", null);
		}
	}

	/**
	 * Example: at 99 the increment reaches 100 and wraps to 0. Because of this the value never
	 * exceeds 100, which keeps the byte well inside its range.
	 */
	private byte getProgressPercent() {
		if (++m_ProgressIndex >= 100) {
			m_ProgressIndex = 0;
		}
		return m_ProgressIndex;
	}

	public int getIndent() {
		return m_nIndent;
	}

	/**
	 * Each step into a nested element reports progress, which gives the user a point to request an
	 * abort.
	 */
	public void incIndent() {
		stepProgress("");
		m_nIndent++;
	}

	/**
	 * Never goes below zero, even when decrements outnumber increments.
	 */
	public void decIndent() {
		if (m_nIndent > 0) {
			m_nIndent--;
		}
	}

	public void setIndent(int indentNo) {
		m_nIndent = indentNo;
	}

	/**
	 * Writes into an XMI folder under the file-transfer directory. %g numbers the rotated files,
	 * with two files of at most 100000 bytes each, appended across runs. Parent handlers are off,
	 * so records go only to this file.
	 */
	private void initLogger() {
		try {
			m_Logger = Logger
					.getLogger("com.quadetro.aris.server.bl.logic.xmi.export");
			m_Logger.setLevel(Level.ALL);
			m_Logger.setUseParentHandlers(false);
			String sPattern = "xmiexport%g.log";
			String basePath = AServerPath.getFileTransferDir() + File.separator
					+ "XMI";
			File baseDirectory = new File(basePath);
			if (!baseDirectory.isDirectory()) {
				baseDirectory.mkdirs();
			}
			m_sLogfileName = basePath + File.separator + sPattern;
			m_FileHandler = new FileHandler(m_sLogfileName, 100000, 2, true);
			m_FileHandler.setFormatter(new AXMILogFormatter());
			m_Logger.addHandler(m_FileHandler);
		} catch (Exception e) {
			Logger
					.getLogger("com.quadetro.aris.server.Exceptions")
					.log(
							Level.SEVERE,
							"Exception in " + getClass().toString(),
							e);
		}
	}

	/**
	 * Detaches and closes the file handler first, so the shared named logger stops writing to this
	 * run's file. It then clears the exporter set provider's ID sets and closes the final config
	 * provider.
	 */
	private void shutdown() {
		m_Logger.removeHandler(m_FileHandler);
		if (m_FileHandler != null) {
			m_FileHandler.close();
		}
		m_UOM = null;
		m_Selection = null;
		m_DataLoader = null;
		m_InterfaceProvider = null;
		m_Properties = null;
		m_Progress = null;
		m_Logger = null;
		m_Bundle = null;
		m_XMIExporter = null;
		m_FileHandler = null;
		m_ExporterSetProvider.clearUmlElementIDRefs();
		m_ExporterSetProvider.clearWrittenUmlElementID();
		m_ExporterSetProvider = null;
		m_ConfigProvider.close();
		m_ConfigProvider = null;
	}

	/**
	 * Built once from the interface provider, a proxy factory over that same provider, and the
	 * export volume taken from the properties.
	 */
	private IXMIExporter getXMIExporter() {
		if (m_XMIExporter == null) {
			m_XMIExporter = AXMIExporterFactory.getNewXMIExporter(
					getInterfaceProvider(), AXmiProxyFactory
							.createProxyFactory(getInterfaceProvider()),
					getExportVolume());
		}
		return m_XMIExporter;
	}

	private AExportVolume getExportVolume() {
		return m_ExportVolume;
	}

	/**
	 * Formats each record as a separator line, then an ISO 8601 timestamp, the raw message and, if
	 * present, the full stack trace, each on its own line.
	 */
	private static class AXMILogFormatter extends Formatter {

		private final String m_lineSeparator = System.getProperty("line.separator");

		public String format(LogRecord logrecord) {
			StringBuffer message = new StringBuffer();
			message
					.append(
							"<------------------------------------------------------------------------>")
					.append(m_lineSeparator);
			message.append(ATimeHelper.getDateAsISO8601(
					logrecord.getMillis())).append(m_lineSeparator);
			message.append(logrecord.getMessage()).append(m_lineSeparator);
			if (logrecord.getThrown() != null) {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				logrecord.getThrown().printStackTrace(pw);
				pw.close();
				message.append(sw.toString()).append(m_lineSeparator);
			}
			return message.toString();
		}
	}
}
