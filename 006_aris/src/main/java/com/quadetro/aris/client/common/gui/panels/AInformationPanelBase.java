/*
 * Manages the language combo shared by information panels and keeps it in step with the model's
 * current locale. A language change is handled in two item events. On the deselection the subclass
 * writes the visible texts to the model under the locale still current. On the selection the
 * model's current locale is switched and the subclass refills its controls. The combo is created
 * lazily and only once, with this panel as its item listener. Because the constructor already
 * selects the model's locale, subclass hooks may run before subclass fields are initialised.
 */
package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

public abstract class AInformationPanelBase extends ALabelPanel implements ItemListener
{
  private AInformationModelBase m_infoModel;
  protected AComboBox m_LanguageComboBox;
  private boolean m_languageChanged = false;
  //===================================================================================
  // constructor methods
  //===================================================================================
  public AInformationPanelBase(AInformationModelBase infoModel)
  {
    super(infoModel.getResBundle());
    // Must be set before setSelectedItem, which reads the model through getInfoBaseModel.
    m_infoModel = infoModel;
    setSelectedItem(m_infoModel.getCurrentLocale());
  }

  //===================================================================================
  // abstract methods
  //===================================================================================
  /**
   * Need to implement filling the text fields for a language.
   * @param selectedLocale
   */
  protected abstract void fillControlsFromLocaleID(Locale selectedLocale);

  /**
   * Transfer data from controls that may depend on an individual
   * language-setting to the model.
   */
  public abstract void setDataToModelFromLocale();

  //===================================================================================
  // public methods
  //===================================================================================
  public AInformationModelBase getInfoBaseModel()
  {
    return m_infoModel;
  }

  public void checkSelectedLocale()
  {
    // Assumes the combo has a selection, since equals is called on it. When model and combo
    // disagree, the combo is moved to the model's locale.
    Locale selectedLocale = getSelectedLocale();
    Locale currentLocale = getInfoBaseModel().getCurrentLocale();
    if (selectedLocale.equals(currentLocale))
    {
      // everything ok;
      return;
    }
    setSelectedItem(currentLocale);
  }

  /**
   * Create a combo-box with the given locales or return an already created one.
   */
  public AComboBox getLanguageComboBox()
  {
    if (null == m_LanguageComboBox)
    {
      // The listener is registered only here, inside the one-time creation, so repeated calls
      // never register it twice.
      m_LanguageComboBox = createLanguageCombo();
      m_LanguageComboBox.addItemListener(this);
    }
    return m_LanguageComboBox;
  }

  private void setSelectedItem(Locale selectedLocale)
  {
    ALanguageControlFactory.setSelectedLanguageItem(getLanguageComboBox(),
                                                    getInfoBaseModel().getResBundle().getLocale(),
                                                    selectedLocale, null);
  }

  /**
   * Return the actual language in combo-box.
   */
  public Locale getSelectedLocale()
  {
    return ALanguageControlFactory.getSelectedLanguageItem(getLanguageComboBox());
  }

  protected Locale getLocaleAt(int i)
  {
    // The index must lie within the combo's items, and each item is cast to ALanguageItem.
    return ((ALanguageItem) getLanguageComboBox().getItemAt(i)).getLocale();
  }

  /**
   * create the panel and initialize it with the needed data from model
   */
  public ALabelPanel createPanel()
  {
    fillPanel(this);
    return this;
  }

  public void fillPanel(ALabelPanel panel)
  {
    panel.add("ID_INFORMATIONPANEL.LANGUAGE.DBI", ALabelPosition.LEFT, getLanguageComboBox(), AResizing.HORIZONTAL);
  }

  AComboBox createLanguageCombo()
  {
    return ALanguageControlFactory.createLanguageCombo(getInfoBaseModel().getAllConfigLocales(),
                                                       getInfoBaseModel().getResBundle().getLocale(),
                                                       null, null);
  }

  public void itemStateChanged(ItemEvent e)
  {
    // update only if combo
    if(e.getSource() instanceof AComboBox)
    {
      // The flag is true only while this handler runs, so code reached from the hooks can ask
      // isLanguageChanged whether a text change came from a language switch.
      m_languageChanged = true;
      if(e.getStateChange() == ItemEvent.DESELECTED)
      {
        // The model's current locale has not changed yet at this point, so the visible texts are
        // saved under the language being left.
        setDataToModelFromLocale();
      }
      else
      {
        Locale selectedLocale = getSelectedLocale();
        // The model switches locale before the controls are refilled, so later saves go to the
        // newly selected language.
        getInfoBaseModel().setCurrentLocale(selectedLocale);
        fillControlsFromLocaleID(selectedLocale);
      }
      m_languageChanged = false;
    }
  }
  public boolean isLanguageChanged()
  {
    return m_languageChanged;
  }
}
