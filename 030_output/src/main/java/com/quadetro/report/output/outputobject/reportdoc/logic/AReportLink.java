/*
 * Holds a report text element that also carries a link reference, built either from constructor
 * arguments or from a positional parameter list. InitStr reads and ParamsAsStr writes the same
 * seven entries in one order: value, reference, font, font size, font color RGB, background RGB,
 * format. In that list a missing color is stored as -2. The constructor, Clear and InitStr all
 * leave the command id at 15.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IReportLink;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;

import java.awt.Color;
import java.util.LinkedList;

/**
  *<p></p>
  *<p>This class describes a report link.</p>
  *   
 */
public class AReportLink extends AReportText implements IReportLink
{
  /**
   * Link target: set by the constructor and InitStr, emptied to "" by Clear, and returned by
   * GetReference.
   */
  private String  m_Reference;

   /**
    *<p></p>
    *<p>
    * Constructor
    *</p>
    *
    * @param Value - content of the link
    * @param sReference - reference of the link
    * @param Font - font
    * @param FontSize - font size
    * @param FontColor - font color
    * @param BkColor - background color
    * @param Format - formatting
    */
   public AReportLink(IScriptCode pIScriptCode, String Value, String sReference, String Font, int FontSize, 
                      Color FontColor, Color BkColor, int Format)
   {
      super(pIScriptCode, Value, Font, FontSize, FontColor, BkColor, Format, 0, false);      
      m_Reference = sReference;
      // Assigned after super() so any id set by the text constructor is replaced with 15.
      m_nCommandID = 15;
   }
   
   public void Clear()
   {
      super.Clear();
      m_Reference = "";
      // Reassigned after super.Clear() so a cleared link keeps id 15 even if the superclass reset
      // changes it.
      m_nCommandID = 15; 
   }

   /**
    * Reads by position, so the list needs at least seven entries, with Strings at 1 and 2 and
    * Integers at 3 to 6; otherwise a cast or index exception is thrown.
    */
   public void InitStr (LinkedList ParamList)
   {
	  m_Value 			= ParamList.get(0);     
	  m_Reference 	= (String) ParamList.get(1);     
	  m_Font 			= (String) ParamList.get(2);     
	  m_FontSize 		= ((Integer) ParamList.get(3)).intValue();     
	  int RGB 			= ((Integer) ParamList.get(4)).intValue();  
	  // -2 marks a missing color
	  m_FontColor 		= (RGB == -2)?null:new Color(RGB);
	  RGB 				= ((Integer) ParamList.get(5)).intValue(); 
	  m_BkColor 		= (RGB == -2)?null:new Color (RGB);
	  m_Format 			= ((Integer) ParamList.get(6)).intValue();     

	  m_nCommandID      = 15; 

	  // The font is always registered; each color is registered only when it is not null.
	  m_pIScriptCode.AddFont(m_Font);
	  if(m_FontColor != null)	  m_pIScriptCode.AddColor(m_FontColor);
	  if(m_BkColor != null)		  m_pIScriptCode.AddColor(m_BkColor);
   }

   public LinkedList ParamsAsStr()
   {
      LinkedList aParamList = new LinkedList();   
      aParamList.add(m_Value);
      aParamList.add(m_Reference);
      aParamList.add(m_Font);
      aParamList.add(new Integer(m_FontSize));           
      // A null color is written as -2, which InitStr turns back into null.
      aParamList.add(new Integer((m_FontColor == null)?-2:m_FontColor.getRGB()));
	  aParamList.add(new Integer((m_BkColor == null)?-2:m_BkColor.getRGB()));
	  aParamList.add(new Integer(m_Format));
    
      return aParamList;
   }

   public String GetClassName()
   {
        return "AReportLink";
   }

   public String GetReference()
   {
      return m_Reference;
   }
}
