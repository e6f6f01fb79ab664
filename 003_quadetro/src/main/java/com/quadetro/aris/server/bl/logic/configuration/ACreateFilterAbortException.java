/*
 * Signals that AFilterCreator stopped filter creation because the progress transfer declined to
 * continue.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.common.AException;

public class ACreateFilterAbortException extends AException
{
	public ACreateFilterAbortException()
	{

	}

	public ACreateFilterAbortException(Exception e)
	{
		super(e);
	}
}
