/*
 * Wraps a String array in one public field. It starts null with the default constructor, and the
 * other constructor stores the given array reference as is.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringListHolder implements Serializable,ICLObject{
static final long serialVersionUID = 5309114542177326646L;


public StringListHolder()
{
}

public StringListHolder(final String[] value)
{
	this.value = value;
}

public String[] value;
}
