/*
 * Copies MessageHolder objects between the EJB and core packages in both directions. No method
 * here consults the registry; each scalar method creates a new holder and converts its value with
 * MessageConvertor, which handles registry lookup and field copying. Array methods map element by
 * element and keep length and positions.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

public class MessageHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.progress.MessageHolder convert(MessageHolder holder) {
        if (holder == null)
            return null;

        // Runs for any non-null holder, so a holder whose value is null becomes a new holder with
        // a null value.
        com.quadetro.aris.cltech.common.core.progress.MessageHolder o =
                new com.quadetro.aris.cltech.common.core.progress.MessageHolder();
        o.value = MessageConvertor.convert(holder.value);
        return o;
    }

    public static MessageHolder convert(com.quadetro.aris.cltech.common.core.progress.MessageHolder holder) {
        if (holder == null)
            return null;

        MessageHolder o = new MessageHolder();
        o.value = MessageConvertor.convert(holder.value);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.MessageHolder[] convert(MessageHolder[] holders) {
        // Null input gives a zero-length array rather than null; null holders inside stay null.
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.progress.MessageHolder[0];

        com.quadetro.aris.cltech.common.core.progress.MessageHolder[] o = new com
                .quadetro.aris.cltech.common.core.progress.MessageHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.MessageHolder[][] convert(MessageHolder[][] holders) {
        // A null row becomes an empty row because the one-dimensional convert maps null to a
        // zero-length array.
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.progress.MessageHolder[0][];

        com.quadetro.aris.cltech.common.core.progress.MessageHolder[][] o = new com
                .quadetro.aris.cltech.common.core.progress.MessageHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static MessageHolder[] convert(com.quadetro.aris.cltech.common.core.progress.MessageHolder[] holders) {
        if (holders == null)
            return new MessageHolder[0];

        MessageHolder[] o = new MessageHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }

    public static MessageHolder[][] convert(com.quadetro.aris.cltech.common.core.progress.MessageHolder[][] holders) {
        if (holders == null)
            return new MessageHolder[0][];

        MessageHolder[][] o = new MessageHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            o[i] = convert(holders[i]);
        return o;
    }
}
