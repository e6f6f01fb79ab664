/*
 * Applies an ACxnOccCheckInformation to selected collections of an AIntCloneableCollectionMap. For
 * each given index, the stored collection is copied entry by entry: entries whose occurrence is
 * unchecked are dropped, and all others are kept in their order. Every checked occurrence not yet
 * in the copy is then appended as a new AOrderedCxnOccContent. The copy replaces the old
 * collection under the same index.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;

import java.util.HashSet;
import java.util.Iterator;

public class ACxnOccDataTransfer {

    public void updateData(ACxnOccCheckInformation info, int[] indices, AIntCloneableCollectionMap collectionMap) {
        HashSet checkedInfos = info.getSetCheckedCxnOccInfos();
        HashSet uncheckedInfos = info.getSetUncheckedCxnOccInfos();
        for (int i = 0; i < indices.length; i++) {
            ACloneableCollection collection = collectionMap.getCollection(indices[i]);
            ACloneableCollection newCollection = new ACloneableCollection();
            HashSet set = new HashSet();
            for (Iterator intern = collection.iterator(); intern.hasNext();) {
                AOrderedCxnOccContent cxnOccContent = (AOrderedCxnOccContent) intern.next();
                ACxnOccContent cxnOcc = cxnOccContent.getCxnOccContent();
                // Entries that are in neither set, such as undefined ones, fall through and are
                // kept unchanged.
                if (uncheckedInfos.contains(cxnOcc)) {
                    continue;
                } else if (checkedInfos.contains(cxnOcc)) {
                    // set records which checked occurrences already exist, so that
                    // getMissingCxnInfos appends only the rest. For example, with checked {A, B},
                    // unchecked {C} and a collection of [A, C, D], the result is [A, D, B].
                    set.add(cxnOcc);
                }
                newCollection.add(cxnOccContent);
            }
            newCollection.addAll(getMissingCxnInfos(checkedInfos, set));
                collectionMap.put(indices[i], newCollection);
        }
    }

    /**
     * The result is a HashSet, so the appended entries come in hash iteration order, not in the
     * order the occurrences were checked.
     */
    private HashSet getMissingCxnInfos(HashSet checkedInfos, HashSet set) {
        HashSet missingInfos = new HashSet();
        for (Iterator iter = checkedInfos.iterator(); iter.hasNext();) {
            ACxnOccContent cxnOcc = (ACxnOccContent) iter.next();
            if (!set.contains(cxnOcc)) {
                AOrderedCxnOccContent orderedCxnOcc = new AOrderedCxnOccContent(cxnOcc);
                missingInfos.add(orderedCxnOcc);
            }
        }
        return missingInfos;
    }

}
