/*
 * Abstract value type carrying a single database session id. _read and _write marshal just that
 * field through DbSessionIdHelper, and the type information comes from VBOSourceHelper.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;

import org.omg.CORBA.portable.StreamableValue;

/**
 * CORBA value type carrying the database session id of a model source.
 */
public abstract class VBOSource implements StreamableValue
{
  //
  // IDL:bomerge/VBOSource:1.0

  public long m_DBSessionId;

  /**
   * Shared by all instances, it holds only this type's repository id, which VBOSourceConvertor
   * reads as the first entry.
   */
  private static String[] _OB_truncatableIds_ = new String[] { VBOSourceHelper.id() };

  public String[] _truncatable_ids()
  {
    return _OB_truncatableIds_;
  }

  public void _read( org.omg.CORBA.portable.InputStream p_IStream )
  {
    m_DBSessionId = DbSessionIdHelper.read( p_IStream );
  }

  public void _write( org.omg.CORBA.portable.OutputStream p_OStream )
  {
    DbSessionIdHelper.write( p_OStream, m_DBSessionId );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBOSourceHelper.type();
  }

}
