/*
 * Presents an array of dialog pages as one page, each inner page shown as a tab in array order.
 * Selection questions such as the help id go to the tab currently shown, while data operations
 * like reset, preview and the initialised flag are forwarded to the inner pages, which must all
 * implement IPropertyAndOptionPage or the casts throw.
 */
package com.quadetro.aris.client.components.oracle.gui.controls;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;

import java.awt.Component;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

public class ATabbedPages implements IPage, IPropertyAndOptionPage {

	private final ALayoutablePanel m_panel = new ALayoutablePanel();
	private final IPage[] m_pages;
	
	private final ITabbedPane m_pane = AGuiFramework.createTabbedPane();
	
	public ATabbedPages(final IPage[] aInnerPage) {
		m_pages = aInnerPage;
		
		init();
	}
	
	public IPage getActivePage() {
		Component lCurrentPage = m_pane.getSelectedComponent();
		if(lCurrentPage == null)
			return null;
		
		for (IPage lPage : m_pages) {
			// Pages are matched by identity between the selected tab component and each page's
			// component; no match gives null.
			if(lCurrentPage == lPage.getGuiPanel().getJComponent())
				return lPage;
		}
		
		return null;
	}
	
	private void init() {
		for (IPage lPage : m_pages) {
			m_pane.addTab(lPage.getTitle(), lPage.getGuiPanel().getJComponent());
		}
		
		IGuiFrameworkRow lRow = AGuiFramework.createRow();
		lRow.add(0, m_pane, 1);
		m_panel.add(lRow);
	}
	
	@Override
	public void destroyApp() {
	}

	@Override
	public String getTitle() {
		// A fixed placeholder; the inner pages supply the tab titles.
		return "-/-";
	}

	@Override
	public Component getInitialFocusOwner() {
		return m_panel;
	}

	@Override
	public APanel getGuiPanel() {
		return m_panel;
	}

	@Override
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.NORM;
	}

	@Override
	public void activate() {
	}

	@Override
	public void deactivate() {
	}

	@Override
	public boolean apply() {
		return true;
	}

	@Override
	public boolean cancel() {
		return true;
	}

	@Override
	public boolean isInValidState() {
		return true;
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public void setReadOnly(boolean aReadOnly) {
	}

	@Override
	public String getHelpId() {
		// Falls back to an empty help id when no tab is selected or the selection matches no page.
		IPage lActive = getActivePage();
		if(lActive != null)
			return lActive.getHelpId();
		
		return "";
	}

	@Override
	public void addPageListener(IPageListener aL) {
	}

	@Override
	public void removePageListener(IPageListener aL) {
	}

	public void addChangeListener(final ChangeListener aListener) {
		// Needs the framework tabbed pane to be backed by a JTabbedPane, otherwise the cast
		// throws; listeners hear every tab selection change.
		JTabbedPane lPane = (JTabbedPane)m_pane.getJComponent();
		lPane.addChangeListener(aListener);
	}

	@Override
	public void closeDialogByOk() {
	}

	@Override
	public void closeDialogByCancel(boolean aForceClose) {
	}

	@Override
	public boolean canDoReset() {
		return isDataChangedByUser();
	}

	@Override
	public boolean isDataChangedByUser() {
		// True as soon as any inner page reports a change, so canDoReset follows the same rule.
		for (IPage lPage : m_pages)
			if(((IPropertyAndOptionPage)lPage).isDataChangedByUser() == true)
				return true;
		
		return false;
	}

	@Override
	public boolean reset() {
		// Stops at the first page that fails; pages after it are not reset and earlier ones stay
		// reset.
		for (IPage lPage : m_pages) {
			if(((IPropertyAndOptionPage)lPage).reset() == false)
				return false;
		}
		return true;
	}

	@Override
	public boolean canDoPreview() {
		for (IPage lPage : m_pages) {
			if(((IPropertyAndOptionPage)lPage).canDoPreview() ==  false)
				return false;
		}
		return true;
	}

	@Override
	public boolean preview() {
		// Same short-circuit as reset: a false from the second of three pages leaves the third
		// unpreviewed.
		for (IPage lPage : m_pages) {
			if(((IPropertyAndOptionPage)lPage).preview() == false)
				return  false;
		}
		return true;
	}

	@Override
	public String getPageId() {
		// Uses the first page's id, so an empty array throws ArrayIndexOutOfBoundsException.
		return ((IPropertyAndOptionPage)m_pages[0]).getPageId();
	}

	@Override
	public boolean isInitialised() {
		for (IPage lPage : m_pages)
			if(((IPropertyAndOptionPage)lPage).isInitialised() == false)
				return false;
		
		return true;
	}

	@Override
	public void setInitialised() {
		// Unlike the checks above, this reaches every page without stopping.
		for (IPage lPage : m_pages)
			((IPropertyAndOptionPage)lPage).setInitialised();
	}
}
