/*
 * Holds one WebBIModelerException in a public field, so an exception instance can be carried as a
 * value rather than thrown. The field is null until set.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebBIModelerExceptionHolder implements Serializable,ICLObject{
static final long serialVersionUID = 631042817906085344L;


public WebBIModelerExceptionHolder()
{
}

public WebBIModelerExceptionHolder(final WebBIModelerException value)
{
	this.value = value;
}

public WebBIModelerException value;
}
