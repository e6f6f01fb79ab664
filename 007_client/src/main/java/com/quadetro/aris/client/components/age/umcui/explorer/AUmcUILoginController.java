/*
 * Guards expansion of a UMC root node in the explorer tree by making sure an admin data controller
 * exists for that node's server. treeWillExpand first tries a cached controller per server and
 * reuses it while its admin login is still valid. Otherwise handleLogin tries the system account
 * with the stored or default password, then falls back to a login dialog. A missing result vetoes
 * the expansion. A successful login is installed on the component and cached until
 * removeCachedLogin or a failed validity check drops it.
 */
package com.quadetro.aris.client.components.age.umcui.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.common.login.ALoginDialog;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.umc.auth.ws.api.AWSAuthentification;
import com.quadetro.aris.umc.auth.ws.api.UmcException;
import com.quadetro.aris.umc.ws.AUmcWSSecureConnectionFactory;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.xml.ws.WebServiceException;

public class AUmcUILoginController implements TreeWillExpandListener
{
  private final String SYSTEM_LOGIN = "system";
  private final String SYSTEM_DEFAULT_PW = APasswordHelper.encryptPassword("manager");

  private final AUmcUIComponent m_component;
  private final IResourceBundle m_bundle;
  /**
   * Holds one controller per server context, so lookups depend on the equals and hashCode of
   * IServerContext.
   */
  private final HashMap<IServerContext, AUmcUIDataController> m_loginInfo = new HashMap<IServerContext, AUmcUIDataController>();

  public AUmcUILoginController(AUmcUIComponent component)
  {
    m_component = component;
    m_bundle = component.getBundle();
  }

  public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException
  {
    //nothing to be done for this event
  }

  public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
  {
    // Only a UMC root node whose handler is an AUmcUINodeHandler leads to a login; every other
    // node expands without checks.
    Object node = event.getPath().getLastPathComponent();
    if(node instanceof ATreeNode)
    {
      INodeHandler nodeHandler = ((ATreeNode) node).getExplorerNode().getNodeHandler();
      if(nodeHandler instanceof AUmcUINodeHandler)
      {
        AUmcUINodeHandler handler = ((AUmcUINodeHandler) nodeHandler);
        IServerContext server = handler.getServerContext();
        if(handler.getNodeType() == AUmcUINodeType.UMC_ROOT)
        {
          AUmcUIDataController dc = null;
          AGuiHelper.setWaitCursor(m_component.getParentFrame(), true);
          try
          {
            dc = m_loginInfo.get(server);
            // A cached controller is reused only while isAdminUserValid holds; otherwise it is
            // removed and dc stays null, so the login path below runs.
            if(dc != null)
            {
              if(!dc.isAdminUserValid())
              {
                dc = null;
                m_loginInfo.remove(server);
              }
              else
              {
                m_component.setUmcDataController(dc);
                dc.clearCaches();
              }
            }
          }
          finally
          {
            // The finally block resets the wait cursor even if the validity check throws, and
            // handleLogin only runs after that reset.
            AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);
          }

          if(dc == null)
          {
            dc = handleLogin(server);
            if(dc == null)
            {
              // Throwing ExpandVetoException cancels the Swing expansion, so the root stays
              // collapsed and nothing is cached for this server.
              throw new ExpandVetoException(null);
            }
            m_component.setUmcDataController(dc);
            m_loginInfo.put(server, dc);
          }
        }
      }
    }
  }

  /**
   * After removal, the next expansion of this server's root goes through a full login again.
   */
  public void removeCachedLogin(IServerContext server)
  {
    m_loginInfo.remove(server);
  }

  /*
   * Login
   * */
  private AUmcUIDataController handleLogin(IServerContext server)
  {

    String endPoint = AGECommon.getUMCEndPoint(server, m_component.getContainer());
    AUmcWSSecureConnectionFactory factory = AUmcWSSecureConnectionFactory.getInstance(endPoint);
    AWSAuthentification wsAuth;
    try
    {
      // If the authentication service cannot be reached, a warning that shows the endpoint is
      // displayed and null is returned, which vetoes the expansion.
      wsAuth = factory.getAuthentification();
    }
    catch(WebServiceException e)
    {
      AMessageDialog.showWarningDialog(m_component.getParentFrame(), m_bundle.getString("UMC_UI.EXPLORER.NO_ACCESS_TO_UMC.WRG") + "\n\n" + endPoint);
      return null;
    }
    // This controller has no person and serves here only for getPersonByLogin lookups; each
    // successful path builds a new controller that carries the logged-in person.
    AUmcUIDataController umcDataController = new AUmcUIDataController(m_component.getContainer(), server, null);

    // first trial, with System-User and the stored or default password
    try
    {
      // The password stored in the user registry is tried first, and the encrypted built-in
      // default is used when none is stored.
      String systemPassword = ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_UMC_PASSWORD, SYSTEM_DEFAULT_PW);
      if(wsAuth.login(SYSTEM_LOGIN, systemPassword) != null)
      {
        AUmcUIPerson systemPerson = umcDataController.getPersonByLogin(SYSTEM_LOGIN);
        // the built-in system account that just logged in need not be a person of the center
        if(systemPerson == null || checkIfUserIsAdmin(systemPerson))
        {
          return new AUmcUIDataController(m_component.getContainer(), server, new AUmcUIPerson(SYSTEM_LOGIN, systemPassword));
        }
      }
    }
    catch(UmcException e)
    {
      //go ahead to next try
    }

    // first trial failed, show dialog
    ALoginDialog dialog = new ALoginDialog(m_component.getContainer(), server, false);
    // show returns false when the dialog is cancelled, which leads to the final null and thus a
    // veto.
    if(dialog.show())
    {
      AUmcUIPerson person = umcDataController.getPersonByLogin(dialog.getLogin().getLogin());
      // An unknown login or a non-admin person ends the attempt after the information message that
      // checkIfUserIsAdmin shows.
      if(!checkIfUserIsAdmin(person))
      {
        return null;
      }
      // the center hands out no password: the data controller logs in as admin with the one just given, as above
      if(person != null)
        person.setPassword(dialog.getLogin().getPassword());
      return new AUmcUIDataController(m_component.getContainer(), server, person);
    }

    return null;
  }

  /**
   * Returns true only for a non-null admin person; in every other case it shows the no-admin
   * message itself, so callers show nothing further.
   */
  private boolean checkIfUserIsAdmin(AUmcUIPerson person)
  {
    if(person != null && person.isAdmin())
    {
      return true;
    }
    AMessageDialog.showInformationDialog(m_component.getParentFrame(), m_bundle.getString("UMC_UI.LOGIN.NOADMIN.INF"));
    return false;
  }
}
