package com.quadetro.aris.client.components.plugins;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.language.ILanguagesDeliverer;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.awt.Component;
import java.util.Locale;

/**
 * Plugin interface that decides which language is used when model elements, scripts, filters,
 * fonts and export templates are created, edited, renamed or displayed. It is also an
 * ILanguagesDeliverer and a plugin base, so one implementation serves all of these roles.
 */
public interface IGetLanguage
    extends ILanguagesDeliverer, IPluginBase
{
    /**
     * Ermittelt, ob die Semantische Ressourcenkontext-Sprachlogik verwendet wird. 
     */
	public boolean useESRLanguageHandling();

    /**
     * Ermittelt den Symbolnamen beim Anlegen von Objekten.
     */
	public String getSymbolNameForObjCreation(SymbolTbl atSymbolTbl);

    /**
     * Ermittelt die initialen Sprachen für den AttrEditor. 
     */
	public Locale[] getInitialLanguagesForAttrEditor(Locale guiLocale, Locale espLocale);

    /**
     * Ermittelt die Sprache fuer Filter-Erstellung / Bearbeitung.
     */
	public Locale getLocaleForFilterEditing(AFilterInput filterInput);

    /**
     * Ermittelt die Sprache fuer das Erstellen / Bearbeiten von Export-Vorlagen.
     */
	public Locale getLocaleForTemplateEditing(IActionInput actionInput, INodeId[] aList);

    /**
     * Ermittelt die Sprache fuer die Anzeige von Export-Vorlagen.
     */
	public Locale getLocaleForTemplateDisplay(IClientContainer container);

    /**
     * Ermittelt die Sprache von Filter und Schriftformaten fuer das Bearbeiten von Export-Vorlagen.
     */
	public Locale getLocaleOfFilterAndFontsForTemplateEditing(IActionInput actionInput);

    /**
     * Ermittelt die Sprache fuer das Anlegen / Aendern / Renaming von MEs.
     */
	public Locale getLocaleForMEEditing(AUserTypeInput aNodeInput);

    /**
     * Ermittelt die Sprache fuer die Anzeige von MEs (z.B. Eigenschaften).
     */
	public Locale getLocaleForMEEditingExt(AUserTypeInput aNodeInput);

    /**
     * Ermittelt die Sprache fuer das Erstellen / Bearbeiten / Umbenennen von Skripten.
     */
	public Locale getLocaleForScriptEditing(IReportPageConnector aConnector);

    /**
     * Ermittelt den initialen Namen fuer Skripten.
     */
	public String getInitialScriptname(int nMenuIndex, Locale originalLanguage);

    /**
     * Ermittelt die Sprache fuer das Bearbeiten von Schriftformaten.
     */
	public Locale getLocaleForFontEditing(INodeId aFontNodeId);

    /**
     * Bestimmt die real zu verwendende Sprache für das Renaming eines Modellelements.
     */
	public Locale getLocaleForMERenaming(ANodeActionHelper actionHelper);

    /**
     * Bestimmt die real zu verwendende Sprache für das Renaming eines Skriptes
     */
	public Locale getLocaleForScriptRename(IResourceProvider resProv, AMinimalScriptInfo scriptInfo);

    /**
     * Bestimmt die real zu verwendende Sprache für das Renaming eines Skriptes
     */
	public Locale getLocaleForScriptRename(IResourceProvider resourceProvider, AScriptInfo scriptInfo);

	/**
	 * Returns the file name used when the script described by scriptInfo is exported. Like the
	 * script rename methods, it receives the resource provider together with the script info.
	 */
	public String getScriptExportFileName(IResourceProvider resProvider, AScriptInfo scriptInfo);

    /**
     * Bestimmt die anzuwendende Sprache wenn für die Ausführung eines Skriptes eine
     * Sprache ausgewählt werden soll.
     */
    public Locale getLocaleForScriptSelection(IClientContainer container);
    
    /**
     * Bestimmt die originale Sprache des Objekts mit übergebener GUID.
     */
	public AArisLanguage getOriginalLanguageForGUID(IGUID aGUID, ADesignerContext dc);

	/**
	 * Ermittelt das Original für die Fallback Sprache des übergebenen Objekts.
	 * @param observedObject
	 * @return
	 */
	public VNodeId determineOriginalForFallbackLanguage(AArisObject observedObject);
	
    /**
     * Ermittelt die Sprache für das direkte Bearbeiten einer neuen Ausprägung.
     * @param occ
     * @return
     */
	public AArisLanguage getDirectEditLanguageForNewOcc(AOcc occ);

    /**
     * Frage der Unterschiedlichen Sprachen ggf. visualisieren
     * @param parentComp
     * @return
     */
	public boolean askAboutEditInNonOrgLanguage(Component parentComp);

	/**
	 * Picks the fallback language of the session for the given login context from esrLangList.
	 * This is the only method here that declares a checked exception. Callers must handle
	 * AServerAccessException when the server cannot be reached.
	 */
	public VLangInfo getSessionFallbackLanguage(ALoginContext loginContext, final VLangInfo[] esrLangList)
			throws AServerAccessException;
}
