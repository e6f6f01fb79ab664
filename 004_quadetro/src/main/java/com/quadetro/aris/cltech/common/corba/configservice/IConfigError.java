/*
 * CORBA object type for configuration errors. It repeats the integer error codes from
 * IConfigErrorOperations, so they can be reached through either interface.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public interface IConfigError extends com.quadetro.aris.cltech.common.corba.configservice.IConfigErrorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Codes are plain ints: -1 for unknown, and 100 to 104 with no gaps for the specific
	 * conflicts.
	 */
	final static int CONFIG_ERROR_UNKNOWN                                  = -1;
	final static int CONFIG_ERROR_FULLMETHOD_NOT_DELETABLE                 = 100;
	final static int CONFIG_ERROR_FONT_EXISTS_IN_TEMPLATE                  = 101;
	final static int CONFIG_ERROR_USERSYMBOL_EXISTS_IN_TEMPLATE_OR_FILTER  = 102;
	final static int CONFIG_ERROR_USERMODEL_EXISTS_IN_FILTER               = 103;
	final static int CONFIG_ERROR_USERATTR_EXISTS_IN_TEMPLATE_OR_FILTER    = 104;
}
