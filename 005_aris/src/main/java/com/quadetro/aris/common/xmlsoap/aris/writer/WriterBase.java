/*
 * Base of all element writers: each holds one BPEL element, the navigation that supplies the
 * target graph and scope, and the shared WriterData. A parent calls writeBpelElement to obtain and
 * run a child writer. It then uses the child's first and last nodes for linking and its node list
 * for embedding. createNode is where subclasses obtain their nodes, so reuse, recording and
 * attribute updating happen there.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.update.UpdaterBase;
import com.quadetro.aris.common.xmlsoap.aris.update.UpdaterFactory;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public abstract class WriterBase {

	private final IBpelGraphNavigation bpelGraphNavigation;
	private final WriterData writerData;
	private final BpelElement bpelElement;

	protected WriterBase(IBpelGraphNavigation bpelGraphNavigation, WriterData writerData, BpelElement bpelElement) {
		this.bpelGraphNavigation = bpelGraphNavigation;
		this.writerData = writerData;
		this.bpelElement = bpelElement;
	}

	protected final IArisBpelGraph getArisBpelGraph() {
		return bpelGraphNavigation.getArisBpelGraph();
	}

	/*
	 * subclasses provide their own accessor which casts this element to its concrete type
	 */

	protected final BpelElement getBpelElement() {
		return bpelElement;
	}

	protected final IBpelGraphNavigation getBpelGraphNavigation() {
		return bpelGraphNavigation;
	}

	protected final WriterBase writeBpelElement(BpelElement bpelElement) throws ArisBpelExcpetion,
			ProcessMalformedException {
		return writeBpelElement(bpelGraphNavigation, bpelElement);
	}

	/**
	 * Looks up the writer for the element and runs write on it at once, so the returned writer's
	 * nodes are ready. Returns null when the factory has no writer for the element. A caller may
	 * pass a different navigation, as the scope writer does.
	 */
	protected WriterBase writeBpelElement(IBpelGraphNavigation bpelGraphNavigation, BpelElement bpelElement)
			throws ArisBpelExcpetion, ProcessMalformedException {
		WriterBase writerBase = WriterFactory.getWriter(bpelGraphNavigation, writerData, bpelElement);
		if (writerBase != null) {
			writerBase.write();
			return writerBase;
		}
		return null;
	}

	protected final IArisBpelNode createNode(int symbolType) throws ArisBpelExcpetion, ProcessMalformedException {
		// Reuse is matched on this writer's element and the symbol type; a new graph node is
		// created only when no match is found.
		IArisBpelNode node = ArisBpelUtils.findArisNode(writerData.getNodesToReuse(), getBpelElement(), new Integer(
				symbolType));
		if (node == null) {
			node = getArisBpelGraph().createNode(symbolType);
		}

		// Reused and new nodes alike are recorded in writerData. The updater, when one exists for
		// the node and element, runs before the node is returned.
		writerData.addCreatedNode(node);
		UpdaterBase updater = UpdaterFactory.getUpdater(bpelGraphNavigation, node, getBpelElement());
		if (updater != null) {
			updater.run();
		}
		return node;
	}

	/**
	 * Builds the message from the resource bundle for the element's runtime locale, with param as
	 * the single placeholder value, and always throws.
	 */
	protected final void throwArisBpelException(String key, String param) throws ArisBpelExcpetion {
		IResourceBundle resourceBundle = XmlSoapResourceBundle.getBundle(bpelElement.__getRuntimeEnvironment()
				.getLocale());
		throw new ArisBpelExcpetion(resourceBundle.formatString(key, new String[] { param }));
	}

	public abstract void write() throws ArisBpelExcpetion, ProcessMalformedException;

	public abstract IArisBpelNode getFirstNode();

	public abstract IArisBpelNode getLastNode();

	public abstract List getArisNodes();
}
