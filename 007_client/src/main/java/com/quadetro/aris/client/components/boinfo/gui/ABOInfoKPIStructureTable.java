/*
 * Renders and edits KPI table cells whose values can be ratio nodes. Renderers come either from a
 * per-row array in a list table model or from the ratio node itself, and the default table
 * renderer is the fallback. Each renderer or editor handed out for a ratio node gets a tooltip of
 * the KPI name and its subject names. The table registers itself as a cube change listener
 * whenever a selection arrives on a connected database, and on cube changes it refreshes its model
 * and repaints. Refresh and filter changes both go to the model, which must implement
 * IBOInfoListener.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoKPISubComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.components.boinfo.logic.ABOAbstractInfoKPITableModel;
import com.quadetro.aris.client.components.boinfo.logic.ABOInfoKPIListTableModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeChangeListener;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class ABOInfoKPIStructureTable extends ABOBaseInfoKPITable implements IBOCubeChangeListener {

   ABOInfoSubComponent m_clientComponent;
   /**
    * listener
    */
   private final IBOInfoListener m_model;

   public ABOInfoKPIStructureTable(final ABOInfoKPISubComponent subcomponent, TableModel tm) {
      super(subcomponent, tm);
      this.m_clientComponent = subcomponent;
      // The cast throws ClassCastException unless the model passed to the superclass implements
      // IBOInfoListener; refresh and filterChanged rely on this reference.
      m_model = (IBOInfoListener) getModel();
      setAutoResizeMode(AUTO_RESIZE_OFF);
      setRowSelectionAllowed(false);
      setColumnSelectionAllowed(false);
      setCellSelectionEnabled(false);
      getTableHeader().setReorderingAllowed(false);

   }

   public TableCellRenderer getCellRenderer(int row, int column) {
      TableCellRenderer ret = null;
      TableModel model = getModel();
      Object obj = model.getValueAt(row, convertColumnIndexToModel(column));
      if (model instanceof ABOInfoKPIListTableModel) {
         ABOInfoKPIListTableModel fullModel = (ABOInfoKPIListTableModel) model;
         final TableCellRenderer[] renderers = fullModel.getRenderers();
         if (obj instanceof IBORatioNode || obj == null) {
            // In the list model renderers are chosen per row, not per column, so every ratio or
            // empty cell of a row shares one renderer; the array must have an entry for each row
            // index asked for.
            ret = renderers[row];
            if (ret instanceof JComponent) {
               // Renderer components are reused for many cells, so the tooltip is cleared for
               // empty cells; otherwise the tooltip set for the previously painted cell would
               // stay.
               if (obj == null) {
                  ((JComponent) ret).setToolTipText(null);
               } else {
                  final String kpiName = ((IBORatioNode) obj).getKPIName();
                  ((JComponent) ret).setToolTipText(kpiName + " / " + getNamesOfSubjects((IBORatioNode) obj));
               }
            }
         }
      } else if (obj instanceof IBORatioNode) {
         // Outside the list model each ratio node supplies its own renderer; if it returns null,
         // the default renderer below is used.
         ret = ((IBORatioNode) obj).getRenderer();
         if (ret instanceof JComponent) {
            final String kpiName = ((IBORatioNode) obj).getKPIName();
            ((JComponent) ret).setToolTipText(kpiName + " / " + getNamesOfSubjects((IBORatioNode) obj));
         }
      }

      // Fallback for non-ratio values or when no renderer was found; the tooltip shows the value's
      // string form, so a cell holding 42 gets the tooltip 42.
      if (ret == null) {
         ret = super.getCellRenderer(row, column);
         if (obj != null && ret instanceof JComponent) {
            ((JComponent) ret).setToolTipText(obj.toString());
         }
      }
      return ret;
   }

   public TableCellEditor getCellEditor(int row, int column) {
      Object firstObj = getModel().getValueAt(row, convertColumnIndexToModel(column));
      if (firstObj instanceof IBORatioNode) {
         // Ratio nodes carry their own editor; any other value uses the table's default editor.
         TableCellEditor ret = ((IBORatioNode) firstObj).getEditor();
         if (ret instanceof JComponent) {
            final String kpiName = ((IBORatioNode) firstObj).getKPIName();
            ((JComponent) ret).setToolTipText(kpiName + " / " + getNamesOfSubjects((IBORatioNode) firstObj));
         }
         return ret;
      } else {
         return super.getCellEditor(row, column);
      }
   }

   private static String getNamesOfSubjects(final IBORatioNode ratioNode) {
      return ABOInfoComponent.getNamesOfSubjects(ratioNode);
   }

   public Color getSelectionForeground() {
      final int row = getSelectedRow();
      Color kpiColor;
      // A selected complex KPI row uses a dedicated foreground color instead of the normal
      // selection color.
      if (isComplexRow(row)) {
         kpiColor = AColorPool.BO_COMPLEX_KPI;
      } else {
         kpiColor = super.getSelectionForeground();
      }
      return kpiColor;
   }

   public void refresh() {
      m_model.refresh();
   }

   public void filterChanged() {
      m_model.refresh();
   }

   private void addCubeListener(IDatabaseContext databaseContext) {
      // Only a connected database context is asked for its cube; this runs on every selection
      // change, so the listener is added again each time.
      if(databaseContext.isConnected()) {
         IBOClientCube cube = getCube(databaseContext);
         cube.addCubeChangeListener(this);
      }
   }


   @Override public void selectionChanged(INodeId data) {
      super.selectionChanged(data);
      addCubeListener(data.getDatabaseContext());
   }

   @Override public boolean isComplexKPISelected() {
      int row = getSelectedRow();
      return isComplexRow(row);
   }

   @Override public void cubeChanged(IBOClientCube cube, INodeId[] changedNodes, int action) {
      // Only action code 1 reloads the model; every other action just revalidates and repaints the
      // existing rows. The cast requires the model to be an ABOAbstractInfoKPITableModel.
      if(action == 1) {
         ((ABOAbstractInfoKPITableModel) getModel()).refresh();
      }
      revalidate();
      repaint();
   }

   public int getPreferedWidhAt(int column) {
      return 0;
   }

}
