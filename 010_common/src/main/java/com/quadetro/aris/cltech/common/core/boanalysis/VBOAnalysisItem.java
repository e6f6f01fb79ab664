/*
 * Serializable record for one analysis item, with a name, group, style, X and Y order numbers,
 * column width, access rights and an item id. Child items of the same type let items nest as a
 * tree. Subclasses reuse these fields and return their own identifier string from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisItem implements Serializable, ICLObject

{
   static final long serialVersionUID  = 6424447347120693757L; 

public  String     m_Name        = null ;
   /**
    * Starts as null rather than an empty array, so code walking the tree must check for null
    * before iterating.
    */
   public  VBOAnalysisItem[]             m_Children ;
   public  int        m_iGroup ;
   public  int        m_iStyleId ;
   public  int        m_iOrderNumX ;
   public  int        m_iOrderNumY ;
   public  int        m_iColumnWidth ;
   public  int        m_accessRights ;
   
   public  VActionObjectId     m_ItemId;

   public VBOAnalysisItem()
   {
      m_iGroup       = 0 ;
      m_iStyleId     = 0 ;
      m_iOrderNumX   = 0 ;
      m_iOrderNumY   = 0 ;
      m_iColumnWidth = 0 ;	
      m_Children     = null ;
   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOAnalysisItem:1.0";
   				  
}
