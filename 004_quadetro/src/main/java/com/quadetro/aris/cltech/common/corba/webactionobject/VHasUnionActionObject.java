package com.quadetro.aris.cltech.common.corba.webactionobject;

// ID = IDL:webactionobject/VHasUnionActionObject:1.0

/**
 * Represent the HasUnionRelation. An object of this type can maintain a
 * relation instance lists with a parent union.
 */
public abstract class VHasUnionActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject {

  /**
   * Id of the parent union.
   */
  public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId m_ParentUnionId;

  public int m_iZOrder;

  // truncatable ids
  private static String[] _OB_truncatableIds_ = {VHasUnionActionObjectHelper.id()};

  /**
   * Only this type's id is listed, so a receiver without this type cannot truncate the value to a
   * base type.
   */
  @Override
  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }



  // de-marshal
  @Override
  public void _read(org.omg.CORBA.portable.InputStream is) {

    // concanate fields
    super._read(is);

    // Read order must mirror _write exactly: base fields, then parent union id, then m_iZOrder.
    m_ParentUnionId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.read(is);
    m_iZOrder = is.read_long();

  }

  // marshal
  @Override
  public void _write(org.omg.CORBA.portable.OutputStream os) {

    // concanate fields
    super._write(os);

    com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.write(os, m_ParentUnionId);
    // Write order must match _read, or every later field on the stream is misread.
    os.write_long(m_iZOrder);

  }


  @Override
  public org.omg.CORBA.TypeCode _type() {
    // The type code comes from the helper, so marshalling and Any use agree.
    return com.quadetro.aris.cltech.common.corba.webactionobject.VHasUnionActionObjectHelper.type();
  }

}
