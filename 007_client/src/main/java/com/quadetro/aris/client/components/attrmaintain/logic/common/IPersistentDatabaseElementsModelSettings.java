package com.quadetro.aris.client.components.attrmaintain.logic.common;

/**
 * Settings interface for handlers of database elements.
 */
public interface IPersistentDatabaseElementsModelSettings extends IPersistentTypesModelSettings {
    /** True if font style sheets should be used. */
    public static final String IS_FONT_STYLE_SHEETS = "isFontStyleSheets";
    /** Default value. */
    public static final boolean DEFAULT_IS_FONT_STYLE_SHEETS = false;
    /** True if groups should be used. */
    public static final String IS_GROUPS = "isGroups";
    /** Default value. */
    public static final boolean DEFAULT_IS_GROUPS = false;
    /** True if users should be used. */
    public static final String IS_USERS = "isUsers";
    /** Default value. */
    public static final boolean DEFAULT_IS_USERS = false;
    /** True if user groups should be used. */
    public static final String IS_USER_GROUPS = "isUserGroups";
    /** Default value. */
    public static final boolean DEFAULT_IS_USER_GROUPS = false;
}
