/*
 * Collects the pieces of one report paragraph (field values, links and text runs) as iText phrases
 * and then writes them to the PDF as a single paragraph. AddFieldValue, AddAnchor and AddPhrase
 * each turn one report item into a styled chunk and append it to m_Phrases in call order.
 * WriteReport then assembles the list into a Paragraph, formats it from the paragraph definition
 * or the text's style, and either adds it as a chapter or section heading with a table-of-contents
 * entry or adds it as plain content. Bookmark names, the last font used, the last font size, the
 * open chapter and sections, and the page-count templates all live on the shared generator, so
 * results depend on earlier paragraphs.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.classic.ATOCHandler;
import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IReportLink;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;
import com.lowagie.text.Anchor;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Section;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

class APdfRepGenParagraph
  extends APdfRepGenObject
{
  /**
   * Phrases in the order the Add methods were called; WriteReport drains and clears them, and an
   * empty list makes WriteReport write nothing.
   */
  protected ArrayList<Phrase> m_Phrases = new ArrayList();
  /**
   * Set once a page-count template image has been added; formatParagraph uses it to still apply
   * leading when that template is the paragraph's only image, and nothing in this class resets it.
   */
  private boolean m_bContainsTemplate = false;
  
  /**
   * Maps the field identifier to display text; identifiers 5, 6 and 8 and any unlisted identifier
   * leave the text empty, so no phrase is added for them. Identifier 8 only checks that the
   * generator's active section is 2 and throws otherwise.
   */
  public void AddFieldValue(APdfGenerator generator, Document document, PdfWriter writer, IReportField field)
    throws AGeneratorException
  {
    String value = "";
    switch (field.Identifier())
    {
    case 1: 
      // The page number is read when the field is added, before WriteReport actually places the
      // paragraph.
      value = Integer.toString(writer.getPageNumber());
      break;
    case 2: 
      // Three digits serve as a width placeholder: the chunk built from them sizes the template
      // created below, leaving room for a three-digit count at this font.
      value = "000";
      break;
    case 3: 
      // Style 3 is DateFormat.SHORT, formatted in the generator's output locale; the time case
      // below uses the same style.
      value = DateFormat.getDateInstance(3, ALocaleConverter.getLocale(generator.getOutputLocale())).format(new Date());
      break;
    case 4: 
      value = DateFormat.getTimeInstance(3, ALocaleConverter.getLocale(generator.getOutputLocale())).format(new Date());
      break;
    case 5: 
      // The page break goes straight to the document, ahead of any phrases that are collected but
      // not yet written.
      document.newPage();
      break;
    case 7: 
      value = generator.getContextConnector().getSelectedFile();
      break;
    case 8: 
      if (generator.getActiveSection() != 2) {
        throw new AGeneratorException(generator.getResource().getString("ID_REPORTGEN_ERROR_ADDFIELDTOC.ERR"));
      }
      break;
    case 6: 
      break;
    }
    // An empty value skips font conversion, the phrase and the content flag entirely.
    if (!value.equals(""))
    {
      Font font = generator.getFontTypeHelper().convertFont(field.GetFontName(), field.GetFontSize(), field.GetFontColor(), field.GetFormat(), generator.getContextConnector());
      // When addLine accepts the format, a newline is appended so the next item starts on a new
      // line.
      if (addLine(field.GetFormat())) {
        value = value + "\n";
      }
      Chunk chunk = new Chunk(value, font);
      
      drawUnderline(field, chunk, font);
      drawBackground(generator, field, font, chunk);
      
      Phrase phrase = new Phrase();
      if (field.Identifier() == 2) {
        // total page count placeholder: rendered into a template that is filled in later
        try
        {
          // The template is as wide as the placeholder chunk and as tall as the font size;
          // registering it with the generator lets the count be drawn into it later.
          PdfTemplate template = writer.getDirectContent().createTemplate(chunk.getWidthPoint(), field.GetFontSize());
          
          Image image = Image.getInstance(template);
          
          Chunk imageChunk = new Chunk(image, 0.0F, 0.0F);
          m_bContainsTemplate = true;
          
          // Underline and background are applied again because the phrase carries the image chunk,
          // not the text chunk.
          drawUnderline(field, imageChunk, font);
          drawBackground(generator, field, font, imageChunk);
          generator.addTemplate(new APdfTemplate(template, field));
          
          phrase.add(imageChunk);
        }
        catch (BadElementException e)
        {
          throw new AGeneratorException(e.getLocalizedMessage(), e);
        }
      } else {
        phrase.add(chunk);
      }
      m_Phrases.add(phrase);
      // addIntoDocument reads this last font element to compute table spacing for right-to-left
      // output.
      generator.setLastFontElement(new APdfFontElement(font, field));
      generator.setHasContent(true);
    }
  }
  
  public void AddAnchor(APdfGenerator generator, IReportLink link)
  {
    Font font = generator.getFontTypeHelper().convertFont(link.GetFontName(), link.GetFontSize(), link.GetFontColor(), link.GetFormat(), generator.getContextConnector());
    String text = link.GetText(false);
    if (addLine(link.GetFormat())) {
      text = text + "\n";
    }
    Chunk chunk = new Chunk(text, font);
    
    drawUnderline(link, chunk, font);
    drawBackground(generator, link, font, chunk);
    
    Phrase phrase = new Phrase();
    String reference = link.GetReference().toLowerCase();
    if ((!reference.startsWith("http:")) && (!reference.startsWith("https:")) && (!reference.startsWith("ftp:")) && (!reference.startsWith("www.")) && (!reference.startsWith("file:")) && (!reference.startsWith("mailto:")) && (reference.length() > 0))
    {
      // internal reference: jump to a bookmark inside the document
      if (generator.getIdValueFromLinkMap(link.GetReference()) == null)
      {
        // Names come from the generator's counter and are stored per reference, so a link and its
        // target share one name whichever is added first; addLocalDestination uses the same map.
        String bookmarkName = "bookmark_" + generator.getIDIndexNum();
        generator.setIDIndexNum();
        generator.addIdValueToLinkMap(link.GetReference(), bookmarkName);
      }
      chunk.setLocalGoto(generator.getIdValueFromLinkMap(link.GetReference()));
      
      phrase.add(chunk);
    }
    else
    {
      Anchor anchor = new Anchor(chunk);
      if (reference.startsWith("file:")) {
        anchor.setReference(replacedFileLink(replaceAll(link.GetReference(), "\\", "/")));
      } else {
        anchor.setReference(link.GetReference());
      }
      phrase.add(anchor);
    }
    m_Phrases.add(phrase);
    generator.setLastFontElement(new APdfFontElement(font, link));
    generator.setHasContent(true);
  }
  
  private String replacedFileLink(String fileLink)
  {
    String link = fileLink;
    String result = "";
    String rest = "";
    if (link.toLowerCase().startsWith("file:/"))
    {
      int slashCount = 0;
      for (int pos = link.indexOf(":") + 1; (pos < link.length()) && (link.charAt(pos) == '/'); pos++)
      {
        slashCount++;
      }
      result = link.substring(0, link.indexOf(":") + 1);
      rest = link.substring(link.indexOf(":") + slashCount + 1);
      
      result = result + "///";
      result = result + rest;
    }
    else
    {
      result = link.substring(0, link.indexOf(":") + 1).toLowerCase();
      rest = link.substring(link.indexOf(":") + 1);
      result = result + "///";
      result = result + rest;
    }
    // String.replaceAll takes a regular expression, but a single space matches literally.
    result = result.replaceAll(" ", "%20");
    
    return result;
  }
  
  /**
   * Literal (non-regex) replacement; each search resumes after the inserted text, so a replacement
   * that contains the search string is not replaced again. Example: "a\b\c" with "\" to "/" gives
   * "a/b/c".
   */
  private String replaceAll(String source, String search, String replacement)
  {
    String result = source;
    
    int index = result.indexOf(search, 0);
    while (index != -1)
    {
      result = result.substring(0, index) + replacement + result.substring(index + search.length());
      index = result.indexOf(search, index + replacement.length());
    }
    return result;
  }
  
  /**
   * Adds one text run. With remoteGoto the chunk jumps to the given page of the main file; a
   * bookmark ID takes precedence over the link name, which is used only when isLinkTarget accepts
   * the format and the name is non-empty.
   */
  public void AddPhrase(APdfGenerator generator, IReportText reportText, boolean remoteGoto, int page)
  {
    Font font = generator.getFontTypeHelper().convertFont(reportText.GetFontName(), reportText.GetFontSize(), reportText.GetFontColor(), reportText.GetFormat(), generator.getContextConnector());
    
    String text = reportText.GetText(false);
    String linkName = reportText.GetLinkName();
    if (addLine(reportText.GetFormat())) {
      text = text + "\n";
    }
    Chunk chunk = new Chunk(text, font);
    
    if (remoteGoto) {
      chunk.setRemoteGoto(generator.getMainFileName(), page);
    }
    if (reportText.getBookmarkID() != null) {
      addLocalDestination(generator, reportText.getBookmarkID(), chunk);
    } else if ((isLinkTarget(reportText.GetFormat())) && (linkName.length() > 0)) {
      addLocalDestination(generator, linkName, chunk);
    }
    drawUnderline(reportText, chunk, font);
    drawBackground(generator, reportText, font, chunk);
    
    Phrase phrase = new Phrase();
    phrase.add(chunk);
    m_Phrases.add(phrase);
    generator.setLastFontElement(new APdfFontElement(font, reportText));
    generator.setHasContent(true);
  }
  
  private void drawUnderline(IReportText reportText, Chunk chunk, Font font)
  {
    if ((reportText.GetFormat() & 0x4) > 0) {
      // Format bit 0x4 draws an underline in the font colour, 1/12 of the font size thick and 1/6
      // of the size below the baseline, e.g. 1pt thick and 2pt down for a 12pt font.
      chunk.setUnderline(font.getColor(), font.getSize() / 12.0F, 0.0F, -(font.getSize() / 6.0F), 0.0F, 0);
    }
  }
  
  private void drawBackground(APdfGenerator generator, IReportText reportText, Font font, Chunk chunk)
  {
    if (reportText.GetBkColor() != null)
    {
      // The background extends only upward, by a sixth of the offset the helper computes; the
      // left, bottom and right extras stay zero.
      float offset = APdfCommonHelper.getOffsetPoint(generator, font, reportText, 9);
      chunk.setBackground(reportText.GetBkColor(), 0.0F, 0.0F, 0.0F, offset / 6.0F);
    }
  }
  
  /**
   * Makes the chunk the named destination, reusing or creating the bookmark name through the same
   * map that internal links use.
   */
  private void addLocalDestination(APdfGenerator generator, String name, Chunk chunk)
  {
    if (generator.getIdValueFromLinkMap(name) == null)
    {
      String bookmarkName = "bookmark_" + generator.getIDIndexNum();
      generator.setIDIndexNum();
      generator.addIdValueToLinkMap(name, bookmarkName);
    }
    chunk.setLocalDestination(generator.getIdValueFromLinkMap(name));
  }
  
  /**
   * Always returns true, and errors surface as exceptions. With no collected phrases nothing is
   * written and no generator state changes.
   */
  public boolean WriteReport(APdfGenerator generator, Document document, PdfWriter writer, IReportText reportText, IReportParagraphDef paragraphDef)
    throws AGeneratorException
  {
    if (m_Phrases.isEmpty()) {
      return true;
    }
    Paragraph paragraph = new Paragraph();
    
    Font font = null;
    // A font is taken only for heading paragraphs (TOC level 0 to 3): the first chunk of the first
    // phrase, applied after formatting.
    if ((getTOCLevel(reportText, paragraphDef) == -1) || (m_Phrases.size() == 0)) {
      font = null;
    } else {
      font = ((Chunk)(m_Phrases.get(0)).getChunks().get(0)).getFont();
    }
    int i = 0;
    while (i < m_Phrases.size())
    {
      paragraph.add(m_Phrases.get(i));i++;
    }
    // Must run before formatting so that the placeholder chunk counts in the image checks and
    // leading.
    handleEmptyParagraph(generator, paragraph);
    
    formatParagraph(generator, reportText, paragraphDef, paragraph, false);
    if (font != null) {
      paragraph.setFont(font);
    }
    writeParagraph(generator, document, writer, reportText, paragraphDef, paragraph);
    
    // Clearing lets the same object collect the next paragraph.
    m_Phrases.clear();
    
    return true;
  }
  
  protected void handleEmptyParagraph(APdfGenerator generator, Paragraph paragraph)
  {
    // Catches a paragraph whose single element starts with an empty chunk, e.g. text "" with no
    // newline, and appends a non-breaking space in a format-0 version of the same family, size and
    // colour. The size is cast to int, so 10.5pt becomes 10.
    if ((paragraph.size() == 1) && (((Chunk)paragraph.getChunks().get(0)).getContent().equals("")))
    {
      Font oldFont = ((Chunk)paragraph.getChunks().get(0)).getFont();
      Font plainFont = generator.getFontTypeHelper().convertFont(oldFont.getFamilyname(), (int)oldFont.getSize(), oldFont.getColor(), 0, generator.getContextConnector());
      
      // non-breaking space keeps the empty paragraph's height
      Chunk chunk = new Chunk("\u00a0", plainFont);
      Phrase phrase = new Phrase();
      phrase.add(chunk);
      paragraph.add(phrase);
    }
  }
  
  /**
   * Paragraph definition settings win over the text's own; with both null only the optional
   * leading reset applies. Millimetre values are converted to points, and every branch updates the
   * generator's last used font size for the next paragraph.
   */
  protected void formatParagraph(APdfGenerator generator, IReportText reportText, IReportParagraphDef paragraphDef, Paragraph paragraph, boolean resetLeading)
  {
    if (resetLeading) {
      paragraph.setLeading(0.0F, 1.0F);
    }
    if (paragraphDef != null)
    {
      paragraph.setAlignment(getHAlignment(paragraphDef.GetFormat()));
      
      float distTop = APdfCommonHelper.convertMM2Point(paragraphDef.GetDistTop());
      paragraph.setIndentationLeft(APdfCommonHelper.convertMM2Point(paragraphDef.GetIndLeft()));
      paragraph.setIndentationRight(APdfCommonHelper.convertMM2Point(paragraphDef.GetIndRight()));
      paragraph.setFirstLineIndent(APdfCommonHelper.convertMM2Point(paragraphDef.GetIndFirstLine()));
      paragraph.setSpacingAfter(APdfCommonHelper.convertMM2Point(paragraphDef.GetDistBottom()));
      paragraph.setSpacingBefore(distTop);
      double lineSpacing = paragraphDef.GetLineSpacing();
      // Leading is font size × 1.2 × line spacing, e.g. 10 × 1.2 × 1.5 = 18pt, set only when there
      // are no images or the only image is the page-count template; otherwise the paragraph keeps
      // its default leading.
      if ((paragraphDef.GetFontSize() > 0) && ((checkParagraph(paragraph)) || ((m_bContainsTemplate) && (getImageCount(paragraph) == 1))) && (lineSpacing > 0.0D)) {
        paragraph.setLeading((float)(paragraphDef.GetFontSize() * 1.2F * lineSpacing));
      }
      // With no top distance after a larger font, spacing before becomes a quarter of the previous
      // size, e.g. 16 gives 4.
      if ((distTop == 0.0F) && (generator.getLastUsedFontSize() > paragraphDef.GetFontSize())) {
        paragraph.setSpacingBefore(generator.getLastUsedFontSize() / 4);
      }
      generator.setLastUsedFontSize(paragraphDef.GetFontSize());
    }
    else if (reportText != null)
    {
      paragraph.setAlignment(getHAlignment(reportText.GetFormat()));
      if (reportText.IsBasedOnStyleSheet())
      {
        // Style values are looked up again for each property through the text's script code and
        // style sheet name.
        float distTop = APdfCommonHelper.convertMM2Point(reportText.GetSafeScriptCode().GetStyle(reportText.GetStyleSheetName()).GetDistTop());
        
        paragraph.setIndentationLeft(APdfCommonHelper.convertMM2Point(reportText.GetSafeScriptCode().GetStyle(reportText.GetStyleSheetName()).GetIndLeft()));
        
        paragraph.setIndentationRight(APdfCommonHelper.convertMM2Point(reportText.GetSafeScriptCode().GetStyle(reportText.GetStyleSheetName()).GetIndRight()));
        
        paragraph.setFirstLineIndent(APdfCommonHelper.convertMM2Point(reportText.GetSafeScriptCode().GetStyle(reportText.GetStyleSheetName()).GetIndFirstLine()));
        
        paragraph.setSpacingAfter(APdfCommonHelper.convertMM2Point(reportText.GetSafeScriptCode().GetStyle(reportText.GetStyleSheetName()).GetDistBottom()));
        
        paragraph.setSpacingBefore(distTop);
        double lineSpacing = reportText.GetSafeScriptCode().GetStyle(reportText.GetStyleSheetName()).GetLineSpacing();
        if (((checkParagraph(paragraph)) || ((m_bContainsTemplate) && (getImageCount(paragraph) == 1))) && (lineSpacing > 0.0D)) {
          // Here the leading uses the text's own font size, with the style sheet supplying only
          // the spacing factor.
          paragraph.setLeading((float)(reportText.GetFontSize() * 1.2F * lineSpacing));
        }
        if ((distTop == 0.0F) && (generator.getLastUsedFontSize() > reportText.GetFontSize())) {
          paragraph.setSpacingBefore(generator.getLastUsedFontSize() / 4);
        }
        generator.setLastUsedFontSize(reportText.GetFontSize());
      }
      else
      {
        // For unstyled text the quarter-size spacing applies regardless of any top distance, and
        // the leading has no spacing factor.
        if (generator.getLastUsedFontSize() > reportText.GetFontSize()) {
          paragraph.setSpacingBefore(generator.getLastUsedFontSize() / 4);
        }
        paragraph.setIndentationLeft(APdfCommonHelper.convertMM2Point(reportText.GetMmIndent()));
        if ((checkParagraph(paragraph)) || ((m_bContainsTemplate) && (getImageCount(paragraph) == 1))) {
          paragraph.setLeading(reportText.GetFontSize() * 1.2F);
        }
        generator.setLastUsedFontSize(reportText.GetFontSize());
      }
    }
  }
  
  /**
   * True when no chunk carries an image, including an empty paragraph.
   */
  private boolean checkParagraph(Paragraph paragraph)
  {
    ArrayList chunks = paragraph.getChunks();
    for (int i = 0; i < chunks.size(); i++) {
      if (((Chunk)chunks.get(i)).getImage() != null) {
        return false;
      }
    }
    return true;
  }
  
  private int getImageCount(Paragraph paragraph)
  {
    ArrayList chunks = paragraph.getChunks();
    int count = 0;
    for (int i = 0; i < chunks.size(); i++) {
      if (((Chunk)chunks.get(i)).getImage() != null) {
        count++;
      }
    }
    return count;
  }
  
  /**
   * Headings are allowed only while the generator's active section is 0, otherwise it throws.
   * Levels nest chapter, section 1, 2 and 3; missing parents are created as empty placeholders,
   * and each heading is recorded in the TOC handler with the page number read after it was added.
   */
  private void writeParagraph(APdfGenerator generator, Document document, PdfWriter writer, IReportText reportText, IReportParagraphDef paragraphDef, Paragraph paragraph)
    throws AGeneratorException
  {
    int i = -1;
    int tocLevel = getTOCLevel(reportText, paragraphDef);
    if ((tocLevel >= 0) && (generator.getActiveSection() != 0)) {
      throw new AGeneratorException(generator.getResource().getString("ID_REPORTGEN_ERROR_ADDTOCENTRY.ERR"));
    }
    if (tocLevel >= 0)
    {
      String entryText = "";
      ArrayList chunks = paragraph.getChunks();
      for (int k = 0; k < chunks.size(); k++)
      {
        Chunk chunk = (Chunk)chunks.get(k);
        // The entry text joins the string form of every chunk; removeCrLf later strips its line
        // breaks.
        entryText = entryText + "" + chunk.toString();
      }
      ATOCHandler tocHandler = generator.getTOCHandler();
      
      switch (tocLevel)
      {
      case 0: 
        // A new chapter clears the deeper levels so later sections attach to it, or to
        // placeholders under it, rather than to the previous chapter.
        if (generator.getChapterTOCElement() != null)
        {
          generator.setChapterTOCElement(null);
          generator.setSectionLevel1TOCElement(null);
          generator.setSectionLevel2TOCElement(null);
          generator.setSectionLevel3TOCElement(null);
        }
        // The chapter number comes from the generator's counter, which setTOCLevel then advances;
        // disabling the new-page trigger keeps the chapter on the current page.
        Chapter chapter = new Chapter(paragraph, generator.getTOCLevel());
        chapter.setTriggerNewPage(false);
        
        generator.setChapterTOCElement(chapter);
        generator.setTOCLevel();
        if (!generator.GetAutoTOCNumbering()) {
          // Number depth 0 leaves the heading unnumbered.
          chapter.setNumberDepth(0);
        }
        try
        {
          document.add(chapter);
        }
        catch (DocumentException e)
        {
          throw new AGeneratorException(e.getLocalizedMessage(), e);
        }
        tocHandler.addEntry(ATextHelper.removeCrLf(entryText), tocLevel, writer.getPageNumber());
        break;
      case 1: 
        if (generator.getChapterTOCElement() == null) {
          // The placeholder chapter itself is never added to the document; only the section is.
          createDummyChapter(generator);
        }
        // The section depth passed is the TOC level plus one: 2 here, 3 and 4 below.
        Section section1 = generator.getChapterTOCElement().addSection(paragraph, 2);
        generator.setSectionLevel1TOCElement(section1);
        if (!generator.GetAutoTOCNumbering()) {
          section1.setNumberDepth(0);
        }
        try
        {
          document.add(section1);
        }
        catch (DocumentException e)
        {
          throw new AGeneratorException(e.getLocalizedMessage(), e);
        }
        tocHandler.addEntry(ATextHelper.removeCrLf(entryText), tocLevel, writer.getPageNumber());
        break;
      case 2: 
        if (generator.getSectionLevel1TOCElement() == null)
        {
          if (generator.getChapterTOCElement() == null) {
            createDummyChapter(generator);
          }
          createDummySection(generator, 2);
        }
        Section section2 = generator.getSectionLevel1TOCElement().addSection(paragraph, 3);
        generator.setSectionLevel2TOCElement(section2);
        if (!generator.GetAutoTOCNumbering()) {
          section2.setNumberDepth(0);
        }
        try
        {
          document.add(section2);
        }
        catch (DocumentException e)
        {
          throw new AGeneratorException(e.getLocalizedMessage(), e);
        }
        tocHandler.addEntry(ATextHelper.removeCrLf(entryText), tocLevel, writer.getPageNumber());
        break;
      case 3: 
        if (generator.getSectionLevel2TOCElement() == null)
        {
          if (generator.getSectionLevel1TOCElement() == null)
          {
            if (generator.getChapterTOCElement() == null) {
              createDummyChapter(generator);
            }
            createDummySection(generator, 2);
          }
          createDummySection(generator, 3);
        }
        Section section3 = generator.getSectionLevel2TOCElement().addSection(paragraph, 4);
        generator.setSectionLevel3TOCElement(section3);
        if (!generator.GetAutoTOCNumbering()) {
          section3.setNumberDepth(0);
        }
        try
        {
          document.add(section3);
        }
        catch (DocumentException e)
        {
          throw new AGeneratorException(e.getLocalizedMessage(), e);
        }
        tocHandler.addEntry(ATextHelper.removeCrLf(entryText), tocLevel, writer.getPageNumber());
        break;
      default: 
        addIntoDocument(generator, document, paragraph);
        break;
      }
    }
    else
    {
      addIntoDocument(generator, document, paragraph);
    }
  }
  
  /**
   * Creating a placeholder still consumes a chapter number from the generator's counter.
   */
  private void createDummyChapter(APdfGenerator generator)
  {
    Chapter chapter = new Chapter(new Paragraph(), generator.getTOCLevel());
    chapter.setTriggerNewPage(false);
    generator.setChapterTOCElement(chapter);
    generator.setTOCLevel();
  }
  
  /**
   * Only depths 2 and 3 are handled; any other depth changes nothing.
   */
  private void createDummySection(APdfGenerator generator, int depth)
  {
    switch (depth)
    {
    case 2: 
      generator.setSectionLevel1TOCElement(generator.getChapterTOCElement().addSection(new Paragraph(), depth));
      break;
    case 3: 
      generator.setSectionLevel2TOCElement(generator.getSectionLevel1TOCElement().addSection(new Paragraph(), depth));
    }
  }
  
  private void addIntoDocument(APdfGenerator generator, Document document, Paragraph paragraph)
    throws AGeneratorException
  {
    try
    {
      // For a right-to-left output locale the paragraph goes into a borderless full-width
      // single-cell table whose cell sets the run direction.
      if (ALocaleConverter.isRightToLeftLocale(generator.getOutputLocale()))
      {
        // right-to-left text is wrapped in a single-cell table to get the run direction
        PdfPTable table = new PdfPTable(1);
        
        APdfFontElement lastFontElement = generator.getLastFontElement();
        if (lastFontElement != null)
        {
          IReportText lastText = lastFontElement.getIReportTextObj();
          // Spacing before is set to half the last font size minus the helper's offset, pulling
          // the table up against the preceding text.
          table.setSpacingBefore(-APdfCommonHelper.getOffsetPoint(generator, lastFontElement.getFont(), lastText, 10) + (float)(lastFontElement.getFont().getSize() * 0.5D));
        }
        table.setWidthPercentage(100.0F);
        // With late splitting off, a row that does not fit can break across pages instead of
        // moving whole to the next page.
        table.setSplitLate(false);
        
        PdfPCell cell = new PdfPCell();
        cell.setBorder(0);
        cell.setRunDirection(3);
        cell.addElement(paragraph);
        table.addCell(cell);
        
        document.add(table);
      }
      else
      {
        document.add(paragraph);
      }
    }
    catch (DocumentException e)
    {
      throw new AGeneratorException(e.getLocalizedMessage(), e);
    }
  }
  
  /**
   * A paragraph definition's format takes priority; a text's format counts only when
   * IsOutputLnOrLnF is true. Bits are tested from 0x80000 upward and the first match wins, so
   * 0x180000 yields level 0, and no heading bit yields -1.
   */
  private int getTOCLevel(IReportText reportText, IReportParagraphDef paragraphDef)
  {
    int format = 0;
    if (paragraphDef != null) {
      format = paragraphDef.GetFormat();
    } else if ((reportText != null) && (reportText.IsOutputLnOrLnF())) {
      format = reportText.GetFormat();
    }
    if (format != 0) {
      if ((format & 0x80000) == 524288) {
        return 0;
      }
      if ((format & 0x100000) == 1048576) {
        return 1;
      }
      if ((format & 0x200000) == 2097152) {
        return 2;
      }
      if ((format & 0x400000) == 4194304) {
        return 3;
      }
    }
    return -1;
  }
}
