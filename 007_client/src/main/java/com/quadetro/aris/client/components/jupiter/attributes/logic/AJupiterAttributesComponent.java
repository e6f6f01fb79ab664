/*
 * A client component with id 194 that shows an attributes panel with three tabs inside one
 * border-layout panel. initApp places an AAttributesPanel in the center of that panel, and
 * getPanel hands out the same panel whether or not initApp has run. The title comes from a
 * resource bundle loaded lazily in the container's interface locale. The component lists only
 * standard server mode and uses no server proxies or system filters. Its lifecycle, event, popup,
 * toolbar and update notification methods all do nothing.
 */
package com.quadetro.aris.client.components.jupiter.attributes.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.jupiter.attributes.gui.AAttributesPanel;
import com.quadetro.aris.client.components.jupiter.attributes.properties.AAttributesBundle;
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
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Component implementation.
 * ID: 194
 */
public class AJupiterAttributesComponent extends AClientComponent
	implements IGuiAccessHandler,
	IComponentPaneHandler,
	IComponentHandler,
	IEventHandler,
	IComponentProfile,
	IUpdateHandler
{
	/**
	 * Created together with the component and returned by getPanel; it stays empty until initApp
	 * adds the attributes panel to its center.
	 */
	private final APanel m_panel = new APanel(new BorderLayout());
	/**
	 * Null until the first getBundle call, which loads it once; later changes to the interface
	 * locale do not reload it.
	 */
	private IResourceBundle m_bundle;

	public AJupiterAttributesComponent( final IClientContainer container)
	{
		super(container);
	}

	public int getComponentId()
	{
		return 194;
	}

	public void createGuiBarAccess( final IGuiBarAccess access, final IGuiBarAccess objectBarAccess)
	{
	}

	public AServerMode[] getServerModes()
	{
		return new AServerMode[] { AServerMode.STANDARD };
	}

	public void createPopupAccess( final IPopupAccess access, final IClientEvent event)
	{
	}
	
	public String[] getPackageIdentifiers()
	{
		return APackagePool.PACKAGES_BO;
	}
	
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] { AHelpSetType.HOME };
	}
	
	public AServerProxyType[] getUsedServerProxys()
	{
		// Empty arrays rather than null declare that no server proxies and no system filters are
		// used.
		return new AServerProxyType[] { };
	}
	
	public INodeId[] getSystemFilters()
	{
		return new INodeId[] { };
	}

	public IResourceBundle getBundle()
	{
		ensureBundleLoaded();
		return m_bundle;
	}

	private void ensureBundleLoaded()
	{
		if (m_bundle==null)
		{
			// The locale comes from the container's locale controller, the same source that
			// getInterfaceLocale reads.
			m_bundle = AAttributesBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
		}
	}

	public JComponent getPanel()
	{
		return m_panel;
	}

	public String getTitle()
	{
		// Goes through getBundle so the bundle is loaded on first use, even if the title is the
		// first thing asked for.
		return getBundle().getString("ATTRIBUTES_PANEL_TITLE.DBI");
	}

	public String getTooltip()
	{
		return "Tooltip";
	}

	public Icon getIcon( final boolean large)
	{
		// Reuses the home module icons, large or small as requested.
		return large ? AIconType.MODULE_HOME.getIcon() : AIconType.MODULE_HOME_SMALL.getIcon();
	}
	
	public boolean isModuleMainComponent()
	{
		return false;
	}

	public void initApp() throws AUserCancelException
	{
		createNavigationPanel();
	}
	
    /**
	 * General navigation panel
	 */
	private void createNavigationPanel()
	{
		// Each call creates a new AAttributesPanel, which does its own bundle lookup, and adds it
		// under the CENTER constraint.
		m_panel.add(new AAttributesPanel(), BorderLayout.CENTER);
	}
	
	/**
	 * Start, stop and destroy do nothing; the panel built in initApp stays in place across them.
	 */
	public void startApp()
	{
	}

	public void stopApp()
	{
	}

	public void destroyApp()
	{
	}
	
	public void processEvent( final IClientEvent event)
	{
	}
	
	public ANodeKind[] getRelevantNodeKinds()
	{
		// Databases, models and model shortcuts are reported as relevant, though the notification
		// methods below take no action for any of them.
		return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT };
	}
	
	public void notifyInstanceDestroyed( final IUpdateHandler.IOwner owner, final INodeId id, final Object instance)
	{
	}

	public void notifyNodeRenamed( final IUpdateHandler.IOwner owner, final INodeId id, final String nodeName, final INodeId id2)
	{
	}
	
	public void notifyNodesChanged( final IUpdateHandler.IOwner owner, final INodeId[] ids)
	{
	}
	
	public void notifyNodesChanged( final IUpdateHandler.IOwner owner, final INodeId[] ids, final INodeId id)
	{
	}

	public void notifyNodesCreated( final IUpdateHandler.IOwner owner, final INodeId id, final INodeId[] ids)
	{
	}

	public void notifyNodesDeleted( final IUpdateHandler.IOwner owner, final INodeId[] ids)
	{
	}

	public void notifyParentNodesChanged( final IUpdateHandler.IOwner owner, final INodeId[] affectedParentIds, final INodeId id)
	{
	}
	
	public void notifyAttributesChanged( final int[] modelIds, final int[][] includedTypes, final int[] attrTypList)
	{
	}

	public void notifyAttributesDeleted( final int[] expandedModelIds, final int[][] includedAttrs, final int[] inheritedAtts)
	{
	}
	
	public void refreshNodes( final IUpdateHandler.IOwner owner, final INodeId[] ids)
	{
	}

	public void notifyUpdate( final IUpdateHandler.IOwner owner, final AUpdateEvent event)
	{
	}
	
	public Locale getInterfaceLocale()
	{
		// Read fresh on each call, unlike the bundle, which keeps the locale from its first load.
		return getContainer().getLocaleController().getInterfaceLocale();
	}
	
	private void registerHelp()
	{
	}
}
