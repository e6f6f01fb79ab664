package com.quadetro.aris.cltech.common.corba.webadministrator;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Default factory invoked if no valuetype factory is defined.
 *
 * It simply reads a value and returns it.
 * 
 */
public class VFontStyleNodeInfoDefaultFactory
	implements ValueFactory
{
    public Serializable read_value(InputStream stream)
	{
		// Gives the stream a fresh VFontStyleNodeInfoImpl, whose fields are then filled from the
		// stream.
		return stream.read_value(new VFontStyleNodeInfoImpl());
    }
}
