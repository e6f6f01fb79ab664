/*
 * Abstract value type that adds a position and a size to the occurrence action object. _read and
 * _write handle the inherited state through super first and then m_Position followed by m_Size, so
 * both must keep the same order or the stream falls out of step.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper;

public abstract class VComOccActionObject extends VOccActionObject
{  
  public VPosition m_Position;
  public VPosition m_Size;

  //	implementation of org.omg.CORBA.portable.ValueBase
  private static String[] _OB_truncatableIds_ = { 
     VComOccActionObjectHelper.id()
  };

  public String[] _truncatable_ids()
  {
    return _OB_truncatableIds_;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    super._read( istream );
    m_Position = VPositionHelper.read( istream );
    m_Size = VPositionHelper.read( istream );
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    super._write( ostream );
    VPositionHelper.write( ostream, m_Position );
    VPositionHelper.write( ostream, m_Size );
  }

	public org.omg.CORBA.TypeCode _type()
	{
		return VComOccActionObjectHelper.type();
	}

} // class VComOccActionObject
