/*
 * Value factory that unmarshals VSuperiorConnectableDefInfo by having the CORBA 2.3 input stream
 * fill a new VSuperiorConnectableDefInfoImpl, because the base class is abstract.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/** Default factory for valuetype webdesigner.VSuperiorConnectableDefInfo.
 */
public class VSuperiorConnectableDefInfoDefaultFactory
	implements ValueFactory
{
	public Serializable	read_value( InputStream oIS)
	{
		return oIS.read_value( new VSuperiorConnectableDefInfoImpl());
	}
}
