/*
 * Holds a rule, its priority, and a path analyzer built on the rule's source graph. The
 * constructor runs the path analysis at once, so getRuleAnalyzer returns an analyzer whose paths
 * have already been computed.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTGraphPathAnalyzer;

import java.util.ArrayList;

/**
 * Encapsulates information, which is reused more than once
 */
public class AMTRuleInfo {
  private int mPriority = 0;
  private ISimpleRule mRule = null;
  private AMTGraphPathAnalyzer mRuleAnalyzer;

  public AMTRuleInfo(int priority, ISimpleRule rule) {
    mPriority = priority;
    mRule = rule;
    mRuleAnalyzer = new AMTGraphPathAnalyzer(rule.getSourceGraph());
    analyzeRule();
  }

  /**
   * Determine the object, in which connection paths to all other objects of the rule begin
   */
  private void analyzeRule() {
    
    IGraphNode rootNode = null;
    
    // Another start node is sought only when the main root exists at definition level only. The
    // choice is the first type 1 node that is not definition-only and is structurally relevant, or
    // else the first such node regardless of relevance.
    if (mRule.getSourceGraph().getMainRootNode().existsOnlyAtDefinitionLevel()) {
      ArrayList<IGraphNode> alAllNodes = mRule.getSourceGraph().getAllGraphNodes();
      IGraphNode rootNode2 = null;
      for (IGraphNode node : alAllNodes) {
        if (node.getNodeType() == 1
              && !node.existsOnlyAtDefinitionLevel()) {
          // Each candidate is cast to IPatternGraphNode, so type 1 nodes in the source graph must
          // be pattern nodes.
          if (((IPatternGraphNode) node).isStructuralRelevant()) {
            rootNode = node;
            break;
          } else if (rootNode2 == null) {
            rootNode2 = node;
          }
        }
      }
      if (rootNode == null) {
        rootNode = rootNode2;
      }
    }
    // Falls back to the main root when it is not definition-only or when no candidate node exists.
    if (rootNode == null) {      
      rootNode = mRule.getSourceGraph().getMainRootNode();
    }
    
    mRuleAnalyzer.analyzeAllPaths(rootNode);
  }

  public int getPriority() {
    return mPriority;
  }

  public ISimpleRule getRule() {
    return mRule;
  }

  public AMTGraphPathAnalyzer getRuleAnalyzer() {
    return mRuleAnalyzer;
  }
}
