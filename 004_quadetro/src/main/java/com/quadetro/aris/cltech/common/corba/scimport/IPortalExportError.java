/*
 * Combines the CORBA object and IDL entity contracts with IPortalExportErrorOperations and
 * redeclares its constants, which run from UNKNOWN at -1 through VALIDATION_OF_RESULT at 3.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public interface IPortalExportError
	extends IPortalExportErrorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
	public static final int UNKNOWN = -1;
	public static final int BEFORE_EXPORT = 0;
	public static final int MAPPING_TO_PORTAL_CONTENT = 1;
	public static final int ARIS_REPOSITORY_ACCESS = 2;
	public static final int VALIDATION_OF_RESULT = 3;
} // interface IPortalExportError
