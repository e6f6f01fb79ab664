/*
 * Default language plugin that decides which language or locale each editing, display and naming
 * operation uses. Most methods return the interface locale of their input, container or resource
 * provider. Method-extension editing and renaming use the method locale, and font editing and
 * language renaming or creation use the login's database language. New-object and
 * original-language decisions fall back to the model's or the context's language.
 * getSessionFallbackLanguage picks the language flagged as default. It returns null for ESR
 * servers or an empty array, and throws when no language is flagged. The methods share no state.
 */
package com.quadetro.aris.client.components.plugins;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class provide the default behaviour of this plugin interface.
 * 
 */
public class AGetLanguage implements IGetLanguage
{

	/**
	 * Attribute definitions yield their original language's ID, or null if they have none.
	 * Occurrences recurse into their definition, and any other object uses its context's fallback
	 * language ID.
	 */
	@Override
	public VNodeId determineOriginalForFallbackLanguage(AArisObject object)
	{

		if (object instanceof AAttrDefObject)
		{
			AAttrDefObject attrDef = (AAttrDefObject) object;

			return (attrDef.getOriginalLanguage() == null) ? null : attrDef.getOriginalLanguage().getLangID();

		}
		else if (object instanceof AOcc)
		{
			return determineOriginalForFallbackLanguage(((AOcc) object).getDef());
		}

		return object.getContext().getFallbackLangInfo().m_langId;
	}

	@Override
	public AArisLanguage getDirectEditLanguageForNewOcc(AOcc occ)
	{
		// A new occurrence is direct-edited in its model's language.
		return occ.getModel().getAArisLanguage();
	}

	@Override
	public boolean askAboutEditInNonOrgLanguage(Component component)
	{
		// Always false in this default implementation.
		return false;
	}

	@Override
	public Locale[] getInitialLanguagesForAttrEditor(Locale languageNo1, Locale languageNo2)
	{
		// Only the first language is used; languageNo2 is ignored, so the editor starts with a
		// single language.
		return new Locale[] { languageNo1 };
	}

	@Override
	public boolean useESRLanguageHandling()
	{
		return false;
	}

	@Override
	public Locale getLocaleForFilterEditing(AFilterInput a_filterInput)
	{
		return a_filterInput.getInterfaceLocale();
	}

	@Override
	public Locale getLocaleForTemplateEditing(IActionInput a_actionInput, INodeId[] a_selectedNodeids)
	{
		return a_actionInput.getInterfaceLocale();
	}
	
	@Override
	public Locale getLocaleForTemplateDisplay(IClientContainer container)
	{
		return container.getLocaleController().getInterfaceLocale();
	}

	@Override
	public Locale getLocaleOfFilterAndFontsForTemplateEditing(IActionInput a_actionInput)
	{
		return a_actionInput.getInterfaceLocale();
	}

	@Override
	public Locale getLocaleForMEEditing(AUserTypeInput a_userTypeInput)
	{
		return a_userTypeInput.getInterfaceLocale();
	}

	@Override
	public Locale getLocaleForMEEditingExt(AUserTypeInput a_userTypeInput)
	{
		return a_userTypeInput.getIClientContainer().getLocaleController().getMethodLocale();
	}

	/**
	 * @see IGetLanguage#getLocaleForScriptEditing(IReportPageConnector)
	 */
	@Override
	public Locale getLocaleForScriptEditing(IReportPageConnector reportPageConnector)
	{
		return reportPageConnector.getPage0Data().getInterfaceLocale();
	}

	/**
	 * @see IGetLanguage#getInitialScriptname(int, Locale)
	 */
	@Override
	public String getInitialScriptname(int reportKind, Locale locale)
	{
		// The name key depends on the report kind: 7 gives the new-macro name, 8 gives the
		// new-transformation name, and any other value, such as 0, gives the generic new-script
		// name. Each branch looks up the bundle for the given locale.
		if (reportKind == 7) // macro
			return AScriptAdminBundle.getBundle(locale).getString("ID_NEW_MACRO_NAME.STR");
		else if (reportKind == 8) // transformation
			return AScriptAdminBundle.getBundle(locale).getString("ID_NEW_TRANSFORMATION_NAME.STR");
		return AScriptAdminBundle.getBundle(locale).getString("ID_NEW_SCRIPT_NAME.STR");
	}

	@Override
	public Locale getLocaleForFontEditing(INodeId databaseId)
	{
		// Casts the login info to IArisLoginInfo and converts the database language's locale ID
		// into a Locale.
		IArisLoginInfo loginInfo = (IArisLoginInfo)databaseId.getDatabaseContext().getLoginInfo();
		return ALocaleConverter.getLocale(loginInfo.getDbLanguage().m_localeId);
	}

	@Override
	public Map<Short, Locale> getWorkspaceLanguagesFromMethodExtension(IMethodExtensionData methodExtension)
	{
		// A new empty map on each call, so the default reports no workspace languages.
		return new HashMap<Short, Locale>();
	}

	@Override
	public Locale getLocaleForMERenaming(ANodeActionHelper actionHelper)
	{
	    return actionHelper.getActionInput().getIClientContainer().getLocaleController().getMethodLocale();
    }

	/**
	 * @see IGetLanguage#getLocaleForScriptRename(IResourceProvider, AScriptInfo)
	 */
	@Override
	public Locale getLocaleForScriptRename(IResourceProvider resourceProvider, AScriptInfo activeScript)
	{
		return resourceProvider.getInterfaceLocale();
	}

	/**
	 * @see IGetLanguage#getLocaleForScriptRename(IResourceProvider, AMinimalScriptInfo)
	 */
	@Override
	public Locale getLocaleForScriptRename(IResourceProvider resourceProvider, AMinimalScriptInfo activeScript)
	{
		return resourceProvider.getInterfaceLocale();
	}
	
	/** 
	 * @see IGetLanguage#getSymbolNameForObjCreation(SymbolTbl)
	 */
	@Override
	public String getSymbolNameForObjCreation(SymbolTbl symbolTbl)
	{
		return symbolTbl.SymbolName;
	}

	@Override
	public AArisLanguage getOriginalLanguageForGUID(IGUID guid, ADesignerContext designerContext)
	{
		// The GUID is ignored; every GUID maps to the designer context's fallback language.
		return (AArisLanguage) designerContext.getFallbackLanguage();
	}

	@Override
	public INodeId getRenameLanguage(INodeId languageId, IDatabaseContext databaseContext)
	{
		IArisLoginInfo loginInfo = (IArisLoginInfo)databaseContext.getLoginInfo();
		// The incoming languageId is ignored. The result is a LANGUAGE node ID for the login's
		// database language in the given database context.
		return ANodeIdFactory.createNodeId(loginInfo.getDbLanguage().m_langId, ANodeKind.LANGUAGE, databaseContext);
	}
	
	@Override
	public INodeId getCreateLanguage(INodeId languageId, IDatabaseContext databaseContext)
	{
		// Creation uses exactly the same language as renaming.
		return getRenameLanguage(languageId, databaseContext);
	}

	@Override
	public Locale getLocaleForScriptSelection(IClientContainer clientContainer)
	{
		return clientContainer.getLocaleController().getInterfaceLocale();
	}

	@Override
	public String getScriptExportFileName(IResourceProvider resourceProvider, AScriptInfo activeScript)
	{
		// The export file name is the script's name in the interface locale.
		return activeScript.getName(resourceProvider.getInterfaceLocale());
	}
	
	@Override
	public VLangInfo getSessionFallbackLanguage( ALoginContext a_loginContext,
	                                             VLangInfo[] a_languageInfos ) throws AServerAccessException
	{
		// A null server context is treated as a non-ESR server and falls through to the
		// default-language search.
		if ((a_loginContext.getServerContext() != null) &&
		    (a_loginContext.getServerContext().getServerMode() == AServerMode.ESR))
		{
			return null; // no session fallback language for ESR servers
		}
		else
		{
			// Called before the array is inspected, and its return value is discarded.
			a_loginContext.getDefaultDbLanguageId(); // this triggers languageinfo retrieval
			
			if (a_languageInfos.length == 0)
			{
				// no languages available
				return null;
			}
			
			// The first entry flagged as default wins. For example, with [A not default, B
			// default, C default], B is returned.
			for (int i = 0; i < a_languageInfos.length; i++)
			{
				VLangInfo langInfo = a_languageInfos[i];
				
				if (langInfo.m_IsDefaultLanguage)
				{
					return langInfo;
				}
			}
			// no default language found
			throw new AServerAccessException(40219L, "the database fallback language couldn't be found");
		}
	}
}
