package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VBOSheetInfo Sequence
 */
public class VBOSheetInfo implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      return "IDL:bodashboard/VBOSheetInfo:1.0";
   }

   // serial version UID
   static final long serialVersionUID = 1268918064103708033L;

   // readable/writeable attributes
   public String m_SheetId;                  // Sheet-Id
   /**
    * getSheets returns these. Nothing here enforces unique sheet ids or a non-null name.
    */
   public String m_Name;                     // Name
   
   // default constructor
   public VBOSheetInfo(){
   }
   
   // constructor with parameters
   public VBOSheetInfo(String m_SheetId, String m_Name){
      // Both strings are stored as given. The default constructor leaves them null.
      this.m_SheetId = m_SheetId;
      this.m_Name = m_Name;
   }
}
