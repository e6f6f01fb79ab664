package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.io.Serializable;

/**
 * Grundklasse für die Zeichen-Algorithmen
 * Wird für die generische Zeichenklasse ABPDrawer benötigte
 * Methods, aber keine Konkrete Zeichenimplementierung
 *
 *
 */
public interface IBPDrawer extends Serializable {
}
