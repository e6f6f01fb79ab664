package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.AExcelAccessException;
import com.quadetro.report.output.excelaccess.IXlsWorkbook;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Excel access factory
 */
public final class AExcelAccessFactory {
	/**
	 * Loads an existing Excel workbook from the supplied InputStream.
	 * Workbooks in the Excel 97-2003 format are loaded as hssf workbooks, other formats are
	 * detected by the POI workbook factory.
	 *
	 * @param is The input stream that provides the Excel workbook content
	 * @return The loaded Excel workbook
	 * @throws AExcelAccessException if no Excel workbook could be loaded
	 */
	public static IXlsWorkbook loadWorkbook(InputStream is) throws AExcelAccessException {
		try {
			// hasPOIFSHeader peeks at the first 8 bytes and must return them to the stream before
			// the workbook reads it. Streams without mark support are wrapped so those bytes can
			// be pushed back.
			if (!is.markSupported()) {
				is = new PushbackInputStream(is, 8);
			}
			if (POIFSFileSystem.hasPOIFSHeader(is)) {
				IXlsWorkbook workbook;
				// The false flag means nodes POI does not understand, such as macros, are not kept
				// in the loaded workbook.
				workbook = new AXlsWorkbook(new HSSFWorkbook(is, false));
				return workbook;
			} else {
				IXlsWorkbook workbook;
				// Streams without the Excel 97-2003 header are left to WorkbookFactory to detect,
				// for example OOXML files.
				workbook = new AXlsWorkbook(WorkbookFactory.create(is));
				return workbook;
			}
		} catch (IOException ioe) {
			throw new AExcelAccessException(ioe);
		} catch (InvalidFormatException ife) {
			throw new AExcelAccessException(ife);
		} catch (Throwable t) {
			// Every other failure, including runtime exceptions and errors, is wrapped too, so
			// callers only ever handle AExcelAccessException.
			throw new AExcelAccessException(t);
		}
	}


	/**
	 * Loads an existing Excel workbook from the supplied InputStream.
	 *
	 * @param inputStream  The input stream that provides the Excel workbook content
	 * @param outputStream The output stream that the workbook content will be written to
	 * @return The loaded Excel workbook
	 * @throws AExcelAccessException if no Excel workbook could be loaded
	 */
	public static IXlsWorkbook loadWorkbook(InputStream inputStream, FileOutputStream outputStream)
			throws AExcelAccessException {
		try {
			// This overload skips the header check and passes the stream straight to
			// WorkbookFactory. The output stream goes to the wrapper, which writes the workbook
			// there.
			return new AXlsWorkbook(WorkbookFactory.create(inputStream), outputStream);
		} catch (IOException ioe) {
			throw new AExcelAccessException(ioe);
		} catch (InvalidFormatException ife) {
			throw new AExcelAccessException(ife);
		} catch (Throwable t) {
			throw new AExcelAccessException(t);
		}
	}


	/**
	 * Creates an empty Excel workbook file (Excel 97-2003).
	 *
	 * @param outputStream This outputstream represents the output file that will receive
	 *                     the content of the empty Excel workbook
	 * @return The created Excel workbook
	 */
	public static IXlsWorkbook createWorkbook(FileOutputStream outputStream) {
		return createWorkbook(outputStream, false);
	}


	/**
	 * Creates an empty Excel workbook file (Excel 97-2003, or ooxml if requested).
	 *
	 * @param outputStream This outputstream represents the output file that will receive
	 *                     the content of the empty Excel workbook
	 * @param xssf         creates a xssf ooxml file if set to true
	 * @return The created Excel workbook
	 */
	public static IXlsWorkbook createWorkbook(FileOutputStream outputStream, boolean xssf) {
		// True gives an OOXML workbook and false an Excel 97-2003 workbook. Both are empty until
		// written to outputStream.
		if (xssf) {
			return new AXlsWorkbook(new XSSFWorkbook(), outputStream);
		} else {
			return new AXlsWorkbook(new HSSFWorkbook(), outputStream);
		}
	}
}
