package com.quadetro.report.output.excelaccess.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.report.output.excelaccess.AExcelAccessException;
import com.quadetro.report.output.excelaccess.IXlsRow;
import com.quadetro.report.output.excelaccess.IXlsSheet;
import com.quadetro.report.output.excelaccess.IXlsWorkbook;
import com.quadetro.report.output.excelaccess.constants.IExcelConstants;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Workbooks that a report script writes and reads through the Excel access API, in both file
 * formats.
 */
class AExcelAccessFactoryTest {

  @TempDir
  File dir;

  @ParameterizedTest
  @ValueSource(booleans = { false, true })
  void writtenWorkbookIsReadBack(boolean xssf) throws Exception {
    File file = new File(dir, xssf ? "data.xlsx" : "data.xls");
    IXlsWorkbook workbook = AExcelAccessFactory.createWorkbook(new FileOutputStream(file), xssf);
    IXlsSheet sheet = workbook.createSheet("Data");
    sheet.cell(0, 0).setCellValue("Steps");
    sheet.cell(0, 1).setDoubleCellValue(21);
    sheet.cell(0, 2).setCellFormula("B1*2");
    sheet.cell(1, 0).setBooleanCellValue(true);
    workbook.write();

    IXlsSheet read = AExcelAccessFactory.loadWorkbook(new FileInputStream(file)).getSheetAt(0);
    assertEquals("Data", read.getName());
    assertSame(IExcelConstants.XL_CELL_TYPE_STRING, read.getCell(0, 0).getCellType());
    assertEquals("Steps", read.getCell(0, 0).getStringCellValue());
    assertSame(IExcelConstants.XL_CELL_TYPE_NUMERIC, read.getCell(0, 1).getCellType());
    assertEquals(21.0, read.getCell(0, 1).getNumericCellValue());
    assertSame(IExcelConstants.XL_CELL_TYPE_FORMULA, read.getCell(0, 2).getCellType());
    assertEquals("B1*2", read.getCell(0, 2).getCellFormula());
    assertSame(IExcelConstants.XL_CELL_TYPE_BOOLEAN, read.getCell(1, 0).getCellType());
    assertTrue(read.getCell(1, 0).getBooleanCellValue());
  }

  @ParameterizedTest
  @ValueSource(booleans = { false, true })
  void movedFormulaCellKeepsItsFormula(boolean xssf) throws Exception {
    IXlsSheet sheet = AExcelAccessFactory.createWorkbook(new FileOutputStream(new File(dir, "move")), xssf).createSheet("Data");
    sheet.cell(0, 0).setDoubleCellValue(21);
    sheet.cell(0, 1).setCellFormula("A1*2");
    IXlsRow row = sheet.getRowAt(0);
    row.moveCell(row.getCellAt(1), 3);
    assertEquals("A1*2", sheet.getCell(0, 3).getCellFormula());
  }

  @ParameterizedTest
  @ValueSource(booleans = { false, true })
  void removedRowIsReplacedByTheRowsBelow(boolean xssf) throws Exception {
    IXlsSheet sheet = AExcelAccessFactory.createWorkbook(new FileOutputStream(new File(dir, "remove")), xssf).createSheet("Data");
    sheet.cell(0, 0).setCellValue("a");
    sheet.cell(1, 0).setCellValue("b");
    sheet.cell(2, 0).setCellValue("c");
    sheet.removeRow(sheet.getRowAt(1), true);
    assertEquals("c", sheet.getCell(1, 0).getStringCellValue());
    assertEquals(1, sheet.getLastFilledRowNum());
  }

  @Test
  void sheetNameThatDiffersOnlyInCaseIsMadeUnique() throws Exception {
    IXlsWorkbook workbook = AExcelAccessFactory.createWorkbook(new FileOutputStream(new File(dir, "names")), false);
    workbook.createSheet("Data");
    assertEquals("DATA_1", workbook.createSheet("DATA").getName());
  }

  @Test
  void automaticFillColorOfXlsxStyleIsNoColor() throws Exception {
    File file = new File(dir, "automatic.xlsx");
    XSSFWorkbook made = new XSSFWorkbook();
    XSSFCellStyle style = made.createCellStyle();
    style.setFillForegroundColor(IndexedColors.AUTOMATIC.getIndex());
    style.setFillPattern(CellStyle.SOLID_FOREGROUND);
    made.createSheet("Data").createRow(0).createCell(0).setCellStyle(style);
    try (FileOutputStream fos = new FileOutputStream(file)) {
      made.write(fos);
    }

    IXlsSheet read = AExcelAccessFactory.loadWorkbook(new FileInputStream(file)).getSheetAt(0);
    assertEquals(-2, read.getCell(0, 0).getCellStyle().getFillForegroundColor());
  }

  @Test
  void noWorkbookIsRejected() {
    assertThrows(AExcelAccessException.class,
        () -> AExcelAccessFactory.loadWorkbook(new ByteArrayInputStream("no workbook".getBytes())));
  }
}
