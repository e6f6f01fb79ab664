/*
 * Connects the UML designer's diagram interface to ARIS models. Each method casts the diagram
 * element to UmlArisModel and works on it directly, or on the IArisModel behind it. The main path
 * is loadDiagramElements. For models the UML designer did not write, it first deletes or moves
 * ARIS occurrences. It then runs the subclass hook loadingPresentationElements. Finally it
 * converts every model element into a presentation element through the shared OccLoader. Display
 * options are kept as one string in a model attribute. The first load writes the runtime default
 * into that attribute. Creating diagrams or option maps from the designer is not supported and
 * only asserts.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisGfxOcc;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisElementFactory;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisLinkedModelBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.presentation.graphicelements.UmlArisFontDescriptor;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract. Subclasses can override loadingPresentationElements to prepare the model before its
 * occurrences are converted.
 */
public abstract class UmlArisDiagramFactory extends UmlArisElementFactory implements UmlDiagramBaseFactory
{
	// Attrib zum Speichern der DisplayOptionen in ARIS
	private final static int OPTIONS_ATTRIBUTE = 1706;

	// Helper-Klasse zum Laden der PresentationElement-Occs
	private final OccLoader m_occLoader;

	/**
	 * Builds one OccLoader per factory from the same runtime environment. loadDiagramElements
	 * reuses it for every diagram this factory loads.
	 */
	public UmlArisDiagramFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment)
	{
		super(umlRuntimeEnvironment);

		m_occLoader = new OccLoader(umlRuntimeEnvironment);
	}

	public UmlElementBase createElementBase()
	{
		// Diese Methode sollte nie benötigt werden, da Diagramme nicht im Designer selbst erzeugt werden
		ADebug.Assert(false, "Methode sollte nicht aufgerufen werden, da nicht implementiert!");
		// Returns null after the assertion.
		return null;
	}

	/**
	 * Returns an empty string instead of null when the model has no attribute 1. storeName writes
	 * the same attribute number, so a stored name reads back here.
	 */
	public String loadName(UmlElementBase diagramBase)
	{
		ADebug.Assert(diagramBase instanceof UmlArisModel, "Parameter diagramBase muss vom Typ UmlArisModel sein!");

		UmlAttrDef def = ((UmlArisModel)diagramBase).getAttrDef(1);
		if (def == null)
			return "";
		else 
			return def.getStringAttrValue();
	}

	public void storeName(UmlElementBase diagramBase, String name)
	{
		// Goes through getUmlArisModel, so a wrong diagram type trips the same assertion as
		// loadName does.
		getUmlArisModel(diagramBase).setStringAttrValue(1, name);
	}

	/**
	 * The assertion only reports a wrong type. If execution continues, the cast throws
	 * ClassCastException for anything that is not a UmlArisModel.
	 */
	private static UmlArisModel getUmlArisModel(UmlElementBase diagramBase)
	{
		ADebug.Assert(diagramBase instanceof UmlArisModel, "Parameter diagramBase muss vom Typ UmlArisModel sein!");

		return (UmlArisModel)diagramBase;
	}

	/**
	 * Unwraps the ARIS item behind the UML wrapper. Every simple load and store of a model
	 * property below delegates to the result, and nothing is cached, so each call reads or writes
	 * the ARIS model again.
	 */
	private static IArisModel getIArisModel(UmlElementBase diagramBase)
	{
		return (IArisModel)(getUmlArisModel(diagramBase).getArisItem());
	}

	public int loadArcRadius(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getArcRadius();
	}

	public java.awt.Color loadBackGroundColor(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getBackGroundJavaColor();
	}

	public boolean loadBlackWhitePrinting(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getBlackWhitePrinting();
	}

	public int loadCurveRadius(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getCurveRadius();
	}

	public boolean loadBackgroundImageVisible(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).isBackgroundImageVisible();
	}

	public boolean loadGridActive(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).isGridActive();
	}

	public int loadGridSize(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getGridSize();
	}

	public String loadGroupPath(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getGroupPath();
	}

	public String loadTypeName(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getTypeName();
	}

	public String loadLinkURL(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getLinkURL();
	}

	public int loadPlacedAttrHandling(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getPlacedAttrHandling();
	}

	public boolean loadPrintOrientationLandscape(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getPrintOrientationLandscape();
	}

	public short loadPrintScale(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getPrintScale();
	}

	public boolean loadNewEdgeOrthogonal(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).isNewEdgeOrthogonal();
	}

	public boolean loadHideAssignmentSymbol(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getHideAssignmentSymbol();
	}

	public int loadLogUnitsPerInch(UmlElementBase diagramBase)
	{
		// Does not consult the model: every diagram reports the same fixed value.
		return 254;
	}

	public short loadScale(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getScale();
	}

	public boolean loadTextOpaque(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getTextOpaque();
	}

	public Image loadBackGroundImage(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getBackgroundImage();
	}

	public AMetafile loadAssignmentSymbol(UmlElementBase diagramBase)
	{
		return getIArisModel(diagramBase).getAssignmentSymbol();
	}

	/**
	 * This load can write to the model. If the options attribute is missing, the runtime settings'
	 * default string is stored in it. Later loads then take the attribute branch and get the same
	 * options until storePresentationOptions replaces them.
	 */
	public DisplayOptionsMap loadPresentationOptions(UmlElementBase diagramBase)
	{
		UmlAttrDef attrDef = getUmlArisModel(diagramBase).getAttrDef(OPTIONS_ATTRIBUTE);

		String optionsStr;
		if (attrDef != null)
		{
			optionsStr = attrDef.getStringAttrValue();
		}
		else
		{
			optionsStr = getUmlRuntimeEnvironment().getSettings().getDefaultDisplayOptions();
			getUmlArisModel(diagramBase).setStringAttrValue(OPTIONS_ATTRIBUTE, optionsStr);
		}

		// Each call parses the string into a new map. Edits to the returned map persist only when
		// it is passed to storePresentationOptions.
		DisplayOptionsMap map = new DisplayOptionsMap();
		map.stringToOptions(optionsStr);
		return map;
	}

	public void storePresentationOptions(UmlElementBase diagramBase, DisplayOptionsMap map)
	{		
		// Serialises the whole map and overwrites the stored string. Nothing is merged with the
		// earlier value.
		String optionsStr = map.optionsToString();

		getUmlArisModel(diagramBase).setStringAttrValue(OPTIONS_ATTRIBUTE, optionsStr);
	}

	public DisplayOptionsMap createPresentationOptions(UmlElementBase diagramBase)
	{
		// diese Methode kann nicht implementiert werden, da ARIS-Diagramm-Objekte nur in ARIS selbst anlegbar sind
		ADebug.Assert(false, "Diagramm können vom Designer nicht selbst neu erzeugt werden");
		// Always returns null after the assertion.
		return null;
	}

	public void storeArcRadius(UmlElementBase diagramBase,int arcRadius)
	{
		getIArisModel(diagramBase).setArcRadius(arcRadius);
	}

	public void storeBackGroundColor(UmlElementBase diagramBase, java.awt.Color color)
	{
		getIArisModel(diagramBase).setBackGroundJavaColor(color);
	}

	public void storeBlackWhitePrinting(UmlElementBase diagramBase, boolean blackwhitePrinting)
	{
		getIArisModel(diagramBase).setBlackWhitePrinting(blackwhitePrinting);
	}

	public void storeCurveRadius(UmlElementBase diagramBase, int curveRadius)
	{
		getIArisModel(diagramBase).setCurveRadius(curveRadius);
	}

	public void storeBackgroundImageVisible(UmlElementBase diagramBase, boolean backgroundImageVisible)
	{
		getIArisModel(diagramBase).setBackgroundImageVisible(backgroundImageVisible);
	}

	public void storeGridActive(UmlElementBase diagramBase, boolean gridActive)
	{
		getIArisModel(diagramBase).setGridActive(gridActive);
	}

	public void storeGridSize(UmlElementBase diagramBase, int gridSize)
	{
		// The int is narrowed to short, so values outside -32768 to 32767 wrap. For example, 40000
		// is stored as -25536.
		getIArisModel(diagramBase).setGridSize((short)gridSize);
	}

	public void storePlacedAttrHandling(UmlElementBase diagramBase, int placedAttrHandling)
	{
		getIArisModel(diagramBase).setPlacedAttrHandling(placedAttrHandling);
	}

	public void storePrintOrientationLandscape(UmlElementBase diagramBase, boolean printOrientationLandscape)
	{
		getIArisModel(diagramBase).setPrintOrientationLandscape(printOrientationLandscape);
	}

	public void storePrintScale(UmlElementBase diagramBase, short printScale)
	{
		getIArisModel(diagramBase).setPrintScale(printScale);
	}

	public void storeIsNewEdgeOrthogonal(UmlElementBase diagramBase, boolean isOrthogonal)
	{
		getIArisModel(diagramBase).setIsNewEdgeOrthogonal(isOrthogonal);
	}

	public void storeHideAssignmentSymbol(UmlElementBase diagramBase, boolean hideAssignmentSymbol)
	{
		getIArisModel(diagramBase).setHideAssignmentSymbol(hideAssignmentSymbol);
	}

	public void storeScale(UmlElementBase diagramBase, short scale)
	{
		getIArisModel(diagramBase).setScale(scale);
	}

	public void storeTextOpaque(UmlElementBase diagramBase, boolean textOpaque)
	{
		getIArisModel(diagramBase).setTextOpaque(textOpaque);
	}

	/**
	 * Liefert die PresentationElement (Occs) des Diagramms.
	 */
	public Iterator loadDiagramElements(UmlElementBase diagramBase)
	{
		UmlArisModel umlArisModel = getUmlArisModel(diagramBase);

		// The order matters. Pruning and repositioning run before the subclass hook, so the hook
		// sees the reduced set of occurrences. Both run before the model elements are listed for
		// conversion.
		removeNotDisplayableArisElements(umlArisModel);
		loadingPresentationElements(umlArisModel);

		// in ArisObjekte umwandeln
		Iterator allIArisModelElements = umlArisModel.getAllModelElements().iterator();

		// und in UmlPresentationElements konvertieren (über Helper-Klasse)
		Collection occsIterator = UmlArisPresentationHelper.loadElementOccs(allIArisModelElements, getOccLoader());
		
		// Hands back an iterator over the converted collection. Removing through it affects only
		// that collection.
		return occsIterator.iterator();
	}

	/**
	 * Acts only on models not written by the UML designer. In those models it deletes graphic
	 * occurrences of item type 1 and text occurrences that isPlacedModelAttribute accepts, and it
	 * moves every other text occurrence through correctPositionOfTextOcc. Models written by the
	 * designer are left unchanged.
	 */
	private void removeNotDisplayableArisElements(UmlArisModel umlArisModel)
	{
		if (UmlArisUtility.isModelWrittenByUmlDesigner(umlArisModel) == false)
		{
			//Wenn wir nicht die Designer-Daten lesen, dann muss das UML-LayoutDiagramm auf die
			//mit dem UML-Designer darstellbaren Diagramm-Objekte reduziert werden.
			//daher werden alle nicht-darstellbaren GFX-Occs entfernt
			Collection allOccs = new java.util.ArrayList(umlArisModel.getArisModel().getAllIArisOccs());

			// Loops over a list copied before any deletion, so the loop does not walk the model's
			// own collection while occurrences are deleted from the model.
			Iterator itOccs = allOccs.iterator();
			while (itOccs.hasNext())
			{
				IArisModelElement occ = (IArisModelElement)itOccs.next();
				// Null entries and already deleted occurrences are skipped. They are neither
				// deleted again nor repositioned.
				if (occ == null || occ.isDeleted())
				    continue;
				// Occurrences that are neither graphic nor text occurrences are kept as they are.
				if (occ instanceof IArisGfxOcc)
				{
					if (occ.getItemTypeNum() == 1)
					{
						occ.delete();
					}
				}
				else if (occ instanceof IArisTextOcc)
				{
					IArisTextOcc textOcc = (IArisTextOcc)occ;

					if (isPlacedModelAttribute(textOcc))
						occ.delete();
					else
						correctPositionOfTextOcc(textOcc);
				}
			}
		}
	}

	/**
	 * Prüfe, ob das Attribut (TextOcc) ein durch Füllen des Attibuts mit Drop abgelegtes Modell (Typ-Abhängigkeit)
	 * repräsentiert.
	 * Unterscheidung: IArisModellHandle.Id # -1  TRUE
	 * * IArisModellHandle.Id = -1  FALSE
	 */
	private boolean isPlacedModelAttribute(IArisTextOcc textOcc)
	{
		// Reads the attribute in the environment language with -1 as the default. A missing
		// attribute therefore yields -1 and counts as not placed.
		return textOcc.getIArisDefinition().getIntAttrValue(1387, textOcc.getIArisEnvironment().getIArisLanguage(), -1) !=
		       -1;
	}

	/**
	 * Korrigiert die Position eines TextOcc auf Grundlage der bestehenden Attribut-Position,
	 * der verwendeten Schrift (Attribut) und des Textes (Attribut).
	 */
	private void correctPositionOfTextOcc(IArisTextOcc textOcc)
	{
		//das umrechnen erfordert ein wenig mehr Aufwand:
		//der Rechteck-Wert wird NICHT verwendet, aber auf die Position kommt es an!
		Point location = new Point(textOcc.getBounds().getLocation());

		// The text measured is the plain text of attribute 1 of the occurrence's definition. A
		// missing attribute, or one that is not a text attribute, is measured as an empty text.
		IArisAttrDef attrDef = UmlArisUtility.getAttrDef(textOcc.getIArisDefinition(), 1);
		String attrText;
		if (attrDef instanceof IArisAttrTextDef)
			attrText = ((IArisAttrTextDef)attrDef).getValue().getPlainText();
		else
			attrText = "";

		String[] lines = ATextHelper.splitIntoLines(attrText);

		// Measures with the occurrence's own font style sheet, resolved for the environment
		// language.
		Font font = textOcc.getFontStylesheet().getGraphicsFont(textOcc.getIArisEnvironment().getIArisLanguage()).getCanvasFont();

		Dimension bounds = ATextHelper.getBounds(lines, font);
		// Example: if "A" measures 12 high, a 100x30 text block grows to 112x42.
		if (textOcc.getDisplayAsPostIt())
		{
			// Textoccs, die als PostIt dargestellt werden müssen, vergrößern sich um Schriftgröße in x- und y-Richtung
			int fontHeight = ATextHelper.getBounds("A", font).height;
			bounds.width += fontHeight;
			bounds.height += fontHeight;
		}

		int align = textOcc.getTextAlignment();

		// The stored location is treated as an anchor, and the code converts it into a top-left
		// corner. Alignment 0 keeps x. Alignment 1 moves x left by the full width. Any other value
		// moves it left by half the width. Example: anchor (500, 300), bounds 200x40 and alignment
		// 2 give x = 400, and the vertical shift below makes y = 280.
		switch (align)
		{
			case 0 :
				//linksbündige Texte haben einen Offset 0
				break;

			case 1 :
				//rechtsbündige Texte haben volle Breite
				location.x -= bounds.width;
				break;

			default :
				//mittige Texte haben halbe Breite
				location.x -= bounds.width / 2;				
				break;
		}

		//vertikal um die halbe Höhe verschieben
		location.y -= bounds.height / 2;

		// Writes the measured size at the shifted corner. A later call reads its location from
		// these new bounds, so each call shifts the text again.
		textOcc.setBounds(new Rectangle(location, bounds));
	}

	/**
	 * Fügt neues Element in das Diagramm ein
	 */
	public void addDiagramElement(UmlElementBase diagramBase, UmlElementBase presentationElementBase)
	{
		// keine besondere Logik im ARIS-Modell nötig
		ADebug.Assert(diagramBase instanceof UmlArisModel, "Parameter diagramBase muss vom Typ UmlArisModel sein!");
		ADebug.Assert(presentationElementBase instanceof UmlArisModelElement, "Parameter presentationElementBase muss vom Typ UmlArisModelElement sein!");

		UmlArisModel model4Diagram = (UmlArisModel)diagramBase;
		UmlArisModelElement modelElement4Occ = (UmlArisModelElement)presentationElementBase;

		// Makes no change. It only asserts that the occurrence's owning ARIS model is the same
		// item as this diagram.
		ADebug.Assert(modelElement4Occ.getArisModel().areArisItemEquals(model4Diagram),
			                                            "Occ gehört nicht zum richtigen Modell!");
	}

	/**
	 * Entferne Element aus dem Diagramm
	 */
	public void removeDiagramElement(UmlElementBase diagramBase, UmlElementBase presentationElementBase)
	{
		// keine besondere Logik im ARIS-Modell nötig
	}

	/**
	 * Diese Methode ist ein Callback, damit im Subtyp zusätzliche Vorarbeiten vor 
	 * dem Laden der Presentationselements durchgeführt werden können.
	 */
	protected void loadingPresentationElements(UmlArisModel model)
	{
	}

	/**
	 * Ermittelt Definitionen die mit dem Diagramm-Modell verlinkt sind
	 */
	public List loadLinkedModelElements(UmlElementBase diagramBase)
	{
		ADebug.Assert(diagramBase instanceof UmlArisModel, "Parameter diagramBase muss vom Typ UmlArisModel sein!");

		UmlArisModel umlArisModel = (UmlArisModel)diagramBase;
		IArisEnvironment environment = umlArisModel.getEnvironment();

		// Wraps each linked object definition in a new UmlObjDef for the diagram's environment.
		// Only those for which isUmlRelevant is true are kept. The result is a new list, which is
		// empty when no definition qualifies.
		Collection linkedDefs = umlArisModel.getArisModel().getLinkedObjdefs();
		ArrayList diagramDefs = new ArrayList();
		for (Iterator iter = linkedDefs.iterator(); iter.hasNext(); )
		{
			IArisObjDef arisDef = (IArisObjDef)iter.next();
			UmlObjDef umlDef = new UmlObjDef(arisDef, environment);
			if (umlDef.isUmlRelevant())
				diagramDefs.add(umlDef);
		}
		return diagramDefs;
	} //loadLinkedModelElements

	public UmlElementBase loadNamespace(UmlElementBase diagramBase)
	{
		// A wrong type only prints a console message and returns null. Unlike the assertion-based
		// methods, this never asserts.
		if (!(diagramBase instanceof UmlArisModel))
		{
			// nur Warnung, kein Fehler
			System.out.println("UmlArisDiagramFactory::loadNamespace: falscher Typ für diagramBase");
			return null;
		}

		UmlArisModel umlArisModel = (UmlArisModel)diagramBase;

		UmlElementBase result = UmlArisNamespaceHierarchy.getDiagramNamespace(umlArisModel);
		return result;
	}

	public void storeNamespace(UmlElementBase diagramBase, UmlElementBase namespaceBase)
	{
		if (!(diagramBase instanceof UmlArisModel))
		{
			System.out.println("UmlArisDiagramFactory::storeNamespace: invalid type diagramBase");
			return;
		}
		// A null namespace passes both checks and reaches setNamespace as null. Any other value
		// that is not a UmlObjDef is rejected with a message.
		if (namespaceBase != null && (!(namespaceBase instanceof UmlObjDef)))
		{
			System.out.println("UmlArisDiagramFactory::storeNamespace: invalid type for namespaceBase");
			return;
		}

		UmlArisModel umlArisModel = (UmlArisModel)diagramBase;

		UmlArisNamespaceHierarchy.setNamespace (umlArisModel, (UmlObjDef)namespaceBase);
	}

	/**
	 * Liefert für alle Schriftformate der Umgebung einen Font-Deskriptor.
	 * @param diagramBase Referenz auf das Diagramm
	 * @return Liste der Font-Deskriptoren der Modell-Schriftarten.
	 */
	public List loadAvailableFontDescriptors(UmlElementBase diagramBase)
	{
		// Casts without the type assertion. It builds one descriptor per font style sheet, in
		// array order, all bound to the environment's current language.
		UmlArisModel umlArisModel = (UmlArisModel)diagramBase;
		IArisEnvironment env = umlArisModel.getEnvironment();

		IArisFontStylesheet[] fonts = env.getAllFontStylesheets();
		
		List result = new ArrayList(fonts.length);
		for (int i=0; i<fonts.length; i++)
		{
			UmlFontDescriptor fd = new UmlArisFontDescriptor(fonts[i], env.getIArisLanguage());
			result.add(fd);
		}
		
		return result;
	}

	/**
	 * Die Standardschriftart, die bei Diagammen verwendet werden soll.
	 * @param diagramBase Referenz auf das Diagramm
	 * @return Font-Deskriptor des Standard-Schriftformats der Umgebung.
	 */
	public UmlFontDescriptor loadDefaultFontDescriptor(UmlElementBase diagramBase)
	{
		UmlArisModel umlArisModel = (UmlArisModel)diagramBase;
		IArisEnvironment env = umlArisModel.getEnvironment();

		// Uses the environment's default style sheet with the same language binding as
		// loadAvailableFontDescriptors.
		return new UmlArisFontDescriptor(env.getDefaultFontStyleSheet(), env.getIArisLanguage());
	}

	private OccLoader getOccLoader()
	{
		return m_occLoader;
	}

	/**
	 * Gibt zum Diagramm den Identifier vom Mutterdiagramm zurück, in dem die Schrift definiert ist
	 * @param diagramBase Referenz auf das Diagramm
	 * @return Identifier auf das Objekt indem die Schrift definiert ist
	 */
	public UmlId getDiagramIdForDescriptor(UmlElementBase diagramBase)
	{
		// Returns the diagram itself as the identifier when its type is wrong or its ARIS model
		// has no model info. Otherwise it returns a UmlArisLinkedModelBase that wraps the model
		// info.
		if (!(diagramBase instanceof UmlArisModel))
		{
			System.out.println("UmlArisDiagramFactory::getDiagramIdForDescriptor: falscher Typ für diagramBase");
			return diagramBase;
		}

		IArisModelInfo modelInfo = ((UmlArisModel)diagramBase).getArisModel().getArisModelInfo();

		if (modelInfo != null)
			return new UmlArisLinkedModelBase(modelInfo);
		else	
			return diagramBase;
	}

	final public boolean loadToLayoutOnOpen(UmlElementBase diagramBase)
	{
		if (!(diagramBase instanceof UmlArisModel))
		{
				System.out.println("UmlArisDiagramFactory::storeNamespace: invalid type diagramBase");
				return false;
		}

		UmlArisModel umlArisModel = (UmlArisModel)diagramBase;
		// Flag 8 holds the value that storeToLayoutOnOpen writes. Both methods are final, so
		// subclasses cannot move where it is kept.
		return umlArisModel.getFlag(8);
	}

	final public void storeToLayoutOnOpen(UmlElementBase diagramBase, boolean value)
	{
		if (!(diagramBase instanceof UmlArisModel))
		{
			System.out.println("UmlArisDiagramFactory::storeNamespace: invalid type diagramBase");
			return;
		}

		UmlArisModel umlArisModel = (UmlArisModel)diagramBase;
		umlArisModel.changeFlag(8, value);
	}
	
	
}
