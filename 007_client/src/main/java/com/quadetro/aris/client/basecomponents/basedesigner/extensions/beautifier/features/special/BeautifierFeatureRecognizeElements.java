package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.special;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.BeautifierFeatureSingleOption;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueParametrized;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValueParametrized;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represent procedure of elements filtering
 * 
 */
public class BeautifierFeatureRecognizeElements extends
        BeautifierFeatureSingleOption {
    
    /**
     * Threshold used until another option value is set.
     */
    private IBeautifierOptionValue m_defaultValue = 
        new BeautifierOptionValueParametrized(new Integer(20)); 
    
    public BeautifierFeatureRecognizeElements() {
        setFeatureOption(m_defaultValue);
    }
    
    /**
     * Filtering rows on ways, based on Coordinate
     * @param nodes - Array of NodePresentations, assumed to be sorted with
     * respect to helper`s coordinate function
     * @param helper - provides coordinate and side of a node
     * @return list with elements groups, where each array in list, - group of elements
     * that filtered to be on one row (one column)
     */
    public List recognizeElements(NodePresentation[] nodes,
            BeautifierNodePresentationHelper helper) {
        List result = new ArrayList();
        
        int threshold = ((IBeautifierOptionValueParametrized)getFeatureOption()).getValue();
        // nodes must not be empty. The first node anchors the first row.
        int row_begin_coord = helper.getCoordinate(nodes[0]);
        int row_height = helper.getRectangleSide(nodes[0].getBoundingRect());
                
        List row = new ArrayList();
        for(int i = 0; i < nodes.length; i++) {
            NodePresentation np_i = nodes[i];
            int node_begin_coord = helper.getCoordinate(np_i);
            int node_height = helper.getRectangleSide(np_i.getBoundingRect());
            // A node joins the row if it starts within threshold of the row start. With the row at
            // 100 and threshold 20, a node at 115 joins, while one at 120 fails this test.
            if(node_begin_coord < row_begin_coord + threshold) {
                row.add(np_i);
                continue;
            }
             // A node also joins if it ends no later than the row. A row at 100 with side 80 ends
             // at 180, so a node at 130 with side 40 joins.
             if((row_begin_coord + row_height)>=(node_begin_coord + node_height)) {
                 row.add(np_i);
                 continue;
             }
             // Otherwise the row closes and a new one starts at this node. The row's start and
             // side come only from its first node, never from later members.
             result.add(row.toArray(new NodePresentation[row.size()]));
             row = new ArrayList();
             row.add(np_i);
             row_begin_coord = node_begin_coord;
             row_height = node_height;
        }
        // The first node always passes the second test, so at least one non-empty group is
        // returned.
        result.add(row.toArray(new NodePresentation[row.size()]));
        return result;
    }
}
