/*
 * Client component that wires the BizTalk ODX generator into the container. The constructor loads
 * the resource bundle for the interface locale and initializes the logger with the debug id, and
 * initApp registers the GUI access handler that getGuiAccessHandler later casts back. The other
 * methods report fixed registration data: component id 190, one package identifier, one help set,
 * standard server mode only, and no server proxies or system filters.
 */
package com.quadetro.aris.client.components.biztalkodxgen;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.biztalkodxgen.actions.ABizTalkOdxgenGuiAccessHandler;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ABizTalkOdxgenComponent extends AClientComponent implements IComponentHandler, IComponentProfile, IHasDebugId {
  
	private String debugId = "biztalkodxgen";
	
	/**
	 * Static and reassigned by every constructor call, so the locale of the most recently
	 * constructed component decides what getResourceBundle returns to all callers.
	 */
	private static IResourceBundle bundle;
	
	public ABizTalkOdxgenComponent(IClientContainer container) {
		
	    super(container);
		
	    // Initialize resource bundle
	    bundle = ABizTalkOdxgenResourceBundle.getBundle(getContainer().
		    		getLocaleController().
		    		getInterfaceLocale());
	    
	    // Initialize logging
	    LogManager.getInstance(bundle, debugId);
	}
	
	public String getDebugId() {
		return debugId;
	}

	public int getComponentId() {
		return 190;
	}
	
  public ABizTalkOdxgenGuiAccessHandler getGuiAccessHandler() {
    // The cast works only if the handler registered in initApp is the one the base class returns,
    // so this should not be called before initApp.
    return (ABizTalkOdxgenGuiAccessHandler) super.getGuiAccessHandler();
  }
    
  public static IResourceBundle getResourceBundle() {

	  // Before any component has been constructed the bundle is null, so each such call builds a
	  // new US-locale bundle instead.
	  if (bundle == null) {

		  return ABizTalkOdxgenResourceBundle.getBundle(Locale.US);
	  	
	  } else {
		  
		  return bundle;
	  }
	    
	}

	public void initApp() throws AUserCancelException {
		
		// Register the standard GuiAccessHandler
		super.registerHandler(new ABizTalkOdxgenGuiAccessHandler(this));
	}
  
  public void startApp() {
    // do nothing
  }
  
  public void stopApp() {
    // do nothing
  }
  
  public void destroyApp() {
    // do nothing
  }
    
  public String[] getPackageIdentifiers() {
    return new String[] {"bz"};
  }

  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] { AHelpSetType.BIZTALK_ODXGEN };
  }
    
  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] {};
  }

  public INodeId[] getSystemFilters() {
    return new INodeId[] {};
  }

  public AServerMode[] getServerModes() {
    return new AServerMode[] {AServerMode.STANDARD};
  }
}
