/*
 * Holds a report list definition whose only state is a style number, with command id 16. InitStr
 * reads the style from entry 0, and ParamsAsStr writes it back as a one-entry list.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IReportListDef;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;

import java.util.LinkedList;

/**
  *<p></p>
  *<p>This class describes a report list.</p>
  */
public class AReportListDef extends AScriptObject implements IReportListDef
{
  /**
   * Clear resets this to 0.
   */
  private int m_iStyle;

  /**
    *<p></p>
    *<p>Constructor.
    * @param Style - Style of the list
    *</p>
    */
  public AReportListDef(IScriptCode pIScriptCode, int Style)
  {
  	super(pIScriptCode);  
    m_iStyle = Style;
    m_nCommandID = 16;
  }

  public void Clear()
  {
      super.Clear();
      m_iStyle = 0;
  }

  public String GetClassName()
  {
      return "AReportListDef";
  }

  public void InitStr(LinkedList ParamList)
  {
	// Only entry 0 is read, and it must be an Integer.
	m_iStyle = ((Integer) ParamList.get(0)).intValue();  
  }

  public LinkedList ParamsAsStr()
  {
     LinkedList aParamList = new LinkedList();
     aParamList.add(Integer.valueOf(m_iStyle));
	 	  
     return aParamList;
  }

  public int GetStyle()
  {
     return m_iStyle;
  }
}
