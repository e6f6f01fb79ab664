/*
 * Declares no methods; ICxnOcc and IObjOcc extend it as their common type.
 */
package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

public interface IOcc {
}
