/*
 * Builds explorer nodes by picking a handler that matches the interface of the server object and
 * registering it on a new AExplorerNode. Database and group handlers take only the component.
 * Model, object definition and shortcut handlers also take the component's network and the profile
 * type. Occurrence handlers take the network but no profile type.
 */
package com.quadetro.aris.client.components.ariswebexplorer.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IExplorerHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.ADBNodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerObjectHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AGroupNodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AModelNodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AObjDefNodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AObjOccNodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AShortcutModelNodeHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AShortcutObjDefNodeHandler;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IDatabase;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModel;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModelShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDef;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDefShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjOcc;

/**
 * Class AExplorerNodeFactory
 */
public class AExplorerNodeFactory {

   public static AExplorerNode createNode(AExplorerProviderComponent component, IExplorerObject targetObject, AExplorerProfileType profileType) {
      AExplorerObjectHandler objectHandler = null;
      // The instanceof chain is checked in order and the first match wins. An object implementing
      // several of these interfaces, for example both IModel and IModelShortcut, would get the
      // handler of the earlier branch.
      if (targetObject instanceof IDatabase) {
         objectHandler = new ADBNodeHandler(component, targetObject);
      } 
      else if (targetObject instanceof IGroup) {
         objectHandler = new AGroupNodeHandler(component, targetObject);
      } 
      else if (targetObject instanceof IModel) {
         objectHandler = new AModelNodeHandler(component.getNetwork(), component, targetObject, profileType);
      } 
      else if (targetObject instanceof IObjDef) {
         objectHandler = new AObjDefNodeHandler(component.getNetwork(), component, targetObject, profileType);
      } 
      else if (targetObject instanceof IModelShortcut) {
         objectHandler = new AShortcutModelNodeHandler(component.getNetwork(), component, targetObject, profileType);
      } 
      else if (targetObject instanceof IObjDefShortcut) {
         objectHandler = new AShortcutObjDefNodeHandler(component.getNetwork(), component, targetObject, profileType);
      } 
      else if (targetObject instanceof IObjOcc) {
         // The profileType argument is not passed on to occurrence handlers.
         objectHandler = new AObjOccNodeHandler(component.getNetwork(), component, targetObject);
      } 
      return createNode(objectHandler);
   }

   /**
    * Each call returns a new node with the given handler registered. The object-based overload
    * above delegates here.
    */
   public static AExplorerNode createNode(IExplorerHandler handler) {
      AExplorerNode node = new AExplorerNode();
      node.registerHandler(handler);
      return node;
   }
   
}
