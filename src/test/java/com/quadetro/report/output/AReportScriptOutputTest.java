package com.quadetro.report.output;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.quadetro.report.execution.AJavaScriptFactory;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.report.execution.interpreter.AJReportInterpreter;
import com.quadetro.report.execution.javascript.AClassShutter;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.implementation.AEmptyLocaleData;
import com.quadetro.report.execution.script.implementation.AScriptWithContext;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.quadetro.utils.logging.ALogger;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A small report script, run by the report interpreter once per output format; each file is read
 * back.
 */
class AReportScriptOutputTest {

  static final String SCRIPT =
      "var C_BLACK = 0, C_TRANSPARENT = -2, FMT_BOLD = 1, FMT_LEFT = 8, FMT_REPEAT_HEADER = 1 << 23;\n"
      + "var oOut = Context.createOutputObject(Context.getSelectedFormat(), Context.getSelectedFile());\n"
      + "oOut.OutputLn('Process overview', 'Arial', 14, C_BLACK, C_TRANSPARENT, FMT_BOLD | FMT_LEFT, 0);\n"
      + "oOut.BeginTable(100, C_BLACK, C_TRANSPARENT, FMT_REPEAT_HEADER, 0);\n"
      + "oOut.TableRow();\n"
      + "oOut.TableCell('Process', 60, 'Arial', 10, C_BLACK, C_TRANSPARENT, 0, FMT_BOLD | FMT_LEFT, 0);\n"
      + "oOut.TableCell('Steps', 40, 'Arial', 10, C_BLACK, C_TRANSPARENT, 0, FMT_BOLD | FMT_LEFT, 0);\n"
      + "var rows = [['Order entry', 7], ['Shipping', 12]];\n"
      + "for (var i = 0; i < rows.length; i++) {\n"
      + "  oOut.TableRow();\n"
      + "  oOut.TableCell(rows[i][0], 60, 'Arial', 10, C_BLACK, C_TRANSPARENT, 0, FMT_LEFT, 0);\n"
      + "  oOut.TableCell(String(rows[i][1]), 40, 'Arial', 10, C_BLACK, C_TRANSPARENT, 0, FMT_LEFT, 0);\n"
      + "}\n"
      + "oOut.EndTable('Processes', 100, 'Arial', 10, C_BLACK, C_TRANSPARENT, 0, FMT_LEFT, 0);\n"
      + "oOut.BeginList(1);\n"
      + "oOut.OutputLn('Check stock', 'Arial', 10, C_BLACK, C_TRANSPARENT, FMT_LEFT, 0);\n"
      + "oOut.OutputLn('Confirm order', 'Arial', 10, C_BLACK, C_TRANSPARENT, FMT_LEFT, 0);\n"
      + "oOut.EndList();\n"
      + "oOut.OutputFormattedText('<p>Total steps: <b>19</b></p>');\n"
      + "oOut.OutputLn('End of report', 'Arial', 10, C_BLACK, C_TRANSPARENT, FMT_LEFT, 0);\n"
      + "oOut.WriteReport();\n";

  static final String OPEN = "var oOut = Context.createOutputObject(Context.getSelectedFormat(), Context.getSelectedFile());\n";

  @TempDir
  File dir;

  /** The script's Context: creates the output object in the report folder. */
  public class AContext implements IReportExtension {
    final OutputFormat m_format;
    final String m_file;

    AContext(OutputFormat format, String file) {
      m_format = format;
      m_file = file;
    }

    public OutputFormat getSelectedFormat() {
      return m_format;
    }

    public String getSelectedFile() {
      return m_file;
    }

    public IReportOutputAPI createOutputObject(OutputFormat format, String fileName) throws AOutputObjectException {
      return AOutputObjectFactory.getGenerator("en", new File(dir, fileName), format, MediaSizeFormat.getA4(), 1033, reportData());
    }
  }

  static IReportData reportData() {
    return new IReportData() {
      public ALogger getLogger() { return ALogger.getLogger(AReportScriptOutputTest.class); }
      public Object getProperty(String name) { return null; }
      public String getSelectedFile() { return "report"; }
      public void addOutputFileName(String outputFileName) { }
      public String getFontLocation() { return System.getProperty("java.io.tmpdir"); }
      public Rectangle getMetafileSize(byte[] emf) { return null; }
      public byte[][] getAsBytes(IPicture p, int zoom, int res, String format) { return null; }
      public byte[][] getAsOneImage(IPicture p, int zoom, int res, String format) { return null; }
      public boolean saveAs(IPicture p, File output, String sizetype, String format) { return false; }
      public Point getSizeLometric(IPicture p) { return null; }
      public int getEventCount(IPicture p) { return 0; }
      public IEventData getEventData(IPicture p, int eventIndex) { return null; }
      public double getZoom(IPicture p) { return 100; }
      public void setZoom(IPicture p, double zoomPercent) { }
    };
  }

  AErrorEntry[] execute(String script, OutputFormat format, String fileName) throws Exception {
    AScriptWithContext swc = new AScriptWithContext();
    swc.sScript = script;
    swc.sFileName = "report.js";
    swc.m_uiLocale = Locale.ENGLISH;
    swc.m_ClassShutter = new AClassShutter();
    swc.m_aAdditionalFiles = new ASourceAndName[0];
    swc.m_stringTable = new ILocaleData[] { new AEmptyLocaleData() };
    AContext context = new AContext(format, fileName);
    swc.m_aExtensions = new IHaveReportExtension[] { new IHaveReportExtension() {
      public IReportExtension getRootObject() { return context; }
      public String getRootObjectName() { return "Context"; }
      public void delete() { }
    } };
    AJReportInterpreter interpreter = AJavaScriptFactory.createInterpreter(swc);
    interpreter.executeReport();
    return interpreter.getError();
  }

  File run(OutputFormat format, String fileName) throws Exception {
    return run(SCRIPT, format, fileName);
  }

  File run(String script, OutputFormat format, String fileName) throws Exception {
    AErrorEntry[] errors = execute(script, format, fileName);
    assertEquals(0, errors.length, () -> errors[0].sErrorText);
    return new File(dir, fileName);
  }

  @Test
  void textReport() throws Exception {
    String text = Files.readString(run(OutputFormat.txt, "report.txt").toPath());
    assertTrue(text.startsWith("Process overview"), text);
    assertTrue(text.contains("Process\tSteps\r\nOrder entry\t7\r\nShipping\t12"), text);
    assertTrue(text.contains("Check stock\r\nConfirm order\r\nTotal steps: 19\r\nEnd of report"), text);
  }

  @Test
  void htmlReport() throws Exception {
    String html = Files.readString(run(OutputFormat.html, "report.htm").toPath());
    assertTrue(html.contains("<b>Process overview</b>"), html);
    assertTrue(html.matches("(?s).*<th.*>Process<.*>Steps<.*</th>.*>Order entry<.*>7<.*>Shipping<.*>12<.*"), html);
    assertTrue(html.matches("(?s).*<ol><li .*>Check stock<.*</li>.*<li .*>Confirm order<.*</li>.*</ol>.*"), html);
    assertTrue(html.contains("Total steps: </span>") && html.contains("<b>19</b>"), html);
    assertTrue(html.contains(">End of report<br></div>"), html);
  }

  @Test
  void rtfReport() throws Exception {
    String rtf = Files.readString(run(OutputFormat.rtf, "report.rtf").toPath(), StandardCharsets.ISO_8859_1);
    assertTrue(rtf.startsWith("{\\rtf1"), rtf);
    // texts are written as hex escapes
    for (String text : new String[] { "Process overview", "Order entry", "Shipping", "Total steps: ", "End of report" }) {
      assertTrue(rtf.contains(hex(text)), text);
    }
    assertEquals(3, rtf.split("\\\\row(?![a-z])", -1).length - 1, "table rows");
    // one numbered list, defined in the list tables of the header
    assertTrue(rtf.contains("{\\*\\listtable{\\list\\listsimple{\\listlevel\\levelnfc0\\"), rtf);
    assertTrue(rtf.contains("\\listid100}}{\\*\\listoverridetable{\\listoverride\\listid100\\listoverridecount0\\ls1}}"), rtf);
  }

  @Test
  void excelReport() throws Exception {
    try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(run(OutputFormat.xls, "report.xls")))) {
      // only tables go into the workbook, one sheet each, named by the caption
      assertEquals(1, wb.getNumberOfSheets());
      HSSFSheet sheet = wb.getSheet("Processes");
      assertEquals("Process", sheet.getRow(0).getCell(0).getStringCellValue());
      assertTrue(wb.getFontAt(sheet.getRow(0).getCell(0).getCellStyle().getFontIndex()).getBoldweight() > 400);
      assertEquals("Shipping", sheet.getRow(2).getCell(0).getStringCellValue());
      assertEquals("12", sheet.getRow(2).getCell(1).getStringCellValue());
      assertEquals(2, sheet.getLastRowNum());
    }
  }

  @Test
  void pdfReport() throws Exception {
    PdfReader reader = new PdfReader(run(OutputFormat.pdf, "report.pdf").getPath());
    assertEquals(1, reader.getNumberOfPages());
    String text = new PdfTextExtractor(reader).getTextFromPage(1);
    for (String s : new String[] { "Process overview", "Order entry", "Shipping", "12", "Processes", "1.", "Check stock", "2.", "Confirm order", "Total steps: 19", "End of report" }) {
      assertTrue(text.contains(s), text);
    }
  }

  @Test
  void pdfReportIsCopied() throws Exception {
    File report = run(SCRIPT.replace("oOut.WriteReport();", "oOut.WriteReport('', 'copy.pdf');"), OutputFormat.pdf, "report.pdf");
    File copy = new File(dir, "copy.pdf");
    assertTrue(copy.isFile());
    assertArrayEquals(Files.readAllBytes(report.toPath()), Files.readAllBytes(copy.toPath()));
  }

  @Test
  void pdfLetteredList() throws Exception {
    File pdf = run(SCRIPT.replace("oOut.BeginList(1);", "oOut.BeginList(4);"), OutputFormat.pdf, "letters.pdf");
    String text = new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
    assertTrue(text.contains("A.") && text.contains("B."), text);
  }

  @Test
  void excelCellKeepsOneLineBreak() throws Exception {
    File xls = run(OPEN
        + "oOut.BeginTable(100, 0, -2, 0, 0);\n"
        + "oOut.TableRow();\n"
        + "oOut.TableCell('', 100, 'Arial', 10, 0, -2, 0, 8, 0);\n"
        + "oOut.Output('a', 'Arial', 10, 0, -2, 8 | 0x4000, 0);\n"
        + "oOut.Output('b', 'Arial', 10, 0, -2, 8, 0);\n"
        + "oOut.EndTable('Lines', 100, 'Arial', 10, 0, -2, 0, 8, 0);\n"
        + "oOut.WriteReport();\n", OutputFormat.xls, "lines.xls");
    try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(xls))) {
      assertEquals("a\nb", wb.getSheet("Lines").getRow(0).getCell(0).getStringCellValue());
    }
  }

  @Test
  void rtfMergedCellsKeepTheColumnEdges() throws Exception {
    String rtf = rtf(OPEN
        + "oOut.BeginTable(3, java.util.Arrays.asList(20.0, 30.0, 50.0), 0, -2, 100, 0);\n"
        + "oOut.TableRow();\n"
        + "oOut.TableCell('A', 2, 2, 'Arial', 10, 0, -2, 0, 8, 0);\n"
        + "oOut.TableCell('C', 20.0, 'Arial', 10, 0, -2, 0, 8, 0);\n"
        + "oOut.TableRow();\n"
        + "oOut.TableCell('F', 50.0, 'Arial', 10, 0, -2, 0, 8, 0);\n"
        + "oOut.EndTable('', 100, 'Arial', 10, 0, -2, 0, 8, 0);\n"
        + "oOut.WriteReport();\n");
    String[] rows = rtf.split("\\\\trowd");
    assertEquals(cellEdges(rows[1]), cellEdges(rows[2]));
  }

  /** The right edges (\\cellx) of the cells of one RTF table row. */
  static String cellEdges(String row) {
    return Pattern.compile("\\\\cellx\\d+").matcher(row).results().map(MatchResult::group).collect(Collectors.joining());
  }

  @Test
  void rtfPageAfterLandscapeSectionIsPortrait() throws Exception {
    String rtf = rtf(OPEN
        + "oOut.OutputLn('Portrait', 'Arial', 10, 0, -2, 8, 0);\n"
        + "oOut.BeginSection(210, 297, 10, 10, 20, 20, 20, 20, false, 0);\n"
        + "oOut.OutputLn('Landscape', 'Arial', 10, 0, -2, 8, 0);\n"
        + "oOut.EndSection();\n"
        + "oOut.OutputLn('Portrait again', 'Arial', 10, 0, -2, 8, 0);\n"
        + "oOut.WriteReport();\n");
    String before = rtf.substring(0, rtf.indexOf(hex("Portrait again")));
    String page = before.substring(before.lastIndexOf("\\sectd"));
    assertFalse(page.contains("\\lndscpsxn"), page);
  }

  String rtf(String script) throws Exception {
    return Files.readString(run(script, OutputFormat.rtf, "report.rtf").toPath(), StandardCharsets.ISO_8859_1);
  }

  @Test
  void pdfRejectsCrossTable() throws Exception {
    AErrorEntry[] errors = execute("var oOut = Context.createOutputObject(Context.getSelectedFormat(), Context.getSelectedFile());\n"
        + "oOut.BeginTable(2, java.util.Arrays.asList(3.0, 4.0), 0, -2, 1, 0);\n", OutputFormat.pdf, "cross.pdf");
    assertEquals(1, errors.length);
    assertTrue(errors[0].sErrorText.contains("Cross tables are not supported in PDF output."), errors[0].sErrorText);
  }

  @Test
  void chineseHtmlReportIsWrittenInItsCharset() throws Exception {
    File file = new File(dir, "zh.htm");
    IReportOutputAPI out = AOutputObjectFactory.getGenerator("zh", file, OutputFormat.html, MediaSizeFormat.getA4(), 2052, reportData());
    out.OutputLn("\u6d41\u7a0b", "Arial", 10, 0, -2, 8, 0);
    out.WriteReport();
    String html = new String(Files.readAllBytes(file.toPath()), "GB2312");
    assertTrue(html.contains("charset=gb2312\">"), html);
    assertTrue(html.contains(">\u6d41\u7a0b<br>"), html);
  }

  static String hex(String s) {
    StringBuilder b = new StringBuilder();
    for (char c : s.toCharArray()) {
      b.append(String.format("\\'%02x", (int) c));
    }
    return b.toString();
  }
}
