package com.quadetro.aris.client.components.converter.dma;

/**
 * Id and name pair. It equals another IScriptComponentInfo with the same id and a name that
 * matches ignoring case.
 */
public class AConverterScriptComponentInfo
  implements IScriptComponentInfo
{

  private final int m_nComponentID;
  private final String m_strComponentName;

  public AConverterScriptComponentInfo(int a_nComponentID, String a_strComponentName)
  {
    m_nComponentID = a_nComponentID;
    m_strComponentName = a_strComponentName;
  }

  public int getID()
  {
    return m_nComponentID;
  }

  public String getName()
  {
    return m_strComponentName;
  }

  /**
   * For example, name "A" (hash 65) with id 2 gives 65 * 37 + 2 = 2407.
   */
  public int hashCode()
  {
    return getName().hashCode() * 37 + getID();
  }

  public boolean equals(Object o)
  {
    if (o instanceof IScriptComponentInfo)
    {
      IScriptComponentInfo objIScriptComponentInfo = (IScriptComponentInfo)o;
      // compare names
      if (0 != getName().compareToIgnoreCase(objIScriptComponentInfo.getName()))
      {
        return false;
      }
      return getID() == objIScriptComponentInfo.getID();
    } else
    {
      return false;
    }
  }

}
