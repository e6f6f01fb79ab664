/*
 * Supplies the explorer's drag-and-drop controller without any behaviour of its own.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDragDropController;

public final class DefaultDragDropController implements IDragDropController {
}
