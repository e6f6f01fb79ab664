package com.quadetro.aris.server.dlcustom.extension;

/* 
 * Visitor pattern to dynamically extend 
 * AllsetIteratableBuilder/IAllsetIteratorBuilder. 
 */ 
public interface IARISAllsetIteratorBuilder extends IARISColumnMapVisitor {
    // marker interface 
}
