/*
 * Maps a short storage-type code to one of eight writers that are created once when the class
 * loads, so every call with the same code returns the same shared instance. Callers pass the code
 * to getWriter and use the IWriter it returns. There is no setter, so the set of writers is fixed
 * for the life of the class. Codes 8 through 12 all resolve to the one query writer, and any code
 * not listed, such as 7 or a negative value, yields null, which the caller must check.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AChartDefWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AContentWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AFilterWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AFontWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.ALanguageWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AMethodExtensionWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AQueryWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.ATemplateWriter;

/**
 * A factory for all available writers
 * 
 *
 */
final class AWriterFactory {

  // a writer instance for each data type.
  private static IWriter g_ChartDef   = new AChartDefWriter();
  private static IWriter g_Template   = new ATemplateWriter();
  private static IWriter g_Filter     = new AFilterWriter();
  private static IWriter g_Font       = new AFontWriter();
  private static IWriter g_Language   = new ALanguageWriter();
  private static IWriter g_MethodExtension = new AMethodExtensionWriter();
  private static IWriter g_Content    = new AContentWriter();
  private static IWriter g_Query      = new AQueryWriter();

  /**
   * Get the appropriate writer for the storage type
   */
  public static IWriter getWriter(short storageType) {
    switch (storageType) {
    case 6:
      return g_Filter;
    case 4:
      return g_Template;
    case 3:
      return g_ChartDef;
    case 1:
      return g_Language;
    case 2:
      return g_MethodExtension;
    case 0:
      return g_Content;
    case 5:
      return g_Font;
    // query storage types
    case 8:
    case 9:
    case 10:
    case 11:
    case 12:
      return g_Query;
    // Null is returned rather than an exception being thrown, so an unknown storage type only
    // shows up when the caller uses the result.
    default:
        return null;
    }
  }


}
