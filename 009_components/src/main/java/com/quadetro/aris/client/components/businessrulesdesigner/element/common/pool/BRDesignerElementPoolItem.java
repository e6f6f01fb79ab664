/*
 * Keeps track of one pooled designer element and of who holds it. It keeps a writable flag, plus
 * read-only entries each holding a reference counter, one per containing parent element (matched
 * by BRD GUID string) or one entry without a parent. Increase and decrease calls bump or create
 * the matching entry, and consolidate drops entries whose counter reached zero. An item starts
 * opened and becomes closed once it is not writable and no read-only entry is left.
 * canBeRemovedFromPool, isUsedInOtherBRDElement and getAllConnectedBRDElements read this state.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 * The class represents the BRD elements which exist in the BRDElementPool.
 */

public class BRDesignerElementPoolItem {

    private ABRDesignerElement mBRDElement;
    private boolean mOpened;
    private boolean mWritable;
    /**
     * The add paths only add after a failed lookup, so each parent GUID, and the parentless case,
     * has at most one entry.
     */
    private List<ReadonlyInBRDElement> mReadonlyInBRDelementList;


    public BRDesignerElementPoolItem(ABRDesignerElement element, ABRDesignerElement parent) {

        mBRDElement = element;
        mReadonlyInBRDelementList = new ArrayList<ReadonlyInBRDElement>();

        // A writable element gets no read-only entry. A read-only one starts with counter 1 for
        // its parent, or gets a parentless entry when parent is null.
        if (element.getStateManager().isWritable()) {
            mWritable = true;
        }
        else {
            mReadonlyInBRDelementList.add(new ReadonlyInBRDElement(parent));
        }

        mOpened = true;
    }


    /**
     * Opens without a parent, so a read-only element gets the parentless entry.
     */
    public BRDesignerElementPoolItem(ABRDesignerElement element) {

        this(element, null);
    }


    public ABRDesignerElement getBRDElement() {

        return mBRDElement;
    }


    public boolean isOpened() {

        return mOpened;
    }


    public boolean isWritable() {

        return mWritable;
    }


    /**
     * Clearing the flag closes the item once consolidate leaves no read-only entry. Setting it
     * true never reopens a closed item.
     */
    public void setWritable(boolean isWriteable) {

        mWritable = isWriteable;
        if (mWritable == false) {
            consolidate();
            if (mReadonlyInBRDelementList.isEmpty()) {
                mOpened = false;
            }
        }
    }


    /**
     * Example: a read-only element opened inside parent P gets an entry with counter 1. A second
     * open inside P raises it to 2, while an open inside Q adds a separate entry with 1.
     */
    public void increaseReadonlyBRDElementsCounter(ABRDesignerElement parent) {

        ReadonlyInBRDElement readonlyElement = null;

        if (null == parent) {
            readonlyElement = findWithoutParent();
        }
        else {
            readonlyElement = findByParent(parent);
        }

        if (null == readonlyElement) {
            mReadonlyInBRDelementList.add(new ReadonlyInBRDElement(parent));
        } else {
            readonlyElement.increaseReadonlCounter();
        }
    }


    public void decreaseReadonlyBRDElementsCounter(ABRDesignerElement parent) {

        ReadonlyInBRDElement readonlyElement = null;

        if (null == parent) {
            readonlyElement = findWithoutParent();
        }
        else {
            readonlyElement = findByParent(parent);
        }

        if (null != readonlyElement) {
            readonlyElement.decreaseReadonlyBRDElementsCounter();
        }

        // Removes an entry that just reached zero (the decrement stops at zero); for a
        // non-writable item whose last entry goes, this also closes it.
        consolidate();
    }


    public EBRDesignerElementType getType() {

        return mBRDElement.getElementType();
    }


    /**
     * Tells whether dropping the reference from parent leaves the element unused. Closed items and
     * items with no read-only entry are removable at once. With exactly one entry, that entry must
     * belong to parent: a read-only item is removable when its counter is at most 1, a writable
     * one only at 0. Example: read-only, single entry for P with counter 2 gives false, counter 1
     * gives true. Two or more entries, or an entry for another parent, give false.
     */
    public boolean canBeRemovedFromPool(ABRDesignerElement parent) {

        if (null == mBRDElement || !mOpened) return true;
        if (mReadonlyInBRDelementList.isEmpty()) return true;
        if (1 == mReadonlyInBRDelementList.size()) {

            ReadonlyInBRDElement readonlyElement = null;

            if (null == parent) {
                readonlyElement = findWithoutParent();
            }
            else {
                readonlyElement = findByParent(parent);
            }

            if (null != readonlyElement) {
                return (mWritable && 0 == readonlyElement.getReadonlyCounter())
                        || (!mWritable && readonlyElement.hasOnlyOneReadonly());
            }
        }

        return false;
    }


    /**
     * An element without a node ID counts as matching any database; otherwise the database
     * contexts are compared with equals.
     */
    public boolean isSameDatabase(INodeId nodeID) {

        INodeId currentNodeID = mBRDElement.getNodeID();
        if (null == currentNodeID) {
            return true;
        }
        return currentNodeID.getDatabaseContext().equals(nodeID.getDatabaseContext());
    }


    /**
     * Returns null for a null parent, or when no entry's parent has an equal non-null GUID string;
     * entries whose parent lacks a GUID never match.
     */
    private ReadonlyInBRDElement findByParent(ABRDesignerElement parent) {

        if (null != parent) {

            for (ReadonlyInBRDElement readonlyElement: mReadonlyInBRDelementList) {

                // Matches the parent by its BRD GUID
                if (null != readonlyElement && null != readonlyElement.getParentBRDElement() && null != readonlyElement.getParentBRDElement().getBRDesignerArisModelBRDGUIDString() && readonlyElement.getParentBRDElement().getBRDesignerArisModelBRDGUIDString().equals(parent.getBRDesignerArisModelBRDGUIDString())) {
                    return readonlyElement;
                }
            }
        }

        return null;
    }


    private ReadonlyInBRDElement findWithoutParent() {

        for (ReadonlyInBRDElement readonlyElement: mReadonlyInBRDelementList) {
            if (!readonlyElement.hasParent()) {
                return readonlyElement;
            }
        }

        return null;
    }


    /**
     * Collects empty entries first and removes them in a second loop, because removing from the
     * list inside its own for-each would throw ConcurrentModificationException. Returns true if
     * anything was removed.
     */
    public boolean consolidate() {

        List<ReadonlyInBRDElement> arrayToBeDeleted = new ArrayList<ReadonlyInBRDElement>();

        for (ReadonlyInBRDElement readonlyElement: mReadonlyInBRDelementList) {
            if (readonlyElement.isEmpty()) {
                arrayToBeDeleted.add(readonlyElement);
            }
        }

        boolean deleted = !arrayToBeDeleted.isEmpty();

        for (ReadonlyInBRDElement readonlyElement: arrayToBeDeleted) {
            mReadonlyInBRDelementList.remove(readonlyElement);
        }

        // Only a non-writable item closes here; a writable item stays opened even with no entries.
        if (!mWritable && mReadonlyInBRDelementList.isEmpty()) {
            mOpened = false;
        }

        return deleted;
    }


    /**
     * Drops the parent's whole entry whatever its counter (a counter of 3 goes at once), then
     * consolidates so the item may close. Returns false when the parent has no entry.
     */
    public boolean consolidateOnParentClosure(ABRDesignerElement parent) {

        ReadonlyInBRDElement elementToBeDeleted = findByParent(parent);
        if (null != elementToBeDeleted) {
            mReadonlyInBRDelementList.remove(elementToBeDeleted);
            consolidate();

            return true;
        }

        return false;
    }


    /**
     * Consolidates first so that zero-counter entries do not count as uses.
     */
    public boolean isUsedInOtherBRDElement() {

        consolidate();

        return 0 != mReadonlyInBRDelementList.size();
    }


    /**
     * Builds a new list from the parents of non-empty entries; the parentless entry adds nothing.
     */
    public List<ABRDesignerElement> getAllConnectedBRDElements() {

        List<ABRDesignerElement> connectedElements = new ArrayList<ABRDesignerElement>();

        for (ReadonlyInBRDElement readonlyElement: mReadonlyInBRDelementList) {
            if (!readonlyElement.isEmpty() && readonlyElement.hasParent()) {
                if (null != readonlyElement.getParentBRDElement()) {
                    connectedElements.add(readonlyElement.getParentBRDElement());
                }
            }
        }

        return connectedElements;
    }


    public String toString() {

      return new ToStringBuilder(this)
              .append("\n  BRD Element type", mBRDElement.getElementType())
              .append("\n  BRD Element name", null != mBRDElement.getOperations() ? mBRDElement.getOperations().getDisplayableElementName() : "")
              .append("\n  opened", mOpened)
              .append("\n  opened as writable", mWritable)
              .append("\n  opened as readonly", mReadonlyInBRDelementList)
              .append("\n").toString();
    }


    /**
     *
     * The class represents the structure of the different BRD elements which contain the current element.
     */
    private class ReadonlyInBRDElement {

        /**
         * True exactly when built with a null parent; hasParent reads this flag.
         */
        private boolean mReadonlyOpenedWithoutParent;
        private ABRDesignerElement mParentBRDElement;
        /**
         * Open read-only references from this parent; starts at 1 and never goes below 0.
         */
        private int mReadonlyCounter;


        ReadonlyInBRDElement(ABRDesignerElement parent) {

            mReadonlyOpenedWithoutParent = (null == parent) ?
                    true : false;
            mParentBRDElement = parent;
            mReadonlyCounter = 1;
        }


        ABRDesignerElement getParentBRDElement() {

            return mParentBRDElement;
        }


        boolean hasParent() {

            return !mReadonlyOpenedWithoutParent;
        }


        int getReadonlyCounter() {

            return mReadonlyCounter;
        }


        void increaseReadonlCounter() {

            ++mReadonlyCounter;
        }


        void decreaseReadonlyBRDElementsCounter() {

            if (mReadonlyCounter > 0)
                --mReadonlyCounter;
        }


        /**
         * True for counters 0 and 1, so canBeRemovedFromPool treats a single remaining reference
         * as the last one.
         */
        boolean hasOnlyOneReadonly() {

            return 1 >= mReadonlyCounter;
        }


        boolean isEmpty() {

            return 0 == mReadonlyCounter;
        }


        public String toString() {

            return new ToStringBuilder(this)
                    .append("\n        no parent", mReadonlyOpenedWithoutParent)
                    .append("\n        parent type", null != mParentBRDElement ? mParentBRDElement.getElementType() : "null")
                    .append("\n        parent name", null != mParentBRDElement && null != mParentBRDElement.getOperations() ? mParentBRDElement.getOperations().getDisplayableElementName() : "null")
                    .append("\n        opened as readonly counter", mReadonlyCounter)
                    .append("\n        -------------------------------------------------------------------------------------------------------------\n")
                    .toString();
        }
    }
}
