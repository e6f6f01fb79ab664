/*
 * Serializable tag that stores one integer type code, set at construction and read back through
 * getType.
 */
package com.quadetro.dl.backup;

import java.io.Serializable;

class ATag implements Serializable
{

  private static final long serialVersionUID = 7985513636007593429L;
  private int m_Type = 0;

  ATag(int type)
  {
    m_Type = type;
  }

  int getType()
  {
    return m_Type;
  }
}
