/*
 * Abstract CORBA value type that adds a node id list, m_OIDs, to the state of VBOTarget.
 * Marshalling writes the superclass state first and then the id list. Reading must follow the same
 * order.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/*
base class definition
*/
abstract public class VBOTreeTarget extends VBOTarget
{
  // value members
  public VNodeId[] m_OIDs;

  // truncatable type support
  private static String[] _OB_truncatableIds_ = {
    VBOTreeTargetHelper.id()
  };
  public String[] _truncatable_ids()
  {
    // The shared static array holds only this type's repository id.
    return _OB_truncatableIds_;
  }

  // read and write functions
  public void _read(InputStream istream)
  {
    // Parent fields come first on the stream, so swapping these two calls would misalign every
    // later field.
    super._read(istream); 
    m_OIDs=(NodeIdListHelper.read(istream));
  }
  public void _write(OutputStream ostream)
  {
    super._write(ostream); 
    NodeIdListHelper.write(ostream,m_OIDs);
  }
  public TypeCode _type()
  {
    return VBOTreeTargetHelper.type();
  }
}
