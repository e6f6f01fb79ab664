/*
 * Sets up a fixed-size options dialog (780 by 600, no help button, embedded help only) and passes
 * its delete and properties buttons to an optional delegate, answering false when there is none.
 * Reset and validation walk the inherited m_Pages array and act only on pages that are
 * AExtensionOptionPage; other page types are left to the base class.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Iterator;

public class AExtensionDialogHandler extends ADefaultOptionsDialogHandler implements IExtensionDialogHandler, IModelState
{
    private final IDialogDelegateHandler m_handlerDelegater;

    public AExtensionDialogHandler(String sTitle, String helpID, IDialogDelegateHandler handlerDelegator)
    {
        super(sTitle, helpID, true);
        m_handlerDelegater = handlerDelegator;
    }

    public ADialogPageSize getPreferredPageSize()
    {
        return new ADialogPageSize(780, 600);
    }

    public Dimension getMinimalDialogSize()
    {
        return new Dimension(780, 600);
    }

    public boolean isHelpVisible()
    {
        return false;
    }

    public ALeftBlockType getLeftBlockType()
    {
        return ALeftBlockType.EMBEDDED_HELP_ONLY;
    }

    public boolean deleteButtonPressed()
    {
        // A null delegate is allowed: the short-circuit makes the press report false instead of
        // calling through.
        return null != m_handlerDelegater && m_handlerDelegater.deleteButtonPressed();
    }

    public boolean propertiesButtonPressed()
    {
        return null != m_handlerDelegater && m_handlerDelegater.propertiesButtonPressed();
    }
    
    public boolean canDoReset(IPropertyAndOptionPage page)
    {
        return true;
    }
    
    public boolean handleReset(IPropertyAndOptionPage page)
    {
        // Every extension page is reset first; because || short-circuits at the return,
        // super.handleReset runs only when no page of that type was found.
        boolean bDidAnything = false;
        for (Iterator<IPage> iter = Arrays.asList(m_Pages).iterator(); iter.hasNext();)
        {
            IPage _page = iter.next();
            if (_page instanceof AExtensionOptionPage)
            {
                ((AExtensionOptionPage)_page).handleReset();
                bDidAnything = true;
            }
        }
        return bDidAnything || super.handleReset(page); 
    }
    
    public void checkValidity() throws NotValidException 
    {
        // The first page whose checkValidity throws NotValidException ends the loop, so later
        // pages are not checked.
        for (Iterator<IPage> iter = Arrays.asList(m_Pages).iterator(); iter.hasNext();)
        {
            IPage _page = iter.next();
            if (_page instanceof AExtensionOptionPage)
            {
                ((AExtensionOptionPage)_page).checkValidity();
            }
        }
    }
}
