/*
 * Turns a stream of report commands into an Excel workbook. BeginTable opens a new worksheet,
 * TableRow starts a sheet row, and each TableCell or TableCellF call starts a pending cell.
 * Output, field, link and graphic calls made while a cell is pending are added to that cell. The
 * pending cell is only written to the sheet when the next cell, row, table end or WriteReport call
 * arrives, through writeCell, createTableCell and getCellStyle. While the header/footer flag is
 * set, content calls only record a command ID. The workbook streams into a temp file beside the
 * target, and WriteReport copies that file to the output path.
 */
package com.quadetro.report.output.outputobject.excel;

import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.excelaccess.AExcelAccessException;
import com.quadetro.report.output.excelaccess.IXlsCell;
import com.quadetro.report.output.excelaccess.IXlsCellStyle;
import com.quadetro.report.output.excelaccess.IXlsCellType;
import com.quadetro.report.output.excelaccess.IXlsFont;
import com.quadetro.report.output.excelaccess.IXlsRichTextString;
import com.quadetro.report.output.excelaccess.IXlsWorkbook;
import com.quadetro.report.output.excelaccess.logic.AExcelAccessFactory;
import com.quadetro.report.output.excelaccess.logic.IAccessHSSFRichTextString;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IOutputObject;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.APicture;
import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.ICloseable;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.classic.AHtmlParser;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportLink;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportField;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportLink;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportText;
import com.quadetro.report.output.outputobject.reportdoc.logic.AScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.logic.AStyleSheet;
import com.quadetro.report.output.outputobject.reportdoc.logic.ATableCell;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AExcelGenerator implements IReportOutputAPI, ICloseable, IOutputObject
{

/*==============================================================================
 ==============================================================================*
 *																			   
 *  CONSTANTS AND INITIALIZATIONS
 *																			   
 *==============================================================================
 ==============================================================================*/
public static final int TwTHICKNESS = 0;
/**
 * Index of the line style in a frame pair; TwTHICKNESS is the index of the thickness.
 * m_mapFrameStyles keeps one {thickness, style} pair per frame side 0..3, and getCellStyle reads
 * each cell's GetFrameStyle arrays with these same two indices.
 */
public static final int STYLE = 1;

/*==============================================================================
 ==============================================================================*
 *																			   
 *  MEMBERS
 *																			   
 *==============================================================================
 ==============================================================================*/
protected short[][] m_mapFrameStyles = new short[4][2];

/**
 * Holds the page settings and the named styles. Every page Get/Set accessor delegates here,
 * DefineF adds styles, and the ...F methods look them up by name.
 */
protected IScriptCode      m_pScriptCode;
/**
 * Locale code used to make sheets right-to-left in BeginTable and to format the date and time
 * fields in getFieldText.
 */
private int m_nOutputLocale;
protected IResourceBundle m_resource;
/**
 * Final target path; setOutputFormat may append ".xls" to it, and getOutputPath and getCurrentPath
 * derive the folder from it.
 */
protected String         m_sOutputFileName;
/**
 * Temp file in the same folder as the target; the workbook writes here, and WriteReport copies it
 * to m_sOutputFileName.
 */
protected String         m_sTempOutputFileName;

/**
 * Stream on the temp file handed to the workbook. WriteReport sets it to null after writing, so a
 * later close() neither closes it again nor deletes anything.
 */
private FileOutputStream     m_usedOutputStream     = null;
private IXlsWorkbook         m_xlsWorkbook          = null;
/**
 * Non-null only between BeginTable and EndTable; a second BeginTable while it is set throws the
 * table-in-table error.
 */
private AExcelSheet      m_xlsCurrentSheet      = null;
/**
 * Row most recently created by TableRow, cleared by EndTable; cells are only created while both
 * this and the sheet are set.
 */
private AExcelRow        m_xlsCurrentRow        = null;
/**
 * Last sheet cell written by writeCell; writeGraphic and getCurrentMaxWidth need it to know where
 * the content goes.
 */
private IXlsCell             m_xlsCurrentCell       = null;
/**
 * Number of tables begun so far; EndTable renames sheet index m_nCountTables - 1, and field 1
 * prints this value.
 */
private int                  m_nCountTables         = 0;
/**
 * Number of rows created in the current sheet. TableRow increments it after creating a row, so the
 * open row's index is m_nCountSheetRows - 1.
 */
private int                  m_nCountSheetRows      = 0;
/**
 * Next free column index in the current row; getCellStyle sets the width of column
 * m_nCountRowCells - 1, which is why callers advance it first.
 */
private short                m_nCountRowCells       = 0;
/**
 * Per-table border switch set by BeginTable; when false, getCellStyle creates every cell style
 * with border value 0 on all four sides.
 */
boolean              m_bDrawBorder = true;
/**
 * Frame color from BeginTable, passed as the color of all four borders of every cell style in that
 * table.
 */
int                  m_borderColor = 0; 

/**
 * Set between BeginHeader/BeginFooter and the matching End call; table and output methods return
 * early while it is true.
 */
boolean              m_bHeaderOrFooter = false;

String m_fieldFileNameContent;

/**
 * Cell buffered until it is flushed. Output calls append objects to it, and writeCell renders it
 * together with everything it collected.
 */
private ITableCell m_ITableCell = null;

private IReportData m_ContextConnector;
/**
 * ID of the last command handled; TableRow reads it to skip a second row start when its own ID 5
 * is still the latest.
 */
private int   m_LastCommandID = -1;
/**
 * Parser built with this generator; OutputFormattedText hands its text to it.
 */
private AHtmlParser m_HtmlParser = null;

/*==============================================================================
 ==============================================================================*
 *																			   
 *  CONSTRUCTION
 *																			   
 *==============================================================================
 ==============================================================================*/
public AExcelGenerator(IResourceBundle resource, File file, MediaSizeFormat nPaperSize, int nOutputLocale, IReportData contextConnector) 
                                                                              throws AGeneratorException 
{
	m_ContextConnector = contextConnector;
    m_resource = resource;
    m_pScriptCode = new AScriptCode();
    m_HtmlParser = new AHtmlParser(this);
    
    m_fieldFileNameContent = file.getName();
    
    // Resolves the absolute target and creates the temp file before anything else, so that a bad
    // folder fails the constructor early.
    SetOutputFilePaths(file);
	// Loads paper-size defaults into the script code; Initialize then pushes those same values
	// back through the public setters.
	m_pScriptCode.SetPrinterPageDefaults(nPaperSize);

	try {
   	    // An AOutputObjectException from setup is rethrown as AGeneratorException carrying only
   	    // its localized message.
   	    Initialize();
	}
	catch(AOutputObjectException e) {
        AGeneratorException bex = new AGeneratorException(e.getLocalizedMessage());
		throw bex;
	}
	
	initLocale(nOutputLocale);
	
	try {
		 // Opening the temp file with append false truncates it. The workbook is bound to this
		 // stream, so nothing reaches the real output path until WriteReport copies it.
		 m_usedOutputStream = new FileOutputStream(m_sTempOutputFileName, false);
		 m_xlsWorkbook = AExcelAccessFactory.createWorkbook(m_usedOutputStream);
	} catch (FileNotFoundException e) {
		// HandleFileException always throws, so the workbook stays null only when the constructor
		// itself fails.
		HandleFileException(e, m_sOutputFileName);
	}
}

private void initLocale(int nOutputLocale) {
	m_nOutputLocale = nOutputLocale;
}

/**
 * Creates any missing parent folders and places the temp file, with prefix "xlRep", in that same
 * folder. Security and I/O errors both become AGeneratorException through HandleFileException.
 */
private synchronized void SetOutputFilePaths(File file) throws AGeneratorException {
	m_sOutputFileName = file.getAbsolutePath();
	try {
		file.getAbsoluteFile().getParentFile().mkdirs();
		File tempFile = File.createTempFile("xlRep", "xls", file.getAbsoluteFile().getParentFile());
		m_sTempOutputFileName = tempFile.getAbsolutePath();
	} catch (SecurityException e) {
		HandleFileException(e, m_sOutputFileName);
	} catch (IOException e) {
		HandleFileException(e, m_sOutputFileName);
	}
}



/**
 * Never returns normally. It formats the resource message first with the file name, then with the
 * cause's localized text, and throws the result.
 */
private void HandleFileException(Exception e, String sFileName) throws AGeneratorException {
	String sErrMessage = e.getLocalizedMessage();
	String sMessage = FormatHelper.Format(m_resource.getString("ID_REPORTGEN_ERROR_OUTFILE.ERR"), sFileName);
	sMessage = ATextHelper.FormatString(sMessage, sErrMessage);
	AGeneratorException ex = new AGeneratorException(sMessage);
	
	throw ex;
}


/**
 * Reads each page setting from the script code and writes it back through the matching setter,
 * then resets all four frame sides to their defaults.
 */
private void Initialize() throws AOutputObjectException
{
	SetPrintScaling	(m_pScriptCode.GetPrintScaling	());
	SetPageWidth	(m_pScriptCode.GetPaperWidth	());
	SetPageHeight	(m_pScriptCode.GetPaperHeight	());
	SetLeftMargin	(m_pScriptCode.GetMrgLeft		());
	SetRightMargin	(m_pScriptCode.GetMrgRight		());
	SetTopMargin	(m_pScriptCode.GetMrgTop		());
	SetBottomMargin	(m_pScriptCode.GetMrgBottom		());
	SetDistHeader	(m_pScriptCode.getDistHeader	());
	SetDistFooter	(m_pScriptCode.getDistFooter	());

	resetFrameStyle();
}

/*==============================================================================
 ==============================================================================*
 *																			   
 *  IOutputObject METHODS
 *																			   
 *==============================================================================
 ==============================================================================*/
public void destroy()
{
	// Drops the script code. Every accessor and cell constructor uses m_pScriptCode, so calling
	// them after this throws NullPointerException.
	m_pScriptCode = null;
}


/*==============================================================================
 ==============================================================================*
 *																			   
 *  ICloseable METHODS
 *																			   
 *==============================================================================
 ==============================================================================*/

public void close()
{
	// Only a stream still open here means WriteReport did not complete. In that case the stream is
	// closed and the partial temp file is removed, and an I/O error during close is ignored.
	if( m_usedOutputStream != null ) {
		try {
			m_usedOutputStream.close();
			File file = new File(m_sTempOutputFileName);
			if( file.exists() ) file.delete();
		}
		catch( IOException e ) {}
		m_usedOutputStream = null;		
	}
}


/*==============================================================================
 ==============================================================================*
 *																			   
 *  IReportOutputAPI ACCESSORS
 *																			   
 *==============================================================================
 ==============================================================================*/
public void               setOutputFormat (OutputFormat format)
{
	// The format argument is not read; the name only gains ".xls" when it does not already end in
	// "xls", so "report" becomes "report.xls" while "reportxls" stays unchanged.
	if(m_sOutputFileName.endsWith("xls") == false)
		m_sOutputFileName += ".xls";
}


public String             getOutputPath   ()
{
	File file = new File(m_sOutputFileName);
	// Parent folder of the target, or null when the path has no parent.
	return file.getParent();
}

/*==============================================================================
 ==============================================================================*
 *																			   
 *  IReportOutputAPI METHODS
 *																			   
 *==============================================================================
 ==============================================================================*/

/* REPORTHEAD AND REPORTBODY */
public void BeginBody() throws AOutputObjectException				
{ 
}

public void EndBody() throws AOutputObjectException
{
}

public void BeginFooter() throws AOutputObjectException
{ 
	// Header and footer content is not written to the workbook; this flag makes the content
	// methods record their ID and return.
	m_bHeaderOrFooter = true;
	m_LastCommandID = 12;
}

public void BeginHeader() throws AOutputObjectException
{
	m_bHeaderOrFooter = true;
	m_LastCommandID = 10;
}

public void EndFooter() throws AOutputObjectException
{
	m_bHeaderOrFooter = false;
	m_LastCommandID = 13;
}

public void EndHeader() throws AOutputObjectException
{ 
	m_bHeaderOrFooter = false;
	m_LastCommandID = 11;
}

public int	   GetPrintScaling()
{
	return m_pScriptCode.GetPrintScaling();
}

public double  GetPageWidth()
{
	return m_pScriptCode.GetPaperWidth();
}

public double  GetPageHeight()
{
	return m_pScriptCode.GetPaperHeight();
}

public int     GetLeftMargin()
{
	return m_pScriptCode.GetMrgLeft();
}

public int     GetRightMargin()
{
	return m_pScriptCode.GetMrgRight();
}

public int     GetTopMargin()
{
	return m_pScriptCode.GetMrgTop();
}

public int     GetBottomMargin()
{
	return m_pScriptCode.GetMrgBottom();
}

public double  GetDistHeader()
{
	return m_pScriptCode.getDistHeader();
}

public double  GetDistFooter()
{
	return m_pScriptCode.getDistFooter();
}

/**
 * Width available to the current cell, as a share of the paper width. Before any cell is written
 * the share is 100. Otherwise it is the previous column's width in sheet units divided by 256 with
 * integer division, so 5120 gives 20 and 5000 gives 19. With a paper width of 210, 20 yields 42.0.
 */
public double  getCurrentMaxWidth(){
	int size = 100;
	if(m_xlsCurrentCell != null && m_xlsCurrentSheet != null) {
		size = m_xlsCurrentSheet.getXlsSheet().getColumnWidth((short) (m_nCountRowCells - 1)) / 256;
	}
	return m_pScriptCode.GetPaperWidth() * size / 100.0 ;
}

public void    SetPrintScaling(int nScaling){
	m_pScriptCode.SetPrintScaling(nScaling);
}

public void    SetPageWidth(double scaling){
	m_pScriptCode.SetPaperWidth(scaling);
}

public void	   SetPageHeight(double scaling){
	m_pScriptCode.SetPaperHeight(scaling);
}

public void	   SetLeftMargin(int margin){
	m_pScriptCode.SetMrgLeft(margin);
}

public void    SetRightMargin(int margin){
	m_pScriptCode.SetMrgRight(margin);
}

public void    SetTopMargin(int margin){
	m_pScriptCode.SetMrgTop(margin);
}

public void    SetBottomMargin(int margin){
	m_pScriptCode.SetMrgBottom(margin);
}

public void    SetDistHeader(double distance){
	m_pScriptCode.setDistHeader(distance);
}

public void    SetDistFooter(double distance){
	m_pScriptCode.setDistFooter(distance);
}
/* INIT                                                                 */
public void Init() throws AOutputObjectException							{
}

public void	Init(int nOutputLocale) throws AOutputObjectException           {
	// -1 keeps the locale from the constructor.
	if(nOutputLocale != -1){
		initLocale(nOutputLocale);}
}

/* OUTPUT GRAPHIC */
private void writeGraphic(IPicture pict, double dZoomFactor, int nMaxWidth, int nMaxHeight) throws AOutputObjectException
{
	// Graphics are only placed relative to an already written cell; without one the picture is
	// dropped.
	if(m_xlsCurrentCell == null) {
		return;
	}
	
	// A zoom of 0 means natural size (100).
	if(dZoomFactor == 0) {
		dZoomFactor = 100;
	}
	// A negative zoom means fit into the maximum box. Each ratio is the maximum times 10 divided
	// by the picture size from GetSize entries 1 and 2, and the smaller ratio wins. For example,
	// max 50x30 with size 250x100 gives ratios 2.0 and 3.0, so the zoom is 200.
	if(dZoomFactor < 0){
		int gSize [] = pict.GetSize();
		Point sizeInMM = new Point(gSize[1], gSize[2]);
	
		double dRatioX = ((double)nMaxWidth) * 10/sizeInMM.getX();
		double dRatioY = ((double)nMaxHeight) * 10/ sizeInMM.getY();
	
		double dRatio = Math.min(dRatioX, dRatioY);
		dZoomFactor = dRatio * 100;	
	}
	
	// The picture's zoom is set to 100 for the byte export and restored afterwards, so the
	// caller's picture object is left as it was.
	double dOriginalZoom = pict.getZoom();
	pict.setZoom(100);
	byte[][] abImageBytes = null;
	int nImageFormatId = 6;
	String sFormat = pict.getPreferredImageFormat();
	// Only jpg and png are passed on; any other preferred format is exported as png. The format id
	// is 5 for jpg and 6 for png.
	if("jpg".equals(sFormat) == false && "png".equals(sFormat) == false) {
		sFormat = "png";
	}
	if("jpg".equals(sFormat)) {
		nImageFormatId = 5;
	}
	abImageBytes = ((APicture)pict).getAsOneImage(65000, 65000, sFormat);
		
	pict.setZoom(dOriginalZoom);


	int xlsColIndex = m_xlsCurrentCell.getCellIndex();
	int xlsRowIndex = m_xlsCurrentRow.getXlsRow().getRowIndex();
	
	m_xlsCurrentSheet.getXlsSheet().cell(xlsRowIndex + 1, xlsColIndex + 1);
	// The drawn size scales getWidth(1) and getHeight(1) by 10 and by the zoom percentage. A width
	// of 30 at zoom 200 gives 600.
	int nWidth = (int) (pict.getWidth(1) * 10 * dZoomFactor / 100);
	int nHeight = (int) (pict.getHeight(1) * 10 * dZoomFactor / 100);
	// The picture is anchored from and to the current cell, with offsets of 10 on the start side
	// and size plus 10 on the end side; only the first image of the returned array is used.
	if(abImageBytes != null)
		m_xlsCurrentSheet.getXlsSheet().setPicture(abImageBytes[0], nImageFormatId, xlsColIndex, xlsRowIndex, xlsColIndex, xlsRowIndex, 10, 10, nWidth + 10, nHeight + 10);
}

public void OutGraphic(IPicture pict, double dZoomFactor, int nMaxWidth, int nMaxHeight) throws AOutputObjectException{
	if(m_bHeaderOrFooter) {
		m_LastCommandID = 9;
		return;
	}
	
	// Inside a cell the graphic is only queued; writeGraphic runs later from writeCell once the
	// cell exists in the sheet.
	if(m_ITableCell != null) {

		// Negative maxima are made positive and raised to at least 5, so -3 becomes 3 and then 5.
		if(nMaxWidth < 0) nMaxWidth *= -1;
		if(nMaxHeight < 0) nMaxHeight *= -1;
		
		if(nMaxWidth < 5) nMaxWidth = 5;
		if(nMaxHeight < 5) nMaxHeight = 5;
		
		
		AReportGraphic newGraphic = new AReportGraphic(m_pScriptCode, pict, dZoomFactor, nMaxWidth, nMaxHeight, m_ContextConnector);
		m_ITableCell.InsertObject(newGraphic, true);
	}
	m_LastCommandID = 9;
}

public void OutGraphicAbsolute(IPicture pict, int nUpperLeftX, int nUpperLeftY, int nOutputWidth, int nOutputHeight, boolean bScale) throws AOutputObjectException
{
	m_LastCommandID = 9;
}

/**
 * Multiplies by 5.67, so 100 becomes 567.
 */
private static double lometric2twips(double dLometric){
	return  dLometric * 5.67;
}

/* NEW FORMATS (Styles) */
public void DefineF(String sName, String sFontName, int nFontSize, int nFontColor, int nBkColor, 
		int nFormat, int nSpaceBefore, int nSpaceAfter, int nLineSpread, int nIndLeft, int nIndFirst, 
		double dIndInChars) throws AOutputObjectException
{
	// A background color of -2 means none and is stored as null. The style is registered in the
	// script code, where OutputF, OutputLnF, BeginParagraphF and the TableCellF methods later find
	// it by name.
	AStyleSheet style = new AStyleSheet(m_pScriptCode, sName, sFontName, nFontSize, new Color(nFontColor),
		(nBkColor != -2) ? new Color(nBkColor) : null, nFormat, nSpaceBefore, nSpaceAfter, nLineSpread,
		nIndLeft, nIndFirst, dIndInChars);
	m_pScriptCode.AddStyle(style);
	m_LastCommandID = 0;
}

/**
 * Default for every side is thickness 15 with line style 0; addCellBorderStyles copies these pairs
 * into each new cell.
 */
void resetFrameStyle() throws AOutputObjectException {

	for (int pos = 0; pos < 4; pos++) {
		m_mapFrameStyles[pos] = new short[] { 15, 0};
	}
}

void setFrameStyle(int nFrame) {
	// The single-argument form uses thickness 15 with line style 1.
	setFrameStyle(nFrame, (short) 15, (short) 1);
}

void setFrameStyle(int nFrame, int nThickness) {
	// Thickness picks the line style by bucket: below 15 gives 0, below 30 gives 1, below 45 gives
	// 2, and anything else gives 5. So 20 gives 1 and 50 gives 5.
	int nLineStyle = 5;
	if(nThickness < 15) {
		nLineStyle = 0;
	} else if(nThickness < 30) {
		nLineStyle = 1;
	} else if(nThickness < 45) {
		nLineStyle = 2;
	}
	
	setFrameStyle(nFrame, (short)nThickness, (short) nLineStyle);
}

void setFrameStyle(int nFrame, short wThickness, short wLineStyle) {
	// Frame indices outside 0..3 are ignored without error.
	if (nFrame >= 0 && nFrame <=3) 
	{
		m_mapFrameStyles[nFrame] = new short[] { wThickness, wLineStyle };
	}
}

public void ResetFrameStyle() throws AOutputObjectException {
	resetFrameStyle();
}

public void SetFrameStyle(int nFrame, int nThickness, int nLineStyle) throws AOutputObjectException
{
	setFrameStyle(nFrame, (short) nThickness, (short) nLineStyle);
}

public void SetFrameStyle(int nFrame, int nThickness) throws AOutputObjectException {
	setFrameStyle(nFrame, nThickness);
}

public void SetFrameStyle(int nFrame) throws AOutputObjectException {
	setFrameStyle(nFrame);
}


/**
 * Despite the name, no duplicate check is done. A non-empty name is returned as is, and an empty
 * one is replaced by the resource table name numbered with the current sheet count plus 1.
 */
private String getUniqueWSName(String sExpectedName) {
	
	if (sExpectedName.length() == 0) {
		return FormatHelper.Format(m_resource.getString("ID_REPORTGEN_EXCEL_TABLE_NAME.STR"), m_xlsWorkbook.getSheetCount() + 1);
	}
	return sExpectedName;
}

public void BeginTable(int nFrameThickness, int nFrameColor, int nCellPadding, int nNewSheet, int nUnderlRows) throws AOutputObjectException{
	if(m_bHeaderOrFooter) return;
	
	// Tables cannot nest: EndTable must clear the current sheet before the next BeginTable.
	if(m_xlsCurrentSheet != null) {
        AGeneratorException ex = new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_TABLE_IN_TABLE.ERR"));
		throw ex;
	}
	// 0x400 suppresses borders, as does the frame color -2
	if ((nNewSheet & 0x400) != 0x400 && nFrameColor != -2)
		m_bDrawBorder = true;
	else 
		m_bDrawBorder = false;
	// The default sheet name is numbered by tables begun so far plus 1, so the third table is
	// formatted with 3. EndTable can replace it with a caller name.
	String sWsName = getUniqueWSName(FormatHelper.Format(m_resource.getString("ID_REPORTGEN_EXCEL_TABLE_NAME.STR"), m_nCountTables + 1));
	m_xlsCurrentSheet = new AExcelSheet(m_xlsWorkbook.createSheet(sWsName));
		if (ALocaleConverter.isRightToLeftLocale(m_nOutputLocale)) 
	    	m_xlsCurrentSheet.getXlsSheet().setRightToLeft(true);
	
	m_borderColor = nFrameColor;
	// Row counting restarts for each sheet; the cell counter is reset by the first TableRow.
	m_nCountSheetRows = 0;
	m_nCountTables++;
	m_LastCommandID = 4;
}
	
public void BeginTable(int nFrameThickness, List<Double> lstColumnWidth, int nFrameColor, int nCellPadding, int nNewSheet, int nUnderlRows) throws AOutputObjectException {
	BeginTable(nFrameThickness, nFrameColor, nCellPadding, nNewSheet, nUnderlRows);
	// Column widths are only applied when BeginTable actually created a sheet, which it does not
	// do inside a header or footer.
	if(m_xlsCurrentSheet != null) {
			m_xlsCurrentSheet.setColumnWidthsPercent(lstColumnWidth);
	}
}	

public void TableCell(String sData, int nColSpan, int nRowSpan, String sFontName, int nFontSize, int nFontColor, int nBkColor, int nShading, int nFormat, int nIndent) throws AOutputObjectException{
	
	// Starting a new cell flushes the previous one, so content calls made between two cell calls
	// belong to the earlier cell.
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	
	// Color -2 means none and becomes null. The current frame styles are then copied into the
	// cell, so SetFrameStyle only affects cells started after it.
	m_ITableCell = new ATableCell(m_pScriptCode, sData, nColSpan, nRowSpan, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nShading, nFormat, nIndent);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 6;
}

public void TableCell(double dValue, int nColSpan, int nRowSpan, String sFontName, int nFontSize, int nFontColor, int nBkColor, int nShading, int nFormat, int nIndent
  ) throws AOutputObjectException{
	
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, Double.valueOf(dValue), nColSpan, nRowSpan, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nShading, nFormat, nIndent);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 6;
}

public void TableCellF(String sData, int nColSpan, int nRowSpan, String sFormatName) throws AOutputObjectException{
	
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	// Unlike the width-based TableCellF overloads, this span form does not check that the named
	// style exists before creating the cell.
	m_ITableCell = new ATableCell(m_pScriptCode, sData, nColSpan, nRowSpan, sFormatName);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 7;
}

public void TableCellF(double dValue, int nColSpan, int nRowSpan, String sFormatName) throws AOutputObjectException{

	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
    m_ITableCell = new ATableCell(m_pScriptCode, Double.valueOf(dValue), nColSpan, nRowSpan, sFormatName);
	addCellBorderStyles(m_ITableCell);
    m_LastCommandID = 7;
}


public void EndTable(String sName, int nHeight, String sStrikeProbability, int nFirstColWidth, int nMaxColWidth, int nMinColWidth, int nMaxRows, int nMinRows, int nMegaTable) throws AOutputObjectException{
	if(m_bHeaderOrFooter) return;
	
	// The last pending cell is flushed before the table is padded and closed.
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	if(m_xlsCurrentSheet != null) {
		if(sName.length() > 0) {
			// Sheet m_nCountTables - 1 is the one this table's BeginTable created, since each
			// BeginTable adds one sheet and increments the count.
			m_xlsWorkbook.setSheetName(m_nCountTables - 1, getUniqueWSName(sName));
		}
		
		if(m_xlsCurrentRow != null) {
			try {
				//pad table
				while(m_nCountRowCells < m_xlsCurrentSheet.getColumnCount().intValue()) {
					// The last row is padded with blank cells up to the column count. A cell
					// covered by a span from above takes the spanning cell's style.
					IXlsCellStyle style = m_xlsCurrentRow.exists(m_nCountRowCells);
					IXlsCell cell = m_xlsCurrentRow.getXlsRow().createCell(m_nCountRowCells++);
					cell.setCellType(IXlsCellType.XL_CELL_TYPE_BLANK);
					if(style != null) {
						cell.setCellStyle(style);
					}
				}
			}
			catch(ArrayIndexOutOfBoundsException e) {
				// An index outside the span array means rows and spans disagree with the column
				// count, which is reported as a wrong-column-count error.
				AGeneratorException ex = new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_WRONG_COLCOUNT"), e);
				throw ex;
			}
		}
		
		// Clearing the sheet, row and cell allows the next BeginTable and stops further cells or
		// graphics landing on this sheet.
		m_xlsCurrentSheet = null;
		
		m_xlsCurrentRow = null;
		m_xlsCurrentCell = null;
	}
	
	m_LastCommandID = 8;
}

public void TableRow() throws AOutputObjectException{
	if(m_bHeaderOrFooter) return;
	
	// Consecutive TableRow calls with nothing in between produce only one sheet row.
	if(m_LastCommandID == 5) {
		return;
	}
	
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	
	if(m_xlsCurrentSheet != null) {
		if(m_xlsCurrentRow != null) {
			try {
				// The first completed row fixes the column count when none was set; for example, 4
				// cells in the first row make every later row pad to 4.
				if(m_xlsCurrentSheet.getColumnCount().intValue() == 0) {
					m_xlsCurrentSheet.setColumnCount(m_nCountRowCells);
				}
				//pad row
				while(m_nCountRowCells < m_xlsCurrentSheet.getColumnCount().intValue()) {
					// Padding cells under a span from an earlier row copy that span's style, so
					// merged areas keep borders and fill.
					IXlsCellStyle style = m_xlsCurrentRow.exists(m_nCountRowCells);
					IXlsCell cell = m_xlsCurrentRow.getXlsRow().createCell(m_nCountRowCells++);
					cell.setCellType(IXlsCellType.XL_CELL_TYPE_BLANK);
					if(style != null) {
						cell.setCellStyle(style);
					}
				}
			}
			catch(ArrayIndexOutOfBoundsException e) {
				AGeneratorException ex = new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_WRONG_COLCOUNT"), e);
				throw ex;
			}
		}
		m_xlsCurrentCell = null;
		// The new row is created at index m_nCountSheetRows before the counter advances, which
		// keeps m_nCountSheetRows - 1 equal to the open row.
		m_xlsCurrentRow = new AExcelRow(m_xlsCurrentSheet.getXlsSheet().createRow(m_nCountSheetRows));
		// Style markers left for this row index by row spans in earlier rows; createTableCell and
		// the padding loops skip or fill those columns.
		IXlsCellStyle styleArray[] = m_xlsCurrentSheet.getSpanArray(m_nCountSheetRows);
		m_xlsCurrentRow.setCellSpanArray(styleArray);
		m_nCountSheetRows++;
		m_nCountRowCells = 0;
	
		m_LastCommandID = 5;
	}
}

/**
 * Returns null inside a header or footer or outside a row, and writeCell then writes nothing for
 * the pending cell.
 */
private IXlsCell createTableCell(double dWidth, String sFontName, int nFontSize, int nFontColor, int nBkColor, int nShading, int nFormat, int nIndent) throws AOutputObjectException{
	if(m_bHeaderOrFooter) return null;
	
	if(m_xlsCurrentSheet != null && m_xlsCurrentRow != null) { 
		try
		{
			// Columns already claimed by a row span from above are filled with blank styled cells
			// first, so the new cell lands in the next free column.
			while (m_xlsCurrentRow.exists(m_nCountRowCells) != null) {
				//we already have a cell (which is DIRECTLY above the current one) that was marked to be spanned, so we need to copy the style!!
				IXlsCellStyle style = m_xlsCurrentRow.exists(m_nCountRowCells);
				IXlsCell cell = m_xlsCurrentRow.getXlsRow().createCell(m_nCountRowCells++);
				cell.setCellType(IXlsCellType.XL_CELL_TYPE_BLANK);
				if(style != null) {
					cell.setCellStyle(style);
				}
			}
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			AGeneratorException ex = new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_WRONG_COLCOUNT"), e);
			throw ex;
		}

		// The cell is created at the free column before any counter change; the merged region and
		// span markers below are computed from that same column.
		IXlsCell cell = m_xlsCurrentRow.getXlsRow().createCell(m_nCountRowCells);
		if(m_ITableCell.GetRowSpan() > 1 || m_ITableCell.GetColSpan() > 1) {
			// Example: in sheet row 0 at column 2 with colspan 2 and rowspan 3, the merged region
			// covers columns 2..3 and rows 0..2.
			int nRowStart = m_nCountSheetRows - 1;
			int nRowEnd = nRowStart + m_ITableCell.GetRowSpan() - 1;
			m_xlsCurrentSheet.getXlsSheet().addRegion(m_nCountRowCells, (short)(m_nCountRowCells + m_ITableCell.GetColSpan()-1), (short)nRowStart, (short)nRowEnd);
		}		
		
		IXlsCellStyle cellStyle = getCellStyle(sFontName, nFontSize, nFontColor, nFormat, nBkColor, nShading, -1.0, nIndent);
		//mark the spanned cells of the following rows with the style of this cell
		for(int i = 1; i < m_ITableCell.GetRowSpan(); i++) {
			IXlsCellStyle styleArray[] = m_xlsCurrentSheet.getSpanArray(m_nCountSheetRows - 1 + i);
			for(int j = 0; j < m_ITableCell.GetColSpan(); j++) {
				try {
					if(styleArray != null) {
						styleArray[m_nCountRowCells + j] = cellStyle;
					}
				}
				catch(Throwable e) {
					AGeneratorException ex = new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_WRONG_COLCOUNT"), e);
					throw ex;
				}
			}
		}
		// The loop starts at the cell's own column and advances the counter by the full colspan.
		// Each covered column is marked through setColExists and given a blank cell with the
		// span's style.
		if(m_ITableCell.GetColSpan() > 1) {
			//adding blank cells, this is not perfect, since it might add formatting for more
			//columns than exist... we would have to know about the full size of the table
			for(int i = 0; i < m_ITableCell.GetColSpan(); i++) {
				try {
					m_xlsCurrentRow.setColExists(m_nCountRowCells, cellStyle);
				}
				catch(Throwable e) {}
				
				IXlsCell spanCell = m_xlsCurrentRow.getXlsRow().createCell(m_nCountRowCells);
				spanCell.setCellType(IXlsCellType.XL_CELL_TYPE_BLANK);
				spanCell.setCellStyle(cellStyle);
				m_nCountRowCells++;
			}
		}
		else
		{
			// A single-column cell advances first, because the second getCellStyle call applies
			// dWidth to column m_nCountRowCells - 1, which is this cell's column. Spanned cells
			// pass -1.0 and leave column widths untouched.
			m_nCountRowCells++;
			cellStyle = getCellStyle(sFontName, nFontSize, nFontColor, nFormat, nBkColor, nShading, dWidth, nIndent);
		}

		cell.setCellStyle(cellStyle);
		
		return cell;
	}
	return null;
}

/**
 * Builds the cell style from the format bits: 1 for bold, 2 for italic, 4 for underline,
 * 0x10/0x20/0x40 for horizontal alignment, 0x80/0x100 for vertical, 0x1000/0x2000 for rotation and
 * 0x800 for no wrap. It uses the pending cell's four frame pairs for the borders.
 */
private IXlsCellStyle getCellStyle(String sFontName, int nFontSize, int nFontColor, int nFormat, int nBkColor, int nShading, double dWidth, int nIndent) throws AOutputObjectException {

	boolean isBold = (nFormat & 1) == 1;
	boolean isItalic = (nFormat & 2) == 2;
	boolean isUnderline = (nFormat & 4) == 4;

	IXlsFont xlsFont = m_xlsWorkbook.getFont(sFontName, (short)nFontSize, nFontColor, isBold, isItalic, isUnderline, false, (short) 0);
	
	FillStyle fillStyle = new FillStyle(nFontColor, nBkColor, nShading);
	
	IXlsCellStyle xlsCellStyle = null;
	// The width is stored as dWidth times 256 in sheet column units, so 20 becomes 5120;
	// getCurrentMaxWidth divides by 256 again.
	if(dWidth > -1.0) {
		m_xlsCurrentSheet.getXlsSheet().setColumnWidth((short)(m_nCountRowCells - 1), (short)(dWidth * 256));
	}
	
	
	// Borders are drawn only when the table allows them and the cell's own 0x400 bit is clear.
	if(m_bDrawBorder && (nFormat & 0x400) != 0x400) 
	{
		boolean fUniformThickness = true;
		boolean fUniformLineStyle = true;
		
		short lUniformLineStyle = -1;
		int nUniformBorder = -1;

		BorderProperty BorderPropertyArray[] = new BorderProperty[4];

		for(int i = 0; i < 4; i++) {

			int framePropertyArray[] = m_ITableCell.GetFrameStyle(i);
			short wThickness = (short)framePropertyArray[TwTHICKNESS];
			short lLineStyle = (short)framePropertyArray[STYLE];
			
			// Line styles of 14 or more are rejected with an exception carrying the style value.
			if(lLineStyle >= 14) {
				throw new AOutputObjectException(lLineStyle,
						"Excel output: bad frame style.");
			}
			int nNewBorder;
			// These buckets differ from setFrameStyle's: any thickness of 1 or more already gives
			// bucket 1. The default thickness 15 therefore draws a border here.
			if(wThickness < 1) {
				nNewBorder = 0;
			} else if(wThickness < 30) {
				nNewBorder = 1;
			} else if(wThickness < 45) {
				nNewBorder = 2;
			}
			else {
				nNewBorder = 5;
			}
			
			if(nUniformBorder == -1) {
				nUniformBorder = nNewBorder;
			}
			else if(nUniformBorder != nNewBorder) {
				fUniformThickness = false;
			}

			//map the report line style and thickness to the Excel border style
			switch(lLineStyle){
			case 0:
			case 4:
				switch(nNewBorder) {
				case 1 :
				lLineStyle = 1;
				break;
				case 2 :
				lLineStyle = 2;
				break;
				case 5 :
				lLineStyle = 5;
				break;
				default :
				break;
				}
				break;
			case 1 :
				lLineStyle = 5;
				break;
			case 2 :
			case 3 :
			case 10 :
				lLineStyle = 6;
				break;
			case 5 :
				lLineStyle = 7;
				break;
			case 6 :
				switch(nNewBorder) {
				case 1 :
					lLineStyle = 3;
					break;
				case 2 :
					lLineStyle = 8;
					break;
				case 5 :
					lLineStyle = 8;
					break;
				default :
					break;
				}
				break;
			case 7 :
				switch(nNewBorder) {
				case 1 :
					lLineStyle = 9;
					break;
				case 2 :
					lLineStyle = 10;
					break;
				case 5 :
					lLineStyle = 10;
					break;
				default :
					break;
				}
				break;
			case 8 :
				switch(nNewBorder) {
				case 1 :
					lLineStyle = 11;
					break;
				case 2 :
					lLineStyle = 12;
					break;
				case 5 :
					lLineStyle = 12;
					break;
				default :
					break;
				}
				break;
			default :
                switch(nNewBorder) {
	            case 1 :
	                lLineStyle = 1;
	                break;
	            case 2 :
	                lLineStyle = 2;
	                break;
	            case 5 :
	                lLineStyle = 5;
	                break;
	            default :
	                break;
	            }		
				break;
			}
			
			// Uniformity is tracked over the mapped styles. A side with bucket 0 is then forced to
			// style 0, and that 0 also becomes the value the uniform branch would use.
			if(lUniformLineStyle == -1) {
				lUniformLineStyle = lLineStyle;
			}
			else if(lUniformLineStyle != lLineStyle) {
				fUniformLineStyle = false;
			}
			if(nNewBorder == 0) {
				lLineStyle = 0;
				lUniformLineStyle = lLineStyle;
			}

			BorderPropertyArray[i] = new BorderProperty((short)nNewBorder, lLineStyle);
		}

		// When all sides agree, one style value is used for all four. Otherwise the per-side
		// values are passed in frame order 0, 3, 1, 2.
		if(fUniformThickness && fUniformLineStyle) {
			xlsCellStyle = m_xlsWorkbook.createCellStyle(
					xlsFont, lUniformLineStyle, lUniformLineStyle, lUniformLineStyle, lUniformLineStyle,
					m_borderColor, m_borderColor, m_borderColor, m_borderColor,
					getHAlign(nFormat), getVAlign(nFormat), fillStyle.colorBackground, fillStyle.colorForeground, fillStyle.fillPattern, (short)0, false, getIndentInSpaces(xlsFont, nIndent), false, getRotation(nFormat),true);
		} 
		else {
			xlsCellStyle = m_xlsWorkbook.createCellStyle(
					xlsFont, 
					BorderPropertyArray[0].lLineStyle, 
					BorderPropertyArray[3].lLineStyle, 
					BorderPropertyArray[1].lLineStyle, 
					BorderPropertyArray[2].lLineStyle, 
					m_borderColor, 
					m_borderColor, 
					m_borderColor, 
					m_borderColor, 
					getHAlign(nFormat), 
					getVAlign(nFormat), 
					fillStyle.colorBackground, fillStyle.colorForeground, fillStyle.fillPattern, (short)0, false, getIndentInSpaces(xlsFont, nIndent), false, getRotation(nFormat),true);
		}
	}
	else {
		xlsCellStyle = m_xlsWorkbook.createCellStyle(xlsFont, (short) 0, (short) 0,  (short) 0, (short) 0, m_borderColor, m_borderColor, 
				m_borderColor, m_borderColor, getHAlign(nFormat), getVAlign(nFormat), fillStyle.colorBackground, fillStyle.colorForeground, fillStyle.fillPattern, (short)0, false, getIndentInSpaces(xlsFont, nIndent), false, getRotation(nFormat), true);
	}
	// Rotation is applied after creation together with an alignment remap; 0x1000 gives 90 and
	// 0x2000 gives -90.
	int nRotation = (nFormat & 0x3000) ;
	if (nRotation ==0){ 
		xlsCellStyle.setRotation((short)0);
	}
	else if (nRotation == 0x1000){
		changeVerticalUp ( xlsCellStyle);
		xlsCellStyle.setRotation((short)90);
	}
	else if ( nRotation == 0x2000){
		changeVerticalDown ( xlsCellStyle);
		xlsCellStyle.setRotation((short)-90);
	}
	// wrap text unless the no-wordwrap flag is set
	xlsCellStyle.setWrapText((nFormat & 0x800) != 0x800);
	return xlsCellStyle;
}

/**
 * For -90 rotation, swaps the (horizontal, vertical) pair so the text keeps its visual position.
 * It cycles corners (1,0)→(3,0)→(3,2)→(1,2)→(1,0) and edges (2,0)→(3,1)→(2,2)→(1,1)→(2,0). Any
 * other pair, such as horizontal 5 or (2,1), is left unchanged.
 */
private void changeVerticalDown(IXlsCellStyle xlsCellStyle){

	if ( (xlsCellStyle.getAlignment() == 1) && ( xlsCellStyle.getVerticalAlignment() == 0)){
		xlsCellStyle.setAlignment((short)3);
	} else if ((xlsCellStyle.getAlignment() == 1) && ( xlsCellStyle.getVerticalAlignment() == 2)){
		xlsCellStyle.setVerticalAlignment((short)0);
	} 
	else if (( xlsCellStyle.getAlignment() == 3) && ( xlsCellStyle.getVerticalAlignment() == 0)){
					xlsCellStyle.setVerticalAlignment((short)2);
	} else if (( xlsCellStyle.getAlignment() == 3) && ( xlsCellStyle.getVerticalAlignment() == 2)){
			xlsCellStyle.setAlignment((short)1);
	}	 
	else if (( xlsCellStyle.getAlignment() == 2) && ( xlsCellStyle.getVerticalAlignment() == 0)){
		xlsCellStyle.setAlignment((short)3);
		xlsCellStyle.setVerticalAlignment((short)1);
	}
	else if (( xlsCellStyle.getAlignment() == 2) && ( xlsCellStyle.getVerticalAlignment() == 2)){
		xlsCellStyle.setAlignment((short)1);
		xlsCellStyle.setVerticalAlignment((short)1);
	}
	
	else if ( ( xlsCellStyle.getAlignment() == 1) && ( xlsCellStyle.getVerticalAlignment() == 1)){
					xlsCellStyle.setAlignment((short)2);
					xlsCellStyle.setVerticalAlignment((short)0);
	}
	
	else if ( ( xlsCellStyle.getAlignment() == 3) && ( xlsCellStyle.getVerticalAlignment() == 1)){
				xlsCellStyle.setAlignment((short)2);
				xlsCellStyle.setVerticalAlignment((short)2);
	}
	
}

/**
 * Reverse of changeVerticalDown for +90 rotation. It cycles corners (1,0)→(1,2)→(3,2)→(3,0)→(1,0)
 * and edges (2,0)→(1,1)→(2,2)→(3,1)→(2,0); other pairs are left unchanged.
 */
private void changeVerticalUp(IXlsCellStyle xlsCellStyle){

		if ((xlsCellStyle.getAlignment() == 1) && ( xlsCellStyle.getVerticalAlignment() == 0)){
				xlsCellStyle.setVerticalAlignment((short)2);
		} else if ((xlsCellStyle.getAlignment() == 1) && ( xlsCellStyle.getVerticalAlignment() == 2)){
				xlsCellStyle.setAlignment((short)3);
		} 
		else if (( xlsCellStyle.getAlignment() == 3) && ( xlsCellStyle.getVerticalAlignment() == 0)){
						xlsCellStyle.setAlignment((short)1);
		} else if (( xlsCellStyle.getAlignment() == 3) && ( xlsCellStyle.getVerticalAlignment() == 2)){
				xlsCellStyle.setVerticalAlignment((short)0);
		}	 
		else if (( xlsCellStyle.getAlignment() == 2) && ( xlsCellStyle.getVerticalAlignment() == 0)){
			xlsCellStyle.setAlignment((short)1);
			xlsCellStyle.setVerticalAlignment((short)1);
		}
		else if (( xlsCellStyle.getAlignment() == 2) && ( xlsCellStyle.getVerticalAlignment() == 2)){
			xlsCellStyle.setAlignment((short)3);
			xlsCellStyle.setVerticalAlignment((short)1);
		}
		
		else if ( ( xlsCellStyle.getAlignment() == 1) && ( xlsCellStyle.getVerticalAlignment() == 1)){
						xlsCellStyle.setAlignment((short)2);
						xlsCellStyle.setVerticalAlignment((short)2);
		}
		
		else if ( ( xlsCellStyle.getAlignment() == 3) && ( xlsCellStyle.getVerticalAlignment() == 1)){
					xlsCellStyle.setAlignment((short)2);
					xlsCellStyle.setVerticalAlignment((short)0);
		}
	
}


private short getRotation(int nAlignment) {
	
	// 0x1000 is checked first, so a format carrying both rotation bits rotates by 90.
	if (( nAlignment & 0x1000) == 0x1000){
		return 90;
	}
	if ( ( nAlignment & 0x2000) == 0x2000){
		return -90;
	}
	
	return 0;
}

private short getIndentInSpaces(IXlsFont xlsFont, int nIndentInTw){
	
	// Converts an indent into a count of space characters of the cell font. The indent is turned
	// into twips via lometric2twips and doubled, then divided by the width of one space in that
	// font. For example, 100 gives 1134 divided by the space width, rounded. Indents below 1 give
	// 0.
	if (nIndentInTw < 1){
		return 0; 
	}
	int nFontStyle = Font.PLAIN; 
	// Only bold weight 700 is carried over to the AWT font used for measuring; italic does not
	// affect the width here.
	if (xlsFont.getBoldweight() == 700)
		nFontStyle = Font.BOLD;
	
	Font font = new Font( xlsFont.getFontName(), nFontStyle, xlsFont.getFontHeight());
	double stringWidth = ATextHelper.getStringWidth(" ", font);

	double indentAsSpaces = (2.0 * lometric2twips(nIndentInTw ))/ stringWidth ;
	
	return (short) Math.round (indentAsSpaces);
	
}

private short getVAlign(int nAlignment) {
	// Default 2. Flag 0x100 gives 1, and 0x80 gives 0 only when 0x100 is absent.
	int nVAlign = 2 ;
	if ((nAlignment & 0x100) == 0x100) {
		nVAlign = 1;
	} else if ((nAlignment & 0x80) == 0x80) {
		nVAlign = 0;
	}
	return (short)nVAlign;
}

private short getHAlign(int nAlignment) {
	// Default 1; the first flag found in the order 0x10, 0x20, 0x40 wins, giving 2, 3 or 5.
	int nHAlign = 1;
	
	if ((nAlignment & 0x10) == 0x10) {
		nHAlign = 2;
	} else if ((nAlignment & 0x20) == 0x20) {
		nHAlign = 3;
	} else if ((nAlignment & 0x40) == 0x40) {
		nHAlign = 5 ;
	} 
	
	return (short)nHAlign ;
}

private String getCellText(String sData, int nFormat) {
	
	// Windows line breaks become single "\n" so line counts match the rich-text indices computed
	// in writeCell.
	String sRet = ATextHelper.replace(sData, "\r\n","\n");
	// text-only cells: quote a leading formula character
	if ((nFormat & 0x40000) == 0x40000 && sRet.length() > 0) {
		char cFirst = sRet.charAt(0);
		// Example: "=A1" with 0x40000 becomes "'=A1", while "A1" is unchanged.
		if (cFirst == '+' || cFirst == '-' ||cFirst == '=') {
			sRet = "'" + sRet;
		}
	}
	// 0x4000 ends the text with a line break
	if ((nFormat & 0x4000) == 0x4000)	{
		sRet =  sRet + "\n";
	}
	return sRet;
		
}

public void TableCell(double dValue, int nWidth, String sFontName, int nFontSize, int nFontColor, int nBkColor, int nShading, int nFormat, int nIndent) throws AOutputObjectException
{
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, Double.valueOf(dValue), nWidth, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nShading, nFormat, nIndent);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 6;
}

public void TableCell(double dValue, double dWidth, String sFontName, int nFontSize, int nFontColor, int nBkColor, int nShading, int nFormat, int nIndent) throws AOutputObjectException
{
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, Double.valueOf(dValue), dWidth, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nShading, nFormat, nIndent);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 6;
}

public void TableCell(String sData, int nWidth, String sFontName, int nFontSize, int nFontColor, int nBkColor, int nShading, int nFormat, int nIndent) throws AOutputObjectException
{
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, sData, nWidth, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nShading, nFormat, nIndent);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 6;
}

public void TableCell(String sData, double dWidth, String sFontName, int nFontSize, int nFontColor, int nBkColor, int nShading, int nFormat, int nIndent) throws AOutputObjectException
{
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, sData, dWidth, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nShading, nFormat, nIndent);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 6;
}

public void TableCellF(double dValue, int nWidth, String sFormatName) throws AOutputObjectException
{
	// The named style is checked before the pending cell is flushed, so an unknown name throws and
	// leaves the previous cell still pending.
	if(m_pScriptCode.GetStyle(sFormatName) == null) {
		AGeneratorException ex = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR"), sFormatName));
		throw ex;
	}
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, Double.valueOf(dValue), nWidth, sFormatName);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 7;
}

public void TableCellF(double dValue, double dWidth, String sFormatName) throws AOutputObjectException
{
	if(m_pScriptCode.GetStyle(sFormatName) == null) {
		AGeneratorException ex = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR"), sFormatName));
		throw ex;
	}
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, Double.valueOf(dValue), dWidth, sFormatName);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 7;
}

public void TableCellF(String sData, int nWidth, String sFormatName) throws AOutputObjectException
{
	if(m_pScriptCode.GetStyle(sFormatName) == null) {
		AGeneratorException ex = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR"), sFormatName));
		throw ex;
	}
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, sData, nWidth, sFormatName);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 7;
}

public void TableCellF(String sData, double dWidth, String sFormatName) throws AOutputObjectException
{
	if(m_pScriptCode.GetStyle(sFormatName) == null) {
		AGeneratorException ex = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR"), sFormatName));
		throw ex;
	}
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}
	m_ITableCell = new ATableCell(m_pScriptCode, sData, dWidth, sFormatName);
	addCellBorderStyles(m_ITableCell);
	m_LastCommandID = 7;
}

/**
 * Renders the pending cell: it creates the sheet cell and style, then fills in either a number or
 * rich text built from the cell text and every queued field, text, link and graphic.
 */
private void writeCell() throws AOutputObjectException
{
	m_xlsCurrentCell = createTableCell(m_ITableCell.GetWidthPercent(), m_ITableCell.GetFontName(), m_ITableCell.GetFontSize(),
			(m_ITableCell.GetFontColor() != null) ? m_ITableCell.GetFontColor().getRGB() : -2,
			(m_ITableCell.GetBkColor() != null) ? m_ITableCell.GetBkColor().getRGB() : -2,
			m_ITableCell.GetShading(), m_ITableCell.GetFormat(), m_ITableCell.GetMmIndent());
	if(m_xlsCurrentCell == null) {
		return;
	}
	
	// A numeric cell with no queued objects is written as a number, with no text conversion.
	if(m_ITableCell.GetContainedObjects().size() == 0 && m_ITableCell.GetData(false) instanceof Double) {
		m_xlsCurrentCell.setDoubleCellValue((Double) m_ITableCell.GetData(false));
		return;
	}
	
	String sCellText;
	// When objects follow non-empty cell text, the 0x4000 bit adds a line break so they start on a
	// new line.
	if(m_ITableCell.GetContainedObjects().size() != 0 && m_ITableCell.GetText(false).length() > 0) {
		sCellText = getCellText(m_ITableCell.GetText(false), m_ITableCell.GetFormat() | 0x4000);
	}
	else {
		sCellText = getCellText(m_ITableCell.GetText(false), m_ITableCell.GetFormat());
	}
	
	List<ARichTextString> lstRichText = new LinkedList<ARichTextString>();
	Iterator<?> iterator = m_ITableCell.GetContainedObjects().iterator();
	// Each queued field or text appends a font range [start, end) over the characters it added.
	// Example: "Total\n" has length 6, and a field producing "3" then adds range 6..7.
	int nStartIndex = sCellText.length();
	while(iterator.hasNext()) {
		IScriptObject scriptObject = (IScriptObject) iterator.next();
		if(scriptObject instanceof IReportField) {
			IReportField field = (IReportField) scriptObject;
			IXlsFont xlsFont = m_xlsWorkbook.getFont(field.GetFontName(), (short) field.GetFontSize(),
					(field.GetFontColor() != null) ? field.GetFontColor().getRGB() : -2,
					(field.GetFormat() & 1) == 1, (field.GetFormat() & 2) == 2, (field.GetFormat() & 4) == 4, false, (short) 0);
			sCellText = sCellText + getFieldText(field.Identifier());
			lstRichText.add(new ARichTextString(nStartIndex, sCellText.length(), xlsFont));
			nStartIndex = sCellText.length();
			continue;
		}
		if(scriptObject instanceof IReportText) {
			IReportText text = (IReportText) scriptObject;
			IXlsFont xlsFont = m_xlsWorkbook.getFont(text.GetFontName(), (short) text.GetFontSize(),
					(text.GetFontColor() != null) ? text.GetFontColor().getRGB() : -2,
					(text.GetFormat() & 1) == 1, (text.GetFormat() & 2) == 2, (text.GetFormat() & 4) == 4, false, (short) 0);
			// Text objects whose command ID is 3 or 1 end with a line break unless they are the
			// last queued object; other texts are appended as is.
			if(3 != scriptObject.GetCommandID() && 1 != scriptObject.GetCommandID()) {
				sCellText = sCellText + getCellText(text.GetText(false), text.GetFormat());
			}
			else if(iterator.hasNext()) {
				sCellText = sCellText + getCellText(text.GetText(false), text.GetFormat() | 0x4000);
			}
			else {
				sCellText = sCellText + getCellText(text.GetText(false), text.GetFormat());
			}
			lstRichText.add(new ARichTextString(nStartIndex, sCellText.length(), xlsFont));
			nStartIndex = sCellText.length();
			// Links are only reached inside the text branch, so a link also needs to be an
			// IReportText to get a hyperlink. A reference that URI.create or toURL rejects becomes
			// an AOutputObjectException.
			if(scriptObject instanceof IReportLink) {
				IReportLink link = (IReportLink) scriptObject;
				String sReference = link.GetReference();
				try {
					m_xlsCurrentCell.setHyperlink(link.GetText(false), URI.create(sReference).toURL().toString());
				}
				catch(Throwable e) {
					throw new AOutputObjectException(e.getLocalizedMessage(), e);
				}
			}
			continue;
		}
		if(scriptObject instanceof IReportGraphic) {
			IReportGraphic graphic = (IReportGraphic) scriptObject;
			// Graphics add no characters; they are placed on the sheet at the current cell with
			// their stored zoom and size.
			writeGraphic(graphic.getPicture(), graphic.GetZoom(), graphic.GetDesiredSize().x, graphic.GetDesiredSize().y);
		}
	}
	
	IXlsRichTextString richText = m_xlsCurrentCell.createRichTextString(sCellText);
	for(ARichTextString range : lstRichText) {
		richText.applyFont(range.getStartIndex(), range.getEndIndex(), range.getFont());
	}
	// With no characters at all, the cell is set to blank instead of receiving an empty string.
	if(sCellText.length() == 0) {
		m_xlsCurrentCell.setCellType(IXlsCellType.XL_CELL_TYPE_BLANK);
	}
	else {
		//a single text part that is a number is written as numeric value
		Double dValue = null;
		try {
			// Only a cell with exactly one field or text range is tried as a number. For example,
			// empty cell text plus one text object "42" becomes the number 42, using the style
			// rebuilt with the font at index 0. "Total\n42" stays text.
			if(lstRichText.size() == 1) {
				dValue = Double.parseDouble(sCellText);
			}
		}
		catch(NumberFormatException e) {}
		if(dValue != null) {
			IXlsCellStyle styleWithNewFont = m_xlsWorkbook.getStyleWithNewFont(m_xlsCurrentCell.getCellStyle(),
					((IAccessHSSFRichTextString) richText).getFontAtIndex(0).getIndex());
			m_xlsCurrentCell.setCellStyle(styleWithNewFont);
			m_xlsCurrentCell.setCellValue(dValue);
		}
		else {
			m_xlsCurrentCell.setCellValue(richText);
		}
	}
}

private void addCellBorderStyles(ITableCell cell) {
	// Copies all four current frame pairs into the new cell; getCellStyle later reads them back
	// through GetFrameStyle.
	for(int i = 0; i < m_mapFrameStyles.length; i++) {
		cell.SetFrameStyle(i, m_mapFrameStyles[i][0], m_mapFrameStyles[i][1]);
	}
}

public void          Output(String sData, String sFontName, int nFontSize, int nFontColor, int nBkColor,
             				int nFormat, int nIndent)     throws AOutputObjectException							{

	// Header and footer text is discarded; only the command ID is kept.
	if( m_bHeaderOrFooter ) {
		m_LastCommandID = 2;
		return;
	}


	// Outside a pending cell the text is dropped; inside one it is queued and rendered by
	// writeCell.
	if(m_ITableCell != null) {
		
		AReportText reportText = new AReportText(m_pScriptCode, false, sData, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nFormat, nIndent);
		m_ITableCell.InsertObject(reportText, true);
	
	}
	m_LastCommandID = 2;
}

public void          OutputLn(String sData, String sFontName, int nFontSize, int nFontColor, int nBkColor,
             				int nFormat, int nIndent)     throws AOutputObjectException							{

	if( m_bHeaderOrFooter ) {
		m_LastCommandID = 3;
		return;
	}
	if(m_ITableCell != null) {
		AReportText reportText = new AReportText(m_pScriptCode, true, sData, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nFormat, nIndent);
		m_ITableCell.InsertObject(reportText, true);
	}
	m_LastCommandID = 3;
}

public void          OutputF(String sData, String sFormatName)     				throws AOutputObjectException							{


	if( m_bHeaderOrFooter ) {
		m_LastCommandID = 2;
		return;
	}
	if(m_ITableCell != null) {
		// The style is resolved when the text is queued, and a missing name throws only while a
		// cell is pending.
		IStyleSheet style = m_pScriptCode.GetStyle(sFormatName);
		
		if (style == null)
		{
			AGeneratorException ex = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR"), sFormatName));
			throw ex;
		}
		
		AReportText reportText = new AReportText(m_pScriptCode, false, sData, style.GetFontName(), style.GetFontSize(), style.GetFontColor(), style.GetBkColor(), style.GetFormat(), style.GetIndLeft());
		m_ITableCell.InsertObject(reportText, true);
	}
	m_LastCommandID = 2;
	
}

public void          OutputLnF(String sData, String sFormatName)     				throws AOutputObjectException							{

	if( m_bHeaderOrFooter ) {
		m_LastCommandID = 1;
		return;
	}
	if(m_ITableCell != null) {
		IStyleSheet style = m_pScriptCode.GetStyle(sFormatName);
		
		if (style == null)
		{
			AGeneratorException ex = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR"), sFormatName));
			throw ex;
		}
		
		// Unlike OutputF, this passes the whole style object instead of copying its font, colors,
		// format and left indent.
		AReportText reportText = new AReportText(m_pScriptCode, sData, style);
		m_ITableCell.InsertObject(reportText, true);

	}
	m_LastCommandID = 1;
}

/**
 * Field 1 is the number of tables begun, 3 the short date and 4 the short time in the output
 * locale, and 7 the context's selected file, or empty when there is none. Every other ID yields an
 * empty string.
 */
private String getFieldText(int nFieldID) {
	String sText = "";
	switch(nFieldID) {
	case 1:
		sText = String.valueOf(m_nCountTables);
		break;
	case 3:
		sText = DateFormat.getDateInstance(DateFormat.SHORT, ALocaleConverter.getLocale(m_nOutputLocale)).format(new Date());
		break;
	case 4:
		sText = DateFormat.getTimeInstance(DateFormat.SHORT, ALocaleConverter.getLocale(m_nOutputLocale)).format(new Date());
		break;
	case 7:
		if(m_ContextConnector != null && m_ContextConnector.getSelectedFile() != null) {
			sText = m_ContextConnector.getSelectedFile();
			break;
		}
		sText = "";
		break;
	default:
		break;
	}
	return sText;
}

/**
 * Font range inside the cell text, with start inclusive and end exclusive, applied after the whole
 * string is known.
 */
private static class ARichTextString {
	
	
	private int m_iStartIndex = 0;
	private int m_iEndIndex = 0;
	private IXlsFont m_IXlsFont = null;

	public ARichTextString(int nStartIndex, int nEndIndex, IXlsFont font) {
		m_iStartIndex = nStartIndex;
		m_iEndIndex = nEndIndex;
		m_IXlsFont =  font;
		
	}
	
	public int getStartIndex() {
		return m_iStartIndex;
	}
	
	public int getEndIndex() {
		return m_iEndIndex;
	}
	
	public IXlsFont getFont() {
		return m_IXlsFont;
	}
}

/**
 * One side's thickness bucket and mapped line style; getCellStyle reads only the line style when
 * sides differ.
 */
private static class BorderProperty {
	short iBorderWeight;
	short lLineStyle;
	
	public BorderProperty (short iBorderWeight , short lLineStyle) {
		this.iBorderWeight = iBorderWeight;
		this.lLineStyle = lLineStyle;
		
	}
}

/**
 * Derives the fill pattern and colors from background and shading percent. Without a background
 * (-2), shading up to 12 gives pattern 0 on 0xFFFFFF. Above 12 it gives pattern 2 with a
 * background chosen by bands up to 37, 62, 87 and above, so 50 gives 0x808080. With a background,
 * the pattern is 1, or pattern 2 above 12 with the band color as foreground.
 */
private static class FillStyle {
	short fillPattern;
	int colorForeground;
	int colorBackground;
	
	FillStyle(int nFontColor, int nBkColor, int nPercFilling) 
	{
			
			if (nBkColor == -2) {
				fillPattern = 0;
				colorForeground = nFontColor;
				colorBackground = 0xFFFFFF;
				if (nPercFilling > 12) {
					fillPattern = 2;
					if (nPercFilling <= 37) {
						colorBackground =	0x404040;
					}
					else if (nPercFilling <= 62) {
						colorBackground =	0x808080;
					}
					else if (nPercFilling <= 87) {
						colorBackground =	0xCCCCCC;
					}
					else {
						colorBackground =	0;
					}
				}
			} else {
				fillPattern = 1;
				colorForeground = nBkColor;
				colorBackground = nBkColor;
				if (nPercFilling > 12) {
					fillPattern = 2;
					colorBackground =	nBkColor;

					if (nPercFilling <= 37) {
						colorForeground =	0x404040;
					}
					else if (nPercFilling <= 62) {
						colorForeground =	0x808080;
					}
					else if (nPercFilling <= 87) {
						colorForeground =	0xCCCCCC;
					}
					else {
						colorForeground =	0;
					}
				
				}
			}
	}
}

public void			 OutputField(int nFieldID, String sFontName, int nFontSize, int nFontColor, int nBkColor, 
		int nFormat)     					throws AOutputObjectException {

if( m_bHeaderOrFooter ) {
	m_LastCommandID = 14;
	return;
}
// Fields are queued and resolved in writeCell, so date and time reflect when the cell is flushed.
if(m_ITableCell != null) {
	AReportField newField = new AReportField(m_pScriptCode, nFieldID, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nFormat);

	m_ITableCell.InsertObject(newField, true);
}
m_LastCommandID = 14;
}

/* OUTPUT LINK                                                                */
public void			 OutputLink(String sText, String sLinkRef)				throws AOutputObjectException{
	if( m_bHeaderOrFooter ) {
		m_LastCommandID = 15;
		return;
	}
	if(m_ITableCell != null) {
		// This overload reuses the pending cell's font, colors and format for the link text.
		AReportLink newLink = new AReportLink(m_pScriptCode, sText, sLinkRef, m_ITableCell.GetFontName(), m_ITableCell.GetFontSize(), m_ITableCell.GetFontColor(), m_ITableCell.GetBkColor(), m_ITableCell.GetFormat());
		m_ITableCell.InsertObject(newLink, true);
	}
	m_LastCommandID = 15;
}

public void			 OutputLink(String sText, String sLinkRef, String sFontName, int nFontSize, int nFontColor, int nBkColor, 
		int nFormat) throws AOutputObjectException{
	if( m_bHeaderOrFooter ) {
		m_LastCommandID = 15;
		return;
	}
	if(m_ITableCell != null) {
		AReportLink newLink = new AReportLink(m_pScriptCode, sText, sLinkRef, sFontName, nFontSize, (nFontColor != -2) ? new Color(nFontColor) : null, (nBkColor != -2) ? new Color(nBkColor) : null, nFormat);
		m_ITableCell.InsertObject(newLink, true);
	}
	m_LastCommandID = 15;
}

public void          OutputLinkF(String sData, String sLinkRef, String sFormatName)     				throws AOutputObjectException							{

	if( m_bHeaderOrFooter ) {
		m_LastCommandID = 15;
		return;
	}
	if(m_ITableCell != null) {
		IStyleSheet style = m_pScriptCode.GetStyle(sFormatName);
		
		if (style == null)
		{
			AGeneratorException ex = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR"), sFormatName));
			throw ex;
		}
		
		AReportLink newLink = new AReportLink(m_pScriptCode, sData, sLinkRef, style.GetFontName(), style.GetFontSize(), style.GetFontColor(), style.GetBkColor(), style.GetFormat());
		m_ITableCell.InsertObject(newLink, true);

	}
	m_LastCommandID = 15;
}

public void                   OutputTxt(String sText) throws AOutputObjectException{
	m_LastCommandID = 14;
}


public void			 OutputFormattedText    (String sData)															throws AOutputObjectException{

	// Formatted text goes to the parser built with this generator.
	if( m_HtmlParser != null ) m_HtmlParser.WriteReport(sData);
	
	m_LastCommandID = 3;
}

public void			 SetImageFormat(String sFormat)               							{
}

public void addLocalBookmark( String sBookmarkName ) throws AOutputObjectException {
}

public void WriteReport() throws AOutputObjectException
{
	// Flushes the last pending cell before the workbook is serialized.
	if(m_ITableCell != null) {
		writeCell();
		m_ITableCell = null;
	}

	try {
		// The workbook is written to the temp stream, then the temp file is copied to the target
		// and deleted. Clearing the stream reference keeps close() from deleting the temp file
		// again.
		m_xlsWorkbook.write();
		m_usedOutputStream = null;
		File tmpFile = new File(m_sTempOutputFileName);
		copyFile(tmpFile, new File(m_sOutputFileName));
		tmpFile.delete();
	} catch (AExcelAccessException e) {
		HandleFileException(e, m_sOutputFileName);
	}
}

public void WriteReport( boolean bUseSpecifiedFolder ) throws AOutputObjectException
{
	
	WriteReport();
}

public void WriteReport( String sFileName ) throws AOutputObjectException
{
	WriteReport();
	// The finished file is copied to a sibling with the given name; a name that resolves to the
	// same path, ignoring case, is not copied.
	if(sFileName != null && sFileName.length() > 0) {
		File outputFile = new File(m_sOutputFileName);
		File saveToFile = new File(outputFile.getParentFile(), sFileName);
		if(outputFile.getAbsolutePath().compareToIgnoreCase(saveToFile.getAbsolutePath()) != 0) {
			copyFile(outputFile, saveToFile);
		}
	}
}

public File getCurrentPath(){
	File outputFile = new File(m_sOutputFileName);
	
	return outputFile.getParentFile();
}


/**
 * Copies in 64 KiB chunks while available() reports bytes. A failure to open either file, or any
 * other error, is wrapped in AGeneratorException naming the destination, and both streams are
 * closed in every case.
 */
private void copyFile(File fromFile, File toFile) throws AGeneratorException {
	byte buffer[] = new byte[65536];
	FileInputStream inStream = null;
	FileOutputStream outStream = null;
	
	try {
		try {
			inStream = new FileInputStream(fromFile);
			outStream = new FileOutputStream(toFile);
		}
		catch(FileNotFoundException e) {
			try {
			if(inStream != null) inStream.close();
			if(outStream != null) outStream.close();
			}
			catch(IOException e2) {
			}
			AGeneratorException exp = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_ACCESSFILE.ERR"), toFile.getAbsolutePath()), e);
			throw exp;
		}
		catch(Throwable t) {
			try {
			if(inStream != null) inStream.close();
			if(outStream != null) outStream.close();
			}
			catch(IOException e2) {
			}
			AGeneratorException exp = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_ACCESSFILE.ERR"), toFile.getAbsolutePath()), t);
			throw exp;
		}
		
		while(inStream.available() > 0) {
			int len = inStream.read(buffer);
			outStream.write(buffer, 0, len);
		}
	}
	catch(IOException e) {
		try {
		if(inStream != null) inStream.close();
		if(outStream != null) outStream.close();
		}
		catch(IOException e2) {
		}
		AGeneratorException exp = new AGeneratorException(ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_ACCESSFILE.ERR"), toFile.getAbsolutePath()), e);
		throw exp;
	}
	finally{
		try {
			if(inStream != null) inStream.close();
			if(outStream != null) outStream.close();
		}
		catch(IOException e) {
		}
	}
}

public void WriteReport( String sSubstFileName, String sFileName) throws AOutputObjectException
{
	WriteReport(sFileName);
}

/* CONTENTS */

public void	SetAutoTOCNumbering(boolean fNumberingOn)							{}
public boolean	GetAutoTOCNumbering()												{ return false;} 

public void SetTOCFormat(int nLevel, String sFontName, int nHeight, 
						int nAlignment, int nAlignment2, int nThickness, 
						int nLineStyle, int nFrameColor, int nCellPadding, int nBitmapFillInPerc) 
{}

/* SECTIONS */

public void BeginSection(boolean fNumberingOn, int nResetNumber) throws AOutputObjectException {
	// Sections have no sheet effect; only the command ID changes.
	m_LastCommandID = 21;
}

public void BeginSection(double dFrameThickness, double dFrameStyle, double dLineStyle, double dCellPadding,
		int nMaxNumberOfPages, int k, int z, int e, boolean dAutoTOCLevel, int dMinNumberPages) throws AOutputObjectException {
	m_LastCommandID = 21;

}

public void EndSection() throws AOutputObjectException									{
	m_LastCommandID = 22;
}

public void			 SetTitle(String sTitle)				 							{
}

public void BeginList() throws AOutputObjectException { m_LastCommandID = 16; }
public void BeginList(int nType) throws AOutputObjectException { m_LastCommandID = 16; }
public void EndList() throws AOutputObjectException {	m_LastCommandID = 17; }
 

/* NEW PARAGRAPH */

public void		BeginParagraph(int nAlignment, int nIndent, int nLineStyle, int nCellPadding,
			int nFrameColor, int nHeight) throws AOutputObjectException							{
				// Paragraph settings only apply while the pending cell has no text yet. Bits
				// 0x40000, 0x2000, 0x1000, 0x400, 0x200, 0x100 and 0x80 are kept. The font bits
				// 1/2/4, the horizontal bits 0x10/0x20/0x40, 0x800 and 0x4000 are replaced by the
				// paragraph alignment.
				if(m_ITableCell != null && m_ITableCell.GetText(false).length() == 0) {
					int nMod = m_ITableCell.GetFormat();
					//keep the bits of 0x43780 and add the paragraph alignment
					nMod = (nMod & 0x43780);
					m_ITableCell.SetFormat(nMod | nAlignment);
					m_ITableCell.SetMMIndent(nIndent);
				}
					m_LastCommandID = 18;
}

public void		BeginParagraphF(String sFormatName) throws AOutputObjectException 
{
	// The named style is applied only to a cell with no text yet.
	if(m_ITableCell != null && m_ITableCell.GetText(false).length() == 0) {
		m_ITableCell.SetStyleSheet(sFormatName);
	}
			
	m_LastCommandID = 19;
}


public void		BeginParagraph(int nAlignment, int nIndent, int nLineStyle, int nCellPadding,
			int nFrameColor, int nHeight, double dAvgCharWidth, int nAppend) throws AOutputObjectException			
{
	// The average character width and append arguments are not used; the call forwards to the
	// six-argument form.
	this.BeginParagraph(nAlignment, nIndent, nLineStyle, nCellPadding, nFrameColor, nHeight);
}
public void		EndParagraph() throws AOutputObjectException												{
	m_LastCommandID = 20;
}
}
