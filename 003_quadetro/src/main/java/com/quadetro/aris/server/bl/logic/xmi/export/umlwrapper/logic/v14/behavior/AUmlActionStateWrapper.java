/*
 * Exports a UML 1.4 ActionState through an XMI proxy, following the same two passes as the other
 * wrappers. In collect-connections mode the element is registered and its connections collected.
 * In export mode a proxy is opened in startExportElement and closed in endExportElement, and
 * between those calls writeChilds writes the optional dynamic-arguments expression and the dynamic
 * multiplicity, each wrapped in its own prepare/end section. getIsDynamic supplies the isDynamic
 * flag as an XMI string for the proxy to read.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRange;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlMultiplicityRangeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionStateProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Single UmlActionState wrapper.
 * This wrapper is responsible for the following UML14 subtypes:
 * - ActionState
 */
public class AUmlActionStateWrapper
	extends AUmlStateWrapper
	implements IUmlActionStateWrapper
{
	/**
	 * Assigned in export mode by startExportElement and used by endExportElement, so start must
	 * run before end.
	 */
	private IXmiActionStateProxy m_oXmiActionStateProxy;

	/**
	 * Constructor
	 */
	public AUmlActionStateWrapper
		(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oBizLogic, AWrapperConfiguration oExportConfiguration)
	{
		super (oUmlElement, oInterfaceProvider, oBizLogic, oExportConfiguration);
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper#startExportElement()
	 */
	public void startExportElement()
	{
		if(getExportConfiguration().isCollectConnectionsModus())
		{
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			collectConnections();
			// No proxy is built in this mode; writeChilds below only uses the proxy inside its
			// export-mode branch.
			writeChilds(m_oXmiActionStateProxy);
		}
		else if(getExportConfiguration().isExportModus())
		{
			// Create ActionState Proxy
			m_oXmiActionStateProxy = (IXmiActionStateProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiActionStateProxy.beginWriting();
			// A post-export pass opens and closes the element without writing its dynamic
			// arguments or multiplicity.
			if(!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiActionStateProxy);
			}
		}
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper#endExportElement()
	 */
	public void endExportElement()
	{
		if (getExportConfiguration().isExportModus())
		{
			m_oXmiActionStateProxy.endWriting();
		}
	}

	/**
	 * @see AUmlElementWrapper#writeChilds(IXmiElementProxy)
	 */
	protected void writeChilds(IXmiElementProxy oParentProxy)
	{
		super.writeChilds(oParentProxy);
		// Everything written here is XMI output, so collect mode does nothing beyond what the
		// superclass writeChilds does.
		if(getExportConfiguration().isExportModus())
		{
			// DynamicArguments(ActionExpression)
			UmlExpression oDynamicArguments = ((IUmlActionState) getUmlElement()).getDynamicArguments();
			if(oDynamicArguments != null)
			{
				// Skipped when the expression is missing or its body is empty, so no empty
				// DynamicArguments section is emitted.
				if(oDynamicArguments.getBody().length() != 0)
				{
					((IXmiActionStateProxy) oParentProxy).prepareDynamicArguments();
					// Create ExpressionWrapper and write it
					AUmlExpressionWrapper oExpressionWrapper = new AUmlExpressionWrapper(oDynamicArguments);
					((IXmiActionStateProxy) oParentProxy).writeDynamicArgument(oExpressionWrapper);
					((IXmiActionStateProxy) oParentProxy).endDynamicArguments();
				}
			}

			// DynamicMultiplicity 0..1
			UmlMultiplicity oDynamicMultiplicity = ((IUmlActionState) getUmlElement()).getDynamicMultiplicity();
			// Unlike the arguments, the multiplicity is tested with isNull() rather than a null
			// reference check; an isNull multiplicity writes nothing.
			if(!oDynamicMultiplicity.isNull())
			{
				((IXmiActionStateProxy) oParentProxy).prepareDynamicMultiplicity();
				// One range wrapper per range, kept in the multiplicity's order; for ranges 0..1
				// and 3..* the list holds two wrappers, in that order.
				ArrayList oRangesList = new ArrayList();
				Iterator ranges = oDynamicMultiplicity.getRanges().iterator();
				while (ranges.hasNext())
				{
					UmlMultiplicityRange oRange = (UmlMultiplicityRange) ranges.next();
					// Each range wrapper gets the whole multiplicity as well as its own range.
					AUmlMultiplicityRangeWrapper oRangeWrapper = new AUmlMultiplicityRangeWrapper(oDynamicMultiplicity, oRange);
					oRangesList.add(oRangeWrapper);
				}
				// The list is bundled into one multiplicity wrapper, which is written as a single
				// value inside the section.
				AUmlMultiplicityWrapper oMultiplicityWrapper = new AUmlMultiplicityWrapper(oRangesList);
				((IXmiActionStateProxy) oParentProxy).writeMultiplicity(oMultiplicityWrapper);
				((IXmiActionStateProxy) oParentProxy).endDynamicMultiplicity();
			}
		}
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionStateWrapper#getIsDynamic()
	 */
	public String getIsDynamic()
	{
		// The model's boolean is turned into its XMI string form by the string helper; the exact
		// text is decided there.
		String sIsDynamic = getXmiStringHelper().convertBoolean(((IUmlActionState) getUmlElement()).isDynamic());
		return sIsDynamic;
	}

}
