/*
 * Wraps an InfoArea array in a single public field so the whole array can be passed, replaced and
 * serialized as one object. The default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ParentInfoAreasHolder implements Serializable,ICLObject{
static final long serialVersionUID = -5451230460147154693L;


public ParentInfoAreasHolder()
{
}

public ParentInfoAreasHolder(final InfoArea[] value)
{
	this.value = value;
}

public InfoArea[] value;
}
