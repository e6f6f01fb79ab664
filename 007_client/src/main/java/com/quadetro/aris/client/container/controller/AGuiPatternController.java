/*
 * Builds the client's main window from the workspace document's GUI patterns and keeps that
 * window's layout and size between sessions. ensureGuiPatternsLoaded merges the pattern of every
 * pattern mode into m_currentPattern, which every later step reads. createGuiPattern then checks
 * the license and creates the root docking container, the module bar and the modules area, in that
 * order, because module containers link to the module bar container and all containers need m_rpc.
 * After that it builds nested dockable containers for each allowed component, restores the stored
 * docking layout and frame bounds, and creates the invisible components. destroy writes the frame
 * bounds back, and DockableContainerStateListener passes docking events on to component state
 * handlers and to the module controller's focus.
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
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IGuiPatternController;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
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
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Darstellung und Layout der eigentlichen Anwendung aus Modulen/Komponenten.
 * Der GuiPattern wird auf Grundlage des Workspace-Datenelements Document aufgebaut.
 */
public class AGuiPatternController implements IGuiPatternController, IHasDebugId
{
  /**
   * Returned by getDebugId to tag this controller's debug output.
   */
  private static final String DEBUGID = "gui-pattern";

  private AARISClientContainer m_container;
  private ADocument m_document;
  /**
   * Merged pattern of all pattern modes, loaded lazily by ensureGuiPatternsLoaded;
   * createModulesDockableContainer extends its module and invisible lists and removes modules that
   * end up with no components.
   */
  private AGuiPattern m_currentPattern;
  /**
   * Name of the merged pattern; used as the suffix of the frame bounds property, so each pattern
   * keeps its own window bounds.
   */
  private String m_guiPatternName;
  private Image m_applicationLogo;
  private IResourceBundle m_bundle;
  /**
   * Root of the docking tree; holds the module bar as a dockable and the modules area as a
   * workspace element.
   */
  protected IDockingContainer m_rootContainer;
  /**
   * Only read through isStoreJideLayout and changed through setStoreJideLayout; nothing here acts
   * on it.
   */
  private boolean m_bStoreJideLayout = true;
  private IDockableContainer m_moduleBarContainer;
  private IModuleBar m_moduleBar;
  /**
   * Cleared when the pattern disables docking; then loadDockingLayout does nothing and document
   * panels are added straight to their parent instead of through their dockable container.
   */
  boolean m_bUseDockingFeature = true;
  /**
   * Static, so the title is built at most once and shared by every instance of this controller.
   */
  private static String m_applicationTitle = null;
  /**
   * Set once a license key has been seen, so later isAllowedByKey calls skip the key lookup; stays
   * false after a failed renewal, so the next call tries again.
   */
  private boolean m_bChecked = false;
  /**
   * Root pane passed to every container the docking framework creates; it must be set in
   * createGuiPattern before the module bar or any module container is built.
   */
  private RootPaneContainer m_rpc;

  /**
   * Erzeugt GuiPatternController mit dem uebergebenen Container.
   *
   * @param acc der Client-Container, in dem der GuiPattern angezeigt werden
   */
  public AGuiPatternController(AARISClientContainer acc)
  {
    m_container = acc;
  }

  /**
   * Erzeugt das Oberflaechenlayout.
   *
   * @param bundle ResourceBundle des Clients
   */
  public void createGuiPattern(IResourceBundle bundle) throws AFinalizeException
  {
    // Kept for getModuleName, which reads m_bundle directly rather than through getBundle.
    m_bundle = bundle;

    // Throws AFinalizeException when any pattern mode has no pattern, which aborts the whole
    // layout build before any container exists.
    ensureGuiPatternsLoaded();

    ADockingFramework dockingFramework = m_container.getDockingFramework();
    // Stale layout data is cleared and a layout load begun before any container is created.
    dockingFramework.clearRegistryLayoutData();
    dockingFramework.beginLoadLayout();

    setFrameIcon();
    // May show dialogs and renew the license key up to three times; throws AFinalizeException if
    // the pattern stays unlicensed or the user cancels.
    checkIsGuiPatternAllowedByLicenseKey();

    // Only the value "false", in any case, turns docking off; any other value keeps it on.
    if ("false".equals(getCurrentPattern().getUseDocking().toLowerCase()))
    {
      dockingFramework.disableDockingFeatures();
      m_bUseDockingFeature = false;
    }

    // An applet is its own root pane container; an application uses the Swing root of the content
    // pane, cast to RootPaneContainer.
    if (m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.APPLET)
    {
      m_rpc = m_container;
    }
    else
    {
      m_rpc = (RootPaneContainer)SwingUtilities.getRoot(m_container.getContentPane());
    }

    // The root container is added to the content pane and registered before anything is docked
    // into it.
    m_rootContainer = m_container.getDockingFramework().createDockingContainer(m_rpc, "ROOT", true);
    m_rootContainer.setContainerType(EDockingContainerTypes.ROOT);

    m_container.getContentPane().add(m_rootContainer.getJComponent());
    dockingFramework.addRootDockingContainer(m_rootContainer);

    // Must come before createModulesDockableContainer, which attaches module checkboxes to
    // m_moduleBarContainer.
    createModuleBar(m_rootContainer);

    // The modules area is a workspace element of the root and is also registered as a root docking
    // container of its own.
    IDockingContainer modulesAreaContainer 
        = dockingFramework.createDockingContainer(m_rpc, "MODULES", true);
    modulesAreaContainer.setContainerType(EDockingContainerTypes.MODULES);

    m_rootContainer.addWorkspaceElement(modulesAreaContainer.getJComponent());
    m_container.getDockingFramework().addRootDockingContainer(modulesAreaContainer);
    createModulesDockableContainer(modulesAreaContainer);

    // The structure is built only after every container has been added, and the stored layout is
    // applied to it afterwards.
    dockingFramework.createDockingStructure();

    loadDockingLayout();

    resizeFrame();

    // Runs after module creation, so invisibles added by the extra patterns merged there are
    // created as well.
    createInvisibleComponents();
  }

  /**
   * The stored layout is keyed by the pattern id with commas replaced, so an id such as "A,B" is
   * looked up as "A_B". m_currentPattern is read directly, so the patterns must already be loaded.
   */
  public void loadDockingLayout()
  {
    if (m_bUseDockingFeature)
    {
      ARegistry reg = ARegistry.getInstance();

      String guiPatternId = m_currentPattern.getId();
      guiPatternId = guiPatternId.replace(',', '_');

      String jideLayoutData = reg.getValue(AConfigAccessTypeEnum.JIDE, guiPatternId);
      m_container.getDockingFramework().setLayoutData(jideLayoutData);
    }
  }

  /**
   * @deprecated ADocking-Layouts brauchen das nicht
   */
  @Deprecated
  protected void updateRootPaneContainer()
  {
  }

  private void ensureGuiPatternsLoaded() throws AFinalizeException
  {
    // Reloads when any of the three fields is unset; once all are set, later calls return at once.
    if (m_currentPattern == null || m_guiPatternName == null || m_document == null)
    {
      m_document = m_container.getConfigController().getComponentConfig();

      List listGuiPatterns = new ArrayList();
      // One pattern per mode the environment reports; a missing one is logged and throws, so a
      // partly merged pattern is never kept.
      for (AGuiPatternType patternType : m_container.getEnvironmentController().getAllGuiPatternModes())
      {
        AGuiPattern currentPattern = m_document.getCurrentPattern(patternType.getPatternName());
        if (currentPattern == null)
        {
          // GuiPattern nicht vorhanden
          AClientDebug.println(this, "gui pattern not found: " + patternType.getPatternName());
          throw new AFinalizeException();
        }
        listGuiPatterns.add(currentPattern);
      }

      // The merged pattern is what all later steps read; its name becomes m_guiPatternName.
      m_currentPattern = AGuiPatternHelper.mergeGuiPatterns(listGuiPatterns);
      m_guiPatternName = m_currentPattern.getName();

    }
  }

  private void createModuleBar(IDockingContainer cont)
  {
    Locale loc = m_container.getLocaleController().getInterfaceLocale();
    // 100 by 700 serves as the dockable's size and, when docking is disabled, as the module bar's
    // preferred size.
    Dimension dim = new Dimension(100, 700);

    // Docked WEST at index 0; the title comes from the control bundle in the interface locale.
    m_moduleBarContainer = m_container.getDockingFramework().createDockableContainer(m_rpc, "MODULE_BAR",
        AControlBundle.getBundle(loc).getString(
            "AModuleBar.ModuleBar.DBT"), true, EDockableContainerPosition.WEST, 0, dim);
    m_moduleBarContainer.setContainerType(EDockingContainerTypes.MODULEBAR);
    // The module bar container is excluded from focus handling.
    m_moduleBarContainer.setCanGetFocus(false);

    m_moduleBar = AGuiFramework.createModuleBar();
    if (!m_container.getDockingFramework().isDockingFeatureEnabled())
    {
      m_moduleBar.setPreferredSize(dim);
    }
    m_moduleBarContainer.addWorkspaceElement(m_moduleBar.getJComponent());

    // Modulbar nur hinzufuegen, wenn es entsprechende Module gibt
    if (isModuleBarEnabled() && m_currentPattern.getModules().size() > 1)
      cont.addDockable(m_moduleBarContainer);

    // This subclass overrides the component-forwarding listener, so for the module bar only a move
    // is handled, by re-laying out the bar.
    m_moduleBarContainer.addDockableContainerStateListener(new DockableContainerStateListener()
    {
      @Override
      public void dockableContainerStateChanged(IDockableContainer container, EDockableContainerStateChanges changes)
      {
        switch (changes)
        {
        case DOCKABLE_MOVED:
          m_moduleBar.reLayout();
          break;
        default:
          break;
        }
      }
    });
  }

  private void resizeFrame()
  {
    // Frame icon and bounds are only managed when running as an application with a parent frame.
    if (!AContainerHelper.runsAsApplication(m_container))
    {
      return;
    }
    
    final Frame frame = m_container.getParentFrame();

    if (frame == null)
    {
      return;
    }

    // Null when nothing is stored, when "maximize" is stored or when the stored text cannot be
    // parsed; each of these starts the frame maximized.
    Rectangle initialBounds = getFrameBoundsFromUserConfig();

    if (initialBounds != null)
    {
      frame.setBounds(initialBounds);
    }
    else
    {
      frame.setExtendedState(Frame.MAXIMIZED_BOTH);
      // A maximized frame has no useful normal bounds, so when the user first restores it the
      // frame gets the centered 75% size instead.
      frame.addWindowStateListener(new WindowStateListener()
      {
        @Override
        public void windowStateChanged(WindowEvent evt)
        {
          if (evt.getNewState() == Frame.NORMAL)
          {
            // Removed first, so the default bounds are applied only on the first restore.
            frame.removeWindowStateListener(this);
            frame.setBounds(getNormalFrameBounds());
          }
        }
      });
    }
  }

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

    // A missing logo leaves the platform's default icon.
    Image frameIcon = getApplicationLogo();
    if (null == frameIcon)
    {
      return;
    }

    frame.setIconImage(frameIcon);
  }

  private void createInvisibleComponents() throws AFinalizeException
  {
    // Invisible components get no docking container; they are only registered with the component
    // controller.
    List<AComponentRef> invisibles = getCurrentPattern().getInvisibles();
    IComponentController componentController = m_container.getComponentController();

    try
    {
      for (AComponentRef cr : invisibles)
      {
        AComponent comp = m_document.getComponent(cr.getIdRef());

        // Same filter as for visible components: license packages first, then the OEM profile.
        if (!isAllowedByKey(comp.getPackages()) 
            || !isVisibleForOemVersion(comp)) { continue; }

        try
        {
          // A component the controller refuses is skipped; a user cancel ends the whole loop and
          // is rethrown as AFinalizeException.
          componentController.addClientComponent(comp.getClasspath());
        }
        catch (ACompNotAllowedException e)
        {
          // ignorieren
        }
      }
    }
    catch (AUserCancelException e)
    {
      throw new AFinalizeException(e);
    }
  }

  private boolean isAllowedByKey(String packagesDef) throws AFinalizeException
  {
    try
    {
      // On the first call a license key is ensured, renewing it without the flag renewLicenseKey
      // passes; a failed renewal or a cancel makes this component disallowed.
      if (!m_bChecked)
      {
        ILicenseController lc = m_container.getLicenseController();

        if (lc.getLicenseKey() == null)
        {
          boolean bSucc = lc.renewLicenceKey(false);

          if (!bSucc) return false;

          lc.getLicenseKey();
        }
        m_bChecked = true;
      }
    }
    catch (AUserCancelException e)
    {
      return false;
    }

    // Module ohne Paketangabe sind immer erlaubt
    if (packagesDef == null) { return true; }

    // "|" separates alternatives, and each token goes whole to checkModule; for example "A|B" is
    // allowed when the key accepts A or B. An empty string gives no tokens and so is disallowed.
    StringTokenizer st = new StringTokenizer(packagesDef, "|");
    ArrayList<String> orParts = new ArrayList<String>();

    while (st.hasMoreTokens())
      orParts.add(st.nextToken());

    return checkAppAgainstKeyChecker(orParts);
  }

  /**
   * Returns true at the first package the license controller accepts; an empty list gives false.
   */
  private boolean checkAppAgainstKeyChecker(ArrayList<String> orParts)
  {
    boolean bIsAllowed = false;

    for (String s : orParts)
    {
      if (m_container.getLicenseController().checkModule(s))
      {
        bIsAllowed = true;
        break;
      }
    }
    return bIsAllowed;
  }

  private void createModulesDockableContainer(IDockingContainer modulesAreaContainer) throws AFinalizeException
  {
    HashSet<AModule> removeSet = new HashSet<AModule>();
    List<AModule> module = getCurrentPattern().getModules();

    // Merges the profile patterns into the current pattern in place, before the modules are
    // walked.
    mergeAdditionalPatternsForUpsell(getCurrentPattern());

    // ab dem 2. Modul muss die ModuleBar da sein
    boolean addCheckBoxes = module.size() > 1;
    if (!isModuleBarEnabled())
      addCheckBoxes = false;

    for (AModule m : module)
    {
      List<IClientComponent> listComponents = new ArrayList<IClientComponent>();
      List<AComponentRef> refComponents = new ArrayList<AComponentRef>();

      for (AComponentRef cr : m.getComponentRefs())
      {
        AComponent comp = m_document.getComponent(cr.getIdRef());

        if (!isAllowedByKey(comp.getPackages()) 
            || !isVisibleForOemVersion(comp)) { continue; }

        // Tools here are registered with a null parent component, because top-level refs have no
        // parent.
        IClientComponent component = createComponent(comp, cr, null);

        // Set even when null, so a ref whose component was refused carries no stale component.
        cr.setClientComponent(component);

        if (component != null)
        {
          listComponents.add(component);
          component.setType(cr.getType());
          // listComponents and refComponents grow together, so index i of one belongs to index i
          // of the other below.
          refComponents.add(cr);
        }
      }

      if (listComponents.size() > 0)
      {
        // ClientComponent der MainComponent hat Kompetenz ueber das ganze Modul
        IClientComponent mainComp = AModuleController.getMainComponent(listComponents);

        if (mainComp != null)
        {
          // A module container starts at NORTH, index 0, size 1 by 1; the stored layout can later
          // change this.
          IDockableContainer moduleContainer = m_container.getDockingFramework().createDockableContainer(m_rpc,
              m.getId(), getModuleName(m, mainComp), true,
              EDockableContainerPosition.NORTH, 0,
              new Dimension(1, 1));

          if (addCheckBoxes)
          {
            moduleContainer.addCheckBoxForDockable(m_moduleBarContainer);
          }

          // In the EXPRESS pattern a plain MODULE type becomes MODULE_EXPRESS; otherwise the
          // upper-cased type must match an EDockingContainerTypes constant name, or valueOf throws
          // IllegalArgumentException.
          if (m_currentPattern.getName().equals("EXPRESS") && m.getType().toUpperCase(Locale.ENGLISH).equals(EDockingContainerTypes.MODULE.name()))
            moduleContainer.setContainerType(EDockingContainerTypes.MODULE_EXPRESS);
          else
            moduleContainer.setContainerType(EDockingContainerTypes.valueOf(m.getType().toUpperCase(Locale.ENGLISH)));

          modulesAreaContainer.addDockable(moduleContainer);
          m.setDockable(moduleContainer);
          mainComp.setDockable(moduleContainer);

          // Because mainComp.setDockable was called above, this listener finds the main component
          // for the module container.
          moduleContainer.addDockableContainerStateListener(new DockableContainerStateListener());

          for (int i = 0; i < listComponents.size(); i++)
          {
            IDockableContainer componentContainer = createComponentsDockableContainer(refComponents.get(i),
                moduleContainer, m.getId(), listComponents.get(i));
            listComponents.get(i).setDockable(componentContainer);

            m.addClientComponent(listComponents.get(i));
          }
        }
      }

      // Module aus der Modulliste entfernen, wenn nicht angezeigt werden darf
      if (m.getComponentRefs().size() > 0 && listComponents.size() == 0)
      {
        removeSet.add(m);
      }
    }

    // Module entfernen
    for (AModule m : removeSet)
    {
      module.remove(m);
    }
  }

  private boolean isVisibleForOemVersion(AComponent comp)
  {
    // A null value means the component is shown for every OEM profile.
    String ignoredForOemProfiles = comp.getIgnoredForOem();

    boolean isVisible = true;

    if (ignoredForOemProfiles != null)
    {
      ignoredForOemProfiles.toLowerCase();

      // A plain substring test; for example "x,y" hides the component for profiles x and y.
      isVisible = !ignoredForOemProfiles.contains(AOEMProfile
          .getCurrentProfile().getProfile());
    }

    return isVisible;
  }

  private IDockableContainer createComponentsDockableContainer(AComponentRef cr,
      IDockingContainer dockableContainer,
      String moduleId,
      IClientComponent clientComponentRef) throws AFinalizeException
  {
    AComponent comp = m_document.getComponent(cr.getIdRef());
    IComponentPaneHandler pnlComp = clientComponentRef.getComponentPaneHandler();

    // Ids nest by prefix, so a child C2 of C1 in module M1 gets the id "M1_C1_C2".
    String componentId = moduleId + "_" + cr.getIdRef();

    EDockableContainerPosition dockingPosition = EDockableContainerPosition.NORTH;
    // Position defaults to NORTH; a given value must match an EDockableContainerPosition name
    // after upper-casing.
    if (cr.getPosition() != null && cr.getPosition().length() > 0)
      dockingPosition = EDockableContainerPosition.valueOf(cr.getPosition().toUpperCase(Locale.ENGLISH));

    int dockingIndex = 0;
    if (cr.getIndex() != null && cr.getIndex().length() > 0)
      dockingIndex = Integer.valueOf(cr.getIndex());

    Dimension minSize = new Dimension(1, 1);
    // The size must be "width;height" and longer than three characters; "200;300" gives 200 by
    // 300, while "1;2" is too short and keeps 1 by 1. Non-numeric parts throw
    // NumberFormatException.
    if (cr.getSize() != null && cr.getSize().length() > 3 && cr.getSize().contains(";"))
    {
      String[] dim = cr.getSize().split(";");

      if (dim.length == 2)
        minSize = new Dimension(Integer.valueOf(dim[0]), Integer.valueOf(dim[1]));
    }

    String sCompName;

    // Name bestimmen
    if (pnlComp == null || pnlComp.getTitle() == null || pnlComp.getTitle().trim().equals(""))
    {
      if (comp.getName() == null || comp.getName().trim().equals(""))
        sCompName = componentId;
      else
        sCompName = comp.getName();
    }
    else
    {
      sCompName = pnlComp.getTitle();
    }

    JComponent jmyComponent = null;
    if (pnlComp != null)
    {
      jmyComponent = pnlComp.getPanel();
    }

    boolean useLayout = cr.getUseLayout();
    IDockableContainer dc = m_container.getDockingFramework().createDockableContainer(m_rpc, componentId, sCompName, useLayout, dockingPosition, dockingIndex, minSize);
    EDockingContainerTypes cType = EDockingContainerTypes.valueOf(cr.getType().toUpperCase(Locale.ENGLISH));

    // Documents go into the parent's workspace area, or as a bare panel when docking is off; tool
    // types become dockables of the parent; other types are not attached here.
    switch (cType)
    {
    case XI_DOCUMENT:
    case DOCUMENT:
      if (m_bUseDockingFeature)
        dockableContainer.addWorkspaceElement(dc.getJComponent());
      else
      {
        dockableContainer.addWorkspaceElement(jmyComponent);
      }
      break;

    case TOOLBOX:
    case TOOLBOX_NOTITLE:
    case TOOLBOX_SINGLE:
    case TOOLBOX_AUTOHIDE:
    case TOOL:
      dockableContainer.addDockable(dc);
      break;
    }

    dc.setContainerType(cType);
    dc.setPreferredSize(minSize);

    dc.addDockableContainerStateListener(new DockableContainerStateListener());

    // nur wenn es keine Untercomponnten gibt.
    if (cr.getComponentRefs().size() < 1 && jmyComponent != null)
    {
      dc.addWorkspaceElement(jmyComponent);
    }

    for (AComponentRef componentRef : cr.getComponentRefs())
    {
      // Children are filtered by license only, not by OEM profile.
      if (!isAllowedByKey(m_document.getComponent(componentRef.getIdRef()).getPackages())) continue;

      // The current component is passed as parent, so child tools register as its subcomponents.
      IClientComponent component = createComponent(m_document.getComponent(componentRef.getIdRef()), componentRef, clientComponentRef);

      if (component != null)
      {
        componentRef.setClientComponent(component);

        // Typ der Komponente setzen (Komponentenref type)
        component.setType(componentRef.getType());

        // Recursion follows the ref tree; each child container is attached to this one.
        IDockableContainer container = createComponentsDockableContainer(componentRef, dc, componentId, component);
        component.setDockable(container);
      }
    }

    return dc;
  }

  private IClientComponent createComponent(AComponent comp, AComponentRef cr, IClientComponent clientComponentRef) throws AFinalizeException
  {
    IClientComponent clientComponent;

    EDockingContainerTypes cType = EDockingContainerTypes.valueOf(cr.getType().toUpperCase(Locale.ENGLISH));

    try
    {
      IComponentController componentController = m_container.getComponentController();

      // Bei einem Tool wird das ClientComp als SubComp registriert
      if (cr.getType() != null && cType == EDockingContainerTypes.TOOL)
      {
        clientComponent = componentController.addClientSubComponent(comp.getClasspath(), clientComponentRef);
      }
      else
      {
        clientComponent = componentController.addClientComponent(comp.getClasspath());
      }
    }
    catch (ACompNotAllowedException e)
    {
      // A refused component gives null, which callers treat as skip; a user cancel aborts the
      // build.
      clientComponent = null;
    }
    catch (AUserCancelException ae)
    {
      throw new AFinalizeException(ae);
    }

    return clientComponent;
  }

  public AGuiPattern getCurrentPattern() throws AFinalizeException
  {
    // Loads lazily, so the pattern is available before createGuiPattern has run.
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

  private String getModuleName(AModule module, IClientComponent clientComponent)
  {
    // The bundle key is built from the upper-cased module name, for example "Designer" gives
    // "MAINWND.MODULEBAR.DESIGNER.DBI".
    String name = m_bundle.getString("MAINWND.MODULEBAR." + 
        module.getName().toUpperCase(Locale.ENGLISH) + ".DBI");
    // A null, blank or "???" text counts as missing; then the main component's pane title is
    // tried, and finally the raw module name.
    if (name == null || name.trim().length() <= 0 || name.equals("???"))
    {
      if (clientComponent == null || clientComponent.getComponentPaneHandler() == null)
        return module.getName(); 
      String tmp = clientComponent.getComponentPaneHandler().getTitle();
      if (tmp == null || tmp.trim().length() <= 0 || tmp.equals("???"))
        return module.getName();
      name = tmp;
    }
    return name; 
  }

  public boolean isComponentLoginEnabled()
  {
    boolean result=false;
    try
    {
      // Any failure, including a pattern load error, counts as component login disabled.
      result=getCurrentPattern().getCompLogin();
    }
    catch(Exception e)
    {
      result=false;
    }
    return result;
  }

  public boolean isStoreJideLayout()
  {
    return m_bStoreJideLayout;
  }

  public String getApplicationTitle()
  {
    try
    {
      // Built from the bundle text for the pattern's app name, a space and the short display
      // version; returns null if the patterns cannot be loaded.
      if (m_applicationTitle == null)
      {
        String applicationTitle = getCurrentPattern().getAppName();
        m_applicationTitle = getBundle().getString(applicationTitle) + " " +
            ADisplayVersionInfoProvider.getDisplayVersionShort();
      }
      return m_applicationTitle;
    }
    catch (AFinalizeException ae)
    {
      return null; // darf nicht sein
    }
  }

  /**
   * Synchronized lazy fallback to the container bundle in the interface locale, used when
   * createGuiPattern has not yet set a bundle.
   */
  private synchronized IResourceBundle getBundle()
  {
    if (m_bundle == null)
    {
      m_bundle = AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
    }
    return m_bundle;
  }

  public Image getApplicationLogo()
  {
    // Only a successful load is cached; a missing icon name or a failure returns null, and the
    // next call tries again.
    if (m_applicationLogo != null)
    {
      return m_applicationLogo;
    }
    try
    {
      String iconName = getCurrentPattern().getIcon();
      if (iconName == null)
      {
        return null;
      }
      try
      {
        m_applicationLogo = getIconInstance(iconName);
        return m_applicationLogo;
      }
      catch (Exception e)
      {
        return null;
      }
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * The icon name is a class name; the class is instantiated through its public no-argument
   * constructor, and any failure is printed and rethrown as IOException.
   */
  private Image getIconInstance(String iconClassName) throws IOException
  {
    try
    {
      Class<? extends AIconBase> iconClass;

      iconClass = (Class<? extends AIconBase>)Class.forName(iconClassName);

      AIconBase icon = iconClass.getConstructor().newInstance();

      if (null == icon)
      {
        return null;
      }

      // Waits until the image is fully loaded, so the frame icon is complete when set.
      MediaTracker mt = new MediaTracker(m_container);
      Image img = icon.getImageIcon().getImage();
      mt.addImage(img, 0);
      mt.waitForID(0);
      return img;
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
      throw (IOException)new IOException().initCause(e);
    }
  }

  public void checkIsGuiPatternAllowedByLicenseKey() throws AFinalizeException
  {
    // Packages aus aktuellem GuiPattern
    final String requiredPackages = getCurrentPattern().getPackages();

    // GuiPattern ohne Modulzuordnung ist immer erlaubt
    if (requiredPackages == null) return;

    try
    {
      int nRetryCount = 0;
      // At most three rounds (counter 0, 1, 2); after each failed round renewLicenseKey renews the
      // key, and after the third the build is aborted.
      while (nRetryCount++ < 3)
      {
        // Fetched again each round, so a key renewed in the previous round is used.
        List providedPackages = Arrays.asList(m_container.getLicenseController().getComponentKeys());

        StringTokenizer st = new StringTokenizer(requiredPackages, "|");

        while (st.hasMoreTokens())
        {
          String packageList = st.nextToken();

          // jede verodert zusammengefuegte Packagegruppe (Token) wird in checkANDPackages() geprueft
          if (checkANDPackages(packageList, providedPackages)) { return; }
        }

        renewLicenseKey();
      }

      throw new AFinalizeException();
    }
    catch (AUserCancelException e)
    {
      throw new AFinalizeException(e);
    }
  }

  public void setStoreJideLayout(boolean storeJideLayout)
  {
    m_bStoreJideLayout = storeJideLayout;
  }

  /**
   * checkANDPackages() prueft, ob die in einem String verundet definierten Packages alle vom ausgelesenen Schluessel
   * enthalten sind.
   * 
   * @param packages
   * @return true, wenn alle Packages vom Schluessel erlaubt werden
   */
  private static boolean checkANDPackages(String packages, List provPackages)
  {
    // Every trimmed token must be in the list; an empty string has no tokens and passes.
    StringTokenizer st = new StringTokenizer(packages, "+");

    boolean bAllowed = true;

    // jedes Package muss in den Packages des Schluessels enthalten sein
    while (st.hasMoreTokens())
    {
      String pack = st.nextToken();

      if (!provPackages.contains(pack.trim()))
      {
        bAllowed = false;
        break;
      }
    }

    return bAllowed;
  }

  protected void renewLicenseKey() throws AUserCancelException
  {
    // Tells the user the key does not allow this pattern before asking for a new one.
    showInformationDialog("ID_CLIENT_COMP_NOT_ALLOWED_BAD_LICENCEKEY.INF");
    try
    {
      m_container.getLicenseController().renewLicenceKey(true);
    }
    catch (AUserCancelException e)
    {
      // A cancelled renewal in an applet adds a restart hint, then the cancel is passed on to the
      // caller.
      if (AContainerHelper.runsAsApplet(m_container))
      {
        showInformationDialog("ID_CLIENT_RESTART.DBI");
      }
      throw e;
    }
  }

  private void showInformationDialog(String key)
  {
    // The bundle text is formatted with the application title as its argument.
    AMessageDialog.showInformationDialog(
      m_container.getParentFrame(),
      ATextHelper.FormatString(getBundle().getString(key), getApplicationTitle()));
  }

  private Rectangle getFrameBoundsFromUserConfig()
  {
    ARegistry registry = ARegistry.getInstance();

    String value = registry.getStringProperty(
        AUserSectionType.GENERAL, getFrameBoundsPropertyName(), null);

    if (value == null)
    {
      return null;
    }
    try
    {
      // "maximize" is written by destroy for a maximized frame and leads resizeFrame to maximize
      // again.
      if (value.equals("maximize"))
      {
        return null;
      }
      else
      {
        // Stored bounds are clamped and recentered by check before use.
        return check(stringToBounds(value));
      }
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    }
    return null;
  }

  /**
   * Parses "x,y,width,height", for example "10,20,800,600"; missing values stay 0, and more than
   * four throw, which getFrameBoundsFromUserConfig catches.
   */
  private static Rectangle stringToBounds(String value)
  {
    int i = 0;
    int[] boundsValues = new int[4];
    StringTokenizer st = new StringTokenizer(value, ",");
    while (st.hasMoreTokens())
    {
      boundsValues[i++] = Integer.parseInt(st.nextToken());
    }
    return new Rectangle(boundsValues[0], boundsValues[1], boundsValues[2], boundsValues[3]);
  }

  private AUserPropertyType getFrameBoundsPropertyName()
  {
    return AUserPropertyType.FRAMEBOUNDS.concatSuffix(m_guiPatternName);
  }

  /**
   * 75% of the screen, centered; a 1920 by 1080 screen gives 1440 by 810 at 240, 135.
   */
  private Rectangle getNormalFrameBounds()
  {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    double factor;
    
    factor = 0.75;
    
    int width = (int)(screenSize.width * factor);
    int height = (int)(screenSize.height * factor);
    int startUpLeftPx = (screenSize.width - width) / 2;
    int startUpTopPx = (screenSize.height - height) / 2;
    return new Rectangle(startUpLeftPx, startUpTopPx, width, height);
  }

  private Rectangle check(Rectangle rect)
  {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Size is capped at the screen size; for example 2500 by 900 on a 1920 by 1080 screen becomes
    // 1920 by 900.
    rect.width = Math.min(rect.width, screenSize.width);
    rect.height = Math.min(rect.height, screenSize.height);
    // A window that would lie off every screen is centered on the default screen instead.
    if (!AGuiHelper.overlapsSomeScreen(rect))
    {
      rect.x = (screenSize.width - rect.width) / 2;
      rect.y = (screenSize.height - rect.height) / 2;
    }
    return rect;
  }

  public String getDebugId()
  {
    return DEBUGID;
  }

  /**
   * Saves the frame state in the form getFrameBoundsFromUserConfig reads; nothing is saved for an
   * applet or for a missing or hidden frame.
   */
  public void destroy()
  {
    if (AContainerHelper.runsAsApplication(m_container))
    {
      Frame frame = m_container.getParentFrame();
      if (frame == null || !frame.isVisible())
      {
        return;
      }
      if (frame.getExtendedState() == Frame.MAXIMIZED_BOTH)
      {
        ARegistry.getInstance().setProperty(AUserSectionType.GENERAL, getFrameBoundsPropertyName(), "maximize");
      }
      else
      {
        Rectangle r = frame.getBounds();
        StringBuffer value = new StringBuffer();
        value.append(r.x).append(",").append(r.y);
        value.append(",").append(r.width).append(",");
        value.append(r.height);
        ARegistry.getInstance().setProperty(AUserSectionType.GENERAL, getFrameBoundsPropertyName(), value.toString());
      }
    }
  }

  /**
   * Hinzufuegen zusaetzlicher Pattern fuer die Produktprofile
   * 
   * @param gp
   *          aktuelles GuiPattern
   */
  private void mergeAdditionalPatternsForUpsell(AGuiPattern gp)
  {
    // The adaption plugin names extra patterns for the current product profile; each is looked up
    // in the document and merged into gp in place.
    IContainerAdaptionPlugin plugin =
        (IContainerAdaptionPlugin)AClientRuntime.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
    Set<String> profilePatterns = plugin.getAdditionalGUIPatterns(gp);
    if (profilePatterns != null)
    {
      for (String profilePatternName : profilePatterns)
      {
        AGuiPattern profilePattern =
            m_document.getCurrentPattern(profilePatternName);
        addPattern(gp, profilePattern);
      }
    }
  }

  /**
   * Hinzufuegen der unsichtbaren Komponenten und Module
   * 
   * @param gp aktuelles Hauptpattern
   * @param additionalgp additionales Pattern
   */
  private void addPattern(AGuiPattern gp, AGuiPattern additionalgp)
  {
    // Invisible components and modules are merged separately; the pattern's other settings stay as
    // they are.
    addAdditionalInvisibles(gp, additionalgp);
    addAdditionalModules(gp, additionalgp);
  }

  private void addAdditionalInvisibles(AGuiPattern gp, AGuiPattern additiongp)
  {
    // Invisibles whose idRef is not yet present, compared case-insensitively, are appended;
    // existing ones are left unchanged.
    List<AComponentRef> additionalCif = additiongp.getInvisibles();
    List<AComponentRef> cif = gp.getInvisibles();

    for (AComponentRef acr : additionalCif)
    {
      AComponentRef existingCompRef = null;
      for (AComponentRef inner : cif)
        if (inner.getIdRef().equalsIgnoreCase(acr.getIdRef()))
        {
          existingCompRef = inner;
          break;
        }

      if (existingCompRef == null)
        cif.add(acr);
    }
  }

  private void addAdditionalModules(AGuiPattern gp, AGuiPattern additiongp)
  {
    // A module with a new id is appended whole; one whose id matches, case-insensitively, gets its
    // component refs merged.
    List<AModule> additionalMod = additiongp.getModules();
    List<AModule> mod = gp.getModules();

    for (AModule am : additionalMod)
    {
      AModule existingMod = null;
      for (AModule inner : mod)
        if (am.getId().equalsIgnoreCase(inner.getId()))
        {
          existingMod = inner;
          break;
        }

      if (existingMod == null)
        mod.add(am);
      else
        addComponentsToModule(existingMod, am);
    }
  }

  private void addComponentsToModule(AModule existingMod, AModule amNew)
  {
    // Matching refs are merged recursively; unmatched ones are appended to the existing module.
    List<AComponentRef> additionalCif = amNew.getComponentRefs();
    List<AComponentRef> cif = existingMod.getComponentRefs();

    for (AComponentRef add_acr : additionalCif)
    {
      AComponentRef existingCompRef = null;
      for (AComponentRef existingRef : cif)
        if (existingRef.getIdRef().equalsIgnoreCase(add_acr.getIdRef()))
        {
          existingCompRef = existingRef;
          break;
        }

      if (existingCompRef == null)
        cif.add(add_acr);
      else
        addAdditionalCompRefsToExistingCompRefs(existingCompRef, add_acr);
    }
  }

  /**
   * Recursion follows the nesting of the additional refs, so it ends at their leaves.
   */
  private void addAdditionalCompRefsToExistingCompRefs(AComponentRef existingCompRef, AComponentRef add_acr)
  {
    List<AComponentRef> cif = existingCompRef.getComponentRefs();
    List<AComponentRef> additionalCif = add_acr.getComponentRefs();

    for (AComponentRef add_inner_refs : additionalCif)
    {
      AComponentRef existingInnerCompRef = null;
      for (AComponentRef existingRef : cif)
        if (existingRef.getIdRef().equalsIgnoreCase(add_inner_refs.getIdRef()))
        {
          existingInnerCompRef = existingRef;
          break;
        }

      if (existingInnerCompRef == null)
        cif.add(add_inner_refs);
      else
        addAdditionalCompRefsToExistingCompRefs(existingInnerCompRef, add_inner_refs);
    }
  }

  /**
   * Funktion zur Bestimmung, ob ModuleBar angezeigt werden soll (entsprechende Funktionalitaet eingeschaltet)
   */
  private boolean isModuleBarEnabled()
  {
    // The module bar is shown only while the VIEW_MODULES functionality is enabled.
    return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.VIEW_MODULES);
  }

  /**
   * Forwards docking events to the component that owns the container; events for containers with
   * no component or no state handler are ignored.
   */
  private class DockableContainerStateListener implements IDockableContainerStateListener
  {
    @Override
    public void dockableContainerStateChanged(IDockableContainer container, EDockableContainerStateChanges changes)
    {
      if (m_container == null)
        return;

      IComponentController componentController = m_container.getComponentController();

      if (componentController == null)
        return;

      IClientComponent component = componentController.getComponentForDockable(container);

      if (component != null)
      {
        IComponentStateHandler stateHandler = component.getComponentStateHandler();

        if (stateHandler != null)
        {
          switch (changes)
          {
          case DOCKABLE_HIDDEN:
            stateHandler.setVisible(false);
            break;

          case DOCKABLE_SHOWN:
            stateHandler.setVisible(true);
            break;

          case DOCKABLE_FOCUS_GAINED:
            // The previously selected component loses focus before this one is recorded as
            // focused.
            IClientComponent focussedComp = m_container.getModuleController().getSelectedComponent();

            if (focussedComp != null)
            {
              focussedComp.getComponentStateHandler().setFocus(false);
            }

            m_container.getModuleController().defineFocussedComponent(component);

            stateHandler.setFocus(true);
            break;

          case DOCKABLE_FOCUS_LOST:
            stateHandler.setFocus(false);

            IModuleController modController = m_container.getModuleController();
            // Selection is only cleared if this component is still selected, so a focus loss
            // arriving after another component gained focus does not undo that.
            if (modController.getSelectedComponent() == component)
            {
              modController.defineFocussedComponent(null);
            }
            break;

          case DOCKABLE_MOVED:
            stateHandler.moved();
            break;

          case DOCKABLE_RESIZED:
            stateHandler.resized();
            break;

          case DOCKABLE_IN_FOREGROUND:
            stateHandler.setInForeground(true);
            break;

          case DOCKABLE_IN_BACKGROUND:
            stateHandler.setInForeground(false);
            break;

          default:
            break;
          }
        }
      }
    }
  }
}
