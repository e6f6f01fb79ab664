/*
 * Comparison helpers that decide whether matrix entries describe the same kind of object and
 * connection. compareMatrixInfo checks the connection and the object node of two entries and
 * passes each pair to compareGraphNodes. compareGraphNodes casts its first argument to a pattern
 * node and tests the second against it, so the arguments cannot be swapped. containsFactor scans a
 * list of entries on its own.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;

import java.util.ArrayList;

public class AMTMatcherUtils {

  /**
   * Returns true at the first entry whose object node carries an item or whose factor differs from
   * -2; an empty list gives false.
   */
  public static boolean containsFactor(ArrayList<AMatrixInformation> alMatrixInfo) {
    for (AMatrixInformation mInfo : alMatrixInfo) {
      if (mInfo.getObjectNode() instanceof IGraphNodeWithItem) {
        return true;
      } else if (mInfo.getFactor() != -2) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true, if infoA characterizes the same kind of object/connection as infoB.
   */
  public static boolean compareMatrixInfo(AMatrixInformation infoA, AMatrixInformation infoB) {
    boolean isConnection = true;

    // infoA's connection is checked only when the connection, its first successor node and its
    // first predecessor node are all pattern nodes that are neither placeholders nor optional;
    // otherwise only the object nodes decide.
    if (infoA.getConnection() != null) {
      isConnection = !((IPatternGraphNode)infoA.getConnection()).isPlaceholder() && !((IPatternGraphNode)infoA.getConnection().getAllSuccessorNodes().get(0) ).isPlaceholder() && !((IPatternGraphNode)infoA.getConnection().getAllPredecessorNodes().get(0)).isPlaceholder()
          && !((IPatternGraphNode)infoA.getConnection().getAllSuccessorNodes().get(0) ).isOptional() && !((IPatternGraphNode)infoA.getConnection().getAllPredecessorNodes().get(0)).isOptional();
    }

    if (isConnection) {
      // When infoA has no connection, isConnection stays true, so infoB must have no connection
      // either.
      if (((infoA.getConnection() != null) && (infoB.getConnection() == null))
          || ((infoA.getConnection() == null) && (infoB.getConnection() != null))) {
        return false;
      }
      if (((infoA.getConnection() != null) && (infoB.getConnection() != null))) {
        if (!compareGraphNodes(infoA.getConnection(), infoB.getConnection())) {
          return false;
        }
      }
    }

    if (!compareGraphNodes(infoA.getObjectNode(), infoB.getObjectNode())) {
      return false;
    }

    return true;
  }

  /**
   * Compares two characterizations of objects/connections and returns true, if they are equal.
   */
  public static boolean compareGraphNodes(IGraphNode nodeA, IGraphNode nodeB) {
    IPatternGraphNode patternNode = (IPatternGraphNode) nodeA;    
    
    // Two nodes of type 2 match on the item API name or on one of the pattern's alternative names;
    // a type 2 node paired with a node of another type gives false.
    if ((patternNode.getNodeType() == 2) && (nodeB.getNodeType() == 2)) {
      if (patternNode.getItemApiName().equals(nodeB.getItemApiName()) 
          || patternNode.getAlternativeItemApiNames().contains(nodeB.getItemApiName())) {
        return true;
      }
     
    } else if ((patternNode.getNodeType() != 2) && (nodeB.getNodeType() != 2)) {
      
      if (patternNode.isPlaceholder()) {
        return true;
      }

      // Example: a pattern node that must consider symbols and is not definition-only, with item X
      // and symbol S1, fails against a node with item X and symbol S2. It matches only if its
      // alternative names include X or S2, because the last branch also needs the symbol to be
      // ignored or the node to be definition-only.
      if ((!patternNode.existsOnlyAtDefinitionLevel()  && patternNode.mustConsiderSymbol() && patternNode.getItemApiName().equals(nodeB.getItemApiName())) 
          && patternNode.getSymbolApiName().equals(nodeB.getSymbolApiName())) {

        return true;
      } else if ((patternNode.getAlternativeItemApiNames() != null) 
          && (!patternNode.getAlternativeItemApiNames().isEmpty())
          && (patternNode.getAlternativeItemApiNames().contains(nodeB.getItemApiName()) || patternNode.getAlternativeItemApiNames().contains(nodeB.getSymbolApiName()))) {
            
        return true;
      } else if (((!patternNode.mustConsiderSymbol()) || (patternNode.existsOnlyAtDefinitionLevel()))
          && patternNode.getItemApiName().equals(nodeB.getItemApiName())) {
        
        return true;
      }
    }
    return false;
  }
}
