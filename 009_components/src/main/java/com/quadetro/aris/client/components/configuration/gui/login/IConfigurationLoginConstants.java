/*
 * Resource key parts and a default for the configuration login; keys are prefix, name and suffix,
 * as in "ID_CONFIG_LOGIN.LoginDialog.DBT".
 */
package com.quadetro.aris.client.components.configuration.gui.login;

public interface IConfigurationLoginConstants
{

    public static final String DIALOG_ID = "ID_CONFIG_LOGIN";
    public static final String RES_KEY_PREFIX = "ID_CONFIG_LOGIN.";
    public static final String RES_KEY_SUFFIX_DBI = ".DBI";
    public static final String RES_KEY_SUFFIX_DBT = ".DBT";
    public static final String RES_KEY_SUFFIX_INF = ".INF";
    public static final boolean DEFAULT_USE_LOGIN_DATA = true;

}
