/*
 * Opens a rule wizard for one selected semantic-check rule node and, if the dialog is confirmed,
 * saves the edited rule on the server under its rule kind. getState caches the selection in
 * m_aSelNodes when isPropertiesEnabled accepts it, and execute acts on that cached array. The rule
 * is fetched by the node's rule-kind GUID together with the rule info's kind identifier and GUID.
 * The wizard's locales are those loaded for the rule kind, not for the rule. A lock exception
 * while loading leads to a separate wizard pass that never saves. Otherwise a confirmed dialog is
 * saved, and then the explorer and the parent node are told.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizard;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ARuleNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARule;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * Action for editing a rules properties
 *
 */
class AEditRulePropertiesAction extends ABaseOperationHandler
{
  public AEditRulePropertiesAction(AResourceProvider resourceProvider, INodeId[] selNodes)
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
    // Uses the same gate as the profile action: exactly one node of profile, semantic-check or
    // rule kind that is not an AProfileRuleNodeId. The cached selection is cleared otherwise.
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
    // These checks run before the try, so the wait cursor is neither set nor reset when there is
    // nothing to edit.
    if (m_aSelNodes == null)
      return;
    if (m_aSelNodes.length == 0)
      return;

    try
    {
	    // Set before the kind check, so for profile or semantic-check nodes the cursor is only
	    // switched on and then back off in finally.
	    AGuiHelper.setWaitCursor(getResourceProvider().getParentFrame(), true);
	    if (m_aSelNodes[0].getKind() == ANodeKind.SEMANTICCHECK_RULE)
	    {
  	    INodeId nodeId = m_aSelNodes[0];
	      ARule rule = null;
	      ARuleInfo info = null;
  			ISemanticCheckAdmin adminProxy = null;
        Locale[] locales = new Locale[0];
	      // Rule-kind nodes that are not ARuleNodeId instances are ignored, and unlockAllUnneeded
	      // is not called for them.
	      if (nodeId instanceof ARuleNodeId)
	      {
  	      ARuleNodeId ruleNodeId = (ARuleNodeId) nodeId;
  			  // info supplies the kind identifier and the GUID for both getRule calls.
  			  info = ruleNodeId.getRuleInfo();
  
          adminProxy = getServerProxy(ruleNodeId);
          
          try
  		    {
  		      rule = adminProxy.getRule(ruleNodeId.getRuleKindGUID(),  
  		          info.getRuleKindIdentifier(),
  		          info.getGUID(), true);
  		      
  		      // The locales come from the rule kind, loaded with the same true flag. If this call
  		      // throws, rule is already set but is not used.
  		      locales = adminProxy.getRuleKind(ruleNodeId.getRuleKindGUID(), true).getLoadedLocales();
  		    }
  		    catch (ASemCheckProxyException e)
  		    {
  		      AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
  		          ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"), e.getMessage()),
  		          m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
  		      // On a load error this path still calls unlockAllUnneeded before returning, unlike
  		      // the lock path.
  		      AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(), 3, ruleNodeId.getServerContext().getServerName(), ruleNodeId);
  		      return;
  		    }
  		    catch (ASemCheckProxyLockException e)
  		    {
  		      // On confirmation the rule and locales are loaded again with false and shown in a
  		      // wizard whose last argument is true. That path never saves, its errors are shown,
  		      // and execute returns either way.
  		      if (AOptionPane.showYesNoDialog(m_resourceProvider.getIContainer().getParentFrame(),
  		          ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_WRITE_LOCK_RULE_PROPERTIES.ERR"), e.getUser(), e.getClientname()),
  		          m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 3, true))
  		      {
  		        try
            	{
            	  rule = adminProxy.getRule(ruleNodeId.getRuleKindGUID(), info.getRuleKindIdentifier(), info.getGUID(), false);
            	  locales = adminProxy.getRuleKind(ruleNodeId.getRuleKindGUID(), false).getLoadedLocales();
            	  // Uses getFullMethod, so the method proxy is queried on this path too.
            	  new ARuleWizard(m_resourceProvider, adminProxy, rule, getFullMethod(m_resourceProvider, m_aSelNodes[0].getServerContext()),
            	      locales, true).showDialog();
            	  return;
    	      }
            catch (ASemCheckProxyException ex)
            {
              AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                  ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"), ex.getMessage()),
                  m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
            }
            catch (ASemCheckProxyLockException ex)
            {
              AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                  ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"), ex.getMessage()),
                  m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
            }
		      }
          // Reached after either answer, so the lock path never falls through to the save below.
          return;
  		    }
  		    // getRule returned null without throwing, so the generic error is shown and execute
  		    // stops.
  		    if (rule == null)
  		    {
  		      AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
  		          m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.ERR"),
  		          m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
  		      return;
  		    }
	        // The full method is fetched from the server on each opening. false is passed on this
	        // normal, saving path.
	        ARuleWizard wizard = new ARuleWizard(m_resourceProvider, adminProxy, rule, getFullMethod(m_resourceProvider, m_aSelNodes[0].getServerContext()), locales, false);
	        if (wizard.showDialog())
	        {
	          // transferData runs before getRule, and the rule read afterwards is the one that
	          // gets saved.
	          wizard.transferData();
	          ARule curRule = wizard.getRule();
    			  try
    			  {
    			    // Ordered so that the explorer notification and setParentChanged run only when
    			    // the save does not throw ASemCheckProxyException. A lock exception is
    			    // reported inside the save, and both still run.
    			    setScriptInfoPersistent(adminProxy, ruleNodeId.getRuleKindGUID(), curRule);
              AExplorerHelper.notifyNodesChanged(m_resourceProvider.getIClientComponent(), new INodeId[] {m_aSelNodes[0]});
              ruleNodeId.setParentChanged(m_resourceProvider);
    			  }
    		    catch (ASemCheckProxyException e)
    		    {
    		      AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
    		          ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), e.getMessage()),
    		          m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
    		    }
	        }
      	  // Runs for confirmed and cancelled wizards alike, after any save.
      	  AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(), 3, ruleNodeId.getServerContext().getServerName(), ruleNodeId);
	      }
	    }
    }
    finally
    {
      // Runs on every exit from the try, including the early returns inside it.
      AGuiHelper.setWaitCursor(getResourceProvider().getParentFrame(), false);
    }
  }

  /**
   * saves the rule on the server
   * @throws ASemCheckProxyException 
   */
  protected void setScriptInfoPersistent(ISemanticCheckAdmin adminProxy, IGUID ruleKindGuid, ARule rule) throws ASemCheckProxyException
  {
    try
    {
      // A lock exception is shown with the user and client name it carries and is not rethrown.
      // Only ASemCheckProxyException reaches the caller.
      adminProxy.setRule(ruleKindGuid, rule, true);
    }
    catch (ASemCheckProxyLockException e)
    {
      AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
          ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_SAVE_LOCK_RULE.ERR"), e.getUser(), e.getClientname()),
          m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
    }
  }

  /**
   * gets the full method from the server
   */
  protected IMethod getFullMethod(AResourceProvider resourceProvider, IServerContext serverContext)
  {  
    // Asks the METHOD proxy of the given server context for the full method, passing the
    // container's method locale and license key. This happens once for each wizard opening.
    return ((AMethodProxy)serverContext.getProxy(AServerProxyType.METHOD)).getFullMethod(
        resourceProvider.getIContainer().getLocaleController().getMethodLocale(),
        resourceProvider.getIContainer().getLicenseController().getLicenseKey());
  }  
}
