package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;

/**
 * Fuehrt Informationen ueber explizite und absolute Rechte an einer Datenbank.
 */
public class AAccessRightsHolder
{

	/**
	 * Plain public fields with no defaults. The holder checks nothing itself, so keeping explicit
	 * rights inside m_maxRights is up to whoever fills it.
	 */
	public AAccessRightsEnum m_expRights;
	public AAccessRightsEnum m_absRights;
	// Rechtebit-Maske ist erlaubt: kann Rechte anzeigen, die unter expRights oder
	// absrights liegen. Die expRights liegen immer in dieser Maske oder werden
	// darauf begrenzt. Anwendung: in Gruppen von User direkt wird ein Recht
	// gesetzt, das seinmal nicht gesetzt war, sprich: AAccessRightsEnum.NONE. Das
	// diese vorbelegte Einstellung dem neuen Recht keineswegs voll entspricht, jetzt z.B.
	// : AAccessRightsEnum.READ_SUBMIT sondern nicht ganz. DIese neue erlaubte Maske wird
	// ueber einen methodenaufruf auf dem Accsssrightsenum gebildet.
	public AAccessRightsEnum m_maxRights;

}
