package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

/**
 * <p>
 * Basisinterface fuer explorerspezifische Verhalten der Komponenten (Eigenschaften und Interaktionen).
 * <br>
 * <br>
 * Das Interface enthaelt keine Methoden.
 * </p>
 */
public interface IExplorerHandler
{

   // Basis-Interface der Interfaces, die das Verhalten von Knoten [abh. vom Explorer] spezifizieren

}
