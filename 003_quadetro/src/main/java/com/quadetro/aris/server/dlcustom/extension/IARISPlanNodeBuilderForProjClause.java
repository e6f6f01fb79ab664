package com.quadetro.aris.server.dlcustom.extension;

/* 
 * Visitor pattern to dynamically extend 
 * IPlanNodeBuilderForProjClause. 
 */ 
public interface IARISPlanNodeBuilderForProjClause extends IARISColumnMapVisitor {
    // marker interface  
}
