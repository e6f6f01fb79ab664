/*
 * Wraps a VModelAssignmentInfo array as a Streamable for CORBA out or inout parameters, delegating
 * reading, writing and the type to ModelAssignmentInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModelAssignmentInfoListHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor, and writing it in that state fails in the helper.
   */
  public VModelAssignmentInfo[] value;

  public ModelAssignmentInfoListHolder()
  {
  }

  public ModelAssignmentInfoListHolder(VModelAssignmentInfo[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i) {
    this.value = ModelAssignmentInfoListHelper.read(i);
  }

  public void _write(OutputStream o) {
    ModelAssignmentInfoListHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return ModelAssignmentInfoListHelper.type();
  }
}
