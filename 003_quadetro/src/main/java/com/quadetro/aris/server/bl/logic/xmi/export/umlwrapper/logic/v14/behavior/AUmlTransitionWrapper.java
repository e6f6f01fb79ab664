/*
 * Adapts a UML transition to the XMI exporter in two passes chosen by the shared export
 * configuration. Both passes walk the guard, effect and trigger in that order. Each one goes to
 * its own wrapper with the same configuration, so the nested wrapper runs in the same pass. The
 * prepare/end calls on the transition proxy around each part happen only in the export pass. The
 * class also supplies a usage tagged value and exposes the trigger and the state machine of the
 * source vertex as converted ID strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlUsageKind;
import com.quadetro.aris.common.uml.model.behavior.UmlTransition;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTransitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlPredefinedTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTransitionProxy;

import java.util.List;

public class AUmlTransitionWrapper extends AUmlRelationshipWrapper
		implements
			IUmlTransitionWrapper
{
	/**
	 * Created and opened by startExportElement in the export pass and closed by endExportElement;
	 * the collect pass passes the field as it stands.
	 */
	private IXmiTransitionProxy m_oXmiTransitionProxy;

	public AUmlTransitionWrapper(IUmlElement oUmlElement, IInterfaceProvider oIfProvider,
			AXMIExporterSetProvider oExpSetProv, AWrapperConfiguration oConfig)
	{
		super(oUmlElement, oIfProvider, oExpSetProv, oConfig);
	}

	public void startExportElement()
	{
		if (getExportConfiguration().isCollectConnectionsModus())
		{
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			// for each real connection we have to look for an opposite
			// connection too
			collectConnections();

			writeChilds(m_oXmiTransitionProxy);
		}
		else if (getExportConfiguration().isExportModus())
		{
			m_oXmiTransitionProxy =
					(IXmiTransitionProxy) getXmiProxyFactory().createProxyItem(this,
							getExportConfiguration().isPostExport());
			m_oXmiTransitionProxy.beginWriting();
			// A post-export run opens the proxy without writing the guard, effect or trigger.
			if (!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiTransitionProxy);
			}
		}
	}

	public void endExportElement()
	{
		if (getExportConfiguration().isExportModus())
		{
			m_oXmiTransitionProxy.endWriting();
		}
	}

	/**
	 * Write the guard, effect and trigger of the transition.
	 * 
	 * @param oCompProx proxy of the transition
	 */
	protected void writeChilds(IXmiElementProxy oCompProx)
	{

		// Inherited children are written before the transition's own guard, effect and trigger.
		super.writeChilds(oCompProx);

		IUmlWrapper oElementWrapper;

		IUmlConstraint guard = ((UmlTransition) getUmlElement()).getGuard();
		if (guard != null)
		{
			if (getExportConfiguration().isExportModus())
			{
				((IXmiTransitionProxy) oCompProx).prepareGuard();
			}
			// The guard is wrapped directly rather than through the wrapper factory, so there is
			// no null wrapper to check here.
			oElementWrapper =
					new AUmlGuardWrapper(guard, getInterfaceProvider(), getExporterSetProvider(),
							getExportConfiguration());
			oElementWrapper.startExportElement();
			oElementWrapper.endExportElement();
			if (getExportConfiguration().isExportModus())
			{
				((IXmiTransitionProxy) oCompProx).endGuard();
			}
		}

		IUmlAction effect = ((UmlTransition) getUmlElement()).getEffect();
		if (effect != null)
		{
			if (getExportConfiguration().isExportModus())
			{
				((IXmiTransitionProxy) oCompProx).prepareEffect();
			}
			oElementWrapper =
					getUmlWrapperFactory().createUMLWrapper(effect, getInterfaceProvider(),
							getExporterSetProvider(), getExportConfiguration());

			// The factory may return null, in which case the effect is skipped, but the
			// prepare/end pair on the proxy is still written in export mode.
			if (oElementWrapper != null)
			{
				oElementWrapper.startExportElement();
				oElementWrapper.endExportElement();
			}
			if (getExportConfiguration().isExportModus())
			{
				((IXmiTransitionProxy) oCompProx).endEffect();
			}
		}

		IUmlEvent trigger = ((UmlTransition) getUmlElement()).getTrigger();
		if (trigger != null)
		{
			if (getExportConfiguration().isExportModus())
			{
				((IXmiTransitionProxy) oCompProx).prepareTrigger();
			}
			oElementWrapper =
					getUmlWrapperFactory().createUMLWrapper(trigger, getInterfaceProvider(),
							getExporterSetProvider(), getExportConfiguration());
			// As with the effect, a null wrapper still leaves the prepare/end trigger pair in
			// export mode.
			if (oElementWrapper != null)
			{
				oElementWrapper.startExportElement();
				oElementWrapper.endExportElement();
			}
			if (getExportConfiguration().isExportModus())
			{
				((IXmiTransitionProxy) oCompProx).endTrigger();
			}
		}
	}

	protected void getPredefinedTaggedValues(List oTaggedValueList)
	{

		super.getPredefinedTaggedValues(oTaggedValueList);

		AUmlPredefinedTaggedValueWrapper oPredTagWrapper;
		// usage
		UmlUsageKind usage = ((IUmlTransition) getUmlElement()).getUsage();
		// UNDEFINED usage produces no tagged value; any other kind is converted to its string form
		// and checked for emptiness before the wrapper is built.
		if (!(usage == UmlUsageKind.UNDEFINED))
		{
			String sUsage = getXmiStringHelper().convertCDataStrings((usage).toString());
			if (sUsage != null && sUsage.length() != 0)
			{
				oPredTagWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(), getInterfaceProvider(),
						getExporterSetProvider(), getExportConfiguration());
				oPredTagWrapper.setName("usage");
				oPredTagWrapper.setDataValue(getXmiStringHelper().convertCDataStrings(sUsage));
				// The tagged value is named "usage", typed as a plain string and appended after
				// those the superclass gathered.
				oPredTagWrapper.setTagType(UmlTagType.STRING.getQualifiedName());
				oTaggedValueList.add(oPredTagWrapper);
			}
		}
	}

	public String getTrigger()
	{
		// Stays null when the transition has no trigger, unlike getStateMachine, which falls back
		// to an empty string.
		String result = null;
		IUmlEvent event = ((IUmlTransition) getUmlElement()).getTrigger();
		if (event != null)
		{
			result = getXmiStringHelper().convertIdRefs(event.getElementBase().getIdString());
		}

		return result;
	}

	public String getStateMachine()
	{
		String result = "";
		// The source vertex or its state machine may be absent, and either case returns the empty
		// string rather than null.
		if (((IUmlTransition) getUmlElement()).getSourceStateVertex() != null)
		{
			IUmlStateMachine sm =
					((IUmlTransition) getUmlElement()).getSourceStateVertex().getStateMachine();
			if (sm != null)
			{
				result =
						getXmiStringHelper().convertIdRefs(sm.getElementBase().getIdString());
			}
		}
		return result;
	}
}
