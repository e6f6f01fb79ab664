package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;

/**
 * Dieses Interface muss von allen Handlern implementiert werden, die Zugriff auf die grundlegenden Meta-Daten einer
 * Symbol-Presentation haben wollen.
 */
public interface IPresentationMetaInfoHandler extends IDesignerPresentationHandler
{
    /**
     * Liefert die Meta-Information des Symbols, das der Presentation zugrundeliegt.
     */
	IPresentationMetaInfo getMetaInfo();
}
