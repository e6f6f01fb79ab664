/*
 * Wraps a change-management server proxy so that its callers never receive an AException. Each
 * method delegates once. On failure it shows an error dialog through the component and then
 * returns null, returns false, or just returns. handleException rethrows the caught exception so
 * that the catch clauses sort it by runtime type. An ACMException message is shown as plain text.
 * An ACMNetException message is treated as a resource key and translated first. Any other
 * exception shows the translated ID_ERROR_UNKNOWN.STR text.
 */
package com.quadetro.aris.client.components.changemanagement.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMException;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMNetException;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.aris.client.serverproxy.changemanagement.AItemModel;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;
import com.quadetro.aris.common.AException;

import java.util.Locale;

/**
 * Schnittstelle zu den serverseitigen Fehlern bei Aufruf der Methoden des Proxy-Delegates.
 */
class AChangeManagemenentProxy implements ICMProxy {
  private IChangeManagementProxy m_proxy;
  private ACMComponent m_component;

  public AChangeManagemenentProxy(ACMComponent component, IChangeManagementProxy aProxy) {
    m_component = component;
    m_proxy = aProxy;
  }

  public ACMProposalModel getProposalModel(INodeId nodeId) {
    try {
      return m_proxy.getProposalModel(nodeId);
    } catch (AException ex) {
      handleException(ex);
      // Null tells the caller the call failed, after the dialog has been shown. Callers cannot
      // tell this apart from a proxy that itself returned null.
      return null;
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.changemanagement.logic.ICMProxy#getProposalModelForModel(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext, java.lang.String)
   */
  public ACMProposalModel getProposalModelForModel(IDatabaseContext context, String guid) {
    try {
      return m_proxy.getProposalModelForModel(context, guid);
    } catch (AException ex) {
      handleException(ex);
      return null;
    }
  }
  
  public ACMProposalModel getProposalModelForObjDef(IDatabaseContext context, String guid) {
    try {
      return m_proxy.getProposalModelForObjDef(context, guid);
    } catch (AException ex) {
      handleException(ex);
      return null;
    }
  }

  public void setProposalModel(ACMProposalModel proposalModel) {
    try {
      // A failed write is reported only by the dialog: the caller gets neither a result nor an
      // exception.
      m_proxy.setProposalModel(proposalModel);
    } catch (AException ex) {
      handleException(ex);
    }
  }

  public ACMHistoryModel getHistoryModel(INodeId nodeId) {
    try {
      return m_proxy.getHistoryModel(nodeId);
    } catch (AException ex) {
      handleException(ex);
      return null;
    }
  }

  public ACMChangeManagementModel getChangeManagementModel(INodeId nodeId) {
    try {
      return m_proxy.getChangeManagementModel(nodeId);
    } catch (AException ex) {
      handleException(ex);
      return null;
    }
  }

  public void setChangeManagementModel(ACMChangeManagementModel changeManagementModel) {
    try {
      m_proxy.setChangeManagementModel(changeManagementModel);
    } catch (AException ex) {
      handleException(ex);
    }
  }

  public AItemModel getItemModel(INodeId nodeId, Locale locale, int col, int recursivLevel) {
    try {
      return m_proxy.getItemModel(nodeId, locale, col, recursivLevel);
    } catch (AException ex) {
      handleException(ex);
      return null;
    }
  }

  public boolean hasChangeManagementPermission(INodeId nodeId) {
    try {
      return m_proxy.hasChangeManagementPermission(nodeId);
    } catch (AException ex) {
      handleException(ex);
      // A failed permission check counts as no permission.
      return false;
    }
  }

  private void handleException(Exception e1) {
    try {
      // Rethrowing lets the catch clauses below choose by runtime type, and the first clause that
      // matches wins.
      throw e1;
    } catch (ACMException ex) {
      showErrorMessage(ex.getMessage());
    } catch (ACMNetException ex) {
      showNetErrorMessage(ex.getMessage());
    } catch (Exception ex) {
      // The key goes through showNetErrorMessage, so ID_ERROR_UNKNOWN.STR is replaced by its
      // localized text before it is shown.
      showNetErrorMessage("ID_ERROR_UNKNOWN.STR");
    }
  }

  /**
   * Shows the text as it is: despite the parameter name, no lookup happens here.
   */
  private void showErrorMessage(String msgKey) {
    m_component.showErrorMessage(msgKey);
  }

  private void showNetErrorMessage(String msgKey) {
    // Translates the key through the component's bundle and then shows the result.
    showErrorMessage(m_component.getResourceString(msgKey));
  }

}
