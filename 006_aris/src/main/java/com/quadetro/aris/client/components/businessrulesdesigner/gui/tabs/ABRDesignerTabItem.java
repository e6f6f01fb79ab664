/*
 * Wraps one business-rules element in a panel for a tab, with the element's view in the centre and
 * a toolbar at the top. The constructor reuses a toolbar already stored on the view. Only when
 * there is none does it build one with createCheckBoxesToolbar, and it stores that toolbar back on
 * the view only if at least one check box was added. Each check box stands for a closeable
 * dockable frame and is registered with the element's docking manager. Subclasses define how a tab
 * closes and what leaves drag and drop, and release drops the element and toolbar references.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.util.Collections;
import java.util.List;

import javax.swing.border.EmptyBorder;

/**
 * Kapselt ein TabPane Tab-Element und ein Panel, das im Tab-Content dargestellt wird.
 */
public abstract class ABRDesignerTabItem {

	/**
	 * Das im Tab dargestellte Element aus dem BRD
	 */
	protected ABRDesignerElement mBRDElement;
	
	/**
	 * Toolbar mit n CheckBoxen - zu sichtbar-machen des jeweiligen DockAbleEmbeddedFrames
	 */
	protected AToolBar mToolbar;
	
	private BRDTabItemToolbarPanel mPanel;

	public ABRDesignerTabItem(ABRDesignerElement brdElement) {
		mBRDElement = brdElement;
		// The panel keeps a reference to the view as well as placing the view's Swing component in
		// the centre.
		mPanel = new BRDTabItemToolbarPanel();
		mPanel.setView(brdElement.getView());
		mPanel.add(brdElement.getView().getSwingComponent(), BorderLayout.CENTER);
		
		// A toolbar stored on the view is shared, so a second tab item built on the same view does
		// not create a new set of check boxes.
		mToolbar = brdElement.getView().getTabToolBar();
		if(null == mToolbar) {
			// An empty toolbar is still shown in this panel but is not stored on the view, so the
			// next item built for this view tries to build it again.
			boolean ok = createCheckBoxesToolbar();
			if(ok)
				brdElement.getView().setTabToolBar(mToolbar);
		}
		mPanel.setToolbar(mToolbar);
		mPanel.add(mToolbar, BorderLayout.PAGE_START);
	}

	public ABRDesignerElement getBRDElement() {
		return mBRDElement;
	}

	public APanel getPanel() {
		return mPanel;
	}
	
	/**
	 * @return die NodeId des dargestellten Elements
	 */
	public INodeId getNodeID() {
		return mBRDElement.getNodeID();
	}

	/**
	 * @return true - when at least one CheckBox was added
	 */
	public boolean createCheckBoxesToolbar() {
		
		// The toolbar is created on the first call. On later calls it is emptied so that boxes are
		// not added twice. Right-to-left orientation places the boxes at the right edge.
		if(null == mToolbar) {
			mToolbar = new AToolBar();
			mToolbar.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			mToolbar.setBackground(ALookAndFeel.getMenuBackground());
		} else
			mToolbar.removeAll();
		
		boolean ok = false;
		BRDesignerDockingManager dockingManager = mBRDElement.getDockingManager();

		if(mBRDElement.isDockingFrameworkSupported()) {
			List<BRDesignerDockableFrame> plugins = dockingManager.getDockableFrames();
			// The toolbar lays out right to left, so reversing the list shows the boxes in the
			// manager's order. For example, frames A, B, C are added as C, B, A and read A B C
			// from left to right.
			Collections.reverse(plugins);	// LEFT -> RIGHT
			for(final BRDesignerDockableFrame frame : plugins) {
				// Null entries and frames that cannot be closed get no box. The method returns
				// true only once a box has been added.
				if(null != frame && frame.isCloseable()) {
					ok = true;
					ACheckBox checkBox = new ACheckBox(frame.getTitle());
					checkBox.setSelected(true);
					checkBox.setIconTextGap(4);
					EmptyBorder border0 = new EmptyBorder(0, 3, 2, 4);
					checkBox.setBorder(border0);
					
					mToolbar.add(checkBox);
					
					dockingManager.registerToolBarCheckBox(checkBox, frame);	// CheckBox muss dem View hinzugefügt worden sein
				}
			}
		}
		
		// Revalidates the toolbar so its layout reflects the boxes that were removed and added.
		mToolbar.validate();
		
		return ok;
	}

	public abstract void close(BRDesignerTabbedPane tabbedPane, int selectedIndex);
	
	public abstract void unregisterComponentsFromDragDropController();

	/**
	 * After this call, getNodeID, close and createCheckBoxesToolbar would throw a
	 * NullPointerException, because they read mBRDElement. BRDesignerVocabularyTabItem checks for
	 * this null before unregistering.
	 */
	public void release() {
		mBRDElement = null;
		mToolbar = null;
	}

}
