package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;

/**
 * The user can copy formats from one element to another.
 * This interface provides operations for handling such a <i>copy formats</i> request.
 */
public interface ICopyFormatHandler 
    extends IHandler, IDesignerPresentationHandler
{
    /**
     * Is the element a source as it can provide formats?
     * @return <code>true</code> if the element can provide formats, otherwise <code>false</code>
     */
    boolean canBeSource();

    /**
     * Provides the calling object's formatting informations.
     * @return The requested formatting informations of the calling object.
     */
    ICopyFormatProperties getFormattings();

    /**
     * Copy the given formatting information to the calling object.
     * @param anICopyFormatProperties 
     * <code>ICopyFormatProperties</code> object that holds the source's formatting infomation.
     * @return <code>IHandlerUndoData</code> object needed to undo the formatting infomations copying.
     */
    IHandlerUndoData copyFormats(ICopyFormatProperties anICopyFormatProperties);

    /**
     * Remove the copied formatting informations from the target object.
     * @param anIHandlerUndoData data needed to 'undo' object's handle action.
     */
    void undoCopyFormats(IHandlerUndoData anIHandlerUndoData);

    /**
     * Can undo a <code>copyFormats(ICopyFormatProperties)</code> action.
     *
     * @return <code>true</code> if copying formats can be undone, otherwise <code>false</code>
     */
    boolean canUndoCopyFormattings();

    /**
     * Should the element be ignored as child target?.
     *
     * If the element can be a source but has no formattings, then it should be ignored
     * for collecting all {@link Presentation}s that can be target of <i>copy formatting</i>.
     *
     * @return <code>true</code> if the element is ignored as child target, otherwise <code>false</code>
     */
    boolean isElementToIgnoreAsChildTarget();
}
