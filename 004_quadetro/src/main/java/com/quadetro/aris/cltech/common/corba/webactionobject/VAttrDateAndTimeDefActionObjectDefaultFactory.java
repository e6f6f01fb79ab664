/*
 * Value factory that unmarshals this value type by reading the stream's state into a fresh
 * VAttrDateAndTimeDefActionObjectImpl.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrDateAndTimeDefActionObjectDefaultFactory
	implements org.omg.CORBA.portable.ValueFactory
{
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
	{
		return is.read_value(new VAttrDateAndTimeDefActionObjectImpl());
	}
}
