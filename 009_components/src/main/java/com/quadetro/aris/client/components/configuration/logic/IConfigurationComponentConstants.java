/*
 * Groups string constants, each a dot-led suffix such as ".BTN", for the configuration component;
 * the interface declares no methods.
 */
package com.quadetro.aris.client.components.configuration.logic;

/**
 * Constants for Configuration Component
 */
public interface IConfigurationComponentConstants
{
  /**
   * Resource Suffixes
   */
  public static final String RES_SUFFIX_BTN = ".BTN";

  public static final String RES_SUFFIX_DBI = ".DBI";

  public static final String RES_SUFFIX_DBT = ".DBT";

  public static final String RES_SUFFIX_INF = ".INF";

  public static final String RES_SUFFIX_WRG = ".WRG";

  public static final String RES_SUFFIX_ERR = ".ERR";

  public static final String RES_SUFFIX_PGR = ".PGR";
}
