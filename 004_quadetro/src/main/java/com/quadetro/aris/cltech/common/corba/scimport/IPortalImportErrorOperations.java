/*
 * Integer codes for import phases, with UNKNOWN as -1 and the phases as 0 to 2.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public interface IPortalImportErrorOperations
{

	final static int UNKNOWN = -1;

	final static int PHASE_ONE_CHECK = 0;

	final static int PHASE_TWO_CONVERSION = 1;

	final static int PHASE_THREE_XML_IMPORT = 2;

}
