/*
 * Iterator adapter that turns each ratio node into a Comparable for chained comparison, trying the
 * boolean value first, then the string value, then the numeric value, and giving null for any
 * other node.
 */
package com.quadetro.aris.common.bo.cube.condition.compare;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.Iterator;

public class NodeIterator<T extends IBOBaseRatioNode> {
	
	private Iterator<T> iterator;
	private boolean usetemp;
	/**
	 * Passed only to the numeric getter; the boolean and string getters take just usetemp.
	 */
	private boolean rawvalue;
	
	public NodeIterator(Iterator<T> iterator, boolean ustemp, boolean rawvalue) {
		super();
		this.iterator = iterator;
		this.usetemp = ustemp;
		this.rawvalue = rawvalue;
	}
	
	public boolean hasNext() {
		return iterator.hasNext();
	}
	
	public Comparable next() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		IBOBaseRatioNode node = iterator.next();
		// Order matters: a node that reports more than one type is read as the first type that
		// matches.
		if (node.isBoolean()) return node.getBooleanValue(usetemp);
		else if (node.isString()) return node.getStringValue(usetemp);
		else if (node.isNumericType()) return node.getOpNumericValue(usetemp, rawvalue);
		else return null;
	}

	
}
