/*
 * Exports a UML classifier role through an XMI proxy in the two-pass scheme, with nestings
 * prepared after the children and finished before the proxy closes. writeChilds adds the role's
 * multiplicity in export mode by turning each range into a range wrapper and passing them together
 * as one multiplicity wrapper. getBase joins the IDs of all base classifiers into one ID-reference
 * string. The remaining getters return null.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRange;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlMultiplicityRangeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassifierRoleProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.ArrayList;
import java.util.Iterator;

public class AUmlClassifierRoleWrapper
		extends AUmlClassifierWrapper
		implements IUmlClassifierRoleWrapper
{

	/**
	 * Created only in export mode by startExportElement; endExportElement finishes nestings on it
	 * and closes it.
	 */
	private IXmiClassifierRoleProxy m_oXmiClassifierRoleProxy;


	public AUmlClassifierRoleWrapper(   IUmlElement	i_oElement,
										 IInterfaceProvider i_oInterfaceProvider,
										 AXMIExporterSetProvider i_oExporterSetProvider,
										 AWrapperConfiguration i_oExportConfiguration) {
		super(i_oElement, i_oInterfaceProvider, i_oExporterSetProvider, i_oExportConfiguration );
	}


	public void startExportElement() {
		if (getExportConfiguration().isCollectConnectionsModus()) {
			getUmlElementCollector().addGrabbedObject( this.getUmlElement() );
			this.collectConnections();
			this.writeChilds(m_oXmiClassifierRoleProxy);
		} else {

			if (getExportConfiguration().isExportModus()) {
				m_oXmiClassifierRoleProxy =
					(IXmiClassifierRoleProxy) getXmiProxyFactory().createProxyItem(
																		  this, getExportConfiguration().isPostExport());
				m_oXmiClassifierRoleProxy.beginWriting();
				if (! getExportConfiguration().isPostExport()) {
					this.writeChilds(m_oXmiClassifierRoleProxy);
					// Nestings follow the children and are skipped in post-export, along with the
					// child walk.
					this.getNamespaceWrapperDelegation().prepareNestings(m_oXmiClassifierRoleProxy);
				}
			}
		}
	}

	public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
			// finishNestings precedes endWriting whenever export mode is on.
			this.getNamespaceWrapperDelegation().finishNestings(m_oXmiClassifierRoleProxy);
			m_oXmiClassifierRoleProxy.endWriting();
		}
	}

	/*
		@param IXmiElementProxy i_oXmiClassifierRoleProxy
	*/
	protected void writeChilds(IXmiElementProxy i_oXmiClassifierRoleProxy) {
		super.writeChilds(i_oXmiClassifierRoleProxy);


		// Multiplicity is written only in export mode, so the collect pass does just the inherited
		// child walk.
		if (getExportConfiguration().isExportModus()) {

			IXmiClassifierRoleProxy oXmiClassifierRoleProxy =
				(IXmiClassifierRoleProxy)i_oXmiClassifierRoleProxy;

			UmlMultiplicity oMultiplicity = ((IUmlClassifierRole)this.getUmlElement()).getMultiplicity();

			// A multiplicity reporting isNull writes nothing, not even an empty multiplicity
			// bracket.
			if ( ! oMultiplicity.isNull()) {
				oXmiClassifierRoleProxy.prepareMultiplicity();

				// Builds one range wrapper per range, in the order getRanges iterates, each also
				// given the whole multiplicity. For example, ranges 0..1 and 3..5 give two
				// wrappers, combined into a single AUmlMultiplicityWrapper.
				ArrayList aoUmlMultiplicityRangeWrappers = new ArrayList();
				for (Iterator iterRanges = oMultiplicity.getRanges().iterator();
						iterRanges.hasNext(); ) {

					AUmlMultiplicityRangeWrapper oUmlMultiplicityRangeWrapper =
						new AUmlMultiplicityRangeWrapper(oMultiplicity, (UmlMultiplicityRange)iterRanges.next());
					aoUmlMultiplicityRangeWrappers.add(oUmlMultiplicityRangeWrapper);
				}
				oXmiClassifierRoleProxy.writeMultiplicity(new AUmlMultiplicityWrapper(aoUmlMultiplicityRangeWrappers));

				oXmiClassifierRoleProxy.endMultiplicity();
			}
		}
	}

	/**
	 * Returns null regardless of the element, as do getAvailableFeature and getConformingInstance.
	 */
	public String getAvailableContents() {
		return null;
	}

	public String getAvailableFeature() {
		return null;
	}

	public String getBase() {
		// Collects the base classifier IDs into one string: bases with IDs "c1" and "c2" give "c1
		// c2", and a single base gives its ID alone.
		StringBuffer oBuffer = new StringBuffer();

		Iterator itBaseClassifiers = ((IUmlClassifierRole)this.getUmlElement()).getBaseClassifiers().iterator();

		while (itBaseClassifiers.hasNext()) {
			IUmlClassifier oBase = (IUmlClassifier)itBaseClassifiers.next();
			oBuffer.append(oBase.getElementBase().getIdString());

			// The separator is added only when another base follows, so there is no trailing
			// space.
			if (itBaseClassifiers.hasNext()) {
				oBuffer.append(" ");
			}
		}
		// convertIdRefs is applied once to the whole joined list, not to each ID separately.
		return this.getXmiStringHelper().convertIdRefs(oBuffer.toString());
	}

	public String getConformingInstance() {
		return null;
	}

}
