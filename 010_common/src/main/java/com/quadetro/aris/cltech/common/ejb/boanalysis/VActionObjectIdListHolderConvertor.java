/*
 * Copies VActionObjectIdListHolder objects between the ejb package and the core package in both
 * directions, for single holders, arrays and two-dimensional arrays. Each holder is a new object
 * whose value array comes from the array overload of VActionObjectIdConvertor. The overloads for
 * arrays of holders loop over their elements and call the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;

public class VActionObjectIdListHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder convert(VActionObjectIdListHolder holder) {
		// A null holder maps to null, unlike a null array of holders, which maps to an empty
		// array.
		if(holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder ret = new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder();
		ret.value = VActionObjectIdConvertor.convert(holder.value);
		return ret;
	}
	public static VActionObjectIdListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder holder) {
		if(holder == null)
			return null;
		VActionObjectIdListHolder ret = new VActionObjectIdListHolder();
		// The whole id array is handed to VActionObjectIdConvertor, so its handling of a null
		// array decides what value this holder gets.
		ret.value = VActionObjectIdConvertor.convert(holder.value);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[] convert(VActionObjectIdListHolder[] holders) {
		if(holders == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[] ret = new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[holders.length];
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[][] convert(VActionObjectIdListHolder[][] holders) {
		if(holders == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[][] ret = new com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[holders.length][];
		// Rows go through the one-dimensional overload, so a null row comes back as an empty array
		// while a null holder inside a row comes back as null: {{null}, null} becomes {{null},
		// {}}.
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
	public static VActionObjectIdListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[] holders) {
		if(holders == null)
			return new VActionObjectIdListHolder[0];
		VActionObjectIdListHolder[] ret = new VActionObjectIdListHolder[holders.length];
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
	public static VActionObjectIdListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VActionObjectIdListHolder[][] holders) {
		if(holders == null)
			return new VActionObjectIdListHolder[0][];
		VActionObjectIdListHolder[][] ret = new VActionObjectIdListHolder[holders.length][];
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
} //VActionObjectIdListHolderConvertor
