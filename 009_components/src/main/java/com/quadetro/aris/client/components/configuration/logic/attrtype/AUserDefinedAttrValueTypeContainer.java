package com.quadetro.aris.client.components.configuration.logic.attrtype;

import com.quadetro.utils.Assertions;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;

/**
 * Container for storing attribute type values. Provides methods to create new values,
 * remove existing ones or reorder the values.
 */
public final class AUserDefinedAttrValueTypeContainer {

	/**
	 * Type number given to the 'false' boolean value; the 'true' value uses the next number.
	 */
	private final static int FALSE_VALUE_TYPENUM = 1;
	private final static int TRUE_VALUE_TYPENUM = 2;

	/**
	 * This is the list passed to the constructor, not a copy, so changes made here are visible to
	 * the caller and the other way round.
	 */
	private LinkedList<AUserDefinedAttrValueType> attrTypeValues;

	/**
	 * Package private constructor.
	 * 
	 * @param values the existing values of this bean or an empty list
	 */
	AUserDefinedAttrValueTypeContainer(final LinkedList<AUserDefinedAttrValueType> values) {

		Assertions.assertNotNull(values, "Parameter 'values' may not be null!");

		this.attrTypeValues = values;
		// Checked only once, at construction. Values added or moved later are not checked again.
		valueConsistencyCheck();
	}

	/**
	 * Returns all values of this attribute type model ordered by their order number.
	 * 
	 * @return all values of this attribute type model ordered by their order number.
	 */
	public LinkedList<AUserDefinedAttrValueType> getOrderedValues() {

		// The shallow copy is sorted, so the stored list keeps its insertion order. The elements
		// are shared, so changing one changes the stored value.
		LinkedList<AUserDefinedAttrValueType> result = new LinkedList<AUserDefinedAttrValueType>(attrTypeValues);

		Collections.sort(result);

		return result;
	}

	/**
	 * Creates an empty value using the languages defined in parameter {@code languages}
	 * and adds it to the existing values.
	 * 
	 * @param languages languages used by attribute type value
	 */
	public void createEmptyAttrValue(final Locale[] languages) {

		// The order number is the size plus one. With three values, the new value gets 4.
		AUserDefinedAttrValueType newValue = new AUserDefinedAttrValueType(getNextOrderNum(), languages);

		attrTypeValues.add(newValue);
	}

	/**
	 * Removes/clears all values.
	 */
	void clearValues() {

		attrTypeValues.clear();
	}

	/**
	 * Creates the boolean values 'false' and 'true'. Values names are set according to the parameters.
	 * 
	 * @param languages all languages available
	 * @param language the current selected language
	 * @param falseName value name of 'false'
	 * @param trueName value name of 'true'
	 */
	void createBoolValues(final Locale[] languages, final Locale language, final String falseName, final String trueName) {

		Assertions.assertNotNull(languages, "Parameter 'locales' may not be null!");

		// Clearing first makes the two boolean values get order numbers 1 and 2.
		clearValues();

		// 'false' is created before 'true', so it gets the lower order number.
		createAttrValue(FALSE_VALUE_TYPENUM, languages, language, falseName);
		createAttrValue(TRUE_VALUE_TYPENUM, languages, language, trueName);
	}

	/**
	 * Creates an attribute value with the given type number and languages, sets the given <code>valueName</code>
	 * and registers it at the container's value list. The new value is initialized with the given values.
	 */
	private void createAttrValue(final int typeNum, final Locale[] languages, final Locale language, final String valueName) {

		AUserDefinedAttrValueType newValue = new AUserDefinedAttrValueType(getNextOrderNum(), typeNum, languages);
		newValue.setName(language, valueName);

		attrTypeValues.add(newValue);
	}

	//movement (down, up) operations, attribute type values are re-sorted by modification of order numbers 

	/**
	 * Moves the value with the specified order number up by one in the list of existing attribute type values.
	 * 
	 * @param orderNum of attribute type value
	 */
	public void moveUp(final int orderNum) {

		// orderNum is a position in the sorted order and must lie in [0, size). Position 0 is
		// already at the top, so it is left unchanged.
		assertOrderNumRange(orderNum);

		if (!canMoveUp(orderNum)) {
			return;
		}

		LinkedList<AUserDefinedAttrValueType> orderedValues = getOrderedValues();

		AUserDefinedAttrValueType upper = orderedValues.get(orderNum - 1);
		AUserDefinedAttrValueType lower = orderedValues.get(orderNum);
		// Swapping the order numbers of the shared elements reorders the stored values. No list
		// entries move.
		upper.switchOrderNum(lower);
	}

	private void assertOrderNumRange(final int orderNum) {
		Assertions.assertArgument(0 <= orderNum && orderNum < numberOfValues(),
				"Parameter 'orderNum' must be bigger than 0 and smaller than number of values");
	}

	private boolean canMoveUp(final int orderNum) {

		if (0 >= orderNum || orderNum >= numberOfValues()) {
			return false;
		}
		return true;
	}

	/**
	 * Moves the value with the specified order number down by one in the list of existing attribute type values.
	 * 
	 * @param orderNum of attribute type value
	 */
	public void moveDown(final int orderNum) {

		assertOrderNumRange(orderNum);

		// The last position cannot move down, so nothing changes.
		if (!canMoveDown(orderNum)) {
			return;
		}

		LinkedList<AUserDefinedAttrValueType> orderedValues = getOrderedValues();
		AUserDefinedAttrValueType upper = orderedValues.get(orderNum);
		AUserDefinedAttrValueType lower = orderedValues.get(orderNum + 1);
		upper.switchOrderNum(lower);
	}

	private boolean canMoveDown(final int orderNum) {

		// With three values, only positions 0 and 1 can move down.
		if (0 > orderNum || orderNum >= numberOfValues() - 1) {
			return false;
		}
		return true;
	}

	/**
	 * Removes the value at the specified order number and renumbers the remaining values.
	 * 
	 * @param orderNum of the value to remove
	 */
	public void remove(final int orderNum) {

		assertOrderNumRange(orderNum);

		// Removes the value at this position in the sorted order.
		attrTypeValues.remove(getOrderedValues().get(orderNum));

		// The remaining values are renumbered from 0. Removing one of four values leaves 0, 1, 2.
		createCorrectOrderNum();
	}

	private int numberOfValues() {
		return attrTypeValues.size();
	}

	private int getNextOrderNum() {
		return attrTypeValues.size() + 1;
	}

	private void valueConsistencyCheck() {

		checkUniqueOrderNum();
		checkUniqueValueTypeNum();
	}

	private void checkUniqueValueTypeNum() {

		Set<Integer> valueTypeNums = new HashSet<Integer>();
		for (int i = 0; i < numberOfValues(); i++) {

			// Values marked as new are skipped. Only existing values must have distinct type
			// numbers.
			if (!attrTypeValues.get(i).isNewValue()) {
				int valueTypeNum = attrTypeValues.get(i).getData().getTypeNum();
				Assertions.assertState(!valueTypeNums.contains(valueTypeNum), "IllegalState: Two values with same orderNum exist.");
				valueTypeNums.add(valueTypeNum);
			}
		}
	}

	private void checkUniqueOrderNum() {

		Set<Integer> orderNums = new HashSet<Integer>();
		for (int i = 0; i < numberOfValues(); i++) {
			int orderNum = attrTypeValues.get(i).getData().getOrderNum();
			Assertions.assertState(!orderNums.contains(orderNum), "IllegalState: Two values with same orderNum exist.");
			orderNums.add(orderNum);
		}
	}

	/**
	 * Each value's order number becomes its position in the sorted order, starting at 0.
	 */
	private void createCorrectOrderNum() {

		LinkedList<AUserDefinedAttrValueType> orderedValues = getOrderedValues();
		for (int i = 0; i < numberOfValues(); i++) {

			AUserDefinedAttrValueType value = orderedValues.get(i);
			value.getData().setOrderNum(i);
		}
	}
}
