/*
 * Streamable holder for one ProjectDataEx, carrying it as an out or inout value. It delegates all
 * marshalling and the type code to ProjectDataExHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProjectDataExHolder
  implements Streamable
{
  public ProjectDataEx value;

  public ProjectDataExHolder()
  {
  }

  public ProjectDataExHolder(ProjectDataEx value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    // Overwrites value with a new object decoded from the stream.
    this.value = ProjectDataExHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    ProjectDataExHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return ProjectDataExHelper.type();
  }
}
