/*
 * Holds a single TechNameCurrentName in a public field, so the name pair can be passed and
 * replaced as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TechNameCurrentNameHolder implements Serializable,ICLObject{
static final long serialVersionUID = 6142799580062261182L;


public TechNameCurrentNameHolder()
{
}

public TechNameCurrentNameHolder(final TechNameCurrentName value)
{
	this.value = value;
}

public TechNameCurrentName value;
}
