/*
 * Builds a titled options panel with three check boxes for showing designer tooltips on objects,
 * connections and lanes, and exposes each box's selection as a boolean getter and setter pair. The
 * constructor checks the bundle and takes the border title from it. It creates the boxes through a
 * control factory keyed by resource ids, then adds them in object, connection, lane order. Callers
 * load stored settings with the setters and read the user's choices back with the getters; the
 * panel holds no other state.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.BorderFactory;

class ADisplayDesignerToolTipsOptionsPanel extends ALabelPanel
{
    private final ACheckBox m_showTooltipsObjects;
    private final ACheckBox m_showTooltipsLanes;
    private final ACheckBox m_showTooltipsConnections;

    ADisplayDesignerToolTipsOptionsPanel(IResourceBundle bundle)
    {
        super(bundle);
        // The check runs after super(bundle), so a null bundle has already reached the base
        // constructor before this assertion fires.
        Assertions.assertArgument(bundle != null, "Parameter 'bundle' must not be null");
        setBorder(BorderFactory.createTitledBorder(bundle.getString("ID_ADMIN_BALLOON_TIPS.SHOW_DESIGNER_TOOLTIPS.DBI")));
        
        AControlFactory factory = new AControlFactory(bundle);

        m_showTooltipsObjects = factory.createCheckbox("ID_ADMIN_BALLOON_TIPS.SHOW_TOOLTIPS_OBJECTS.DBI");
        m_showTooltipsConnections = factory.createCheckbox("ID_ADMIN_BALLOON_TIPS.SHOW_TOOLTIPS_CXNS.DBI");
        m_showTooltipsLanes = factory.createCheckbox("ID_ADMIN_BALLOON_TIPS.SHOW_TOOLTIPS_LANES.DBI");
        
        addCheckboxes();
    }

    private void addCheckboxes()
    {
        add(m_showTooltipsObjects, AResizing.HORIZONTAL);
        add(m_showTooltipsConnections, AResizing.HORIZONTAL);
        add(m_showTooltipsLanes, AResizing.HORIZONTAL);
    }

    boolean isShowTooltipsObjects()
    {
        return m_showTooltipsObjects.isSelected();
    }

    void setShowTooltipsObjects(boolean showTooltips)
    {
        m_showTooltipsObjects.setSelected(showTooltips);
    }

    boolean isShowTooltipsConnections()
    {
        return m_showTooltipsConnections.isSelected();
    }

    void setShowTooltipsConnections(boolean showTooltips)
    {
        m_showTooltipsConnections.setSelected(showTooltips);
    }

    boolean isShowTooltipsLanes()
    {
        return m_showTooltipsLanes.isSelected();
    }

    void setShowTooltipsLanes(boolean showTooltips)
    {
        m_showTooltipsLanes.setSelected(showTooltips);
    }

}
