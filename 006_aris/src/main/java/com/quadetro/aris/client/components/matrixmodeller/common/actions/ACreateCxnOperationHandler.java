/*
 * Creates connection definitions for the selected matrix cells. The types offered come from a
 * provider, which drops types whose connection would land on a definition the matrix hides. The
 * user picks types in a dialog, the picks become visible in the wizard, and one definition is
 * created for each pairing of a chosen type with a matching selected cell.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.AMatrixCxnDialog;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ACreateCxnOperationHandler extends AMatrixPaneOperationHandler
{
  public ACreateCxnOperationHandler(AMatrixModellerComponent matrixComponent)
  {
    super(matrixComponent);
  }

  public void execute()
  {
    AMatrixContainer container = getMatrixComponent().getSelectedMatrixContainer();
    AMatrix matrix = container.getMatrix();

    Collection cells = container.getSelectedCxnCells();

    ACreateCxnInfoProvider infoProvider = new ACreateCxnInfoProvider(container);
    // With nothing to offer, an info message is shown and the dialog never opens.
    if (infoProvider.getCxnInfos().size() == 0) {
      showInfoMessage("ID_CREATE_RELATIONSHIP_PAGE.noCxnToCreate.INF", "ID_CREATE_RELATIONSHIP_PAGE.createCxnPageTitle.DBT");

      return;
    }

    Collection selectedCxns = AMatrixCxnDialog.getSelectedCxnInfosFromCreationDialog(container, infoProvider);

    // Chosen types are marked visible before the change event fires, so the wizard shows the new
    // connections.
    for (ACxnInfo cxn : (Collection<ACxnInfo>)selectedCxns) {
      cxn.setVisible(true);
    }

    container.getWizard().fireVisibleCxnTypesChanged();

    // A chosen type can yield several providers, one per selected cell whose header symbols fit
    // it, or none.
    ArrayList cxnDataProviderToCreate = ACxnOperationHandlerHelper.convertCxnInfoToCxnDataProvider(selectedCxns, cells);
    for (Iterator iterator = cxnDataProviderToCreate.iterator(); iterator.hasNext(); ) { ACxnDataProvider data = (ACxnDataProvider)iterator.next();

      matrix.createCxnDef(data);
    }
  }

  private class ACreateCxnInfoProvider extends ACxnInfoProvider
  {
    /**
     * Caching means the filter runs at most once, even though getCxnInfos is called for the empty
     * check and may be called again by the dialog.
     */
    private Collection<ACxnInfo> m_cachedInfoCxns;

    public ACreateCxnInfoProvider(AMatrixContainer matrixContainer)
    {
      super(matrixContainer);
    }

    public Collection<ACxnInfo> getCxnInfos() {
      if (this.m_cachedInfoCxns == null) {
        this.m_cachedInfoCxns = createCxnInfos();
      }
      return this.m_cachedInfoCxns;
    }

    private Collection<ACxnInfo> createCxnInfos() {
      // These are all the types the wizard knows. Only those fitting the symbol pair of some
      // selected cell are kept.
      Collection allCxnInfos = getCxnInfoProvider().getCxnInfos();

      Collection selectedCxnInfos = ACxnOperationHandlerHelper.getSelectedCxnInfos(getSelectedContentCells(), allCxnInfos);

      Collection cxnDefsToHide = ACxnOperationHandlerHelper.getCxnDefsToHide(getMatrixContainer().getMatrix());
      Collection<ACxnDataProvider> cxnDataProviderToCreate = ACxnOperationHandlerHelper.getCxnDataProviderToCreate(getSelectedContentCells(), cxnDefsToHide);

      Collection cxnInfosToShow = new ArrayList();
      for (ACxnInfo selectedInfoCxn : (Collection<ACxnInfo>)selectedCxnInfos) {
        // A type is dropped when it matches an endpoint pair built from a hidden definition, that
        // is, one whose type is unique or which has occurrences.
        if (!(contains(cxnDataProviderToCreate, selectedInfoCxn)))
        {
          cxnInfosToShow.add(selectedInfoCxn);
        }
      }
      // An empty result becomes the shared empty list; otherwise callers get a read-only view.
      if (cxnInfosToShow.size() == 0) {
        return Collections.emptyList();
      }
      return Collections.unmodifiableCollection(cxnInfosToShow);
    }
  }
}
