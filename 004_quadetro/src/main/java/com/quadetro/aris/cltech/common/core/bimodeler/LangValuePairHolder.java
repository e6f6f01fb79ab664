/*
 * Holds one LangValuePair in a public field, so any code sharing the holder sees a value put into
 * it. The no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LangValuePairHolder implements Serializable,ICLObject{
static final long serialVersionUID = -4933516057084535009L;


public LangValuePairHolder()
{
}

public LangValuePairHolder(final LangValuePair value)
{
	this.value = value;
}

public LangValuePair value;
}
