/*
 * Supplies a fresh VObjDefItemDataImpl for the input stream to fill when unmarshalling a
 * VObjDefItemData valuetype.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class VObjDefItemDataDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
        return is.read_value(new VObjDefItemDataImpl());
    }
}
