/*
 * Remote interface adding nothing to IErrorCommon; its home creates instances.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import com.quadetro.aris.cltech.common.ejb.errorcommon.IErrorCommon;

public abstract interface IVariantsError
  extends IErrorCommon
{}
