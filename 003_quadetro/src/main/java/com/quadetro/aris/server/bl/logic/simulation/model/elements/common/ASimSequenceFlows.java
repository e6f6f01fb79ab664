package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Creates sequence flows, keeps them in the map and writes them all as XML. Each flow is stored
 * under the string form of the model ID it was created with. Flows created with the same model ID
 * therefore share one key, and each createFlow replaces the previous entry for that model, while
 * the caller still receives the new flow.
 */
public class ASimSequenceFlows extends HashMap
{
  public ASimSequenceFlow createFlow(final IOID id, final IOID modelId, final String name, final ASimNode srcObj, final ASimNode trgObj)
  {
    final ASimSequenceFlow seqFlow = new ASimSequenceFlow(id, modelId, name, srcObj, trgObj);
    this.put(ASimMethodWrapperCommon.convertIOIDtoString(modelId), seqFlow);
    return seqFlow;
  }
  
  public ASimSequenceFlow createFlow(final IOID id, final IOID modelId, final String name, final ASimNode srcObj, final ASimNode trgObj, final double probability)
  {
    final ASimSequenceFlow seqFlow = new ASimSequenceFlow(id, modelId, name, srcObj, trgObj, new Double(probability));
    this.put(ASimMethodWrapperCommon.convertIOIDtoString(modelId), seqFlow);
    return seqFlow;
  }
  
  public void writeXML(final ISimModelXMLWriter writer)
  {
    // The values are copied to an array first, and each one is cast to ISimModelXMLSource and
    // written with a fresh attribute list.
    final Object[] list = this.values().toArray();
    for (int i = 0; i < list.length; ++i)
    {
      ((ISimModelXMLSource)list[i]).writeXML(writer, new ArrayList());
    }
  }
}
