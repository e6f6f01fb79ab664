/*
 * Streamable holder for a sequence of script info structs. It reads and writes the sequence
 * through CoScriptInfoListHelper as a count followed by each struct.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* This class models the following type:
* <pre>
* sequence <CoScriptInfo> CoScriptInfoList;
* </pre>
*/
final public class CoScriptInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public CoScriptInfo[] value;

  public CoScriptInfoListHolder ()
  {
  }

  public CoScriptInfoListHolder (CoScriptInfo[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CoScriptInfoListHelper.read (i);
  }

  /**
   * value must be non-null here, since the list helper reads its length first.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CoScriptInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CoScriptInfoListHelper.type ();
  }

}
