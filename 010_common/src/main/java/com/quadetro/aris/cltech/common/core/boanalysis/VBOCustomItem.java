/*
 * Analysis item that adds a reference to a VBOUserType describing the item. The empty constructor
 * leaves that reference null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCustomItem extends VBOAnalysisItem implements Serializable, ICLObject

{
   static final long serialVersionUID  = -2325260364292438343L; 

public  VBOUserType m_ItemType;

   public VBOCustomItem()
   {

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOCustomItem:1.0";
   				  
}
