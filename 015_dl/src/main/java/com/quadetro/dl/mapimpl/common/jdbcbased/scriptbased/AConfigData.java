/*
 * Holds the settings read from a script configuration: the directory for generated SQL scripts and
 * an ordered list of MMD source URLs, filled through the package-private setters.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AConfigData
{
  private String m_sDestinationDir ="";
  
  private List m_listMMDURLs = new ArrayList();
  
  AConfigData()
  {
  }
  
  public String getDestinationDir()
  {
    return m_sDestinationDir;
  }

  void setDestinationDir(String sDestDir)
  {
    m_sDestinationDir =sDestDir;
  }
  
  public URL[] getMMD()
  {
    // Builds a new array on each call, in the order the URLs were added, and returns an empty
    // array when no URL was added.
    return (URL[])m_listMMDURLs.toArray(new URL[m_listMMDURLs.size()]);
  }
  
  void addURL(URL url)
  {
    m_listMMDURLs.add(url);
  }
}
