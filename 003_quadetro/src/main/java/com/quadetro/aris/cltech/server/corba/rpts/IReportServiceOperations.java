package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations;

/**
 * A helper interface for getting those configuration resources that are necessary to run a report.
 */
public interface IReportServiceOperations extends IBaseServiceOperations
{
  /**
   * Keys for check. They are sent as an IDL long, so both ends must agree on these numbers, and
   * changing one breaks peers built from the same IDL.
   */
  static final int REPORTSERVICE_CHECKAVAILABLE =  1;
  static final int REPORTSERVICE_XMLOK =  2;

  /**
   * Getting script configuration data.
   * @param aDbId Identifier of a database for which to fetch a configuration script.
   * @return The byte stream containing the script configuration.
   */
  byte[] getScriptConfiguration (String aDbId);

  /**
   * Getting HTML template.
   * @param aType Type of the report for which to fetch a template.
   * @return The byte stream containing the HTML template for the report.
   */
  byte[] getHTMLTemplate (String aType);

  /**
   * Getting HTML layout directory.
   * @param aDbId Identifier of a database for which to fetch HTML layouts.
   * @return The byte stream containing the HTML layout directory.
   */
  byte[] getHTMLDir (String aDbId);

  /**
   * Getting VBS template.
   * @return The byte stream containing the VBS template for executing reports.
   */
  byte[] getVBSTemplate ();

  /**
   * Performs the check identified by the given key.
   * @param aKey Key value of the check, e.g. REPORTSERVICE_CHECKAVAILABLE or REPORTSERVICE_XMLOK.
   * @param aQuery Query supplied as additional parameter of that check.
   * @return <code>true</code> if the check succeeded.
   */
  boolean check (int aKey, String aQuery);

  /**
   * Executing VBS script.
   * @param aVBSData Binary VBS data to be executed.
   * @param aContentReference Content reference of the resulting materialization.
   * @return The result of the script execution.
   */
  VClientReportResultData executeVBS (byte[] aVBSData, String aContentReference);
}
