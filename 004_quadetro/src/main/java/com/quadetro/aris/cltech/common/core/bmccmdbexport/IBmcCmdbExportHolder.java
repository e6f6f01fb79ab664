/*
 * Holds one IBmcCmdbExportBI reference in a public field, so the component can be passed and
 * swapped as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBmcCmdbExportHolder implements Serializable,ICLObject{
static final long serialVersionUID = 196428529215103909L;


public IBmcCmdbExportHolder()
{
}

public IBmcCmdbExportHolder(final IBmcCmdbExportBI value)
{
	this.value = value;
}

public IBmcCmdbExportBI value;
}
