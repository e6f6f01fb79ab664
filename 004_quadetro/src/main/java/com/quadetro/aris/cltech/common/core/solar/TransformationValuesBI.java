/*
 * Defines three implicitly public static final int constants, 0 to 2, readable without any
 * implementing instance.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface TransformationValuesBI extends Serializable, ICLObject 
{
	int IMPLEMENTATION_PROJECT = 0;
	int TEMPLATE_PROJECT = 1;
	int MAINTENANCE_PROJECT = 2;
}
