/*
 * Holds a script id for macro execution; since the constructor is private, CHECK_TASKS is the only
 * instance.
 */
package com.quadetro.aris.client.components.oracle.gui;

/**
 * primitive implementation
 */
public class AScriptInfo implements IScriptInfo
{
	private static final String CHECK_TASKS_GUID = "Oracle_BPA_Suite/cbe27b20-9df8-11dc-2b41-856af8451992";
	public static final AScriptInfo CHECK_TASKS = new AScriptInfo(CHECK_TASKS_GUID);

	/**
	 * Returned as is by getScriptID.
	 */
	private final String scriptGuid;

	@Override
	public String getScriptID()
	{
		return scriptGuid;
	}
	
	private AScriptInfo(final String scriptGuid)
	{
		super();
		this.scriptGuid = scriptGuid;
	}
}
