/*
 * Unmarshals VBOTarget values by giving the stream a fresh VBOTargetImpl to fill in.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOTargetDefaultFactory implements ValueFactory
{

	public Serializable read_value(InputStream in)
	{	  
		return in.read_value(new VBOTargetImpl() );
	}	
}
