package com.quadetro.age.common.aform;

/**
 * How the participants that a user chooser picks complete a task: all of them, one of them, or by
 * voting.
 */
public enum UserChooserPolicy
{
    all, one, voting
}
