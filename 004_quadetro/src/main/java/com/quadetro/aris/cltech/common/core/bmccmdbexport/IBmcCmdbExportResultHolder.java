/*
 * Holds one IBmcCmdbExportResultBI in a public field, which is null until the constructor or a
 * caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBmcCmdbExportResultHolder implements Serializable,ICLObject{
static final long serialVersionUID = -6197920874251537610L;


public IBmcCmdbExportResultHolder()
{
}

public IBmcCmdbExportResultHolder(final IBmcCmdbExportResultBI value)
{
	this.value = value;
}

public IBmcCmdbExportResultBI value;
}
