/*
 * Calculation node that points at an object through a VActionObjectId instead of holding a literal
 * value. The empty constructor leaves that id null until it is assigned.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeRef extends VBOCalcNode implements Serializable, ICLObject

{
   static final long serialVersionUID  = -3682111236053333864L; 

public VActionObjectId     m_NodeId;

   public VBONodeRef()
   {

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBONodeRef:1.0";
   				  
}
