/*
 * Keeps a list of bounding-rectangle parameters and finds the one that belongs to a given node.
 * Which constructor is used decides how the list behaves: one wraps a given array, the other
 * starts an empty growable list.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BoundingRectParametersHolder {

	private final List m_bbParameters;

	public BoundingRectParametersHolder(final IBoundingRectParameter[] bbParameter) {
		// Arrays.asList gives a fixed-size view backed by the array, so adding a non-empty array
		// to this instance throws UnsupportedOperationException.
		m_bbParameters = Arrays.asList(bbParameter);
	}

	public BoundingRectParametersHolder() {
		m_bbParameters = new ArrayList();
	}

	public void addBoundingRectParameters(final IBoundingRectParameter[] bbParameter) {
		m_bbParameters.addAll(Arrays.asList(bbParameter));
	}

	/**
	 * Read-only view, but later additions to the holder still show through it.
	 */
	public List getParametersAsList() {
		return Collections.unmodifiableList(m_bbParameters);
	}

	public IBoundingRectParameter[] getParametersAsArray() {
		// Every element must be a BoundingRectParameter, or toArray throws ArrayStoreException.
		return (BoundingRectParameter[]) m_bbParameters
				.toArray(new BoundingRectParameter[m_bbParameters.size()]);
	}

	/**
	 * Returns the first parameter whose node equals the given one, or null when none matches; each
	 * stored parameter needs a non-null node.
	 */
	public final IBoundingRectParameter getBoundingRectParameterByNode(final NodePresentation node) {
		IBoundingRectParameter bbParameter = null;
		for (final Iterator iterator = m_bbParameters.iterator(); iterator.hasNext();) {
			final IBoundingRectParameter param = (IBoundingRectParameter) iterator.next();
			if (param.getNodePresentation().equals(node)) {
				bbParameter = param;
				break;
			}
		}
		return bbParameter;
	}
}
