package com.quadetro.aris.client.components.umldesigner.designerx.dialog.viewoptions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.SetViewOptionsCommand;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.awt.Color;
import java.util.HashMap;

/**
 * Reads the current view options from the diagram and changes them only through
 * SetViewOptionsCommand, so each change goes through the document's command controller.
 */
public class ViewDialogOptions implements IViewOptions {	
	
	private UmlDesignerComponent m_umlDesignerComponent;
	private IUmlDiagram m_diagram;
	//alte Darstellungsoptionen
	private Color oldBackgroundColor;
	private boolean oldHideAssignmentSymbol;
	private boolean oldTextOpaque;
	private boolean oldBackgroundImageVisible;
	private short oldScale;

	public ViewDialogOptions(UmlDesignerComponent a_umlDesignerComponent) {
		ADebug.Assert(a_umlDesignerComponent != null, "Parameter darf nicht null sein");
		m_umlDesignerComponent = a_umlDesignerComponent;
		// The diagram is fetched once here, so the getters below always read the diagram the
		// component had at construction.
		m_diagram = m_umlDesignerComponent.getDiagram();
	}

	/**
	 * Re-applies the values saved by the last setViewOptions call. Before any such call the old
	 * fields still hold Java defaults (null colour, false flags, scale 0).
	 */
	public void undoSetViewOptions()
    {
    	SetViewOptionsCommand viewOptionsCommand = 
    				new SetViewOptionsCommand(oldBackgroundColor, oldHideAssignmentSymbol,
										      oldTextOpaque, oldBackgroundImageVisible,
										      oldScale, m_umlDesignerComponent);
        m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(viewOptionsCommand);
    }

	/**
	 * Wird von der Dialogbox aufgerufen und setzt nach den getätigten Einstellungen in der
	 * Dialogbox die Werte des View Optionen Objekts
	 */
	public void setViewOptions(Color a_backgroundColor, boolean a_hideAssignmentSymbol,
							   boolean a_textOpaque, boolean a_backgroundImageVisible,
							   int a_placedAttrHandling, short a_scale, ATemplateChooser.AChoosenTemplate a_idTemplate,
							   HashMap a_userdefinedTemplateForModelNums,boolean a_blnUseDefaultTemplate) throws AAbstractOptionsPage.ApplyNotPossibleException
	{
		/*
		 *  alte Einstellungen speichern
		 */
		oldBackgroundColor = getBackGroundJavaColor();
		// The old values must be read before the command runs, because afterwards the getters
		// return the new settings.
		oldHideAssignmentSymbol = getHideAssignmentSymbol();
		oldTextOpaque = getTextOpaque();
		oldBackgroundImageVisible = isBackgroundImageVisible();
		oldScale = getScale();
		
		// Only colour, assignment-symbol flag, text opacity, background image and scale are passed
		// on; the other parameters do not reach the diagram here.
		SetViewOptionsCommand viewOptionsCommand =
						new SetViewOptionsCommand(a_backgroundColor,a_hideAssignmentSymbol,
												  a_textOpaque,a_backgroundImageVisible,a_scale, 
												  m_umlDesignerComponent);							

		m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(viewOptionsCommand);
	}

	/**
	 * Wird verwendet um den Initialwert für den Hintergrundbild-Radiobutton zu bestimmen
	 */
	public boolean isBackgroundImageVisible() {
		return m_diagram.isFillByLogo();
	}

	/**
	 * Liest die Zuordnung fuer modelnames und idtemplates
	 *
	 * @return HashMap der IModeNum auf IIDTemplate abbildet oder null wenn keine Vorgaben vorhanden sind
	 */
	public HashMap getUserdefinedTemplateForModelNums() {
		return null;
	}

	/**
	 * Returned den aktuellen Wert des Diagramm Zoom
	 */
	public short getScale() {
        return m_diagram.getScale();
	}

	/**
	 * Wird verwendet um den Wert der "Text durchsichtig" Checkbox zu setzen
	 * @return Wahrheitswert
	 */
	public boolean getTextOpaque() {
        return m_diagram.isTextOpaque();
	}

	/**
	 * @return int
	 */
	public int getPlacedAttrHandling() {
		return 0;
	}

	/**
	 * Wird verwendet um den Wert der "Hide Assigment Symbol" Checkbox zu setzen
	 * @return Wahrheitswert
	 */
	public boolean getHideAssignmentSymbol() {
		return m_diagram.getHideAssignmentSymbol();
	}

	/**
	 * Bestimmt den zu verwendenden Defaulttemplateserver für die Hintergrundbilder
	 * @return String
	 */
	public String getDefaultTemplateServer() {
		return null;
	}

	/**
	 * Gibt die ID des Dafaultemplates zurück.
	 * @return Id des Defaulttemplates welches im DialogBox angezeigt werden soll
	 */
	public IGUID getDefaultTemplate() {
		return null;
	}

	/**
	 * Wird verwendet um den Wert des Datentyps Color des aktuellen ArisViewOptions Objekts 
	 * zurückzuliefern
	 * @return Color
	 */
	public Color getBackGroundJavaColor() {
		return m_diagram.getBackGroundColor();
	}

}
