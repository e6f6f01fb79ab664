/*
 * Serializable value object holding a project's name, id and an int type code, copied to and from
 * the core.solar ProjectDataEx by ProjectDataExConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ProjectDataEx implements Serializable, ITLObject
{
  //------------------------------------------------------------------
  // attributes (members)
  //

  static final long serialVersionUID = -4716474874673961052L;
  
  public java.lang.String m_sProjectName;
  public java.lang.String m_sProjectId;
  public int m_lProjectType;
  
  //------------------------------------------------------------------
  // constructor
  //
  
  public ProjectDataEx()
  {
  }
  
  /**
   * Stores the three arguments as given; the empty constructor leaves the strings null and the
   * type 0.
   */
  public ProjectDataEx(java.lang.String newProjectName, 
                     java.lang.String newProjectId, 
                     int newProjectType)
  {
    m_sProjectName = newProjectName;
    m_sProjectId = newProjectId;
    m_lProjectType = newProjectType;
  }
  
}
