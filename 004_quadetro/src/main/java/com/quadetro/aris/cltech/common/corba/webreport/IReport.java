/*
 * Remote report interface joining its operations, the web component contract and IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface IReport
  extends IReportOperations, IArisWebComponent, IDLEntity
{}
