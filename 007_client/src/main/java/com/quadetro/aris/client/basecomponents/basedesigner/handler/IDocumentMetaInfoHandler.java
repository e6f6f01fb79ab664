package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * The user can create or move elements in a designer document.
 * The <i>symbol bar</i> (i.e. tool bar or palette) in the designer frame shows action buttons for creating,
 * and actions for moving elements.
 * This interface provides methods used to get the symbol bar's data.
 */
public interface IDocumentMetaInfoHandler 
    extends IDesignerDocumentHandler
{
    /**
     * A {@link IToolBarHandler} instance used for building the symbol bar of the designer frame.
     *
     * @return symbol data
     */
    IToolBarHandler getSymbols();

    /**
     * Checks if each element with different layers in the pane can be in another lane.
     *  
     * Note: If the pool has only one lane, the pool is treated as this one lane.
     *
     * @return the lane availability
     */
    LaneAvailability getLaneAvailability();

    /**
     * Returns key of the document.
     * @return string.
     */
    String getKey();

    /**
     * Returns the designer type name of the document.
     * @return String.
     */
    String getTypeName();

    /**
     * Filter the targets for copy a presentation format.
     *
     * If source and target must have the same kind and carrier then expand aICopyFormatProperties.
     * 
     * @param aICopyFormatProperties data
     * @param aTargets the targets to be checked
     * @return ICopyFormatProperties validated copy format data
     */
    ICopyFormatProperties filterTargetForCopyFormat(ICopyFormatProperties aICopyFormatProperties, 
            Presentation[] aTargets);
}
