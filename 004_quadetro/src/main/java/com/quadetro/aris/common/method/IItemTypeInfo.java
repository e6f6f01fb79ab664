package com.quadetro.aris.common.method;

/**
 * The four format constants are shared instances without state, so an implementation can return
 * one of them from getFormat() instead of building its own. NO_STD_SYMBOL is 0, the same value
 * getSymbolNum returns when no standard symbol is used.
 */
public interface IItemTypeInfo
{
  /**
   * A display format which use only the OTN for the item type (object type name)
   */
  static final IDisplayFormat OBJECT = new AObjectFormat();
  /**
   * A display format which use only the STN for the item type (symbol type name)
   */
  static final IDisplayFormat SYMBOL = new ASymbolFormat();
  /**
   * A display format which use the OTN&STN for the item type 
   * (object type name & symbol type name)
   */
  static final IDisplayFormat OBJECT_AND_SYMBOL = new AObjectAndSymbolFormat();
  /**
   * A display format which use the STN&OTN for the item type 
   * (symbol type name & object type name)
   */
  static final IDisplayFormat SYMBOL_AND_OBJECT = new ASymbolAndObjectFormat();
  /**
   * A symbol number constant which can be used instead of a symbol number if a 
   * symbol should not be checked
   */
  static final int NO_STD_SYMBOL = 0;
  
  
  /**
   * @return the item kind number
   */
  int getItemKindNum();

  /**
   * @return the item type number
   */
  int getItemTypeNum();

  /**
   * @return the number of the used standard symbol (or the number 0) if the item does not use a standard symbol definition
   */
  int getSymbolNum();

  /**
   * @return the defined format
   */
  IDisplayFormat getFormat();
}
