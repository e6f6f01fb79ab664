package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a BPExport object.
 */
public interface IBPExport extends IAttrDefObject {

}
