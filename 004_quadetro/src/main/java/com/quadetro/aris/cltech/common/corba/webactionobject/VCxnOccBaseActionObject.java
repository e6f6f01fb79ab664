/*
 * Abstract transport base for connection occurrences. It adds a pen, from and to occurrence ids, a
 * point list, an access flag and flags to the inherited connectable state, and marshals them after
 * that state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPen;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionList_tHelper;

public abstract class VCxnOccBaseActionObject extends VConnectableOccActionObject {
  public VPen m_Pen;

  public VActionObjectId m_FromObjOccID;

  public VActionObjectId m_ToObjOccID;

  public VPosition[] m_Points;

  public boolean m_bHasAccess;

  public int m_iFlags;

  public VCxnOccBaseActionObject() {}

  /**
   * Only this base's repository id is listed, so it is what _truncatable_ids reports unless a
   * subclass overrides it.
   */
  private static String[] truncatableIds = { VCxnOccBaseActionObjectHelper.id() };
  public String[]  _truncatable_ids(){ return truncatableIds ; }

  /**
   * Reads the superclass fields first, then these in a fixed order; _write must emit the same
   * sequence or the stream falls out of step.
   */
  public void _read(org.omg.CORBA.portable.InputStream _narisg_in) {
    super._read(_narisg_in);
      m_Pen = VPenHelper.read(_narisg_in);

      m_FromObjOccID = VActionObjectIdHelper.read(_narisg_in);

      m_ToObjOccID = VActionObjectIdHelper.read(_narisg_in);

      m_Points = VPositionList_tHelper.read(_narisg_in);

      m_bHasAccess = _narisg_in.read_boolean();

      // A CORBA long is 32 bits, so it fits the Java int.
      m_iFlags = _narisg_in.read_long();
  }

  public void _write(org.omg.CORBA.portable.OutputStream _narisg_out) {
    super._write(_narisg_out);
      VPenHelper.write(_narisg_out, m_Pen);

      VActionObjectIdHelper.write(_narisg_out, m_FromObjOccID);

      VActionObjectIdHelper.write(_narisg_out, m_ToObjOccID);

      VPositionList_tHelper.write(_narisg_out, m_Points);

      _narisg_out.write_boolean(m_bHasAccess);

      _narisg_out.write_long(m_iFlags);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VCxnOccBaseActionObjectHelper.type();
  }
}
