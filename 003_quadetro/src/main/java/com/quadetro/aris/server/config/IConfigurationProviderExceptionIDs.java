/*
 * Error numbers for configuration-provider failures. Exception IDs form a block that starts at
 * CONFIG_BASE 61000 and counts upward from 61001: missing service, model, filter, method
 * extension, template, font, user-defined symbol or query access, plus font in use and invalid
 * archive. The value 62000 is the undefined case. A separate range starting at 100 gives the
 * reasons why a configuration item cannot be deleted or edited.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.IExceptionBaseConstants;

public interface IConfigurationProviderExceptionIDs extends IExceptionBaseConstants
{
    /**
     * Each specific ID below is this base plus a small offset; for example, 61003 is the base plus
     * 3.
     */
    public static final int CONFIG_BASE                         =   61000;

    public static final int EX_CONFIG_SERVICE_NOT_FOUND         =   61001;

    public static final int EX_CONFIG_MODEL_NOT_FOUND           =   61002;

    public static final int EX_CONFIG_FILTER_ACCESS_NOT_FOUND   =   61003;

    public static final int EX_CONFIG_METHEXT_ACCESS_NOT_FOUND  =   61004;

    public static final int EX_CONFIG_TEMPLATE_ACCESS_NOT_FOUND =   61005;

    public static final int EX_CONFIG_FONT_ACCESS_NOT_FOUND     =   61006;

    public static final int EX_CONFIG_FONT_IN_USE               =   61007;

    public static final int EX_CONFIG_USERDEFSYM_NOT_FOUND      =   61008;

    public static final int EX_CONFIG_INVALID_ARCHIVE           =   61009;

    public static final int EX_CONFIG_QUERY_ACCESS_NOT_FOUND    =   61010;

    /**
     * Kept apart from the 61001 to 61010 run, so new specific IDs can be added between them
     * without touching this value.
     */
    public static final int EX_CONFIG_UNDEFINED                 =   62000;

    // delete error codes
    // full method is not deletable
    public static final int CONFIG_ERROR_FULLMETHOD_NOT_DELETABLE = 100;
    /**
     * Codes 101 to 104 report a font, user symbol, user model or user attribute that is still
     * referenced by a template or filter, which blocks deletion.
     */
    public static final int CONFIG_ERROR_FONT_EXISTS_IN_TEMPLATE = 101;
    public static final int CONFIG_ERROR_USERSYMBOL_EXISTS_IN_TEMPLATE_OR_FILTER = 102;
    public static final int CONFIG_ERROR_USERMODEL_EXISTS_IN_FILTER = 103;
    public static final int CONFIG_ERROR_USERATTR_EXISTS_IN_TEMPLATE_OR_FILTER = 104;
    /**
     * The system-filter codes differ by operation: 105 is used when deleting and 106 when editing.
     */
    public static final int CONFIG_ERROR_SYSTEMFILTER_NOT_DELETEABLE = 105;
    public static final int CONFIG_ERROR_SYSTEMFILTER_NOT_EDITABLE = 106;
}
