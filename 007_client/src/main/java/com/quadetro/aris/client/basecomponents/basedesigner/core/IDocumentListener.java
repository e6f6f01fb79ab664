/*
 * Defines a no-argument documentChanged callback for listeners of the IListener family.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.common.basedesigner.core.IListener;

public interface IDocumentListener extends IListener
{
    void documentChanged();
}
