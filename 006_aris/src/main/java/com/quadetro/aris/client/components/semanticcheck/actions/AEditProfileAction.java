/*
 * Opens a profile wizard for one selected semantic-check profile node and, if the dialog is
 * confirmed, writes the result back. getState decides activation through isPropertiesEnabled and
 * stores the current selection in m_aSelNodes. execute acts on whatever getState last stored, or
 * on the constructor's array if getState has not run. For IGlobalObjectId nodes the profile and
 * configuration locales come from the server, and a lock exception leads to a separate pass
 * through the wizard. For AProfileNodeId nodes both come from the node itself. After a confirmed
 * dialog the node, the server copy and the explorer are updated as far as the node's type allows.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AProfileNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.dialogs.AProfileWizard;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class AEditProfileAction extends ABaseOperationHandler
{
	public AEditProfileAction(AResourceProvider resourceProvider, INodeId[] selNodes)
	{
		super(resourceProvider, selNodes);
	}
	
	@Override
	public int[] getEventsForUpdate()
	{
		return new int[] { 6210, 3000 };
	}
	
	@Override
	public AGuiActionState getState(IClientEvent evt)
	{
		// Active only for a single selected node of profile, semantic-check or rule kind that is
		// not an AProfileRuleNodeId. The selection is cached for execute, and null is stored
		// otherwise so that execute returns at once.
		if (isPropertiesEnabled(evt))
		{
			m_aSelNodes = evt.getSelectedNodes();
			return AGuiActionState.ACTIVE;
		}
		m_aSelNodes = null;
		return AGuiActionState.INACTIVE;
	}

	
	@Override
	public void execute()
	{
		try
		{
			if (m_aSelNodes == null)
				return;
			if (m_aSelNodes.length == 0)
				return;
	
	    // Only profile nodes are handled here. The other kinds that isPropertiesEnabled accepts go
	    // straight to the finally block, which only resets the cursor.
	    if (m_aSelNodes[0].getKind() == ANodeKind.SEMANTICCHECK_PROFILE)
	    {
	    	AGuiHelper.setWaitCursor(getResourceProvider().getParentFrame(), true);
	    	INodeId nodeId = m_aSelNodes[0];
	    	
	    	AProfile profile = null;
	    	ISemanticCheckAdmin adminProxy = null;
	    	// Stays empty when the node is neither an IGlobalObjectId nor an AProfileNodeId. In
	    	// that case profile also stays null and the generic error dialog below is shown.
	    	Locale[] locales = new Locale[0];
	    	
  			if (nodeId instanceof IGlobalObjectId)
  			{
  				IGUID itemGuid = ((IGlobalObjectId)nodeId).getGUID();
  				AConfigurationProxy configurationProxy = (AConfigurationProxy) nodeId.getServerContext().getProxy(AServerProxyType.CONFIGURATION);
  		    // The configuration locales are read before the profile is loaded, so both the normal
  		    // wizard and the lock-path wizard can use them.
  		    locales = configurationProxy.getLanguageAccessHandler().getConfigurationLocales();
  				// Kept in the outer variable because the wizard and the later save both use it.
  				adminProxy = getServerProxy(nodeId);
  				try
  				{
    				// Loaded with true on the normal path. Only an ASemCheckProxyLockException
    				// here leads to the reload with false.
    				profile = adminProxy.getProfile(itemGuid, true);
  				}
	        catch (ASemCheckProxyException e)
	        {
	          // Load failure: the message is shown and execute returns without opening the wizard
	          // and without calling unlockAllUnneeded.
	          AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
	              ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"), e.getMessage()),
	              m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
	          return;
	        }
	        catch (ASemCheckProxyLockException e)
	        {
	          // On confirmation the profile is loaded again with false and shown in a wizard whose
	          // last argument is true. That path never saves, a proxy error is reported, and execute
	          // returns either way.
	          if (AOptionPane.showYesNoDialog(m_resourceProvider.getIContainer().getParentFrame(),
	              ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_WRITE_LOCK_PROFILE_PROPERTIES.ERR"), e.getUser(), e.getClientname()),
	              m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 3, true))
	          {
  	        try
    	      {
    	        profile = adminProxy.getProfile(itemGuid, false);
  	            					
            	new AProfileWizard(m_resourceProvider, adminProxy, profile, locales, true).showDialog();
            	return;
    	      }
            catch (ASemCheckProxyException ex)
            {
              AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                  ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"), ex.getMessage()),
                  m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
            }
            catch (ASemCheckProxyLockException ex)
            {}
	          }
  				// Reached after either answer, so a lock conflict never continues to the normal
  				// edit and save path.
  				return;
	        }
  			}
  			else if (nodeId instanceof AProfileNodeId)
  			{
  			  // Profile and locales come from the node itself, so adminProxy stays null on this
  			  // path.
  			  profile = ((AProfileNodeId)nodeId).getProfile();
  			  locales = profile.getLoadedLocales();
  			}
  			if (profile == null)
  			{
          AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
              m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.ERR"),
              m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
          return;
  			}

				// The last argument is false here, whereas the lock path passes true.
				AProfileWizard wizard = new AProfileWizard(m_resourceProvider, adminProxy, profile, locales, false);
  			if (wizard.showDialog())
  			{
  			  AProfile curProfile = wizard.getProfile();
  			  // An AProfileNodeId receives the edited profile. An ISemCheckNodeId has the profile
  			  // saved on the server and its parent marked as changed. A node may be both of these
  			  // or neither.
  			  if (nodeId instanceof AProfileNodeId)
  			    setExplorerAndScriptEditorInfo((AProfileNodeId)nodeId, curProfile);
  			  if (nodeId instanceof ISemCheckNodeId)
  			  {
  			    try
  			    {
            	// The save comes first so that a thrown ASemCheckProxyException skips
            	// setParentChanged. A lock exception is handled inside the save and does not skip
            	// it.
            	setScriptInfoPersistent(adminProxy, curProfile);
            	((ISemCheckNodeId) nodeId).setParentChanged(m_resourceProvider);
  			    }
  		      catch (ASemCheckProxyException e)
  		      {
  		        AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
  		            ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), e.getMessage()),
  		            m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
  		      } 
  			  }
  			  // The explorer notification and event 6011 follow every confirmed dialog, even when
  			  // the save failed.
  			  AExplorerHelper.notifyNodesChanged(m_resourceProvider.getIClientComponent(), new INodeId[] {nodeId});
  			  m_resourceProvider.sendEvent(6011, new INodeId[] {nodeId});
  			}
	    	// Runs after both a confirmed and a cancelled wizard, but not after any of the early
	    	// returns above.
	    	AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(), 3, nodeId.getServerContext().getServerName(), nodeId);
	    }
		}
		finally
		{
			// Resets the cursor on every exit, including early returns and exceptions.
			AGuiHelper.setWaitCursor(getResourceProvider().getParentFrame(), false);
		}
	}  

  /**
   * passes the modified profile to the explorer node
   */
  protected void setExplorerAndScriptEditorInfo(AProfileNodeId profileNode, AProfile modProfile)
  {
    profileNode.modifyProfile(modProfile);
  }
  
  /**
   * saves the profile on the server
   * @throws ASemCheckProxyException 
   */
  protected void setScriptInfoPersistent(ISemanticCheckAdmin adminProxy, AProfile profile) throws ASemCheckProxyException
  {
    try
    {
      // An ASemCheckProxyLockException is shown with the user and client name it carries and is
      // then swallowed, so the caller sees no failure. Any ASemCheckProxyException propagates to
      // the caller.
      adminProxy.setProfile(profile, true);
    }
    catch (ASemCheckProxyLockException e)
    {
      AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
          ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_SAVE_LOCK_PROFILE.ERR"), e.getUser(), e.getClientname()),
          m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
    }
  }
  
  /**
   * gets the full method from the server
   */
  protected IMethod getFullMethod(AResourceProvider resourceProvider, IServerContext serverContext)
  {  
    // Asks the METHOD proxy of the given server context for the full method, passing the
    // container's method locale and license key.
    return ((AMethodProxy)serverContext.getProxy(AServerProxyType.METHOD)).getFullMethod(
        resourceProvider.getIContainer().getLocaleController().getMethodLocale(),
        resourceProvider.getIContainer().getLicenseController().getLicenseKey());
  }
}
