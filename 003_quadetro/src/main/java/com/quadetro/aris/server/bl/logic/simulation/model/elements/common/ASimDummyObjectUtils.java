/*
 * Static helpers that place a generated join in front of a node whose combined rule needs one, and
 * route the node's incoming connections through that join. Callers first create the join with
 * createJoinForCombinedRule, which registers it in nodes under a generated ID. They then pass that
 * ID to handleConnectionsForCombinedRules, which looks the join up again. The result is one
 * join-to-node flow plus one source-to-join flow for each incoming connection. The original
 * source-to-node links are collected for the caller.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimFlowObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ASimDummyObjectUtils {

  private ASimDummyObjectUtils() {
  }

  /**
   * Returns the generated ID whether or not a join was built; combined rule codes outside 4 to 9
   * create and register nothing.
   */
  public static IOID createJoinForCombinedRule(ASimArisObjectCache oidCache, ASimNodes nodes, ASimNode mainNode, IObjOcc node, ILanguage language) throws ServerException {  

    IOID dummyOid = null;
    ASimRule rule = null;
    dummyOid = oidCache.generateDummyIOID(mainNode.getID().toString(), "DummyJoin");  
    String origRuleName = ASimMetaModelHelperCommon.getOccName(node, language);
    
    ArrayList incoming = new ArrayList();
    // The main node is the join's only incoming entry, and the join takes over the main node's
    // outgoing target.
    incoming.add(mainNode);
    
    // the combined rule code selects which join type precedes the node
    switch(mainNode.getCombinedRule()) {
      case 4:
      case 5:
        // The dummy ID serves as both the join's ID and its origin occurrence ID.
        rule = new ASimXORJoin(mainNode.getModelId(), dummyOid, "Dummy join for " + origRuleName, incoming,  mainNode.getOutgoingTarget(), dummyOid); 
        nodes.addDummyObject(rule, 3);
        break;
      case 6:
      case 7:
        rule = new ASimORJoin(mainNode.getModelId(), dummyOid, "Dummy join for " + origRuleName, incoming,  mainNode.getOutgoingTarget(), dummyOid); 
        nodes.addDummyObject(rule, 5);
        break;
      case 8:
      case 9:
        rule = new ASimANDJoin(mainNode.getModelId(), dummyOid, "Dummy join for " + origRuleName, incoming,  mainNode.getOutgoingTarget(), dummyOid); 
        nodes.addDummyObject(rule, 7);
        break;
    }        
    if (rule != null) {
      // Registering under the dummy ID lets handleConnectionsForCombinedRules find the join
      // through nodes.getNode.
      nodes.put(dummyOid, rule);
    } 
    
    return dummyOid;
  }

  /**
   * Example: with connections from A and B into node N and join J, the flows added are J to N, A
   * to J and B to J, and gwConnects receives A to N and B to N with the original connection IDs.
   */
  public static void handleConnectionsForCombinedRules(ASimArisObjectCache oidCache, ASimNode node, ASimSequenceFlows connections, ASimNodes nodes, IOID dummyJoinOid, ICxnOcc cnxOccs[], List gwConnects) throws ServerException, AAOMException  {
    List dummyConnections = new ArrayList();
    createDummySequenceFlow(oidCache, connections, nodes.getNode(dummyJoinOid), node);  
    
    ASimXORJoin join = null;
    for(int i = 0; i < cnxOccs.length; i++)
    {
      ICxnOcc cnxOcc = cnxOccs[i];
      IOID cnxTo = cnxOcc.getSource().getID();
      // Each redirected flow gets a new ID derived from the original connection's ID string, while
      // the original ID stays with the source-to-node entry in gwConnects.
      IOID newCnxId = oidCache.generateDummyIOID(cnxOcc.getID().toString(), "CnxToDummy");
      dummyConnections.add(new ASimFlowObject(cnxTo, dummyJoinOid , newCnxId));
      
      ASimFlowObject f = new ASimFlowObject(cnxTo, node.getID(), cnxOcc.getID());
      gwConnects.add(f);
    }  
    
    Iterator iter = dummyConnections.iterator(); 
    while (iter.hasNext()) {
      ASimFlowObject cnx = (ASimFlowObject)iter.next();
      // Every source must already be registered in nodes, because its friendly name is read
      // through getNode.
      String friendlyName = ASimMetaModelHelperCommon.getFriendlyNameForSequenceFlow(nodes.getNode(cnx.getSource()).getFriendlyName(), nodes.getNode(cnx.getTarget()).getFriendlyName());       
      connections.createFlow(nodes.getNode(dummyJoinOid).getModelId(), cnx.getConnectionId(), friendlyName, nodes.getNode(cnx.getSource()), nodes.getNode(cnx.getTarget()));
    } 
  }

  private static void createDummySequenceFlow(ASimArisObjectCache oidCache, ASimSequenceFlows connections, ASimNode mainNode, ASimNode node) throws ServerException 
  {
     // The ID for the join-to-node flow is derived from the target node's ID string.
     IOID dummyFlowOid = oidCache.generateDummyIOID(node.getID().toString(), "CnxFromDummy");  
     String friendlyName = ASimMetaModelHelperCommon.getFriendlyNameForSequenceFlow(mainNode.getFriendlyName(), node.getFriendlyName());  
     connections.createFlow(node.getModelId(), dummyFlowOid, friendlyName, mainNode, node);
  }
  
}
