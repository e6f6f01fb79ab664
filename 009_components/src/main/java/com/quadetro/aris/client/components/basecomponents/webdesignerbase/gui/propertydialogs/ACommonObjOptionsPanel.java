/*
 * Option panel for object display settings: a column of check boxes, a type-name combo box and a
 * titled group of three tooltip check boxes. Four controls are added only when their functionality
 * plugin flag is enabled, but every control is always created, so all setters and getters work
 * whether or not the control is shown. Callers push current values in through the setters and read
 * the user's choices back through the getters. The Enter-for-line-breaks option is tri-state, and
 * combo entries carry an IDisplayFormat that is selected by equality.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.BorderFactory;

public class ACommonObjOptionsPanel extends ALabelPanel
{
    private IResourceBundle m_bundle;
    private ACheckBox       m_ObjRenameUniquenessCheckBox;
    private ACheckBox       m_HideNonConfiguredCheckBox;
    private ACheckBox       m_showTooltipsObjects;
    private ACheckBox       m_showTooltipsLanes;
    private ACheckBox       m_showTooltipsCxns;
    private ACheckBox       m_implicitEdgesMode;
    private ACheckBox		m_outerShapeForLineBreaks;
    private ACheckBox		m_useEnterForLineBreaks;
    private AComboBox       m_typeNameDisplay;

    public ACommonObjOptionsPanel(IResourceBundle bundle)
    {
        super(bundle);
        m_bundle = bundle;
        m_ObjRenameUniquenessCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_OBJ_RENAME_UNIQUENESS.DBI");
        m_HideNonConfiguredCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_HIDE_NONCONFIGURED.DBI");
        m_showTooltipsObjects = createCheckBox("ID_AOPTION_DIALAOG_MODEL_SHOWQ_TOOLTIPS_OBJECTS.DBI");
        m_showTooltipsCxns = createCheckBox("ID_AOPTION_DIALAOG_MODEL_SHOWQ_TOOLTIPS_CXNS.DBI");
        m_showTooltipsLanes = createCheckBox("ID_AOPTION_DIALAOG_MODEL_SHOWQ_TOOLTIPS_LANES.DBI");
        m_implicitEdgesMode = createCheckBox("ID_AOPTION_DIALAOG_MODEL_IMPLICIT_EDGES_MODE.DBI");
        m_outerShapeForLineBreaks = createCheckBox("ID_AOPTION_DIALAOG_MODEL_OUTER_SHAPE_FOR_LINEBREAKS.DBI");
        // A fixed component name from the dialog element ID enum lets this check box be found by
        // name.
        m_implicitEdgesMode.setName(ABaseComponentsDialogElementID.CREATE_IMPLICIT_CONNECTIONS_CHECKBOX_ID.toString());

        m_useEnterForLineBreaks = createCheckBox("ID_AOPTION_DIALAOG_MODEL_USE_ENTER_FOR_LINEBREAKS.DBI");
        m_useEnterForLineBreaks.setName(ABaseComponentsDialogElementID.USE_ENTER_FOR_LINEBREAKS_CHECKBOX_ID.toString());
        
        // The add order fixes the vertical layout. The rename check box, when shown, has a line
        // space above it, and the Enter check box always has one below it, separating the check
        // boxes from the combo and the tooltip group.
        if (isObjectRenamingUniquenessCheckBoxVisible())
        {
            add(m_ObjRenameUniquenessCheckBox, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE);
        }
        if (isHideNonConfiguredObjectsCheckBoxVisible())
        {
            add(m_HideNonConfiguredCheckBox, AResizing.NONE, ASpace.NONE, ASpace.NONE);
        }
        if (isImplicitConnCheckBoxVisible())
        {
            add(m_implicitEdgesMode, AResizing.NONE, ASpace.NONE, ASpace.NONE);
        }
        add(m_outerShapeForLineBreaks, AResizing.NONE, ASpace.NONE, ASpace.NONE);

        add(m_useEnterForLineBreaks, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE);
        
        // The four entries are added even when the combo is not shown, so setTypeName and
        // getTypeName still work. The list order follows the add order.
        m_typeNameDisplay = new AComboBox();
        m_typeNameDisplay.addItem(new ATypeNameDisplayEntry(IItemTypeInfo.OBJECT, m_bundle));
        m_typeNameDisplay.addItem(new ATypeNameDisplayEntry(IItemTypeInfo.OBJECT_AND_SYMBOL, m_bundle));
        m_typeNameDisplay.addItem(new ATypeNameDisplayEntry(IItemTypeInfo.SYMBOL_AND_OBJECT, m_bundle));
        m_typeNameDisplay.addItem(new ATypeNameDisplayEntry(IItemTypeInfo.SYMBOL, m_bundle));

        if (isObjectInfoComboBoxVisible())
        {
            add("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_LABEL.DBI", ALabelPosition.LEFT, m_typeNameDisplay, AResizing.NONE);
        }
        ALabelPanel tooltipPanel = new ALabelPanel(m_bundle);
        tooltipPanel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("ID_AOPTION_DIALAOG_MODEL_SHOWQ_TOOLTIPS.DBI")));
        tooltipPanel.add(m_showTooltipsObjects, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
        tooltipPanel.add(m_showTooltipsCxns, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
        tooltipPanel.add(m_showTooltipsLanes, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
        
        add(tooltipPanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
        
        fillGap();
    }

    /**
     * Reads the plugin functionality flag on each call; the constructor calls each check once to
     * decide whether to add the control.
     */
    private boolean isObjectInfoComboBoxVisible()
    {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_OBJECTINFORMATION);
    }

    private boolean isHideNonConfiguredObjectsCheckBoxVisible()
    {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_HIDENONCONFOBJ);
    }

    private boolean isObjectRenamingUniquenessCheckBoxVisible()
    {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_CHECKUNIQUENESS);
    }

    private boolean isImplicitConnCheckBoxVisible()
    {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_IMPLICITCONNECTION);
    }

    /**
     * The label and mnemonic come from the same resource key, and the check box border is not
     * painted.
     */
    private ACheckBox createCheckBox(String resourceName)
    {
      ACheckBox checkBox = new ACheckBox(m_bundle.getString(resourceName));
      AGuiHelper.setMnemonic(checkBox, m_bundle.getMnemonic(resourceName));
      checkBox.setBorderPainted(false);
      return checkBox;
    }

    /**
     * Returns the stored state even when the check box is hidden, which is whatever the last
     * setter put there.
     */
    public boolean getHideNonConfigured()
    {
        return m_HideNonConfiguredCheckBox.isSelected();
    }
 

    public void setShowTooltipsObjects(boolean value)
    {
        m_showTooltipsObjects.setSelected(value);
    }
    public void setShowTooltipsCxns(boolean value)
    {
        m_showTooltipsCxns.setSelected(value);
    }
    

    public void setShowTooltipsLanes(boolean value)
    {
        m_showTooltipsLanes.setSelected(value);
    }
    
    public void setImplicitEdges(boolean implEdges)
    {
        m_implicitEdgesMode.setSelected(implEdges);
    }
    
    public void setRenameUniqueness(boolean renameUniqueness)
    {
        m_ObjRenameUniquenessCheckBox.setSelected(renameUniqueness);
    }

    /**
     * Builds a probe entry. Equality compares only the format, so the probe selects the matching
     * entry among the four added in the constructor.
     */
    public void setTypeName(IDisplayFormat displayFormat)
    {

        m_typeNameDisplay.setSelectedItem(new ATypeNameDisplayEntry(displayFormat, m_bundle));
    }
    
    public void setHideNonConfigured(boolean hideNonConf)
    {
        m_HideNonConfiguredCheckBox.setSelected(hideNonConf);
    }
    
    public boolean getShowTooltipsObjects()
    {
        return m_showTooltipsObjects.isSelected();
    }
    
    public boolean getShowTooltipsLanes()
    {
        return m_showTooltipsLanes.isSelected();
    }

    public boolean getShowTooltipsCxns()
    {
        return m_showTooltipsCxns.isSelected();
    }

    public boolean getImplicitEdges()
    {
        return m_implicitEdgesMode.isSelected();
    }

    public boolean getOuterShapeForLineBreaks()
    {
        return m_outerShapeForLineBreaks.isSelected();
    }

    public void setOuterShapeForLineBreaks(boolean outerShape)
    {
        m_outerShapeForLineBreaks.setSelected(outerShape);
    }

    public void setUseEnterForLineBreaks(Boolean useEnter)
    {
    	// check box state: 2 = undefined (null), 1 = true, 0 = false
    	int state;
    	// null must be tested first, because the next branch unboxes useEnter, which would throw
    	// on null.
    	if (useEnter == null)
    	{
    		state = 2;
    	}
    	else if (useEnter)
    	{
    		state = 1;
    	}
    	else
    	{
    		state = 0;
    	}
        m_useEnterForLineBreaks.setState(state);
    }

    public boolean getRenameUniqueness()
    {
        return m_ObjRenameUniquenessCheckBox.isSelected();
        
    }
    /**
     * The cast holds because only ATypeNameDisplayEntry items are added; a selected entry is
     * assumed.
     */
    public IDisplayFormat getTypeName()
    {
    	ATypeNameDisplayEntry entry =  (ATypeNameDisplayEntry) m_typeNameDisplay.getSelectedItem();
        return entry.m_format;
    }
    
    /**
     * Inverse of setUseEnterForLineBreaks: state 2 gives null, 1 gives true and 0 gives false. Any
     * other state raises a debug assertion and falls back to false.
     */
    public Boolean getUseEnterForLineBreaks()
    {
    	Boolean result;
    	if(m_useEnterForLineBreaks.getState() == 2)
    	{
    		result = null;
    	}
    	else if(m_useEnterForLineBreaks.getState() == 1)
    	{
    		result = true;    		
    	}
    	else if(m_useEnterForLineBreaks.getState() == 0)
    	{
    		result = false;
    	}
    	else
    	{
    		ADebug.Assert(false);
    		result = false;
    	}
    	return result;
    }

    /**
     * Pairs an IDisplayFormat with its localized label. A format other than the four known ones
     * gets an empty label.
     */
    static class ATypeNameDisplayEntry
    {
        private final IDisplayFormat m_format;
        private final String m_name;

        public ATypeNameDisplayEntry(IDisplayFormat format, IResourceBundle bundle)
        {
            m_format = format;
            if (format.equals(IItemTypeInfo.OBJECT))
            {
                m_name = bundle.getString("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_OBJECT.DBI");
            }
            else if (format.equals(IItemTypeInfo.SYMBOL))
            {
                m_name = bundle.getString("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_SYMBOL.DBI");
            }
            else if (format.equals(IItemTypeInfo.OBJECT_AND_SYMBOL))
            {
                m_name = bundle.getString("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_OBJECT_AND_SYMBOL.DBI");
            }
            else if (format.equals(IItemTypeInfo.SYMBOL_AND_OBJECT))
            {
                m_name = bundle.getString("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_SYMBOL_AND_OBJECT.DBI");
            }
            else
            {
                m_name = "";
            }
        }

        /**
         * Hashes only the format, consistent with equals.
         */
        @Override
        public int hashCode()
        {
            return m_format.hashCode();
        }

        /**
         * Equal to another entry with an equal format, and also to a plain IDisplayFormat equal to
         * its own format.
         */
        @Override
        public boolean equals(Object other)
        {
            if (other instanceof ATypeNameDisplayEntry)
            {
                return m_format.equals(((ATypeNameDisplayEntry) other).m_format);
            }
            if (other instanceof IDisplayFormat)
            {
                return m_format.equals(other);
            }
            return false;
        }

        @Override
        public String toString()
        {
            return m_name;
        }
    }
}
