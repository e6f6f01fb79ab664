package com.quadetro.aris.client.common.bo.gui;

/**
 * The file filters of the business optimizer's file choosers.
 */
public class AFileChooserFilter extends com.quadetro.aris.client.common.gui.utils.AFileChooserFilter
{
    /** XML files (*.xml) */
    public static final AFileChooserFilter XML_FILTER = new AFileChooserFilter("xml", "XML");

    public AFileChooserFilter(String extension, String description)
    {
        super(extension, description);
    }
}
