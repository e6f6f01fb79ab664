/*
 * Base class for option pages that write panel values into an IBaseOptions object, with an
 * optional second object of standard options. Subclasses supply apply(IBaseOptions) and
 * isStandardSelected; this class drives the preview, cancel and apply sequence around them.
 * preview first undoes any earlier preview through undoSetViewOptions, then applies to the live
 * options. cancel undoes the preview before delegating to the superclass. apply also undoes the
 * preview, and then writes only when needsSave or a successful preview asks for it.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionsManager;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.awt.Component;
import java.awt.Container;

public abstract class AAbstractOptionsPage extends ADefaultPropertyAndOptionPage {


    /**
     * Thrown by a subclass's apply(IBaseOptions) when the panel values cannot be written; preview
     * and apply turn it into a false result.
     */
    public static class ApplyNotPossibleException extends Exception {
        public ApplyNotPossibleException(String message) { super(message);}
    }
	
    private final boolean m_readOnly;
    
    /**
     * Set by the first preview and never cleared here, so every later undoPreview calls
     * undoSetViewOptions.
     */
    private boolean m_previewWasCalled = false;
    private final IBaseOptions  m_options;
    private final IBaseOptions  m_standardOptions;
 
    /**
     * Set after a successful preview, so apply still writes even when needsSave reports no change.
     */
    private boolean m_forceSave = false;


	protected AAbstractOptionsPage(IBaseOptions  options, IBaseOptions  standardOptions, boolean readOnly) {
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

    

	public boolean isReadOnly() {
		return m_readOnly;
	}

	public boolean canDoPreview() {
		return ! m_readOnly;
	}

    public boolean isInValidState() { return true;}
	
	public boolean isDataChangedByUser() {
		return !m_readOnly;
	}
	
	protected void undoPreview() {
		if (m_previewWasCalled) {
			getOptions().undoSetViewOptions();
		}
	}
	
	/**
	 * Undoing first keeps repeated previews from stacking on one another; the flag is set even if
	 * the apply below fails.
	 */
	public boolean preview() {
		undoPreview();
		m_previewWasCalled = true;
		try {
			apply(getOptions());
			m_forceSave = true;
			return true;
		} catch (ApplyNotPossibleException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public boolean cancel() {
		undoPreview();
		return super.cancel();
	}
	
	protected abstract void apply(IBaseOptions options) throws ApplyNotPossibleException;
	
	/**
	 * @return true, if the options have to be written on apply
	 */
	protected boolean needsSave() {
        return true;
    }

    protected abstract boolean isStandardSelected();
	
    /**
     * Disables every descendant component depth-first, but leaves the container passed in enabled.
     */
    public static void disableAllControllsRecursive(Container comp) {
        Component[] ca = comp.getComponents();
        for (int i = 0; i < ca.length; i++) {
            Component child = ca[i];

            child.setEnabled(false);

            if (child instanceof Container) {
                disableAllControllsRecursive((Container) child);
            }
        }
    }



	public boolean apply() {
        
		try {
			undoPreview();
			// Nothing to write: no change is reported and no preview touched the options.
			if (! needsSave() && ! m_forceSave) {
				return true;
			}
		
            // Standard options are written before the page's own options, so both receive the same
            // panel values.
            if (getStandardOptions() != null && isStandardSelected()) {
                apply(getStandardOptions());
            }
            IBaseOptions options = getOptions();
            apply(options);
            // Only an AModelOptionsManager is persisted here; other option types are only set.
            if (options instanceof AModelOptionsManager) {
            	((AModelOptionsManager) options).getOptions().save();
            }
            return true;
		} catch (ApplyNotPossibleException e) {
			return false;
		}
    }

}
