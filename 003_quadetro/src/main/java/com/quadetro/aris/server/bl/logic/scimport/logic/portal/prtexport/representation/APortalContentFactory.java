/*
 * Creates each kind of exportable portal object and checks it before handing it out. Every method
 * follows the same three steps: call the type's own static creator, attach the shared
 * APortalRepresentationContext, then call isConsistent. An object is therefore returned only if
 * that check throws no AConsistencyException. The context is attached before the check and before
 * any caller can request a representation, which reads the PCD location and locale from it.
 * Delta-link creators take no root flag.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

public class APortalContentFactory {

	/**
	 * The private constructor leaves only the static creators in use.
	 */
	private APortalContentFactory() {
	}

	public static IPortalGroup createNewPortalGroup(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace) throws AConsistencyException {

		// Portal groups take neither a merge id nor a template id, unlike every other creator
		// here.
		IPortalGroup aPortalGroup = APortalGroup.createNewPortalGroup(bIsRoot, sObjectId, sName, sNamespace);

		aPortalGroup.setPortalRepresentationContext(aPortalRepresentationContext);

		// The boolean result is discarded; an inconsistent group surfaces only as the thrown
		// AConsistencyException.
		aPortalGroup.isConsistent();

		return aPortalGroup;
	}

	public static IPage createPageAsNewObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId)
			throws AConsistencyException {

		// The page receives the fixed new-object template id of APage instead of a caller-supplied
		// one.
		IPage aPage = APage.createAsNewObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId);

		// For a page this also invalidates its cached representation, so the first render uses
		// this context.
		aPage.setPortalRepresentationContext(aPortalRepresentationContext);

		aPage.isConsistent();

		return aPage;
	}

	public static IPage createPageAsCopiedObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId, String sTemplateId)
			throws AConsistencyException {

		// sTemplateId decides isCopy: the new-object template id yields a page that reports false,
		// and any other id yields true. An id that is blank after normalisation fails isConsistent
		// with a TEMPLATE_ID error.
		IPage aPage = APage.createAsCopiedObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId, sTemplateId);

		aPage.setPortalRepresentationContext(aPortalRepresentationContext);

		aPage.isConsistent();

		return aPage;
	}

	public static IPage createPageAsDeltaLink(APortalRepresentationContext aPortalRepresentationContext, String sObjectId, String sName,
			String sNamespace, String sMergeId, String sTemplateId) throws AConsistencyException {

		// APage creates delta links with root false, and their name may be empty without failing
		// the check.
		IPage aPage = APage.createAsDeltaLink(sObjectId, sName, sNamespace, sMergeId, sTemplateId);

		aPage.setPortalRepresentationContext(aPortalRepresentationContext);

		aPage.isConsistent();

		return aPage;
	}

	public static IWorkset createWorksetAsNewObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId)
			throws AConsistencyException {

		// Worksets mirror pages: the new-object form takes no template id, while the copy and
		// delta-link forms take one.
		IWorkset aWorkset = AWorkset.createAsNewObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId);

		aWorkset.setPortalRepresentationContext(aPortalRepresentationContext);

		aWorkset.isConsistent();

		return aWorkset;

	}

	public static IWorkset createWorksetAsCopiedObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId, String sTemplateId)
			throws AConsistencyException {

		// The caller-supplied template id is passed last, as in the page copy.
		IWorkset aWorkset = AWorkset.createAsCopiedObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId, sTemplateId);

		aWorkset.setPortalRepresentationContext(aPortalRepresentationContext);

		aWorkset.isConsistent();

		return aWorkset;

	}

	public static IWorkset createWorksetAsDeltaLink(APortalRepresentationContext aPortalRepresentationContext,
			String sObjectId, String sName, String sNamespace, String sMergeId, String sTemplateId)
			throws AConsistencyException {

		// No root flag is passed; whether the workset is a root is left to
		// AWorkset.createAsDeltaLink.
		IWorkset aWorkset = AWorkset.createAsDeltaLink(sObjectId, sName, sNamespace, sMergeId, sTemplateId);

		aWorkset.setPortalRepresentationContext(aPortalRepresentationContext);

		aWorkset.isConsistent();

		return aWorkset;

	}

	public static IRole createRoleAsNewObject(APortalRepresentationContext aPortalRepresentationContext, boolean bIsRoot,
			String sObjectId, String sName, String sNamespace, String sMergeId) throws AConsistencyException {

		// Roles follow the same new, copied and delta-link pattern as pages and worksets.
		IRole aRole = ARole.createAsNewObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId);

		aRole.setPortalRepresentationContext(aPortalRepresentationContext);

		aRole.isConsistent();

		return aRole;
	}

	public static IRole createRoleAsCopiedObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId, String sTemplateId)
			throws AConsistencyException {

		// The template id is supplied by the caller, as for the other copied objects.
		IRole aRole = ARole.createAsCopiedObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId, sTemplateId);

		aRole.setPortalRepresentationContext(aPortalRepresentationContext);

		aRole.isConsistent();

		return aRole;
	}

	public static IRole createRoleAsDeltaLink(APortalRepresentationContext aPortalRepresentationContext,
			String sObjectId, String sName, String sNamespace, String sMergeId, String sTemplateId)
			throws AConsistencyException {

		// Root is left to ARole.createAsDeltaLink, since no flag is passed.
		IRole aRole = ARole.createAsDeltaLink(sObjectId, sName, sNamespace, sMergeId, sTemplateId);

		aRole.setPortalRepresentationContext(aPortalRepresentationContext);

		aRole.isConsistent();

		return aRole;
	}

	public static IBSPiView createBSPiViewAsNewObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId,
			String sBSPApplicationId, String sBSPApplicationName, String sViewId, String sViewName, 
			EnumBSPDefinitionType enumBSPDefinitionType, String sTemplateId)
			throws AConsistencyException {

		// Unlike pages, worksets and roles, a new BSP iView also takes a template id, together
		// with application, view and definition-type details.
		IBSPiView aBSPiView = ABSPiView.createAsNewObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sBSPApplicationId, sBSPApplicationName, sViewId, sViewName, enumBSPDefinitionType, sTemplateId);

		aBSPiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aBSPiView.isConsistent();

		return aBSPiView;
	}

	public static IBSPiView createBSPiViewAsCopiedObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId,
			String sBSPApplicationId, String sBSPApplicationName, String sViewId, String sViewName, 
			String sCopiedObjectBSPClassName, EnumBSPDefinitionType enumBSPDefinitionType, String sTemplateId)
			throws AConsistencyException {

		// The copy adds sCopiedObjectBSPClassName between the view name and the definition type.
		IBSPiView aBSPiView = ABSPiView.createAsCopiedObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sBSPApplicationId, sBSPApplicationName, sViewId, sViewName, sCopiedObjectBSPClassName, enumBSPDefinitionType,
				sTemplateId);

		aBSPiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aBSPiView.isConsistent();

		return aBSPiView;
	}

	public static IBSPiView createBSPiViewAsDeltaLink(APortalRepresentationContext aPortalRepresentationContext,
			String sObjectId, String sName, String sNamespace, String sMergeId, String sBSPApplicationId,
			String sBSPApplicationName, String sViewId, String sViewName, String sBSPClassName, 
			EnumBSPDefinitionType enumBSPDefinitionType, String sTemplateId)
			throws AConsistencyException {

		// The delta link passes sBSPClassName in the same position as the copy's class name.
		IBSPiView aBSPiView = ABSPiView.createAsDeltaLink(sObjectId, sName, sNamespace, sMergeId, sBSPApplicationId,
				sBSPApplicationName, sViewId, sViewName, sBSPClassName, enumBSPDefinitionType, sTemplateId);

		aBSPiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aBSPiView.isConsistent();

		return aBSPiView;
	}
	
	
	public static IIACiView createIACiViewAsNewObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId,
			String sInfoAccessId, String sInfoAccessName, String sTemplateId)
			throws AConsistencyException {

		// IAC iViews take an info access id and name, and even the new-object form takes a
		// template id.
		IIACiView aIACiView = AIACiView.createAsNewObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sInfoAccessId, sInfoAccessName, sTemplateId);

		aIACiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aIACiView.isConsistent();

		return aIACiView;
	}

	public static IIACiView createIACiViewAsCopiedObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId,
			String sInfoAccessId, String sInfoAccessName, String sInfoAccessToolName, String sTemplateId)
			throws AConsistencyException {

		// The copy adds sInfoAccessToolName just before the template id.
		IIACiView aIACiView = AIACiView.createAsCopiedObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sInfoAccessId, sInfoAccessName, sInfoAccessToolName, sTemplateId);

		aIACiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aIACiView.isConsistent();

		return aIACiView;
	}

	public static IIACiView createIACiViewAsDeltaLink(APortalRepresentationContext aPortalRepresentationContext,
			String sObjectId, String sName, String sNamespace, String sMergeId, String sInfoAccessId,
			String sInfoAccessName, String sInfoAccessToolName, String sTemplateId)
			throws AConsistencyException {

		// Same argument order as the copy, without the root flag.
		IIACiView aIACiView = AIACiView.createAsDeltaLink(sObjectId, sName, sNamespace, sMergeId, sInfoAccessId,
				sInfoAccessName, sInfoAccessToolName, sTemplateId);

		aIACiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aIACiView.isConsistent();

		return aIACiView;
	}
	
	
	public static IURLiView createURLiViewAsNewObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId,
			String sSystemAlias, String sURLParameters, String sTemplateId)
			throws AConsistencyException {

		// New URL iViews take a system alias and URL parameters along with the template id.
		IURLiView aURLiView = AURLiView.createAsNewObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sSystemAlias, sURLParameters, sTemplateId);

		aURLiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aURLiView.isConsistent();

		return aURLiView;
	}

	public static IURLiView createURLiViewAsCopiedObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId, 
			String sSystemAlias, String sURLParameters, String sURL, String sTemplateId)
			throws AConsistencyException {

		// Copies and delta links also take sURL, placed after the URL parameters.
		IURLiView aURLiView = AURLiView.createAsCopiedObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sSystemAlias, sURLParameters, sURL, sTemplateId);

		aURLiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aURLiView.isConsistent();

		return aURLiView;
	}

	public static IURLiView createURLiViewAsDeltaLink(APortalRepresentationContext aPortalRepresentationContext,
			String sObjectId, String sName, String sNamespace, String sMergeId,
			String sSystemAlias, String sURLParameters, String sURL, String sTemplateId)
			throws AConsistencyException {

		IURLiView aURLiView = AURLiView.createAsDeltaLink(sObjectId, sName, sNamespace, sMergeId, sSystemAlias,
				sURLParameters, sURL, sTemplateId);

		aURLiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aURLiView.isConsistent();

		return aURLiView;
	}
	
	public static ITransactioniView createTransactioniViewAsNewObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId,
			String sTransactionCode, String sTransactionName, String sTransactionDescription,
			EnumTransactionGuiType aTransactionGuiType)
			throws AConsistencyException {

		// Transaction iViews take no template id in any of the three forms; the GUI type is always
		// the last argument.
		ITransactioniView aTransactioniView = ATransactioniView.createAsNewObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sTransactionCode, sTransactionName, sTransactionDescription, aTransactionGuiType);

		aTransactioniView.setPortalRepresentationContext(aPortalRepresentationContext);

		aTransactioniView.isConsistent();

		return aTransactioniView;
	}

	public static ITransactioniView createTransactioniViewAsCopiedObject(APortalRepresentationContext aPortalRepresentationContext, 
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId, 
			String sTransactionCode, String sTransactionName, String sTransactionDescription, 
			String sOriginalObjectTransactionName, EnumTransactionGuiType aTransactionGuiType)
			throws AConsistencyException {

		// The copy adds sOriginalObjectTransactionName ahead of the GUI type.
		ITransactioniView aTransactioniView = ATransactioniView.createAsCopiedObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sTransactionCode, sTransactionName, sTransactionDescription, sOriginalObjectTransactionName, 
				aTransactionGuiType);

		aTransactioniView.setPortalRepresentationContext(aPortalRepresentationContext);

		aTransactioniView.isConsistent();

		return aTransactioniView;
	}

	public static ITransactioniView createTransactioniViewAsDeltaLink(APortalRepresentationContext aPortalRepresentationContext,
			String sObjectId, String sName, String sNamespace, String sMergeId,
			String sTransactionCode, String sTransactionName, String sTransactionDescription, 
			String sOriginalObjectTransactionName, EnumTransactionGuiType aTransactionGuiType)
			throws AConsistencyException {

		// The delta link takes the copy's arguments minus the root flag.
		ITransactioniView aTransactioniView = ATransactioniView.createAsDeltaLink(sObjectId, sName, sNamespace, sMergeId,
				sTransactionCode, sTransactionName, sTransactionDescription, sOriginalObjectTransactionName, 
				aTransactionGuiType);

		aTransactioniView.setPortalRepresentationContext(aPortalRepresentationContext);

		aTransactioniView.isConsistent();

		return aTransactioniView;
	}
	
	
	public static IWebDynproiView createWebDynproiViewAsNewObject(APortalRepresentationContext aPortalRepresentationContext, 
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId,
			String sWDComponentName, String sWDViewName,	EnumWebDynproDefinitionType enumWebDynproDefinitionType,
			String sWindowName, String sTemplateId) 
			throws AConsistencyException {

		// Argument order differs among the Web Dynpro creators. Here the definition type comes
		// before the window name, while the copy and delta-link forms take the window name before
		// the definition type.
		IWebDynproiView aWebDynproiView = AWebDynproiView.createAsNewObject(bIsRoot, sObjectId, sName, sNamespace, sMergeId,
				sWDComponentName, sWDViewName, enumWebDynproDefinitionType, sWindowName,sTemplateId);

		aWebDynproiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aWebDynproiView.isConsistent();

		return aWebDynproiView;
	}

	public static IWebDynproiView createWebDynproiViewAsCopiedObject(APortalRepresentationContext aPortalRepresentationContext,
			boolean bIsRoot, String sObjectId, String sName, String sNamespace, String sMergeId, String sWDComponentName,
			String sWDViewName,	String sWDWindowName, EnumWebDynproDefinitionType enumWebDynproDefinitionType, 
			String sWDOriginalComponentName, String sTemplateId) 
			throws AConsistencyException {

		// Copies add sWDOriginalComponentName after the definition type and before the template
		// id.
		IWebDynproiView aWebDynproiView = AWebDynproiView.createAsCopiedObject(bIsRoot, sObjectId, sName, sNamespace, 
				sMergeId, sWDComponentName, sWDViewName, sWDWindowName,
				enumWebDynproDefinitionType, sWDOriginalComponentName, sTemplateId);

		aWebDynproiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aWebDynproiView.isConsistent();

		return aWebDynproiView;
	}

	public static IWebDynproiView createWebDynproiViewAsDeltaLink(APortalRepresentationContext aPortalRepresentationContext,
			String sObjectId, String sName, String sNamespace, String sMergeId, String sWDComponentName,
			String sWDViewName,	String sWDWindowName, EnumWebDynproDefinitionType enumWebDynproDefinitionType, 
			String sWDOriginalComponentName, String sTemplateId) 
			throws AConsistencyException {

		// Same order as the copy, without the root flag.
		IWebDynproiView aWebDynproiView = AWebDynproiView.createAsDeltaLink(sObjectId, sName, sNamespace, sMergeId, 
				sWDComponentName, sWDViewName, sWDWindowName, enumWebDynproDefinitionType, sWDOriginalComponentName, sTemplateId);

		aWebDynproiView.setPortalRepresentationContext(aPortalRepresentationContext);

		aWebDynproiView.isConsistent();

		return aWebDynproiView;
	}

}
