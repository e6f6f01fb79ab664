/*
 * Abstract CORBA value type carrying a name and a number, marshalled as a wstring followed by a
 * 32-bit long.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VCMStatusInfo implements StreamableValue
{
  public String m_sName; // wstring
  public int m_lNumber; // long
  /**
   * Its single truncatable id is this type's own repository id.
   */
  private static String[] truncatableIds = { VCMStatusInfoHelper.id() };
  public String[] _truncatable_ids(){ return truncatableIds; }
  /**
   * Reads fields in the same order _write writes them; changing either order breaks the wire
   * format.
   */
  public void _read( InputStream is )
  {
    m_sName = is.read_wstring();
    m_lNumber = is.read_long();
  }
  public void _write( OutputStream os )
  {
    os.write_wstring( m_sName );
    os.write_long( m_lNumber );
  }
  public TypeCode _type() { return VCMStatusInfoHelper.type(); }
}
