/*
 * Exports a UML composite state to XMI, and through its writeChilds override it descends into the
 * state's sub vertices. startExportElement either collects the element and its connections or, in
 * export mode, creates and opens a proxy and writes the children unless this is a post export;
 * endExportElement closes that proxy. Each sub vertex gets its own wrapper from the wrapper
 * factory, built with the same interface provider, exporter set and configuration, and is exported
 * at once, so nested states pass through this same path.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCompositeStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCompositeStateProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

/**
 * AUmlCompositeStateWrapper implements an IUmlCompositeStateWrapper for UML 1.4
 * version
 */

public class AUmlCompositeStateWrapper extends AUmlStateWrapper implements
		IUmlCompositeStateWrapper {

	/****************************************************************************************************
	 * private member variables
	 ****************************************************************************************************/

	/** reference to the according xmi proxy item */
	private IXmiCompositeStateProxy m_oXmiCompositeStateProxy = null;

	/****************************************************************************************************
	 * constructors and initialization methods
	 ****************************************************************************************************/

	public AUmlCompositeStateWrapper(IUmlElement ao_oUmlElement,
			IInterfaceProvider ao_oInterfaceProvider,
			AXMIExporterSetProvider ao_oExporterSetProvider,
			AWrapperConfiguration ao_oConfig) {
		super(ao_oUmlElement, ao_oInterfaceProvider, ao_oExporterSetProvider,
				ao_oConfig);
	}

	/****************************************************************************************************
	 * methods
	 ****************************************************************************************************/

	/**
	 * Start the export of the element. This method has to make sure, that all
	 * childs and connections are serialized to the xmi stream.
	 */
	public void startExportElement() {

		if (this.getExportConfiguration().isCollectConnectionsModus()) {

			this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
			this.collectConnections();

			// The proxy may be null here; the override below only casts and uses it in export
			// mode.
			this.writeChilds(this.m_oXmiCompositeStateProxy);

		} else if (this.getExportConfiguration().isExportModus()) {

			// Kept in the field so that endExportElement closes the same proxy.
			this.m_oXmiCompositeStateProxy = (IXmiCompositeStateProxy) this
					.getXmiProxyFactory().createProxyItem(this,
							this.getExportConfiguration().isPostExport());

			this.m_oXmiCompositeStateProxy.beginWriting();

			if (!this.getExportConfiguration().isPostExport()) {

				this.writeChilds(this.m_oXmiCompositeStateProxy);
			}
		}// if (this.getExportConfiguration().isCollectConnectionsModus())
	}

	/**
	 * finish the current element export.
	 */
	public void endExportElement() {

		if (this.getExportConfiguration().isExportModus()) {

			// Assumes startExportElement has already run in export mode, the only place the field
			// is set.
			this.m_oXmiCompositeStateProxy.endWriting();
		}
	}

	protected void writeChilds(IXmiElementProxy ao_oProxyItem) {

		// Inherited children are written first, so they come before the sub-vertex block and are
		// written even when a container cycle stops the descent below.
		super.writeChilds(ao_oProxyItem);

		// A detected container cycle ends the method here, before any sub vertex is visited, so
		// the state is not descended into.
		if (((IUmlState) this.getUmlElement()).detectContainerCycle() != null)
			return;

		final Iterator loChilds = ((IUmlState) this.getUmlElement())
			.getSubVertices()
			.iterator();

		// The sub-vertex nesting is opened only when at least one sub vertex exists, so a state
		// without any gets no empty block. Both opening and closing are limited to export mode, so
		// collect mode only walks the children.
		if (loChilds.hasNext()) {

			if (this.getExportConfiguration().isExportModus())
				((IXmiCompositeStateProxy) ao_oProxyItem).prepareSubVertexes();

			while (loChilds.hasNext()) {

				IUmlWrapper loUmlWrapper = this.getUmlWrapperFactory()
					.createUMLWrapper(
						(IUmlElement) loChilds.next(),
						this.getInterfaceProvider(),
						this.getExporterSetProvider(),
						this.getExportConfiguration());

				// Elements for which the factory returns no wrapper are skipped, and the remaining
				// sub vertices are still processed.
				if (loUmlWrapper == null)
					continue;

				// Start and end run back to back, so each sub vertex, together with its own
				// children, is complete before the next one begins.
				loUmlWrapper.startExportElement();
				loUmlWrapper.endExportElement();
			}

			if (this.getExportConfiguration().isExportModus())
				((IXmiCompositeStateProxy) ao_oProxyItem).endSubVertexes();
		}
	}

	/*****************************************************************************************************
	 * abstract method implementations
	 *****************************************************************************************************/

	public String getIsConcurrent() {
		// The state's concurrency flag is passed through the string helper's boolean conversion to
		// produce the attribute text.
		return this.getXmiStringHelper().convertBoolean(
				((IUmlState) this.getUmlElement()).isConcurrent());
	}

}
