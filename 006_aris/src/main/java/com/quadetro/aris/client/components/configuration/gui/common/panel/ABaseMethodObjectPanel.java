package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.util.Locale;

import javax.swing.JComponent;

/**
 * Base for method-object panels. init() builds the rows from the subclass hooks: an optional title
 * row, then language, an optional base element row, then name.
 */
public abstract class ABaseMethodObjectPanel extends AInformationPanel
{
  private ATextField m_nameField;
  private String m_GUID;
  private AUserTypeInput m_userTypeInput;
  private AInfoPane m_panelLabel;
  private AComboBox m_languageComboBox;

  /**
   * This method is must return the Label text
   */
  protected abstract String getBaseElementControlLabel();
  
  /**
   * This method is must return the common Object panel which
   * is e.g. the Symbol Selection panel
   * @return The object specific Panel or null. 
   */
  protected abstract JComponent getBaseElementControl();

  /**
   * This panel is to display the title info at the top of the panel.
   * @return The title label to display or null
   */
  protected abstract String getPanelLabel();

  /**
   * Thie method return the GUID String of the element or null if no GUID should be displayed
   * @return The getGUID to display
   */
  protected abstract String getGUIDString();

  protected ABaseMethodObjectPanel(AUserTypeInput input)
  {
    // The locale has to be ready before super() runs, so a static helper computes it from the
    // plugin instead of reading an instance field.
    super(input.getBundle(), input.getUserTypeInfo().getUserTypeInformationMap(), getLocaleForMEEditing(input));
    m_userTypeInput = input;
  }

  private static Locale getLocaleForMEEditing(AUserTypeInput input)
  {
    // The IGetLanguage plugin must be registered; the result of getPlugin is used without a null
    // check.
    IGetLanguage getLanguage = (IGetLanguage) AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
    return getLanguage.getLocaleForMEEditing(input);
  }

  /**
   * Init the common elements. Override this method to create more
   */
  public void init()
  {
    // The title row is added only when getPanelLabel() returns non-null.
    m_panelLabel = getPanelLabel() != null ? new AInfoPane(getPanelLabel()) : null;
    m_languageComboBox = getLanguageComboBox();
    m_nameField = getTextNameField();
    // The GUID is captured here, and init() never adds its row. Subclasses call addGUIDRow() after
    // init(), or it sees a null GUID and adds nothing.
    m_GUID = getGUIDString();

    // 1. label HORIZONTAL row for the extension panel
    if(m_panelLabel != null)
      add(new ARow(m_panelLabel, AResizing.HORIZONTAL));

    // 2. create the micro extensionn common row. We also get the panel infos from the objects.
    ALabel languageLabel = new ALabel(getResourceString("ID_METHODEXTENSION.LANGUAGE.DBI"));
    ALabel symbolLabel= new ALabel(getResourceString("ID_METHODEXTENSION.NAME.DBI"));
    ARow languageRow = new ARow();
    languageRow.add(languageLabel, AResizing.NONE);
    languageRow.add(m_languageComboBox, AResizing.HORIZONTAL);
    this.add(languageRow);

    // getBaseElementControl() is called several times, so it should return the same component each
    // time. A null return omits the whole row.
    if(this.getBaseElementControl() != null)
    {
      ARow baseElementRow = new ARow();
      // Combo boxes and text fields grow only in width. Any other control, such as a symbol panel,
      // grows in both directions.
      AResizing baseElementResizing = !(getBaseElementControl() instanceof AComboBox) && !(getBaseElementControl() instanceof ATextField) ? AResizing.BOTH : AResizing.HORIZONTAL; 
      baseElementRow.add(new ALabel(getBaseElementControlLabel()), AResizing.NONE);
      baseElementRow.add(getBaseElementControl(),baseElementResizing);
      this.add(baseElementRow);
    }
    ARow symbolRow = new ARow();
    symbolRow.add(symbolLabel, AResizing.NONE);
    symbolRow.add(m_nameField, AResizing.HORIZONTAL);
    this.add(symbolRow);
  }
  
  /**
   * Adds a read-only GUID row. It does nothing when the GUID is null or init() has not run.
   */
  protected void addGUIDRow()
  {
    if(m_GUID != null)
    {
      ARow guidRow = new ARow();
      guidRow.add(new ALabel(getResourceString("ID_METHODEXTENSION.GUID.DBI")),AResizing.NONE);
      ATextField textField = new ATextField(m_GUID);
      textField.setEditable(false);
      guidRow.add(textField, AResizing.HORIZONTAL);
      this.add(guidRow);
    }
  }

  public String getResourceString(String key)
  {
    return m_userTypeInput.getBundle().getString(key);
  }

  /**
   * Does nothing before init() has created the name field.
   */
  public void setDataToModelFromLocale()
  {
    if(m_nameField == null)
      return;
    setDataToModelFromLocale(m_nameField.getText());
  }

  /**
   * @param name
   */
  public void setDataToModelFromLocale(String name)
  {
    // When there is no current information, a new one is created with the name and an empty string
    // and set on the model. Otherwise only the name of the existing one is replaced.
    AInformation info = getInfoModel().getCurrentInformation();
    if (info == null)
    {
      info = new AInformation(name,"");
      getInfoModel().setCurrentInformation(info);
    }
    else
    {
      info.setName(name);
    }
  }

}
