package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel;

/**
 * Represents a sticky whose only used value is the text displayed in its
 * center.
 */
public interface IASWhiteBoardAttributeObject extends
		IASWhiteboardBaseObject {

}
