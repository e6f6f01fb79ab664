package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

/**
 * Interface that has to implemented by handlers which want to support the new attribute modeling paradigm.
 * Implementations of this interface are given a attribute value of the given type - like Date for a Date Attribute -
 * and are expected to return the corresponding position or vice versa.
 * <p/>
 * The types of the parameters used in this interface are the same as defined by the AMethodTables used.
 */
public interface IValue2PositionConverter {
    /**
     * Returns the requested attribute value from the supplied {@link IDesignerAttrDef}.<br/>
     * This method has to be implemented by the concrete subclass, as each implementation uses a different {@link IDesignerAttrDef}.
     *
     * @param ad the AttrDefType on which the attribute should be read.
     * @param method the {@link IAttributeMethod}
     *
     * @return the value of the given {@link IDesignerAttrDef}.
     */
    public Object getObjectForAttributeValue(IDesignerAttrDef ad, IAttributeMethod method);
    /**
     * Returns the length in the attribute model, which corresponds to the given attribute value.<br/>
     * Only needs to be implemented if this IConverter can be used to determine the length
     * Repeat calls to this handlers {@link #getDimensionForAttributeValue(Object, boolean)}
     * and {@link #getAttributeValueForDimension(int, int, boolean)} should yield the same results, no rounding or adjustment of any form done anywhere else.
     *
     * @param attributeValue the value which should be converted
     * @param add if the value for the length should be calculated with the "complete" value in terms of delay etc.
     * @return the value which corresponds to the given attribute value.
     */
    public Integer getDimensionForAttributeValue(Object attributeValue, boolean add);

    /**
     * Returns the value which corresponds to a specific dimension ATN horizontal position.<br/>
     *
     * @param logicalCoord the logical coordinate.
     * @param neg an additional flag for the conversion.
     *
     * @return the value which corresponds to the given logical coordinates.
     */
    public Object getAttributeValueForPosition(int logicalCoord, boolean neg);
    /**
     *
     * @param dimension the dimension length of an object (associated with this attribute)
     * @param vertPos the vertical position of this value (if needed, this is not used by most of the converter implementations)
     * @param neg if the size should include the delay due to other objects.
     * @return the value which corresponds to a specific dimension (time length)
     */
    public Object getAttributeValueForDimension(int dimension, int vertPos, boolean neg);

    /**
     * @param value the attribute value
     * @return the logical position which corresponds to the given attribute value.
     */
    public Integer getPositionForAttributeValue(Object value);

    /**
     * @param attributeValue the value of this attribute
     * @return the attribute value as x value for the given attr. This position might be negative (in case the attribute value is before the scale start).
     */
    public AAbstractBeamPosition getDoubleRepresentationForPositionObject(Object attributeValue);
}
