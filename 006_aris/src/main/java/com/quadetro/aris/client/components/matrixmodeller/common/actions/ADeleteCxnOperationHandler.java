/*
 * Deletes the connections behind the selected connection cells of the current matrix once the user
 * confirms them in a deletion dialog. execute builds an inner info provider whose getCxnInfos
 * lazily computes the deletable connection infos: those matching the selected cells that also
 * appear among the data providers the helper returns for deletion. If none remain, an information
 * message is shown and nothing is deleted. Otherwise the dialog's choice is converted to data
 * providers and each is passed to the matrix for deletion. The map m_hasCxnOccs is shared by
 * execute and the inner provider and must exist before getCxnInfos is first called.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.AMatrixCxnDialog;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class ADeleteCxnOperationHandler extends AMatrixPaneOperationHandler {

    /**
     * Per-call map from connection definitions to flags, created anew in each execute and handed
     * to the helper by createCxnInfos; execute only asks whether any flag is TRUE.
     */
    private HashMap<IMatrixCxnDef, Boolean> m_hasCxnOccs;

    public ADeleteCxnOperationHandler(AMatrixModellerComponent matrixComponent) {
        super(matrixComponent);
    }

    public void execute() {
        AMatrixContainer currentContainer = getMatrixComponent().getSelectedMatrixContainer();
        AMatrix matrix = currentContainer.getMatrix();

        Collection cxnCells = currentContainer.getSelectedCxnCells();
        ADeleteCxnInfoProvider infoProvider = new ADeleteCxnInfoProvider(currentContainer);

        // The map must be created before getCxnInfos on the next line, because that call runs
        // createCxnInfos, which passes this same map to getCxnDataProviderToDelete.
        m_hasCxnOccs = new HashMap<IMatrixCxnDef, Boolean>();
        if (infoProvider.getCxnInfos().size() == 0) {
            String noDeletableRelsMessage = "CANNOT_DELETE_CXNS_WITH.OCCS.Text.STR";
            String matrixCxnDefDeleteTitle = "ID_DELETE_RELATIONSHIP_PAGE.deleteCxnPageTitle.DBT";
            // The message depends on what createCxnInfos left in the map: any TRUE flag selects
            // the first bundle key, otherwise the key is swapped for the second one.
            if (m_hasCxnOccs.containsValue(Boolean.TRUE))
                showInfoMessage(noDeletableRelsMessage, matrixCxnDefDeleteTitle);
            else {
                noDeletableRelsMessage = "ID_DELETE_RELATIONSHIP_PAGE.noCxnToDelete.INF";
                showInfoMessage(noDeletableRelsMessage, matrixCxnDefDeleteTitle);
            }
            return;

        }
        m_hasCxnOccs.clear();
        // getCxnInfos on the provider is cached, so the dialog sees the same collection that was
        // just checked for emptiness.
        Collection selectedCxnInfos = AMatrixCxnDialog.getSelectedCxnInfosFromDeletionDialog(currentContainer, infoProvider);
        Collection selectedCxnDataProvider = ACxnOperationHandlerHelper.convertCxnInfoToCxnDataProvider(
                selectedCxnInfos, cxnCells);
        // Each data provider is deleted separately; an empty dialog selection deletes nothing.
        for (Iterator<ACxnDataProvider> providerIt = selectedCxnDataProvider.iterator(); providerIt.hasNext();) {
            ACxnDataProvider cxnProvider = providerIt.next();
            matrix.deleteCxns(cxnProvider);
        }

    }

    /**
     * Non-static so createCxnInfos can pass the enclosing handler's m_hasCxnOccs to the helper.
     */
    private class ADeleteCxnInfoProvider extends ACxnInfoProvider {
        private Collection<ACxnInfo> m_cachedInfoCxns;

        public ADeleteCxnInfoProvider(AMatrixContainer container) {
            super(container);
        }

        /**
         * createCxnInfos never returns null, so it runs only on the first call and later calls
         * return the cached collection.
         */
        public Collection<ACxnInfo> getCxnInfos() {
            if (m_cachedInfoCxns == null) {
                m_cachedInfoCxns = createCxnInfos();
            }
            return m_cachedInfoCxns;
        }

        public Collection<ACxnInfo> createCxnInfos() {
            Collection cxnInfos = getCxnInfoProvider().getCxnInfos();
            Collection selectedCxnInfos = ACxnOperationHandlerHelper.getSelectedCxnInfos(getSelectedContentCells(),
                    cxnInfos);
            Collection cxnProvider = ACxnOperationHandlerHelper.getCxnDataProviderToDelete(getSelectedContentCells(),
                    m_hasCxnOccs);
            Collection<ACxnInfo> modelCxnInfos = new ArrayList<ACxnInfo>();

            for (Iterator iter = selectedCxnInfos.iterator(); iter.hasNext();) {
                ACxnInfo cxnInfo = (ACxnInfo) iter.next();
                // contains is inherited from ACxnInfoProvider; an info is kept only if it also
                // matches one of the deletable data providers.
                if (contains(cxnProvider, cxnInfo)) {
                    modelCxnInfos.add(cxnInfo);
                }
            }

            // The result is either an empty list or a read-only view, so callers cannot change the
            // cached collection.
            if (modelCxnInfos.size() == 0) {
                return Collections.emptyList();
            } else {
                return Collections.unmodifiableCollection(modelCxnInfos);
            }

        }

    }

}
