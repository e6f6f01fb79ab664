/*
 * Holds what one merge run shares between its algorithms: options, the progress sink, the
 * localized resource bundle, the log file, the exception factory, the OID, name,
 * object-definition, group, GUID-state and lane-connection managers, separate permission caches
 * for source and target, statistics and a method cache. The constructor builds these in dependency
 * order. The result and the source and target database information stay null until their setters
 * are called. ASubAlgorithm reaches all of this through getState(), so every algorithm handed the
 * same AState sees the same managers and caches.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AServerExceptionLogger;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ALogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AStatistics;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AGUIDStateManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AGroupManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ALaneCxnManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ANameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AObjDefManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.APermissionCacheManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IGUIDStateManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IGroupManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ILaneCxnManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IObjDefManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IPermissionCacheManager;
import com.quadetro.aris.server.bl.logic.merge.properties.AMergeBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AState implements IState
{
	private IResult m_Result;
	private AExceptionFactory m_exceptionFactory;
	private ILogFile m_logfile;
	private IOIDManager m_OIDManager;
	private IStatistics m_statistics;
	private INameManager m_nameManager;
	private APermissionCacheManager m_targetPermissionCacheManager;
	private APermissionCacheManager m_sourcePermissionCacheManager;
	private IWritableProgress m_progress;
	private IResourceBundle m_ResourceBundle;
	private IOptions m_options;
	/**
	 * This is created at field initialization and, unlike the managers built in the constructor,
	 * does not depend on options or locale.
	 */
	private IGUIDStateManager m_GUIDStateManager = new AGUIDStateManager();

	private IDatabaseInformation m_SourceDatabaseInfo;
	private IDatabaseInformation m_TargetDatabaseInfo;
	
	/**
	 * Pairs are kept in a HashSet, so adding a pair equal to one already present (by APair's
	 * equals and hashCode) leaves the set unchanged.
	 */
	private Set<APair<IOID,IOID>> m_GUIDRefernceAttrs = new HashSet<APair<IOID,IOID>>();
			
	private IObjDefManager m_ObjDefManager = new AObjDefManager();
	private IMethodCache m_MethodCache = new AMethodCache();
	private IGroupManager m_GroupManager = new AGroupManager();
	
	private ILaneCxnManager m_LaneCxnManager;

	public AState(Locale locale, IOptions options, IWritableProgress progress)
	{
		m_progress = progress;
		m_options = options;
				
		// The bundle comes first because the log file and exception factory below both take it; if
		// loading failed, it is null here and is passed on as null.
		m_ResourceBundle = getBundle(locale);
		m_logfile = new ALogFile(m_ResourceBundle, options.isDetailedProtocol());
		// Built after the log file because it is handed that same log file instance.
		m_exceptionFactory = new AExceptionFactory(m_ResourceBundle, m_logfile);
		// The name manager below is given this OID manager, so this must be created first.
		m_OIDManager = new AOIDManager(m_options.getTableIdsForResultMap());
		m_statistics = new AStatistics();
		m_nameManager = new ANameManager(m_OIDManager);
		// Two separate caches keep permissions read from the source database apart from entries
		// for the target, and the other way round.
		m_sourcePermissionCacheManager = new APermissionCacheManager();
		m_targetPermissionCacheManager = new APermissionCacheManager();
		m_LaneCxnManager = new ALaneCxnManager();
	}

	/**
	 * Any exception from loading the bundle is logged and swallowed, and null is returned, so
	 * construction of the state still completes.
	 */
	private IResourceBundle getBundle(Locale locale)
	{
		IResourceBundle bundle = null;
		
		try
		{
			bundle = AMergeBundle.getBundle(locale);
		}
		catch (Exception e)
		{
			AServerExceptionLogger.log(e);
		}
		
		return bundle;
	}
	
	/**
	 * Null until setResult is called; the constructor never sets it.
	 */
	public IResult getResult()
	{
		return m_Result;
	}
	
	public void setResult(IResult result)
	{
		m_Result = result;
	}

	public AExceptionFactory getExceptionFactory()
	{
		return m_exceptionFactory;
	}

	public ILogFile getLogfile()
	{
		return m_logfile;
	}
	
	public IOIDManager getOIDManager()
	{
		return m_OIDManager;
	}

	public IObjDefManager getObjDefManager()
	{
		return m_ObjDefManager;
	}

	public IGroupManager getGroupManager()
	{
		return m_GroupManager;
	}

	public IGUIDStateManager getGUIDStateManager()
	{
		return m_GUIDStateManager;
	}

	public ILaneCxnManager getLaneCxnManager()
	{
		return m_LaneCxnManager;
	}

	public IOptions getOptions()
	{
		return m_options;
	}

	public IWritableProgress getProgress()
	{
		return m_progress;
	}

	public IStatistics getStatistics()
	{
		return m_statistics;
	}

	public INameManager getNameManager()
	{
		return m_nameManager;
	}

	public IPermissionCacheManager getSourcePermissionCacheManager()
	{
		return m_sourcePermissionCacheManager;
	}

	public IPermissionCacheManager getTargetPermissionCacheManager()
	{
		return m_targetPermissionCacheManager;
	}

	public IResourceBundle getResourceBundle()
	{
		return m_ResourceBundle;
	}
	/**
	 * Both database infos are null until set; isLockedBySomeoneElse in ASubAlgorithm reads the
	 * target one, so it must be set before that call.
	 */
	public IDatabaseInformation getSourceDatabaseInfo()
	{
		return m_SourceDatabaseInfo;
	}

	public IDatabaseInformation getTargetDatabaseInfo()
	{
		return m_TargetDatabaseInfo;
	}
    
	public void setSourceDatabaseInfo(IDatabaseInformation sourceDatabaseInfo)
	{
		m_SourceDatabaseInfo = sourceDatabaseInfo;
	}

	public void setTargetDatabaseInfo(IDatabaseInformation targetDatabaseInfo)
	{
		m_TargetDatabaseInfo = targetDatabaseInfo;
	}

	public void addGUIDReferenceAttr(APair<IOID, IOID> attr)
    {
    	m_GUIDRefernceAttrs.add(attr);
    }

	/**
	 * Returns the live set itself, so changes made through it affect the state directly.
	 */
	public Set<APair<IOID, IOID>> getGUIDReferenceAttrs()
    {
    	return m_GUIDRefernceAttrs;
    }

	public IMethodCache getMethodCache()
	{
		return m_MethodCache;
	}
		
}
