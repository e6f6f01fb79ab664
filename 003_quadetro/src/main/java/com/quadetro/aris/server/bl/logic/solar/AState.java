/*
 * Carries the shared state of one transfer run: options, the user object manager, repository,
 * progress, log file, GUI locale and resolved contexts. It also holds mutable sets and maps that
 * later steps fill and read as the run goes on. The full constructor reads several things up
 * front: the persisted method configuration, the template GUID, and the announce and
 * structure-lock settings from the server configuration. When a project and repository are given,
 * it also looks up the project type and shortcut support. A transaction id and the node strategy
 * are created lazily on first use, and a successful releaseTransaction clears the cached
 * transaction so the next getTransaction creates a new one.
 */
package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IXIGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationManager;
import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.cscommon.solar.ASpecialOption;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNodeStrategy;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AFastTrackStrategy;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.IARISCxnNodeStrategy;
import com.quadetro.aris.server.bl.logic.solar.logic.AContext;
import com.quadetro.aris.server.bl.logic.solar.logic.ALogFile;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ProjectType;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarExceptionFactory;
import com.quadetro.aris.server.bl.logic.solar.methodwizard.AMethodConfigurationPersistenceManager;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AState {
	/**
	 * Announce modes stored in m_nAnnounceLogMode; the field starts at 2 and setAnnounceMode
	 * lowers it to 1 when the server configuration says warnings are not shown.
	 */
	public static final int ANNOUNCE_ONLY_ERRORS = 1;
	public static final int ANNOUNCE_WARNINGS_HINTS_ERRORS = 2;
	private final IUserObjectManager m_UserObjectManager;
	private final IRepository m_Repository;
	private final ASolarOptions m_Options;
	private final IWritableProgress m_IProgress;
	private final String m_sProject;
	private final ALogFile m_logfile;
	private final Locale m_localeGUI;
	private final ASolarExceptionFactory m_exceptionFactory;
	private final ContextResolver[] m_listContextResolved;
	private final IActionControl m_ActionControl;
	private final AMethodManager m_methodmanager;
	private AMethodConfigurationManager m_configmanager;
	/**
	 * Persisted configuration string read once at construction; getMethodManager re-reads the
	 * persisted value rather than using this copy.
	 */
	private String m_sCurrentConfiguration;
	private String m_sSAPLanguage;
	private boolean m_bDownnloading;
	private AContext m_context;
	/**
	 * Cached transaction id: null until getTransaction creates one, and set back to null by a
	 * successful releaseTransaction.
	 */
	private Long m_lTransaction = null;
	private IGUID m_guidTemplate = null;
	private int m_nAnnounceLogMode = 2;
	public static final boolean CHECK_STRUCTURE_LOCK = true;
	private boolean m_bCheckStructureLock = true;
	private IARISCxnNodeStrategy m_strategy;
	private ProjectType m_projecttype = null;
	private final boolean m_bSupportsShortcuts;
	/**
	 * System OIDs keyed by system id; adding the same id again replaces the earlier OID.
	 */
	private Map m_mapSystemOids = new HashMap();
	private Set m_setShortcutParentOids = new HashSet();
	private Set m_setForceSequenceParents = new HashSet();
	private Set m_setShortcutCanCreateCxnParents = new HashSet();
	/**
	 * Items queued for deletion; DeleteInfo does not override equals, so each setDeleteItemId call
	 * adds a new entry even when the id repeats.
	 */
	private Set<AState.DeleteInfo> m_setDeleteItems = new HashSet();
	public static final String NAME_INDEPENDENT_DOWNLOAD = "INDEPENDENT";
	private boolean m_bSynchShortcuts = false;
	/**
	 * Integer transaction ids kept apart from the cached m_lTransaction; getTransactionIds hands
	 * out this set itself, not a copy.
	 */
	private final Set m_setTransactionId = new HashSet();
	private String m_sStartNodeId;
	private boolean m_bConflictsAvailable;

	/**
	 * Light constructor needing only the user object manager. Repository, progress, project, log
	 * file, context and action control stay null, SAP language is EN and shortcuts are off.
	 * Template GUID, announce mode and structure lock are not read from configuration, so they
	 * keep null, 2 and true.
	 */
	public AState(IUserObjectManager usermanager, ASolarOptions options) {
		m_Options = options;
		m_methodmanager = new AMethodManager(options,
				(IMethod) usermanager.getCurrentMethodInstance());
		m_sCurrentConfiguration = AMethodConfigurationPersistenceManager
				.getInstance().getCurrent();
		// A configuration manager is built only when a configuration is persisted; if parsing
		// fails the error is printed and m_configmanager stays null, so getMethodManager falls
		// back to the plain manager.
		if (m_sCurrentConfiguration.length() > 0)
			try {
				m_configmanager = new AMethodConfigurationManager(options,
						(IMethod) usermanager.getCurrentMethodInstance(),
						new AMethodConfiguration()
								.fromString(m_sCurrentConfiguration));
			} catch (ACorruptedMethodConfigurationException | ATooManyAttributesException e) {
				e.printStackTrace();
			}
		m_bDownnloading = false;
		m_UserObjectManager = usermanager;
		m_Repository = null;
		m_IProgress = null;
		m_sProject = null;
		m_localeGUI = m_UserObjectManager.getGUILocale();
		m_listContextResolved = null;
		m_logfile = null;
		m_exceptionFactory = new ASolarExceptionFactory(this);
		m_ActionControl = null;
		m_sSAPLanguage = "EN";
		m_bSupportsShortcuts = false;
	}

	public AState(String project, ASolarOptions aoptions, boolean downloading,
                  Locale localegui, IUserObjectManager usermanager,
                  IRepository repository, IWritableProgress aprogress,
                  ContextResolver[] contextResolved, String language,
                  IActionControl actionControl) throws ASolarException {
		// Delegates to the full constructor with a new log file in the GUI locale.
		this(project, aoptions, downloading, localegui, usermanager,
				repository, aprogress, contextResolved, language,
				actionControl, new ALogFile(localegui));
	}

	public AState(String project, ASolarOptions options, boolean downloading,
                  Locale localegui, IUserObjectManager usermanager,
                  IRepository repository, IWritableProgress iprogress,
                  ContextResolver[] contexresolved, String sapLanguage,
                  IActionControl actionControl, ALogFile logfile)
			throws ASolarException {
		m_Options = options;
		m_methodmanager = new AMethodManager(options,
				(IMethod) usermanager.getCurrentMethodInstance());
		m_sCurrentConfiguration = AMethodConfigurationPersistenceManager
				.getInstance().getCurrent();
		if (m_sCurrentConfiguration.length() > 0)
			try {
				m_configmanager = new AMethodConfigurationManager(options,
						(IMethod) usermanager.getCurrentMethodInstance(),
						new AMethodConfiguration()
								.fromString(m_sCurrentConfiguration));
			} catch (ACorruptedMethodConfigurationException | ATooManyAttributesException e) {
				e.printStackTrace();
			}
		m_bDownnloading = downloading;
		m_UserObjectManager = usermanager;
		m_Repository = repository;
		m_IProgress = iprogress;
		m_sProject = project;
		m_localeGUI = localegui;
		// Keeps its own copy, so later changes to the caller's array do not reach this state.
		m_listContextResolved = copyArrayContext(contexresolved);
		m_logfile = logfile;
		m_exceptionFactory = new ASolarExceptionFactory(this);
		m_ActionControl = actionControl;
		// The context is created only for a named project and receives this state while SAP
		// language, template GUID and project type are still unset.
		if (m_sProject != null) {
			m_context = new AContext(this);
		}

		m_sSAPLanguage = sapLanguage;
		// A template GUID that cannot be parsed throws ASolarException here and aborts
		// construction.
		setTemplateGuid(options.getSpecialOption());
		setAnnounceMode();
		setCheckStructureLock();
		// Project type and shortcut support come from the repository only when both repository and
		// project are given; an unknown project leaves the type null, and without either one
		// shortcuts are reported unsupported.
		if (m_Repository != null && m_sProject != null) {
			AProjectNodeEntry projectnode = m_Repository
					.getProjectInfo(m_sProject);
			m_projecttype = projectnode != null ? projectnode.getProjectType()
					: null;
			m_bSupportsShortcuts = m_Repository.supportsShortcuts();
		} else {
			m_bSupportsShortcuts = false;
		}
	}

	private ContextResolver[] copyArrayContext(ContextResolver[] contexresolved) {
		if (contexresolved == null)
			return null;
		ContextResolver[] copy = new ContextResolver[contexresolved.length];
		System.arraycopy(contexresolved, 0, copy, 0, contexresolved.length);
		return copy;
	}

	private void setAnnounceMode() {
		if (!AArisServerCfgReader.theInstance().mustShowWarnings())
			m_nAnnounceLogMode = 1;
	}

	private void setCheckStructureLock() {
		m_bCheckStructureLock = AArisServerCfgReader.theInstance()
				.mustCheckStructureLock();
	}

	/**
	 * Dropping one leading '{' and one trailing '}' turns '{X}' into 'X' before parsing; a parse
	 * failure is logged and rethrown as ERROR_CANNOTBE.
	 */
	private void setTemplateGuid(ASpecialOption specialoption)
			throws ASolarException {
		String guid = specialoption.getTemplateGuid();
		if (guid.length() > 0) {
			// strip surrounding braces before parsing
			if (specialoption.getTemplateGuid().startsWith("{"))
				guid = guid.substring(1);
			// Both brace checks test the original string, so each brace is stripped independently
			// of the other.
			if (specialoption.getTemplateGuid().endsWith("}"))
				guid = guid.substring(0, guid.length() - 1);
			try {
				m_guidTemplate = AServerRuntime.theInstance().getGUIDFactory()
						.createGUID(guid);
			} catch (Exception e) {
				ASolarDebug.printStackTrace(e);
				String message = e.getMessage() != null ? e.getMessage() : "";
				throw getExceptionFactory()
						.createException(SolarError.ERROR_CANNOTBE, e, message);
			}
		} else {
			// no template configured: use the built-in default template GUID
			IGUIDFactory guidFactory = AServerRuntime.theInstance()
					.getGUIDFactory();
			// An IXIGUIDFactory is also given the default software component version from
			// AXIHelper; other factories get the GUID text alone.
			if (guidFactory instanceof IXIGUIDFactory)
				m_guidTemplate = ((IXIGUIDFactory) guidFactory).createGUID(
						"2ed57d10-68c8-11d7-5d85-000bcd25c95f",
						AXIHelper.getDefaultSWCV());
			else
				m_guidTemplate = guidFactory
						.createGUID("2ed57d10-68c8-11d7-5d85-000bcd25c95f");
		}
	}

	public IGUID getTemplateGuid() {
		return m_guidTemplate;
	}

	/**
	 * The int is boxed to Integer, so removeTransactionId with the same value removes it again.
	 */
	public void addTransactionId(int tid) {
		m_setTransactionId.add(tid);
	}

	public Collection getTransactionIds() {
		return m_setTransactionId;
	}

	/**
	 * Creates the transaction with createTransaction(1) on the first call and returns the cached
	 * id afterwards; on failure the cache stays null, so the next call tries again.
	 */
	public long getTransaction() throws ASolarException {
		if (m_lTransaction == null)
			try {
				m_lTransaction = getUserObjectManager().createTransaction(1);
			} catch (AULException e) {
				ASolarDebug.printStackTrace(e);
				String message = e.getMessage() != null ? e.getMessage() : "";
				throw getExceptionFactory()
						.createException(SolarError.ERROR_CANNOTBE, e, message);
			}
		return m_lTransaction;
	}

	public void removeTransactionId(int tid) {
		m_setTransactionId.remove(new Integer(tid));
	}

	/**
	 * Nothing is released when no transaction was created, and an id of -1 is not released. After
	 * a release the cached id is cleared, so a later getTransaction creates a new one. A release
	 * failure is rethrown as ERROR_CANNOTBE.
	 */
	public void releaseTransaction() throws ASolarException {
		if (m_lTransaction != null && m_lTransaction != -1L)
			try {
				getUserObjectManager().releaseTransaction(m_lTransaction);
				m_lTransaction = null;
			} catch (AULException e) {
				e.printStackTrace();
				String message = e.getMessage() != null ? e.getMessage() : "";
				throw getExceptionFactory()
						.createException(SolarError.ERROR_CANNOTBE, e, message);
			}
	}

	public IUserObjectManager getUserObjectManager() {
		return m_UserObjectManager;
	}

	/**
	 * Each call binds the repository to this state again before returning it.
	 */
	public IRepository getRepository() {
		if (m_Repository != null)
			m_Repository.setState(this);
		return m_Repository;
	}

	public ATransferOption getTransferOptions() {
		return m_Options.getTransferOption();
	}

	public ASolarOptions getOptions() {
		return m_Options;
	}

	public IWritableProgress getProgress() {
		return m_IProgress;
	}

	public boolean isDownloading() {
		return m_bDownnloading;
	}

	/**
	 * Example: operation type 0x400 gives 0x400 & 0x408 = 0x400, which is above 0, so INDEPENDENT
	 * (equal to NAME_INDEPENDENT_DOWNLOAD) is returned; type 0x1 gives 0 and returns the stored
	 * project, which may be null.
	 */
	public String getProject() {
		// operation types in mask 0x408 are not bound to a single project
		return (getOptions().getTransferOption().getOperationType() & 0x408) <= 0 ? m_sProject
				: "INDEPENDENT";
	}

	public ALogFile getLogfile() {
		return m_logfile;
	}

	public Locale getLocaleGUI() {
		return m_localeGUI;
	}

	public ASolarExceptionFactory getExceptionFactory() {
		return m_exceptionFactory;
	}

	/**
	 * Returns a fresh copy on each call, or null when no array was given.
	 */
	public ContextResolver[] getListContextResolved() {
		return copyArrayContext(m_listContextResolved);
	}

	/**
	 * Scans the repository's projects for the id from getProject, so in independent mode it looks
	 * for a project whose id is INDEPENDENT; returns an empty string when nothing matches.
	 */
	public String getProjectName() throws ASolarException {
		String name = "";
		for (AProjectEntry project : (Collection<AProjectEntry>) m_Repository
				.getProjects()) {
			if (project.getProjectId().equals(getProject())) {
				name = project.getProjectTitle();
				break;
			}
		}
		return name;
	}

	public AContext getContext() {
		return m_context;
	}

	public String getSAPLanguage() {
		return m_sSAPLanguage;
	}

	public void setSAPLanguage(String sapLanguage) {
		m_sSAPLanguage = sapLanguage;
	}

	/**
	 * Without an action control the run is never asked to stop.
	 */
	public boolean shouldStopAction() {
		if (m_ActionControl == null)
			return false;
		return m_ActionControl.shouldStopAction();
	}

	public boolean hasWarningsOrErrors() {
		return m_logfile.hasWarningsOrErrors();
	}

	public boolean hasErrors() {
		return m_logfile.hasErrors();
	}

	public boolean hasWarnings() {
		return m_logfile.hasWarnings();
	}

	public int getAnnounceMode() {
		return m_nAnnounceLogMode;
	}

	public boolean checkStructureLock() {
		return m_bCheckStructureLock;
	}

	/**
	 * The order of the returned OIDs follows HashMap iteration and is unspecified.
	 */
	public IOID[] getSystemOids() {
		IOID[] sysoids = new IOID[m_mapSystemOids.size()];
		return (IOID[]) m_mapSystemOids.values().toArray(sysoids);
	}

	public void addSystemOid(String systemId, IOID sysoid) {
		m_mapSystemOids.put(systemId, sysoid);
	}

	public IOID getSystemOid(String systemId) {
		return (IOID) m_mapSystemOids.get(systemId);
	}

	public void setDownloading(boolean downloading) {
		m_bDownnloading = downloading;
	}

	/**
	 * The strategy is chosen once, on the first call, from the fast-track setting at that moment;
	 * later configuration changes do not replace it.
	 */
	public IARISCxnNodeStrategy getStrategy() {
		if (m_strategy == null)
			if (isFastTrackMode())
				m_strategy = new AFastTrackStrategy(this);
			else
				m_strategy = new AARISNodeStrategy(this);
		return m_strategy;
	}

	public void setStartNodeId(String startNodeId) {
		m_sStartNodeId = startNodeId;
	}

	public String getStartNodeId() {
		return m_sStartNodeId;
	}

	public ProjectType getProjectType() {
		return m_projecttype;
	}

	/**
	 * The configuration manager is returned only when three things hold: the transfer options ask
	 * for it, one was built at construction, and the persisted configuration, re-read and trimmed,
	 * is non-empty. Otherwise the plain method manager is used.
	 */
	public AMethodManager getMethodManager() {
		if (!getTransferOptions().isUseConfiguration())
			return m_methodmanager;
		if (m_configmanager != null
				&& AMethodConfigurationPersistenceManager.getInstance()
				.getCurrent().trim().length() > 0)
			return m_configmanager;
		return m_methodmanager;
	}

	/**
	 * Reads the server configuration on every call and needs no instance.
	 */
	public static boolean isFastTrackMode() {
		return AArisServerCfgReader.theInstance().isFastTrackMode();
	}

	public void setConflictsAvailable(boolean conflictsAvailable) {
		m_bConflictsAvailable = conflictsAvailable;
	}

	public boolean hasConflicts() {
		return m_bConflictsAvailable;
	}

	public boolean supportsShortcuts() {
		return m_bSupportsShortcuts;
	}

	/**
	 * Adds sGuid to the shortcut parent set; earlier entries are kept and a repeated GUID is
	 * ignored.
	 */
	public void setShortcutParentIds(String sGuid) {
		m_setShortcutParentOids.add(sGuid);
	}

	public Collection getShortcutParents() {
		return m_setShortcutParentOids;
	}

	public void setDeleteItemId(String id, EnumSapType type, String name) {
		m_setDeleteItems.add(new AState.DeleteInfo(id, type, name));
	}

	public Collection<AState.DeleteInfo> getDeleteItemIds() {
		return m_setDeleteItems;
	}

	public boolean isSynchShortcuts() {
		return m_bSynchShortcuts;
	}

	public void setSynchShortcuts(boolean synchShortcuts) {
		m_bSynchShortcuts = synchShortcuts;
	}

	public void addForceSequenceParent(String parent) {
		m_setForceSequenceParents.add(parent);
	}

	public boolean isForceSequenceParent(String parent) {
		return m_setForceSequenceParents.contains(parent);
	}

	public void addCanCreateCxnParents(String parent) {
		m_setShortcutCanCreateCxnParents.add(parent);
	}

	public boolean isCanCreateCxnParents(String parent) {
		return m_setShortcutCanCreateCxnParents.contains(parent);
	}

	/**
	 * Record of one item queued for deletion; as a non-static inner class each instance also holds
	 * a reference to its AState.
	 */
	public class DeleteInfo {
		public final String m_sName;
		public final EnumSapType m_type;
		public final String m_sId;

		DeleteInfo(String id, EnumSapType type, String name) {
			m_sId = id;
			m_type = type;
			m_sName = name;
		}
	}
}
