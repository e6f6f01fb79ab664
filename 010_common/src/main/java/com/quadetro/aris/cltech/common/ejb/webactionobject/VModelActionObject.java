/*
 * Abstract serializable technical-layer model action object that adds model display, access and
 * lock fields to those it inherits. VModelActionObjectConvertor copies these fields to and from
 * the domain-side type. _getCLID reports the string that the convertor compares to choose its
 * built-in copy.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VModelActionObject
    extends VAttrDefObjectActionObject
    implements Serializable, ITLObject
{
    // serial Version UID
    static final long serialVersionUID = 3562935594606812245L;
      

    public int m_iFlags;
 
    public int m_iItemType;
 
    public short m_shScale;
 
    public short m_shPrintScale;
 
    public short m_shGridSize;
 
    public int m_iBackGroundColor;
 
    public int m_iAttrHandling;
 
    public VActionObjectId m_ParentGroupID;
 
    public int m_iArcRadius;
 
    public int m_iCurveRadius;
 
    public int m_iAccessRight;
 
    public VGUID m_template;
 
    public VGUID m_typeGUID;
 
    public VNodeId m_lockOwner;      
      

      // marshalling hints
      public static String _CLID = "IDL:webactionobject/VModelActionObject:1.0";
      @Override
      public String _getCLID()
      {
        // VModelActionObjectConvertor tests for this same literal, so the two must stay equal for
        // the field-by-field copy to be used.
        return _CLID;
      }

}
