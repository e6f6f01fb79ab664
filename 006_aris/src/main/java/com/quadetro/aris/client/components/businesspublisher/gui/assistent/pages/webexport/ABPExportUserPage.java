package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;

/**
 * The export wizard's user page: the method filters that the export's users see the database
 * through (the filter page, whose list is the users' box).
 */
public class ABPExportUserPage extends ABPExportFilterPage
{
    public ABPExportUserPage(ABusinessPublisherComponent clientComponent, IBPScheduleExportProperties expProperties, ABPOperationMode mode)
    {
        super(clientComponent, expProperties, mode);
    }
}
