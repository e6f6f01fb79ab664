/*
 * Lets the user choose the target object type and how far the navigation search goes. The combo
 * box lists the frame's node symbols, drawn with ASymbolCellRenderer. Two grouped radio buttons
 * pick between stopping at the next object and going to the top object, with the next object
 * chosen by default. The wizard reads the choice through getTargetTypes and isFindFirst. All texts
 * and mnemonics come from the wizard's bundle under keys built by createResKey.
 */
package com.quadetro.aris.client.components.bodesigner.navigation;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;

public class ATargetTypePage extends ADefaultWizardPage {
  private AComboBox m_cbObjectTypes = null;
  private ARadioButton m_rbNextObject = null;
  private ARadioButton m_rbTopObject = null;
  private final ANavigationWizard m_wizard;
  private final IResourceBundle m_bundle;

  public ATargetTypePage(ANavigationWizard wizard)
  {
    this.m_wizard = wizard;
    this.m_bundle = wizard.getBundle();
    initContent();
  }

  private void initContent()
  {
    AInfoPane infoPane = new AInfoPane(getString("InfoPane", "DBI"));

    ALabel lblObjectType = new ALabel(getString("ObjectType", "DBI"));
    ALabel lblSearchLength = new ALabel(getString("SearchLength", "DBI"));

    // The combo entries are ASymbol objects; both ASymbolCellRenderer and getTargetTypes cast the
    // items to that type.
    this.m_cbObjectTypes = new AComboBox(getNodeSymbols());
    this.m_cbObjectTypes.setRenderer(new ASymbolCellRenderer());
    lblObjectType.setLabelFor(this.m_cbObjectTypes);
    // The mnemonic is read with the same key and section as the label text.
    AGuiHelper.setDisplayedMnemonic(lblObjectType, getMnemonic("ObjectType", "DBI"));

    this.m_rbNextObject = new ARadioButton(getString("SearchNextObject", "DBI"));
    this.m_rbNextObject.setSelected(true);
    AGuiHelper.setMnemonic(this.m_rbNextObject, getMnemonic("SearchNextObject", "DBI"));
    this.m_rbTopObject = new ARadioButton(getString("SearchTopObject", "DBI"));
    this.m_rbTopObject.setSelected(false);
    AGuiHelper.setMnemonic(this.m_rbTopObject, getMnemonic("SearchTopObject", "DBI"));

    // The group lets only one button be selected at a time, so isFindFirst can decide by checking
    // just m_rbNextObject.
    ButtonGroup btnGroup = new ButtonGroup();
    btnGroup.add(this.m_rbNextObject);
    btnGroup.add(this.m_rbTopObject);

    ALayoutablePanel panel = (ALayoutablePanel)getGuiPanel();
    panel.add(infoPane, AResizing.HORIZONTAL);
    ARow row = new ARow();
    row.add(lblObjectType, AResizing.NONE);
    row.add(this.m_cbObjectTypes, AResizing.HORIZONTAL);
    panel.add(row);
    panel.add(lblSearchLength, AResizing.NONE);
    panel.add(new ARow(this.m_rbNextObject, AResizing.NONE));
    panel.add(new ARow(this.m_rbTopObject, AResizing.NONE));
    panel.fillGap();
  }

  public String getTitle()
  {
    return getString("DialogTitle", "DBT");
  }

  public INodeId[] getTargetTypes()
  {
    // Returns the user type ids of the selected symbol as an array.
    return ((ASymbol)this.m_cbObjectTypes.getSelectedItem()).getUserTypes();
  }

  public boolean isFindFirst()
  {
    // True means the search stops at the next matching object; false means the top object option
    // is chosen.
    return this.m_rbNextObject.isSelected();
  }

  private ANavigationWizard getNavWizard()
  {
    return this.m_wizard;
  }

  private ASymbol[] getNodeSymbols() {
    return getNavWizard().getFrame().getSymbolHandler().getNodeSymbols();
  }

  private String getString(String key, String sec) {
    return this.m_bundle.getString(createResKey(key, sec));
  }

  private char getMnemonic(String key, String sec) {
    return this.m_bundle.getMnemonic(createResKey(key, sec));
  }

  private static String createResKey(String key, String sec)
  {
    // For example, key "ObjectType" and section "DBI" give
    // "ID_NAVIGATION_WIZARD.TargetType.ObjectType.DBI".
    return new StringBuffer("ID_NAVIGATION_WIZARD.TargetType.").append(key).append('.').append(sec).toString();
  }

  public String getHelpId()
  {
    return this.m_bundle.getString("ID_NAVIGATION_WIZARD_TARGETTYPE.HLP");
  }
}
