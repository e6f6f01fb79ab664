package com.quadetro.aris.client.components.mtdesigner.gui.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.exception.AMTOpenElementException;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMacroHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * 
 * Oberklasse für Tabitems eines AMTDesignerTabbedPane
 * 
 *
 */
public abstract class AMTDesignerTabItem extends APanel implements IMTDesignerTabItem
{
	/**
	 *	ID dieses Elementes 
	 */
	protected ATransformationNodeId m_NodeId;
	
	/**
	 * ACHTUNG: unbedingt auf .NULL. prüfen!!!
	 */
	protected JComponent m_panel = null; 
	
	/**
	 * ActionHandler
	 */
	protected AMTDesignerActionHandler m_actionHandler;
		
	/**
	 * kann im CTOR der abgeleiteten Klasse mit einem bestimmten Wert versehen oder mit der Methode checkReadonlyState() konkret geprüft werden
	 */
	private boolean m_bIsReadonly;

	/*********************************************
	 ************** Initialisierung & Allg. ******
	 *********************************************/
	public AMTDesignerTabItem( ATransformationNodeId nodeId, AMTDesignerActionHandler actionHandler ) {
		// Single-cell grid layout. m_panel stays null until a subclass calls init().
		super( new GridLayout(1,1) );
		m_NodeId = nodeId;
		m_actionHandler = actionHandler;
	}
	
	/********************************************
	 ************* Getter & Setter **************
	 ********************************************/
	public boolean isReadonly() {
		return m_bIsReadonly;
	}
	public AMTDesignerActionHandler getActionHandler() {
		return this.m_actionHandler;
	}
	/**
	 * ACHTUNG: unbedingt auf .NULL. prüfen!!!
	 */
	public JComponent getPanel() {
		return this.m_panel;
	}
	public JComponent getComponent() {
		return this;
	}
	/**
	 * Does not depend on this tab; true whenever the model transformation module is selected.
	 */
	public boolean isActive() {
		return this.m_actionHandler.getContainer().getModuleController().getTypeOfSelectedModule().equals(AModuleType.MODELTRANSFORMATION);
	}
	public INodeId getNodeId() {
		return this.m_NodeId;
	}

	/**
	 * Override damit man die Grösse von Tabitems beeinflussen kann
	 */
	public Dimension getMinimumSize()
	{
		// A zero minimum size lets the tabbed pane shrink tabs below the size of their content.
		return new Dimension( 0, 0 );
	}
	/*********************************************
	 ************** Methoden ********************
	 *********************************************/

	abstract protected JComponent createEditPane() throws AMTOpenElementException;
	
	/**
	 * Leite alle GUIDs ab, die Du für eine Bestimmung der Schreibrechte überprüfen willst
	 */
	abstract protected ArrayList<IGUID> getModelGuidsToCheckForReadonly();
	
	/**
	 * Only stores the flag; a pane already built by init() is not rebuilt.
	 */
	protected void setReadonly( boolean isReadonly ) {
		this.m_bIsReadonly = isReadonly;
	}
	
	protected IGUID getTransformationGUID() {
		return m_NodeId.getTransformationGUID() ;
	}
	
	
	/**
	 * createEditPane() can rely on isReadonly(), because the read-only state is fixed first.
	 * Throws AMTOpenElementException when the pane cannot be created, and then nothing is added.
	 */
	protected void init() throws AMTOpenElementException {
		// Readonly wird vor dem Erzeugen des Panels ermittelt
		m_bIsReadonly = checkReadonlyState();
		// # WICHTIG #
		// die Reihenfolge ist wichtig
		m_panel = createEditPane();
		// ----------------
		add( m_panel, BorderLayout.WEST );		
	}

	/**
	 * Zeigt eine Message an, dass eine Komponente nur im ReadOnly Modus geöffnet wurde
	 *
	 */
	protected void showOpenReadOnlyMessage( String readOnlyName ) {
		// The model name is inserted into the localized message text.
		AMessageDialog.showInformation( this.m_actionHandler.getContainer().getParentFrame(), 
				ATextHelper.FormatString( m_actionHandler.getBundle().getString( "MTADMIN_TAB_OPEN_READONLY.INF" ), readOnlyName ), 
				m_actionHandler.getBundle().getString( "MTADMIN_TAB_OPEN_READONLY.DBT" ) );
	}

	
	/**
	 * Schreibrechte prüfen
	 * Dabei im MacroDesigner die Umschaltung mittels Tricks auf Readonly vornehmen
	 */
	private boolean checkReadonlyState()
	{
		// True as soon as one listed model is read-only, and the loop stops there. Any exception
		// also yields true, so a failed check falls back to read-only.
		boolean isReadonlyFl = false;
		
		ArrayList<IGUID> al = getModelGuidsToCheckForReadonly();
		IGUID guid = null;
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner( m_actionHandler.getContainer() );
	
		// Every model opened here is recorded, so that finally can reset and close it even when a
		// later model fails.
		ArrayList<IModel> listForHiddenModels = new ArrayList();
		try {
			Iterator<IGUID> iter = al.iterator();
			while( iter.hasNext() )
			{
				// Modell unsichtbar öffnen, ohne es zu cachen
				guid = iter.next();
				IModel model = AMTMacroHelper.getModel( guid, m_actionHandler.getContainer(), this.m_NodeId.getDatabaseContext() );
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff( m_actionHandler.getContainer(), macroDesigner, model, true, true );
				listForHiddenModels.add( model );
				// -------------------------------------------------------------
				macroDesigner.setReadonlyFlag( model, false );
				isReadonlyFl = macroDesigner.isReadonly( model );
				if (isReadonlyFl) {
					break;
				}
			} 		
		} catch (Exception ex) {
			IClientLogger.Logger.severe( ex, ex.getLocalizedMessage() );
			isReadonlyFl = true;
		} finally {
			// A failure on one model is logged and does not stop the others from closing. The
			// designer is destroyed in every case.
			for (IModel model : listForHiddenModels) {
				try {
					if (macroDesigner != null && model != null) {
						// .... und wieder zurückstellen auf Readonly
						macroDesigner.setReadonlyFlag( model, true );
						macroDesigner.closeModel( model );
					}
				} catch (AMacroException ex) {
					IClientLogger.Logger.severe( ex, ex.getLocalizedMessage() );
				}
			}
			AMacroDesignerHelper.destroy( macroDesigner );
		}
		// -----------------------------------
		return isReadonlyFl;		
	}	
	
	/**
	 * 
	 * Setzt den Name einer Tab mit der Lokalisierungsinformationen, die entsprechende Properties aufruft
     * und ermittelt, ob für Name/Description übersetzte Namen vorhanden sind.
     * 
     * @param element - Model Transformation Element
     * 
     */	
	public void setNameWithFallback(AMTLocalizableElement element) {
		// The tab name is the element's localized name, with the fallback AMTNameHelper chooses
		// for this node's database context.
		setName(AMTNameHelper.getNameWithFallback(element, m_NodeId.getDatabaseContext(), m_actionHandler.getBundle()));
	}
	
	
}
