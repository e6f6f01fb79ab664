package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan;

/**
 * Contains a array of sim date spans.
 */
public class ASimDateSpans {
    private ASimDateSpan[] mSimDateSpans = null;


    /**
     * Constructor
     * @param aNewSimDateSpans
     */
    public ASimDateSpans(ASimDateSpan[] aNewSimDateSpans) {
        // The array is stored as given, not copied, so changes to its elements are seen through
        // getSimDateSpans(); a null array gives size 0.
        mSimDateSpans = aNewSimDateSpans;
    }

    /**
     * Constructor
     * @param aNewSimDateSpans
     */
    public ASimDateSpans(VSimDateSpan[] aNewSimDateSpans) {
        // A null array throws NullPointerException here; each element is wrapped in the same
        // order.
        int originalArraySize = aNewSimDateSpans.length;
        mSimDateSpans = new ASimDateSpan[originalArraySize];
        for (int arrayCounter = 0; arrayCounter < originalArraySize; arrayCounter++) {
            mSimDateSpans[arrayCounter] =
                new ASimDateSpan(aNewSimDateSpans[arrayCounter]);
        }
    }

    /**
     * Gets the size of the array.
     * <code>size()</code>
     * @return
     *		result of type int representing the size of the array.
     */
    public int size() {
        if (mSimDateSpans != null) {
            return mSimDateSpans.length;
        } else {
            return 0;
        }
    }

    /**
     * Gets the array.
     * @return
     *		result of type ASimDateSpan[].
     */
    public ASimDateSpan[] getSimDateSpans() {
        return mSimDateSpans;
    }
}
