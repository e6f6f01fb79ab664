/*
 * Shows template information: the base AInformationPanel fields plus a read-only GUID field and a
 * method filter combo box, with edits written back to the template input. The locale passed to the
 * base panel comes from the IGetLanguage plugin. Each change in the combo notifies the registered
 * FilterChangedListener objects. showMethodChangedConfirmation asks before a switch to a reduced
 * method; on refusal it resets the combo and sets m_reset, which stays set until resetFilter.
 * setDataToModel stores the locale data and then applies any new filter GUID.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AFilterComboBox;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

public class ATemplateInformationPanel extends AInformationPanel
{
  /**
   * Set when the user declines a reduced method; cleared only by resetFilter.
   */
  private boolean m_reset;

  private ATemplateInput m_templateInput;

  private AFilterComboBox m_FilterComboBox;

  /**
   * @param input
   * @param panelTitle
   * @param startupNodes
   */
  public ATemplateInformationPanel(ATemplateInput input, String panelTitle,
      INodeId[] startupNodes)
  {
    // The locale comes from a static helper, because the superclass constructor runs before any
    // instance state exists.
    super(input.getBundle(), input.getTemplateInformation().getInformationMap(),
        getLocaleForTemplateEditing(input, startupNodes), panelTitle);
    m_templateInput = input;
    m_FilterComboBox = new AFilterComboBox();
    m_FilterComboBox.init(input.getTemplateInformation().getInfo());
    // Reacts to every item event without checking its state change, so listeners may be told more
    // than once per selection.
    m_FilterComboBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt)
      {
        fireFilterChanged();
      }
    });

    // Called after m_FilterComboBox is assigned, because createPanel adds that combo to the
    // layout.
    createPanel();
  }

  private static Locale getLocaleForTemplateEditing(ATemplateInput input,
      INodeId[] startupNodes)
  {
    IGetLanguage languageGetter = (IGetLanguage) AClientRuntime.theInstance()
        .getPluginManager().getPlugin(IGetLanguage.class);
    Locale loc = languageGetter.getLocaleForTemplateEditing(input, startupNodes);
    return loc;
  }

  /**
   * @see com.quadetro.aris.client.common.gui.panels.AInformationPanel#createPanel()
   */
  @Override
  public ALabelPanel createPanel()
  {
    super.createPanel();
    ACanonicalTextField guidField = new ACanonicalTextField();
    guidField.setBorder(new EtchedBorder());
    guidField.setEditable(false);
    guidField.setText(getInformationMap().getID().toString());
    add("ID_TEMPLATEINFORMATIONPANEL.GUIDLABEL.DBI", ALabelPosition.LEFT, guidField,
        AResizing.HORIZONTAL);

    add(new JLabel(getBundle().getString("ID_TEMPLATEINFORMATIONPANEL.FILTERLABELABOVE.DBI")));
    add("ID_TEMPLATEINFORMATIONPANEL.FILTERLABELLEFT.DBI", ALabelPosition.LEFT,
        m_FilterComboBox, AResizing.HORIZONTAL);

    return this;
  }

  public boolean showMethodChangedConfirmation()
  {
    // If the filter changed to a reduced method, get a confirmation from the
    // user. If the user cancels, reset the filter combo box and return false;
    // otherwise return true
    if (m_FilterComboBox.filterChanged() && !m_FilterComboBox.isFullMethodSelected())
    {
      // A dialog result of 0 counts as confirmation; any other result cancels.
      boolean confirm = (0 == AMessageDialog.showConfirmDialog(
          m_templateInput.getParentFrame(),
          getBundle().getString("ID_TEMPLATEINFORMATIONPANEL.CONFIRM_FILTER_CHANGE.DBI")));

      if (!confirm)
      {
        m_reset = true;
        m_FilterComboBox.resetFilter();
      }

      return confirm;
    }
    return true;
  }

  public boolean isFilterReset()
  {
    return m_reset;
  }

  public void setDataToModel()
  {
    setDataToModelFromLocale();
    checkFilterChanged();
  }

  public void checkFilterChanged()
  {
    if (m_FilterComboBox.filterChanged())
    {
      IGUID filterGuid = m_FilterComboBox.getNewGUID();
      // A null GUID leaves the method unchanged, even when the combo reports a change.
      if (null != filterGuid)
      {
        m_templateInput.getTemplateInformation().changeMethod(filterGuid);
      }
    }
  }

  /**
   * @param input
   */
  public void setTemplateInput(ATemplateInput input)
  {
    m_templateInput = input;
  }

  @Override
  public IHasReadOnlyState[] getReadOnlyComponents()
  {
    // Only the name and description are listed; the GUID field is made non-editable in
    // createPanel.
    return new IHasReadOnlyState[] { getTextNameField(), getDescriptionTextArea() };
  }

  /**
   * @param listener
   */
  public void addFilterChangedListener(final FilterChangedListener listener)
  {
    m_listFilterChangedListener.add(listener);
  }

  /**
   * @param listener
   */
  public void removeFilterChangedListener(final FilterChangedListener listener)
  {
    m_listFilterChangedListener.remove(listener);
  }

  public void fireFilterChanged()
  {
    Iterator it = m_listFilterChangedListener.iterator();
    while (it.hasNext())
    {
      FilterChangedListener listener = (FilterChangedListener) it.next();
      listener.filterChanged();
    }
  }

  /**
   * Initialized as part of construction, right after the superclass constructor, so it already
   * exists when the combo listener can first fire.
   */
  private ArrayList m_listFilterChangedListener = new ArrayList();

  public void resetFilter()
  {
    // Clears the flag and restores the combo's filter, so isFilterReset returns false again.
    m_reset = false;
    m_FilterComboBox.resetFilter();
  }
}
