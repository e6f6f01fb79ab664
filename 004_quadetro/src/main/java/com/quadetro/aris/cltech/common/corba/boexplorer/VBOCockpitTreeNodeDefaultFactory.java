/*
 * Lets the ORB unmarshal a cockpit tree node by creating an empty VBOCockpitTreeNodeImpl and
 * having the stream fill in its state.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOCockpitTreeNodeDefaultFactory
  implements ValueFactory
{
  public Serializable read_value( InputStream _istream )
	{
		return _istream.read_value( new VBOCockpitTreeNodeImpl() );
	}
}
