/*
 * Collects, for one occurrence or model, AMTElementProperty objects keyed by attribute number and
 * bound to the occurrence's definition or, without one, to the model. The constructor resolves the
 * definition and model through a macro designer, and init then registers a fixed set of attribute
 * numbers. For an occurrence it also reads the string attribute 3911 and parses it into
 * AMTItemSettings. Pages read properties through getElementProperty or getOrCreateElementProperty,
 * while removeElementProperty deletes an attribute from the model and announces it with event
 * 2011. Each designer obtained here is destroyed in a finally block.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.mt.common.AMTItemSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.jdom.JDOMException;
import org.xml.sax.SAXException;

/**
 * Data container class which holds the MT specific properties for each
 * an object e.g. responsible orgunit
 */
public class AMTElementProperties
{
    
    /**
     * Definition of the occurrence; null for a model, in which case properties bind to m_model.
     */
    IAttrDefObject m_connectableDef;
    /**
     * Model containing the occurrence, or the model itself.
     */
    IModel m_model;

    /**
     * Raw string of attribute 3911; "" until read and for models.
     */
    String m_additionalPropertyString;
    /**
     * Ordered numbers returned by getProperties, a subset of the map keys.
     */
    ArrayList<Integer> mProperties;
    /**
     * All registered properties by attribute number, one entry per number; a later addition
     * replaces an earlier one.
     */
    HashMap<Integer, AMTElementProperty> m_propertyList;
    /**
     * Parsed settings; null for models, without a component or after a parse error, which makes
     * both settings methods return false.
     */
    private AMTItemSettings mAdditionalSettings=null;
    IClientComponent m_component;
    private final int ADDITIONALATTRIBUTENUMBER = 3911;
    
    /**
     * Constructor
     * @param pItemId			Node item id
     * @param pComponent		Component to which it belongs
     */
    public AMTElementProperties(INodeId pItemId, IClientComponent pComponent)
    {
        m_component = pComponent;
        mProperties = new ArrayList<Integer>();
        m_propertyList = new HashMap<Integer, AMTElementProperty>();
        m_additionalPropertyString = "";
        // Without a component or container no designer is used and both collections stay empty.
        if(m_component != null && m_component.getContainer() != null)
        {
            IDesigner lMacroDesigner = AMacroDesignerHelper.getMacroDesigner(this.m_component.getContainer());
            AMacroObject lMacroObj = AMacroObjectFactory.createObject(pItemId);
            try
            {
                if(lMacroObj != null && lMacroObj instanceof IOcc)
                {
                    IOcc lOcc = (IOcc)lMacroObj;
                    // Definition and model are set before init so that addElementProperty binds
                    // each property to the definition.
                    m_connectableDef = lMacroDesigner.getDefinition(lOcc);
                    m_model = lMacroDesigner.getModel(lOcc);
                    init();
                    IAttribute lAttribute = lMacroDesigner.getAttribute(this.m_connectableDef, this.ADDITIONALATTRIBUTENUMBER, null);
                    if(lAttribute != null)
                    {
                        // The value is cast to String; a missing attribute leaves "", which
                        // initAdditionalSettings turns into default settings.
                        m_additionalPropertyString = (String)lAttribute.getValue();
                    }
                    initAdditionalSettings();
                }
                else if(lMacroObj != null && lMacroObj instanceof IModel) {
                    m_model =  (IModel)lMacroObj;
                    init();
                }
            }
            catch(AMacroException lExp)
            {
                IClientLogger.Logger.severe(lExp, "");
            }
            finally
            {
            	AMacroDesignerHelper.destroy(lMacroDesigner);
            }
        }
    }
    
    /**
     * Method to init the element properties
     */
    private void init()
    {
        // Registers thirteen attribute numbers in the map, each bound to the definition or model
        // that addElementProperty picks.
        addElementProperty(3518);
        addElementProperty(3517);
        addElementProperty(3510);
        addElementProperty(3711);
        addElementProperty(3554);
        addElementProperty(3602);
        addElementProperty(3511);
        addElementProperty(3599);
        addElementProperty(3519);
        addElementProperty(3739);
        addElementProperty(3600);
        addElementProperty(3603);
        addElementProperty(8);
               
        // The ordered list leaves out 3519 and 8, so getProperties returns eleven numbers while
        // getElementProperty still finds all thirteen.
        this.mProperties.add(3518);
        this.mProperties.add(3517);
        this.mProperties.add(3510);
        this.mProperties.add(3711);
        this.mProperties.add(3554);
        this.mProperties.add(3602);
        this.mProperties.add(3511);
        this.mProperties.add(3599);
        this.mProperties.add(3739);
        this.mProperties.add(3600);
        this.mProperties.add(3603);
    }
    
    /**
     * A non-empty string is parsed and an empty or null one gives default settings; a SAX, JDOM or
     * I/O error is logged and leaves mAdditionalSettings null.
     */
    private void initAdditionalSettings()
    {
        try
        {
            if(this.m_additionalPropertyString != null && !"".equals(m_additionalPropertyString))
            {
                mAdditionalSettings = new AMTItemSettings(this.m_additionalPropertyString);
            }
            else
            {
                mAdditionalSettings = new AMTItemSettings();
            }
        }
        catch(SAXException lExp)
        {
            IClientLogger.Logger.severe(lExp, lExp.getMessage());
        }
        catch(JDOMException lExp)
        {
            IClientLogger.Logger.severe(lExp, lExp.getMessage());
        }
        catch(IOException lExp)
        {
            IClientLogger.Logger.severe(lExp, lExp.getMessage());
        }
    }
    
    /**
     * Only IGNORE_FOR_PROFILE_EVALUATION is read; any other name, missing settings or an unset
     * value give false.
     */
    public boolean getAdditionalBooleanSettingValue(String pName)
    {
        if(this.mAdditionalSettings ==  null)
        {
            return false;
        }
        if("IGNORE_FOR_PROFILE_EVALUATION".equals(pName))
        {
            Boolean lBoolean = this.mAdditionalSettings.getBooleanSetting(pName);
            if(lBoolean == null)
            {
                return false;
            }
            else
            {
                return lBoolean.booleanValue();
            }
        }
        return false;
    }
    
    /**
     * Returns false only when no settings exist; otherwise true, even without a definition or
     * after a logged macro error. Only IGNORE_FOR_PROFILE_EVALUATION is changed, and pValue must
     * then be a Boolean; for any other name the unchanged settings are still written back as
     * attribute 3911.
     */
    public boolean saveAdditionalPropertiesString(String pName, Object pValue)
    {
        if(this.mAdditionalSettings ==  null)
        {
            return false;
        }
        IDesigner lDesigner = AMacroDesignerHelper.getMacroDesigner(this.m_component.getContainer());
        try
        {
            if(this.m_connectableDef != null)
            {
                if("IGNORE_FOR_PROFILE_EVALUATION".equals(pName))
                {
                    this.mAdditionalSettings.setBooleanSetting(pName, (Boolean)pValue);
                }
                // The cached string is refreshed before the persistent write, so it matches the
                // settings even if that write fails.
                this.m_additionalPropertyString = this.mAdditionalSettings.getStringRepresentation();
                lDesigner.setAttributePersistent(this.m_connectableDef, this.ADDITIONALATTRIBUTENUMBER, this.m_additionalPropertyString, null);
            }
        }
        catch(AMacroException lExp)
        {
            IClientLogger.Logger.severe(lExp, "");
        }   
        finally
        {
        	AMacroDesignerHelper.destroy(lDesigner);
        }
        return true;
    }
    
    /**
     * Method to add an element property to the object
     * @param pPropNum		the number of the property
     */
    private void addElementProperty(int pPropNum)
    {
        IDesigner lMacroDesigner = AMacroDesignerHelper.getMacroDesigner(this.m_component.getContainer());
        // lDef stays null when neither definition nor model is known, and the property is still
        // created with it.
        IAttrDefObject lDef = null;
        try
        {
            if(m_connectableDef != null)
            {
                lDef = m_connectableDef;
            }
            else if(m_model != null)
            {
                lDef = m_model;
            }
        
            AMTElementProperty lPro = new AMTElementProperty(lDef, pPropNum, m_component);
            // An existing property with the same number is replaced.
            m_propertyList.put(Integer.valueOf(pPropNum), lPro);
        }
        finally
        {
        	AMacroDesignerHelper.destroy(lMacroDesigner);
        }
    }
    
    /**
     * removes the given property from the element
     * @param pPropName		the number of the property
     */
    public void removeElementProperty(int pPropName)
    {
        // Unknown numbers are ignored, and deletion happens only while the model is open and
        // writable. The map entry is removed after the attribute is deleted and event 2011 is
        // sent, so a macro error leaves the entry in place.
        if(m_propertyList.containsKey(Integer.valueOf(pPropName)))
        {
            IDesigner lMacroDesigner = AMacroDesignerHelper.getMacroDesigner(this.m_component.getContainer());
            try
            {
            	if(lMacroDesigner.isOpen(m_model) && !lMacroDesigner.isReadonly(m_model)) {
		            if(m_connectableDef != null)
		            {
		                // The definition's attribute is deleted within its model, and the event
		                // names the definition's node id.
		                lMacroDesigner.deleteAttribute(this.m_model, m_connectableDef, pPropName, null);
		                INodeId lItemId = AObjectAccessor.getNodeId(m_connectableDef);
		                m_component.getContainer().getEventController().sendEvent(
		                		AClientEventFactory.createEvent(2011, this.m_component.getComponentId(), new INodeId[]{lItemId}));
		                m_propertyList.remove(Integer.valueOf(pPropName));
		            }
		            else if(m_model != null)
		            {
		                // Without a definition the attribute is deleted from the model itself, and
		                // the event names the model's node id.
		                lMacroDesigner.deleteAttribute(this.m_model, this.m_model, pPropName, null);
		                INodeId lModelId = AObjectAccessor.getNodeId(m_model);
		                m_component.getContainer().getEventController().sendEvent(
		                		AClientEventFactory.createEvent(2011, this.m_component.getComponentId(), new INodeId[]{lModelId}));
		                m_propertyList.remove(Integer.valueOf(pPropName));
		            }
            	}
            }
            catch(AMacroException lExp)
            {
                IClientLogger.Logger.severe(lExp, "");
            }
            finally
            {
            	AMacroDesignerHelper.destroy(lMacroDesigner);
            }
        }
    }
    
    /**
     * Returns the property object for the given number
     * @param pPropNum				the number of the property
     * @return AMTElementProperty	The property object
     */
    public AMTElementProperty getElementProperty(int pPropNum)
    {
        return m_propertyList.get(Integer.valueOf(pPropNum));
    }

    /**
     * Returns the property object for the given number, create it if not exists
     * @param pPropNum				the number of the property
     * @return AMTElementProperty	The property object
     */
    public AMTElementProperty getOrCreateElementProperty(int pPropNum)
    {
    	// A number not registered by init gets a new property bound to the current definition or
    	// model, which stays registered for later calls.
    	if (!m_propertyList.containsKey(Integer.valueOf(pPropNum)))
    		addElementProperty(pPropNum);
    	return m_propertyList.get(Integer.valueOf(pPropNum));
    }
    
	/**
	 * Return the properties of an object
	 * @return the property numbers
	 */
	public ArrayList<Integer> getProperties() 
	{
		// Returns the list field itself, so changes made by a caller are seen by later calls.
		return mProperties;
	}
}
