package com.quadetro.aris.common.uml.scripting;

/**
  * Interface for font descriptors.
  * 
  * This is a proxy for an object representing a font. When this object 
  * is returned by the UML scripting interface, the physical font 
  * is managed by the UML diagram editor.
  */
public interface IUmlFontDescriptor {
}
