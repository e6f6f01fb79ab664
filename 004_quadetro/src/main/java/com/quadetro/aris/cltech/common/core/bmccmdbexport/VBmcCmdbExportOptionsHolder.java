/*
 * Holds one VBmcCmdbExportOptions record in a public field that a callee can fill or replace. The
 * change is visible through every reference to the same holder.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBmcCmdbExportOptionsHolder implements Serializable,ICLObject{
static final long serialVersionUID = 1003251449644905408L;


public VBmcCmdbExportOptionsHolder()
{
}

public VBmcCmdbExportOptionsHolder(final VBmcCmdbExportOptions value)
{
	this.value = value;
}

public VBmcCmdbExportOptions value;
}
