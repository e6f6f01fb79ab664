/*
 * Sizes, fonts and colors that the drawing and layout code reads. ADFDDrawingFactory.getConfig
 * returns a new DefaultDrawerConfig each time. DefaultLayoutConfiguration reads getIndentChild as
 * the indent for constant children, and drawObjectsForClipboard sets getTubeFillColor before
 * drawing flow edges. layoutDisplayNameForNodeWithType returns a node's display text together with
 * the space it needs.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;

public interface IDFDDrawerConfig
{

    public abstract int getGridSize();

    public abstract int getConstantNameHeight();

    public abstract int getIndentChild();

    public abstract int getSizeOperatorPictogramWidth();

    public abstract int getInputParameterSlotMinWidth();

    public abstract int getInputParameterSlotMinHeight();

    public abstract int getInputParameterSlotPrefWidth();

    public abstract int getInputParameterSlotPrefHeight();

    public abstract int getDefaultElementWidth();

    public abstract int getNameSpacePropertycarrier();

    public abstract int getMinimumTypeSpace();

    public abstract AGraphicsFont getPropertyLabelFont();

    public abstract int getSpaceForPropertyDirectionIcon();

    public abstract int getMinimumPropertyWidth();

    public abstract Color getTubeFillColor();

    public abstract Color getTubeBorderColor();

    public abstract AGraphicsFont getCarrierHeaderFont();

    public abstract com.quadetro.aris.common.age.datamodeling.drawing.ADFObjectDrawer.TextAndNeededSpace layoutDisplayNameForNodeWithType(ADFNodeWithType nodeWithType);
}
