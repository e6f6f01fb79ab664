/*
 * User-defined item type with a name, a pattern string, a node id, a style number and an optional
 * calculation node. The constructor leaves the style at zero and the calculation node null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOUserType extends VBOItemType implements Serializable, ICLObject

{
   static final long serialVersionUID  = -8202061251005848394L; 

public  String     m_Name        = null ;
   public  String     m_Pattern        = null ;
   public  VActionObjectId     m_NodeId;
   public  int        m_iStyleId ;
   /**
    * Root of the type's calculation tree. It may hold any VBOCalcNode subclass, for example a
    * VBOOperation whose operands nest further nodes.
    */
   public  VBOCalcNode m_calcNode ;

   public VBOUserType()
   {
      m_iStyleId = 0 ;
      m_calcNode = null ;

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOUserType:1.0";
   				  
}
