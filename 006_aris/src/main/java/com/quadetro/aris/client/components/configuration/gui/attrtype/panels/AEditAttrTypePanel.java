/*
 * Edits an existing user-defined attribute type, building on the new-type panel. init shows the
 * user type name read-only, fills the name field from the information for the current locale, and
 * then runs the parent init. It then builds a values panel over a fresh information map. That
 * panel is shown only when the referenced type is a value or boolean type. For any other type it
 * is removed, and the maintained label panel is added unless the OEM profile is ESR.
 * setDataToModelFromLocale applies the values panel's edits after the parent's.
 * getReadOnlyComponents merges the values panel's controls with the name field and the browse
 * button.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.AInformationModel;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AResizing;

import javax.swing.JComponent;

/**
 *
 * Panel to edit single Attribute Type properties.
 * 
 * 
 */
public class AEditAttrTypePanel extends ANewAttrTypePanel
{
    private ATextField m_baseAttrTypeField;

    /**
     *  creates an AEditAttrTypePanel with
     * @param attrTypeInput 
     * @param configMethod 
     *
     */
    public AEditAttrTypePanel(AUserTypeInput  attrTypeInput,
            IConfigMethod configMethod)
    {
        super(attrTypeInput, configMethod);
    }

    public void init()
    {
        // The base type is shown as the user type's name in a field that cannot be edited.
        m_baseAttrTypeField = new ATextField(m_attrTypeInput.getUserTypeName());
        m_baseAttrTypeField.setEditable(false);

        AAttrTypeModel attrTypeModel = ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel();

        // The information map is keyed by locale; with no entry for the current locale the name
        // field is set to empty.
        AInformation information = (AInformation)attrTypeModel.getUserTypeInformationMap().get(
                getInfoModel().getCurrentLocale());
        getTextNameField().setText(information != null ? information.getName() : "");

        super.init();

        // create AAttrTypeValuesPanel
        AInformationModel infoModel = new AInformationModel(getInformationMap().getLocales(), getInfoModel().getCurrentLocale(),
			      m_attrTypeInput.getBundle(), new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
			      getInformationMap().getLocales()));

	  	m_valuesPanel = new AAttrTypeValuesPanel(infoModel,
                (AAttrTypeInput)m_attrTypeInput);

        try
        {
            // Both type checks can throw AMethodException. The catch only prints the stack trace,
            // and fillGap still runs afterwards.
            if (isValueAttrType(attrTypeModel.getRefTypeNum()) || isBooleanAttrType(attrTypeModel.getRefTypeNum()))
            {
                ((AAttrTypeValuesPanel)m_valuesPanel).setLanguageComboBox(getLanguageComboBox());
        
                // The values panel shares this panel's language combo box and is filled for the
                // current locale before it is added.
                m_valuesPanel.fillControlsFromLocaleID(infoModel.getCurrentLocale());

                add(m_valuesPanel, AResizing.BOTH);

                // While the values panel is shown, the maintained label panel is taken out.
                if (m_maintainedLabelPanel != null)
                {
                    remove(m_maintainedLabelPanel);                    
                }
            }
            else
            {
                // remove values panel for attribute types that are neither value nor boolean types.
                if (m_valuesPanel != null)
                {
                    remove(m_valuesPanel);
                }
                
                // not for ESR, the maintained by control is hidden.        				
				if (!AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR))
					add(m_maintainedLabelPanel, AResizing.BOTH);

                // Children were removed or added in this branch, so the layout is revalidated and
                // repainted.
                validate();
                repaint();                
            }
        }
        catch (AMethodException e)
        {
            ADebug.printStackTrace(e);
        }

        // Runs on every path through init, including after a caught exception.
        fillGap();
    }

	/**
	 * The combo box argument is not read; the answer comes from the model's referenced type
	 * number, and false is returned if the check throws.
	 */
	protected boolean isBooleanOrValueAttrType(AComboBox comboBox)
	{
   		int attrTypeNum = ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().getRefTypeNum();
		
	    try
	    {
	    	return isBooleanAttrType(attrTypeNum) || isValueAttrType(attrTypeNum);
	    }
	    catch (AMethodException e)
	    {
	    	e.printStackTrace();
	    }
	    
	    return false;
	}

    /**
     * Left empty, so this panel registers no listener on a base type combo.
     */
    protected void addBaseAttrTypeComboListener()
    {
    }

    public JComponent getBaseElementControl()
    {
        return m_baseAttrTypeField;
    }

    public String getPanelLabel()
    {
        return null;
    }

    protected String getGUIDString()
    {
        // Null when there is no input; otherwise the GUID of the user type info as a string.
        return (m_attrTypeInput == null) ? null
                : m_attrTypeInput.getUserTypeInfo().getGUID().toString();
    }

    public void setDataToModelFromLocale()
    {
      	super.setDataToModelFromLocale();

       	// Without a values panel only the parent's data is applied.
       	if (m_valuesPanel == null)
       		return;

       	// apply changes made in values panel
  	    m_valuesPanel.setDataToModelFromLocale();
  	    // The values table is updated after the values panel has written its model data.
  	    m_valuesPanel.getTable().updateData();
    }

    /**
     * return the read only components of this panel and its parent.
     * @see IHasReadOnlyState
     */
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        // get components of this panel:
    	IHasReadOnlyState[] componentsThis = m_valuesPanel.getReadOnlyComponents();

        // get components of the parent panel:
    	IHasReadOnlyState[] componentsParent = new IHasReadOnlyState[] {
                getTextNameField(),
 	            m_browseButton
        };

    	// concatenate componentsThis and componentsParent into a target array big enough for both
    	final IHasReadOnlyState[] mergedComponents = new IHasReadOnlyState[componentsThis.length + componentsParent.length];

        // The values panel's components come first in the merged array, followed by the name field
        // and the browse button.
        return (IHasReadOnlyState[]) AArrayHelper.concat(componentsThis, componentsParent, mergedComponents);
    }


    /**
     * Get values panel.
     * @return AAttrTypeValuesPanel values panel.
     */
    public AAttrTypeValuesPanel getValuesPanel() 
    {
		return (AAttrTypeValuesPanel)m_valuesPanel;
	}
}
