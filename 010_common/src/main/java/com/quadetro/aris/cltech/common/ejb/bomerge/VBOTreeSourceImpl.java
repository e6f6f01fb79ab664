/*
 * Concrete ITLObject subclass that the convertor creates and matches by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOTreeSourceImpl extends VBOTreeSource implements ITLObject {

}
