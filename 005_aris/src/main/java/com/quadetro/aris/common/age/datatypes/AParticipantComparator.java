/*
 * Orders participants by display name with String.compareTo, so case matters: "Zoe" sorts before
 * "adam". One shared instance serves every caller.
 */
package com.quadetro.aris.common.age.datatypes;

import java.util.Comparator;

public class AParticipantComparator implements Comparator<AParticipant> {

    private static AParticipantComparator INSTANCE = new AParticipantComparator();

    public static AParticipantComparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(AParticipant p1, AParticipant p2) {
        return p1.getDisplayName().compareTo(p2.getDisplayName());
    }
}
