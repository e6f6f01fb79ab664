/*
 * Carries a project name and a project identifier as public fields. The no-argument constructor
 * leaves both null until something fills them.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ProjectData implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sProjectName;
  public String m_sProjectId;

  public ProjectData()
  {
  }

  public ProjectData(
    String m_sProjectName,
    String m_sProjectId)
  {
      this.m_sProjectName = m_sProjectName;
      this.m_sProjectId = m_sProjectId;
  }

  private static final String _ob_id = "IDL:solar/ProjectData:1.0";
}
