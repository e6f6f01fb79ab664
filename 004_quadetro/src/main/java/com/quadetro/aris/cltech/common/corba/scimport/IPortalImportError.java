/*
 * Extends IPortalImportErrorOperations as a CORBA object and defines constants from UNKNOWN at -1
 * to PHASE_THREE_XML_IMPORT at 2.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public interface IPortalImportError
	extends IPortalImportErrorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
	public static final int UNKNOWN = -1;
	public static final int PHASE_ONE_CHECK = 0;
	public static final int PHASE_TWO_CONVERSION = 1;
	public static final int PHASE_THREE_XML_IMPORT = 2;
}
