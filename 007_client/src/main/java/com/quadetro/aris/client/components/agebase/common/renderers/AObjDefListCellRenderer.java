/*
 * List renderer that labels each IObjDef entry by one of its attributes. The attribute is read
 * through a macro designer that is obtained from the client container on every render call and
 * released afterwards.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.plaf.AListCellRenderer;

import java.awt.Component;

import javax.swing.JList;

public class AObjDefListCellRenderer extends AListCellRenderer { 
    // Attributes  
    
    private final IClientContainer m_container;

    // Constructors  
    
    public AObjDefListCellRenderer(IClientContainer container) {
        super();
        m_container = container;
    }


    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        // Entries must be IObjDef instances; the assertion checks this only when assertions are
        // enabled.
        assert(value instanceof IObjDef);
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        IObjDef objDef = (IObjDef) value;

        // Placeholder text, kept when reading the attribute throws AMacroException; the stack
        // trace is printed and rendering goes on.
        String displayString = "???";
        try {
            // Requests attribute type number 1, with null as the third argument.
            int attrTypeNr = 1;
            displayString = designer.getAttributeWithFallbackAndLanguageSuffix(objDef, attrTypeNr, null);
        } catch (AMacroException e) {
            ADebug.printStackTrace(e);
        } finally {
            // The designer is destroyed in finally, so it is released whether the attribute lookup
            // succeeds or throws.
            AMacroDesignerHelper.destroy(designer);
        }

        setText(displayString);

        return this;
    }
}
