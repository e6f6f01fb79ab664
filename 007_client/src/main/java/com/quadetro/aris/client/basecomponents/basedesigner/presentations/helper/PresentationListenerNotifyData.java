/*
 * Carries the data of one presentation-listener notification: its kind, the subject presentation,
 * and an optional edge, parent and old and new lane cell. Values come either from the initializing
 * constructor or from a later call to setData, which the constructor delegates to, so both paths
 * run the same checks. The getters only return the stored fields. Which optional values must be
 * non-null depends on the kind, and every check is made with ADebug.Assert.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListenerNotifyData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

//~--- classes ----------------------------------------------------------------

/**
 * Default-Implementierung von {@link IPresentationListenerNotifyData}.
 */
public class PresentationListenerNotifyData implements IPresentationListenerNotifyData
{
	/****************************************************************************
	 *                                                                          *
	 * Data                                                                     *
	 *                                                                          *
	 ****************************************************************************/
    /** The notification kind. */
    private IPresentationListener.PresentationNotifyKind m_notifyKind;
    /** Subject of the event delivery. */
    private Presentation m_presentation;
    /** The connected edge, if any. */
    private EdgePresentation m_edge;
    /** Parent of the subject presentation, if any. */
    private Presentation m_parent;
    /** Representation for old lane data. */
    private ILaneCell m_oldLaneCell;
    /** Representation for new lane data. */
    private ILaneCell m_newLaneCell;

	/****************************************************************************
	 *                                                                          *
	 * Construction                                                             *
	 *                                                                          *
	 ****************************************************************************/
	/**
	 * Default constructor, leaves all data unset.
	 */
    public PresentationListenerNotifyData()
    {
		// Until setData is called, every getter returns null, including kind and presentation,
		// which setData asserts non-null.
		m_notifyKind = null;
		m_presentation = null;
		m_edge = null;
		m_parent = null;
		m_oldLaneCell = null;
		m_newLaneCell = null;
    }

	/**
	 * Initializing constructor.
	 */
    public PresentationListenerNotifyData(IPresentationListener.PresentationNotifyKind notifyKind, Presentation presentation, EdgePresentation edge, Presentation parent, ILaneCell oldLaneCell, ILaneCell newLaneCell)
    {
		// Delegating keeps the checks in one place; since setData is final, a subclass cannot
		// replace what runs during construction.
		setData(notifyKind, presentation, edge, parent, oldLaneCell, newLaneCell);
    }

	/**
	 * Setzt die Daten dieser Notifikation-Instanz.
	 */
    public final void setData(IPresentationListener.PresentationNotifyKind notifyKind, Presentation presentation, EdgePresentation edge, Presentation parent, ILaneCell oldLaneCell, ILaneCell newLaneCell)
    {
		// Kind and presentation are required for every notification kind; the remaining values are
		// checked only for the kinds that use them.
		ADebug.Assert(notifyKind != null, "Parameter \"notifyKind\" darf nicht null sein!");
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		m_notifyKind = notifyKind;
		m_presentation = presentation;
		m_edge = edge;
		// Edge notifications must name the edge that was added or removed; for other kinds the
		// edge may be null.
		if (m_notifyKind == IPresentationListener.PresentationNotifyKind.EDGE_ADDED || m_notifyKind == IPresentationListener.PresentationNotifyKind.EDGE_REMOVED)
			ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
		m_parent = parent;
		// Embedding notifications must name the parent presentation; for other kinds the parent
		// may be null.
		if (m_notifyKind == IPresentationListener.PresentationNotifyKind.EMBEDDED || m_notifyKind == IPresentationListener.PresentationNotifyKind.UNEMBEDDED)
			ADebug.Assert(parent != null, "Parameter \"parent\" darf nicht null sein!");
		m_oldLaneCell = oldLaneCell;
		m_newLaneCell = newLaneCell;
		// For a lane-cell change the assertion passes when at least one of old or new is non-null;
		// both being null fails it.
		if (m_notifyKind == IPresentationListener.PresentationNotifyKind.LANECELL_CHANGED)
			ADebug.Assert(m_oldLaneCell != null || m_newLaneCell != null, "Mindestens einer der beiden Parameter \"m_oldLaneCell\" oder \"m_newLaneCell\" muss null sein!");
    }

	/****************************************************************************
	 *                                                                          *
	 * IPresentationListenerNotifyData                                          *
	 *                                                                          *
	 ****************************************************************************/
	/**
	 * @see IPresentationListenerNotifyData#getNotifyKind()
	 */
    public final IPresentationListener.PresentationNotifyKind getNotifyKind()
    {
        return m_notifyKind;
    }

	/**
	 * @see IPresentationListenerNotifyData#getPresentation()
	 */
    public final Presentation getPresentation()
    {
        return m_presentation;
    }

	/**
	 * @see IPresentationListenerNotifyData#getEdge()
	 */
    public final EdgePresentation getEdge()
    {
		// Non-null for EDGE_ADDED and EDGE_REMOVED by the setData check; for other kinds it may be
		// null.
		return m_edge;
    }

	/**
	 * @see IPresentationListenerNotifyData#getParent()
	 */
    public final Presentation getParent()
    {
		// Non-null for EMBEDDED and UNEMBEDDED by the setData check; for other kinds it may be
		// null.
		return m_parent;
    }

	/**
	 * @see IPresentationListenerNotifyData#getOldLaneCell()
	 */
    public final ILaneCell getOldLaneCell()
    {
		// For LANECELL_CHANGED this or getNewLaneCell is non-null, but either one alone may be
		// null.
		return m_oldLaneCell;
    }

	/**
	 * @see IPresentationListenerNotifyData#getNewLaneCell()
	 */
    public final ILaneCell getNewLaneCell()
    {
		// No check covers this value on its own; only the pair with the old lane cell is checked,
		// and only for LANECELL_CHANGED.
		return m_newLaneCell;
    }
}
