/*
 * Wrapper that also exposes, untyped, the object its attribute definitions belong to.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisAttrDefObject extends IBRDesignerArisObject {

	public Object getArisAttrDefObject();
}
