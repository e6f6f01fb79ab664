package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

/**
 * This controller defines, which kind of drag and drop operations are allowed/disallowed for an explorer
 * control.
 */
public interface IDragDropController extends IExplorerController
{
}
