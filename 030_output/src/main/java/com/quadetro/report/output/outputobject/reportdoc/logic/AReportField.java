/*
 * Text element for a numbered field that keeps a field identifier and a table-of-contents number
 * beside the usual text formatting, with command ID CMDID_OUTPUTFIELD. ParamsAsStr and InitStr
 * write and read the same six-entry list.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IReportField;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;

import java.awt.Color;
import java.util.LinkedList;

public class AReportField extends AReportText implements IReportField {
   private int m_nFieldIdentifer;
   private String m_sTOCNumber;
   public AReportField(IScriptCode pIScriptCode,
            int pnFieldIdentifer, String pFont, int pFontSize, Color pFontColor,
            Color pBkColor, int pFormat) {
      // The identifier is also handed to the text base class as an Integer; the TOC number starts
      // empty.
      super(pIScriptCode, new Integer(pnFieldIdentifer), pFont, pFontSize,
            pFontColor, pBkColor, pFormat, 0, false);
      this.m_nFieldIdentifer = pnFieldIdentifer;
      this.m_sTOCNumber = "";      
      m_nCommandID = CMDID_OUTPUTFIELD;
   }
   public String GetClassName(){
      return "AReportField";
   }
   /**
    * Reads entries in the order ParamsAsStr writes them, then registers the font and any colours
    * with the script code; identifier and TOC number are not in the list and stay unchanged.
    */
   public void InitStr(LinkedList l)
   {
      m_Value = l.get(0);
      m_Font = (String)l.get(1);
      m_FontSize = ((Integer)l.get(2)).intValue();
      // RGB ints include alpha: red is stored as -65536, and new Color(-65536) gives red again.
      int rgb = ((Integer)l.get(3)).intValue();
      // -2 marks a missing color
      m_FontColor = rgb == -2 ? null : new Color(rgb);
      rgb = ((Integer)l.get(4)).intValue();
      m_BkColor = rgb == -2 ? null : new Color(rgb);
      m_Format = ((Integer)l.get(5)).intValue();
      
      m_nCommandID = CMDID_OUTPUTFIELD;
      m_pIScriptCode.AddFont(m_Font);
      if(m_FontColor!=null) m_pIScriptCode.AddColor(m_FontColor);
      if(m_BkColor!=null) m_pIScriptCode.AddColor(m_BkColor);
   }

   public LinkedList ParamsAsStr()
   {
      LinkedList l = new LinkedList();
      l.add(m_Value);
      l.add(m_Font);
      l.add(new Integer(m_FontSize));
      l.add(new Integer(m_FontColor == null ? -2 : m_FontColor.getRGB()));
      l.add(new Integer(m_BkColor == null ? -2 : m_BkColor.getRGB()));
      l.add(new Integer(m_Format));
      return l;
   }   

   public int Identifier() {
      return m_nFieldIdentifer;
   }
   public void SetTOCNumber(String pTOCNumber) {
      this.m_sTOCNumber = pTOCNumber;
   }
   public String GetTOCNumber() {
      return m_sTOCNumber;
   } 
    
   
}
