package com.quadetro.aris.client.serverproxy.method.data;

import com.quadetro.aris.common.config.filter.IUserName;

import java.io.Serializable;

/**
 * This class implements the interface <b>com.quadetro.aris.common.config.filter.IUserName</b>.
 * An object of the type com.quadetro.aris.common.config.filter.IUserName describes
 * user defined names of method definitions (graphic symbols, models, attribute types, attribute values and connectors).
 *
 */
public final class AUserName
  implements IUserName, Serializable
{
  /** Client Locale-ID that is used in the language dependent methods of the interface */
  private int m_LocaleId;
  /** User defined type name, the base of the User defined name of the method definition */
  private String m_sName;

  /**
   * Constructor for a user defined type name.
   * @param LctId - the locale ID;
   * @param sName - the user defined name;
   */
  public AUserName(int LctId, String sName)
  {
    // The locale ID is kept as the raw integer from the server and is not converted to a Locale.
    // The name is stored as given.
    m_LocaleId = LctId;
    m_sName = sName;
  }
  
  /**
   * @see com.quadetro.aris.common.config.filter.IUserName#getLocaleId()
   */
  public int getLocaleId()
  {
    return m_LocaleId;
  }

  /**
   * @see com.quadetro.aris.common.config.filter.IUserName#getName()
   */
  public String getName()
  {
    return m_sName;
  }
}
