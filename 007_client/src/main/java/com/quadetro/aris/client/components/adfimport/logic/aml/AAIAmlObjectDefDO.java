package com.quadetro.aris.client.components.adfimport.logic.aml;

/**
 * This class is used to unmarshal object definitions in the AML entries.
 * 
 * @see AAIAmlParser
 */
public class AAIAmlObjectDefDO
{
  /**
   * Holds the TypeNum attribute text, which AAIMethodHelper looks up as an API name.
   */
  private String m_objectType;
  private String m_symbol;
  /**
   * Stays null when the ObjDef has no SymbolGUID child; such definitions are skipped in symbol
   * checks.
   */
  private String m_symbolGUID;

  public String getObjectType()
  {
    return m_objectType;
  }

  public void setObjectType(String objectType)
  {
    m_objectType = objectType;
  }

  public String getSymbol()
  {
    return m_symbol;
  }

  public void setSymbol(String symbol)
  {
    m_symbol = symbol;
  }

  public String getSymbolGUID()
  {
    return m_symbolGUID;
  }

  public void setSymbolGUID(String symbolGUID)
  {
    m_symbolGUID = symbolGUID;
  }
}
