package com.quadetro.framework.dialogframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.event.IWizardPageListener;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

/**
 * A page of the dialog framework: its rows are laid out in a layoutable panel, and its handler
 * decides whether it is valid or changed and learns when it is shown and left.
 */
@Internal
final class ADialogFrameworkPage extends ADefaultPropertyAndOptionPage implements IDialogFrameworkPage {

	private final ADialogFrameworkPageHandlerAdapter m_handler;
	private final String m_sHelpId;
	private final String m_sPageId;
	private final ALayoutablePanel m_panel;

	ADialogFrameworkPage(ADialogFrameworkPageHandlerAdapter handler, String helpId, String pageId, String title) {
		this(handler, helpId, pageId, title, new ALayoutablePanel());
	}

	private ADialogFrameworkPage(ADialogFrameworkPageHandlerAdapter handler, String helpId, String pageId, String title, ALayoutablePanel panel) {
		super(title, panel);
		m_handler = handler;
		m_sHelpId = helpId;
		m_sPageId = pageId;
		m_panel = panel;
	}

	@Override
	public String getHelpId() {
		return m_sHelpId;
	}

	@Override
	public String getPageId() {
		return m_sPageId;
	}

	public void add(IGuiFrameworkRow row) {
		m_panel.add(row);
	}

	public void add(IGuiFrameworkRow row, int topSpace, int bottomSpace) {
		m_panel.add(row, topSpace, bottomSpace);
	}

	public void add(IJComponentSupport component, int resizing) {
		m_panel.add(component, resizing);
	}

	public void fillGap() {
		m_panel.fillGap();
	}

	@Override
	public void activate() {
		super.activate();
		m_handler.activatePage(this);
	}

	@Override
	public void deactivate() {
		super.deactivate();
		m_handler.deactivatePage(this);
	}

	@Override
	public boolean isInValidState() {
		return m_handler.isInValidState(this);
	}

	@Override
	public boolean isDataChangedByUser() {
		return m_handler.isDataChangedByUser(this);
	}

	public Object getInput() {
		return null;
	}

	public void lastRequested() {
		for (IPageListener listener : m_PageListeners.toArray(new IPageListener[0])) {
			if (listener instanceof IWizardPageListener) {
				((IWizardPageListener) listener).lastRequested();
			}
		}
	}

	public void nextRequested() {
		for (IPageListener listener : m_PageListeners.toArray(new IPageListener[0])) {
			if (listener instanceof IWizardPageListener) {
				((IWizardPageListener) listener).nextRequested();
			}
		}
	}
}
