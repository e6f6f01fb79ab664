/*
 * Palette action that arms node placement for one node meta info. Triggering it hands the meta
 * info to the pane's ADFPlaceNodeInteraction, and the next completed mouse gesture places the
 * node.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.interaction;

import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFNodeMetaInfo;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action for creating a "Modeling Object"
 */
public class ADFCreateNodeAction extends AbstractAction {
  private ADFlowModeler m_modeler;
  private final ADFNodeMetaInfo m_nodeMeta;

  public ADFCreateNodeAction(ADFlowModeler tabItem, ADFNodeMetaInfo metaInfo) {
    // The label and the 19 by 19 icon are taken from the meta info once, at construction.
    super(metaInfo.getText(), metaInfo.getIcon(new Dimension(19, 19)));
    m_modeler = tabItem;
    m_nodeMeta = metaInfo;
  }

  @Override
  public boolean isEnabled() {
    // Re-evaluated on each query, so the action turns off while the data model is read-only.
    return !m_modeler.getDataModel().isReadOnly();
  }

  public void actionPerformed(ActionEvent e) {
    // Assumes the pane's controller has an ADFPlaceNodeInteraction registered; the same meta info
    // instance is passed on every click.
    ADFPlaceNodeInteraction interaction = (ADFPlaceNodeInteraction)m_modeler.getDesignerComponent()
        .getDesignerPane().getInteractionController().getInteraction(ADFPlaceNodeInteraction.class);
    interaction.activate(m_nodeMeta);
  }

}
