package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;

/**
 * Die Parameter zum Erzeugen eines Befehls zum Einbetten von
 * untergeordneten Präsentationen.
 */
public class EmbedCommandCreateData implements ICommandCreateData, IEmbedCommandCreateData
{
	/**
	 * Both values are stored as given and are never copied.
	 */
	private final Presentation m_parent;
	private final Presentation[] m_presentations;

	/**
	 * Der Konstruktor.
	 * 
	 * @param parent Die Präsentation, die als Elternpräsentation dient. (nicht null)
	 * @param presentations Die unterzuordnenden Präsentationen. (nicht null und keine Elemente sind null)
	 */
	public EmbedCommandCreateData(final Presentation parent, final Presentation[] presentations)
	{
		ADebug.Assert(null != parent, "Parameter \"parent\" darf nicht null sein!");
		// The document check below reads the first element, so the array must not be empty.
		ADebug.Assert(null != presentations && 0 < presentations.length,
				"Parameter \"presentations\" darf nicht null oder leer sein!");
		// Only the first element is compared with the parent. The next check ties the remaining
		// elements to that first element.
		ADebug.Assert(parent.getDesignerDocument() == presentations[0].getDesignerDocument(),
				"Pr\u00e4sentationen \"parent\" und \"presentations\" m\u00fcssen im selben Dokument sein!");
		ADebug.Assert(PresentationHelper.allPresentationsAreInSameDocument(presentations),
				"Alle Pr\u00e4sentationen von \"presentations\" m\u00fcssen im selben Dokument sein!");

		m_parent = parent;
		m_presentations = presentations;
	}

	/**
	 * Liefert die Präsentation, die als Elternpräsentation dient.
	 * 
	 * @return Die Präsentation, die als Elternpräsentation dient. (nicht null)
	 */
	public final Presentation getParent()
	{
		return m_parent;
	}

	/**
	 * Liefert die unterzuordnenden Präsentationen.
	 * 
	 * @return Die unterzuordnenden Präsentationen. (nicht null und keine Elemente sind null)
	 */
	public final Presentation[] getPresentations()
	{
		// Returns the array passed to the constructor, not a copy.
		return m_presentations;
	}

}
