package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;

/**
 * This class represents an operator to add two or more numbers and returns the result as a number.
 * 
 * <p>This operator is also used to add a duration to a datetime value.
 * When a slot is wired or unwired the summands are checked: if the first summand is a datetime
 * value or the second is a duration, a flag m_isDurationEndDate is set, so the type does not
 * have to be calculated again on every request.
 * </p> 
 */
public class ADMAdditionOp extends ADMNumericOp {

    public static final String SUMMAND_PARAMETER_PREFIX = "summand";
    private ADFParameterSlot.IAcceptOperantHandler m_addHandler;
    /**
     * Cached mode flag. It is recomputed on every wire and unwire and read by getType().
     */
    private boolean m_isDurationEndDate = false;

    public ADMAdditionOp(AAbstractDesignerDataFlowModel model) {
        super(AOperationType.ADD, model, SUMMAND_PARAMETER_PREFIX, 2);
        m_addHandler = new ADFParameterSlot.IAcceptOperantHandler() {
            @Override
            public boolean acceptsOperant(ADFParameterSlot slotToAddTo, IDFOperant operant) {

                // The strict type check setting is read on each call, so changes to the model
                // setting apply to later wiring.
                boolean strictTypeCheckActive = getModel().isStrictTypeCheckActive();

                // In duration-end-date mode, the var-arg slot at index 0 accepts only a DATETIME and
                // the slot at index 1 only a DURATION. Any further summands are rejected.
                if (ADMAdditionOp.this.getType() == AOperationType.DURATION_END_DATE) {
                    return ((slotToAddTo.getIndexOfVarArgSlot() == 1) && ADFElementType.getSingleElementType(ADMPropertyBaseType.DURATION)
                                                                                      .canAssignFrom(operant.getType(),
                                                                                                     strictTypeCheckActive))
                           || ((slotToAddTo.getIndexOfVarArgSlot() == 0) && ADFElementType.getSingleElementType(ADMPropertyBaseType.DATETIME)
                                                                                      .canAssignFrom(operant.getType(),
                                                                                                     strictTypeCheckActive));
                } else {
                    //admitted numeric slots
                    ADFElementType[] numericInputTypes = getNumericInputTypes();
                    // DECIMAL or FLOAT is accepted in any summand slot.
                    for (ADFElementType type : numericInputTypes) {
                        if (type.canAssignFrom(operant.getType(), strictTypeCheckActive)) {
                            return true;
                        }
                    }
                    //an operant for the first slot may also be datetime
                    if (slotToAddTo.getIndexOfVarArgSlot() == 0 &&
                        ADFElementType.getSingleElementType(ADMPropertyBaseType.DATETIME)
                                      .canAssignFrom(operant.getType(),
                                                     strictTypeCheckActive)) {
                        return true;
                    }
                    //an operant for the second slot may also be duration
                    if (slotToAddTo.getIndexOfVarArgSlot() == 1 &&
                        ADFElementType.getSingleElementType(ADMPropertyBaseType.DURATION)
                                      .canAssignFrom(operant.getType(),
                                                     strictTypeCheckActive)) {
                        return true;
                    }
                    return false;
                }
            }
        };
        // Two summand slots are created up front to match the minimum of two inputs.
        addSlot(createNewInputVarArgSlot());
        addSlot(createNewInputVarArgSlot());
    }

    /**
     * This method can be used to return a custom accept handler for the varargs in this operator.
     * 
     * @return the IAcceptOperantHandler to be used for the varargs
     */
    @Override
    protected ADFParameterSlot.IAcceptOperantHandler createVarArgAcceptHandler() {
        return m_addHandler;
    }
    
    @Override
    public void slotWired(ADFParameterSlot slot) {
        super.slotWired(slot);
        // Recomputed after the super call. The flag drives getType() and therefore getOutputType()
        // and the accept handler.
        m_isDurationEndDate = (calculateType() == AOperationType.DURATION_END_DATE);
    }
    
    @Override
    public void slotUnWired(ADFParameterSlot slot) {
        super.slotUnWired(slot);
        m_isDurationEndDate = (calculateType() == AOperationType.DURATION_END_DATE);
    }
    
    @Override
    public AOperationType getType() {
        // Returns the cached flag and does not rescan the slots.
        return m_isDurationEndDate ? AOperationType.DURATION_END_DATE : super.getType();
    }
    
    private AOperationType calculateType() {
        // One match is enough: a DATETIME at index 0 or a DURATION at index 1. For example,
        // DATETIME plus DECIMAL already switches to DURATION_END_DATE.
        for (ADFParameterSlot slot : getBoundInputSlots()) {
            if (slot.getIndexOfVarArgSlot() == 0) {
                IDFOperant currentSource = slot.getCurrentSource();
                if (currentSource != null &&
                    currentSource.getType() != null &&
                    currentSource.getType().getBaseType() == ADMPropertyBaseType.DATETIME) {
                    return AOperationType.DURATION_END_DATE;
                }
            }
            if (slot.getIndexOfVarArgSlot() == 1) {
                IDFOperant currentSource = slot.getCurrentSource();
                if (currentSource != null &&
                    currentSource.getType() != null &&
                    currentSource.getType().getBaseType() == ADMPropertyBaseType.DURATION) {
                    return AOperationType.DURATION_END_DATE;
                }
            }
        }
        // Uses super.getType() rather than this.getType() so the cached flag does not feed back
        // into its own calculation.
        return super.getType(); 
    }

    @Override
    public ADFElementType getOutputType() {
        // Date mode yields DATETIME; otherwise the output is the ANY from ADMNumericOp.
        if (getType() == AOperationType.DURATION_END_DATE) {
            return ADFElementType.getSingleElementType(ADMPropertyBaseType.DATETIME);
        }
        else {
        return super.getOutputType(); 
    }
    }
}
