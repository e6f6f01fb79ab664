/*
 * Abstract CORBA value type for a model action object, adding fourteen model fields to those of
 * VAttrDefObjectActionObject and marshalling them to and from a CORBA stream. _read and _write
 * first delegate to the superclass and then handle this class's fields in one fixed order, which
 * the type code in VModelActionObjectHelper also lists.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

public abstract class VModelActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject 
{
  public int m_iFlags;
  public int m_iItemType;
  public short m_shScale;
  public short m_shPrintScale;
  public short m_shGridSize;
  public int m_iBackGroundColor;
  public int m_iAttrHandling;
  public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId m_ParentGroupID;
  public int m_iArcRadius;
  public int m_iCurveRadius;
  public int m_iAccessRight;
  public VGUID m_template;
  public VGUID m_typeGUID;
  public VNodeId m_lockOwner;


  public VModelActionObject ()
  {
  } // ctor

  /**
   * Reports the repository id that VModelActionObjectConvertor uses as its registry key when
   * converting to the core type.
   */
  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  private static String[] _OB_truncatableIds_ = {
  		VModelActionObjectHelper.id()
  };

  public void _read (org.omg.CORBA.portable.InputStream in) 
  {
    // Inherited fields come first on the wire; the field order below must match _write exactly or
    // every later value is read misaligned.
    super._read(in);
    // IDL long is 32 bits, so read_long fills the Java int fields and read_short the short ones.
    m_iFlags = in.read_long();
    m_iItemType = in.read_long();
    m_shScale = in.read_short();
    m_shPrintScale = in.read_short();
    m_shGridSize = in.read_short();
    m_iBackGroundColor = in.read_long();
    m_iAttrHandling = in.read_long();
    m_ParentGroupID = VActionObjectIdHelper.read(in);
    m_iArcRadius = in.read_long();
    m_iCurveRadius = in.read_long();
    m_iAccessRight = in.read_long();
    m_template = VGUIDHelper.read(in);
    m_typeGUID = VGUIDHelper.read(in);
  m_lockOwner = VNodeIdHelper.read(in);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream out) 
  {
    // Same order as _read: superclass state first, then these fields one for one.
    super._write(out);
    out.write_long(m_iFlags);
    out.write_long(m_iItemType);
    out.write_short(m_shScale);
    out.write_short(m_shPrintScale);
    out.write_short(m_shGridSize);
    out.write_long(m_iBackGroundColor);
    out.write_long(m_iAttrHandling);
    VActionObjectIdHelper.write(out, m_ParentGroupID);
    out.write_long(m_iArcRadius);
    out.write_long(m_iCurveRadius);
    out.write_long(m_iAccessRight);
    VGUIDHelper.write(out, m_template);
    VGUIDHelper.write(out, m_typeGUID);
    VNodeIdHelper.write(out, m_lockOwner);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return VModelActionObjectHelper.type ();
  }

} // class VModelActionObject
