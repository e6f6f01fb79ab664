package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedContent;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Update the order nums in an attribute or symbol map. If an order num is undefined a suggestion how to
 * recompute is from the method is taken and the order nums are set based on the new position.
 */
abstract class AOrderNumUpdaterBase {
    private static final int FIRST_ORDERNUM = 1;

    abstract protected int getOrderNum(int classNum, AOrderedContent attr);

    void updateOrderNumMap(AIntCloneableCollectionMap ordDependent) {
        for (Integer classNum : (Collection<Integer>) ordDependent.keySet()) {
            ACloneableCollection toUpdate = ordDependent.getCollection(classNum);
            updateOrderNumCollection(classNum.intValue(), toUpdate);
            ordDependent.put(classNum, toUpdate);
        }
    }

    void updateOrderNumCollection(int classNum, ACloneableCollection toUpdate) {
        // Example: three elements with order nums 1, 2 and undefined; the method suggests 1 for
        // the undefined one, which gets 1 + 3 = 4 and sorts last.
        int sizeIfAllNew = toUpdate.size();

        for (Iterator iter = toUpdate.iterator(); iter.hasNext(); ) {
            AOrderedContent sordet = (AOrderedContent) iter.next();
            if (mustUpdate(sordet)) {
                int newOrderNum = getOrderNum(classNum, sordet);
                // Take a large number; this is necessary to keep the implicit order defined by the collection.
                // The update operation sorts the elements by order num. New attributes must be larger than
                // existing ones.
                sordet.setOrderNum(newOrderNum + sizeIfAllNew);
            }
        }

        // Renumbers all elements consecutively from FIRST_ORDERNUM in sorted order, so any gaps or
        // offsets left above disappear.
        updateOrderNumCollection(toUpdate);
    }

    /**
     * By default only elements without a defined order num get a new one.
     */
    protected boolean mustUpdate(AOrderedContent attr) {
        return attr.isOrdNumUndefined();
    }

    protected void updateOrderNumCollection(ACloneableCollection toUpdate) {
        Object[] allElements = getSordetArrayFromCollection(toUpdate);
        int orderNum = FIRST_ORDERNUM;
        for (int i = 0; i < allElements.length; i++) {
            ((AOrderedContent) allElements[i]).setOrderNum(orderNum++);
        }
    }

    private Object[] getSordetArrayFromCollection(ACloneableCollection toUpdate) {
        Object[] allElements = new Object[toUpdate.size()];
        int i = 0;
        for (Iterator j = toUpdate.iterator(); j.hasNext(); i++) {
            allElements[i] = j.next();
        }
        // Arrays.sort on objects is stable, so elements with equal order nums keep their
        // collection order.
        Arrays.sort(allElements, new AOrderNumComparator());
        return allElements;
    }

    /**
     * Compare elements by their order num.
     */
    private static class AOrderNumComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            int orderNum1 = ((AOrderedContent) o1).getOrderNum();
            int orderNum2 = ((AOrderedContent) o2).getOrderNum();
            // Compares instead of subtracting, because a difference of two large ints can overflow
            // and flip the sign.
            return (orderNum1 == orderNum2 ? 0 : (orderNum1 < orderNum2 ? -1 : 1));
        }
    }

}
