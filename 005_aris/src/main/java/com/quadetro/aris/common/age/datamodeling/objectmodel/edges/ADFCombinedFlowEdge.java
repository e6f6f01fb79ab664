package com.quadetro.aris.common.age.datamodeling.objectmodel.edges;

import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Flow edge that stands in for an operator hidden between two edges. Its source comes from the
 * first edge and its target from the second. The operator and both edges are kept so they can be
 * laid out with this edge.
 */
public class ADFCombinedFlowEdge extends ADFlowEdge {
    private ADFOperatorNode m_hiddenOperator;
    private ADFlowEdge m_first;
    private ADFlowEdge m_second;

    /**
     * Creates a combined flow edge, i.e. a flow edge that hides an operator.
     * The hidden operator and its two connecting edges are aggregated in this edge (hence the name)
     * @param model Model where we belong to.
     * @param first Edge that references the source node.
     * @param hiddenOperator Operator which is dissolved in this combined edge.
     * @param second Edge that references the target node.
     * @param points Points that describe this edge.
     */
    public ADFCombinedFlowEdge(final AAbstractDesignerDataFlowModel model, final ADFlowEdge first,
                               final ADFOperatorNode hiddenOperator, final ADFlowEdge second,
                               final Point[] points) {
        // The combined edge runs from the first edge's source to the second edge's target. Both
        // edges must be non-null.
        super(model, first.getSource(), second.getTarget(), points);
        m_hiddenOperator = hiddenOperator;
        m_first = first;
        m_second = second;
    }

    public void accept(final IDFElementVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Edge that references the source node.
     */
    public ADFlowEdge getFirst() {
        return m_first;
    }

    public ADFOperatorNode getHiddenOperator() {
        return m_hiddenOperator;
    }

    public boolean isValid() {
        // Valid only when the base edge and the hidden operator are both valid. The operator must
        // be non-null.
        return super.isValid() && m_hiddenOperator.isValid();
    }

    /**
     * Edge that references the target node.
     */
    public ADFlowEdge getSecond() {
        return m_second;
    }

    /**
     * Needs at least two points. points[1] is the spot where the hidden operator sits and where
     * the two inner edges meet.
     */
    public void setPoints(final Point[] points) {
        super.setPoints(ADFDesignerDataFlowModel.copyPoints(points));
        final Rectangle bounds = new Rectangle(points[0]);
        bounds.add(points[points.length - 1]);

        final Point pos =
            new Point(points[1]);
        // The position is shifted up by half the operator's minimal height. Example: point (100,
        // 50) with height 20 gives (100, 40).
        pos.translate(0, -m_hiddenOperator.getMinimalSize().height / 2);
        m_hiddenOperator.layout(pos);

        // The first edge gets points[0..1] and the second gets points[1..n-1], so both share
        // points[1]. Example: with 4 points the first edge gets 2 and the second gets 3.
        final Point[] first = ADFDesignerDataFlowModel.copyPoints(new Point[]{points[0], points[1]});
        final Point[] secondPoints = new Point[points.length - 1];
        System.arraycopy(points, 1, secondPoints, 0,
                         secondPoints.length);
        final Point[] second = ADFDesignerDataFlowModel.copyPoints(secondPoints);
        m_first.setPoints(first);
        m_second.setPoints(second);
    }

}
