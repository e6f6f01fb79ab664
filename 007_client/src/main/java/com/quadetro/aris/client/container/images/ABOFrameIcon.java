/*
 * Supplies the strategy taskbar GIF resource name to AIconBase, whose constructor may throw
 * IOException.
 */
package com.quadetro.aris.client.container.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

public class ABOFrameIcon extends AIconBase {

	public ABOFrameIcon() throws IOException {
		super("ARIS_Strategy_Taskbar.gif");
	}
}
