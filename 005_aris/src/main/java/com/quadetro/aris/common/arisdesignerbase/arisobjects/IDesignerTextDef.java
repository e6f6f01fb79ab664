package com.quadetro.aris.common.arisdesignerbase.arisobjects;

/** Attribute specific to a model definition object, for instance an object definition. */
public interface IDesignerTextDef extends IDesignerAttrDefObject {
}
