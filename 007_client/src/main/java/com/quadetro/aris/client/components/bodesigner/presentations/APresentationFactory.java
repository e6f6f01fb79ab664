package com.quadetro.aris.client.components.bodesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbolHandler;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Factory for creating presentations as:
 * 	- set NodeId or other data with MetaInfo reference to presentation;
 * 	- using ADesignerFrame methods - getSymbolHandler(), getCache(), getAllCaches().
 */
public class APresentationFactory implements IPresentationConstants
{

	private final DesignerDocument m_document;
	private final ADesignerFrame m_frame;

	/**
	 * APresentationFactory constructor.
	 * 
	 * @param frame ADesignerFrame instance
	 */
	public APresentationFactory(ADesignerFrame frame)
	{
		m_frame = frame;
		// The document is captured once here; later changes to the frame's document are not seen.
		m_document = frame.getDesignerDocument();
	}

	private DesignerDocument getDocument()
	{
		return m_document;
	}
	
	private IPresentationController getPresentationController()
	{
		return getDocument().getPresentationController();
	}
	
	private IDeleteController getDeleteController()
	{
		return getDocument().getDeleteController();
	}
	
	/**
	 * @return symbol handler created for this designer frame
	 */
	public ASymbolHandler getSymbolHandler()
	{
		return m_frame.getSymbolHandler();
	}

	private ADesignerCache getCache()
	{
		return m_frame.getCache();
	}

	/**
	 * @return array of db caches sets to this desinger frame
	 */
	public ADesignerCache[] getAllCaches()
	{
		return m_frame.getAllCaches();
	}
	
	public void ensureCacheCreated(IDatabaseContext context)
	{
		m_frame.ensureCacheCreated(context);
	}

	/**
	 * Creates presentation, set NodeId or other data with MetaInfo reference to presentation.
	 * @param subject
	 * @return
	 */
	public NodePresentation createNodePresentation(ASubject subject)
	{
		NodePresentation presentation = new NodePresentation();
		// The handler is registered before the presentation reaches the controller, so the
		// controller never sees it without a handler.
		presentation.registerHandler(createPresentationHandler(presentation, subject));
		getPresentationController().addPresentation(presentation, null);
		return presentation;
	}

	/**
	 * creates a new edge presentation with the given source and target. 
	 * 
	 * @param source
	 * @param target
	 * @param id
	 * @return
	 */
	public EdgePresentation createEdgePresentation(NodePresentation source,	NodePresentation target, INodeId id)
	{
		// The symbol comes from whichever end is an edge symbol, source first. It is null when
		// neither end is one, and the draw handler then uses its defaults.
		ASymbol symbol = getSymbol(source,target);
		return createEdgePresentation(symbol, source, target, id);
	}
	
	/**
	 * creates a new edge presentation with the given source and target. 
	 * 
	 * @param symbol
	 * @param source
	 * @param target
	 * @param id
	 * @return
	 */
	public EdgePresentation createEdgePresentation(ASymbol symbol, NodePresentation source, NodePresentation target, INodeId id)
	{
		EdgePresentation presentation = new EdgePresentation(source, target);
		presentation.registerHandler(new AEdgeDrawHandler(presentation,symbol));
		// getEdgeHandler on the next line relies on this DefaultEdgeHandler being registered
		// first.
		presentation.registerHandler(new DefaultEdgeHandler(presentation));
		// Without a symbol the edge is drawn orthogonal.
		presentation.getEdgeHandler().setIsOrthogonal(symbol == null ? true : symbol.isOrthogonal());
		presentation.getNativeDataHandler().setNativeData(id);
		getPresentationController().addPresentation(presentation,null);
		return presentation;
	}
		
	/**
	 * gets all presentations from the DesignerDocument
	 * 
	 * @return all presentations
	 */
	public Presentation[] getAllPresentations()
	{
		return getDocument().getPresentationController().getPresentations(true);
	}
	
	/**
	 * gets all visible presentations from the DesignerDocument
	 * 
	 * @return the visible presentations
	 */
	public Presentation[] getVisiblePresentations()
	{
		return getDocument().getVisibilityController().getPresentations(true);
	}
	
	/**
	 * clears all presentations in this designer document
	 */
	public void clear()
	{
		getPresentationController().clearPresentations();
	}
	
	/**
	 * remove the given presentations from this designer document
	 * 
	 * @param presentations
	 */
	public void removePresentations(Presentation[] presentations)
	{
		getDeleteController().delete(presentations);
	}
	
	/**
	 * Creates the presentation handler with navigation buttons for the given subject.
	 * @param presentation
	 * @return
	 */
	private APresentationHandler createPresentationHandler(NodePresentation presentation, ASubject subject)
	{
		return new APresentationHandler(m_frame,presentation,subject,createButtons(subject));
	}

	private static APresentationHandler getHandler(NodePresentation presentation)
	{
		return (APresentationHandler)presentation.getNodeHandler();
	}
	
	private static ASymbol getSymbol(NodePresentation source, NodePresentation target)
	{
		ASymbol symbol = getSymbol(source);
		// Both ends must carry an APresentationHandler with a non-null symbol, or this call fails.
		if (symbol.isEdge())
			return symbol;
		symbol = getSymbol(target);
		if (symbol.isEdge())
			return symbol;
		return null;
	}
	
	private static ASymbol getSymbol(NodePresentation node)
	{
		return getHandler(node).getSymbol();
	}
	
	/**
	 * Getting symbol of current ASubject from symbol handler.
	 */
	public ASymbol getSymbol(ASubject subject)
	{
		ASymbolHandler symbolHandler = getSymbolHandler();
		// Returns null when there is no symbol handler or no subject.
		return (symbolHandler != null && subject != null) ? 
				symbolHandler.getSymbol(subject.getUserTypeId()) : null;
	}

	/**
	 * Creates buttons to navigate subject's linked subjects.
	 */
	private APresentationButton[] createButtons(ASubject subject)
	{
		Collection symbols = getSymbolHandler().getSymbols(subject.getUserTypes());
		// One button per symbol, keyed by ASymbol, so symbols that compare equal share a button.
		// Button order follows the HashMap and is not fixed.
		HashMap button2NodesMap = new HashMap();
		for (Iterator iter = symbols.iterator();iter.hasNext();)
		{
			ASymbol symbol = (ASymbol) iter.next();
			INodeId[] ids = subject.getLinkedSubjects(symbol.getUserTypes());
			// Node symbols collect linked ids directly. Any other symbol is treated as an edge:
			// its subjects are loaded from the default cache and assigned to buttons by their own
			// types.
			if (symbol.isNode())
			{
				// create button
				getButton(symbol, button2NodesMap).addNodeIds(ids);
			}
			else
			{
				addEdges(getCache().getSubjects(ids), subject, button2NodesMap);
			}
		}
		return (APresentationButton[]) button2NodesMap.values().toArray(new APresentationButton[button2NodesMap.size()]);
	}

	/**
	 * Adds the edge subjects to the buttons of their symbols.
	 */
	private void addEdges(ASubject[] subjects, ASubject subject, HashMap button2NodesMap)
	{
		for (int i = 0; i < subjects.length; i++)
			for (Iterator iter = getEdgeButtons(subjects[i], subject).iterator();iter.hasNext();)
				getButton((ASymbol) iter.next(), button2NodesMap).addEdge(subjects[i]);
	}

	/**
	 * Returns APresentationButton instance respective of given ASymbol instance.
	 */
	private static APresentationButton getButton(ASymbol symbol, HashMap button2NodesMap)
	{
		APresentationButton button = (APresentationButton) button2NodesMap.get(symbol);
		if (button == null)
		{
			button = new APresentationButton(symbol);
			button2NodesMap.put(symbol, button);
		}
		return button;
	}

	private Collection getEdgeButtons(ASubject edgeSubject, ASubject subject)
	{
		Collection symbols = getSymbolHandler().getSymbols(edgeSubject.getUserTypes());
		// remove symbol for this subject to prevent duplicate expand of subject of this subject (loop)
		if (hasOnlyThisSubjectThatType(edgeSubject, subject))
			symbols.remove(getSymbol(subject));
		return symbols;
	}
	
	private static boolean hasOnlyThisSubjectThatType(ASubject edgeSubject,ASubject subject)
	{
		// Uses the subject's single user type id, not its full list of user types.
		return edgeSubject.getLinkedSubjects(subject.getUserTypeId()).length == 1;
	}

}
