package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IUmlDesignerEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IArisWebdesignerEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractDesignerViewComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umlaris.consistencypanel.UmlArisConsistencyPanelComponent;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.IHasUmlDesignerItem;
import com.quadetro.aris.client.components.umlaris.dataaccess.ItemUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlArisDesignerExternalBaseItem;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umlaris.designer.UmlArisDialogChangeWatcher;
import com.quadetro.aris.client.components.umlaris.designer.UmlArisDialogFactory;
import com.quadetro.aris.client.components.umlaris.packagetree.UmlArisPackageTreeComponent;
import com.quadetro.aris.client.components.umlaris.plugin.UmlArisDesignerPluginManager;
import com.quadetro.aris.client.components.umlaris.plugin.UmlArisDesignerPluginManagerImpl;
import com.quadetro.aris.client.components.umlaris.plugin.UmlArisPluginParameters;
import com.quadetro.aris.client.components.umlaris.plugin.UmlDesignerAccessImpl;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.IContainerCreateData;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.IUmlRepositoryEditor;
import com.quadetro.aris.client.components.umldesigner.ModelElementCreateData;
import com.quadetro.aris.client.components.umldesigner.PresentationChange;
import com.quadetro.aris.client.components.umldesigner.SynchronizeOption;
import com.quadetro.aris.client.components.umldesigner.actions.ActionUsage;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerGuiActionFactory;
import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalBaseItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.PasteEffect;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerAccelerator;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.DisplayOptionDialogHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.UmlDesignerSettingsPage;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.UmlDisplayOptionDialog;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements.UmlDndDiagramElement;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.IUmlDiagramMetainfoFilter;
import com.quadetro.aris.client.components.umldesigner.gui.consistencycomp.UmlConsistencyPanel2;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeDataProvider;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeSettingsBase;
import com.quadetro.aris.client.components.umldesigner.plugin.UmlDesignerPluginManager;
import com.quadetro.aris.client.components.umldesigner.plugin.UmlDesignerPluginManagerDummy;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientComponentContainer;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IHasModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.umlaris.ArisElementBaseToClassMapping;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Frame;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Diese Klasse verbindet die ArisWebDesignerComponent mit dem UML-Designer.
 * Sie implementiert alle Methoden, die der UML-Designer über seine
 * Umgebung benötigt.
 */
public final class UmlArisDesignerComponent implements IUmlDesignerEnvironment, IUmlDesignerContainer,
                                                       IGCRoot, Observing
{
  /**
   * Das Objekt der Klasse, das dieses Objekt enthält.
   */
  private final IArisWebDesignerComponent m_arisWebDesignerComponent;

  /**
   * Verwaltet die UML-Laufzeitumgebungen.
   */
  private final EnvironmentManager m_environmentManager;

  private final UmlArisDesignerSettingsAccess m_settingsAccess;

  /**
   * Die GuiComponente des UML-Paketbaums.
   */
  private UmlArisPackageTreeComponent m_umlArisPackageTreeComponent;

  /**
   * Der UML-Paketbaum. Wird in createUmlPackageTreeComponent erzeugt.
   */
  private UmlPackageTree m_packageTree;

  /**
   * Enthält das UML-Konsistenzpanel. Wird in createUmlConsistencyPanel
   * erzeugt.
   */
  private UmlConsistencyPanel2 m_consistencyPanel;

  /**
   * Verwaltet alle Gui-Actions.
   */
  private final UmlArisGuiActionManager m_guiActionManager;

  /**
   * Implementiert das IUmlDiagramEditor-Interface.
   */
  private UmlArisDiagramEditor m_diagramEditor;

  /**
   * Implementiert das IUmlRepositoryEditor-Interface.
   */
  private UmlArisRepositoryEditor m_repositoryEditor;

  /**
   * Plugin-Manager, siehe UmlDesignerPluginManager.
   */
  private UmlDesignerPluginManager m_pluginManager;

  /**
   * UML-Designer Zugriffs-Schnittstelle für Plug-ins.
   */
  private UmlDesignerAccessImpl m_umlDesignerAccess;

  private UmlArisConsistencyPanelComponent m_umlArisConsistencyPanelComponent;

  private final UmlDesignerAccelerator m_accelerator;

  /**
   * Liste von Objekten, die nicht vom Garbage-Collector bereinigt werden sollen!
   * Hier handelt es sich um gemerkte Elemente, die man mehrmals braucht.
   */
  private final ArrayList m_elementsToPreventFromGC; //zu merkende Elemente

  /**
   * Zähler für die Freigabe von documentChanged(). Nur wenn der Wert > 0 ist,
   * wird bei documentChanged() ein Ereignis gesendet.
   */
  private int documentChangedEnable = 1;

  /**
   * Flag, ob die Applikation bereits beendet wurde.
   */
  private boolean bAppDestroyed = false;

  /**
   * Konstruktor.
   *
   * @param arisWebDesignerComponent Objekt des Typs ArisWebDesignerComponent
   */
  public UmlArisDesignerComponent(IArisWebDesignerComponent arisWebDesignerComponent) {
    super();
    ADebug.Assert(arisWebDesignerComponent != null, "Parameter darf nicht null sein!");
    m_arisWebDesignerComponent = arisWebDesignerComponent;
    m_environmentManager = new EnvironmentManager(this);
    // Settings access must exist before createPluginManger, which reads the plugin directory
    // through getSettingsAccess().
    m_settingsAccess = new UmlArisDesignerSettingsAccess(m_arisWebDesignerComponent);
    m_elementsToPreventFromGC = new ArrayList();
    // From here on, the object pool asks this instance for GC roots. m_elementsToPreventFromGC
    // must already exist, because getGCRootObjects iterates it.
    m_arisWebDesignerComponent.getArisObjectPool().addGCRoot(this);
    m_packageTree = null;
    m_umlArisPackageTreeComponent = null;
    m_consistencyPanel = null;
    m_diagramEditor = null;
    m_repositoryEditor = null;
    // After this, every global-settings change reaches update(), which forwards it as events.
    getEnvironmentManager().getGlobalSettings().attachObserver(this);
    // The action manager receives "this" before construction has finished; m_pluginManager and
    // m_accelerator are still null at this point.
    m_guiActionManager = new UmlArisGuiActionManager(this);
    // Both branches assign m_pluginManager, so it is never null after the constructor.
    createPluginManger();
    m_accelerator = new UmlDesignerAccelerator();
  } // UmlArisDesignerComponent

  /**
   * Erzeugt den Plugin-Manager.
   */
  private void createPluginManger() {
    IClientContainer container = getClientContainer();
    // Without a container, or when running as an applet, a dummy manager is used and
    // m_umlDesignerAccess stays null.
    if ((container == null) ||
        AContainerHelper.runsAsApplet(container)) {
      // Kein Container oder Applet: wir erzeugen keinen echten Pluginmanager!
      m_pluginManager = new UmlDesignerPluginManagerDummy();
    }
    else {
      // The directory comes from the setting "uml_plugin_directory" and falls back to the client
      // directory plus "/plugins/uml". For example, a client directory "C:/client" gives
      // "C:/client/plugins/uml".
      m_pluginManager = new UmlArisDesignerPluginManagerImpl(
        getSettingsAccess().getSetting("uml_plugin_directory", 
                                       AClientPath.getJavaClientDir()
                                       + "/plugins/uml"),
        new UmlArisPluginParameters(getLocale()));

      // UML-Designer Schnittstelle für Plug-ins erzeugen und an Pluginmanager geben
      m_umlDesignerAccess = new UmlDesignerAccessImpl(this);
      ((UmlArisDesignerPluginManager)m_pluginManager).setUmlDesignerAccess(m_umlDesignerAccess);      
    }
  }

  /** Liefert die zugehörige Komponente zurück. */
  public final IArisWebDesignerComponent getArisWebDesignerComponent()
    { return m_arisWebDesignerComponent; }


  public final EnvironmentManager getEnvironmentManager() {
    return m_environmentManager;
  } // getEnvironmentManager

  /**
   * Prueft ob es sich bei dem Modellplan um einen UML-Modellplan handelt
   * und ob er vom Server unterstuetzt wird.
   * @param modelType: Modelltyp
   * @return true, wenn UML-Modellplan und unterstuetzt, false sonst
   */
  public final boolean isUmlModel(int modelType) {
    // P2A-Plugin
    ISoaPlugin soapluginObj = AClientRuntime.theInstance().getPluginManager()
    .getPlugin(ISoaPlugin.class);
    // Both checks must pass. The plugin object is looked up anew on every call.
    return UmlArisUtility.isUmlModel(modelType) &&
    UmlArisUtility.isUmlModelSupported(modelType, soapluginObj);
  }

  /**
   * Oeffnen des Modells im ARIS-Designer (erzeugt ein UmlArisDesignerTabItem).
   * @param model ARIS-Modell
   * @return erzeugtes DesignerTabItem
   */
  public IDesignerTabItem openArisModel(AModel model) {
    // Checks are switched off only while the tab item is built, and only switched back on if they
    // were on before. A disabled state is never turned on here. Unlike the refresh methods, this
    // uses the stored-setting variant.
    boolean isConsistencyChecksEnabled = getConsistencyChecksEnabled();
    if (isConsistencyChecksEnabled) {
      // Konsistenzprüfungen während des Ladens abschalten
      setConsistencyChecksEnabled(false);
    }
    
    UmlArisDesignerTabItem designerTabItem = new UmlArisDesignerTabItem(model,
                                                                        this);
    if (isConsistencyChecksEnabled) {
      setConsistencyChecksEnabled(true);
    }
    return designerTabItem;
  }

  /**
   * Führt die Garbage-Collection auf den Element-Pools aller
   * UML-Laufzeitumgebungen durch.
   */
  public void garbageCollect() {    
    // Document-change events are blocked while all pools are collected, so collecting sends at
    // most one event at the end instead of one per change. This works only if the counter is back
    // at its old value afterwards.
    enableDocumentChangedCalls(false);
    
    Collection allEnvironments = getEnvironmentManager().getAllUmlRuntimeEnvironments();
    
    Iterator envIter = allEnvironments.iterator();
    
    while (envIter.hasNext()) {
      UmlRuntimeEnvironment env = (UmlRuntimeEnvironment)envIter.next();
      env.getElementPool().garbageCollect();
    }

    enableDocumentChangedCalls(true);
  }

  /**
   * Ermittelt die roots für den Garbage-Collector.
   * Es werden die Aris-Items der ArisElementBases aus den Pools der
   * UmlRuntimeEnvironments sowie die gemerkten Elemente zurückgegeben.
   * @return Objekte, die unbedingt im Pool bleiben sollen
   */
  public IGarbageCollectableObject[] getGCRootObjects() {
    ArrayList allNodes = new ArrayList();
    
    Iterator envIter = getEnvironmentManager().getAllUmlRuntimeEnvironments().iterator();

    while (envIter.hasNext()) {
      UmlRuntimeEnvironment env = (UmlRuntimeEnvironment)envIter.next();

      Iterator iter = env.getElementPool().getElements().iterator();
      while (iter.hasNext()) {
        IUmlElement element = (IUmlElement)iter.next();
        UmlElementBase elemBase = element.getElementBase();
        // Pool elements whose base is not an ArisElementBase contribute no root.
        if (elemBase instanceof ArisElementBase) {
          allNodes.add(((ArisElementBase)elemBase).getArisItem());
        }
      }
    }
    // Pinned items are added after the pool items without removing duplicates, so an item can
    // appear twice in the roots.
    for (Iterator iter = m_elementsToPreventFromGC.iterator(); iter.hasNext(); )
      allNodes.add(iter.next());

    // Every collected object must be an IGarbageCollectableObject, or toArray throws
    // ArrayStoreException.
    IGarbageCollectableObject [] allNodeArray = 
      new IGarbageCollectableObject[allNodes.size()];

    allNodes.toArray(allNodeArray);

    return allNodeArray;
  } // getGCRootObjects


  //
  // Methoden von IUmlDesignerEnvironment
  //


  /**
   * Merkt ein Element, das immer im Pool bleiben soll.
   */
  public final void preventElementFromGC(IArisItem elementNode) {
    // The contains check keeps pins unique. A single enableElementToGC call therefore releases an
    // item, whatever the number of prevent calls.
    if (!m_elementsToPreventFromGC.contains(elementNode))
      m_elementsToPreventFromGC.add(elementNode);
  } // preventElementFromGC


  /**
   * Gibt ein Element frei, das von nun an vom Garbage-Collector bereinigt werden darf.
   * Wenn das Objekt nicht gemerkt ist, passiert hier nichts.
   */
  public final void enableElementToGC(IArisItem node) {
    // An item that was never pinned leaves the list unchanged.
    m_elementsToPreventFromGC.remove(node);
  } // enableElementToGC


  /**
   * Hiermit kann ein UML_Designer sagen, dass er von aussen einen Refresh machen will.
   */
  public void elementsMustBeRefreshed() {}

  /**
   * Aktualisiert die UML-Seite der gegebenen ConnectableDef.
   * Asynchron heisst hier, dass ein Runnable erzeugt wird, welches
   * später im Swing-EventThread ausgeführt wird.
   * @param proxy Objekt, dessen UML-Seite aktualisiert werden soll.
   * @param asynchron Angabe, ob die Methode asynchron behandelt werden soll.
   */
  public void refreshUmlElement(final IArisConnectableDef proxy, boolean asynchron) {
    if (bAppDestroyed)
      return;
    if (asynchron) {
      // Inside the anonymous Runnable, "this" is the Runnable, so the component is captured in a
      // final local.
      final UmlArisDesignerComponent me = this;
      SwingUtilities.invokeLater(new Runnable()
        {
          public void run() {
            // The flag is checked again inside the runnable, because destroyApp may run between
            // scheduling and execution.
            if (bAppDestroyed)
              return;
            // Bis das Runnable ausgeführt wird, kann der Kontext bereits
            // fehlen oder die Datenbank getrennt sein.
            ADesignerContext designerContext;
            designerContext = ArisObjectUtilities.getDesignerContext(proxy.getIArisEnvironment());
            if (designerContext != null && 
                designerContext.getIDatabaseContext().isConnected()) { 
              ArisObjectUtilities.refreshConnectableDef(proxy, me);
            }
          }
        }); 
    }
    else
      ArisObjectUtilities.refreshConnectableDef(proxy, this);
  } // refreshUmlElement

  /**
   * Setzt, ob Konsistenzprüfungen durchgeführt werden sollen.
   * @param bEnable
   */
  public void setConsistencyChecksEnabled(boolean bEnable) {
    getEnvironmentManager().getGlobalSettings().enableConsistencyChecks(bEnable);
  } // setConsistencyChecksEnabled


  /**
   * Ermittelt, ob Konsistenzprüfungen durchgeführt werden sollen.
   *
   * @return true, wenn Konsistenzprüfungen aktiviert sind, sonst false.
   */
  public boolean getConsistencyChecksEnabled() {
    return getEnvironmentManager().getGlobalSettings().areConsistencyChecksEnabled();
  } // getConsistencyChecksEnabled


  /**
   * Erzeugt das UML-Konsistenz-Panel.
   * @return UML-Konsistenz-Panel, oder null, falls es bereits erzeugt ist
   */
  public Object createUmlConsistencyPanel(Object arisConsistencyPanelComponent) {
    // Only one consistency panel per instance. A second call asserts and returns null without
    // replacing the first panel.
    if (m_consistencyPanel != null) {
      ADebug.Assert(false,
                   "UmlArisDesignerComponent.createUmlConsistencyChecksComponent: " +
                   "UML-ConsistencyPanel ist bereits erzeugt!");
      return null;
    }
    // The panel is built whatever the argument's type. With an unknown type,
    // m_umlArisConsistencyPanelComponent stays null, and getActiveComponent,
    // isConsistencyPanelVisible and activateConsistencyPanel never match it.
    if (arisConsistencyPanelComponent instanceof UmlArisConsistencyPanelComponent) {
      m_umlArisConsistencyPanelComponent = (UmlArisConsistencyPanelComponent)arisConsistencyPanelComponent;
    }
    m_consistencyPanel = new UmlConsistencyPanel2(this);
    return m_consistencyPanel;
  } // createUmlConsistencyPanel


  /**
   * Liefert das UML-Konsistenz-Panel.
   * @return UML-Konsistenz-Panel
   */
  public UmlConsistencyPanel2 getConsistencyPanel() {
    return m_consistencyPanel;
  } // getConsistencyPanel


  /**
   * Ermittelt, ob ein als Parameter übergebenes IUmlModelElement geändert wurde.
   *
   * @param modelElement IUmlModelElement, um das es geht.
   *
   * @return true, falls das zugehörige Aris-Objekt geändert ist, sonst false.
   */
  public boolean isElementChanged(final IUmlModelElement modelElement) {
    AArisObject arisObject = ArisObjectUtilities.getArisObject(modelElement);
    if (arisObject == null) {
      // Element nicht gefunden: nicht geändert!
      return false;
    }
    return arisObject.isChanged();
  } // isElementChanged


  /**
   * Hier wird der UML-Paketbaum erzeugt.
   * @param arisTreeComponent ArisTreeComponent, das der Paketbaum enthaelt
   * @return UML-Paketbaum-Komponente
   */
  public final JComponent createUmlPackageTreeComponent(Object arisTreeComponent) {
    if (m_packageTree != null) {
      ADebug.Assert(false,
                   "UmlArisDesignerComponent.createUmlPackageTreeComponent: " +
                   "UML-Paketbaum ist bereits erzeugt!");
      return null;
    }
    // Unlike the consistency panel, the tree is only built for a UmlArisPackageTreeComponent.
    // Otherwise null is returned and m_packageTree stays null, so a later call can still create
    // it.
    if (arisTreeComponent instanceof UmlArisPackageTreeComponent) {
      m_umlArisPackageTreeComponent = (UmlArisPackageTreeComponent)arisTreeComponent;
      m_packageTree = new UmlPackageTree(this, m_umlArisPackageTreeComponent, null, true);
    }
    return m_packageTree;
  } // createUmlPackageTreeComponent


  /**
   * Wird gerufen, wenn sich die Sichtbarkeit geändert hat.
   */
  public void visibilityChanged() {
    handleArisWebDesignerNotActive();
    m_guiActionManager.updateState();
  } // visibilityChanged

  /**
   * Wird gerufen, wenn sich der Fokus geändert hat.
   */
  public void focusChanged() {
    handleArisWebDesignerNotActive();
  }

  /**
   * Ist der Aris Webdesigner nicht mehr aktiv, so
   * muss die Subselection deaktiviert werden.
   **/
  private void handleArisWebDesignerNotActive() {
    // getSelectedUmlDesignerComponent looks at the selected modeling tab, not at focus, so it
    // still finds the designer after focus has moved away.
    if (!isArisDesignerActive()) {
      UmlDesignerComponent designerComponent = getSelectedUmlDesignerComponent();
      if (designerComponent != null)
        designerComponent.deactivateSubSelection();
    }
  }
  
  
  /**
   * Liefert, ob neue Elemente automatisch zum Root hinzugefuegt werden sollen.
   */
  public boolean addElementsToRoot() {
    // UML-Optionen aus Klientenanpassungen holen
    return getArisWebDesignerComponent().getOptions().getBooleanProperty(
              AUserSectionType.UML,
              AUserPropertyType.UML_OPTION_ADD_ELEMENTS_TO_ROOT, true);
  } // addElementsToRoot


  /**
   * Setzt, ob neue Elemente automatisch zum Root hinzugefuegt werden sollen.
   * @param bAddElementsToRoot neuer Wert
   */
  public void setAddElementsToRoot(boolean bAddElementsToRoot) {
    // UML-Option setzen und speichern
    getArisWebDesignerComponent().getOptions().setBooleanProperty(
          AUserSectionType.UML,
          AUserPropertyType.UML_OPTION_ADD_ELEMENTS_TO_ROOT, bAddElementsToRoot);
    // The option is saved at once, not only when the dialog closes.
    getArisWebDesignerComponent().getOptions().saveUMLProperties();
  } // setAddElementsToRoot


  /**
   * Liefert den Wert "neue Diagramme oeffnen".
   */
  public boolean openNewDiagrams() {
    // Without a package tree, this returns false.
    UmlPackageTreeSettingsBase settings = getPackageTreeSettings();
    if (settings != null)
      return settings.isOpenNewDiagrams();
    return false;  
  } // openNewDiagrams


  /**
   * Setzt den Wert "neue Diagramme oeffnen".
   * @param newOpenDiagrams neuer Wert
   */
  public void setOpenNewDiagrams(boolean newOpenDiagrams) {
    // Without a package tree, the value is silently ignored; otherwise it is stored immediately.
    UmlPackageTreeSettingsBase settings = getPackageTreeSettings();
    if (settings != null) {
      settings.setOpenNewDiagrams(newOpenDiagrams);
      settings.storeSettings();
    }
  } // setOpenNewDiagrams

  
  /**
   * Fuehrt ein Update des GUIActions-Managers durch.
   **/
  public void updateGuiActions() {
    m_guiActionManager.updateState();
  }

 /**
  * Kommandoleisten fuer Menue und Toolbar setzen.
  * @param layoutbar   Toolbar
  * @param menubar     Menueleiste
  */
  public void createGuiBarAccess(IGuiBarAccess layoutbar,
                                 IGuiBarAccess menubar) {
    // Steuerelemente Menueleiste und Toolbar
    addMenubarActions(menubar);
    addToolbarActions(layoutbar);
  }

  /**
   * Verarbeitet die Ereignisse des Systems.
   *
   * @param event gerade abgefeuertes Ereignis
   */
  public void handleArisEvent(IClientEvent event) 
  {
    // Event ids are handled as plain numbers. 3000, 3023 and 6218 are also the ids this class
    // sends from selectionChanged, documentChanged and setFocus.
    int topic = event.getID();
    INodeId[] selected = event.getSelectedNodes();

    switch(topic) {
      case 2010:
      case 2011:
      case 2012:
        // This break leaves the whole switch, not just the if. With a package tree present,
        // refreshAttributes is skipped entirely.
        if (m_packageTree != null)
          // Wenn eine TreeComponent existiert, so macht sie die
          // ganze Arbeit. Sollten wir das Event dennoch erhalten,
          // so ignorieren wir es, da sonst doppelte
          // Reloads entstehen
          break;
        ArisObjectUtilities.refreshAttributes(selected, this, false);
        break;
      case 2013:
      case 2015:
        // Events 2013 and 2015 pass true here, while 3031 passes false.
        ArisObjectUtilities.refreshAttrDefObjects(selected, this, true);
        break;
      case 3000:
      case 3004:
      case 3023:
      case 6218:
        m_guiActionManager.updateState();
        break;
      case 3026:
        // As for the 2010 to 2012 group, this break leaves the switch, so the group refresh only
        // runs without a package tree.
        if (m_packageTree != null)
          // Wenn ein TreeComponent existiert, so macht sie die
          // ganze Arbeit. Sollten wir das Event dennoch erhalten,
          // so ignorieren wir es, da sonst doppelte
          // Reloads entstehen
          break;

        refreshUmlElementsByGroup(selected);
        break;
      case 3031:
        ArisObjectUtilities.refreshAttrDefObjects(selected, this, false);
        break;
      case 6202:
        handleDatabaseConnected(selected);
        break;
      case 6203:
        handleDatabaseDisconnected(selected);
        break;
      case 6215:
        handleServerConnectionLost(selected);
        break;
      default:
        break;
    }
  } // handleArisEvent


  /**
   * Schließt die Umgebungen der Server, deren Verbindung verloren ging.
   * 
   * @param selected Nodes
   */
  private void handleServerConnectionLost(INodeId[] selected) {
    // Each node is handled separately, so one server can be processed several times for one event.
    for (int i = 0; i < selected.length; i++)
      handleServerConnectionLost(selected[i].getServerContext());
  }
  
  /**
   * Schließt die Umgebungen zu dem abgemeldeten Server.
   **/
  private void handleServerConnectionLost(IServerContext serverContext) {
    EnvironmentManager envManager = getEnvironmentManager();
    // This iterates a copy, so removeEnvironment can change the manager's environments while the
    // loop is still running.
    Iterator it = new ArrayList(envManager.getAllUmlRuntimeEnvironments()).iterator();
    while(it.hasNext()) {
      UmlRuntimeEnvironment runtimeEnvironment = (UmlRuntimeEnvironment)it.next();
      IArisWebdesignerEnvironment env = envManager.getArisEnvironment(runtimeEnvironment);
      IDatabaseContext dbContext = env.getIDatabaseContext();
      if (dbContext.getServerContext().equals(serverContext)) {
        // Removal is by database context. Every runtime environment whose database lives on the
        // lost server is dropped, one by one.
        m_environmentManager.removeEnvironment(dbContext);
      }
    }
  }

  
  /**
   * Erzeugt für neu verbundene Datenbanken den Metainformationsfilter
   * des Klassendiagramms.
   */
  private void handleDatabaseConnected(INodeId[] selected) {
    for (int i = 0; i < selected.length; i++)
      if (selected[i].getKind() == ANodeKind.DATABASE) {
        // Databases without a designer context are skipped.
        ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(selected[i], this);

        if (designerContext != null) {
          getMetainfoFilter(m_environmentManager.getUmlRuntimeEnvironment(designerContext), 
                            UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class));
        }
      }
  }


  /**
   * Entfernt die Umgebungen der abgemeldeten Datenbanken.
   */
  private void handleDatabaseDisconnected(INodeId[] selected) {
    IDatabaseContext databaseContext;
    for (int i = 0; i < selected.length; i++)
      if (selected[i].getKind() == ANodeKind.DATABASE) {
        databaseContext = selected[i].getDatabaseContext();
        // Database nodes without a database context are skipped.
        if (databaseContext != null)
          m_environmentManager.removeEnvironment(databaseContext);
      }
  }


  /**
   * Kommandos in das Menue eintragen.
   *
   * @param menubar Menueleiste
   */
  private void addMenubarActions(IGuiBarAccess menubar) {
    ArrayList storeActions = new ArrayList();
    UmlDesignerGuiActionFactory.getMainMenuGuiActions(this, storeActions);
    m_guiActionManager.addToGuiBar(getClientContainer(), menubar, ActionUsage.MainMenu, storeActions);
  }


  /**
   * Kommandos in das Toolbar eintragen.
   *
   * @param layoutbar   Toolbar
   */
  private void addToolbarActions(IGuiBarAccess layoutbar) {
    ArrayList storeActions = new ArrayList();
    UmlDesignerGuiActionFactory.getToolbarGuiActions(this, storeActions);
    m_guiActionManager.addToGuiBar(getClientContainer(), layoutbar, ActionUsage.Toolbar, storeActions);
  }



  /**
   * Liefert den Gui-ActionManager.
   *
   * @return aktueller Gui-ActionManager.
   */
  public final UmlArisGuiActionManager getGuiActionManager() {
    return m_guiActionManager;
  } // getGuiActionManager


  /**
   * Gibt aktuell eingestellte Sprache als Locale-Objekt.
   * @return Locale zum derzeitig eingestellten locale(name)
   */
  public final Locale getLocale() {
    return getArisWebDesignerComponent().getInterfaceLocale();
  } // getLocale


  /**
   * Gibt das ParentFrame zurueck.
   * @return das ParentFrame der ArisWebDesignerComponent
   */
  public final Frame getParentFrame() {
    return getArisWebDesignerComponent().getParentFrame();
  } // getParentFrame


  /** Liefert den GUI-Pattern-Modus. */
  public String getGuiPatternMode() {
    return getArisWebDesignerComponent().getGuiPatternMode();
  } // getGuiPatternMode


  /**
   * Setzt den Fokus auf die angegebene Komponente und sendet deren
   * Selektion an die Komponenten der Applikation.
   *
   * @param guiComponent    GUI-Komponente, auf die der Fokus gesetzt wird
   * @param umlArisComponent UmlDesignerComponent, dem der Fokus gehoert
   */
  public void setFocus(Component guiComponent,
                       IUmlDesignerComponent umlArisComponent) {
    // Focus is requested first; the event then carries the component's current selection.
    AFocusManager.requestFocus(guiComponent);
    // Neue Selektion an alle Applikations-Komponenten senden
    List items = umlArisComponent.getSelectedItems(); 
    INodeId[] selectionArray = UmlDesignerItemNode.toNodeArray(items, true);
    getArisWebDesignerComponent().sendEvent(6218, selectionArray);
  } // setFocus


  /**
    * Liefert die Dialog-Factory.
    *
    * @return aktuelle DialogFactory
    */
   public final DialogFactory getDialogFactory() {
     // A new factory is returned on every call; nothing is cached, unlike the editors.
     return new UmlArisDialogFactory();
   } // getDialogFactory


   /**
    * Liefert den ChangeWatcher für Dialoge
    *
    * @return aktueller ChangeWatcher
    */
   public final IDialogChangeWatcher getDialogChangeWatcher() {
     return new UmlArisDialogChangeWatcher(this);
   } // getDialogChangeWatcher


   /**
    * Liefert den Diagramm-Editor.<p>
    *
    * @return IUmlDiagramEditor
    */
   public IUmlDiagramEditor getDiagramEditor() {
     // The editor is created on first use and reused afterwards.
     if (m_diagramEditor == null)
       m_diagramEditor = new UmlArisDiagramEditor(this);
     return m_diagramEditor;
   } // getDiagramEditor


   /**
    * Liefert den Repository-Editor.<p>
    *
    * @return IUmlRepositoryEditor, der Methoden direkt im Repository
    *         ausführt, oder null, falls er nicht gültig ist.
    */
   public IUmlRepositoryEditor getRepositoryEditor() {
     if (m_repositoryEditor == null)
       m_repositoryEditor = new UmlArisRepositoryEditor(this);
     // The editor is created once, but its validity is checked on every call. Callers must expect
     // null even after an earlier non-null result.
     if (m_repositoryEditor.isValid())
       return m_repositoryEditor;
     return null;
   } // getRepositoryEditor


   /**
    * Liefert den Zugriff auf die Einstellungen des UML-Designers.
    * 
    * @return Zugriff auf die Einstellungen
    */
   public final IUmlDesignerSettingsAccess getSettingsAccess() {
     return m_settingsAccess;
   } // getSettingsAccess
   
   
   /**
    * Liefert die globalen Einstellungen.
    * 
    * @return Globale Einstellungen.
    */
   public UmlGlobalSettings getUmlGlobalSettings() {
     return getEnvironmentManager().getGlobalSettings();
   } // getUmlGlobalSettings


   /**
    * Gibt ein Objekt zurück, das diese Schnittstelle implementiert
    * und die aktive Komponente darstellt: DiagrammComponent, TreeComponent,
    * Konsistenz-Panel oder null, wenn die aktive Komponente keinen Bezug
    * zum UML-Designer hat, z.B. Hauptfenster.
    */
   public final IUmlDesignerComponent getActiveComponent() {
     IClientComponent selectedComponent = getSelectedComponent();
     if (selectedComponent == null)
       return null;
     // For a designer view, the UML component of the selected tab is returned. This is null if
     // that tab is not a UmlArisDesignerTabItem.
     if (isArisDesigner(selectedComponent))
       return getSelectedUmlDesignerComponent();
     // Package tree and consistency panel are matched by identity with the components stored at
     // creation.
     if (selectedComponent == m_umlArisPackageTreeComponent)
       return m_packageTree;
     if (selectedComponent == m_umlArisConsistencyPanelComponent)
       return m_consistencyPanel;
     return null;
   } // getActiveComponent


   /**
    * Liefert die UmlDesignerComponente des aktuellen Tab-Items.
    * 
    * @return Aktive ARIS UmlDesignerComponente oder null.
    */
   public final UmlDesignerComponent getActiveDesignerComponent() {
     return getSelectedUmlDesignerComponent();
   } // getActiveDesignerComponent
   
   
   /**
    * Liefert die selektierte ARIS UmlDesignerComponente, insofern das
    * aktuelle Tab-Item ein UmlArisDesignerTabItem ist.
    * 
    * @return Selektierte ARIS UmlDesignerComponente oder null.
    */
   public final UmlDesignerComponent getSelectedUmlDesignerComponent() {
     IDesignerTabItem selectedTabItem = m_arisWebDesignerComponent.getSelectedModelingPanel();
     if (selectedTabItem instanceof UmlArisDesignerTabItem)
       return ((UmlArisDesignerTabItem)selectedTabItem).getUmlDesignerComponent();
     return null;
   } // getSelectedUmlDesignerComponent

   
   /**
    * Testet, ob das ARIS-Diagramm aktiv ist.
    *
    * @return true, wenn die selektierte Komponente ein ARIS-Designer ist
    */
   private boolean isArisDesignerActive() {
     return isArisDesigner(getSelectedComponent());
   } // isArisDesignerActive
  
   
   /**
    * Testet, ob das spezifizierte Komponentenobjekt zum ARIS-Designer gehoert.
    *
    * @return true, wenn die Komponente ein ARIS-Designer ist
    */
   private boolean isArisDesigner(IClientComponent activeComponent) {
      return activeComponent instanceof AAbstractDesignerViewComponent;
    } // isArisDesigner
   
   
    /**
     * Liefert die aktive Komponente zurück. 
     * 
     * @return fokussierte Unterkomponente oder selektierte Komponente
     */
    private IClientComponent getSelectedComponent() {
      // A container's focused subcomponent takes precedence over the container itself.
      IClientComponent selected = getClientContainer().getSelectionController()
                                      .getSelectedComponent();
      if (selected instanceof IClientComponentContainer) {
        IClientComponentContainer container = (IClientComponentContainer)selected;
      
        IClientSubComponent genericFocuesedComponent = container.getContainerHandler()
                                                                .getFocussedComponent();
        if (genericFocuesedComponent != null)
          selected = genericFocuesedComponent;
      }
      return selected;
    }

    
    /**
     * Liefert den ClientContainer (Hauptfenster)
     */
    public final IClientContainer getClientContainer() {
      return getArisWebDesignerComponent().getClientSubComponent().getContainer();
    } // getClientContainer
    
    
    /**
     * Zeigt passendes Kontextmenu an.
     */
    public final void showContextMenu(MouseEvent mouseEvent, 
                                      UmlDesignerWorkingSet workingSet) {
      getClientContainer()
        .getEventController()
          .sendEvent(AClientEventFactory.createEvent(
                             mouseEvent, 
                             getComponentIdForContextMenu(workingSet),
                             UmlDesignerItemNode.toNodeArray(workingSet.items(), true)));
    } // showContextMenu

    
    
    /**
     * The context-menu event carries the id of the component that hosts the working set. Anything
     * that is not the consistency panel or the package tree counts as the designer.
     */
    private final int getComponentIdForContextMenu(UmlDesignerWorkingSet workingSet) {
      IUmlDesignerComponent designerComponent = workingSet.designerComponent();
      int componentId;
      if (designerComponent instanceof UmlConsistencyPanel2) 
        componentId= m_umlArisConsistencyPanelComponent.getComponentId();
      else if (designerComponent instanceof UmlPackageTree)
        componentId = m_umlArisPackageTreeComponent.getComponentId();
      else
        componentId = getArisWebDesignerComponent().getClientSubComponent().getComponentId();
      return componentId;
    } // getComponentIdForContextMenu


    //
    // Ereignis-Methoden zum Setzen der Selektion etc.
    //

    /**
     * Gibt die neue Selektion an.
     * 
     * @param umlArisComponent Komponente, auf der die Selektion stattgefunden hat.
     */
    public final void selectionChanged(IUmlDesignerComponent umlArisComponent) {
      m_arisWebDesignerComponent.sendEvent(3000, 
                                           UmlDesignerItemNode.toNodeArray(umlArisComponent.getSelectedItems(), true));
    } // selectionChanged


    /**
     * Zählt die Freigabe der documentChanged()-Aufrufe hoch (true) bzw.
     * herunter (false). Wird die Freigabe wieder erreicht, so wird
     * documentChanged() für die aktive Komponente gerufen.
     * 
     * @param b true zum Freigeben, false zum Sperren
     */
    public void enableDocumentChangedCalls(boolean b) {
      // Enabling is a counter, not a flag, so nested disable/enable pairs compose. Starting from
      // 1, two disables give -1. The first enable gives 0, which is still blocked and sends
      // nothing. The second gives 1 and sends documentChanged once for the active component.
      if (b) {
        documentChangedEnable++;
        if (isDocumentChangedEnabled()) {
          // Only the active component is notified. With no active component, re-enabling sends
          // nothing.
          IUmlDesignerComponent com = getActiveComponent();
          if (com != null)
            documentChanged(com);
        }
      }
      else
        documentChangedEnable--;
    } // enableDocumentChangedCalls

    
    /**
     * The initial value is 1, so calls are enabled until the first disable.
     */
    public boolean isDocumentChangedEnabled() { return documentChangedEnable > 0; }
    
    /**
     * Meldet eine Änderung des Dokuments mit der aktuellen Selektion,
     * sofern die documentChanged()-Aufrufe freigegeben sind.
     *
     * @param umlArisComponent Komponente, auf der eine Änderung stattgefunden hat.
     */
    public void documentChanged(IUmlDesignerComponent umlArisComponent) {
      // While the counter is 0 or below, changes are dropped, not queued. The only catch-up is the
      // single event that enableDocumentChangedCalls sends for the active component.
      if (isDocumentChangedEnabled())
        m_arisWebDesignerComponent.sendEvent(
          3023, 
          UmlDesignerItemNode.toNodeArray(umlArisComponent.getSelectedItems(), true));
    } // documentChanged


    /**
     * Signalisiert die Namensänderung eines Elements.
     *
     * @param item UmlDesignerItem, dessen Name geändert wurde
     */
    public void nameChanged(IUmlDesignerItem item) {
      UmlDesignerItemNode nameNode = new UmlDesignerItemNode(item, true);
      m_arisWebDesignerComponent.sendEvent(2019, new INodeId[]{nameNode});
    } // nameChanged
    
    public void presentationChanged(Presentation presentation, PresentationChange change) {
      m_arisWebDesignerComponent.sendEvent(3011, new INodeId[]{});
    } // presentationChanged


  //
  // Sonstige Methoden
  //

  /**
   * Liefert den Paketbaum des UML_Designers.
   * @return UML-Packet-Baum
   */
  public final UmlPackageTree getPackageTree() {
    return m_packageTree;
  }

  /**
   * Liefert den PackageTreeDataProvider der gegebenen Laufzeitumgebung.
   *
   * @return PackageTreeDataProvider der Laufzeitumgebung
   */
  public final UmlPackageTreeDataProvider getPackageTreeDataProvider(UmlRuntimeEnvironment runtimeEnvironment) {

    IArisWebdesignerEnvironment environment = m_environmentManager.getArisEnvironment(runtimeEnvironment);

    return m_environmentManager.getEnvironmentData(environment).getPackageTreeDataProvider();
  } // getPackageTreeDataProvider


  /**
   * Liefert die Liste der UmlDesignerComponents, die momentan offen sind.
   * @return Liste von UML-Designer-Komponenten
   *         Typ: UmlDesignerComponent
   */
  public final List getAllDesignerComponents() {
    List designerComponents = new ArrayList();
    IDesignerTabItem[] tabItems = getArisWebDesignerComponent().getAllTabItems();
    // An empty list is returned when no tab items exist yet; the list is new on every call.
    if (tabItems == null)
      // Es kann vorkommen, dass __noch__ keine Tab-Items existieren!!!
      return designerComponents;
    for (int i = 0; i < tabItems.length; i++) {
      // Tabs of other types are skipped.
      if (tabItems[i] instanceof UmlArisDesignerTabItem)
        designerComponents.add(((UmlArisDesignerTabItem)tabItems[i]).getUmlDesignerComponent());
    }
    return designerComponents;
  }

  /**
   * Liefert den Clipboardinhalt.
   *
   * @return ClipBoardContent
   */
  public ClipboardContent getClipboardContent() {
      IClipboardController controller = getClipboardController();
    ITransferSourceContext clipboardContent = controller.getClipboardContent(false);
    // An empty clipboard gives an empty ClipboardContent, never null.
    if (clipboardContent == null)
      return new ClipboardContent();

    // Copy or move comes from the controller's action flag, which setClipboardContent writes as
    // true for COPY.
    return new ClipboardContent(
          ItemUtilities.getUmlDesignerItems(this, clipboardContent.getSourceNodes()),
          controller.isCopyAction() ? PasteEffect.COPY : PasteEffect.MOVE);
  }

  /**
   * Setzt den Clipboardinhalt (Quellen) und Grundlage.
   *
   * @param clipBoardContent Eintrag, der in das Clipboard gestellt wird.
   * @param clipboardSourceBasis Transferable zum Clipboardinhalt.
   */
  public void setClipboardContent(ClipboardContent clipBoardContent,
                                  Transferable clipboardSourceBasis) {

      IClipboardController controller = getClipboardController();
    // The source context always carries the designer subcomponent's id, whichever component put
    // the items there.
    controller.setClipboardContent(
        new ATransferSourceContext(getArisWebDesignerComponent().getClientSubComponent().getComponentId(),
                                            UmlDesignerItemNode.toNodeArray(clipBoardContent.getItems(), false),
                                            clipboardSourceBasis));
    controller.setAction(clipBoardContent.getPasteEffect() == PasteEffect.COPY);
  }

  /**
   * Liefert den internen JavaClient-Clipboard-Controller
   * @return den IClipboardController
   */
  private IClipboardController getClipboardController() {
    return getClientContainer().getClipboardController();
  }

  /**
   * Liefert die Elemente aus dem Clipboard
   * @return UmlElements aus dem Clipboard
   */
  List getUmlElementsInClipboard() {
    ArrayList list = new ArrayList();

    Iterator iter = getClipboardContent().getItems().iterator();
    while (iter.hasNext()) {
      Object o = iter.next();

      if (o instanceof IUmlDesignerUmlElementItem) {
        IUmlElement umlElement = ((IUmlDesignerUmlElementItem)o).getUmlElement();
        
        // Diagram elements are replaced by their model element. Diagram elements without a model
        // element are dropped, as are items that are not IUmlDesignerUmlElementItem.
        if (umlElement instanceof UmlDndDiagramElement) {
          if (umlElement instanceof IHasModelElement)
            list.add(((IHasModelElement)umlElement).getModelElement());
        }
        else
          list.add(umlElement);
      }
    }

    return list;
  }
  
  

  /**
   * Liefert einen Wert zurück, ob das Konsistenz-Panel momentan sichtbar ist
   * @return true, wenn das Konsistenz-Panel sichtbar ist, ansonsten false.
   */
  public boolean isConsistencyPanelVisible() {
    if (m_umlArisConsistencyPanelComponent == null)
      return false;
    // Without a consistency-panel component, the panel never counts as visible.
    return m_umlArisConsistencyPanelComponent.getComponentStateHandler().isInForeground();
  }


  /**
   * Aktiviert das ConsistencyPanel.
   * Wenn das Panel nicht definiert ist, wird stillschweigend keine Aktion ausgeführt.
   */
  public void activateConsistencyPanel() {
    // wenn das Panel nicht definiert ist => keine Aktion durchführen
    if (m_umlArisConsistencyPanelComponent == null)
      return;
    
    // ComponentContainer bestimmen
    IClientComponentContainer severityComponentContainer = m_umlArisConsistencyPanelComponent.getClientComponentContainer();
    // A component without a container is not activated.
    if (severityComponentContainer != null) {
      // ermittelten ComponentContainer instruieren, dass die interne Komponente selektiert (somit aktiv) werden soll
      severityComponentContainer.getContainerHandler().setSelectedComponent(m_umlArisConsistencyPanelComponent);
    }
  }


  /**
   * Lädt die UML-Seite der gegebenen Elemente neu.
   * 
   * @param elements Elemente, die neu geladen werden sollen.
   * @param localOnly wird an getUMLObjectNet weitergegeben
   */
  public final void refreshUmlElements(List elements, boolean localOnly) {
    refreshUmlElements(elements, false, localOnly);
  }


  /**
   * Refresh all elements from groups of same environment as selected groups.
   */
  public void refreshUmlElementsByGroup(INodeId[] nodeIds) {
    // A set is used, so each environment is refreshed once even when several selected groups
    // belong to it.
    HashSet relevantEnvironmentSet = new HashSet();
    UmlRuntimeEnvironment environment;

    for (int i = 0; i < nodeIds.length; i++)
      if (nodeIds[i].getKind() == ANodeKind.GROUP) {
        environment = ArisObjectUtilities.getUmlRuntimeEnvironment(nodeIds[i], this);
        if (environment != null) {
          relevantEnvironmentSet.add(environment);
        }
      }
    
    Iterator iter = relevantEnvironmentSet.iterator();
    while (iter.hasNext())
      refreshAllElements((UmlRuntimeEnvironment)iter.next());
  }


  private void refreshAllElements(UmlRuntimeEnvironment runtimeEnvironment) {
    // Every pool element is reloaded, not only incomplete ones, and localOnly is always true here.
    refreshUmlElements(runtimeEnvironment.getElementPool().getElements(), false, true);
  }

  
  private void refreshUmlElements(List elements, boolean onlyIncomplete,
                                  boolean localOnly) {

    // The runtime environment is taken from the first element with an ArisElementBase, even if its
    // item is not loaded. All elements in the list are assumed to belong to that one environment,
    // because a single designer context is used for the whole batch.
    UmlRuntimeEnvironment runtimeEnvironment = null;

    List arisItems = new ArrayList(); // Settyp: IArisItem
    Iterator iter = elements.iterator();
    while (iter.hasNext()) {
      IUmlElement element = (IUmlElement)iter.next();
      UmlElementBase elementBase = element.getElementBase();
      
      if (!(elementBase instanceof ArisElementBase))
        continue;
      
      IArisItem arisItem = ((ArisElementBase)elementBase).getArisItem();
      // Only IArisConnectableDef items are loaded. With onlyIncomplete set, items that are already
      // completely UML-loaded are left out.
      if (arisItem instanceof IArisConnectableDef)
        if (!onlyIncomplete || !((IArisConnectableDef)arisItem).isCompletelyUmlLoaded())
          arisItems.add(arisItem);
      if (runtimeEnvironment == null)
        runtimeEnvironment = element.getRuntimeEnvironment();
    }
    // If no item qualifies, no designer context is looked up and nothing is loaded.
    if (arisItems.size() > 0) {
      
      IArisConnectableDef[] arisItemsArray = new IArisConnectableDef[arisItems.size()];
      arisItems.toArray(arisItemsArray);
      ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(runtimeEnvironment, this);

      // Consistency checks are off while the object net loads. The ButDoNotSave variant changes
      // only the running state, not the stored setting. Checks are switched back on only if they
      // were on before, even when loading throws.
      boolean oldActive = getUmlGlobalSettings().areConsistencyChecksEnabled();
      if (oldActive)
        getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false);
      try {
        // A failed load is only logged. The caller gets no exception and no return value.
        if (!designerContext.getUMLObjectNet(arisItemsArray, false, localOnly)) {
          ADebug.println("UmlArisDesignerComponent.refreshUmlElements - Fehler in ADesignerComponent.getUMLObjectNet");
        }
      }
      finally {
        if (oldActive)
          getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true);
      }
    }
  }
  

  /**
   * Lädt die noch nicht vollständig geladenen Elemente nach.
   * @param elements Elemente, die nachgeladen werden sollen.
   * @param localOnly wird an getUMLObjectNet weitergegeben
   */
  public void loadIncompletyLoadedUmlElements(List elements, boolean localOnly)
                                             throws UmlDesignerException
  {
    refreshUmlElements(elements, true, localOnly);
  } // loadIncompletyLoadedUmlElements
  

  /**
   * Lädt die Zuordnungsinformation der gegebenen Elemente neu.
   */
  public void refreshAssignmentInfo(List elements) throws UmlDesignerException {

    UmlRuntimeEnvironment environment = null;
    
    List arisItems = new ArrayList(); // Settyp: IArisItem
    Iterator iter = elements.iterator();
    while (iter.hasNext()) {
      IUmlModelElement modelElement = (IUmlModelElement)iter.next();
      IUmlElement umlElement = (IUmlElement)modelElement;
      // Every element must be an IUmlModelElement whose base is an ArisElementBase; otherwise the
      // casts throw ClassCastException.
      IArisItem arisItem = ((ArisElementBase)umlElement.getElementBase()).getArisItem();
      if (arisItem instanceof AConnectableDef) {
        
        arisItems.add(arisItem);
      }
      if (environment == null)
        environment = modelElement.getRuntimeEnvironment();
    }
    if (arisItems.size() > 0) {
      AConnectableDef[] arisItemsArray = new AConnectableDef[arisItems.size()];
      arisItems.toArray(arisItemsArray);
      
      ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(environment, this);

      // This uses the same pattern as refreshUmlElements. Checks are off during the refresh
      // without saving that state, and are restored in finally only if they were on before.
      boolean oldActive = getUmlGlobalSettings().areConsistencyChecksEnabled();
      if (oldActive)
        getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false);
      try {
        designerContext.refreshAttrDefObjects(arisItemsArray);
      }
      finally {
        if (oldActive)
          getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true);
      }
    }
  } // refreshAssignmentInfo


  /**
   * Liefert den Metainformationsfilter.
   */
  public final IUmlDiagramMetainfoFilter getMetainfoFilter(UmlRuntimeEnvironment runtimeEnvironment, UmlMetaclass metaclass) {
    // A new filter is built on every call from the context's method, the model type number of the
    // metaclass and the environment's locale.
    ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(runtimeEnvironment, this);
    int arisModelType = ArisElementBaseToClassMapping.getArisModelTypeNum(metaclass);
    return new UmlArisMetainfoFilter(designerContext.getMethod(), arisModelType, runtimeEnvironment.getLocale());
  }

  /**
   * Diese Methode speichert das Diagramm.
   * Diese Methode wird vom UML_Designer gerufen, wenn das Diagramm gespeichert werden soll.
   *
   * @param umlDesignerComponent Komponente, die gespeichert wird.
   */
  public void saveDiagram(UmlDesignerComponent umlDesignerComponent) 
    throws UmlDesignerException {
    // The tab item is found by identity of the designer component. Without one, the call is logged
    // and returns without error.
    UmlArisDesignerTabItem designerTabItem = getTabItem(umlDesignerComponent);
    if (designerTabItem == null) {
      ADebug.println("UmlArisDesignerComponent.saveDiagram: " +
                     "f\u00fcr DesignerComponent gibt es kein TabItem!");
      return;
    }
    designerTabItem.saveDiagram();
  } // saveDiagram


  /**
   * Ruft doSave auf dem TabItem der Komponente.
   *
   * @param umlDesignerComponent Komponente, die gespeichert wird.
   */
  public boolean doSave(UmlDesignerComponent umlDesignerComponent) {
    UmlArisDesignerTabItem designerTabItem = getTabItem(umlDesignerComponent);
    if (designerTabItem == null) {
      ADebug.println("UmlArisDesignerComponent.doSave: " +
                     "f\u00fcr DesignerComponent gibt es kein TabItem!");
      return false;
    }
    // Without a tab item, false is returned instead of saving.
    return designerTabItem.doSave(true);
  } // doSave


  /**
   * Wird gerufen, wenn der Undo-Stack geleert wurde.
   *
   * @param umlDesignerComponent betroffene Komponente
   * @param isForce Wenn gesetzt, wird das Modell zum Speichern markiert
   */
  public void undoStackCleared(UmlDesignerComponent umlDesignerComponent, boolean isForce) {
    UmlArisDesignerTabItem designerTabItem = getTabItem(umlDesignerComponent);
    if (designerTabItem == null) {
      ADebug.println("UmlArisDesignerComponent.undoStackCleared: " +
                     "f\u00fcr DesignerComponent gibt es kein TabItem!");
      return;
    }
    // Only a forced clear marks the model for saving; otherwise nothing changes.
    if (isForce)
      designerTabItem.getModel().setForceSave();
  } // undoStackCleared


  /**
   * Neuen Eintrag anlegen.
   *
   * @param createDataList enthaelt Eigenschaften vom neuen Eintrag
   * @return das erzeugte Objekt, das für das Diagram benötigt wird
   */
  public IContainerCreateData newModelElementPlacing(ModelElementCreateData createDataList)
                                                     throws UmlDesignerException {
    return UmlArisContainerCreateData.create(this, createDataList);
  } // newModelElementPlacing


  /**
   * Cleanup der Eintraege.
   *
   * @param containerCreateData enthaelt Eigenschaften vom neuen Eintrag
   */
  public void newModelElementPlacingFinished(IContainerCreateData containerCreateData)
                                             {
    // Only this class's own create data holds a current group to reset; other types are ignored.
    if (containerCreateData instanceof UmlArisContainerCreateData)
      ((UmlArisContainerCreateData)containerCreateData).resetCurrentGroup();
  } // newModelElementPlacingFinished

  /**
   * Diese Methode speichert die gegebenen Elemente sofort.
   * Diese Methode wird vom UML_Designer gerufen, um UML-Elemente direkt
   * und sofort im Repository zu speichern.
   *
   * @param elements UML-Elemente, die gespeichert werden sollen.
   */
  public void saveUmlElements(List elements) throws UmlDesignerException
  {
    // Without an explicit option, elements are not moved into the main group.
    saveUmlElements(elements, SynchronizeOption.DONT_MOVE_IN_MAINGROUP);
  }

  
  public void saveUmlElements(List elements, 
                              SynchronizeOption synchronizeOption) 
                              throws UmlDesignerException
  {
    List arisItems = new ArrayList(); // Settyp: IArisItem
    Iterator iter = elements.iterator();
    while (iter.hasNext()) {
      IUmlElement element = (IUmlElement)iter.next();
      // Every element must have an ArisElementBase; otherwise this cast throws ClassCastException.
      IArisItem arisItem = ((ArisElementBase)element.getElementBase()).getArisItem();
      if (arisItem instanceof AAttrDefObject)
        arisItems.add(arisItem);
    }
    
    // If no element maps to an AAttrDefObject, nothing is saved. Group-name synchronization and
    // the element refresh are skipped too.
    if (arisItems.isEmpty())
      return;

    // The designer context of the first item is used for the whole batch, so all elements are
    // expected to come from one database.
    ADesignerContext designerContext = ((AAttrDefObject)arisItems.get(0)).getContext();

    // The transaction is created before the try, so the finally block can always release it. The
    // holder goes into both the save and the synchronize step. Releasing transactionHolder.value
    // frees whatever transaction the holder carries at the end, which need not be the object
    // created here.
    VTransaction transaction = designerContext.createTransaction();
    VTransactionHolder transactionHolder = new VTransactionHolder(transaction);
    try {
      // The wait cursor is set inside the try, so the finally block always resets it.
      AGuiHelper.setWaitCursor(getClientContainer().getParentFrame(), true);

      // Gruppennamen synchronisieren, sofern eine Synchronisation gewünscht ist
      if (synchronizeOption != SynchronizeOption.NO_SYNCHRONIZATION) {
        // Items changed by group-name synchronization are added to the list before saving, so they
        // are written in the same call and transaction.
        arisItems.addAll(SynchronizeHelper.synchronizeGroupNames(designerContext, elements));
      }
      
      AAttrDefObject[] arrayArisItems = new AAttrDefObject[arisItems.size()];
      arisItems.toArray(arrayArisItems);
      designerContext.saveAttrDefObjects(arrayArisItems, transactionHolder);

      SynchronizeHelper synchronizeHelper = new SynchronizeHelper(designerContext, 
                                                                  transactionHolder,
                                                                  synchronizeOption);
      // Synchronizing runs after the attribute save, inside the same transaction holder.
      synchronizeHelper.synchronize(elements);
      
      // Elemente aktualisieren
      Iterator iter1 = elements.iterator();
      while (iter1.hasNext()) {
        IUmlElement element = (IUmlElement)iter1.next();
        element.refresh();
      }
    } 
    catch (AClientCommonException e) {
      // Only AClientCommonException is wrapped into a UmlDesignerException with the localized
      // "save failed" text. Other runtime exceptions pass through unwrapped, but the finally block
      // still resets the cursor and releases the transaction.
      ADebug.println("UmlArisDesignerComponent.saveUmlElements: " +
                     "Exception beim Speichern: " + e.m_sErrorMessage);
      ADebug.printStackTrace(e);
      String errorMessage = UmlArisResourceBundle.getBundle(getLocale())
                                         .getString("PACKAGETREE.SaveFailed.STR");
      errorMessage = ATextHelper.FormatString(errorMessage, e.m_sErrorMessage);
      throw new UmlDesignerException(errorMessage, e);
    }
    finally {
      AGuiHelper.setWaitCursor(getClientContainer().getParentFrame(), false);
      // Transaktion immer freigeben
      designerContext.release(transactionHolder.value);
    }
  } // saveUmlElements


  /**
   * Liefert, ob das Diagramm nach dem Öffnen gespeichert werden soll.
   *
   * @param umlDesignerComponent Komponente des Diagramms
   */
  public boolean isToSaveAfterOpen(UmlDesignerComponent umlDesignerComponent) {
    UmlArisDesignerTabItem designerTabItem = getTabItem(umlDesignerComponent);
    if (designerTabItem == null) {
      ADebug.println("UmlArisDesignerComponent.doSave: " +
                     "f\u00fcr DesignerComponent gibt es kein TabItem!");
      return false;
    }
    return designerTabItem.isToSaveAfterOpen();
  } // isToSaveAfterOpen


  /**
   * Liefert den Plugin-Manager.
   * Es ist sichergestellt, dass dieser nie null ist.
   */
  public final UmlDesignerPluginManager getPluginManager() {
    // Both branches of createPluginManger assign this, so it is never null.
    return m_pluginManager;
  } // getPluginManager


  /**
   * Ermittelt UML-Elemente, die zu den übergebenen Aris-Elementen gehören,
   * und lädt sie bei Bedarf.
   *
   * @param externalElementList Liste von IUmlDesignerExternalBaseItems
   * @param modelItem Element, das das Modell darstellt. Es kann null sein.
   * @param completeLoad true, wenn die Elemente komplett geladen werden sollen
   *
   * @return Liste von UML-Elementen
   */
  public List getUmlElementsFromExternalItems(List externalElementList,
                                              IUmlDesignerItem modelItem,
                                              boolean completeLoad) {
    List nodeList = new ArrayList();
    Iterator iter = externalElementList.iterator();
    while (iter.hasNext()) {
      IUmlDesignerExternalBaseItem element = (IUmlDesignerExternalBaseItem)iter.next();
      // External items of any other type are silently skipped.
      if (element instanceof UmlArisDesignerExternalBaseItem) {
        nodeList.add(((UmlArisDesignerExternalBaseItem)element).getArisNode());
      }
    }
    // Collections.EMPTY_LIST is immutable, and Arrays.asList below gives a fixed-size list.
    // Callers cannot add to either result.
    if (nodeList.size() == 0)
      return Collections.EMPTY_LIST;
    INodeId nodeIds[] = new INodeId[nodeList.size()];
    nodeList.toArray(nodeIds);

    // hole Designer-Kontext
    ADesignerContext designerContext = 
      ArisObjectUtilities.getDesignerContext(nodeIds[0], 
                                             this);
    if (designerContext == null)
      return Collections.EMPTY_LIST;
    
    UmlRuntimeEnvironment runtimeEnvironment = 
      ArisObjectUtilities.getUmlRuntimeEnvironment(designerContext, 
                                                   this);
    AModel model = null;
    // The model is used only if the model item lives in the same runtime environment and maps to
    // an AModel; otherwise null is passed.
    if (modelItem instanceof IUmlDesignerUmlElementItem) {
      IUmlElement umlElement = ((IUmlDesignerUmlElementItem)modelItem).getUmlElement();
      if (umlElement.getRuntimeEnvironment() == runtimeEnvironment) {
        AArisObject arisObject = ArisObjectUtilities.getArisObject(umlElement);
        if (arisObject instanceof AModel)
          model = (AModel)arisObject; 
      }
    }

    return Arrays.asList(
        ArisObjectUtilities.loadUmlElementsByNodeId(nodeIds, 
                         runtimeEnvironment,
                         this, model, completeLoad));
  } // getUmlElementsFromExternalItems


  /**
   * Ermittelt das UML-Element aus dem Pool, das zum übergebenen Aris-Element gehört.
   *
   * @param externalItem externes Element, zu dem das UmlElement gesucht wird
   * @return UmlElement oder null
   */
  public IUmlElement getUmlElementFromPoolByExternalItem(IUmlDesignerExternalBaseItem externalItem) {

    // Nur UmlArisDesignerExternalBaseItems werden unterstützt.
    if (!(externalItem instanceof UmlArisDesignerExternalBaseItem))
      return null;
    
    UmlArisDesignerExternalBaseItem arisDesignerExternalItem = (UmlArisDesignerExternalBaseItem)externalItem;
  
    // Assoziiertes AArisObject
    INodeId arisNodeId = arisDesignerExternalItem.getArisNode();
    AArisObject arisObject = ArisObjectUtilities.fromNodeId(arisNodeId, 
                                                            this);    
    if (arisObject == null)
      return null;

    IArisWebdesignerEnvironment environment = arisObject.getIArisWebdesignerEnvironment();

    // A freshly created ArisElementBase serves as the lookup key, so the pool has to find its
    // element by equality, not identity.
    ArisElementBase searchElement = ArisElementBase.create(arisObject, environment);
    
    if(searchElement == null)
      return null;
    
    UmlRuntimeEnvironment runtimeEnvironment = ArisObjectUtilities.getUmlRuntimeEnvironment(environment, this);
    return runtimeEnvironment.getElementPool().getElement(searchElement);
  }


  // Observing
  public void update(UpdateHint updateHint) {
    // The cast to Object lets the instanceof compile whatever the static relation between
    // UpdateHint and the hint class is. Hints of any other type are ignored.
    if ((Object) updateHint instanceof UmlGlobalSettings.GlobalSettingsChangedHint) {
      // Both events are sent without nodes.
      m_arisWebDesignerComponent.sendEvent(3025, null);
      m_arisWebDesignerComponent.sendEvent(3013, null);
    }
  }


  /**
   * Für das Diagramm muss das Tabitem gesucht werden.
   */
  private UmlArisDesignerTabItem getTabItem(UmlDesignerComponent umlDesignerComponent) {
    IDesignerTabItem[] tabItems = getArisWebDesignerComponent().getAllTabItems();
    if (tabItems == null)
      return null;
    for (int i = 0; i < tabItems.length; i++) {
      if (tabItems[i] instanceof UmlArisDesignerTabItem) {
        UmlArisDesignerTabItem designerTabItem = (UmlArisDesignerTabItem)tabItems[i];
        if (designerTabItem.getUmlDesignerComponent() == umlDesignerComponent)
          return designerTabItem;
      }
    }
    return null;
  } // getTabItem

  
  /** Liefert den Titel der Applikation zurück. */
  public final String getApplicationTitle() {
    return getArisWebDesignerComponent().getApplicationTitle();
  }
  
  
  /**
   * Zeigt den Eigenschaftendialog an.
   *
   * @param selectedItems selektierte Items
   * @param selectedElement 
   *                Ausgewähltes Element im Diagramm
   * @param readOnly true, wenn das Model schreibgeschützt
   * @param dialogHelpId Hilfe-Id des Dialogs
   * @return DialogResult
   */
  public boolean showPropertiesDialog(List selectedItems, 
                                      IUmlModelElement selectedElement,
                                      boolean readOnly,
                                      String dialogHelpId) {
    // ARIS Selektion erzeugen
    INodeId[] selectedNodeIds = UmlDesignerItemNode.toNodeArray(selectedItems, true);
    // An empty selection shows no dialog and returns false.
    if (selectedNodeIds.length == 0) 
      return false;
    
    // The node check can only turn readOnly on, never off.
    if (AContainerHelper.isReadOnlyNode(selectedNodeIds))
      readOnly = true;
    
    // The dialog receives an event with id 3000, the same id selectionChanged sends, carrying the
    // designer subcomponent's id.
    IClientEvent singleEvent = 
      AClientEventFactory.createEvent(3000, 
                                      getArisWebDesignerComponent().getClientSubComponent().getComponentId(), 
                                      selectedNodeIds);
    String title = DisplayOptionDialogHelper.getPropertyDialogTitle(getLocale(), 
                                                                    selectedItems);
    return getClientContainer()
      .getCommonDialogsController()
       .startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, 
                          singleEvent, title, readOnly, 
                          dialogHelpId, selectedElement, null);
  } // showPropertiesDialog


  /**
   * Liefert, ob die angegebene Liste schreibgeschuetzt ist.
   * @param items Liste von Items 
   * @return true, wenn schreibgeschuetzt, false sonst 
   */
  public boolean isReadOnlySelection(List<IUmlDesignerItem> items) {
    INodeId[] selectedNodeIds = UmlDesignerItemNode.toNodeArray(items, true);
    if (selectedNodeIds.length == 0) 
      return false;
    return AContainerHelper.isReadOnlyNode(selectedNodeIds);    
  } // isReadOnlySelection


  /**
   * Fuegt die UML-spezifischen Optionsseiten in den Optionen-Dialog ein.
   * @param globalSettingsNode Knoten, unter dem die Seiten eingefuegt werden
   */
  public void createUmlOptionPages(IExternalTreeNode globalSettingsNode) {
    
    IArisWebDesignerComponent webDesignerComponent = getArisWebDesignerComponent();

    UmlDisplayOptionDialog displayOptionDialog = 
      new UmlDisplayOptionDialog(webDesignerComponent.getInterfaceLocale());
    displayOptionDialog.addOptionPagesToNode(globalSettingsNode, 
                                             getEnvironmentManager().getGlobalSettings());
    
    UmlDesignerSettingsPage pageHandler = new UmlDesignerSettingsPage(this);
    globalSettingsNode.addChildNode(pageHandler.getTitle(), pageHandler);
  } // createUmlOptionPages


  /**
   * Liefert die Paketbaum-Settings.
   * @return Settings, falls der Paketbaum existiert, sonst null.
   */
  private final UmlPackageTreeSettingsBase getPackageTreeSettings() {
    if (m_packageTree != null)
      return m_packageTree.getTreeModel().getSettings();
    return null;
  } // getPackageTreeSettings


  /**
   * Markiert die Applikation als beendet und gibt Konsistenz-Panel
   * und Plugin-Manager frei.
   */
  public void destroyApp() {
    // The flag is set first, so refresh runnables that are already queued return early.
    bAppDestroyed = true;
    if (m_consistencyPanel != null) {
      m_consistencyPanel.dispose();
    }
    // This cannot be null; createPluginManger assigns it on both branches.
    m_pluginManager.destroy();
  } // destroyApp

  
  /**
   * Liefert den Namen für den Eigenschaftendialog der aktuellen Auswahl
   * @param nodes Items, für die der Titel erzeugt werden soll
   * @return Titel, oder null, falls keiner möglich war.
   */
  public String getPropertiesDialogTitle(INodeId[] nodes) {
    if (nodes == null || nodes.length == 0)
      return null;
    
    List items = new ArrayList(nodes.length);
    for (int i = 0; i < nodes.length; i++) {
      INodeId node = nodes[i];
      // The result is all or nothing: a single node without a UML designer item gives null for the
      // whole title.
      if (node instanceof IHasUmlDesignerItem)
        items.add(((IHasUmlDesignerItem)node).getUmlDesignerItem());
      else
        return null;
    }
    return DisplayOptionDialogHelper.getPropertyDialogTitle(getLocale(), items);
  } // getPropertiesDialogTitle

  
  /**
   * Generiert den Diagramminhalt, der zu dem übergebenen Modellelement passt
   * @param modelElement Modellelement, für das der Inhalt generiert werden soll. 
   */
  public void generateAssociatedDiagramContent(IUmlModelElement modelElement) {
    // If the component registered under this id is missing or of another type, nothing is
    // generated.
    IClientComponent clientComponent = getClientContainer()
                                           .getComponentController()
                                           .getClientComponent(83);
    if ( !(clientComponent instanceof UmlAdvModellingComponent))
      return;
    ((UmlAdvModellingComponent)clientComponent).startDiagramGeneration(modelElement);
  } // generateAssociatedDiagramContent
  
  

  /**
   * Kapselt die Erzeugung des Editors. Diese hat vor allem GUI-spezifische 
   * Informationen zu beachten.
   * 
   * @param editorHandler Interface, das für die Kapselung entsprechend implementiert werden muss
   * @param hostletItem   zu editierendes Item
   * @param flags         Flags mit der Zusatzinformation ob es sich z.B. um einen Combo handelt.
   * @return IStyledDocumentEditorComponente oder null wenn kein Erfolg
   */
  public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(
      DefaultDirectEditEditor.IHandler editorHandler, 
      IDirectEditableItem hostletItem, int flags)
  {
    return getArisWebDesignerComponent().createStyledDocumentEditorComponent(
            editorHandler, hostletItem, flags);
  }


  /**
   * Führt die Garbage-Collection für die Instanz durch. Dabei wird
   * nur die äquivalente Methode der ArisWebDesignerComponent gerufen. 
   */
  public void doGarbageCollection() {
    m_arisWebDesignerComponent.garbageCollect();
  } // doGarbageCollection


  /**
   * Liefert, ob die Applikation schon beendet ist.
   * 
   * @return true, falls die Applikation beendet ist.
   */
  public final boolean isAppDestroyed() {
    return bAppDestroyed;
  }
} // UmlArisDesignerComponent
