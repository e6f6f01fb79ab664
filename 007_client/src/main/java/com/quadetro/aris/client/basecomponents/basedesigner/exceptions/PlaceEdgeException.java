package com.quadetro.aris.client.basecomponents.basedesigner.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.DesignerException;

/**
 * Wird geworfen für Fehler beim Platzieren einer Kante.
 */
public class PlaceEdgeException extends DesignerException {

	/**
	 * Not final, because the fields are set in init() so both constructors can share the checks.
	 */
	private IEdgeMetaInfo	m_metaInfo;
	private Presentation	m_source;
	private Presentation	m_target;

	/**
	 * Konstruktor.
	 * 
	 * @param metaInfo
	 *            alle Informationen, aus denen die Presentation erstellt werden kann, bzw. werden sollte, !=null
	 * @param source
	 *            Source, auf das reagiert werden sollte, !=null
	 * @param target
	 *            Target, auf das reagiert werden sollte, !=null
	 * @param message
	 *            Fehlermeldung
	 */
	public PlaceEdgeException(IEdgeMetaInfo metaInfo, Presentation source, Presentation target, String message) {
		super(message);
		// Both constructors delegate to init(); keep the checks there so the constructors cannot
		// drift apart.
		init(metaInfo, source, target);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param metaInfo
	 *            alle Informationen, aus denen die Presentation erstellt werden kann, bzw. werden sollte, !=null
	 * @param source
	 *            Source, auf das reagiert werden sollte, !=null
	 * @param target
	 *            Target, auf das reagiert werden sollte, !=null
	 * @param message
	 *            Fehlermeldung
	 * @param cause
	 *            der eigentliche Fehler
	 */
	public PlaceEdgeException(IEdgeMetaInfo metaInfo,
			Presentation source,
			Presentation target,
			String message,
			Throwable cause) {
		super(message, cause);
		init(metaInfo, source, target);
	}

	/**
	 * Only null is rejected. Source and target may be the same presentation, since nothing here
	 * requires them to differ.
	 */
	private void init(IEdgeMetaInfo metaInfo, Presentation source, Presentation target) {
		ADebug.Assert(metaInfo != null, "Parameter \"metaInfo\" darf nicht null sein!");
		ADebug.Assert(source != null, "Parameter \"source\" darf nicht null sein!");
		ADebug.Assert(target != null, "Parameter \"target\" darf nicht null sein!");

		// All three are stored as given, without copying.
		m_metaInfo = metaInfo;
		m_source = source;
		m_target = target;
	}

	/**
	 * @return Returns the metaInfo.
	 */
	public final IEdgeMetaInfo getMetaInfo() {
		return m_metaInfo;
	}

	/**
	 * @return Returns the source.
	 */
	public final Presentation getSource() {
		return m_source;
	}

	/**
	 * @return Returns the target.
	 */
	public final Presentation getTarget() {
		return m_target;
	}

}
