package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Marker interface for EdgeCommands, i.e. for commands that work on edges.
 */
public interface IEdgeCommand extends ICommand {}
