package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The base class for each page within Business Publisher wizards.
 */
public abstract class ABPAssistentPage extends ADefaultWizardPage 
{
    /** The main panel. */
    protected ALabelPanel m_mainpanel=null;
    
    /** The size of this page. */
    private ADialogPageSize m_PageSize = null;
    
    /** A reference to the client application. */
    protected ABusinessPublisherComponent m_ClientComponent = null;
    
    /** Indicates if the main gui panel has already been created. */
    private boolean m_bGuiPanelCreated = false;
    
    /** The wizard mode: create, edit, etc. */
    protected ABPOperationMode m_WizardMode;
    
    /**
     * Creates an Business Publisher assistant page with base page size.
     */
    protected ABPAssistentPage(String sTitle, ABPOperationMode wizardMode) 
    {
        this(sTitle, ADialogPageSize.BASE, wizardMode);
    }
    
    /**
     * Creates an Business Publisher assistant page.
     * @param pageSize
     */
    protected ABPAssistentPage(String sTitle, ADialogPageSize pageSize, ABPOperationMode wizardMode) 
    {
        super(sTitle);
        m_PageSize = pageSize;
        m_WizardMode = wizardMode;
    }
    
    /**
     * The default never blocks navigation. The wizard handler combines this with its own check, so
     * overriding here can only restrict moving on.
     */
    public boolean canGotoNextPage()
    {
        return true;
    }
    
    public ADialogPageSize getPreferredSize() 
    {
        return m_PageSize;
    }
    
    /**
     * Returns whether the page accepted its settings. The export wizard handler uses the summary
     * page's result as the Finish outcome.
     */
    public abstract boolean apply();
         
    /**
     * Returns the resource bundle for this component.
     */
    protected IResourceBundle getBundle() 
    {
        // m_ClientComponent is null until a subclass assigns it. Any resource lookup made before
        // that throws NullPointerException.
        return m_ClientComponent.getBundle();
    }

    /**
     * Returns the mnemonic bound to the specified resource identifier
     * defined in the resource bundle when applicable.
     *
     * @param mnemonicResourceId Resource id of the mnemonic
     *
     * @return Mnemonic value
     */
    protected char getMnemonic(String mnemonicResourceId) 
    {
        return getBundle().getMnemonic(mnemonicResourceId);
    }
    
    /**
     * Returns the string bound to the specified resource identifier
     * defined in the resource bundle when applicable.
     *
     * @param stringResourceId Resource id of the string
     *
     * @return Resource string
     */
    protected String getString(String stringResourceId) 
    {
        return getBundle().getString(stringResourceId);
    }
    
    public APanel getGuiPanel() 
    {
        // The content is built lazily, once, on the first request. createContent must assign
        // m_mainpanel, or null is returned every time.
        if(!m_bGuiPanelCreated)
        {
            createContent();
            m_bGuiPanelCreated = true;
        }
        
        return m_mainpanel;
    }
    
    /**
     * Create the panel content, set to the m_mainpanel field.
     */
    protected abstract void createContent();
    
    protected void setVerticalScrollbarPos(final JScrollBar scrollbar, final int value) 
    {
        // The value is applied only after the scrollbar next reports an "AccessibleValue" change.
        // The listener removes itself, so this happens once. invokeLater applies the value after
        // the current event has been processed.
        scrollbar.getAccessibleContext().addPropertyChangeListener(
            new PropertyChangeListener() 
            {
                public void propertyChange(PropertyChangeEvent evt) 
                {
                    if (evt.getPropertyName().equals("AccessibleValue")) 
                    {
                        scrollbar.getAccessibleContext().removePropertyChangeListener(this);
                        SwingUtilities.invokeLater(new Runnable() 
                        {
                            public void run() 
                            {
                                scrollbar.setValue(value);
                            }
                        });
                    }
                }
            });
    }

    protected JScrollPane createScrollPane(Component view)
    {
        JScrollPane scrollpane = new JScrollPane(view);
        return scrollpane;
    }
    
    /**
     * Returns the stored wizard mode.
     * @return ABPOperationMode
     */
    protected ABPOperationMode getWizardMode()
    {
        return this.m_WizardMode;
    }
    
    protected void updateOKButton()
    {
        // Notifies the page listeners so that the wizard buttons are re-evaluated.
        super.fireStateHasChanged();
    }
    
}
