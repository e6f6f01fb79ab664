/*
 * Creates client components and their sub-components by reflection from class names, keeps them in
 * lists and drives their life cycle through each component's handler. addClientComponent and
 * addClientSubComponent call a public constructor that takes the container (and, for
 * sub-components, the parent component) and register the new instance. Lookups by id scan the
 * lists in order and return the first match. initApps must run before startApps, stopApps and
 * destroyApps, which do nothing until it sets the initialized flag; destroyApps clears that flag
 * and the component list. A separate map links dockable containers to components for
 * getComponentForDockable.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.logic.ACancelLoadException;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.utils.text.ATextHelper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AComponentController implements IComponentController, IHasDebugId {
   /**
    * Message logged when a component class cannot be loaded; printErrorMessage fills %1 with the
    * class name and %2 with the stripped license key through ATextHelper.FormatString.
    */
   private static final String errorMsg = "The '%1' component was not loaded. You may be using a license key that does not cover this component or JC.codejars does not contain the component.\nUsed license key: %2";
   protected final IClientContainer m_container;
   private final ArrayList<IClientComponent> m_components;
   private final ArrayList<IClientSubComponent> m_subComponents;
   /**
    * Filled only by setComponentForDockable, which never stores a null key.
    */
   private final HashMap<IDockableContainer, IClientComponent> m_containerComponents;
   /**
    * Set by initApps and reset by destroyApps; while it is false, the start, stop and destroy
    * phases are skipped.
    */
   private boolean m_bAppsAreInitialized;

   public AComponentController(IClientContainer clientContainer) {
      m_components = new ArrayList();
      m_subComponents = new ArrayList();
      m_containerComponents = new HashMap();
      m_bAppsAreInitialized = false;
      m_container = clientContainer;
   }

   /**
    * Only the component list is emptied; sub-components and the dockable map keep their entries.
    */
   public void destroyManager() {
      m_components.clear();
   }

   /**
    * Returns a copied array, so callers, including the life-cycle loops, iterate over a snapshot
    * that later adds or clears do not change.
    */
   public IClientComponent[] getClientComponents() {
      return (IClientComponent[])m_components.toArray(new IClientComponent[m_components.size()]);
   }

   public IClientSubComponent[] getClientSubComponents() {
      return (IClientSubComponent[])m_subComponents.toArray(new IClientSubComponent[m_subComponents.size()]);
   }

   /**
    * Returns the first component whose id matches, or null; with duplicate ids, later components
    * are never found.
    */
   public IClientComponent getClientComponent(int id) {
      Iterator iterator = m_components.iterator();

      IClientComponent comp;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         comp = (IClientComponent)iterator.next();
      } while(comp.getComponentId() != id);

      return comp;
   }

   /**
    * Matches on id first, then asks the module controller which module owns the component and
    * compares that name, ignoring case, with moduleType's module name. A null moduleType never
    * matches, so the whole list is scanned and null is returned.
    */
   public IClientComponent getClientComponent(AModuleType moduleType, int componentId) {
      Iterator iterator = m_components.iterator();

      String name;
      IClientComponent component;
      do {
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            component = (IClientComponent)iterator.next();
         } while(component.getComponentId() != componentId);

         name = m_container.getModuleController().getModuleOfComponent(component);
      } while(moduleType == null || !moduleType.getModuleName().equalsIgnoreCase(name));

      return component;
   }

   public IClientSubComponent getClientSubComponent(int id) {
      Iterator iterator = m_subComponents.iterator();

      IClientSubComponent subComponent;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         subComponent = (IClientSubComponent)iterator.next();
      } while(subComponent.getComponentId() != id);

      return subComponent;
   }

   public IClientComponent getComponentForDockable(IDockableContainer dockContainer) {
      return (IClientComponent)m_containerComponents.get(dockContainer);
   }

   /**
    * Returns null when the constructor cancelled its own loading or when another exception was
    * logged; ACompNotAllowedException reaches the caller. Only a non-null instance is added to the
    * list.
    */
   public IClientComponent addClientComponent(String name) throws ACompNotAllowedException, AUserCancelException {
      try {
         IClientComponent component = this.getComponentInstance(name);
         if (component == null) {
            return null;
         } else {
            m_components.add(component);
            return component;
         }
      } catch (ACompNotAllowedException e) {
         throw e;
      } catch (Exception e) {
         ADebug.printStackTrace(e);
         return null;
      }
   }

   /**
    * A null parent yields null without loading anything. On success the sub-component is first
    * registered with the parent's sub-component handler, then added to this controller's list.
    */
   public IClientSubComponent addClientSubComponent(String className, IClientComponent parent) throws ACompNotAllowedException, AUserCancelException {
      if (parent == null) {
         return null;
      } else {
         try {
            IClientSubComponent subComponent = this.getSubComponentInstance(className, parent);
            if (subComponent == null) {
               return null;
            } else {
               parent.getSubComponentHandler().addSubComponent(subComponent);
               m_subComponents.add(subComponent);
               return subComponent;
            }
         } catch (ACompNotAllowedException e) {
            throw e;
         } catch (AException e) {
            ADebug.printStackTrace(e);
            return null;
         }
      }
   }

   /**
    * Loads the class by its fully qualified name and invokes its public constructor that takes a
    * single IClientContainer; a class that is missing or fails to link raises
    * NoClassDefFoundError, which is logged with the license message and wrapped.
    */
   protected IClientComponent getComponentInstance(String name) throws ACompNotAllowedException {
      try {
         Class componentClass = Class.forName(name);
         Class[] args = new Class[]{IClientContainer.class};
         Object[] vals = new Object[]{m_container};
         Constructor ctorInsCx = componentClass.getConstructor(args);
         IClientComponent component = (IClientComponent)ctorInsCx.newInstance(vals);
         return component;
      } catch (NoClassDefFoundError error) {
         printErrorMessage(name);
         throw new ACompNotAllowedException(error);
      } catch (Exception e) {
         // the component's constructor aborted its own loading
         if(e.getCause() instanceof ACancelLoadException){
            return null;
         }
         // Any other failure, such as a missing constructor or a failed cast, is logged and turned
         // into ACompNotAllowedException.
         printErrorMessage(name);
         throw new ACompNotAllowedException(e);
      }
   }

   /**
    * Loads the class the same way as getComponentInstance, but the constructor takes the container
    * and the parent component, and there is no cancel case. Every Exception becomes
    * ACompNotAllowedException without logging; the license message is printed only for
    * NoClassDefFoundError.
    */
   private IClientSubComponent getSubComponentInstance(String name, IClientComponent parent) throws ACompNotAllowedException {
      try {
         Class subComponentClass = Class.forName(name);
         Class[] ctorArgs = new Class[]{IClientContainer.class, IClientComponent.class};
         Object[] vals = new Object[]{m_container, parent};
         Constructor ctorInsCx = subComponentClass.getConstructor(ctorArgs);
         IClientSubComponent subCp = (IClientSubComponent)ctorInsCx.newInstance(vals);
         return subCp;
      } catch (Exception e) {
         throw new ACompNotAllowedException(e);
      } catch (NoClassDefFoundError error) {
         printErrorMessage(name);
         throw new ACompNotAllowedException(error);
      }
   }

    /**
     * Reads the current key from the license controller and logs the formatted message with the
     * key's stripped form.
     */
    private void printErrorMessage(String name) {
        String key = m_container.getLicenseController().getLicenseKey();
        ADebug.println(ATextHelper.FormatString(errorMsg, name, new ALicenseKey(key).getStrippedKey()));
    }

   /**
    * Calls initApp on each component's handler in registration order and skips components without
    * a handler. A user cancel stops the loop and propagates, leaving the flag false so the later
    * phases stay inert; other exceptions are logged and the loop continues.
    */
   public void initApps() throws AUserCancelException {
      AClientDebug.println(this, "initializing components ...");
      IClientComponent[] components = this.getClientComponents();
      int count = components.length;

      for(int i = 0; i < count; ++i) {
         IClientComponent comp = components[i];

         try {
            IComponentHandler compH = comp.getComponentHandler();
            if (compH != null) {
               compH.initApp();
            }
         } catch (AUserCancelException e) {
            throw e;
         } catch (Exception e) {
            ADebug.printStackTrace(e);
         }
      }

      m_bAppsAreInitialized = true;
   }

   /**
    * A null dockable is ignored; a null component is stored, so getComponentForDockable then
    * returns null for that dockable.
    */
   public void setComponentForDockable(IDockableContainer dockableContainer, IClientComponent comp) {
      if (dockableContainer != null) {
         m_containerComponents.put(dockableContainer, comp);
      }

   }

   /**
    * Runs only after initApps has completed; a failure in one component is logged and does not
    * stop the others.
    */
   public void startApps() {
      AClientDebug.println(this, "starting components ...");
      if (m_bAppsAreInitialized) {
         IClientComponent[] components = this.getClientComponents();
         int count = components.length;

         for(int i = 0; i < count; ++i) {
            IClientComponent comp = components[i];

            try {
               IComponentHandler compH = comp.getComponentHandler();
               if (compH != null) {
                  compH.startApp();
               }
            } catch (Exception e) {
               ADebug.printStackTrace(e);
            }
         }

      }
   }

   /**
    * Like startApps, this runs only after initApps, and each handler failure is logged separately.
    */
   public void stopApps() {
      AClientDebug.println(this, "stopping components ...");
      if (m_bAppsAreInitialized) {
         IClientComponent[] components = this.getClientComponents();
         int count = components.length;

         for(int i = 0; i < count; ++i) {
            IClientComponent comp = components[i];

            try {
               IComponentHandler compH = comp.getComponentHandler();
               if (compH != null) {
                  compH.stopApp();
               }
            } catch (Exception e) {
               ADebug.printStackTrace(e);
            }
         }

      }
   }

   /**
    * After destroying every handler, resets the flag and empties the component list, so a
    * following initApps finds nothing until components are added again.
    */
   public void destroyApps() {
      AClientDebug.println(this, "destroying components ...");
      if (m_bAppsAreInitialized) {
         IClientComponent[] components = this.getClientComponents();
         int count = components.length;

         for(int i = 0; i < count; ++i) {
            IClientComponent comp = components[i];

            try {
               IComponentHandler compH = comp.getComponentHandler();
               if (compH != null) {
                  compH.destroyApp();
               }
            } catch (Exception e) {
               ADebug.printStackTrace(e);
            }
         }

         m_bAppsAreInitialized = false;
         m_components.clear();
      }
   }

   /**
    * Changes visibility only when it differs from the dockable's current state; a component
    * without a dockable is left alone.
    */
   public void setComponentVisible(IClientComponent comp, boolean visible) {
      if (comp != null) {
         IDockableContainer dockContainer = comp.getDockable();
         if (dockContainer != null && visible != dockContainer.isVisible()) {
            dockContainer.setVisible(visible);
         }
      }

   }

   /**
    * Makes the component visible first, then asks the docking framework to bring it to the front
    * by the dockable's identifier, unless it is already in the foreground.
    */
   public void setComponentInForeground(IClientComponent comp) {
      this.setComponentVisible(comp, true);
      if (comp != null) {
         IDockableContainer dockContainer = comp.getDockable();
         if (dockContainer != null && !dockContainer.isInForeground()) {
            m_container.getDockingFramework().setDockableInForeground(dockContainer.getIdentifier());
         }
      }

   }

   public String getDebugId() {
      return "components";
   }
}
