/*
 * Marshals a list of Unicode strings to and from CORBA streams and Any values. read and write use
 * a count-prefixed layout. insert and extract wrap that layout in an Any tagged with the TypeCode
 * from type(), which is built on first use and then cached in _type.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;


//Liste von Unicode Strings
public final class wstringlistHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Writing the list and reading it back with read_value stores the encoded list in the Any
    // together with its TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }
  public static String[] extract(org.omg.CORBA.Any a) 
  {
    if (a.type().equivalent(type())) 
    {
      return read( a.create_input_stream() );
    } 
    else 
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      //Liste von Unicode Strings
      _type = orb.create_alias_tc( id(),"wstringlist",
      orb.create_sequence_tc( 0,
              orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ) ) );
    }
    return _type;
  }
  
  // Repository Id
  public static String id()
  {
    return "IDL:semanticcheck/wstringlist:1.0";
  }
  
  // Read
  public static String[] read( org.omg.CORBA.portable.InputStream in )
  {
    String[] value = null;
    //Liste von Unicode Strings
    //Anzahl Elemente
    int len1 = in.read_ulong();
    value = new String[len1];
    for (int i1 = 0; i1 < len1 ; i1++)   {
      value[i1] = in.read_wstring();
    }

    return value;
  }
  // Write
  public static void write( org.omg.CORBA.portable.OutputStream out, String[] value )
  {
    //Liste von Unicode Strings
    //Anzahl Elemente
    int len0 = value.length;
    // value must be non-null because its length is written first; {"a","b"} gives ulong 2 followed
    // by two wstrings.
    out.write_ulong ( len0 );
    for (int i0 = 0; i0 < len0; i0++)      {
      out.write_wstring (value[i0]);
    }
  
  }
}
