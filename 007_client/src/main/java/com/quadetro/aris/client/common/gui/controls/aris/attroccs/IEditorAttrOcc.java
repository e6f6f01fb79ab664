/*
 * An editable attribute occurrence: its underlying occurrence, port, order number, offsets,
 * rotation, size and name, read and written through paired getters and setters.
 */
package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

public interface IEditorAttrOcc {
	
	public IOcc getIOcc();
	public short getPort();
	public short getOrderNum();
	public void setPort(short port);
	public void setOrderNum(short orderNum);
	public void setxOffset(int xOffset);
	public void setyOffset(int yOffset);
	public void setRotation(short rotation);
	public int getxOffset();
	public int getyOffset();
	public short getRotation();
	public String getName();
    public void setWidth(int width);
    public void setHeight(int height);
    public int getWidth();
    public int getHeight();
	
}
