/*
 * Container for a header or footer whose command ID is passed in. Besides its contained objects,
 * it keeps a list of AReportAbsoluteGraphic objects and a flag set through
 * SetContainedNumPageField. It has no parameters, so InitStr ignores its input and ParamsAsStr
 * returns an empty list.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;

import java.util.LinkedList;

public class AReportHeaderFooter extends AScriptObject implements IScriptObject{
   LinkedList<AReportAbsoluteGraphic> m_lGraphicObjects = new LinkedList<AReportAbsoluteGraphic>();
   boolean m_bContainedNumPageField=false;
   
   public AReportHeaderFooter(IScriptCode pIScriptCode, int pnCommandID) {
      super(pIScriptCode);
      m_nCommandID = pnCommandID;
   }
   public String GetClassName(){
      return "AReportHeaderFooter";
   }
   public void InitStr(LinkedList p_InputData){ };
   public LinkedList ParamsAsStr(){ return new LinkedList();};
   /**
    * Returns the live list, so callers' changes affect it.
    */
   public LinkedList GetGraphicObjects(){
      return m_lGraphicObjects;
   }
   public void AddGraphicObject(AReportAbsoluteGraphic p_pGraphic)
   {
      m_lGraphicObjects.add(p_pGraphic);
   }
   
   public void SetContainedNumPageField(boolean p_i)
   {
      m_bContainedNumPageField=p_i;
   }

   public boolean GetContainedNumPageField()
   {
      return m_bContainedNumPageField;
   }

}
