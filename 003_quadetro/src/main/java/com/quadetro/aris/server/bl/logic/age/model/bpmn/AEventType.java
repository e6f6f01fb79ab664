package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * What a rule event reacts to in a human task: it was assigned, a reminder is due, it was
 * escalated, or it was executed.
 */
public enum AEventType
{
    RULE_ASSIGNED,
    RULE_REMINDER,
    RULE_ESCALATED,
    RULE_EXECUTED
}
