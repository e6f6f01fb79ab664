package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.ATemplateInfo;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Map;
import java.util.TreeMap;

import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The class {@code ATemplatePage} is the page to select the evaluation pattern.
 * 
 * 
 */
public class ATemplatePage extends ADefaultWizardPage {

  /** The names of the evaluation sample. */
  private Map m_templates;

  /** List views of the evaluation sample */
  private JList m_list;

  private IResourceBundle m_bundle;

  /**
   * Constructor. Initializes the wizard page and its content.
   * 
   * @param parent
   *          the wizard.
   * @param templateInfos
   *          information of the templates.
   */
  public ATemplatePage(AViewWizard parent, ATemplateInfo[] templateInfos) {
    m_bundle = parent.getBundle();
    createInfoMap(templateInfos);
    initContent();
  }

  private void createInfoMap(ATemplateInfo[] templateInfos) {
    // The TreeMap keeps the list sorted by name. Templates sharing a name keep only the last one's
    // node id, so only one of them is shown.
    m_templates = new TreeMap();
    for (int i = 0; i < templateInfos.length; i++) {
      m_templates.put(templateInfos[i].getName(), templateInfos[i].getNodeId());
    }
  }

  /** {@inheritDoc} */
  protected void initContent() {
    AInfoPane desc = new AInfoPane(getString("InfoPane", "DBI"));
    m_list = new JList(extractNames());
    // Single selection matches isInValidState, which requires exactly one selected entry.
    m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_list.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        // Each selection change re-evaluates the wizard state, so the navigation buttons follow
        // the choice.
        fireStateHasChanged();
      }
    });
    ALayoutablePanel panel = (ALayoutablePanel) getGuiPanel();
    panel.add(desc, AResizing.HORIZONTAL);
    panel.add(new AScrollPane(m_list), AResizing.BOTH);
  }

  /**
   * Export names of the evaluation sample.
   * 
   * @return Array with template modules.
   */
  private Object[] extractNames() {
    return m_templates.keySet().toArray();
  }

  /**
   * Give the title of the page as the index.
   * 
   * @return Title text.
   */
  public String getTitle() {
    return getString("DialogTitle", "DBT");
  }

  /**
   * Determine what there is right now a valid selection.
   * 
   * @return Is the choice correct or not?
   */
  public boolean isInValidState() {
    return m_list.getSelectedIndices().length == 1;
  }

  /**
   * Give the node ID of the selected evaluation sample.
   * 
   * @return node ID of the selected template.
   */
  public Object getInput() {
    // List entries are the map keys, so this gives the template's node id, or null when nothing is
    // selected.
    return m_list.getSelectedValue() == null ? null : m_templates.get(m_list.getSelectedValue());
  }

  /**
   * Returns the title that appears in the index.
   * 
   * @param type
   *          - Type.
   * @param key
   *          - Key entry.
   * @return the title of the index entry
   */
  private String getString(String type, String key) {
    // For example, ("DialogTitle", "DBT") reads "ID_BO_VIEW_WIZARD.TemplatePage.DialogTitle.DBT".
    String ak = createResKey(type, key);
    return m_bundle.getString(ak);
  }

  /**
   * Builds the resource key for an entry of the template page.
   * 
   * @param key
   *          - the key text
   * @param type
   *          - the type
   * 
   * @return the resource key
   */
  private static String createResKey(String key, String type) {
    StringBuffer stringBuf = new StringBuffer("ID_BO_VIEW_WIZARD.");
    stringBuf.append("TemplatePage").append('.').append(key).append('.').append(type);
    return stringBuf.toString();
  }

  public String getHelpId() {
    return m_bundle.getString("HID_ANALYSISWIZARD_CHOOSETEMPLATES.HLP");
  }
}
