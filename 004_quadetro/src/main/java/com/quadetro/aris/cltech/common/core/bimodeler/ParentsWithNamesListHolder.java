/*
 * Wraps an array of ParentWithNames records in one public field. Each record pairs a technical and
 * current name with names per language, and the default constructor leaves the array null.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ParentsWithNamesListHolder implements Serializable,ICLObject{
static final long serialVersionUID = 7276529667786180096L;


public ParentsWithNamesListHolder()
{
}

public ParentsWithNamesListHolder(final ParentWithNames[] value)
{
	this.value = value;
}

public ParentWithNames[] value;
}
