/*
 * Lets a paste element hand itself to a presentation provider and get back a presentation of type
 * T, in this code by calling the provider's overload for its own class.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.IDFPasteElementPresentationProvider;

public interface IDFPasteable<T extends Presentation> {

    T providePresentation(IDFPasteElementPresentationProvider presentationProvider);

}
