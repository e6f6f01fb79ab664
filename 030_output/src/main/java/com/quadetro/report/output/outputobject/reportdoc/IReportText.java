/*
 * Script object for formatted text. It carries a value that can be read as an object or a string,
 * along with font name, size and colour, background colour, bold, italic and underline flags,
 * alignment and indent. It also holds a bullet style, a format code, an optional stylesheet, a
 * link name and a bookmark ID. Most formatting values can be set as well as read, so text can be
 * adjusted after it is created.
 */
package com.quadetro.report.output.outputobject.reportdoc;

import java.awt.Color;

public interface IReportText extends IScriptObject {

   public int GetAlign();

   public void SetAlign(int i);

   public int GetMmIndent();

   public void SetMMIndent(int i);

   public int GetFontSize();

   public void SetFontName(String pName);

   public String GetFontName();

   public String GetText(boolean resolveBookmarks);

   public String GetStyleSheetName();

   public Color GetBkColor();

   public Color GetFontColor();

   public boolean IsBold();

   public boolean IsItalic();

   public boolean IsUnderline();

   public boolean IsBasedOnStyleSheet();

   public boolean IsOutputLnOrLnF();
   
   public boolean IsAddNewLine();
   
   public void SetAddNewLine(boolean bAddNewLine);

   /**
    * Liefert den Aufzählungsstil
    */
   public int GetBulletStyle();

   public void SetBulletStyle(int nBulletStyle);

   /**
    * Liefert das Format des Textes
    */
   public int GetFormat();

   public Object GetData(boolean asString);

   public void SetFontSize(int fontSize);
   public void SetFormat(int nFormat);

   public void SetData(Object primitiveValue);

   public void SetBkColor(Color c);

   public void SetFontColor(Color c);

   /**
    * Liefert den Namen des Links
    */
   public String GetLinkName();

   /**
    * Liefert die Bookmark-ID
    */
   public String getBookmarkID();

   public void SetStyleSheet(String styleName);
}
