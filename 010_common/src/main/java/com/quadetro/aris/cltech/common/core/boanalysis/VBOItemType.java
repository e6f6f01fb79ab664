/*
 * Serializable base for item types that holds an integer kind starting at zero. Subclasses
 * override _getCLID so that it returns their own static identifier string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemType implements Serializable, ICLObject

{
   static final long serialVersionUID  = -5722768549333546772L; 

public  int        m_iKind ;

   public VBOItemType()
   {
      m_iKind = 0 ;

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOItemType:1.0";
   				  
}
