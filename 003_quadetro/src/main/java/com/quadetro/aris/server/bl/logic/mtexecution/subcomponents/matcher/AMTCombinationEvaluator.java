/*
 * Decides which candidate rule matches to drop from a map of source-graph nodes to matches, and
 * returns that map with those matches removed. For each node, evaluateMatches first stages
 * container-rule matches, plus any non-container matches found with them, and hands them to
 * AMTMatchProcessor. It does this once for matches rooted at the node and once for matches that
 * bind it. Later passes compare matches that share a node by root containment, rule chaining and
 * the "NOR" attribute. Every pass adds to the one shared mNotAllowedMatches list, which only
 * grows, and the result is filtered against that list.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTMatcherConstants;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AMTCombinationEvaluator 
{
	
	private IGraph mGraph;
	/**
	 * Input map from node to candidate matches, kept as given; checkContainerRules reads it and
	 * the final result is filtered from it.
	 */
	private HashMap<IGraphNode, ArrayList<IMatch>> mNode2Maches;
	/**
	 * Filled together with mSrcGraphMatrixPred and mSrcNodeLine by init through
	 * AMatrixInformation.createMatrix.
	 */
	private HashMap<IGraphNode, ArrayList<AMatrixInformation>> mSrcGraphMatrixSucc;
	private HashMap<IGraphNode, ArrayList<AMatrixInformation>> mSrcGraphMatrixPred;
	private ArrayList<IGraphNode> mSrcNodeLine;
	private AMTResultLogger mLogger;
	private ArrayList<IRule> mRuleList;
	/**
	 * Staging map handed whole to every AMTMatchProcessor; entries accumulate over nodes, so each
	 * later processor also sees earlier staged nodes.
	 */
	private HashMap<IGraphNode, ArrayList<IMatch>> mTmpNode2Maches;
	/**
	 * Nodes already reached by checkRulesForNode; never cleared, so a node visited once is skipped
	 * on every later call.
	 */
	private ArrayList<IGraphNode> mVisitedNodes;
	/**
	 * Shared exclusion list across all passes; getAllowedMatches replaces it with the processor's
	 * list, and removeAllNotAllowedMatches filters against it.
	 */
	private ArrayList<IMatch>mNotAllowedMatches;
	private TransformationProperties m_TransProperties;
	
	public AMTCombinationEvaluator(IGraph graph, HashMap<IGraphNode, ArrayList<IMatch>>nodeList, ArrayList<IRule>ruleList, TransformationProperties properties)
	{
		mSrcGraphMatrixSucc = new HashMap<IGraphNode, ArrayList<AMatrixInformation>>(0);
		mSrcGraphMatrixPred = new HashMap<IGraphNode, ArrayList<AMatrixInformation>>(0);
		mSrcNodeLine = new ArrayList<IGraphNode>(0);
		mGraph = graph;
		mNode2Maches = nodeList;
		mTmpNode2Maches = new HashMap<IGraphNode, ArrayList<IMatch>>(0);
		mVisitedNodes = new ArrayList<IGraphNode>(0);
		mRuleList = ruleList;
		mNotAllowedMatches = new ArrayList<IMatch>(0);
		m_TransProperties = properties;
		init();
	}
	
	/**
	 * Builds the successor and predecessor matrices of the whole source graph from its main root,
	 * passing true as the last flag.
	 */
	private void init()
	{
		IGraphNode startNode = mGraph.getMainRootNode();
		
		AMatrixInformation.createMatrix(mGraph.getAllGraphNodes(), 
				mSrcGraphMatrixSucc, 
				mSrcGraphMatrixPred, 
				mSrcNodeLine, 
				startNode, true);
	}
	
	/**
	 * The returned map comes from mNode2Maches, not from finalNodeList, so the passes here shape
	 * the result only through what they add to mNotAllowedMatches; every input key stays, possibly
	 * with an empty list.
	 */
	public HashMap<IGraphNode, ArrayList<IMatch>> evaluateMatches()
	{
		HashMap<IGraphNode, ArrayList<IMatch>> finalNodeList = new HashMap<IGraphNode, ArrayList<IMatch>>(0);
		HashMap<IGraphNode, ArrayList<IMatch>> finalNodeList2 = new HashMap<IGraphNode, ArrayList<IMatch>>(0);
		// Without a main root there is nothing to evaluate, and an empty map is returned.
		if ( mGraph.getMainRootNode() == null )
		{
			return finalNodeList;
		}
		
		ArrayList<IGraphNode> nodesToHandle = new ArrayList<IGraphNode>(0);
		Set<IGraphNode> set = mNode2Maches.keySet();
		nodesToHandle = new ArrayList<IGraphNode>(set);
		
		// First pass keeps only matches whose source root is the node itself.
		for ( IGraphNode element: nodesToHandle)
		{
			checkContainerRules(element, finalNodeList, true);	
		}
		
		// Second pass keeps matches that bind the node through any non-placeholder pattern node,
		// whatever their root.
		for ( IGraphNode element: nodesToHandle)
		{
			checkContainerRules(element, finalNodeList2, false);	
		}
		
		for ( IGraphNode element: nodesToHandle)
		{
			ArrayList<IMatch> list = finalNodeList.get(element);
			ArrayList<IMatch> list2 = finalNodeList2.get(element);
			// Merges the second pass into the first without duplicates; a node found only in the
			// second pass takes its list as is.
			if ((list != null) && (list2 != null))
			{
				for ( IMatch match: list2)
				{
					if(!list.contains(match))
					{
						list.add(match);
					}
				}
			}
			else if (list2 != null)
			{
				finalNodeList.put(element, list2);
				continue;
			}
		}
		// Filtering after each pass gives the next pass fresh lists that no longer hold matches
		// already excluded.
		finalNodeList = removeAllNotAllowedMatches(finalNodeList);
		
		//Nachbearbeitung 
		checkMatchesForTheSamePattern(finalNodeList);
		finalNodeList = removeAllNotAllowedMatches(finalNodeList);
		checkMatchesForNode(finalNodeList);
		finalNodeList = removeAllNotAllowedMatches(finalNodeList);
		checkAttrNoOtherRules(finalNodeList);
		finalNodeList = removeAllNotAllowedMatches(finalNodeList);
		checkMatchesForNode(finalNodeList);
		
		finalNodeList = removeAllNotAllowedMatches(mNode2Maches);
		
		return finalNodeList;
	}
	
	/**
	 * Insertion-sorts by source root node ID ascending, and a tie goes after the equal IDs, so IDs
	 * 5, 3, 5' give 3, 5, 5'. Then groups by rule in that order, so the LinkedHashMap lists first
	 * the rule of the lowest root ID.
	 */
	private void sortMatches(ArrayList<IMatch> listMatches, ArrayList<IMatch>sorted, LinkedHashMap<IRule, ArrayList<IMatch>>resultList )
	{
		for ( IMatch matchElement: listMatches )
		{	
			if ( sorted.isEmpty() )
			{
				sorted.add(matchElement);
			}
			else
			{
				int i=0;
				for ( IMatch elemSorted: sorted )
				{
					if ( elemSorted.getSourceRootNode().getNodeID() > matchElement.getSourceRootNode().getNodeID() )
					{
						break;
					}
					i++;
				}
				sorted.add(i, matchElement);
			}
		}
		for ( IMatch element: sorted )
		{
			ArrayList<IMatch> tmpRuleMatches = resultList.get(element.getRule());
			if (tmpRuleMatches == null)
			{
				tmpRuleMatches = new ArrayList<IMatch>(1);
				tmpRuleMatches.add(element);
				resultList.put(element.getRule(), tmpRuleMatches);
				
			}
			else
			{
				tmpRuleMatches.add(element);
			}
		}
	}
	
	/**
	 * Walks the rules in sortedKeys order. Each match of rule k is checked with checkContent
	 * against each match of rule k+1, depth first, and the walk returns false at the first
	 * failure. With A=[a1,a2] and B=[b1,b2], all four pairs are checked, and listGraph ends as
	 * [b1,b2,a1,a2], because a match is added only after its deeper chain succeeds.
	 */
	private boolean prepareRelevantMatches(LinkedHashMap<IRule, ArrayList<IMatch>>matchesPerRule, IMatch match,  ArrayList<IMatch> listGraph, ArrayList<IRule>sortedKeys, int call )
	{
		
		boolean callNext = true;
		boolean erg = false;
		// Past the last rule there is nothing left to compare, so the chain counts as satisfied.
		if ( matchesPerRule.size() == call)
		{
			callNext = true;
			return callNext;
		}
		// Only the top-level call has no previous match; it empties listGraph, which the caller
		// passes as the node's own list, so that list is rebuilt from matches that pass.
		if (match == null)
		{
			listGraph.clear();
		}
		// -1 marks the start call and maps to the first rule.
		int tmpIndex = (call == -1)?0:call;
		ArrayList<IMatch> tmpList = matchesPerRule.get(sortedKeys.get(tmpIndex));
		for ( IMatch elem: tmpList)
		{
			
			if (match != null)
			{			
				erg = checkContent(match, elem);
				if (erg)
				{
					callNext = prepareRelevantMatches(matchesPerRule, elem, listGraph, sortedKeys, tmpIndex + 1);
					if ( callNext )
					{
						if ( !listGraph.contains(elem) )
						{
							listGraph.add(elem);
						}
					}
					else
					{
						// A failure deeper in the chain ends the whole walk, and listGraph keeps
						// only what was added before it.
						return false;
					}
				}
				else
				{
					callNext = false;
					return false;
				}
			}
			else
			{
				callNext = prepareRelevantMatches(matchesPerRule, elem, listGraph, sortedKeys, tmpIndex + 1);
				if ( callNext )
				{
					if ( !listGraph.contains(elem) )
					{
						listGraph.add(elem);
					}
				}
				else
				{
					return false;
				}
			}
		}
		
		
		return true;
	}
	
	/**
	 * Returns false only when check binds some object that element binds neither directly nor as a
	 * placeholder, and check's objects also include one of element's placeholder objects. Example:
	 * element binds n1 with placeholder n2, and check binds n2 and n3. Then n3 sets contains, n2
	 * is a placeholder object, and the result is false; if check bound only n2, the result would
	 * be true.
	 */
	private boolean checkContent(IMatch element, IMatch check)
	{
		ArrayList<IGraphNode> checkRelevantObjects = getAllRelevantObjects(check);
				
		
		Collection<ArrayList<IGraphNode>> valuesAllrelevanteSourceNodes = element.getAllRelevantSourceNodes().values();
		Collection<ArrayList<IGraphNode>> valuesPlaceholders = element.getPlaceHolders().values();
		ArrayList<IGraphNode> valuesAllrelevanteSourceNodes2 =  new ArrayList<IGraphNode>(0);
		ArrayList<IGraphNode> valuesPlaceholders2 =  new ArrayList<IGraphNode>(0);
		for ( ArrayList<IGraphNode> elem: valuesAllrelevanteSourceNodes )
		{
			valuesAllrelevanteSourceNodes2.addAll(elem);
		}
		for ( ArrayList<IGraphNode> elem: valuesPlaceholders )
		{
			valuesPlaceholders2.addAll(elem);
		}
		
		boolean contains = false;
		
		for ( IGraphNode elem: checkRelevantObjects )
		{
			if (valuesAllrelevanteSourceNodes2.contains(elem) || valuesPlaceholders2.contains(elem))
			{
				continue;
			}
			else
			{
				contains = true;
				break;
			}
		}
		
		if (contains)
		{
			for ( IGraphNode elem: valuesPlaceholders2 )
			{
				if (checkRelevantObjects.contains(elem))
				{
					return false;
				}
			}
		}
		
		
		return true;
		
	}
	private ArrayList<IGraphNode> getAllRelevantObjects(IMatch element)
	{
		ArrayList<IGraphNode> result = new ArrayList<IGraphNode>(0);
		Set<IGraphNode> keySet = element.getAllRelevantSourceNodes().keySet();
		Iterator<IGraphNode> iter = keySet.iterator();
		while(iter.hasNext())
		{
			IGraphNode tmp = iter.next();
			// The && stops before the cast, so only type-1 keys are cast to IPatternGraphNode.
			if (tmp.getNodeType() == 1 && !((IPatternGraphNode)tmp).isPlaceholder())
			{
				ArrayList<IGraphNode> list = element.getAllRelevantSourceNodes().get(tmp);
				for ( IGraphNode elem: list )
				{
					if ( !result.contains(elem) )
					{
						result.add(elem);
					}
				}
			}
		}
		return result;
	}
	
	
	private void checkMatchesForTheSamePattern(HashMap<IGraphNode, ArrayList<IMatch>>matches)
	{
		/*Die Matches werden aufsteigend nach der Source Hauptknoten Id sortiert und nach Regeln gruppiert,
		 * danach werden je Regel die Treffer geprueft, die von verschiedenen Hauptknoten ausgehen
		 * */
		
		Set<IGraphNode> keySet = matches.keySet();
		Iterator<IGraphNode> iter = keySet.iterator();
		while(iter.hasNext())
		{
			IGraphNode nodeElem = iter.next();
			ArrayList<IMatch> listMatches = matches.get(nodeElem);
			// A node with zero or one match has nothing to compare.
			if (listMatches.isEmpty())
			{
				continue;
			}
			if (listMatches.size() == 1 )
			{
				continue;
			}
			else
			{
				ArrayList<IMatch> sorted = new ArrayList<IMatch>(0);
				LinkedHashMap<IRule, ArrayList<IMatch>> resultList = new LinkedHashMap<IRule, ArrayList<IMatch>>(0);
				sortMatches(listMatches, sorted, resultList);
				
				checkMatches(resultList);
				
				
			}
		}
	}
	
	/**
	 * Among the matches of one node, finds those binding a type other than 2 whose "AT_ID"
	 * attribute is "NOR". Every other container-rule match that binds any of those same objects is
	 * then excluded. Example: m1 has a NOR node bound to object o7, and container match m2 binds
	 * o7 too, so m2 goes into mNotAllowedMatches.
	 */
	private void checkAttrNoOtherRules(HashMap<IGraphNode, ArrayList<IMatch>>finalNodeList)
	{
		Set<IGraphNode> keySet = finalNodeList.keySet();
		Iterator<IGraphNode> iter = keySet.iterator();
		while(iter.hasNext())
		{
			
			IGraphNode nodeElem = iter.next();
			ArrayList<IMatch> listMatches = finalNodeList.get(nodeElem);
			if (listMatches.isEmpty())
			{
				continue;
			}
			if (listMatches.size() == 1 )
			{
				continue;
			}
			else
			{
				ArrayList<IGraphNode> noOtherRules = new ArrayList<IGraphNode>(0);
				ArrayList<IMatch> noOtherMatches = new ArrayList<IMatch>(0);
				for ( IMatch match: listMatches )
				{
					Set<IGraphNode> keySet2 = match.getAllRelevantSourceNodes().keySet();
					Iterator<IGraphNode> iter2 = keySet2.iterator();
					boolean found = false;
					while(iter2.hasNext())
					{
						IGraphNode next = iter2.next();
						// Every key is cast to IPatternGraphNode, so the relevant-source-node keys
						// must be pattern nodes.
						if ( ((IPatternGraphNode)next).isPlaceholder() )
						{
							continue;
						}
						else
						{
							if (next.getNodeType() != 2)
							{
								if ( "NOR".equals(next.getAttribute("AT_ID")) )
								{
									// Gathers the objects bound by the NOR node, across all
									// matches of this node.
									noOtherRules.addAll( match.getAllRelevantSourceNodes().get(next) );
									found = true;
								}
								else
								{
									continue;
								}
							}
							else
							{
								continue;
							}
						}
					}
					if (found)
					{
						noOtherMatches.add(match);
					}
					else
					{
						continue;
					}
				}
				
				if (noOtherMatches.isEmpty())
				{
					continue;
				}
				else
				{
					// Second loop only runs when some match carries a NOR node; matches that carry
					// one are never excluded here.
					for ( IMatch match2: listMatches )
					{
						if ( noOtherMatches.contains(match2) )
						{
							continue;
						}
						else
						{
							// Non-container matches are left untouched by this check.
							boolean isContainer = isContainerRule(match2.getRule(), m_TransProperties);
							if (isContainer)
							{
								Set<IGraphNode> keySet2 = match2.getAllRelevantSourceNodes().keySet();
								Iterator<IGraphNode> iter2 = keySet2.iterator();
								boolean found = false;
								while(iter2.hasNext())
								{
									IGraphNode next = iter2.next();
									if ( ((IPatternGraphNode)next).isPlaceholder() )
									{
										continue;
									}
									if ( next.getNodeType() == 2 )
									{
										continue;
									}
									ArrayList<IGraphNode> list = match2.getAllRelevantSourceNodes().get(next);
									
									for  ( IGraphNode objectIter: list)
									{
										// Pattern nodes and type-2 nodes among the bound values
										// are ignored; only plain source objects are compared
										// against the NOR objects.
										if ( objectIter instanceof IPatternGraphNode )
										{
											continue;
										}
										if ( objectIter.getNodeType() == 2 )
										{
											continue;
										}
										if ( noOtherRules.contains(objectIter) )
										{
											if ( !mNotAllowedMatches.contains(match2) )
											{
												mNotAllowedMatches.add(match2);
											}
											found = true;
											break;
										}
									}//end-for
									if (found)
									{
										break;
									}
									else
									{
										continue;
									}
								}//end-while
							}
							else
							{
								continue;
							}
						}//end-else
					}//end-for
				}//end-else
			}
		}//end-while
	}
	
	/**
	 * Handles nodes whose matches start from different roots. If there are several rules and
	 * prepareRelevantMatches accepts every chain, the node is left alone. Otherwise its
	 * container-rule matches are compared pairwise in root-ID order against a reference match,
	 * auxMatch. Note that prepareRelevantMatches may already have rewritten the node's list in the
	 * map.
	 */
	private void checkMatchesForNode(HashMap<IGraphNode, ArrayList<IMatch>>matches)
	{
		
		
		Set<IGraphNode> keySet = matches.keySet();
		Iterator<IGraphNode> iter = keySet.iterator();
		while(iter.hasNext())
		{
			IGraphNode nodeElem = iter.next();
			ArrayList<IMatch> listMatches = matches.get(nodeElem);
			if (listMatches.isEmpty())
			{
				continue;
			}
			if (listMatches.size() == 1 )
			{
				continue;
			}
			else
			{
				ArrayList<IMatch> sorted = new ArrayList<IMatch>(0);
				LinkedHashMap<IRule, ArrayList<IMatch>> resultList = new LinkedHashMap<IRule, ArrayList<IMatch>>(0);
				
				sortMatches(listMatches, sorted, resultList);
				
				// Since at least two matches reach here, this skip applies when one rule covers
				// them all from a single root.
				if (resultList.size() == 1)
				{
					if (listMatches.size() == 1 || areTheSameRootNodes(listMatches))
					{
						continue;
					}
				}
				// The chain check only runs with two or more rules; a single rule with differing
				// roots falls through to the container loop.
				if (!areTheSameRootNodes(listMatches))
				{
					ArrayList<IRule> sortedKeys = new ArrayList<IRule>(resultList.keySet());
					if (resultList.size() > 1)
					{
						boolean ret = prepareRelevantMatches(resultList, null, listMatches, sortedKeys, -1);
						if (ret)
						{
							continue;
						}
					}
				}
				else
				{
					continue;
				}
				
				
				IMatch auxMatch = null;
				ArrayList<IMatch> excludedList = new ArrayList<IMatch>(0);
				// Iterates the root-sorted copy, not the list that prepareRelevantMatches may have
				// changed.
				for ( IMatch elem: sorted )
				{
					boolean isContainer = AMTCombinationEvaluator.isContainerRule(elem.getRule(), m_TransProperties);
					if (!isContainer )
					{
						continue;
					}
					if (auxMatch == null )
					{
	
						auxMatch = elem;
					}
					else
					{
						// Matches with the same root as the reference are only collected; they are
						// excluded together later if the reference is replaced.
						if ( auxMatch.getSourceRootNode().equals(elem.getSourceRootNode())) //gleiche Quelle 
						{
							if ( !excludedList.contains(auxMatch) )
							{
								excludedList.add(auxMatch);
							}
							if ( !excludedList.contains(elem) )
							{
								excludedList.add(elem);
							}
							continue;
						}
						else
						{
							// The pair is decided only when exactly one match binds the other's
							// root node; mutual or no containment leaves both in place.
							boolean existMatch1inMatch2 = existsInMatch(auxMatch.getSourceRootNode(), elem);
							boolean existMatch2inMatch1 = existsInMatch(elem.getSourceRootNode(), auxMatch);
							if (existMatch1inMatch2 && existMatch2inMatch1)
							{
								continue;
							}
							if (!existMatch1inMatch2 && !existMatch2inMatch1)
							{
								continue;
							}
							else 
							{
								//hier werden einfach die weiteren MatchSource Muster auf das Vorkommen im 
								//ersten Match geprüft
								
								if ( auxMatch.getRule().equals(elem.getRule()) && !auxMatch.getSourceRootNode().equals(elem.getSourceRootNode()))
								{	
									// For the same rule, the earlier group goes, whichever way the
									// containment runs: the collected group, or the reference
									// alone when nothing was collected. elem then becomes the new
									// reference.
									if ( !excludedList.isEmpty() )
									{
										for ( IMatch tmp: excludedList )
										{				
											if (!mNotAllowedMatches.contains(tmp))
											{
												mNotAllowedMatches.addAll(excludedList);
											}
										}//end-for
									}//end-if
									else
									{
										if (!mNotAllowedMatches.contains(auxMatch))
										{
											mNotAllowedMatches.add(auxMatch);
										}
									}
									excludedList.clear();
									
									auxMatch = elem;
									excludedList.add(elem);
								}
								else 
								{
									// With different rules, the match whose bindings reach the
									// other's root is excluded. Here that is elem, and the
									// reference stays.
									if (existsInMatch(auxMatch.getSourceRootNode(), elem) && !existsInMatch(elem.getSourceRootNode(), auxMatch))
									{
											if (!mNotAllowedMatches.contains(elem))
											{
												mNotAllowedMatches.add(elem);
											}
									}
									else
									{
										// Here the reference reaches elem's root, so the reference
										// group is excluded and elem becomes the new reference.
										if (!existsInMatch(auxMatch.getSourceRootNode(), elem) && existsInMatch(elem.getSourceRootNode(), auxMatch))
										{
											if ( !excludedList.isEmpty() )
											{
												for ( IMatch tmp: excludedList )
												{				
													if (!mNotAllowedMatches.contains(tmp))
													{
														mNotAllowedMatches.addAll(excludedList);
													}
												}//end-for
											}//end-if
											else
											{
												if (!mNotAllowedMatches.contains(auxMatch))
												{
													mNotAllowedMatches.add(auxMatch);
												}
											}
											excludedList.clear();
											
											auxMatch = elem;
											excludedList.add(elem);
										}
									}
								}
							}
						}
							
					}//end-else
				} //end-for
				
				continue;
			}
		}
	}
	
	/**
	 * Within each rule, starting from the lowest root ID, collects matches into a run around a
	 * reference. When a match relates to the reference by one-sided root containment, the whole
	 * run is excluded and that match starts a new run; the last run is never excluded. Example: m1
	 * (root 3), m2 (root 5) binding node 3, then m3 (root 7) unrelated to m2. The result is that
	 * m1 is excluded, while m2 and m3 stay.
	 */
	private void checkMatches(LinkedHashMap<IRule, ArrayList<IMatch>>matches)
	{
		Set<IRule> rulesKeys = matches.keySet();
		Iterator<IRule> ruleIter = rulesKeys.iterator();
		while(ruleIter.hasNext())
		{
			IRule ruleElem = ruleIter.next();
			ArrayList<IMatch> list = matches.get(ruleElem);
			if (list.size() == 1)
			{
				continue;
			}
			else
			{
				IMatch auxMatch = null;
				ArrayList<IMatch> excludedList = new ArrayList<IMatch>(0);
				for ( IMatch elem: list )
				{
					if (auxMatch == null )
					{
	
						auxMatch = elem;
						excludedList.add(elem);
					}
					else
					{
						boolean existMatch1inMatch2 = existsInMatch(auxMatch.getSourceRootNode(), elem);
						boolean existMatch2inMatch1 = existsInMatch(elem.getSourceRootNode(), auxMatch);
						// Mutual or no containment counts as the same run.
						if (existMatch1inMatch2 && existMatch2inMatch1)
						{
							excludedList.add(elem);
							continue;
						}
						if (!existMatch1inMatch2 && !existMatch2inMatch1)
						{
							excludedList.add(elem);
							continue;
						}
						else 
						{
							// Same root as the reference joins the run without replacing it.
							if (auxMatch.getSourceRootNode().equals(elem.getSourceRootNode()))
							{
								excludedList.add(elem);
							}
							else
							{
								// Reached only with one-sided containment, so this test holds and
								// the run is flushed.
								if (existsInMatch(auxMatch.getSourceRootNode(), elem) || existsInMatch(elem.getSourceRootNode(), auxMatch))
								{
									if ( !excludedList.isEmpty() )
									{
										for ( IMatch tmp: excludedList )
										{				
											if (!mNotAllowedMatches.contains(tmp))
											{
												mNotAllowedMatches.add(tmp);
											}
										}//end-for
									}//end-if
									auxMatch = elem;
									excludedList.clear();
									excludedList.add(elem);									
								}
								else
								{
									excludedList.add(elem);
									continue;
								}
							}//END-ELSE
						}
						
					}//end-else
				} //end-for
				
				continue;
			}
		}
	}
	
	/**
	 * Compares every root with the first by equals; an empty or one-element list yields true.
	 */
	private boolean areTheSameRootNodes(ArrayList<IMatch> list)
	{
		IGraphNode checkNode = null;
		for ( IMatch match: list )
		{
			if (checkNode == null)
			{
				checkNode = match.getSourceRootNode();
			}
			else
			{
				if (checkNode.equals(match.getSourceRootNode()))
				{
					continue;
				}
				else
				{
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Depth-first visit of every node reachable through successor and predecessor links, marking
	 * each in mVisitedNodes before recursing so cycles end.
	 */
	private void checkRulesForNode(IGraphNode graphNode, HashMap<IGraphNode, ArrayList<IMatch>>finalNodeList, ArrayList<IGraphNode>nodesToHandle)
	{
		if (mVisitedNodes.contains(graphNode))
		{
			return;
		}
		else
		{
			mVisitedNodes.add(graphNode);
			ArrayList<IGraphNode> allSuccessorNodes = graphNode.getAllSuccessorNodes();
			for ( IGraphNode node: allSuccessorNodes)
			{
				checkRulesForNode(node, finalNodeList, nodesToHandle);
			}
			
			ArrayList<IGraphNode> allPredecessorNodes = graphNode.getAllPredecessorNodes();
			for ( IGraphNode node: allPredecessorNodes)
			{
				checkRulesForNode(node, finalNodeList, nodesToHandle);
			}
		}
	}
	
	
	/**
	 * Hilfsmethode prüft ob unter den gegebenen Matches Container-Matches vorhanden sind <br/>
	 * Falls sie vorhanden sind, werden die nicht erlaubten Matches ermittelt und die erlaubten in <code>finalTree</code> eingetragen. 
	 * @param graphNode
	 * @param finalTree
	 * @param isSourceRoot <code>true</code> wenn der Knoten der Stamm des Matches sein muss.
	 */
	private void checkContainerRules(IGraphNode graphNode, HashMap<IGraphNode, ArrayList<IMatch>>finalTree, boolean isSourceRoot)
	{
		// Type-2 nodes are never staged.
		if (graphNode.getNodeType() == 2)
		{
			return;
		}
		ArrayList<IMatch> listMatches = mNode2Maches.get(graphNode);
		ArrayList<IMatch> tmpList = new ArrayList<IMatch>(0);
		ArrayList<IMatch> nonContainerList = new ArrayList<IMatch>(0);
		if (listMatches == null)
		{
			return;
		}
		else
		{
			for ( IMatch match: listMatches )
			{
				
				// Container and non-container matches use the same filter: a root match in the
				// first pass, a binding anywhere in the second.
				boolean isContainer = this.isContainerRule(match.getRule(), m_TransProperties);
				if (isContainer)
				{
					if (isSourceRoot)
					{
						if (match.getSourceRootNode().equals(graphNode))
						{
							tmpList.add(match);
						}
						
					}
					else
					{
						boolean result = isRelevantInContainer(graphNode, match);
						if (result)
						{
							tmpList.add(match);
						}
					}
				} //endIf-Container
				else
				{
					if (isSourceRoot)
					{
						if (match.getSourceRootNode().equals(graphNode))
						{
							nonContainerList.add(match);
						}
						
					}
					else
					{
						boolean result = isRelevantInContainer(graphNode, match);
						if (result)
						{
							nonContainerList.add(match);
						}
					}
				}
			}
			// Non-container matches join only when there is at least one container match; alone
			// they are dropped.
			if ( !(nonContainerList.isEmpty()) && !(tmpList.isEmpty()) )
			{
				tmpList.addAll(nonContainerList);
			}
		}
		
		// A node without qualifying container matches gets no entry in finalTree.
		if (tmpList.isEmpty())
		{
			return;
		}
		
		
		{
			// Must be staged before getAllowedMatches, which returns null for unstaged nodes.
			mTmpNode2Maches.put(graphNode, tmpList);
			ArrayList<IMatch> excluded = getAllowedMatches(graphNode);
			
			if (excluded == null)
			{
				return;
			}
			
			if (excluded.isEmpty())
			{
				return;
			}
			else 
			{
				
				finalTree.put(graphNode, excluded);
			}

		}
		
	}
	
	private void checkContainerCombinations(IGraphNode graphNode, HashMap<IGraphNode, ArrayList<IMatch>>finalTree, Object unused)
	{
		if (graphNode.getNodeType() == 2)
		{
			return;
		}
		ArrayList<IMatch> listMatches = mNode2Maches.get(graphNode);
		ArrayList<IMatch> tmpList = new ArrayList<IMatch>(0);
		if (listMatches == null)
		{
			return;
		}
		else
		{
			for ( IMatch match: listMatches )
			{
			}
		}
		
		if (tmpList.isEmpty())
		{
			return;
		}
		
		
		
		{
			mTmpNode2Maches.put(graphNode, tmpList);
			ArrayList<IMatch> excluded = getAllowedMatches(graphNode);
			if (excluded == null)
			{
				return;
			}
			
			if (excluded.isEmpty())
			{
				return;
			}
			else 
			{
				
				finalTree.put(graphNode, excluded);
			}

		}
		
	}


	/**
	 * Adds every match of notAllowed that is absent from allowed to the shared exclusion list,
	 * without duplicates.
	 */
	private void prepareNotAllowed (ArrayList<IMatch>allowed, ArrayList<IMatch>notAllowed)
	{
		for ( IMatch match: notAllowed)
		{
			if ( !allowed.contains(match) )
			{
				if (!mNotAllowedMatches.contains(match))
				{
					mNotAllowedMatches.add(match);
				}
			}
		}
		
	}
	
	
	/**
	 * True when node is among the objects bound by any non-placeholder pattern node of match.
	 */
	private boolean isRelevantInContainer( IGraphNode node, IMatch match)
	{
		IGraphNode auxNode = null;
		
		Set<Map.Entry<IGraphNode, ArrayList<IGraphNode>>> entrySet = match.getAllRelevantSourceNodes().entrySet();
		Iterator<Map.Entry<IGraphNode, ArrayList<IGraphNode>>> iter = entrySet.iterator();
		while ( iter.hasNext())
		{
			Map.Entry<IGraphNode, ArrayList<IGraphNode>> entry = iter.next();
			auxNode = entry.getKey();
			// Placeholder bindings do not count as the match covering the node.
			if ( ((IPatternGraphNode)auxNode).isPlaceholder() )
			{
				continue;
			}
			else
			{
				ArrayList<IGraphNode> value = entry.getValue();
				
				if ( !value.contains(node) )
				{
					continue;
				}
				else
				{
					return true;
				}
			}
		}
		
		
		return false;
	}
	
	
	/**
	 * True when graphNode is bound anywhere in match, including by placeholder keys in the
	 * relevant source nodes.
	 */
	private boolean existsInMatch(IGraphNode graphNode, IMatch match)
	{
		for (Map.Entry<IGraphNode, ArrayList<IGraphNode>> elem: match.getAllRelevantSourceNodes().entrySet())
		{
			
			ArrayList<IGraphNode> value = elem.getValue();
			if (value.contains(graphNode))
			{
				return true;
			}
			else 
			{
				continue;
			}
		}
		// Placeholders are only checked when the match has a placeholder map.
		if (match.getPlaceHolders() != null)
		{
			Collection<ArrayList<IGraphNode>> values = match.getPlaceHolders().values();
			for ( ArrayList<IGraphNode> arr: values)
			{
				if ( arr.contains(graphNode) )
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Runs AMTMatchProcessor on the staged map for one node. The processor is handed the current
	 * exclusion list first, and its possibly updated list is taken back afterwards, so exclusions
	 * carry from node to node. The prepared matches are then filtered against that list.
	 */
	private ArrayList<IMatch> getAllowedMatches(IGraphNode graphNode)
	{
		
		if (!mTmpNode2Maches.containsKey(graphNode))
		{
			return null;
		}
		else
		{
			AMTMatchProcessor processor = new AMTMatchProcessor(mTmpNode2Maches, mLogger, m_TransProperties);
			//Übergabe der nicht erlaubten Matches
			processor.setExcludedMatches(mNotAllowedMatches);
			ArrayList<IMatch> preparedNode2Maches = processor.prepareMatches4Node(graphNode, mRuleList);
			// Reading the list back after prepareMatches4Node is needed, or exclusions found by
			// the processor would be lost.
			mNotAllowedMatches = processor.getExcludedMatches();
			ArrayList<IMatch> list = new ArrayList<IMatch>(0);
			for ( IMatch tmp: preparedNode2Maches )
			{
				if ( !mNotAllowedMatches.contains(tmp))
				{
					list.add(tmp);
				}
			}
			return list;
		}
	}
	
	/**
	 * A rule counts as a container rule only if it has a target graph, does not need the special
	 * UML API, and at least one target node is a container object per AMTMatcherConstants.
	 */
	public static boolean isContainerRule(ISimpleRule rule, TransformationProperties transProperties)
	{
		boolean isContainer = false;
		if (rule.getTargetGraph() == null)
		{
			return false;
		}
		if ( AUMLHelper.needsSpecialUMLAPI(rule.getTargetGraph(), transProperties))
		{
			return false;
		}
		ArrayList<IGraphNode> keySet = rule.getTargetGraph().getAllGraphNodes();
		for ( IGraphNode elem: keySet )
		{
			if(AMTMatcherConstants.isContainerObject(elem))
			{
				isContainer = true;
				break;
			}
		}
		return isContainer;
		
	}
	
	/**
	 * Liefert eine Kopie der gegebenen Map ohne die in mNotAllowedMatches enthaltenen Matches.
	 */
	private HashMap<IGraphNode, ArrayList<IMatch>>removeAllNotAllowedMatches(HashMap<IGraphNode, ArrayList<IMatch>> graphMatches)
	{
		// Each key must map to a non-null list; keys whose matches are all excluded stay, with an
		// empty list.
		HashMap<IGraphNode, ArrayList<IMatch>> result = new HashMap<IGraphNode, ArrayList<IMatch>>(0);
		for ( IGraphNode node: graphMatches.keySet() )
		{
			ArrayList<IMatch> list = graphMatches.get(node);
			ArrayList<IMatch> newList = new ArrayList<IMatch>(0);
			for ( IMatch match: list )
			{
				if ( mNotAllowedMatches.contains(match) )
				{
					continue;
				}
				else
				{
					newList.add(match);
				}
			}
			result.put(node, newList);
		}
		return result;
	}

}
