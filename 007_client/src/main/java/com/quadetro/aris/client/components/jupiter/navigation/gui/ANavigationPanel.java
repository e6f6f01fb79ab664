package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.common.AJupiterDataManager;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;
import com.quadetro.aris.client.components.jupiter.navigation.logic.AJupiterNavigationComponent;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import javax.swing.ScrollPaneConstants;

/**
 * Objekt, das den Tree der Navigationskomponente enthält
 *
 */
public class ANavigationPanel extends ALayoutablePanel {
	/** Layoutable Panel, das den ganzen Inhalt enhalten kann */
	private ALayoutablePanel m_panel = new ALayoutablePanel();
	/** Tree, der für die Navigation verwendet werden soll */
	private ANavigationTree m_tree;
	/** DatenContainer */
	private AJupiterDataManager m_dataManager = AJupiterDataManager
			.getInstance();
	/** Scrollpane, der den Tree enthalten soll */
	private AScrollPane m_scrollpane;

	
	/**
	 * Konstruktor
	 * @param navigationComponent - {@link com.quadetro.aris.client.components.jupiter.navigation.logic.AJupiterNavigationComponent}
	 */
	public ANavigationPanel(
			AJupiterNavigationComponent navigationComponent) {
		// The user is read once here and passed to the tree.
		IUser user = AJupiterEnvironment.getEnvironment().getUser();
		
		m_tree = new ANavigationTree(user, navigationComponent);
		// The tree sits inside m_panel and m_panel inside the scroll pane, so scrollbars appear
		// only once the tree outgrows the view.
		m_panel.add(m_tree);
		// m_panel is laid out before it is wrapped in the scroll pane.
		m_panel.validate();
		m_scrollpane = new AScrollPane(m_panel, 
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add(m_scrollpane);
	}
}
