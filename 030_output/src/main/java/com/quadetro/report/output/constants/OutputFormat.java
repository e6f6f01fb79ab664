/*
 * Defines a closed set of report export formats as shared instances, each pairing a display name
 * with an integer code; the private constructor means no other instances can be created.
 * getFormatObj turns a stored integer code back into one of these instances.
 */
package com.quadetro.report.output.constants;

/**
  * Provides constant values for the selection of the report export format.
  */
public class OutputFormat
{
  /**
   * Returned unchanged by both value() and vbValue(), so the two always agree; -1 marks no output.
   */
  private int m_iFormatValue;
  private String m_sName;

  private OutputFormat(String sName, int iVal)
  {
    m_sName = sName;
    m_iFormatValue = iVal;
  }

  public int value()
  {
    return m_iFormatValue;
  }

  public int vbValue()
  {
    return m_iFormatValue;
  }

  private static final int OUT_NOOUTPUT = -1;
  private static final int OUTRTF = 0;
  private static final int OUTTEXT = 2;
  private static final int OUTHTML = 3;
  private static final int OUTWORD = 4;
  private static final int OUTEXCEL = 5;
  private static final int OUTTABLE = 6;
  private static final int OUTOTHER = 7;
  private static final int OUTXML = 8;
  private static final int OUTPDF = 9;
  private static final int OUTSVG = 10;

  public static final OutputFormat html = new OutputFormat("OutputHTML", OUTHTML);
  public static final OutputFormat rtf = new OutputFormat("OutputRTF", OUTRTF);
  public static final OutputFormat pdf = new OutputFormat("OutputPDF", OUTPDF);
  public static final OutputFormat txt = new OutputFormat("OutputTXT", OUTTEXT);
  public static final OutputFormat doc = new OutputFormat("OutputDOC", OUTWORD);
  public static final OutputFormat xls = new OutputFormat("OutputXLS", OUTEXCEL);
  public static final OutputFormat svg = new OutputFormat("OutputSVG", OUTSVG);
  /**
   * A separate object from pdf with the same name and code 9; equals is not overridden, so the two
   * differ by reference: getFormatObj(9) returns pdf, while an unmatched code returns standard.
   */
  public static final OutputFormat standard = new OutputFormat("OutputPDF", OUTPDF);
  public static final OutputFormat xml = new OutputFormat("OutputXML", OUTXML);
  public static final OutputFormat no_output = new OutputFormat("NoOutput", OUT_NOOUTPUT);
  public static final OutputFormat userdefined = new OutputFormat("OutputUserdefined", OUTOTHER);

  public static OutputFormat getFormatObj(int i)
  {
    OutputFormat format;

    // Code 6 shares xls with code 5, and a code with no case, such as 1 or 11, reaches default and
    // gets standard, so the result is never null.
    switch (i)
    {
      case OUTRTF:
        format = rtf;
        break;

      case OUTTEXT:
        format = txt;
        break;

      case OUTHTML:
        format = html;
        break;

      case OUTWORD:
        format = doc;
        break;

      case OUTEXCEL:
        format = xls;
        break;

      case OUTTABLE:
        format = xls;
        break;

      case OUTPDF:
        format = pdf;
        break;

      case OUTXML:
        format = xml;
        break;

      case OUTOTHER:
        format = userdefined;
        break;

      case OUT_NOOUTPUT:
        format = no_output;
        break;

      default:
        format = standard;
    }

    return format;
  }

  public void hideMembersInDebugger()
  {
  }

  @Override
  public String toString()
  {
    // standard and pdf produce identical text, since both carry the name OutputPDF.
    return "ArisOutputFormatType " + m_sName;
  }
}
