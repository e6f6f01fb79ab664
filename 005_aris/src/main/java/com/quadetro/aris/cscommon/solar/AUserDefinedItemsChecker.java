package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * Class for determination of user defined items (symbols, models) in Expert Designer.
 */
public class AUserDefinedItemsChecker
{
  /**
   * Every check delegates to this method without a null check, so a null method fails on the first
   * call with a NullPointerException.
   */
  private IMethod m_method;

  /**
   * Construct a AUserDefinedItemsChecker for efficient check over many symbols or models.
   * @param method Expertprocess.
   */
  public AUserDefinedItemsChecker(IMethod method)
  {
    m_method = method;
  }

  /**
   * Check if the type number points to a user defined symbol.
   * @param nTypeNumber Type Number of symbol.
   * @return true if a symbol is user defined
   */
  public boolean isUserDefinedSymbol(int nTypeNumber)
  {
    return m_method.isUserDefinedSymbol(nTypeNumber);
  }

  /**
   * Check if the type number points to a user defined model.
   * @param nTypeNumber Type Number of Model.
   * @return true if model is user defined
   */
  public boolean isUserDefinedModel(int nTypeNumber)
  {
    return m_method.isUserDefinedModel(nTypeNumber);
  }

  /**
   * @param nTypeNumber Type Number of Model.
   * @return GUID of the user defined model or null.
   */
  public IGUID getGUIDForModel(int nTypeNumber)
  {
    try
    {
      return m_method.getUserDefinedModelGUID(nTypeNumber);
    }
    catch (AMethodException e)
    {
      return null;
    }
  }

  /**
   * @param nTypeNumber Type Number of symbol.
   * @return GUID of the user defined symbol or null.
   */
  public IGUID getGUIDForSymbol(int nTypeNumber)
  {
    try
    {
      return m_method.getUserDefinedSymbolGUID(nTypeNumber);
    }
    catch (AMethodException e)
    {
      return null;
    }
  }
}
