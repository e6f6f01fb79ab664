/*
 * Static utilities for several participant tasks: turning comma-separated names into participant
 * entries and back, finding a participant by id value, and filtering by a typed fragment. Matching
 * always goes through display names, which fall back to technical names when blank. Name lookups
 * pick from a caller-supplied list of existing participants and never construct new participants.
 */
package com.quadetro.aris.common.age.datatypes;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.aris.common.datatypes.APair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class AParticipantHelper {

    public static final String SEPARATOR = ",";

    public static List<APair<PerformersGroupPolicy, List<AParticipant>>> getValidParticipantsFromNameList(final List<AParticipant> existingParticipants, final String participantNameList) {
        // Matches are gathered in a set, so the returned list follows the set's iteration order,
        // not the order of the names.
        final Set<APair<PerformersGroupPolicy, List<AParticipant>>> validParticipants = new HashSet<APair<PerformersGroupPolicy, List<AParticipant>>>();

        // split the string
        final Scanner scanner = new Scanner(participantNameList);
        scanner.useDelimiter(SEPARATOR);

        final List<AParticipant> checkedParticipants = (existingParticipants == null) ? Collections.<AParticipant>emptyList() : existingParticipants;

        while (scanner.hasNext()) {
            // Tokens are trimmed, so "Alice, Bob" matches the display names "Alice" and "Bob".
            final String participantName = scanner.next().trim();
            for (AParticipant participant : checkedParticipants) {
                // Each matching participant becomes its own one-element list paired with
                // COMMIT_RESOURCE. Several participants sharing one display name all match.
                if (participant.getDisplayName().trim().equals(participantName)) {
                    final List<AParticipant> participantList = new ArrayList<AParticipant>();
                    participantList.add(participant);
                    validParticipants.add(new APair<PerformersGroupPolicy, List<AParticipant>>(PerformersGroupPolicy.COMMIT_RESOURCE, participantList));
                }
            }
        }
        return new ArrayList<APair<PerformersGroupPolicy, List<AParticipant>>>(validParticipants);
    }

    public static String getParticipantListAsString(final List<APair<PerformersGroupPolicy, List<AParticipant>>> participants) {
        final StringBuilder participantNameList = new StringBuilder();
        if (participants != null && !participants.isEmpty()) {
            for (APair<PerformersGroupPolicy, List<AParticipant>> participantPair : participants) {
                final List<AParticipant> participantList = participantPair.getSecond();
                for (AParticipant participant : participantList) {
                    // Every name is followed by a comma, so Alice and Bob give "Alice,Bob,". Null
                    // or empty input gives "".
                    participantNameList.append(participant.getDisplayName()).append(",");
                }
            }
        }
        return participantNameList.toString();
    }

    public static AParticipant lookupParticipant(final String id, final List<AParticipant> existingParticipants) {
        // A blank id returns null without reading the list. Otherwise the list must be non-null,
        // and the first participant whose id value equals the string wins, whatever its id type.
        if (StringUtils.isNotBlank(id)) {
            for (AParticipant participant : existingParticipants) {
                if (participant.getId().getValue().equals(id)) {
                    return participant;
                }
            }
        }
        return null;
    }

    public static List<AParticipant> filterParticipantsByKeystroke(List<AParticipant> participants, String keystroke) {

        List<AParticipant> filteredParticipants = new ArrayList<AParticipant>();

        if (participants != null && !participants.isEmpty() && keystroke != null) {
            for (AParticipant participant : participants) {
                // Case-insensitive substring test. An empty keystroke matches every participant,
                // and "li" keeps both "Alice" and "Clint".
                if (participant.getDisplayName().toLowerCase().indexOf(keystroke.toLowerCase()) != -1) {
                    filteredParticipants.add(participant);
                }
            }

            // Results come back sorted by display name. A null list or null keystroke skips this
            // block and yields an empty list.
            Collections.sort(filteredParticipants, AParticipantComparator.getInstance());
        }

        return filteredParticipants;

    }
}
