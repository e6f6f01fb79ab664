/*
 * Constant-only interface naming portal export error stages as int codes, from UNKNOWN at -1
 * through VALIDATION_OF_RESULT at 3.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IPortalExportErrorBI extends Serializable, ICLObject
{

	public static final int UNKNOWN = -1;
	public static final int BEFORE_EXPORT = 0;
	public static final int MAPPING_TO_PORTAL_CONTENT = 1;
	public static final int ARIS_REPOSITORY_ACCESS = 2;
	public static final int VALIDATION_OF_RESULT = 3;

}
