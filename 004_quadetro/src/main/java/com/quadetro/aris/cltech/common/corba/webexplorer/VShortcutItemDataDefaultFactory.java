/*
 * Unmarshals a VShortcutItemData value by having the stream fill a new VShortcutItemDataImpl.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VShortcutItemDataDefaultFactory implements ValueFactory {
  public Serializable read_value(InputStream stream) {
    return stream.read_value(new VShortcutItemDataImpl());
  }
}
