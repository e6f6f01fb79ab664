/*
 * First page of the new-script wizard, where the user picks where the script belongs in a browser
 * control. Its handler receives this page and the filter, and onBrowserSelectionChanged is the
 * page's entry point for selection changes. A category node, or a semantic-check profile or rule
 * kind, writes the node's server context and a category into page0 data and makes the page valid.
 * Any other node kind makes it invalid. The page itself holds only the validity flag.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Seite zur Auswahl der Kategorie eines neuen Skripts.
 */
public class AScriptPropertiesWizardPageNew extends ADefaultWizardPage {

  protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

  protected Locale m_curLocale;

  protected IResourceBundle m_resource;

  protected boolean m_bInitializing;
  protected IAssistantData.IWritePage0Data m_page0Data;

  /**
   * Stays false until a category, profile or rule kind is selected.
   */
  private boolean m_bInValidState = false;

  public AScriptPropertiesWizardPageNew(IClientComponent component, Locale locale, IAssistantData.IWritePage0Data page0Data, int filter,
      IServerContext initialServerContext) {
    this(ADialogPageSize.NORM, component, AScriptAdminBundle.getBundle(locale), page0Data, filter, initialServerContext);
  }

  private AScriptPropertiesWizardPageNew(ADialogPageSize pageSize, IClientComponent component, IResourceBundle resources, IAssistantData.IWritePage0Data page0Data,
      int filter, IServerContext serverContext) {
    super(resources.getString("ID_SCRIPTPROPERTIESWIZARD_NEW.DBT"));
    m_PageSize = pageSize;
    m_resource = resources;
    m_page0Data = page0Data;

    ALabelPanel labelPanel = new ALabelPanel(m_resource);
    m_Panel.addPanel(labelPanel);

    ACategoryBrowserControlHandler browserControlHandler = new ACategoryBrowserControlHandler(this,filter);
    ABrowserControl browserControl;
    // Both null and the NULL_SERVER instance mean no server context, so the control is built with
    // the constructor that takes none.
    if (null == serverContext || ANodeIdFactory.NULL_SERVER == serverContext) {
      browserControl = new ABrowserControl(component, browserControlHandler);
    } else {
      browserControl = new ABrowserControl(component, browserControlHandler, serverContext );
    }
    
    // The browser control sits below a heading and grows in both directions with the page.
    labelPanel.add("ID_SCRIPTPROPERTIESWIZARD_NEW_HEAD.DBI", ALabelPosition.ABOVE, browserControl, AResizing.BOTH);
  }

  protected void onBrowserSelectionChanged(INodeId selectedNode) {
    // Reset first so that any node kind not handled below leaves the page invalid; page0 data
    // written by an earlier selection is not cleared in that case.
    m_bInValidState = false;
    if (selectedNode.getKind() == ANodeKind.CATEGORY) {
      m_page0Data.setServerContext(selectedNode.getServerContext());
      // Category nodes are assumed to carry an AStringObjectId, and its string ID becomes the
      // category.
      AStringObjectId objId = (AStringObjectId) selectedNode.getObjectId();
      m_page0Data.setCategory(objId.getStringID());
      m_bInValidState = true;
    } else if (selectedNode.getKind() == ANodeKind.META_SEMANTICCHECK_PROFILE || selectedNode.getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND) {
      m_page0Data.setServerContext(selectedNode.getServerContext());
      // Semantic-check nodes have no category, so the category is set to the empty string rather
      // than kept from an earlier category selection.
      m_page0Data.setCategory("");
      m_bInValidState = true;
    }
    // Fired on every change, valid or not, so the wizard can update its buttons.
    fireStateHasChanged();
  }


  /**
   * Die Dialogseite befindet sich in einem gültigen Zustand, wenn eine Kategorie,
   * ein Prüfprofil oder eine Regelart ausgewählt ist.
   */
  public boolean isInValidState() {
    return m_bInValidState;
  }

  public String getHelpId() {
    // Returned as a literal key, not resolved through the resource bundle.
    return "HID_SCRIPTPROPERTIESWIZARD_NEW.HLP";
  }
}
