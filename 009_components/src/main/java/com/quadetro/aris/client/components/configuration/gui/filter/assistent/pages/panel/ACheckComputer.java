/*
 * Counts how many times each attribute type number is added, then splits the numbers into those
 * whose count reaches the expected total and those below it.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class ACheckComputer {
    /**
     * Expected count, which is the number of selected item types.
     */
    private int m_nMaximumCounter;
    private HashMap m_map;
    
    ACheckComputer(int nMaximumCounter) {
      m_nMaximumCounter = nMaximumCounter;
      m_map = new HashMap();
    }
    
    /**
     * Keeps one list per type number; the list's size is the number of times that number was
     * added.
     */
    void addTypeNumber(int nTypeNum) {
      Integer iNum = AIntegerFactory.create(nTypeNum);
      ArrayList list = (ArrayList) m_map.get(iNum);
      if (list== null) {
        list = new ArrayList();
        m_map.put(iNum, list);
      }
      list.add(iNum);
    }

    /**
     * With 3 selected types, a number added 3 times is checked and a number added once is
     * undefined. Numbers never added appear in neither list, and the second array is always empty.
     * A number added twice for the same type also counts twice.
     */
    ACheckInformation getCheckInformation() {
      ArrayList checkedList = new ArrayList();
      ArrayList undefinedList = new ArrayList();
      
      Iterator it = m_map.keySet().iterator();
      while (it.hasNext()) {
        Integer i = (Integer) it.next();
        ArrayList list = (ArrayList) m_map.get(i);
        if (list.size() == m_nMaximumCounter)
          checkedList.add(i);
        else
          undefinedList.add(i);
      }
      return new ACheckInformation(
        AArrayConverter.convertIntegerCollection(checkedList),
        new int[] {},
        AArrayConverter.convertIntegerCollection(undefinedList)
      );
      
    }
  }
