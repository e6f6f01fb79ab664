package com.quadetro.aris.client.basecomponents.basedesigner.gui.core;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.config.IConfigAccess;

/**
 * Dummy-Implementierung des IConfigAccess Interfaces fuer die Verwendung des Config-Listener
 * in Dialogen, bei denen nicht explizit eine Config-Implementierung angegeben wird.
 */
public final class DialogConfigAccess implements IConfigAccess
{
	/**
	 * Always null, whatever the arguments, including null ones.
	 */
	public final String getValue(AConfigAccessTypeEnum connect, String key)
	{
		// da wirklich keine Value geliefert wird, koennen auch alle Parameter null sein
		return null;
	}

	public final boolean isValueSet(AConfigAccessTypeEnum connect, String key)
	{
		// Always false, consistent with getValue() never yielding a value.
		return false;
	}

	/**
	 * Writes are discarded.
	 */
	public final void setValue(AConfigAccessTypeEnum connect, String key, String value)
	{
	}
	
	/**
	 * Liefert - sofern vorhanden - die globale Registry, andernfalls eine Dummy-Implementierung
	 * @return globale Registry, sofern vorhanden
	 */
	public static IConfigAccess getDialogConfigAccess()
	{
	    // Before the registry is initialized the fallback instance is returned. A caller that
	    // keeps the result keeps the fallback even after initialization.
	    return ARegistry.isInitialized() ? ARegistry.getInstance() :
	        DefaultValues.DIALOG_CONFIG_ACCESS;
	}
	

}
