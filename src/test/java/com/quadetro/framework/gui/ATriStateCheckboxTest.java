package com.quadetro.framework.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The tri-state cells of the input table: a click moves unchecked, checked, undefined, unchecked.
 */
class ATriStateCheckboxTest {

	@Test
	void clicksCycleThroughTheThreeStates() {
		ATriStateCheckbox box = new ATriStateCheckbox("box", ATriStateCheckbox.UNCHECKED);
		box.doClick(0);
		assertEquals(ATriStateCheckbox.CHECKED, box.getState());
		assertTrue(box.isSelected());
		box.doClick(0);
		assertTrue(box.isUndefined());
		assertFalse(box.isSelected());
		box.doClick(0);
		assertEquals(ATriStateCheckbox.UNCHECKED, box.getState());
	}
}
