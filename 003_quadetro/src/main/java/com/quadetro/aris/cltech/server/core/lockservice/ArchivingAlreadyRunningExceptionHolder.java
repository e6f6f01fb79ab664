/*
 * Serializable box for one ArchivingAlreadyRunningException, kept in a public field.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ArchivingAlreadyRunningExceptionHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	static final long serialVersionUID = 6643595361743022157L;
	public ArchivingAlreadyRunningException value;

	public ArchivingAlreadyRunningExceptionHolder()
	{
	}

	public ArchivingAlreadyRunningExceptionHolder(ArchivingAlreadyRunningException value)
	{
		this.value = value;
	}
}
