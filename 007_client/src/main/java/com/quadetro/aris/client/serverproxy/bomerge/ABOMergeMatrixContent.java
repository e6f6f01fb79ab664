package com.quadetro.aris.client.serverproxy.bomerge;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Grid of sheet ids for the source block, with one row per first dimension and one column per
 * second dimension, in the order the server returns them.
 */
public class ABOMergeMatrixContent {

    private INodeId[][] m_matrix;
    private final IBOMergeProxy m_proxy;

    /**
     * Erzeugt die Matrix aus den Konfigurationen. Die Zeilen entsprechen den ersten Dimensionen (horizontal), die
     * Spalten den zweiten Dimensionen (vertikal). Leere Felder enthalten <code>null</code>-Werte.
     *
     * @param srcId   ID des Quell-Bausteins
     * @param configs Liste von Konfigurationen, aus der die Matrix erzeugt wird
     */
    public ABOMergeMatrixContent(INodeId srcId, VBOSetDefData[] configs, IBOMergeProxy p) {
        m_proxy = p;
        // The proxy must be assigned first, because buildMatrix fetches the dimensions through it.
        buildMatrix(srcId, configs);
    }

    private void buildMatrix(INodeId srcId, VBOSetDefData configs[]) {
        // With no configurations the matrix stays null, so getContent returns null rather than an
        // empty array.
        if (configs == null || configs.length == 0) {
            return;
        }

        ABODimensionInfo[] dim1info = null;
        ABODimensionInfo[] dim2info = null;
        // A server error is only logged; the affected dimension list stays null and the matrix is
        // built without cells.
        try {
            dim1info = m_proxy.getFirstDimensions(srcId);
            dim2info = m_proxy.getSecondDimensions(srcId);
        } catch (AServerAccessException e) {
            ADebug.printStackTrace(e);
        }

        // A missing first list gives zero rows. A missing second list gives rows of length zero,
        // e.g. three first dimensions and no second ones give three empty rows.
        m_matrix = new INodeId[dim1info == null ? 0 : dim1info.length][dim2info == null ? 0 : dim2info.length];
        if (dim1info == null || dim2info == null) {
            return;
        }
        for (int dim1 = 0; dim1 < dim1info.length; dim1++) {
            ABODimensionInfo l_dim1 = dim1info[dim1];
            for (int dim2 = 0; dim2 < dim2info.length; dim2++) {
                ABODimensionInfo l_dim2 = dim2info[dim2];
                // Every configuration is checked for every cell; if several match one cell, the
                // last one in the array wins.
                for (int cfg = 0; cfg < configs.length; cfg++) {
                    VBOSetDefData l_config = configs[cfg];
                    if (matchesPosition(l_config, l_dim1, l_dim2)) {
                        m_matrix[dim1][dim2] = createSheetId(l_config.m_Data.m_SheetId, srcId.getDatabaseContext());
                    }
                }
            }
        }
    }

    /**
     * A configuration fits a cell only when both its subcategory ids equal the two dimension ids
     * after conversion to VNodeId.
     */
    private boolean matchesPosition(VBOSetDefData config, ABODimensionInfo dim1, ABODimensionInfo dim2) {
        return config.m_Data.m_SubCategoryIds.m_Dimensio1.equals(ANodeIdFactory.convertToVNodeId(dim1.getNodeId()))
                && config.m_Data.m_SubCategoryIds.m_Dimensio2.equals(ANodeIdFactory.convertToVNodeId(dim2.getNodeId()));
    }

    /**
     * Liefert eine Matrix von Knoten-IDs.
     *
     * @return 2D-Array von Knoten-IDs. Die Zeilen im Array entsprechen den ersten Dimensionen (horizontal), die
     * Spalten den zweiten Dimensionen (vertikal). Leere Felder enthalten <code>null</code>-Werte.
     */
    public INodeId[][] getContent() {
        return m_matrix;
    }

    public INodeId createSheetId(VNodeId l_config, IDatabaseContext dbContext) {
        return ANodeIdFactory.createNodeId(l_config, ANodeKind.BO_SHEET, dbContext);
    }
}
