/*
 * Declares the module side of the client container. An implementation receives a module bar, a
 * docking container, a GUI pattern and a resource bundle through init, and is then asked which
 * module and client component are selected, whether a module is allowed, and which components
 * belong to a module. It also builds the main help menu into a GUI bar and sets the start module.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBar;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public interface IModuleController extends IContainerController
{
   public void init(IModuleBar moduleBar, IDockableContainer dockContainer, AGuiPattern pattern, IResourceBundle resources);
   
   public void create();
   
   public IClientComponent getSelectedComponent();
   
   /**
    * The two flags let a caller select a component without activating it or without moving
    * keyboard focus to it.
    */
   public void setSelectedComponent(IClientComponent component, boolean activate, boolean requestFocus);
   
   public void setSelectedModule(AModuleType type);
   
   public void setCurrentPattern(AGuiPattern pattern);
   
   public boolean isModuleSelected(AModuleType type);
   
   /**
    * Modules are named here and in the two methods below by a base-name string, while selection
    * and type queries use AModuleType.
    */
   public boolean isModuleAllowed(String moduleBaseName);
   
   public AModuleType getTypeOfSelectedModule();
   
   public ArrayList<IClientComponent> getComponentsOfModule(String baseName);
   
   public ArrayList<IClientComponent> getComponentsOfSelectedModule();
   
   public String getModuleOfComponent(IClientComponent component);
   
   public void createMainHelpMenu(IGuiBarAccess guiBar); 
   
   public void setStartModule();
   
   public void defineFocussedComponent(IClientComponent component);
}
