/*
 * Subclass of ABICxn that adds no state or behavior; its constructor hands both keys and the type
 * unchanged to the superclass.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;

public class ASAPBICxn extends ABICxn {

	public ASAPBICxn(ABIKey fromKey, ABIKey toKey, int type)
	{
		super(fromKey, toKey, type);
	}

}
