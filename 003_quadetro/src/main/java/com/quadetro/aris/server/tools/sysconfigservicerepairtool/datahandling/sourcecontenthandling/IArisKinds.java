/*
 * Numeric codes for the kinds of configuration file, used as switch labels and as kind values
 * stored with each file. Because they serve as case labels, each must remain a distinct
 * compile-time constant.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling;

public interface IArisKinds
{
  /** CPF_CONTENT */
  public static final short CPF_CONTENT = 0;

  /** CPF_LANGUAGES */
  public static final short CPF_LANGUAGES = 1;

  /** CPF_METHODEXTENSION */
  public static final short CPF_METHODEXTENSION = 2;

  /** CPF_CHARTDEF */
  public static final short CPF_CHARTDEF = 3;

  /** CPF_TEMPLATE */
  public static final short CPF_TEMPLATE = 4;

  /** CPF_FONT */
  public static final short CPF_FONT = 5;

  /** CPF_FILTER */
  public static final short CPF_FILTER = 6;

  /** CPF_SYMBOL */
  public static final short CPF_SYMBOL = 7;

  /**
   * Kinds 8 through 12 are the five query kinds that ACPFFileParser maps to AQueryData.
   */
  public static final short CPF_NESTED_QUERY = 8;

  public static final short CPF_GROUP_QUERY = 9;

  public static final short CPF_OBJ2MODEL_QUERY = 10;

  public static final short CPF_OBJ2OBJ_QUERY = 11;

  public static final short CPF_MODEL_QUERY = 12;

  /** CPF_EVALUATION_FILTER */
  public static final short CPF_EVALUATION_FILTER = 13;

  /** CPF_SYSTEM_FILTER */
  public static final short CPF_SYSTEM_FILTER = 14;

  /** CPF_METHODEXTENSIONELEMENT */
  public static final short CPF_METHODEXTENSIONELEMENT = 15;

  /** CPF_NONGUIDFILES */
  public static final short CPF_NONGUIDFILES = -1;

}
