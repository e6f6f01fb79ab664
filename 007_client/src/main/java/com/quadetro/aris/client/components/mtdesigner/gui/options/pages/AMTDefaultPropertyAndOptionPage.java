/*
 * Base class of the MT designer's property and option pages: keeps the component, container,
 * method, node, element properties, read-only flag and localized bundle that subclasses fill and
 * use. The constructor resolves the container and the bundle for the interface locale, so the
 * component passed in must not be null. Most page callbacks return fixed defaults that subclasses
 * may override. saveProperty is the shared write path, storing a value first in an
 * AMTElementProperty and then in the model through the macro designer.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTInfoComponentContainer;
import com.quadetro.aris.client.components.mtdesigner.properties.AMTAdminBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AMTDefaultPropertyAndOptionPage extends ADefaultPropertyAndOptionPage
{
    //component
    protected IClientComponent m_component;
    
    //container
    protected IClientContainer m_container;
            
    //method of the model which the component belongs to
    protected IMethod m_method;

    //nodeid of the item which the component belongs to
    protected INodeId m_node;
    
    //object which represents the element properties, e.g. 
    //actperformedby,target etc.
    protected AMTElementProperties m_elementProperties;
    
    //flag to describe the read only state
    protected boolean m_readOnlyState;
    
    /**
     * Bundle for the interface locale, resolved once in the constructor and used by subclasses for
     * texts and help ids.
     */
    protected IResourceBundle mBundle;
    /**
     * Reported by isChanged(); false unless a subclass sets it.
     */
    protected boolean mIsChanged = false;
    
    public AMTDefaultPropertyAndOptionPage(String pTitle, IClientComponent pComponent)
    {
        super(pTitle);
        m_component = pComponent;
        m_container = m_component.getContainer();
        mBundle = AMTAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
    }
    
    public String getHelpId()
    {
    	// The help id comes from the bundle of the designer component or the info component
    	// container; any other component gets "".
    	if(m_component instanceof AMTDesignerComponent)
    	{
    		return ((AMTDesignerComponent)m_component).getBundle().getString("HID_AMT_DEFAULT_PROPERTY_AND_OPTION_PAGE.HLP");
    	}
    	else if (m_component instanceof AMTInfoComponentContainer)
    	{
    		return ((AMTInfoComponentContainer)m_component).getBundle().getString("HID_AMT_DEFAULT_PROPERTY_AND_OPTION_PAGE.HLP");
    	}
    	else
    	{
    		return "";
    	}
    }
    
    public boolean isDataChangedByUser()
    {
        return true;
    }
    
    public INodeId getNode()
    {
    	return m_node;
    }
    
	@Override
	public boolean reset()
	{
		return true;
	}
	
	public boolean canDoPreview()
	{
		return false;
	}
	
	@Override
	public boolean preview()
	{
		return false;
	}
	
	public boolean isChanged()
	{
		return mIsChanged;
	}
	
	public String getPageId()
	{
		return "";
	}
	
	public boolean isInitialised()
	{
		return true;
	}
	
	public void setInitialised()
	{
		
	}
	
	public boolean canDoReset()
	{
		return false;
	}
	
	public void saveTextFieldValues()
	{
			
	}
	    
    /**
     * saves an AMTElementProperty to the model
     * @param pProp	The property to save
     * @param pNewValue the new value of the property
     */    
    protected void saveProperty(AMTElementProperty pProp, Object pNewValue)
    {
        // A null property or value is ignored without acquiring a designer.
        if (null != pProp && pNewValue != null)
        {
            IDesigner lDsgn = AMacroDesignerHelper.getMacroDesigner(this.m_component.getContainer());
            try
            {
            	// The in-memory value is updated first, so the property holds the new value even
            	// when the model write below is skipped or fails.
            	pProp.setCurrentValue(pNewValue);
                // A model definition is written only while the model is open and not read-only,
                // and otherwise the value stays only in the property; any other definition is
                // written persistently without that check.
                if(pProp.getDefinition() instanceof IModel)
                {
                	IModel lModel = (IModel)pProp.getDefinition();
                	//check for model readonly flag and model is opened
                	if (lDsgn.isOpen(lModel) && !lDsgn.isReadonly(lModel))
                	{
                		lDsgn.setAttribute(lModel, lModel, pProp.getAttrTypeNum(), pNewValue, null);
                	}
                }
                else
                	lDsgn.setAttributePersistent(pProp.getDefinition(), pProp.getAttrTypeNum(), pNewValue, null);
            }
            catch(AMacroException lExp)
            {
                IClientLogger.Logger.severe(lExp, "");
            }
            finally
            {
            	// The designer is released both on success and after a logged macro error.
            	AMacroDesignerHelper.destroy(lDsgn);
            }
        }
    }
}
