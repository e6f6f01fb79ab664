/*
 * Serializable item type that adds an integer operation code to VBOItemType. Its identifier
 * string, returned by _getCLID, is what the convertor uses to choose how to convert it.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Inherits m_iKind, which the convertor copies together with m_iOpCode.
 */
public class VBOCalcNode extends VBOItemType implements java.io.Serializable, ITLObject
{
   static final long serialVersionUID = -6265578180957824440L;

   public int m_iOpCode;

   public VBOCalcNode()
   {
   }
   public static String _CLID = "IDL:boanalysis/VBOCalcNode:1.0";
   public String _getCLID()
   {
      return _CLID;
   }

}
