/*
 * Builds a PDF report through iText from a stream of report calls: sections, headers, footers,
 * lists, tables, paragraphs, text, links, fields and graphics. Each call creates a report-document
 * object. While a container is open, m_TempObject holds more than its base entry and the object
 * goes into the container on top. At top level the object is written to the active APdfDocument
 * (main, cover or TOC), or, in the TOC section, kept in the TOC script code. Page settings and
 * styles come from the IScriptCode on top of m_ScriptCodeStack, one per open section. WriteReport
 * closes the temporary PDFs, renders the TOC twice to learn page offsets, and joins cover, TOC and
 * main pages into the output file.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IOutputObject;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.logging.IOutputObjLogger;
import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.ICloseable;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.classic.AHtmlParser;
import com.quadetro.report.output.outputobject.classic.AScriptObjectStack;
import com.quadetro.report.output.outputobject.classic.ATOCEntry;
import com.quadetro.report.output.outputobject.classic.ATOCHandler;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportLink;
import com.quadetro.report.output.outputobject.reportdoc.IReportListDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportField;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportHeaderFooter;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportLink;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportListDef;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportTable;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportText;
import com.quadetro.report.output.outputobject.reportdoc.logic.AScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.logic.AStyleSheet;
import com.quadetro.report.output.outputobject.reportdoc.logic.ATableCell;
import com.quadetro.report.output.outputobject.reportdoc.logic.ATableRow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.SimpleBookmark;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class APdfGenerator implements IReportOutputAPI, ICloseable, IOutputObject {

	/**
	 * Column indexes into each int[2] of m_mapFrameStyles and into the arrays a table cell returns
	 * from GetFrameStyle.
	 */
	public static final int TwTHICKNESS = 0;
	public static final int STYLE = 1;
	/**
	 * Four frame positions of two ints each. resetFrameStyle and SetFrameStyle fill it, and
	 * addCell copies all four into every new table cell, so a frame style set before a TableCell
	 * call applies to that cell and to every later one until it is changed or reset.
	 */
	private int[][] m_mapFrameStyles = new int[4][2];

	/**
	 * Script code of the TOC section. While the TOC section is active, top-level output is
	 * inserted here instead of written, and writeCollectedTOCElements replays it when the report
	 * is written.
	 */
	private com.quadetro.report.output.outputobject.reportdoc.IScriptCode m_ScriptCodeTOC;
	private int m_nOutputLocale;
	private IResourceBundle m_Resource;
	private IReportData m_ContextConnector;
	private String m_sOutputFileName;
	/**
	 * Stack of open containers. Its bottom entry is the script code pushed in the constructor, so
	 * a size of 1 means top level and anything above is a header, footer, table, row, cell, list
	 * or paragraph that new objects must be inserted into.
	 */
	private AScriptObjectStack m_TempObject = new AScriptObjectStack();
	/**
	 * Holds only the open tables, innermost on top; rows and cells are added to the top table, and
	 * getCurrentMaxWidth walks all of them to narrow the usable width.
	 */
	private AScriptObjectStack m_TableStack = new AScriptObjectStack();
	/**
	 * One script code per open section; the top entry supplies page size, margins, header and
	 * footer distances, header, footer and styles to every Get and Set accessor below.
	 */
	private AScriptObjectStack m_ScriptCodeStack = new AScriptObjectStack();
	/**
	 * Non-null only while a list is open; used to reject a second list, a paragraph, a header, a
	 * footer or a section until EndList clears it.
	 */
	private com.quadetro.report.output.outputobject.reportdoc.IReportListDef m_ITempReportListDef;
	/**
	 * Non-null only while a paragraph is open; blocks lists, tables, formatted text, headers,
	 * footers and sections until EndParagraph clears it.
	 */
	private com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef m_ITempReportParagraphDef;
	private APdfFontTypeHelper m_FontTypeHelper = new APdfFontTypeHelper();
	private ATOCHandler m_TOCHandler = null;
	private AHtmlParser m_HtmlParser = null;

	/**
	 * Each APdfDocument bundles an iText document, its writer, its temporary file and stream, and
	 * the paragraph text buffered for it; getActiveDocument chooses which one receives output.
	 */
	private APdfDocument m_TOCDocument = new APdfDocument();
	private APdfDocument m_CoverDocument = new APdfDocument();
	private APdfDocument m_MainDocument = new APdfDocument();

	/**
	 * 1 selects the cover document, 2 the TOC document; 0 and any other value, including -1 before
	 * the constructor finishes, select the main document.
	 */
	private int m_activeSection = -1;

	/*
	 * contains: ID/value pairs
	 */
	private HashMap<String,String> m_LinkIdValueMap = new HashMap<String,String>();
	/**
	 * Counter that only grows, one step per setIDIndexNum call.
	 */
	private int m_IDIndexNum = 0;
	private com.lowagie.text.Chapter m_ChapterTOCElement = null;
	private com.lowagie.text.Section m_SectionLevel1TOCElement = null;
	private com.lowagie.text.Section m_SectionLevel2TOCElement = null;
	private com.lowagie.text.Section m_SectionLevel3TOCElement = null;
	/**
	 * Starts at 1 and is only ever increased by setTOCLevel.
	 */
	private int m_TOCLevel = 1;

	/**
	 * Set when a main section starts or ends, and consumed by writePageBreak right before the next
	 * write to the main document, so the break appears only if more content follows.
	 */
	private boolean m_bNeedPageBreak = false;
	/**
	 * Page counts filled in by WriteReport; the cover and TOC counts together form the offset
	 * applied to main-document bookmarks and TOC page links.
	 */
	private int m_nPageNumCoverDocument = 0;
	private int m_nPageNumTOCDocument = 0;
	private int m_nPageNumMainDocument = 0;

	/**
	 * True between BeginHeader/EndHeader and BeginFooter/EndFooter; only one of the two can be
	 * open at a time.
	 */
	private boolean m_bOpenHeader = false;
	private boolean m_bOpenFooter = false;
	/**
	 * Bookmark ID from addLocalBookmark, attached to the next text object created by an Output
	 * method and then cleared.
	 */
	private String m_BookmarkID;

	private int m_nLastFontSize;

	/**
	 * The order matters: the output path and main temporary file are set first, the default script
	 * code with the media size is pushed onto both stacks, and Initialize then runs while
	 * m_activeSection is still -1, which getActiveDocument treats as the main document. Because
	 * the main document does not exist yet, the setters only update the script code. Only after
	 * that is the main section selected and the TOC handler and HTML parser created.
	 */
	public APdfGenerator(IResourceBundle resource, File filename,
			MediaSizeFormat mediaSizeFormat, int outputLocale,
			IReportData contextConnector) throws AGeneratorException {
		m_Resource = resource;
		m_ContextConnector = contextConnector;

		IScriptCode code = new AScriptCode();
		SetOutputFilePaths(filename);
		code.SetPrinterPageDefaults(mediaSizeFormat);
		m_ScriptCodeStack.push(code);

		while (!m_TempObject.isEmpty()) {
			m_TempObject.pop();
		}
		m_TempObject.push(code);

		Initialize();

		initLocale(outputLocale);

		m_ITempReportListDef = null;

		m_activeSection = 0;
		m_FontTypeHelper.setLanguage(outputLocale, contextConnector);
		m_TOCHandler = new ATOCHandler(m_Resource, code);
		m_HtmlParser = new AHtmlParser(this);
	}

	/**
	 * Stores the absolute output name, creates any missing parent directories and creates the main
	 * temporary file ("pdfRep…tmp") in the output directory. Security and I/O failures are turned
	 * into a localized AGeneratorException by HandleFileException.
	 */
	private synchronized void SetOutputFilePaths(File filename) throws AGeneratorException {
		m_sOutputFileName = filename.getAbsolutePath();
		try {
			filename.getAbsoluteFile().getParentFile().mkdirs();
			File tempFile = File.createTempFile("pdfRep", ".tmp", filename.getAbsoluteFile().getParentFile());
			m_MainDocument.m_sTempOutputFileName = tempFile.getAbsolutePath();
		} catch (SecurityException e) {
			HandleFileException(e, m_sOutputFileName);
		} catch (IOException e) {
			HandleFileException(e, m_sOutputFileName);
		}

	}

	/**
	 * Builds the message from the resource template: the file name is inserted by FormatHelper,
	 * then the exception text by ATextHelper. It always ends by throwing, so callers never
	 * continue after it.
	 */
	private void HandleFileException(Exception e, String sFileName)
			throws AGeneratorException {
		String sExprInfo = e.getLocalizedMessage();

		String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_OUTFILE.ERR");
		sMsg = FormatHelper.Format(sMsg, sFileName);
		sMsg = ATextHelper.FormatString(sMsg, sExprInfo);
		throw new AGeneratorException(sMsg);
	}

	/**
	 * Resets the open header, footer, list and paragraph state and empties the table stack, then
	 * passes every page setting of the top script code back through its own setter. Reading and
	 * rewriting the same values is what applies a newly current section's size and margins to an
	 * already created active document; the frame styles return to their defaults.
	 */
	private void Initialize() {
		m_bOpenHeader = false;
		m_bOpenFooter = false;

		m_ITempReportListDef = null;
		m_ITempReportParagraphDef = null;

		m_TableStack.clear();

		SetPrintScaling(((IScriptCode) m_ScriptCodeStack.top()).GetPrintScaling());
		SetPageWidth(((IScriptCode) m_ScriptCodeStack.top()).GetPaperWidth());
		SetPageHeight(((IScriptCode) m_ScriptCodeStack.top()).GetPaperHeight());
		SetLeftMargin(((IScriptCode) m_ScriptCodeStack.top()).GetMrgLeft());
		SetRightMargin(((IScriptCode) m_ScriptCodeStack.top()).GetMrgRight());
		SetTopMargin(((IScriptCode) m_ScriptCodeStack.top()).GetMrgTop());
		SetBottomMargin(((IScriptCode) m_ScriptCodeStack.top()).GetMrgBottom());
		SetDistHeader(((IScriptCode) m_ScriptCodeStack.top()).getDistHeader());
		SetDistFooter(((IScriptCode) m_ScriptCodeStack.top()).getDistFooter());

		resetFrameStyle();
	}

	/**
	 * Creates the main iText document only on the first write to it, so page settings changed
	 * before that point only live in the script code. Millimetre values are converted to points,
	 * the writer gets an APdfPageEvent bound to this generator and strict image ordering, and any
	 * failure is reported as an output file error. Once the document exists, later calls do
	 * nothing.
	 */
	private void initAPI() throws AGeneratorException {
		if (m_MainDocument.m_Document == null) {
			float fPageWidth = APdfCommonHelper.convertMM2Point((float) GetPageWidth());
			float fPageHeight = APdfCommonHelper.convertMM2Point((float) GetPageHeight());
			float fLeftMargin = APdfCommonHelper.convertMM2Point((float) GetLeftMargin());
			float fRightMargin = APdfCommonHelper.convertMM2Point((float) GetRightMargin());
			float fTopMargin = APdfCommonHelper.convertMM2Point((float) GetTopMargin());
			float fBottomMargin = APdfCommonHelper.convertMM2Point((float) GetBottomMargin());

			m_MainDocument.m_Document = new Document(new Rectangle(fPageWidth, fPageHeight), fLeftMargin, fRightMargin, fTopMargin, fBottomMargin);
			try {
				m_MainDocument.m_usedOutputStream = new FileOutputStream(m_MainDocument.m_sTempOutputFileName, false);

				m_MainDocument.m_Writer = PdfWriter.getInstance(m_MainDocument.m_Document, m_MainDocument.m_usedOutputStream);
				m_MainDocument.m_Writer.setPageEvent(new APdfPageEvent(this));
				m_MainDocument.m_Writer.setStrictImageSequence(true);

				m_MainDocument.m_Document.open();
			} catch (Exception e) {
				HandleFileException(e, m_sOutputFileName);
			}
		}
	}

	/**
	 * Emits the pending page break once; calling it again without a new request does nothing.
	 */
	private void writePageBreak() {
		if (m_bNeedPageBreak) {
			m_MainDocument.m_Document.newPage();
			m_bNeedPageBreak = false;
		}
	}

	/**
	 * Writes the phrases buffered by Output, OutputF and link calls as one paragraph, together
	 * with the last text object added. For the main document the iText document is created and any
	 * pending page break is emitted first. Both buffer fields are cleared afterwards, so a second
	 * call does nothing.
	 */
	private void writeOpenParagraph() throws AGeneratorException {
		APdfDocument currentDoc = getActiveDocument();
		if (currentDoc.m_ParagraphObj != null) {
			if (currentDoc == m_MainDocument) {
				initAPI();
				writePageBreak();
			}
			currentDoc.m_ParagraphObj.WriteReport(this, currentDoc.m_Document,	currentDoc.m_Writer, currentDoc.m_pIReportTextObj, null);
			currentDoc.m_ParagraphObj = null;
			currentDoc.m_pIReportTextObj = null;
		}
	}

	/**
	 * Only acts while the document still has an open stream: it closes the stream and deletes its
	 * temporary file, ignoring I/O errors. After closeDocument has set the stream to null, this
	 * method leaves that document's file alone.
	 */
	private void close(APdfDocument document) {
		if (document.m_usedOutputStream != null) {
			try {
				document.m_usedOutputStream.close();
				File tempFile = new File(document.m_sTempOutputFileName);
				if (tempFile.exists()) {
					tempFile.delete();
				}
			} catch (IOException e) {
			}

			document.m_usedOutputStream = null;
		}
	}

	/**
	 * Applies the per-document cleanup to the main, cover and TOC documents in turn.
	 */
	public void close() {
		close(m_MainDocument);
		close(m_CoverDocument);
		close(m_TOCDocument);
	}

	/**
	 * Appends ".pdf" unless the name already ends in "pdf", e.g. "/out/report" becomes
	 * "/out/report.pdf".
	 */
	public void setOutputFormat(OutputFormat format) {
		if (!m_sOutputFileName.endsWith("pdf")) {
			m_sOutputFileName = m_sOutputFileName + ".pdf";
		}
	}

	public String getOutputPath() {
		return new File(m_sOutputFileName).getParent();
	}

	protected String getMainFileName() {
		return new File(m_sOutputFileName).getName();
	}

	/**
	 * Maps m_activeSection to a document: 1 to the cover, 2 to the TOC and every other value to
	 * the main document.
	 */
	private APdfDocument getActiveDocument() {
		switch (m_activeSection) {
		case 1:
			return m_CoverDocument;
		case 2:
			return m_TOCDocument;
		default:
			return m_MainDocument;
		}
	}

	/**
	 * Templates are kept per document, so a template added while the cover is active is not seen
	 * by the main document.
	 */
	protected void addTemplate(APdfTemplate template) {
		getActiveDocument().m_Templates.add(template);
	}

	protected ArrayList<APdfTemplate> getTemplates() {
		return getActiveDocument().m_Templates;
	}

	/**
	 * Section script codes are also kept per active document, keyed by section number.
	 */
	protected void addSectionToMap(int sectionNum, IScriptCode sectionCode) {
		getActiveDocument().m_Section.put(sectionNum, sectionCode);
	}

	protected HashMap<Integer, IScriptCode> getSection() {
		return getActiveDocument().m_Section;
	}

	protected void addIdValueToLinkMap(String id, String linkValue) {
		m_LinkIdValueMap.put(id, linkValue);
	}

	protected String getIdValueFromLinkMap(String id) {
		return m_LinkIdValueMap.get(id);
	}

	protected void setIDIndexNum() {
		m_IDIndexNum++;
	}

	protected int getIDIndexNum() {
		return m_IDIndexNum;
	}

	protected IReportData getContextConnector() {
		return m_ContextConnector;
	}

	protected APdfFontTypeHelper getFontTypeHelper() {
		return m_FontTypeHelper;
	}

	protected int getOutputLocale() {
		return m_nOutputLocale;
	}

	protected IResourceBundle getResource() {
		return m_Resource;
	}

	protected IScriptCode getScriptCode() {
		return (IScriptCode) m_ScriptCodeStack.top();
	}

	/**
	 * Looks up the section number in the active document's map, so it yields null for a number
	 * that was never added for that document.
	 */
	protected IScriptCode getScriptCode(int sectionIndex) {
		 return getActiveDocument().m_Section.get(sectionIndex);
	}

	protected ATOCHandler getTOCHandler() {
		return m_TOCHandler;
	}

	/**
	 * closeDocument reads this flag: a document still marked empty receives one blank line before
	 * it is closed.
	 */
	protected void setHasContent(boolean bHasContent) {
		getActiveDocument().m_bHasContent = bHasContent;
	}

	/**
	 * Kept per document; writeTOC uses it to compute the spacing above the TOC table, and EndTable
	 * clears it after writing a table.
	 */
	protected void setLastFontElement(APdfFontElement fontElement) {
		getActiveDocument().m_LastFont = fontElement;
	}

	protected APdfFontElement getLastFontElement() {
		return getActiveDocument().m_LastFont;
	}

	protected void setChapterTOCElement(com.lowagie.text.Chapter chapterTOCElement) {
		m_ChapterTOCElement = chapterTOCElement;
	}

	protected com.lowagie.text.Section getChapterTOCElement() {
		return m_ChapterTOCElement;
	}

	protected void setSectionLevel1TOCElement(com.lowagie.text.Section sectionLevel1TOCElement) {
		m_SectionLevel1TOCElement = sectionLevel1TOCElement;
	}

	protected com.lowagie.text.Section getSectionLevel1TOCElement() {
		return m_SectionLevel1TOCElement;
	}

	protected void setSectionLevel2TOCElement(com.lowagie.text.Section sectionLevel2TOCElement) {
		m_SectionLevel2TOCElement = sectionLevel2TOCElement;
	}

	protected com.lowagie.text.Section getSectionLevel2TOCElement() {
		return m_SectionLevel2TOCElement;
	}

	protected void setSectionLevel3TOCElement(com.lowagie.text.Section sectionLevel3TOCElement) {
		m_SectionLevel3TOCElement = sectionLevel3TOCElement;
	}

	protected com.lowagie.text.Section getSectionLeve3TOCElement() {
		return m_SectionLevel3TOCElement;
	}

	/**
	 * Moves the TOC level one step deeper; there is no method to step back.
	 */
	protected void setTOCLevel() {
		m_TOCLevel++;
	}

	protected int getTOCLevel() {
		return m_TOCLevel;
	}

	protected int getActiveSection()	{
		return m_activeSection;
	}

	protected int getPageNumCoverDocument() {
		return m_nPageNumCoverDocument;
	}

	protected int getPageNumTOCDocument() {
		return m_nPageNumTOCDocument;
	}

	protected int getPageNumMainDocument() {
		return m_nPageNumMainDocument;
	}

	protected int getLastUsedFontSize() {
		return m_nLastFontSize;
	}

	protected void setLastUsedFontSize(int nLastFontSize) {
		m_nLastFontSize = nLastFontSize;
	}

	public void Init(int outputLocale) throws AOutputObjectException {
		initLocale(outputLocale);
	}

	/**
	 * -1 is replaced with the default 1033; every other value is stored unchanged.
	 */
	private void initLocale(int outputLocale) {
		m_nOutputLocale = outputLocale;
		if (m_nOutputLocale == -1) {
			m_nOutputLocale = 1033;
		}
	}

	/**
	 * Directory of the output file; section temporary files are created here as well.
	 */
	public File getCurrentPath() {
		return new File(m_sOutputFileName).getParentFile();
	}

	public int GetPrintScaling() {
		return ((IScriptCode) m_ScriptCodeStack.top()).GetPrintScaling();
	}

	public double GetPageWidth() {
		return ((IScriptCode) m_ScriptCodeStack.top()).GetPaperWidth();
	}

	public double GetPageHeight() {
		return ((IScriptCode) m_ScriptCodeStack.top()).GetPaperHeight();
	}

	public int GetLeftMargin() {
		return ((IScriptCode) m_ScriptCodeStack.top()).GetMrgLeft();
	}

	public int GetRightMargin() {
		return ((IScriptCode) m_ScriptCodeStack.top()).GetMrgRight();
	}

	public int GetTopMargin() {
		return ((IScriptCode) m_ScriptCodeStack.top()).GetMrgTop();
	}

	public int GetBottomMargin() {
		return ((IScriptCode) m_ScriptCodeStack.top()).GetMrgBottom();
	}

	public double GetDistHeader() {
		return ((IScriptCode) m_ScriptCodeStack.top()).getDistHeader();
	}

	public double GetDistFooter() {
		return ((IScriptCode) m_ScriptCodeStack.top()).getDistFooter();
	}

	/**
	 * Returns the usable width in millimetres for the content being built. At top level this is
	 * page width minus both margins; inside a table cell every open table narrows it in turn. For
	 * example, 210 mm paper with 20 mm margins gives 170; a table at indent 0 and 100 % keeps 170,
	 * a 50 % cell gives 85, zero-thickness borders and a 2 mm cell indent give 83, and the 1 %
	 * reduction yields 82.17.
	 */
	public double getCurrentMaxWidth() {
		double sht = GetPageWidth() - GetLeftMargin() - GetRightMargin();
		// The current object is popped only to look at the entry below it, and is pushed back
		// before returning; the stack must therefore not be empty.
		IScriptObject currentObject = m_TempObject.pop();
		IScriptObject priorObject = null;
		if (m_TempObject.size() > 0) {
			priorObject = m_TempObject.top();
		}
		// The table reduction applies when either the top object or the one below it is a cell, so
		// text inside a cell container also gets the narrowed width.
		if (currentObject instanceof ITableCell || priorObject instanceof ITableCell) {
			Iterator<IScriptObject> iter = m_TableStack.iterator();
			while (iter.hasNext()) {
				IReportTable table = (IReportTable) iter.next();
				// Each table's indent is subtracted before its width percentage is applied, and
				// the last inserted cell's percentage then applies to that result, so nested
				// tables multiply their reductions.
				sht = sht - table.GetIndent();
				sht = sht * table.GetWidthPercent() / 100;
				ITableCell cell = table.getLastInsertedCell();
				if (cell != null) {
					sht = sht * cell.GetWidthPercent() / 100;
					int[] framestyle = cell.GetFrameStyle(2);
					int ltframestylethickness = framestyle[TwTHICKNESS];
					framestyle = cell.GetFrameStyle(3);
					int rtframestylethickness = framestyle[TwTHICKNESS];
					// Border thicknesses are stored in twips; they are converted to points and
					// then to millimetres so they can be subtracted from the millimetre width.
					float fBorderLeft = APdfCommonHelper.convertTwip2Point(ltframestylethickness);
					fBorderLeft = APdfCommonHelper.convertPoint2MM(fBorderLeft);
					float fBorderRight = APdfCommonHelper.convertTwip2Point(rtframestylethickness);
					fBorderRight = APdfCommonHelper.convertPoint2MM(fBorderRight);
					sht = sht - fBorderLeft - fBorderRight - cell.GetMmIndent();
					sht = sht * (1 - 0.01); //elemento de seguridad
				}
			}
		}
		m_TempObject.push(currentObject);
		return sht;
	}

	/**
	 * This setter and the ones below write into the top script code; the size and margin setters
	 * also push the new values into the active iText document if it already exists.
	 */
	public void SetPrintScaling(int printScaling) {
		((IScriptCode) m_ScriptCodeStack.top()).SetPrintScaling(printScaling);
	}

	public void SetPageWidth(double pageWidth) {
		((com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack.top()).SetPaperWidth(pageWidth);
		changeDocumentSize();
	}

	public void SetPageHeight(double pageHeight) {
		((com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack.top()).SetPaperHeight(pageHeight);
		changeDocumentSize();
	}

	public void SetLeftMargin(int leftMargin) {
		((com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack.top()).SetMrgLeft(leftMargin);
		changeDocumentMargins();
	}

	public void SetRightMargin(int rightMargin) {
		((com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack.top()).SetMrgRight(rightMargin);
		changeDocumentMargins();
	}

	public void SetTopMargin(int topMargin) {
		((com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack.top()).SetMrgTop(topMargin);
		changeDocumentMargins();
	}

	public void SetBottomMargin(int bottomMargin) {
		((com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack.top()).SetMrgBottom(bottomMargin);
		changeDocumentMargins();
	}

	public void SetDistHeader(double distHeader) {
		((com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack.top()).setDistHeader(distHeader);
	}

	public void SetDistFooter(double distFooter) {
		((com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack.top()).setDistFooter(distFooter);
	}

	/**
	 * Does nothing until the active document has been created; otherwise converts millimetres to
	 * points and hands iText the new page size, which it uses for the pages it starts after this
	 * call.
	 */
	private void changeDocumentSize() {
		if (getActiveDocument().m_Document != null) {
			float fPageWidth = APdfCommonHelper.convertMM2Point((float) GetPageWidth());
			float fPageHeight = APdfCommonHelper.convertMM2Point((float) GetPageHeight());

			Rectangle rect = new Rectangle(fPageWidth, fPageHeight);
			getActiveDocument().m_Document.setPageSize(rect);
		}
	}

	/**
	 * Besides the four margins, mirroring is switched on, so iText swaps the left and right
	 * margins on alternate pages.
	 */
	private void changeDocumentMargins() {
		if (getActiveDocument().m_Document != null) {
			float fLeftMargin = APdfCommonHelper.convertMM2Point((float)GetLeftMargin());
			float fRightMargin = APdfCommonHelper.convertMM2Point((float)GetRightMargin());
			float fTopMargin = APdfCommonHelper.convertMM2Point((float)GetTopMargin());
			float fBottomMargin = APdfCommonHelper.convertMM2Point((float)GetBottomMargin());

			getActiveDocument().m_Document.setMargins(fLeftMargin, fRightMargin, fTopMargin, fBottomMargin);
			getActiveDocument().m_Document.setMarginMirroring(true);
		}
	}

	public void SetAutoTOCNumbering(boolean autoTOCNumbering) {
		m_TOCHandler.setAutoNumbering(autoTOCNumbering);
	}

	public boolean GetAutoTOCNumbering() {
		return m_TOCHandler.getAutoNumbering();
	}

	/**
	 * A colour value of -2 means no colour and is passed on as null; any other value becomes an
	 * RGB Color.
	 */
	public void SetTOCFormat(int level, java.lang.String fontname, int fontsize, int fontcolor, int backcolor, int fontformat, int ind_left, int ind_right,
			int skipbefore, int skipafter) {
		m_TOCHandler.setTOCFormat(level, fontname, fontsize, fontcolor != -2
				                                     ? new Color(fontcolor) : null, backcolor != -2
				                                     ? new Color(backcolor) : null, fontformat, ind_left, ind_right, skipbefore, skipafter);
	}

	/**
	 * Starts a section with every page setting copied from the current top script code, so only
	 * the section type and the header/footer inheritance differ from the current section.
	 */
	public void BeginSection(boolean usePrintersDefaults, int sectionType) throws AOutputObjectException {
		addSection(((IScriptCode) m_ScriptCodeStack.top()).GetPaperHeight(), ((IScriptCode) m_ScriptCodeStack.top()).GetPaperWidth(),
				((IScriptCode) m_ScriptCodeStack.top()).getDistHeader(), ((IScriptCode) m_ScriptCodeStack.top()).getDistFooter(),
				((IScriptCode) m_ScriptCodeStack.top()).GetMrgLeft(), ((IScriptCode) m_ScriptCodeStack.top()).GetMrgRight(),
				((IScriptCode) m_ScriptCodeStack.top()).GetMrgTop(), ((IScriptCode) m_ScriptCodeStack.top()).GetMrgBottom(),
				usePrintersDefaults, sectionType);
	}

	public void BeginSection(double pageHeight, double pageWidth, double distHeader, double distFooter,
			int leftMargin, int rightMargin, int topMargin, int bottomMargin,
			boolean usePrintersDefaults, int sectionType) throws AOutputObjectException {
		addSection(pageHeight, pageWidth, distHeader, distFooter, leftMargin, rightMargin, topMargin, bottomMargin, usePrintersDefaults, sectionType);
	}

	/**
	 * Flushes buffered text and pops the section's script code. Leaving the cover or TOC section
	 * just routes output back to the main document. Leaving a main section reapplies the now-top
	 * script code's settings through Initialize and requests a page break before the next main
	 * content.
	 */
	public void EndSection() throws AOutputObjectException {
		writeOpenParagraph();

		m_ScriptCodeStack.pop();

		if ((m_activeSection == 1) || (m_activeSection == 2)) {
			/*
			 * cover or TOC section ends: continue with the main document */
			m_activeSection = 0;
		} else {
			Initialize();
			m_bNeedPageBreak = true;
			// iText skips newPage on a page it considers empty; marking it as used makes sure the
			// requested break produces a new page.
			if (m_MainDocument.m_Writer != null) {
				// mark the current page as not empty
				m_MainDocument.m_Writer.setPageEmpty(false);
			}
		}
	}

	/**
	 * Validates that nothing is open, then creates a script code for the new section and pushes
	 * it, so all later settings and output use it until EndSection pops it.
	 */
	private void addSection(double pageHeight, double pageWidth,
			double distHeader, double distFooter, int leftMargin,
			int rightMargin, int topMargin, int bottomMargin,
			boolean usePrintersDefaults, int sectionType) throws AOutputObjectException {
		/*
		 * a section must not start while a header, footer, table, list or paragraph is open */
		if ((m_bOpenHeader || m_bOpenFooter) || (m_TableStack.size() != 0)
				|| (m_ITempReportListDef != null)
				|| (m_ITempReportParagraphDef != null)) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_OPEN_SECTION.ERR"));
		}

		// Cover and TOC sections cannot contain another section; any other type may be started
		// from the main section.
		if ((m_activeSection == 1) || (m_activeSection == 2)) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_SECTION.ERR"));
		} else {
			writeOpenParagraph();

			// The current top is the parent. With usePrintersDefaults the new section inherits the
			// parent's header and footer, but only the ones that hold objects or graphics.
			com.quadetro.report.output.outputobject.reportdoc.IScriptCode stackedScriptCode = (com.quadetro.report.output.outputobject.reportdoc.IScriptCode) m_ScriptCodeStack
					.top();
			com.quadetro.report.output.outputobject.reportdoc.IScriptCode sectionScriptCode = new AScriptCode();

			sectionScriptCode.SetPaperHeight(pageHeight);
			sectionScriptCode.SetPaperWidth(pageWidth);
			sectionScriptCode.setDistHeader(distHeader);
			sectionScriptCode.setDistFooter(distFooter);
			sectionScriptCode.SetMrgLeft(leftMargin);
			sectionScriptCode.SetMrgRight(rightMargin);
			sectionScriptCode.SetMrgTop(topMargin);
			sectionScriptCode.SetMrgBottom(bottomMargin);
			if (usePrintersDefaults) {
				if ((stackedScriptCode.getHeader().GetObjCount() != 0) || !((AReportHeaderFooter) stackedScriptCode.getHeader()).GetGraphicObjects().isEmpty()) {
					sectionScriptCode.InsertObject(stackedScriptCode.getHeader(), true);
				}
				if ((stackedScriptCode.getFooter().GetObjCount() != 0) || !((AReportHeaderFooter) stackedScriptCode.getFooter()).GetGraphicObjects().isEmpty()) {
					sectionScriptCode.InsertObject(stackedScriptCode.getFooter(), true);
				}
			}

			// Styles are copied whether or not printer defaults are used; they are numbered from 1
			// to GetStyleCount, so the loop includes the upper bound.
			if (stackedScriptCode.GetStyleCount() != 0) {
				for (int i = 1; i <= stackedScriptCode.GetStyleCount(); i++) {
					IStyleSheet stackedStyleSheet = stackedScriptCode.GetStyle(i);
					sectionScriptCode.AddStyle(stackedStyleSheet);
				}
			}

			// The section type is recorded before the push so that any output after this call goes
			// to the matching document.
			m_activeSection = sectionType;
			m_ScriptCodeStack.push(sectionScriptCode);

			// Cover and TOC sections each get their own temporary document; every other type
			// continues the main document, whose settings are refreshed by Initialize and which
			// starts its new section on a new page.
			switch (sectionType) {
			case 1: // cover
				createDocumentForSection(m_CoverDocument, "pdfRepCover", sectionScriptCode);
				break;
			case 2: // table of contents
				createDocumentForSection(m_TOCDocument, "pdfRepTOC", sectionScriptCode);
				m_ScriptCodeTOC = sectionScriptCode;
				m_TOCHandler.setScriptCode(sectionScriptCode);
				break;
			default: // main
				Initialize();
				m_bNeedPageBreak = true;
			}
		}
	}

	/**
	 * Opens a fresh iText document on a new temporary file in the output directory, using the
	 * section's page size and margins converted from millimetres to points, with the same page
	 * event and image ordering as the main document. Any failure is rethrown as
	 * AGeneratorException.
	 */
	private void createDocumentForSection(APdfDocument sectionDocument, String fileNamePrefix,	IScriptCode sectionScriptCode) throws AGeneratorException {
		/*
		 * ensure, that each section can be only started once */
		if (sectionDocument.m_usedOutputStream != null) {
			String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_SECTION_TWICE.ERR");
			throw new AGeneratorException(sMsg);
		}

		/*
		 * prepare target document for upcoming section */
		float fPageWidth = APdfCommonHelper.convertMM2Point((float) sectionScriptCode.GetPaperWidth());
		float fPageHeight = APdfCommonHelper.convertMM2Point((float) sectionScriptCode.GetPaperHeight());
		float fLeftMargin = APdfCommonHelper.convertMM2Point((float) sectionScriptCode.GetMrgLeft());
		float fRightMargin = APdfCommonHelper.convertMM2Point((float) sectionScriptCode.GetMrgRight());
		float fTopMargin = APdfCommonHelper.convertMM2Point((float) sectionScriptCode.GetMrgTop());
		float fBottomMargin = APdfCommonHelper.convertMM2Point((float) sectionScriptCode.GetMrgBottom());

		try {
			sectionDocument.m_Document = new Document(new Rectangle(fPageWidth, fPageHeight), fLeftMargin, fRightMargin, fTopMargin, fBottomMargin);
			File tempFile = File.createTempFile(fileNamePrefix, ".tmp", getCurrentPath());
			sectionDocument.m_sTempOutputFileName = tempFile.getAbsolutePath();

			sectionDocument.m_usedOutputStream = new FileOutputStream(sectionDocument.m_sTempOutputFileName, false);

			sectionDocument.m_Writer = PdfWriter.getInstance(sectionDocument.m_Document, sectionDocument.m_usedOutputStream);
			sectionDocument.m_Writer.setPageEvent(new APdfPageEvent(this));
			sectionDocument.m_Writer.setStrictImageSequence(true);

			sectionDocument.m_Document.open();
		} catch (Exception e) {
			throw new AGeneratorException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Opens a new header on the current section. It is rejected while a header or footer is
	 * already open, or while a table, list or paragraph is open; each case has its own error
	 * message.
	 */
	public void BeginHeader() throws AOutputObjectException {
		if (!m_bOpenHeader && !m_bOpenFooter) {
			if (m_TableStack.size() != 0) {
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_TABLE_OUTSIDE_HEADER.ERR"));
			} else if (m_ITempReportListDef != null) {
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_LIST_OUTSIDE_HEADER.ERR"));
			} else if (m_ITempReportParagraphDef != null) {
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_PARAGRAPH_OUTSIDE_HEADER.ERR"));
			} else {
				// A header that already holds objects or graphics is removed first, so the new
				// header replaces it rather than adding to it.
				if ((((IScriptCode) m_ScriptCodeStack.top()).getHeader().GetObjCount() != 0)
						|| !((AReportHeaderFooter) ((IScriptCode) m_ScriptCodeStack.top()).getHeader()).GetGraphicObjects().isEmpty()) {
					((IScriptCode) m_ScriptCodeStack.top()).removeHeader();
				}
				// 10 is the command ID that EndHeader looks for when closing this header.
				AReportHeaderFooter header = new AReportHeaderFooter((IScriptCode) m_ScriptCodeStack.top(), 10);

				((IScriptCode) m_ScriptCodeStack.top()).InsertObject(header, true);
				// Pushing the header makes it the target of every following output call until
				// EndHeader.
				m_TempObject.push(header);
				m_bOpenHeader = true;
			}
		} else
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_OPEN_HEADER_OR_FOOTER.ERR"));
	}

	/**
	 * Pops only when the top object carries the header's command ID 10; otherwise the stack is
	 * left as it is, but the open-header flag is cleared either way.
	 */
	public void EndHeader() throws AOutputObjectException {
		if (m_TempObject.top().GetCommandID() == 10) {
			m_TempObject.pop();
		}

		m_bOpenHeader = false;
	}

	/**
	 * Same rules as BeginHeader, with command ID 12 for the footer and the footer-specific error
	 * messages.
	 */
	public void BeginFooter() throws AOutputObjectException {
		if (!m_bOpenHeader && !m_bOpenFooter) {
			if (m_TableStack.size() != 0) {
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_TABLE_OUTSIDE_FOOTER.ERR"));
			} else if (m_ITempReportListDef != null) {
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_LIST_OUTSIDE_FOOTER.ERR"));
			} else if (m_ITempReportParagraphDef != null) {
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_PARAGRAPH_OUTSIDE_FOOTER.ERR"));
			} else {
				if ((((IScriptCode) m_ScriptCodeStack.top()).getFooter().GetObjCount() != 0)
						|| !((AReportHeaderFooter) ((IScriptCode) m_ScriptCodeStack.top()).getFooter()).GetGraphicObjects().isEmpty()) {
					((IScriptCode) m_ScriptCodeStack.top()).removeFooter();
				}
				AReportHeaderFooter footer = new AReportHeaderFooter((IScriptCode) m_ScriptCodeStack.top(), 12);

				((IScriptCode) m_ScriptCodeStack.top()).InsertObject(footer, true);
				m_TempObject.push(footer);
				m_bOpenFooter = true;
			}
		} else
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_OPEN_HEADER_OR_FOOTER.ERR"));
	}

	/**
	 * Pops only when the top object carries the footer's command ID 12; the open-footer flag is
	 * cleared in every case.
	 */
	public void EndFooter() throws AOutputObjectException {
		if (m_TempObject.top().GetCommandID() == 12) {
			m_TempObject.pop();
		}

		m_bOpenFooter = false;
	}

	/**
	 * Default style 15 at thickness 0 for the given position.
	 */
	public void SetFrameStyle(int position) throws AOutputObjectException {
		SetFrameStyle(position, 15, 0);
	}

	public void SetFrameStyle(int position, int style) throws AOutputObjectException {
		SetFrameStyle(position, style, 0);
	}

	public void SetFrameStyle(int position, int style, int thicknessInTwip) throws AOutputObjectException {
		// Positions outside 0..3 are ignored without an error.
		if (position < 0 || position > 3) {
			return;
		}

		int aFrameStyles[];
		aFrameStyles = new int[2];
		aFrameStyles[TwTHICKNESS] = style;
		aFrameStyles[STYLE] = thicknessInTwip;
		m_mapFrameStyles[position] = aFrameStyles;
	}

	public void ResetFrameStyle() throws AOutputObjectException {
		resetFrameStyle();
	}

	/**
	 * Restores all four positions to {15, 0}; called by Initialize, so every new main section and
	 * the end of a main section start from these defaults.
	 */
	void resetFrameStyle() {
		for (int i = 0; i < 4; i++) {
			m_mapFrameStyles[i] = new int[] { 15, 0 };
		}
	}

	public void BeginList() throws AOutputObjectException {
		BeginList(0);
	}

	/**
	 * Only one list at a time and never inside a paragraph. List types 1 to 5 are kept as given
	 * and any other value, e.g. 9, becomes type 0.
	 */
	public void BeginList(int listType) throws AOutputObjectException {
		if (m_ITempReportListDef != null) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_BEGINLIST.ERR"));
		} else if (m_ITempReportParagraphDef != null) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_INSIDEPARAGRAPH.ERR"));
		} else {
			// A list inside a header or footer only produces a warning; the list is still created
			// and inserted into that header or footer.
			if (m_bOpenHeader || m_bOpenFooter) {
				IOutputObjLogger.Logger.warning("BeginList command inside of a header or a footer!");
			}
			// Any text still buffered is written first, so it appears before the list.
			writeOpenParagraph();
			AReportListDef listDef;
			switch (listType) {
			case 1:
				listDef = new AReportListDef((IScriptCode) m_ScriptCodeStack.top(), 1);
				break;
			case 2:
				listDef = new AReportListDef((IScriptCode) m_ScriptCodeStack.top(), 2);
				break;
			case 3:
				listDef = new AReportListDef((IScriptCode) m_ScriptCodeStack.top(), 3);
				break;
			case 4:
				listDef = new AReportListDef((IScriptCode) m_ScriptCodeStack.top(), 4);
				break;
			case 5:
				listDef = new AReportListDef((IScriptCode) m_ScriptCodeStack.top(), 5);
				break;
			default:
				listDef = new AReportListDef((IScriptCode) m_ScriptCodeStack.top(), 0);
				break;
			}
			m_TempObject.push(listDef);
			m_ITempReportListDef = listDef;
		}
	}

	/**
	 * Closes the open list and sends it to its destination: into the enclosing container, into the
	 * TOC script code, or straight into the active document.
	 */
	public void EndList() throws AOutputObjectException {
		IReportListDef reportList = null;
		if (m_TempObject.size() == 0) {
			// An empty container stack is reported with the same ENDTABLE message that EndTable
			// and EndParagraph use.
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
		} else if (m_TempObject.top().GetCommandID() == 16) {
			reportList = (IReportListDef) m_TempObject.top();
			m_TempObject.pop();
			// Popping the list must leave at least the base script code behind; an empty stack
			// means the list was the bottom entry.
			if (m_TempObject.size() == 0) {
				int error = -1;
				/*
				 * for debugging double, triple ... nested EndList statements
				 */
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
			}
		}
		if (m_ITempReportListDef != null) {
			// Above size 1 there is still an enclosing container, which takes the list as a child;
			// at size 1 it is top-level content.
			if ((reportList != null) && (m_TempObject.size() > 1)) {
				m_TempObject.top().InsertObject(reportList, true);
			} else if (reportList != null) {
				// At top level in the TOC section the list is stored for replay in WriteReport
				// instead of being written now.
				if ((m_activeSection == 2) && (m_ScriptCodeTOC != null)) {
					m_ScriptCodeTOC.InsertObject(reportList, false);
				} else {
					APdfRepGenList listToWrite = new APdfRepGenList();

					// Only the main document is created lazily and can have a pending page break;
					// cover and TOC documents already exist once their section has started.
					if (getActiveDocument() == m_MainDocument) {
						initAPI();
						writePageBreak();
					}
					listToWrite.WriteReportIntoDocument(this, getActiveDocument().m_Document, getActiveDocument().m_Writer, reportList);
				}
			}
			m_ITempReportListDef = null;
		}
	}

	/**
	 * Tables may nest, but not inside a paragraph. Buffered text is flushed first, and the table
	 * is pushed onto both stacks so it becomes the current container and the one
	 * getCurrentMaxWidth measures.
	 */
	public void BeginTable(int columnCount, int frameColor, int backColor, int thickness, int space) throws AOutputObjectException {
		if (m_ITempReportParagraphDef != null) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_INSIDEPARAGRAPH.ERR"));
		} else {
			writeOpenParagraph();
			AReportTable table = new AReportTable((IScriptCode) m_ScriptCodeStack.top(), columnCount,
					frameColor != -2 ? new Color(frameColor) : null,
					backColor != -2 ? new Color(backColor) : null,
					thickness, space);
			m_TempObject.push(table);
			m_TableStack.push(table);
		}
	}

	/**
	 * Adds a new row to the innermost table and makes it the current container.
	 */
	public void TableRow() throws AOutputObjectException {
		ATableRow tableRow = new ATableRow((IScriptCode) m_ScriptCodeStack.top());
		if (m_TableStack.top() != null) {
			((IReportTable) m_TableStack.top()).AddRow(tableRow);
		}

		int currentCommandId = m_TempObject.top().GetCommandID();

		// Objects with command IDs 5, 6 or 7 left from the previous row and its cells are popped
		// until another entry is on top, so each row is pushed directly above its table.
		while ((currentCommandId == 5) || (currentCommandId == 6)
				|| (currentCommandId == 7)) {
			m_TempObject.pop();
			currentCommandId = m_TempObject.top().GetCommandID();
		}
		m_TempObject.push(tableRow);
	}

	/**
	 * Column-width tables and the alignment-first cell variants below are not available for PDF
	 * output; each one throws with the same localized message.
	 */
	public void BeginTable(int iColumnCount, java.util.List<Double> cmColWidth,	int iFrameColor, int iBackColor, int iBorderThickness, int iSpacing) throws AOutputObjectException {
		throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_CROSSTABLE_IN_PDF.ERR"), new NotImplementedException());
	}

	public void TableCell(java.lang.String qsText, int iSpan, int alignment, java.lang.String formatName, int fontcolor, int backcolor, int indLeft, int indRight, int indFirst, int space)
			throws AOutputObjectException {
		throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_CROSSTABLE_IN_PDF.ERR"), new NotImplementedException());
	}

	public void TableCell(double dblCellValue, int iSpan, int alignment, java.lang.String formatName, int fontcolor, int backcolor, int indLeft, int indRight, int indFirst, int space)
			throws AOutputObjectException {
		throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_CROSSTABLE_IN_PDF.ERR"), new NotImplementedException());
	}

	public void TableCellF(java.lang.String qsText, int iSpan, int alignment, java.lang.String formatName) throws AOutputObjectException {
		throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_CROSSTABLE_IN_PDF.ERR"), new NotImplementedException());

	}

	public void TableCellF(double dblCellValue, int iSpan, int alignment, java.lang.String formatName) throws AOutputObjectException {
		throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_CROSSTABLE_IN_PDF.ERR"), new NotImplementedException());
	}

	/**
	 * Builds a cell from explicit formatting, with -2 colours meaning none, and hands it to
	 * addCell.
	 */
	public void TableCell(java.lang.String qsText, int iSpan, java.lang.String formatName, int alignment, int fontcolor, int backcolor, int indLeft, int indRight, int space) throws AOutputObjectException {
		addCell(new ATableCell((IScriptCode) m_ScriptCodeStack.top(),
				qsText, iSpan, formatName, alignment,
				fontcolor != -2 ? new Color(fontcolor) : null,
				backcolor != -2 ? new Color(backcolor) : null,
				indLeft, indRight, space));
	}

	public void TableCell(java.lang.String qsText, double percentWidth,	java.lang.String formatName, int alignment, int fontcolor, int backcolor, int indLeft, int indRight, int space) throws AOutputObjectException {
		addCell(new ATableCell((IScriptCode) m_ScriptCodeStack.top(),
				qsText, percentWidth, formatName, alignment,
				fontcolor != -2 ? new Color(fontcolor) : null,
				backcolor != -2 ? new Color(backcolor) : null,
				indLeft, indRight, space));
	}

	/**
	 * The named style must already be defined in the current section; otherwise a localized error
	 * naming the missing style is thrown and no cell is added.
	 */
	public void TableCellF(java.lang.String qsText, int iSpan, java.lang.String formatName) throws AOutputObjectException {
		IStyleSheet format;
		format = ((IScriptCode) m_ScriptCodeStack.top()).GetStyle(formatName);
		if (format == null) {
			String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, formatName);
			throw new AGeneratorException(sMsg);
		}
		addCell(new ATableCell((IScriptCode) m_ScriptCodeStack.top(),
				qsText, iSpan, formatName));
	}

	public void TableCellF(java.lang.String qsText, double percentWidth, java.lang.String formatName) throws AOutputObjectException {
		IStyleSheet format;
		format = ((IScriptCode) m_ScriptCodeStack.top()).GetStyle(formatName);
		if (format == null) {
			String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, formatName);
			throw new AGeneratorException(sMsg);
		}
		addCell(new ATableCell((IScriptCode) m_ScriptCodeStack.top(),
				qsText, percentWidth, formatName));
	}

	public void TableCell(double dblCellValue, int iSpan, java.lang.String formatName, int alignment, int fontcolor, int backcolor, int indLeft, int indRight, int space) throws AOutputObjectException {
		addCell(new ATableCell((IScriptCode) m_ScriptCodeStack.top(),
				dblCellValue, iSpan, formatName, alignment,
				fontcolor != -2 ? new Color(fontcolor) : null,
				backcolor != -2 ? new Color(backcolor) : null,
				indLeft, indRight, space));
	}

	public void TableCell(double dblCellValue, double percentWidth, java.lang.String formatName, int alignment, int fontcolor, int backcolor, int indLeft, int indRight, int space) throws AOutputObjectException {
		addCell(new ATableCell((IScriptCode) m_ScriptCodeStack.top(),
				dblCellValue, percentWidth, formatName, alignment,
				fontcolor != -2 ? new Color(fontcolor) : null,
				backcolor != -2 ? new Color(backcolor) : null,
				indLeft, indRight, space));
	}

	public void TableCellF(double dblCellValue, int iSpan, java.lang.String formatName) throws AOutputObjectException {
		IStyleSheet format;
		format = ((IScriptCode) m_ScriptCodeStack.top()).GetStyle(formatName);
		if (format == null) {
			String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, formatName);
			throw new AGeneratorException(sMsg);
		}
		addCell(new ATableCell((IScriptCode) m_ScriptCodeStack.top(),
				dblCellValue, iSpan, formatName));
	}

	public void TableCellF(double dblCellValue, double width, java.lang.String formatName) throws AOutputObjectException {
		IStyleSheet format;
		format = ((IScriptCode) m_ScriptCodeStack.top()).GetStyle(formatName);
		if (format == null) {
			String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, formatName);
			throw new AGeneratorException(sMsg);
		}
		addCell(new ATableCell((IScriptCode) m_ScriptCodeStack.top(),
				dblCellValue, width, formatName));
	}

	/**
	 * Closes the innermost table. The arguments describe one final cell that is handed to the
	 * table's own EndTable; the finished table is then placed into its enclosing container, stored
	 * for the TOC, or written to the active document.
	 */
	public void EndTable(String text, int span, java.lang.String formatName, int alignment, int fontcolor, int backcolor, int indLeft, int indRight, int space)
			throws AOutputObjectException {
		boolean bIsFilled = false;
		IReportTable pTempSerlizCmdList = null;
		ATableCell tableCell = new ATableCell((IScriptCode) m_ScriptCodeStack.top(), text, span, formatName, alignment,
				fontcolor != -2 ? new Color(fontcolor) : null,
				backcolor != -2 ? new Color(backcolor) : null,
				indLeft, indRight, space);
		int currentCommandId;

		if (m_TempObject.size() == 0) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
		}

		currentCommandId = m_TempObject.top().GetCommandID();

		// Objects with command IDs 5, 6 and 7 above the table are popped. Reaching an empty stack
		// while unwinding means more EndTable calls than open tables.
		while ((currentCommandId == 5) || (currentCommandId == 6)
				|| (currentCommandId == 7)) {
			m_TempObject.pop();
			if (m_TempObject.size() == 0) {
				int error = -1;
				/*
				 * for debugging double, triple ... nested EndTable statements
				 */
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
			}
			currentCommandId = m_TempObject.top().GetCommandID();
		}
		// The entry left on top must carry command ID 4, the table; anything else means EndTable
		// does not match an open table.
		if (currentCommandId == 4) {
			pTempSerlizCmdList = (IReportTable) m_TempObject.top();
		} else {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
		}
		m_TempObject.pop();

		if (m_TableStack.top() != null) {
			((IReportTable) m_TableStack.top()).EndTable(tableCell);
			// With another container still open the table becomes its child; at size 1 it is
			// top-level content, stored for replay in the TOC section or written right away.
			if ((pTempSerlizCmdList != null) && (m_TempObject.size() > 1)) {
				m_TempObject.top().InsertObject(pTempSerlizCmdList, true);
			} else if (pTempSerlizCmdList != null) {
				if ((m_activeSection == 2) && (m_ScriptCodeTOC != null)) {
					m_ScriptCodeTOC.InsertObject(pTempSerlizCmdList, false);
				} else {
					APdfRepGenTable tableToWrite = new APdfRepGenTable();

					if (getActiveDocument() == m_MainDocument) {
						initAPI();
						writePageBreak();
					}
					tableToWrite.WriteReportIntoDocument(this, getActiveDocument().m_Document, getActiveDocument().m_Writer, pTempSerlizCmdList);
					bIsFilled = true;
				}
			}

			// The innermost table leaves the table stack in every case where the stack has a top,
			// even when the table went into an enclosing container.
			m_TableStack.pop();
		}
		// After a table is written directly the last font is cleared, so a following writeTOC
		// computes no spacing from a font used before the table.
		if (bIsFilled) {
			getActiveDocument().m_LastFont = null;
		}
	}

	/**
	 * Copies the four current frame styles into the cell, adds it to the innermost table, and
	 * makes it the current container.
	 */
	private void addCell(ITableCell cell) {
		for (int i = 0; i < m_mapFrameStyles.length; i++) {
			cell.SetFrameStyle(i, m_mapFrameStyles[i][TwTHICKNESS], m_mapFrameStyles[i][STYLE]);
		}

		if (m_TableStack.top() != null) {
			((IReportTable) m_TableStack.top()).AddCell(cell);
		}

		int currentCommandId = m_TempObject.top().GetCommandID();
		// A previous cell and anything it pushed (IDs 6 and 7) are popped first, so each new cell
		// sits directly above its row rather than inside the previous cell.
		while ((currentCommandId == 6) || (currentCommandId == 7)) {
			m_TempObject.pop();
			currentCommandId = m_TempObject.top().GetCommandID();
		}
		m_TempObject.push(cell);
	}

	/**
	 * Uses single line spacing (1.0) and break type 0.
	 */
	public void BeginParagraph(int alignment, int indentLeft, int indentRight, int spaceFor, int spaceAfter, int indFirst) throws AOutputObjectException {
		BeginParagraph(alignment, indentLeft, indentRight, spaceFor, spaceAfter, indFirst, 1.0, 0x00000000);
	}

	/**
	 * Only one paragraph at a time and never inside a list. Buffered text is flushed first, then
	 * the paragraph becomes the current container until EndParagraph.
	 */
	public void BeginParagraph(int alignment, int indentLeft, int indentRight, int spaceFor, int spaceAfter, int indFirst,
			double lineSpace, int breakType) throws AOutputObjectException {
		if (m_ITempReportParagraphDef != null) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_BEGINPARAGRAPH.ERR"));
		} else if (m_ITempReportListDef != null) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_INSIDELIST.ERR"));
		} else {
			writeOpenParagraph();
			AReportParagraphDef paragraph = new AReportParagraphDef((IScriptCode) m_ScriptCodeStack.top(),
					alignment, indentLeft, indentRight, spaceFor, spaceAfter, indFirst, lineSpace, breakType);
			m_TempObject.push(paragraph);
			m_ITempReportParagraphDef = paragraph;
		}
	}

	/**
	 * Same rules as BeginParagraph, but the formatting comes from a named style of the current
	 * section; an undefined name throws after any buffered text has been flushed.
	 */
	public void BeginParagraphF(java.lang.String formatName) throws AOutputObjectException {
		if (m_ITempReportParagraphDef != null) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_BEGINPARAGRAPH.ERR"));
		} else if (m_ITempReportListDef != null) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_INSIDELIST.ERR"));
		} else {
			writeOpenParagraph();
			IStyleSheet format = ((IScriptCode) m_ScriptCodeStack.top()).GetStyle(formatName);
			if (format == null) {
				String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
				sMsg = ATextHelper.FormatString(sMsg, formatName);
				throw new AGeneratorException(sMsg);
			}

			AReportParagraphDef paragraph = new AReportParagraphDef((IScriptCode) m_ScriptCodeStack.top(), format);

			m_TempObject.push(paragraph);
			m_ITempReportParagraphDef = paragraph;
		}
	}

	/**
	 * Mirrors EndList for paragraphs: the paragraph is placed into the enclosing container, stored
	 * for the TOC, or written to the active document.
	 */
	public void EndParagraph() throws AOutputObjectException {
		IReportParagraphDef reportPar = null;

		if (m_TempObject.size() == 0) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
		}

		int currentCommandId = m_TempObject.top().GetCommandID();

		// Paragraph objects carry command ID 18 or 19; with any other object on top nothing is
		// popped or written, but the open-paragraph state is still cleared.
		if ((currentCommandId == 18) || ((currentCommandId == 19))) {
			reportPar = (IReportParagraphDef) m_TempObject.top();
			m_TempObject.pop();

			if (m_TempObject.size() == 0) {
				int error = -1;
				/*
				 * for debugging double, triple ... nested EndParagraph statements
				 */
				throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
			}
		}
		if (m_ITempReportParagraphDef != null) {
			if ((reportPar != null) && (m_TempObject.size() > 1)) {
				m_TempObject.top().InsertObject(reportPar, true);
			} else if (reportPar != null) {
				if ((m_activeSection == 2) && (m_ScriptCodeTOC != null)) {
					m_ScriptCodeTOC.InsertObject(reportPar, false);
				} else {
					APdfRepGenParagraphDef reportParToWrite = new APdfRepGenParagraphDef();

					if (getActiveDocument() == m_MainDocument) {
						initAPI();
						writePageBreak();
					}
					reportParToWrite.WriteReport(this, getActiveDocument().m_Document, getActiveDocument().m_Writer, null, reportPar);
				}
			}
			m_ITempReportParagraphDef = null;
		}
	}

	/**
	 * Only records the ID; it is attached to the next text created by an Output method and then
	 * cleared.
	 */
	public void addLocalBookmark(String sID) throws AOutputObjectException {
		m_BookmarkID = sID;
	}

	/**
	 * The style is added to every script code on the section stack, so it remains available after
	 * the current section ends as well as in sections started later.
	 */
	public void DefineF(java.lang.String formatName, java.lang.String fontname, int fontsize, int fontcolor, int backcolor, int fontformat,
			int ind_left, int alignment, int ind_right, int spaceFor, int spaceAfter, double lineSpace)
					throws AOutputObjectException {
		AStyleSheet pTempMIStyles = new AStyleSheet((IScriptCode) m_ScriptCodeStack.top(), formatName, fontname, fontsize,
				fontcolor != -2 ? new Color(fontcolor) : null,
						backcolor != -2 ? new Color(backcolor) : null,
								fontformat, ind_left, alignment, ind_right, spaceFor, spaceAfter, lineSpace);
		for (Iterator<IScriptObject> iter = m_ScriptCodeStack.iterator(); iter.hasNext();) {
			IScriptCode scriptCode = (IScriptCode) iter.next();
			scriptCode.AddStyle(pTempMIStyles);
		}
	}

	/**
	 * Does nothing for PDF output.
	 */
	public void OutputTxt(java.lang.String qsText) throws AOutputObjectException {
	}

	/**
	 * Text without a line break: at top level it is buffered in the active document's paragraph
	 * until a line-ending call or a flush writes it.
	 */
	public void Output(java.lang.String qsText, java.lang.String fontname, int fontsize, int fontcolor, int backcolor, int fontformat, int indLeft)
			throws AOutputObjectException {
		AReportText text = new AReportText((IScriptCode) m_ScriptCodeStack.top(), false, qsText, fontname, fontsize,
				fontcolor != -2 ? new Color(fontcolor) : null,
						backcolor != -2 ? new Color(backcolor) : null,
								fontformat, indLeft);
		// The pending bookmark belongs to this text only; clearing it keeps it off the following
		// text.
		text.setBookmarkID(m_BookmarkID);
		m_BookmarkID = null;
		// In the TOC section, top-level text is kept for replay at write time; inside a container
		// it still goes into that container.
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null) && (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(text, false);
		} else {
			addTextOutput(text, false);
		}
	}

	/**
	 * Same routing as Output, with the font, colours, format and left indent taken from a named
	 * style that must exist.
	 */
	public void OutputF(java.lang.String qsText, java.lang.String formatName) throws AOutputObjectException {
		IStyleSheet format = ((IScriptCode) m_ScriptCodeStack.top()).GetStyle(formatName);
		if (format == null) {
			String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, formatName);
			throw new AGeneratorException(sMsg);
		}
		AReportText text = new AReportText((IScriptCode) m_ScriptCodeStack.top(), false,
				qsText, format.GetFontName(), format.GetFontSize(), format
						.GetFontColor(), format.GetBkColor(), format.GetFormat(),
						format.GetIndLeft());
		text.setBookmarkID(m_BookmarkID);
		m_BookmarkID = null;
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null) && (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(text, false);
		} else {
			addTextOutput(text, false);
		}
	}

	/**
	 * Ends the line: at top level the buffered paragraph, including this text, is written out
	 * immediately.
	 */
	public void OutputLn(java.lang.String qsText, java.lang.String fontname, int fontsize, int fontcolor, int backcolor, int fontformat, int indLeft)
			throws AOutputObjectException {
		AReportText text = new AReportText((IScriptCode) m_ScriptCodeStack.top(), true, qsText, fontname,
				fontsize, fontcolor != -2 ? new Color(fontcolor) : null,
						backcolor != -2 ? new Color(backcolor) : null, fontformat, indLeft);
		text.setBookmarkID(m_BookmarkID);
		m_BookmarkID = null;
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null)
				&& (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(text, false);
		} else {
			addTextOutput(text, true);
		}
	}

	/**
	 * Line-ending variant that builds the text from a named style, which must exist in the current
	 * section.
	 */
	public void OutputLnF(java.lang.String qsText, java.lang.String formatName) throws AOutputObjectException {
		IStyleSheet format = ((IScriptCode) m_ScriptCodeStack.top()).GetStyle(formatName);
		if (format == null) {
			String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, formatName);
			throw new AGeneratorException(sMsg);
		}
		AReportText text = new AReportText((IScriptCode) m_ScriptCodeStack.top(), qsText, format);
		text.setBookmarkID(m_BookmarkID);
		m_BookmarkID = null;
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null)	&& (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(text, false);
		} else {
			addTextOutput(text, true);
		}
	}

	/**
	 * Uses the default font name and size from the resource bundle, blue on white with format 0; a
	 * size string that is not an integer makes parseInt throw a NumberFormatException.
	 */
	public void OutputLink(java.lang.String target, java.lang.String qsText) throws AOutputObjectException {
		AReportLink link;
		link = new AReportLink((IScriptCode) m_ScriptCodeStack.top(), target, qsText,
				m_Resource.getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR"),
				Integer.parseInt(m_Resource.getString("ID_REPORTGEN_DEFAULTFONT_SIZE.STR")),
				java.awt.Color.BLUE, java.awt.Color.WHITE, 0);
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null)
				&& (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(link, false);
		} else {
			addLinkOutput(link);
		}
	}

	/**
	 * Same routing as the default-font variant; -2 colours are passed on as null.
	 */
	public void OutputLink(java.lang.String target, java.lang.String qsText, java.lang.String fontname, int fontsize, int fontcolor, int backcolor,
			int format) throws AOutputObjectException {
		AReportLink link;
		link = new AReportLink((IScriptCode) m_ScriptCodeStack.top(), target, qsText, fontname, fontsize,
				fontcolor != -2 ? new Color(fontcolor) : null,
						backcolor != -2 ? new Color(backcolor) : null, format);
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null) && (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(link, false);
		} else {
			addLinkOutput(link);
		}
	}

	/**
	 * Takes font, size, colours and format from a named style, which must exist in the current
	 * section.
	 */
	public void OutputLinkF(java.lang.String target, java.lang.String qsText, java.lang.String formatName) throws AOutputObjectException {
		IStyleSheet format = ((IScriptCode) m_ScriptCodeStack.top()).GetStyle(formatName);
		if (format == null) {
			String sMsg = m_Resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, formatName);
			throw new AGeneratorException(sMsg);
		}
		AReportLink link;
		link = new AReportLink((IScriptCode) m_ScriptCodeStack.top(), target, qsText, format.GetFontName(), format.GetFontSize(), format.GetFontColor(), format.GetBkColor(),
				format.GetFormat());
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null) && (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(link, false);
		} else {
			addLinkOutput(link);
		}
	}

	/**
	 * Creates a field object; when field type 1 is output inside an open header or footer, that
	 * header or footer is flagged as containing it before the field is routed.
	 */
	public void OutputField(int fieldtype, java.lang.String fontname, int fontsize, int fontcolor, int backcolor, int fontformat)
			throws AOutputObjectException {
		AReportField field = new AReportField((IScriptCode) m_ScriptCodeStack.top(),
				fieldtype, fontname, fontsize, fontcolor != -2 ? new Color(fontcolor) : null,
						backcolor != -2 ? new Color(backcolor) : null, fontformat);

		if (m_bOpenHeader && (fieldtype == 1)) {
			// The first header or footer object found on the container stack is flagged, and the
			// search stops there.
			for (Iterator<IScriptObject> iter = m_TempObject.iterator(); iter.hasNext();) {
				IScriptObject reportElem = iter.next();
				if (reportElem instanceof AReportHeaderFooter) {
					((AReportHeaderFooter) reportElem).SetContainedNumPageField(true);
					break;
				}
			}
		} else if (m_bOpenFooter && (fieldtype == 1)) {
			for (Iterator<IScriptObject> iter = m_TempObject.iterator(); iter.hasNext();) {
				IScriptObject reportElem = iter.next();
				if (reportElem instanceof AReportHeaderFooter) {
					((AReportHeaderFooter) reportElem).SetContainedNumPageField(true);
					break;
				}
			}
		}
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null) && (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(field, false);
		} else {
			addFieldOutput(field);
		}
	}

	/**
	 * Hands the HTML text to the parser created in the constructor, which calls back into this
	 * generator; it is refused while a paragraph or list is open.
	 */
	public void OutputFormattedText(String qsHTMLText) throws AOutputObjectException {
		if ((m_ITempReportParagraphDef != null) || (m_ITempReportListDef != null)) {
			throw new AGeneratorException(m_Resource.getString("ID_REPORTGEN_ERROR_OUTPUTFORMATTEDTEXT.ERR"));
		} else {
			if (m_HtmlParser != null) {
				m_HtmlParser.WriteReport(qsHTMLText);
			}
		}
	}

	/**
	 * Does nothing for PDF output.
	 */
	public void SetImageFormat(String imageFormat) {
		;
	}

	/**
	 * Negative sizes are made positive and both dimensions are raised to at least 5, e.g. -3
	 * becomes 3 and then 5, while 120 stays 120.
	 */
	public void OutGraphic(IPicture picture, double dScaleFactor, int nNewWidth, int nNewHeight) throws AOutputObjectException {
		int width = Math.abs(nNewWidth);
		int height = Math.abs(nNewHeight);
		if (width < 5) {
			width = 5;
		}
		if (height < 5) {
			height = 5;
		}
		AReportGraphic graphic = new AReportGraphic((IScriptCode) m_ScriptCodeStack.top(), picture, dScaleFactor, width, height, m_ContextConnector);
		if ((m_activeSection == 2) && (m_ScriptCodeTOC != null) && (m_TempObject.size() == 1)) {
			m_ScriptCodeTOC.InsertObject(graphic, false);
		} else {
			addGraphicOutput(graphic);
		}
	}

	/**
	 * An absolutely placed graphic is attached to the first header or footer found on the
	 * container stack, so it repeats with that header or footer; with none open it is drawn on the
	 * current page of the active document.
	 */
	public void OutGraphicAbsolute(IPicture picture, int offsetX, int offsetY,
			int width, int height, boolean useRelativeOffset)
					throws AOutputObjectException {
		boolean inserted = false;
		APdfGraphic pdfGraphic = new APdfGraphic(picture, offsetX, offsetY, width, height, useRelativeOffset);
		for (Iterator<IScriptObject> iter = m_TempObject.iterator(); iter.hasNext();) {
			IScriptObject reportElem = iter.next();
			if (reportElem instanceof AReportHeaderFooter) {
				((AReportHeaderFooter) reportElem).AddGraphicObject(pdfGraphic);
				inserted = true;
				break;
			}
		}

		if (!inserted) {
			if (getActiveDocument() == m_MainDocument) {
				initAPI();
				writePageBreak();
			}
			pdfGraphic.WriteReport(this, getActiveDocument().m_Writer, getActiveDocument().m_Document, (IScriptCode) m_ScriptCodeStack.top());
		}
	}

	/**
	 * Inside a container the text becomes its child. At top level it is added as a phrase to the
	 * active document's buffered paragraph, which is created on demand; with newLine the paragraph
	 * is written out and both buffer fields are cleared.
	 */
	private void addTextOutput(IReportText reportText, boolean newLine) throws AGeneratorException {
		if (m_TempObject.size() > 1) {
			m_TempObject.top().InsertObject(reportText, true);
		} else {
			APdfDocument currentDoc = getActiveDocument();
			currentDoc.m_pIReportTextObj = reportText;
			if (currentDoc.m_ParagraphObj == null) {
				currentDoc.m_ParagraphObj = new APdfRepGenParagraph();
			}
			currentDoc.m_ParagraphObj.AddPhrase(this, reportText, false, 0);
			if (newLine) {
				if (getActiveDocument() == m_MainDocument) {
					initAPI();
					writePageBreak();
				}
				currentDoc.m_ParagraphObj.WriteReport(this, currentDoc.m_Document, currentDoc.m_Writer, reportText, null);
				currentDoc.m_ParagraphObj = null;
				currentDoc.m_pIReportTextObj = null;
			}
		}
	}

	/**
	 * Links are only buffered as anchors at top level; they appear once a line-ending text, a
	 * flush or a document close writes the paragraph.
	 */
	private void addLinkOutput(IReportLink reportText) {
		if (m_TempObject.size() > 1) {
			m_TempObject.top().InsertObject(reportText, true);
		} else {
			APdfDocument currentDoc = getActiveDocument();
			currentDoc.m_pIReportTextObj = reportText;
			if (currentDoc.m_ParagraphObj == null) {
				currentDoc.m_ParagraphObj = new APdfRepGenParagraph();
			}
			currentDoc.m_ParagraphObj.AddAnchor(this, reportText);
		}
	}

	/**
	 * At top level, fields with identifier 5 or 8 first flush the buffered text; the field value
	 * is then added to the active document's paragraph, whose main document is created and page
	 * break emitted beforehand.
	 */
	private void addFieldOutput(IReportField reportText) throws AGeneratorException {
		if (m_TempObject.size() > 1) {
			m_TempObject.top().InsertObject(reportText, true);
		} else {
			if ((reportText.Identifier() == 5)
					|| (reportText.Identifier() == 8)) {
				writeOpenParagraph();
			}
			APdfDocument currentDoc = getActiveDocument();
			currentDoc.m_pIReportTextObj = reportText;
			if (currentDoc.m_ParagraphObj == null) {
				currentDoc.m_ParagraphObj = new APdfRepGenParagraph();
			}
			if (currentDoc == m_MainDocument) {
				initAPI();
				writePageBreak();
			}
			currentDoc.m_ParagraphObj.AddFieldValue(this, currentDoc.m_Document, currentDoc.m_Writer, reportText);
		}
	}

	/**
	 * Flushes buffered text before the graphic so it is written in order. The last text object
	 * stays set after that flush and is passed to the graphic writer, and the document is marked
	 * as having content.
	 */
	private void addGraphicOutput(IReportGraphic reportGraphic) throws AGeneratorException {
		if (m_TempObject.size() > 1) {
			m_TempObject.top().InsertObject(reportGraphic, true);
		} else {
			APdfDocument currentDoc = getActiveDocument();
			if (currentDoc.m_ParagraphObj != null) {
				if (currentDoc == m_MainDocument) {
					initAPI();
					writePageBreak();
				}
				currentDoc.m_ParagraphObj.WriteReport(this, currentDoc.m_Document, currentDoc.m_Writer, currentDoc.m_pIReportTextObj, null);
				currentDoc.m_ParagraphObj = null;
			}
			APdfRepGenGraphic graphicToWrite = new APdfRepGenGraphic();
			if (currentDoc == m_MainDocument) {
				initAPI();
				writePageBreak();
			}
			graphicToWrite.WriteReport(currentDoc.m_Document, null, reportGraphic, currentDoc.m_pIReportTextObj, null, m_ContextConnector, m_Resource);
			setHasContent(true);
		}
	}

	/**
	 * Delegates to the parameterless WriteReport whatever the flag's value.
	 */
	public void WriteReport(boolean overrideOpenCommands) throws AOutputObjectException {
		WriteReport();
	}

	/**
	 * Closes the main document. Without a cover or TOC its temporary file is simply copied to the
	 * output. Otherwise cover and TOC are closed too, the TOC is rendered twice to learn its page
	 * count, and all pages are copied into the output file in the order cover, TOC, main, with
	 * main bookmarks shifted accordingly.
	 */
	public void WriteReport() throws AOutputObjectException {
		try {
			// A failure while closing the main document is logged rather than thrown, so the
			// method still goes on to build the output from whatever the temporary file holds.
			closeDocument(m_MainDocument);
		} catch (Throwable throwable) {
			m_ContextConnector.getLogger().severe(throwable, "PDF: Error during WriteReport()");
		}

		if ((m_CoverDocument.m_Document != null) || (m_TOCDocument.m_Document != null)) {
			PdfReader readerCoverDoc = null;
			PdfReader readerTOCDoc = null;
			PdfReader readerMainDoc;
			Document tempDoc = null;
			PdfCopy writer = null;
			File fileCoverDoc = null;
			File fileTOCDoc = null;

			try {
				readerMainDoc = new PdfReader(m_MainDocument.m_sTempOutputFileName);
			} catch (IOException e) {
				throw new AGeneratorException(e.getLocalizedMessage(), e);
			}
			// Named destinations are consolidated on each reader before its pages are imported by
			// PdfCopy, so internal links keep pointing at the right pages.
			readerMainDoc.consolidateNamedDestinations();
			m_nPageNumMainDocument = readerMainDoc.getNumberOfPages();
			File fileMainDoc = new File(m_MainDocument.m_sTempOutputFileName);

			if (m_CoverDocument.m_Document != null) {
				// The active section is switched so that calls made while closing, such as adding
				// the blank line for an empty document, go to the cover document.
				m_activeSection = 1;
				closeDocument(m_CoverDocument);
				try {
					readerCoverDoc = new PdfReader(m_CoverDocument.m_sTempOutputFileName);
				} catch (IOException e) {
					throw new AGeneratorException(e.getLocalizedMessage(), e);
				}
				readerCoverDoc.consolidateNamedDestinations();
				m_nPageNumCoverDocument = readerCoverDoc.getNumberOfPages();
				fileCoverDoc = new File(m_CoverDocument.m_sTempOutputFileName);
			}

			// First TOC pass with offset 0 only to find how many pages the TOC takes; that file is
			// then deleted and the TOC document recreated for the real pass.
			if (m_TOCDocument.m_Document != null) {
				m_activeSection = 2;
				writeCollectedTOCElements(0);
				closeDocument(m_TOCDocument);
				setHasContent(false);
				PdfReader readerTOCDocNoPageNum;
				try {
					readerTOCDocNoPageNum = new PdfReader(m_TOCDocument.m_sTempOutputFileName);
				} catch (IOException e) {
					throw new AGeneratorException(e.getLocalizedMessage(), e);
				}
				readerTOCDocNoPageNum.consolidateNamedDestinations();
				m_nPageNumTOCDocument = readerTOCDocNoPageNum.getNumberOfPages();
				(new File(m_TOCDocument.m_sTempOutputFileName)).delete();
				try {
					// The TOC script code is pushed so that everything rendered in the second
					// pass, including a blank line for an empty document, uses the TOC section's
					// settings; it is popped again after closing.
					m_ScriptCodeStack.push(m_ScriptCodeTOC);
					createDocumentForSection(m_TOCDocument, "pdfRepTOC", m_ScriptCodeTOC);
				} catch (Exception e) {
					throw new AGeneratorException(e.getLocalizedMessage(), e);
				}
				// Second pass with the real offset. With a one-page cover and a two-page TOC, an
				// entry on main page 4 shows "4" but is passed page 7 as its target.
				writeCollectedTOCElements(m_nPageNumCoverDocument + m_nPageNumTOCDocument);
				closeDocument(m_TOCDocument);
				m_ScriptCodeStack.pop();

				try {
					readerTOCDoc = new PdfReader(m_TOCDocument.m_sTempOutputFileName);
				} catch (IOException e) {
					throw new AGeneratorException(e.getLocalizedMessage(), e);
				}
				readerTOCDoc.consolidateNamedDestinations();
				m_nPageNumTOCDocument = readerTOCDoc.getNumberOfPages();
				fileTOCDoc = new File(m_TOCDocument.m_sTempOutputFileName);
			}

			// The merged document takes its page size from the first cover page, or from the first
			// TOC page if there is no cover.
			tempDoc = new Document();
			if (readerCoverDoc != null) {
				tempDoc = new Document(readerCoverDoc.getPageSizeWithRotation(1));
			} else if (readerTOCDoc != null) {
				tempDoc = new Document(readerTOCDoc.getPageSizeWithRotation(1));
			}
			try {
				writer = new PdfCopy(tempDoc, new FileOutputStream(m_sOutputFileName));
			} catch (Exception e) {
				throw new AGeneratorException(e.getLocalizedMessage(), e);
			}

			List bookmarks = SimpleBookmark.getBookmark(readerMainDoc);
			if (bookmarks != null) {
				// Main bookmarks move by the cover and TOC page counts, e.g. with 1 cover and 2
				// TOC pages a bookmark to main page 1 points at page 4.
				SimpleBookmark.shiftPageNumbers(bookmarks, m_nPageNumCoverDocument + m_nPageNumTOCDocument, null);
			}
			tempDoc.open();

			// Pages are appended in reading order: all cover pages, then all TOC pages, then all
			// main pages.
			for (int page = 1; page <= m_nPageNumCoverDocument; page++) {
				PdfImportedPage ipage = writer.getImportedPage(readerCoverDoc, page);
				try {
					writer.addPage(ipage);
				} catch (Exception e) {
					throw new AGeneratorException(e.getLocalizedMessage(), e);
				}
			}

			for (int page = 1; page <= m_nPageNumTOCDocument; page++) {
				PdfImportedPage ipage = writer.getImportedPage(readerTOCDoc, page);
				try {
					writer.addPage(ipage);
				} catch (Exception e) {
					throw new AGeneratorException(e.getLocalizedMessage(), e);
				}
			}

			for (int page = 1; page <= m_nPageNumMainDocument; page++) {
				PdfImportedPage ipage = writer.getImportedPage(readerMainDoc, page);
				try {
					writer.addPage(ipage);
				} catch (Exception e) {
					throw new AGeneratorException(e.getLocalizedMessage(), e);
				}
			}
			writer.setOutlines(bookmarks);
			tempDoc.close();

			// The three temporary files are removed only after the merged file has been closed.
			if (fileCoverDoc != null) {
				fileCoverDoc.delete();
			}
			if (fileTOCDoc != null) {
				fileTOCDoc.delete();
			}
			fileMainDoc.delete();
		} else {
			// Without a cover or TOC the main temporary file already is the complete report.
			File fileDoc = new File(m_MainDocument.m_sTempOutputFileName);
			copyFile(fileDoc, new File(m_sOutputFileName));
			fileDoc.delete();
		}
	}

	/**
	 * Writes the report and copies it under qsName; qsCopyName is not used.
	 */
	public void WriteReport(String qsCopyName, String qsName) throws AOutputObjectException {
		WriteReport(qsName);
	}

	/**
	 * Writes the report, then copies it to fileName inside the output directory unless that name
	 * is empty or equals the output file.
	 */
	public void WriteReport(String fileName) throws AOutputObjectException {
		WriteReport();
		copyResultToFile(fileName);
	}

	/**
	 * Prepares a document for reading back: any open containers are discarded by emptying the
	 * whole container stack, remaining text is flushed, the iText document is closed and the
	 * stream field is set to null.
	 */
	private void closeDocument(APdfDocument document) throws AGeneratorException {
		if (m_TempObject.size() > 1) {
			m_TempObject.clear();
		}

		// A document that never received content gets one empty line, so iText has a page to write
		// when the document closes.
		if (!document.m_bHasContent)
			// a document without content gets an empty line
		{
			addTextOutput(new AReportText((IScriptCode) m_ScriptCodeStack.top(), false, "",
					m_Resource.getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR"),
					Integer.parseInt(m_Resource.getString("ID_REPORTGEN_DEFAULTFONT_SIZE.STR")),
					java.awt.Color.BLACK, java.awt.Color.WHITE, 8, 0), true);
		} else if (document.m_ParagraphObj != null) {
			if (document == m_MainDocument) {
				initAPI();
				writePageBreak();
			}
			document.m_ParagraphObj.WriteReport(this, document.m_Document, document.m_Writer, document.m_pIReportTextObj, null);
			document.m_ParagraphObj = null;
			document.m_pIReportTextObj = null;
		}
		document.m_Document.close();
		// Setting the stream to null keeps close() from deleting this temporary file, which
		// WriteReport still has to read, and lets createDocumentForSection start a new document on
		// this record.
		document.m_usedOutputStream = null;
	}

	/**
	 * Lays out all collected TOC entries as a borderless two-column table across the full width:
	 * entry text on the left, page number on the right. nPageOffset is added to each entry's page
	 * for the phrase's page target, while the displayed number stays the main-document page.
	 */
	protected void writeTOC(int nPageOffset) throws AGeneratorException {
		Iterator<ATOCEntry> itTOC = m_TOCHandler.getlstToc().iterator();
		IStyleSheet[] arrTOCStyles = m_TOCHandler.getTocStyles();
		float[] columnWidths = new float[] { 90, 10 };// sinificado 90 es el
		// ancho del ancho de la
		// columna texto y 10 es
		// el ancho de la colum de
		// numeros de p√°ginas. Con
		// un total = 100;
		PdfPTable tocTable = new PdfPTable(columnWidths);
		APdfFontElement lastFont = getLastFontElement();
		// The space above the table is the negated descent of the last font plus half its size; a
		// descent of -3 and a 12-point font give 3 + 6 = 9 points. Without a last font no spacing
		// is set.
		if (lastFont != null) {
			tocTable.setSpacingBefore(-getDescentPoint(lastFont, lastFont.getIReportTextObj())
					+ (float) (lastFont.getFont().getSize() * 0.5));
		}
		tocTable.setWidthPercentage(100);
		// setSplitLate(false) lets a row that does not fit be split across pages instead of being
		// moved whole to the next page.
		tocTable.setSplitLate(false);

		int nFirst = 0;
		int nNext = 0;
		int align = 0;

		while (itTOC.hasNext()) {
			PdfPCell cell1 = new PdfPCell();
			cell1.setBorder(PdfPCell.NO_BORDER);
			cell1.setPadding(0);
			cell1.setUseDescender(true);// sinificado muy importante para la
			// alineacion de las letras en las celdas
			APdfRepGenCell repCell1 = new APdfRepGenCell();

			PdfPCell cell2 = new PdfPCell();
			cell2.setBorder(PdfPCell.NO_BORDER);
			cell2.setPadding(0);
			cell2.setUseDescender(true);// sinificado muy importante para la
			// alineacion de las letras en las celdas
			APdfRepGenCell repCell2 = new APdfRepGenCell();

			ATOCEntry tocEntry = itTOC.next();
			// Styles are looked up by the entry's level, so every level used by an entry needs a
			// style in the handler's array.
			IStyleSheet style = arrTOCStyles[tocEntry.getLevel()];
			align = style.GetAlign();
			int indRight = style.GetIndRight();
			int indLeft = style.GetIndLeft();
			String chapterNumber = "";
			// With automatic numbering the chapter number and a space come before the text, e.g.
			// "2.1 Results".
			if (GetAutoTOCNumbering()) {
				chapterNumber = chapterNumber + tocEntry.getChapterNumber() + " ";
			}
			writeTOCCell(chapterNumber + tocEntry.getText(), style, cell1,
					repCell1, nPageOffset + tocEntry.getCurrentPage());

			// The page-number cell uses the same style object with alignment 32 and no indents;
			// the entry's original values are restored afterwards because the object is shared by
			// every entry of that level.
			style.SetAlign(32);
			style.SetIndRight(0);
			style.SetIndLeft(0);
			writeTOCCell(tocEntry.getCurrentPage() + "", style, cell2, repCell2, nPageOffset + tocEntry.getCurrentPage());

			style.SetAlign(align);
			style.SetIndRight(indRight);
			style.SetIndLeft(indLeft);

			tocTable.addCell(cell1);
			tocTable.addCell(cell2);
			setHasContent(true);
		}

		try {
			m_TOCDocument.m_Document.add(tocTable);
		} catch (DocumentException e) {
			throw new AGeneratorException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Returns the font's descent for spacing, usually as a negative number. Without an iText base
	 * font it measures the matching AWT font: format bit 1 adds bold and bit 2 adds italic. Only
	 * if AWT gives no metrics is the base font of the resource default font used, via the font
	 * descriptor at the calculated size.
	 */
	private int getDescentPoint(APdfFontElement lastFont, IReportText textElement) {
		BaseFont baseFont = lastFont.getFont().getBaseFont();
		int fontDescent = 0;
		if (baseFont == null) {
			int nFontAttributes = Font.PLAIN;
			if ((textElement.GetFormat() & 1) == 1) {
				nFontAttributes++;
			}
			if ((textElement.GetFormat() & 2) == 2) {
				nFontAttributes += Font.ITALIC;
			}
			Font tocFont = new Font(lastFont.getFont().getFamilyname(), nFontAttributes, (int) lastFont.getFont().getSize());
			FontMetrics tocFm = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(tocFont);
			if (tocFm != null) {
				return tocFm.getDescent() * (-1);
			} else {
				String fontname = getResource().getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR");
				baseFont = getFontTypeHelper().convertFont(fontname, textElement.GetFontSize(),	textElement.GetFontColor(), textElement.GetFormat(),	getContextConnector()).getBaseFont();
			}
		}
		if (baseFont != null) {
			fontDescent = (int) baseFont.getFontDescriptor(10, lastFont.getFont().getCalculatedSize());
		}
		return fontDescent;
	}

	/**
	 * Wraps the text in a text object using the TOC script code and the given style, then adds it
	 * as a phrase for the given page and writes it into the iText cell.
	 */
	private void writeTOCCell(String text, IStyleSheet style, PdfPCell pdfCell,	APdfRepGenCell repCell, int nPageNumber) {
		AReportText textElement = new AReportText(m_ScriptCodeTOC, text, style);
		repCell.AddPhrase(this, textElement, true, nPageNumber);
		repCell.WriteReportIntoCell(this, pdfCell, textElement, null);
	}

	/**
	 * Replays the objects stored while the TOC section was active, in order, into the active
	 * document. Tables, paragraphs, lists and field identifier 8 first write out any buffered
	 * text; field identifier 8 is where writeTOC inserts the entry table. Objects with other
	 * command IDs are skipped.
	 */
	private void writeCollectedTOCElements(int nPageOffset) throws AGeneratorException {
		APdfDocument currentDoc = getActiveDocument();
		LinkedList<IScriptObject> content = m_ScriptCodeTOC.GetContainedObjects();
		for (int i = 0; i < content.size(); i++) {
			IScriptObject object = content.get(i);
			switch (object.GetCommandID()) {
			case 1:
				addTextOutput((IReportText) object, true);
				break;
			case 2:
				addTextOutput((IReportText) object, false);
				break;
			case 3:
				addTextOutput((IReportText) object, true);
				break;
			case 4:
				if (currentDoc.m_ParagraphObj != null) {
					currentDoc.m_ParagraphObj.WriteReport(this, currentDoc.m_Document, currentDoc.m_Writer, currentDoc.m_pIReportTextObj, null);
					currentDoc.m_ParagraphObj = null;
					currentDoc.m_pIReportTextObj = null;
				}
				APdfRepGenTable pdfTableToWrite = new APdfRepGenTable();
				pdfTableToWrite.WriteReportIntoDocument(this, getActiveDocument().m_Document, getActiveDocument().m_Writer,	(IReportTable) object);
				break;
			case 18:
				if (currentDoc.m_ParagraphObj != null) {
					currentDoc.m_ParagraphObj.WriteReport(this, currentDoc.m_Document, currentDoc.m_Writer, currentDoc.m_pIReportTextObj, null);
					currentDoc.m_ParagraphObj = null;
					currentDoc.m_pIReportTextObj = null;
				}
				APdfRepGenParagraphDef pdfParagraphToWrite = new APdfRepGenParagraphDef();
				pdfParagraphToWrite.WriteReport(this, getActiveDocument().m_Document, getActiveDocument().m_Writer, null, (IReportParagraphDef) object);
				break;
			case 19:
				if (currentDoc.m_ParagraphObj != null) {
					currentDoc.m_ParagraphObj.WriteReport(this, currentDoc.m_Document, currentDoc.m_Writer, currentDoc.m_pIReportTextObj, null);
					currentDoc.m_ParagraphObj = null;
					currentDoc.m_pIReportTextObj = null;
				}
				APdfRepGenParagraphDef pdfListParagraphToWrite = new APdfRepGenParagraphDef();
				pdfListParagraphToWrite.WriteReport(this, getActiveDocument().m_Document, getActiveDocument().m_Writer, null, (IReportParagraphDef) object);
				break;
			case 16:
				if (currentDoc.m_ParagraphObj != null) {
					currentDoc.m_ParagraphObj.WriteReport(this, currentDoc.m_Document, currentDoc.m_Writer, currentDoc.m_pIReportTextObj, null);
					currentDoc.m_ParagraphObj = null;
					currentDoc.m_pIReportTextObj = null;
				}
				APdfRepGenList pdfListToWrite = new APdfRepGenList();
				pdfListToWrite.WriteReportIntoDocument(this, getActiveDocument().m_Document, getActiveDocument().m_Writer, (IReportListDef) object);
				break;
			case 15:
				addLinkOutput((IReportLink) object);
				break;
			case 14:
				if (((IReportField) object).Identifier() == 8) {
					if (currentDoc.m_ParagraphObj != null) {
						currentDoc.m_ParagraphObj.WriteReport(this, currentDoc.m_Document, currentDoc.m_Writer, currentDoc.m_pIReportTextObj, null);
						currentDoc.m_ParagraphObj = null;
						currentDoc.m_pIReportTextObj = null;
					}
					writeTOC(nPageOffset);
				} else {
					addFieldOutput((IReportField) object);
				}
				break;
			case 9:
				addGraphicOutput((IReportGraphic) object);
				break;
			}
		}
	}

	/**
	 * The copy goes next to the output file; nothing happens for a null or empty name, or when the
	 * target path matches the output path ignoring case.
	 */
	private void copyResultToFile(String file) throws AGeneratorException {
		if ((file != null) && (file.length() > 0))
		{
			File from = new File(m_sOutputFileName);
			File to = new File(from.getParentFile(), file);

			if (from.getAbsolutePath().compareToIgnoreCase(to.getAbsolutePath()) != 0) {
				copyFile(from, to);
			}
		}
	}

	/**
	 * Copies in 64 KiB chunks; open or read failures become a localized access error naming the
	 * target file, and both streams are closed in every case, with close errors ignored.
	 */
	private void copyFile(File from, File to) throws AGeneratorException {
		byte buff[] = new byte[64 * 1024];
		FileInputStream fin = null;
		FileOutputStream fout = null;

		try {
			try {
				fin = new FileInputStream(from);
				fout = new FileOutputStream(to);
			} catch (FileNotFoundException e) {
				throw new AGeneratorException(ATextHelper.FormatString(m_Resource.getString("ID_REPORTGEN_ERROR_ACCESSFILE.ERR"),
						to.getAbsolutePath()), e);
			} catch (Throwable e) {
				throw new AGeneratorException(ATextHelper.FormatString(m_Resource.getString("ID_REPORTGEN_ERROR_ACCESSFILE.ERR"),
						to.getAbsolutePath()), e);
			}

			while (fin.available() > 0) {
				fout.write(buff, 0, fin.read(buff));
			}
		} catch (IOException e) {
			throw new AGeneratorException(ATextHelper.FormatString(m_Resource.getString("ID_REPORTGEN_ERROR_ACCESSFILE.ERR"),
					to.getAbsolutePath()), e);
		} finally {
			try {
				if (fin != null) {
					fin.close();
				}
				if (fout != null) {
					fout.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Titles are not written to PDF output.
	 */
	public void SetTitle(String qsTitle) {
		; // not supported
	}
}
