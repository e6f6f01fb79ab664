package com.quadetro.aris.cltech.common.core.configservice;

/**
 * this interface describes the config error codes
 */
public interface IConfigErrorBI extends java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    /** fits all */
    public static final int CONFIG_ERROR_UNKNOWN = -1;
    /** the full method can not be deleted */
    public static final int CONFIG_ERROR_FULLMETHOD_NOT_DELETABLE = 100;
    /** the font exists in a template */
    public static final int CONFIG_ERROR_FONT_EXISTS_IN_TEMPLATE = 101;
    /** the user symbol exists in a template or a filter */
    public static final int CONFIG_ERROR_USERSYMBOL_EXISTS_IN_TEMPLATE_OR_FILTER = 102;
    /** the user model exists in a filter */
    public static final int CONFIG_ERROR_USERMODEL_EXISTS_IN_FILTER = 103;
    /** the user attribute exists in a template or a filter */
    public static final int CONFIG_ERROR_USERATTR_EXISTS_IN_TEMPLATE_OR_FILTER = 104;
}
