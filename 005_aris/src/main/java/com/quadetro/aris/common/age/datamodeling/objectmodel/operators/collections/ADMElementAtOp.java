package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.collections;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;

/**
 * This operator returns the element of the collection at the given position.
 * The first parameter has to be a collection of arbitrary type, while the second must be a decimal.
 */
public class ADMElementAtOp extends ADMAbstractMapOp {

    public static final String INDEX = "index";
    public static final String COLLECTION = "collection";
    
    /**
     * Uses an accept handler instead of fixed types so that any collection, or a property under a
     * collection parent, can be wired. Field initializers run after the super constructor returns,
     * so m_model is whatever the superclass constructor set.
     */
    private ADFParameterSlot m_collectionSlot = ADFParameterSlot.createParameterSlot(COLLECTION,
                                                                                     new ADFParameterSlot.IAcceptOperantHandler() {
                                                                                         @Override
                                                                                         public boolean acceptsOperant(
                                                                                                 ADFParameterSlot slotToAddTo,
                                                                                                 IDFOperant operant) {
                                                                                             return findCollectionType(operant) != null;
                                                                                         }
                                                                                     },
                                                                                     m_model);
    /**
     * The index must be a single DECIMAL.
     */
    private ADFParameterSlot m_indexSlot = ADFParameterSlot.createADMParameterSlot(INDEX,
                                                                                   new ADFElementType[] { ADFElementType.getSingleElementType(ADMPropertyBaseType.DECIMAL) },
                                                                                   m_model);
    
    public ADMElementAtOp(AAbstractDesignerDataFlowModel model) {
        super(AOperationType.ELEMENT_AT, model);
        // The collection slot is added first and the index slot second.
        addSlot(m_collectionSlot);
        addSlot(m_indexSlot);
    }

    @Override
    protected ADFParameterSlot getMapSlot() {
        return m_collectionSlot;
    }

    @Override
    protected ADFParameterSlot getKeySlot() {
        return m_indexSlot;
    }

    @Override
    public ADFElementType getOutputType() {
        ADFParameterSlot mapSlot = getMapSlot();
        IDFOperant currentSource = mapSlot.getCurrentSource();
        //when the slot is not wired we have a single element of unknown type
        if (mapSlot.getCurrentSource() == null) {
            return null;
        }
        ADFElementType type = findCollectionType(currentSource);
        if (type != null) {
            // The output is one element of the collection's base type; for example, a STRING
            // collection yields a single STRING.
            return ADFElementType.getSingleElementType(type.getBaseType());
        } else {
            return null;
        }
    }

    /**
     * The operator can work on properties which refer to a collection instead of having
     * a collection itself. This is reflected by checking the parent nodes of property
     * nodes. If a parent node has a collection typed property, that property itself is used
     *  for determining the collection type for this operator.
     * @param operant operant to find collection type
     * @return the collection type for the operant or NULL when no collection can be found
     */
    private ADFElementType findCollectionType(IDFOperant operant) {
        // A null type on the operant yields null, which the accept handler treats as a rejection.
        ADFElementType type = operant.getType();
        ADFElementType retElementType = null;
        if (type != null) {
            if (type.isCollection()) {
                retElementType = type;
            } else {
                //now we check whether we have a parent property node which is of type collection
                if (operant instanceof ADFPropertyNode) {
                    // For a non-collection property, the type of the first collection parent is
                    // used, so the output takes that parent's base type.
                    ADFPropertyNode collectionNode = ((ADFPropertyNode)operant).getFirstParentWhichIsACollection();
                    if (collectionNode != null) {
                        retElementType = collectionNode.getType();
                    }
                }
            }
        }        
        // Null when the type is unknown, or is not a collection and no collection parent exists.
        return retElementType;
    }
}
