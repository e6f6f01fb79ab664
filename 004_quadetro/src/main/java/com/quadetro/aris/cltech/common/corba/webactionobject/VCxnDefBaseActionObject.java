/*
 * Holds the connection-definition fields shared by action-object value types and marshals them
 * right after the fields of VConnectableDefActionObject.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/** Base class for CORBA value types for type <code>webactionobject.VCxnDefBaseActionObject</code>. */
public abstract class VCxnDefBaseActionObject
       extends VConnectableDefActionObject {

  public int m_iTypeNum;
  public VActionObjectId m_FromObjDefID;
  public VActionObjectId m_ToObjDefID;
  public int m_iAccessRight;
  public VActionObjectId m_ParentGroupID;

  private static String[] _OB_truncatableIds_ = { VCxnDefBaseActionObjectHelper.id() };

  /**
   * Reports only the base type's repository id, held in one static array that every instance
   * shares.
   */
  public String[] _truncatable_ids() {
    return _OB_truncatableIds_; 
  } 

  /**
   * The read order must match _write exactly: superclass fields first, then type number, source,
   * target, access right and parent group. A change to one method must be made in the other too.
   */
  public void _read(org.omg.CORBA.portable.InputStream unmarshaller) {
    super._read(unmarshaller);
    m_iTypeNum = unmarshaller.read_long();
    m_FromObjDefID = VActionObjectIdHelper.read(unmarshaller);
    m_ToObjDefID = VActionObjectIdHelper.read(unmarshaller);
    m_iAccessRight = unmarshaller.read_long();
    m_ParentGroupID = VActionObjectIdHelper.read(unmarshaller);
  }

  public void _write(org.omg.CORBA.portable.OutputStream marshaller) {
    super._write(marshaller);
    marshaller.write_long(m_iTypeNum);
    VActionObjectIdHelper.write(marshaller, m_FromObjDefID);
    VActionObjectIdHelper.write(marshaller, m_ToObjDefID);
    marshaller.write_long(m_iAccessRight);
    VActionObjectIdHelper.write(marshaller, m_ParentGroupID);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VCxnDefBaseActionObjectHelper.type();
  }
}
