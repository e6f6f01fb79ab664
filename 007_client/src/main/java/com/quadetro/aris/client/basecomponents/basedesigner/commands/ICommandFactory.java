package com.quadetro.aris.client.basecomponents.basedesigner.commands;

/**
 * Common base interface for all command factories.
 */
public interface ICommandFactory {}
