/*
 * Holds an array of import counters in a public field. The array is stored by reference, and the
 * no-arg form leaves it null.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterList_tHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 5359141066217602516L;
        public VItemKindCounter[] value;
        public VItemKindCounterList_tHolder(){}
        public VItemKindCounterList_tHolder(VItemKindCounter[] initial){value = initial;}

}
