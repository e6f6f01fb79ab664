/*
 * Holds one SyncOptions record in a public field that callers can read or replace. It is null
 * until assigned.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SyncOptionsHolder implements Serializable,ICLObject{
static final long serialVersionUID = -3005800647920509459L;


public SyncOptionsHolder()
{
}

public SyncOptionsHolder(final SyncOptions value)
{
	this.value = value;
}

public SyncOptions value;
}
