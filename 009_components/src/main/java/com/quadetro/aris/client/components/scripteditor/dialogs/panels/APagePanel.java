/*
 * Base class for dialog panels that appear as a single dialog page. Subclasses supply a help ID
 * and a title, and getPage wraps the panel in a page object that forwards these two values. The
 * wrapper otherwise does nothing. apply and cancel return true, the page reports a valid state and
 * is not read-only, listener and lifecycle calls are ignored, and it asks for the base page size
 * with no initial focus owner.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

public abstract class APagePanel extends ALabelPanel {

	public APagePanel(IResourceBundle bundle) {
		super(bundle);
	}
	
	public abstract String getHelpId();
	
	public abstract String getDialogTitle();
	
	/**
	 * Each call creates a new wrapper, which holds no state except the panel.
	 */
	public IPage getPage() {
		return new Page(this);
	}
	
	static class Page implements IPage {
		
		APagePanel m_panel;

		Page(APagePanel panel) {
			m_panel = panel;
		}

		public void addPageListener(IPageListener listener) {
		}

		public boolean apply() {
			return true;
		}

		public void activate() {
		}

		public void deactivate() {
		}

		public boolean cancel() {
			return true;
		}

		public boolean isInValidState() {
			return true;
		}

		public APanel getGuiPanel() {
			return m_panel;
		}

		public String getHelpId() {
			return m_panel.getHelpId();
		}

		public ADialogPageSize getPreferredSize() {
			return ADialogPageSize.BASE;
		}

		public String getTitle() {
			return m_panel.getDialogTitle();
		}

		public void removePageListener(IPageListener listener) {
		}

		public void destroyApp() {
		}

		public void closeDialogByCancel(boolean wasModified) {
		}

		public void closeDialogByOk() {
		}

		public Component getInitialFocusOwner() {
			return null;
		}

		public boolean isReadOnly() {
			return false;
		}

		public void setReadOnly(boolean isReadOnly) {
		}
		
	}
}
