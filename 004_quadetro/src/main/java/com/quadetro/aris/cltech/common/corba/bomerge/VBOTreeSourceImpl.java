package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

/*
implementation class definition
 */
public class VBOTreeSourceImpl extends VBOTreeSource implements ITLObject
{ 
}
