/*
 * Panel of options for model objects: six check boxes and a combo box that sets how object type
 * names are shown. Each getter or setter reads or writes its widget directly, so the widgets hold
 * all the state. The "use Enter for line breaks" box is tri-state and maps to a nullable Boolean.
 * Combo entries pair a display format with its localized label and compare only by format, so
 * setTypeName can select an entry by passing a new one.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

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

public class ACommonObjOptionsPanel extends ALabelPanel {

    public ACommonObjOptionsPanel(IResourceBundle bundle) {
        super(bundle);
        // Must be set before any createCheckBox call, because that helper reads the captions from
        // m_bundle.
        m_bundle = bundle;
        m_ObjRenameUniquenessCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_OBJ_RENAME_UNIQUENESS.DBI");
        m_HideNonConfiguredCheckBox = createCheckBox("ID_AOPTION_DIALAOG_MODEL_HIDE_NONCONFIGURED.DBI");
        m_showTooltips = createCheckBox("ID_AOPTION_DIALAOG_MODEL_SHOWQ_TOOLTIPS.DBI");
        m_implicitEdgesMode = createCheckBox("ID_AOPTION_DIALAOG_MODEL_IMPLICIT_EDGES_MODE.DBI");
        m_outerShapeForLineBreaks = createCheckBox("ID_AOPTION_DIALAOG_MODEL_OUTER_SHAPE_FOR_LINEBREAKS.DBI");
        m_useEnterForLineBreaks = createCheckBox("ID_AOPTION_DIALAOG_MODEL_USE_ENTER_FOR_LINEBREAKS.DBI");
        add(m_ObjRenameUniquenessCheckBox, ASpace.LINESPACE, ASpace.NONE);
        add(m_HideNonConfiguredCheckBox, ASpace.NONE, ASpace.NONE);
        add(m_showTooltips, ASpace.NONE, ASpace.NONE);
        add(m_implicitEdgesMode, ASpace.NONE, ASpace.NONE);
        // The last two boxes get a line space below them, which separates them from the type-name
        // combo.
        add(m_outerShapeForLineBreaks, ASpace.NONE, ASpace.LINESPACE);
        add(m_useEnterForLineBreaks, ASpace.NONE, ASpace.LINESPACE);
        m_typeNameDisplay = new AComboBox();
        // The combo entries are listed in this order: object, object and symbol, symbol and
        // object, symbol.
        m_typeNameDisplay.addItem(new ATypeNameDisplayEntry(IItemTypeInfo.OBJECT, m_bundle));
        m_typeNameDisplay.addItem(new ATypeNameDisplayEntry(IItemTypeInfo.OBJECT_AND_SYMBOL, m_bundle));
        m_typeNameDisplay.addItem(new ATypeNameDisplayEntry(IItemTypeInfo.SYMBOL_AND_OBJECT, m_bundle));
        m_typeNameDisplay.addItem(new ATypeNameDisplayEntry(IItemTypeInfo.SYMBOL, m_bundle));
        add("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_LABEL.DBI", ALabelPosition.LEFT, m_typeNameDisplay, AResizing.NONE);
        fillGap();
    }

    /**
     * The caption and the mnemonic are taken from the same resource key.
     */
    private ACheckBox createCheckBox(String captionid) {
        ACheckBox checkbox = new ACheckBox(m_bundle.getString(captionid));
        AGuiHelper.setMnemonic(checkbox, m_bundle.getMnemonic(captionid));
        checkbox.setBorderPainted(false);
        return checkbox;
    }

    public boolean getHideNonConfigured() {
        return m_HideNonConfiguredCheckBox.isSelected();
    }

    public void setShowTooltips(boolean showTooltips) {
        m_showTooltips.setSelected(showTooltips);
    }

    public void setImplicitEdges(boolean implicitEdges) {
        m_implicitEdgesMode.setSelected(implicitEdges);
    }

    public void setRenameUniqueness(boolean uniqueness) {
        m_ObjRenameUniquenessCheckBox.setSelected(uniqueness);
    }

    /**
     * Selection works through ATypeNameDisplayEntry.equals, which compares formats, so the new
     * entry matches the existing item with the same format.
     */
    public void setTypeName(IDisplayFormat objectTypeFormat) {
        m_typeNameDisplay.setSelectedItem(new ATypeNameDisplayEntry(objectTypeFormat, m_bundle));
    }

    public void setHideNonConfigured(boolean hide) {
        m_HideNonConfiguredCheckBox.setSelected(hide);
    }

    public boolean getShowTooltips() {
        return m_showTooltips.isSelected();
    }

    public boolean getImplicitEdges() {
        return m_implicitEdgesMode.isSelected();
    }

    public boolean getOuterShapeForLineBreaks() {
        return m_outerShapeForLineBreaks.isSelected();
    }
    
    public void setOuterShapeForLineBreaks(boolean outerShapeForLinebreaks) {
    	m_outerShapeForLineBreaks.setSelected(outerShapeForLinebreaks);
    }
    
    // check box states: 2 = undefined (null), 1 = true, 0 = false
    public void setUseEnterForLineBreaks(Boolean useEnterForLinebreaks) {
    	if (useEnterForLinebreaks == null) {
    		m_useEnterForLineBreaks.setState(2);
    	} else if (useEnterForLinebreaks.booleanValue()) {
    		m_useEnterForLineBreaks.setState(1);
    	} else {
    		m_useEnterForLineBreaks.setState(0);
    	}
    }

    public boolean getRenameUniqueness() {
        return m_ObjRenameUniquenessCheckBox.isSelected();
    }

    public IDisplayFormat getTypeName() {
        // Returns the format carried by the selected entry, not its label.
        return ((ATypeNameDisplayEntry)m_typeNameDisplay.getSelectedItem()).m_format;
    }
    
    /**
     * Reverses setUseEnterForLineBreaks: state 2 gives null, 1 gives true and 0 gives false. Any
     * other state fails the debug assertion and falls back to false.
     */
    public Boolean getUseEnterForLineBreaks() {
    	Boolean useEnterForLinebreaks;
    	if (m_useEnterForLineBreaks.getState() == 2) {
    		useEnterForLinebreaks = null;
    	} else if (m_useEnterForLineBreaks.getState() == 1) {
    		useEnterForLinebreaks = true;
    	} else if (m_useEnterForLineBreaks.getState() == 0) {
    		useEnterForLinebreaks = false;
    	} else {
    		ADebug.Assert(false);
    		useEnterForLinebreaks = false;
    	}
    	return useEnterForLinebreaks;
    }

    private IResourceBundle m_bundle;
    private ACheckBox m_ObjRenameUniquenessCheckBox;
    private ACheckBox m_HideNonConfiguredCheckBox;
    private ACheckBox m_showTooltips;
    private ACheckBox m_implicitEdgesMode;
    private ACheckBox m_outerShapeForLineBreaks;
    private ACheckBox m_useEnterForLineBreaks;
    private AComboBox m_typeNameDisplay;

    /**
     * Combo item that pairs a display format with its label. Equality and hash code use only the
     * format, and equals also accepts a bare IDisplayFormat.
     */
    static class ATypeNameDisplayEntry {

        public int hashCode() {
            return m_format.hashCode();
        }

        public boolean equals(Object obj) {
            if(obj instanceof ATypeNameDisplayEntry) {
                return m_format.equals(((ATypeNameDisplayEntry)obj).m_format);
            }
            if(obj instanceof IDisplayFormat) {
                return m_format.equals(obj);
            } else {
                return false;
            }
        }

        public String toString() {
            return m_name;
        }

        /**
         * The label is chosen by comparing against the four known formats; any other format gets
         * an empty label.
         */
        public ATypeNameDisplayEntry(IDisplayFormat format, IResourceBundle bundle) {
            m_format = format;
            if(format.equals(IItemTypeInfo.OBJECT)) {
                m_name = bundle.getString("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_OBJECT.DBI");
            } else
            if(format.equals(IItemTypeInfo.SYMBOL)) {
                m_name = bundle.getString("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_SYMBOL.DBI");
            } else
            if(format.equals(IItemTypeInfo.OBJECT_AND_SYMBOL)) {
                m_name = bundle.getString("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_OBJECT_AND_SYMBOL.DBI");
            } else
            if(format.equals(IItemTypeInfo.SYMBOL_AND_OBJECT)) {
                m_name = bundle.getString("ID_AOPTION_DIALOG_MODEL_OBJECT_TYPENAMES_SYMBOL_AND_OBJECT.DBI");
            } else {
                m_name = "";
            }
        }

        private final IDisplayFormat m_format;
        private final String m_name;
    }
}
