/*
 * Extends the info panel with a fixed row header table placed in the scroll pane's row header
 * viewport, with that table's column header in the upper-left corner, so it stays in place while
 * the main content scrolls horizontally. Resize listeners on both components, and every selection
 * change, copy preferred sizes into the viewports so the header and body stay aligned.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class ABOInfoKPITablePanel extends ABOInfoPanel implements IBOInfoListener{

   private ABOInfoTableRowHeader m_fixedContentComponent = null;

   public ABOInfoKPITablePanel(JComponent scrollableContent, ABOInfoTableRowHeader fixedContent, ABOInfoSubComponent infoSubComponent) {
      super(scrollableContent, infoSubComponent);
      m_fixedContentComponent = fixedContent;
      // The superclass constructor already ran initUI while this field was still null, so the row
      // header setup only happens in this second call.
      initUI();
   }

   protected void initUI() {
      super.initUI();
      if (m_fixedContentComponent != null) {
         final JViewport viewport = new JViewport();
         viewport.setView(m_fixedContentComponent);
         getScrollPane().setRowHeaderView(viewport);
         getScrollPane().setCorner(JScrollPane.UPPER_LEFT_CORNER, m_fixedContentComponent.getTableHeader());
         m_fixedContentComponent.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent event) {
               adjustViewportSizes();
            }
         });
      }

      getScrollableContentComponent().addComponentListener(new ComponentAdapter() {
         public void componentResized(ComponentEvent event) {
            adjustViewportSizes();
         }
      });
   }

   @Override
   public void activeSheetChanged(INodeId activeNode) {
      //prevents refresh on new sheet
   }

   @Override
   public void selectionChanged(INodeId newSelection) {
      // The row header is dereferenced without a null check here and in clearContents, so this
      // panel needs a non-null one; whether it is sorted decides whether it or the main content
      // receives the selection first.
      if (m_fixedContentComponent.isSorted()) {
         super.selectionChanged(newSelection);
         m_fixedContentComponent.selectionChanged(newSelection);
      } else {
         m_fixedContentComponent.selectionChanged(newSelection);
         super.selectionChanged(newSelection);
      }
      adjustViewportSizes();
   }

   /**
    * Each viewport's preferred size is set to its view's preferred size, so the scroll pane lays
    * out the row header and body at their current content sizes.
    */
   private void adjustViewportSizes() {
      m_fixedContentComponent.setPreferredScrollableViewportSize(m_fixedContentComponent.getPreferredSize());
      getScrollPane().getViewport().setPreferredSize(getScrollableContentComponent().getPreferredSize());
      getScrollPane().getRowHeader().setPreferredSize(m_fixedContentComponent.getPreferredSize());
   }

   @Override
   public void clearContents() {
      super.clearContents();
      m_fixedContentComponent.clearContents();
   }
}
