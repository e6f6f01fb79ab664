/*
 * Provides the dockable component bar of the dialog editor: a fixed outer panel into which an
 * AComponentBarPanel is placed and from which it is removed in response to client events.
 * createGuiBarAccess builds a popup menu whose two items switch the bar between small icons and
 * icons with text. The items stay disabled until processEvent creates the bar panel on event 8408,
 * and are disabled again when event 8409 removes it. The resize listener registered in initApp and
 * the menu actions all act on the bar panel field, which is null whenever no bar is shown. Titles
 * and tooltips come from a lazily loaded resource bundle for the interface locale.
 */
package com.quadetro.aris.client.components.dialogeditor.componentbar.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.dialogeditor.componentbar.gui.AComponentBarPanel;
import com.quadetro.aris.client.components.dialogeditor.componentbar.properties.AComponentBarBundle;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ADialogEditorComponentBarComponent extends AClientComponent
		implements
			IGuiAccessHandler,
			IComponentPaneHandler,
			IComponentHandler,
			IEventHandler,
			IComponentProfile,
			IUpdateHandler {
	
	/**
	 * Outer container returned by getPanel; it stays the same object for the component's lifetime
	 * while its centre content is swapped.
	 */
	private final APanel m_panel = new APanel(new BorderLayout());
	
	/**
	 * Loaded on first use by ensureBundleLoaded and null until then.
	 */
	private IResourceBundle m_bundle;
	
	/**
	 * Current bar content; non-null only between events 8408 and 8409.
	 */
	private AComponentBarPanel m_componentBarPanel;

	private AMenuItem showSmallIcons;

	private AMenuItem showBigIcons;

	public ADialogEditorComponentBarComponent(IClientContainer container) {

		super(container);

	}
	



	// Help

	@Override
	public int getComponentId() {

		return 193;

	}
	
	// Common

	@Override
	public void createGuiBarAccess(IGuiBarAccess guiBarAccess,
			IGuiBarAccess dockableGuiBarAccess) {

		// Reads m_bundle directly instead of through getBundle, so the bundle must already be
		// loaded, for example by an earlier getTitle or getTooltip call; both items start disabled
		// because no bar panel exists yet.
		APopupMenu popupMenu = new APopupMenu();
		showSmallIcons = new AMenuItem(
				m_bundle.getString("COMPONENT_BAR_SHOW_ONLY_ICON.MNI"));
		showSmallIcons.setIcon(null);
		showSmallIcons.setEnabled(false);

		showBigIcons = new AMenuItem(
				m_bundle.getString("COMPONENT_BAR_SHOW_ICON_WITH_TEXT.MNI"));
		showBigIcons.setIcon(null);
		showBigIcons.setEnabled(false);

		showSmallIcons.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The field is dereferenced without a null check; this relies on the item being
				// enabled only while a bar panel exists.
				m_componentBarPanel.showSmallIcons(true);

			}
		});

		showBigIcons.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				m_componentBarPanel.showSmallIcons(false);

			}
		});

		popupMenu.add(showSmallIcons);
		popupMenu.add(showBigIcons);

		getDockable().addMenu(popupMenu);

	}

	@Override
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		
	}

	public String[] getPackageIdentifiers() {

		return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
		
	}

	@Override
	public AHelpSetType[] getUsedHelpSets() {

		return new AHelpSetType[]{AHelpSetType.DIALOGEDITOR};
		
	}

	@Override
	public AServerProxyType[] getUsedServerProxys() {

		return new AServerProxyType[]{};
		
	}

	@Override
	public INodeId[] getSystemFilters() {

		return new INodeId[]{};
		
	}

	@Override
	public AServerMode[] getServerModes() {

		return new AServerMode[]{AServerMode.STANDARD};
		
	}
	
	public IResourceBundle getBundle() {
		
		ensureBundleLoaded();
		
		return m_bundle;
		
	}

	private void ensureBundleLoaded() {
		
		// The first call fixes the bundle's locale; a later change of interface locale is not
		// picked up here.
		if(m_bundle == null) {
			
			m_bundle = AComponentBarBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
			
		}
		
	}
	
	//Dockable Behaviour

	@Override
	public JComponent getPanel() {
	
		return m_panel;
		
	}

	@Override
	public String getTitle() {

		return getBundle().getString("ComponentBar.Title.DBI");
		
	}
	

	@Override
	public String getTooltip() {

		return getBundle().getString("ComponentBar.Title.TTP");
		
	}

	@Override
	public Icon getIcon(boolean large) {

		return large ? AIconType.MODULE_SCREEN_DESIGNER.getIcon() : AIconType.MODULE_SCREEN_DESIGNER_SMALL.getIcon();
		
	}

	@Override
	public boolean isModuleMainComponent() {

		return false;
		
	}

	@Override
	public void initApp() throws AUserCancelException {

		// Recomputes the bar's column count on every resize of the dockable; the null check covers
		// resizes before event 8408 or after 8409.
		getDockable().addComponentListener(new ComponentListener() {
			
			@Override
			public void componentShown(ComponentEvent e) {
			}
			
			@Override
			public void componentResized(ComponentEvent e) {
				
				if (m_componentBarPanel != null)
					m_componentBarPanel.modifyColumnCount();
				
			}

			@Override
			public void componentMoved(ComponentEvent e) {
			
			}
			
			@Override
			public void componentHidden(ComponentEvent e) {
			
			}
		});
	}
	
	@Override
	public void startApp() {
		
	}
	
	@Override
	public void stopApp() {
		
	}
	
	@Override
	public void destroyApp() {
		
	}
	
	@Override
	public void processEvent(IClientEvent clientEvent) {
		
		// Event IDs are compared as raw numbers; any other ID is ignored.
		if(clientEvent.getID() == 8404) {

			if (m_componentBarPanel != null)
				m_componentBarPanel.deselectComponents();

		} else if (clientEvent.getID() == 8408) {

			// Builds a new bar panel and places it in the centre of the outer panel; the menu
			// items used next must have been created by createGuiBarAccess beforehand.
			m_componentBarPanel = new AComponentBarPanel(m_container);

			m_panel.add(m_componentBarPanel,BorderLayout.CENTER);
			
			showBigIcons.setEnabled(true);
			showSmallIcons.setEnabled(true);
			

		} else if (clientEvent.getID() == 8409) {

			showBigIcons.setEnabled(false);
			showSmallIcons.setEnabled(false);

			// Clearing the outer panel and nulling the field together return the component to its
			// no-bar state, which the null checks elsewhere depend on.
			m_panel.removeAll();
			m_componentBarPanel = null;

		}

	}
	

	// IUpdateHandler
	
	@Override
	public ANodeKind[] getRelevantNodeKinds() {

		// Declares the node kinds for update notifications, but every notify method below is
		// empty, so these notifications change nothing in the bar.
		return new ANodeKind[]{
				ANodeKind.DATABASE,
				ANodeKind.MODEL,
				ANodeKind.MODELSHORTCUT,
		};
		
	}

	@Override
	public void notifyInstanceDestroyed(IOwner owner, INodeId nodeId,
			Object instance) {

		

	}

	@Override
	public void notifyNodeRenamed(IOwner owner, INodeId nodeId,
			String newName, INodeId newNodeId) {

		

	}

	@Override
	public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {

		

	}

	@Override
	public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds,
			INodeId parentNodeId) {

		

	}

	@Override
	public void notifyNodesCreated(IOwner owner, INodeId parentNodeId,
			INodeId[] nodeIds) {

		

	}

	@Override
	public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {

		

	}

	@Override
	public void notifyParentNodesChanged(IOwner owner, INodeId[] parentNodeIds,
			INodeId nodeId) {

		
		
	}

	@Override
	public void notifyAttributesChanged(int[] folderTypes,
			int[][] nodeTypes, int[] attrTypes) {

	
		
	}

	@Override
	public void notifyAttributesDeleted(int[] folderTypes,
			int[][] nodeTypes, int[] attrTypes) {

		
		
	}

	@Override
	public void refreshNodes(IOwner owner, INodeId[] nodeIds) {
		

		
	}

	@Override
	public void notifyUpdate(IOwner owner, AUpdateEvent updateEvent) {
		
		
	}

	/**
	 * Uses the same locale source as ensureBundleLoaded, but reads it anew on every call.
	 */
	public Locale getInterfaceLocale() {

		return getContainer().getLocaleController().getInterfaceLocale();
		
	}



}
