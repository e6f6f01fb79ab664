/*
 * Abstract value type that adds no state of its own: reading and writing delegate wholly to
 * VAttrDefObjectActionObject, while the type code and truncatable id come from
 * VUserGroupActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VUserGroupActionObject extends VAttrDefObjectActionObject
{
  /**
   * A single entry; the converter uses element 0 as its registry key.
   */
  private static String[] _OB_truncatableIds_ = new String[] {
    VUserGroupActionObjectHelper.id()
  };

  public String[] _truncatable_ids()
  {
    return _OB_truncatableIds_;
  }


  public void _read( InputStream is )
  {
    super._read(is);
  }


  public void _write( OutputStream os )
  {
    super._write(os);
  }


  public TypeCode _type()
  {
    return VUserGroupActionObjectHelper.type();
  }

}
