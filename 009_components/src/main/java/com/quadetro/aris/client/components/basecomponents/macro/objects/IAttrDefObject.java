package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * A definition object is representing an object instance, which can have attribute children.
 */
public interface IAttrDefObject extends IBaseObject {

}
