/*
 * Holds one parameter dependency record in a private field with no accessors.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency;

public class AParameterDependency
{
	private CoParameterDependency m_paramDep;
}
