/*
 * Models a data-flow operator that looks up a string value for a string key in a collection of
 * string map items. It declares two slots, the map and then the key, and returns them through the
 * base class's map and key accessors. It reports a string output no matter what is wired. It is
 * valid only when both inputs are bound, and it never folds to a constant.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.collections;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;

/**
 * This operator returns the String value of the map (or collection >String,String<) for the
 * key specified. The key has to be a String, while the map always has to be a collection >String,String<.
 */
public class ADMGetMapValueByKeyOp extends ADMAbstractMapOp {

    public static final String KEY = "key";
    public static final String MAP = "map";

    /**
     * Assigned in the constructor, while the key slot is built inline. Field initializers run
     * after super(), so both slots read m_model as the base constructor left it.
     */
    private ADFParameterSlot m_mapSlot;
    private ADFParameterSlot m_keySlot = ADFParameterSlot.createADMParameterSlot(KEY,
                                                                                 new ADFElementType[] { ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING) },
                                                                                 m_model);

    public ADMGetMapValueByKeyOp(AAbstractDesignerDataFlowModel model) {
        super(AOperationType.MAP_VALUE_BY_KEY, model);
        // Accepts only a collection of string map items with a lower bound of 1 and Long.MAX_VALUE
        // as the upper bound, so in practice there is no upper limit.
        m_mapSlot = ADFParameterSlot.createADMParameterSlot(MAP,
                                                            new ADFElementType[] { ADFElementType.getCollectionType(ADMPropertyBaseType.ARIS_SERVICES_STRINGMAPITEM,
                                                                                                                    1,
                                                                                                                    Long.MAX_VALUE) },
                                                            m_model);
        // The map is added before the key, so the map is the first input and the key is the
        // second.
        addSlot(m_mapSlot);
        addSlot(m_keySlot);
    }

    @Override
    protected ADFParameterSlot getMapSlot() {
        return m_mapSlot;
    }

    @Override
    protected ADFParameterSlot getKeySlot() {
        return m_keySlot;
    }

    @Override
    public ADFElementType getOutputType() {
        // Always a single string, even when nothing is wired, unlike the element-at operator,
        // which returns null for an unwired collection.
        return ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING);
    }
}
