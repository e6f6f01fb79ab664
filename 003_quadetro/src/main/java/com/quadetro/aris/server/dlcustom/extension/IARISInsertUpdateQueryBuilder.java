package com.quadetro.aris.server.dlcustom.extension;

/* 
 * Visitor pattern to dynamically extend 
 * InsertQueryBuilder/IInsertUpdateQueryBuilder/ 
 * UpdateQueryBuilder/IUpdateUpdateQueryBuilder. 
 */ 
public interface IARISInsertUpdateQueryBuilder extends IARISColumnMapVisitor {
    // marker interface 
}
