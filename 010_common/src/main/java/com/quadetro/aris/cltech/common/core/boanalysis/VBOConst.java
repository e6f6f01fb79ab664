/*
 * Calculation node that holds a literal double value, zero by default, next to the inherited
 * operation code and kind. Its _getCLID returns its own identifier string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOConst extends VBOCalcNode implements Serializable, ICLObject

{
   static final long serialVersionUID  = -1716807965647637672L; 

public  double     m_dValue ;

   public VBOConst()
   {
      m_dValue = 0 ;

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOConst:1.0";
   				  
}
