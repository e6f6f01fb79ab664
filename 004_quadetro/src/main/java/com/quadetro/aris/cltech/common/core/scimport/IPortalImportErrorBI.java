/*
 * Constant-only interface giving int codes for portal import stages: UNKNOWN at -1, then three
 * phases numbered 0 to 2.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IPortalImportErrorBI extends Serializable, ICLObject
{

	public static final int UNKNOWN = -1;
	public static final int PHASE_ONE_CHECK = 0;
	public static final int PHASE_TWO_CONVERSION = 1;
	public static final int PHASE_THREE_XML_IMPORT = 2;

}
