/*
 * Keeps a reference to one IBcmCmdbExportProgressBI in a public field, so a progress handle can be
 * passed around and replaced as a single object.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBcmCmdbExportProgressHolder implements Serializable,ICLObject{
static final long serialVersionUID = -4492073560370295010L;


public IBcmCmdbExportProgressHolder()
{
}

public IBcmCmdbExportProgressHolder(final IBcmCmdbExportProgressBI value)
{
	this.value = value;
}

public IBcmCmdbExportProgressBI value;
}
