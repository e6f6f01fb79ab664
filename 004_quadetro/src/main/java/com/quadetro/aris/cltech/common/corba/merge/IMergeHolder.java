/*
 * Carries an IMerge reference as an out or inout parameter, and delegates stream reading, writing
 * and the TypeCode to IMergeHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

/**
* Module Merge 
*/
public final class IMergeHolder
	implements org.omg.CORBA.portable.Streamable
{

  public com.quadetro.aris.cltech.common.corba.merge.IMerge value;

  public IMergeHolder ()
  {
  }

  public IMergeHolder (com.quadetro.aris.cltech.common.corba.merge.IMerge value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    // Replaces value with the reference read from the stream, which may be null.
    value = IMergeHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    IMergeHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IMergeHelper.type ();
  }
  
}
