/*
 * Contract for per-profile plug-ins that decide whether an extension object may be processed and
 * can add further content to it, reporting failures through the nested checked exception.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common;

import com.quadetro.aris.common.AException;

public interface ITCEExtension {

	public boolean isAllowed(ITCEExtensionObject object) throws ATCEExtensionException;
	
	public void addAdditionalContent(ITCEExtensionObject object) throws ATCEExtensionException;
	
	public static class ATCEExtensionException extends AException
	{
		public ATCEExtensionException(String message,Throwable cause)
		{
			super(message,cause);
		}
	}
}
