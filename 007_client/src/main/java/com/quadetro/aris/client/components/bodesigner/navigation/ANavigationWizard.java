/*
 * Runs a three-page wizard that finds subjects reachable from the current selection and adds the
 * chosen ones to the designer. The pages are target type, type filter and result preview, created
 * in that order, and the handler depends on those positions. Leaving the filter page runs a search
 * through the frame's cache using the settings of the first two pages and hands the result to the
 * preview page. Finishing adds the subjects picked on the preview page to the layout controller
 * and lays out again.
 */
package com.quadetro.aris.client.components.bodesigner.navigation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.components.bodesigner.layout.ALayoutController;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;
import com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Nach einem Typen filtern.
 */
public class ANavigationWizard {
	
	private final ADesignerFrame m_frame;
	private final IDatabaseContext m_database;
	
	public ANavigationWizard(ADesignerFrame frame, IDatabaseContext database) {
		m_frame = frame;
		m_database = database;
	}
	
	public ADesignerFrame getFrame() {
		return m_frame;
	}
	
	public IDatabaseContext getDatabase() {
		return m_database;
	}
	
	public boolean startWizard() {
		return new AWizard(getClientComp().getParentFrame(), createWizardHandler()).startDialog();
	}
	
	private ADefaultWizardHandler createWizardHandler() {
		return new AWizardHandler();
	}
	
	private IClientComponent getClientComp() {
		return m_frame.getDesignerComp();
	}
	
	private String getTitle() {
		return getBundle().getString("ID_NAVIGATION_WIZARD.DialogTitle.DBT");
	}
	
	private IWizardPage[] createWizardPages() {
		// The order matters: searchSubjects reads pages 0 and 1 by index, and canGotoNextPage
		// casts the page after the filter page to AResultPreviewPage.
		return new IWizardPage[] { new ATargetTypePage(this), new ATypeFilterPage(this), new AResultPreviewPage(this) };
	}
	
	protected IResourceBundle getBundle() {
		return getFrame().getBundle();
	}
	
	private Presentation[] getSelectedPresentations() {
		return getFrame().getSelectedPresentations();
	}
	
	private class AWizardHandler extends ADefaultWizardHandler {
		
		private AWizardHandler() {
			super(ANavigationWizard.this.getTitle(), "NavigationWizard", (IPage[]) ANavigationWizard.this.createWizardPages(), ARegistry.getInstance());
		}
		
		@Override
		public boolean canGotoNextPage(IPage page) {
			// The search runs only when leaving the filter page, and true is always returned, so
			// moving forward is never blocked.
			if (page instanceof ATypeFilterPage) {
				AGuiHelper.setWaitCursor(page.getGuiPanel(), true);
				// The finally block restores the normal cursor even if the search throws.
				try {
					((AResultPreviewPage) getNextPage(page)).setResult(searchSubjects());
				} finally {
					AGuiHelper.setWaitCursor(page.getGuiPanel(), false);
				}
			}
			return true;
		}
		
		@Override
		public boolean handleFinish() {
			// The current page is cast to AResultPreviewPage, so finishing is expected only from
			// the last page.
			AResultPreviewPage currentPage = (AResultPreviewPage) getPageForIndex(getActualStepIndex());
			AGuiHelper.setWaitCursor(currentPage.getGuiPanel(), true);
			try {
				ASubject[] selectedSubjects = currentPage.getSelectedSubjects();
				ALayoutController layoutController = getFrame().getLayoutController();
				layoutController.addPresentations(selectedSubjects);
				layoutController.layout(); // Gleichauslayouten
			} finally {
				AGuiHelper.setWaitCursor(currentPage.getGuiPanel(), false);
			}
			return true;
		}
		
		private VSubjectItem[] searchSubjects() {
			ATargetTypePage targetTypePage = (ATargetTypePage) getPageForIndex(0);
			ATypeFilterPage filterPage = (ATypeFilterPage) getPageForIndex(1);
			ASubject[] fromSubjects = getSelectedSubjects();
			// The cache is chosen from the first selected subject's database context, so the
			// search needs at least one selected presentation that maps to a subject.
			return getCache(fromSubjects[0].getNodeId().getDatabaseContext()).searchSubjects(fromSubjects, targetTypePage.getTargetTypes(), filterPage.getAllowedTypes(), targetTypePage.isFindFirst());
		}
		
		private ASubject[] getSelectedSubjects() {
			// Selected presentations are read from the frame at search time, not when the wizard
			// starts.
			return APresentationHelper.getSubjects(getSelectedPresentations());
		}
		
		private ADesignerCache getCache(IDatabaseContext database) {
			return getFrame().getCache(database);
		}
		
	}
	
}
