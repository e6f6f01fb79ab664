/*
 * Implements IDragDropHandler with an empty body, adding no drag-and-drop members of its own.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDragDropHandler;

public class DefaultDragDropHandler implements IDragDropHandler
{
}
