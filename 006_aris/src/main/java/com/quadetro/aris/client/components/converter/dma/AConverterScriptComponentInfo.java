/*
 * Id and name pair whose equality ignores the case of the name. Any IScriptComponentInfo with the
 * same id and a case-insensitively equal name counts as equal, and hashCode folds case the same
 * way, so such objects hash alike.
 */
package com.quadetro.aris.client.components.converter.dma;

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
   * The name is hashed case-insensitively. For example, name "A" (folded to 'a', hash 97)
   * with id 2 gives 97 * 37 + 2 = 3591.
   */
  public int hashCode()
  {
    String strName = getName();
    int nNameHash = 0;
    for (int i = 0; i < strName.length(); )
    {
      int nCodePoint = strName.codePointAt(i);
      // Converting to upper case and then to lower case follows the folding that
      // compareToIgnoreCase uses, so names that equals accepts produce the same hash.
      nNameHash = 31 * nNameHash + Character.toLowerCase(Character.toUpperCase(nCodePoint));
      // The loop advances by charCount, so a surrogate pair is read as one code point rather than
      // two chars.
      i += Character.charCount(nCodePoint);
    }
    return nNameHash * 37 + getID();
  }

  public boolean equals(Object o)
  {
    // Accepts any implementation of the interface, not only this class; a null argument fails the
    // instanceof test and gives false.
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
