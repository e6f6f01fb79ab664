/*
 * Holds an array of export counters in a public field. The array is stored by reference, and the
 * no-arg form leaves it null.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterList_tHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 7067838019383912031L;
        public VItemKindCounter[] value;

        public VItemKindCounterList_tHolder(){}
        public VItemKindCounterList_tHolder(VItemKindCounter[] initial){value = initial;}

}
