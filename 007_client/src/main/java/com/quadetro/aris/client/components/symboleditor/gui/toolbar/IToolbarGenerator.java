/*
 * Declares how a toolbar is built. Items are added either as actions or as components with a
 * tooltip, separators can be inserted, and separate hooks cover initialization, state refresh and
 * completion.
 */
package com.quadetro.aris.client.components.symboleditor.gui.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;

import javax.swing.JComponent;

public interface IToolbarGenerator {

    void initToolbar();

    void addToolbarItem(final StandardActionBase action);

    void addToolbarItem(final JComponent component, final String toolTip);

    void addToolbarSeparator();

    void updateToolbarStates();

    void toolbarFinished();

}
