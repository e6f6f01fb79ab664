package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

/**
 * AAbstractDesignerTabbedViewComponent is a designer view component which
 * places itself into a tab managed by the designer's
 * <code>ATabbedTabItemManager</code>.
 */
public abstract class AAbstractDesignerTabbedViewComponent extends
		AAbstractDesignerViewComponent {

	/**
	 * This panel stays empty until initApp adds the component returned by the tab manager.
	 */
	private final APanel m_panel;

	/**
	 * 
	 * @param container
	 *            The container the ClientComponent has been added to.
	 */
	protected AAbstractDesignerTabbedViewComponent(IClientContainer container) {
		super(container);
		m_panel = new APanel(new BorderLayout());
		m_panel
				.setBorder(new LineBorder(UIManager
						.getColor("A_SECONDARY2")));
	}
	
	public JComponent getPanel() {
		return m_panel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initApp() {
		super.initApp();
		
		ADesignerComponent designer = getDesigner();
		// The first tabbed view of a designer creates the manager, and later views reuse it. Any
		// manager already set must be an ATabbedTabItemManager, or this cast fails.
		ATabbedTabItemManager itemManager = (ATabbedTabItemManager) designer.getTabItemManager();
		if (itemManager == null) {
			itemManager = new ATabbedTabItemManager(designer);
			designer.setTabItemManager(itemManager);
		}
		
		// The view is registered with the shared manager, and its tab component is placed in this
		// view's own panel.
		JComponent component = itemManager.addViewComponent(this);
		m_panel.add(component, BorderLayout.CENTER);
	}

}
