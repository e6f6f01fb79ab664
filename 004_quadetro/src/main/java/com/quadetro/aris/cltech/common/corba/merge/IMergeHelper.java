/*
 * Provides the CORBA helper operations for IMerge: its TypeCode, insertion into and extraction
 * from an Any, reading and writing references on streams, and narrowing generic object references.
 * The repository id returned by id() feeds both the TypeCode and the _is_a check in narrow. When
 * an incoming reference is not already an IMerge, read and the narrow methods wrap it in a new
 * _IMergeStub that shares the original object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.merge;

/**
* Module Merge 
*/
public final class IMergeHelper
{
  /**
   * Built on the first type() call from the singleton ORB returned by ORB.init(), then reused by
   * every later call.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.merge.IMerge _merge)
  {
    any.insert_Object (_merge, type ());
  }

  public static com.quadetro.aris.cltech.common.corba.merge.IMerge extract (org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode is not equivalent to IMerge's is rejected with BAD_OPERATION rather
    // than yielding null.
    if (any.type ().equivalent (type ()))
    {
      return narrow (any.extract_Object ());
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      typeCode_ = orb.create_interface_tc (id (), "IMerge");
    }

    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:merge/IMerge:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.merge.IMerge read (org.omg.CORBA.portable.InputStream input)
  {
    com.quadetro.aris.cltech.common.corba.merge.IMerge _merge = null;
    org.omg.CORBA.Object obj = input.read_Object ();
    if (obj != null)
    {
      if (obj instanceof com.quadetro.aris.cltech.common.corba.merge.IMerge)
      {
        _merge = (com.quadetro.aris.cltech.common.corba.merge.IMerge)obj;
      }
      else
      {
        // The cast assumes the reference read is an ObjectImpl; the new stub reuses its delegate,
        // so both refer to the same remote object.
        org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
        com.quadetro.aris.cltech.common.corba.merge._IMergeStub stub = new com.quadetro.aris.cltech.common.corba.merge._IMergeStub ();
        stub._set_delegate (objectImpl._get_delegate ());
        _merge = stub;
      }
    }

    return _merge;
  }

  public static void write (org.omg.CORBA.portable.OutputStream output, com.quadetro.aris.cltech.common.corba.merge.IMerge _merge)
  {
    output.write_Object (_merge);
  }
  
  public static com.quadetro.aris.cltech.common.corba.merge.IMerge narrow ( org.omg.CORBA.Object _obj )
  {
    if ( _obj != null )
    {
      if ( _obj instanceof com.quadetro.aris.cltech.common.corba.merge.IMerge )
      {
        return (com.quadetro.aris.cltech.common.corba.merge.IMerge) _obj;
      }
      else if ( _obj._is_a ( id ( ) ) )
      {
        // Reached only after _is_a has confirmed, possibly by asking the remote object, that it
        // supports the IMerge repository id; a negative answer ends in BAD_PARAM below.
        com.quadetro.aris.cltech.common.corba.merge._IMergeStub stub = new com.quadetro.aris.cltech.common.corba.merge._IMergeStub ();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate ());
        return stub;
      }
      else
      {
        throw new org.omg.CORBA.BAD_PARAM ();
      }
    }
    else return null;
  }
  
  /**
   * Skips the _is_a check, so a reference of any other type is wrapped in an _IMergeStub without
   * complaint.
   */
  public static com.quadetro.aris.cltech.common.corba.merge.IMerge unchecked_narrow ( org.omg.CORBA.Object _obj )
  {
    if ( _obj != null )
    {
      if ( _obj instanceof com.quadetro.aris.cltech.common.corba.merge.IMerge )
      {
        return (com.quadetro.aris.cltech.common.corba.merge.IMerge) _obj;
      }
      else
      {
        com.quadetro.aris.cltech.common.corba.merge._IMergeStub stub = new com.quadetro.aris.cltech.common.corba.merge._IMergeStub ();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate ());
        return stub;
      }
    }
    else return null;
  }
  
}
