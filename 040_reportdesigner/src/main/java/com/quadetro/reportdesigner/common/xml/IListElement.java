package com.quadetro.reportdesigner.common.xml;

import com.quadetro.reportdesigner.common.IListElementModel;

/**
 * The view of an element of a group part: a text panel or a nested group.
 */
public interface IListElement
{
	IListElementModel getListElementModel();
}
