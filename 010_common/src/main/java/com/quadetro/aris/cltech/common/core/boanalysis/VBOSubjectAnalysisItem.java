/*
 * Analysis item that also records m_CxnId, a VActionObjectId, on top of the inherited fields and
 * child items. The constructor sets nothing, so m_CxnId stays null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectAnalysisItem extends VBOAnalysisItem implements Serializable, ICLObject

{
   static final long serialVersionUID  = -7408831705847172447L; 

public  VActionObjectId     m_CxnId;

   public VBOSubjectAnalysisItem()
   {
      
   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOSubjectAnalysisItem:1.0";
   				  
}
