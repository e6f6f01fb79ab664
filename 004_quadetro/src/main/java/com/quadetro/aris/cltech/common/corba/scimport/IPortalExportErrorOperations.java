/*
 * Holds the export error constants, from UNKNOWN at -1 through VALIDATION_OF_RESULT at 3, and
 * declares no operations.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public interface IPortalExportErrorOperations
{
	/* constants */
	public static final int UNKNOWN = -1;
	public static final int BEFORE_EXPORT = 0;
	public static final int MAPPING_TO_PORTAL_CONTENT = 1;
	public static final int ARIS_REPOSITORY_ACCESS = 2;
	public static final int VALIDATION_OF_RESULT = 3;
} // interface IPortalExportErrorOperations
