/*
 * Prints debug dumps of a graph or a model to standard output. printIndexInfo lists named graph
 * nodes with their IDs. printModel prints each object occurrence with its name, type, z-order,
 * position and size, then a blank line, then each connection occurrence as source -> target with
 * type and z-order. Names come from getName, which uses the language held by the given
 * AMTDbAccess.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util;

import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

public class AMTDebugPrinter {
  

  
  public static void printIndexInfo(IGraph lr_Graph) {
    for (IGraphNode node : lr_Graph.getAllGraphNodes()) {
      // Nodes with an empty name produce no line.
      if(node.getName().length()!=0){
        System.out.println("next node: " + node.getName() + " ### " + node.getNodeID());
      }
    }
  }

  
  public static void printModel(IModel model, AMTDbAccess lr_DbAccess) {
    
    // Any AAOMException ends the whole dump and only its message is printed, so output may stop
    // midway.
    try {
      for (IObjOcc next : model.getObjOccs()) {
        IObjDef defin = (IObjDef) next.getDefinition();
        String definitionName = getName(defin, lr_DbAccess);
        
        System.out.println("OBJOCC: " + definitionName);
        System.out.println("---type:     "+  defin.getTypeNum() );
        System.out.println("---zorder:   "+  next.getZOrder() );
        System.out.println("---position: "+  next.getPosition().toString() );
        System.out.println("---size:     "+  next.getSize().toString() );
      }
      System.out.println("");
      for(ICxnOcc next : model.getCxnOccs()) {
        ICxnDef cxnDef = (ICxnDef) next.getDefinition();
        // Endpoints come from the connection definition, so the printed names are those of the
        // object definitions.
        IObjDef sourceOc = cxnDef.getSource();
        IObjDef targetOc = cxnDef.getTarget();

        String sourceDefName = getName(sourceOc, lr_DbAccess);
        String targetDefName = getName(targetOc, lr_DbAccess);
        
        System.out.println("CXNOCC: " + sourceDefName + " -> " + targetDefName);
        System.out.println("---type:   "+  cxnDef.getTypeNum() );
        System.out.println("---zorder: "+  next.getZOrder());
      }
 
    } catch (AAOMException e) {
      System.out.println(e.getMessage());
    }
  }
  
  private static String getName(IObjDef def, AMTDbAccess access) throws AAOMException {
    // Returned when the object has no name attribute in the current language.
    String result = "(unnamed)";
    // attribute type 1 holds the name
    if (def.getAttr(1, access.getLanguage()) != null)
    {
      result = ((IAttrTextDef)(def.getAttr(1, access.getLanguage()))).getText();
    }
    return result;
  }

}
