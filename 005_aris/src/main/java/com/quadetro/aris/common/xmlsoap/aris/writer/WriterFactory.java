/*
 * Picks the writer class for a BPEL model element by its runtime type. Each writer gets the same
 * graph navigation and the same WriterData, so every writer built for one pass shares a single
 * reuse list and created-node list.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSequence;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSwitch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelWhile;

public class WriterFactory {
	/**
	 * Private constructor: the class only offers its static method.
	 */
	private WriterFactory() {
	}
	
	public static WriterBase getWriter(IBpelGraphNavigation bpelGraph, WriterData writerData, BpelElement element) throws ArisBpelExcpetion {
		// The checks run in this order and the first match wins, so an element that is an instance
		// of more than one listed type gets the earlier writer; the general ActivityWriter is
		// tried last.
		if (element instanceof BpelScope) {
			return new BpelScopeWriter(bpelGraph, writerData, (BpelScope) element);
		}
		if (element instanceof BpelSequence) {
			return new BpelSequenceWriter(bpelGraph, writerData, (BpelSequence) element);
		}
		if (element instanceof BpelWhile) {
			return new BpelWhileWriter(bpelGraph, writerData, (BpelWhile) element);
		}
		if (element instanceof BpelSwitch) {
			return new BpelSwitchWriter(bpelGraph, writerData, (BpelSwitch) element);
		}
		if (element instanceof BpelFlow) {
			return new BpelFlowWriter(bpelGraph, writerData, (BpelFlow) element);
		}
		if (element instanceof BpelActivity) {
			return new ActivityWriter(bpelGraph, writerData, (BpelActivity) element);
		}
		// Any element of none of these kinds gives null rather than an exception, so callers must
		// handle a missing writer.
		return null;
	}
}
