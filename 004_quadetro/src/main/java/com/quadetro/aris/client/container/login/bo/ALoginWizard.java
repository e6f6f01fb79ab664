package com.quadetro.aris.client.container.login.bo;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.container.login.pages.APasswordPage;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wizard handling the login process.
 */
public class ALoginWizard {
  private final IClientContainer m_container;

  private final AWizard m_wizard;

  private final ALoginContext m_loginContext;

  private APasswordPage m_passwordPage;

  private IResourceBundle m_bundle;
  
  /**
   * Creates a new login wizard assisting the user at logging in to a database.
   */
  public ALoginWizard(IClientContainer container, ALoginContext loginContext) {
    m_container = container;
    m_loginContext = loginContext;
    // The pages are built here, so m_container and m_loginContext must be assigned first;
    // createWizardPages also sets m_passwordPage, which handleFinish relies on.
    m_wizard = createWizard();
  }

  /**
   * Creates and returns the wizard used to execute the login dialogs.
   */
  private AWizard createWizard() {
    return new AWizard(m_container.getParentFrame(), createWizardHandler());
  }

  /**
   * Returns the wizard handler of the login wizard.
   */
  private IWizardHandler createWizardHandler() {
    return new ALoginWizardHandler(getString("ID_CLIENT_ALOGINWIZARD_DIALOG.DBT"), createWizardPages(), "");
  }

  private class ALoginWizardHandler extends ADefaultWizardHandler {
    public ALoginWizardHandler(String title, IWizardPage[] pages, String topic) {
      super(title, "BOLoginWizard", (IPage[]) pages, topic);
    }

    /**
     * Page input is saved into the login context before the login uses it; returning false reports
     * that no session was established.
     */
    public boolean handleFinish() {
      m_passwordPage.saveData();
      login();
      return m_bLoginIsAlive;
    }

    /**
     * Cancelling always closes the wizard after the logout attempt, even when the logout failed.
     */
    public boolean handleCancel() {
      logout();
      return true;
    }
  }

  /**
   * Starts the wizard.
   */
  public synchronized void startWizard() throws AUserCancelException {
    m_wizard.startDialog(AContainerDialogID.LOGIN_DIALOG.toString());
    // Any outcome other than a live session, including a failed login, reaches the caller as a
    // cancel.
    if (!m_bLoginIsAlive) {
      throw new AUserCancelException();
    }
  }

  /**
   * Returns all page objects of the wizard.
   */
  private IWizardPage[] createWizardPages() {
    m_passwordPage =
      new APasswordPage(
        getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG.DBT"),
        m_loginContext,
        getBundle(),
        m_container);
    return new IWizardPage[] { m_passwordPage };
  }

  private void login() {
    try {
      try {
        // An existing session is reused; a new one is created only for lookup errors other than
        // 41501, which shows a warning and leaves the login not alive, as ABOLoginHandler does.
        getDatabaseHandler().findDbSession(m_container, m_loginContext);
      } catch (AServerAccessException e) {
        if (41501L == e.getErrorCode()) {
          AMessageDialog.showWarningDialogComponent(
            m_container.getParentFrame(),
            e.getMessage());
          return;
        } else {
          getDatabaseHandler().createDbSession(m_loginContext);
        }
      }
      // Reached when a session was found or created.
      m_bLoginIsAlive = true;
    } catch (AServerAccessException e) {
      // A failed creation leaves the flag unchanged and warns on top of the wizard rather than the
      // main frame.
      AMessageDialog.showWarningDialogComponent(m_wizard.getComponent(), e.getMessage());
    } 
  }

  private void logout() {
    try {
      getDatabaseHandler().logout();
      // The flag is cleared only when the logout succeeds.
      m_bLoginIsAlive = false;
    } catch (AServerAccessException e) {
      AMessageDialog.showWarningDialogComponent(m_wizard.getComponent(), e.getMessage());
    }
  }

  private IDatabaseAccessHandler getDatabaseHandler() throws AServerAccessException {
    return m_loginContext.getDatabaseHandler(ADatabaseType.BO);
  }

  /**
   * Returns a resource string.
   */
  private String getString(String id) {
    return getBundle().getString(id);
  }

  /**
   * Returns the resource bundle containing resources for the wizard.
   */
  public IResourceBundle getBundle() {
    // A null result from a failed creation is not remembered, so every call retries creating the
    // bundle.
    if (m_bundle == null) {
      m_bundle = createBundle();
    }
    return m_bundle;
  }

  /**
   * Returns the resource bundle for the login wizard.
   */
  private IResourceBundle createBundle() {
    IResourceBundle resourceBundle;
    
    try {
      resourceBundle =
        ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
    } catch (Exception e) {
      resourceBundle = null;
    }
    return resourceBundle;
  }
	/**
	 * Field initializers run before the constructor body, so the flag is already false while the
	 * wizard is built, despite its position here.
	 */
	private boolean m_bLoginIsAlive = false;
}
