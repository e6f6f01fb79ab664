/*
 * Defines the integer configuration error codes. -1 marks an unknown error, and 100 to 104 name
 * conflicts such as a full method that cannot be deleted, or a font, user symbol, user model or
 * user attribute still used by a template or filter.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public interface IConfigErrorOperations
{
	final static int CONFIG_ERROR_UNKNOWN                                  = -1;
	final static int CONFIG_ERROR_FULLMETHOD_NOT_DELETABLE                 = 100;
	final static int CONFIG_ERROR_FONT_EXISTS_IN_TEMPLATE                  = 101;
	final static int CONFIG_ERROR_USERSYMBOL_EXISTS_IN_TEMPLATE_OR_FILTER  = 102;
	final static int CONFIG_ERROR_USERMODEL_EXISTS_IN_FILTER               = 103;
	final static int CONFIG_ERROR_USERATTR_EXISTS_IN_TEMPLATE_OR_FILTER    = 104;
}
