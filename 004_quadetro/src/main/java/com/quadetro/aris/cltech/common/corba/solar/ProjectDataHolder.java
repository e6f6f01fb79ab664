/*
 * Wraps a mutable ProjectData for use as a CORBA out or inout parameter. Streaming and the
 * TypeCode all delegate to ProjectDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.Streamable;

public final class ProjectDataHolder
  implements Streamable
{
  public ProjectData value;

  public ProjectDataHolder()
  {
  }

  public ProjectDataHolder(ProjectData initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ProjectDataHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ProjectDataHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ProjectDataHelper.type();
  }
}
