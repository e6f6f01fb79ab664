package com.quadetro.aris.client.components.siteadmin.gui;

import java.util.EventListener;

/**
 * Told when a directory has been selected in an {@link ADirectoryChooser}.
 */
public interface AFileSelectionListener extends EventListener
{
	public void fileSelected(AFileSelectionEvent e);
}
