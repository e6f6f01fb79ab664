/*
 * Shared context object for report actions. It bundles the container, the owning component, a
 * resource bundle, help sets, the current node selection, an optional interceptor and a report
 * component id. Frame and locale are fetched live from the component and container rather than
 * stored. setCurrentSelection stores the selection and then pushes it to every registered
 * AEnableChecker, so menu items registered here track selection changes.
 */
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

public class AActionInput implements IBaseResourceProvider {
   /**
    * Starts at 1 and keeps that value until setReportComponentID overrides it.
    */
   private int m_nReportComponentID = 1;
   private IReportInterceptor m_iInterceptor = null;
   private IClientContainer m_container;
   private IClientComponent m_iComponent;
   private IResourceBundle m_resource;
   private AHelpSetType[] m_aHelpSets;
   private INodeId[] m_aSelectedNodes;
   /**
    * Raw list of AEnableChecker items. Insertion order is the order in which they receive
    * selection updates.
    */
   private LinkedList m_lstMonitoredMenuItems = new LinkedList();

   public AActionInput(IClientContainer container, IClientComponent iComponent, IResourceBundle resource, AHelpSetType[] aHelpSets) {
      this.m_container = container;
      this.m_iComponent = iComponent;
      this.m_resource = resource;
      this.m_aHelpSets = aHelpSets;
   }

   /**
    * An item added after a selection was set gets no status until the next setCurrentSelection
    * call. Adding the same item twice makes it receive each update twice.
    */
   public void addMonitoredMenuItem(AEnableChecker item) {
      this.m_lstMonitoredMenuItems.add(item);
   }

   public IResourceBundle getBundle() {
      return this.m_resource;
   }

   public AHelpSetType[] getUsedHelpSets() {
      return this.m_aHelpSets;
   }

   public Frame getParentFrame() {
      return this.m_iComponent.getParentFrame();
   }

   /**
    * Queried from the container's locale controller on each call, so a locale change is picked up
    * without resetting this object.
    */
   public Locale getInterfaceLocale() {
      return this.m_container.getLocaleController().getInterfaceLocale();
   }

   public IClientContainer getIContainer() {
      return this.m_container;
   }

   public IClientComponent getIClientComponent() {
      return this.m_iComponent;
   }

   /**
    * The selection is stored before notifying, so a checker that calls getCurrentSelection during
    * setStatus already sees the new array. A null array is passed through unchanged.
    */
   public void setCurrentSelection(INodeId[] aSelectedNodes) {
      this.m_aSelectedNodes = aSelectedNodes;
      Iterator item = this.m_lstMonitoredMenuItems.iterator();

      while(item.hasNext()) {
         AEnableChecker menuItem = (AEnableChecker)item.next();
         menuItem.setStatus(aSelectedNodes);
      }

   }

   /**
    * Returns null until setCurrentSelection has been called.
    */
   public INodeId[] getCurrentSelection() {
      return this.m_aSelectedNodes;
   }

   public void setReportComponentID(int m_nReportComponentID) {
      this.m_nReportComponentID = m_nReportComponentID;
   }

   public int getReportComponentID() {
      return this.m_nReportComponentID;
   }

   public void setInterceptor(IReportInterceptor iInterceptor) {
      this.m_iInterceptor = iInterceptor;
   }

   public IReportInterceptor getInterceptor() {
      return this.m_iInterceptor;
   }
}
