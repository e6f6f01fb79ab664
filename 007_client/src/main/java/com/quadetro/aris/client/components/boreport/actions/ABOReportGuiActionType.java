package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.components.boreport.properties.ABOReportBundle;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Aktionen der BO-Auswertung.
 */
public class ABOReportGuiActionType extends AGuiActionType
{
	/**
	 * This is the only instance, and getHandler accepts no other. The tooltip key is empty, and
	 * the menu section and command ID are passed unchanged.
	 */
	public static final ABOReportGuiActionType DO_REPORT = new ABOReportGuiActionType("MAINWND.POPUP.Report",
		AIconType.REPORT,
		"",
		700,
		150300); // Cmd DBI

	/**
	 * Konstruktor
	 * 
	 * @param sNameKey  Identifizierer fr den Namen der Aktion.
	 * @param icon      Iconart der Aktion.
	 * @param sToolTipTextKey Identifizierer fr den Tool-Tip-Text.
	 * @param nMenuSection    Position im Men.
	 * @param nCmdDBI  Ressourcenid des Makros
	 */
	private ABOReportGuiActionType( String sNameKey,
		AIconType icon,
		String sToolTipTextKey,
		int nMenuSection,
		int nCmdDBI )
	{
		// The first base argument is null, and the global state pattern allows the action always.
		super( null, sNameKey, icon, sToolTipTextKey, nMenuSection, nCmdDBI, AGlobalStatePattern.ALWAYS_ALLOWED);
	}

	/**
	 * Erzeugt eine containerspezifische Aktion auf Basis des Aktionstyps.
	 * 
	 * @param resourceProvider  stellt zustzliche Ressourcen zur Verfgung
	 * @param aSelNodes    aktuelle Auswahl
	 * @param bToolBar     mit <code>true</code> wird eine Iconaktion, mit
	 *                     <code>false</code> eine Menaktion erzeugt
	 */
	public AGuiAction createAction( AResourceProvider resourceProvider,
		INodeId[] aSelNodes,
		boolean bToolBar ) {
			
		Locale locale = resourceProvider.getInterfaceLocale();
		AGuiAction action;
		
		// The toolbar variant has an empty label and uses the toolbar section. The menu variant
		// shows the localized name in the menu section, and both start ACTIVE with the same icon.
		if( bToolBar ) {
			action = new AGuiAction( "",
				AIconType.START_REPORT.getIcon(),
				getToolTipText( locale ),
				getMnemonic( locale ),
				getToolBarSection(),
				AGuiActionState.ACTIVE,
				getAccelerator() );
		} 
		else {
			action = new AGuiAction( getName( locale ),
				AIconType.START_REPORT.getIcon(),
				getToolTipText( locale ),
				getMnemonic( locale ),
				getMenuSection(),
				AGuiActionState.ACTIVE,
				getAccelerator() );
		}
		
		action.setHandler(
			getHandler( resourceProvider, aSelNodes ) );
		
		return action;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.actions.AGuiActionType#getBundle(java.util.Locale)
	 */
	@Override
	protected IResourceBundle getBundle( Locale locale )
	{
		return ABOReportBundle.getBundle( locale );
	}
	
	private IOperationHandler getHandler( AResourceProvider resourceProvider,
		INodeId[] aSelNodes )
	{
		// Identity comparison works because the constructor is private and instances exist only as
		// static constants. Unknown types trip an assertion and get a null handler.
		if (this == DO_REPORT) {
			return new ABOReportActionHandler(resourceProvider, aSelNodes);	
		} else {
			ADebug.Assert(false, "unknown SemCheck action!");
			return null;
		}
	}
}
