package com.quadetro.graphlayout.classic.comparators;

import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.util.Comparator;

/**
 * LayNodeInterfaceXComparator compares two nodes based on the geometric position
 * of their corresponding figure.
 */
public class LayNodeInterfaceXComparator implements Comparator<LayNodeInterface> {
	
    public LayNodeInterfaceXComparator() {
    
    }

    public int compare(LayNodeInterface o1, LayNodeInterface o2) {
        // Ascending by bounding-box x; equal x compares as 0, so a stable sort keeps input order.
        return o1.getInformation().getBoundingBox().x - o2.getInformation().getBoundingBox().x;
    }
}
