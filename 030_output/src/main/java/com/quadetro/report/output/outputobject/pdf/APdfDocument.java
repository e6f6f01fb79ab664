/*
 * Holds the mutable state of one PDF being written: the iText document and writer, its output
 * stream and temporary file name, the current paragraph, text object and last font, templates, and
 * scripts keyed by section number.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

class APdfDocument
{
	public Document m_Document = null;
	public PdfWriter m_Writer = null;
	public FileOutputStream m_usedOutputStream = null;
	public String m_sTempOutputFileName = "";
	public boolean m_bHasContent = false;
	public APdfRepGenParagraph m_ParagraphObj = null;
	public IReportText m_pIReportTextObj = null;
	public APdfFontElement m_LastFont = null;
	public ArrayList<APdfTemplate> m_Templates = new ArrayList<APdfTemplate>();
	public HashMap<Integer, IScriptCode> m_Section = new HashMap<Integer, IScriptCode>();    // section number to related script


	public APdfDocument()
	{
		super();
	}

}
