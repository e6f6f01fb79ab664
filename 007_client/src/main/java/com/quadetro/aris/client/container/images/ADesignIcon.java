/*
 * Supplies the design taskbar GIF resource name to AIconBase, whose constructor may throw
 * IOException.
 */
package com.quadetro.aris.client.container.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

public class ADesignIcon extends AIconBase {

	public ADesignIcon() throws IOException {
		super("ARIS_Design_Taskbar.gif");
	}
}
