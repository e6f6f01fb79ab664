package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Converts holders of IDL interface {@link IAGE} to
 * holders of the <b>business interface</b> and vice versa.
 */
public class IAGEHolderConvertor {

    /**
     * Converts stub holder to the <b>business interface</b> holder.
     * @param stub
     * @return the business interface holder.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder convert(
            IAGEHolder stub) {
        // Always builds a new holder, so assigning value on the result does not change the source
        // holder.
        if (stub == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder bi =
            new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder();
        // The held stub is wrapped by IAGEConvertor. A null value stays null.
        bi.value = IAGEConvertor.convert(stub.value);
        return bi;
    }

    /**
     * Converts the <b>business interface</b> holder to the stub holder.
     * @param bi
     * @return the stub holder.
     */
    public static IAGEHolder convert(com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder bi) {
        if (bi == null) {
            return null;
        }
        IAGEHolder stub = new IAGEHolder();
        // bi.value must be null or backed by an AAdapter, because IAGEConvertor casts it.
        stub.value = IAGEConvertor.convert(bi.value);
        return stub;
    }

    /**
     * Converts stub holder array to <b>business interface</b> holder array.
     * @param stubs
     * @return the business interface array.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[] convert(
            IAGEHolder[] stubs) {
        // A null array gives an empty array. Null entries give null entries at the same index.
        if (stubs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[0];
        }
        com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[] bis =
            new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[stubs.length];
        for (int i=0 ; i<stubs.length ; i++) {
            bis[i] = convert(stubs[i]);
        }
        return bis;
    }

    /**
     * Converts stub holder 2D array to <b>business interface</b> holder 2D array.
     * @param stubs
     * @return the business interface holder 2D array.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[][] convert(
            IAGEHolder[][] stubs) {
        // Null rows become empty rows, because the one-dimensional convert returns an empty array
        // for null.
        if (stubs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[][] bis =
            new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[stubs.length][];
        for (int i=0 ; i<stubs.length ; i++) {
            bis[i] = convert(stubs[i]);
        }
        return bis;
    }

    /**
     * Converts the <b>business interface</b> holder array to stub holder array.
     * @param bis
     * @return the stub holder array.
     */
    public static IAGEHolder[] convert(
            com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[] bis) {
        // Null in gives an empty array out. Each entry becomes a new holder, not a shared one.
        if (bis == null) {
            return new IAGEHolder[0];
        }
        IAGEHolder[] stubs = new IAGEHolder[bis.length];
        for (int i=0 ; i<bis.length ; i++) {
            stubs[i] = convert(bis[i]);
        }
        return stubs;
    }

    /**
     * Converts the <b>business interface</b> holder 2D array to stub holder 2D array.
     * @param bis
     * @return the stub holder 2D array.
     */
    public static IAGEHolder[][] convert(
            com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[][] bis) {
        // For example, {{h}, null} becomes {{new holder}, {}}.
        if (bis == null) {
            return new IAGEHolder[0][];
        }
        IAGEHolder[][] stubs = new IAGEHolder[bis.length][];
        for (int i=0 ; i<bis.length ; i++) {
            stubs[i] = convert(bis[i]);
        }
        return stubs;
    }

}
