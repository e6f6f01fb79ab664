/*
 * Documentation-only class for the script help, exposed under the alias Array. No method has real
 * behaviour: the constructors ignore their arguments and keep no state, and every other method
 * returns a fixed value (an empty string, null or 0).
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects.documentation;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp(alias = "Array")
public class Array {

	public Array() {
	}
	
	/**
	 * len is not stored, so the new instance is the same as one built with the no-argument
	 * constructor.
	 */
	public Array(final int len) {
	}

    public Array(final Object[]arg) {
    }

	public String toString() {
		return "";
	}

	public String toSource() {
		return "";
	}

	public String join() {
		return "";
	}

	public String join(final String del) {
		return "";
	}

	/**
	 * reverse, sort, concat and slice return null, so chaining another call on their result throws
	 * NullPointerException.
	 */
	public Array reverse() {
		return null;
	}

	public Array sort() {
		return null;
	}

	public Array sort(final Object compareFunction) {
		return null;
	}

	public int push(final Object val1) {
		return 0;
	}

	public int push(final Object val1, final Object val2) {
		return 0;
	}

	public Object pop() {
		return null;
	}

	public Object shift() {
		return null;
	}

	public int unshift(final Object val1) {
		return 0;
	}

	public int unshift(final Object val1, final Object val2) {
		return 0;
	}

	public void splice(final int index, final int howMany) {
	}

	public void splice(final int index, final int howMany, final Object val1) {
	}

	public void splice(final int index, final int howMany, final Object val1, final Object val2) {
	}

	public Array concat(final Array arr1) {
		return null;
	}

	public Array slice(final int index) {
		return null;
	}

	public Array slice(final int index, final int howMany) {
		return null;
	}
}
