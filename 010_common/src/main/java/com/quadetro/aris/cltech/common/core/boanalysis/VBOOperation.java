/*
 * Calculation node whose operands are themselves calculation nodes, so operations can nest inside
 * one another under the inherited operation code.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOOperation extends VBOCalcNode implements Serializable, ICLObject

{
   static final long serialVersionUID  = -3638999401234438175L; 

/**
 * Starts as null, not empty, so readers must check before using the operands.
 */
public VBOCalcNode[] m_Operands ;

   public VBOOperation()
   {
      m_Operands = null ;

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOOperation:1.0";
   				  
}
