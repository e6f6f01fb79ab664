package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
* This class is a factory for webactionobject module to create new VAttrPeriodDefActionObject objects.
* It is intended to be used only by the ORB.
*/

public class VAttrPeriodDefActionObjectDefaultFactory 
	implements org.omg.CORBA.portable.ValueFactory 
{

    /* constructor */
    public VAttrPeriodDefActionObjectDefaultFactory() {
		super();
	}


    /* read_value */
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
		// Gives the ORB a fresh Impl instance to fill with the state read from the stream.
		return is.read_value(new VAttrPeriodDefActionObjectImpl());
	}

}
