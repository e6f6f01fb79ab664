/*
 * Builds the filter-wizard page where connection types are listed on the left so that models can
 * be assigned to each one. The constructor takes the connection-type-to-models map from the filter
 * meta information and sets up an updatable assigned-models panel before calling createPanels. The
 * left list offers only connection types that have assignable models. The panel also acts as the
 * ICxnSelectionInfo for its ACxnHelper: it reports the name and base type number of the list
 * entry, but only while exactly one entry is selected.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ACxnHelper;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AConnectionAssignmentPanel extends AAssignmentPanel implements ICxnSelectionInfo
{
  private   ACxnListPanel m_cxnListPanel;
  private   ACxnHelper    m_cxnHelper;

  public AConnectionAssignmentPanel(AFilterInput input, String infoKey)
  {
    super(input);

    m_AssignedModelsMap = m_FilterMetaInformation.getCxnDefAssignedModelsMap();
    m_AssignedModelsPanel = new AUpdateableAssignedModelsPanel(getBundle());

    // The helper must exist before the list panel is built, because the list panel's information
    // button is constructed with it.
    m_cxnHelper   = new ACxnHelper(input, input.getFilterInformation(), this);
    m_cxnListPanel = null;

    createPanels(infoKey);
  }

  protected int getItemKindNum()
  {
    return 10008;
  }

  protected AListBoxItemType[] getAllItems()
  {
    // The meta information's connection types are reduced to a set of those with assignable
    // models, and that set is turned into an int array for the item factory.
    HashSet cxnTypes = getTypeNumsWithAssignableModels(m_FilterMetaInformation.getCxnTypes());
    return getFactory().createCxnListBoxItemTypes(
          AArrayConverter.convertIntegerCollection(cxnTypes));
  }

  /**
   * Builds the list panel on the first call and hands back that same instance on every later call.
   */
  protected ADataSourcePanel createDataSourcePanel()
  {
    if (m_cxnListPanel == null)
      m_cxnListPanel = new ACxnListPanel(getBundle(),
                            "ID_FILTER_WIZARD.ConnectionAssignmentPage.Types.DBI");
    return m_cxnListPanel;
  }

  /**
   * Returns null unless exactly one entry is selected, so selecting none or two entries both give
   * null.
   */
  private AListBoxItemType getSingleSelectedItem()
  {
    AListBoxItemType item = null;
    AListBoxItem[] selected =
      m_cxnListPanel.getTypeList().getSelectedItems();
    if (1 == selected.length)
      item = (AListBoxItemType) selected[0];
    return item;
  }

  public String getCxnTypeName()
  {
    AListBoxItemType item = getSingleSelectedItem();
    // With no single selection the name is null.
    return (item == null ? null : item.toString());
  }

  public int getCxnBaseTypeNum()
  {
    AListBoxItemType item = getSingleSelectedItem();
    // With no single selection this returns -1 instead of a type number.
    return (item == null ? -1 : item.getTypeNum());
  }

  /**
   * Left-hand connection type list with an extra information button; it listens to its own list so
   * the button can follow the selection.
   */
  private class ACxnListPanel extends AMethodListBoxLeftPanel
                              implements ListSelectionListener
  {
    private AInformationButton m_button;

    ACxnListPanel(IResourceBundle bundle, String resourceId)
    {
      super (bundle, resourceId);
      m_button = new AInformationButton(bundle.getString("ID_FILTER_WIZARD.CxnAttributePage.Information.BTN"), m_cxnHelper);
      m_button.setMnemonic(bundle.getMnemonic("ID_FILTER_WIZARD.CxnAttributePage.Information.BTN"));
      add(m_button, AResizing.NONE);

      getTypeList().addListSelectionListener(this);
    }

    /***
     * called if selection has changed in the list showing all connection-types
     */
    public void valueChanged(ListSelectionEvent evt)
    {
      // Events fired while the selection is still being dragged are ignored, so the button state
      // is worked out once the selection settles.
      if (! evt.getValueIsAdjusting())
      {
        int[] selectedTypes =
          getTypeList().getSelectedTypes();

        // The button is enabled only for exactly one selected type and only when it is not
        // read-only, which matches the single-selection rule of getSingleSelectedItem.
        m_button.setEnabled(1 == selectedTypes.length && ! m_button.isReadOnly());
      }
    }
  }
}
