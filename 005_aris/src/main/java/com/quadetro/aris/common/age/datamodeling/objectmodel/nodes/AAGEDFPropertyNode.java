/*
 * Property node carrying extra message-part data: it reads a well-known message part definition
 * from its native data handler and tightens assignment, so that a property below a collection can
 * only be assigned to a parameter slot of an element-at operator.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFParameter;

import java.awt.Rectangle;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Represents an entry in a message. AGE specific part.
 */
public class AAGEDFPropertyNode extends ADFPropertyNode {

    AAGEDFPropertyNode(ADataFlowModel model, ADFControlFlowNode controlFlowNode, boolean readable,
                       boolean writable, ADFPropertyNode parent, List<QName> qNames,
                       ADFElementType type, Rectangle bounds, boolean filled, boolean fieldOccSymbol,
                       boolean allowAssignment, ADataflowCommonConstants.IMessagePartDefintion well) {
        super(model, controlFlowNode, readable, writable, parent, qNames, type, bounds, filled, fieldOccSymbol,
              allowAssignment);

    }

    public ADataflowCommonConstants.IMessagePartDefintion getWellKnownPropertyType() {
        // Requires the native data handler to be an ADFPropertyNativeDataHandler; any other
        // handler type makes this cast throw ClassCastException.
        return ((ADFPropertyNativeDataHandler) getNativeDataHandler()).getWellKnownMessagePartDefinition();
    }

    @Override
    public boolean allowAssignmentTo(IDFParameter parameter) {

        // A refusal by the base rules wins before any collection check.
        if (!super.allowAssignmentTo(parameter)) {
            return false;
        } else {
            boolean collectionFound = getFirstParentWhichIsACollection() != null;
            if (!collectionFound) {
                return true;
            } else {
                // Example: a field below a list assigned to a slot of an ELEMENT_AT operator
                // passes; the same field assigned to any other parameter, slot or not, is refused.
                if (parameter instanceof ADFParameterSlotNode) {
                    if (((ADFParameterSlotNode) parameter).getOperator().getOperation().getType() == AOperationType.ELEMENT_AT) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

}
