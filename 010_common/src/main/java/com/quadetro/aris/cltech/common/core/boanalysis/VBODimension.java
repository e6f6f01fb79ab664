/*
 * Item type that adds no fields of its own. It differs from VBOItemType only by the identifier
 * string its _getCLID returns.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimension extends VBOItemType implements Serializable, ICLObject

{
   static final long serialVersionUID  = -6372110168706330271L; 



   public VBODimension()
   {

   }

   public String _getCLID()
   {
	   return _CLID;
   }
   
   public static String _CLID = "IDL:boanalysis/VBODimension:1.0";
   				  
}
