package com.quadetro.age.um;

/**
 * What kind of organizational element a participant is.
 */
public enum ParticipantType
{
    ORG_UNIT,
    ROLE,
    USER
}
