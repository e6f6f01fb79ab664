/*
 * Item type that adds an integer type code, zero by default, next to the inherited kind. Its
 * _getCLID returns its own identifier string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubject extends VBOItemType implements Serializable, ICLObject

{
   static final long serialVersionUID  = 8335261759045385943L; 

public  int        m_iType ;

   public VBOSubject()
   {
      m_iType = 0 ;

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOSubject:1.0";
   				  
}
