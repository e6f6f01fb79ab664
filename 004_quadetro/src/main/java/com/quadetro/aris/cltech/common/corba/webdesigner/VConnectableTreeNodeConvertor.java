/*
 * Copies a tree node between its CORBA form and its core form, field by field, with separate
 * overloads for single nodes and for one- and two-dimensional arrays in each direction. A single
 * node hands m_connectable to VConnectableDefActionObjectConvertor and m_children to
 * VCxnTreeNodeConvertor, so how deep the copy goes depends on those convertors. The array
 * overloads loop over the single-node ones and never return null.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObjectConvertor;

public class VConnectableTreeNodeConvertor {

	public VConnectableTreeNodeConvertor() {
		super();
		}

	/**
	 * Returns null for a null node; otherwise fills a fresh core node, converting the connectable
	 * first and then the child connections array.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode input) {
		if (input == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode();
		output.m_connectable = VConnectableDefActionObjectConvertor.convert(input.m_connectable);
		output.m_children = VCxnTreeNodeConvertor.convert(input.m_children);
		return output;
	}

	/**
	 * Mirror of the CORBA-to-core overload, building a CORBA node from a core node with the same
	 * two field conversions.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode input) {
		if (input == null)
			return null;
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode();
		output.m_connectable = VConnectableDefActionObjectConvertor.convert(input.m_connectable);
		output.m_children = VCxnTreeNodeConvertor.convert(input.m_children);
		return output;
	}

	/**
	 * Output keeps the input's length and index order; a null array yields a zero-length array and
	 * null elements stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[] output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[input.length];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row turns into an empty row; for
	 * example {{a, b}, null} gives a two-row result whose second row has length 0.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[][] output = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[input.length][];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Core-to-CORBA counterpart of the array overload above, with the same null and length rules.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[0];
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[] output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[input.length];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	/**
	 * Core-to-CORBA two-dimensional form; null rows become empty arrays here as well.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[0][];
		com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[][] output = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableTreeNode[input.length][];
		for (int i=0; i<input.length; ++i)
			output[i] = convert(input[i]);
		return output;
	}

	}
