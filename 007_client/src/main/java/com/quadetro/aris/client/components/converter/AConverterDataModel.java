/*
 * Keeps the converter's setup between a source and a target server: the server name lists for each
 * source version, the chosen servers and source databases, configuration flags and one password
 * set per side. The constructor loads this from the converter config and the CONVERTER section of
 * the user registry, and makePersistent writes it back. Server accessors are built on demand by
 * the server access manager from a server information object made of name, version and port.
 * Script component nodes read from servers are cached per server name, and initializePasswordData
 * reads that cache to decide which passwords must be checked, so script nodes should be loaded or
 * set before password data is requested.
 */
package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.converter.dma.AEvaluationCommonHelper;
import com.quadetro.aris.client.components.converter.dma.AEvaluationKind;
import com.quadetro.aris.client.components.converter.dma.AServerInformation;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.IServerAccessManager;
import com.quadetro.aris.client.components.converter.dma.IServerDataChecker;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor;
import com.quadetro.aris.client.components.converter.plugin.IConverterScriptHandling;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class AConverterDataModel implements IConverterDataModel
{

	private final IServerAccessManager m_serverManager;
	private final IConverterConfig m_converterConfig;
	/**
	 * Each side keeps this one password object for the model's lifetime; getSourcePasswordData and
	 * getTargetPasswordData reset its checker and check flags and return the same instance, so
	 * every caller shares and changes it.
	 */
	private final IConverterPasswordDataSetter m_sourcePasswords = new AConverterPasswordData();
	private final IConverterPasswordDataSetter m_targetPasswords = new AConverterPasswordData();
	/**
	 * Keyed by source version string; initialize fills one entry per allowed version, and
	 * setAllSourceServers replaces only the entry for the current source version.
	 */
	private Map<String, Collection<String>> m_allSourceServerNames = new HashMap<String, Collection<String>>();
	private Collection<String> m_allTargetServerNames = new ArrayList<String>();
	private Collection<String> m_allAllowedSourceSystems = new ArrayList<String>();
	private String m_sourceServerName = null;
	private String m_targetServerName = null;
	/**
	 * Emptied whenever setSourceVersion is called; its size decides whether the DB admin password
	 * must be checked.
	 */
	private Collection<String> m_SourceDbNameSet = new ArrayList<String>();
	/**
	 * A non-zero value makes the password data require the config admin password check.
	 */
	private int m_iConfigSettings = 0;
	/**
	 * When true, the source script node request passes an empty filter list; otherwise the list
	 * holds the METAPCAREPORT component identifier.
	 */
	private boolean m_bMustConvertBOScripts = false;
	private boolean m_bOverwriteScripts = false;

	/**
	 * IDs are stored lower-cased, so a match in isEvaluationObjectExcluded needs the extracted
	 * GUID to be lower-case too, because ArrayList.contains compares strings exactly.
	 */
	private final Collection<String> m_excludedEvaluationObjectIDs = new ArrayList<String>();
	/**
	 * Caches of script component nodes keyed by server name, one map for source servers and one
	 * for target servers.
	 */
	private final Map<String, Collection<IEvaluationMetaNode>> m_sourceEvalNodes = new HashMap<String, Collection<IEvaluationMetaNode>>();
	private final Map<String, Collection<IEvaluationMetaNode>> m_targetEvalNodes = new HashMap<String, Collection<IEvaluationMetaNode>>();

	private String m_sourceSystemVersion = "62";
	// when set, replaces the source version for the next server connect
	private String m_sourceSystemVersionOnlyForServerConnect = null;

	/**
	 * Field initializers run before this body, so initialize works on the empty collections and
	 * the two password objects created above.
	 */
	public AConverterDataModel(IServerAccessManager serverManager, IConverterConfig a_converterConfig)
	{
		m_serverManager = serverManager;
		m_converterConfig = a_converterConfig;
		initialize();
	}

	/**
	 * Any failure while building the accessor is printed and swallowed, and the password object
	 * then gets a null checker.
	 */
	public IConverterPasswordData getSourcePasswordData()
	{
		ISourceServerAccessor serverAccessor = null;
		try
		{
			final String name = getSourceServerName();
			serverAccessor = getSourceServerAccessor(name);
		}
		catch (AConvAPIException e1)
		{
			e1.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return initializePasswordData(serverAccessor, m_sourcePasswords);
	}

	public IConverterPasswordData getTargetPasswordData()
	{
		ITargetServerAccessor serverAccessor = null;
		try
		{
			final String name = getTargetServerName();
			serverAccessor = getTargetServerAccessor(name);
		}
		catch (AConvAPIException e1)
		{
			e1.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return initializePasswordData(serverAccessor, m_targetPasswords);
	}

	public String getTargetServerName()
	{
		return m_targetServerName;
	}

	public String getSourceServerName()
	{
		return m_sourceServerName;
	}

	/**
	 * The list getters return copies, so callers cannot change the model's lists through them.
	 */
	public Collection<String> getAllowedSourceSystemVersions()
	{
		return new ArrayList<String>(m_allAllowedSourceSystems);
	}

	public Collection<String> getSourceDatabases()
	{
		return new ArrayList<String>(m_SourceDbNameSet);
	}

	public Collection<String> getAllTargetServers()
	{
		return new ArrayList<String>(m_allTargetServerNames);
	}

	/**
	 * Returns the server list stored for the current source version.
	 */
	public Collection<String> getAllSourceServers()
	{
		return new ArrayList<String>(m_allSourceServerNames.get(getSourceVersion()));
	}

	/**
	 * Copies the argument and touches only the entry of the current source version; entries for
	 * other versions stay as they are.
	 */
	public void setAllSourceServers(Collection<String> a_serverSet)
	{
		m_allSourceServerNames.remove(getSourceVersion());
		m_allSourceServerNames.put(getSourceVersion(), new ArrayList<String>(a_serverSet));
	}

	public void setAllTargetServers(Collection<String> a_serverSet)
	{
		m_allTargetServerNames = new ArrayList<String>(a_serverSet);
	}

	public String getSourceVersion()
	{
		return m_sourceSystemVersion;
	}

	public int getConfigSettings()
	{
		return m_iConfigSettings;
	}

	/**
	 * True only when the version differs from "62" ignoring case and the script handling plugin
	 * reports that it can convert scripts; for "62" the result is false whatever the plugin says.
	 */
	public boolean canSourceSystemBackupScripts(String sourceSystemVersion)
	{
		return isSourceSystemNew(sourceSystemVersion) && isScriptConversionAllowed();
	}

	public boolean canSourceSystemBackupScripts()
	{
		return canSourceSystemBackupScripts(getSourceVersion());
	}

	/**
	 * Unlike scripts, queries depend on the version alone, with no plugin check.
	 */
	public boolean canSourceSystemBackupQueries(String sourceSystemVersion)
	{
		return isSourceSystemNew(sourceSystemVersion);
	}

	public boolean canSourceSystemBackupQueries()
	{
		return canSourceSystemBackupQueries(getSourceVersion());
	}

	public boolean needSpecialHandlingForUserSymbols(String sourceSystemVersion)
	{
		return isSymbolUpdateNecessary(sourceSystemVersion);
	}

	public boolean mustTransferUserSymbols()
	{
		return needSpecialHandlingForUserSymbols(getSourceVersion());
	}

	public void setSourceDatabases(Collection<String> a_sourceDb)
	{
		m_SourceDbNameSet = new ArrayList<String>(a_sourceDb);
	}

	public void setConfigSettings(int a_configSettings)
	{
		m_iConfigSettings = a_configSettings;
	}

	/**
	 * Clears the per-connect override and the selected database list before storing the new
	 * version, so databases picked for the previous version do not carry over; copies already
	 * returned by getSourceDatabases are not affected.
	 */
	public void setSourceVersion(String a_sourceVersion)
	{
		m_sourceSystemVersionOnlyForServerConnect = null;
		this.m_SourceDbNameSet.clear();
		m_sourceSystemVersion = a_sourceVersion;
	}

	public void setSourceServerName(String a_sourceServer)
	{
		m_sourceServerName = a_sourceServer;
	}

	public void setTargetServerName(String a_targetServer)
	{
		m_targetServerName = a_targetServer;
	}

	/**
	 * Exceptions from building the accessor propagate; a null accessor gives false.
	 */
	public boolean isTargetServerAccessible(String a_serverName) throws Exception
	{
		return null != getTargetServerAccessor(a_serverName);
	}

	public boolean isSourceServerAccessible(String a_serverName) throws Exception
	{
		return null != getSourceServerAccessor(a_serverName);
	}

	public void cleanup()
	{
		m_serverManager.releaseServer();
	}

	/**
	 * The target list in the config is replaced wholesale, while source lists are cleared and
	 * refilled only for versions that have a key in the map. Passwords go through writePassword
	 * and so are stored encrypted. The source version node is deleted before it is written again.
	 */
	public void makePersistent()
	{
		m_converterConfig.removeAllTargetServers();
		for (String targetName : m_allTargetServerNames)
		{
			m_converterConfig.addTargetServer(targetName);
		}
		for (String version : m_allSourceServerNames.keySet())
		{
			m_converterConfig.removeAllSourceServers(version);
			for (String sourceName : m_allSourceServerNames.get(version))
				m_converterConfig.addSourceServer(version, sourceName);
		}
		writePassword(AUserPropertyType.CONVERTER_SOURCE_DBADMIN_PASSWORD, m_sourcePasswords.getDBAdminPasswd());
		writePassword(AUserPropertyType.CONVERTER_SOURCE_CONFIGDBADMIN_PASSWORD, m_sourcePasswords.getConfigAdminPasswd());
		writePassword(AUserPropertyType.CONVERTER_SOURCE_SCRIPTADMIN_PASSWORD, m_sourcePasswords.getScriptAdminPasswd());
		writePassword(AUserPropertyType.CONVERTER_TARGET_DBADMIN_PASSWORD, m_targetPasswords.getDBAdminPasswd());
		writePassword(AUserPropertyType.CONVERTER_TARGET_CONFIGDBADMIN_PASSWORD, m_targetPasswords.getConfigAdminPasswd());
		writePassword(AUserPropertyType.CONVERTER_TARGET_SCRIPTADMIN_PASSWORD, m_targetPasswords.getScriptAdminPasswd());
		deleteNode(AUserPropertyType.CONVERTER_SOURCE_SYSTEM_VERSION);
		writeString(AUserPropertyType.CONVERTER_SOURCE_SYSTEM_VERSION, m_sourceSystemVersion);
		writeString(AUserPropertyType.CONVERTER_TARGET_DBSERVER_NAME, m_targetServerName);
		writeString(AUserPropertyType.CONVERTER_SOURCE_DBSERVER_NAME, m_sourceServerName);
		writeInt(AUserPropertyType.CONVERTER_CONFIG_SETTINGS, m_iConfigSettings);
		writeBoolean(AUserPropertyType.CONVERTER_OVERWRITE_SCRIPTS, m_bOverwriteScripts);
	}

	/**
	 * Arrays.asList gives a fixed-size list backed by the server's array. Any exception, including
	 * a NullPointerException from a null accessor, is printed and turns into an empty mutable
	 * list.
	 */
	public Collection<String> getAllSourceDatabases()
	{
		try
		{
			return Arrays.asList(getSourceServerAccessor(getSourceServerName()).getDatabases());
		}
		catch (AConvAPIException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return new ArrayList<String>();
	}

	/**
	 * The port is looked up for the current version. If the connect-only override is set, that
	 * version is used instead and the port is looked up for "62". On any failure the override is
	 * cleared before the exception is rethrown; after a successful connect it stays set.
	 */
	public ISourceServerAccessor getSourceServerAccessor(final String a_serverName) throws Exception
	{
		String version = getSourceVersion();

		try
		{
			int port = m_converterConfig.getDefaultServerPort(a_serverName, version);
			if (null != m_sourceSystemVersionOnlyForServerConnect)
			{
				version = m_sourceSystemVersionOnlyForServerConnect;
				port = m_converterConfig.getDefaultServerPort(a_serverName, "62");
			}
			final IServerInformation serverInfo = createServerInfo(a_serverName, version, port);
			return m_serverManager.getSourceServerAccessor(serverInfo);
		}
		catch (Exception e)
		{
			m_sourceSystemVersionOnlyForServerConnect = null;
			throw e;
		}
	}

	/**
	 * The target version comes from the config, not from the model.
	 */
	public ITargetServerAccessor getTargetServerAccessor(final String a_serverName) throws Exception
	{
		return m_serverManager.getTargetServerAccessor(createTargetServerInfo(a_serverName));
	}

	/**
	 * Nodes are fetched from the source server only on a cache miss and then cached under the
	 * source server name. If the fetch fails the error is printed, nothing is cached and null is
	 * returned. When the source cannot back up scripts, a new empty list is returned and nothing
	 * is cached.
	 */
	public Collection<IEvaluationMetaNode> getScriptCompNodes()
	{
		final String sourceServer = getSourceServerName();
		if (canSourceSystemBackupScripts())
		{
			Collection<IEvaluationMetaNode> allEvalNodes = m_sourceEvalNodes.get(sourceServer);
			if (null == allEvalNodes)
			{ // no cached values available
				try
				{
					allEvalNodes = getSourceServerAccessor(sourceServer).getScriptCompNodes(
							Arrays.asList(m_bMustConvertBOScripts ? new Integer[] {}
									: new Integer[] { AEvaluationKind.METAPCAREPORT.getComponentIdentifier() }));
					m_sourceEvalNodes.put(sourceServer, allEvalNodes);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			return allEvalNodes;
		}
		return new ArrayList<IEvaluationMetaNode>();
	}

	/**
	 * Overwrites the cache entry for the current source server; initializePasswordData later reads
	 * the selection from this entry.
	 */
	public void setScriptCompNodes(Collection<IEvaluationMetaNode> a_evalNodes)
	{
		m_sourceEvalNodes.put(getSourceServerName(), a_evalNodes);
	}

	public Collection<IEvaluationInfo> getTargetEvaluationInfos()
	{
		final String targetName = getTargetServerName();
		if (canSourceSystemBackupScripts()) // only get script data depending on source version
		{
			Collection<IEvaluationMetaNode> targetEvalInfos = m_targetEvalNodes.get(targetName);
			if ((null == targetEvalInfos) || (0 != targetEvalInfos.size()))
			{
				try
				{
					targetEvalInfos = getTargetServerAccessor(targetName).getScriptCompNodes(new ArrayList<Integer>());
					m_targetEvalNodes.put(targetName, targetEvalInfos);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			// Turns the cached target meta nodes into evaluation infos through the common helper.
			return AEvaluationCommonHelper.extractEvaluationInfos(targetEvalInfos);
		}
		// When the source cannot back up scripts, an empty set is returned without contacting the
		// target server.
		return new HashSet<IEvaluationInfo>();
	}

	public boolean isEvaluationObjectExcluded(final IEvaluationInfo a_info)
	{
		final String guidToTest = AEvaluationCommonHelper.extractGUID(a_info);
		return m_excludedEvaluationObjectIDs.contains(guidToTest);
	}

	public void setOverwriteScripts(boolean a_set)
	{
		m_bOverwriteScripts = a_set;
	}

	public boolean overwriteScripts()
	{
		return m_bOverwriteScripts;
	}

	/**
	 * Asks the plugin manager on every call. A missing plugin yields false, since null is never an
	 * instance of IConverterScriptHandling, as does a plugin of another type or one whose
	 * canConvertScripts returns false.
	 */
	public boolean isScriptConversionAllowed()
	{
		final IPluginBase evalConverter = (IPluginBase) AClientRuntime.theInstance().getPluginManager().getPlugin(IConverterScriptHandling.class);
		return (evalConverter instanceof IConverterScriptHandling) && ((IConverterScriptHandling) evalConverter).canConvertScripts();
	}

	/**
	 * Any version other than "62" counts as new, ignoring case: "63" gives true, "62" gives false.
	 * A null version throws NullPointerException.
	 */
	private static boolean isSourceSystemNew(final String a_sourceVersion)
	{
		return (0 != a_sourceVersion.compareToIgnoreCase("62"));
	}

	private static boolean isSymbolUpdateNecessary(final String a_sourceVersion)
	{
		return (!isSourceSystemNew(a_sourceVersion)) && (0 != a_sourceVersion.compareToIgnoreCase("62"));
	}

	private IServerInformation createTargetServerInfo(final String a_serverName)
	{
		return createServerInfo(a_serverName, m_converterConfig.getTargetServerVersion(), m_converterConfig.getDefaulTargetServerPort(a_serverName));
	}

	/**
	 * The AServerInformation constructor takes the version first and the server name second.
	 */
	private static IServerInformation createServerInfo(final String a_server, final String a_version, final int a_defaultServerPort)
	{
		return new AServerInformation(a_version, a_server, a_defaultServerPort);
	}

	/**
	 * Sets three check flags on the given password object. The DB admin check is needed when any
	 * source database is selected, and the config admin check when config settings are non-zero.
	 * The script admin check is needed when script conversion is allowed, the cached nodes of the
	 * current source server yield at least one selected evaluation info, and the source can back
	 * up scripts. Both sides use the source selection. Example: two selected databases and
	 * settings 0 give DB check true and config check false.
	 */
	private IConverterPasswordData initializePasswordData(final IServerDataChecker a_checker, final IConverterPasswordDataSetter a_result)
	{
		a_result.setServerDataChecker(a_checker);
		a_result.mustCheckDBAdminPasswd(0 != getSourceDatabases().size());
		a_result.mustCheckConfigAdminPasswd(0 != getConfigSettings());
		final Collection<IEvaluationInfo> selectedEvals = isScriptConversionAllowed() ? AEvaluationCommonHelper
				.getSelectedEvaluationInfos(m_sourceEvalNodes.get(getSourceServerName())) : new HashSet<IEvaluationInfo>();
		a_result.mustCheckScriptAdminPasswd(!((null == selectedEvals) || (0 == selectedEvals.size())) && canSourceSystemBackupScripts());
		return a_result;
	}

	/**
	 * Passwords are read first, then the server lists from the config, then the remaining values
	 * from the registry, with defaults where an entry is absent.
	 */
	private void initialize()
	{
		m_sourcePasswords.setDBAdminPasswd(readPassword(AUserPropertyType.CONVERTER_SOURCE_DBADMIN_PASSWORD, "DBADMIN"));
		m_sourcePasswords.setConfigAdminPasswd(readPassword(AUserPropertyType.CONVERTER_SOURCE_CONFIGDBADMIN_PASSWORD, "CFGADMIN"));
		m_sourcePasswords.setScriptAdminPasswd(readPassword(AUserPropertyType.CONVERTER_SOURCE_SCRIPTADMIN_PASSWORD, "SCRIPTADMIN"));
		m_targetPasswords.setDBAdminPasswd(readPassword(AUserPropertyType.CONVERTER_TARGET_DBADMIN_PASSWORD, "DBADMIN"));
		m_targetPasswords.setConfigAdminPasswd(readPassword(AUserPropertyType.CONVERTER_TARGET_CONFIGDBADMIN_PASSWORD, "CFGADMIN"));
		m_targetPasswords.setScriptAdminPasswd(readPassword(AUserPropertyType.CONVERTER_TARGET_SCRIPTADMIN_PASSWORD, "SCRIPTADMIN"));
		m_allTargetServerNames = new ArrayList<String>(Arrays.asList(m_converterConfig.getTargetServers()));
		m_allAllowedSourceSystems = new ArrayList<String>(Arrays.asList(m_converterConfig.getAllowedSourceSystemVersions()));
		if (0 != m_allAllowedSourceSystems.size())
		{
			for (String version : m_allAllowedSourceSystems)
				m_allSourceServerNames.put(version, new ArrayList<String>(Arrays.asList(m_converterConfig.getSourceServers(version))));
			m_sourceSystemVersion = m_allAllowedSourceSystems.iterator().next();
		}
		m_targetServerName = readString(AUserPropertyType.CONVERTER_TARGET_DBSERVER_NAME, null);
		m_sourceServerName = readString(AUserPropertyType.CONVERTER_SOURCE_DBSERVER_NAME, null);
		m_iConfigSettings = readInt(AUserPropertyType.CONVERTER_CONFIG_SETTINGS, 0);
		m_sourceSystemVersion = readString(AUserPropertyType.CONVERTER_SOURCE_SYSTEM_VERSION, "62");
		m_bOverwriteScripts = readBoolean(AUserPropertyType.CONVERTER_OVERWRITE_SCRIPTS, false);
		m_bMustConvertBOScripts = m_converterConfig.mustConvertBOScripts();
		// Lower-casing here is what isEvaluationObjectExcluded relies on.
		for (final String id : m_converterConfig.getExcludedEvaluationObjectIDs())
			m_excludedEvaluationObjectIDs.add(id.toLowerCase());
	}

	/**
	 * The default is encrypted so it can serve as the registry default; a missing entry therefore
	 * decrypts back to the clear default. If decryption throws, the stored node is deleted and the
	 * clear default is returned.
	 */
	private static String readPassword(AUserPropertyType a_userProperty, final String a_defaultPassword)
	{
		try
		{
			return APasswordHelper.decryptPassword(readString(a_userProperty, APasswordHelper.encryptPassword(a_defaultPassword)));
		}
		catch (Exception e)
		{
			// drop the stored value if it cannot be decrypted
			deleteNode(a_userProperty);
			return a_defaultPassword;
		}
	}

	/**
	 * Passes the default to the registry and also applies it when the value comes back null or
	 * empty, so a stored empty string counts as absent.
	 */
	private static String readString(AUserPropertyType a_userProperty, final String a_defaultPassword)
	{
		final String value = ARegistry.getInstance().getStringProperty(AUserSectionType.CONVERTER, a_userProperty, a_defaultPassword);
		return ((null == value) || (0 == value.length())) ? a_defaultPassword : value;
	}

	/**
	 * Stored encrypted, the counterpart of readPassword.
	 */
	private static void writePassword(AUserPropertyType a_type, String a_cleartextValue)
	{
		writeString(a_type, APasswordHelper.encryptPassword(a_cleartextValue));
	}

	private static void writeString(AUserPropertyType a_type, String a_Value)
	{
		ARegistry.getInstance().setProperty(AUserSectionType.CONVERTER, a_type, a_Value);
	}

	private static void deleteNode(AUserPropertyType a_type)
	{
		ARegistry.getInstance().deleteNode(AUserSectionType.CONVERTER, a_type);
	}

	/**
	 * These int and boolean helpers wrap the registry calls, always in the CONVERTER section, like
	 * the string helpers above.
	 */
	private static int readInt(AUserPropertyType a_userProperty, int a_defaultValue)
	{
		return ARegistry.getInstance().getIntProperty(AUserSectionType.CONVERTER, a_userProperty, a_defaultValue);
	}

	private static void writeInt(AUserPropertyType a_type, int a_Value)
	{
		ARegistry.getInstance().setIntProperty(AUserSectionType.CONVERTER, a_type, a_Value);
	}

	private static boolean readBoolean(AUserPropertyType a_userProperty, boolean a_defaultValue)
	{
		return ARegistry.getInstance().getBooleanProperty(AUserSectionType.CONVERTER, a_userProperty, a_defaultValue);
	}

	private static void writeBoolean(AUserPropertyType a_type, boolean a_Value)
	{
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.CONVERTER, a_type, a_Value);
	}

}
