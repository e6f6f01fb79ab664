package com.quadetro.aris.client.common.gui.styledtext;

/**
 * Container for dropdown items.
 */
public class ADropDownContents {

   /**
    * The array is kept as passed, not copied, so later changes to it show here.
    */
   public final Object[] m_values;
   public final Object m_selectedValue;

   /**
    *
    * @param values
    * @param selectedValue can be null
    */
   public ADropDownContents(Object[] values, Object selectedValue) {
      m_selectedValue = selectedValue;
      m_values = values;
   }

}
