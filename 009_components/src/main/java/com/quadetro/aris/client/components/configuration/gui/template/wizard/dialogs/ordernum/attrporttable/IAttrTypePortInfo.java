/*
 * Describes one attribute type placed at a port: its number and name, the port and its order
 * number there, which the table's moves rewrite through setOrderNum, plus alignment, font, and a
 * settable offset and size.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.attrporttable;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPlacementData;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public interface IAttrTypePortInfo extends IPortPlacementData {

    int getAttrTypeNum();

    String getName();

    short getPortNum();

    short getOrderNum();

    void setOrderNum(short orderNum);

    AAttributeAlignment getAlignment();

    int getWithAttrName();

    IGUID getFontStyleSheetGUID();

    AGraphicsFont getFont();

    int getXOffset();

    int getYOffset();

    int getWidth();

    int getHeight();

    void setXOffset(int xOffset);

    void setYOffset(int yOffset);

    void setWidth(int width);

    void setHeight(int height);

}
