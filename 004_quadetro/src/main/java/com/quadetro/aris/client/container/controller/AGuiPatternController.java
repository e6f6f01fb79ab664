/*
 * Builds the container's window layout from a merged GUI pattern and keeps the frame's bounds in
 * the user registry. ensureGuiPatternsLoaded merges the patterns of all environment modes into
 * m_currentPattern. createGuiPattern sizes the frame, sets its icon and checks the license. It
 * then nests a west module bar and a modules docking container inside a root container, and gives
 * each module and each licensed component its own dockable, recursing into nested component
 * references. Saved layout data is applied only after the docking structure exists, and invisible
 * components are created last. destroy writes the frame bounds back, and the inner listener
 * forwards dockable state changes to component state handlers.
 */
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
import com.quadetro.aris.client.container.data.component.AGuiPatternHelper;
import com.quadetro.aris.client.container.data.component.AModule;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IGuiPatternController;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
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

/**
 * Diese Klasse erzeugt die Gui-Struktur des Containers. Es werden das Dockable Modulbar-Panel auf der linken Seite erzeugt und die Module hinzugefügt.
 */

public class AGuiPatternController implements IGuiPatternController, IHasDebugId
{
    /**
     * Source of every controller, the docking framework and the parent frame used throughout; set
     * once in the constructor.
     */
    private AARISClientContainer m_container;
    /**
     * Component configuration in which every component reference's id is looked up; loaded
     * together with the merged pattern.
     */
    private ADocument m_document;
    /**
     * Merged pattern of all GUI pattern modes; if this, m_guiPatternName or m_document is null,
     * ensureGuiPatternsLoaded reloads all three.
     */
    private AGuiPattern m_currentPattern;
    private String m_guiPatternName;
    /**
     * Cached logo, filled only after a successful load in getApplicationLogo, so a failed load is
     * retried on the next call.
     */
    private Image m_applicationLogo;
    /**
     * Set by createGuiPattern, or lazily by getBundle from the container bundle in the interface
     * locale if still null.
     */
    private IResourceBundle m_bundle;

    protected IDockingContainer m_rootContainer;
    private boolean m_bStoreJideLayout = true; // should the layout be stored in user-config?
    /**
     * Module bar dockable; when there is more than one module, each module dockable gets a
     * checkbox bound to it.
     */
    private IDockableContainer m_moduleBarContainer;
    private IModuleBar m_moduleBar;
    /**
     * Cleared when the pattern disables docking; decides whether document components are placed as
     * dockable containers or as bare panels, and whether saved layout data is applied.
     */
    boolean m_bUseDockingFeature = true;

    /**
     * Static, so the title computed by the first successful getApplicationTitle call is shared by
     * every instance afterwards.
     */
    private static String m_applicationTitle;

    /**
     * Becomes true once isAllowedByKey has confirmed that a license key exists, so the key lookup
     * and renewal run at most once after success.
     */
    private boolean m_bChecked = false;

    /**
     * Only stores the container; nothing is loaded until createGuiPattern or getCurrentPattern is
     * called.
     */
    public AGuiPatternController(AARISClientContainer container)
    {
        m_container = container;
    }

    /**
     * In dieser Methode wird das Gui-Pattern erzeugt.
     * 
     * @param bundle
     *        Ressource-Bundle aus der Properties-Datei.
     * @throws AFinalizeException
     */
    public void createGuiPattern(IResourceBundle bundle) throws AFinalizeException
    {
        // Stored first because getModuleName reads m_bundle directly while modules are built
        // further down.
        m_bundle = bundle;
        // The pattern must be loaded before resizeFrame, since the bounds property name is derived
        // from m_guiPatternName.
        ensureGuiPatternsLoaded();

        // Both frame steps below return early unless the container runs as an application with a
        // parent frame.
        ADockingFramework dockingFramework = m_container.getDockingFramework();

        /********************************************************************************************************
         * Set frame bounds and icon
         ********************************************************************************************************/
        resizeFrame();

        // A missing or unloadable logo leaves the frame icon unchanged.
        setFrameIcon();

        /********************************************************************************************************
         * Check is gui pattern allowed
         ********************************************************************************************************/
        checkIsGuiPatternAllowedByLicenseKey();

        /********************************************************************************************************
         * Use docking features?
         ********************************************************************************************************/
        if ("false".equals(getCurrentPattern().getUseDocking().toLowerCase()))
        {
            // Docking is turned off only when the pattern's value is "false" in any letter case;
            // any other value keeps docking on.
            dockingFramework.disableDockingFeatures();

            m_bUseDockingFeature = false;
        }

        /********************************************************************************************************
         * Create the root docking container
         ********************************************************************************************************/
        m_rootContainer = m_container.getDockingFramework().createDockingContainer(m_container,"ROOT",true);
        // The root container's JComponent fills the content pane, and the framework tracks it as a
        // root docking container.
        m_rootContainer.setContainerType(EDockingContainerTypes.ROOT);
        m_container.getContentPane().add(m_rootContainer.getJComponent());
        dockingFramework.addRootDockingContainer(m_rootContainer);

        // Created after the root exists because the module bar may be docked into it.
        createModuleBar(m_rootContainer);

        /********************************************************************************************************
         * Create the module viewing docking container
         ********************************************************************************************************/
        IDockingContainer cont = dockingFramework.createDockingContainer(m_container,"MODULES",true);
        // This second root container sits in the root's workspace area and receives one dockable
        // per module.
        cont.setContainerType(EDockingContainerTypes.MODULES);
        m_rootContainer.addWorkspaceElement(cont.getJComponent());
        m_container.getDockingFramework().addRootDockingContainer(cont);
 
        createModulesDockableContainer(cont);

        /********************************************************************************************************
         * Restore layout toolbox-positions
         ********************************************************************************************************/
        String value = ARegistry.getInstance().getValue(AConfigAccessTypeEnum.JIDE,
                m_currentPattern.getId().replace(',','_'));

        // The docking structure is built only after every container is added, and the saved layout
        // is applied after that. The registry key is the pattern id with commas replaced, for
        // example "a,b" becomes "a_b".
        dockingFramework.createDockingStructure();
        
        if (m_bUseDockingFeature)
        {
            // The layout string saved under that key is applied only while docking is enabled.
            dockingFramework.setLayoutData(value);
            // Hiding and then showing the module bar right after applying the layout leaves it
            // visible whatever the layout data said.
            m_moduleBarContainer.setVisible(false);
            m_moduleBarContainer.setVisible(true);
        }
        
        /********************************************************************************************************
         * update the JFrame when needed
         ********************************************************************************************************/
        if (m_container.getCommandController().mustUpdateRootContainerAtGUIPatternCreation())
        {
            // Only when the command controller requests it.
            updateRootPaneContainer();
        }

        /********************************************************************************************************
         * Create invisible components
         ********************************************************************************************************/
        createInvisibleComponents();
    }

    /**
     * Only acts when the parent frame implements RootPaneContainer, as JFrame does; any other
     * frame, or none, is left alone.
     */
    protected void updateRootPaneContainer()
    {
        Frame parentFrame = m_container.getParentFrame();
        if (parentFrame instanceof RootPaneContainer)
        {
            m_container.getDockingFramework().updateRootPaneContainer((RootPaneContainer)parentFrame);
        }
    }

    /**
     * Loads lazily: for each GUI pattern mode from the environment controller, the pattern of that
     * name is looked up in the component configuration. A single missing pattern aborts with
     * AFinalizeException. All found patterns are merged by AGuiPatternHelper into one, and its
     * name becomes m_guiPatternName, which keys the frame bounds.
     */
    private void ensureGuiPatternsLoaded() throws AFinalizeException
    {
        if (m_currentPattern == null || m_guiPatternName == null || m_document == null)
        {
            m_document = m_container.getConfigController().getComponentConfig();
            ArrayList<AGuiPattern> patterns = new ArrayList<>();
            for (AGuiPatternType patterType : m_container.getEnvironmentController().getAllGuiPatternModes())
            {
                AGuiPattern pattern = m_document.getCurrentPattern(patterType.getPatternName());
                if (pattern == null)
                {
                    AClientDebug.println(this,"gui pattern not found: " + m_guiPatternName);
                    throw new AFinalizeException();
                }
                patterns.add(pattern);
            }
            m_currentPattern = AGuiPatternHelper.mergeGuiPatterns(patterns);
            m_guiPatternName = m_currentPattern.getName();
        }
    }

    /**
     * Creates the module bar as a west dockable at index 0 with an initial size of 100x700 and a
     * title from the control bundle in the interface locale. It is docked into the root only when
     * the pattern has more than one module, so a single-module pattern never shows it.
     */
    private void createModuleBar(IDockingContainer rootWorkspace)
    {
        Locale locale = m_container.getLocaleController().getInterfaceLocale();
        Dimension initialSize = new Dimension(100,700);
        m_moduleBarContainer = m_container.getDockingFramework().createDockableContainer(m_container,
                "MODULE_BAR",
                AControlBundle.getBundle(locale).getString("AModuleBar.ModuleBar.DBT"),true,
                EDockableContainerPosition.WEST,0,initialSize);

        m_moduleBarContainer.setContainerType(EDockingContainerTypes.MODULEBAR);
        m_moduleBarContainer.setCanGetFocus(false);

        // The preferred size is set only when docking is disabled, since no docking layout sizes
        // the bar then.
        m_moduleBar = AGuiFramework.createModuleBar();

        if (!m_container.getDockingFramework().isDockingFeatureEnabled())
        {
            m_moduleBar.setPreferredSize(initialSize);
        }

        m_moduleBarContainer.addWorkspaceElement(m_moduleBar.getJComponent());

        if (m_currentPattern.getModules().size() > 1)
        {
            rootWorkspace.addDockable(m_moduleBarContainer);
        }

        // This anonymous subclass overrides the forwarding listener, so for the module bar only
        // DOCKABLE_MOVED is handled, by re-laying out the bar, and every other change is ignored.
        m_moduleBarContainer.addDockableContainerStateListener(new DockableContainerStateListener()
        {
            @Override
            public void dockableContainerStateChanged(IDockableContainer container,
                    EDockableContainerStateChanges update)
            {
                switch (update)
                {
                case DOCKABLE_MOVED:
                    m_moduleBar.reLayout();
                    break;
                }
            }
        });
    }

    /**
     * Stored bounds are applied when present. Otherwise the frame is maximized and a one-shot
     * listener waits for the first restore to NORMAL, then sets centered bounds of 75% of the
     * screen. It removes itself first, so later restores keep whatever size the user chose.
     */
    private void resizeFrame()
    {
        if (!AContainerHelper.runsAsApplication(m_container))
            return;

        Frame frame = m_container.getParentFrame();
        if (frame == null)
            return;

        Rectangle r = getFrameBoundsFromUserConfig();

        if (r != null)
            frame.setBounds(r);
        else
        {
            frame.setExtendedState(Frame.MAXIMIZED_BOTH);

            frame.addWindowStateListener(new WindowStateListener()
            {
                public void windowStateChanged(WindowEvent e)
                {
                    if (e.getNewState() == Frame.NORMAL)
                    {
                        frame.removeWindowStateListener(this);
                        frame.setBounds(getNormalFrameBounds());
                    }
                }
            });
        }
    }

    /**
     * Each of the three early returns leaves the frame's icon untouched: not an application, no
     * frame, or no logo.
     */
    private void setFrameIcon()
    {
        if (!AContainerHelper.runsAsApplication(m_container))
        {
            return;
        }

        Frame frame = m_container.getParentFrame();

        if (null == frame)
        {
            return;
        }

        Image image = getApplicationLogo();

        if (null == image)
        {
            return;
        }

        frame.setIconImage(image);
    }

    /**
     * Create invisible components
     * 
     * @throws AFinalizeException
     * 
     */
    private void createInvisibleComponents() throws AFinalizeException
    {
        List invisibles = getCurrentPattern().getInvisibles();

        IComponentController compController = m_container.getComponentController();

        try
        {
            for (Iterator iter = invisibles.iterator(); iter.hasNext();)
            {
                // invisbile elements are always just a reference to a component
                AComponentRef componentRef = (AComponentRef)iter.next();

                // The reference's id must exist in the component configuration, since the result
                // is dereferenced without a check.
                AComponent component = m_document.getComponent(componentRef.getIdRef());

                if (!isAllowedByKey(component.getPackages()))
                    continue;

                // add component to the client
                try
                {
                    compController.addClientComponent(component.getClasspath());
                }
                catch (ACompNotAllowedException e)
                {
                    // ignore because of licence key
                }

            }

        }
        catch (AUserCancelException e)
        {
            throw new AFinalizeException(e);
        }

    }

    /**
     * Check gui pattern packages attribute again license key
     * 
     * @param packages
     *        packages attribute
     * @return true if allowed, false else
     * @throws AFinalizeException
     */
    private boolean isAllowedByKey(String packages) throws AFinalizeException
    {
        try
        {
            if (!m_bChecked)
            {
                ILicenseController lcController = m_container.getLicenseController();

                if (lcController.getLicenseKey() == null)
                {
                    if (lcController.renewLicenceKey(false))
                    {
                        Object obtLicenceKeyObj = lcController.getLicenseKey();
                    }
                    else
                    {
                        return false;
                    }
                }

                m_bChecked = true;
            }
        }
        catch (AUserCancelException e)
        {
            return false;
        }

        if (packages == null)
        {
            // alles erzeugen
            return true;
        }

        StringTokenizer st = new StringTokenizer(packages,"|");
        ArrayList entries = new ArrayList();

        while (st.hasMoreTokens())
        {
            entries.add(st.nextToken());
        }

        return checkAppAgainstKeyChecker(entries);
    }

    /**
     * @return true if at least one package matches the licence
     */
    private boolean checkAppAgainstKeyChecker(ArrayList<String> checkerValues)
    {
        for (String subentry : checkerValues)
        {
            if (m_container.getLicenseController().checkModule(subentry))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * @throws AFinalizeException
     * 
     */
    private void createModulesDockableContainer(IDockingContainer rootContainer) throws AFinalizeException
    {
        // Modules are collected here and removed after the loop, because removing from modules
        // while it is being iterated would break the iterator.
        HashSet removeModulesHelper = new HashSet();

        List modules = getCurrentPattern().getModules();

        //guipattern of type upsell have to be prepared before accessing them
        mergeAdditionalPatternsForUpsell(getCurrentPattern());

        // Same rule as createModuleBar uses: module checkboxes for the module bar are only wanted
        // when the bar is docked.
        boolean useDockingFramework = modules.size() > 1;

        for (Iterator m_iter = modules.iterator(); m_iter.hasNext();)
        {
            AModule module = (AModule)m_iter.next();

            ArrayList compArrayList = new ArrayList();
            ArrayList refArrayList = new ArrayList();

            List refs = module.getComponentRefs();

            //componentRef is only 'Reference'
            for (Iterator r_iter = refs.iterator(); r_iter.hasNext();)
            {
                AComponentRef componentRef = (AComponentRef)r_iter.next();

                // Every reference's id must resolve in the document, as the component is
                // dereferenced immediately.
                AComponent component = m_document.getComponent(componentRef.getIdRef());

                if (!isAllowedByKey(component.getPackages()))
                {
                    continue;
                }

                // createComponent returns null when the component controller refuses the
                // component; the reference still receives that null below.
                IClientComponent clientComponent = createComponent(component,componentRef,null);

                // connect client component twice to component ref and module
                componentRef.setClientComponent(clientComponent);

                // Only created components enter the two parallel lists, so index i of
                // compArrayList always belongs to index i of refArrayList.
                if (clientComponent != null)
                {
                    compArrayList.add(clientComponent);
                    clientComponent.setType(componentRef.getType());
                    refArrayList.add(componentRef);
                }
            }

            if (compArrayList.size() > 0)
            {
                // If no main component is found, the module gets no dockable, and because its list
                // is not empty it is also not removed from the pattern.
                IClientComponent maincomp = AModuleController.getMainComponent(compArrayList);

                if (maincomp == null)
                    continue;

                // The module dockable uses the module id as its key and getModuleName as its
                // title; it starts north at index 0 with a 1x1 size.
                IDockableContainer moduleDockingContainer = m_container.getDockingFramework().createDockableContainer(m_container,
                        module.getId(),getModuleName(module,maincomp),true,EDockableContainerPosition.NORTH,0,new Dimension(
                                1,1));

                if (useDockingFramework)
                {
                    moduleDockingContainer.addCheckBoxForDockable(m_moduleBarContainer);
                }

                // Uppercasing with Locale.ENGLISH keeps the enum name independent of the user's
                // locale; an unknown module type makes valueOf throw IllegalArgumentException.
                moduleDockingContainer.setContainerType(EDockingContainerTypes.valueOf(module.getType().toUpperCase(
                        Locale.ENGLISH)));

                // The dockable is linked from both the module and its main component, so later
                // lookups from either side find the same container.
                rootContainer.addDockable(moduleDockingContainer);
                module.setDockable(moduleDockingContainer);

                // connect module dockable to main component
                maincomp.setDockable(moduleDockingContainer);

                // To handle the selection of the visible module, add a dockableContainerStateListener
                moduleDockingContainer.addDockableContainerStateListener(new DockableContainerStateListener());

                // Walks both parallel lists by index, giving each component its nested dockable
                // and registering it with the module in reference order.
                for (int iCounter = 0; iCounter < compArrayList.size(); iCounter++)
                {
                    AComponentRef componentRef = (AComponentRef)refArrayList.get(iCounter);
                    IDockableContainer componentDockingContainer = createComponentsDockableContainer(
                            componentRef,moduleDockingContainer,module.getId(),(IClientComponent)compArrayList.get(iCounter));

                    ((IClientComponent)compArrayList.get(iCounter)).setDockable(componentDockingContainer);
                    module.addClientComponent((IClientComponent)compArrayList.get(iCounter));
                }
            }
            // Only modules that had references but produced no component are dropped; a module
            // with no references at all is kept.
            if (module.getComponentRefs().size() > 0 && compArrayList.size() == 0)
            {
                removeModulesHelper.add(module);
            }
        }

        // Removal happens against the pattern's live module list, so the dropped modules are gone
        // for later readers of the pattern.
        for (Iterator m_iter = removeModulesHelper.iterator(); m_iter.hasNext();)
        {
            AModule removeModul = (AModule)m_iter.next();

            modules.remove(removeModul);
        }
    }

    /**
     * Creates the dockable for one component reference and recursively for its child references.
     * Position, index and size come from the reference, the title from the pane handler or the
     * configuration, and the reference type decides how the dockable is attached to its parent.
     */
    private IDockableContainer createComponentsDockableContainer(AComponentRef componentRef,
            IDockingContainer parentContainer, String modulId, IClientComponent component) throws AFinalizeException
    {
        AComponent comp = m_document.getComponent(componentRef.getIdRef());

        IComponentPaneHandler paneHandler = component.getComponentPaneHandler();

        // Ids chain down the tree: module "m1" with reference "c2" gives "m1_c2", and a child "c5"
        // of that reference gives "m1_c2_c5".
        String singleId = modulId + "_" + componentRef.getIdRef();

        EDockableContainerPosition pos = EDockableContainerPosition.NORTH;

        String refPos = componentRef.getPosition();

        if (refPos != null && refPos.length() > 0)
        {
            // Without a position the dockable goes north; a non-empty value must name an
            // EDockableContainerPosition or valueOf throws.
            pos = EDockableContainerPosition.valueOf(componentRef.getPosition().toUpperCase(Locale.ENGLISH));
        }

        int index = 0;
        String refIndex = componentRef.getIndex();

        if (refIndex != null && refIndex.length() > 0)
        {
            // Without an index it is 0; a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            index = Integer.valueOf(refIndex);
        }

        Dimension size = new Dimension(1,1);

        String refSize = componentRef.getSize();

        // The size is parsed only from a value longer than three characters containing ";" with
        // exactly two parts: "20;30" gives 20x30, while "1;2" (three characters) or "10;20;30"
        // keep the default 1x1.
        if (refSize != null && refSize.length() > 3)
        {
            if (refSize.contains(";")) // syntax: 20;20
            {
                String[] parameters = refSize.split(";");

                if (parameters.length == 2)
                {
                    size = new Dimension(Integer.valueOf(parameters[0]),Integer.valueOf(parameters[1]));
                }
            }
        }

        // Title priority: the non-blank pane title, then the non-blank configured name, then the
        // generated id.
        String titleText;
        // if a component offers a title use it instead of the component name in the component configuration
        if (paneHandler != null && paneHandler.getTitle() != null && !paneHandler.getTitle().trim().equals(""))
        {
            titleText = paneHandler.getTitle();
        }
        else if (comp.getName() != null && !comp.getName().trim().equals(""))
        {
            titleText = comp.getName();
        }
        else
        {
            titleText = singleId;
        }

        JComponent panel = null;

        if (paneHandler != null)
        {
            panel = paneHandler.getPanel();
        }

        // The reference's use-layout flag is passed to the framework as the dockable's resizable
        // flag.
        boolean resizable = componentRef.getUseLayout();

        IDockableContainer dockingContainer = m_container.getDockingFramework().createDockableContainer(m_container,singleId,
                titleText,resizable,pos,index,size);

        EDockingContainerTypes parentType = EDockingContainerTypes.valueOf(componentRef.getType().toUpperCase(Locale.ENGLISH));

        // Document types are placed in the parent's workspace area: as their dockable when docking
        // is on, otherwise as the bare panel. Toolbox and tool types become dockables of the
        // parent. Any other type is not attached to the parent at all.
        switch (parentType)
        {
        case XI_DOCUMENT:
        case DOCUMENT:
            if (m_bUseDockingFeature)
            {
                parentContainer.addWorkspaceElement(dockingContainer.getJComponent());
                break;
            }
            parentContainer.addWorkspaceElement(panel);
            break;
        case TOOLBOX:
        case TOOLBOX_NOTITLE:
        case TOOLBOX_SINGLE:
        case TOOLBOX_AUTOHIDE:
        case TOOL:
            parentContainer.addDockable(dockingContainer);
            break;
        default:
            break;
        }

 
        // Type, preferred size and the forwarding state listener are set on every dockable,
        // whether or not it was attached above.
        dockingContainer.setContainerType(parentType);
        dockingContainer.setPreferredSize(size);

        dockingContainer.addDockableContainerStateListener(new DockableContainerStateListener());

        // Only a leaf reference puts its own panel into the dockable; a reference with children
        // leaves that space to the children created below.
        if (componentRef.getComponentRefs().size() < 1 && panel != null)
        {
            dockingContainer.addWorkspaceElement(panel);
        }

        // Recursion is depth-first, and the current client component is passed as parent so that
        // children of type TOOL become its sub-components.
        for (Iterator i = componentRef.getComponentRefs().iterator(); i.hasNext();)
        {
            AComponentRef ref = (AComponentRef)i.next();

            AComponent newcomp = m_document.getComponent(ref.getIdRef());

            if (!isAllowedByKey(newcomp.getPackages()))
            {
                continue;
            }

            // A child refused by the component controller gets no dockable and is not linked to
            // its reference.
            IClientComponent clientComponent = createComponent(m_document.getComponent(ref.getIdRef()),ref,component);

            if (clientComponent != null)
            {
                // connect client component to component ref and dockable
                ref.setClientComponent(clientComponent);

                clientComponent.setType(ref.getType());
                clientComponent.setDockable(createComponentsDockableContainer(ref,dockingContainer,singleId,clientComponent));
            }
        }

        return dockingContainer;
    }

    /**
     * References of type TOOL create a sub-component of the given parent; every other type creates
     * a full client component. A refused component yields null, and a user cancel aborts the GUI
     * creation as AFinalizeException.
     */
    private IClientComponent createComponent(AComponent component, AComponentRef componentRef,
            IClientComponent parent) throws AFinalizeException
    {
        EDockingContainerTypes parentType = EDockingContainerTypes.valueOf(componentRef.getType().toUpperCase(Locale.ENGLISH));

        try
        {
            IComponentController compController = m_container.getComponentController();

            IClientComponent clientComp = null;

            if (componentRef.getType() != null && parentType == EDockingContainerTypes.TOOL)
            {
                // sub-component
                clientComp = compController.addClientSubComponent(component.getClasspath(),parent);
            }
            else
            {
                // complete component
                clientComp = compController.addClientComponent(component.getClasspath());
            }

            return clientComp;
        }
        catch (ACompNotAllowedException e)
        {
            return null;
        }
        catch (AUserCancelException e)
        {
            throw new AFinalizeException(e);
        }
    }

    /**
     * Loads and merges the patterns on first use, so callers may call this before
     * createGuiPattern.
     */
    public AGuiPattern getCurrentPattern() throws AFinalizeException
    {
        ensureGuiPatternsLoaded();
        return m_currentPattern;
    }

    public IDockableContainer getModuleBarDockingContainer()
    {
        return m_moduleBarContainer;
    }

    public IModuleBar getModuleBar()
    {
        return m_moduleBar;
    }

    /**
     * Looks up "MAINWND.MODULEBAR.<NAME>.DBI", for example "MAINWND.MODULEBAR.DESIGNER.DBI" for
     * module "Designer". A null, blank or "???" result falls back to the main component's pane
     * title, and if that is unusable too, to the module name itself.
     */
    private String getModuleName(AModule module, IClientComponent component)
    {
        String name = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".DBI");

        if (name == null || name.trim().length() <= 0 || name.equals("???"))
        {
            if (component != null && component.getComponentPaneHandler() != null)
            {
                name = component.getComponentPaneHandler().getTitle();
            }

            if (name == null || name.trim().length() <= 0 || name.equals("???"))
            {
                name = module.getName();
            }
        }

        return name;
    }

    /**
     * Returns the login-enabled parameter of the current gui-pattern.
     * 
     * @see com.quadetro.aris.client.framework.controller.IGuiPatternController#isComponentLoginEnabled()
     */
    public boolean isComponentLoginEnabled()
    {
        // Any failure, including a failed pattern load, is reported as login disabled.
        try 
        {
            return getCurrentPattern().getCompLogin();
        } 
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Should the jide layout be stored into user config.
     * 
     * @return True if the jide layout should be stored into user config.
     */
    public boolean isStoreJideLayout()
    {
        return m_bStoreJideLayout;
    }
    
    /**
     * Setzt den im Container zu verwendenden Applikationstitel. Aussuchen des Applikationsstitels in den Ressourcendateien.
     * 
     * @return String mit dem Titel der Applikation.
     */
    public String getApplicationTitle()
    {
        // The title is the resource text for the pattern's app-name id followed by a space and the
        // short display version. On a failed pattern load null is returned and nothing is cached,
        // so a later call tries again.
        try
        {
            if (m_applicationTitle == null)
            {
                String appNameId = getCurrentPattern().getAppName();
                m_applicationTitle = getBundle().getString(appNameId) + " " + ADisplayVersionInfoProvider.getDisplayVersionShort();
            }

            return m_applicationTitle;
        }
        catch (AFinalizeException e)
        {
            return null;
        }
    }

    /**
     * Gets the container bundle.
     * 
     * @return the resource bundle.
     */
    private synchronized IResourceBundle getBundle()
    {
        if (m_bundle == null)
        {
            m_bundle = AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        }

        return m_bundle;
    }
    
    /**
     * Get desktop container logo.
     * 
     * @return desktop logo or null.
     */
    public Image getApplicationLogo()
    {
        // A null icon value or any failure returns null without caching, so each call retries the
        // load.
        if (m_applicationLogo != null)
            return m_applicationLogo;

        try
        {
            String configValue = getCurrentPattern().getIcon();

            if (configValue == null)
                return null;

            try
            {
                m_applicationLogo = getIconInstance(configValue);
                return m_applicationLogo;
            }
            catch (Exception e)
            {
                // Nothing do to here
            }

            return null;
        }
        catch (Exception e)
        {
            return null; // Nothing to do here
        }
    }

    /**
     * Returns the image of an icon instance created by class name. Loads the image synchronously.
     * 
     * @param iconClassName
     *        the class name of the icon to create.
     * @return the image of the icon instance created by class name
     * @throws IOException
     */
    private Image getIconInstance(String iconClassName) throws IOException
    {
        try
        {
            AIconBase icon = (AIconBase)Class.forName(iconClassName).getConstructor().newInstance();

            if (null == icon)
                return null;

            MediaTracker mediaTracker = new MediaTracker(m_container);
            Image image = icon.getImageIcon().getImage();
            mediaTracker.addImage(image,0);
            mediaTracker.waitForID(0); // Load the image synchronously

            return image;
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
            throw (IOException)new IOException().initCause(e);
        }
    }

    /**
     * Checks whether the current gui-pattern is allowed by the license_key. After three retries, an AFinalizeException is thrown.
     * 
     * @throws AFinalizeException
     */
    public void checkIsGuiPatternAllowedByLicenseKey() throws AFinalizeException
    {
        String packages = getCurrentPattern().getPackages();
        if (packages == null)
            return;
        // retry after new license key from user
        try
        {
            int rcount = 0;
            do
            {
                if (rcount++ >= 3)
                { // retried too often
                    throw new AFinalizeException();
                }
                // Keys are fetched again on every round so that a freshly renewed license key is
                // used.
                List componentKeys = Arrays.asList(m_container.getLicenseController().getComponentKeys());
                StringTokenizer packageTokenizer = new StringTokenizer(packages,"|");
                while (packageTokenizer.hasMoreTokens())
                {
                    String pluginPackages = packageTokenizer.nextToken();
                    if (checkANDPackages(pluginPackages,componentKeys))
                    { // ok
                        return;
                    }
                }
                // plugin packages not contained in license key. Try again
                renewLicenseKey();
            }
            while (true);
        }
        catch (AUserCancelException e)
        {
            // user does not want to renew license key
            throw new AFinalizeException(e);
        }
    }

    /**
     * Sets should the layout be stored into user config or not.
     * @param bStoreJideLayout
     */
    public void setStoreJideLayout(boolean bStoreJideLayout)
    {
        m_bStoreJideLayout = bStoreJideLayout;
    }

    /**
     * Checks a single gui-pattern if all required packages are contained within the license key.
     * 
     * @param compPackages
     *        subnode for gui-pattern i.e. A+B
     * @param componentKeys
     *        license key
     * @return true if all required packages are contained within the license key, false else
     */
    private static boolean checkANDPackages(String compPackages, List componentKeys)
    {
        String allowedComps = "+"; //default AND separator
        StringTokenizer compTokenizer = new StringTokenizer(compPackages,allowedComps);
        while (compTokenizer.hasMoreTokens())
        {
            String pckg = compTokenizer.nextToken();
            if (!(componentKeys.contains(pckg.trim())))
            {
                return false;
            }
        }
        // all ANDPackages exist: ok
        return true;
    }

    /**
     * The user is told the key does not allow the component, then asked interactively for a new
     * key. On cancel, an applet additionally shows a restart notice, and the cancel is rethrown to
     * the caller.
     */
    protected void renewLicenseKey() throws AUserCancelException
    {
        showInformationDialog("ID_CLIENT_COMP_NOT_ALLOWED_BAD_LICENCEKEY.INF");
        try
        {
            m_container.getLicenseController().renewLicenceKey(true);
        }
        catch (AUserCancelException e)
        {
            if (AContainerHelper.runsAsApplet(m_container))
            {
                showInformationDialog("ID_CLIENT_RESTART.DBI");
            }

            throw e;
        }
    }

    /**
     * The message text is formatted with the application title as its argument.
     */
    private void showInformationDialog(String messageKey)
    {
        AMessageDialog.showInformationDialog(m_container.getParentFrame(),ATextHelper.FormatString(getBundle().getString(
                messageKey),getApplicationTitle()));
    }

    /**
     * Return the frame bounds from the user configuration.
     * 
     * @return The bounds, maximize state if bounds is null.
     */
    private Rectangle getFrameBoundsFromUserConfig()
    {
        String boundsString = ARegistry.getInstance().getStringProperty(AUserSectionType.GENERAL,
                getFrameBoundsPropertyName(),null);

        if (boundsString == null)
            return null;

        try
        {
            // If the stored value cannot be parsed, we use a default value instead
            if (boundsString.equals("maximize"))
                return null;

            return check(stringToBounds(boundsString));
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * "10,20,800,600" gives x=10, y=20, width 800, height 600. Fewer than four numbers leave the
     * rest at 0, and a fifth number throws ArrayIndexOutOfBoundsException, which the caller
     * catches.
     */
    private static Rectangle stringToBounds(String bounds)
    {
        int i = 0;
        int[] values = new int[4];
        StringTokenizer tok = new StringTokenizer(bounds,",");

        while (tok.hasMoreTokens())
        {
            values[i++] = Integer.parseInt(tok.nextToken());
        }

        return new Rectangle(values[0],values[1],values[2],values[3]);
    }

    /**
     * Returns the AUserPropertyType that references the current GUI-Pattern.
     * 
     * @return The AUserPropertyType.
     */
    private AUserPropertyType getFrameBoundsPropertyName()
    {
        // The pattern name is appended to the property, so every GUI pattern keeps its own frame
        // bounds.
        return AUserPropertyType.FRAMEBOUNDS.concatSuffix(m_guiPatternName);
    }

    /**
     * Returns a reasonable initial frame size and location for the aris frame. It takes into account the current screen size.
     * 
     * @return The frame bounds.
     */
    private Rectangle getNormalFrameBounds()
    {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

        int w = (int)(d.width * 0.75);
        int h = (int)(d.height * 0.75);
        int x = (d.width - w) / 2;
        int y = (d.height - h) / 2;

        return new Rectangle(x,y,w,h);
    }

    /**
     * Checks if the supplied bounds are correct. I.e. the width/height does not exceed the current screen size and x,y coords do not lie outside the width height of all display devices. If the
     * values are wrong they are modified to meet the requirements and values for center.
     * 
     * @param bounds
     *        The frame bounds.
     * @return The verified/corrected frame bounds.
     */
    private Rectangle check(Rectangle bounds)
    {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        bounds.width = Math.min(bounds.width,screenSize.width);
        bounds.height = Math.min(bounds.height,screenSize.height);

        if (!AGuiHelper.overlapsSomeScreen(bounds))
        {
            bounds.x = (screenSize.width - bounds.width) / 2;
            bounds.y = (screenSize.height - bounds.height) / 2;
        }

        return bounds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
     */
    public String getDebugId()
    {
        return "gui-pattern";
    }

    /**
     * Saves the frame state only for an application whose frame is still visible. A maximized
     * frame stores "maximize"; any other state stores "x,y,width,height", the format that
     * stringToBounds reads back on the next start.
     */
    public void destroy()
    {
        if (AContainerHelper.runsAsApplication(m_container))
        {
            Frame frame = m_container.getParentFrame();

            if (frame == null || !frame.isVisible())
                return; // Too late for a save

            // Save maximized in case that the state is not changed
            // So we can ensure to save the state frame state if we should
            if (frame.getExtendedState() == Frame.MAXIMIZED_BOTH)
            {
                ARegistry.getInstance().setProperty(AUserSectionType.GENERAL,getFrameBoundsPropertyName(),"maximize");
            }
            else
            {
                Rectangle r = frame.getBounds();

                StringBuffer buffer = new StringBuffer();
                buffer.append(r.x).append(",").append(r.y);
                buffer.append(",").append(r.width).append(",");
                buffer.append(r.height);

                ARegistry.getInstance().setProperty(AUserSectionType.GENERAL,getFrameBoundsPropertyName(),
                        buffer.toString());
            }
        }
    }

    /**
     * Forwards docking events of the component bound to the dockable to that component's state
     * handler. Events for dockables without a component or without a handler, and unlisted event
     * types, are ignored.
     */
    private class DockableContainerStateListener implements IDockableContainerStateListener
    {
        public void dockableContainerStateChanged(IDockableContainer container, EDockableContainerStateChanges update)
        {
            if (m_container != null)
            {
                IComponentController compController = m_container.getComponentController();

                if (compController == null)
                    return;

                IClientComponent clientComponent = compController.getComponentForDockable(container);

                if (clientComponent != null)
                {
                    IComponentStateHandler stateHandler = clientComponent.getComponentStateHandler();

                    if (stateHandler != null)
                    {
                        switch (update)
                        {
                        case DOCKABLE_MOVED:
                            stateHandler.moved();
                            break;

                        case DOCKABLE_SHOWN:
                            stateHandler.setVisible(true);
                            break;

                        case DOCKABLE_HIDDEN:
                            stateHandler.setVisible(false);
                            break;

                        case DOCKABLE_IN_FOREGROUND:
                            stateHandler.setInForeground(true);
                            break;

                        case DOCKABLE_IN_BACKGROUND:
                            stateHandler.setInForeground(false);
                            break;

                        // The focused component is recorded in the module controller before the
                        // handler is told it gained focus.
                        case DOCKABLE_FOCUS_GAINED:
                            // register the gained focus in the AModuleController
                            m_container.getModuleController().defineFocussedComponent(clientComponent);
                            stateHandler.setFocus(true);
                            break;

                        // The module controller's focus is cleared only when it still points at
                        // this component, so losing focus does not clear another component's
                        // focus.
                        case DOCKABLE_FOCUS_LOST:
                            // reset the focussed component if it lost the focus
                            stateHandler.setFocus(false);
                            IModuleController moduleController = m_container.getModuleController();
                            if (moduleController.getSelectedComponent() == clientComponent)
                                moduleController.defineFocussedComponent(null);
                            break;

                        case DOCKABLE_RESIZED:
                            stateHandler.resized();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges the additional patterns into the given AGuiPattern. (for UPSELL plugin)
     * 
     * @param originalPattern
     *        [in] GuiPattern given
     */
    private void mergeAdditionalPatternsForUpsell(AGuiPattern originalPattern)
    {

        Set additionalPatterns = (AClientRuntime.theInstance().getPluginManager().getPlugin(
                IContainerAdaptionPlugin.class)).getAdditionalGUIPatterns(originalPattern);

        if (additionalPatterns != null)
        {
            for (Iterator iterator = additionalPatterns.iterator(); iterator.hasNext();)
            {
                String addtionalPatternAsString = (String)iterator.next();
                AGuiPattern additionalGuiPattern = m_document.getCurrentPattern(addtionalPatternAsString);
                if (additionalGuiPattern != null)
                    addPattern(originalPattern,additionalGuiPattern);
            }
        }
    }

    /**
     * Invisibles are merged before modules; both merges only add or extend and never remove
     * entries.
     */
    private void addPattern(AGuiPattern pattern, AGuiPattern additionalPattern)
    {
        addAdditionalInvisibles(pattern,additionalPattern);
        addAdditionalModules(pattern,additionalPattern);
    }

    /**
     * An additional invisible reference is appended only when no existing one has the same id,
     * compared ignoring case; matching references are left as they are.
     */
    private void addAdditionalInvisibles(AGuiPattern pattern, AGuiPattern additionalPattern)
    {
        List additionalComponentRefsInvisible = additionalPattern.getInvisibles();
        List componentRefsInvisible = pattern.getInvisibles();

        for (Iterator iterator = additionalComponentRefsInvisible.iterator(); iterator.hasNext();)
        {
            AComponentRef additinoalComponentRef = (AComponentRef)iterator.next();
            AComponentRef correspondingComponentRef = null;
            for (Iterator iterator2 = componentRefsInvisible.iterator(); iterator2.hasNext();)
            {
                AComponentRef componentRef = (AComponentRef)iterator2.next();
                if (componentRef.getIdRef().equalsIgnoreCase(additinoalComponentRef.getIdRef()))
                {
                    correspondingComponentRef = componentRef;
                    break;
                }
            }
            if (correspondingComponentRef == null)
            {
                componentRefsInvisible.add(additinoalComponentRef);
            }
        }
    }

    /**
     * Modules are matched by id ignoring case: unknown modules are appended whole, while a module
     * that already exists receives the additional module's component references.
     */
    private void addAdditionalModules(AGuiPattern pattern, AGuiPattern additionalPattern)
    {
        List additionalModules = additionalPattern.getModules();
        List modules = pattern.getModules();

        for (Iterator iterator = additionalModules.iterator(); iterator.hasNext();)
        {
            AModule additionalModule = (AModule)iterator.next();
            AModule correspondingModule = null;
            for (Iterator iterator2 = modules.iterator(); iterator2.hasNext();)
            {
                AModule module = (AModule)iterator2.next();
                if (additionalModule.getId().equalsIgnoreCase(module.getId()))
                {
                    correspondingModule = module;
                    break;
                }
            }
            if (correspondingModule == null)
            {
                modules.add(additionalModule);
            }
            else
            {
                addComponentsToModule(correspondingModule,additionalModule);
            }
        }

    }

    /**
     * Top-level references of the additional module are appended when their id is new, otherwise
     * their child references are merged into the existing reference.
     */
    private void addComponentsToModule(AModule module, AModule additionalModule)
    {
        List refs = additionalModule.getComponentRefs();
        List existingRefs = module.getComponentRefs();
        for (Iterator iterator = refs.iterator(); iterator.hasNext();)
        {
            AComponentRef additionalRef = (AComponentRef)iterator.next();
            AComponentRef correspondingRef = null;
            for (Iterator iterator2 = existingRefs.iterator(); iterator2.hasNext();)
            {
                AComponentRef cr = (AComponentRef)iterator2.next();
                if (cr.getIdRef().equalsIgnoreCase(additionalRef.getIdRef()))
                {
                    correspondingRef = cr;
                    break;
                }
            }
            if (correspondingRef == null)
            {
                existingRefs.add(additionalRef);
            }
            else
            {
                addAdditionalCompRefsToExistingCompRefs(correspondingRef,additionalRef);
            }
        }
    }

    /**
     * Recurses to any depth. For example, existing A{B} and additional A{B{C}, D} give A{B{C}, D}:
     * D is appended, and C is merged into the existing B.
     */
    private void addAdditionalCompRefsToExistingCompRefs(AComponentRef existingRef, AComponentRef additionalRef)
    {
        List existingRefs = existingRef.getComponentRefs();
        List additionalRefs = additionalRef.getComponentRefs();

        for (Iterator iterator = additionalRefs.iterator(); iterator.hasNext();)
        {
            AComponentRef add = (AComponentRef)iterator.next();
            AComponentRef correspondingRef = null;
            for (Iterator iterator2 = existingRefs.iterator(); iterator2.hasNext();)
            {
                AComponentRef ref = (AComponentRef)iterator2.next();
                if (ref.getIdRef().equalsIgnoreCase(add.getIdRef()))
                {
                    correspondingRef = ref;
                    break;
                }
            }
            if (correspondingRef == null) // defined new
            {
                existingRefs.add(add);
            }
            else
            {
                addAdditionalCompRefsToExistingCompRefs(correspondingRef,add);
            }

        }
    }
}
