/*
 * Plain CORBA struct pairing an array of CoContextData with an array of CoReportResult. Both
 * fields are public and mutable and stay null after the no-argument constructor, and the second
 * constructor stores the given arrays by reference.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoDebugStepResult implements org.omg.CORBA.portable.IDLEntity
{
  // Instance Variables
  public  com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] aContextData;
  public  com.quadetro.aris.cltech.common.corba.webreport.CoReportResult[] aReportResult;

  // Constructors
  public CoDebugStepResult()
  {

  } // ctor
  public CoDebugStepResult (com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] _aContextData, com.quadetro.aris.cltech.common.corba.webreport.CoReportResult[] _aReportResult)
  {
    aContextData = _aContextData;
    aReportResult = _aReportResult;
  } // ctor

  // Constants
  private static final String _ob_id = "IDL:webreport/CoDebugStepResult:1.0";
} // class CoDebugStepResult
