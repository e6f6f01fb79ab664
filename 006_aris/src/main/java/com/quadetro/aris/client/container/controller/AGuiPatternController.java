package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconBase;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.data.component.AComponent;
import com.quadetro.aris.client.container.data.component.AComponentRef;
import com.quadetro.aris.client.container.data.component.ADocument;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.data.component.AModule;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IGuiPatternController;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.dockingframework.ADockingFramework;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges;
import com.quadetro.kernel.enumerations.dockingframework.EDockingContainerTypes;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainerStateListener;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingContainer;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBar;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

public class AGuiPatternController implements IGuiPatternController, IHasDebugId
{
	private AARISClientContainer m_container;
	private ADocument m_document;
	private AGuiPattern m_currentPattern;
	private String m_guiPatternName;
	private Image m_applicationLogo;
	private IResourceBundle m_bundle;
	protected IDockingContainer m_rootContainer;
	private IDockableContainer m_moduleBarContainer;
	private IModuleBar m_moduleBar;
	boolean m_bUseDockingFeature = true;

	/**
	 * Static, so the first successful call fixes the title for every instance of this class,
	 * whatever pattern or bundle later instances use.
	 */
	private static String m_applicationTitle;

	public AGuiPatternController(AARISClientContainer container)
	{
		this.m_container = container;
	}

	/**
	 * Lays out the GUI pattern of the current component document by parsing
	 * {@link #m_document}.
	 * 
	 * @throws AFinalizeException -
	 *             either on some exceptions during component creation (user
	 *             cancel + more), if the pattern is not found or if it is not
	 *             allowed by the license keys
	 * 
	 */
	@Override
	public void createGuiPattern(IResourceBundle bundle) throws AFinalizeException
	{
		// ------------------------------------------------------------------
		// get important instances at the beginning of the process
		m_bundle = bundle;
		m_document = m_container.getConfigController().getComponentConfig();
		m_guiPatternName = m_container.getEnvironmentController().getGuiPatternMode().getPatternName();
		ADockingFramework dockingFramework = m_container.getDockingFramework();

		// ------------------------------------------------------------------
		// before layouting the pattern is checked against the entitled components 
		resizeFrame();
		// The icon lookup already resolves the current pattern through getCurrentPattern. A
		// missing pattern is only reported by the license check below, which throws
		// AFinalizeException.
		setFrameIcon();
		checkIsGuiPatternAllowedByLicenseKey();

		//check whether docking should be used or not
		if ("false".equals(getCurrentPattern().getUseDocking().toLowerCase()))
		{
			// Only "false" in any letter case disables docking. Every other value keeps it
			// enabled.
			dockingFramework.disableDockingFeatures();
			m_bUseDockingFeature = false;
		}

		// ------------------------------------------------------------------
		// 1) create root container and make it the content pane
		m_rootContainer = m_container.getDockingFramework().createDockingContainer(m_container, "ROOT", true);
		m_rootContainer.setContainerType(EDockingContainerTypes.ROOT);
		m_container.getContentPane().add(m_rootContainer.getAWTComponent());
		//the root container must be known to the docking framework
		dockingFramework.addRootDockingContainer(m_rootContainer);

		// 2) create moduleBar (is a special module - that why it belongs to the root docking container)
		createModuleBar(m_rootContainer);

		//3) create a modules container
		IDockingContainer modulesContainer = dockingFramework.createDockingContainer(m_container, "MODULES", true);
		modulesContainer.setContainerType(EDockingContainerTypes.MODULES);
		// The modules container is nested in the root's workspace and also registered as a root
		// container in its own right.
		m_rootContainer.addWorkspaceElement(modulesContainer.getAWTComponent());
		//4) add the modules container to the dockingframework as its root
		m_container.getDockingFramework().addRootDockingContainer(modulesContainer);

		// 5) create modules
		createModulesDockableContainer(modulesContainer);

		//lets get the ID used to access the jide data from registry
		String defaultLayout = ARegistry.getInstance().getValue(AConfigAccessTypeEnum.JIDE, m_currentPattern.getId());
		//6) create the docking structure in memory
		dockingFramework.createDockingStructure();
		//7) set the layout data to have a valid docking structure
		if (m_bUseDockingFeature)
		{
			// The layout is read before the structure exists but applied only afterwards, and only
			// when docking is on.
			dockingFramework.setLayoutData(defaultLayout);
			// after setting the layout the module bar must be refreshed to have
			// the right layout state shown in the module bar
			m_moduleBarContainer.setVisible(false);
			m_moduleBarContainer.setVisible(true);
		}

		if (m_container.getCommandController().mustUpdateRootContainerAtGUIPatternCreation())
			updateRootPaneContainer();
		// Created last, after the upsell merge has also added the additional patterns' invisibles.
		createInvisibleComponents();
	}

	protected void updateRootPaneContainer()
	{
		Frame frame = m_container.getParentFrame();
		if (frame instanceof RootPaneContainer)
			m_container.getDockingFramework().updateRootPaneContainer((RootPaneContainer) frame);
	}

	/**
	 * creates the module bar
	 * 
	 * @param modulesContainer
	 */
	private void createModuleBar(IDockingContainer modulesContainer)
	{
		Locale locale = m_container.getLocaleController().getInterfaceLocale();
		// Used as the dockable's preferred size, and as the fixed size of the module bar when
		// docking is off.
		Dimension prefDim = new Dimension(100, 700);

		m_moduleBarContainer = m_container.getDockingFramework().createDockableContainer(m_container,
				"MODULE_BAR",
				AControlBundle.getBundle(locale).getString("AModuleBar.ModuleBar.DBT"),
				true, EDockableContainerPosition.WEST, 0,
				prefDim);
		m_moduleBarContainer.setContainerType(EDockingContainerTypes.MODULEBAR);
		m_moduleBar = AGuiFramework.createModuleBar();

		// without docking the module bar gets a fixed preferred size
		if (!m_container.getDockingFramework().isDockingFeatureEnabled())
			m_moduleBar.setPreferredSize(prefDim);

		// The count below is taken before upsell modules are merged and before disallowed modules
		// are removed. m_currentPattern is non-null here because the license check has already
		// resolved it.
		m_moduleBarContainer.addWorkspaceElement(m_moduleBar.getAWTComponent());

		// check whether the module bar should be added to the dockable container
		// this only makes sense if there is at least more than one module
		if (m_currentPattern.getModules().size() > 1)
			modulesContainer.addDockable(m_moduleBarContainer);

		// Overrides the shared listener completely: only a general change re-lays out the module
		// bar, and no component state handler is notified.
		m_moduleBarContainer
				.addDockableContainerStateListener(new DockableContainerStateListener()
				{
					public void dockableContainerStateChanged(IDockableContainer dockableContainer,
							EDockableContainerStateChanges stateChange)
					{
						switch (stateChange)
						{
						case DOCKABLE_GENERAL_CHANGE:
							m_moduleBar.reLayout();
							break;
						}
					}
				});
	}

	/**
	 * applies the stored frame bounds or maximizes the frame; only acts if the
	 * container runs as application
	 */
	private void resizeFrame()
	{
		if (!AContainerHelper.runsAsApplication(m_container))
			return;

		final Frame frame = m_container.getParentFrame();
		if (frame == null)
			return;

		final Rectangle bounds = getFrameBoundsFromUserConfig();
		if (bounds != null) {
			frame.setBounds(bounds);
			return;
		}

		// Reached when nothing is stored, when "maximize" is stored, or when the stored value
		// could not be parsed.
		frame.setExtendedState(Frame.MAXIMIZED_BOTH);
		frame.addWindowStateListener(new WindowStateListener()
		{
			@Override
			public void windowStateChanged(WindowEvent we)
			{
				if (we.getNewState() != Frame.NORMAL)
					return;

				// The listener removes itself first, so only the first restore to NORMAL applies
				// the default bounds and later user sizes are kept.
				frame.removeWindowStateListener(this);
				frame.setBounds(getNormalFrameBounds());
			}
		});
	}

	/**
	 * sets the application logo as frame icon; only acts if the container runs
	 * as application
	 */
	private void setFrameIcon()
	{
		if (!AContainerHelper.runsAsApplication(m_container))
			return;

		Frame frame = m_container.getParentFrame();
		if (null == frame)
			return;
		
		Image applicationLogo = getApplicationLogo();
		if (null == applicationLogo)
			return;
		
		frame.setIconImage(applicationLogo);
	}

	private void createInvisibleComponents() throws AFinalizeException
	{
		List invisibles = getCurrentPattern().getInvisibles();
		IComponentController componentController = m_container.getComponentController();
		try
		{
			for (Iterator iter = invisibles.iterator(); iter.hasNext();)
			{
				AComponentRef compRef = (AComponentRef) iter.next();
				AComponent comp = m_document.getComponent(compRef.getIdRef());
				try
				{
					// A component that is not allowed is skipped silently. Only a user cancel
					// aborts the whole layout.
					componentController.addClientComponent(comp.getClasspath());
				}
				//no exception output needed here!
				catch (ACompNotAllowedException e)
				{}
			}
		}
		catch (AUserCancelException e)
		{
			throw new AFinalizeException(e);
		}
	}

	private void createModulesDockableContainer(IDockingContainer modulesContainer)
		throws AFinalizeException
	{
		//lets keep references to all modules including to be removed
		HashSet removeModules = new HashSet();
		List modules = getCurrentPattern().getModules();

			// The merge must run before the loop so upsell modules are laid out too. It runs after
			// createModuleBar, so the module bar's "more than one module" check saw only the base
			// pattern's modules.
			mergeAdditionalPatternsForUpsell(getCurrentPattern());	
		
		// Visibility check boxes are created only when there is more than one module to switch
		// between.
		boolean createCheckBoxes = (modules.size() > 1) ? true : false;

		for (Iterator iterModules = modules.iterator(); iterModules.hasNext();)
		{
			//					ignore components which cant be instantiated (because of 
			//	missing entitlemets

			ArrayList clientComponents = new ArrayList();
			// Kept parallel to clientComponents: index i of both lists belongs to the same
			// reference, and the loop below relies on that.
			ArrayList compRefs = new ArrayList();
			//create client components for each component reference
			AModule module = (AModule) iterModules.next();
			List componentRefs = module.getComponentRefs();
			for (Iterator iterComponentRefs = componentRefs.iterator(); iterComponentRefs
					.hasNext();)
			{
				//check whether component is allowed to instantiate
				AComponentRef compRef = (AComponentRef) iterComponentRefs.next();
				AComponent component = m_document.getComponent(compRef.getIdRef());
				IClientComponent clientComponent = createComponent(component, compRef,
						null);
				// Also set when null, so the reference records that no client component exists for
				// it.
				compRef.setClientComponent(clientComponent);
				if (clientComponent != null)
				{
					clientComponents.add(clientComponent);
					clientComponent.setType(compRef.getType());
					compRefs.add(compRef);
				}
			}
			//if a module contains at least one allowed component
			//the whole module shall be added to the view
			if (clientComponents.size() > 0)
			{
				IDockableContainer moduleContainer = m_container.getDockingFramework()
						.createDockableContainer(m_container, module.getId(),
								getModuleName(module), true,
								EDockableContainerPosition.NORTH, 0,
								new Dimension(1, 1));
				if (createCheckBoxes)
					moduleContainer.addCheckBoxForDockable(m_moduleBarContainer);
				// The module type must be an EDockingContainerTypes name in any case, otherwise
				// valueOf throws IllegalArgumentException. The English locale keeps upper-casing
				// independent of the user's locale.
				moduleContainer.setContainerType(EDockingContainerTypes
						.valueOf(module.getType().toUpperCase(Locale.ENGLISH)));
				modulesContainer.addDockable(moduleContainer);
				module.setDockable(moduleContainer);

				// Without a main component, the module's dockable has already been added, but its
				// components get no containers.
				IClientComponent mainComponent = AModuleController.getMainComponent(clientComponents);
				if (mainComponent == null)
				{
					AClientDebug.print("Warning: unable to load module " + module.getName());
					continue;
				}
				else
					mainComponent.setDockable(moduleContainer);

				moduleContainer.addDockableContainerStateListener(new DockableContainerStateListener());
				for (int i = 0; i < clientComponents.size(); i++)
				{
					AComponentRef currCompRef = (AComponentRef) compRefs.get(i);
					IDockableContainer componentContainer =
							createComponentsDockableContainer(currCompRef,
									moduleContainer, module.getId(),
									(IClientComponent) clientComponents.get(i));
					((IClientComponent) clientComponents.get(i))
							.setDockable(componentContainer);

					module.addClientComponent((IClientComponent) clientComponents.get(i));
				}
			}
			//by removing them from the list of to creating modules we get
			//a matching clientcomponents<->modules relation 
			if (componentRefs.size() > 0 && clientComponents.size() == 0)
				removeModules.add(module);
		}
		//iterate through modules to be removed
		for (Iterator removeModulesIter = removeModules.iterator(); removeModulesIter
				.hasNext();)
		{
			// Only modules that had references but no allowed component are removed. Modules
			// without any references stay. Removal waits until after the loop because changing the
			// list while iterating it would fail.
			modules.remove(removeModulesIter.next());
		}
	}

	/**
	 * called for dockable containers
	 * 
	 * @param clientComponent -
	 *            client component
	 * 
	 * @throws AFinalizeException
	 */
	private IDockableContainer createComponentsDockableContainer(
			AComponentRef componentRef, IDockingContainer parent,
			String moduleId, IClientComponent clientComponent)
			throws AFinalizeException
	{
		AComponent component = m_document.getComponent(componentRef.getIdRef());
		IComponentPaneHandler compPaneHandler = clientComponent.getComponentPaneHandler();

		//lets compose a proper key by prepending the module id and using it here to create the component
		String moduleComponentId = moduleId + "_" + componentRef.getIdRef();

		//initial position in docking layout is NORTH by default
		EDockableContainerPosition pos = EDockableContainerPosition.NORTH;
		// Missing or empty position means NORTH. Any other value must be an
		// EDockableContainerPosition name.
		String strPosition = componentRef.getPosition();
		if (strPosition != null && strPosition.length() > 0)
			pos = EDockableContainerPosition.valueOf(componentRef.getPosition().toUpperCase(Locale.ENGLISH));

		int index = 0;
		String strIndex = componentRef.getIndex();
		if (strIndex != null && strIndex.length() > 0)
			index = Integer.valueOf(strIndex);

		//this is the default preferred size for a dockable - it shall be the minimum size
		Dimension prefDim = new Dimension(1, 1);
		String strSize = componentRef.getSize();
		// The size has the form "width;height" and is used only when longer than three characters,
		// so "10;20" gives 10x20 while "9;9" is ignored and the 1x1 default stays. A non-numeric
		// part throws NumberFormatException.
		if (strSize != null && strSize.length() > 3)
		{
			if (strSize.contains(";"))
			{
				String[] dim = strSize.split(";");
				if (dim.length == 2)
					prefDim = new Dimension(Integer.valueOf(dim[0]).intValue(), Integer.valueOf(dim[1]).intValue());
			}
		}

		// Title order: the pane handler's non-blank title, then the component's non-blank name,
		// then the composed id.
		String dbt = null;
		if (compPaneHandler != null && compPaneHandler.getTitle() != null &&
				!compPaneHandler.getTitle().trim().equals(""))
			dbt = compPaneHandler.getTitle();
		else
		{
			if (component.getName() != null && !(component.getName().trim().equals("")))
				dbt = component.getName();
			else
				dbt = moduleComponentId;
		}
		
		JComponent comp = null;
		if (compPaneHandler != null)
			comp = compPaneHandler.getPanel();

		IDockableContainer docCont = m_container.getDockingFramework()
				.createDockableContainer(m_container, moduleComponentId, dbt, true, pos, index, prefDim);

		EDockingContainerTypes type = EDockingContainerTypes
				.valueOf(componentRef.getType().toUpperCase(Locale.ENGLISH));

		// documents become workspace elements of the parent, tools and toolboxes
		// are added as dockables
		switch (type)
		{
		case DOCUMENT:
		case XI_DOCUMENT:

			// Without docking the component's panel itself becomes the workspace element, not its
			// dockable. The panel is null when the component has no pane handler.
			if (m_bUseDockingFeature)
				parent.addWorkspaceElement(docCont.getAWTComponent());
			else
				parent.addWorkspaceElement(comp);
			
			break;
		case TOOL:
		case TOOLBOX:
		case TOOLBOX_NOTITLE:
		case TOOLBOX_SINGLE:
		case TOOLBOX_AUTOHIDE:
			parent.addDockable(docCont);
			break;
		}
		docCont.setContainerType(type);
		docCont.setPreferredSize(prefDim);
		docCont.addDockableContainerStateListener(new DockableContainerStateListener());

		// The panel goes into its own dockable only when the reference has no nested references.
		// Otherwise the dockable holds only its children's containers.
		if (componentRef.getComponentRefs().size() < 1 
				&& comp != null)
			docCont.addWorkspaceElement(comp);
		for (Iterator iter = componentRef.getComponentRefs().iterator(); iter
				.hasNext();)
		{

			//only call createComponent to operate with client components
			AComponentRef compRef = ((AComponentRef) iter.next());
			
			IClientComponent subClientComp = createComponent(
					m_document.getComponent(compRef.getIdRef()), compRef, clientComponent);
			if (subClientComp == null)
				continue;
			compRef.setClientComponent(subClientComp);
			subClientComp.setType(compRef.getType());

			subClientComp.setDockable(createComponentsDockableContainer(compRef, docCont, moduleComponentId, subClientComp));

		}

		return docCont;
	}

	/**
	 * @param component
	 * @param componentRef
	 * @param parentComponent -
	 *            parent of the component if it is created as sub component (TOOL)
	 * @return the created client component or null if it is not allowed
	 * @throws AFinalizeException
	 */
	private IClientComponent createComponent(AComponent component,
			AComponentRef componentRef, IClientComponent parentComponent)
			throws AFinalizeException
	{
		// The reference type must name an EDockingContainerTypes value. Only TOOL is created as a
		// sub component of the given parent.
		EDockingContainerTypes type = EDockingContainerTypes
				.valueOf(componentRef.getType().toUpperCase(Locale.ENGLISH));
		IClientComponent clientComponent = null;
		try
		{
			IComponentController componentController = m_container
					.getComponentController();
			if (componentRef.getType() != null && type == EDockingContainerTypes.TOOL)
			{
				clientComponent = componentController.addClientSubComponent(component
						.getClasspath(), parentComponent);
			}
			else
			{
				clientComponent = componentController.addClientComponent(component
						.getClasspath());
			}
		}
		catch (ACompNotAllowedException e)
		{
			clientComponent = null;
		}
		catch (AUserCancelException e)
		{
			throw new AFinalizeException(e);
		}
		return clientComponent;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws AFinalizeException
	 */
	@Override
	public AGuiPattern getCurrentPattern() throws AFinalizeException
	{
		// Cached once found. Works before createGuiPattern, for example when the title is needed
		// first, by loading the document itself. A missing pattern is not cached, so every call
		// retries and throws again.
		if (m_currentPattern != null)
			return m_currentPattern;

		if (m_document == null)
		{
			m_document = m_container.getConfigController().getComponentConfig();
			m_guiPatternName = m_container.getEnvironmentController()
					.getGuiPatternMode().getPatternName();
		}
		m_currentPattern = m_document.getCurrentPattern(m_guiPatternName);

		if (m_currentPattern == null)
		{
			AClientDebug.println(this, "gui pattern not found: " + m_guiPatternName);
			throw new AFinalizeException();
		}
		return m_currentPattern;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IDockableContainer getModuleBarDockingContainer()
	{
		return m_moduleBarContainer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IModuleBar getModuleBar()
	{
		return this.m_moduleBar;
	}

	/**
	 * 
	 * @param module
	 * 
	 * @return the module name
	 */
	private String getModuleName(AModule module)
	{
		// Module "Explorer" gives key "MAINWND.MODULEBAR.EXPLORER.DBI". A blank result or "???"
		// counts as no translation, and the raw name is used.
		String moduleName = m_bundle.getString("MAINWND.MODULEBAR."
				+ module.getName().toUpperCase(Locale.ENGLISH) + ".DBI");
		if (moduleName != null && moduleName.trim().length() > 0 && !moduleName.equals("???"))
			return moduleName;
		return module.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isComponentLoginEnabled()
	{
		try
		{
			// Any failure, including a missing pattern, counts as component login disabled.
			return getCurrentPattern().getCompLogin();
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getApplicationTitle()
	{
		try
		{
			// The title is cached only on success. If the pattern is missing, null is returned and
			// the next call tries again.
			if (m_applicationTitle == null)
			{
				String applicationName = getCurrentPattern().getAppName();
				String title = getBundle().getString(applicationName);
				m_applicationTitle = title + " "
						+ ADisplayVersionInfoProvider.getDisplayVersionShort();
			}
		}
		catch (AFinalizeException e)
		{
			return null;
		}
		return m_applicationTitle;
	}

	private synchronized IResourceBundle getBundle()
	{
		if (m_bundle == null)
			m_bundle = AContainerBundle.getBundle(m_container.getLocaleController()
					.getInterfaceLocale());
		return m_bundle;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Image getApplicationLogo()
	{
		// The logo is cached only when loading succeeds. Any failure returns null, and the next
		// call tries again.
		if (m_applicationLogo != null)
			return m_applicationLogo;

		String icon;

		try
		{
			icon = getCurrentPattern().getIcon();
		}
		catch (Exception e)
		{
			return null;
		}
		if (icon == null)
			return null;
		
		try
		{
			m_applicationLogo = getIconInstance(icon);
			return m_applicationLogo;
		}
		catch (Exception e)
		{
		}

		return null;
	}

	/**
	 * 
	 * @param strIcon 
	 *            class name of the icon
	 * @return image instance
	 * @throws IOException -
	 *             any exception during strIcon instance creation
	 */
	private Image getIconInstance(String strIcon) throws IOException
	{
		try
		{
			// The icon string must name an AIconBase subclass with a public no-argument
			// constructor.
			AIconBase icon = (AIconBase) Class.forName(strIcon).getConstructor()
					.newInstance();

			if (null == icon)
				return null;

			// Blocks until the image is fully loaded, so the frame receives a complete icon. An
			// interrupt ends up as an IOException.
			MediaTracker mediaTracker = new MediaTracker(m_container);
			Image image = icon.getImageIcon().getImage();
			mediaTracker.addImage(image, 0);
			mediaTracker.waitForID(0);
			return image;
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			// Every failure, including a bad class name or cast, reaches the caller as an
			// IOException whose cause is the original exception.
			throw (IOException) (new IOException().initCause(e));
		}
	}


	/**
	 * check gui pattern base packages (to be entitled at all) against license
	 * keys. If package check fails than the user is asked to update the license
	 * key with user to find a suitable package for the given pattern.
	 * 
	 * @throws AFinalizeException -
	 *             if package check fails finally
	 */
	public void checkIsGuiPatternAllowedByLicenseKey() throws AFinalizeException
	{
		// Packages use "|" for OR and "+" for AND, so "A+B|C" passes with keys {A, B} or with {C}.
		// A null string means no restriction. An empty string has no OR tokens and never passes.
		String currentPackages = getCurrentPattern().getPackages();
		if (currentPackages == null)
			return;
		try
		{
			int strikes = 0;
			// Runs at most three rounds (strikes 0, 1, 2). Keys are reread each round so a renewed
			// key takes effect, and each failing round asks the user to renew. After the third
			// failure the container cannot start.
			while (strikes++ < 3)
			{
				List licenseKeys = Arrays.asList(m_container.getLicenseController()
						.getComponentKeys());

				StringTokenizer orPackages = new StringTokenizer(currentPackages, "|");
				while (orPackages.hasMoreTokens())
				{
					String andPackages = orPackages.nextToken();
					if (checkANDPackages(andPackages, licenseKeys))
						return;
				}
				renewLicenseKey();
			}
			throw new AFinalizeException();
		}
		catch (AUserCancelException e)
		{
			// repeat user has to correct his keys otherwise the container
			// cannot be started
			throw new AFinalizeException(e);
		}
	}

	/**
	 * 
	 * @param andPackages -
	 *            string of combined a-determind forms (<a> + <b> + <c> ...)
	 * @param licenseKeys -
	 *            list of license keys
	 * 
	 * @return true if andPackages are part of licenseKeys
	 */
	private static boolean checkANDPackages(String andPackages, List licenseKeys)
	{
		StringTokenizer andTokenizer = new StringTokenizer(andPackages, "+");
		while (andTokenizer.hasMoreTokens())
		{
			String andEntry = andTokenizer.nextToken();
			if (!licenseKeys.contains(andEntry.trim()))
				return false;
		}
		return true;
	}

	/**
	 * ask user to renew the license key and pass exception if user hesitates
	 * (means cancel)
	 * 
	 * @throws AUserCancelException -
	 *             user hesitated to update license keys
	 */
	protected void renewLicenseKey() throws AUserCancelException
	{
		// The user is told why before the renewal dialog opens. On cancel an applet also gets a
		// restart notice, and the cancel is passed on.
		showInformationDialog("ID_CLIENT_COMP_NOT_ALLOWED_BAD_LICENCEKEY.INF");
		try
		{
			m_container.getLicenseController().renewLicenceKey(true);
		}
		catch (AUserCancelException e)
		{
			if (AContainerHelper.runsAsApplet(m_container))
				showInformationDialog("ID_CLIENT_RESTART.DBI");

			throw e;
		}
	}

	private void showInformationDialog(String resourceId)
	{
		// The message is formatted with the application title, which is null when the pattern
		// cannot be found.
		String m0 = getBundle().getString(resourceId);
		AMessageDialog.showInformationDialog(m_container.getParentFrame(),
				ATextHelper.FormatString(m0, getApplicationTitle()));
	}

	private Rectangle getFrameBoundsFromUserConfig()
	{
		ARegistry registry = ARegistry.getInstance();
		String value = registry.getStringProperty(AUserSectionType.GENERAL,
				getFrameBoundsPropertyName(), null);
		if (value == null)
			return null;

		try
		{
			// "maximize" is the keyword destroy writes, and null makes the caller maximize the
			// frame.
			if (value.equals("maximize"))
				return null;

			return check(stringToBounds(value));
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * "10,20,800,600" gives Rectangle(10, 20, 800, 600). Fewer than four values leave zeros, more
	 * than four throw ArrayIndexOutOfBoundsException, and spaces throw NumberFormatException. The
	 * caller turns all of these into null.
	 */
	private static Rectangle stringToBounds(String aStr)
	{
		int[] values = new int[4];
		int i = 0;
		StringTokenizer tokens = new StringTokenizer(aStr, ",");
		while (tokens.hasMoreTokens())
			values[i++] = Integer.parseInt(tokens.nextToken());

		return new Rectangle(values[0], values[1], values[2], values[3]);
	}

	private AUserPropertyType getFrameBoundsPropertyName()
	{
		// The pattern name is the suffix, so each GUI pattern keeps its own frame bounds.
		return AUserPropertyType.FRAMEBOUNDS.concatSuffix(m_guiPatternName);
	}

	private Rectangle getNormalFrameBounds()
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// A 1920x1080 screen gives a 1440x810 frame at (240, 135).
		int width = (int) (screenSize.width * 0.75);
		int height = (int) (screenSize.height * 0.75);
		int x = (screenSize.width - width) / 2;
		int y = (screenSize.height - height) / 2;
		return new Rectangle(x, y, width, height);
	}

	/**
	 * Clamps to the default toolkit screen size. Bounds that overlap no screen, for example after
	 * a monitor was removed, are centred. Stored 2500x1400 on a 1920x1080 screen becomes
	 * 1920x1080.
	 */
	private Rectangle check(Rectangle frameBounds)
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		frameBounds.width = Math.min(frameBounds.width, screenSize.width);
		frameBounds.height = Math.min(frameBounds.height, screenSize.height);

		if (!AGuiHelper.overlapsSomeScreen(frameBounds))
		{
			frameBounds.x = (screenSize.width - frameBounds.width) / 2;
			frameBounds.y = (screenSize.height - frameBounds.height) / 2;
		}

		return frameBounds;
	}

	/**
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	@Override
	public String getDebugId()
	{
		return "gui-pattern";
	}

	/** Stores the bounds of the application frame in the registry. */
	@Override
	public void destroy()
	{
		if (!AContainerHelper.runsAsApplication(m_container))
			return;

		final Frame frame = m_container.getParentFrame();
		if (frame == null || !frame.isVisible())
			return;

		// Only the exact MAXIMIZED_BOTH state is stored as the keyword. Any other state stores the
		// current bounds in the "x,y,w,h" form that stringToBounds reads.
		if (frame.getExtendedState() == Frame.MAXIMIZED_BOTH)
		{
			ARegistry.getInstance().setProperty(AUserSectionType.GENERAL,
					getFrameBoundsPropertyName(), "maximize");
			return;
		}

		Rectangle b = frame.getBounds();
		StringBuffer buf = new StringBuffer();
		buf.append(b.x).append(",").append(b.y);
		buf.append(",").append(b.width).append(",");
		buf.append(b.height);
		ARegistry.getInstance().setProperty(AUserSectionType.GENERAL,
				getFrameBoundsPropertyName(), buf.toString());
	}

	/**
	 * Forwards dockable state changes to the component's state handler. It does nothing when the
	 * container, controller, component or handler is missing.
	 */
	private class DockableContainerStateListener implements
			IDockableContainerStateListener
	{
		public void dockableContainerStateChanged(
				IDockableContainer dockableContainer,
				EDockableContainerStateChanges stateChange)
		{
			if (m_container == null)
				return;

			IComponentController compController = m_container.getComponentController();
			if (compController == null)
				return;

			IClientComponent component = compController
					.getComponentForDockable(dockableContainer);
			if (component == null)
				return;

			IComponentStateHandler compStateHandler = component.getComponentStateHandler();
			if (compStateHandler == null)
				return;

			switch (stateChange)
			{
			case DOCKABLE_GENERAL_CHANGE:
				compStateHandler.stateChanged();
				break;
			case DOCKABLE_SHOWN:
				compStateHandler.setVisible(true);
				break;
			case DOCKABLE_HIDDEN:
				compStateHandler.setVisible(false);
				break;
			case DOCKABLE_IN_FOREGROUND:
				compStateHandler.setInForeground(true);
				break;
			case DOCKABLE_IN_BACKGROUND:
				compStateHandler.setInForeground(false);
				break;
			case DOCKABLE_FOCUS_GAINED:
				// The focused component is defined before its handler is told, so the handler
				// already sees itself as focused.
				m_container.getModuleController().defineFocussedComponent(component);
				compStateHandler.setFocus(true);
				break;
			case DOCKABLE_FOCUS_LOST:
				compStateHandler.setFocus(false);
				IModuleController moduleController = m_container.getModuleController();
				//if the component was the component that had the focus before,
				// then assume that all components are not focussed by setting a
				// null value for focussedComponent
				if (moduleController.getSelectedComponent() == component)
				{
					moduleController.defineFocussedComponent(null);
					m_container.getEventController().sendEvent(
							AClientEventFactory.createEvent(6210, 0, new INodeId[0]));
				}
			}
		}
	}

	private void mergeAdditionalPatternsForUpsell(AGuiPattern currentPattern)
	{
		IContainerAdaptionPlugin adaptionPlugin = (IContainerAdaptionPlugin)AClientRuntime.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
		Set additionalPatterns = adaptionPlugin.getAdditionalGUIPatterns();
		if (additionalPatterns != null)
		{
			for (Iterator iter = additionalPatterns.iterator(); iter.hasNext();)
			{
				String patternName = (String) iter.next();
				AGuiPattern additionalPattern = m_document
						.getCurrentPattern(patternName);
				if (additionalPattern != null)
					addPattern(currentPattern, additionalPattern);
			}
		}
	}

	/**
	 * @param currentPattern -
	 *            this is the basic pattern that was chosen
	 * @param additionalPattern -
	 *            is the companion of currentPattern
	 */
	private void addPattern(AGuiPattern currentPattern, AGuiPattern additionalPattern)
	{
		addAdditionalInvisibles(currentPattern, additionalPattern);
		addAdditionalModules(currentPattern, additionalPattern);
	}

	/**
	 * adds all invisibles of a additionalPattern to currentPattern if they didn't
	 * already exist
	 * 
	 * @param currentPattern
	 * @param additionalPattern
	 */
	private void addAdditionalInvisibles(AGuiPattern currentPattern,
			AGuiPattern additionalPattern)
	{
		List additionalInvisibles = additionalPattern.getInvisibles();
		List invisibles = currentPattern.getInvisibles();
		for (Iterator iter = additionalInvisibles.iterator(); iter.hasNext();)
		{
			AComponentRef current = (AComponentRef) iter.next();
			AComponentRef existingItem = null;
			for (Iterator invisibleIter = invisibles.iterator(); invisibleIter.hasNext();)
			{
				AComponentRef currentInvisible = (AComponentRef) invisibleIter.next();
				// Invisibles match by id reference, ignoring case. The base pattern's entry wins
				// and the additional one is added only when absent.
				if (currentInvisible.getIdRef().equalsIgnoreCase(current.getIdRef()))
				{
					existingItem = currentInvisible;
					break;
				}
			}
			if (existingItem == null)
				invisibles.add(current);
		}
	}

	/**
	 * merges additional patterns modules, i.e. adds non existing ones and adds all
	 * component refs (from current pattern modules)
	 * 
	 * @param currentPattern -
	 *            this is the basic pattern that was chosen by user
	 * @param additionalPattern
	 */
	private void addAdditionalModules(AGuiPattern currentPattern,
			AGuiPattern additionalPattern)
	{
		List additionalModules = additionalPattern.getModules();
		List modules = currentPattern.getModules();
		for (Iterator moduleIter = additionalModules.iterator(); moduleIter.hasNext();)
		{
			AModule currentModule = (AModule) moduleIter.next();
			AModule existingModule = null;
			for (Iterator innerIter = modules.iterator(); innerIter.hasNext();)
			{
				AModule existingMod = (AModule) innerIter.next();
				if (currentModule.getId().equalsIgnoreCase(existingMod.getId()))
				{
					existingModule = existingMod;
					break;
				}
			}
			// Modules match by id, ignoring case. A new module is appended as is, while an
			// existing one gets the additional references merged in.
			if (existingModule == null)
				modules.add(currentModule);
			else
				addComponentsToModule(existingModule, currentModule);
		}

	}

	/**
	 * merges sub components of a module, i.e. adds not existing ones and adds all
	 * sub components of every component in additionalModule
	 * 
	 * @param existingModule
	 * @param additionalModule
	 */
	private void addComponentsToModule(AModule existingModule,
			AModule additionalModule)
	{
		List additionalComponentRefs = additionalModule.getComponentRefs();
		List existingCompRefs = existingModule.getComponentRefs();
		for (Iterator iter = additionalComponentRefs.iterator(); iter.hasNext();)
		{
			AComponentRef currentCompRef = (AComponentRef) iter.next();
			AComponentRef existingCompRef = null;
			for (Iterator iterator = existingCompRefs.iterator(); iterator.hasNext();)
			{
				AComponentRef tmpExistingCompRef = (AComponentRef) iterator.next();
				if (currentCompRef.getIdRef().equalsIgnoreCase(
						tmpExistingCompRef.getIdRef()))
				{
					existingCompRef = tmpExistingCompRef;
					break;
				}
			}
			if (existingCompRef == null)
				existingCompRefs.add(currentCompRef);
			else
			{
				// For the same id reference, the existing reference keeps its own settings and
				// only its nested references are merged.
				addAdditionalCompRefsToExistingCompRefs(existingCompRef, currentCompRef);
			}

		}
	}

	/**
	 * this method is recursive!!
	 * 
	 * @param existingCompRef -
	 *            this is a component reference that was recognized as existing, i.e.
	 *            it's id reference matches the id reference of a ref in it's parent
	 *            components refs
	 * @param additionalCompRef -
	 *            reference of the same component as existingCompRef. but within the
	 *            additional layout/pattern.
	 */
	private void addAdditionalCompRefsToExistingCompRefs(AComponentRef existingCompRef,
			AComponentRef additionalCompRef)
	{
		List existingCompRefs = existingCompRef.getComponentRefs();
		List additionalCompRefs = additionalCompRef.getComponentRefs();
		for (Iterator iter = additionalCompRefs.iterator(); iter.hasNext();)
		{
			AComponentRef currentAdditionalCompRef = (AComponentRef) iter.next();
			AComponentRef existingCompRefItem = null;
			for (Iterator iterator = existingCompRefs.iterator(); iterator.hasNext();)
			{
				AComponentRef tmpExistingCompRef = (AComponentRef) iterator.next();
				if (currentAdditionalCompRef.getIdRef().equalsIgnoreCase(
						tmpExistingCompRef.getIdRef()))
				{
					existingCompRefItem = tmpExistingCompRef;
					break;
				}
			}
			// Recursion ends at references without children. Each level adds unknown children and
			// descends into matching ones.
			if (existingCompRefItem == null)
			{
				existingCompRefs.add(currentAdditionalCompRef);

			}
			else
				addAdditionalCompRefsToExistingCompRefs(existingCompRefItem,
						currentAdditionalCompRef);

		}
	}
}
