/*
 * Holds one SAPR3Connection in a public field, so the connection record can be handed around and
 * swapped as a single serializable object.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPR3ConnectionHolder implements Serializable,ICLObject{
static final long serialVersionUID = -1176383833060801309L;


public SAPR3ConnectionHolder()
{
}

public SAPR3ConnectionHolder(final SAPR3Connection value)
{
	this.value = value;
}

public SAPR3Connection value;
}
