package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * interface IDesigner
 */
public interface IDesigner 
  extends IDesignerOperations, IArisWebComponent, IDLEntity  {
} // interface IDesigner
