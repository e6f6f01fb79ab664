/*
 * Root of a report script. It holds page setup (paper width and height, four margins, header and
 * footer distances, print scaling), the header and footer objects, and indexed tables of
 * stylesheets, colours and fonts that elements register into. Font and colour listeners can be
 * attached. In this package AReportField.InitStr adds its font and any non-null colours here, so
 * rebuilt fields appear in these tables.
 */
package com.quadetro.report.output.outputobject.reportdoc;

import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.outputobject.IColorListener;
import com.quadetro.report.output.outputobject.IFontListener;

import java.awt.Color;
import java.util.Map;

public interface IScriptCode extends IScriptObject {
   /**
    * Takes page defaults from a media size format.
    */
   public void SetPrinterPageDefaults(MediaSizeFormat p_PageFormat);

   IScriptObject getHeader();

   void removeHeader();

   IScriptObject getFooter();

   void removeFooter();

   IStyleSheet AddStyle(IStyleSheet p_pStyle);

   IStyleSheet GetStyle(String p_strStyleName);

   IStyleSheet GetStyle(int p_iStyle);

   int GetStyleIndex(String p_strStyle);

   int GetStyleCount();

   void AddColor(Color p_Color);

   Color GetColor(int p_iColor);

   int GetColorIndex(Color p_altColorModell);

   int GetColorCount();

   public void SetColorTable(Map colorMap);

   public Map GetColorTable();

   int AddFont(String p_strFont);

   /**
    * Font lookups work both ways: by index through GetFontName and GetFontFamily, and by name
    * through GetFontIndex.
    */
   String GetFontName(int p_iInputArg);

   String GetFontFamily(int p_iInputArg);

   int GetFontIndex(String p_strName);

   int GetFontCount();
   public void SetFontTable(Map fontMap);
   public Map GetFontTable();

   public int GetPrintScaling();

   public void SetPrintScaling(int p_i);

   public double GetPaperWidth();

   public void SetPaperWidth(double p_i);

   public double GetPaperHeight();

   public void SetPaperHeight(double p_i);

   public int GetMrgLeft();

   public void SetMrgLeft(int p_i);

   public int GetMrgRight();

   public void SetMrgRight(int p_i);

   public int GetMrgTop();

   public void SetMrgTop(int p_i);

   public int GetMrgBottom();

   public void SetMrgBottom(int p_i);

   public void setDistHeader(double dDistHeader);

   public void setDistFooter(double dDistFooter);

   public double getDistFooter();   

   public double getDistHeader();
   
   public void AddFontListener(IFontListener p_Listener);
   public void AddColorListener(IColorListener p_Listener);
}
