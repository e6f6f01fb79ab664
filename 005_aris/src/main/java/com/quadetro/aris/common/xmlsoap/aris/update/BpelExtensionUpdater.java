package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterData;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterFactory;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtension;
import com.quadetro.aris.common.xmlsoap.model.bpel.ExtensionData;

import java.util.List;

/**
 * Updater for BpelExtension element.
 */
public class BpelExtensionUpdater extends BpelActivityUpdater
{

  protected BpelExtensionUpdater(IBpelGraphNavigation navigation, IArisBpelNode root,
      BpelExtension bpelElement)
  {
    super(navigation, root, bpelElement);
  }

  protected final BpelExtension getBpelExtension()
  {
    return (BpelExtension) getBpelElement();
  }

  /**
   * Default attribute values are not set for extensions.
   * @return false.
   */
  protected boolean areDefaultAttributesToUpdate()
  {
    return false;
  }

  /**
   * Transformes all the child activities of this extension element.
   * @see NodeUpdaterBase#updateAdditionalProperties()
   */
  protected void updateAdditionalProperties() throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    super.updateAdditionalProperties();
    BpelExtension bpelExtension;
    ExtensionData extensionData;
    int symbolType;
    bpelExtension = getBpelExtension();
    extensionData = bpelExtension.__getExtensionData();
    // Without extension data the symbol and contained children are left as they are.
    if (extensionData == null) {
      // nowhere to start
      return;
    }
    // now set values
    symbolType = extensionData.getSymbolType();
    // UNDEFINED_SYM_TYPE means keep the node's current symbol.
    if (TypeMapping.UNDEFINED_SYM_TYPE != symbolType) {
      getArisNode().setSymbolType(symbolType);
    }
    // delete existing contained children first
    ArisBpelUtils.deleteElements(ArisBpelUtils.getAssignedNodes(
        getArisNode(), 598, EdgeDirection.OUTGOING,
        TypeMapping.UNDEFINED_SYM_TYPE), null);
    // now create new contained children
    java.util.Iterator it;
    it = bpelExtension.getActivity().iterator();
    while (it.hasNext()) {
      writeActivity((BpelActivity) it.next());
    }
  }
  // updateAdditionalProperties()

  /**
   * write ARIS object represented by bpelActivity and
   * plug it into this extension activity.
   * @param bpelActivity the activity to transform to ARIS.
   * @throws ArisBpelExcpetion
   * @throws ProcessMalformedException
   */
  private void writeActivity(BpelActivity bpelActivity)
      throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    WriterBase activityWriter;
    WriterData writerData;
    List arisNodes;
    IArisBpelGraph graph;
    IArisBpelNode firstNode;
    // Each activity gets a fresh WriterData, so writers share no state.
    writerData = new WriterData();
    activityWriter = WriterFactory.getWriter(getNavigator(), writerData,
        bpelActivity);
    // Activities without a writer are skipped silently.
    if (null == activityWriter) {
      return;
    }
    activityWriter.write();
    graph = getArisBpelGraph();
    // connnect to the first node with "contains" association
    firstNode = activityWriter.getFirstNode();
    // add "contains" link to this extension activity
    graph.createEdge(598, getArisNode(),
        firstNode);
    arisNodes = activityWriter.getArisNodes();
    ArisBpelUtils.embedActivities(graph, getArisNode(), arisNodes);
  }
  // writeActivity(BpelActivity)

}
// public class BpelExtensionUpdater extends BpelActivityUpdater
