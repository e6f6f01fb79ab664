package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.serverproxy.search.container.ATypeInfo;
import com.quadetro.aris.client.serverproxy.search.container.ATypeInfoList;

import java.text.Collator;

import javax.swing.DefaultComboBoxModel;

/**
 * ComboBoxModel for the ComboBox to enter the item types to search for.
 */
class ATypesComboBoxModel extends DefaultComboBoxModel {

   /**
    * Empty by default, so a model built with the no-argument constructor returns -1 from
    * getSelectedType and ignores selectType.
    */
   private ATypeInfoList m_TypeInfoList = new ATypeInfoList();

   public ATypesComboBoxModel() {
   }

   /**
    * Creates a new ComboBoxModel. At the beginning of the list stands an entry
    * with type number 0 representing all types. This entry's string has the value
    * from parameter allCaption.
    *
    * @param resources a list with all resources
    * @param coll the collator used to sort the types by name
    * @param allCaption the string to be displayed for all types
    */
   public ATypesComboBoxModel(ATypeInfoList resources, Collator coll,
                              String allCaption) {
      this();
      // Keeps the caller's list object itself, not a copy.
      m_TypeInfoList = resources;
      m_TypeInfoList.sortByTypeName(coll);
      // Type 0 means all types. This pseudo-entry is only in the combo items and not in
      // m_TypeInfoList, so selectType(0) cannot select it.
      addElement(new ATypeInfo(0, allCaption));

      for (int i = 0; i < resources.size(); i++) {
         addElement(resources.get(i));
      }
   }

   /**
    * Creates a new ComboBoxModel. At the beginning of the list stands an entry
    * representing all types. This entry's string has the value from parameter
    * allCaption, followed by an entry for items that are not used anywhere
    * (unusedItemsAllCaption).
    *
    * @param resources a list with all resources
    * @param coll the collator used to sort the types by name
    * @param allCaption the string to be displayed for all types
    * @param unusedItemsAllCaption the string to be displayed for items that are not used anywhere
    */
   public ATypesComboBoxModel(ATypeInfoList resources, Collator coll,
                              String allCaption, String unusedItemsAllCaption) {
      this();

      m_TypeInfoList = resources;
      m_TypeInfoList.sortByTypeName(coll);
      // This constructor uses -1 for all types and -2 for unused items, unlike the 0 used by the
      // other constructor. Neither entry is in m_TypeInfoList.
      addElement(new ATypeInfo(-1, allCaption));
      addElement(new ATypeInfo(-2, unusedItemsAllCaption));

      for (int i = 0; i < resources.size(); i++) {
         addElement(resources.get(i));
      }
   }

   /**
    * Returns the type currently selected in the ComboBox to enter the item types
    * to search for.
    *
    * @return the selected type
    */
   public int getSelectedType() {
      // An empty type list returns -1 even though the first pseudo-entry is selected. With this
      // constructor that matches the all-types id, but with the other constructor it does not
      // match 0.
      if (m_TypeInfoList.size() > 0) {
         return ((ATypeInfo) getSelectedItem()).getTypeNum();
      } else {
         return -1;
      }
   }

   /**
    * Selects the type corresponding to the passed type number.
    *
    * @param typeNum the number of the type to select
    */
   public void selectType(int typeNum) {
      // Searches only the real types in list order, so the first match wins. An unknown number
      // leaves the selection unchanged.
      for (int t = 0; t < m_TypeInfoList.size(); t++) {
         ATypeInfo type = m_TypeInfoList.get(t);

         if (type.getTypeNum() == typeNum) {
            setSelectedItem(type);
            break;
         }
      }
   }
}
