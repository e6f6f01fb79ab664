package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.Collection;
import java.util.Set;

/**
 * Cache of report scripts keyed by string. It is a plugin, so implementations are supplied through
 * plugin management.
 */
public interface IScriptCache extends IPluginBase {

	public abstract void put(String key, CoReportScriptAndDefinition value);

	/**
	 * Lookups take a CoLockInfo as well as the key, while put and remove use the key alone.
	 */
	public abstract CoReportScriptAndDefinition get(String key, CoLockInfo sDestCompName);

	public abstract Collection<CoReportScriptAndDefinition> values();

	public abstract boolean containsKey(String key, CoLockInfo sDestCompName);

	public abstract Set<String> keys();

	public abstract void clear();

	/**
	 * Takes the OS script name rather than a cache key.
	 */
	public abstract void cacheRefresh(String sOSScriptName);

	public abstract void remove(String key);

	public abstract boolean doAddAll();

	/** 
	 * Sets current component path of script to read.
	 * @param opath
	 */
	public abstract void setComponentPath(String opath);

	/**
	 * Sets current component id of script to read.
	 * @param id
	 */
	public abstract void setComponentID(int id);

	/**
	 * Provides info for archive support to script cache.
	 * 
	 * @param seqInfo
	 */
	public abstract void setSequenceInfo(IArchiveSequenceInfo seqInfo);

	public abstract String getComponentName(String key);

}
