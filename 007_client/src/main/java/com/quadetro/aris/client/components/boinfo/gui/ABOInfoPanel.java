/*
 * Shows a header text area above a scroll pane holding the info content, and turns each selection
 * into a header line. Depending on the node kind, that line is built from cached object names, a
 * ratio node's KPI and subject names, or a template name. A selection is stored, written to the
 * header and forwarded to the scrollable content if that content is an IBOInfoListener. Refresh
 * and sheet changes replay the stored selection. An optional fixed component sits below the header
 * text inside the title panel.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoHelper;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ABOInfoPanel extends JPanel implements IBOInfoListener {

   private final JPanel m_titlePanel = new JPanel(new BorderLayout());
   private final JTextArea m_titleArea = new JTextArea();
   private final Component m_scrollableContentComponent;
   private final ABOInfoSubComponent m_InfoSubComponent;
   private JScrollPane m_scrollPane = null;
   private JPanel m_contentPanel = null;
   /**
    * Last selection received, replayed by refresh; it stays null until the first selection, and
    * until then refresh does nothing.
    */
   private INodeId lastSelection = null;
   private Component m_fixedContentComponent = null;
   /**
    * Limits the analysis object names listed in the header; the entry at this index becomes an
    * ellipsis.
    */
   private static final int MAX_NODE_NAMES_IN_TABLE_HEADER = 5;

   protected JTextArea getTitleArea() {
      return m_titleArea;
   }

   protected JPanel getTitlePanel() {
      return m_titlePanel;
   }

   protected Component getFixedContentComponent() {
      return m_fixedContentComponent;
   }

   public ABOInfoPanel(JComponent scrollableContent, ABOInfoSubComponent subcompoinent) {
      m_scrollableContentComponent = scrollableContent;
      m_InfoSubComponent = subcompoinent;
      // initUI is called from the constructor, so a subclass override runs before the subclass's
      // own fields are assigned.
      initUI();
   }

   public ABOInfoPanel(JComponent scrollableContent, JComponent fixedContent, ABOInfoSubComponent subcompoinent) {
      m_scrollableContentComponent = scrollableContent;
      m_fixedContentComponent = fixedContent;
      m_InfoSubComponent = subcompoinent;
      initUI();
   }

   public JPanel getContentPanel() {
      return m_contentPanel;
   }

   public Component getScrollableContentComponent() {
      return m_scrollableContentComponent;
   }

   public JScrollPane getScrollPane() {
      return m_scrollPane;
   }

   protected void initUI() {
      setLayout(new BorderLayout());
      initTitlePanel();
      initContentPanel();
   }

   protected void initTitlePanel() {
      initTitlePanelUI();
      // With fixed content the title area takes the top and the fixed component the rest of the
      // title panel; without it the title area fills the panel.
      if (m_fixedContentComponent != null) {
         m_titlePanel.add(m_titleArea, BorderLayout.NORTH);
         m_titlePanel.add(m_fixedContentComponent, BorderLayout.CENTER);
      } else {
         m_titlePanel.add(m_titleArea, BorderLayout.CENTER);
      }
      add(m_titlePanel, BorderLayout.NORTH);
   }

   protected void initTitlePanelUI() {
      m_titleArea.setLineWrap(true);
      m_titleArea.setEditable(false);
      m_titleArea.setBackground(ALookAndFeel.getWizardHelpBackgroundColor());
   }

   private void initContentPanel() {
      m_contentPanel = new JPanel(new BorderLayout());
      m_scrollPane = new JScrollPane(m_scrollableContentComponent);
      m_contentPanel.add(m_scrollPane, BorderLayout.CENTER);
      add(m_contentPanel, BorderLayout.CENTER);
   }

   @Override public void activeSheetChanged(INodeId activeNode) {
      refresh();
   }

   public void selectionChanged(INodeId newSelection) {
      lastSelection = newSelection;
      updateHeaderLabel(newSelection);
      if (getScrollableContentComponent() instanceof IBOInfoListener) {
         ((IBOInfoListener) getScrollableContentComponent()).selectionChanged(newSelection);
      }
   }

   public void clearContents() {
      ((IBOInfoListener) m_scrollableContentComponent).clearContents();
   }

   /**
    * Updates the header label content after selection change
    */
   private void updateHeaderLabel(INodeId newSelection) {
      if (newSelection != null) {
         setHeaderText(newSelection);
      } else {
         m_titleArea.setText("");
      }
   }

   /**
    * sets the table header describing content of table view after the selection has changed
    */
   private void setHeaderText(INodeId newSelection) {
      String headerText = getHeaderText(newSelection);
      // Text and tooltip are reset only when the header changes, so selecting the same node again
      // leaves the text area untouched.
      if (!m_titleArea.getText().equals(headerText)) {
         m_titleArea.setText(headerText);
         m_titleArea.setToolTipText(headerText);
      }
   }

   /**
    * creates a table header describing the content of the table view
    */
   public String getHeaderText(INodeId newSelection) {
      // Starts empty so that any node kind other than the three handled below yields an empty
      // header; newSelection must not be null.
      String headerText = "";

      //BO_NODE
      if (newSelection.getKind() == ANodeKind.BO_NODE) {
         headerText = getHeaderTextForAnalysisObject(newSelection);

      } else if (newSelection.getKind() == ANodeKind.BO_RATIO_NODE) {
         //RatioNode
         headerText = getHeaderTextForRatioNode(newSelection, headerText);

      } else if (newSelection.getKind() == ANodeKind.BO_TEMPLATE) {
         //BO_TEMPLATE
         headerText = getHeaderTextForTemplate(newSelection, headerText);
      }
      return headerText;
   }

   /**
    * @return analysis object name constructed title prefix and analysis object content
    */
   private String getHeaderTextForAnalysisObject(INodeId newSelection) {
      String headerText;
      // The header lists the whole multi-selection when it contains the new node; otherwise it
      // falls back to the last designer selection, and with neither available the header is empty.
      INodeId[] nodeIds = m_InfoSubComponent.getContainer().getSelectionController().getSelectedNodes();
      if (!ABOInfoHelper.arrayContainsElement(nodeIds, newSelection)) {
         nodeIds = m_InfoSubComponent.getLastDesignerSelection();
         if (nodeIds == null) {
            return "";
         }
      }
      headerText = "";

      IBOExplorerProxy boExplorerProxy = AServerProxyFactory.getBOExplorerProxy(newSelection.getServerContext());
      // Names are counted by array position, so entries without a cached object still use up a
      // slot. With seven cached nodes A to G the loop yields A; B; C; D; E; ... because index 5
      // adds a separator and the ellipsis and index 6 adds nothing.
      for (int i = 0; i < nodeIds.length; ++i) {
         ABOCachedObject cachedObj = boExplorerProxy.getCachedObject(nodeIds[i]);
         if (cachedObj != null) {
            if (i > 0 && i <= MAX_NODE_NAMES_IN_TABLE_HEADER) {
               headerText += "; ";
            }
            if (i < MAX_NODE_NAMES_IN_TABLE_HEADER) {
               headerText += cachedObj.getDisplayableName();
            } else if (i == MAX_NODE_NAMES_IN_TABLE_HEADER) {
               headerText += "...";
            }
         }
      }
      // The localized prefix and a space precede the names, even when no name was found.
      return m_InfoSubComponent.getBundle().getString("BO_INFO_DESC.Name.Prefix.STR") + " " + headerText;
   }

   private String getHeaderTextForTemplate(INodeId newSelection, String headerText) {
      IBOExplorerProxy boExplorerProxy = AServerProxyFactory.getBOExplorerProxy(newSelection.getServerContext());
      // If the template is not in the cache, the empty text passed in is kept and only the prefix
      // remains.
      ABOCachedObject cachedObj = boExplorerProxy.getCachedObject(newSelection);

      if (cachedObj != null) {
         headerText = cachedObj.getDisplayableName();
      }
      return m_InfoSubComponent.getBundle().getString("BO_INFO_DESC.Name.Prefix.STR") + " " + headerText;
   }

   private String getHeaderTextForRatioNode(INodeId newSelection, String headerText) {
      IBORatioNode ratioNode = getRatioNodeFromCube(newSelection);
      // When the cube has no ratio node for the selection, the empty text passed in is returned,
      // without the prefix used by the other kinds.
      if (ratioNode != null) {
         headerText = m_InfoSubComponent.getBundle().getString("BO_INFO_DESC.Name.Prefix.STR") + " " + ratioNode.getKPIName();
         final String namesOfSubjects = getNamesOfSubjects(ratioNode);
         headerText += " / " + namesOfSubjects;
      }
      return headerText;
   }

   private String getNamesOfSubjects(IBORatioNode selectedRatioNode) {
      return ABOInfoComponent.getNamesOfSubjects(selectedRatioNode);
   }

   /**
    * Returns the ratio node for the given node from the BO cube
    *
    * @param newSelection node
    * @return ratio node
    */
   protected IBORatioNode getRatioNodeFromCube(INodeId newSelection) {
      IBORatioNode selectedRatioNode = null;
         // The cube comes from the selection's server context and is picked by its database
         // context.
         IBOClientCube cube = AServerProxyFactory.getBOCubeProxy(newSelection.getServerContext()).
            getCube(newSelection.getDatabaseContext());
         selectedRatioNode = cube.getRatioNode(newSelection);
      return selectedRatioNode;
   }

   @Override
   public void refresh() {
      if (lastSelection != null) {
         // Re-running selectionChanged rebuilds the header and forwards the selection to the
         // content again.
         selectionChanged(lastSelection);
      }
   }

}
