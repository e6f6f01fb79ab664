/*
 * Selects, from matches already found and stored per source node, the ones the given trigger rules
 * may apply, either over all nodes or for a single node. Simple rules take the matches whose rule
 * equals them. Complex rules gather the matches of their contained rules recursively, filter
 * container-rule matches, and then apply the rule's AND, XOR or OR operator in checkMatches. The
 * XOR and OR branches write losing matches into mExcludedMatches, which lasts across calls and is
 * read by later filtering and by getAllAllowedMatches, so earlier calls change what later ones
 * return. mCurrentNode holds the node under evaluation: the single-node entry point sets it once,
 * and the all-nodes complex search sets it for each map entry.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IComplexRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AMTMatchProcessor {

    // contains all matches per source node
    private HashMap<IGraphNode, ArrayList<IMatch>> mNode2Maches;

    /**
     * Matches ruled out by the XOR and OR checks. It only grows inside this class unless replaced
     * through setExcludedMatches, and its matches are filtered out of later complex-rule checks
     * and out of getAllAllowedMatches.
     */
    private ArrayList<IMatch> mExcludedMatches;

    private AMTResultLogger mLogger;

    /**
     * Source node being evaluated. It stays null until a prepare call sets it, and while null,
     * isReleventInContainer treats every match as relevant.
     */
    private IGraphNode mCurrentNode;

    private TransformationProperties m_TransProperties;

    public AMTMatchProcessor(HashMap<IGraphNode, ArrayList<IMatch>> node2Maches,
        AMTResultLogger l, TransformationProperties tp) {
        super();
        mLogger = l;
        mNode2Maches = node2Maches;
        mExcludedMatches = new ArrayList<IMatch>(0);
        m_TransProperties = tp;
    }

    /**
     * collects the matches of the given rules over all source nodes
     */
    public ArrayList<IMatch> prepareMatches4Rule(ArrayList<IRule> triggerRules) {
        // Results from all rules go into one list, with each match added once. A complex rule that
        // throws is logged as a warning and the loop continues with the next rule; any matches it
        // added before failing stay in the list.
        ArrayList<IMatch> allMatches = new ArrayList<IMatch>(0);
        for (IRule r : triggerRules) {
            if (r instanceof ISimpleRule)
                searchAllMatches((ISimpleRule) r, allMatches);
            else if (r instanceof IComplexRule)
                try {
                    searchAllMatches((IComplexRule) r, allMatches);
                } catch (AMTMatcherException e) {
                    mLogger.logWarning(e.getLocalizedMessage());
                }
        }
        return allMatches;
    }

    public ArrayList<IMatch> prepareMatches4Node(IGraphNode currentSourceNode,
        ArrayList<IRule> triggerRules) {
        ArrayList<IMatch> allMatches = new ArrayList<IMatch>(0);
        // This is null when the node has no entry in the map. The lookup helpers treat null as
        // having no matches, so the result is then empty.
        ArrayList<IMatch> matchesOfNode = mNode2Maches.get(currentSourceNode);
        // Set before the loop because checkMatches, isUnimportantForMatch and
        // isReleventInContainer all compare against this node.
        mCurrentNode = currentSourceNode;
        for (IRule r : triggerRules) {
            if (r instanceof ISimpleRule)
                searchAllMatches((ISimpleRule) r, allMatches, matchesOfNode);
            else if (r instanceof IComplexRule) {
                try {
                    searchAllMatches((IComplexRule) r, allMatches, matchesOfNode);
                } catch (AMTMatcherException e) {
                    mLogger.logWarning(e.getLocalizedMessage());
                }
            }
        }
        return allMatches;
    }

    private void searchAllMatches(ISimpleRule r, ArrayList<IMatch> matches,
        ArrayList<IMatch> nodeMatches) {
        ArrayList<IMatch> relm = getRelevantMatchByRule(nodeMatches, r);
        if (relm != null)
            addMatches(matches, relm);
    }

    private void searchAllMatches(IComplexRule r, ArrayList<IMatch> matches,
        ArrayList<IMatch> nodeMatches) throws AMTMatcherException {
        ArrayList<IMatch> relevantMatches = getRelevantMatchesByRule(nodeMatches, r);
        if (relevantMatches != null) {
            // getAllMatches flattens any nested lists into plain matches before they are merged
            // without duplicates.
            ArrayList<IMatch> treeMatches = getAllMatches(relevantMatches);
            for (IMatch m : treeMatches) {
                if (!matches.contains(m)) {
                    matches.add(m);
                }
            }
        }
    }

    private void searchAllMatches(ISimpleRule r, ArrayList<IMatch> list) {
        ArrayList<IMatch> relm = null;
        // Every node's list is scanned, so a match stored under several nodes is added only once
        // through addMatches.
        for (Map.Entry<IGraphNode, ArrayList<IMatch>> entry : mNode2Maches.entrySet()) {
            relm = getRelevantMatchByRule(entry.getValue(), r);
            if (!relm.isEmpty()) {
                addMatches(list, relm);
            }
        }
    }

    private void addMatches(ArrayList<IMatch> list, ArrayList<IMatch> matches) {
        for (IMatch m : matches) {
            // Duplicates are found with contains, that is by IMatch equality, at a cost linear in
            // the list size for each match.
            if (!list.contains(m)) {
                list.add(m);
            }
        }
    }

    private void searchAllMatches(IComplexRule r, ArrayList<IMatch> list)
        throws AMTMatcherException {
        ArrayList<IMatch> relevantMatches = null;
        for (Map.Entry<IGraphNode, ArrayList<IMatch>> entry : mNode2Maches.entrySet()) {
            // The current node is updated for each entry so that checkMatches judges a node's
            // matches against that node. After the loop it keeps the last entry visited.
            mCurrentNode = entry.getKey();
            relevantMatches = getRelevantMatchesByRule(entry.getValue(), r);
            if (relevantMatches != null) {
                ArrayList<IMatch> treeMatches = getAllMatches(relevantMatches);
                for (IMatch m : treeMatches) {
                    if (!list.contains(m)) {
                        list.add(m);
                    }
                }
            }
        }
    }

    private ArrayList<IMatch> getRelevantMatchByRule(ArrayList<IMatch> allMatches, ISimpleRule r) {
        ArrayList<IMatch> matches = new ArrayList<IMatch>(0);
        if (allMatches != null) {
            for (IMatch m : allMatches) {
                // Matches without a rule are skipped. The returned list is never null, even when
                // allMatches is null.
                if (m.getRule() != null) {
                    if (m.getRule().equals(r)) {
                        matches.add(m);
                    }
                }
            }
        }
        return matches;
    }

    private ArrayList<IMatch> getRelevantMatchesByRule(ArrayList<IMatch> allMatches, IComplexRule r)
        throws AMTMatcherException {
        ArrayList<IMatch> matches = new ArrayList<IMatch>(0);
        // Counts only simple contained rules that are container rules; nested complex rules never
        // add to it.
        int containerCounter = 0;
        for (IRule cRule : r.getContainedRules()) {
            if (cRule instanceof IComplexRule) {
                matches.addAll(getRelevantMatchesByRule(allMatches, (IComplexRule) cRule));
            } else {
                boolean isContainerR =
                    AMTCombinationEvaluator.isContainerRule((ISimpleRule) cRule, m_TransProperties);
                containerCounter = isContainerR ? containerCounter + 1 : containerCounter;
                matches.addAll(getRelevantMatchByRule(allMatches, (ISimpleRule) cRule));
            }
        }
        // container matches are only filtered if all contained rules are container rules
        boolean filterContainers = r.getContainedRules().size() == containerCounter;
        ArrayList<IMatch> relevantMatches = new ArrayList<IMatch>(0);
        for (IMatch m : matches) {
            boolean isExcluded = mExcludedMatches.contains(m);
            // True when the match's rule is not a container rule; such matches pass the container
            // filter whatever the current node is.
            boolean isContainerMatch =
                !AMTCombinationEvaluator.isContainerRule(m.getRule(), m_TransProperties);
            boolean isRevInContainer = isContainerMatch || isReleventInContainer(m);
            // A match survives if it is not already excluded and either filtering is off, its rule
            // is not a container rule, or it is relevant to the current node.
            if (!isExcluded && (!filterContainers || isRevInContainer)) {

                relevantMatches.add(m);
            }
        }

        // If filtering leaves nothing, the gathered matches are returned as they are and the
        // operator check in checkMatches is skipped.
        return relevantMatches.isEmpty() ? matches : checkMatches(relevantMatches, r);
    }

    private ArrayList<IMatch> checkMatches(ArrayList<IMatch> matches, IComplexRule r)
        throws AMTMatcherException {
        ArrayList<IMatch> relevantMatches = null;
        ArrayList<IMatch> irrelevantMatches = new ArrayList<IMatch>();
        // Null entries are dropped first so that grouping never sees a null match.
        ArrayList<IMatch> checkedMatches = removeNullItems(matches);

        // node type 2: matches are returned unchecked
        if (mCurrentNode.getNodeType() == 2) {
            // Returning here also means that no matches are added to mExcludedMatches for such
            // nodes.
            return checkedMatches;
        }
        LinkedHashMap<IRule, ArrayList<IMatch>> groupedMatches = null;
        ArrayList<IMatch> tmpMatches = null;
        // AND keeps all matches only when every contained rule has its own group. For example,
        // three contained rules but matches from only two rules give two groups; relevantMatches
        // stays null and the result is the empty irrelevantMatches list.
        if (r.getOperator().equals("AND")) {
            groupedMatches = createGroups(checkedMatches);
            if (groupedMatches.size() == r.getContainedRules().size())
                relevantMatches = getAllMatches(groupedMatches, 0);
        } else if (r.getOperator().equals("XOR")) {
            // Matches flagged by isUnimportantForMatch are set aside here and appended to the
            // result at the end, whatever the operator decides.
            tmpMatches =
                removeUnimportantMatches(checkedMatches, irrelevantMatches);
            groupedMatches = createGroups(tmpMatches);
            // exactly one rule group matched
            if (groupedMatches.size() == 1) {
                relevantMatches = getMatches(groupedMatches, 0);
            }
            // otherwise all grouped matches are excluded
            else {
                // With zero groups nothing is excluded. With two or more, every match of every
                // group is excluded and only the unimportant matches are returned.
                for (ArrayList<IMatch> ms : groupedMatches.values()) {
                    mExcludedMatches.addAll(ms);
                }
            }
        } else if (r.getOperator().equals("OR")) {
            tmpMatches =
                removeUnimportantMatches(checkedMatches, irrelevantMatches);
            groupedMatches = createGroups(tmpMatches);
            // OR keeps the first group in match order and excludes the rest. With groups A, B and
            // C, A's matches are returned and B's and C's go to mExcludedMatches, except the
            // container-rule matches that getAllMatches skips.
            if (tmpMatches.size() > 0) {
                relevantMatches = new ArrayList<IMatch>(0);
                relevantMatches.addAll(getMatches(groupedMatches, 0));
                mExcludedMatches.addAll(getAllMatches(groupedMatches, 1));
            }
        } else {
            // Any other operator string, compared case-sensitively, throws here; the prepare
            // methods catch this and log it as a warning.
            throw new AMTMatcherException(
                "AMatchProcessor: incorrect operator for complex rule: " + r.getOperator());
        }
        // When no operator branch decided, the unimportant matches alone are returned; for AND
        // this is an empty list.
        if (relevantMatches == null)
            relevantMatches = irrelevantMatches;
        else
            relevantMatches.addAll(irrelevantMatches);

        return relevantMatches;
    }

    // returns the matches of all groups from startPosition on
    private ArrayList<IMatch> getAllMatches(LinkedHashMap<IRule, ArrayList<IMatch>> groupedMatches,
        int startPosition) {
        // Iteration follows the LinkedHashMap's insertion order, which is the order in which rules
        // first appeared among the matches.
        Set<IRule> ruleSet = groupedMatches.keySet();
        int index = 0;
        ArrayList<IMatch> distictMatches = new ArrayList<IMatch>(0);
        for (IRule rule : ruleSet) {
            if (index++ < startPosition)
                continue;
            ArrayList<IMatch> matches = groupedMatches.get(rule);
            for (IMatch m : matches) {
                boolean isContainerRule =
                    AMTCombinationEvaluator.isContainerRule(m.getRule(), m_TransProperties);
                boolean isRoleventMatch = isReleventInContainer(m);
                boolean isExcluded = mExcludedMatches.contains(m);
                // From position 0 every match is taken. From later positions a container-rule
                // match is dropped if it is not relevant to the current node or is already
                // excluded.
                if (startPosition != 0 && isContainerRule && (!isRoleventMatch || isExcluded)) {
                    continue;
                }
                distictMatches.add(m);

            }
        }
        return distictMatches;
    }

    private ArrayList<IMatch> getMatches(LinkedHashMap<IRule, ArrayList<IMatch>> groupedMatches,
        int startPosition) {
        // Callers ensure that at least one group exists before asking for position 0; a missing
        // position would throw IndexOutOfBoundsException.
        ArrayList<IRule> ruleList = new ArrayList<IRule>(groupedMatches.keySet());
        return groupedMatches.get(ruleList.get(startPosition));
    }

    private LinkedHashMap<IRule, ArrayList<IMatch>> createGroups(ArrayList<IMatch> allMatches) {
        // Grouping by each match's rule in first-seen order fixes which group counts as the first
        // one for OR.
        LinkedHashMap<IRule, ArrayList<IMatch>> groupedMatches =
            new LinkedHashMap<IRule, ArrayList<IMatch>>(0);
        ArrayList<IMatch> ruleMatches = null;
        for (IMatch m : allMatches) {
            ruleMatches = groupedMatches.get(m.getRule());
            if (ruleMatches == null) {
                ruleMatches = new ArrayList<IMatch>(0);
                groupedMatches.put(m.getRule(), ruleMatches);
            }
            ruleMatches.add(m);
        }
        return groupedMatches;
    }

    private ArrayList<IMatch> removeUnimportantMatches(ArrayList<IMatch> allMatches,
        ArrayList<IMatch> irrelevantMatches) {
        ArrayList<IMatch> checkedMatches = new ArrayList<IMatch>();
        for (IMatch m : allMatches) {
            if (isUnimportantForMatch(m)) {
                irrelevantMatches.add(m);
            } else {
                checkedMatches.add(m);
            }
        }
        return checkedMatches;
    }

    private boolean isUnimportantForMatch(IMatch m) {
        ArrayList<IGraphNode> toBeDeletedNodes = null;
        for (IGraphNode nIS : m.getAllRelevantSourceNodes().keySet()) {
            // A missing property counts as false, so only nodes explicitly flagged true can make a
            // match unimportant.
            Boolean isDeletable =
                nIS.getProperty("IGNORE_FOR_PROFILE_EVALUATION") == null ? false : (Boolean) nIS
                    .getProperty("IGNORE_FOR_PROFILE_EVALUATION");
            if (isDeletable) {
                toBeDeletedNodes = m.getAllRelevantSourceNodes().get(nIS);
                // A flagged node makes the match unimportant only if the current node is among its
                // mapped source nodes or appears in any of the match's placeholder lists.
                if (toBeDeletedNodes.contains(mCurrentNode) || existsInPlaceholder(m)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean existsInPlaceholder(IMatch m) {
        Map<IGraphNode, ArrayList<IGraphNode>> allPlaceholders = m.getPlaceHolders();
        for (ArrayList<IGraphNode> placeholderNodes : allPlaceholders.values()) {
            if (placeholderNodes.contains(mCurrentNode)) {
                return true;
            }
        }
        return false;
    }

    private ArrayList<IMatch> removeNullItems(ArrayList<IMatch> allMatches) {
        ArrayList<IMatch> matches = new ArrayList<IMatch>(0);
        for (IMatch m : allMatches) {
            if (m != null)
                matches.add(m);
        }
        return matches;
    }

    /**
     * Flattens arbitrarily nested lists of matches; any element that is not an IMatch is treated
     * as a nested list.
     */
    private ArrayList<IMatch> getAllMatches(ArrayList<?> mc) {
        ArrayList<IMatch> finalRelevantMatches = new ArrayList<IMatch>(0);
        for (Object m : mc) {
            if (m instanceof IMatch) {
                finalRelevantMatches.add((IMatch) m);
            } else {
                finalRelevantMatches.addAll(getAllMatches((ArrayList<?>) m));
            }
        }
        return finalRelevantMatches;
    }

    // returns the distinct matches of the given list that are not excluded
    public ArrayList<IMatch> getAllAllowedMatches(ArrayList<IMatch> allMatches) {
        ArrayList<IMatch> finalRelevantMatches = new ArrayList<IMatch>(0);
        // Keeps the order of first appearance and drops duplicates and excluded matches, so the
        // result depends on exclusions recorded by earlier prepare calls.
        for (IMatch m : allMatches) {
            boolean isOutOfScope = mExcludedMatches.contains(m);
            if (!isOutOfScope && !finalRelevantMatches.contains(m)) {
                finalRelevantMatches.add(m);
            }
        }
        return finalRelevantMatches;
    }

    private boolean
        isReleventInContainer(IMatch m) {
        if (mCurrentNode == null) {
            return true;
        }
        for (Map.Entry<IGraphNode, ArrayList<IGraphNode>> entry : m.getAllRelevantSourceNodes()
            .entrySet()) {
            // Placeholder pattern nodes are ignored. A match is relevant only if it has a
            // non-placeholder node whose mapped source nodes include the current node; keys are
            // cast to IPatternGraphNode for this check.
            if (!((IPatternGraphNode) entry.getKey()).isPlaceholder()
                && entry.getValue().contains(mCurrentNode)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<IMatch> getExcludedMatches() {
        // Returns the live list, so changes made by the caller affect later filtering.
        return mExcludedMatches;
    }

    public void setExcludedMatches(ArrayList<IMatch> excludeExcludedMatches) {
        // Replaces the list by reference, so several processors can share one exclusion list.
        mExcludedMatches = excludeExcludedMatches;
    }
}
