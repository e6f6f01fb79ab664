/*
 * Item type that carries a name and a VNodeId. The name starts as null, and the empty constructor
 * leaves the node id unset until a caller fills it in.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPI extends VBOItemType implements Serializable, ICLObject

{
   static final long serialVersionUID  = 3716841608599795826L; 

public  String     m_Name        = null ;
	public  VNodeId    m_NodeId;

   public VBOKPI()
   {

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBOKPI:1.0";
   				  
}
