/*
 * Moves the selection in the designer with the arrow keys. When exactly one presentation is
 * selected, the key is mapped to a compass direction, every node presentation in the document is
 * wrapped for AKeyboardNavigator, and the navigator picks the nearest one in that direction. The
 * found node is selected through SelectionHelper and the key event is consumed. Scrolling to the
 * node is queued on the Swing event queue. The MyDiagramAccess and PresentationNavigateable
 * adapters are rebuilt on every key press.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.interaction.keyboardnavigation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultKeyInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class ADFKeyboardNavigationInteraction extends DefaultKeyInteraction {
	

	/**
	 * Pane whose document is read on each key press and which is later asked to scroll to the new
	 * target.
	 */
	private DesignerPane m_designerPane;

	public ADFKeyboardNavigationInteraction(DesignerPane m_designerPane) {
		super();
		this.m_designerPane = m_designerPane;
	}

	@Override
	public boolean keyPressed(KeyEvent e) {
		DesignerDocument designerDocument = m_designerPane.getDesignerDocument();
		// Navigation starts only from a single selected presentation, and getSelectedPresentation
		// in MyDiagramAccess reads index 0 relying on this check; with zero or several selected
		// the key is left unhandled.
		if(designerDocument.getSelectionController().getSelectedPresentationsCount() != 1) {
			return false;
		}
		int keyCode = e.getKeyCode();
		
		NaviationDirection naviationDirection;
	
		// Only the four arrow keys map to a direction; any other key leaves the direction null and
		// the method returns false.
		switch (keyCode) {
		case KeyEvent.VK_LEFT:
			naviationDirection = NaviationDirection.WEST;	
			break;
		case KeyEvent.VK_RIGHT:
			naviationDirection = NaviationDirection.EAST;
			break;
		case KeyEvent.VK_UP:
			naviationDirection = NaviationDirection.NORTH;	
			break;
		case KeyEvent.VK_DOWN:
			naviationDirection = NaviationDirection.SOUTH;	
			break;

		default:
			naviationDirection = null;
		}
		
		if(naviationDirection == null) {
			return false;
		}
		
		NodePresentation target = calculateNewSelection(designerDocument, naviationDirection);
		// Null when nothing lies in that direction or the selected presentation is not among the
		// node presentations.
		if(target == null){
			return false;
		}
		
		final Presentation[] presentations = {target};
		SelectionHelper.selectPresentations(designerDocument, presentations, true);
		// Consuming marks the key as handled so it is not processed further.
		e.consume();
		// Scrolling runs later on the Swing event queue, after this handler returns.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				getDesignerPane().showPresentations(presentations, false);
			}
		});
	
		return true;
	}

	private NodePresentation calculateNewSelection(DesignerDocument designerDocument, NaviationDirection naviationDirection) {
		AKeyboardNavigator aKeyboardNavigator = new AKeyboardNavigator();
		MyDiagramAccess myDiagramAccess = new MyDiagramAccess(designerDocument);
		// Null when the selected presentation matched none of the wrapped node presentations.
		if(myDiagramAccess.getSelectedNavigatable() == null) {
			return null;
		}
		// The cast holds because MyDiagramAccess fills its list only with PresentationNavigateable
		// instances.
		PresentationNavigateable best = (PresentationNavigateable) aKeyboardNavigator.getBestNavigateable(myDiagramAccess, myDiagramAccess.getSelectedNavigatable(),naviationDirection);
		if(best == null) {
			return null;
		} else {
			return best.getNodePresentation();
		}
	}
	
	/**
	 * Per-press snapshot of the document's node presentations, remembering the wrapper whose
	 * presentation equals the current selection; if several are equal, the last one wins.
	 */
	private static class MyDiagramAccess implements DiagramAccess {
		
		ArrayList<INavigateable> navigateables = new ArrayList<INavigateable>();
		private PresentationNavigateable selectedNavigatable;
		
		
		public MyDiagramAccess(DesignerDocument document){
			Presentation selectedPresentation = getSelectedPresentation(document);
			for (NodePresentation presentation : PresentationHelper.getNodePresentations(document, false)) {
				PresentationNavigateable presentationNavigateable = new PresentationNavigateable(presentation);
				navigateables.add(presentationNavigateable);
				if(presentation.equals(selectedPresentation)){
					selectedNavigatable = presentationNavigateable;
				}
				
			}
		}
		
		
		private Presentation getSelectedPresentation(
				DesignerDocument designerDocument) {
			return designerDocument.getSelectionController().getSelectedPresentations()[0];
		}

		public PresentationNavigateable getSelectedNavigatable(){
			return selectedNavigatable;
		}


		@Override
		public Iterable<INavigateable> getNavigateables() {
			return navigateables;
		}
		
	}

	/**
	 * Exposes a node presentation's bounding rectangle to the navigator; it keeps Object identity
	 * equality, so the navigator's equals check excludes only the very wrapper passed as the
	 * start.
	 */
	public static class PresentationNavigateable implements INavigateable {
		
		private final NodePresentation m_allToplevelPre;

		public PresentationNavigateable(NodePresentation allToplevelPre) {
			super();
			this.m_allToplevelPre = allToplevelPre;
		}

		@Override
		public Rectangle getBounds() {
			return m_allToplevelPre.getBoundingRect();
		}

		public NodePresentation getNodePresentation() {
			return m_allToplevelPre;
		}
		
		
		
	}
	
}
