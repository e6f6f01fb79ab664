/*
 * Names the output formats as shared OutputFormat constants, each under at least two names, where
 * the extra names refer to the same object and therefore compare equal by reference.
 */
package com.quadetro.report.output.constants;

public interface IArisOutputFormatType {
  public static final OutputFormat OUT_NOOUTPUT      = OutputFormat.no_output; // /Nooutput on screen
  public static final OutputFormat NoOutput          = OUT_NOOUTPUT;           // /NoOutput on screen
  public static final OutputFormat OUT_USERDEFINED = OutputFormat.userdefined;
  public static final OutputFormat OUTOTHER = OUT_USERDEFINED;
  public static final OutputFormat OUTRTF = OutputFormat.rtf;
  public static final OutputFormat OutputRTF = OUTRTF;
  public static final OutputFormat OUTTEXT = OutputFormat.txt;
  public static final OutputFormat OutputTXT = OUTTEXT;
  public static final OutputFormat OUTHTML = OutputFormat.html;
  public static final OutputFormat OutputHTML = OUTHTML;
  public static final OutputFormat OUTWORD = OutputFormat.doc;
  public static final OutputFormat OutputDOC = OUTWORD;
  public static final OutputFormat OUTEXCEL = OutputFormat.xls;
  public static final OutputFormat OutputXLS = OUTEXCEL;
  public static final OutputFormat OUTPDF = OutputFormat.pdf;
  public static final OutputFormat OutputPDF = OUTPDF;
  public static final OutputFormat OUTXML = OutputFormat.xml;
  public static final OutputFormat OutputXML = OUTXML;
  /**
   * OUTTABLE is not a separate format but the xls constant itself, so anything that handles
   * OUTEXCEL, such as the Excel branch of the generator factory, handles it too.
   */
  public static final OutputFormat OUTTABLE = OutputFormat.xls;
}
