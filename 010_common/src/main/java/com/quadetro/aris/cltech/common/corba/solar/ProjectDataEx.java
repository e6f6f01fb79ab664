/*
 * Plain IDL struct for repository id "IDL:solar/ProjectDataEx:1.0". It holds a project name, a
 * project id and an int project type, marshalled as two wide strings and a long.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

public final class ProjectDataEx
  implements IDLEntity
{
  private static final String _ob_id = "IDL:solar/ProjectDataEx:1.0";
  public String m_sProjectName;
  public String m_sProjectId;
  public int m_lProjectType;

  public ProjectDataEx()
  {
  }

  public ProjectDataEx(String projectName, String projectId, int projectType)
  {
    this.m_sProjectName = projectName;
    this.m_sProjectId = projectId;
    this.m_lProjectType = projectType;
  }
}
