/*
 * Indexes target fragments three levels deep: by source graph, then by start node, then by a key
 * built from the fragment's identificator value and model API name. addFragment fills the index.
 * prepareFragmentsForSrcGraph selects one source graph, and the one-argument getFragmentsForNode
 * reads from that selection. getAllFragments flattens every level into one list, ordered by
 * HashMap iteration rather than by insertion.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class AMTGroupFragmentHelper {

    // <SRC-Graph <<StartNode, <Target-ID, List<Fragments>>>>
    private HashMap<IGraph, NodeInfoHelper> mGraphMap = new HashMap<>();
    /**
     * Set only by prepareFragmentsForSrcGraph, and null when the last prepared graph had no
     * fragments. It stays as it was across later addFragment calls.
     */
    private NodeInfoHelper mCurrentInfoHelper;

    public void addFragment(IGraph graphElement, IGraphNode schemaNode, IGraph targetFragment) {
        NodeInfoHelper helper = mGraphMap.get(graphElement);
        IGraphNode startNode = null;

        // generierte Fragmente haben keinen Startknoten
        if (targetFragment.getProperty("GENERATOR_FRAGMENT") == null) {
            startNode = schemaNode;
        }

        if (helper == null) {
            helper = new NodeInfoHelper();
            mGraphMap.put(graphElement, helper);
        }

        // Generator fragments are filed under the null key, which HashMap permits, so
        // getFragmentsForNode(null) returns them.
        helper.addFragment(startNode, targetFragment);
    }

    public boolean prepareFragmentsForSrcGraph(IGraph graphElement) {
        mCurrentInfoHelper = mGraphMap.get(graphElement);
        // Returning false tells the caller that the one-argument getFragmentsForNode will yield
        // null for every node.
        return mCurrentInfoHelper != null;
    }

    public Collection<ArrayList<IGraph>> getFragmentsForNode(IGraphNode node) {
        if (mCurrentInfoHelper == null) {
            return null;
        }

        // Returns null both when nothing is prepared and when the node has no fragments. Otherwise
        // it returns one list per target key.
        return mCurrentInfoHelper.getFragmentList(node);
    }

    public Collection<ArrayList<IGraph>> getFragmentsForNode(IGraph srcGraph, IGraphNode node) {
        NodeInfoHelper helper = mGraphMap.get(srcGraph);
        if (helper == null) {
            return null;
        }

        return helper.getFragmentList(node);
    }

    public ArrayList<IGraph> getAllFragments() {
        Collection<NodeInfoHelper> collection = mGraphMap.values();
        ArrayList<IGraph> fragments = new ArrayList<>();

        for (NodeInfoHelper nodeInfoHelper : collection) {
            fragments.addAll(nodeInfoHelper.getAllFragments());
        }

        return fragments;
    }

    /**
     * The returned key set is the live view, so it reflects later addFragment calls.
     */
    public Set<IGraph> getKeySet4GraphMap() {
        return mGraphMap.keySet();
    }

    /**
     * Groups one source graph's fragments by start node. The null key stands for fragments without
     * a start node.
     */
    private class NodeInfoHelper {
        // <Node,<Target-ID, List<Fragments>>>
        HashMap<IGraphNode, FragmentHelper> mNodeToFragments = new HashMap<>();

        void addFragment(IGraphNode node, IGraph targetFragment) {
            FragmentHelper helper = mNodeToFragments.get(node);
            if (helper == null) {
                helper = new FragmentHelper();
                mNodeToFragments.put(node, helper);
            }

            helper.addFragment(targetFragment);
        }

         Collection<ArrayList<IGraph>> getFragmentList(IGraphNode node) {
            FragmentHelper helper = mNodeToFragments.get(node);
            if (helper == null) {
                return null;
            }

            // The values view is backed by the map, so fragments added later appear in an already
            // returned collection.
            return helper.mFragments.values();
        }

         ArrayList<IGraph> getAllFragments() {
            Collection<FragmentHelper> fragmentHelpers = mNodeToFragments.values();
            ArrayList<IGraph> fragments = new ArrayList<>();

            for (FragmentHelper fragmentHelper : fragmentHelpers) {
                Collection<ArrayList<IGraph>> collection = fragmentHelper.getAllFragments();
                for (ArrayList<IGraph> fragmentList : collection) {
                    fragments.addAll(fragmentList);
                }
            }

            return fragments;
        }
    }

    private class FragmentHelper {
        // <Target-ID, List<Fragments>>
        HashMap<String, ArrayList<IGraph>> mFragments;

        FragmentHelper() {
            mFragments = new HashMap<>();
        }

        void addFragment(IGraph targetFragment) {
            // The key concatenates the identificator value and the model API name without a
            // separator; for example, X and Y give XY. Fragments with the same concatenation share
            // one list.
            ArrayList<IGraph> targetFragments = mFragments.get(targetFragment.getIdentificator().getValue() + targetFragment.getModelApiName());
            if (targetFragments == null) {
                targetFragments = new ArrayList<>();
                mFragments.put(targetFragment.getIdentificator().getValue() + targetFragment.getModelApiName(), targetFragments);
            }
            targetFragments.add(targetFragment);
        }

        Collection<ArrayList<IGraph>> getAllFragments() {
            return mFragments.values();
        }
    }

}
