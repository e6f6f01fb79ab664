/*
 * Writes one language as a Language element. The opening tag holds the locale id and codepage,
 * both derived from the language's locale. Unless the export is minimized, a LanguageName child
 * holds the language's English name, followed by a self-closed element for the language's default
 * font. If the locale cannot be read, the exception is handled and nothing is written.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.Locale;

public class AXMLArisExportItemLanguage extends AXMLArisExportItem {

  private ILanguage m_Lang = null;

  public AXMLArisExportItemLanguage(IGlobals globals, IArisObject iArisObject) {
    super(globals, iArisObject);
    // The wrapped object is cast once, here, so it must be an ILanguage.
    m_Lang = (ILanguage) getArisObject();
  }

  public void doItem() throws AXMLExportException {
    Locale locale = null;
    try {
      locale = m_Lang.getLocaleId();
    }
    catch (AULException e) {
      handleException(e);
      return;
    }
    StringBuffer STRtemp = new StringBuffer();
    STRtemp.append("Language")
        .append(" ").append(AXMLTagHelper.getLocaleIDEntity(locale)).append(" ").append(AXMLTagHelper.getCodepageEntity(locale));
    // The opening tag has no line break here; the one appended at 432 ends that line, even in
    // minimized exports.
    write(AXMLTagHelper.openTag(getIndent(), STRtemp.toString()));
    incIndent();
    STRtemp.delete(0, STRtemp.length());
    
    STRtemp.append("\r\n");
    if(!isMinimizedExport()){
    	// The closing LanguageName tag uses indent 0 because it follows the name on the same line.
    	STRtemp.append(AXMLTagHelper.openTag(getIndent(), "LanguageName")).append(getEnglishLanguageName(locale)).append(
            AXMLTagHelper.closeTag(0, "LanguageName")).append("\r\n");
    }
	write(STRtemp.toString());
    doLogfont();
    
    decIndent();
    write(AXMLTagHelper.closeTag(getIndent(), "Language") + "\r\n");
    getItemCounter().incLanguages();
    STRtemp.delete(0, STRtemp.length());
  }

  /**
   * A failure while reading the default font is handled here, so the Language closing tag and the
   * counter step still follow.
   */
  private void doLogfont() {
    ALogfont f;
    try {
      f = m_Lang.getDefaultFont();
      int ind2 = getIndent();
      write(AXMLTagHelper.openTagWithCloseTag(ind2, AXMLTagHelper.getLogfontText(ind2,f, true)) + "\r\n");
    }
    catch (AULException e) {
      handleException(e);
    }
  }

  private static String getEnglishLanguageName(Locale locale) {
    // The name is given in English whatever the server's default locale is; for example, a German
    // locale yields "German".
    return locale.getDisplayLanguage(Locale.ENGLISH);
  }
}
