/*
 * Wraps a VShortcutItemData so it can travel as an out or inout argument, with reading, writing
 * and the TypeCode delegated to VShortcutItemDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VShortcutItemDataHolder implements Streamable {
  public VShortcutItemData value;
  
  public VShortcutItemDataHolder() {}
  
  public VShortcutItemDataHolder(VShortcutItemData value) {
    this.value = value;
  }
  
  public void _read(InputStream stream) {
    // Overwrites the held value with the one decoded from the stream.
    this.value = VShortcutItemDataHelper.read(stream);
  }
  
  public void _write(OutputStream stream) {
    VShortcutItemDataHelper.write(stream, this.value);
  }
  
  public TypeCode _type() {
    return VShortcutItemDataHelper.type();
  }
}
