/*
 * Builds explorer tree nodes for the ESR web explorer by choosing a node handler from the runtime
 * type of the server-side explorer object. The handler is then passed to the inherited
 * single-argument createNode, which wraps it in an AExplorerNode.
 */
package com.quadetro.aris.client.components.esrwebexplorer.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerObjectHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNodeFactory;
import com.quadetro.aris.client.components.esrwebexplorer.handler.AESRDBNodeHandler;
import com.quadetro.aris.client.components.esrwebexplorer.handler.AESRGroupNodeHandler;
import com.quadetro.aris.client.components.esrwebexplorer.handler.AESRModelNodeHandler;
import com.quadetro.aris.client.components.esrwebexplorer.handler.AESRObjDefNodeHandler;
import com.quadetro.aris.client.components.esrwebexplorer.handler.AESRObjOccNodeHandler;
import com.quadetro.aris.client.components.esrwebexplorer.handler.AESRShortcutModelNodeHandler;
import com.quadetro.aris.client.components.esrwebexplorer.handler.AESRShortcutObjDefNodeHandler;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IDatabase;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModel;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModelShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDef;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDefShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjOcc;

public class AESRExplorerNodeFactory extends AExplorerNodeFactory
{
  /**
   * The instanceof checks run in the order written and the first match wins, so an object
   * implementing several of these interfaces gets the handler of the earliest matching branch.
   * Model, object definition and both shortcut handlers also get the component's network and the
   * profile type; database, group and occurrence handlers do not get the profile type.
   */
  public static AExplorerNode createNode (AExplorerProviderComponent component, IExplorerObject theObject,
      AExplorerProfileType profileType)
  {
    // Stays null when the object matches none of the seven interfaces, and that null handler is
    // passed on to createNode unchanged.
    AExplorerObjectHandler handler = null;
    if (theObject instanceof IDatabase)
    {
      handler = new AESRDBNodeHandler (component, theObject);
    }
    else if (theObject instanceof IGroup)
    {
      handler = new AESRGroupNodeHandler (component, theObject);
    }
    else if (theObject instanceof IModel)
    {
      handler = new AESRModelNodeHandler (component.getNetwork (), component, theObject, profileType);
    }
    else if (theObject instanceof IObjDef)
    {
      handler = new AESRObjDefNodeHandler (component.getNetwork (), component, theObject, profileType);
    }
    else if (theObject instanceof IModelShortcut)
    {
      handler = new AESRShortcutModelNodeHandler (component.getNetwork (), component, theObject, profileType);
    }
    else if (theObject instanceof IObjDefShortcut)
    {
      handler = new AESRShortcutObjDefNodeHandler (component.getNetwork (), component, theObject, profileType);
    }
    else if (theObject instanceof IObjOcc)
    {
      handler = new AESRObjOccNodeHandler (component.getNetwork (), component, theObject);
    }
    // Delegates to the inherited createNode that takes a handler, so node construction itself is
    // shared with the base factory.
    return createNode (handler);
  }
}
