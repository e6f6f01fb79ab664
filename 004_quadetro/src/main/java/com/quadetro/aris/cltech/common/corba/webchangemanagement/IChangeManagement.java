/*
 * CORBA-side interface for change management that joins its operations interface with the web
 * component contract and IDLEntity, and defines four integer reader constants numbered 1 to 4.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IChangeManagement extends IChangeManagementOperations, IArisWebComponent, IDLEntity {
   static final int TASK_MODEL_ITEM_READER = 1;
   static final int TASK_OBJDEF_ITEM_READER = 2;
   static final int CHANGEMANAGEMENT_MODEL_ITEM_READER = 3;
   static final int CHANGEMANAGEMENT_OBJDEF_ITEM_READER = 4;
}
