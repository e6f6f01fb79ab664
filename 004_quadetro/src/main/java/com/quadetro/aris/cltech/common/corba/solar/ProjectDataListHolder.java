/*
 * Wraps a mutable ProjectData array for use as a CORBA out or inout parameter. Streaming and the
 * TypeCode delegate to ProjectDataListHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.Streamable;

public final class ProjectDataListHolder
  implements Streamable
{
  public ProjectData value[];

  public ProjectDataListHolder()
  {
  }

  public ProjectDataListHolder(ProjectData[] initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ProjectDataListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ProjectDataListHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ProjectDataListHelper.type();
  }
}
