package com.quadetro.graphlayout.classic.comparators;

import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.util.Comparator;

/**
 * LayNodeInterfaceYComparator compares two nodes based on the geometric position
 * of their corresponding figure.
 */
public class LayNodeInterfaceYComparator implements Comparator<LayNodeInterface> {
	
    public LayNodeInterfaceYComparator() {
    
    }

    public int compare(LayNodeInterface o1, LayNodeInterface o2) {
        // Ascending by bounding-box y; equal y compares as 0, so a stable sort keeps input order.
        return o1.getInformation().getBoundingBox().y - o2.getInformation().getBoundingBox().y;
    }
}
