/*
 * Turns one report text element into markup for four output kinds and writes it to a report file
 * or to an Excel proxy cell. The integer output type selects a column in the static string tables
 * at the bottom: 0 RTF, 1 plain text, 2 HTML, 3 XHTML. WriteReport picks an outer wrapper and an
 * XHTML list item, then calls WriteString, which either lets a style sheet generator supply prefix
 * and suffix or builds font, colour, alignment and indent itself. WriteString escapes the text
 * through ReplaceControlChars and adds bookmarks, index fields and table-of-contents entries. TOC
 * numbering and RTF list definitions live in handlers owned by the AReportGenerator, so each call
 * that registers an entry changes state seen by later elements. WriteExcelReport sets cell font
 * and alignment, or applies a style sheet, and may append to the value already in the cell.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.IReportFile;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * Holds no per-call state of its own: each write call rebuilds all markup from the wrapped
 * element's current properties.
 */
class ARepGenText extends ARepGenObject
{
   /**
    * Indent pattern per output type: RTF takes first-line, left and left-in-direction indents in
    * twips, TEXT uses bracket markers, HTML repeats a tab, and XHTML opens a paragraph whose
    * margin and style ApplyIndent fills in two passes.
    */
   protected static String[] STR_OUTPUT_IND =
         new String[] { "\\fi%d\\li%d\\lin%d ", "[LEFTIND%d][FIRSTIND%d]", "\t",
            "<p STYLE=\"margin-left:%.2fcm;%s;\">" };
   /**
    * Same object as the one passed to the base constructor, kept with its text-specific type so
    * the formatting getters are reachable without casts.
    */
   protected IReportText      m_pIReportText;

   /*-------------------------------------------------------------------------*/
   /**
    *    CONSTRUCTOR
    */
   public ARepGenText(IReportText pIReportText)
   {
      super(pIReportText);

      m_pIReportText = pIReportText;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *    Quotes a character into hex encoding.
    * @param c
    */
   private static String quoteCharRTF(char c)
   {
      if (c < 256)
         return "\\'" + Hex((byte)c);
      
      // for 2 byte chars we add a replacement char
      return "\\u" + String.valueOf((int)c) + "\\'3f";
   }
   
   /*-------------------------------------------------------------------------*/
   /**
    *    Replaces special characters (backslash, braces, &amp;, &lt;, &gt;, quote, tab)
    *    by their escaped form for the given output type. For RTF and XHTML the
    *    line breaks are converted as well.
    */
   public static String ReplaceControlChars(String p_strIn, int output_type,int codepage)
   {
      // Output types 0 and 3 first turn CRLF into LF, so that a CRLF pair later becomes one
      // line-break token rather than a CR followed by the token; TEXT (1) and HTML (2) keep CRLF
      // as it is.
      String strTmp = p_strIn;

      if ((output_type != 2) && (output_type != 1))   // only for RTF and XHTML
         strTmp = replaceAll(strTmp, "\r\n", "\n");

      if (output_type == 0) // RTF output
      {
         // An empty input returns at once for RTF, before the code page check; the other output
         // types fall through and return the empty string after replacements that change nothing.
         if (p_strIn.length() == 0)
         {
            return p_strIn;
         }

         // Maps each special ASCII character to its RTF escape, built from the parallel
         // CHR_ASCII_CHARS and STR_REPLACE_CHARS tables; '{' maps to \{ and tab maps to \tab.
         HashMap replaceMap = new HashMap();

         // put characters to be replaced in replaceMap

         for (int i = 0; i < N_REPLACE_CHARS; i++)
         {
            replaceMap.put(new Character(CHR_ASCII_CHARS[i]), STR_REPLACE_CHARS[i][output_type]);
         }

         StringBuffer buf = new StringBuffer();

         // look in replaceMap whether character should actually be replaced
         
         if (Charset.isSupported("CP" + codepage))
         {
            // encode string into correct code page
            {
               try
               {
                  // The text is encoded in the generator's code page and every byte is emitted.
                  // Bytes that match a special character take the mapped escape; all others, plain
                  // letters included, become a \' hex escape. If getBytes throws here, no byte has
                  // been appended yet and the RTF result is the empty string.
                  byte bytes[] = strTmp.getBytes("CP" + codepage);
                  
                  for (byte b : bytes)
                  {
                     // Casting a byte to char sign-extends, so bytes of 0x80 and above become
                     // chars far above the ASCII keys, never match the map and always take the hex
                     // branch.
                     String repl = (String)replaceMap.get(new Character((char)b));
                     if (repl != null)
                        buf.append(repl);
                     else
                        buf.append("\\\'").append(Hex(b));
                  }                  
               }
               catch(UnsupportedEncodingException ex)
               {
                  // ignore
               }
            }
         }
         else // code page not supported: quote each character
         {
            for (int i = 0; i < strTmp.length(); i++)
            {
               char c = strTmp.charAt(i);
   
               String repl = (String)replaceMap.get(new Character(c));
   
               if (repl != null)
                  buf.append(repl);
               else
               {
                  buf.append(quoteCharRTF(c));
               }
            }
         }
         
         strTmp = buf.toString();
      }
      else
      {
         // Non-RTF types replace each special character across the whole string, in table order.
         // For TEXT and HTML every rule maps a character to itself, so only XHTML text changes;
         // a<b becomes a&lt;b.
         for (int i = 0; i < N_REPLACE_CHARS; i++)
         {
            strTmp = replaceAll(
               strTmp,
               Character.toString(CHR_ASCII_CHARS[i]),
               STR_REPLACE_CHARS[i][output_type]);
         }
      }

      // TEXT and HTML return their text unchanged here; RTF and XHTML replace each remaining LF
      // with their column of STR_OUTPUT_LINE.
      if ((output_type == 2) || (output_type == 1)) // HTML or TEXT
         return strTmp;
      else
         return replaceAll(strTmp, "\n", STR_OUTPUT_LINE[0][output_type]);
   }

   /**
    * Maps four heading bits of the format word to TOC levels 0 to 3. The bits are tested from the
    * lowest upward and the first set bit wins, so format 0x300000 gives level 1. Returns -1 when
    * no bit is set or the text is not output with a line end; every TOC caller checks for a level
    * of at least 0.
    */
   protected int getTOCLevel()
   {
      int format = m_pIReportText.GetFormat();

      if (m_pIReportText.IsOutputLnOrLnF())
      {
         if ((format & 0x80000) == 0x80000)
            return 0;
         else if ((format & 0x100000) == 0x100000)
            return 1;
         else if ((format & 0x200000) == 0x200000)
            return 2;
         else if ((format & 0x400000) == 0x400000)
            return 3;
      }

      return -1;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *     Apply Bold Style Option
    */
   protected String ApplyStyleB(int output_type, boolean bOpen)
   {
      // Row 1 of STR_OUTPUT_SB opens bold and row 0 closes it. When the text is not bold, both
      // calls return an empty string, so callers can always emit the open/close pair around the
      // text.
      int st = 0;

      String str = "";

      if (m_pIReportText.IsBold())
      {
         if (bOpen)
            st = 1;

         str = STR_OUTPUT_SB[st][output_type];
      }

      return str;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *     Apply Italic Style Option
    */
   protected String ApplyStyleI(int output_type, boolean bOpen)
   {
      // Same row choice as ApplyStyleB. In XHTML the italic pair nests <i> and <em>, and the
      // closing entry ends them in reverse order.
      int st = 0;

      String str = "";

      if (m_pIReportText.IsItalic())
      {
         if (bOpen)
            st = 1;

         str = STR_OUTPUT_SI[st][output_type];
      }

      return str;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *     Apply Underline Style Option
    */
   protected String ApplyStyleU(int output_type, boolean bOpen)
   {
      // Same open/close row choice as ApplyStyleB, using the underline table.
      int st = 0;

      String str = "";

      if (m_pIReportText.IsUnderline())
      {
         if (bOpen)
            st = 1;

         str = STR_OUTPUT_SU[st][output_type];
      }

      return str;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *  Apply Fontsize Style Option
    */
   protected String ApplyFontSize(int output_type)
   {
      // RTF measures font size in half-points, so a 12 pt font yields \fs24. TEXT and XHTML take
      // points directly, and HTML (2) or any other type gets an empty string.
      String str = "";

      switch (output_type)
      {
         case 0 : // RTF
            {
               str = FormatHelper.Format(STR_OUTPUT_FS[0][output_type], m_pIReportText.GetFontSize() * 2);
               break;
            }
         case 1 : // Text
         case 3 : // XHTML
            {
               str = FormatHelper.Format(STR_OUTPUT_FS[0][output_type], m_pIReportText.GetFontSize());
               break;
            }
      }

      return str;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *  Apply alignment Style Option
    */
   protected String ApplyAlign(int output_type)
   {
      // Index into STR_OUTPUT_ALMT, left (0) by default. The bit checks run in sequence without
      // else, so a later bit overrides an earlier one: align 0x30 (right and center) gives 2,
      // center, and the justify bit beats both.
      int al = 0;

      int i_align = m_pIReportText.GetAlign();

      if ((i_align & 0x20) == 0x20) // right
         al = 1;

      if ((i_align & 0x10) == 0x10) // center
         al = 2;

      if ((i_align & 0x40) == 0x40) // justify
         al = 3;

      return STR_OUTPUT_ALMT[al][output_type];
   }

   /*-------------------------------------------------------------------------*/
   /**
    *  Apply Indent
    */
   protected String ApplyIndent(int output_type)
   {
      String strTmp = "";

      switch (output_type)
      {
         case 0 : // RTF
         case 1 : // TEXT
            {
               // RTF uses a first-line indent of 0 and both left indents in twips, at 56.7 twips
               // per millimetre, so a 10 mm indent gives 567.
               strTmp =
                  FormatHelper.Format(
                     STR_OUTPUT_IND[output_type],
                     0,
                     (short) (m_pIReportText.GetMmIndent() * 56.7),
                     (short) (m_pIReportText.GetMmIndent() * 56.7));
               break;
            }
         case 2 : // HTML
            {
               StringBuffer buf = new StringBuffer();

               // HTML has no indent markup here, so one tab is emitted per 10 mm of indent: 30 mm
               // gives three tabs, and indents under 10 mm produce nothing.
               for (int i = 0; i < m_pIReportText.GetMmIndent() / 10; i++)
               {
                  buf.append(STR_OUTPUT_IND[output_type]);
               }

               strTmp += buf.toString();

               break;
            }
         case 3 : // XHTML
            {
               String indent = "";
               // For XHTML a zero indent leaves the style slot empty. Otherwise the millimetres
               // divided by 10.0 give centimetres, so 15 mm becomes a text-indent of 1.5 cm.
               if (m_pIReportText.GetMmIndent() != 0)
               {
                  indent = FormatHelper.Format(STR_OUTPUT_INDENT_STYLE, m_pIReportText.GetMmIndent() / 10.0);
               }

               // The paragraph pattern is formatted twice, first with a margin-left of 0.0 and
               // then with the indent style string.
               strTmp = FormatHelper.Format(FormatHelper.Format(STR_OUTPUT_IND[output_type], 0.0), indent);
               break;
            }
      }

      return strTmp;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *    Writes out the string into the outputfile
    */
   protected String WriteString(
      int output_type,
      AReportGenerator pGenerator,
      boolean bTableCell,
      IReportParagraphDef pReportParagraphDef,
      boolean newLineSuppressed)
   {
      String str = "";
      String strFontcolor = "";
      String strBkcolor = "";
      String strTmp = "";

      // The raw text is read once. The style sheet, RTF, TEXT and XHTML paths escape it for their
      // output type, while the HTML path writes it unescaped.
      String strOrginal = m_pIReportText.GetText(false);
      
      // escaped text without line breaks for the table of contents
      String strTocEntry = ReplaceControlChars(ATextHelper.removeCrLf(m_pIReportText.GetText(false)), output_type, pGenerator.getCodepage());

      // The link label defaults to the link name and is replaced by the bookmark ID when one is
      // set. It then goes through the generator's link target lookup whenever a bookmark or format
      // bit 0x20000 asks for an anchor; the same test decides below whether anchors are emitted.
      String strLabel = m_pIReportText.GetLinkName();
      int i_format = m_pIReportText.GetFormat();

      if (m_pIReportText.getBookmarkID() != null)
         strLabel = m_pIReportText.getBookmarkID();

      if ((m_pIReportText.getBookmarkID() != null) || ((i_format & 0x20000) == 0x20000))
         strLabel = pGenerator.getLinkTargetID(strLabel);

      // Style sheet path: the style sheet generator supplies the opening prefix and the closing
      // suffix, and this method adds only the escaped text, anchors, index markup and TOC data.
      if (m_pIReportText.IsBasedOnStyleSheet())
      {
         IStyleSheet pIStyleSheet =
            m_pIScriptObject.GetSafeScriptCode().GetStyle(m_pIReportText.GetStyleSheetName());

         // The add-new-line flag is set on the shared style sheet only for this call and cleared
         // again after the switch, so other texts using the same sheet do not inherit it.
         if (m_pIReportText.IsAddNewLine())
            pIStyleSheet.SetAddNewLine(true);

         ARepGenStyleSheet pGenStyleSheet = new ARepGenStyleSheet(pIStyleSheet);

         switch (output_type)
         {
            case 0 : // RTF:
            case 1 : // TEXT:
            case 2 : // HTML
            case 3 : // XHTML
               {
                  // apply style sheet; bullets get an indent of BULLET_DEF
                  int nIndent = 0;
                  if (m_pIReportText.GetBulletStyle() != -1)
                     nIndent = BULLET_DEF;

                  // The prefix depends on indent, paragraph context and the suppressed new line.
                  // For RTF it is later used as a format pattern that receives the TOC begin
                  // marker.
                  String strPre = pGenStyleSheet.Apply(output_type, pGenerator, nIndent, pReportParagraphDef, newLineSuppressed);

                  String strRep = ReplaceControlChars(strOrginal, output_type, pGenerator.getCodepage());

                  String strCtrl = strRep.trim();

                  // An XHTML text that is blank after trimming and has no child objects becomes a
                  // non-breaking space, so the generated element is not empty.
                  if ((3 == output_type) && (strCtrl.length() == 0) && (m_pIScriptObject.GetObjCount() == 0))
                  {
                     strRep = "&nbsp;";
                  }

                  // Escaped text before any anchor is added. The RTF index entry uses it, so the
                  // hidden \xe field holds the plain text while the visible part keeps the
                  // bookmark.
                  String strOrg = strRep;

                  // bookmark
                  if ((m_pIReportText.getBookmarkID() != null) || ((i_format & 0x20000) == 0x20000))
                  {
                     strTmp = "";
                     strTmp += FormatHelper.Format(STR_OUTPUT_LINKTARGET[1][output_type], AReportGenerator.GetLinkTargetString(strLabel, output_type));

                     strTmp += strRep;

                     strTmp += FormatHelper.Format(STR_OUTPUT_LINKTARGET[0][output_type], AReportGenerator.GetLinkTargetString(strLabel, output_type));

                     strRep = strTmp;
                  }

                  // Build Index
                  if ((i_format & 0x8000) == 0x8000)
                  {
                     // RTF row 0 takes the hidden index text and the visible text as separate
                     // arguments; other columns take only the visible text. Bit 0x10000 instead
                     // wraps the text in an RTF INDEX field result.
                     if (output_type == 0)
                        strRep = FormatHelper.Format(STR_OUTPUT_INDEXLIST[0][output_type], strOrg, strRep);
                     else
                        strRep = FormatHelper.Format(STR_OUTPUT_INDEXLIST[0][output_type], strRep);
                  }
                  else if ((i_format & 0x10000) == 0x10000)
                     strRep = FormatHelper.Format(STR_OUTPUT_INDEXLIST[1][output_type], strRep);

                  String strTocBegin = "";
                  String strTocEnd = "";

                  if (output_type == 0)
                  {
                     // check for TOC Level
                     int currentTOCLevel = getTOCLevel();
                     // no TOC entries inside a paragraph definition
                     if ((currentTOCLevel >= 0) && (null == pReportParagraphDef))
                     {
                        // get our table of contents handler and add this entry before we process the text
                        ATOCHandler tocHdl = pGenerator.getTOCHandler();

                        // addEntry must run before the number is read, so getCurrentEntryNumber
                        // returns this entry's number; with a number such as 2.1 the visible text
                        // becomes "2.1 " followed by the text.
                        tocHdl.addEntry(strTocEntry, currentTOCLevel, 1);

                        // prepend by the current table of contents number if there is one
                        if (tocHdl.getCurrentEntryNumber().length() > 0)
                        {
                           strRep =
                              tocHdl.getCurrentEntryNumber() + " " + strRep;
                        }

                        // now process the text for the TOC anchor and level setting
                        strTocBegin = FormatHelper.Format(RTF_TOC_ENTRY[0], currentTOCLevel, "TOC_" + tocHdl.getCurrentEntryNumberAsTOCID());
                        strTocEnd = FormatHelper.Format(RTF_TOC_ENTRY[1], "TOC_" + tocHdl.getCurrentEntryNumberAsTOCID());

                        // The prefix has a slot for TOC data. Here it receives the outline level
                        // and bookmark start; the later format call with an empty string fills the
                        // slot when there is no TOC entry.
                        strPre = FormatHelper.Format(strPre, strTocBegin);
                     }

                     // A closing brace follows the text, then the TOC bookmark end, which is empty
                     // when there is no TOC entry.
                     str = FormatHelper.Format(strPre, "") + strRep + "}" + strTocEnd;
                  }
                  else
                  {
                     // check for TOC Level
                     int currentTOCLevel = getTOCLevel();
                     // no TOC entries inside a paragraph definition
                     if ((currentTOCLevel >= 0) && (null == pReportParagraphDef))
                     {
                        // get our table of contents handler and add this entry before we process the text
                        ATOCHandler tocHdl = pGenerator.getTOCHandler();

                        tocHdl.addEntry(strTocEntry, currentTOCLevel, 1);

                        // prepend by the current table of contents number if there is one
                        if (tocHdl.getCurrentEntryNumber().length() > 0)
                        {
                           strRep =
                              tocHdl.getCurrentEntryNumber() + " " + strRep;
                        }
                     }

                     // Non-RTF style sheet output gets no TOC anchor; only the entry number is
                     // prefixed.
                     str = strPre + strRep;
                  }
               }
               // close the style
               int endfmt = m_pIScriptObject.GetCommandID();
               // Closing depends on command IDs. Unless this object's ID is 7, the style sheet
               // ends the style, using its table variant when the parent's ID is 6 or 7. With ID 7
               // only XHTML closes tags here: a span inside a paragraph definition, otherwise the
               // p and div.
               if (endfmt != 7)
               {
                  IScriptObject pParent = m_pIScriptObject.GetParent();

                  if ((pParent != null)
                     && ((pParent.GetCommandID() == 6)
                        || (pParent.GetCommandID() == 7)))
                  {
                     str += pGenStyleSheet.EndStyleInTable(output_type, pGenerator, pReportParagraphDef, newLineSuppressed);
                  }
                  else
                  {
                     str += pGenStyleSheet.EndStyle(output_type, pGenerator, pReportParagraphDef, newLineSuppressed);
                  }
               }
               else
               {
                  if (output_type == 3)
                  {
                     if (pReportParagraphDef != null)
                     {
                        str += "</span>";
                     }
                     else
                     {
                        str += "</p></div>";
                     }
                  }
               }
               break;
         }

         // Reached for every output type, including types outside 0 to 3 that skip the switch, so
         // the flag set above is always cleared on normal return.
         pIStyleSheet.SetAddNewLine(false);
      }
      else
      {
         // Direct formatting path. The font colour is always formatted, the background colour only
         // when one is set, and whether it is set selects between the pattern variants with and
         // without background.
         strFontcolor = GetFormattedColor(m_pIReportText.GetFontColor(), output_type);

         Color clrBk = m_pIReportText.GetBkColor();
         if (clrBk != null)
            strBkcolor = GetFormattedColor(clrBk, output_type);

         // Same override order as ApplyAlign: right, then center, then justify.
         int al = 0;

         int align = m_pIReportText.GetAlign();

         if ((align & 0x20) == 0x20) // right
            al = 1;

         if ((align & 0x10) == 0x10) // center
            al = 2;

         if ((align & 0x40) == 0x40) // justify
            al = 3;

         switch (output_type)
         {
            case 0 : // RTF
               {
                  // Bulleted text gets BULLET_DEF twips of hanging indent: a first-line indent of
                  // -360 and left indents raised by 360.
                  int nIndent = 0;
                  if (m_pIReportText.GetBulletStyle() != -1)
                     nIndent = BULLET_DEF;
                  // Inside a paragraph definition, or in a table cell for text without a line end
                  // whose command ID is neither 6 nor 8, only font size and font index are set,
                  // with no alignment or indents.
                  if ((pReportParagraphDef != null)
                     || (bTableCell
                        && !m_pIReportText.IsOutputLnOrLnF()
                        && (m_pIReportText.GetCommandID() != 6)
                        && (m_pIReportText.GetCommandID() != 8)))
                  {
                     strTmp = FormatHelper.Format(
                        STR_OUTPUT_FORMAT[3][output_type],
                        "",
                        (m_pIReportText.GetFontSize() * 2),
                        m_pIScriptObject.GetSafeScriptCode().GetFontIndex(
                           m_pIReportText.GetFontName()));
                  }
                  else
                  {
                     // Full paragraph format. With a 10 mm indent and a bullet this gives fi -360
                     // and li and lin of 927 (567 + 360); the font size is doubled into
                     // half-points.
                     strTmp = FormatHelper.Format(
                        STR_OUTPUT_FORMAT[1][output_type],
                        STR_OUTPUT_ALMT[al][output_type],
                        (m_pIReportText.GetFontSize() * 2),
                        m_pIScriptObject.GetSafeScriptCode().GetFontIndex(
                           m_pIReportText.GetFontName()),
                        (int) (0.0 - nIndent),
                        (int) (m_pIReportText.GetMmIndent() * 56.7) + nIndent,
                        (int) (m_pIReportText.GetMmIndent() * 56.7) + nIndent);
                  }
                  // The generator's RTF language prefix goes before the paragraph format, and
                  // ReplaceDecimalDelimiter runs over both.
                  str = ReplaceDecimalDelimiter(pGenerator.getRTFlanguage()+strTmp);

                  str +=
                     ApplyStyleB(output_type, true)
                        + ApplyStyleU(output_type, true)
                        + ApplyStyleI(output_type, true);

                  strTmp = ReplaceControlChars(strOrginal, output_type, pGenerator.getCodepage());

                  // Set when a TOC entry is written, so that \pard\plain after the text resets
                  // paragraph and character properties, and the outline level does not carry over
                  // to later paragraphs.
                  boolean addSecondParentheses = false;

                  String strTocBegin = "";
                  String strTocEnd = "";

                  // check for TOC Level
                  int currentTOCLevel = getTOCLevel();
                  // no TOC entries inside a paragraph definition
                  if ((currentTOCLevel >= 0) && (null == pReportParagraphDef))
                  {
                     addSecondParentheses = true;

                     // get our table of contents handler and add this entry before we process the text
                     ATOCHandler tocHdl = pGenerator.getTOCHandler();

                     tocHdl.addEntry(strTocEntry, currentTOCLevel, 1);

                     // prepend by the current table of contents number if there is one
                     if (tocHdl.getCurrentEntryNumber().length() > 0)
                     {
                        // The entry number is prefixed first and the \tc marker goes in front of
                        // it. TOC level 0 yields \tc\tcl1, because the marker level is the TOC
                        // level plus one.
                        strTmp = tocHdl.getCurrentEntryNumber() + " " + strTmp;
                     }

                     // add the outline level control as regular text
                     strTmp = FormatHelper.Format(RTF_TOC_ENTRY[2], currentTOCLevel + 1) + " " + strTmp;

                     // now process the text for the TOC anchor and level setting
                     strTocBegin = FormatHelper.Format(RTF_TOC_ENTRY[0], currentTOCLevel, "TOC_" + tocHdl.getCurrentEntryNumberAsTOCID());
                     strTocEnd = FormatHelper.Format(RTF_TOC_ENTRY[1], "TOC_" + tocHdl.getCurrentEntryNumberAsTOCID());
                  }

                  // Text with the TOC number and marker but before colour and anchors; it serves
                  // below as the hidden index entry text.
                  String strText = strTmp;

                  // with or without background color
                  if (clrBk != null)
                  {
                     // With a background the pattern writes the font colour, TOC begin, a shaded
                     // group with the background pattern colour around the text, then TOC end.
                     // Without one the text is only grouped.
                     strTmp =
                        FormatHelper.Format(
                           RTF_TEXTCOLORS[2],
                           new String[] {
                              strFontcolor,
                              strTocBegin,
                              strBkcolor,
                              strTmp,
                              strTocEnd });
                  }
                  else
                  {
                     strTmp =
                        FormatHelper.Format(
                           RTF_TEXTCOLORS[3],
                           new String[] {
                              strFontcolor,
                              strTocBegin,
                              strTmp,
                              strTocEnd });
                  }

                  // bookmark
                  if ((m_pIReportText.getBookmarkID() != null) || ((i_format & 0x20000) == 0x20000))
                  {
                     // The bookmark surrounds the coloured text, and the index markup below
                     // surrounds the bookmark in turn.
                     String strLinkTmp = "";
                     strLinkTmp += FormatHelper.Format(STR_OUTPUT_LINKTARGET[1][output_type], AReportGenerator.GetLinkTargetString(strLabel, output_type));
                     strLinkTmp += strTmp;
                     strLinkTmp += FormatHelper.Format(STR_OUTPUT_LINKTARGET[0][output_type], AReportGenerator.GetLinkTargetString(strLabel, output_type));
                     strTmp = strLinkTmp;
                  }

                  // Build Index
                  if ((i_format & 0x8000) == 0x8000)
                     strTmp = FormatHelper.Format(STR_OUTPUT_INDEXLIST[0][output_type], strText, strTmp);
                  else if ((i_format & 0x10000) == 0x10000)
                     strTmp = FormatHelper.Format(STR_OUTPUT_INDEXLIST[1][output_type], strTmp);

                  str += strTmp;

                  // Format bit 0x4000 adds a line break after the text, whatever the add-new-line
                  // flag says.
                  if ((m_pIReportText.GetFormat() & 0x4000)
                     == 0x4000)
                     str += STR_OUTPUT_LINE[0][output_type];

                  // The new line is written here only when the caller suppressed the paragraph's
                  // own new line. Inside a paragraph definition it is a soft \line, elsewhere a
                  // \par paragraph end.
                  if (m_pIReportText.IsAddNewLine() && newLineSuppressed)
                  {
                     if (pReportParagraphDef != null)
                     {
                        str += STR_OUTPUT_LINE[0][output_type];
                     }
                     else
                     {
                        str += STR_OUTPUT_CRLF[0][output_type];
                     }
                  }

                  // close styles
                  str +=
                     ApplyStyleB(output_type, false)
                        + ApplyStyleU(output_type, false)
                        + ApplyStyleI(output_type, false);

                  // reset the paragraph after a TOC entry
                  if (addSecondParentheses)
                  {
                     str += "\\pard\\plain";
                  }

                  break;
               }
            case 1 : // TEXT:
            case 3 : // XHTML
               {
                  // For TEXT and XHTML the text-indent style is left out inside a paragraph
                  // definition and for a zero indent.
                  String indent = "";
                  if ((pReportParagraphDef == null) && (m_pIReportText.GetMmIndent() != 0))
                  {
                     indent = FormatHelper.Format(STR_OUTPUT_INDENT_STYLE, m_pIReportText.GetMmIndent() / 10.0);
                  }

                  // For XHTML these patterns supply the rest of the style attribute and the
                  // closing quote and bracket, completing the span or div style opening that
                  // WriteReport writes before this string.
                  if (clrBk != null)
                  {
                     strTmp =
                        FormatHelper.Format(
                           STR_OUTPUT_FORMAT[1][output_type],
                           strBkcolor,
                           indent,
                           STR_OUTPUT_ALMT[al][output_type],
                           m_pIReportText.GetFontSize(),
                           m_pIReportText.GetFontName(),
                           strFontcolor);
                  }
                  else
                  {
                     strTmp =
                        FormatHelper.Format(
                           STR_OUTPUT_FORMAT[2][output_type],
                           indent,
                           STR_OUTPUT_ALMT[al][output_type],
                           m_pIReportText.GetFontSize(),
                           m_pIReportText.GetFontName(),
                           strFontcolor);
                  }

                  // ReplaceDecimalDelimiter runs over the style part only, before the text is
                  // appended, so it is not applied to the text itself.
                  str = ReplaceDecimalDelimiter(strTmp);
                  strTmp = ReplaceControlChars(strOrginal, output_type, pGenerator.getCodepage());

                  boolean findTxt = false;

                  // Style tags open only for non-empty escaped text, and findTxt closes them only
                  // in that case. Text later replaced by &nbsp; gets no bold, italic or underline
                  // tags.
                  if (strTmp.length() > 0)
                  {
                     findTxt = true;

                     // open styles
                     str +=
                        ApplyStyleB(output_type, true)
                           + ApplyStyleU(output_type, true)
                           + ApplyStyleI(output_type, true);
                  }

                  String strCtrl = strTmp.trim();

                  if ((3 == output_type) && (strCtrl.length() == 0) && (m_pIScriptObject.GetObjCount() == 0))
                  {
                     strTmp = "&nbsp;";
                  }

                  // bookmark
                  if ((m_pIReportText.getBookmarkID() != null) || ((i_format & 0x20000) == 0x20000))
                  {
                     String strLinkTmp = "";
                     strLinkTmp += FormatHelper.Format(STR_OUTPUT_LINKTARGET[1][output_type], AReportGenerator.GetLinkTargetString(strLabel, output_type));
                     strLinkTmp += strTmp;
                     strLinkTmp += FormatHelper.Format(STR_OUTPUT_LINKTARGET[0][output_type], AReportGenerator.GetLinkTargetString(strLabel, output_type));
                     strTmp = strLinkTmp;
                  }

                  // Build Index
                  if ((i_format & 0x8000) == 0x8000)
                  {
                     // For XHTML both index patterns are a bare %s, which leaves the text as it
                     // is.
                     strTmp = FormatHelper.Format(STR_OUTPUT_INDEXLIST[0][output_type], strTmp, strTmp);
                  }
                  else if ((i_format & 0x10000) == 0x10000)
                     strTmp = FormatHelper.Format(STR_OUTPUT_INDEXLIST[1][output_type], strTmp);

                  // check for TOC Level
                  int currentTOCLevel = getTOCLevel();
                  // no TOC entries inside a paragraph definition
                  if ((currentTOCLevel >= 0) && (null == pReportParagraphDef))
                  {
                     // get our table of contents handler and add this entry before we process the text
                     ATOCHandler tocHdl = pGenerator.getTOCHandler();

                     // Unlike RTF, no bookmark or \tc marker is added here. Only the entry number
                     // is prefixed, ahead of the anchor and index markup already built.
                     tocHdl.addEntry(strTocEntry, currentTOCLevel, 1);

                     // prepend by the current table of contents number if there is one
                     if (tocHdl.getCurrentEntryNumber().length() > 0)
                     {
                        strTmp = tocHdl.getCurrentEntryNumber() + " " + strTmp;
                     }
                  }

                  str += strTmp;

                  if (findTxt)
                  {
                     // close styles
                     str +=
                        ApplyStyleB(output_type, false)
                           + ApplyStyleU(output_type, false)
                           + ApplyStyleI(output_type, false);
                  }

                  if ((m_pIReportText.GetFormat() & 0x4000)
                                                  == 0x4000)
                     str += STR_OUTPUT_LINE[0][output_type];

                  // Unlike RTF there is no paragraph-definition variant here: the break is always
                  // the column's STR_OUTPUT_CRLF entry, which is <br> for XHTML.
                  if (m_pIReportText.IsAddNewLine() && newLineSuppressed)
                     str += STR_OUTPUT_CRLF[0][output_type];

                  break;
               }
            case 2 : // HTML
               {
                  // Plain HTML path: tab indent, the raw unescaped text, an optional TOC number,
                  // then CRLF line ends. The new line here does not depend on newLineSuppressed.
                  str += ApplyIndent(output_type);

                  strTmp = strOrginal;

                  // check for TOC Level
                  int currentTOCLevel = getTOCLevel();
                  // no TOC entries inside a paragraph definition
                  if ((currentTOCLevel >= 0) && (null == pReportParagraphDef))
                  {
                     // get our table of contents handler and add this entry before we process the text
                     ATOCHandler tocHdl = pGenerator.getTOCHandler();

                     tocHdl.addEntry(strTocEntry, currentTOCLevel, 1);

                     // prepend by the current table of contents number if there is one
                     if (tocHdl.getCurrentEntryNumber().length() > 0)
                     {
                        strTmp = tocHdl.getCurrentEntryNumber() + " " + strTmp;
                     }
                  }

                  str += strTmp;

                  if ((m_pIReportText.GetFormat() & 0x4000) == 0x4000)
                     str += STR_OUTPUT_LINE[0][output_type];

                  if (m_pIReportText.IsAddNewLine())
                     str += STR_OUTPUT_CRLF[0][output_type];

                  break;
               }
         }
      }

      // RTF bullets wrap the whole string built above, from either the style sheet path or the
      // direct path, in a list paragraph group.
      if (output_type == 0)
      {
         int bulletStyle = m_pIReportText.GetBulletStyle();
         if (bulletStyle != -1)
         {
            String strBulletTmp = "";
            int iIndent = (int)(m_pIReportText.GetMmIndent() * 56.7);

            ARtfListHandler listHandler = pGenerator.getRtfListHandler();
            // A new list definition is registered whenever the bullet style differs from the
            // handler's current style, and listID is advanced by one for it. Consecutive texts
            // with the same style reuse the handler's list ID.
            int listID = listHandler.getListDefID();
            if(bulletStyle != listHandler.getCurrentStyle())
            {
               listID++;
               listHandler.addListDefEntry(bulletStyle);
               listHandler.setCurrentStyle(bulletStyle);
            }

            // Style 0 uses the first level tag and separator 0; styles 1 to 5 use the second level
            // tag and separator 2. BULLET_HTM_STYLES is indexed by the style to choose the
            // numbering keyword, so style 1 gives pndec. Any other style leaves the bullet prefix
            // empty, but the text is still grouped.
            switch (bulletStyle)
            {
               case 0 :
                  {
                     // Arguments follow the slots of sBulletRtfOutString: hanging indent, two left
                     // indents and tab stop in twips, level tag, list ID, numbering keyword,
                     // bullet indent, separator tag, and the list ID again.
                     strBulletTmp =
                        FormatHelper.Format(
                           sBulletRtfOutString,
                           BULLET_DEF,
                           BULLET_DEF + iIndent,
                           BULLET_DEF + iIndent,
                           BULLET_DEF + iIndent,
                           BULLET_RTF_TABLE_TAGS[0],
                           listID,
                           BULLET_HTM_STYLES[bulletStyle],
                           BULLET_DEF,
                           BULLET_RTF_SEPARATOR_TAGS[0],
                           listID);
                     break;
                  }

               case 1 :
               case 2 :
               case 3 :
               case 4 :
               case 5 :
                  {
                     strBulletTmp =
                        FormatHelper.Format(
                           sBulletRtfOutString,
                           BULLET_DEF,
                           BULLET_DEF + iIndent,
                           BULLET_DEF + iIndent,
                           BULLET_DEF + iIndent,
                           BULLET_RTF_TABLE_TAGS[1],
                           listID,
                           BULLET_HTM_STYLES[bulletStyle],
                           BULLET_DEF,
                           BULLET_RTF_SEPARATOR_TAGS[2],
                           listID);

                     break;
                  }
            }

            // In a table cell \intbl keeps the list paragraph inside the cell.
            if (!bTableCell)
            {
               strTmp = "{" + strBulletTmp + str + "}";
            }
            else
            {
               strTmp = "{" + strBulletTmp + "\\intbl" + str + "}";
            }
            str = strTmp;
         }
      }
      return str;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *    Writes out a formatted Text in the outputfile
    */
   @Override
   public boolean WriteReport(IReportFile pIReportFile, int output_type, boolean p_bTable, AExcelProxy pExcel)
   {
      // This overload writes nothing and returns false.
      return false;
   }

   /**
    * Writes one text element as a single string to the file and returns true for every output
    * type, even those that write nothing. Direct formatting gets an outer wrapper from the
    * paragraph tables; style sheet text relies on the style sheet's own prefix and suffix.
    */
   @Override
   public boolean WriteReport(
      IReportFile pIReportFile,
      int output_type,
      boolean p_bTable,
      int nWidth,
      AReportGenerator pGenerator,
      IReportParagraphDef pReportParagraphDef,
      boolean newLineSuppressed)
   {
      String strTmp = "";

      if (!m_pIReportText.IsBasedOnStyleSheet())
      {
         switch (output_type)
         {
            case 0 : // RTF
            case 1 : // Text
            case 2 : // HTML
            case 3 : // XHTML
               {
                  long bulletStyle = m_pIReportText.GetBulletStyle();

                  // XHTML bullets outside a paragraph definition become a list item carrying the
                  // text's font, size and colour; the matching </li> is appended after the text.
                  if ((bulletStyle != -1) && (output_type == 3) && (pReportParagraphDef == null))
                  {
                     // html bullet separator
                     String fontcolor = GetFormattedColor(m_pIReportText.GetFontColor(), output_type);

                     strTmp = FormatHelper.Format(BULLET_HTM_SEPARATOR[0],
                        m_pIReportText.GetFontName(),
                        m_pIReportText.GetFontSize(),
                        fontcolor);
                  }

                  String strBx = "";
                  String strBe = "";

                  // The first match wins: an XHTML table cell gets a div, then text in a paragraph
                  // definition gets a span, then add-new-line text gets a div, and anything else
                  // gets a span. For RTF, TEXT and HTML both tables hold empty strings.
                  if ((output_type == 3) && (this instanceof ARepGenTableCell))
                  {
                     strBx = STR_OUTPUT_PARAGRAPH_NEWLINE[1][output_type];
                     strBe = STR_OUTPUT_PARAGRAPH_NEWLINE[0][output_type];
                  }
                  else if (pReportParagraphDef != null)
                  {
                     strBx = STR_OUTPUT_PARAGRAPH_INLINE[1][output_type];
                     strBe = STR_OUTPUT_PARAGRAPH_INLINE[0][output_type];
                  }
                  else if (m_pIReportText.IsAddNewLine()) // DIV friendly
                  {
                     strBx = STR_OUTPUT_PARAGRAPH_NEWLINE[1][output_type];
                     strBe = STR_OUTPUT_PARAGRAPH_NEWLINE[0][output_type];
                  }
                  else
                  {
                     strBx = STR_OUTPUT_PARAGRAPH_INLINE[1][output_type];
                     strBe = STR_OUTPUT_PARAGRAPH_INLINE[0][output_type];
                  }

                  String strText =
                     strTmp + strBx + WriteString(output_type, pGenerator, p_bTable, pReportParagraphDef, newLineSuppressed) + strBe;

                  if ((bulletStyle != -1) && (output_type == 3) && (pReportParagraphDef == null))
                  {
                     // bullet CloseTag at the end of the printed element
                     String strClosingBullet = "";
                     strClosingBullet = BULLET_HTM_SEPARATOR[1];
                     strText = strText + strClosingBullet;
                  }

                  // Every type but HTML ends the written string with CRLF.
                  if (output_type != 2)
                     strText += "\r\n";

                  pIReportFile.Write(strText);

                  break;
               }
         }
         return true;
      }

      // Style sheet text: the same XHTML list item handling, but no div or span wrapper. HTML
      // passes a null paragraph definition, so none blocks its TOC entries.
      switch (output_type)
      {
         case 0 : // RTF
         case 1 : // Text
         case 3 : // XHTML
            {
               long bulletStyle = m_pIReportText.GetBulletStyle();

               if ((bulletStyle != -1) && (output_type == 3) && (pReportParagraphDef == null))
               {
                  // html bullet separator
                  String fontcolor = GetFormattedColor(m_pIReportText.GetFontColor(), output_type);

                  strTmp = FormatHelper.Format(BULLET_HTM_SEPARATOR[0],
                     m_pIReportText.GetFontName(),
                     m_pIReportText.GetFontSize(),
                     fontcolor);
               }

               String strText =
                  strTmp + WriteString(output_type, pGenerator, p_bTable, pReportParagraphDef, newLineSuppressed);

               if (bulletStyle != -1 && (output_type == 3)
                  && (pReportParagraphDef == null))
               {
                  // bullet CloseTag at the end of the printed element
                  String strClosingBullet = "";
                  strClosingBullet = BULLET_HTM_SEPARATOR[1];
                  strText = strText + strClosingBullet;
               }

               strText += "\r\n";

               pIReportFile.Write(strText);

               break;
            }

         case 2 : // HTML
            {
               strTmp = WriteString(output_type, pGenerator, p_bTable, null, newLineSuppressed);
               pIReportFile.Write(strTmp);
               break;
            }
      }

      return true;
   }

   /*-------------------------------------------------------------------------*/
   /**
    *    Writes out the string into Excel
    */
   protected boolean WriteExcelReport(AExcelProxy pExcel, int p_nRow, int p_nColumn) throws AGeneratorException
   {
      // GetData may return a non-string value, which is written to the cell as it is.
      Object objRep = m_pIReportText.GetData(false);
      // With format bit 0x40000, string data starting with +, - or = gets a leading apostrophe, so
      // the spreadsheet stores it as text rather than evaluating it; =SUM(A1) becomes '=SUM(A1).
      if (((m_pIReportText.GetFormat() & 0x40000) == 0x40000)
         && (objRep != null)
         && (objRep instanceof String))
      {
         String strRep = objRep.toString();
         if (strRep.length() > 0)
         {
            final char firstChar = strRep.charAt(0);
            if ((firstChar == '+') || (firstChar == '-') || (firstChar == '='))
            {
               objRep = "'" + strRep;
            }
         }
      }

      if (m_pIReportText.IsBasedOnStyleSheet())
      {
         IStyleSheet pIStyleSheet =
            m_pIScriptObject.GetSafeScriptCode().GetStyle(m_pIReportText.GetStyleSheetName());

         ARepGenStyleSheet pGenStyleSheet = new ARepGenStyleSheet(pIStyleSheet);

         try
         {
            // Output type 5 selects the Excel variant of the style sheet's Apply.
            pGenStyleSheet.Apply(5, pExcel);

            IScriptObject pParent = m_pIScriptObject.GetParent();
            if (pParent != null)
            {
               // Parent command ID 6 appends this text to the cell's current value with a trailing
               // LF. ID 7 inserts an extra LF first, so an existing A and the text B give A, LF,
               // B, LF. Other parents overwrite the cell.
               if (pParent.GetCommandID() == 6)
               {
                  String strTmp = pExcel.Value(p_nRow, p_nColumn);
                  objRep = strTmp + objRep.toString() + "\n";
               }
               else if (pParent.GetCommandID() == 7)
               {
                  String strTmp = pExcel.Value(p_nRow, p_nColumn);
                  strTmp += "\n";
                  objRep = strTmp + objRep.toString() + "\n";
               }
            }

            ReplaceCRLF(objRep);
            pExcel.Value(p_nRow, p_nColumn, objRep);
         }
         catch(Exception e)
         {
            // Any failure from the proxy or the style sheet is rethrown as AGeneratorException,
            // with the original exception as its cause.
            throw new AGeneratorException(e.getLocalizedMessage(), e);
         }
      }
      else if (m_pIReportText.GetFontSize() > 0)
      {
         try
         {
            // Direct formatting runs only for a positive font size; otherwise nothing is written
            // and the method still returns true.
            pExcel.Font(m_pIReportText.GetFontName());
            pExcel.FontSize(m_pIReportText.GetFontSize());
            pExcel.FontColor(m_pIReportText.GetFontColor());

            // Style flags are OR-ed together as bold 1, italic 2 and underline 8, so bold
            // underlined text gives 9.
            int nStyle = 0;
            if (m_pIReportText.IsBold())
               nStyle = nStyle | 1;

            if (m_pIReportText.IsItalic())
               nStyle = nStyle | 2;

            if (m_pIReportText.IsUnderline())
               nStyle = nStyle | 8;

            pExcel.FontStyle(nStyle);

            // Center is tested before right, so having both bits gives center; justify and left
            // both map to 0.
            int al = 0;

            int align = m_pIReportText.GetAlign();

            if ((align & 0x10) == 0x10)
               al = -4108; // Excel: center
            else
            if ((align & 0x20) == 0x20)
               al = -4152; // Excel: right

            pExcel.HorizontalAlignment(al);

            IScriptObject pParent = m_pIScriptObject.GetParent();
            if (pParent != null) 
            {
               if (pParent.GetCommandID() == 6)
               {
                  String strTmp = pExcel.Value(p_nRow, p_nColumn);
                  // Here the trailing LF is added only for the 0x4000 line bit or add-new-line,
                  // unlike the style sheet branch, which always adds it.
                  if (((m_pIReportText.GetFormat() & 0x4000) == 0x4000)
                     || (m_pIReportText.IsAddNewLine()))
                     objRep = strTmp + objRep.toString() + "\n";
                  else
                     objRep = strTmp + objRep.toString();
               }
               else if (pParent.GetCommandID() == 7)
               {
                  String strTmp = pExcel.Value(p_nRow, p_nColumn);
                  strTmp += "\n";

                  if (((m_pIReportText.GetFormat() & 0x4000) == 0x4000)
                     || (m_pIReportText.IsAddNewLine()))
                     objRep = strTmp + objRep.toString() + "\n";
                  else
                     objRep = strTmp + objRep.toString();
               }
            }

            ReplaceCRLF(objRep);
            pExcel.Value(p_nRow, p_nColumn, objRep);
         }
         catch(Exception e)
         {
            throw new AGeneratorException(e.getLocalizedMessage(), e);
         }
      }

      return true;
   }

   /**
    * RTF list paragraph template. It holds a hanging first-line indent, left indents and a tab
    * stop, then a \pn group with level tag, list ID, numbering keyword, indent and separator, and
    * finally the list reference again.
    */
   private static String sBulletRtfOutString =
      "\\pard \\fi-%d\\li%d\\lin%d\\widctlpar\\jclisttab\\tx%d{\\*\\pn \\%s\\ilvl0\\ls%d\\pnrnot0\\%s\\pnstart1\\pnindent%d\\pnhang{\\%s}}\\ls%d\\adjustright";
   private static String BULLET_RTF_TABLE_TAGS[] = { "pnlvlblt", "pnlvlbody" };
   private static String BULLET_RTF_SEPARATOR_TAGS[] = { "pntxtb \\'b7", "pntxta)", "pntxta."};
   private static String BULLET_HTM_SEPARATOR[] = { "<li style=\"font-family:%s;font-size:%dpt;color:%s;\">", "</li>"};
   /**
    * Indexed by bullet style 0 to 5 in RTF output; each entry is an RTF \pn numbering keyword.
    */
   private static String BULLET_HTM_STYLES[] = { "pnf3", "pndec", "pnucrm", "pnlcrm", "pnucltr", "pnlcltr"};
   

   /**
    * Row 0 closes and row 1 opens the inline wrapper. Only XHTML has markup, and its open tag
    * leaves the style attribute for WriteString to finish.
    */
   protected static String STR_OUTPUT_PARAGRAPH_INLINE[][] = {
      { "", "", "", "</span>" },
      { "", "", "", "<span style=\""}
   };
   
   /**
    * Block counterpart of the inline wrapper, with the same row order and the same unfinished
    * style attribute.
    */
   protected static String STR_OUTPUT_PARAGRAPH_NEWLINE[][] = {
      { "", "", "", "</div>" },
      { "", "", "", "<div style=\"" }
   };

   /**
    * Rows 1 and 2 carry indent slots and rows 3 and 4 do not; in XHTML the odd rows add a
    * background. RTF uses row 1 or row 3, while TEXT and XHTML use row 1 with and row 2 without a
    * background colour.
    */
   protected static String STR_OUTPUT_FORMAT[][] =
      {
         { "",
            "",
            "",
            "</font>" },

         { "\\widctlpar %s\\fs%d\\f%d\\fi%d\\li%d\\lin%d ",
            "[F:%dpt %s;FC:%s;BC:%s;IND:%.2fcm;AL:%s]",
            "",
            "background:%s;%stext-align:%s;font-size:%dpt;font-family:%s;color:%s;\">" },
         { "\\widctlpar %s\\fs%d\\f%d\\fi%d\\li%d\\lin%d ",
            "[F:%dpt %s;FC:%s;IND:%.2fcm;AL:%s]",
            "",
            "%stext-align:%s;font-size:%dpt;font-family:%s;color:%s;\">" },

         { "\\widctlpar %s\\fs%d\\f%d ",
            "[F:%dpt %s;FC:%s;BC:%s;IND:%.2fcm;AL:%s]",
            "",
            "background:%s;%stext-align:%s;font-size:%dpt;font-family:%s;color:%s;\">" },
         { "\\widctlpar %s\\fs%d\\f%d ",
            "[F:%dpt %s;FC:%s;IND:%.2fcm;AL:%s]",
            "",
            "%stext-align:%s;font-size:%dpt;font-family:%s;color:%s;\">" },

      };

   protected static String STR_OUTPUT_INDENT_STYLE = "text-indent:%.2fcm;";

   protected static String STR_OUTPUT_TEXTALMT[][] =
      {
         {
            "\\widctlpar %s\\fs%d\\f%d\\fi%d\\li%d\\lin%d ",
            "[F:%dpt %s;FC:%s;IND:%.2fcm;AL:%s]",
            "",
            "text-align:%s\">" },

      };

   /**
    * WriteString uses entries 2 and 3: font colour, TOC begin, the grouped text with or without
    * background shading, then TOC end.
    */
   protected static String  RTF_TEXTCOLORS[] =
      {
         "\\cf%s\\cb%s %s",
         "\\cf%s %s",
         "\\cf%s %s{\\chshdng0\\chcfpat0\\chcbpat%s %s}%s",
         "\\cf%s %s{%s}%s"
      };

   protected static String  STR_OUTPUT_XFONT =
      "<font size=\"%d\" face=\"%s\" color=\"%s\">";

   /**
    * Row 0 closes and row 1 opens. Columns are RTF, TEXT, HTML, XHTML, and the HTML column emits
    * nothing; the underline and italic tables below share this layout.
    */
   private static String STR_OUTPUT_SB[][] = {
      { "\\b0 ",
         "[BOLD-]",
         "",
         "</b>" },

      { "\\b ",
         "[BOLD+]",
         "",
         "<b>" } };

   private static String STR_OUTPUT_SU[][] = {
      { "\\ul0 ",
         "[UNDERLINE-]",
         "",
         "</u>" },

      { "\\ul ",
         "[UNDERLINE+]",
         "",
         "<u>" } };

   private static String STR_OUTPUT_SI[][] = {
      { "\\i0 ",
         "[ITALIC-]",
         "",
         "</i></em>" },

      { "\\i ",
         "[ITALIC+]",
         "",
         "<i><em>" } };

   /**
    * Single row; ApplyFontSize picks the column and fills in the size in points or half-points.
    */
   private static String STR_OUTPUT_FS[][] = {
      { "\\fs%d ",
         "[FS%d]",
         "",
         "<span style=\"font-size:%dpt;\">" } };

   /**
    * Rows are left, right, center and justify, matching the index computed from the alignment
    * bits. RTF entries are full control words, XHTML entries bare text-align values.
    */
   protected static String STR_OUTPUT_ALMT[][] = {
      { "\\ql ",
         "[LEFT]",
         "",
         "left" },

      { "\\qr ",
         "[RIGHT]",
         "",
         "right" },

      { "\\qc ",
         "[CENTER]",
         "",
         "center" },

      { "\\qj ",
         "[JUST]",
         "",
         "justify" } };

   /**
    * Paragraph end per output type. RTF \par starts a new paragraph while \line in STR_OUTPUT_LINE
    * breaks within one; the other columns are the same in both tables.
    */
   protected static String STR_OUTPUT_CRLF[][] = {
      { "\\par ",
         "\r\n",
         "\r\n",
         "<br>" } };

   protected static String STR_OUTPUT_LINE[][] = {
      { "\\line ",
         "\r\n",
         "\r\n",
         "<br>" } };

   /**
    * Row 0 puts a hidden \xe index entry before the visible text in RTF; row 1 wraps the text in
    * an INDEX field result. Only the RTF and XHTML columns hold a pattern.
    */
   private static String STR_OUTPUT_INDEXLIST[][] = {
      { "{\\v\\cgrid {\\xe {%s}}}%s",
         "",
         "",
         "%s" },

      { "{\\field\\fldedit{\\*\\fldinst { INDEX \\\\c \"1\" }}{\\fldrslt %s}}",
         "",
         "",
         "%s" } };

   protected static String[] STR_OUTPUT_NEWSECTCION =
      new String[] { "\\sect\\sectd\\pgwsxn%d\\pghsxn%d\\marglsxn%d\\margrsxn%d\\margtsxn%d\\margbsxn%d\\headery%d\\footery%d%s",
         "",
         "",
         "<HR SIZE=5>" };

   /**
    * Row 1 starts and row 0 ends an anchor: an RTF bookmark or an XHTML named link.
    */
   private static String STR_OUTPUT_LINKTARGET[][] = {
      { "{\\*\\bkmkend %s}",
         "",
         "",
         "</a>" },

      { "{\\*\\bkmkstart %s}",
         "",
         "",
         "<a name=\"%s\">" }

   };

   /**
    * The entries are the outline level with bookmark start, the bookmark end, and the \tc level
    * marker written as text. WriteString names the bookmarks TOC_ plus the handler's TOC ID.
    */
   protected static String[] RTF_TOC_ENTRY =
      new String[] {
         "\\outlinelevel%d {\\*\\bkmkstart %s}",
         "{\\*\\bkmkend %s}",
         "\\tc\\tcl%d"
      };

   /**
    * Bullet hanging indent in twips; it is added to the RTF left indents and passed to the style
    * sheet as its indent.
    */
   private final static int BULLET_DEF = 360;
   private final static int BULLET_ROM = 720;
   private final static int BULLET_SMAL_ROM1 = 216;
   private final static int BULLET_SMAL_ROM2 = 504;
   private final static int BULLET_SMAL_ROM3 = 648;

   /**
    * Must stay parallel to the rows of STR_REPLACE_CHARS: entry i is replaced by row i.
    */
   private static char CHR_ASCII_CHARS[] =
      { '\\', '{', '}', '&', '<', '>', '"', '\t' };

   /**
    * Columns follow the output types. RTF escapes backslash, braces and tab. TEXT and HTML map
    * each character to itself. XHTML escapes the four markup characters. '&' must stay before '<',
    * '>' and '"': in the sequential replaceAll pass, a later '&' rule would turn "&lt;" into
    * "&amp;lt;".
    */
   private static String STR_REPLACE_CHARS[][] = {
      { "\\\\", "\\", "\\", "\\" },
      { "\\{", "{", "{", "{" },
      { "\\}", "}", "}", "}" },
      { "&", "&", "&", "&amp;" },
      { "<", "<", "<", "&lt;" },
      { ">", ">", ">", "&gt;" },
      { "\"", "\"", "\"", "&quot;" },
      { "\\tab", "\t", "\t", "\t" }
   };

   /**
    * Number of rows iterated in both replacement tables; it must equal their length, 8 here.
    */
   private static final int N_REPLACE_CHARS = 8;

}
