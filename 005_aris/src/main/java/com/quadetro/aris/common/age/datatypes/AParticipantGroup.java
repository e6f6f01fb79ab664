/*
 * Mutable holder for a list of participants plus the completion policy, resource policy and
 * resource group name that go with them. The constructors chain so that unspecified values default
 * to TaskCompletionPolicy.ALL, PerformersGroupPolicy.COMMIT_RESOURCE and an empty group name. The
 * setters replace fields in place.
 */
package com.quadetro.aris.common.age.datatypes;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.age.ts.common.TaskCompletionPolicy;

import java.util.List;

public class AParticipantGroup {
    /**
     * Held by reference: the list passed in or set is the one stored, so changes the caller makes
     * to it show through this group.
     */
    private List<AParticipant> m_participants;
    private TaskCompletionPolicy m_completionPolicy;
    private PerformersGroupPolicy m_resourcePolicy;
    private String m_resourceGroupName;

    public AParticipantGroup(List<AParticipant> participantList) {
        this(participantList, TaskCompletionPolicy.ALL);
    }

    public AParticipantGroup(List<AParticipant> participantList, TaskCompletionPolicy completionPolicy) {
        this(participantList, completionPolicy, PerformersGroupPolicy.COMMIT_RESOURCE, "");
    }

    public AParticipantGroup(List<AParticipant> participantList, TaskCompletionPolicy completionPolicy, PerformersGroupPolicy resourcePolicy, String resourceGroupName) {
        m_participants = participantList;
        m_completionPolicy = completionPolicy;
        m_resourcePolicy = resourcePolicy;
        m_resourceGroupName = resourceGroupName;
    }

    public AParticipantGroup(AParticipantGroup group) {
        // The copy shares the source's participant list object instead of duplicating it, so
        // adding to one group's list changes the other's.
        this.m_participants = group.getParticipants();
        this.m_completionPolicy = group.getCompletionPolicy();
        this.m_resourcePolicy = group.getResourcePolicy();
        this.m_resourceGroupName = group.getResourceGroupName();
    }

    public List<AParticipant> getParticipants() {
        return m_participants;
    }

    public void setParticipants(List<AParticipant> participants) {
        m_participants = participants;
    }

    public TaskCompletionPolicy getCompletionPolicy() {
        return m_completionPolicy;
    }

    public void setCompletionPolicy(TaskCompletionPolicy completionPolicy) {
        this.m_completionPolicy = completionPolicy;
    }

    public PerformersGroupPolicy getResourcePolicy() {
        return m_resourcePolicy;
    }

    public void setResourcePolicy(PerformersGroupPolicy resourcePolicy) {
        this.m_resourcePolicy = resourcePolicy;
    }

    public String getResourceGroupName() {
        return m_resourceGroupName;
    }

    public void setResourceGroupName(String resourceGroupName) {
        this.m_resourceGroupName = resourceGroupName;
    }

    @Override
    public String toString() {
        // Delegates to the list's toString; for an ArrayList of Alice and Bob this gives "[Alice,
        // Bob]", since each participant prints its display name. A null list prints as an empty
        // string.
        return m_participants != null ? m_participants.toString() : "";
    }
}
