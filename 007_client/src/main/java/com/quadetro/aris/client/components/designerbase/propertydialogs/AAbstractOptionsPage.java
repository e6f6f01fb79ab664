/*
 * Base for option pages that edit an IBaseOptions object and, optionally, a second set of standard
 * options. Subclasses supply apply(IBaseOptions), which writes the panel state into the given
 * options, and isStandardSelected. preview() first undoes any earlier preview, then applies the
 * panel to the working options and marks the page for saving. cancel() and apply() also undo a
 * pending preview first. apply() writes the standard options before the working ones, and it saves
 * only when the working options are an AModelOptionsManager.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionsManager;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.awt.Component;
import java.awt.Container;

abstract public class AAbstractOptionsPage extends ADefaultPropertyAndOptionPage {

    private final IBaseOptions m_options;
    private final IBaseOptions m_standardOptions;
    /**
     * Set after a successful preview so that apply() writes and saves even when needsSave()
     * reports no change.
     */
    private boolean m_forceSave = false;
    private final boolean m_readOnly;
    private boolean m_previewWasCalled = false;

    public boolean isReadOnly() {
        return m_readOnly;
    }

    /**
     * Disables every child and, for each child that is a Container, its children in turn; the
     * container passed in keeps its own state.
     */
    public static void disableAllControllsRecursive(Container container) {
        final Component[] components = container.getComponents();

        for (int n = 0; n < components.length; ++n ) {
            final Component component = components[n];
            component.setEnabled(false);
            if (component instanceof Container) {
                final Container subContainer = (Container)component;
                disableAllControllsRecursive(subContainer);
            }
        }
    }

    /**
     * 
     * @param options
     *                settings to apply
     * @param standardOptions
     *                settings to apply IF checkbox 'set as default parameter'
     *                has been selected
     */
    protected AAbstractOptionsPage(IBaseOptions options, IBaseOptions standardOptions, boolean readOnly) {
        super();
        m_options = options;
        m_standardOptions = standardOptions;
        m_readOnly = readOnly;
    }

    protected IBaseOptions getOptions() {
        return m_options;
    }

    protected IBaseOptions getStandardOptions() {
        return m_standardOptions;
    }

    @Override
    public boolean canDoPreview() {
        return !m_readOnly;
    }

    @Override
    public boolean isInValidState() {
        return true;
    }

    @Override
    public boolean isDataChangedByUser() {
        return !m_readOnly;
    }

    /**
     * Reverts view options only once preview() has run on this page; before that nothing was set,
     * so there is nothing to undo.
     */
    protected void undoPreview() {
        if (m_previewWasCalled) {
            getOptions().undoSetViewOptions();
        }
    }

    @Override
    public boolean preview() {
        undoPreview();
        m_previewWasCalled = true;
        try {
            apply(getOptions());
            m_forceSave = true;
        } catch (ApplyNotPossibleException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean cancel() {
        undoPreview();
        return super.cancel();
    }

    static public class ApplyNotPossibleException extends Exception {
        public ApplyNotPossibleException(String logmessage) {
            super(logmessage);
        }

    }

    protected abstract void apply(IBaseOptions options) throws ApplyNotPossibleException;

    /**
     * Subclasses override this to let apply() skip writing when nothing changed; the default
     * always writes.
     */
    protected boolean needsSave() {
        return true;
    }

    protected abstract boolean isStandardSelected();

    @Override
    public boolean apply() {
        try {
            undoPreview();
            // Nothing to write: no change was reported and no preview was applied, which still
            // counts as success.
            if (!needsSave() && !m_forceSave) {
                return true;
            }

            if (null != getStandardOptions() && isStandardSelected()) {
                apply(getStandardOptions());
            }
            final IBaseOptions options = getOptions();

            apply(options);

            if (options instanceof AModelOptionsManager) {
                ((AModelOptionsManager) options).getOptions().save();
            }
        } catch (ApplyNotPossibleException e) {
            return false;
        }
        return true;
    }
}
