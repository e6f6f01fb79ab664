package com.quadetro.dl.shared;

/**
 * Diese Exception wird vom Lockservice geworfen, wenn die zugrundeliegende
 * Factory nicht erzeugt werden konnte. Die Ursache kann beispielsweise ein
 * Verbindungsfehler zur Datenbank sein oder ein unbekannter IntegrationMode.
 * Genauere Informationen liefert die der Konstruktor-Nachricht mitgelieferte
 * Detail-klasse.
 * 
 */
public class ALSCannotCreateFactoryException extends Exception {

	public ALSCannotCreateFactoryException(String message) {
		super(message);
	}

	/**
	 * detail becomes the cause, so the underlying connection or configuration error stays
	 * reachable through getCause().
	 */
	public ALSCannotCreateFactoryException(String message, Exception detail) {
		super(message, detail);
	}

	private static final long serialVersionUID = -3172340642392436565L;

}
