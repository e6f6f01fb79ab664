package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Kopieren von Formateigenschaften von einem Objekt auf ein oder mehrere andere Objekte.
 */
public interface ICopyFormatInteraction extends IInteraction 
{
	/**
	 * Interaction activate.
	 */
	public void activate();
	
	/**
	 * Interaction deactivate.
	 */
	public void deactivate();

	/**
	 * Übernimmt die zu kopierenden Formateigenschaften von der aktuell selektierten Presentation.
	 */
	public void setCopyFormatPropertiesFromSelectedPresentation();
	
	/**
	 * Gibt wahr, wenn Formateigenschaften von der aktuellen Selektion kopiert werden können.
	 * 
	 * @return <code>true</code>, wenn kopieren der Formateigenschaften erlaubt ist, ansonsten <code>false</code>
	 */	
	public boolean isCopyFormattingsFromSelectedPresentationAllowed();
}
