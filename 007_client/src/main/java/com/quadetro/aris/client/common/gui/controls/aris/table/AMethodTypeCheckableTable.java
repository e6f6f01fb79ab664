/*
 * Type checkable table backed by an IMethod. It also owns an ATypeNameInfoFactory, built from the
 * same method and locale, for subclasses' tooltip lookups.
 */
package com.quadetro.aris.client.common.gui.controls.aris.table;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfoFactory;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.Locale;

abstract class AMethodTypeCheckableTable extends ATypeCheckableTable {
   private final ATypeNameInfoFactory m_nameInfoFactory;
   protected final IMethod m_method;


   //public interface
   public AMethodTypeCheckableTable(Locale locale, IMethod method) {
      super(locale);
      m_method = method;
      m_nameInfoFactory = new ATypeNameInfoFactory(method, locale);
   }

   /**
    * Builds one single-cell row per type number through the subclass's name, icon and tooltip
    * hooks, then appends the rows; nothing here clears existing rows.
    */
   public void setItems(int[] nTypeNums) {
      ArrayList arrItems = createTypeItems(nTypeNums);
      addRows(arrItems);
   }

   protected IMethod getMethod() {
      return m_method;
   }

   protected ATypeNameInfoFactory getNameInfoFactory() {
      return m_nameInfoFactory;
   }

}
