/*
 * Marker remote interface for attribute maintenance errors; it adds no members to IErrorCommon.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import com.quadetro.aris.cltech.common.ejb.errorcommon.IErrorCommon;

public abstract interface IAttrMaintainError extends IErrorCommon
{
}
