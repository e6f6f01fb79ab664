/*
 * Carries an array of LangValuePair entries in one public, replaceable field, so a set of
 * per-language values moves as a single serializable object.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LangNameMapHolder implements Serializable,ICLObject{
static final long serialVersionUID = 8735152693955697507L;


public LangNameMapHolder()
{
}

public LangNameMapHolder(final LangValuePair[] value)
{
	this.value = value;
}

public LangValuePair[] value;
}
