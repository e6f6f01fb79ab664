package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a language or locale object.
 */
public interface ILanguage extends IBaseObject {

}
