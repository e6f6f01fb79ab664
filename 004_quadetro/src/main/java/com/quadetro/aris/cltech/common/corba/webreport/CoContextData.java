/*
 * Plain CORBA struct with seven public, mutable fields: a 64-bit report ID, a source position,
 * frame items, two table-data blocks, error entries and loaded file positions. CoContextDataHelper
 * marshals these fields in declaration order, and CoContextDataConvertor copies them to and from
 * the core class of the same name.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoContextData implements org.omg.CORBA.portable.IDLEntity
{
  // Instance Variables
  public  long m_nReportID;
  public  com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition sourceAndPosition;
  public  com.quadetro.aris.cltech.common.corba.webreport.CoFrameItem[] frameItems;
  public  com.quadetro.aris.cltech.common.corba.webreport.CoTableData dataThisContext;
  public  com.quadetro.aris.cltech.common.corba.webreport.CoTableData dataLocalContext;
  public  com.quadetro.aris.cltech.common.corba.webreport.CoErrorEntry[] errors;
  public  com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[] loadedFiles;

  // Constructors
  public CoContextData()
  {

  } // ctor
  /**
   * Stores the given references as they are. The no-argument constructor leaves every reference
   * field null and m_nReportID at 0, so set all fields before writing through CoContextDataHelper.
   */
  public CoContextData (long _m_nReportID, com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition _sourceAndPosition, com.quadetro.aris.cltech.common.corba.webreport.CoFrameItem[] _frameItems, com.quadetro.aris.cltech.common.corba.webreport.CoTableData _dataThisContext, com.quadetro.aris.cltech.common.corba.webreport.CoTableData _dataLocalContext, com.quadetro.aris.cltech.common.corba.webreport.CoErrorEntry[] _errors, com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[] _loadedFiles)
  {
    m_nReportID = _m_nReportID;
    sourceAndPosition = _sourceAndPosition;
    frameItems = _frameItems;
    dataThisContext = _dataThisContext;
    dataLocalContext = _dataLocalContext;
    errors = _errors;
    loadedFiles = _loadedFiles;
  } // ctor

  // Constants
  private static final String _ob_id = "IDL:webreport/CoContextData:1.0";
} // class CoContextData
