/*
 * A key/value pair that cannot change after construction; getName returns the key.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.dbstatistics;

import com.quadetro.aris.client.serverproxy.admin.common.IValuePair;
import com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair;

public class AValuePair
  implements IValuePair
{
  private String m_key;
  private String m_value;

  public AValuePair(String key, String value)
  {
    m_key = key;
    m_value = value;
  }

  AValuePair(ValuePair valuepair)
  {
    this(valuepair.key, valuepair.value);
  }

  AValuePair(byte keyBytes[], byte valueBytes[])
  {
    // new String(byte[]) decodes with the platform default charset, unlike AObjectInfo, which
    // names UTF-16.
    this(new String(keyBytes), new String(valueBytes));
  }

  public String getName()
  {
    return m_key;
  }

  public String getValue()
  {
    return m_value;
  }
}
