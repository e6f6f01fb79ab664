/*
 * Base for providers of connection types offered for the selected cells of one matrix container.
 * Subclasses compute getCxnInfos from the protected helpers: the selected cells, a matching test
 * against endpoint pairs, and the wizard's full type list.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;

import java.util.Collection;

public abstract class ACxnInfoProvider
  implements ICxnInfoProvider
{
  private Collection<AMatrixContentCell> m_selectedContentCells;
  private AMatrixContainer m_matrixContainer;

  public ACxnInfoProvider(AMatrixContainer matrixContainer)
  {
    // The selected cells are read once here, so a provider reflects the selection at the moment it
    // was built.
    this.m_selectedContentCells = matrixContainer.getSelectedCxnCells();
    this.m_matrixContainer = matrixContainer;
  }

  public abstract Collection<ACxnInfo> getCxnInfos();

  /**
   * This is a linear scan that relies on ACxnInfo.isEqual against each endpoint pair. An empty
   * collection gives false.
   */
  protected boolean contains(Collection<ACxnDataProvider> cxnDataProviders, ACxnInfo cxn)
  {
    for (ACxnDataProvider cxnData : cxnDataProviders) {
      if (cxn.isEqual(cxnData)) {
        return true;
      }
    }
    return false;
  }

  protected ICxnInfoProvider getCxnInfoProvider() {
    // The wizard is reached through the component's currently selected container, not through
    // m_matrixContainer itself.
    return this.m_matrixContainer.getMatrixComponent().getSelectedMatrixContainer().getWizard();
  }

  protected Collection<AMatrixContentCell> getSelectedContentCells()
  {
    return this.m_selectedContentCells;
  }

  public AMatrixContainer getMatrixContainer() {
    return this.m_matrixContainer;
  }
}
