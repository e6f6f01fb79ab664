package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.Alignment;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APresentationCreationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APersitorFreeformText;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains static helper functions for actions.
 */
public class AActionHelper {
	
	/**
	 * Moves a rectangle if necessary to fit on the canvas.
	 * The position is clamped hard into the range 0..32700.
	 * @param rect rectangle to be adjusted for fitting on screen
	 * @return modified rect
	 */
	static Rectangle fitInCanvas(Rectangle rect) {
		// The start is clamped first, then the end. The rectangle is shifted, never resized. For
		// x=32650 and width 100, the end 32750 clamps to 32700, so x becomes 32600.
		int x = fitX(rect.x);
		int y = fitY(rect.y);
		// If the width is more than 32700, the right edge wins and x goes negative. For example,
		// width 33000 gives x = -300.
		x = fitX(x + rect.width) - rect.width;
		y = fitY(y + rect.height) - rect.height;
		return new Rectangle(x, y, rect.width, rect.height);
	}
	
	/**
	 * Both axes use the same range, 0..32700.
	 */
	private static int fitX(int x) {
		return Math.min(32700, Math.max(0, x));
	}
	
	private static int fitY(int y) {
		return Math.min(32700, Math.max(0, y));
	}
	
	
    /**
     * Place node at the location of the given mouse event.
     * 
     * @param doc 
     * 		to which shall be added
     * @param occ
     * 		to be added
     * @param location
     * @return 
     * 		the node generated while adding
     */
    protected static Presentation placeNode( DesignerDocument doc, AHasUnion occ, DesignerMouseEvent location ) {
    	// Whether the node joins a lane or parent automatically is decided by the document's
    	// embedding controller, not by the caller.
    	final boolean bautomaticLaneAssociation = doc.getEmbeddingController().automaticDetectParentChange();
	
    	// No hotspot, point or anchor is given, so the position comes only from the mouse event.
    	// NewPresentationCause.DROP treats it like a drop from the symbol bar.
    	Presentation r = doc.getCommandHandler().placeNode( 
    		new PlaceNodeCommandCreateData( 
			new AHasUnionMetaInfo(occ), // Use adapter instead of implementing the interface
			bautomaticLaneAssociation,
			null, // hotSpotNr
			null, // point,
			location,
			NewPresentationCause.DROP,    // is like DROP from a symbol bar!
			null ) // anchorPoint
			);
    	return r;
    }
    
    /**
     * Check wether a node and a model share the same IDatabaseContext
     * @param id Node Id to check
     * @param aModel 
     * 		Model to check for
     * @return true if both are in the
     * 		same IDatabaseContext
     */
    public static boolean sameDatabase( INodeId id, AModel aModel ) {
    	// The two are compared by equals on their database contexts.
    	return id.getDatabaseContext().equals(
    		aModel.getContext().getIDatabaseContext() );
    }
    
    /**
     * determines whether an IDesignerArisPresentation list consists of nodes
     * that are all of the class ACxnOcc.
     * 
     * @param list 
     * 		to check
     * @return true if every entry 
     * 		in the list is an ACxnOcc
     */
    static boolean onlyCxns( ArrayList list ) {
		// An empty list returns true.
		for ( int i = 0, n = list.size(); i < n; i++ )
	    	if ( !(list.get( i ) instanceof ACxnOcc)  )
	    		return false;
		return true;
    }

    //
    // conveniences to places single objects
    //

    /**
     * Get an AObjOcc from an Object def ID.
     * If in a lane use the given point for the location.
     * If an obj occ ID is given, its symbol is used, otherwise the
     * symbol is determined by the method.
     *
     * @param model
     * @param aLocation
     * @param anID
     * @param showErrorDialog
     */
    public static AObjOcc getObjOccFromDef(AModel model, Point aLocation, INodeId anID, boolean showErrorDialog) {
	// -1 means no symbol is proposed. The method then picks the symbol in the overload called
	// below.
	int aPropposedSymbolType = -1;
	// in case that an obj occ is dropped instead of an objectdef
	INodeId anIDOfObjDef = anID;
	// Only OBJDEF and OBJOCC ids are accepted. Any other kind returns null without a dialog.
	if( ! anID.getKind().equals(ANodeKind.OBJDEF)) {
	    if( ! anID.getKind().equals(ANodeKind.OBJOCC)) {
		return null;
	    }
		// obj occ id -> now we need the obj def id
		anIDOfObjDef = model.getDesignerComponent().getDefIDForOccID(anID);
		// For a dropped occ, its symbol type is kept so the new occ uses the same symbol.
		aPropposedSymbolType = ANodeIdHelper.getNodeType(anID);
	}

	if (anIDOfObjDef == null) {
	    showErrorDialog(model, "CANNOTFINDOBJDEF", showErrorDialog);
	    return null;
	}
	ADesignerContext refContext = model.getContext();
	ADesignerContext defContext = model.getDesignerComponent().getContextFromINodeId(anIDOfObjDef);
	// The definition must live in the model's own context. Otherwise DIFFERENTDB is reported.
	if (!refContext.equals(defContext)) {
	    showErrorDialog(model, "DIFFERENTDB", showErrorDialog);
	    return null;
	}
	// A null result here is reported like a missing definition.
	AObjDef theDef = refContext.getObjDefLock(refContext.getVActionObjectId(anIDOfObjDef), model);
	if (theDef == null) {
	    showErrorDialog(model, "CANNOTFINDOBJDEF", showErrorDialog);
	    return null;
	}
	if( ! checkPermanentLocks(theDef, model, showErrorDialog)) {
	    return null;
	}


	// On this path the template is always applied.
	AObjOcc theOcc = getObjOccFromDef(model, aLocation, theDef, aPropposedSymbolType, true, showErrorDialog);
	return theOcc;
    }

    /**
     * Checks the permanent locks the given model on a given obj def.
     *
     * Shows also an error Dialog if the obj is locked.
     *
     * @param theDef
     * @param model
     * @param showErrorDialog
     * @return true if the def is not locked.
     */
    public static boolean checkPermanentLocks(AObjDef theDef, AModel model, boolean showErrorDialog) {
	IOID aDefLockOwnerID = theDef.getLockOwnerID();
	// A conflict exists only when the model has a lock owner, the definition has a lock owner, and
	// that owner is not the current user. An unlocked model or definition always passes.
	if ( ( model.getLockOwnerID() != null ) && (aDefLockOwnerID != null) && ( !aDefLockOwnerID.equals(model.getContext().getCurrentUserID ()) ) ) {
	    // The user name of the lock owner fills the placeholder in the message.
	    showErrorDialog(model, "OBJDEFSLOCKED", showErrorDialog, model.getContext().getUserName(aDefLockOwnerID));
	    return false;
	}
	return true;
    }

    /**
     * Show the Error Dialog with the format string ".Text.STR"
     *
     * @param model
     *      The model is needed to create the dialog
     * @param namespace
     *      The resource namespace
     * @param showErrorDialog
     *      If true show the error dialog otherwise don't show anything
     */
    private static void showErrorDialog(AModel model, String namespace, boolean showErrorDialog, String... prams ) {
	// When this is false nothing is shown, but callers still return null or false.
	if (showErrorDialog ) {
	    String text = model.getDesignerComponent().getBundle().getString(namespace + ".Text.STR");
	    // Formatting runs only when parameters are passed.
	    if(prams.length > 0){
		text = ATextHelper.FormatString(text, prams);
	    }
	    AMessageDialog.showErrorDialog(model.getDesignerComponent().getParentFrame(), text);
	}
    }

    /**
     * Place obj occ from obj def at point  into  model
     * if in a lane use the given point for the location
     * use aProposedSymbolType if defined otherwise use default
     *
     * @param model
     * @param aLocation
     * @param anObjDef
     * @param aProposedSymbolType
     * @param applyTemplate
     * @param showErrorDialog
     */
    public static AObjOcc getObjOccFromDef(AModel model, Point aLocation, AObjDef anObjDef, int aProposedSymbolType, boolean applyTemplate, boolean showErrorDialog) {
	if (anObjDef == null) {
            return null;
        }

        // auf gleiche SWC pruefen
        if ( !sameSWC(model.getDesignerComponent(), model, anObjDef) ) {
            showErrorDialog(model, "SWCVMISMATCH", showErrorDialog);
            return null;
        }

	// A negative value means no symbol was proposed, so the model's method is asked. If it is
	// still negative, the symbol is not allowed in this model.
	if (aProposedSymbolType < 0) {
	    aProposedSymbolType = model.getMethod().getSymbolForModel(model, aProposedSymbolType, anObjDef);
	}

	if (aProposedSymbolType < 0) {
	    showErrorDialog(model, "NOTALLOWEDINMODEL", showErrorDialog);
	    return null;
	}

	// occ auf zufaelliger position?
	if(aLocation == null) {
	    // no reason to set a good location just create an object that can be used
	    AObjOcc theOcc = new AObjOcc(new Point(0, 0), aProposedSymbolType,  anObjDef, model);
	    if(applyTemplate) {
		model.applyTemplate(theOcc, false);
	    }
	    return theOcc;
	}

	// With a location, the point must lie in a lane cell. A null cell is reported as
	// NOTALLOWEDINLANECELL.
	ALaneCell cell = model.findLaneCell(aLocation);

	// ist symbol in cell erlaubt
	if (cell == null || !cell.isAllowedSymbol(aProposedSymbolType)) {
	    showErrorDialog(model, "NOTALLOWEDINLANECELL", showErrorDialog);
	    return null;
	}

	// max anzahl der noch verfuegbaren obj occs
	int count = cell.getMaxNumObjOccsAllowed() - cell.getNumObjOccs();
	// This is the remaining capacity of the cell. For example, a maximum of 3 with 3 occs present
	// gives 0, which is rejected.
	if (count < 1) {
	    showErrorDialog(model, "MAXLANECELLNUMEXCEEDED", showErrorDialog);
	    return null;
	}

	// obj occ erstellen
	AObjOcc occ = new AObjOcc(aLocation, aProposedSymbolType,  anObjDef, model);
	// The template is applied before the occ is fitted to the lane grid. Attribute assignment runs
	// last.
	if(applyTemplate) {
	    model.applyTemplate(occ, false);
	}
	// lane zellen sind im grid - occ genau positionieren
	model.fitIntoLaneOnGrid(occ, cell);
	// Attributrelvante Zuordnung des Occ bei Drag & Drop in eine Lane
	APresentationCreationHandler.attributeRelevantDropFromExternal(aLocation, occ);

	return occ;
    }


    /**
     * Compares the ARIS OIDs of the model and the object through the container's command
     * controller.
     */
    public static boolean sameSWC(ADesignerComponent aComponent, AModel model, AArisObject anObjDef) {
        // auf gleiche SWC pruefen
        return aComponent.getContainer().getCommandController().sameSWC(model.getArisOID(), anObjDef.getArisOID());
    }


    /**
     * Returns a number in 1..maxNumber. It returns -1 when maxNumber is not positive, when the
     * user cancels, or on an unexpected exception. Otherwise it keeps asking.
     */
    static int askNumber(String titleKey, String textKey, int maxNumber, IResourceBundle bundle, Frame aParentFrame) {
	if (maxNumber <= 0) {
	    AMessageDialog.showErrorDialog(aParentFrame, bundle.getString("NOSPACEAVAIL.Text.STR"));
	    return -1;
	}

	String value;
	while(true)
	{
	    try {
		value = AOptionPane.showInputDialog(aParentFrame, bundle.getString(textKey), bundle.getString(titleKey));

		// Cancel was pressed in the dialog
		if(value == null) {
		    return -1;
		}

		// Text that is not a number falls through to the retry message, and so does a number out
		// of range.
		int number = Integer.parseInt(value);

		if(number >= 1 && number <= maxNumber) {
		    return number;
		}
	    }
	    catch (NumberFormatException ex) {}
	    catch (Exception ex) {
		// Any other exception ends the dialog loop with -1.
		return -1;
	    }

	    // invalid input: show a message and ask again
	    AOptionPane.showMessageDialog(
		    aParentFrame,
		    ATextHelper.FormatString(bundle.getString("NONUMBERDIALOG.Text.STR"), Integer.toString(maxNumber)),
		    bundle.getString("NONUMBERDIALOG.Title.DBT"),
		    0);
	}
    }


    static Point getPointFromEvent(ActionEvent evt, DesignerPane pane) {
        // The event source must be an Object[] whose first element is a MouseEvent. Anything else
        // throws a ClassCastException.
        MouseEvent mouseEvent = (MouseEvent) (((Object[]) evt.getSource())[0]);
        return getPointFromMouseEvent(mouseEvent, pane);
    }
 

    public static Point getPointFromMouseEvent(MouseEvent mouseEvent, DesignerPane pane) {
        Point pos = mouseEvent.getPoint();
        // The mouse point is in pixels. Callers get logical units.
        return pane.convertPixelsToLogUnits(pos);
    }

    /**
     * Returns the attribute Occurrence of a given Model that is unter a
     * Position.
     * @param theModel the model where the search shall be performed.
     * @param p The position in logfunits where the cursor is.
     * @return The attr occurrence below the position.
     */
    public static IDesignerAttrOcc getAttrOccHit(AModel theModel, Point p) {
	AHasUnion[] occs = theModel.getAllUnhiddenPresentations();
	// Walks from the end of the array, so later presentations are tested first.
	for (int i = occs.length - 1; i >= 0 ; i--) {
	    if (occs[i] instanceof AOcc) {
		IDesignerAttrOcc r = getAttrOccHit((AOcc)occs[i], p);
		if (r != null) {
		    return r;
		}
	    }
	    // If a presentation is hit and none of its attribute occs is, the search stops. Attribute
	    // occs beneath it are never returned.
	    if (occs[i].hitTest(p)) {
		return null;
	    }
	}
	return null;
    }

    /**
     * Get the hit instrance attribute occ or null
     *
     * @param aOcc
     *          to search in
     * @param aPoint
     *          The point in logical units
     *
     * @return AttrOcc or null.
     */
    public static IDesignerAttrOcc getAttrOccHit( AOcc aOcc, Point aPoint) {
        return aOcc.getAttrOccHit(aPoint);
    }
    
    /**
     * Setting the given textocc to the saved persitor freeformtext.
     * 
     * @param aOcc
     *            The textocc to set
     * @param doc
     *            The document to the given text part of.
     * @param aModel
     *            The model to the given text part of.
     */
    public static void setTextOccToSavedProperties(ATextOcc aOcc, DesignerDocument doc, AModel aModel) {
        APersitorFreeformText persitor = new APersitorFreeformText(doc, aModel);
        // Each property is applied only when a saved value exists. Otherwise the occ keeps its
        // current setting.
        if (persitor.getFont() != null) {
            aOcc.setFontStyle(persitor.getFontsStyleSheet(persitor.getFont()));
        }
        if (persitor.getAlignment() != null) {
            Alignment alignment = persitor.getAlignment();
            // Alignment is stored as a short: 0 for left, 1 for center, 2 for right.
            if (alignment.equals(Alignment.LEFT))
                aOcc.setAlignment((short) 0);
            if (alignment.equals(Alignment.RIGHT))
                aOcc.setAlignment((short) 2);
            if (alignment.equals(Alignment.CENTER))
                aOcc.setAlignment((short) 1);
        }
        if (persitor.getDisplayAsPostIt() != null) {
            aOcc.setDisplayAsPostIt(persitor.getDisplayAsPostIt());
        }
        if (persitor.getWithAttributeName() != null) {
            aOcc.setDisplayWithName(persitor.getWithAttributeName());
        }
        if (persitor.getCharFormatsForbidden() != null) {
            aOcc.setCharFormatsForbidden(persitor.getCharFormatsForbidden());
        }
    }   
    
    /**
	 * Sends a vetoable event to the BS which checks if the node or the dragged
	 * selection can be pasted with the current Mouse Position. If the event is
	 * consumed by the BS the AActionGraphicsDragGesturePaste will not paste the node
	 * or the selection. This method creates an instance of the class
	 * AClientEventArguments which is given to the BS in addition to the vetoable event
	 * 
	 * @param aPasteMode
	 *            Mode of the AActionGraphicsDragGesturePaste
	 * @param aModel
	 *            Model to send the event for
	 * @param nodeIDs
	 *            List of the Node IDs of the pasted item
	 * @param pasteBounds
	 *            List of the bounds of the pasted items
	 * @return the result of sending the vetoable event
	 */
    public static boolean sendVetoablePasteEvent(APasteMode aPasteMode, AModel aModel, List<INodeId> nodeIDs, List<Rectangle> pasteBounds) {
        return sendVetoablePasteEvent(aPasteMode, aModel, nodeIDs, pasteBounds, null);
    }

    /**
     * As above; the pasted presentations' data, if given, goes with the event as "paste_data".
     */
    public static boolean sendVetoablePasteEvent(APasteMode aPasteMode, AModel aModel, List<INodeId> nodeIDs, List<Rectangle> pasteBounds, IPastePresentationsData pasteData) {
        AClientEventArguments args = new AClientEventArguments();
        if (pasteData != null)
            args.add("paste_data", pasteData);
        Rectangle[] aList = new Rectangle[pasteBounds.size()];
        args.add("bounds", pasteBounds.toArray(aList));
        String type = getPasteType(aPasteMode);
        // "paste_type" is added only when the mode maps to a type.
        if (type != null)
            args.add("paste_type", type);
        INodeId ids[] = new INodeId[nodeIDs.size()];
        // The result of sendVetoableEvent is returned unchanged.
        return aModel.getDesignerComponent().sendVetoableEvent(2030, nodeIDs.toArray(ids), args);

    }

    /**
	 * Returns the paste type for different paste modes. This type must be given
	 * to the BS for the vetoable paste event.
	 * 
	 * @param aPasteMode
	 *            current paste type
	 * @return corresponding paste type to the give paste mode
	 */
    public static String getPasteType(APasteMode aPasteMode) {
        // Occurrence paste and default paste share one type. Any other mode, including null, gives
        // null.
        if (aPasteMode == APasteMode.OCCURENCE_PASTE || aPasteMode == APasteMode.DEFAULT_PASTE)
            return "paste_occurence_copy";
        if (aPasteMode == APasteMode.DEFINITION_PASTE)
            return "paste_definition_copy";
        if (aPasteMode == APasteMode.MASTER_PASTE)
            return "paste_master_copy";
        if (aPasteMode == APasteMode.VARIANT_PASTE)
            return "paste_variant_copy";
        else
            return null;
    }

}
