/*
 * Combines the candidate matches of every path of a rule's source pattern into full assignments of
 * source nodes to pattern nodes. analyzeMatches reads a pattern-node-to-paths map from either the
 * path analyzer or the assignment info. It builds CombinationHelper lists by crossing the
 * candidate AMTPathInformation entries of each path. It then merges each combination into a
 * RelevantHelperObj and keeps it only when it covers every pattern node, its placeholders and
 * alternative branches agree, and it does not repeat an earlier result. The matches map given to a
 * constructor is shared with the caller, and clear empties it.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTMatcherUtils;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTAssignmentInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTNodePathInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTPathInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AMTMathesAnalyzer
{
  //Matches
  private HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>> mMatches;
  
  //ergebnis des Pfadanalisers
  private AMTGraphPathAnalyzer mRuleNodeAnalyzer;

  //Ergebnis des OriginalPfadanalisers
  private AMTAssignmentInfo mAssignmentInfo;
  /**
   * Node count of the source graph; a merged combination is accepted only when it has exactly this
   * many pattern-node keys.
   */
  private int mRuleNodesSize;
  
  //Konstanten
  public static int CONTINUE = 1;
  public static int FINISH = 2;
  /**
   * Code passed to AMTMatcherException when a path has no candidates; analyzeMatches turns that
   * exception into a null result.
   */
  public static int NO_MATCHES = 3;

  /**
   * Uses the path analyzer's node-to-paths map; the matches map is stored by reference, not
   * copied.
   */
  public AMTMathesAnalyzer(AMTGraphPathAnalyzer rule_analyzer, HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>> matches, IGraph sourceGraph)
  {
    mRuleNodeAnalyzer = rule_analyzer;
    mRuleNodesSize =  sourceGraph.getAllGraphNodes().size();
    mMatches = matches;
  }

  /**
   * Alternative source of the node-to-paths map; analyzeMatches uses it only when no path analyzer
   * is set.
   */
  public AMTMathesAnalyzer(AMTAssignmentInfo origAnalyzer, HashMap<ArrayList<AMatrixInformation>, ArrayList<AMTPathInformation>> matches, IGraph sourceGraph)
  {
    mAssignmentInfo = origAnalyzer;
    mRuleNodesSize = sourceGraph.getAllGraphNodes().size();
    mMatches = matches;
  }
  
  /**
   * Returns one two-element array per accepted combination: the cleaned
   * pattern-node-to-source-nodes map and the list of placeholder maps. Returns null when no
   * node-to-paths map is available or it is empty, when a key maps to null, or when a path has no
   * entry in the matches map.
   */
  public ArrayList<Object[]> analyzeMatches( IGraphNode mainRootNode )
  {
    LinkedHashMap<IGraphNode, AMTNodePathInfo> map_nodes_to_paths = null;

    if(mRuleNodeAnalyzer != null)
    {
      map_nodes_to_paths = mRuleNodeAnalyzer.getMapPaths();
    }
    else if(mAssignmentInfo != null)
    {
      map_nodes_to_paths = mAssignmentInfo.getMapNodeToPathsAssignments();
    }

    // hier dürfen keine Pfade und keine NodePaths sein, es muss wenigstens einen Knoten mit dem Root geben
    if (map_nodes_to_paths == null ||  map_nodes_to_paths.isEmpty())
    {
      return null;
    }

    Set<IGraphNode> key_s= map_nodes_to_paths.keySet();

    ArrayList<CombinationHelper> hp_list = new ArrayList<AMTMathesAnalyzer.CombinationHelper>();

    try
    {
      for (IGraphNode key_node : key_s)
      {
        AMTNodePathInfo pi = map_nodes_to_paths.get(key_node);
        if (pi == null)
        {
          return null;
        }

        // First pass crosses the candidates of every successor and predecessor path into
        // combinations; each path multiplies the list, so two combinations and three candidates
        // give up to six.
        hp_list = preparePossibleMatches(hp_list , pi, false);
      }


     for (IGraphNode key_node : key_s)
     {
       AMTNodePathInfo pi = map_nodes_to_paths.get(key_node);
       if (pi == null)
       {
         return null;
       }

      // Must follow the first pass: it creates no new combinations, but for paths containing a
      // factor it folds every candidate into each existing combination.
      hp_list = preparePossibleMatches(hp_list , pi, true);
     }

      // Combinations accepted so far, read by isUsed to drop repeats.
      ArrayList<RelevantHelperObj> usedRelevantObjects = new ArrayList<AMTMathesAnalyzer.RelevantHelperObj>(0);
      ArrayList<Object[]> finalResulList = new ArrayList<Object[]>();
      for(CombinationHelper hp : hp_list)
      {
        RelevantHelperObj relevantObj = null;
        // Merges the relevant nodes of every path info in the combination; the first one creates
        // the helper.
        for (AMTPathInformation pathInfo : hp.pathInfoList)
        {
          if(relevantObj == null)
          {
            relevantObj = new RelevantHelperObj(pathInfo);
          }
          else
          {
            if (!relevantObj.addRelevantNodes(pathInfo))
            {
              break;
            }
          }
        }

        if(relevantObj != null)
        {
          // The merged keys must cover every node of the constructor's source graph; partial
          // combinations are dropped.
          if (relevantObj.mRelevantNodes.size() == mRuleNodesSize)
          {
            // Checks run in this order: placeholder agreement and single use of source nodes, then
            // the same alternative branch across keys, then the repeat check against earlier
            // results.
            if (checkSrcNodesInPlaceHolder(relevantObj) && checkConsistency(relevantObj,hp) && !isUsed(relevantObj,usedRelevantObjects) )
            {
              Object[] relevantNodesAndPlaceholder = new Object[2];

              relevantNodesAndPlaceholder[0] = cleaner(relevantObj.mRelevantNodes);
              relevantNodesAndPlaceholder[1] = relevantObj.mListSrcNodesToPlaceHolder;

              finalResulList.add(relevantNodesAndPlaceholder);
              usedRelevantObjects.add(relevantObj);
            }
          }
        }

        // Releases the combination's path list, so hp cannot be read again after this step.
        hp.clear();
      }

      hp_list.clear();
      hp_list = null;

      return finalResulList;
    }
    catch (AMTMatcherException e)
    {
      // A path without candidates yields no result at all, not a partial one.
      return null;
    }
  }
  
  /**
   * Union of the relevant nodes of one combination's path infos: each pattern node keeps one list
   * of source nodes without repeats, and when path infos disagree the list holds both, which later
   * checks read as alternatives.
   */
  private class RelevantHelperObj 
  {
    LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> mRelevantNodes = new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>();
    HashMap<IGraphNode, ArrayList<AMTPathInformation>> mMapSrcNodeToSrcPathInfo = new HashMap<>();
    ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> mListSrcNodesToPlaceHolder = new ArrayList<LinkedHashMap<IGraphNode,IGraphNode>>();
    ArrayList<IGraphNode> mUsedNodes = new ArrayList<>();
    private RelevantHelperObj(AMTPathInformation pi)
    {
      addRelevantNodes(pi);
    }
    /**
     * Always returns true. Placeholder maps are kept by reference and only when non-empty. A key
     * seen for the first time gets a copy of the path info's list; for a known key only missing
     * source nodes are appended in first-seen order, and the path info is recorded for each of its
     * source nodes.
     */
    private boolean addRelevantNodes(AMTPathInformation pi)
    {
      //relevanten Map von Placeholder to SrcNodes
      if(!pi.getSrcNodesToPlaceHolder().isEmpty())
      {
        mListSrcNodesToPlaceHolder.add(pi.getSrcNodesToPlaceHolder());
      }

      // relevanter Knoten soll nur einmal enthalten sein
      LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> rNodes = pi.getRelevantNodes();
      Set<IGraphNode> s = rNodes.keySet();
      for (IGraphNode iGraphNode : s)
      {
        ArrayList<IGraphNode> rn_list = rNodes.get(iGraphNode);


        ArrayList<IGraphNode> i_list = mRelevantNodes.get(iGraphNode);
        if(i_list == null)
        {
          i_list = new ArrayList<IGraphNode>(rn_list);
          mRelevantNodes.put(iGraphNode, i_list);
          mUsedNodes.addAll(i_list);
        }
        else
        {
          for (IGraphNode iGraphNode2 : rn_list)
          {
            if(!i_list.contains(iGraphNode2))
            {
              i_list.add(iGraphNode2);
              mUsedNodes.add(iGraphNode2);
            }
          }
          addUsedPaths(rn_list, pi);
        }
      }
      return true;

    }

  /**
   * Records pi under each given source node, at most once per node even when called again with the
   * same path info.
   */
  private void addUsedPaths(ArrayList<IGraphNode> rn_list,AMTPathInformation pi) 
  {
    for (IGraphNode iGraphNode : rn_list)
    {
      ArrayList<AMTPathInformation> list = mMapSrcNodeToSrcPathInfo.get(iGraphNode);

      if(list == null)
      {
        list = new ArrayList<AMTPathInformation>();
        mMapSrcNodeToSrcPathInfo.put(iGraphNode, list);
      }

      if(!list.contains(pi))
      {
        list.add(pi);
      }
    }
  }

    /**
     * Drops the used-node list and path map; nothing may be merged into the helper afterwards.
     */
    void clear()
    {
      mUsedNodes.clear();
      mUsedNodes = null;
      mMapSrcNodeToSrcPathInfo.clear();
      mMapSrcNodeToSrcPathInfo = null;
    }
  }
  
  
  /**
   * One candidate combination: an ordered list of path infos, built up path by path in
   * processPath.
   */
  private class CombinationHelper
  {
    ArrayList<AMTPathInformation> pathInfoList = new ArrayList<AMTPathInformation>();

    /**
     * Keeps the given list itself; addNextMatches passes a fresh copy, so sibling combinations
     * never share it.
     */
    private CombinationHelper(ArrayList<AMTPathInformation> pathInfoList)
    {
      this.pathInfoList = pathInfoList;
    }

    private CombinationHelper()
    {
    }

    /**
     * Returns false and leaves the list unchanged when containsBranch reports the branch as
     * already covered or conflicting.
     */
    boolean addPathInfo(AMTPathInformation pathInfo, AMatrixInformation rule)
    {
      if(containsBranch(pathInfo,rule))
      {
        return false;
      }

      pathInfoList.add(pathInfo);
      return true;
    }

    /**
     * True when pathInfo would repeat or clash with the combination. Branch nodes are its keys
     * minus placeholders and minus type-2 nodes whose next key is a placeholder or optional. A
     * branch node counts as covered when an earlier entry shares its first source node, or used it
     * (non-optional key), or lacks the key while that node is a pattern node and the key is
     * neither optional nor factor 0. Coverage accumulates across earlier entries. A type-1 key
     * with factor -2 and a differing source node returns true at once.
     */
    private boolean containsBranch(AMTPathInformation pathInfo, AMatrixInformation rule)
    {
      if(pathInfoList.isEmpty())
      {
        return false;
      }

      ArrayList<IGraphNode> nodes = new ArrayList<IGraphNode>(pathInfo.getRelevantNodes().keySet());

      //Nur PI auf spezielle Knoten prüfen ausser wenn der Knoten vom Typ MOD ist und optional
      ArrayList<IGraphNode> branchList = new ArrayList<IGraphNode>(0);

      int i_branch = 0;
      // Example: keys [A, B, C]; at A i_branch becomes 1, so nodes.get(1) is B; at C it becomes 3,
      // equal to the size, so no next key is looked at.
      for (IGraphNode nodePathInfo : nodes)
      {
        // i_branch now holds the index of the next key
        i_branch++;
        //berücksichtigt nur PI auf CT_PI
        if(nodePathInfo.getNodeType() == 2 &&
           (((IPatternGraphNode) nodePathInfo).isPlaceholder()  || //PH!
             (i_branch < nodes.size() &&
             (((IPatternGraphNode)nodes.get(i_branch)).isPlaceholder()   ||  //nächster ist Placeholder oder OPTIONAL MODEL MIT OR in aktueller Zusammensetzung MODEL PI!
             ((IPatternGraphNode)nodes.get(i_branch)).isOptional())))
          )
        {
          continue;
        }

        if(!((IPatternGraphNode)nodePathInfo).isPlaceholder())
        {
          branchList.add(nodePathInfo);
        }
      }

      ArrayList<IGraphNode> foundIdenticalBranch = new ArrayList<IGraphNode>(0);

      for (AMTPathInformation internalPathRule : pathInfoList)
      {
        for (IGraphNode type_pi_node : branchList)
        {
          if(foundIdenticalBranch.contains(type_pi_node))
          {
            continue;
          }

          ArrayList<IGraphNode> internalRelevantNodes = internalPathRule.getRelevantNodes().get(type_pi_node);
          // list_external is never null because type_pi_node came from pathInfo's own keys; only
          // its first source node is compared.
          ArrayList<IGraphNode> list_external = pathInfo.getRelevantNodes().get(type_pi_node);

          if(internalRelevantNodes != null && !internalRelevantNodes.isEmpty())
          {
            if(internalRelevantNodes.contains(list_external.get(0)))
            {
             foundIdenticalBranch.add(type_pi_node);
              continue;
            }
            else
            {
              //PI existiert nicht
               if(type_pi_node.getNodeType() == 1 && ((IPatternGraphNode)type_pi_node).getFactor() == -2)
               {
                return true;
               }
            }
          }
          else
          {
            ArrayList<IGraphNode> used_src_nodes = internalPathRule.getUsedSrcNodes();
            if(used_src_nodes.contains(list_external.get(0)))
            {
              //schon benutzt
             if(!((IPatternGraphNode)type_pi_node).isOptional())
             {
               foundIdenticalBranch.add(type_pi_node);
             }
             continue;
            }
            else
            {
              if(list_external.get(0) instanceof IPatternGraphNode)
              {
                if(!((IPatternGraphNode)type_pi_node).isOptional())
                {
                  if(((IPatternGraphNode)type_pi_node).getFactor() == 0)
                  {
                    continue;
                  }
                  else
                  {
                    foundIdenticalBranch.add(type_pi_node);
                  }
                }
              }
            }
          }
        }

        // Checked after each earlier path info, with covered nodes carried over from the ones
        // before, so an empty branch list returns true on the first comparison.
        if(foundIdenticalBranch.size() == branchList.size())
        {
          return true;
        }
      }

      return false;
    }

    void clear()
    {
      pathInfoList.clear();
      pathInfoList = null;
    }
  }

  
  /**
   * For each path info, all keys whose merged list holds alternatives (more than one source node)
   * must pick the alternative at the same index. Example: merged X=[a1,a2] and Y=[b1,b2]; a path
   * info with X→a2 and Y→b1 gives index 1 then 0 and fails. Every key has a merged list because
   * the helper was built from these same path infos.
   */
  private boolean checkConsistency(RelevantHelperObj helperObj, CombinationHelper hp)
  {
    for (AMTPathInformation pathInfo : hp.pathInfoList)
    {
      // Reset per path info, so different path infos may follow different branch indices.
      int i_index = -1;
      Set<IGraphNode> keys = pathInfo.getRelevantNodes().keySet();
      for (IGraphNode iGraphNode : keys)
      {
        ArrayList<IGraphNode> rn_list = pathInfo.getRelevantNodes().get(iGraphNode);
        ArrayList<IGraphNode> hp_list = helperObj.mRelevantNodes.get(iGraphNode);
        for (IGraphNode iGraphNode2 : rn_list)
        {
          int i_index2_if_zweig = -1;
          if(hp_list.size() > 1)//Zweiter Zweig OR/Alternative auswahl
          {
            i_index2_if_zweig =  hp_list.indexOf(iGraphNode2);

            if(i_index2_if_zweig == -1)
            {
              return false;
            }
            else
            {
              if(i_index == -1)
              {
                // Init 1. Rule
                i_index = i_index2_if_zweig;
              }

              if(i_index != i_index2_if_zweig)
              {
                return false;
              }
            }
          }
        }
      }
    }

    return true;
  }

  /**
   * Empties the matches map shared with the caller and then drops it; analyzeMatches cannot run
   * afterwards.
   */
  public void clear()
  {
    mMatches.clear();
    mMatches = null;
  }
  
  /**
   * Runs processPath over the node's successor paths, then its predecessor paths, feeding each
   * result into the next call.
   */
  private ArrayList<CombinationHelper> preparePossibleMatches(	ArrayList<CombinationHelper> externalList,
                                                              AMTNodePathInfo pi, boolean bFactor)
    throws AMTMatcherException
  {
    ArrayList<CombinationHelper> matchList = externalList;
    
    for (ArrayList<AMatrixInformation> pathList : pi.getSuccPaths())
    {
      matchList = processPath(matchList, pathList, true, bFactor);
    }
	  
    for (ArrayList<AMatrixInformation> pathList : pi.getPredPaths())
    {
      matchList = processPath(matchList, pathList, false, bFactor);
	}
	  
    return matchList;
  }
  
  /**
   * Without bFactor, returns a new list pairing each candidate with each combination, or one
   * single-entry combination per candidate when the list is empty; a path with an empty candidate
   * list therefore yields an empty list. With bFactor, returns the same list, changed in place
   * only for paths containing a factor.
   */
  private ArrayList<CombinationHelper> processPath(	ArrayList<CombinationHelper> list, ArrayList<AMatrixInformation> pathList,
													boolean bSuccPath, boolean bFactor) throws AMTMatcherException
	{
	    //map von aktuellen Pfaden zu den passenden Pfaden
	    ArrayList<AMTPathInformation> matches = mMatches.get(pathList);
	    if (matches == null)
	    {
	      throw new AMTMatcherException(NO_MATCHES);
	    }
	    
	    // Read once; the input list is not changed in this branch, so the value holds for every
	    // candidate.
	    int leftSize = list.size();

	    ArrayList<CombinationHelper> returnList = new ArrayList<CombinationHelper>();

	    if(!bFactor)
	    {
	      for (AMTPathInformation pi : matches)
	      {
		      if (leftSize == 0)
		      {
		    	  CombinationHelper hp = new CombinationHelper();
		    	  // Always accepted, since containsBranch returns false for an empty combination.
		    	  hp.addPathInfo(pi,null);//wegen OPTIIONAL Bedingungen mit *
		    	  returnList.add(hp);
		    	  continue;
		      }

		      ArrayList<CombinationHelper> combos = addNextMatches(list, pi, null);//wegen OPTIIONAL Bedingungen mit *
		      
		      returnList.addAll(combos);
	      }
	    }
	    else
	    {
	      returnList = list;
	      // wenn faktor enthalten ist, müssen alle Paths eingesetzt werden wie bei Dann einem Model
	      if(AMTMatcherUtils.containsFactor(pathList))
	      {
	        for (CombinationHelper h : list)
	        {
	          addOtherMatches(h, null, matches);//wegen OPTIIONAL Bedingungen mit *
	        }
	      }
	    }
	    
	    return returnList;
	}

  /**
   * Weitere Matches der Kombination hinzufügen
   * 
   * @param h
   * @param rule
   * @param matches
   */
  private void addOtherMatches(CombinationHelper h, AMatrixInformation rule, ArrayList<AMTPathInformation> matches)
  {
    // Each candidate goes through addPathInfo, so those whose branch is already covered are
    // skipped without notice.
    for (AMTPathInformation pathInfo : matches)
    {
      h.addPathInfo(pathInfo, rule);
    }
  }
  
  /**
   * 
   * Liste der mögllichen Ergebnisse
   * 
   * @param externalList
   * @param  rule
   * @param pathInfo
   */
   
  private ArrayList<CombinationHelper> addNextMatches(ArrayList<CombinationHelper> externalList, AMTPathInformation pathInfo, AMatrixInformation rule)
  {
    // Copies each combination before extending it, so the input combinations stay usable. With
    // exactly one input combination, the copy is kept even when pathInfo was rejected; otherwise
    // rejected copies are dropped.
    ArrayList<CombinationHelper> innerList = new ArrayList<AMTMathesAnalyzer.CombinationHelper>();
    for (CombinationHelper hp : externalList)
    {
      CombinationHelper hp_combination = new CombinationHelper(new ArrayList<AMTPathInformation>(hp.pathInfoList));

      if(hp_combination.addPathInfo(pathInfo, rule) || externalList.size() == 1)//wegen OPT-Block mit *
      {
         innerList.add(hp_combination);
       }
    }
    
    return innerList;
  }

  /**
   * First, any two different placeholder maps must agree on the value of every key they share.
   * Second, each source node may appear under only one pattern node, unless the pattern node where
   * it shows up again is optional, or is type 2 with an optional first predecessor or first
   * successor.
   */
  private boolean checkSrcNodesInPlaceHolder(RelevantHelperObj ContainsNodes)
  {
    // andere Kombinationen PH dürfen gleich sein
    for (LinkedHashMap<IGraphNode, IGraphNode> map : ContainsNodes.mListSrcNodesToPlaceHolder)
    {
      for (LinkedHashMap<IGraphNode, IGraphNode> compare : ContainsNodes.mListSrcNodesToPlaceHolder)
      {
        if(!map.equals(compare))
        {
          //pfad auf gleicher ebene
          Set<IGraphNode> keys = compare.keySet();
          for (IGraphNode iGraphNode : keys)
          {
           IGraphNode res = map.get(iGraphNode);

           if(res != null)
           {
            if(!res.equals(compare.get(iGraphNode)))
            {
              return false;
            }
           }
          }
        }
      }
    }

    //Prüfen das jeder Knoten nur eine Instanz enthält
    ArrayList<IGraphNode> list = new ArrayList<IGraphNode>();
    // Source nodes are collected across all keys in key order, so a repeat is judged at the key
    // where it appears a second time.
    Set<IGraphNode> keys = ContainsNodes.mRelevantNodes.keySet();
    for (IGraphNode iGraphNode : keys)
    {
      ArrayList<IGraphNode> rn_list = ContainsNodes.mRelevantNodes.get(iGraphNode);

      for (IGraphNode iGraphNode2 : rn_list)
      {
        if(list.contains(iGraphNode2))
        {
          //doppelt verbraucht
          if(!((IPatternGraphNode)iGraphNode).isOptional())
          {
            //wenn knoten optional ist kann sich dieser verbrauchter Knoten duplizieren
            // zum beispiel * zählt
            if( iGraphNode.getNodeType() == 2)
            {  boolean bisOpt = false;
              if (((IPatternGraphNode)iGraphNode.getAllPredecessorNodes().get(0)).isOptional()
                  ||
                  ((IPatternGraphNode)iGraphNode.getAllSuccessorNodes().get(0)).isOptional()
                  )
              {
                bisOpt = true;
              }

              if(!bisOpt)
              {
                return false;
              }
            }
            else
            {
              return false;
            }
          }
        }
        list.add(iGraphNode2);
      }
    }

    return true;
  }

  /**
   * Builds a new map in the same key order. For keys with factor at most 1 and several source
   * nodes, it keeps only nodes that carry an item or are placeholders, so [placeholder p, plain
   * pattern node q] becomes [p]. If none qualify, or only one node is listed, the original list
   * object is put back.
   */
  private LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> cleaner(LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> map)
  {
    LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> resultMap = new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>(map.size());
    Set<Map.Entry<IGraphNode, ArrayList<IGraphNode>>> entrySet = map.entrySet();
    for(Map.Entry<IGraphNode, ArrayList<IGraphNode>> entry : entrySet)
    {

      ArrayList<IGraphNode> value = entry.getValue();


      ArrayList<IGraphNode> newList = new ArrayList<IGraphNode>(1);
      //wennn es mehrere Kombinationen zusammengestellt wurden und der Knoten PH oder PI ist alternative Knoten nicht mehr beinhalten
      if(((IPatternGraphNode)entry.getKey()).getFactor() == -2 || ((IPatternGraphNode)entry.getKey()).getFactor() <= 1         )
      {
        if(value.size() > 1)
        {
          for (IGraphNode iGraphNode : value)
          {
            if(iGraphNode instanceof  IGraphNodeWithItem || ((IPatternGraphNode)iGraphNode).isPlaceholder())
            {
              newList.add(iGraphNode);
            }
          }
        }
      }

      if(newList.isEmpty())
      {
        resultMap.put(entry.getKey(), value);
      }
      else
      {
        resultMap.put(entry.getKey(), newList);
      }
    }
    return resultMap;
  }

  /**
   * Treats the new helper as a repeat when an accepted helper's list contains all of the new
   * list's source nodes for every key of the new helper; order and extra nodes in the accepted
   * helper do not matter.
   */
  private boolean isUsed(RelevantHelperObj newHelperObj, ArrayList<RelevantHelperObj> usedList)
  {
    Set<IGraphNode> keys = newHelperObj.mRelevantNodes.keySet();

    for (RelevantHelperObj used_hobj : usedList)
    {
      int i_search_Result_size = 0;
      for (IGraphNode graphNode : keys)
      {
         ArrayList<IGraphNode> rNodes2p = newHelperObj.mRelevantNodes.get(graphNode);
         ArrayList<IGraphNode> rNodes2 = used_hobj.mRelevantNodes.get(graphNode);
         //Prüfen ob alle Knoten enthalten sind
          int i_count = 0;
         for (IGraphNode igetNode2p : rNodes2p)
         {
          if(rNodes2.contains(igetNode2p))
          {
            ++i_count;
          }
         }

         if(i_count == rNodes2p.size())
         {
           ++i_search_Result_size;
          }
      }

      // alle relevanten Knoten wurden gefinden, somit existiert die Kombination
      if(i_search_Result_size == newHelperObj.mRelevantNodes.size())
      {
        return true;
      }
    }

    return false;
  }
}
