/*
 * Serializable box around one stub ESeverity; ESeverityHolderConvertor maps its value field to and
 * from the non-stub holder.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ESeverityHolder implements Serializable, ICLObject
{
	public ESeverity value;

	public ESeverityHolder()
	{
	}

	public ESeverityHolder(ESeverity value)
	{
		this.value = value;
	}

    // Set the SerialVersionUID!
    static final long serialVersionUID = -3615855479219681969L; 
}
