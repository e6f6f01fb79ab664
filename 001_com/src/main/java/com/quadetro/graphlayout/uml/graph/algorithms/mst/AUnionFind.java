/*
 * Tracks which objects have been joined, using disjoint-set trees. Each object given to the
 * constructor gets a tree element whose parent chain leads to a root, and two objects are joined
 * when their roots are equal. find compares roots and compresses the paths it walks; unite links
 * one root under the other. Nulls, and objects not passed to the constructor, are rejected with
 * IllegalArgumentException.
 */
package com.quadetro.graphlayout.uml.graph.algorithms.mst;

import java.util.HashMap;

class AUnionFind {

    //
    // Interface
    //

    public AUnionFind(Object[] arObjects) {
        for(int n=0; n<arObjects.length; n++) {
            m_mapObject2TreeElement.put(arObjects[n], new ATreeElement());
        }
    }

    public boolean find(Object o1, Object o2) {
        if(o1 == null || o2 == null) {
            throw new IllegalArgumentException();
        }
        ATreeElement element1, element2;
        if((element1 = m_mapObject2TreeElement.get(o1)) == null || 
            (element2=m_mapObject2TreeElement.get(o2)) == null) {
            throw new IllegalArgumentException();
        }
        // The same element means the same object, so no walk is needed.
        if(element1 == element2) {
            return true;
        }
        ATreeElement root1 = findRootWithPathCompression(element1);
        ATreeElement root2 = findRootWithPathCompression(element2);
        boolean bFoundSameRoot = root1 == root2;
        return(bFoundSameRoot);
    }

    public void unite(Object o1, Object o2) {
        if(o1 == null || o2 == null) {
            throw new IllegalArgumentException();
        }
        ATreeElement element1, element2;
        if((element1 = m_mapObject2TreeElement.get(o1)) == null || 
            (element2=m_mapObject2TreeElement.get(o2)) == null) {
            throw new IllegalArgumentException();
        }
        if(element1 == element2) {
            return;
        }
        ATreeElement[] ratElementParent = new ATreeElement[1];
        // rootElement returns the element's distance from its root and writes the root into the
        // one-slot array.
        int nDepth1 = element1.rootElement(ratElementParent);
        ATreeElement root1 = ratElementParent[0];
        int nDepth2 = element2.rootElement(ratElementParent);
        ATreeElement root2 = ratElementParent[0];
        // Linking a root under itself would give it a parent cycle, and later root walks would
        // never end.
        if(root1 == root2) {
            return;
        }
        // the root of the deeper tree becomes the new root
        if(nDepth1 > nDepth2) {
            uniteTree(root1, root2);
        } else {
            uniteTree(root2, root1);
        }       
    }  
  
    //
    // Implementation
    //

    private static class ATreeElement {

        private ATreeElement() {
        }
        private int rootElement(ATreeElement[] ratElement) {
            // Recurses up the parent chain, one call per level.
            if (m_parent == null) {
                ratElement[0] = this;
                return 0;
            }
            int nDepth = 1 + m_parent.rootElement(ratElement);
            return nDepth;
        }
        private void setParent(ATreeElement treeElement) {
            m_parent = treeElement;
        }
        
        //
        // Member Variable
        //
       
        private ATreeElement m_parent = null;
    }

    private ATreeElement findRootWithPathCompression(
        ATreeElement currentElement) {
        ATreeElement root = findRoot(currentElement);
        compressPath(currentElement, root);
        return root;
    }

    private ATreeElement  findRoot(
        ATreeElement currentElement ) {
        ATreeElement root = currentElement;
        while(root.m_parent != null) {
            root = root.m_parent;
        }
        return root;
    }

    private void compressPath(ATreeElement currentElement, ATreeElement root) {
        // The parent is saved before it is overwritten; the root has no parent, so it ends the
        // loop unchanged.
        while(currentElement.m_parent != null) {
            ATreeElement parent = currentElement.m_parent;
            currentElement.setParent(root);
            currentElement = parent;
        }
    }

    
    private void uniteTree(ATreeElement root1, ATreeElement root2) {
        // root2 becomes a child of root1, so root1 stays the shared root.
        root2.setParent(root1);
    }

    //
    // Member Variables
    //

    private HashMap<Object, ATreeElement> m_mapObject2TreeElement = new HashMap<Object, ATreeElement>();
}
