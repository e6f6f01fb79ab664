/*
 * Copies a report-result struct between this package's CORBA class and the same-named core class,
 * in both directions. The state code is copied as a number, and each other field is converted by
 * its own convertor. fileResult uses the single-object CoUserData overload and aUserData uses the
 * array overload. The array and two-dimensional overloads map element by element and return empty
 * arrays for null input.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogDataConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor;

public class CoReportResultConvertor
{
  /**
   * Returns null for a null input. A field added to CoReportResult must be mapped here and in the
   * reverse overload, or it keeps its default value after conversion.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportResult convert(CoReportResult result)
  {
    if(result == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreport.CoReportResult result1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportResult();
    result1.nResultState = result.nResultState;
    result1.aActionResult = CoActionResultConvertor.convert(result.aActionResult);
    // Uses the same convertor class as the next line, but the static type chooses the overload: a
    // single CoUserData here and an array below.
    result1.fileResult = CoUserDataConvertor.convert(result.fileResult);
    result1.aUserData = CoUserDataConvertor.convert(result.aUserData);
    result1.aErrorEntries = CoErrorEntryConvertor.convert(result.aErrorEntries);
    // Dialog panels and dialog state come from the webreportbase package and use that package's
    // convertors.
    result1.aDialogPanels = ADialogDataConvertor.convert(result.aDialogPanels);
    result1.aDialogStateData = ADialogStateDataConvertor.convert(result.aDialogStateData);
    return result1;
  }

  public static CoReportResult convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResult result)
  {
    if(result == null)
      return null;
    CoReportResult result1 = new CoReportResult();
    result1.nResultState = result.nResultState;
    result1.aActionResult = CoActionResultConvertor.convert(result.aActionResult);
    result1.fileResult = CoUserDataConvertor.convert(result.fileResult);
    result1.aUserData = CoUserDataConvertor.convert(result.aUserData);
    result1.aErrorEntries = CoErrorEntryConvertor.convert(result.aErrorEntries);
    result1.aDialogPanels = ADialogDataConvertor.convert(result.aDialogPanels);
    result1.aDialogStateData = ADialogStateDataConvertor.convert(result.aDialogStateData);
    return result1;
  }

  /**
   * The output length equals the input length and null elements stay null; a null array gives a
   * zero-length array.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportResult[] convert(CoReportResult[] results)
  {
    if(results == null)
      return new com.quadetro.aris.cltech.common.core.webreport.CoReportResult[0];
    com.quadetro.aris.cltech.common.core.webreport.CoReportResult[] results1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportResult[results.length];
    for(int i = 0; i < results.length; i++ )
      results1[i] = convert(results[i]);
    return results1;
  }

  /**
   * Null rows turn into empty rows through the one-dimensional overload; for example {null, {r}}
   * becomes {{}, {r'}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportResult[][] convert(CoReportResult[][] results)
  {
    if(results == null)
      return new com.quadetro.aris.cltech.common.core.webreport.CoReportResult[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoReportResult[][] results1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportResult[results.length][];
    for(int i = 0; i < results.length; i++ )
      results1[i] = convert(results[i]);
    return results1;
  }

  public static CoReportResult[] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResult[] results)
  {
    if(results == null)
      return new CoReportResult[0];
    CoReportResult[] results1 = new CoReportResult[results.length];
    for(int i = 0; i < results.length; i++ )
      results1[i] = convert(results[i]);
    return results1;
  }

  public static CoReportResult[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResult[][] results)
  {
    if(results == null)
      return new CoReportResult[0][];
    CoReportResult[][] results1 = new CoReportResult[results.length][];
    for(int i = 0; i < results.length; i++ )
      results1[i] = convert(results[i]);
    return results1;
  }
}
