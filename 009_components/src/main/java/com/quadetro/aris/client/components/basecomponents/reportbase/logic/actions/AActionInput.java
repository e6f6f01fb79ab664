package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.IReportInterceptor;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Liefert allgemeine Methoden fuer Client-Controller der Reportkomponenten.
 * Diese Methoden muessen in den Unterklassen mit den Angaben zu den 
 * Oberflaechensprachen-Bundles etc des jeweiligen Kontexts ausgestattet werden
 */
public class AActionInput implements IBaseResourceProvider {
    
  // Komponenten-ID
  private int m_nReportComponentID = 1;

  // Referenz auf den aktiven Interceptor, wenn vorhanden
  private IReportInterceptor m_iInterceptor = null;

  // Zugehoeriger Container
  private IClientContainer m_container;
    
  // Zugehoerige Komponente
  private IClientComponent m_iComponent;
    
  // Datei mit den Oberflaechenbezeichnungen
  private IResourceBundle m_resource;
    
  // benutzte HelpSets
  private AHelpSetType[] m_aHelpSets;
    
  // aktuelle Liste der selektierten Nodes
  private INodeId[] m_aSelectedNodes;
  
  // Liste der an den Nodes registrierten Menuitems
  private LinkedList m_lstMonitoredMenuItems = new LinkedList();
    
  /**
   * Konstruktor
   */
  public AActionInput(IClientContainer container, IClientComponent component, 
    IResourceBundle resource, AHelpSetType[] aHelpSets) {
    // All values are stored by reference; the help set array is not copied, so later changes by
    // the caller show through.
    m_container = container;
    m_iComponent = component;
    m_resource = resource;        
    m_aHelpSets = aHelpSets;
  }

  /**
   * Items stay registered for the life of this object, since this class offers no way to remove
   * them; an item added twice is updated twice.
   */
  public void addMonitoredMenuItem(AEnableChecker monitoredItem) {
    m_lstMonitoredMenuItems.add(monitoredItem);
  }

  public IResourceBundle getBundle() {
    return m_resource;
  }

  public AHelpSetType[] getUsedHelpSets() {
    return m_aHelpSets;
  }

  /**
   * The frame is taken from the component at call time.
   */
  public Frame getParentFrame() {
    return m_iComponent.getParentFrame();
  }

  /**
   * Read from the container on each call, whereas the bundle returned by getBundle() is fixed at
   * construction.
   */
  public Locale getInterfaceLocale() {
    return m_container.getLocaleController().getInterfaceLocale();
  }
    
  public IClientContainer getIContainer() {
    return m_container;
  }

  public IClientComponent getIClientComponent() {
    return m_iComponent;
  }
    
  /**
   * Merke die aktuelle Selektion und setze Status aller Menuitems, die an Nodes 
   * angebunden sind 
   */
  public void setCurrentSelection(INodeId[] aSelectedNodes) {
    // The array is stored by reference, and a null selection is passed on as well; AEnableChecker
    // then hides its item.
    m_aSelectedNodes = aSelectedNodes;
  
    // Behandlung aller registrierten Menuitems
    Iterator iter = m_lstMonitoredMenuItems.iterator();
    AEnableChecker monitoredItem;
    // Items are updated in the order in which they were registered.
    while (iter.hasNext()) {
      // The list is untyped, but addMonitoredMenuItem only accepts AEnableChecker, so this cast
      // holds.
      monitoredItem = (AEnableChecker) iter.next();
      monitoredItem.setStatus(aSelectedNodes);
    }
  }
  
  public INodeId[] getCurrentSelection() {
    // Null until setCurrentSelection has been called.
    return m_aSelectedNodes;
  }
  
  /**
   * Setze eindeutige Komponenten-ID, so lassen sich die korrelierenden Client-Kommunikations-
   * objekte den korrekten Objekten zuordnen
   */
  public void setReportComponentID(int nComponentID) {
    m_nReportComponentID = nComponentID;
  }
  
  /**
   * Rufe eindeutige KomponentenID ab
   */
  public int getReportComponentID() {
    // Defaults to 1 until setReportComponentID is called.
    return m_nReportComponentID;
  }

  /*
   * Setzt einen Interceptor, der dem Controller mitteilt, was er tun soll.
   */
  public void setInterceptor(IReportInterceptor iReportInterceptor) {
    m_iInterceptor = iReportInterceptor;
  }
  
  /**
   * Rufe den aktuellen Interceptor ab
   * @return Die Instanz des Interceptors, falls vorhanden. Ansonsten null.
   */
  public IReportInterceptor getInterceptor() {
    // Null until setInterceptor has been called with a non-null value.
    return m_iInterceptor;
  }
}

// eof "AActionInput.java"
