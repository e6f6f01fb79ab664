/*
 * Marshals, unmarshals and narrows explorer object references for the ORB under the repository id
 * from id(). insert and extract move a reference into and out of an Any, checked against the
 * lazily built interface TypeCode. read and narrow turn a generic CORBA object into an IExplorer:
 * an object that already implements the interface is returned as it is, and any other object has
 * its delegate wrapped in a new _IExplorerStub.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class IExplorerHelper
{
    /**
     * Built on the first type() call and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert( org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer val)
    {
        any.insert_Object( val, type());

    }

    public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer extract( org.omg.CORBA.Any any)
    {
    	// Only an Any whose TypeCode is equivalent to this interface's TypeCode is accepted;
    	// anything else raises BAD_OPERATION.
    	if ( any.type().equivalent( type()) )
    	{
            return narrow( any.extract_Object()); 
    	}
    	        
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if ( typeCode_ == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, which is enough to create a
            // TypeCode.
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc( id(), "IExplorer");
        }
       
        return typeCode_;
    }

    public static java.lang.String id()
    {
        return "IDL:webexplorer/IExplorer:1.0"; 
    }

    public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer read( org.omg.CORBA.portable.InputStream in)
    {
    	org.omg.CORBA.Object value = in.read_Object();
    	if ( value == null)
    	{
    		return null;
    	}    	
        if ( value instanceof com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer) 
        {
           return (com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer)value;
        }
        else 
        {
           // Assumes that every reference which is not already an IExplorer is an ObjectImpl. The
           // new stub shares its delegate, so calls reach the same remote object, and no is-a
           // check is made here.
           org.omg.CORBA.portable.ObjectImpl portableImpl = (org.omg.CORBA.portable.ObjectImpl)value;
           _IExplorerStub stub = new _IExplorerStub();
           stub._set_delegate(portableImpl._get_delegate());
           return stub;
        }
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer value)
    {
        out.write_Object( value);
    }

    public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer narrow( org.omg.CORBA.Object value)
    {    	
        if ( value != null) 
        {
           if ( value instanceof com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer) 
           {
                return (com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer) value;
           }
           else 
           {
               // _is_a may ask the remote object whether it supports the repository id; a
               // reference that does not is refused with BAD_PARAM.
               if ( value._is_a( id())) 
               {
			       _IExplorerStub stub = new _IExplorerStub();
			       stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)value)._get_delegate());
			       return stub;
               }
               else 
               {
                   throw new org.omg.CORBA.BAD_PARAM();
               }
           }
        }
        // A null reference narrows to null instead of failing.
        return null;
    }

    public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer unchecked_narrow( org.omg.CORBA.Object value)
    {
        if ( value != null) 
        {
           if ( value instanceof com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer) 
           {
               return (com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer) value;
           }
           else 
           {
	           // Skips the _is_a check, so a reference of some other type is wrapped without
	           // complaint.
	           _IExplorerStub stub = new _IExplorerStub();
	           stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)value)._get_delegate());
	           return stub;
           }
        }
        return null;
    }
}
