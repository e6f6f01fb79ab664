/*
 * Adapts a UML use case to the XMI exporter. In the collect-connections pass it registers the
 * element and adds each extend and include as a connection. The use case at the other end of each
 * is recorded as a potential lost object, and then the children are walked. In the export pass it
 * opens an XMI proxy and writes extension points and namespace nestings unless this is a
 * post-export run; endExportElement then closes the nestings and the proxy. It also supplies
 * thirteen descriptive string properties as tagged values, and the extend and include IDs as
 * space-separated reference lists.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUseCaseWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlPredefinedTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiUseCaseProxy;

import java.util.List;

public class AUmlUseCaseWrapper extends AUmlClassifierWrapper implements IUmlUseCaseWrapper
{
	/**
	 * Created in the export pass of startExportElement and used again by endExportElement to
	 * finish the nestings and close the proxy.
	 */
	private IXmiUseCaseProxy m_oXmiUseCaseProxy;

	public AUmlUseCaseWrapper(IUmlElement oUmlElement, IInterfaceProvider oIfProvider,
			AXMIExporterSetProvider oExpSetProv, AWrapperConfiguration oConfig)
	{
		super(oUmlElement, oIfProvider, oExpSetProv, oConfig);
	}

	@Override
	public void startExportElement()
	{
		if (getExportConfiguration().isCollectConnectionsModus())
		{
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			// for each real connection we have to look for an opposite
			// connection too
			collectConnections();

			writeChilds(m_oXmiUseCaseProxy);
		}
		else if (getExportConfiguration().isExportModus())
		{
			m_oXmiUseCaseProxy = (IXmiUseCaseProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiUseCaseProxy.beginWriting();
			if (!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiUseCaseProxy);
				// Nestings are prepared only after the children are written, and only outside
				// post-export runs.
				getNamespaceWrapperDelegation().prepareNestings(m_oXmiUseCaseProxy);
			}
		} // if exportmodus
	}

	@Override
	public void endExportElement()
	{
		if (getExportConfiguration().isExportModus())
		{
			// Nestings are finished before the proxy's endWriting, the reverse of the order in
			// which startExportElement opened them.
			getNamespaceWrapperDelegation().finishNestings(m_oXmiUseCaseProxy);
			m_oXmiUseCaseProxy.endWriting();
		}
	}

	@Override
	protected void collectConnections()
	{
		super.collectConnections();

		// Extends are visited before includes, and each relationship is added to the collector as
		// a connection.
		java.util.Iterator iterExt = ((IUmlUseCase) getUmlElement()).getExtends().iterator();
		while (iterExt.hasNext())
		{
			IUmlExtend extend = (IUmlExtend) iterExt.next();
			getUmlElementCollector().addConnection(extend);
			// For an extend, the base use case is the one recorded as a potential lost object.
			IUmlUseCase uc = extend.getBase();

			getUmlElementCollector().addPotentialLostObject(uc);
		}

		iterExt = ((IUmlUseCase) getUmlElement()).getIncludes().iterator();
		while (iterExt.hasNext())
		{
			IUmlInclude include = (IUmlInclude) iterExt.next();
			getUmlElementCollector().addConnection(include);
			// For an include, the addition use case is the one recorded.
			IUmlUseCase uc = include.getAddition();
			getUmlElementCollector().addPotentialLostObject(uc);
		}
	}

	@Override
	protected void writeChilds(IXmiElementProxy compProxy)
	{

		super.writeChilds(compProxy);

		java.util.Iterator iter;
		IUmlElement element;
		IUmlWrapper elementWrapper;

		// ExtensionPoint...
		iter = ((IUmlUseCase) getUmlElement()).getExtensionPoints().iterator();
		// The prepare/end pair is emitted only when at least one extension point exists, so a use
		// case without any gets no extension point block.
		if (iter.hasNext())
		{
			if (getExportConfiguration().isExportModus())
			{
				((IXmiUseCaseProxy) compProxy).prepareExtensionPoint();
			}
			while (iter.hasNext())
			{
				element = (IUmlElement) iter.next();
				elementWrapper =
						getUmlWrapperFactory().createUMLWrapper(element, getInterfaceProvider(),
								getExporterSetProvider(), getExportConfiguration());

				// A null wrapper from the factory skips that extension point while the others are
				// still written.
				if (elementWrapper != null)
				{
					elementWrapper.startExportElement();
					elementWrapper.endExportElement();
				}
			}
			if (getExportConfiguration().isExportModus())
			{
				((IXmiUseCaseProxy) compProxy).endExtensionPoint();
			}
		}

	}

	/**
	 * Each property goes through addTaggedValue, so the list receives only the non-empty ones, in
	 * the order of these calls.
	 */
	@Override
	protected void getPredefinedTaggedValues(List oTaggedValueList)
	{

		// annotationsOrOpenQuestions
		addTaggedValue(oTaggedValueList, "annotationsOrOpenQuestions", ((IUmlUseCase) getUmlElement()).getAnnotationsOrOpenQuestions());
		// changeHistory
		addTaggedValue(oTaggedValueList, "changeHistory", ((IUmlUseCase) getUmlElement()).getChangeHistory());
		// contactPersons
		addTaggedValue(oTaggedValueList, "contactPersons", ((IUmlUseCase) getUmlElement()).getContactPersons());
		// exceptionsOrErrorSituations
		addTaggedValue(oTaggedValueList, "exceptionsOrErrorSituations", ((IUmlUseCase) getUmlElement()).getExceptionsOrErrorSituations());
		// invariances
		addTaggedValue(oTaggedValueList, "invariances", ((IUmlUseCase) getUmlElement()).getInvariances());
		// nonFunctionalRequirements
		addTaggedValue(oTaggedValueList, "nonFunctionalRequirements", ((IUmlUseCase) getUmlElement()).getNonFunctionalRequirements());
		// operationalSequence
		addTaggedValue(oTaggedValueList, "operationalSequence", ((IUmlUseCase) getUmlElement()).getOperationalSequence());
		// postconditionOrResults
		addTaggedValue(oTaggedValueList, "postconditionOrResults", ((IUmlUseCase) getUmlElement()).getPostconditionOrResults());
		// preconditionOrTrigger
		addTaggedValue(oTaggedValueList, "preconditionOrTrigger", ((IUmlUseCase) getUmlElement()).getPreconditionOrTrigger());
		// requirements
		addTaggedValue(oTaggedValueList, "requirements", ((IUmlUseCase) getUmlElement()).getRequirements());
		// rules
		addTaggedValue(oTaggedValueList, "rules", ((IUmlUseCase) getUmlElement()).getRules());
		// services
		addTaggedValue(oTaggedValueList, "services", ((IUmlUseCase) getUmlElement()).getServices());
		// variations
		addTaggedValue(oTaggedValueList, "variations", ((IUmlUseCase) getUmlElement()).getVariations());
	}

	private void addTaggedValue(List oTaggedValueList, String name, String value)
	{
		// Null and zero-length values are skipped; any other value is passed through
		// convertCDataStrings and stored as a string-typed tag under the given name.
		if (value != null && value.length() != 0)
		{
			AUmlPredefinedTaggedValueWrapper predTagWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(), getInterfaceProvider(),
					getExporterSetProvider(), getExportConfiguration());
			predTagWrapper.setName(name);
			predTagWrapper.setDataValue(getXmiStringHelper().convertCDataStrings(value));
			predTagWrapper.setTagType(UmlTagType.STRING.getQualifiedName());
			oTaggedValueList.add(predTagWrapper);
		}
	}

	public String getExtend()
	{

		java.util.Iterator iter = ((IUmlUseCase) getUmlElement()).getExtends().iterator();

		StringBuffer extend = new StringBuffer();

		// IDs are joined with single spaces and no trailing separator, so extends with IDs A and B
		// give "A B" before convertIdRefs.
		while (iter.hasNext())
		{
			IUmlExtend elementextend = (IUmlExtend) iter.next();
			extend.append(elementextend.getElementBase().getIdString());
			if (iter.hasNext())
			{
				extend.append(" ");
			}
		}
		return getXmiStringHelper().convertIdRefs(extend.toString());
	}

	public String getInclude()
	{

		java.util.Iterator iter = ((IUmlUseCase) getUmlElement()).getIncludes().iterator();

		StringBuffer include = new StringBuffer();

		while (iter.hasNext())
		{
			IUmlInclude element = (IUmlInclude) iter.next();

			include.append(element.getElementBase().getIdString());
			if (iter.hasNext())
			{
				include.append(" ");
			}
		}
		// Built the same way as getExtend, but over the include relationships.
		return getXmiStringHelper().convertIdRefs(include.toString());
	}

}
