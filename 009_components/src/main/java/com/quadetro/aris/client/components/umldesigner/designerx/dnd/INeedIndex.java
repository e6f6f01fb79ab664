package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

/**
 * Markierung fuer Paste-Objekte, die einen fortlaufenden Positionsindex verbrauchen.
 */
public interface INeedIndex {
}
