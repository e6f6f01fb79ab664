package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * How a notification activity reaches its recipients: by e-mail or as a message shown to them.
 */
public enum ANotificationType
{
    EMAIL,
    PROMPT_MSG
}
