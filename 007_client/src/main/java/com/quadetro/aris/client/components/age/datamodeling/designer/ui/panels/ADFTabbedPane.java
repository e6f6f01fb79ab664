/*
 * A tabbed pane that shows icons and a close button on each tab, the selected tab included. The
 * close button closes the selected component only if that component implements ICloseableTabItem.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.ui.panels;

import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ADFTabbedPane extends ATabbedPane {
	
	public interface ICloseableTabItem {
		public void close();
	}
	
	public ADFTabbedPane() {
		super();
		
		this.setShowCloseButtonOnTab(true);
		this.setShowCloseButtonOnSelectedTab(true);
		this.setShowIconsOnTab(true);
		this.setUseDefaultShowIconsOnTab(false);
		
		this.setCloseAction(new AbstractAction() {

			@Override
			public boolean isEnabled() {
				// Always enabled, so the close button stays usable whatever tab is shown.
				return true;
			}

			public void actionPerformed(ActionEvent e) {
				Component selectedComponent = ADFTabbedPane.this.getSelectedComponent();
				
				// A selected component that is not an ICloseableTabItem is left open and nothing
				// happens.
				if (selectedComponent instanceof ICloseableTabItem) {
				
					((ICloseableTabItem) selectedComponent).close();
				}
			}
		});
		
		
	}

}
