/*
 * Dialog page that shows the object-occurrence appearance panel and passes the dialog's apply,
 * preview, cancel and reset on to it. The panel is built only in initializePage, so apply and
 * cancel first check m_isPageInitialized and write access. reset, getGuiPanel and
 * getSelectedHeaderCells use the panel directly and need initializePage to have run.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.objOccProperty;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.AMatrixPropertyPage;
import com.quadetro.framework.gui.APanel;

import java.util.Collection;

/** 
 * The appearance page of a AMatrixObjectProperty Dialog of the matrix modeller
 */
public class AMatrixObjOccPropertyPage extends AMatrixPropertyPage
{
    private AMatrixObjOccPropertyPanel   m_objectPropertyPanel;
    /**
     * Stays false until initializePage builds the panel, so that cancel and apply can run on a
     * page that was never shown.
     */
    private boolean                       m_isPageInitialized;

     
    public AMatrixObjOccPropertyPage(AMatrixModellerComponent component)
    {
        super(component);
        m_isPageInitialized = false;
    }

    public APanel getGuiPanel()
    {
        return m_objectPropertyPanel;
    }
    
    public void initializePage()
    {
        m_objectPropertyPanel = new AMatrixObjOccPropertyPanel(getMatrixComponent());
        m_isPageInitialized = true;
    }
    
    public String getHelpId()
    {
        String ret = getBundle().getString("HID_MATRIX_PROPERTY_OBJECT_APPEARANCE_PAGE.HLP");
        return ret;
    }
    
    public String getTitle()
    {
        String title = getBundle().getString("ID_OBJECT_PROPERTY_PAGE.Appearance.TRI");
        return title;
    }
    
    public String getPageId()
    {
        return PageId.MatrixObjectPropertyOptionsPage.toString();
    }


    /**
     * @see AMatrixPropertyPage#isDataChangedByUser()
     * 
     */
    @Override
    public boolean isDataChangedByUser()
    {
        // Reports a change whenever the page is writable, so preview treats every writable page as
        // modified.
        return !isReadOnly();
    }

    
    /**
     * @see AMatrixPropertyPage#reset()
     * 
     */
    public boolean reset()
    {
        // Resets only the panel's controls to the saved values; the cells change when apply runs.
        m_objectPropertyPanel.reset();
        return true;
    }

    
    public boolean canDoPreview()
    {
        return getMatrix().hasWriteAccess();
    }


    public boolean preview()
    {
        // Preview writes the current control values into the cells through apply, which again
        // checks initialization and write access.
        if (isDataChangedByUser()) apply();
        return true;
    }

    
    public boolean cancel()
    {
        /* the page may not be initialized yet when cancel is pressed */
        if (m_isPageInitialized && getMatrix().hasWriteAccess()) m_objectPropertyPanel.cancel();
        return true;
    }

    
    public boolean apply()
    {
        if (m_isPageInitialized && getMatrix().hasWriteAccess())
        {
            m_objectPropertyPanel.applyChanges();
        }
        
        return true;
    }


    public Collection<AMatrixHeaderCell> getSelectedHeaderCells()
    {
        return m_objectPropertyPanel.getSelectedHeaderCells();
    }
}
