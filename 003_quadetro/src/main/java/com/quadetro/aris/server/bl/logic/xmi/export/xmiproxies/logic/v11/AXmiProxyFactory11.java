/*
 * Turns UML wrapper objects into XMI proxy objects for the export, and creates the XMI header
 * item. createProxyItem is the entry point. It first derives the element's UML item name with
 * getElementName and checks that name against the configuration's allowed elements. It then raises
 * the indent level, builds the proxy through the first-match instanceof chain in
 * createProxyItemInternal, and either counts the element or undoes the indent and logs an error.
 * The factory keeps no state of its own beyond the injected IInterfaceProvider, which supplies the
 * config provider, the item base constants, the indent manager, the item counter, the resource
 * bundle and the logger. getElementMapping is a separate query that reports whether the
 * configuration gives an item a different XMI tag name.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.export.IConfigProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAbstractionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionSequenceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActivityGraphWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActorWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlArgumentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlArtifactWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationClassWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeLinkWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlBindingWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCallActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCallEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCallStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlChangeEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierInStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCollaborationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCommentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlComponentInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlComponentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCompositeStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlConstraintWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlContextRaisedSignalWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCreateActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDataTypeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDataValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDependencyWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDestroyActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementImportWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementResidenceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlEnumerationLiteralWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlEnumerationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExceptionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExtendWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExtensionPointWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlFinalStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlFlowWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGuardWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlIncludeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInteractionInstanceSetWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInteractionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInterfaceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlLinkEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlLinkObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlLinkWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlModelWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNamespaceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNodeInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNodeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlObjectFlowStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlOperationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPackageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlParameterWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPartitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPermissionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPredefinedTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPseudoStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlReceptionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlReturnActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSendActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSignalEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSignalWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateMachineWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateVertexWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStereotypeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStimulusWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStubStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSubmachineStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSubsystemInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSubsystemWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSynchStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTagDefinitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTemplateArgumentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTemplateParameterWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTerminateActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTimeEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTransitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUninterpretedActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUsageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUseCaseInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUseCaseWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiHeader;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxyFactory;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.AXmiPredefinedTaggedValueProxy;
import com.quadetro.utils.text.ATextHelper;

/**
 * Each call builds a new object, and nothing is cached between calls. The factory keeps two
 * parallel type chains, createProxyItemInternal and getElementName, so a new wrapper type needs a
 * branch in both. If a wrapper matches only the proxy chain, its item name is null. The allowed
 * check then passes it, and incUmlElement is called with null once the proxy is built.
 */
public class AXmiProxyFactory11 implements IXmiProxyFactory
{
	
	/**
	 * This is the only field. It is package-private and not final, and the constructor sets it.
	 * Every collaborator (config, item base, indent manager, item counter, bundle, logger) is
	 * fetched through it again on each call. The factory therefore always uses whatever the
	 * provider returns at that moment rather than a snapshot.
	 */
	IInterfaceProvider m_InterfaceProvider = null;

	/**
	 * The constructor stores the provider without checking it. createHeaderItem and
	 * createProxyItem dereference it on every call, through the indent manager and the proxy
	 * constructors, so it must be non-null before either is used.
	 */
	public AXmiProxyFactory11(IInterfaceProvider iProvider)
	{
		m_InterfaceProvider = iProvider;
	}

	/**
	 * This is the single accessor for the provider. The proxies, the header and all the helper
	 * accessors below obtain it here.
	 */
	private IInterfaceProvider getIProvider()       { return m_InterfaceProvider;               }
	/**
	 * The config provider is looked up through the interface provider on every call. It answers
	 * two questions: isAllowedElement decides restrictions with it, and getElementMapping uses it
	 * for tag renaming.
	 */
	private IConfigProvider    getConfigProvider()  { return getIProvider().getConfigProvider();}

	/**
	 * Returns its argument unchanged. Every tag name handed to a proxy in createProxyItemInternal
	 * passes through here, so the tag a proxy receives is exactly the item base constant chosen
	 * for its type.
	 */
	private String getTagName(String sName )        { return sName;                               }
	/**
	 * Supplies the UML_* item name constants, read as fields of the returned instance. The same
	 * constants serve both as proxy tag names and as the keys for the restriction check and the
	 * item counter, which keeps the count, the check and the emitted tag consistent.
	 */
	private AXmiItemBase getItemBase()              { return getIProvider().getXmiItemBase()    ;             }



	/**
	 * returns an XMI Header item
	 */
	@Override
	public IXmiHeader createHeaderItem()
	{
		// Each call creates a fresh header bound to the same interface provider the proxies use.
		// Calling it twice yields two separate header objects.
		return new AXmi11Header(getIProvider());
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxyFactory#createProxyItem(com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper, boolean)
	 */
	@Override
	public IXmiProxy createProxyItem(IUmlWrapper imUmlBase, boolean bCreateId)
	{
		// The name is derived before any side effects, because both the restriction check and the
		// counter need it. It is null when the wrapper matches none of the tested types.
		String sOid = getElementName(imUmlBase);
		// A null name counts as allowed, so an unrecognised wrapper is never recorded as
		// restricted. It still fails later, because createProxyItemInternal returns null for it,
		// and the failure path logs it.
		boolean bAllowedElement = isAllowedElement(sOid);
		
		// increase the current level
		getIProvider().getIndentManager().incIndent();
		// A disallowed element is only recorded in the item counter. Construction continues below
		// regardless, and the element is also counted as a UML element if its proxy is built.
		if(! bAllowedElement)
		{
			// sOid is never null here, because isAllowedElement returns true for null, so only
			// real item names reach the restricted list.
			getIProvider().getItemCounter().insertRestrictedElement(sOid);
		}
		
		// Construction happens after the indent was raised, so a proxy that writes output in its
		// constructor sees the deeper level.
		IXmiProxy myItem = createProxyItemInternal(imUmlBase, bCreateId );
		
		// A non-null result means some branch of the type chain matched. A null result means none
		// did.
		if(myItem != null)
		{
			// Counts one occurrence per successfully built proxy, under the same name the
			// restriction check used. For example, a predefined tagged value is counted under
			// UML_TAGGEDVALUE together with ordinary tagged values.
			getIProvider().getItemCounter().incUmlElement(sOid);
			
		}
		else
		{
			// reset the indentation
			getIProvider().getIndentManager().decIndent();

			// log an error  
			String sMessage = ATextHelper.FormatString(
					getIProvider().getBundle().getString("XMI.export.error.creatingproxy.STR"), 
					(imUmlBase instanceof IUmlElementWrapper ? ((IUmlElementWrapper)imUmlBase).getId() : "0") 
					) ;
			// The message is built from the bundle text and the element's id, or "0" when the
			// wrapper is not an IUmlElementWrapper. Because decIndent already ran, a failed call
			// leaves the indent level unchanged: it is raised by one and then lowered by one.
			getIProvider().getLogger().logError(sMessage);
		}
		

		// Callers must handle null. On success the indent level stays one higher than before the
		// call, since this method does not lower it.
		return myItem;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxyFactory#getElementMapping(java.lang.String)
	 */
	@Override
	public String getElementMapping(String sItemname)
	{
		// Asks the configuration for the XMI tag name configured for this item name.
		String sResult = getConfigProvider().getXmiTagName(sItemname);
		// compareTo returning 0 means the two strings are equal. For an item "A" that maps to "A",
		// the method returns null, meaning no renaming. For "A" mapped to "B", it returns "B".
		if(sResult.compareTo(sItemname) == 0)
			return null;
		// A non-null result is always a name that differs from the input.
		return sResult;
	}
	
	/**
	 * creates a xmi proxy matching the type of the wrapper, null for unknown types
	 */
	private IXmiProxy createProxyItemInternal(IUmlWrapper imUmlBase, boolean bCreateId)
	{
		// The first instanceof test that matches decides the proxy, so order matters wherever one
		// wrapper interface extends another. For example, IUmlAssociationClassWrapper is tested
		// before IUmlAssociationWrapper and IUmlClassWrapper, so such a wrapper always gets
		// AXmiAssociationClassProxy. Each branch casts the wrapper, passes the item base tag name,
		// the provider and bCreateId, except the context-raised-signal branch, which receives no
		// bCreateId. IUmlPredefinedTaggedValueWrapper gets an AXmiPredefinedTaggedValueProxy but
		// the UML_TAGGEDVALUE tag. A wrapper that matches no branch falls through to null.
		if(imUmlBase instanceof IUmlAssociationClassWrapper)
		   return new AXmiAssociationClassProxy((IUmlAssociationClassWrapper) imUmlBase ,getTagName(getItemBase().UML_ASSOCIATIONCLASS) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlAssociationWrapper)
		   return new AXmiAssociationProxy((IUmlAssociationWrapper) imUmlBase ,getTagName(getItemBase().UML_ASSOCIATION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlClassWrapper)
		   return new AXmiClassProxy((IUmlClassWrapper) imUmlBase ,getTagName(getItemBase().UML_CLASS) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlEnumerationWrapper)
		   return new AXmiEnumerationProxy((IUmlEnumerationWrapper) imUmlBase,getTagName(getItemBase().UML_ENUMERATION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlDataTypeWrapper)
	 	   return new AXmiDataTypeProxy((IUmlDataTypeWrapper) imUmlBase ,getTagName(getItemBase().UML_DATATYPE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlInterfaceWrapper)
			return new AXmiInterfaceProxy((IUmlInterfaceWrapper) imUmlBase ,getTagName(getItemBase().UML_INTERFACE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlComponentWrapper)
			return new AXmiComponentProxy((IUmlComponentWrapper) imUmlBase ,getTagName(getItemBase().UML_COMPONENT) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlNodeWrapper)
			return new AXmiNodeProxy((IUmlNodeWrapper) imUmlBase ,getTagName(getItemBase().UML_NODE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlArtifactWrapper)
			return new AXmiArtifactProxy((IUmlArtifactWrapper) imUmlBase ,getTagName(getItemBase().UML_ARTIFACT) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlExceptionWrapper)
			return new AXmiExceptionProxy((IUmlExceptionWrapper) imUmlBase ,getTagName(getItemBase().UML_EXCEPTION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlSignalWrapper)
			return new AXmiSignalProxy((IUmlSignalWrapper) imUmlBase ,getTagName(getItemBase().UML_SIGNAL) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlUseCaseWrapper)
			return new AXmiUseCaseProxy((IUmlUseCaseWrapper) imUmlBase ,getTagName(getItemBase().UML_USECASE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlActorWrapper)
			return new AXmiActorProxy((IUmlActorWrapper) imUmlBase ,getTagName(getItemBase().UML_ACTOR) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlClassifierRoleWrapper)
			return new AXmiClassifierRoleProxy((IUmlClassifierRoleWrapper) imUmlBase ,getTagName(getItemBase().UML_CLASSIFIERROLE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlClassifierInStateWrapper)
			return new AXmiClassifierInStateProxy((IUmlClassifierInStateWrapper) imUmlBase ,getTagName(getItemBase().UML_CLASSIFIERINSTATE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlStereotypeWrapper)
			return new AXmiStereotypeProxy((IUmlStereotypeWrapper) imUmlBase ,getTagName(getItemBase().UML_STEREOTYPE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlCollaborationWrapper)
			return new AXmiCollaborationProxy((IUmlCollaborationWrapper) imUmlBase ,getTagName(getItemBase().UML_COLLABORATION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlSubsystemWrapper)
			return new AXmiSubsystemProxy((IUmlSubsystemWrapper) imUmlBase ,getTagName(getItemBase().UML_SUBSYSTEM) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlModelWrapper)
			return new AXmiModelProxy((IUmlModelWrapper) imUmlBase ,getTagName(getItemBase().UML_MODEL) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlPackageWrapper)
			return new AXmiPackageProxy((IUmlPackageWrapper) imUmlBase ,getTagName(getItemBase().UML_PACKAGE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlNamespaceWrapper)
			return new AXmiNamespaceProxy((IUmlNamespaceWrapper) imUmlBase ,getTagName(getItemBase().UML_NAMESPACE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlConstraintWrapper)
			return new AXmiConstraintProxy((IUmlConstraintWrapper) imUmlBase ,getTagName(getItemBase().UML_CONSTRAINT) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlParameterWrapper)
			return new AXmiParameterProxy((IUmlParameterWrapper) imUmlBase ,getTagName(getItemBase().UML_PARAMETER) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlCommentWrapper)
			return new AXmiCommentProxy((IUmlCommentWrapper) imUmlBase ,getTagName(getItemBase().UML_COMMENT) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlEnumerationLiteralWrapper)
			return new AXmiEnumerationLiteralProxy((IUmlEnumerationLiteralWrapper) imUmlBase ,getTagName(getItemBase().UML_ENUMERATIONLITERAL) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlTagDefinitionWrapper)
			return new AXmiTagDefinitionProxy((IUmlTagDefinitionWrapper) imUmlBase ,getTagName(getItemBase().UML_TAGDEFINITION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlTaggedValueWrapper)
			return new AXmiTaggedValueProxy((IUmlTaggedValueWrapper) imUmlBase ,getTagName(getItemBase().UML_TAGGEDVALUE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlPredefinedTaggedValueWrapper)
			return new AXmiPredefinedTaggedValueProxy((IUmlPredefinedTaggedValueWrapper) imUmlBase ,getTagName(getItemBase().UML_TAGGEDVALUE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlAttributeLinkWrapper)
			return new AXmiAttributeLinkProxy((IUmlAttributeLinkWrapper) imUmlBase ,getTagName(getItemBase().UML_ATTRIBUTELINK) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlLinkObjectWrapper)
		    return new AXmiLinkObjectProxy((IUmlLinkObjectWrapper) imUmlBase ,getTagName(getItemBase().UML_LINKOBJECT) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlLinkWrapper)
		    // caution! has to be placed after the link object because of the inheritance
			return new AXmiLinkProxy((IUmlLinkWrapper) imUmlBase ,getTagName(getItemBase().UML_LINK) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlLinkEndWrapper)
		    return new AXmiLinkEndProxy((IUmlLinkEndWrapper) imUmlBase ,getTagName(getItemBase().UML_LINKEND) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlActivityGraphWrapper)
		    return new AXmiActivityGraphProxy((IUmlActivityGraphWrapper) imUmlBase ,getTagName(getItemBase().UML_ACTIVITYGRAPH) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlStateMachineWrapper)
			return new AXmiStateMachineProxy((IUmlStateMachineWrapper) imUmlBase ,getTagName(getItemBase().UML_STATEMACHINE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlArgumentWrapper)
			return new AXmiArgumentProxy((IUmlArgumentWrapper) imUmlBase ,getTagName(getItemBase().UML_ARGUMENT) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlStimulusWrapper)
		    return new AXmiStimulusProxy((IUmlStimulusWrapper) imUmlBase ,getTagName(getItemBase().UML_STIMULUS) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlExtensionPointWrapper)
			return new AXmiExtensionPointProxy((IUmlExtensionPointWrapper) imUmlBase ,getTagName(getItemBase().UML_EXTENSIONPOINT) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlPartitionWrapper)
		    return new AXmiPartitionProxy((IUmlPartitionWrapper) imUmlBase ,getTagName(getItemBase().UML_PARTITION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlTransitionWrapper)
		    return new AXmiTransitionProxy((IUmlTransitionWrapper) imUmlBase ,getTagName(getItemBase().UML_TRANSITION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlMessageWrapper)
			return new AXmiMessageProxy((IUmlMessageWrapper) imUmlBase ,getTagName(getItemBase().UML_MESSAGE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlInteractionInstanceSetWrapper)
			return new AXmiInteractionInstanceSetProxy((IUmlInteractionInstanceSetWrapper) imUmlBase ,getTagName(getItemBase().UML_INTERACTIONINSTANCESET) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlAssociationRoleWrapper)
			return new AXmiAssociationRoleProxy((IUmlAssociationRoleWrapper) imUmlBase ,getTagName(getItemBase().UML_ASSOCIATIONROLE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlAssociationEndRoleWrapper)
			return new AXmiAssociationEndRoleProxy((IUmlAssociationEndRoleWrapper) imUmlBase ,getTagName(getItemBase().UML_ASSOCIATIONENDROLE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlAssociationEndWrapper)
			// carefull! this has to be checked at last because of the inheritance to the association end role
			return new AXmiAssociationEndProxy((IUmlAssociationEndWrapper) imUmlBase ,getTagName(getItemBase().UML_ASSOCIATIONEND) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlAttributeWrapper)
			return new AXmiAttributeProxy((IUmlAttributeWrapper) imUmlBase ,getTagName(getItemBase().UML_ATTRIBUTE) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlOperationWrapper)
			return new AXmiOperationProxy((IUmlOperationWrapper) imUmlBase ,getTagName(getItemBase().UML_OPERATION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlReceptionWrapper)
			return new AXmiReceptionProxy((IUmlReceptionWrapper) imUmlBase ,getTagName(getItemBase().UML_RECEPTION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlGeneralizationWrapper)
			return new AXmiGeneralizationProxy((IUmlGeneralizationWrapper) imUmlBase ,getTagName(getItemBase().UML_GENERALIZATION) ,getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlFlowWrapper)
			return new AXmiFlowProxy((IUmlFlowWrapper)  imUmlBase ,getTagName(getItemBase().UML_FLOW),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlExtendWrapper)
			return new AXmiExtendProxy((IUmlExtendWrapper)  imUmlBase ,getTagName(getItemBase().UML_EXTEND),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlIncludeWrapper)
			return new AXmiIncludeProxy((IUmlIncludeWrapper)  imUmlBase ,getTagName(getItemBase().UML_INCLUDE),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlCreateActionWrapper)
			return new AXmiCreateActionProxy((IUmlCreateActionWrapper)  imUmlBase ,getTagName(getItemBase().UML_CREATEACTION),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlDestroyActionWrapper)
			return new AXmiDestroyActionProxy((IUmlDestroyActionWrapper)  imUmlBase ,getTagName(getItemBase().UML_DESTROYACTION),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlUninterpretedActionWrapper)
			return new AXmiUnInterpretedActionProxy((IUmlUninterpretedActionWrapper)  imUmlBase ,getTagName(getItemBase().UML_UNINTERPRETEDACTION),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlCallActionWrapper)
			return new AXmiCallActionProxy((IUmlCallActionWrapper)  imUmlBase ,getTagName(getItemBase().UML_CALLACTION),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlSendActionWrapper)
			return new AXmiSendActionProxy((IUmlSendActionWrapper)  imUmlBase ,getTagName(getItemBase().UML_SENDACTION),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlActionSequenceWrapper)
			return new AXmiActionSequenceProxy((IUmlActionSequenceWrapper)  imUmlBase ,getTagName(getItemBase().UML_ACTIONSEQUENCE),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlReturnActionWrapper)
			return new AXmiReturnActionProxy((IUmlReturnActionWrapper)  imUmlBase ,getTagName(getItemBase().UML_RETURNACTION),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlTerminateActionWrapper)
			return new AXmiTerminateActionProxy((IUmlTerminateActionWrapper)  imUmlBase ,getTagName(getItemBase().UML_TERMINATEACTION),getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlDataValueWrapper)
			return new AXmiDataValueProxy((IUmlDataValueWrapper) imUmlBase, getTagName(getItemBase().UML_DATAVALUE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlComponentInstanceWrapper)
			return new AXmiComponentInstanceProxy((IUmlComponentInstanceWrapper) imUmlBase, getTagName(getItemBase().UML_COMPONENTINSTANCE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlNodeInstanceWrapper)
			return new AXmiNodeInstanceProxy((IUmlNodeInstanceWrapper) imUmlBase, getTagName(getItemBase().UML_NODEINSTANCE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlSubsystemInstanceWrapper)
			return new AXmiSubsystemInstanceProxy((IUmlSubsystemInstanceWrapper) imUmlBase, getTagName(getItemBase().UML_SUBSYSTEMINSTANCE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlUseCaseInstanceWrapper)
			return new AXmiUseCaseInstanceProxy((IUmlUseCaseInstanceWrapper) imUmlBase, getTagName(getItemBase().UML_USECASEINSTANCE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlTimeEventWrapper)
			return new AXmiTimeEventProxy((IUmlTimeEventWrapper) imUmlBase, getTagName(getItemBase().UML_TIMEEVENT), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlCallEventWrapper)
			return new AXmiCallEventProxy((IUmlCallEventWrapper) imUmlBase, getTagName(getItemBase().UML_CALLEVENT), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlSignalEventWrapper)
			return new AXmiSignalEventProxy((IUmlSignalEventWrapper) imUmlBase, getTagName(getItemBase().UML_SIGNALEVENT), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlChangeEventWrapper)
			return new AXmiChangeEventProxy((IUmlChangeEventWrapper) imUmlBase, getTagName(getItemBase().UML_CHANGEEVENT), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlSimpleStateWrapper)
			return new AXmiSimpleStateProxy((IUmlSimpleStateWrapper) imUmlBase, getTagName(getItemBase().UML_SIMPLESTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlSubmachineStateWrapper)
			return new AXmiSubmachineStateProxy((IUmlSubmachineStateWrapper) imUmlBase, getTagName(getItemBase().UML_SUBMACHINESTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlCompositeStateWrapper)
			return new AXmiCompositeStateProxy((IUmlCompositeStateWrapper) imUmlBase, getTagName(getItemBase().UML_COMPOSITESTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlCallStateWrapper)
			return new AXmiCallStateProxy((IUmlCallStateWrapper) imUmlBase, getTagName(getItemBase().UML_CALLSTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlActionStateWrapper)
			return new AXmiActionStateProxy((IUmlActionStateWrapper) imUmlBase, getTagName(getItemBase().UML_ACTIONSTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlObjectFlowStateWrapper)
			return new AXmiObjectFlowStateProxy((IUmlObjectFlowStateWrapper) imUmlBase, getTagName(getItemBase().UML_OBJECTFLOWSTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlFinalStateWrapper)
			return new AXmiFinalStateProxy((IUmlFinalStateWrapper) imUmlBase, getTagName(getItemBase().UML_FINALSTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlTemplateArgumentWrapper)
			return new AXmiTemplateArgumentProxy((IUmlTemplateArgumentWrapper) imUmlBase, getTagName(getItemBase().UML_TEMPLATEARGUMENT), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlTemplateParameterWrapper)
			return new AXmiTemplateParameterProxy((IUmlTemplateParameterWrapper) imUmlBase, getTagName(getItemBase().UML_TEMPLATEPARAMETER), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlElementImportWrapper)
			return new AXmiElementImportProxy((IUmlElementImportWrapper) imUmlBase, getTagName(getItemBase().UML_ELEMENTIMPORT), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlElementResidenceWrapper)
			return new AXmiElementResidenceProxy((IUmlElementResidenceWrapper) imUmlBase, getTagName(getItemBase().UML_ELEMENTRESIDENCE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlGuardWrapper)
			return new AXmiGuardProxy((IUmlGuardWrapper) imUmlBase, getTagName(getItemBase().UML_GUARD), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlInteractionWrapper)
			return new AXmiInteractionProxy((IUmlInteractionWrapper) imUmlBase, getTagName(getItemBase().UML_INTERACTION), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlPseudoStateWrapper)
			return new AXmiPseudoStateProxy((IUmlPseudoStateWrapper) imUmlBase, getTagName(getItemBase().UML_PSEUDOSTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlSynchStateWrapper)
			return new AXmiSynchStateProxy((IUmlSynchStateWrapper) imUmlBase, getTagName(getItemBase().UML_SYNCHSTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlStubStateWrapper)
			return new AXmiStubStateProxy((IUmlStubStateWrapper) imUmlBase, getTagName(getItemBase().UML_STUBSTATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlStateWrapper)
			// should be last one because all specialized State Wrapper as derived classes
			return new AXmiStateProxy((IUmlStateWrapper) imUmlBase, getTagName(getItemBase().UML_STATE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlStateVertexWrapper)
			return new AXmiStateVertexProxy((IUmlStateVertexWrapper) imUmlBase, getTagName(getItemBase().UML_STATEVERTEX), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlAbstractionWrapper)
			return new AXmiAbstractionProxy((IUmlAbstractionWrapper) imUmlBase, getTagName(getItemBase().UML_ABSTRACTION), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlUsageWrapper)
			return new AXmiUsageProxy((IUmlUsageWrapper) imUmlBase, getTagName(getItemBase().UML_USAGE), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlBindingWrapper)
			return new AXmiBindingProxy((IUmlBindingWrapper) imUmlBase, getTagName(getItemBase().UML_BINDING), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlPermissionWrapper)
			return new AXmiPermissionProxy((IUmlPermissionWrapper) imUmlBase, getTagName(getItemBase().UML_PERMISSION), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlDependencyWrapper)
			return new AXmiDependencyProxy((IUmlDependencyWrapper) imUmlBase, getTagName(getItemBase().UML_DEPENDENCY), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlObjectWrapper)
			return new AXmiObjectProxy((IUmlObjectWrapper) imUmlBase, getTagName(getItemBase().UML_OBJECT), getIProvider(),bCreateId);
		else if(imUmlBase instanceof IUmlContextRaisedSignalWrapper)
			return new AXmiContextRaisedSignalProxy((IUmlContextRaisedSignalWrapper) imUmlBase, getTagName(getItemBase().UML_CONTEXT_RAISEDSIGNAL), getIProvider());
		else
		    return null;
	}

	
	// maps the wrapper type to its UML item name, null for unknown types
	private String getElementName(IUmlWrapper imUmlBase)
	{
		// The name stays null when no branch matches. isAllowedElement treats null as allowed, so
		// such a wrapper is neither checked nor restricted.
		String sOid = null;
	  		  
		   // The first match decides here too, and this chain is ordered differently from
		   // createProxyItemInternal. A subtype is tested before its super type, so the counted and
		   // checked name matches the tag of the proxy that is built. IUmlDependencyWrapper is
		   // tested after its abstraction, usage, binding and permission subtypes. Predefined tagged values are
		   // named UML_TAGGEDVALUE, so they share one counter entry and one restriction setting
		   // with ordinary tagged values.
		   if(imUmlBase instanceof IUmlAssociationClassWrapper)
		        sOid = getItemBase().UML_ASSOCIATIONCLASS;
		   else if(imUmlBase instanceof IUmlClassWrapper)
		        sOid = getItemBase().UML_CLASS;
		   else if(imUmlBase instanceof IUmlEnumerationWrapper)
			   sOid = getItemBase().UML_ENUMERATION;
		   else if(imUmlBase instanceof IUmlDataTypeWrapper)
			   sOid = getItemBase().UML_DATATYPE;
		   else if(imUmlBase instanceof IUmlInterfaceWrapper)
		        sOid = getItemBase().UML_INTERFACE;
		   else if(imUmlBase instanceof IUmlComponentWrapper)
		        sOid = getItemBase().UML_COMPONENT;
		   else if(imUmlBase instanceof IUmlNodeWrapper)
		        sOid = getItemBase().UML_NODE;
		   else if(imUmlBase instanceof IUmlArtifactWrapper)
		        sOid = getItemBase().UML_ARTIFACT;
		   else if(imUmlBase instanceof IUmlExceptionWrapper)
		        sOid = getItemBase().UML_EXCEPTION;
		   else if(imUmlBase instanceof IUmlSignalWrapper)
		        sOid = getItemBase().UML_SIGNAL;
		   else if(imUmlBase instanceof IUmlUseCaseWrapper)
		        sOid = getItemBase().UML_USECASE;
		   else if(imUmlBase instanceof IUmlActorWrapper)
		        sOid = getItemBase().UML_ACTOR;
		   else if(imUmlBase instanceof IUmlClassifierRoleWrapper)
		        sOid = getItemBase().UML_CLASSIFIERROLE;
		   else if(imUmlBase instanceof IUmlClassifierInStateWrapper)
		        sOid = getItemBase().UML_CLASSIFIERINSTATE;
		   else if(imUmlBase instanceof IUmlStereotypeWrapper)
		        sOid = getItemBase().UML_STEREOTYPE;
		   else if(imUmlBase instanceof IUmlCollaborationWrapper)
		        sOid = getItemBase().UML_COLLABORATION;
		   else if(imUmlBase instanceof IUmlModelWrapper)
		        sOid = getItemBase().UML_MODEL;
		   else if(imUmlBase instanceof IUmlSubsystemWrapper)
		        sOid = getItemBase().UML_SUBSYSTEM;
		   else if(imUmlBase instanceof IUmlPackageWrapper)
		        sOid = getItemBase().UML_PACKAGE;
		   else if(imUmlBase instanceof IUmlAssociationWrapper)
		        sOid = getItemBase().UML_ASSOCIATION;
		   else if(imUmlBase instanceof IUmlNamespaceWrapper)
		        sOid = getItemBase().UML_NAMESPACE;
		   else if(imUmlBase instanceof IUmlConstraintWrapper)
		        sOid = getItemBase().UML_CONSTRAINT;
		   else if(imUmlBase instanceof IUmlParameterWrapper)
		        sOid = getItemBase().UML_PARAMETER;
		   else if(imUmlBase instanceof IUmlCommentWrapper)
		        sOid = getItemBase().UML_COMMENT;
		   else if(imUmlBase instanceof IUmlEnumerationLiteralWrapper)
		        sOid = getItemBase().UML_ENUMERATIONLITERAL;
		   else if(imUmlBase instanceof IUmlTagDefinitionWrapper)
		        sOid = getItemBase().UML_TAGDEFINITION;
		   else if(imUmlBase instanceof IUmlTaggedValueWrapper)
		        sOid = getItemBase().UML_TAGGEDVALUE;
		   else if(imUmlBase instanceof IUmlPredefinedTaggedValueWrapper)
		        sOid = getItemBase().UML_TAGGEDVALUE;
		   else if(imUmlBase instanceof IUmlAttributeLinkWrapper)
		        sOid = getItemBase().UML_ATTRIBUTELINK;
		   else if(imUmlBase instanceof IUmlLinkObjectWrapper)
		        sOid = getItemBase().UML_LINKOBJECT;
		   else if(imUmlBase instanceof IUmlLinkWrapper)
		        sOid = getItemBase().UML_LINK;
		   else if(imUmlBase instanceof IUmlLinkEndWrapper)
		        sOid = getItemBase().UML_LINKEND;
		   else if(imUmlBase instanceof IUmlActivityGraphWrapper)
		        sOid = getItemBase().UML_ACTIVITYGRAPH;
		   else if(imUmlBase instanceof IUmlStateMachineWrapper)
		        sOid = getItemBase().UML_STATEMACHINE;
		   else if(imUmlBase instanceof IUmlArgumentWrapper)
		        sOid = getItemBase().UML_ARGUMENT;
		   else if(imUmlBase instanceof IUmlStimulusWrapper)
		        sOid = getItemBase().UML_STIMULUS;
		   else if(imUmlBase instanceof IUmlExtensionPointWrapper)
		        sOid = getItemBase().UML_EXTENSIONPOINT;
		   else if(imUmlBase instanceof IUmlPartitionWrapper)
		        sOid = getItemBase().UML_PARTITION;
		   else if(imUmlBase instanceof IUmlTransitionWrapper)
		        sOid = getItemBase().UML_TRANSITION;
		   else if(imUmlBase instanceof IUmlMessageWrapper)
		        sOid = getItemBase().UML_MESSAGE;
		   else if(imUmlBase instanceof IUmlInteractionInstanceSetWrapper)
		        sOid = getItemBase().UML_INTERACTIONINSTANCESET;
		   else if(imUmlBase instanceof IUmlAssociationEndRoleWrapper)
		        sOid = getItemBase().UML_ASSOCIATIONENDROLE;
		   else if(imUmlBase instanceof IUmlAssociationEndWrapper)
		        sOid = getItemBase().UML_ASSOCIATIONEND;
		   else if(imUmlBase instanceof IUmlAttributeWrapper)
		        sOid = getItemBase().UML_ATTRIBUTE;
		   else if(imUmlBase instanceof IUmlOperationWrapper)
		        sOid = getItemBase().UML_OPERATION;
		   else if(imUmlBase instanceof IUmlReceptionWrapper)
		        sOid = getItemBase().UML_RECEPTION;
		   else if(imUmlBase instanceof IUmlGeneralizationWrapper)
		        sOid = getItemBase().UML_GENERALIZATION;
		   else if(imUmlBase instanceof IUmlAbstractionWrapper)
			        sOid = getItemBase().UML_ABSTRACTION;
		   else if(imUmlBase instanceof IUmlUsageWrapper)
			        sOid = getItemBase().UML_USAGE;
		   else if(imUmlBase instanceof IUmlBindingWrapper)
			        sOid = getItemBase().UML_BINDING;
		   else if(imUmlBase instanceof IUmlPermissionWrapper)
			        sOid = getItemBase().UML_PERMISSION;
		   else if(imUmlBase instanceof IUmlFlowWrapper)
		        sOid = getItemBase().UML_FLOW;
		   else if(imUmlBase instanceof IUmlExtendWrapper)
		        sOid = getItemBase().UML_EXTEND;
		   else if(imUmlBase instanceof IUmlIncludeWrapper)
		        sOid = getItemBase().UML_INCLUDE;
		   else if(imUmlBase instanceof IUmlCreateActionWrapper)
		        sOid = getItemBase().UML_CREATEACTION;
		   else if(imUmlBase instanceof IUmlDestroyActionWrapper)
		        sOid = getItemBase().UML_DESTROYACTION;
		   else if(imUmlBase instanceof IUmlUninterpretedActionWrapper)
		        sOid = getItemBase().UML_UNINTERPRETEDACTION;
		   else if(imUmlBase instanceof IUmlCallActionWrapper)
		        sOid = getItemBase().UML_CALLACTION;
		   else if(imUmlBase instanceof IUmlSendActionWrapper)
		        sOid = getItemBase().UML_SENDACTION;
		   else if(imUmlBase instanceof IUmlActionSequenceWrapper)
		        sOid = getItemBase().UML_ACTIONSEQUENCE;
		   else if(imUmlBase instanceof IUmlReturnActionWrapper)
		        sOid = getItemBase().UML_RETURNACTION;
		   else if(imUmlBase instanceof IUmlTerminateActionWrapper)
		        sOid = getItemBase().UML_TERMINATEACTION;
		   else if(imUmlBase instanceof IUmlObjectWrapper)
		        sOid = getItemBase().UML_OBJECT;
		   else if(imUmlBase instanceof IUmlDataValueWrapper)
		        sOid = getItemBase().UML_DATAVALUE;
		   else if(imUmlBase instanceof IUmlComponentInstanceWrapper)
		        sOid = getItemBase().UML_COMPONENTINSTANCE;
		   else if(imUmlBase instanceof IUmlNodeInstanceWrapper)
		        sOid = getItemBase().UML_NODEINSTANCE;
		   else if(imUmlBase instanceof IUmlSubsystemInstanceWrapper)
		        sOid = getItemBase().UML_SUBSYSTEMINSTANCE;
		   else if(imUmlBase instanceof IUmlUseCaseInstanceWrapper)
		        sOid = getItemBase().UML_USECASEINSTANCE;
		   else if(imUmlBase instanceof IUmlTimeEventWrapper)
		        sOid = getItemBase().UML_TIMEEVENT;
		   else if(imUmlBase instanceof IUmlCallEventWrapper)
		        sOid = getItemBase().UML_CALLEVENT;
		   else if(imUmlBase instanceof IUmlSignalEventWrapper)
		        sOid = getItemBase().UML_SIGNALEVENT;
		   else if(imUmlBase instanceof IUmlChangeEventWrapper)
		        sOid = getItemBase().UML_CHANGEEVENT;
		   else if(imUmlBase instanceof IUmlCallStateWrapper)
		        sOid = getItemBase().UML_CALLSTATE;
		   else if(imUmlBase instanceof IUmlActionStateWrapper)
		        sOid = getItemBase().UML_ACTIONSTATE;
		   else if(imUmlBase instanceof IUmlSimpleStateWrapper)
		        sOid = getItemBase().UML_SIMPLESTATE;
		   else if(imUmlBase instanceof IUmlCompositeStateWrapper)
		        sOid = getItemBase().UML_COMPOSITESTATE;
		   else if(imUmlBase instanceof IUmlSubmachineStateWrapper)
		        sOid = getItemBase().UML_SUBMACHINESTATE;
		   else if(imUmlBase instanceof IUmlObjectFlowStateWrapper)
		        sOid = getItemBase().UML_OBJECTFLOWSTATE;
		   else if(imUmlBase instanceof IUmlFinalStateWrapper)
		        sOid = getItemBase().UML_FINALSTATE;
		   else if(imUmlBase instanceof IUmlPseudoStateWrapper)
		        sOid = getItemBase().UML_PSEUDOSTATE;
		   else if(imUmlBase instanceof IUmlSynchStateWrapper)
		        sOid = getItemBase().UML_SYNCHSTATE;
		   else if(imUmlBase instanceof IUmlStubStateWrapper)
		        sOid = getItemBase().UML_STUBSTATE;
		   else if(imUmlBase instanceof IUmlTemplateArgumentWrapper)
		        sOid = getItemBase().UML_TEMPLATEARGUMENT;
		   else if(imUmlBase instanceof IUmlTemplateParameterWrapper)
		        sOid = getItemBase().UML_TEMPLATEPARAMETER;
		   else if(imUmlBase instanceof IUmlElementImportWrapper)
		        sOid = getItemBase().UML_ELEMENTIMPORT;
		   else if(imUmlBase instanceof IUmlElementResidenceWrapper)
		        sOid = getItemBase().UML_ELEMENTRESIDENCE;
		   else if(imUmlBase instanceof IUmlGuardWrapper)
		        sOid = getItemBase().UML_GUARD;
		   else if(imUmlBase instanceof IUmlInteractionWrapper)
		        sOid = getItemBase().UML_INTERACTION;
		   else if(imUmlBase instanceof IUmlAssociationRoleWrapper)
		        sOid = getItemBase().UML_ASSOCIATIONROLE;
		   else if(imUmlBase instanceof IUmlStateWrapper)
		        sOid = getItemBase().UML_STATE;
		   else if(imUmlBase instanceof IUmlStateVertexWrapper)
		        sOid = getItemBase().UML_STATEVERTEX;
		   else if(imUmlBase instanceof IUmlDependencyWrapper)
		        sOid = getItemBase().UML_DEPENDENCY;
		   else if(imUmlBase instanceof IUmlContextRaisedSignalWrapper)
			    sOid = getItemBase().UML_CONTEXT_RAISEDSIGNAL;

		// The result is either one of the item base UML_* constants or null.
		return sOid;
	}

	/**
	 * Decides whether an item name may be exported, according to the configuration.
	 */
	private boolean isAllowedElement(String sOid)
	{
		// only items which have an oid were checked
			if(sOid == null)
				return true;
		
		// For a non-null name the configuration alone decides. The result only controls whether
		// createProxyItem records the name as restricted.
		return getConfigProvider().isAllowedElement(sOid);
	}
}
