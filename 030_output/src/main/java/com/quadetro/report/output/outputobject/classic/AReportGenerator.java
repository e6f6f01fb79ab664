/*
 * Builds an RTF, HTML or plain-text report from a stream of output commands (text, fields, links,
 * graphics, tables, paragraphs, lists, headers, footers and sections), then assembles the final
 * file in WriteReport. A command that arrives while a table, paragraph, header or footer is open
 * is inserted into the object on top of m_TempObject; at top level it is rendered at once into the
 * active AReportFile, which is the body temp file or, inside an RTF section, a per-section temp
 * file. The RTF or HTML prologue is built only at the end, because the script code collects fonts,
 * colors and styles while the body is produced; WriteReport writes that prologue, copies the body
 * temp file after it with the table of contents spliced in, and closes with the epilogue. The
 * stacks, the open-state flags and m_LastCommandID are shared by all commands, so Begin and End
 * calls must be balanced and made in order.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.constants.IArisOutputFormatType;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IOutputObject;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.AImageAccessor;
import com.quadetro.report.output.logging.IOutputObjLogger;
import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IColorListener;
import com.quadetro.report.output.outputobject.IFontListener;
import com.quadetro.report.output.outputobject.IOutputGenerationConstants;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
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
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportTable;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportText;
import com.quadetro.report.output.outputobject.reportdoc.logic.AScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.logic.AStyleSheet;
import com.quadetro.report.output.outputobject.reportdoc.logic.ATableCell;
import com.quadetro.report.output.outputobject.reportdoc.logic.ATableRow;
import com.quadetro.report.output.properties.AOutputBundle;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

class AReportGenerator implements IOutputObject, IOutputGenerationConstants
{
	/**
	 * Prefix of the bookmark names issued by getLinkTargetID; the counter is appended directly, so
	 * the first target becomes "_Ref01" and the tenth "_Ref010".
	 */
	static final String BOOKMARK_PREFIX = "_Ref0";
	
	/**
	 * Maps each local link target to its bookmark ID; created on the first getLinkTargetID call
	 * and never cleared, so a target keeps one ID for the whole report.
	 */
	private HashMap<String, String> m_LinkTargetMap;
	/**
	 * Last number handed out by getLinkTargetID; it is pre-incremented there, so numbering starts
	 * at 1.
	 */
	private int m_LinkTargetCounter = 0;
	/**
	 * Offset written into the HTML body background-position with an mm unit; set by an overlapping
	 * OutGraphicAbsolute in HTML output.
	 */
	private Point						positionBgPicture = new Point( 0, 0 );

	/**
	 * Output format codes. The constructor stores OutputFormat.vbValue() directly in
	 * m_nOutputFormat, and the codes 0 to 3 also index the columns of the string tables below (0
	 * RTF, 1 pseudo, 2 text, 3 HTML).
	 */
	public static final int OUTRTF   = 0;
	public static final int OUTPSEUDO= 1;
	public static final int OUTTEXT  = 2;
	public static final int OUTHTML  = 3;
	/**
	 * OUTWORD is not kept as the current format: initLocale turns it into OUTRTF and sets
	 * m_bSaveAsWordFile, so WriteReport converts the finished RTF file.
	 */
	public static final int OUTWORD  = 4;
	public static final int OUTEXCEL = 5;
	/**
	 * A request for OUTXML is mapped to OUTTEXT by the constructor.
	 */
	public static final int OUTXML   = 8;

	// Data flow
	protected IReportData	m_ContextConnector;
	/**
	 * Script codes holding page layout, fonts, colors, styles, header and footer; the one built in
	 * the constructor stays at the bottom and addSection pushes one per open RTF section, so top()
	 * is the definition in effect.
	 */
	private AScriptObjectStack		m_ScriptCodeStack = new AScriptObjectStack();
	/**
	 * Stack of open containers (script code, tables, rows, cells, paragraphs, headers, footers);
	 * the constructor's script code stays at the bottom, so size() > 1 means output must be
	 * inserted into top() instead of written to a file.
	 */
	protected AScriptObjectStack	m_TempObject = new AScriptObjectStack();
	/**
	 * Tables opened by BeginTable and not yet closed; the innermost is on top and receives the
	 * rows and cells.
	 */
	protected AScriptObjectStack	m_TableStack = new AScriptObjectStack();
	/**
	 * Used in HTML output only: one entry per open section, consulted to decide whether a <hr>
	 * separator is written.
	 */
	protected AScriptObjectStack	m_SectionStack = new AScriptObjectStack();

	// properties
	private ABulletUsage			m_BulletUsage = new ABulletUsage();
	/**
	 * Current format code; can change after construction through setOutputFormat and initLocale.
	 */
	private int						m_nOutputFormat;
	/**
	 * Locale ID behind the code page, the RTF language tag and the HTML charset; initLocale
	 * replaces -1 by 1033.
	 */
	private int						m_nOutputLocale;
	/**
	 * Set when Word output was requested; WriteReport then hands the finished RTF file to
	 * AWordProxy.
	 */
	private boolean					m_bSaveAsWordFile;
	/**
	 * Cleared while WriteReport writes the final file and restored afterwards on the non-Word
	 * path; its value selects the message of HandleFileException in that step.
	 */
	private boolean					m_bIsTempFile;

	// Output Files
	protected AReportFile							m_MainOutputReportFile;	
	/**
	 * Files receiving top-level output: the main body file at the bottom, pushed by initLocale,
	 * and one temp file per open RTF section above it; getActiveFile returns the top.
	 */
	private Stack<AReportFile>				m_AReportFileStack = new Stack<AReportFile>();
	/**
	 * Optional external writer; when non-null, rendered objects are also sent to it, and
	 * WriteReport saves it for Excel output.
	 */
	private AExcelProxy						m_pOutputClass;
	/**
	 * Temp file beside the output file that collects the body during generation; WriteReport
	 * copies it into the final file and cleanup deletes it.
	 */
	protected File					m_fileReportBody;
	/**
	 * When m_bIsDemo or m_bIsUni is set, a notice line goes into headers, footers, the start and
	 * end of the body and after every tenth top-level output.
	 */
	protected boolean				m_bIsDemo;
	protected boolean				m_bIsUni;
	/**
	 * Counts top-level outputs while a notice mode is on; each multiple of 10 triggers a notice
	 * with page number m_nCommandCount / 10.
	 */
	protected int					m_nCommandCount;
	private String					m_sSoundFile = null;
	/**
	 * Background image path for the HTML body, with backslashes replaced; an empty value means no
	 * background image.
	 */
	private String					m_sBgPictureFile = null;	
	private int						m_nSoundRepeat;
	/**
	 * Page background color written into the HTML body style; Initialize starts it as white.
	 */
	private Color					m_bgColor;
	private boolean					m_bWatermark;
	/**
	 * Becomes non-null once a graphic with events is written in HTML; WriteHTMLHeader then adds
	 * the JavaScript block with this text placed before the closing tag.
	 */
	private String					m_sScript = null;
	protected IResourceBundle		m_resource;
	/**
	 * Absolute path of the final output file; setOutputFormat rewrites its extension and its base
	 * name prefixes every picture file name.
	 */
	protected String			m_sOutputFileName;

	//Section
	private int m_activeSection    = -1;
	/**
	 * Index of the last cover (1) or index (2) section that was closed; set back to 0 once another
	 * section or a pending page definition follows. m_activeSection above holds the section being
	 * built: -1 before any, 0 after EndSection.
	 */
	private int m_lastSection    = -1;
	/**
	 * Section break back to the enclosing page layout, prepared by EndSection and written lazily
	 * by writeCurrentPageDefintion before the next top-level output; empty when nothing is
	 * pending.
	 */
	private String	m_sCurrentPageDefintion = "";

	// Color and Font
	private AFontAndColorListener   m_Listener = new AFontAndColorListener();

	// flags
	private boolean m_bHasIndex = false;
	/**
	 * With m_bHasIndex above, these allow at most one cover section and one index section per
	 * report.
	 */
	private boolean m_bHasCover = false;
	/**
	 * True between BeginList and EndList; paragraphs, headers, footers, sections and formatted
	 * text may not start while it is set.
	 */
	private boolean m_bOpenList = false;
	/**
	 * True between BeginHeader or BeginFooter and the matching End call; blocks a second header or
	 * footer and any new RTF section.
	 */
	private boolean m_bOpenHeaderOrFooter = false;
	/**
	 * Paragraph opened by BeginParagraph or BeginParagraphF; while non-null it blocks tables,
	 * lists, headers, footers, formatted text and another paragraph until EndParagraph.
	 */
	private IReportParagraphDef m_ITempReportParagraphDef;

	// member for graphics
	private String m_sDocumentTitle;
	/**
	 * Running number used in picture file names; incremented before each name is built.
	 */
	protected int m_nGraphicCount;
	/**
	 * Directory "<output name>_img" beside the output; no directory is created when the path is
	 * computed, and cleanup removes it when a failing WriteReport deletes the output.
	 */
	private File m_filePictureDir;
	
	//frame styles
	protected int[][] m_mapFrameStyles = new int[4][2];
	
	
	// TOC class
	private ATOCHandler m_TOCHandler;
	/**
	 * Builds the RTF list table and list override table that WriteRTFHeader adds when bullets were
	 * used.
	 */
	private ARtfListHandler m_RtfListHandler;
	
	/**
	 * Bookmark set by addLocalBookmark; attached to the next text output and then cleared, so it
	 * applies to one output only.
	 */
	private String m_BookmarkID;
	
	/**
	 * Parses the HTML passed to OutputFormattedText and issues output commands on this object.
	 */
	private AHtmlParser m_HtmlParser;
	
	// id of the last executed command
	private int m_LastCommandID = -1;
	
		
	//RTF string elements
	private static final String[] STR_OUTPUT_RTF_SECTION = {
		"\\sect\\sectd\\ltrsect\\pgwsxn%d\\pghsxn%d\\marglsxn%d\\margrsxn%d\\margtsxn%d\\margbsxn%d\\headery%d\\footery%d\\deftab400%s",
		
		"\\sectd\\ltrsect\\pgwsxn%d\\pghsxn%d\\marglsxn%d\\margrsxn%d\\margtsxn%d\\margbsxn%d\\headery%d\\footery%d\\deftab400%s" }; 
	
	/**
	 * Prologue and epilogue templates indexed [row][format]: row 0 opens the document, 1 is the
	 * HTML charset meta tag, 2 holds the RTF page setup or the HTML body tag, 3 closes the
	 * document, 4 and 5 open and close the style sheet and 6 is the default paragraph font entry.
	 */
	public static String[][] STR_OUTPUT_GENERAL = {									
		{ "{\\rtf1\\ansi\\ansicpg%d\\deff1\\deflang%d ", "", "", "<html %s><head><title>%s</title>" },
		{ "", "", "", "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=%s\">" },
		{ "\\paperw%d\\paperh%d\\margl%d\\margr%d\\margt%d\\margb%d\\headery%d\\footery%d%s\\deftab400\\noxlattoyen\\pard\\plain%s", "", "", "</head><body%s %s>" },
		{ "}\\par}", "", "", "</body></html>" },
		{ "{\\stylesheet {\\widctlpar\\f0\\fs20\\lang%d\\snext0 Normal;}", "", "", "<style type=\"text/css\">\r\n<!--\r\n" },
		{ "}", "", "", "-->\r\n</style>\r\n" },
		{ "{\\*\\cs%d \\additive Default Paragraph Font;}", "", "", "" }
	};																												
	
	/**
	 * Selected by getRTFlanguage: index 0 for left-to-right locales, index 1 for right-to-left
	 * locales.
	 */
	private static final String[] STR_OUTPUT_RTF_LANG_BIDI = {
		"\\lang%d\\ltrpar", "\\lang%d\\rtlpar"
	};

	/**
	 * Element 0 opens the RTF font table and element 1 is one entry filled with index, family,
	 * charset and name.
	 */
	public static String[] STR_RTF_FONTS = { "{\\fonttbl ", "{\\f%s\\%s\\fcharset%s\\fprq2 %s;}", "%d" };
	/**
	 * Element 0 opens the RTF color table and element 1 is one entry built from red, green and
	 * blue.
	 */
	public static String[] STR_RTF_COLORS = { "{\\colortbl ", "\\red%d\\green%d\\blue%d;", "%d" };	
	
	/**
	 * Rows: 0 opens the header, 1 opens the footer, 2 closes the header, 3 closes the footer;
	 * columns follow the format codes, and WriteHeadLine and WriteFootLine read only the RTF
	 * column.
	 */
	public static String[][] STR_HEADERFOOTER = {
		{ "{\\header ", "", "", ""},	
		{ "{\\footer ", "", "", "<hr align=\"center\" width=\"100%\">" },	
		{ "}", "", "", "<hr align=\"center\" width=\"100%\">" }, 
		{ "}", "", "", "" } 
	};
	
	/**
	 * Helper script written by WriteHTMLHeader in the order 0, 1, 2, then m_sScript, then 3, which
	 * closes the SCRIPT element.
	 */
	public static String[] STR_OUTPUT_HTMLSCIPT =  {
		"<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
			"ns4 = (document.layers)? true:false\r\n" +
			"ie4 = (document.all)? true:false\r\n" +
			"var x=0;\r\n"  +
			"var y=0;\r\n" +
			"if ( (ns4) || (ie4) ) {\r\n" +
			"\tdocument.onmousemove = mouseMove\r\n"  +
			"\tif (ns4) document.captureEvents(Event.MOUSEMOVE)\r\n" +
			"}\r\n" +
			"\r\n" +
			"function mouseMove(e) {\r\n" +
			"\tif (ie4) {x=event.x; y=event.y;}\r\n" +
			"\telse if (ns4) {x=e.pageX; y=e.pageY;}\r\n" +
			"}\r\n" +
			"\r\n", 
		"function show(id) {\r\n" +
			"\tif (ie4) document.all[id].style.visibility = \"visible\"\r\n" +
			"\telse if (ns4) document.layers[id].visibility = \"show\";\r\n" +
			"}\r\n" +
			"\r\n" +
			"function hide(id) {\r\n" +
			"\tif (ie4) document.all[id].style.visibility = \"hidden\"\r\n" +
			"\telse if (ns4) document.layers[id].visibility = \"hide\";\r\n" +
			"}\r\n" +
			"\r\n",
		"function posBox(boxid, picid, offsetLeft, offsetTop) {\r\n" +
			"\tvar obj;\r\n" +
			"\tvar refpic;\r\n" +
			"\tif (ie4) { \r\n" +
			"\t\tobj = document.all[boxid].style;\r\n" +
			"\t\trefpic = document.all[picid];\r\n" +
			"\t\tobj.left = parseInt(refpic.offsetLeft) + parseInt(offsetLeft);\r\n" +
			"\t\tobj.top = parseInt(refpic.offsetTop) + parseInt(offsetTop);\r\n" +
			"\t}\r\n" +
			"\telse if (ns4) {\r\n" +
			"\t\tobj = document.layers[boxid];\r\n" +
			"\t\t//refpic = document.layers[\"div_\"+picid];\r\n" +
			"\t\tobj.left = x+20;//parseInt(offsetLeft);\r\n" +
			"\t\t\tobj.top =  y+10;//parseInt(offsetTop);\r\n" +
			"\t}\r\n" +
			"\tshow(boxid);\r\n" +
			"}\r\n",
		"</SCRIPT>\r\n"
	};
	
	
	public static String[] STR_OUTPUT_STYLE = {
		"\\s0\\f0\\fs20 ",
		"\\s1\\f0\\fs32\\b\\ul ",
		"\\s2\\f0\\fs28\\b\\ul ",
		"\\s3\\f0\\fs24\\b\\ul ",
		"\\s4\\f0\\fs20\\b\\ul ",
		"\\s5\\f0\\fs32\\b ",
		"\\s6\\f0\\fs28\\b ",
		"\\s7\\f0\\fs24\\b ",
		"\\s8\\f0\\fs20\\b ",
		"\\s9\\f0\\fs32\\ul ",
		"\\s10\\f0\\fs28\\ul ",
		"\\s11\\f0\\fs24\\ul ",
		"\\s12\\f0\\fs20\\ul ",
		"\\s13\\f0\\fs32 ",
		"\\s14\\f0\\fs28 ",
		"\\s15\\f0\\fs24 ",
		"\\s16\\f0\\fs20 ",
		"\\s17\\f0\\fs20 ",
		"\\s18\\f0\\fs20 ",
		"\\s19\\f0\\fs20 ",
		"\\s20\\f0\\fs24\\b\\ul ",
		"\\s21\\f0\\fs24\\b\\ul ",
		"\\s22\\f0\\fs24\\b\\ul ",
		"\\s23\\f0\\fs20\\b\\ul ",
		"\\s24\\f0\\fs20 " };
	
	/**
	 * Picture format for RTF output; SetImageFormat changes it only while the format is RTF or
	 * Word.
	 */
	private String m_sBestRTFImageFormat = "emf";

	
	
	boolean IsWordOutput() { return m_bSaveAsWordFile; }
	protected int GetOutputLocale() { return m_nOutputLocale; }
	
	/**
	 * Concatenates "#" with ARepGenObject.Hex of the red, green and blue components, each cast to
	 * byte first.
	 */
	static String HTMLColor(Color col)
	{
		return "#" + ARepGenObject.Hex((byte) col.getRed()) +
			ARepGenObject.Hex((byte) col.getGreen()) +
			ARepGenObject.Hex((byte) col.getBlue());
	}
	
	
	/**
	 * Resets counters and background settings and reapplies print scaling and page layout through
	 * the public setters. It must run after the constructor has pushed the first script code,
	 * because every value is read from m_ScriptCodeStack.top().
	 */
	private void Initialize()
	{
		m_nGraphicCount		= 0;
		m_nCommandCount		= 0;
		m_sSoundFile		= "";
		m_sBgPictureFile	= "";
		m_nSoundRepeat		= 0;
		m_bgColor			= Color.WHITE;
		m_bWatermark		= false;
		m_pOutputClass		= null;
		m_bSaveAsWordFile	= false;
		
		IScriptCode pCode = (IScriptCode) m_ScriptCodeStack.top();

		SetPrintScaling(pCode.GetPrintScaling());
		
		// init page layout
		SetPageWidth(pCode.GetPaperWidth());
		SetPageHeight(pCode.GetPaperHeight());
		SetLeftMargin(pCode.GetMrgLeft());
		SetRightMargin(pCode.GetMrgRight());
		SetTopMargin(pCode.GetMrgTop());
		SetBottomMargin(pCode.GetMrgBottom());
		SetDistHeader(pCode.getDistHeader());
		SetDistFooter(pCode.getDistFooter());
		
		
		// Every frame side starts at {15, 0} until setFrameStyle changes it; addCell copies these
		// values into each new cell.
		resetFrameStyle();
	}
	
	
	
	/**
	 * Closes every file on the file stack and deletes it (the stack can include the main body
	 * file), closes the main file, destroys the proxy for Excel output and deletes the body temp
	 * file; the finished output file is left in place.
	 */
	public void destroy()
	{
		m_ScriptCodeStack.clear();
		for (AReportFile file : m_AReportFileStack)
		{
			file.Done();
			file.getFile().delete();
		}
		m_AReportFileStack.clear();
		if (m_MainOutputReportFile != null)
		{
			m_MainOutputReportFile.Done();
		}
		if (m_pOutputClass != null && m_nOutputFormat == OUTEXCEL)
		{
			m_pOutputClass.destroy();
		}
		if (m_fileReportBody != null)
		{
			m_fileReportBody.delete();
		}
	}
	
	
	
	/**
	 * The order of steps matters: the output paths must exist before initLocale opens the body
	 * file, and the first script code must be on both stacks before Initialize, the TOC handler
	 * and the HTML parser read it.
	 */
	public AReportGenerator(
		IResourceBundle resource,
		OutputFormat outFormat,
		File out,
		MediaSizeFormat mediaSize,
		int locale,
		IReportData ctxConn
	) throws AGeneratorException
   {
		// init member
		m_resource			= resource;
		// The document title starts as a localized string from the output bundle; SetTitle
		// replaces it.
		m_sDocumentTitle = AOutputBundle.getBundle(m_resource.getLocale()).getString("ID_HTML_DOCUMENT_TITLE.STR");
		m_pOutputClass		= null;
		
		
		// add listeners and build initial scriptcode
		IScriptCode pCode = new AScriptCode();
		// The listener copies fonts and colors registered on one script code to every other script
		// code on the stack.
		pCode.AddColorListener(m_Listener);
		pCode.AddFontListener(m_Listener);
		// Provisional format while the output paths are set up; it is replaced a few lines below.
		m_nOutputFormat = OUTRTF;
		m_ContextConnector = ctxConn;
		SetOutputFilePaths(out);
		if (m_pOutputClass != null && m_nOutputFormat == OUTEXCEL)
		{
			m_pOutputClass.destroy();
		}
		
		//set types
		if (outFormat.vbValue() == IArisOutputFormatType.OUTXML.vbValue())
		{
			m_nOutputFormat = OUTTEXT;			
		}
		else
		{
			m_nOutputFormat = outFormat.vbValue();
		}
		// Page size defaults come from the media size; Initialize then reapplies them through the
		// setters.
		pCode.SetPrinterPageDefaults(mediaSize);

		//reset the stacks
		while(m_TempObject.isEmpty() == false)
		{
			m_TempObject.pop();
		}
		// The script code becomes the bottom of m_TempObject, which the size() > 1 checks rely on,
		// and the top of m_ScriptCodeStack.
		m_TempObject.push(pCode);
		m_ScriptCodeStack.push(pCode);
		Initialize();
		m_TOCHandler = new ATOCHandler(resource, pCode);
		m_RtfListHandler = new ARtfListHandler();
		m_HtmlParser = new AHtmlParser((IReportOutputAPI) this);
		// Opens the main body file for RTF, Word, text or HTML; Excel and pseudo output get no
		// body file here.
		initLocale(locale);
		m_BulletUsage.reset();
	}
	
	/**
	 * Switches the format after construction: the last three characters of the output name are
	 * replaced by the new extension, e.g. "report.rtf" with HTML becomes "report.html", while
	 * pseudo output keeps the old name. initLocale then opens a new main body file, and a failure
	 * there is printed rather than rethrown.
	 */
	public void setOutputFormat(OutputFormat outFormat)
	{
		try
		{
			if( outFormat != null )
			{
				String baseName = m_sOutputFileName.substring(0, m_sOutputFileName.length()-3);				
				switch (outFormat.vbValue())
				{
					case 0:
						m_sOutputFileName = baseName + "rtf";
						break;
					case 2:
						m_sOutputFileName = baseName + "txt";
						break;
					case 3:
						m_sOutputFileName = baseName + "html";
						break;
					case 4:
						m_sOutputFileName = baseName + "doc";
						break;
					case 5:
						m_sOutputFileName = baseName + "xls";
						break;
				}
				m_nOutputFormat = outFormat.vbValue();
				
				initLocale(m_nOutputLocale);
			}
		}
		catch(AGeneratorException e)
		{
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Stores the locale and, for RTF, Word, text or HTML, creates the main AReportFile over the
	 * body temp file. The Word case falls through into the RTF case after turning the format into
	 * RTF. The file is pushed as the bottom of the file stack only when the stack is empty;
	 * otherwise only m_MainOutputReportFile is replaced.
	 */
	protected void initLocale(int locale) throws AGeneratorException
	{
		m_nOutputLocale = locale;
		
		//init locale for formating, invariant falls back to English (US)
		if( m_nOutputLocale == -1 )
		{
			m_nOutputLocale = 1033;
		}
		
		switch (m_nOutputFormat)
		{
			case OUTWORD:
				m_bSaveAsWordFile = true;
				m_nOutputFormat = OUTRTF;

			case OUTRTF:
			case OUTTEXT:
			case OUTHTML:
				try
				{
					m_MainOutputReportFile = new AReportFile(m_fileReportBody, m_nOutputFormat, m_nOutputLocale);
					if (m_AReportFileStack.size() == 0)
					{
						m_AReportFileStack.push(m_MainOutputReportFile);
					}
				} catch (IOException e)
				{
					// Logs the failure and rethrows it as AGeneratorException naming the body
					// file.
					HandleFileException(e, false, m_fileReportBody.getAbsolutePath());
				}
				break;
		}
	}

	
	protected ATOCHandler getTOCHandler()
	{
		return m_TOCHandler;
	}
	
	
	protected ARtfListHandler getRtfListHandler()
	{
		return m_RtfListHandler;
	}	
	
	
	protected int getOutputLocale()
	{
		return m_nOutputLocale;
	}
	
	
	/**
	 * Maps the internal code back to an OutputFormat; after initLocale a Word request reports as
	 * RTF.
	 */
	protected OutputFormat getOutputFormat()
	{
		return OutputFormat.getFormatObj(m_nOutputFormat);
	}
	
	
	/**
	 * Records the output path, creates its parent directories and picks a temp name "ARF...tmp" in
	 * that directory for the body, then computes the picture directory.
	 */
	private synchronized void SetOutputFilePaths(File file) throws AGeneratorException
	{
		m_sOutputFileName = file.getAbsolutePath();
		
		//build correct file for temporary save
		File outFile = file;
		String p = outFile.getParent();
		try
		{
			outFile.getAbsoluteFile().getParentFile().mkdirs();
			// createTempFile picks a name not yet in use; the file itself is removed right after
			// and only the name is kept in m_fileReportBody, so AReportFile creates the file
			// later.
			m_fileReportBody = File.createTempFile("ARF", ".tmp", outFile.getAbsoluteFile().getParentFile());
			m_fileReportBody.delete(); //remove the file marker
		} catch (IOException e)
		{
			// The path built from p is used only in the error message.
			HandleFileException(e, false, p + "ARFx.tmp");
		}

		// Only the directory path is computed here; nothing is created on disk.
		m_filePictureDir = CreateImageDirectory(outFile);
		m_bIsTempFile = true;
	}
	
	
	/**
	 * Derives "<name without extension>_img" in the same parent, e.g. "/out/report.rtf" gives
	 * "/out/report_img"; a name without a dot is used in full.
	 */
	private synchronized File CreateImageDirectory(File baseFileName)
	{
		// will be added to file name
		String name = baseFileName.getName();
		int lastDot = name.lastIndexOf('.');
		String withoutExt;
		if (lastDot == -1)
		{
			withoutExt = name;
		}
		else
		{
			withoutExt = name.substring(0, lastDot);
		}
		String imgDir = withoutExt + "_img";
		File directory = new File(baseFileName.getParentFile(), imgDir);

		return directory;
	}
	
	
	protected File getFilePictureDir()
	{
		return m_filePictureDir;
	}
	
	
	/**
	 * Parent directory of the output file, or null when the path has no parent.
	 */
	public String getOutputPath()
	{
		File outputFile = new File(m_sOutputFileName);
		return outputFile.getParent();
	}
	
	/**
	 * Strips the extension, e.g. "report.rtf" gives "report"; the file name must contain a dot,
	 * since substring with a lastIndexOf of -1 throws StringIndexOutOfBoundsException.
	 */
	protected String getOutputFileNameWithoutDataEnding()
	{
		File outputFile = new File(m_sOutputFileName);
		String fileName = outputFile.getName();

		return fileName.substring(0, fileName.lastIndexOf("."));
	}	
	
	
	/**
	 * Code page of the output locale, used for the RTF header, the HTML charset and
	 * control-character escaping.
	 */
	protected int getCodepage()
	{
		return ALocaleConverter.getCodePage(m_nOutputLocale);
	}	
	
	
	
	
	
	/**
	 * Builds the RTF prologue from the top script code as it stands after the body was written:
	 * document start with code page and language, font table, color table, style sheet, optional
	 * list tables, page setup and optional numbering levels. It must run after generation so that
	 * every font, color and style used by the body is listed.
	 */
	private String WriteRTFHeader()
	{
		//get charset from codepage
		int nCharset = 0;
		int cdp = getCodepage();

		// Maps the code page to the number written as \fcharset in every font entry; any code page
		// not listed keeps 0.
		switch( cdp )
		{
		case 874:
			nCharset = 222;
			break;
		case 932:
			nCharset = 128;
			break;
		case 936:
			nCharset = 134;
			break;
		case 949:
			nCharset = 129;
			break;
		case 950:
			nCharset = 136;
			break;
		case 1250:
			nCharset = 238;
			break;
		case 1251:
			nCharset = 204;
			break;
		case 1252:
			nCharset = 0;
			break;
		case 1253:
			nCharset = 161;
			break;
		case 1254:
			nCharset = 162;
			break;
		case 1255:
			nCharset = 177;
			break;
		case 1256:
			nCharset = 178;
			break;
		case 1257:
			nCharset = 186;
			break;
		case 1258:
			nCharset = 163;
			break;
		case 1361:
			nCharset = 130;
			break;
		} // switch 
        
		// The RTF column of row 0 takes the code page and the locale, e.g. 1252 and 1033.
		String sRTFHeader = FormatHelper.Format(STR_OUTPUT_GENERAL[0][0], new int[] {cdp, m_nOutputLocale});
		
        StringBuffer sFontTable = new StringBuffer();
		IScriptCode pCode = (IScriptCode)m_ScriptCodeStack.top();
		int nCount = pCode.GetFontCount();
		// Font i becomes RTF font number i; family and name come from the script code.
		for( int i = 0; i < nCount; ++i )
		{
			String sHeadFoot = FormatHelper.Format(STR_RTF_FONTS[1],
					new String[]
					          { Integer.toString(i),
								pCode.GetFontFamily(i),
								Integer.toString(nCharset),
								pCode.GetFontName(i)
					          }
				);
			sFontTable.append(sHeadFoot);
		}
		
		// A symbol font is added after the collected fonts, numbered nCount + 1, e.g. 3 when two
		// fonts were collected.
		String sAdditionalFont = FormatHelper.Format("{\\f%d\\froman\\fcharset2\\fprq2{\\*\\panose 05050102010706020507}Symbol;}", nCount + 1 );
		// Without collected fonts no font table is written, and the symbol entry is dropped as
		// well.
		if( nCount > 0 )
		{
			sFontTable = new StringBuffer(STR_RTF_FONTS[0]+ sFontTable.toString() + sAdditionalFont +  '}' );
		}
		
		sRTFHeader +=  sFontTable.toString();
		
		String sColortable = "";
		nCount = pCode.GetColorCount();
		// Color entries are written in the script code's order.
		for( int i = 0; i < nCount; ++i )
		{
			Color color = pCode.GetColor(i);
			String sCur = FormatHelper.Format(STR_RTF_COLORS[1], new int[]{ color.getRed(),  color.getGreen(), color.getBlue() });
			sColortable += sCur;
		}
			
		if( nCount > 0 )
		{
			sColortable = STR_RTF_COLORS[0]+ sColortable + '}' ;
		}
		
		sRTFHeader += sColortable;
		
		String sStyleSheet = "";
		nCount = pCode.GetStyleCount();
		
		// Styles are numbered from 1; each is rendered by ARepGenStyleSheet in its definition form
		// for the header.
		for(int i = 1; i <= nCount; ++i)
		{
			IStyleSheet pStyleSheet = pCode.GetStyle(i);
			String sHeadFoot = new ARepGenStyleSheet(pStyleSheet).WriteString(0, this, false, null, true);
			sStyleSheet += sHeadFoot;
		}
		
		// A non-empty style sheet is wrapped with the Normal style for the locale at the front and
		// a default paragraph font numbered nCount + 1 at the end, then closed.
		if( nCount > 0 )
		{
			String sAdditionalStyle = FormatHelper.Format(STR_OUTPUT_GENERAL[4][0], m_nOutputLocale);
			String sAdditionalStyle2 = FormatHelper.Format(STR_OUTPUT_GENERAL[6][0], nCount + 1);
			sStyleSheet = sAdditionalStyle + sStyleSheet + sAdditionalStyle2 + STR_OUTPUT_GENERAL[5][0] ;
		}
		
		sRTFHeader += sStyleSheet;
		
		// isActive turns true on the first BeginList and stays true after EndList, so any list
		// anywhere in the report adds the list tables, numbered after the fonts.
		if(m_BulletUsage.isActive())
		{
			int listIndex = pCode.GetFontCount();
			sRTFHeader += m_RtfListHandler.writeListTable(listIndex+1) + m_RtfListHandler.writeListOverrideTable();
		}
		
		String sHorizontal = "";
		// Landscape is detected by width greater than height, e.g. 297 by 210.
		if( pCode.GetPaperWidth() > pCode.GetPaperHeight() )
		{
			sHorizontal = "\\landscape";
		}
		
		// Page size, margins and header/footer distances are multiplied by 56.7 and truncated,
		// e.g. 210 gives 11907 and 25 gives 1417; the landscape flag and the RTF language tag fill
		// the two %s slots.
		String sHead  = FormatHelper.Format(
							STR_OUTPUT_GENERAL[2][0],
							new int[]{
								(int) (pCode.GetPaperWidth() * 56.7),
								(int) (pCode.GetPaperHeight() * 56.7),
								(int) (pCode.GetMrgLeft() * 56.7),
								(int) (pCode.GetMrgRight() * 56.7),
								(int) (pCode.GetMrgTop() * 56.7),
								(int) (pCode.GetMrgBottom() * 56.7),
								(int) (pCode.getDistHeader() * 56.7),
								(int) (pCode.getDistFooter() * 56.7)
							},
							sHorizontal,
							getRTFlanguage()
						);
		
		sRTFHeader += sHead;
		
		// With lists in use, nine numbering levels are declared after the page setup.
		if(m_BulletUsage.isActive())
		{
			String bulletString = new StringBuffer()
				.append("{\\*\\pnseclvl1\\pnucrm\\pnstart1\\pnindent720\\pnhang{\\pntxta .}}")
				.append("{\\*\\pnseclvl2\\pnucltr\\pnstart1\\pnindent720\\pnhang{\\pntxta .}}")
				.append("{\\*\\pnseclvl3\\pndec\\pnstart1\\pnindent720\\pnhang{\\pntxta .}}")
				.append("{\\*\\pnseclvl4\\pnlcltr\\pnstart1\\pnindent720\\pnhang{\\pntxta .}}")
				.append("{\\*\\pnseclvl5\\pndec\\pnstart1\\pnindent720\\pnhang{\\pntxtb (}{\\pntxta )}}")
				.append("{\\*\\pnseclvl6\\pnlcltr\\pnstart1\\pnindent720\\pnhang{\\pntxtb (}{\\pntxta )}}")
				.append("{\\*\\pnseclvl7\\pnlcrm\\pnstart1\\pnindent720\\pnhang{\\pntxtb (}{\\pntxta )}}")
				.append("{\\*\\pnseclvl8\\pnlcltr\\pnstart1\\pnindent720\\pnhang{\\pntxtb (}{\\pntxta )}}")
				.append("{\\*\\pnseclvl9\\pnlcrm\\pnstart1\\pnindent720\\pnhang{\\pntxtb (}{\\pntxta )}}")
				.toString();
			sRTFHeader += bulletString;
		}
			
		return sRTFHeader;
	}
	
	/**
	 * Closes the last paragraph and the RTF group opened by the prologue.
	 */
	private String WriteRTFFooter()
	{
		return STR_OUTPUT_GENERAL[3][0];
	}

	
	/**
	 * UTF-8 is the default and is also returned for an unset locale (-1) or plain-text output;
	 * only code page 932, code page 950 and the group 936, 949 and 1361 change it, the group
	 * through ACharSetMap for the locale.
	 */
	protected static String getHTMLCharset(int nOutputFormat, int nOutputLocale)
	{
		String charset = "UTF-8";

		if( nOutputLocale == -1 )
		{
			return charset;
		}
		else if( nOutputFormat == OUTTEXT )
		{
			return charset;
		}
		else
		{
			//get charset from codepage
			int cdp = ALocaleConverter.getCodePage(nOutputLocale);
			switch(cdp)
			{
				case 932:
					// Japanese Shift-JIS
					charset = "shift_jis";
					break;
				case 936:
					// Chinese Simplified
				case 949:
					// Korean
				case 1361:
					// Korean (Johab)
					charset = ACharSetMap.getInstance().getCharSet(ALocaleConverter.getLocale(nOutputLocale));
					break;
				case 950:
					// Chinese Traditional
					charset = "big5";
					break;
				default:
					break;
			}
		}
		return charset;
	}
	
	//===============================================================
	
	private String WriteHTMLHeader(boolean bHtmlBody)
	{
		// With bHtmlBody false it builds the html, head and title elements, the charset meta tag
		// and the body tag with background picture and color; with bHtmlBody true those are left
		// to the caller and only the script block can be produced. The script block is added
		// whenever m_sScript is non-null.
		String sOut = "", sHead1 = "", sHead2 = "";
		
		if( !bHtmlBody )
		{
			// The lang attribute uses the locale's string form; right-to-left locales also get a
			// direction style.
			String sLocAttr = FormatHelper.Format("lang=\"%s\"", ALocaleConverter.getLocale(m_nOutputLocale).toString());
			if (ALocaleConverter.isRightToLeftLocale(m_nOutputLocale))
			{
				sLocAttr += " style=\"direction:rtl;unicode-bidi:normal;\"";
			}	
				
			sHead1 = FormatHelper.Format(STR_OUTPUT_GENERAL[0][3]+"\r\n", sLocAttr, m_sDocumentTitle);
			
			String charset = getHTMLCharset(OUTHTML, m_nOutputLocale);
			// A null charset from the lookup leaves the meta tag out.
			if(charset != null)
			{
				sHead2 = FormatHelper.Format(STR_OUTPUT_GENERAL[1][3], new String[] {charset});
				sHead1 += sHead2 + "\r\n";
			}
			
			String sBgPicture = "";
			String sBls = "";
			
			// The background image is positioned by positionBgPicture in mm; with the watermark
			// flag it stays fixed while the page scrolls.
			if( m_sBgPictureFile != null && m_sBgPictureFile.length() > 0)
			{
				sBgPicture = FormatHelper.Format(" style=\"background-image:url(%s); background-repeat:no-repeat; background-position:" 
						+ positionBgPicture.getX() + "mm " + positionBgPicture.getY() + "mm;",
						new String[] { m_sBgPictureFile });
				if( m_bWatermark )
				{
					sBgPicture += " background-attachment:fixed;"; 
				}
				
			}
			
			// Both background parts go into the body tag; the color is always written and starts
			// as white.
			sBls = FormatHelper.Format(STR_OUTPUT_GENERAL[2][3], new String[] {sBgPicture, " style=\"background-color:"+ HTMLColor(m_bgColor) + "\";"} );
			sOut = sHead1 + sBls;
		}
		else
		{
			sOut = "";
		}
		
		if( m_sScript != null )
		{
			sOut +=	STR_OUTPUT_HTMLSCIPT[0];
			sOut +=	STR_OUTPUT_HTMLSCIPT[1];
			sOut += STR_OUTPUT_HTMLSCIPT[2];
			sOut += m_sScript;
			sOut += STR_OUTPUT_HTMLSCIPT[3];
		}
		
		return sOut;

	}
	
	
	private String WriteHTMLFooter()
	{
		return STR_OUTPUT_GENERAL[3][3];
	}
	
	
	/**
	 * Builds a localized message (the temp-file text, or the output-file text naming sFile),
	 * inserts the exception's message, logs it as severe and always throws AGeneratorException, so
	 * no caller continues after it.
	 */
	private void HandleFileException(Throwable e, boolean bTempFile, String sFile) throws AGeneratorException
	{
		String sMsg = e.getLocalizedMessage();
		String sFmtMsg;
		if( bTempFile )
		{
			sFmtMsg = m_resource.getString("ID_REPORTGEN_ERROR_TMPFILE.ERR");
		}
		else
		{
			sFmtMsg = FormatHelper.Format(m_resource.getString("ID_REPORTGEN_ERROR_OUTFILE.ERR"), sFile);
		}
		sFmtMsg = ATextHelper.FormatString(sFmtMsg, sMsg);
		m_ContextConnector.getLogger().severe(e, sFmtMsg);
		throw new AGeneratorException(sFmtMsg);
	}

	/**
	 * The values are stored for every format, but only HTML output writes a BGSOUND tag, at the
	 * current position of the active file and with backslashes in the path replaced.
	 */
	public void BgSound(String sFileName, int nRepeat) throws AGeneratorException
	{
		m_sSoundFile   = sFileName;
		m_nSoundRepeat = nRepeat;
		
		if( m_nOutputFormat == OUTHTML )
		{
			sFileName = ARepGenObject.ReplaceBackslash(sFileName);
			String sSnd = FormatHelper.Format("<BGSOUND LOOP=%d SRC=\"%s\">", nRepeat, sFileName);
			try
			{
				getActiveFile().Write(sSnd);
			}
			catch( Exception e )
			{
				HandleFileException(e, false, m_fileReportBody.getAbsolutePath());
			}
		}		
	}
	  
	  /**
	   * Only stores the settings; they take effect when WriteHTMLHeader builds the body tag at the
	   * end of WriteReport.
	   */
	  public void BgPicture(String sFileName,int nColor, boolean bWatermark)
	  {
		m_sBgPictureFile= sFileName;
		m_sBgPictureFile= ARepGenObject.ReplaceBackslash(m_sBgPictureFile); 
		
		// -2 keeps the current background color
		if( nColor != -2 )
		{
			m_bgColor = new Color(nColor);
		}
		m_bWatermark	  = bWatermark;
	  }
	  
	  /**
	   * Opens a table: refused inside an open paragraph; frame and cell colors of -2 become null.
	   * The table is pushed on m_TempObject, so later rows and cells nest into it, and on
	   * m_TableStack.
	   */
	  public void BeginTable(int nCols, int nFrameColor, int nCellColor, int nWidth, int nPercentage) throws AGeneratorException
	  {
		if( m_ITempReportParagraphDef != null)
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_INSIDEPARAGRAPH.ERR"));
		}
		
		IReportTable pTable = new AReportTable((IScriptCode)m_ScriptCodeStack.top(), nCols,
				(nFrameColor!=-2)?new Color(nFrameColor):null,
				(nCellColor!=-2)?new Color(nCellColor):null,
				nWidth, 
				nPercentage);
		pTable.SetIndex(0);
		
		//set linebreak
		setNoLinebreak(pTable);
		
		m_TempObject.push(pTable);
		m_TableStack.push(pTable);
		
		// The table start is recorded as command 4; EndTable unwinds m_TempObject to the container
		// whose command ID is 4.
		m_LastCommandID = 4;
	  }
	  
	  /**
	   * Same as the other BeginTable, with explicit column widths dCols passed to the table.
	   */
	  public void BeginTable(int nCols, List<Double> dCols, int nFrameColor, int nCellColor, int nWidth, int nPercentage) throws AGeneratorException
	  {
		if( m_ITempReportParagraphDef != null)
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_INSIDEPARAGRAPH.ERR"));
		}
		IReportTable pTable = new AReportTable((IScriptCode)m_ScriptCodeStack.top(), nCols, dCols,
					(nFrameColor!=-2)?new Color(nFrameColor):null,
					(nCellColor!=-2)?new Color(nCellColor):null,
					nWidth,
					nPercentage);
		pTable.SetIndex(0);

		//set linebreak
		setNoLinebreak(pTable);
			
		m_TempObject.push(pTable);
		m_TableStack.push(pTable);
		
		m_LastCommandID = 4;
	  }

	
	  // no extra line break before the table if the last command already ended a block
	  private void setNoLinebreak(IReportTable pTable)
	  {
		// The IDs listed are the ones stored before any command (-1), by OutputLnF (1), OutputLn
		// (3), EndTable (8), header and footer begin and end (10 to 13), BeginList (16),
		// EndParagraph (20) and section begin and end (21, 22). After Output, OutputF, fields,
		// links or graphics the table keeps its leading line break, e.g. OutputF followed by
		// BeginTable.
		if (m_LastCommandID == -1 || 
			m_LastCommandID == 10 || 			
			m_LastCommandID == 12				|| 
			  m_LastCommandID == 11 || 
			  m_LastCommandID == 13 ||
			  m_LastCommandID == 3	||
			  m_LastCommandID == 1     ||
			  m_LastCommandID == 20 ||
			  m_LastCommandID == 16 ||
			  m_LastCommandID == 21 ||
			  m_LastCommandID == 22 ||
			  m_LastCommandID == 8)
		{
			  pTable.setNeedsLineBreak(false);	
	  	}
	  }
	
	  /**
	   * Adds a new row to the innermost open table, then pops a previous row and its cells (IDs 5
	   * to 7) off m_TempObject so the new row sits directly above its table and receives the
	   * following cells. If m_TableStack.top() is null the row is not attached to a table but is
	   * still pushed.
	   */
	  public void TableRow()
	  {
		ATableRow pRow = new ATableRow((IScriptCode)m_ScriptCodeStack.top());
		if( m_TableStack.top() != null )
		{
			((IReportTable) m_TableStack.top()).AddRow(pRow);
		}
		  	
		int nID = m_TempObject.top().GetCommandID();
		while( nID == 5 || nID == 6 || nID == 7 )
		{
			m_TempObject.pop();
			nID = m_TempObject.top().GetCommandID();
		}
				
		m_TempObject.push(pRow);
		
		m_LastCommandID = 5;
	  }
	  
  
	/**
	 * Removes every occurrence of the characters & ; , \ / and, for any format other than RTF,
	 * also spaces, one character at a time in the array's order. E.g. "a b;c" gives "a bc" for RTF
	 * and "abc" for HTML.
	 */
	protected static String GetLinkTargetString(String strTarget, int outformat)
	{
		char [] an_RegCharsRTF = new char[5];
		char [] an_RegCharsHTML = new char[6];
		char [] an_RegChar;

		an_RegCharsRTF[0] = '&';
		an_RegCharsRTF[1] = ';';
		an_RegCharsRTF[2] = ',';
		an_RegCharsRTF[3] = '\\';
		an_RegCharsRTF[4] = '/';

		an_RegCharsHTML[0] = ' ';
		an_RegCharsHTML[1] = '&';
		an_RegCharsHTML[2] = ';';
		an_RegCharsHTML[3] = ',';
		an_RegCharsHTML[4] = '\\';
		an_RegCharsHTML[5] = '/';

		String strResult = strTarget;
		int nCount = 0;
		if (outformat == OUTRTF)
		{
			an_RegChar = an_RegCharsRTF;
			nCount = an_RegCharsRTF.length;
		}
		else
		{
			an_RegChar = an_RegCharsHTML;
			nCount = an_RegCharsHTML.length;
		}

		for (int i = 0; i < nCount; i++)
		{
			int nRegChar = strResult.indexOf(an_RegChar[i]);			
			while (nRegChar >= 0)
			{
				// Cuts out the character at nRegChar; the else branch handles a match in the last
				// position.
				if( (nRegChar + 1) < strResult.length() )
					strResult = strResult.substring(0, nRegChar) + strResult.substring(nRegChar + 1);
				else
					strResult = strResult.substring(0, nRegChar);
					
				nRegChar = strResult.indexOf(an_RegChar[i]);
			}
		}

		return strResult;
	}

  /**
   * Creates a cell from explicit colors and frame settings and places it through addCell. The
   * background value is converted directly, while the first frame color treats -2 as no color.
   */
  public void TableCell(
		Object pObject,
		int nSpanCol,
		String sFmt,
		int nRGBtxt, 
		int nRGBbk,
		int nClrFrameA,
		int nClrFrameB,
		int nClrFrameC,
		int nClrFrameD)
  {
		ITableCell pTableCell = new ATableCell(
							(IScriptCode)m_ScriptCodeStack.top(), 
							pObject, 
							nSpanCol, 
							sFmt,
							nRGBtxt, 
							new Color(nRGBbk), 
							(nClrFrameA!=-2)?new Color(nClrFrameA):null, 
							nClrFrameB, 
							nClrFrameC, 
							nClrFrameD);
		addCell(pTableCell);
		m_LastCommandID = 6;
  }
  
  /**
   * Variant with a row span nRowCol in addition to the column span.
   */
  public void TableCell(
		Object pObject,
		int nSpanCol,
		int nRowCol,
  	  	String sFmt,
  	  	int nRGBtxt, 
  	  	int nRGBbk,
  	  	int nClrFrameA,
  	  	int nClrFrameB,
  	  	int nClrFrameC,
  	  	int nClrFrameD)
  {
		ITableCell pTableCell = new ATableCell(
									(IScriptCode)m_ScriptCodeStack.top(), 
									pObject,
									nSpanCol, 
									nRowCol,
									sFmt,
									nRGBtxt, 
									new Color(nRGBbk), 
									(nClrFrameA!=-2)?new Color(nClrFrameA):null, 
									nClrFrameB, 
									nClrFrameC,
									nClrFrameD);
		addCell(pTableCell);
		m_LastCommandID = 6;
  }
   
  /**
   * Variant that gives the cell width as a percentage instead of a column span.
   */
  public void TableCell(Object pObject, double dPercentage,String sFmt, int nRGBtxt, int nRGBbk, int nClrFrameA, 	int nClrFrameB,	int nClrFrameC,	int nClrFrameD)
  {
		ITableCell pTableCell = new ATableCell(
									(IScriptCode)m_ScriptCodeStack.top(),
									pObject,
									dPercentage,
									sFmt,
									nRGBtxt,
									new Color(nRGBbk),
									(nClrFrameA!=-2)?new Color(nClrFrameA):null, 
									  nClrFrameB,
									  nClrFrameC,
									  nClrFrameD);
									
		addCell(pTableCell);
		m_LastCommandID = 6;
  }
  
  	/**
  	 * Looks up a localized string in the bundle passed to the constructor.
  	 */
  	public String getString(String key)
  	{
  		return m_resource.getString(key);
  	}
  
	/**
	 * Applies the current frame style of all four sides, attaches the cell to the innermost table,
	 * then pops earlier cells (IDs 6 and 7) but not the row, so the cell ends up directly above
	 * its row on m_TempObject. Output that follows is inserted into this cell.
	 */
	private void addCell(ITableCell cell)
	{
		// setting frame styles
		for (int side=0; side<m_mapFrameStyles.length; ++side)
		{
			cell.SetFrameStyle(side, m_mapFrameStyles[side][0], m_mapFrameStyles[side][1]);
		}

		if (m_TableStack.top() != null)
		{
			((IReportTable) m_TableStack.top()).AddCell(cell);
		}

		int nID = m_TempObject.top().GetCommandID();
		while (nID == 6 || nID == 7)
		{
			m_TempObject.pop();
			nID = m_TempObject.top().GetCommandID();
		}
				
		m_TempObject.push(cell);
	}


  /**
   * Cell formatted by a named style: the style must exist in the top script code, otherwise
   * AGeneratorException is thrown with a message naming sFmt. These style-based cells record
   * command 7 rather than 6.
   */
  public void TableCellF(Object pObject, int nSpanCol, int nRowCol, String sFmt) throws AOutputObjectException
  {
		IScriptCode pObj = (IScriptCode)m_ScriptCodeStack.top();
		IStyleSheet pSS = pObj.GetStyle(sFmt);
		if( pSS == null )
		{
			String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, sFmt);
			throw new AGeneratorException(sMsg);
		}
		
		ITableCell pTableCell=new ATableCell(
						(IScriptCode)m_ScriptCodeStack.top(), 
						pObject,
						nSpanCol, 
						nRowCol,
						sFmt);

		addCell(pTableCell);
		m_LastCommandID = 7;
  }


  /**
   * Style-based cell with a column span only; same style check as above.
   */
  public void TableCellF(Object pObject, int nSpanCol, String sFmt) throws AOutputObjectException
  {
		IScriptCode pObj = (IScriptCode)m_ScriptCodeStack.top();
		IStyleSheet pSS = pObj.GetStyle(sFmt);
		
		if( pSS == null )
		{
			String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, sFmt);
			throw new AGeneratorException(sMsg);
		}

		ITableCell pTableCell = new ATableCell(
                 (IScriptCode)m_ScriptCodeStack.top(), 
                 pObject,
                 nSpanCol, 
                 sFmt);
		addCell(pTableCell);
		m_LastCommandID = 7;
  }

	/**
	 * Style-based cell with an explicit width lWidth instead of a span; same style check as above.
	 */
	public void TableCellF(Object pObject, double lWidth, String sFmt) throws AOutputObjectException
	{
		IScriptCode pObj = (IScriptCode)m_ScriptCodeStack.top();
		IStyleSheet pSS = pObj.GetStyle(sFmt);
		if( pSS == null )
		{
			String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			sMsg = ATextHelper.FormatString(sMsg, sFmt);
			throw new AGeneratorException(sMsg);
		}
        
		ITableCell pTableCell=new ATableCell((IScriptCode)m_ScriptCodeStack.top(), pObject, lWidth, sFmt);
		addCell(pTableCell);
		m_LastCommandID = 7;
	}

    /**
     * Closes the innermost table: it builds the closing cell from the arguments, pops rows and
     * cells off m_TempObject, takes the table when the next object has ID 4 and pops it. A table
     * inside another container is inserted there; a top-level table is rendered into the active
     * file across the printable width. An empty stack, or one that runs empty while unwinding,
     * raises the end-table error.
     */
    public void EndTable(Object pObject, int nSpanCol, String sFmt, int nRGBtxt, int nRGBbk, int nClrFrameA, int nClrFrameB, int nClrFrameC, int nClrFrameD) throws AGeneratorException
    {
	  boolean bDestroy = false;
	  IReportTable pTable = null;
	  // Unlike TableCell, this closing cell treats -2 as no background color.
	  ATableCell pTableCell=new ATableCell((IScriptCode)m_ScriptCodeStack.top(), 
							 pObject,
							 nSpanCol, 
							 sFmt,
							 nRGBtxt,
							 (nRGBbk != -2) ? new Color(nRGBbk) : null,
							 (nClrFrameA != -2) ? new Color(nClrFrameA) : null,
							 nClrFrameB, 
							 nClrFrameC,
							 nClrFrameD);

	  if (0 == m_TempObject.size())
	  {
		  throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
	  }

	  int  endID = m_TempObject.top().GetCommandID();
      while (endID == 5 || endID == 6 || endID == 7)
      {
		m_TempObject.pop();
		
		if( m_TempObject.size() == 0 )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
		}
			
		endID = m_TempObject.top().GetCommandID();
      }

      if( endID == 4 )
      {
		  pTable = (IReportTable)m_TempObject.top();
      }
      
      m_TempObject.pop();
      
	  if( m_TableStack.top() != null)
      {
			((IReportTable)m_TableStack.top()).EndTable(pTableCell);

			// size() > 1 after the pop means another container (an outer cell, paragraph, header
			// or footer) remains above the base script code.
			if( pTable != null && m_TempObject.size() > 1)
			{
				m_TempObject.top().InsertObject(pTable, true);
			}
			else if( pTable != null )
			{
				ARepGenTable pTab = null;
				// The printable width is paper width minus both margins times 56.7, e.g. (210 - 20
				// - 20) * 56.7 = 9639.0; the last argument is true when the table needs no leading
				// line break.
				if( pTable.getNeedsLineBreak() == false )
				{
					pTab = new ARepGenTable(
						 pTable,
						 this,
						 ((((IScriptCode)m_ScriptCodeStack.top()).GetPaperWidth() -
						 ((IScriptCode) m_ScriptCodeStack.top()).GetMrgLeft() - 
						 ((IScriptCode) m_ScriptCodeStack.top()).GetMrgRight())  * 56.7),
						 true);
				}
				else
				{
					pTab = new ARepGenTable(
						 pTable,
						 this,
						 ((((IScriptCode)m_ScriptCodeStack.top()).GetPaperWidth() -
						 ((IScriptCode) m_ScriptCodeStack.top()).GetMrgLeft() - 
						 ((IScriptCode) m_ScriptCodeStack.top()).GetMrgRight())  * 56.7),
						 false);
				}

				try
				{
					// With an output proxy the table goes to it first; without one any pending
					// section page definition is written so it precedes the table. In both cases
					// the table is then written to the active file.
					if (null != m_pOutputClass)
					{
					  	pTab.WriteReport(getActiveFile(), m_nOutputFormat, false, m_pOutputClass);
					} 
					else
					{
						writeCurrentPageDefintion();
					}
					pTab.WriteReport(getActiveFile(), m_nOutputFormat, false, 1, this, null, true);

				}
				catch (Exception e)
				{
					HandleFileException(e, false, getActiveFile().FileName());
				}

				// Every tenth top-level output in a notice mode adds a notice line, e.g. the 20th
				// adds one with page number 2.
				if( m_bIsDemo || m_bIsUni )
				{
					++m_nCommandCount;
					if( (m_nCommandCount % 10) == 0 )
					{
						WriteDemoUniText(getActiveFile(), m_nOutputFormat, true, m_nCommandCount / 10);
					}
				}
										
				bDestroy = true;
			}
			m_TableStack.pop();
    	}
		
		if( bDestroy)
   		{
		 	getActiveFile().setHasContent(true);
   		} 
  
  		m_LastCommandID = 8;
    }
  
  /**
   * Defines a named style; a background of -2 means none. The style is added to every script code
   * on the stack, so the base document and each open section know it; addSection copies styles
   * into sections created later.
   */
  public void DefineF(
		String sName,       	  
		String sFontName,
		int nFontSize,
		int nFontColor,
		int nBkColor,
		int nFormatOfs,
		int nIndentL,
		int nIndentR,
		int nSpaceBefore,
		int nSpaceAfter,
		int nIndent,
		double mmIndent)
  {
		AStyleSheet pStyleSheet = new AStyleSheet(
								(IScriptCode)m_ScriptCodeStack.top(), sName, sFontName, nFontSize,
							    new Color(nFontColor),
								(nBkColor != -2)?new Color(nBkColor):null,
								nFormatOfs, nIndentL, nIndentR, nSpaceBefore, nSpaceAfter,
								nIndent, mmIndent);
		IScriptCode pObj;
		
		for( Iterator it = m_ScriptCodeStack.iterator(); it.hasNext(); )
		{
			pObj = (IScriptCode)it.next();
			pObj.AddStyle(pStyleSheet);
		}
  }
  
  /**
   * Writes a line in a named style. In Excel output top-level text is skipped but text inside an
   * open container is still collected; the pending bookmark and any active bullet style are
   * attached before the text is placed.
   */
  public void OutputLnF(Object pObject, String sFmt) throws AGeneratorException
  {
		if(m_TempObject.size() > 1 || m_nOutputFormat != OUTEXCEL)
		{
			IScriptCode pObj = (IScriptCode)m_ScriptCodeStack.top();
			IStyleSheet pSS = pObj.GetStyle(sFmt);
			
			if (pSS == null)
			{
				String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
				sMsg = ATextHelper.FormatString(sMsg, sFmt);
				throw new AGeneratorException(sMsg);
			}
			AReportText pText = new AReportText(
									(IScriptCode)m_ScriptCodeStack.top(),
									pObject,
									pSS);
			
			// The bookmark is consumed here, so only this output carries it.
			pText.setBookmarkID(m_BookmarkID);
			m_BookmarkID = null;
			
			if(m_BulletUsage.isBulletStyle())
				pText.SetBulletStyle(m_BulletUsage.getBulletStyle());
			
			addTextOutput(pText, getActiveFile());
		}
		m_LastCommandID = 1;
  }

  /**
   * Inline text with explicit font and colors, where -2 means no color; unlike the line outputs no
   * bullet style is applied.
   */
  public void Output(Object pObject,
				String sFontName,
				int nFontSize,
				int nColTxt,
				int nColBk,
				int nFormat,
				int nLength) throws AGeneratorException
  {
		if(m_TempObject.size() > 1 || m_nOutputFormat != OUTEXCEL)
		{
			AReportText pText = new AReportText(
									(IScriptCode)m_ScriptCodeStack.top(),
									false,
									pObject,
									sFontName,
									nFontSize,
									(nColTxt!=-2)?new Color(nColTxt):null,
									(nColBk !=-2)?new Color(nColBk):null,
									nFormat,
									nLength);
			
			pText.setBookmarkID(m_BookmarkID);
			m_BookmarkID = null;
			
			addTextOutput(pText, getActiveFile());
		}
		m_LastCommandID = 2;
  }

  
  /**
   * Inline text that copies font, size, colors, format and mm indent from a named style, which
   * must exist.
   */
  public void OutputF(Object pObject, String sFmt) throws AGeneratorException
  {
		if(m_TempObject.size() > 1 || m_nOutputFormat != OUTEXCEL)
		{
			IScriptCode pObj = (IScriptCode)m_ScriptCodeStack.top();
			IStyleSheet pSS  = pObj.GetStyle(sFmt);
			
			if( pSS == null)
			{
				String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
				sMsg = ATextHelper.FormatString(sMsg, sFmt);
				throw new AGeneratorException(sMsg);
			}
			
			AReportText pText = new AReportText(
									(IScriptCode)m_ScriptCodeStack.top(),
									false,
									pObject,
									pSS.GetFontName(),
									pSS.GetFontSize(),
									pSS.GetFontColor(),
									pSS.GetBkColor(),
									pSS.GetFormat(),
									pSS.GetMmIndent());
			
			pText.setBookmarkID(m_BookmarkID);
			m_BookmarkID = null;
			
			addTextOutput(pText, getActiveFile());
		}
		m_LastCommandID = 2;
  }
  
	public void addLocalBookmark(String bookmarkID)
	{
		m_BookmarkID = bookmarkID;
	}
  
	/**
	 * Inside an open container the text is inserted into it; at top level it is rendered to the
	 * given file, counted for notices and marks the active file as having content.
	 */
	private void addTextOutput(IReportText text, IReportFile file) throws AGeneratorException
	{
		if(m_TempObject.size() > 1)
		{
			m_TempObject.top().InsertObject(text, true);
		}
		else
		{
			ARepGenText pGenText = new ARepGenText(text);
			try 
			{
				if (null != m_pOutputClass)
				{
					pGenText.WriteReport(file, m_nOutputFormat, false, m_pOutputClass);
				}
				else
				{
					writeCurrentPageDefintion();
				}
				// This write to the file happens whether or not an output proxy exists.
				pGenText.WriteReport(file, m_nOutputFormat, false, 1, this, null, true);
				
			}
			catch (Exception e)
			{
				HandleFileException(e, false, file.FileName());
			}
			if (m_bIsDemo || m_bIsUni)
			{
				++m_nCommandCount;
				if ((m_nCommandCount % 10) == 0)
					WriteDemoUniText(file, m_nOutputFormat, true, m_nCommandCount / 10);
			}
			getActiveFile().setHasContent(true);
		}
	}
  
  
  /**
   * Line output with explicit formatting; IntOutputLn does the work so that WriteDemoUniText can
   * target a specific file.
   */
  public void OutputLn(Object pObject,
				   String sFontName,
				   int nFontSize,
				   int nColTxt,
				   int nColBk,
				   int nFormat,
				   int nLength) throws AGeneratorException
  {

		IntOutputLn(pObject, sFontName, nFontSize,
			(nColTxt!=-2)?new Color(nColTxt):null,
			(nColBk !=-2)?new Color(nColBk):null,
			nFormat,
			nLength, getActiveFile());
		m_LastCommandID = 3;
  }

  /**
   * Skips top-level Excel output, consumes the pending bookmark, applies the active bullet style
   * and routes the text through addTextOutput.
   */
  private void IntOutputLn(Object pObject,
					String sFontName,
					int nFontSize,
					Color nColTxt,
					Color nColBk,
					int nFormat,
					int nLength,
					IReportFile file) throws AGeneratorException
  	{
		if( m_TempObject.size() > 1 || m_nOutputFormat != OUTEXCEL)
		{
			AReportText pText = new AReportText(
		 							(IScriptCode)m_ScriptCodeStack.top(),
								    true,
								    pObject,
									sFontName,
									nFontSize,
									nColTxt,
									nColBk,
									nFormat,
									nLength);
			pText.setBookmarkID(m_BookmarkID);
			m_BookmarkID = null;
			if(m_BulletUsage.isBulletStyle())
				pText.SetBulletStyle(m_BulletUsage.getBulletStyle());
         
			addTextOutput(pText, file);
		}
	}
  
  
	/**
	 * Same placement rule as addTextOutput, but a top-level field is always written to the active
	 * file.
	 */
	private void addFieldOutput(IReportField field) throws AGeneratorException
	{
		if(m_TempObject.size() > 1)
		{
			m_TempObject.top().InsertObject(field, true);
		}
		else
		{
			ARepGenField pField = new ARepGenField(field);
			try
			{
				if (null != m_pOutputClass)
				{
					pField.WriteReport(getActiveFile(), m_nOutputFormat, false, m_pOutputClass);
				}
				else
				{
					writeCurrentPageDefintion();
				}
				pField.WriteReport(getActiveFile(), m_nOutputFormat, false, 1, this, null, true);
			}
			catch (Exception e)
			{
				HandleFileException(e, false, getActiveFile().FileName());
			}
			if (m_bIsDemo || m_bIsUni)
			{
				++m_nCommandCount;
				if ((m_nCommandCount % 10) == 0)
					WriteDemoUniText(getActiveFile(), m_nOutputFormat, true, m_nCommandCount / 10);
			}
			getActiveFile().setHasContent(true);
		}
	}
	
	
	 /**
	  * Field number nField with explicit formatting; colors of -2 mean none.
	  */
	 public void OutputField(int nField,
					 String sFontName,
					 int nFontSize,
					 int nColTxt,
					 int nColBk,
					 int nFormat) throws AGeneratorException
	 {
			if( m_TempObject.size() > 1 || m_nOutputFormat != OUTEXCEL)
			{
				IReportField pField;
				pField= new AReportField(
						 (IScriptCode)m_ScriptCodeStack.top(),
						 nField,
						 sFontName,
						 nFontSize,
						 (nColTxt!=-2)?new Color(nColTxt):null,
						 (nColBk !=-2)?new Color(nColBk):null,
						 nFormat);
				
				addFieldOutput(pField);
			}
			m_LastCommandID = 14;
	 }

	 /**
	  * Writes raw text as the data of field number 0, black on white; link code from OutputLink
	  * without a style reaches the file this way.
	  */
	 public void OutputTxt(String sOutput) throws AGeneratorException
	 {
		if(m_TempObject.size() > 1 || m_nOutputFormat != OUTEXCEL)
		{
			IReportField pField;
			pField= new AReportField((IScriptCode)m_ScriptCodeStack.top(), 0, "", 0, Color.BLACK, Color.WHITE, 0);
			pField.SetData(sOutput);
			addFieldOutput(pField);
		}
		
		m_LastCommandID = 14;
	 }
	
	 /**
	  * Not allowed inside a paragraph or a list. The HTML parser turns the markup into output
	  * commands on this object; without a parser only the text between <body> and </body> is
	  * written raw, and both tags must be present.
	  */
	 public void OutputFormattedText(String sFormattedText) throws AOutputObjectException
	 {
		if (m_ITempReportParagraphDef != null || m_bOpenList)
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_OUTPUTFORMATTEDTEXT.ERR"));
		}
		
		// HTML
		if (null != m_HtmlParser)
		{
			m_HtmlParser.WriteReport(sFormattedText);
		}
		// Text
		else
		{
			// Adding 6 skips the characters of the opening body tag.
			String sWithoutHTMLTag = sFormattedText.substring(sFormattedText.indexOf("<body>") + 6, sFormattedText.indexOf("</body>"));
			OutputTxt(sWithoutHTMLTag);
		}
	 }
	 
	 public void SetImageFormat(String pszFormat)
	 {
		if (m_nOutputFormat == OUTRTF || m_nOutputFormat == OUTWORD)
		{
			m_sBestRTFImageFormat = pszFormat;
		}
	 }
	 
	 String getBestRTFImageFormat()
	 {
		 return m_sBestRTFImageFormat;
	 }
	    
	/**
	 * Adds twice the link length to nLength and returns its three low bytes, least significant
	 * first, each through ARepGenObject.Hex; e.g. a 5-character link with nLength 10 gives the
	 * bytes 20, 0, 0.
	 */
	private String GetUrlLength(String sLink, int nLength)
	{
		nLength += sLink.length() * 2;
		return ARepGenObject.Hex(LOBYTE(LOWORD(nLength))) + 
					ARepGenObject.Hex(HIBYTE(LOWORD(nLength))) +
					ARepGenObject.Hex(LOBYTE(HIWORD(nLength)));
	}
		
	/**
	 * Byte and word helpers: LOBYTE keeps bits 0 to 7, HIBYTE bits 8 to 15 and LOWORD bits 0 to
	 * 15, e.g. 0x1234 gives 0x34, 0x12 and 0x1234.
	 */
	private byte LOBYTE(int nValue)
	{
		return (byte) (nValue & 0xff);
	}

	private byte HIBYTE(int nValue)
	{
		return (byte)((nValue & 0xff00) / 256);
	}

	private int LOWORD(int nValue)
	{
		return (nValue & 0xffff);
	}

	/**
	 * Shifts the upper 16 bits down by division, e.g. 0x00030000 gives 3.
	 */
	private int HIWORD(int nValue)
	{
		return (nValue & 0xffff0000) / 65536;
	}

	/**
	 * Length of the target plus one, returned as three bytes lowest first; e.g. "_Ref01" (6
	 * characters) gives 7, 0, 0.
	 */
	private String GetLocalLinkTargetLength(String strTarget)
	{
		int nLength = strTarget.length();
		nLength++;
		return ARepGenObject.Hex(LOBYTE(LOWORD(nLength))) + 
					ARepGenObject.Hex(HIBYTE(LOWORD(nLength))) +
					ARepGenObject.Hex(LOBYTE(HIWORD(nLength)));
	}
	
	/**
	 * Encodes each char as two bytes, high byte first, e.g. 'A' (0x0041) gives Hex(0x00) followed
	 * by Hex(0x41).
	 */
	private String GetRtfHexString(String strString)
	{
		char [] cStrChar = strString.toCharArray();
		StringBuffer str = new StringBuffer();
		
		for(int i=0; i < cStrChar.length; i++)
		{
			str.append(ARepGenObject.Hex(HIBYTE(cStrChar[i])));
			str.append(ARepGenObject.Hex(LOBYTE(cStrChar[i])));
		}

		return str.toString();
	}

	/**
	 * Builds an RTF HYPERLINK field for a file link: backslashes become slashes, replacedFileLink
	 * normalizes the link, and link and description are escaped by
	 * ARepGenText.ReplaceControlChars.
	 */
	private String FileHyperlink(String strDesc, String strLink)
	{
		strLink = ARepGenObject.replaceAll(strLink, "\\", "/"); 
		strLink = replacedFileLink(strLink);
		String strFile = "{\\field{\\*\\fldinst {HYPERLINK \"" + ARepGenText.ReplaceControlChars(strLink, m_nOutputFormat, getCodepage());
		strFile +="\" }" ;
		strFile += "}{\\fldrslt {";
		strFile += ARepGenText.ReplaceControlChars(strDesc, m_nOutputFormat,getCodepage());
		strFile += "}}}";
		
		return strFile;
	}

	
	private  String replacedFileLink(String strLink)
	{	
		String strScheme, strPath;
		strScheme = strPath = "";
		
		if(strLink.startsWith("file:/"))
		{
			int i=0,start = strLink.indexOf(":")+1;
			while(start<strLink.length() && strLink.charAt(start++)=='/')
				i++;
						
			strScheme = strLink.substring(0, strLink.indexOf(":")+1);
			strPath = strLink.substring(strLink.indexOf(":")+i+1);
			strLink = strScheme + "///" + strPath;
		}
		else
		{
			strScheme = strLink.substring(0, strLink.indexOf(":")+1);
			strPath = strLink.substring(strLink.indexOf(":")+1);
			strLink = strScheme + "///" + strPath;			
		}
		
		//convert blanks
		strPath = strLink.replaceAll(" " , "%20");	

		return strPath;
	}
	
	
	/**
	 * RTF HYPERLINK field for web and mail links; the URL is escaped but otherwise passed through.
	 */
	private String WWWHyperlink(String strDesc, String strLink)
	{
		String strWww = "{\\field{\\*\\fldinst {HYPERLINK \"" + ARepGenText.ReplaceControlChars(strLink, m_nOutputFormat, getCodepage());
		strWww +="\"}}" ;
		strWww += "{\\fldrslt {";
		strWww += ARepGenText.ReplaceControlChars(strDesc, m_nOutputFormat, getCodepage());
		strWww += "}}}";
		
		return strWww;
	}


	/**
	 * Create an entry in a map of targets -&gt; link IDs.
	 *
	 * @param strTarget
	 * @return the ID to use in the link. When called multiple times with the same target, it returns the same link ID.
	 */
	String getLinkTargetID(String strTarget)
	{
		// On the first call the map does not exist yet, so the lookup is skipped and a new ID is
		// issued.
		if (m_LinkTargetMap == null)
		{
			m_LinkTargetMap = new HashMap<String, String>();
		}
		else
		{
			String id = m_LinkTargetMap.get(strTarget);

			if (id != null)
			{
				return id;
			}
		}

		String str = BOOKMARK_PREFIX + ++m_LinkTargetCounter;
		m_LinkTargetMap.put(strTarget, str);

		return str;
	}


	/**
	 * RTF HYPERLINK field to a bookmark in the same document: after the fixed data header come the
	 * target's length, its characters in hex and a terminating word, then the escaped description
	 * as the visible text.
	 */
	private String LocalLink(String strDesc, String strLink)
	{
		String strLocal = "{\\field{\\*\\fldinst {HYPERLINK \"" + strLink;
		strLocal +="\"}{";
		// hex-encoded hyperlink data pointing to the bookmark
		strLocal += "{\\*\\datafield " + "08d0c9ea79f9bace118c8200aa004ba90b";
		strLocal += "02000000";
		strLocal += "08000000";
		strLocal += GetLocalLinkTargetLength(strLink);
		strLocal += GetRtfHexString(strLink);
		strLocal += "000000"; //terminating word
		strLocal += "}}}";
		strLocal +="{\\fldrslt {";
		strLocal += ARepGenText.ReplaceControlChars(strDesc, m_nOutputFormat,getCodepage());
		strLocal += "}}}";
		
		return strLocal;
	}
	
	
	/**
	 * Chooses link code by prefix, ignoring case: "file:" gives a file link, "http:", "https:",
	 * "ftp:" and "mailto:" give a web link, and anything else is a local link to a bookmark ID
	 * from getLinkTargetID. Only HTML and RTF produce code; other formats get null, which callers
	 * treat as nothing to write.
	 */
	private String getHyperlinkCode(String sDesc, String sLink)
	{
		String str = sDesc;
		if( m_nOutputFormat == OUTRTF )
		{
			// In RTF each backslash in the description is doubled, e.g. "a\b" becomes "a\\b"; the
			// search resumes two characters further on so the inserted one is not found again.
			int nL = str.indexOf('\\');
			while( nL != -1 )
			{
				String s1 = str.substring(0, nL + 1);
				String s2 = str.substring(nL);
				str = s1 + s2;
				nL = str.indexOf('\\', nL + 2);
			}
		}

		String lolabel = "file:";
		String relString;
		boolean bIsLocalLink = false;
	
		if (sLink.length() >= 5 && sLink.substring(0, 5).equalsIgnoreCase(lolabel))							// file or internet link? 
		{
			if( m_nOutputFormat == OUTHTML )
			{
				relString = replacedFileLink(ARepGenObject.ReplaceBackslash(sLink));
				return FormatHelper.Format("<a href=\"%s\">%s</a>", new String[] {relString, str});
			}
			else if( m_nOutputFormat == OUTRTF )
			{
				return FileHyperlink(str, sLink);
			}
		}
		else if (sLink.length() >= 5 && sLink.substring(0, 5).equalsIgnoreCase("http:") || 
				sLink.length() >= 6 && sLink.substring(0, 6).equalsIgnoreCase("https:") || 
				sLink.length() >= 4 && sLink.substring(0, 4).equalsIgnoreCase("ftp:"))
		{
			if( m_nOutputFormat == OUTHTML )
			{
				return FormatHelper.Format("<a href=\"%s\">%s</a>", new String[] {ARepGenObject.ReplaceBackslash(sLink), str});
			}
			else if( m_nOutputFormat == OUTRTF )
			{
				return WWWHyperlink(str, sLink);
			}
		}
		else if (sLink.length() >= 7 && sLink.substring(0, 7).equalsIgnoreCase("mailto:") )
		{
			if( m_nOutputFormat == OUTHTML )
			{
				return FormatHelper.Format("<a href=\"%s\">%s</a>", new String[] {ARepGenObject.ReplaceBackslash(sLink), str});
			}
			else if( m_nOutputFormat == OUTRTF )
			{
				return WWWHyperlink(str, sLink);
			}
		}
		else
		{
			bIsLocalLink = true;
		}

		if (bIsLocalLink)
		{
			String strBookmark = getLinkTargetID(sLink);
			
			if( m_nOutputFormat == OUTHTML  )
			{
				// In HTML a local link points to #bookmark, with characters such as spaces removed
				// by GetLinkTargetString.
				return FormatHelper.Format("<a href=\"#%s\">%s</a>", new String[] {GetLinkTargetString(strBookmark, m_nOutputFormat), str});
			}
			else if( m_nOutputFormat == OUTRTF )
			{
				return LocalLink(str, GetLinkTargetString(strBookmark, m_nOutputFormat));                                                                    
			}
		}
		
		return null;
	}
	
	
	/**
	 * Emits the link code as a field: without a style as raw text through OutputTxt, with a style
	 * as field number -1 carrying the style's font and colors. An unknown style throws; a link
	 * that yields no code writes nothing but still records command 15.
	 */
	protected void OutputLink(String sDesc, String sLink, String sFmt) throws AGeneratorException
	{
		String sCode = getHyperlinkCode(sDesc, sLink);
		if( sCode != null )
		{
			if( sFmt == null )
			{
				OutputTxt(sCode);
			}
			else
			{
				IScriptCode pObj = (IScriptCode)m_ScriptCodeStack.top();
				IStyleSheet pSS = pObj.GetStyle(sFmt);
				
				if( pSS == null )
				{
					String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
					sMsg = ATextHelper.FormatString(sMsg, sFmt);
					throw new AGeneratorException(sMsg);
				}
				
				IReportField pField = new AReportField(
										  (IScriptCode)m_ScriptCodeStack.top(),
										  -1, 
										  pSS.GetFontName(),
										  pSS.GetFontSize(),
										  pSS.GetFontColor(),
										  pSS.GetBkColor(),
										  pSS.GetFormat());
			
				pField.SetData(sCode);
				addFieldOutput(pField);
			}
		}
		m_LastCommandID = 15;
	}
	
	   /**
	    * Same as the styled OutputLink, but with explicit font and colors where -2 means none.
	    */
	   public void OutputLink(String sLongDesc,
				String sLong_URLLink,
				String sFontName,
				int nFontSize,
				int nColTxt,
				int nColBk,
				int nFormat) throws AOutputObjectException 
	   {
		   String sCode = getHyperlinkCode(sLongDesc, sLong_URLLink);
		   if( sCode != null )
		   {
			   IReportField pField = new AReportField(
										  (IScriptCode)m_ScriptCodeStack.top(),
										  -1, 
										  sFontName,
										  nFontSize,
										  (nColTxt!=-2)?new Color(nColTxt):null,
										  (nColBk !=-2)?new Color(nColBk):null,
										  nFormat);
			
			   pField.SetData(sCode);
				 addFieldOutput(pField);
	       }
		   m_LastCommandID = 15;
  }
	 

  /**
   * For HTML graphics that carry events it sets m_sScript, which makes WriteHTMLHeader include the
   * script block.
   */
  protected void WriteScriptFunctions(IReportGraphic pGraphic, String sOut)
  {
		// HTML->JavaScript
		if( m_nOutputFormat == OUTHTML )
		{
		  	if( pGraphic.EventCount() != 0 )
		  	{
				m_sScript = " ";
				
		  	}
		}
  }
  
  /**
   * Places a picture; Excel output ignores it. Sizes below 5 in absolute value become 5, negative
   * sizes are used by magnitude, and a ratio whose integer part is 0 renders at 100; in HTML a
   * negative ratio instead fits the picture into the box. Inside a container the graphic is
   * inserted; at top level it gets a file name in the picture directory and is written to the
   * active file.
   */
  public void OutGraphic(IPicture picture, double dRatio, int dWidth, int dHeight) throws AGeneratorException
  {
		if( m_nOutputFormat != OUTEXCEL )
		{
			if( Math.abs(dWidth) < 5 ) 
				dWidth= 5; 
			if( Math.abs(dHeight) < 5 )  
				dHeight= 5;
                   
			double dRenderRatio = (int)dRatio == 0 ? 100.0 : dRatio;
			
			if (m_nOutputFormat == OUTHTML && dRatio < 0)
			{
				dRenderRatio = 100.0;
			}
			
			IReportGraphic pGraphic = new AReportGraphic(
										(IScriptCode)m_ScriptCodeStack.top(),
										picture,
										dRenderRatio,
										Math.abs(dWidth),
										Math.abs(dHeight), 
										m_ContextConnector);

			if (m_nOutputFormat == OUTHTML && dRatio < 0)
			{
				Point sz = pGraphic.GetSizeMM();
				// Fit ratio, e.g. a 50 x 40 box for a 100 x 50 mm picture gives min(0.5, 0.8) =
				// 0.5 and zoom 50; a picture smaller than the box keeps ratio 1.
				double dTempRatio = Math.min(Math.abs(dWidth) / sz.getX(), Math.abs(dHeight) / sz.getY());
				if( dTempRatio > 1 ) 
				{
					dTempRatio = 1;
				}
				pGraphic.setZoom(dTempRatio * 100);
			}
			if(m_TempObject.size() > 1)
			{
				m_TempObject.top().InsertObject(pGraphic, true);
			}
			else
			{
				ARepGenGraphic pRepGenGraphic = new ARepGenGraphic(pGraphic);
				
				++m_nGraphicCount;
				// The name joins the output base name, "_PIC", the formatted graphic count and the
				// current time in milliseconds, so names within one run differ.
				String t = FormatHelper.Format(
						getOutputFileNameWithoutDataEnding() + "_PIC%.4d_" + System.currentTimeMillis(),
						m_nGraphicCount);
	            
				WriteScriptFunctions(pGraphic, t);
	            
				pRepGenGraphic.SetPathAndFileName(getFilePictureDir(), t);
				
				try
				{
					writeCurrentPageDefintion();
					pRepGenGraphic.WriteReport(getActiveFile(), m_nOutputFormat, false, 1, this, null, true);
				} catch (Exception e)
				{
					HandleFileException(e, false, getActiveFile().FileName());
				}
				
				if (m_bIsDemo || m_bIsUni)
				{
					++m_nCommandCount;
					if ((m_nCommandCount % 10) == 0)
						WriteDemoUniText(getActiveFile(), m_nOutputFormat, true, m_nCommandCount / 10);
				}
				getActiveFile().setHasContent(true);
			}
		}
		m_LastCommandID = 9;
  }    
  
  /**
   * RTF: the graphic is attached to an open header or footer found on m_TempObject, or else
   * written into the active file at once after any pending page definition. HTML with bOverlap: it
   * becomes the page background instead. Other combinations produce nothing.
   */
  public void OutGraphicAbsolute(IPicture pGraphic, int nLeft, int nTop, int nWidth, int nHeight, boolean bOverlap) throws AOutputObjectException
  {
		if (m_nOutputFormat == OUTRTF )
		{
			boolean bInHeadFooter = false;
			ARtfGraphic pGraphObj = new ARtfGraphic(pGraphic, nLeft, nTop, nWidth, nHeight, bOverlap);
			
			for( Iterator it = m_TempObject.iterator(); it.hasNext(); )
			{
				IScriptObject pObj = (IScriptObject)it.next();
				
				if( pObj instanceof AReportHeaderFooter )
				{
					((AReportHeaderFooter) pObj).AddGraphicObject(pGraphObj);
					bInHeadFooter = true;
					break;
				}
			}
			
			if( bInHeadFooter == false )
			{
				writeCurrentPageDefintion();
				pGraphObj.WriteReport(
						getActiveFile(),
						this,
						(IScriptCode)m_ScriptCodeStack.top(),
						m_ContextConnector,
						getFilePictureDir(),
						m_nOutputFormat);
			}
		}
		
		if (m_nOutputFormat == OUTHTML && bOverlap)
		{
			positionBgPicture = new Point(nLeft, nTop);
			IPicture bgPicture = AImageAccessor.createUserImage(m_resource.getLocale());
			// Draws the graphic into a new user image at ten times the given width and height.
			bgPicture.Insert(pGraphic, 0, 0, nWidth * 10, nHeight * 10, pGraphic.getPreferredImageFormat());
			IReportGraphic pRepGraphic = new AReportGraphic(
												(IScriptCode)m_ScriptCodeStack.top(),
												bgPicture,
												100.0,
												nWidth, 
												nHeight,
												m_ContextConnector);
			// Write background and save
			++m_nGraphicCount;
			String sOut = FormatHelper.Format(
					getOutputFileNameWithoutDataEnding() + "_PIC%.4d_" + System.currentTimeMillis(),
					m_nGraphicCount);
			
			File pathFile = getFilePictureDir();
			String sType = pRepGraphic.getPicture().getPreferredImageFormat();
			// Only jpg and png are kept as file types; any other preferred format is saved as png.
			if( "jpg".equals(sType) == false && "png".equals(sType) == false )
			{
				sType = "png";
			}
			
			// The picture directory is created here when it does not exist yet.
			if (!pathFile.exists())
			{
				pathFile.mkdirs();
			}
			
			try
			{
				pRepGraphic.Save(pathFile, sOut, sType);
			}
			catch (AOutputObjectException e)
			{
				throw new AGeneratorException(e.getLocalizedMessage(), e);
			}
			
			// use the saved image as page background
			sOut = pathFile.getName() + "/" + sOut + "." + sType;
			// The path is relative to the output file, e.g. "report_img/<name>.png", and the
			// picture is marked as a fixed watermark.
			BgPicture(sOut, -2, true);
		}
  }

  /**
   * Picture counter shared with the graphic writers, which use it for their own file names.
   */
  protected void setGraphicCount()
  {
	  m_nGraphicCount++;
  }
  
  protected int getGraphicCount()
  {
	  return m_nGraphicCount;
  }
  
  
  // Headers and Footers
  
  public void BeginHeader() throws AGeneratorException
  {
		// A header may not open while another header or footer, a table, a list or a paragraph is
		// open. A non-empty header of the current script code is removed first; the new one is
		// inserted into the script code and pushed on m_TempObject, so the following outputs
		// collect in it until EndHeader.
		if( m_bOpenHeaderOrFooter )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_OPEN_HEADER_OR_FOOTER.ERR"));
		}
		
		if( m_TableStack.size() != 0 )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_TABLE_OUTSIDE_HEADER.ERR"));
		}
		
		if( m_bOpenList )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_LIST_OUTSIDE_HEADER.ERR"));
		}
		
		if( m_ITempReportParagraphDef != null )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_PARAGRAPH_OUTSIDE_HEADER.ERR"));
		}

		if( ((IScriptCode)m_ScriptCodeStack.top()).getHeader().GetObjCount() != 0 || ((AReportHeaderFooter)((IScriptCode)m_ScriptCodeStack.top()).getHeader()).GetGraphicObjects().size() != 0 )
		{
			((IScriptCode)m_ScriptCodeStack.top()).removeHeader();
		}
		
		AReportHeaderFooter pHeaderFooter = new AReportHeaderFooter((IScriptCode)m_ScriptCodeStack.top(), 10);
		((IScriptCode)m_ScriptCodeStack.top()).InsertObject(pHeaderFooter, true);
		m_TempObject.push(pHeaderFooter);
		m_bOpenHeaderOrFooter = true;
		
		m_LastCommandID = 10;
  }
  
  public void EndHeader()
  {
		// The header is popped only if it is on top of the stack; the open flag is cleared in any
		// case.
		if (m_TempObject.top().GetCommandID() == 10)
		{
			m_TempObject.pop();
		}
		m_bOpenHeaderOrFooter = false;
		
		m_LastCommandID = 11;
  }
  
  
  /**
   * Same rules as BeginHeader, using the footer slot of the current script code and command ID 12.
   */
  public void BeginFooter() throws AGeneratorException
  {
		if( m_bOpenHeaderOrFooter )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_OPEN_HEADER_OR_FOOTER.ERR"));
		}
		
		if( m_TableStack.size() != 0 )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_TABLE_OUTSIDE_FOOTER.ERR"));
		}
		
		if( m_bOpenList )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_LIST_OUTSIDE_FOOTER.ERR"));
		}
		
		if( m_ITempReportParagraphDef != null )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_PARAGRAPH_OUTSIDE_FOOTER.ERR"));
		}
	
		if( ((IScriptCode)m_ScriptCodeStack.top()).getFooter().GetObjCount() != 0 || ((AReportHeaderFooter)((IScriptCode)m_ScriptCodeStack.top()).getFooter()).GetGraphicObjects().size() != 0 )
		{
			((IScriptCode)m_ScriptCodeStack.top()).removeFooter();
		}
		
		AReportHeaderFooter pHeaderFooter=new AReportHeaderFooter((IScriptCode)m_ScriptCodeStack.top(), 12);
		((IScriptCode)m_ScriptCodeStack.top()).InsertObject(pHeaderFooter, true);
		m_TempObject.push(pHeaderFooter);
		m_bOpenHeaderOrFooter = true;
		
		m_LastCommandID = 12;
  }
  
  public void EndFooter()
  {
		// The footer is popped only if it is on top; the open flag is cleared in any case.
		if (m_TempObject.top().GetCommandID() == 12)
		{
			m_TempObject.pop();
		}
		m_bOpenHeaderOrFooter = false;
		
		m_LastCommandID = 13;
  }

   /**
    * Renders one object stored in a header or footer: graphics get a picture file name, tables use
    * the printable width, paragraphs, fields and texts get their writers, and any other type
    * writes nothing. With an output proxy the object goes only to the proxy; paragraphs pass their
    * definition along to WriteReport.
    */
   private void WriteScriptObject(IScriptObject pObject, AReportFile file, int nFormat) throws AGeneratorException
   {
		 ARepGenObject pGenObject = null;
		 
		 try
		 {
			 if( pObject instanceof IReportGraphic )
			 {
				 ARepGenGraphic pGraph = new ARepGenGraphic((IReportGraphic)pObject);
					
				 ++m_nGraphicCount;
				 String t = FormatHelper.Format(
						 getOutputFileNameWithoutDataEnding() + "_PIC%.4d_" + System.currentTimeMillis(),
						 m_nGraphicCount);
				 pGraph.SetPathAndFileName(getFilePictureDir(), t);
				 pGenObject = pGraph;
			 }
			 else if( pObject instanceof IReportTable )
			 {
				if( ((IReportTable)pObject).getNeedsLineBreak() == false)
				{
					pGenObject = new ARepGenTable(
							(IReportTable)pObject,
							this,
							((((IScriptCode)m_ScriptCodeStack.top()).GetPaperWidth() -
									((IScriptCode)m_ScriptCodeStack.top()).GetMrgLeft() - 
											((IScriptCode)m_ScriptCodeStack.top()).GetMrgRight())  * 56.7),
							true);
				}
				else
				{
					pGenObject = new ARepGenTable(
							(IReportTable)pObject,
							this,
							((((IScriptCode)m_ScriptCodeStack.top()).GetPaperWidth() -
									((IScriptCode)m_ScriptCodeStack.top()).GetMrgLeft() - 
											((IScriptCode)m_ScriptCodeStack.top()).GetMrgRight())  * 56.7),
							false);
				}
			 }
			 else if( pObject instanceof IReportParagraphDef)
			 {
				 pGenObject = new ARepGenParagraph((IReportParagraphDef)pObject);
			 }
			 else if( pObject instanceof IReportField)
			 {
				 pGenObject = new ARepGenField((IReportField)pObject);
			 }
			 else if (pObject instanceof IReportText)
			 {
				 pGenObject = new ARepGenText((IReportText)pObject);
			 }
			 
			 if (pGenObject != null)
			 {
				 if (null != m_pOutputClass)
				 {
					 pGenObject.WriteReport(file, nFormat, false, m_pOutputClass);
				 }
				 else if (pGenObject instanceof ARepGenParagraph)
				 {
					 pGenObject.WriteReport(file, nFormat, false, 1, this, (IReportParagraphDef)pObject, true);
				 }
				 else 
				 {
					 pGenObject.WriteReport(file, nFormat, false, 1, this, null, true);
				 }
			 }
		 }
		 catch( Exception e )
		 {
			HandleFileException(e, false, file.FileName());
		 }
   }
	  
	/**
	 * Builds the notice text, where the Uni text wins when both flags are set, appends a localized
	 * page number when bNeedsLineBreak is set, and outputs it in red on white with the default
	 * font through IntOutputLn. At top level this line is counted too, so after the tenth command
	 * the counter moves to 11 and the notice does not trigger itself again.
	 */
	protected void WriteDemoUniText(IReportFile file, int nFormat, boolean bNeedsLineBreak, int nPage)
   	throws AGeneratorException 
   {
	String sMsg = "";
	if (m_bIsDemo)
	{
		sMsg = m_resource.getString("ID_REPORTGEN_DEMO.STR");
	}
	if (m_bIsUni)
	{
		sMsg = m_resource.getString("ID_REPORTGEN_UNI.STR");
	}
	
	if( bNeedsLineBreak )
	{
		String str = FormatHelper.Format(m_resource.getString("ID_REPORTGEN_DEMONR.STR"), nPage);
		sMsg += " " + str;
	}
	
	String sFontName = m_resource.getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR");
   	// The size resource must be an integer string, otherwise parseInt throws
   	// NumberFormatException.
   	int nFontSize = Integer.parseInt(m_resource.getString("ID_REPORTGEN_DEFAULTFONT_SIZE.STR"));
	
	IntOutputLn(sMsg, sFontName, nFontSize, Color.RED, Color.WHITE, 19, 0, file);
   }
   
   /**
    * RTF only: writes the header group of the current script code with its contained objects, a
    * notice when a notice mode is on and its absolutely placed graphics; the group is written even
    * when it is empty.
    */
   private void WriteHeadLine(AReportFile file, int nFormat) throws AGeneratorException
   {
	   switch ( nFormat )
	    {
	    	case OUTRTF:
	    	{
		    	IScriptObject pHeader = ((IScriptCode)m_ScriptCodeStack.top()).getHeader();
		    	LinkedList list = pHeader.GetContainedObjects();
		    	
		    	file.Write(STR_HEADERFOOTER[0][nFormat]);
		    	if( list.size() > 0 || m_bIsDemo || m_bIsUni )
		    	{
		    		try
		    		{
			    		for( Iterator it = list.iterator(); it.hasNext(); )
			    		{
			    			IScriptObject pObject = (IScriptObject)it.next();
			    			
			    			WriteScriptObject(pObject, file, nFormat);
			    		}
			    		if( m_bIsDemo || m_bIsUni )
			    		{
			    			WriteDemoUniText(file, nFormat, false, 0);
			    		}
		    		}
		    		catch( Exception e )
		    		{
		    			HandleFileException(e, false, file.FileName());
		    		}
		    	}
		    	
		    	ARtfGraphic pGraph = null;
		    	list = ((AReportHeaderFooter) pHeader).GetGraphicObjects();
		    	for( Iterator it = list.iterator(); it.hasNext(); )
		    	{
		    		pGraph = (ARtfGraphic)it.next();
		    		pGraph.WriteReport(
							file,
							this,
							(IScriptCode)m_ScriptCodeStack.top(),
							m_ContextConnector,
							getFilePictureDir(),
							m_nOutputFormat);
		    	}
		    	
		    	file.Write(STR_HEADERFOOTER[2][nFormat]);
	    		break;
	    	}
	    }
   }
   
   /**
    * Footer counterpart of WriteHeadLine, using rows 1 and 3 of STR_HEADERFOOTER.
    */
   private void WriteFootLine(AReportFile file, int nFormat) throws AGeneratorException
    {
   	   switch ( nFormat )
   	    {
   	    	case OUTRTF:
   	    	{
   		    	IScriptObject pFooter = ((IScriptCode)m_ScriptCodeStack.top()).getFooter();
   		    	LinkedList list = pFooter.GetContainedObjects();
   		    	
   		    	file.Write(STR_HEADERFOOTER[1][nFormat]);
   		    	if( list.size() > 0 || m_bIsDemo || m_bIsUni )
   		    	{
   		    		try
   		    		{
   			    		for( Iterator it = list.iterator(); it.hasNext(); )
   			    		{
   			    			IScriptObject pObject = (IScriptObject)it.next();
   			    			
   			    			WriteScriptObject(pObject, file, nFormat);
   			    		}
   		    			if( m_bIsDemo || m_bIsUni )
   		    			{
   		    				WriteDemoUniText(file, nFormat, false, 0);
   		    			}
   		    		}
   		    		catch( Exception e )
   		    		{
   		    			HandleFileException(e, false, file.FileName());
   		    		}
   		    	}
   		    	
   		    	ARtfGraphic pGraph = null;
   		    	list = ((AReportHeaderFooter) pFooter).GetGraphicObjects();
   		    	for( Iterator it = list.iterator(); it.hasNext(); )
   		    	{
   		    		pGraph = (ARtfGraphic)it.next();
   		    		pGraph.WriteReport(
   							file,
   							this,
   							(IScriptCode)m_ScriptCodeStack.top(),
   							m_ContextConnector,
   							getFilePictureDir(),
   							m_nOutputFormat);
   		    	}
   		    	
   		    	file.Write(STR_HEADERFOOTER[3][nFormat]);
   	    		break;
   	    	}
   	    }
   	 
   }

   private void Breathe() {
   }
   
   public void WriteReport() throws AGeneratorException
   {
		WriteReport(false);
   }
   
   public void WriteReport(String a, String b) throws AGeneratorException
   {
	   WriteReport(a, b, false);
   }
   /**
    * Writes the report, then copies the result to b in the output directory unless that names the
    * same file, compared ignoring case.
    */
   public void WriteReport(String a, String b, boolean bHtmlBody) throws AGeneratorException
   {
		WriteReport(bHtmlBody);
		copyResultToFile(b);
   }
   
   protected void copyResultToFile (String a) throws AGeneratorException
	 {
	   		// A null or empty name means no copy is made.
	   		if (a != null && a.length() > 0)
	   		{
				File fileTemp = new File(m_sOutputFileName);
				File file = new File(fileTemp.getParentFile(), a);
				if (fileTemp.getAbsolutePath().compareToIgnoreCase(file.getAbsolutePath()) != 0)
				{
					copyFile(fileTemp, file);
				}
			}
   }
   
	/**
	 * Copies in 64 KiB blocks while available() reports bytes; any failure closes both streams and
	 * is rethrown as the localized copy error naming both paths.
	 */
	private void copyFile(File fileTemp, File file) throws AGeneratorException
	{
		int nRead = 0;
		byte[] nBytes = new byte[0x10000];
		FileInputStream stream = null;
		FileOutputStream outStm = null;

		try
		{
			try
			{
				stream = new FileInputStream(fileTemp);
				outStm = new FileOutputStream(file);
			}
			catch (FileNotFoundException e)
			{
				try
				{
					if (null != stream)
					{
						stream.close();
					}
					if (null != outStm)
					{
						outStm.close();
					}
				}
				catch (IOException e2)
				{
					// ignore
				}
				throw new AGeneratorException(
					ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_COPY.ERR"), fileTemp.getAbsolutePath(), file.getAbsolutePath()), e);
			}
			catch (Throwable e)
			{
				try
				{
					if (null != stream)
					{
						stream.close();
					}
					if (null != outStm)
					{
						outStm.close();
					}
				}
				catch (IOException e2)
				{
					// ignore
				}
				throw new AGeneratorException(
					ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_COPY.ERR"), fileTemp.getAbsolutePath(), file.getAbsolutePath()), e);
			}

			while (stream.available() > 0)
			{
				nRead = stream.read(nBytes);
				outStm.write(nBytes, 0, nRead);
			}
		}
		catch (IOException e)
		{
			try
			{
				stream.close();
				outStm.close();
			}
			catch (IOException e2)
			{
				// ignore
			}
			throw new AGeneratorException(
				ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_COPY.ERR"), fileTemp.getAbsolutePath(), file.getAbsolutePath()), e);
		}
		finally
		{
			try
			{
				if (null != stream)
				{
					stream.close();
				}
				if (null != outStm)
				{
					outStm.close();
				}
			}
			catch (IOException e)
			{
				// ignore
			}
		}
	}


/**
 * Deletes the body temp file and forgets it; given a file, also deletes that file, the regular
 * files of the picture directory and then the directory itself.
 */
private synchronized void cleanup(File file)
{
	m_fileReportBody.delete();
	m_fileReportBody = null;
	
	if (file != null)
	{
		file.delete();
		
		// delete pictures
		if (getFilePictureDir() != null)
		{
	   		File tmpFiles[] = getFilePictureDir().listFiles();
	   		if (tmpFiles != null)
			{
	   			int i;
				for (i = 0; i < tmpFiles.length; i++)
				{
					if(tmpFiles[i].isFile())
						tmpFiles[i].delete();
				}
				getFilePictureDir().delete();
			}
			m_filePictureDir = null;
		}
	}
}

   
   /**
    * Produces the final file. An existing output is deleted, failing with an access error when
    * that is not possible, and an empty one is created; for text formats the body and section
    * files are closed, then the output receives the prologue, header and footer groups, the body
    * with the table of contents spliced in, a closing notice and the epilogue. Excel output saves
    * the proxy, and the body temp file is deleted at the end.
    */
   public void WriteReport(
		boolean bHtmlBody) throws AGeneratorException
   {
    	File wpMainForm = new File(m_sOutputFileName);    	    

    	if (wpMainForm.exists())
    	{
    		if(!wpMainForm.delete())
    		{
    			cleanup(null);
    			String err = ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_ACCESSFILE.ERR"), wpMainForm.getAbsolutePath());
    			throw new AGeneratorException(err); 
    		}
		}
    	try
		{
			wpMainForm.createNewFile();
		} 
		catch (IOException e)
		{
			cleanup(null);
			String err = ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_CREATEFILE.ERR"), wpMainForm.getAbsolutePath());
			throw new AGeneratorException(err, e);
		}
    		    
	    switch( m_nOutputFormat )
	    {
	    	case OUTHTML:
	    	case OUTRTF:
	    	case OUTTEXT:
	    	case OUTPSEUDO:
	    	{
	    		// Every file on the stack and the main body file are closed before the body is
	    		// read back below.
	    		for (AReportFile f : m_AReportFileStack)
	    		{
	    			f.Done();
	    		}
	    		m_AReportFileStack.clear();
	    		m_MainOutputReportFile.Done();
	    		
	    		//----------------------------
	    		AReportFile wpMainFormDummy = null;
	    		try
				{
	    			// Cleared so that errors in this step report the output file rather than a
	    			// temp file.
	    			m_bIsTempFile = false;
	    			wpMainFormDummy = new AReportFile(wpMainForm, m_nOutputFormat, m_nOutputLocale);
	    			String sHeader = "";
	    			if( m_nOutputFormat == OUTHTML )
	    			{
	    				sHeader = WriteHTMLHeader(bHtmlBody);
	    			}
	    			if( m_nOutputFormat == OUTRTF )
	    			{
	    				sHeader = WriteRTFHeader();
	    			}
	    			
	    			if( m_nOutputFormat == OUTHTML || m_nOutputFormat == OUTRTF )
	    			{
	    				wpMainFormDummy.Writeln(sHeader);
	    			}
	    			
	    			// Header and footer groups follow the prologue and precede the body text.
	    			WriteHeadLine(wpMainFormDummy, m_nOutputFormat);
	    			WriteFootLine(wpMainFormDummy, m_nOutputFormat);
	    			if( m_bIsDemo || m_bIsUni )
	    			{
	    				WriteDemoUniText(wpMainFormDummy, m_nOutputFormat, true, 0);
	    			}
	    			byte [] nBytes = new byte[0x10000];
	    			int nRead = 0;
	    			FileInputStream stream = null;
	    			try
	    			{
	    				stream = new FileInputStream(m_fileReportBody);    			
	    			}
	    			catch (FileNotFoundException e)
	    			{
						String sBodyPath = m_fileReportBody.getAbsolutePath();
						cleanup(wpMainForm);
						throw new AGeneratorException(
							ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_COPY.ERR"), sBodyPath, wpMainForm.getAbsolutePath()), e);
					}
					try 
					{
						int nTOCPos = 0;
						while (stream.available() > 0)
						{
							nRead = stream.read(nBytes);
							nTOCPos = 0;

							// look for the "#%$" placeholder of the table of contents
							if (m_nOutputFormat == OUTRTF)
							{
								for (int i = 0; i < nRead - 2; i++)
								{
									if (nBytes[i] == '#' && nBytes[i + 1] == '%' && nBytes[i + 2] == '$')
									{
										nTOCPos = i;
										break;
									}
								}
							}

							// The replacement block holds the bytes before the placeholder, the
							// UTF-8 table of contents and the bytes after the three placeholder
							// characters, e.g. a 100-byte block with the placeholder at 40 and a
							// 500-byte TOC gives 597 bytes.
							if (nTOCPos != 0 && m_nOutputFormat == OUTRTF)
							{
								
								byte [] b = m_TOCHandler.writeTOCtoRTF().getBytes("UTF-8");
								byte [] c = new byte[(nRead - 3) + b.length];
								
								System.arraycopy(nBytes, 0, c, 0, nTOCPos);
								System.arraycopy(b, 0, c, nTOCPos, b.length);
								System.arraycopy(nBytes, nTOCPos + 3, c, nTOCPos + b.length, nRead - (nTOCPos + 3));

								wpMainFormDummy.writeBinary(c, c.length);
							}
							else
								wpMainFormDummy.writeBinary(nBytes, nRead);
						}
						stream.close();
					} catch (IOException e)
					{
						try
						{
							stream.close();
						}
						catch (IOException e2)
						{
							//ignore
						}

						String sBodyPath = m_fileReportBody.getAbsolutePath();
						cleanup(wpMainForm);
						throw new AGeneratorException(
							ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_COPY.ERR"), sBodyPath, wpMainForm.getAbsolutePath()), e);
					}
					
					// The closing notice carries the page number after the last counted block,
					// e.g. 25 commands give 3.
					if( m_bIsDemo || m_bIsUni )
					{
						WriteDemoUniText(wpMainFormDummy, m_nOutputFormat, true,  m_nCommandCount / 10 + 1);
					}
					
					String sFoot = "";
					if( m_nOutputFormat == OUTHTML )
					{
						// With bHtmlBody set the closing body and html tags are left out, matching
						// the opening tags that WriteHTMLHeader left out.
						if( !bHtmlBody )
						{
							sFoot = WriteHTMLFooter();	
						}
					}
					if( m_nOutputFormat == OUTRTF )
					{
						sFoot = WriteRTFFooter();
					}
					if( m_nOutputFormat == OUTHTML || m_nOutputFormat == OUTRTF )
					{
						wpMainFormDummy.Writeln(sFoot);
					}
					wpMainFormDummy.Done();
				}
				catch (Throwable e)
				{
					// On any failure the output file is closed, the partial output and pictures
					// are removed and the error is rethrown through HandleFileException.
					if (wpMainFormDummy != null)
					{
						wpMainFormDummy.Done();
					}
					try
					{
						cleanup(wpMainForm);
					}
					catch (Throwable e2)
					{
						m_ContextConnector.getLogger().severe(e2, "ReportGenerator error:");
					}
					HandleFileException(e, m_bIsTempFile, wpMainForm.getAbsolutePath());
				}
				//----------------------------
				if( m_bSaveAsWordFile )
				{
					try
					{
						AWordProxy pWord = new AWordProxy();
						if( pWord.Connect(m_ContextConnector) )
						{
							Breathe();
							pWord.SaveAsDocFile(wpMainForm.getAbsolutePath());
						}
						break;
					}
					catch( Exception e )
					{
						String sMsg = ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_CREATE_DOCFILE.ERR"), wpMainForm.getAbsolutePath());
						throw new AGeneratorException(sMsg, e);
					}
				}
				m_bIsTempFile = true;
	    	    break;
	    	}
	    	
	    	case OUTEXCEL:
				// Excel output is saved from the proxy only.
				if (null != m_pOutputClass)
				{
					try
					{
						m_pOutputClass.Save(wpMainForm.getAbsolutePath());
					}
					catch (Exception e)
					{
						String sMsg = ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_CREATE_XLSFILE.ERR"), wpMainForm.getAbsolutePath());
						throw new AGeneratorException(sMsg, e);
					}
				}
	    		break;
	    	
	    	default:
	    		break;
	    }
		// Removes only the body temp file; the output and its pictures stay.
		cleanup(null);
   }

   // get methods
   public int GetPrintScaling()
   {
		return ((IScriptCode)m_ScriptCodeStack.top()).GetPrintScaling();
   }
   
   /**
    * Page getters and setters act on the top script code, so inside an RTF section they read and
    * change that section's layout.
    */
   public double GetPageWidth()
   {
		return ((IScriptCode)m_ScriptCodeStack.top()).GetPaperWidth();
   }
   
   public double GetPageHeight()
   {
		return ((IScriptCode)m_ScriptCodeStack.top()).GetPaperHeight();
   }
   
   public int GetLeftMargin()
   {
		return ((IScriptCode)m_ScriptCodeStack.top()).GetMrgLeft();
   }
   
   public int GetRightMargin()
   {
   		return ((IScriptCode)m_ScriptCodeStack.top()).GetMrgRight();
   }
   
   public int GetTopMargin()
   {
   		return ((IScriptCode)m_ScriptCodeStack.top()).GetMrgTop();
   }
   
   public int GetBottomMargin()
   {
   		return ((IScriptCode)m_ScriptCodeStack.top()).GetMrgBottom();
   }

   public double GetDistHeader()
   {
		return ((IScriptCode)m_ScriptCodeStack.top()).getDistHeader();
   }
   
   public double GetDistFooter()
   {
   		return ((IScriptCode)m_ScriptCodeStack.top()).getDistFooter();
   }
	
   
	// Set Methods
	public void SetPrintScaling(int o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).SetPrintScaling(o);
	}
	
	public void SetPageWidth(double o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).SetPaperWidth(o);
	}
	
	public void SetPageHeight(double o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).SetPaperHeight(o);
	}
	
	public void SetLeftMargin(int o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).SetMrgLeft(o);
	}
	
	public void SetRightMargin(int o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).SetMrgRight(o);
	}
	
	public void SetTopMargin(int o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).SetMrgTop(o);
	}
	
	public void SetBottomMargin(int o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).SetMrgBottom(o);
	}

	public void SetDistHeader(double o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).setDistHeader(o);
	}
	
	public void SetDistFooter(double o)
	{
		((IScriptCode)m_ScriptCodeStack.top()).setDistFooter(o);
	}
	
	
	public int[][] getFrameStyleMap()
	{
		return m_mapFrameStyles;
	}
	
	
	/**
	 * Sets all four sides to {15, 0}, the values addCell copies into every new cell.
	 */
	protected void resetFrameStyle()
	{
		for (int i=0; i<4; ++i)
		{
			m_mapFrameStyles[i] = new int[] {15, 0};
		}
	}
	
	/**
	 * Side index a must be 0 to 3, other values are ignored; the one- and two-argument forms fill
	 * the missing values with 15 and 0.
	 */
	protected void setFrameStyle(int a)
	{
		setFrameStyle(a, 15, 0);
	}
	
	protected void setFrameStyle(int a, int b)
	{
		setFrameStyle(a, b, 0);
	}
	
	protected void setFrameStyle(int a, int b, int c)
	{
		if (a < 0 || a > 3)
		{
			return;
		}
		m_mapFrameStyles[a] = new int[] {b, c};
	}		
	  
	/**
	 * Uses bullet style 0, which in HTML opens a <ul>.
	 */
	public void BeginList() throws AGeneratorException
	{
		BeginList(0);
	}
		  
	/**
	 * Opens a list: refused inside a paragraph or an open list, only warned about inside a header
	 * or footer. Styles 0 to 5 emit a start field (number 111) carrying the matching HTML tag, or
	 * empty data in other formats; -1 and values above 5 open the list without that field.
	 */
	public void BeginList(int nBulletStyle) throws AGeneratorException
	{
		if( m_ITempReportParagraphDef != null )
		{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_INSIDEPARAGRAPH.ERR"));
		}
		if( m_bOpenHeaderOrFooter )
			IOutputObjLogger.Logger.warning("BeginList command inside of a header or a footer!" );
		if( !m_bOpenList )
		{
			m_bOpenList = true;
			m_RtfListHandler.setCurrentStyle(-1);
			m_BulletUsage.setBulletStyle(nBulletStyle);
			if(!(nBulletStyle == -1 || nBulletStyle > 5))
			{
				IReportField pField;
				pField= new AReportField(
						 (IScriptCode)m_ScriptCodeStack.top(),
						 111,
						 "",
						 0,
						 Color.BLACK,
						 Color.WHITE,
						 0);
				if(m_nOutputFormat == OUTHTML)
				{
					pField.SetData(ABulletUsage.BULLET_HTML_STYLES[nBulletStyle]);
				}
				else
				{
					pField.SetData("");
				}
				addFieldOutput(pField);
			}
			m_LastCommandID = 16;
		}
		else
		{
			String sErrMsg = m_resource.getString("ID_REPORTGEN_ERROR_BEGINLIST.ERR");
			throw new AGeneratorException(sErrMsg);
		}
		
	}
	  
	/**
	 * If a bullet style is set, closes it with field number 222: </ul> for style 0 and </ol> for
	 * styles 1 to 5 in HTML, empty data in other formats. The style returns to -1 and the list
	 * flag is cleared even when no list was open.
	 */
	public void EndList() throws AGeneratorException
	{
		 if(m_BulletUsage.isBulletStyle())
		 {
			if(m_nOutputFormat == OUTHTML)
			{
				switch(m_BulletUsage.getBulletStyle())
				{
					case 0:
					{
						IReportField pField;
						pField = new AReportField(
								(IScriptCode)m_ScriptCodeStack.top(),
								222,
								"",
								0,
								Color.BLACK,
								Color.WHITE,
								0);
						pField.SetData(ABulletUsage.BULLET_HTML_STYLES_ETAGS[0]);
						addFieldOutput(pField);
						break;
					}
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					{
						IReportField pField;
						pField = new AReportField(
								(IScriptCode)m_ScriptCodeStack.top(),
								222,
								"",
								0,
								Color.BLACK,
								Color.WHITE,
								0);
						pField.SetData(ABulletUsage.BULLET_HTML_STYLES_ETAGS[1]);
						addFieldOutput(pField);
						break;
					}
				}
			}
			else
			{
				IReportField pField;
				pField = new AReportField(
						(IScriptCode)m_ScriptCodeStack.top(),
						222,
						"",
						0,
						Color.BLACK,
						Color.WHITE,
						0);
				pField.SetData("");
				addFieldOutput(pField);
			}
		}
		m_BulletUsage.setBulletStyle(-1);
		m_bOpenList = false;
			
		m_LastCommandID = 17;
	}
	  
	public IReportData getReportContext() 
	{ 
		return m_ContextConnector;  
	}
	
	
	/**
	 * E.g. locale 1033 gives "\lang1033\ltrpar"; right-to-left locales get \rtlpar instead.
	 */
	protected String getRTFlanguage()
	{
		int loc = GetOutputLocale();
		int rightToLeft = 0;
		if (ALocaleConverter.isRightToLeftLocale(loc))
		{
			rightToLeft = 1;
		}
		return FormatHelper.Format(STR_OUTPUT_RTF_LANG_BIDI[rightToLeft], loc);
	}
	
	
	/**
	 * Table-of-contents settings are passed to the TOC handler, whose output replaces the
	 * placeholder in WriteReport.
	 */
	public void SetAutoTOCNumbering(boolean bEnable)
	{
		m_TOCHandler.setAutoNumbering(bEnable);
	}
	
	
	public boolean GetAutoTOCNumbering()
	{
		return m_TOCHandler.getAutoNumbering();
	}
	
	
	/**
	 * Colors of -2 mean none.
	 */
	public void SetTOCFormat(int nLevel, String sFontName, int nFontSize, int nColTxt, int nColBk, int nFormat, int nIndentL, int nIndentR, int nSpaceBefore, int nSpaceAfter)
	{
		m_TOCHandler.setTOCFormat(nLevel, sFontName, nFontSize, (nColTxt!=-2)?new Color(nColTxt):null, (nColBk !=-2)?new Color(nColBk):null, nFormat, nIndentL, nIndentR, nSpaceBefore, nSpaceAfter);
	}
	
	
	/**
	 * RTF: starts a section with the current layout through addSection. HTML: writes <hr> before a
	 * nested section unless the previous command was a section begin or end, and pushes the
	 * current script code on m_SectionStack. Other formats only record the command.
	 */
	public void  BeginSection(boolean bCopyHeaderAndFooter, int index) throws AOutputObjectException
	{
		if ( m_nOutputFormat == OUTRTF ) // create new pagedefinition
		{
			IScriptCode code = (IScriptCode)m_ScriptCodeStack.top();	
			addSection(
			   code.GetPaperHeight(),
			   code.GetPaperWidth(),
			   code.getDistHeader(),
			   code.getDistFooter(),
			   code.GetMrgLeft(),
			   code.GetMrgRight(),
			   code.GetMrgTop(),
			   code.GetMrgBottom(),
			   bCopyHeaderAndFooter,
			   index);
		}
		else if ( m_nOutputFormat == OUTHTML ) // add a ruler between the sections
		{
			IScriptCode code = (IScriptCode)m_ScriptCodeStack.top(); 
			
			if (m_SectionStack.size() > 0 && m_LastCommandID != 21 && m_LastCommandID != 22)
			{
				getActiveFile().Write("<hr>");				
			}
			m_SectionStack.push(code);			
		}
		
		m_LastCommandID = 21;
	}
	
	
	/**
	 * Same as the other BeginSection, with an explicit page layout for a new RTF section.
	 */
	public void  BeginSection(
			double paperHeight, 
			double paperWidth, 
			double distHeader,
			double distFooter,
			int  marginLeft,
			int  marginRight,
			int  marginTop,
			int  marginBottom,
			boolean bCopyHeaderAndFooter,
			int index) throws AOutputObjectException
	  {
			if ( m_nOutputFormat == OUTRTF ) // create new pagedefinition
			{
				addSection(
				   paperHeight,
				   paperWidth,
				   distHeader,
				   distFooter,
				   marginLeft,
				   marginRight,
				   marginTop,
				   marginBottom,
				   bCopyHeaderAndFooter,
				   index);
			}
			else if ( m_nOutputFormat == OUTHTML ) // add a ruler between the sections
			{				
				if (m_SectionStack.size() > 0 && m_LastCommandID != 21 && m_LastCommandID != 22)
				{
					getActiveFile().Write("<hr>");
				}
				m_SectionStack.push((IScriptCode)m_ScriptCodeStack.top());
			}			
			
			m_LastCommandID = 21;
	  }
	  
	  
	  /**
	   * Refused while a header, footer, table, list or paragraph is open, inside a cover (1) or
	   * index (2) section, or for a second cover or index. Creates a script code with the given
	   * layout, optionally the current non-empty header and footer, and the current fonts, colors
	   * and styles, makes it the top of m_ScriptCodeStack and sends output to a new section temp
	   * file. An index section also becomes the TOC handler's script code.
	   */
	  private void addSection(
			double paperHeight, 
			double paperWidth, 
			double distHeader,
			double distFooter,
			int  marginLeft,
			int  marginRight,
			int  marginTop,
			int  marginBottom,
			boolean bCopyHeaderAndFooter,
		    int index) throws AOutputObjectException
	  {
		  
		  if( m_bOpenHeaderOrFooter || m_TableStack.size() != 0 || m_bOpenList || m_ITempReportParagraphDef != null )
		  {
			  throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_OPEN_SECTION.ERR"));
		  }
		  // no nested section inside a cover (1) or index (2) section
		  if( m_activeSection  == 1 ||
			  m_activeSection  == 2 )
		  {
			  throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_SECTION.ERR"));
		  }
		  if ((index == 2 && m_bHasIndex) || (index == 1 && m_bHasCover))
		  {
			  throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_SECTION_TWICE.ERR"));
		  }

		  IScriptCode code = (IScriptCode)m_ScriptCodeStack.top();
		  IScriptCode objCode = new AScriptCode();
		  
		  objCode.AddColorListener(m_Listener);
		  objCode.AddFontListener(m_Listener);  
		  objCode.SetPaperHeight(paperHeight);	
		  objCode.SetPaperWidth(paperWidth);
		  objCode.setDistHeader(distHeader); 
		  objCode.setDistFooter(distFooter);
		  objCode.SetMrgLeft(marginLeft);
		  objCode.SetMrgRight(marginRight);
		  objCode.SetMrgTop(marginTop);
		  objCode.SetMrgBottom(marginBottom);
		  
		  if (bCopyHeaderAndFooter) 
		  {
			  if (code.getHeader().GetObjCount() != 0 || ((AReportHeaderFooter)(code.getHeader())).GetGraphicObjects().size() != 0)
			  {
				  objCode.InsertObject(code.getHeader(), true);
			  }
			  
			  if (code.getFooter().GetObjCount() != 0 || ((AReportHeaderFooter)(code.getFooter())).GetGraphicObjects().size() != 0)
			  {
				  objCode.InsertObject(code.getFooter(), true);
			  }
		  }
		  
		  
		  // Font and color tables are carried over here; the listener then adds later fonts and
		  // colors to all stacked script codes.
		  if (code.GetFontCount() != 0)
		  {
			  objCode.SetFontTable(code.GetFontTable());
		  }
			
		  if (code.GetColorCount() != 0)
		  {
			  objCode.SetColorTable(code.GetColorTable());
		  }
			
		  if (code.GetStyleCount() != 0)
		  {
			  for (int i = 1; i <= code.GetStyleCount(); ++i)
			  {
				  objCode.AddStyle(code.GetStyle(i));
			  }
		  }
		  
		  
		  m_activeSection  = index;
		  
		  // A pending page definition for the enclosing layout is dropped; EndSection writes the
		  // break for this section itself.
		  m_sCurrentPageDefintion = "";
		  
		  m_ScriptCodeStack.push(objCode);
		  
		  if (index == 2 && !m_bHasIndex)
		  {
			  m_bHasIndex = true;
			  m_TOCHandler.setScriptCode(objCode);
		  }
		  else if (index == 2)
		  {
			  throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_SECTION_TWICE.ERR"));
		  }
		  
		  if (index == 1 && !m_bHasCover)
		  {
			  m_bHasCover = true;
		  }
		  else if (index == 1)
		  {
			  throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_SECTION_TWICE.ERR"));
		  }
		  
		  
		  try 
		  {
			  File fileTemp;
			  
			  // The section temp file is created beside the body file and, once pushed, becomes
			  // the active file.
			  fileTemp = File.createTempFile("SectionRTF", ".tmp", m_MainOutputReportFile.getFile().getParentFile());
			  AReportFile tempRF = new AReportFile(fileTemp, m_nOutputFormat, m_nOutputLocale);
			  m_AReportFileStack.push(tempRF);
		  } catch (IOException e) 
		  {
			  throw new AGeneratorException(e.getLocalizedMessage(), e);
		  }
	  }
	  
	  
	  /**
	   * RTF: closes the section temp file and copies it into the enclosing file after a section
	   * break with this section's layout, header and footer; the form starting with \sect is used
	   * when the enclosing file already has content, the other otherwise. The section's script
	   * code is then popped and a break back to the enclosing layout is prepared, written only
	   * when more top-level output follows. HTML: writes <hr> unless the last command was a
	   * section begin or end, and pops m_SectionStack.
	   */
	  public void EndSection() throws AOutputObjectException
	  {	
		  
		  if(m_nOutputFormat == OUTRTF)
		  {
			  AReportFile rtfFileTemp = getActiveFile();
			  rtfFileTemp.Done();
			  
			  m_AReportFileStack.pop();
			  
			  String sText = "";
			  String sHorizontal = "";
			  
			  
			  
			  // Read from the section's script code, which is still on top here.
			  if (GetPageWidth() > GetPageHeight())
			  {
				  sHorizontal = "\\lndscpsxn";
			  }
			  
			  if (getActiveFile().getHasContent())
			  {
				  sText = FormatHelper.Format(
						  STR_OUTPUT_RTF_SECTION[0], 
						  new int[]{(int) (((IScriptCode)m_ScriptCodeStack.top()).GetPaperWidth() * 56.7),
							 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetPaperHeight() * 56.7),
							 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgLeft() * 56.7),
							 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgRight() * 56.7),
							 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgTop()  * 56.7),
							 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgBottom() * 56.7),
							 (int) (((IScriptCode)m_ScriptCodeStack.top()).getDistHeader() * 56.7),
							 (int) (((IScriptCode)m_ScriptCodeStack.top()).getDistFooter() * 56.7)},
							 sHorizontal);
			  }
			  else
			  {
				  sText = FormatHelper.Format(
						  STR_OUTPUT_RTF_SECTION[1], 
						  new int[]{(int) (((IScriptCode)m_ScriptCodeStack.top()).GetPaperWidth() * 56.7),
							  	 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetPaperHeight() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgLeft() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgRight() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgTop()  * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgBottom() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).getDistHeader() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).getDistFooter() * 56.7)},
								 sHorizontal);
			  }
	
			  // A closing cover or index section is remembered in m_lastSection; closing any other
			  // section clears a remembered one.
			  if (m_activeSection  == 1 || m_activeSection  == 2)
			  {
				  //store the type of the last section
				  m_lastSection = m_activeSection;
			  }
			  else
			  {
				  if (m_lastSection == 1 ||  m_lastSection == 2)
				  {
					  //clears the type of the last section because it was handled
					  m_lastSection = 0;
				  }
			  }
				
			  getActiveFile().Write(sText);
		
			  
			  WriteHeadLine(getActiveFile(), m_nOutputFormat);
			  WriteFootLine(getActiveFile(), m_nOutputFormat);
	
			  byte [] nBytes = new byte[0x10000];
			  int nRead = 0;
			  FileInputStream stream = null;
			  File fileSection = rtfFileTemp.getFile();
			  try
			  {
				  stream = new FileInputStream(fileSection);
			  }
			  catch (FileNotFoundException e)
			  {
				  cleanup(fileSection);
				  throw new AGeneratorException(
					  ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_COPY.ERR"), fileSection.getAbsolutePath(), getActiveFile().getFile().getAbsolutePath()), e);
			  }
			  
			  try 
			  {
				  while (stream.available() > 0)
				  {
					  nRead = stream.read(nBytes);					
					  getActiveFile().writeBinary(nBytes, nRead);
				  }
				  stream.close();
			  } catch (IOException e)
			  {
				  try
				  {
					  stream.close();
				  }
				  catch (IOException e2)
				  {
					  //ignore
				  }
				  cleanup(fileSection);
				  throw new AGeneratorException(
					  ATextHelper.FormatString(m_resource.getString("ID_REPORTGEN_ERROR_COPY.ERR"), fileSection.getAbsolutePath(), getActiveFile().getFile().getAbsolutePath()), e);
			  }
			  // The section's temp file is deleted once its content is copied.
			  fileSection.delete();
		      
			  getActiveFile().setHasContent(true);		
				
			  m_ScriptCodeStack.pop();
			  // From here on the enclosing script code is on top, so the prepared break uses its
			  // layout and always starts with \sect.
			  sHorizontal = (GetPageWidth() > GetPageHeight()) ? "\\lndscpsxn" : "";
	
			  m_activeSection  = 0;
			  
			  m_sCurrentPageDefintion = FormatHelper.Format(
							STR_OUTPUT_RTF_SECTION[0], 
							new int[]{(int) (((IScriptCode)m_ScriptCodeStack.top()).GetPaperWidth() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetPaperHeight() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgLeft() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgRight() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgTop()  * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).GetMrgBottom() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).getDistHeader() * 56.7),
								 (int) (((IScriptCode)m_ScriptCodeStack.top()).getDistFooter() * 56.7)},
								 sHorizontal);
	
		  }
		  else if( m_nOutputFormat == OUTHTML )
		  {
				if( 
					m_LastCommandID != 21 && 
					m_LastCommandID != 22 )
				{
					getActiveFile().Write("<hr>");
				}
				m_SectionStack.pop();
		  }
		  
		  m_LastCommandID = 22;

	  }
	  
	  /**
	   * Top of the file stack (the open section's temp file, or the body file pushed in
	   * initLocale), or the main file when the stack is empty.
	   */
	  private AReportFile getActiveFile()
	  {
		  return (m_AReportFileStack.size() > 0) 
		  				? m_AReportFileStack.peek() 
						: m_MainOutputReportFile;
	  }
	  
	  
	  /**
	   * Writes a pending section break with the current header and footer once and then clears it;
	   * called before each top-level output, so a layout switch appears only when content follows
	   * it.
	   */
	  private void writeCurrentPageDefintion() throws AGeneratorException
	  {
		  if (m_sCurrentPageDefintion.length() > 0)
		  {
			  if (m_lastSection == 1 ||  m_lastSection == 2)
			  {
				  //clears the type of the last section because it was handled
				  m_lastSection = 0;
			  }
			  
				getActiveFile().Write(m_sCurrentPageDefintion);
				WriteHeadLine(getActiveFile(), m_nOutputFormat);
				WriteFootLine(getActiveFile(), m_nOutputFormat);
			}
			m_sCurrentPageDefintion = "";
	  }
	  
	  
	  /**
	   * Replaces the title that WriteHTMLHeader puts into the HTML head.
	   */
	  public void  SetTitle(String title)
	  {
		  m_sDocumentTitle = title;
	  }
	  
	  /**
	   * Paragraph with explicit layout, using 1.0 and 0 as the breathing values.
	   */
	  public void BeginParagraph(
								int nIndentL,    
								int nIndentR,     
								int nSpaceBefore,
								int nSpaceAfter,    
								int nIndent,           
								int nFormatOfs) throws AOutputObjectException
	  {
		  BeginParagraph(nIndentL, nIndentR, nSpaceBefore, nSpaceAfter, nIndent,
				  		nFormatOfs, 1.0, 0);
	  }
	  
	  
	  /**
	   * Opens a paragraph from a named style; refused inside another paragraph, inside a list or
	   * for an unknown style. The paragraph is pushed on m_TempObject, so outputs collect in it,
	   * and remembered in m_ITempReportParagraphDef until EndParagraph.
	   */
	  public void BeginParagraphF(String strStyleName) throws AOutputObjectException
	  {
		  if( m_ITempReportParagraphDef != null )
		  {
			  String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_BEGINPARAGRAPH.ERR");
			  throw new AGeneratorException(sMsg);
		  }
			
		  if( m_bOpenList )
		  {
			  String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_INSIDELIST.ERR");
			  throw new AGeneratorException(sMsg);
		  }

		  IScriptCode pObj = (IScriptCode)m_ScriptCodeStack.top();
		  IStyleSheet pSS = pObj.GetStyle(strStyleName);
		  if( pSS == null )
		  {
			  String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_FORMAT_NOT_DEFINED.ERR");
			  sMsg = ATextHelper.FormatString(sMsg, strStyleName);
			  throw new AGeneratorException(sMsg);
		  }
			
		  AReportParagraphDef pAReportParagraphDef = new AReportParagraphDef(
				  (IScriptCode)m_ScriptCodeStack.top(), pSS);
		
		  m_TempObject.push(pAReportParagraphDef);
		  m_ITempReportParagraphDef = pAReportParagraphDef;

		  m_LastCommandID = 19;
	  }
	  
	  
	  /**
	   * Same as BeginParagraphF with explicit indents, spacing, format and breathing settings; it
	   * records command 18 instead of 19.
	   */
	  public void BeginParagraph(
						int nIndentL,    
						int nIndentR,     
						int nSpaceBefore,
						int nSpaceAfter,    
						int nIndent,           
						int nFormatOfs,
						double dBreathing,
						int nBreathingOptions) throws AOutputObjectException
	  {
		if( m_ITempReportParagraphDef != null )
		{
		  String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_BEGINPARAGRAPH.ERR");
		  throw new AGeneratorException(sMsg);
		}
		
		if( m_bOpenList )
		{
		  	String sMsg = m_resource.getString("ID_REPORTGEN_ERROR_INSIDELIST.ERR");
		  	throw new AGeneratorException(sMsg);
		}
		
		AReportParagraphDef pAReportParagraphDef = new AReportParagraphDef(
								(IScriptCode)m_ScriptCodeStack.top(), 
                  				nIndentL, 
                  				nIndentR, 
                  				nSpaceBefore, 
                  				nSpaceAfter, 
                  				nIndent,
                  				nFormatOfs, 
                  				dBreathing, 
                  				nBreathingOptions);
			
		m_TempObject.push(pAReportParagraphDef);
		m_ITempReportParagraphDef = pAReportParagraphDef;
		m_LastCommandID = 18;		
	  }
	  
	  /**
	   * Pops the paragraph if it is on top (ID 18 or 19); a paragraph inside another container is
	   * inserted there, a top-level one is written to the active file after any pending page
	   * definition. The open-paragraph marker is cleared whether or not a paragraph was found on
	   * top.
	   */
	  public void EndParagraph() throws AOutputObjectException
	  {
	  	IReportParagraphDef pReportParagraphDef = null;
	  	
	  	if( 0 == m_TempObject.size() )
	  	{
			throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
	  	}
	  	
	  	int nID = m_TempObject.top().GetCommandID();
	  	if( nID == 18 || nID == 19 )
      	{
			pReportParagraphDef = (IReportParagraphDef)m_TempObject.top();
			m_TempObject.pop();
			
			// Emptying the stack here means the base script code was missing, which is reported as
			// an error.
			if( 0 == m_TempObject.size() )
			{
				throw new AGeneratorException(m_resource.getString("ID_REPORTGEN_ERROR_ENDTABLE.ERR"));
			}
      	}
      	
      	if( m_ITempReportParagraphDef != null )
      	{
			if( pReportParagraphDef != null && m_TempObject.size() > 1 )
			{
				m_TempObject.top().InsertObject(pReportParagraphDef, true);
			}
			else if( pReportParagraphDef != null )
			{
				ARepGenParagraph pRepPara = new ARepGenParagraph(pReportParagraphDef);
	            
				try
				{
					if( null != m_pOutputClass )
					{
						pRepPara.WriteReport(getActiveFile(), m_nOutputFormat, false, m_pOutputClass);
					}
					else
					{
						writeCurrentPageDefintion();
					}
					pRepPara.WriteReport(getActiveFile(), m_nOutputFormat, false, 1, this, null, true);
				}
				catch( Exception e )
				{
					HandleFileException(e, false, getActiveFile().FileName());
				}
				getActiveFile().setHasContent(true);
			}
			
			m_ITempReportParagraphDef = null;
      	}
      	
		m_LastCommandID = 20;

	  }	  
	  
	  
	  /*****************************************************
	   * For Bullet purposes
	   */
	  private static class ABulletUsage
	  {
		  /**
		   * Opening tags indexed by bullet style 0 to 5: a bulleted list for 0 and ordered lists
		   * with different TYPE values for 1 to 5.
		   */
		  public static  String[] BULLET_HTML_STYLES =
			  {
			    "<ul>",
			    "<ol>",
			    "<ol TYPE=\"I\">",
			    "<ol TYPE=\"i\">",
			    "<ol TYPE=\"A\">",
			    "<ol TYPE=\"a\">"
			  };
			  
		  /**
		   * Closing tags: index 0 for style 0, index 1 for styles 1 to 5.
		   */
		  public static String[] BULLET_HTML_STYLES_ETAGS =
			  {
			    "</ul>",
			    "</ol>"
			  };
		  
		  /**
		   * Set by any setBulletStyle call, including -1, and cleared only by reset;
		   * WriteRTFHeader uses it to decide on the list tables.
		   */
		  private boolean m_bActive;
		  /**
		   * -1 means no bullet style is in use.
		   */
		  private int m_nStyle;
		  
		  public ABulletUsage()
		  {
			reset();
		  }
			
		  private void reset()
		  {
		    m_bActive = false;
		    m_nStyle = -1;
		  }
		  
		  public boolean isActive()
		  {
		    return m_bActive;
		  }
		  
		  public boolean isBulletStyle()
		  {
		    return (m_nStyle==-1) ? false : true;
		  }
		  
		  public void setBulletStyle(int nStyle)
		  {
		    m_bActive = true;
		    m_nStyle = nStyle;
		  }
		  
		  /**
		   * Returns -1 until a style has been set, otherwise the stored style, which may itself be
		   * -1.
		   */
		  public int getBulletStyle()
		  {
		    if(!m_bActive)
		    {
		    	return -1;
		    }
		    else
		    {
		    	return m_nStyle;
		    }
		  }
	  }
	      
	     
	  /* Listener
	   ************************************************/
	  
	  private class AFontAndColorListener 
	  	implements IFontListener, IColorListener
	  {
	  	/**
	  	 * Called when pScriptCode registers a color; adds it to every other script code on
	  	 * m_ScriptCodeStack, so the base document and all open sections hold the same colors.
	  	 */
	  	public void AddColor(IScriptCode pScriptCode, Color clr)
	  	{
	  		IScriptCode pObj;
	  		for( Iterator it = m_ScriptCodeStack.iterator(); it.hasNext();)
	  		{
	  			pObj = (IScriptCode)it.next();
	  			if( pScriptCode != pObj )
	  			{
	  				pObj.AddColor(clr);
	  			}
	  		}
		}
	  	
		/**
		 * Same propagation for fonts: every script code on the stack other than pScriptCode
		 * receives the font.
		 */
		public void AddFont(IScriptCode pScriptCode, String font)
		{
			IScriptCode pObj;
	  		for( Iterator it = m_ScriptCodeStack.iterator(); it.hasNext();)
	  		{
	  			pObj = (IScriptCode)it.next();
	  			if( pScriptCode != pObj )
	  			{
	  				pObj.AddFont(font);
	  			}
	  		}
		}
	  }
}
