/*
 * Abstract CORBA value type that adds a parent id, a language id and an integer attribute type to
 * VActionObject. _read and _write handle the inherited state first and then these three fields in
 * one fixed order. _truncatable_ids supplies this type's repository id.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;

/**
* webactionobject/VAttrDefActionObject.java .
*/
public abstract class VAttrDefActionObject extends VActionObject
{
  public VActionObjectId m_ParentID;
  public VNodeId m_LangId;
  public int m_iAttrType;
  private static String[] _OB_truncatableIds_ = {
    VAttrDefActionObjectHelper.id ()
  };
  /**
   * <BR>
   * @return String
   */
  public String[] _truncatable_ids ()
  {
    return _OB_truncatableIds_; 
  } 
  
  /**
   * <BR>
   * @param input input
   */
  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    // Base fields are read before subclass fields, in the same order _write emits them. Any other
    // order would misalign the stream.
    super._read (input);
    m_ParentID  = VActionObjectIdHelper.read (input);
    m_LangId  = VNodeIdHelper.read (input);
    // An IDL long is read into a 32-bit Java int.
    m_iAttrType  = input.read_long ();
  } 
  
  /**
   * <BR>
   * @param output output
   */
  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    // The write order must mirror _read exactly, so a new field has to be added at the same
    // position in both methods.
    super._write (output);
    VActionObjectIdHelper.write (output, m_ParentID);
    VNodeIdHelper.write (output, m_LangId);
    output.write_long (m_iAttrType);
  } 
  
  /**
   * <BR>
   * @return TypeCode
   */
  public TypeCode _type ()
  {
    return VAttrDefActionObjectHelper.type ();
  } 
  
} // abstract class VAttrDefActionObject
