/*
 * Creates and caches one criterion editor per column. An editor and the values typed into it
 * therefore survive while the filter rows switch between columns, and the filter panel can read
 * them back later. Editors are built on first request by getCriterion. reset empties the cache, so
 * later calls build fresh, empty editors.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.ADateCriterionUI;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.AInstanceStatusCriterionUI;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.ANullCriterionUI;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.AStringCriterionUI;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.ICriterionUI;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Map;

class ACriterionUIBuilder {

    private final Frame               m_frame;
    private final IResourceBundle     m_bundle;
    private final Map<AColumn, ICriterionUI> m_map;

    ACriterionUIBuilder(Frame frame, IResourceBundle bundle) {
        m_frame = frame;
        m_bundle = bundle;
        m_map = AGEUtil.Common.newHashMap();
    }

    public void reset() {
        m_map.clear();
    }

    public ALayoutablePanel getEditor(AColumn column) {
        return getCriterion(column).getEditor();
    }

    public ICriterionUI getCriterion(AColumn column) {
        ICriterionUI criterion = m_map.get(column);
        if (criterion == null) {
            // The assignment inside put stores and returns the same new instance.
            m_map.put(column, criterion = createCriterion(column));
        }
        return criterion;
    }

    private ICriterionUI createCriterion(AColumn column) {
        // The cache key is the column, so START_TIME and END_TIME get separate ADateCriterionUI
        // instances. NULL falls to the default branch and gets an ANullCriterionUI.
        switch (column) {
            case ID:
                // Text editors are labelled with the column's localized name.
                return new AStringCriterionUI(AColumn.ID.getDisplayName(m_bundle));
            case STATUS:
                return new AInstanceStatusCriterionUI(m_bundle, m_frame);
            case START_TIME:
            case END_TIME:
                return new ADateCriterionUI(m_frame, m_bundle);
            case INITIATOR:
                return new AStringCriterionUI(AColumn.INITIATOR.getDisplayName(m_bundle));
            case PROCESS_NAME:
                return new AStringCriterionUI(AColumn.PROCESS_NAME.getDisplayName(m_bundle));
            default:
                return new ANullCriterionUI();
        }
    }
}
