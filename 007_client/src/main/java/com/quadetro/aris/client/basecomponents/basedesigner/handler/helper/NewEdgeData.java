package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/**
 * Beinhaltet alle relevanten Informationen über die neue Kante, die erstellt werden soll.
 */
public final class NewEdgeData {

	/**
	 * Source-Presentation
	 */
	private Presentation m_source;

	/**
	 * Target-Presentation
	 */
	private Presentation m_target;

	/**
	 * Gibt an, ob Source und Target in der Richtung vertauscht sind.
	 */
	private final boolean m_isEdgeReverse;

	/**
	 * Gibt an, ob die Kante der voreingestellte Kantentyp ist.
	 */
	private final boolean m_edgeKindIsDefault;

	/**
	 * Meta Informationen zur neuen Kante
	 */
	private final IEdgeMetaInfo m_edgeMetaInfo;

	/**
	 * Erzeugt ein neues Objekt mit den gewünschten Daten
	 * 
	 * @param source
	 *            Source-Presentation, darf nicht <code>null</code> sein
	 * @param target
	 *            Target-Presentation, darf nicht <code>null</code> sein
	 * @param edgeMetaInfo
	 *            Edgespezifische Informationen
	 * @param isEdgeReverse
	 *            Gibt an, ob Source und Target in der Richtung vertauscht sind
	 * @param edgeKindIsDefault
	 *            Gibt an, ob die Kante der voreingestellte Kantentyp ist
	 */
	public NewEdgeData(Presentation source, Presentation target,
					   IEdgeMetaInfo edgeMetaInfo, boolean isEdgeReverse,
					   boolean edgeKindIsDefault) {
		// edgeMetaInfo is checked only here because it is final and has no setter.
		ADebug.Assert(edgeMetaInfo != null, "Parameter \"edgeMetaInfo\" darf nicht null sein!"); //$NON-NLS-1$
		// Source and target go through the setters so that the constructor and later changes apply
		// the same non-null check.
		setSource(source);
		setTarget(target);
		// These three fields are fixed at construction, and only source and target can be replaced
		// afterwards.
		m_edgeMetaInfo = edgeMetaInfo;
		m_isEdgeReverse = isEdgeReverse;
		m_edgeKindIsDefault = edgeKindIsDefault;
	}

	/**
	 * Liefert die Source-Presentation
	 * 
	 * @return Source-Presentation
	 */
	public final Presentation getSource() {
		return m_source;
	}

	/**
	 * Setzt die Source-Presentation
	 * 
	 * @param source
	 *            Source-Presentation, darf nicht <code>null</code> sein
	 */
	public final void setSource(Presentation source) {
		ADebug.Assert(source != null, "Parameter \"source\" darf nicht null sein!"); //$NON-NLS-1$
		m_source = source;
	}

	/**
	 * Liefert die Target-Presentation
	 * 
	 * @return Target-Presentation
	 */
	public final Presentation getTarget() {
		return m_target;
	}

	/**
	 * Setzt die Target-Presentation
	 * 
	 * @param target
	 *            Target-Presentation, darf nicht <code>null</code> sein
	 */
	public final void setTarget(Presentation target) {
		ADebug.Assert(target != null, "Parameter \"target\" darf nicht null sein!"); //$NON-NLS-1$
		m_target = target;
	}

	/**
	 * Gibt an, ob Source und Target in der Richtung vertauscht sind
	 * 
	 * @return Wahr, wenn vertauscht
	 */
	public final boolean isEdgeReverse() {
		// This flag is set only by the constructor. Swapping source and target later through the
		// setters does not update it.
		return m_isEdgeReverse;
	}

	/**
	 * Gibt an, ob die Kante der voreingestellte Kantentyp ist
	 * 
	 * @return Wahr, wenn voreingestellter Kantentyp
	 */
	public final boolean isEdgeKindIsDefault() {
		// Like the reverse flag, this is fixed at construction and never derived from the
		// presentations.
		return m_edgeKindIsDefault;
	}

	/**
	 * Liefert eine Instanz, welche die edge-spezifischen Informationen enthält
	 * 
	 * @return Edgespezifische Informationen
	 */
	public final IEdgeMetaInfo getEdgeMetaInfo() {
		return m_edgeMetaInfo;
	}
}
