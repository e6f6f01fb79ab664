/*
 * Provides the CORBA plumbing for the remote iterator interface: its repository id, a lazily built
 * TypeCode, insertion into and extraction from Any values, stream read and write, and narrowing of
 * generic object references. Reading and narrowing both return the reference unchanged if it
 * already implements the interface; otherwise they attach its delegate to a new client stub.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public final class IBOSearchResultIteratorHelper
{
	public static void insert (org.omg.CORBA.Any any, IBOSearchResultIterator s)
	{
		any.insert_Object(s, type());
	}

	/**
	 * Extracts the reference only when the Any carries an equivalent TypeCode; otherwise it throws
	 * BAD_OPERATION.
	 */
	public static IBOSearchResultIterator extract (org.omg.CORBA.Any any)
	{
		if ( any.type().equivalent( type() ) )
			return narrow( any.extract_Object() );

		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Cached interface TypeCode, built on the first call to type().
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
                    // Uses the singleton ORB from ORB.init() only as a factory to create the
                    // interface TypeCode.
                    _type = org.omg.CORBA.ORB.init().create_interface_tc( id(), "IBOSearchResultIterator" );
		}
		return _type;
	}

	public static String id()
	{
            return "IDL:bosearch/IBOSearchResultIterator:1.0";
	}

	/**
	 * Unlike narrow, this does not check the remote type; any non-null reference read from the
	 * stream is wrapped in a stub.
	 */
	public static IBOSearchResultIterator read (org.omg.CORBA.portable.InputStream _in)
	{
            org.omg.CORBA.Object obj = _in.read_Object();
            if (obj == null)
                return null;
            if (obj instanceof IBOSearchResultIterator)
                return (IBOSearchResultIterator)obj;

            org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
            _IBOSearchResultIteratorStub stub = new _IBOSearchResultIteratorStub();
            stub._set_delegate(objImpl._get_delegate());
            return stub;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _out, IBOSearchResultIterator s)
	{
		_out.write_Object(s);
	}

	/**
	 * The _is_a check may query the remote object; a reference that does not match the repository
	 * id causes BAD_PARAM.
	 */
	public static IBOSearchResultIterator narrow (org.omg.CORBA.Object obj)
	{
            if (obj == null)
                return null;
            else if (obj instanceof IBOSearchResultIterator)
                return (IBOSearchResultIterator)obj;
            else if (obj._is_a(id()))
            {
                _IBOSearchResultIteratorStub stub = new _IBOSearchResultIteratorStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return stub;
            }
            else
                throw new org.omg.CORBA.BAD_PARAM();
	}

	/**
	 * Skips the _is_a check, so a reference of the wrong type is only detected later, when a call
	 * on the stub fails.
	 */
	public static IBOSearchResultIterator unchecked_narrow (org.omg.CORBA.Object obj)
	{
            if (obj == null)
                return null;
            else if (obj instanceof IBOSearchResultIterator)
                return (IBOSearchResultIterator)obj;
            else
            {
                _IBOSearchResultIteratorStub stub = new _IBOSearchResultIteratorStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return stub;
            }
	}

}
