/*
 * Builds the filter-wizard page where the user picks model types on the left and, on the right,
 * checks which connection occurrences (source symbol, connection type, target symbol) apply to
 * them. activate stores the model-to-occurrence map, clears the right panel's memory of the last
 * selection, loads all connection types and selects the first entry. update(selectedModelTypes)
 * enables the table only if every selected model type is allowed, which it skips while read-only.
 * It rebuilds the connection type list when the selection has changed and then re-checks rows from
 * the occurrence map. getModelCxnOccMap writes the GUI's checked and unchecked rows back into the
 * map through ACxnOccDataTransfer before returning it.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelCxnOccMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ACxnOccPanel extends ADefinitionPanel
{
  private IFilterMetaInformation       m_FilterMetaInformation;
  private ASymbolIconProvider          m_symbolProvider;
  private AMethodListBoxLeftPanel      m_leftPanel;
  /**
   * Map from model type to its connection occurrences. It is set by activate and read when
   * computing checks and when writing data back.
   */
  private AModelCxnOccMap              m_ModelCxnOccMap;

  /**
   * Only stored here. update reads it to leave the table's enabled state alone while the page is
   * read-only.
   */
  private boolean                      m_readOnly;

  private class AUpdateableCxnOccPanel extends AChooseCxnOccPanel
                                       implements IUpdateableTypePanel
  {
    /**
     * Model type selection of the previous update; null after reset, which forces the next update
     * to rebuild the type list.
     */
    private int[] m_lastModelTypeNums;

    AUpdateableCxnOccPanel(IResourceBundle bundle, IMethod method, ASymbolIconProvider symbolProvider)
    {
      super(bundle, method, symbolProvider, ACxnOccPanel.this);
    }

    public Object getData()
    {
      return new ACxnOccCheckInformation(getCheckedCxnOccInfos(),
                                         getUncheckedCxnOccInfos());
    }

    public void update(int[] selectedModelTypes)
    {
      AGuiHelper.setWaitCursor(this, true);

      if (! ACxnOccPanel.this.m_readOnly)
      {
        boolean b_allModelsAllowed = true;
        // Walks the selection from last to first and stops at the first model type the method does
        // not allow. An empty selection leaves the table enabled.
        for (int i = selectedModelTypes.length - 1; i >= 0 && b_allModelsAllowed; --i)
        {
          b_allModelsAllowed = m_Method.isAllowedModel(selectedModelTypes[i]);
        }
        m_CxnInfoTable.setEnabled(b_allModelsAllowed);
      }

      // HashSet means: no cxn type num duplicates
      Set newCXNTypeNums = getNewCxnTypeNumsFromModels(selectedModelTypes);

      // if cxns don't need to be recalculated then no setCxnTypeNums is called
      if (! Arrays.equals(m_lastModelTypeNums, selectedModelTypes))
      {
        // only update the CxnTypeNums if connections exist
        setCxnTypeNums((newCXNTypeNums.size() > 0) ? getAllowedCxnTypes(selectedModelTypes) : new int[0]);
        // Kept only so the next update can tell whether the selection changed.
        m_lastModelTypeNums = selectedModelTypes;
      }

      // on any model selection change we remove all selected and check the needed ones
      setAllowedCxnsTypeNumsForModels(newCXNTypeNums);
      updateCheckInformation(getCheckInformation(selectedModelTypes));

      AGuiHelper.setWaitCursor(this, false);
    }

    void reset()
    {
      m_lastModelTypeNums = null;
    }

    private int[] getAllowedCxnTypes(int[] modelTypeNums)
    {
      // modelTypeNums must not be empty. update calls this only when the intersection is
      // non-empty, which needs at least one selected model.
      Set allowedCxnOccInfoSet = m_FilterMetaInformation.getAllowedCxnTypes(modelTypeNums[0]);
      for(int i = 1; i < modelTypeNums.length; i++)
        allowedCxnOccInfoSet.addAll(m_FilterMetaInformation.getAllowedCxnTypes(modelTypeNums[i]));

      // Takes the union of allowed occurrences over all models, keeps their base type numbers and
      // then keeps only types in the meta information. If models A and B allow types {1, 2} and
      // {2, 3} and the meta information lists {2, 3}, the result is {2, 3}.
      Set allowedCxnTypeSet = new HashSet(allowedCxnOccInfoSet.size());
      Iterator allowedCxnOccInfoIt = allowedCxnOccInfoSet.iterator();
      while (allowedCxnOccInfoIt.hasNext())
      {
        ACxnOccContent cxnOccInfo = (ACxnOccContent)allowedCxnOccInfoIt.next();
        allowedCxnTypeSet.add(AIntegerFactory.create(cxnOccInfo.getCxnBaseTypeNum()));
      }
      allowedCxnTypeSet.retainAll(AArrayConverter.convertIntArray(m_FilterMetaInformation.getCxnTypes()));
      return AArrayConverter.convertIntegerCollection(allowedCxnTypeSet);
    }

    /**
     * Unlike getAllowedCxnTypes, this intersects the models' allowed occurrences. A allowing {x,
     * y} and B allowing {y} gives {y}, and an empty selection gives an empty set.
     */
    private Set getNewCxnTypeNumsFromModels(int[] selectedModelTypeNums)
    {
      HashSet newCXNTypeNums = new HashSet();
      if (selectedModelTypeNums.length > 0)
        newCXNTypeNums.addAll(m_FilterMetaInformation.getAllowedCxnTypes(selectedModelTypeNums[0]));
      for (int newTypes = 1; newTypes < selectedModelTypeNums.length; newTypes++)
        newCXNTypeNums.retainAll(m_FilterMetaInformation.getAllowedCxnTypes(selectedModelTypeNums[newTypes]));
      return newCXNTypeNums;
    }

    /**
     * Checked rows are applied first, then undefined rows are marked.
     */
    private void updateCheckInformation(ACxnOccCheckComputer computer)
    {
      ACxnOccCheckInformation checkInfo =
         computer.getCheckInformation();

      checkCxnOccInfos(checkInfo.getCheckedCxnOccInfos());
      setUndefinedCxnOccInfos(checkInfo.getUndefinedCxnOccInfos());
    }

    /**
     * The computer is told how many models are selected and is fed every occurrence stored for
     * each of them, duplicates across models included.
     */
    private ACxnOccCheckComputer getCheckInformation(int[] selectedModelTypeNums)
    {
      ACxnOccCheckComputer computer =
        new ACxnOccCheckComputer(selectedModelTypeNums.length);

      for (int i=0; i<selectedModelTypeNums.length; ++i)
      {
        Iterator occContents = m_ModelCxnOccMap.getCxnOccMap(
          selectedModelTypeNums[i]).iterator();
        while (occContents.hasNext())
        {
          AOrderedCxnOccContent cxcOccInfo = (AOrderedCxnOccContent)
            occContents.next();
          computer.addCxnInfo(cxcOccInfo.getCxnOccContent());
        }
      }
      return computer;
    }
  }

  public ACxnOccPanel(AFilterInput input, String infoKey)
  {
    super(input);

    m_FilterMetaInformation = input.getFilterInformation();
    m_symbolProvider = input.getSymbolProvider();

    createPanels(infoKey);
  }

  public void activate(AModelCxnOccMap modelCxnOccMap)
  {
    m_ModelCxnOccMap = modelCxnOccMap;

    AUpdateableCxnOccPanel rightPanel =
      (AUpdateableCxnOccPanel)getPanelForUserInput();
    // Clearing the last selection makes Arrays.equals fail on the next update, so the type list is
    // rebuilt even for the same selection.
    rightPanel.reset();
    rightPanel.setCxnTypeNums(m_FilterMetaInformation.getCxnTypes());

    setFirstSelection();
  }

  public AModelCxnOccMap getModelCxnOccMap()
  {
    updateData();  // copy data from GUI to map

    return m_ModelCxnOccMap;
  }

  public int[] getSelectedModelTypes()
  {
    return m_leftPanel.getSelectedTypes();
  }

  protected AListBoxItemType[] getAllItems()
  {
    return getFactory().createModelListBoxItemTypes(
          m_FilterMetaInformation.getModelTypes());
  }

  protected ADataSourcePanel createDataSourcePanel()
  {
    if (m_leftPanel == null)
      m_leftPanel = new AMethodListBoxLeftPanel(getBundle(),
                            "ID_FILTER_WIZARD.CxnOccPage.ModelTypes.DBI");
    return m_leftPanel;
  }

  /**
   * Writes the right panel's checked and unchecked occurrences into the map for the given model
   * types.
   */
  protected void updateDataFromUserInputPanel(int[] selectedModelTypes, Object obj)
  {
    ACxnOccCheckInformation checkInfo = (ACxnOccCheckInformation)obj;

    ACxnOccDataTransfer transfer = new ACxnOccDataTransfer();
    transfer.updateData(checkInfo, selectedModelTypes, m_ModelCxnOccMap);
  }

  protected ALabelPanel createPanelForUserInput()
  {
    return new AUpdateableCxnOccPanel(getBundle(), m_FilterMetaInformation.getMethod(),
                                                   m_symbolProvider);
  }

  protected Dimension getRigthPanelDimension()
  {
    return new Dimension(120, 1);
  }

  /***
   * Returns the array of components which should be reset to read/write status when the state of
   * our container (parents) is set to read/write again.
   */
  public IHasReadOnlyState[] getReadOnlyComponents()
  {
    return ((AUpdateableCxnOccPanel)getPanelForUserInput()).getReadOnlyComponents();
  }

  /**
   * Affects only update's enabling step; the value is not passed on to child components here.
   */
  public void setReadOnly(boolean readOnly)
  {
    m_readOnly = readOnly;
  }
}
