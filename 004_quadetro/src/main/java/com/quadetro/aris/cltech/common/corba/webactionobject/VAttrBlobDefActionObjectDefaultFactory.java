package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
* valuefactory class impl for idl valuetype :
*VAttrBlobDefActionObject
*
*/
public class VAttrBlobDefActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
    public java.io.Serializable read_value( org.omg.CORBA_2_3.portable.InputStream is ) 
    {
        // The type is abstract, so the stream fills a fresh Impl instance instead.
        return is.read_value(new VAttrBlobDefActionObjectImpl());
    }
} // DefaultFactory class.
