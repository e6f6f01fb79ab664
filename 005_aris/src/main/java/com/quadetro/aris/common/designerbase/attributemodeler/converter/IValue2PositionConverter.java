package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

/**
 * Interface that defines the functionality to handle
 * the conversion of attribute values to dimensions and lane positions
 */
public interface IValue2PositionConverter {

	/**
	 * Reads the typed value from the attribute definition. The duration converters return null for
	 * a zero length, which means unset.
	 */
	public abstract Object getObjectForAttributeValue(IDesignerAttrDef attrDef, IAttributeMethod method);
	
	/**
	 * returns the dimension to the given value for this handler
	 * @param value the to the value corresponding dimension
	 * @param startWorkingTime the the working time from where the start 
	 * 			of the object to get the dimension needs to be calculated.
	 * @param weekendAware true if the caluation is weekendaware, false if not
	 * @return the dimension for this period value or null if the value is not set
	 */
	Integer getDimensionForAttributeValue(Object value, long startWorkingTime, boolean weekendAware);
	
	/**
	 * returns the position in the lane to this attribute value
	 * @param value the value, the position is needed to
	 * @return the position or null if the value is not set
	 */
	Integer getPositionForAttributeValue(Object value, boolean weekendAware);
	
	/**
	 * returns the value of this position. 
	 * @param positionInLane the position where the value is needed
	 * @return the value
	 */
	public Object getAttributeValueForPosition(int positionInLane, boolean weekendAware, boolean object_aOLeft, boolean object_aOBottom);

	/**
	 * creates new value object depend on the given dimension
	 * with input dimension it's not possible to calculate a position
	 * the result is in fact not correct, cause of the rounding error
	 * @param dimension the dimension of the object to resize
	 * @param objectDimensionStart the the starting position of the object
	 * @param weekendAware true if the calculation is weekendaware, false if not
	 * @return a value object for non working day specific infos
	 */
	public Object getAttributeValueForDimension(int dimension, int objectDimensionStart, boolean weekendAware);
	
	/**
	 * Only converters that support positions implement this. The duration converters throw
	 * IllegalStateException.
	 */
	AAbstractBeamPosition getDoubleRepresentationForPositionObject(Object positionObject);
	
	/**
	 * The double, long, period and double-and-long converters all throw IllegalStateException for
	 * this method and the next.
	 */
	long getPositionDifferenceOnlyWorkingDays(int position_Target, int position_A);
	long getPositionStartEffectiveWithInputOnlyWorkingDays(int position, int neededDimension);
}
