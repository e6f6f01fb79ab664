/*
 * Holds a single ParentWithNames in a public field that callers may read or overwrite. It stays
 * null until the constructor or a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ParentWithNamesHolder implements Serializable,ICLObject{
static final long serialVersionUID = -8921553577553499984L;


public ParentWithNamesHolder()
{
}

public ParentWithNamesHolder(final ParentWithNames value)
{
	this.value = value;
}

public ParentWithNames value;
}
