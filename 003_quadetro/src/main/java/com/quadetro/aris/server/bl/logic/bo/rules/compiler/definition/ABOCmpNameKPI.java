/*
 * Name KPI built from an XML node; everything beyond construction comes from ABOCmpBasicKPI.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;

import org.w3c.dom.Node;

public class ABOCmpNameKPI extends ABOCmpBasicKPI {

	public ABOCmpNameKPI(Node node, Long compilerId)
			throws ABOException {
		super(node, compilerId);

	}
}
