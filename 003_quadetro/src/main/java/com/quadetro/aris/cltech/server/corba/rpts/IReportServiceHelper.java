/*
 * Static CORBA helper for the IReportService interface. It builds and caches the interface
 * TypeCode, stores references in Any values and extracts them again, reads and writes references
 * on streams, and narrows generic object references. When the incoming object is not already an
 * IReportService, read, narrow and unchecked_narrow create an _IReportServiceStub and give it the
 * delegate of the incoming ObjectImpl.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public final class IReportServiceHelper
{
  /**
   * type() creates this on first use and reuses it afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.rpts.IReportService that)
  {
    a.insert_Object (that, type ());
  }

  public static com.quadetro.aris.cltech.server.corba.rpts.IReportService extract (org.omg.CORBA.Any a)
  {
    // The TypeCode of the Any must be equivalent to this interface's, otherwise BAD_OPERATION is
    // thrown before anything is extracted.
    if (!a.type ().equivalent (type ()))
    {
        throw new org.omg.CORBA.BAD_OPERATION ();
    }
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
	    if (typeCode_ == null)
	    {
	        // ORB.init() without arguments returns the singleton ORB, which builds the interface
	        // TypeCode from the repository id.
	        typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc (id (), "IReportService");
	    }
	    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:rpts/IReportService:1.0";
  }
  public static com.quadetro.aris.cltech.server.corba.rpts.IReportService read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj  = istream.read_Object ();
    // A null reference on the stream yields null; a non-null one is wrapped without the _is_a
    // check that narrow performs.
    if (obj != null)
    {

      if (obj instanceof com.quadetro.aris.cltech.server.corba.rpts.IReportService)
        return (com.quadetro.aris.cltech.server.corba.rpts.IReportService) obj;

      org.omg.CORBA.portable.ObjectImpl      objectImpl = (org.omg.CORBA.portable.ObjectImpl) obj;
      com.quadetro.aris.cltech.server.corba.rpts._IReportServiceStub      stub       = new com.quadetro.aris.cltech.server.corba.rpts._IReportServiceStub ();
      stub._set_delegate (objectImpl._get_delegate ());

      return stub;

    }
    return null;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.rpts.IReportService value)
  {
    ostream.write_Object ( (org.omg.CORBA.Object) value);
  }

  public static com.quadetro.aris.cltech.server.corba.rpts.IReportService narrow (org.omg.CORBA.Object value)
  {
    if (value != null)
    {

      if (value instanceof com.quadetro.aris.cltech.server.corba.rpts.IReportService)
      {
        return (com.quadetro.aris.cltech.server.corba.rpts.IReportService)value;
      }

      else
        if (value._is_a (id ()))
        {
          _IReportServiceStub stub = new com.quadetro.aris.cltech.server.corba.rpts._IReportServiceStub ();
          stub._set_delegate ( ( (org.omg.CORBA.portable.ObjectImpl) value)._get_delegate ());
          return stub;

        }
        else
        {

          throw new org.omg.CORBA.BAD_PARAM ();

        }

    }
    return null;

  }

  public static com.quadetro.aris.cltech.server.corba.rpts.IReportService unchecked_narrow (org.omg.CORBA.Object value)
  {

    if (value != null)
    {

      if (value instanceof com.quadetro.aris.cltech.server.corba.rpts.IReportService)
        return (com.quadetro.aris.cltech.server.corba.rpts.IReportService)value;

      else
      {

        // Skips the _is_a check, so no remote type check is made and no BAD_PARAM is thrown here.
        _IReportServiceStub stub = new com.quadetro.aris.cltech.server.corba.rpts._IReportServiceStub ();
        stub._set_delegate ( ( (org.omg.CORBA.portable.ObjectImpl)value)._get_delegate ());
        return stub;

      }

    }
    return null;

  }

}
