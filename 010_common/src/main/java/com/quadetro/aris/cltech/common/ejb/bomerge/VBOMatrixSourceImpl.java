/*
 * Empty subclass that the matrix source convertor creates and recognises by exact class when
 * copying fields.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOMatrixSourceImpl
  extends VBOMatrixSource
  implements ITLObject
{
}
