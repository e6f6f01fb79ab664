/*
 * Callback that receives a model element chosen by quick browsing together with an integer
 * position, and reports whether an element can be shown at a given position.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.common.gui.IChooseActionListener;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public interface IUMLQuickBrowseTarget extends IChooseActionListener {
    void quickBrowsedElement(IUmlModelElement element, int position);

    boolean canShowElement(IUmlModelElement element, int position);
}
