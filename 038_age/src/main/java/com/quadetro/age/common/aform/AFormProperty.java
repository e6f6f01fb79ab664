package com.quadetro.age.common.aform;

/**
 * The properties of form components: the completion policy of a user chooser (a
 * UserChooserPolicy) and whether it offers only active users (a Boolean).
 */
public enum AFormProperty
{
    userChooserPolicy, userChooserShowOnlyActiveUsers
}
