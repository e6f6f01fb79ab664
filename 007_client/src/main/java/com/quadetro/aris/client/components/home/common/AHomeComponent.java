/*
 * Provides a client component whose panel hosts a home frame showing a model history, a database
 * history and a task list. initApp must run first: it builds the history managers for the user's
 * roles and then creates the frame. Later events, rename and delete notifications and task calls
 * change a manager and then redraw the matching frame panel. The update methods dereference
 * m_homeFrame without a null check, so they need initApp to have completed.
 */
package com.quadetro.aris.client.components.home.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.age.communication.ITaskListRenderer;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.home.gui.AHomeFrame;
import com.quadetro.aris.client.components.home.logic.AHistoryManager;
import com.quadetro.aris.client.components.home.logic.ATaskHistoryEntry;
import com.quadetro.aris.client.components.home.logic.ATaskHistoryManager;
import com.quadetro.aris.client.components.home.properties.AHomeBundle;
import com.quadetro.aris.client.components.matrixmodeller.macro.AMacroMatrixDesignerHelper;
import com.quadetro.aris.client.components.matrixmodeller.macro.IMatrixDesigner;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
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
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AHomeComponent extends AClientComponent
	implements IGuiAccessHandler, IComponentPaneHandler, IComponentHandler,
	IEventHandler, IComponentProfile, IUpdateHandler, ITaskListRenderer
{
	/**
	 * Fixed container using BorderLayout; createHomeFrame puts the home frame in its CENTER
	 * region, and getPanel hands out this same instance.
	 */
	private final APanel m_panel;
	/**
	 * Built with argument 0; that same 0 is passed to AHomeFrame.updatePanel for this manager.
	 * Stays null if construction throws, because the exception is only printed.
	 */
	private AHistoryManager m_historyManager;
	/**
	 * Built with argument 1 and drawn with panel index 1. Created only for architect containers,
	 * so every use also checks isArchitect() and null.
	 */
	private AHistoryManager m_DBhistoryManager;
	/**
	 * Created only for governance containers. Stays null on failure, which is why the task entry
	 * methods test it before use.
	 */
	private ATaskHistoryManager m_taskHistoryManager;
	/**
	 * Created eagerly. createGuiBarAccess still rebuilds it if it has been set to null.
	 */
	private AHomeGuiAccessManager m_guiManager = new AHomeGuiAccessManager(this);
	private AHomeFrame m_homeFrame;
	/**
	 * Cached after the first lookup by ensureBundleLoaded.
	 */
	private IResourceBundle m_bundle;
	
	public AHomeComponent(IClientContainer arisContainer)
	{
		super(arisContainer);
		
		m_panel = new APanel(new BorderLayout());		
	}
	
	public int getComponentId()
	{
		return 95;
	}

	public void createGuiBarAccess(IGuiBarAccess docBarAccess,
		IGuiBarAccess structTreeAccess)
	{
		// Defensive recreation so the GUI bar is always built by a live manager.
		if(m_guiManager == null)
			m_guiManager = new AHomeGuiAccessManager(this);
		
		m_guiManager.createGuiBar(docBarAccess, structTreeAccess);
	}

	public void createPopupAccess(IPopupAccess popupAccess,
		IClientEvent activeEvent)
	{}

	public String[] getPackageIdentifiers()
	{
		return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] { AHelpSetType.HOME };
	}

	public AServerProxyType[] getUsedServerProxys()
	{
		// No server proxies or system filters are declared, so both getters return empty arrays
		// rather than null.
		return new AServerProxyType[0];
	}

	public INodeId[] getSystemFilters()
	{
		return new INodeId[0];
	}
	
	public IResourceBundle getBundle()
	{
		// loads the bundle lazily on first access
		ensureBundleLoaded();
		return m_bundle;
	}

	private void ensureBundleLoaded()
	{
		// Resolved once with the interface locale of that moment. A later locale change does not
		// reload the bundle, unlike getInterfaceLocale, which reads the locale on every call.
		if (m_bundle == null)
			m_bundle = AHomeBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}

	public JComponent getPanel()
	{		
		return m_panel;
	}
	
	public String getTitle()
	{
		return getBundle().getString("HOMETAB.Title.TAB");
	}
	
	public String getTooltip()
	{
		return getBundle().getString("HOMETAB.Title.TTP");
	}
	
	public Icon getIcon(boolean large)
	{
		// large selects the MODULE_HOME icon; otherwise the small variant is returned.
		return (large ? AIconType.MODULE_HOME.getIcon() : AIconType.MODULE_HOME_SMALL.getIcon());
	}

	public boolean isModuleMainComponent()
	{
		return true;
	}

	public void initApp() throws AUserCancelException
	{
		// The managers are built before createHomeFrame, so the frame is constructed after they
		// exist. A manager that fails to build leaves its field null, and initApp still goes on to
		// create the frame.
		getModelHistory();
		if(isArchitect())
			getDBHistory();
		if(isGovernance())
			initTaskHistoryManager();
		
		createHomeFrame();
	}
	
	public AHistoryManager getDatabaseHistoryManager()
	{
		return m_DBhistoryManager;
	}
	
	public AHistoryManager getModelHistoryManager()
	{
		return m_historyManager;
	}

	public ATaskHistoryManager getTaskHistoryManager()
	{
		return m_taskHistoryManager;
	}
	
	private void initTaskHistoryManager()
	{
		try
		{
			// A failure is printed and swallowed, leaving the task features inert instead of
			// aborting initApp.
			m_taskHistoryManager = new ATaskHistoryManager(this);
		}
		catch (AOIDCreationException e)
		{
			e.printStackTrace();
		}
		catch (AServerAccessException e)
		{
			e.printStackTrace();
		}
	}

	private void getModelHistory()
	{
		try
		{
			m_historyManager = new AHistoryManager(this, 0);
		}
		catch (AOIDCreationException e)
		{
			e.printStackTrace();
		}
		catch (AServerAccessException e)
		{
			e.printStackTrace();
		}
	}
	
	private void getDBHistory()
	{
		try
		{
			m_DBhistoryManager = new AHistoryManager(this, 1);
		}
		catch (AOIDCreationException e)
		{
			e.printStackTrace();
		}
		catch (AServerAccessException e)
		{
			e.printStackTrace();
		}
	}

	public LinkedList getHistoryEntries()
	{
		// Requires the model history manager to exist; it is null if its construction in initApp
		// failed.
		return m_historyManager.getHistoryEntries();
	}
	
	public LinkedList getDBHistoryEntries()
	{
		return m_DBhistoryManager.getDBHistoryEntries();
	}

	public boolean isArchitect()
	{
		// True if any one of the three container role checks holds. isDesigner below works the
		// same way over four checks.
		return AContainerHelper.isBusinessArchitect(getContainer())
		|| AContainerHelper.isBusinessArchitectForSAPNetWeaver(getContainer())
		|| AContainerHelper.isSOAArchitect(getContainer());
	}
	
	public boolean isGovernance()
	{
		return AContainerHelper.isGovernance(getContainer());
	}

	public boolean isDesigner()
	{
		return AContainerHelper.isBusinessDesigner(getContainer())
		|| AContainerHelper.isBusinessDesignerForSAPNetWeaver(getContainer())
		|| AContainerHelper.isUMLDesigner(getContainer())
		|| AContainerHelper.isSOADesigner(getContainer());
	}


	private void createHomeFrame()
	{
		m_homeFrame = new AHomeFrame(this);
		// The frame must be added before registerHelp, which binds the HOME help set to
		// m_homeFrame and would otherwise receive null.
		m_panel.add(m_homeFrame, BorderLayout.CENTER);
		
	    registerHelp();
	}
	
	public void startApp()
	{}
	
	public void stopApp()
	{}

	public void destroyApp()
	{}

	/**
	 * Handles and coordinates the model and db history.
	 */
	public void processEvent(IClientEvent e)
	{
		// events after which the histories are reloaded
		if(m_historyManager != null)
			if(e.getID() == 6211 
					|| e.getID() == 6200
					|| e.getID() == 6201
					|| e.getID() == 6401
					|| e.getID() == 6400)						
			{
				// Reload errors are only logged, and the frame is redrawn anyway with whatever
				// entries the manager currently holds.
				try
				{
					m_historyManager.reloadModelHistory();
				}
				catch (AServerAccessException exp)
				{
					ADebug.printStackTrace(exp);
				}
				catch (AOIDCreationException exp)
				{
					ADebug.printStackTrace(exp);
				}
				
				// The model panel and the GUI bar history are both refreshed, matching
				// updateModelHistory.
				m_homeFrame.updatePanel(m_historyManager, 0);
				m_guiManager.updateModelHistory();
				
				// The database history is reloaded for the same event IDs, but only for architects
				// whose DB manager exists.
				if(isArchitect() && m_DBhistoryManager != null)
				{
					try
					{
						m_DBhistoryManager.reloadDatabaseHistory();
					}
					catch(AServerAccessException exp)
					{
						ADebug.printStackTrace(exp);
					}
					catch(AOIDCreationException exp)
					{
						ADebug.printStackTrace(exp);
					}
					m_homeFrame.updatePanel(m_DBhistoryManager, 1);
				}
			}
		
		// This check is independent of the history reload. Event 6202 can refresh the login panel
		// here and then also add to the DB history in the switch below.
		if(m_homeFrame != null && isDesigner())
			if(e.getID() == 6202 
					|| e.getID() == 6203)
				m_homeFrame.updateLoginPanel();
				
		// The switch needs a selected node. Only the first selected node is used, so for a
		// multi-selection of three nodes only element 0 is added or removed.
		if(e.getSelectedNodes() == null || e.getSelectedNodes().length == 0)
			return;
		INodeId nodeId = e.getSelectedNodes()[0];
		
		switch(e.getID())
		{
			case 3008:
				// A node is added only if isVisible reports it visible in one of the designers.
				if(m_historyManager != null && isVisible(nodeId))
				{
					m_historyManager.add(nodeId);
					updateModelHistory();
				}
				break;
				
			case 3014:
				// Only MODEL nodes are removed; other kinds are ignored for this event.
				if(m_historyManager != null && nodeId.getKind() == ANodeKind.MODEL)
				{
					m_historyManager.remove(nodeId);
					updateModelHistory();
				}
				break;
				
			case 6202:
				if(isArchitect() && m_DBhistoryManager != null)
				{
					m_DBhistoryManager.add(nodeId);
					updateDatabaseHistory();
				}
				break;

			default:
				break;
		}
	}
	
	public void addTaskEntry(INodeId id, String databasename, String ownername, String documentname, Calendar startdate, Calendar enddate, String status, Boolean id_update)
	{
		// The entry is built even when no task manager exists. updateTaskHistory still runs in
		// that case and needs m_homeFrame.
		ATaskHistoryEntry entry = new ATaskHistoryEntry(id, databasename, ownername, documentname, startdate, enddate, status, id_update);
		if(m_taskHistoryManager != null)
			m_taskHistoryManager.addEntry(entry);
		updateTaskHistory();
	}
	
	public void updateTaskEntry(INodeId id, String databasename, String ownername, String documentname, Calendar startdate, Calendar enddate, String status, Boolean id_update)
	{
		ATaskHistoryEntry entry = new ATaskHistoryEntry(id, databasename, ownername, documentname, startdate, enddate, status, id_update);
		if(m_taskHistoryManager != null)
			m_taskHistoryManager.updateTaskEntry(entry);
		updateTaskHistory();
	}

	public void removeTaskEntry(INodeId id)
	{
		// Only the id carries caller data; the other fields are fixed empty, null or false values.
		ATaskHistoryEntry entry = new ATaskHistoryEntry(id, "", "", "", null, null, "", false);
		if(m_taskHistoryManager != null)
			m_taskHistoryManager.removeEntry(entry);
		updateTaskHistory();
	}
	
	private boolean isVisible(INodeId nodeId)
	{
		boolean result = false;
		// Designer instances are obtained per call and destroyed below. The matrix designer may be
		// null, and then it counts as not visible.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getContainer());
		IMatrixDesigner matrixDesigner = AMacroMatrixDesignerHelper.getMacroMatrixDesigner(getContainer());
		IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
		boolean visibleInDesigner = designer.isVisible(model);
		boolean visibleInMatDesigner = matrixDesigner != null && matrixDesigner.isVisible(model);
		
		result = visibleInDesigner || visibleInMatDesigner;
		
		// Both designers are released before the fallback, on the visible and the not-visible path
		// alike.
		AMacroDesignerHelper.destroy(designer);
		if (matrixDesigner != null)
			AMacroMatrixDesignerHelper.destroy(matrixDesigner);
		
		if(!result)
		{
			// fall back to component 200, if it is available
	        IClientComponent analysisDesigner = getContainer().getComponentController().getClientComponent(200);
	        if( analysisDesigner == null )
	            return result;
	        // call its method "isVisible(INodeId)" via reflection
	        try
	        {	        	
	            // getMethod finds only a public isVisible(INodeId). Any reflection or invocation
	            // exception is logged and leaves result false, as does a return value that is not
	            // a Boolean.
	            Method method = analysisDesigner.getClass().getMethod("isVisible", new Class[] { INodeId.class });
	            Object isVisible = method.invoke(analysisDesigner, new Object[] { nodeId });
	            if( isVisible != null && isVisible instanceof Boolean )
	                result = ((Boolean) isVisible).booleanValue();
	        }
	        catch (Exception e)
	        {
	        	ADebug.printStackTrace(e);
	        }
		}
		
		return result;
	}
	
	public void updateDatabaseHistory()
	{
		// Redraws panel index 1 from the DB manager. Like the two update methods below, it assumes
		// m_homeFrame was created by initApp.
		m_homeFrame.updatePanel(m_DBhistoryManager, 1);
	}
	
	public void updateModelHistory()
	{
		m_homeFrame.updatePanel(m_historyManager, 0);
		m_guiManager.updateModelHistory();
	}
	
	public void updateTaskHistory()
	{
		m_homeFrame.updateTaskListPanel();
	}

	public ANodeKind[] getRelevantNodeKinds()
	{
		return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT };
	}

	public void notifyInstanceDestroyed(IOwner owner, INodeId nodeId,
		Object oldInstance)
	{}

	public void notifyNodeRenamed(IOwner owner, INodeId nodeId, String oldName,
		INodeId newNodeId)
	{
		// The model history also tracks databases for architects. An architect renaming a DATABASE
		// node therefore updates both histories, while a MODEL rename touches only the model
		// history.
		if(m_historyManager != null && (nodeId.getKind() == ANodeKind.MODEL
				|| (isArchitect() && nodeId.getKind() == ANodeKind.DATABASE)))
		{
			// The old name is passed with the node id so the manager can change its stored entry.
			m_historyManager.update(nodeId, oldName);
			updateModelHistory();
		}
		
		if(isArchitect() && m_DBhistoryManager != null && nodeId.getKind() == ANodeKind.DATABASE)
		{
			m_DBhistoryManager.update(nodeId, oldName);
			updateDatabaseHistory();
		}
	}

	public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds)
	{}

	public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds,
		INodeId parentNodeId)
	{}

	public void notifyNodesCreated(IOwner owner, INodeId parentNodeId,
		INodeId[] nodeIds)
	{}

	public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds)
	{
		// Only the first deleted node is processed. Deleting nodes {A, B} removes A from the
		// histories and leaves B, and an empty or null array does nothing.
		if(nodeIds != null && nodeIds.length >= 1)
		{
			INodeId nodeId = nodeIds[0];
			if(m_historyManager != null && (nodeId.getKind() == ANodeKind.MODEL
					|| (isArchitect() && nodeId.getKind() == ANodeKind.DATABASE)))
			{
				m_historyManager.remove(nodeId);
				updateModelHistory();
			}
			
			if(isArchitect() && m_DBhistoryManager != null && nodeId.getKind() == ANodeKind.DATABASE)
			{
				// The same kind rules as notifyNodeRenamed decide which histories lose the node.
				m_DBhistoryManager.remove(nodeId);
				updateDatabaseHistory();
			}
		}
	}

	public void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds,
		INodeId parentNodeId)
	{}

	public void notifyAttributesChanged(int[] nodeClassIds, int[][] attributeIds,
		int[] languages)
	{}

	public void notifyAttributesDeleted(int[] nodeClassIds, int[][] attributeIds,
		int[] languages)
	{}

	public void refreshNodes(IOwner owner, INodeId[] nodeIds)
	{}

	public void notifyUpdate(IOwner owner, AUpdateEvent updateEvent)
	{}
	
	public AHomeGuiAccessManager getGuiAccessManager()
	{
		return m_guiManager;
	}

    /**
     * Return the locale used for GUI strings
     * @return Locale
     */
    public Locale getInterfaceLocale() {
    	return getContainer().getLocaleController().getInterfaceLocale();
    }
    
    private void registerHelp()
    {
        // Ties the HOME help set to the frame component created in createHomeFrame.
        AHelp.registerHelp(AHelpSetType.HOME, m_homeFrame);            
    }

	public AServerMode[] getServerModes()
	{
		// The component declares only the STANDARD server mode.
		return new AServerMode[] {AServerMode.STANDARD};
	}
	
}
