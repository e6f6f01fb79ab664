/*
 * Empty subclass that adds the ITLObject interface to the sheet id set instance id and declares no
 * members.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOExSheetIdSetInstanceIdImpl
  extends VBOExSheetIdSetInstanceId
  implements ITLObject
{
}
