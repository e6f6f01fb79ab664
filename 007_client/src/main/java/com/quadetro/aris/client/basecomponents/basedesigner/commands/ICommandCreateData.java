package com.quadetro.aris.client.basecomponents.basedesigner.commands;

/**
 * Base interface for data that is used to create a command in one of the factories, see {@link ICommandFactory} and all
 * derived factories.
 */
public interface ICommandCreateData {}
