/*
 * Copies a LevelHolder between the EJB and core packages in both directions, always producing a
 * new holder whose value is the Level converted by LevelConvertor, so the registry lookup and
 * integer mapping happen there, not here. Array methods map element by element, keeping length and
 * positions.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

public class LevelHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.progress.LevelHolder convert(LevelHolder holder) {
        if (holder == null)
            return null;

        // A non-null holder with a null value still yields a new holder, whose value is null
        // because LevelConvertor returns null for null.
        com.quadetro.aris.cltech.common.core.progress.LevelHolder o =
                new com.quadetro.aris.cltech.common.core.progress.LevelHolder();
        o.value = LevelConvertor.convert(holder.value);
        return o;
    }

    public static LevelHolder convert(com.quadetro.aris.cltech.common.core.progress.LevelHolder holder) {
        if (holder == null)
            return null;

        LevelHolder o = new LevelHolder();
        o.value = LevelConvertor.convert(holder.value);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.LevelHolder[] convert(LevelHolder[] holders) {
        // Null input gives a zero-length array, never null; null entries stay null at their index.
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.progress.LevelHolder[0];

        com.quadetro.aris.cltech.common.core.progress.LevelHolder[] o = new com
                .quadetro.aris.cltech.common.core.progress.LevelHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.LevelHolder[][] convert(LevelHolder[][] holders) {
        // A null row inside the outer array becomes an empty row, because the one-dimensional
        // convert maps null to a zero-length array.
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.progress.LevelHolder[0][];

        com.quadetro.aris.cltech.common.core.progress.LevelHolder[][] o = new com
                .quadetro.aris.cltech.common.core.progress.LevelHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static LevelHolder[] convert(com.quadetro.aris.cltech.common.core.progress.LevelHolder[] holders) {
        if (holders == null)
            return new LevelHolder[0];

        LevelHolder[] o = new LevelHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static LevelHolder[][] convert(com.quadetro.aris.cltech.common.core.progress.LevelHolder[][] holders) {
        if (holders == null)
            return new LevelHolder[0][];

        LevelHolder[][] o = new LevelHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }
}
