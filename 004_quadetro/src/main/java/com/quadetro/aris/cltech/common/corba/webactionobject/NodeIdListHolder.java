/*
 * Wraps a VNodeId array so it can be passed as an out or inout CORBA parameter, with reading,
 * writing and the TypeCode all delegated to NodeIdListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NodeIdListHolder implements Streamable
{
  	/**
  	 * _read replaces this array with a newly decoded one rather than filling the existing array.
  	 */
  	public VNodeId[] value;
	
  	public NodeIdListHolder()
  	{
  	}
	
  	public NodeIdListHolder(VNodeId[] initial)
  	{
	    		value = initial;
  	}
	
  	public void _read(InputStream in)
  	{
	    		value = NodeIdListHelper.read(in);
  	}
		
  	public void _write(OutputStream out)
  	{
	    		NodeIdListHelper.write(out, value);
  	}

  	public TypeCode _type()
  	{
  		return NodeIdListHelper.type();
  	}
}
