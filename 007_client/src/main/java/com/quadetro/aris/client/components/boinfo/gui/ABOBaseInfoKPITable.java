/*
 * Adds KPI helpers to the info table: getting the cube for a connected database, finding the
 * ratio-node cell in a row, and reading the ratio node at the selected cell. filterChanged reloads
 * the model while keeping column order and widths.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;

import javax.swing.table.TableModel;

public abstract class ABOBaseInfoKPITable extends ABOAbstractInfoTable {
    ABOInfoSubComponent m_clientComponent;

    /**
     * Creates table.
     * 
     */
    public ABOBaseInfoKPITable(ABOInfoSubComponent clientComponent, TableModel pModel) {
        super(clientComponent, pModel);
    }

    /**
     * Returns cube.
     * 
     */
    protected IBOClientCube getCube(IDatabaseContext context) {
        // Stays null for a disconnected database, so callers must handle null.
        IBOClientCube boClientCube = null;

        // only a connected database has a cube
        if (context.isConnected()) {
            // The cube comes from the BO cube proxy of the context's server.
            boClientCube = AServerProxyFactory.getBOCubeProxy(context.getServerContext()).getCube(context);
        }
        return boClientCube;
    }

    /**
     * Checks if row is a complex KPI row.
     * 
     */
    protected boolean isComplexRow(int row) {
        if (row < 0) {
            return false;
        }

        // Returns -1 when the row has no ratio node, and isComplexRow then answers false.
        int x = findIRatioNodeInRow(row);
        if (x < 0 || row < 0) {
            return false;
        }
        return ((IBORatioNode) getValueAt(row, x)).isComplex();
    }

    protected int findIRatioNodeInRow(int row) {
        if (row >= 0) {
            // Scans left to right and returns the first match: with ratio nodes in columns 1 and
            // 3, the result is 1.
            for (int col = 0; col < getColumnCount(); col++) {
                if (getValueAt(row, col) instanceof IBORatioNode) {
                    return col;
                }
            }
        }
        return -1;
    }

    /**
     * Checks if selected KPI is a complex KPI.
     * 
     */
    public boolean isComplexKPISelected() {
        // Always false at this level.
        return false;
    }

    /**
     * Returns selected KPI definition.
     * 
     */
    public IBORatioNode getSelectedRatioNode() {
        int row = getSelectedRow();
        int col = getSelectedColumn();
        // A row or column of -1 means no cell is selected, and the method returns null.
        if (row >= 0 && col >= 0) {
            Object selectedElement = getValueAt(row, col);
            if (selectedElement instanceof IBORatioNode) {
                return (IBORatioNode) selectedElement;
            }
        }
        return null;
    }

    /**
     * Works like refresh but without resorting: widths are saved, the model reloads, then order
     * and widths are restored.
     */
    public void filterChanged() {
        saveColumnWidths();
        getInfoListener().refresh();
        restoreColumnOrderAndWidths();
    }
}
