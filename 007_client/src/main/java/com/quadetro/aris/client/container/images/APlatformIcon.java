/*
 * Supplies the platform taskbar GIF resource name to AIconBase, whose constructor may throw
 * IOException.
 */
package com.quadetro.aris.client.container.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

public class APlatformIcon extends AIconBase {

	public APlatformIcon() throws IOException {
		super("ARIS_Platform_Taskbar.gif");
	}
}
