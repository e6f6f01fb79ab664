/*
 * Supplies the implementation taskbar GIF resource name to AIconBase, whose constructor may throw
 * IOException.
 */
package com.quadetro.aris.client.container.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

public class AImplementationIcon extends AIconBase {

	public AImplementationIcon() throws IOException {
		super("ARIS_Implementation_Taskbar.gif");
	}
}
