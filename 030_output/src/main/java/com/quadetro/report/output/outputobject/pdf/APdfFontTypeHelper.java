/*
 * Converts a requested AWT font (name, size, colour, style bits) into an iText Font for PDF
 * output. setLanguage reads the report locale to set the run direction, language code and PDF
 * encoding, registers the font files of the report's font directory, and fills the table of Asian
 * languages; before it runs, that table is empty and the "de"/Cp1252 defaults apply, so every
 * request takes the non-Asian path. convertFont then branches on the language: Asian languages go
 * through a cached AsianFontMapper for a sans or serif font pair that also scans the font
 * directory, other languages go through getEmbeddedUnicodeFont, and several fallbacks follow down
 * to Helvetica. Resolved BaseFonts are cached per name, encoding/language and style, so later
 * sizes and colours reuse them.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.IReportData;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.locale.ALocaleConverter;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.pdf.AsianFontMapper;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

/**
 * Maps AWT fonts to iText fonts for the PDF output, using the encoding and run direction of the
 * report language and special default fonts for Asian languages.
 */
class APdfFontTypeHelper
{
  /**
   * Constructor order is language code, sans font with its CMap encoding, then serif font with its
   * encoding; getAsianFontMapper picks one of the two pairs from the requested font name.
   */
  private static final AsianDefaultFont ASIAN_KO = new AsianDefaultFont("ko", 
                                                                        "HYGoThic-Medium",
                                                                        "UniKS-UCS2-H",
                                                                        "HYSMyeongJo-Medium",
                                                                        "UniKS-UCS2-H");

  private static final AsianDefaultFont ASIAN_ZH = new AsianDefaultFont("zh", 
                                                                        "MHei-Medium",
                                                                        "UniCNS-UCS2-H",
                                                                        "MSung-Light",
                                                                        "UniCNS-UCS2-H");

  private static final AsianDefaultFont ASIAN_JA = new AsianDefaultFont("ja", 
                                                                        "HeiseiKakuGo-W5",
                                                                        "UniJIS-UCS2-H",
                                                                        "HeiseiMin-W3",
                                                                        "UniJIS-UCS2-H"); 

  /**
   * setForeignLocales puts each entry into m_mapForeignFont under its sLocale, so only these three
   * language codes take the Asian path in convertFont.
   */
  public final static AsianDefaultFont SPECIAL_LOCALES[] = {ASIAN_KO, ASIAN_ZH, ASIAN_JA};

  /**
   * Defaults stay in effect until setLanguage replaces them; the language is kept as is when the
   * locale cannot be resolved.
   */
  private String m_sLanguage = "de";
  private String m_sEncoding = "Cp1252";
  private int m_iRunDirection = PdfWriter.RUN_DIRECTION_DEFAULT;

  /**
   * Set by setLanguage and handed to every AAsianFontMapper created afterwards, which scans it for
   * extra font files.
   */
  private String m_sFontDirectory;
  private HashMap<String,AsianDefaultFont> m_mapForeignFont = new HashMap<String,AsianDefaultFont>();
  /**
   * Static, so a path recorded by one helper is skipped by registerDirectory in every other one;
   * keys are lower-cased file paths, and a null value marks a file that could not be read.
   */
  private static HashMap<String,LoadedFont> m_mapLoadedFonts = new HashMap<String,LoadedFont>();  
  /**
   * One mapper per (font short name, CMap encoding) pair, so the font directory is scanned once
   * per pair rather than once per convertFont call.
   */
  private HashMap<AMultiKey,AAsianFontMapper> m_mapAsianFontMapper = new HashMap<AMultiKey,AAsianFontMapper>();
  /**
   * Keyed by font name, "encoding/language" and iText style; holds only fonts that came back with
   * a BaseFont.
   */
  private HashMap<AMultiKey, BaseFont> m_usedFonts = new HashMap<>();


  /**
   * reportData is dereferenced at once for the font location, so it must not be null.
   */
  public void setLanguage(int iLocale, IReportData reportData)
  {
    m_sFontDirectory = reportData.getFontLocation();
            
    if (ALocaleConverter.isRightToLeftLocale(iLocale))
      m_iRunDirection = PdfWriter.RUN_DIRECTION_RTL;
    else
      m_iRunDirection = PdfWriter.RUN_DIRECTION_LTR;

    if(ALocaleConverter.getLocale(iLocale) != null)
        m_sLanguage = ALocaleConverter.getLocale(iLocale).getLanguage();
    
    int codePage = ALocaleConverter.getCodePage(iLocale);    
    // The four CJK code pages 950, 936, 932 and 949 get Identity-H so any glyph of a CID font can
    // be addressed; the other listed Windows code pages map to their iText names, and anything
    // else, for example 1253, falls back to Cp1252.
    switch (codePage)
    {
      case 950:
      case 936:
      case 932:
      case 949:
        m_sEncoding = BaseFont.IDENTITY_H; 
        break;
      case 1250:
        m_sEncoding = BaseFont.CP1250;
        break;
      case 1251:
        m_sEncoding = "Cp1251";
        break;
      case 1252:
        m_sEncoding = BaseFont.CP1252;
        break;
      case 1257:
        m_sEncoding = BaseFont.CP1257;
        break;
      default:
        m_sEncoding = BaseFont.CP1252;
        break;
    }

    // Runs after the encoding is chosen, because registerDirectory reads font names with
    // m_sEncoding.
    setForeignLocales(reportData);
  }

  /**
   * RTL or LTR once setLanguage has run, RUN_DIRECTION_DEFAULT before.
   */
  public int getRunDirection()
  {
    return m_iRunDirection;
  }

  public Font convertFont(String sFontName, int iSize, Color awtColor, int iAwtStyle, IReportData reportData)
  {
    // A null colour becomes white.
    if(awtColor == null)
      awtColor = Color.WHITE;

    // Transfer AWT style to PDF style.
    int fontstyleModifier;
    // AWT bit 1 is bold and bit 2 italic; iText BOLD is 1 and ITALIC is 2, so AWT style 3 yields 1
    // + 2 = 3, iText BOLDITALIC.
    int awtStyle = Font.NORMAL;
    if((iAwtStyle & 1) > 0)
      awtStyle = Font.BOLD;
    if((iAwtStyle & 2) > 0)
      awtStyle = awtStyle + Font.ITALIC;
    fontstyleModifier = awtStyle;
    // Size and colour are left out of the key, so one cached BaseFont serves every size. Encoding
    // and language are part of the key, so a language change gets separate entries.
    AMultiKey fontKey =  new AMultiKey(sFontName, m_sEncoding + "/" + m_sLanguage, awtStyle);
    // A cache hit builds a fresh Font from the stored BaseFont with the requested size, style and
    // colour and skips every lookup below.
    if (m_usedFonts.containsKey(fontKey)) {
        return new Font(m_usedFonts.get(fontKey), iSize, fontstyleModifier, awtColor);
    }

    // Default font.
    Font pdfFont = new Font(Font.getFamilyIndex(sFontName), iSize, fontstyleModifier, awtColor);

    if(m_mapForeignFont.keySet().contains(m_sLanguage))
    {
      try
      {
        AAsianFontMapper asianFontMapper = getAsianFontMapper(m_sLanguage, sFontName);
        // The mapper is tried first; a null result or any throwable falls back to the mapper's
        // default Asian font with its CMap encoding, embedded.
        try{
          BaseFont pdfBaseFont = asianFontMapper.awtToPdf(new java.awt.Font(sFontName, awtStyle, iSize));
          if(pdfBaseFont != null)
            pdfFont = new Font(pdfBaseFont, iSize, fontstyleModifier, awtColor);
          else
            pdfFont = new Font(BaseFont.createFont(asianFontMapper.sDefaultFont, asianFontMapper.sDefaultEncoding, true), iSize, fontstyleModifier, awtColor);
        }
        catch(Throwable t)
        {
          pdfFont = new Font(BaseFont.createFont(asianFontMapper.sDefaultFont, asianFontMapper.sDefaultEncoding, true), iSize, fontstyleModifier, awtColor);
        }
      }
      catch(Throwable t)
      {
        // Reached when getting the mapper or creating the default Asian font also fails; the
        // family-index font from above is then kept.
        reportData.getLogger().warning(t, "PdfFontHelper.convertFont: error getting font");
      }
    }
    else
    {
      // awtStyle here is already the iText style value computed above.
      pdfFont = getEmbeddedUnicodeFont(sFontName, iSize, awtColor, awtStyle, reportData);
    }

    // Further fallbacks: create the font by name with the language encoding, then by family index,
    // then Helvetica.
    if(pdfFont == null)
    {
      try
      {
        pdfFont = new Font(BaseFont.createFont(sFontName, m_sEncoding, true), iSize, fontstyleModifier, awtColor);
      }
      catch(Throwable t)
      {
        pdfFont = new Font(Font.getFamilyIndex(sFontName), iSize, fontstyleModifier, awtColor);
      }
    }
    if(pdfFont == null)
      pdfFont = new Font(Font.HELVETICA, iSize, fontstyleModifier, awtColor);
    // The style bits are applied again to whichever font was produced; with both bits set the
    // second call overwrites BOLD with BOLDITALIC.
    if((iAwtStyle & 1) > 0)
      pdfFont.setStyle(Font.BOLD);
    if((iAwtStyle & 2) > 0)
      pdfFont.setStyle((iAwtStyle & 1) > 0 ? Font.BOLDITALIC : Font.ITALIC);
    // Fonts built only from a family index carry no BaseFont, so they are not cached and are
    // rebuilt on each call.
    if (pdfFont != null && pdfFont.getBaseFont() != null) {
        m_usedFonts.put(fontKey, pdfFont.getBaseFont());
    }
    return pdfFont;
  }

  /**
   * Precondition: sLanguage is a key of m_mapForeignFont, otherwise asianDefaultFont is null;
   * convertFont checks this before calling.
   */
  private AAsianFontMapper getAsianFontMapper(String sLanguage, String sFontName)
  {
    AsianDefaultFont asianDefaultFont = m_mapForeignFont.get(sLanguage);
    String sFontNameLW = sFontName.toLowerCase();
    String sFontShortName, sFontEncoding;
    // A name containing "gothic" or "times", or "serif" without "sans", selects the serif pair;
    // for example "My Times" gives serif while "Sans Serif" gives sans.
    if(sFontNameLW.indexOf("gothic") >= 0 
    || sFontNameLW.indexOf("times") >= 0 
    || (sFontNameLW.indexOf("serif") >= 0 && sFontNameLW.indexOf("sans") < 0))
    {
      sFontShortName = asianDefaultFont.fontSerif;
      sFontEncoding = asianDefaultFont.encodingSerif;
    }
    else
    {
      sFontShortName = asianDefaultFont.fontSans;
      sFontEncoding = asianDefaultFont.encodingSans;
    }
    
    // On first use of a pair the mapper is created with the current encoding and fed the font
    // directory; later calls reuse it unchanged.
    AAsianFontMapper asianFontMapper = m_mapAsianFontMapper.get(new AMultiKey(sFontShortName, sFontEncoding));
    if(asianFontMapper == null)
    {
      asianFontMapper = new AAsianFontMapper(sFontShortName, sFontEncoding, m_sEncoding);
      asianFontMapper.insertDirectory(m_sFontDirectory);
      m_mapAsianFontMapper.put(new AMultiKey(sFontShortName, sFontEncoding), asianFontMapper);
    }
    return asianFontMapper;
  }

  // Registers each font file of the directory and records whether
  // it supports Unicode and allows embedding.
  void registerDirectory(String dirName, IReportData reportData)
  {
    try
    {
      File tmpStore = new File(dirName);        
      if (tmpStore.exists() && tmpStore.isDirectory())
      {          
        String[] tmpFonts = tmpStore.list();
        if (tmpFonts == null)
          return;
        
        for (String tmpFontName : tmpFonts)
        {
          File file = new File(dirName, tmpFontName);
          String fontPath = file.getPath().toLowerCase();
          // Paths already recorded, including unreadable ones stored as null, are not examined
          // again.
          if (m_mapLoadedFonts.containsKey(fontPath))
            continue;
          
          LoadedFont loadedFont = null;
          try
          {
            // Files with other extensions are not recorded, so they are looked at again on each
            // call.
            if(fontPath.endsWith(".ttf") || fontPath.endsWith(".otf") || 
               fontPath.endsWith(".afm") || fontPath.endsWith(".pfm") || 
               fontPath.endsWith(".ttc"))
            {
              loadedFont = null;
              try
              {
                // Registers the file with FontFactory, reads its names with the current encoding,
                // and loads the first name with Identity-H, unembedded, as a probe; if all succeed
                // the entry keeps both flags true.
                loadedFont = new LoadedFont(file.getPath());
                FontFactory.register(file.getPath(),null);
                Object[] fontNames = BaseFont.getAllFontNames(file.getPath(), m_sEncoding, null);
                FontFactory.getFont((String) fontNames[0], BaseFont.IDENTITY_H, false, 10f, Font.NORMAL, Color.BLACK, false);
                m_mapLoadedFonts.put(fontPath, loadedFont);
              }
              catch (ExceptionConverter exc)
              {
                // An ExceptionConverter from the probe records the file with embedding disallowed,
                // an unsupported encoding records it as not Unicode-capable; either way it is not
                // probed again.
                loadedFont.bEmbeddingAllowed = false;
                 m_mapLoadedFonts.put(fontPath, loadedFont);
              }
              catch (UnsupportedEncodingException ex)
              {
                loadedFont.bSupportsUnicode = false;
                 m_mapLoadedFonts.put(fontPath, loadedFont);
              }
            }            
          }
          catch (Throwable exc)
          {
            reportData.getLogger().warning
             ("APdfFontTypeHelper.registerDirectory. Found unreadable font file \"" 
              + file.getAbsolutePath() 
              + "\". Output using this font will be replaced by a default font (no problem).");
            // Any other failure stores null, so the file counts as handled and is skipped later.
            m_mapLoadedFonts.put(fontPath, null);
          }
        }
      } 
        
    }
    catch (Exception exc)
    {
    }
  }

  /**
   * Deletes dest, maps the whole source read-only and writes it to dest; errors while copying are
   * caught and not rethrown, while the channels are always closed in finally, where close failures
   * propagate as IOException.
   */
  private static void copy(File source, File dest) throws IOException
  {
    FileChannel in = null, out = null;
    try
    {
      dest.delete();
      in = new FileInputStream(source).getChannel();
      out = new FileOutputStream(dest).getChannel();
      long size = in.size();
      MappedByteBuffer buf = in.map(FileChannel.MapMode.READ_ONLY, 0, size);
      out.write(buf);
    }
    catch (Throwable t)
    {
    }
    finally
    {
      if (in != null)
      {
        in.close();
      }
      if (out != null)
      {
        out.close();
      }
    }
  }

  /**
   * A failed registration is logged and does not stop the Asian language table from being filled.
   */
  private void setForeignLocales(IReportData reportData)
  {    
    try
    {
      registerDirectory(reportData.getFontLocation(), reportData);            
    }
    catch(Throwable exc)
    {
      reportData.getLogger().warning(exc, "FontFactory.registerDirectory failed: " + reportData.getFontLocation());
    }
    int nLocaleLength = SPECIAL_LOCALES.length;
    for(int i = 0; i < nLocaleLength; ++i)
    {
      String sLocale = SPECIAL_LOCALES[i].sLocale;
      m_mapForeignFont.put(sLocale, SPECIAL_LOCALES[i]);
    }
  }

  /**
   * Both flags start true and are cleared only by registerDirectory when its probe of the file
   * fails.
   */
  private static class LoadedFont //At the moment:  state for Unicode support
  {
    String sFileName;
    boolean bSupportsUnicode = true;
    boolean bEmbeddingAllowed = true;
    private LoadedFont(String sFileName)
    {
      this.sFileName = sFileName;
    }
  }

  /**
   * Implements a AsianFontMapper with the ability to use additional font file directories.
   */
  private class AAsianFontMapper extends AsianFontMapper
  {
    /**
     * Used when the requested font name is unknown to the mapper or the lookup fails.
     */
    String sDefaultFont;
    String sDefaultEncoding;
    public AAsianFontMapper(String sFont, String sFontEncoding, String sEncoding)
    {
      // The base class receives the helper's encoding at creation; sFontEncoding is the CMap
      // encoding kept for the default font.
      super(sFont, sEncoding);
      sDefaultFont = sFont;
      sDefaultEncoding = sFontEncoding;
    }

    /**
     * Looks up registered parameters by the AWT font name, replaces their encoding with the
     * helper's current one and creates that font; unknown names yield the default Asian font, and
     * any exception is printed and answered with null, which convertFont turns into the default
     * font.
     */
    @Override
    public BaseFont awtToPdf(java.awt.Font font)
    {
      try
      {
        BaseFontParameters bfp = this.getBaseFontParameters(font.getFontName());
        if(bfp != null)
        {
          bfp.encoding = m_sEncoding;
          return BaseFont.createFont(bfp.fontName, bfp.encoding, bfp.embedded, bfp.cached, bfp.ttfAfm, bfp.pfb);
        }
        return BaseFont.createFont(sDefaultFont, sDefaultEncoding, true);
      }
      catch(Exception x)
      {
        System.out.println("PdfFontHelper (Font:" + font.getFontName() + ", encoding:" + m_sEncoding + ") error:" + x.getLocalizedMessage());
        return null;
      }
    }

    /**
     * Returns how many font files were accepted; getAsianFontMapper does not use the count, and a
     * file that throws is skipped.
     */
    public int insertDirectory(String dir)
    {
      File fonts = new File(dir);
      if (!fonts.exists() || !fonts.isDirectory())
      {
        return 0;
      }
      File files[] = fonts.listFiles();
      if (files == null)
      {
        return 0;
      }
      int count = 0;
      for (int k = 0; k < files.length; ++k)
      {
        File file = files[k];
        String name = file.getPath().toLowerCase();
        try
        {
          if (name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".afm"))
          {
            insertNames(BaseFont.getAllFontNames(file.getPath(), m_sEncoding, null), file.getPath());
            ++count;
          }
          else if (name.endsWith(".ttc"))
          {
            String ttcs[] = BaseFont.enumerateTTCNames(file.getPath());
            for (int j = 0; j < ttcs.length; ++j)
            {
              String nt = file.getPath() + "," + j;
              insertNames(BaseFont.getAllFontNames(nt, m_sEncoding, null), nt);
            }
            ++count;
          }
        }
        catch (Exception e)
        {
        }
      }
      return count;
    }

  }

  /**
   * iAwtStyle holds the iText style from convertFont, which has the same bit values as AWT, so it
   * serves both the java.awt.Font and the iText Font.
   */
  private Font getEmbeddedUnicodeFont(String sFontName, int iSize, Color awtColor, int iAwtStyle, IReportData reportData)
  {
    if (sFontName != null)
    {
      try
      {
        // First choice is ADefaultFontMapper; when it returns null, FontFactory is asked for the
        // name with Identity-H, embedded.
        BaseFont pdfBaseFont = ADefaultFontMapper.getInstance(reportData).awtToPdf(new java.awt.Font(sFontName, iAwtStyle, iSize));
        if (pdfBaseFont != null)
        {
          return new Font(pdfBaseFont, iSize, iAwtStyle, awtColor);
        }
        else
        {
          return FontFactory.getFont(sFontName, BaseFont.IDENTITY_H, true, iSize, iAwtStyle, awtColor);
        }
      }
      catch (ExceptionConverter exc)
      {
        // An ExceptionConverter wrapping a DocumentException is logged and retried without
        // embedding; if that retry throws, or for other ExceptionConverters, control falls through
        // to the encoding-based attempt below.
        if (exc.getException() instanceof DocumentException)
        {
          reportData.getLogger().warning(exc, exc.getLocalizedMessage());
          try
          {
            return FontFactory.getFont(sFontName, BaseFont.IDENTITY_H, false, iSize, iAwtStyle, awtColor);
          }
          catch (Throwable t)
          {
          }
        }
      }
      catch (Throwable t)
      {
        reportData.getLogger().warning("PdfFontHelper.getEmbeddedUnicodeFont: error getting font: " + sFontName
                                         + ". " + t.getLocalizedMessage());
      }
      try
      {
        // Last attempt uses the language encoding; if it throws, Helvetica is returned with plain
        // style.
        return FontFactory.getFont(sFontName, m_sEncoding, true, iSize, iAwtStyle, awtColor);
      }
      catch (Throwable t)
      {
        reportData.getLogger().warning("PdfFontHelper.getEmbeddedUnicodeFont: error getting font: " + sFontName
                                         + ". " + t.getLocalizedMessage());
        return new Font(Font.HELVETICA, iSize, 0, awtColor);
      }
    }

    // A null name gets Helvetica with the requested style.
    return new Font(Font.HELVETICA, iSize, iAwtStyle, awtColor);
  }
  /**
   * Represents the default fonts for an Asian language.<p>
   * FontSans and FontSerif are the sans and serif fonts to be used, each with its encoding.
   */
  private static class AsianDefaultFont
  {
    /**
     * Key under which setForeignLocales stores the entry, compared with the locale's language
     * code.
     */
    String sLocale;
    String encodingSans;
    String fontSans;
    String encodingSerif;
    String fontSerif;

    AsianDefaultFont(String sLocale, String fontSans, String encodingSans, String fontSerif, String encodingSerif)
    {
      this.sLocale = sLocale;
      this.fontSans = fontSans;
      this.encodingSans = encodingSans;
      this.fontSerif = fontSerif;
      this.encodingSerif = encodingSerif;
    }
  }
}
