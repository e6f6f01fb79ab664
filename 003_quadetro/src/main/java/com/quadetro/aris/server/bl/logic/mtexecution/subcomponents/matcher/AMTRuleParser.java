/*
 * Sorts the simple rules found in rule groups, nested complex rules included, into generator
 * rules, rules whose source pattern root is a placeholder, and rules indexed by the item type of
 * each source-pattern node. The type given to the first constructor decides which rules are kept:
 * semantic checks take only rule type 3, and transformations take every type except 3.
 * prepareRules fills the lookups, and each rule is handled at most once.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IComplexRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTRuleInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class AMTRuleParser
{
  public static final int TYPE_SEM_CHECK = 1;
  public static final int TYPE_TRANSF = 2;
  
  private int mType;
  /**
   * Id counter for AMTRuleInfo, advanced once per rule placed in the placeholder list or the node
   * index; generator rules get no id.
   */
  private int mRuleId = 0;

  private ArrayList<IRuleGroup> mRules;
  /**
   * Maps a node-type key to the rules whose source pattern has a node of that type, each rule at
   * most once per key.
   */
  private HashMap<String, ArrayList<AMTRuleInfo>> mMapNodeTypeToRule;
  private ArrayList<AMTRuleInfo> mRuleGroupListForPH;
  private ArrayList<IRule> mSpecificRules;
  private ArrayList<IRule> mGeneratorRules;
  /**
   * Rules already handled, so a rule reached through several groups or complex rules is sorted
   * only once.
   */
  private ArrayList<IRule> mListOfParsedRules;
  private AMTResultLogger mLogger;

  public AMTRuleParser(ArrayList<IRuleGroup> rule_group, AMTResultLogger logger, int i_type)
  {
      mRules = rule_group;
      mType = i_type;
      mLogger = logger;

      mMapNodeTypeToRule = new HashMap<>(0);
      mRuleGroupListForPH = new ArrayList<>(0);
      mSpecificRules = new ArrayList<>(0);
      mGeneratorRules = new ArrayList<>(0);
      mListOfParsedRules = new ArrayList<>(0);
  }
  
  /**
   * Anything that is not an IComplexRule is cast to ISimpleRule.
   */
  public void prepareRules()
  {
    for(IRuleGroup ruleGroup : mRules)
    {
      //Verteilen der Regel
      for(IRule rule : ruleGroup.getRules())
      {
        if (rule instanceof IComplexRule)
        {
          parseComplexRule ((IComplexRule) rule);
        }
        else
        {
          parseSimpleRule ((ISimpleRule) rule);
        }
      }
      
    }
  }

  /**
   * The key is "O_" plus the item API name for node type 1 and "C_" plus it for any other type;
   * createKeyList4RuleGroups builds the same form from alternative names.
   */
  private String createKey4RuleGroups(IGraphNode node)
  {
    String name = (node.getNodeType() == 1 ? "O_" : "C_");
    return name + node.getItemApiName();
  }

  /**
   * 
   * liefert die Gruppe von Regeln die dem jeweiligen Knoten in sourcengraph entsprechen
   * 
   * @param node
   * @return Mögliche Paare aus Regeln und Quelldaten -Subgraphen
   * 
   */
  public ArrayList<AMTRuleInfo> getRules4GraphNode(IGraphNode node)
  {
    // Returns null when no rule is indexed under the node's key; only prepareRules fills the
    // index.
    return mMapNodeTypeToRule.get(createKey4RuleGroups(node));
  }

  public ArrayList<IRule> getGeneratorRules()
  {
    return mGeneratorRules ;
  }

  public ArrayList<AMTRuleInfo> getRuleGroupListForPH()
  {
    return mRuleGroupListForPH;
  }

  public ArrayList<IRuleGroup> getRules()
  {
    return mRules;
  }

  public ArrayList<IRule> getSpecificRules()
  {
    return mSpecificRules;
  }

  /**
   * Sets only the generator rules and groups; the type, logger and lookup collections stay unset.
   */
  public AMTRuleParser(ArrayList<IRule> orig_gen_rule, ArrayList<IRuleGroup> orig_rule)
  {
    mGeneratorRules = orig_gen_rule;
    mRules = orig_rule;
  }

  /**
   * Filters by parser type, skips repeats, then sorts the rule. A missing or empty source graph
   * makes it a generator rule, logged as an error unless the rule type is 4. A type-4 rule with
   * nodes is also a generator. A placeholder root goes to the placeholder list, and any other rule
   * is indexed per node.
   */
  private void parseSimpleRule(ISimpleRule rule)
  {
    if (rule == null)
    {
      return;
    }

    if(mType == TYPE_TRANSF && rule.getType() == 3)
    {
      return;
    }

    if(mType == TYPE_SEM_CHECK && rule.getType() != 3)
    {
      return;
    }

    if(mListOfParsedRules.contains(rule))
    {
      return;
    }

    // Recorded before sorting, so a rule that ends up in the generator list is not processed twice
    // either.
    mListOfParsedRules.add(rule);

    IGraph sourceGraph = rule.getSourceGraph();
    if (sourceGraph == null || sourceGraph.getAllGraphNodes().isEmpty())
    {
      if(rule.getType() != 4)
      {
        //Fehler
        mLogger.logException("Rule: "  + rule.getRuleName() + " : the source rule graph is empty, but the rule is not GENERATOR rule");
      }

      mGeneratorRules.add(rule);
    }
    else if(rule.getType() != 4)
    {
      //Regel --> Knoten mappe kann nur wenn der S_R_Graph nicht leer ist oder kein Generator ist
      
      //Wenn es ein Placeholde ist muss dieser in einer andren Liste gesondert behandelt werden
      //Paare von Placeholder Regeln und AMTRuleInfo Daten

      if(sourceGraph.getMainRootNode() != null && ((IPatternGraphNode)sourceGraph.getMainRootNode()).isPlaceholder())
      {
        mRuleGroupListForPH.add(new AMTRuleInfo(mRuleId++,rule));
      }
      else
      {
        createGroups(sourceGraph, new AMTRuleInfo(mRuleId++,rule));
      }
    }
    else
    {
      //Wenn Regel Generator Rule ist wird immer angewandt
      mGeneratorRules.add(rule);
    }
  }

  /**
   * Recurses into nested complex rules, so only simple rules reach parseSimpleRule and its
   * filters.
   */
  private void parseComplexRule(IComplexRule rule)
  {
    ArrayList<IRule> complex_Containedrules = rule.getContainedRules();

    for (IRule iRule : complex_Containedrules)
    {
      if (iRule instanceof IComplexRule)
      {
        parseComplexRule ((IComplexRule) iRule);
      }
      else
      {
        parseSimpleRule ((ISimpleRule) iRule);
      }
    }
  }
  
  
 
  /**
   * gruppiert die Regeln für jeden Knoten in sourcengraph
   * 
   * @param sourceGraph
   * @param info
   */
  private void createGroups(IGraph sourceGraph, AMTRuleInfo info)
  {
    ArrayList<IGraphNode> nodes =  sourceGraph.getAllGraphNodes();
    
    for (IGraphNode node : nodes)
    {
      // When the root exists and is not type 2, type-2 nodes are not indexed, so such a rule is
      // found only through its other nodes.
      if(sourceGraph.getMainRootNode() != null && sourceGraph.getMainRootNode().getNodeType() != 2 &&
         node.getNodeType() == 2) //andere Knoten vom Typ 2 ignorieren, wenn der Root nicht vom Typ 2 ist
      {
        continue;
      }
      
      // A new list is stored only together with the rule, so no key maps to an empty list.
      ArrayList<AMTRuleInfo> list = mMapNodeTypeToRule.get(createKey4RuleGroups(node));
      
      if(list == null)
      {
        list = new ArrayList<AMTRuleInfo>();
      }
      
      if(!containsRule(list, info.getRule()))
      {
        list.add(info);
        mMapNodeTypeToRule.put(createKey4RuleGroups(node), list);
      }

      //Gib es noch die zusätzlichen mit PI objekttyp alternativ?
      ArrayList<String> additionalTypeKeys = createKeyList4RuleGroups(node);
      // Also indexes the rule under each alternative item name, so a pattern node that accepts
      // several types is found from any of them.
      for (String additionTypeKey : additionalTypeKeys)
      {
        ArrayList<AMTRuleInfo> additionalList = mMapNodeTypeToRule.get(additionTypeKey);

        if(additionalList == null)
        {
          additionalList = new ArrayList<AMTRuleInfo>();
        }

        if(!containsRule(additionalList, info.getRule()))
        {
          additionalList.add(info);
          mMapNodeTypeToRule.put(additionTypeKey, additionalList);
        }
      }
    }
  }
  
  /**
   * Compares by the rule's equals, not by the AMTRuleInfo id.
   */
  private boolean containsRule(ArrayList<AMTRuleInfo> rules, IRule rule)
  {
    for (AMTRuleInfo amtRuleInfo : rules)
    {
      if(amtRuleInfo.getRule().equals(rule))
      {
        return true;
      }
    }
    
    return false;
  }
  
  /**
   * Each node is cast to IPatternGraphNode; a null set of alternative names yields an empty list.
   */
  private ArrayList<String> createKeyList4RuleGroups(IGraphNode node)
  {
    //wenn der Knoten ein PI ist mit Objekt typen dann hier einbinden
    Set<String> altObjectNames = ((IPatternGraphNode)node).getAlternativeItemApiNames();

    ArrayList<String> listOfKeys = new ArrayList<>();

    if(altObjectNames != null)
    {
      for (String altObjName : altObjectNames)
      {
        String name = (node.getNodeType() == 1 ? "O_" : "C_");

        listOfKeys.add(name + altObjName);
      }
    }

    return listOfKeys;
  }
}
